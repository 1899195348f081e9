/*
 * Key holder that passes the encoded bytes through ByteArrayUtil2.cloneBytes on construction and
 * on each read. getEncoded returns the same as getEncodedCopy.
 */
package cafebabe;

public class EncodedKeyData extends KeyBase {
    public final byte[] encodedBytes;

    public EncodedKeyData(NtruParameters args, byte[] buffer) {
        super(true, args);
        this.encodedBytes = ByteArrayUtil2.cloneBytes(buffer);
    }

    public byte[] getEncodedCopy() {
        return ByteArrayUtil2.cloneBytes(this.encodedBytes);
    }

    public byte[] getEncoded()
    {
        return this.getEncodedCopy();
    }
}
