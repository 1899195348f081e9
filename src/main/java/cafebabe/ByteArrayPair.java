/*
 * Holds two byte arrays together in final fields, stored as given, so they can travel as one
 * value.
 */
package cafebabe;

public class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
