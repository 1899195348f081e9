package cafebabe;

/**
 * 字节工具类
 *
 */
public abstract class ByteUtil4 {
    /**
     * 以小端序读取整型数据
     *
     * @param bytes 字节数组
     * @param start 开始索引
     * @return 整型数据
     */
    public static int readIntLittleEndian(byte[] bytes, int start) {
        // Needs four bytes from start; the highest byte sets the sign, so bytes FF FF FF FF read
        // as -1.
        return (bytes[start] & 0xFF)
            | ((bytes[start + 1] & 0xFF) << 8)
            | ((bytes[start + 2] & 0xFF) << 16)
            | ((bytes[start + 3] & 0xFF) << 24);
    }

    /**
     * 以小端序读取整型数组
     *
     * @param src 源数组
     * @param srcPos 源数组的开始索引
     * @param dest 目标数组
     * @param destPos 目标数组的开始索引
     * @param len 读取长度
     */
    public static void readIntArrayLittleEndian(byte[] src, int srcPos, int[] dest, int destPos, int len) {
        // Each element takes four bytes, so src needs srcPos + 4 * len bytes and dest needs
        // destPos + len slots.
        for (int i = 0; i < len; i++) {
            dest[destPos + i] = readIntLittleEndian(src, srcPos + i * 4);
        }
    }
}
