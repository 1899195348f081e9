package cafebabe;

/**
 * This is an empty marker interface with no methods.
 */
public interface MarkerInterface6 {

}
