package cafebabe;

/**
 * Crc8校验工具类
 */
public final class Crc8Utils {
    /**
     * computeCrc8Range
     *
     * @param bytes bytes
     * @param start start
     * @param end end
     * @return crc8 of the range, -1 if bytes is null
     */
    public static byte computeCrc8Range(byte[] bytes, int start, int end) {
        // Returns -1 (byte 0xFF) for null, which equals the result for an empty range, so callers
        // cannot tell them apart.
        if (bytes == null) {
            return -1;
        }
        // Reflected CRC-8 starting from 0xFF with polynomial 0xB8; range covers start inclusive to
        // end exclusive, and bad bounds throw.
        int crc = 255;
        for (int i = start; i < end; i++) {
            crc ^= bytes[i] & 255;
            for (int j = 0; j < 8; j++) {
                int tmp = crc & 1;
                crc >>= 1;
                if (tmp != 0) {
                    crc ^= 184;
                }
            }
        }
        return (byte) (crc & 255);
    }

    /**
     * computeCrc8
     *
     * @param bytes bytes
     * @return crc8, 255 if bytes is null
     */
    public static int computeCrc8(byte[] bytes) {
        // Null yields 255, identical to an empty array's result.
        if (bytes == null) {
            return 255;
        }
        int crc = 255;
        for (byte b : bytes) {
            crc ^= b & 255;
            for (int j = 0; j < 8; j++) {
                int tmp = crc & 1;
                crc >>= 1;
                if (tmp != 0) {
                    crc ^= 184;
                }
            }
        }
        // Same algorithm as computeCrc8Range but returned as an unsigned int in 0..255.
        return crc;
    }
}
