package cafebabe;

/**
 * ByteArrayBase的子类
 */
public class ByteArrayWrapper extends ByteArrayBase {
    /**
     * 构造函数
     *
     * @param bytes bytes
     * @param isLittleEndian 是否为小端序
     */
    public ByteArrayWrapper(byte[] bytes, boolean isLittleEndian) {
        // Byte order choice is passed straight to the base class.
        super(bytes, isLittleEndian);
    }
}
