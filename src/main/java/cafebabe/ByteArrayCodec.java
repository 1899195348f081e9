/*
 * Static helpers that read and write 16-, 32- and 64-bit integers in byte arrays, in big-endian
 * (high byte first) or little-endian order. Longs are assembled from, or split into, two 32-bit
 * halves using the int helpers. The array helpers step through consecutive 4- or 8-byte slots. No
 * method checks bounds, so an offset too close to the end throws ArrayIndexOutOfBoundsException.
 */
package cafebabe;

public abstract class ByteArrayCodec {
    public static int readIntBE(byte[] bytes, int index) {
        // Each byte is masked with 255 so that a negative byte does not sign-extend over the
        // higher bits. Example: bytes 12 34 56 78 (hex) give 0x12345678.
        int high = ((bytes[index] & 255) << 24) | ((bytes[index + 1] & 255) << 16) | ((bytes[index + 2] & 255) << 8);
        return high | (bytes[index + 3] & 255);
    }

    public static long readLongBE(byte[] bytes, int offset) {
        // The low half is masked with 4294967295L (0xFFFFFFFF) so that a negative low int does not
        // set the upper 32 bits.
        return (((long) readIntBE(bytes, offset)) << 32) | (((long) readIntBE(bytes, offset + 4)) & 4294967295L);
    }

    public static void writeIntBE(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void writeIntLE(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    public static int readIntLE(byte[] bytes, int offset) {
        // The top byte needs no mask because the 24-bit left shift pushes its sign-extension bits
        // out of the int.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | (bytes[offset + 3] << 24);
    }

    public static void readIntsLE(byte[] source, int offset, int[] dest, int destIndex, int length) {

        // Reads length ints from consecutive 4-byte slots starting at offset and stores them in
        // dest starting at destIndex.
        for (int i = 0; i < length; ++i) {
            dest[destIndex + i] = readIntLE(source, offset);
            offset += 4;
        }
    }

    public static long readLongLE(byte[] bytes, int offset) {
        int low = readIntLE(bytes, offset);
        // The first four bytes form the low half. Example: bytes 01 00 00 00 02 00 00 00 give
        // 0x0000000200000001.
        return (((long) readIntLE(bytes, offset + 4)) << 32) | (((long) low) & 4294967295L);
    }

    public static short readShortLE(byte[] bytes, int offset) {
        // The cast to short keeps the high byte's sign, so bytes FF FF give -1.
        return (short) ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8));
    }

    public static void writeLongBE(long value, byte[] bytes, int offset) {
        writeIntBE((int) (value >>> 32), bytes, offset);
        writeIntBE((int) value, bytes, offset + 4);
    }

    public static byte[] toBytesBE(long value) {
        byte[] bytes = new byte[8];
        writeLongBE(value, bytes, 0);
        return bytes;
    }

    public static void writeLongLE(long value, byte[] bytes, int offset) {
        writeIntLE((int) value, bytes, offset);
        writeIntLE((int) (value >>> 32), bytes, offset + 4);
    }

    public static void writeLongsLE(long[] values, int valuesOff, int valuesLen, byte[] bytes, int bytesOff) {
        // Writes valuesLen longs into consecutive 8-byte slots starting at bytesOff.
        for (int i = 0; i < valuesLen; i++) {
            writeLongLE(values[valuesOff + i], bytes, bytesOff);
            bytesOff += 8;
        }
    }

    public static byte[] toBytesLE(long value) {
        byte[] bytes = new byte[8];
        writeLongLE(value, bytes, 0);
        return bytes;
    }

    public static void writeShortBE(short value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 8);
        bytes[offset + 1] = (byte) value;
    }

    public static void writeShortLE(short value, byte[] bytes, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
    }
}
