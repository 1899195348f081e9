package cafebabe;

/**
 * Holds a byte array together with the byte order it is read in.
 */
public class ByteArrayBase {
    public final byte[] bytes;

    public final boolean isLittleEndian;

    /**
     * 构造函数
     *
     * @param bytes bytes
     * @param isLittleEndian 是否为小端序
     */
    public ByteArrayBase(byte[] bytes, boolean isLittleEndian) {
        this.bytes = bytes;
        this.isLittleEndian = isLittleEndian;
    }
}
