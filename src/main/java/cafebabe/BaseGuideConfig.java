package cafebabe;

/**
 * The HRSS-style parameter sets of the lattice scheme (701 and 1373); the sets take the same
 * values as the other parameter sets of ProductBase.
 */
public abstract class BaseGuideConfig extends ProductBase {
    public BaseGuideConfig(int n, int logQ, int seedBytes, int prfKeyBytes, int sharedKeyBytes) {
        super(n, logQ, seedBytes, prfKeyBytes, sharedKeyBytes);
    }
}
