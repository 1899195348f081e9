package cafebabe;

/**
 * 字节操作接口类
 *
 */
public interface ByteOperation {
    /**
     * 比较两组字节数据。
     *
     * @param data1 第一组字节数据
     * @param data2 第二组字节数据
     * @param reverse 是否逆序
     * @return 比较结果
     */
    int compareBytes(byte[] data1, byte[] data2, boolean reverse);

    /**
     * 添加数据源。
     *
     * @param source 字节数据源
     */
    void feedData(byte[] source);
}
