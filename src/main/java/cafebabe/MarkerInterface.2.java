package cafebabe;

/**
 * Declares no methods.
 */
public interface MarkerInterface {
}
