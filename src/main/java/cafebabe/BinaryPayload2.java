/*
 * Keeps a named byte array in a TreeDigest subtype built with true. The data goes through
 * ByteUtils2.copyOf both when stored and each time getBytes reads it.
 */
package cafebabe;

public class BinaryPayload2 extends TreeDigest {
    public final byte[] bytes;

    public BinaryPayload2(byte[] data, String name) {
        super(true, name);
        this.bytes = ByteUtils2.copyOf(data);
    }

    public byte[] getBytes() {
        return ByteUtils2.copyOf(this.bytes);
    }
}
