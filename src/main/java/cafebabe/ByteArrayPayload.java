/*
 * Holds a byte array payload: the size constructor allocates a zeroed array, and the others copy
 * the given range, which arraycopy bounds-checks.
 */
package cafebabe;

public class ByteArrayPayload implements Marker8 {
    public byte[] data;

    public ByteArrayPayload(int size) {
        this.data = new byte[size];
    }

    public ByteArrayPayload(byte[] data) {
        this(data, 0, data.length);
    }

    public ByteArrayPayload(byte[] data, int offset, int length) {
        this(length);
        System.arraycopy(data, offset, this.data, 0, length);
    }

    public byte[] getData() {
        return this.data;
    }
}
