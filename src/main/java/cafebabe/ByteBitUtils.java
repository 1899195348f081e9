/*
 * Bit and byte helpers: a 16-bit reversal trimmed to 12 or 13 bits, plus little-endian reads and
 * writes at an offset in a byte array, the reads handed to ByteArrayCodec.
 */
package cafebabe;

public class ByteBitUtils {
    /**
     * Reverses all 16 bits by swapping bytes, then nibbles, bit pairs and single bits, then shifts
     * right so the reversed low bitLength bits remain; any length other than 12 is treated as 13.
     * Example: s = 1, bitLength 12 gives 0x8000, then 0x0800.
     */
    public static short reverseBits(short s, int bitLength) {
        short s2 = (short) (((s & 65280) >> 8) | ((s & 255) << 8));
        short s3 = (short) (((s2 & 61680) >> 4) | ((s2 & 3855) << 4));
        short s4 = (short) (((s3 & 52428) >> 2) | ((s3 & 13107) << 2));
        short s5 = (short) (((s4 & 43690) >> 1) | ((s4 & 21845) << 1));
        return bitLength == 12 ? (short) ((s5 & 65535) >> 4) : (short) ((s5 & 65535) >> 3);
    }

    public static int readIntLittleEndian(byte[] bytes, int offset) {
        return ByteArrayCodec.readIntLE(bytes, offset);
    }

    public static long readLongLittleEndian(byte[] bytes, int offset) {
        return ByteArrayCodec.readLongLE(bytes, offset);
    }

    public static short readMaskedShort(byte[] bytes, int offset, int mask) {
        return (short) (ByteArrayCodec.readShortLE(bytes, offset) & mask);
    }

    /**
     * Writes the lowest byte first; offset through offset + 7 must lie inside the array.
     */
    public static void writeLongLittleEndian(byte[] bytes, int offset, long value) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
        bytes[offset + 4] = (byte) ((value >> 32) & 255);
        bytes[offset + 5] = (byte) ((value >> 40) & 255);
        bytes[offset + 6] = (byte) ((value >> 48) & 255);
        bytes[offset + 7] = (byte) ((value >> 56) & 255);
    }
}
