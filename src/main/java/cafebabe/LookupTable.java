package cafebabe;

/**
 * A table of precomputed points, read by index.
 */
public interface LookupTable {
    int getSize();

    /**
     * Reads every entry, so the time taken does not show which index was asked for.
     */
    ECPoint2 lookup(int index);

    /**
     * Reads the asked entry only; for indexes that need not be kept secret.
     */
    ECPoint2 lookupVar(int index);
}
