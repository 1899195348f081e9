/*
 * Stores binary data with a content type, passing the bytes through ByteArrayUtil2.clone when
 * storing and when returning them.
 */
package cafebabe;

public class BinaryPayload3 extends TreeDigest {
    public final byte[] data;

    public BinaryPayload3(byte[] binaryData, String contentType) {
        super(false, contentType);
        data = ByteArrayUtil2.clone(binaryData);
    }

    public byte[] getData() {
        return ByteArrayUtil2.clone(data);
    }

}
