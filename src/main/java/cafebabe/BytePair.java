/*
 * Bundles two byte arrays as final fields, storing the passed references directly.
 */
package cafebabe;

public class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] firstIn, byte[] secondIn) {
        this.first = firstIn;
        this.second = secondIn;
    }
}
