package cafebabe;

/**
 * Marker interface
 */
public interface Marker5 {
}
