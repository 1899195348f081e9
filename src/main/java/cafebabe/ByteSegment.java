/*
 * Subclass of DerOctetString that only forwards the array and explicit flag to its parent.
 */
package cafebabe;

public class ByteSegment extends DerOctetString {
    public ByteSegment(byte[] array, boolean explicit) {
        super(array, explicit);
    }
}
