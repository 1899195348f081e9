/*
 * Describes the byte range [start, end) of an array, with end exclusive, so length is end minus
 * start.
 */
package cafebabe;

public class ByteSegment2 {
    public int end;

    public byte[] data;

    public int start;

    public ByteSegment2() {
        this.data = null;
        this.start = 0;
        this.end = 0;
    }

    /**
     * Returns null when no array is attached; otherwise, for start 2 and end 5, it copies bytes 2
     * to 4 into a new three-byte array with start 0 and end 3.
     */
    public ByteSegment2 clone() {
        ByteSegment2 byteSegment = null;
        if (this.data != null) {
            int length = length();
            byteSegment = new ByteSegment2();
            byteSegment.data = new byte[length];
            byteSegment.start = 0;
            byteSegment.end = length;
            for (int i = 0; i < length; i++) {
                byteSegment.data[i] = this.data[this.start + i];
            }
        }
        return byteSegment;
    }

    public int length() {
        return this.end - this.start;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("start pos:" + this.start + "  endPos:" + this.end + "  [");
        for (int i = this.start; i < this.end; i++) {
            // Bytes are signed in Java, so 0xFF prints as -1.
            stringBuilder.append(((int) this.data[i]) + ",");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The caller's array is kept by reference, not copied; offset 4 with length 3 gives end 7.
     */
    public ByteSegment2(byte[] source, int offset, int length) {
        this.data = source;
        this.start = offset;
        this.end = offset + length;
    }
}
