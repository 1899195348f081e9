package cafebabe;

/**
 * 编码参数信息实体类
 *
 */
public class EncodedKeyHolder2 extends ParametersInfo {

    /**
     * 二进制编码数据
     */
    public final byte[] encodedBytes;

    /**
     * 构造函数
     *
     * @param secondParam     参数对象
     * @param triggerParam    编码数据，保存其副本
     */
    public EncodedKeyHolder2(KeyParams4 secondParam, byte[] triggerParam) {
        // Every instance passes false as the first superclass argument.
        super(false, secondParam);
        this.encodedBytes = ByteUtils2.copyOf(triggerParam);
    }

    /**
     * 获取二进制编码数据
     * @return 编码数据的字节数组
     */
    public byte[] getEncoded() {
        // Returns copyBytes output rather than the field itself.
        return ByteUtils2.copyOf(encodedBytes);
    }
}
