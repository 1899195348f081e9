package cafebabe;

/**
 * An empty interface with no methods, so implementing it adds only a type.
 */
public interface MarkerInterface4 {
}
