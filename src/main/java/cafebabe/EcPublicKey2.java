package cafebabe;

/**
 * ec公钥
 *
 */
public class EcPublicKey2 extends AsymmetricKeyParams {
    public final ByteArrayPair point;

    /**
     * ec公钥
     *
     * @param keyParams 密钥设置
     * @param encoded 编码
     */
    public EcPublicKey2(KeyParameterSet keyParams, byte[] encoded) {
        super(false, keyParams);
        int componentLength = keyParams.getLength();

        // The encoding is the concatenation of two components of equal length.
        if (encoded.length != 2 * componentLength) {
            throw new IllegalArgumentException("public key encoding does not match parameters");
        }

        point = new ByteArrayPair(
            ByteArrayUtil2.copyOfRange(encoded, 0, componentLength),
            ByteArrayUtil2.copyOfRange(encoded, componentLength, 2 * componentLength));
    }

    /**
     * Rebuilds the same first-then-second layout that the constructor accepts.
     */
    public byte[] getEncoded() {
        return ByteArrayUtil2.concatenate(point.firstBytes, point.secondBytes);
    }
}
