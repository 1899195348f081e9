/*
 * Gathers static helpers for byte arrays: an all-zero test, equality and hashing, copies, and
 * joining. Most methods are aliases that forward to clone, copyOfRange or concatenate, so they
 * behave the same way on null.
 */
package cafebabe;

import java.util.Arrays;

/**
 * Null-safe copy, compare, hash and join helpers for the crypto classes' byte arrays.
 */
public final class ByteArrayUtil2 {
    private ByteArrayUtil2() {
    }

    public static boolean isAllZero(byte[] data, int offset, int length) {
        // Every byte is ORed in with no early exit, so the loop always runs length times whatever
        // the contents. A length of 0 returns true, and a range past the array's end throws
        // ArrayIndexOutOfBoundsException.
        int bits = 0;
        for (int i = 0; i < length; i++) {
            bits |= data[offset + i];
        }
        return bits == 0;
    }

    public static boolean areEqual(byte[] first, byte[] second) {
        // Arrays.equals treats two null arrays as equal and a null and a non-null array as
        // unequal.
        return Arrays.equals(first, second);
    }

    public static int hashCode(byte[] data) {
        return data == null ? 0 : Arrays.hashCode(data);
    }

    public static int toHash(byte[] data) {
        return hashCode(data);
    }

    public static byte[] clone(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static short[] clone(short[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] cloneArray(byte[] data) {
        return clone(data);
    }

    public static byte[] cloneBytes(byte[] data) {
        return clone(data);
    }

    public static byte[] copy(byte[] data) {
        return clone(data);
    }

    public static byte[] copyOf(byte[] data) {
        return clone(data);
    }

    public static byte[] h(byte[] data) {
        return clone(data);
    }

    public static byte[] copyOf(byte[] data, int newLength) {
        // Truncates to newLength or pads with zero bytes. A null array throws
        // NullPointerException.
        return Arrays.copyOf(data, newLength);
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] copyRange(byte[] data, int from, int to) {
        return copyOfRange(data, from, to);
    }

    public static byte[] slice(byte[] data, int from, int to) {
        return copyOfRange(data, from, to);
    }

    /**
     * Joins the arrays in order; null arrays are skipped.
     */
    public static byte[] concatenate(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part == null ? 0 : part.length;
        }
        // The result is sized by the first pass, so the second pass fills it exactly. For example,
        // {1,2}, null and {3} give {1,2,3}. A null outer array throws NullPointerException.
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, result, pos, part.length);
                pos += part.length;
            }
        }
        return result;
    }

    public static byte[] concat(byte[]... parts) {
        return concatenate(parts);
    }

    public static byte[] concatAll(byte[][] parts) {
        // The byte[][] is passed straight through as the varargs array.
        return concatenate(parts);
    }

    public static byte[] concatenateAll(byte[][] parts) {
        return concatenate(parts);
    }
}
