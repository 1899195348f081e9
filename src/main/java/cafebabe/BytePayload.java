/*
 * Holds a byte array as a DER octet string, passing both arguments to the parent.
 */
package cafebabe;

public class BytePayload extends AbstractDerOctetString {
    public BytePayload(byte[] data, boolean flag) {
        super(data, flag);
    }
}
