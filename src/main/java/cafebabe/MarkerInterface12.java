package cafebabe;

/**
 * Declares no methods; it tags the views a BasePresenter4 holds.
 */
public interface MarkerInterface12 {
}
