/*
 * Holds a byte array and an int array, and fills the int array by reading the bytes as
 * little-endian 32-bit words. setBuffers must supply both arrays before convertBytesToInts runs.
 */
package cafebabe;

/**
 * 持有字节数组及由其转换得到的int数组
 *
 */
public final class ByteIntArrayHolder {
    /**
     * 字节数据
     */
    public byte[] bytes;

    /**
     * Integer数据
     */
    public int[] ints;

    /**
     * 将bytes按小端序每4字节转换为一个int写入ints
     *
     * @param byteIntArrayHolder Holder对象
     * @param countBytes 需要转换的int个数
     */
    public static void convertBytesToInts(ByteIntArrayHolder byteIntArrayHolder, int countBytes) {
        // bytes needs at least 4 * countBytes elements and ints at least countBytes, or the loop
        // throws ArrayIndexOutOfBoundsException. Example: bytes 01 02 03 04 give ints[0] =
        // 0x04030201.
        for (int index = 0; index < countBytes; index++) {
            byteIntArrayHolder.ints[index] = (byteIntArrayHolder.bytes[index * 4] & 0xff)
                | (byteIntArrayHolder.bytes[(index * 4) + 1] & 0xff) << 8
                | (byteIntArrayHolder.bytes[(index * 4) + 2] & 0xff) << 16
                | (byteIntArrayHolder.bytes[(index * 4) + 3] & 0xff) << 24;
        }
    }

    /**
     * 向ByteIntArrayHolder里面初始化数据
     *
     * @param byteIntArrayHolder ByteIntArrayHolder对象
     * @param bInputStream 字节数组
     * @param bInputInteger integer数组
     */
    public static void setBuffers(ByteIntArrayHolder byteIntArrayHolder, byte[] bInputStream, int[] bInputInteger) {
        // Stores the given array references, so later changes the caller makes to them are visible
        // here.
        byteIntArrayHolder.bytes = bInputStream;
        byteIntArrayHolder.ints = bInputInteger;
    }
}
