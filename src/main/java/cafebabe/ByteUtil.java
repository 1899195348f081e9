/*
 * Splits an int into four bytes, most significant first; byte casts keep each low eight bits, so
 * negatives encode correctly.
 */
package cafebabe;

public class ByteUtil {
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (value % 256);
        bytes[2] = (byte) ((value >> 8) % 256);
        bytes[1] = (byte) ((value >> 16) % 256);
        bytes[0] = (byte) ((value >> 24) % 256);
        return bytes;
    }
}
