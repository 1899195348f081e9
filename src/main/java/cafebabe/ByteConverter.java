package cafebabe;

/**
 * Converts a char array to bytes; getType names the conversion.
 */
public interface ByteConverter {
    /**
     * 转换字节数组
     *
     * @param chars chars
     * @return byte[] byte[]
     */
    byte[] convert(char[] chars);

    /**
     * 获取类型
     *
     * @return String
     */
    String getType();
}
