/*
 * Holds two byte arrays; the final fields keep the references the constructor received.
 */
package cafebabe;

public class BytePair3 {
    public final byte[] bytesOne;

    public final byte[] bytesTwo;

    public BytePair3(byte[] bytesOne, byte[] bytesTwo) {
        this.bytesOne = bytesOne;
        this.bytesTwo = bytesTwo;
    }
}
