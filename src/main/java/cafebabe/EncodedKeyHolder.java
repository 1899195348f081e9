/*
 * Key that keeps raw encoded bytes. Bytes go through ByteArrayUtil2.cloneBytes when stored and
 * again when read, and getEncoded returns the same as getKeyBytes.
 */
package cafebabe;

/**
 * 编码密钥，用来存放传入的byte数组
 */
public class EncodedKeyHolder extends AbstractKey {
    public byte[] keyBytes;

    /**
     * 密钥构造方法
     *
     * @param parameters 密钥算法参数
     * @param keyBytes 传入的byte数组
     */
    public EncodedKeyHolder(KeyParameters parameters, byte[] keyBytes) {
        super(false, parameters);
        this.keyBytes = ByteArrayUtil2.cloneBytes(keyBytes);
    }


    public byte[] getKeyBytes() {
        return ByteArrayUtil2.cloneBytes(keyBytes);
    }

    public byte[] getEncoded() {
        return getKeyBytes();
    }

}
