package cafebabe;

/**
 * One parameter set of the lattice scheme: ring degree n, q = 2^logQ, and the byte lengths of
 * the seed, the PRF key and the shared key (509/677/821 are its sets).
 */
public abstract class ProductBase {
    public final int n;
    public final int logQ;
    public final int seedBytes;
    public final int prfKeyBytes;
    public final int sharedKeyBytes;

    public ProductBase(int n, int logQ, int seedBytes, int prfKeyBytes, int sharedKeyBytes) {
        this.n = n;
        this.logQ = logQ;
        this.seedBytes = seedBytes;
        this.prfKeyBytes = prfKeyBytes;
        this.sharedKeyBytes = sharedKeyBytes;
    }
}
