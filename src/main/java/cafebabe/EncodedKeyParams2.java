/*
 * Wraps an encoded key's bytes together with its key algorithm, passing the array through
 * ByteArrayUtil2.copyOf both when it is stored and when it is returned.
 */
package cafebabe;

public class EncodedKeyParams2 extends ParameterHolder {
    public byte[] keyBytes;

    public EncodedKeyParams2(KeyAlgorithm2 keyAlgorithm, byte[] keyParams) {
        super(true, keyAlgorithm);
        this.keyBytes = ByteArrayUtil2.copyOf(keyParams);
    }

    /**
     * 返回参数
     *
     * @return 返回参数
     */
    public byte[] getEncoded() {
        return ByteArrayUtil2.copyOf(this.keyBytes);
    }
}
