/*
 * Null-tolerant helpers for byte and int arrays: unsigned byte conversion, cloning, and equality
 * and hashing through java.util.Arrays.
 */
package cafebabe;

/**
 * 字节处理工具类
 *
 */
public class ByteUtils2 {

    /**
     * 将1字节转成无符号的int
     *
     * @param val byte
     * @return int
     */
    public static int toUnsigned(byte val) {
        // Masking removes sign extension: (byte) -1 gives 255.
        return val & 0xFF;
    }


    /**
     * Null stays null; otherwise a new array with the same elements is returned.
     */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int[] copyOf(int[] data) {
        return data == null ? null : data.clone();
    }

    public static boolean areEqual(int[] first, int[] second) {
        return java.util.Arrays.equals(first, second);
    }

    public static int hashOf(int[] data) {
        return java.util.Arrays.hashCode(data);
    }

    public static boolean areEqual(byte[] first, byte[] second) {
        return java.util.Arrays.equals(first, second);
    }

    public static int getHashCode(byte[] data) {
        return java.util.Arrays.hashCode(data);
    }
}
