package cafebabe;

import java.util.Arrays;

/**
 * Byte array helpers.
 */
public class ByteArrayHelper {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * A new zero-filled array; a negative size throws NegativeArraySizeException.
     */
    public static byte[] newByteArray(int size) {
        return new byte[size];
    }

    /**
     * A copy of data; null stays null.
     */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static boolean areEqual(byte[] first, byte[] second) {
        return Arrays.equals(first, second);
    }

    public static int hashOf(byte[] data) {
        return Arrays.hashCode(data);
    }
}
