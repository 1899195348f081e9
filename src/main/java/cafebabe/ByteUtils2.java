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
        return val & 0xFF;
    }

}
