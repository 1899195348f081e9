/*
 * Wraps a byte array, keeping the caller's array itself rather than a copy, and turns it into text
 * through ByteUtil2.
 */
package cafebabe;

public class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bArr) {
        this.bytes = bArr;
    }

    public final String toText() {
        return ByteUtil2.bytesToString(this.bytes);
    }
}
