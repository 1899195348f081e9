package cafebabe;

/**
 * Class: pair of byte arrays
 *
 */
public class BytePair2 {
    /** First byte array */
    public final byte[] first;
    /** Second byte array */
    public final byte[] second;

    /**
     * Constructor with two byte array parameters
     *
     * @param first first parameter
     * @param second second parameter
     */
    public BytePair2(byte[] first, byte[] second) {
        // The arrays are stored by reference with no copy and no null check, so later changes by
        // the caller show through this pair.
        this.first = first;
        this.second = second;
    }
}
