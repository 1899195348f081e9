/*
 * Converts between longs and little-endian byte runs of up to eight bytes: readLong checks the
 * length and places the first byte lowest, and writeLong writes the low byte first, shifting right
 * after each byte.
 */
package cafebabe;

public final class ByteUtil3 {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static long readLong(byte[] readBytes, int offset, int length) {
        checkLongSize(length);
        long result = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 0xFFL stops sign extension, so bytes {0x01, 0x02} give 0x0201, which is
            // 513.
            result |= (readBytes[offset + index] & 0xFFL) << (index * 8);
        }
        return result;
    }

    public static void writeLong(byte[] writeBytes, long value, int offset, int length) {
        for (int index = 0; index < length; index++) {
            writeBytes[offset + index] = (byte) (0xFF & value);
            value >>= 8;
        }
    }

    /**
     * read long required size
     */
    public static void checkLongSize(int size) {
        if (size > 8) {
            throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        }
    }
}
