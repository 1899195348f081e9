/*
 * Feeds ints, shorts and byte arrays into a Digest, writing multi-byte values most significant
 * byte first.
 */
package cafebabe;

public class StreamWriteUtil {
    public static void writeInt(int i, Digest digest) {
        // For example, 0x01020304 is fed as 01, 02, 03, 04.
        digest.updateByte((byte) (i >>> 24));
        digest.updateByte((byte) (i >>> 16));
        digest.updateByte((byte) (i >>> 8));
        digest.updateByte((byte) i);
    }

    public static void writeShort(short s, Digest digest) {
        digest.updateByte((byte) (s >>> 8));
        digest.updateByte((byte) s);
    }

    public static void writeBytes(byte[] bArr, Digest digest) {
        // The whole array is fed, from index 0 to its length.
        digest.update(bArr, 0, bArr.length);
    }
}
