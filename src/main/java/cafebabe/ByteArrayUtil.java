/*
 * Fills a byte array of the requested size from a ByteSource, either from a single read or by
 * joining repeated reads.
 */
package cafebabe;

/**
 * 字节数组工具类
 *
 */
public class ByteArrayUtil {
    /**
     * 用字节源的数据填满指定长度的字节数组
     *
     * @param source 源数据
     * @param size 长度
     * @return 字节数组
     */
    public static byte[] expandBytes(ByteSource source, int size) {
        byte[] result = new byte[size];
        // When the source length is at least eight times size, one getBytes result covers the
        // whole array, and only its first size bytes are copied.
        if (size * 8 <= source.getLength()) {
            byte[] bytes = source.getBytes();
            System.arraycopy(bytes, 0, result, 0, size);
        } else {
            int len = source.getLength() / 8;
            // Otherwise getBytes is called once per step, stepping by length/8. For example, with
            // length 256 and size 80, blocks land at offsets 0, 32 and 64, and the last one is cut
            // to 16 bytes.
            for (int offset = 0; offset < size; offset += len) {
                byte[] bytes = source.getBytes();
                if (bytes.length <= size - offset) {
                    System.arraycopy(bytes, 0, result, offset, bytes.length);
                } else {
                    System.arraycopy(bytes, 0, result, offset, size - offset);
                }
            }
        }
        return result;
    }
}
