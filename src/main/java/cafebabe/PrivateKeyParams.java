/*
 * Holds a private key as four equal byte blocks grouped into two pairs, built either from one
 * encoding or from four separate blocks. getEncoded joins the four blocks in order;
 * encodeSecondHalf joins only the last two.
 */
package cafebabe;

/**
 * 私钥参数类
 */
public class PrivateKeyParams extends AsymmetricKeyParams {
    public final BytePair2 firstHalf;
    public final ByteArrayPair secondHalf;

    public PrivateKeyParams(KeyParameterSet params, byte[] privateKey) {
        super(true, params);
        int n = params.getSize();
        // The encoding must be exactly 4n bytes, with n from the parameters. For example, n = 32
        // needs 128 bytes, split at offsets 32, 64 and 96.
        if (privateKey.length != n * 4) {
            throw new IllegalArgumentException("private key encoding does not match parameters");
        }
        firstHalf = new BytePair2(
                ByteArrayUtil2.copyRange(privateKey, 0, n),
                ByteArrayUtil2.copyRange(privateKey, n, 2 * n));
        secondHalf = new ByteArrayPair(
                ByteArrayUtil2.copyRange(privateKey, 2 * n, 3 * n),
                ByteArrayUtil2.copyRange(privateKey, 3 * n, 4 * n));
    }

    /**
     * 编码私钥的后半部分
     *
     * @return 后半部分字节
     */
    public byte[] encodeSecondHalf() {
        return ByteArrayUtil2.concat(secondHalf.firstBytes, secondHalf.secondBytes);
    }

    /**
     * 获取编码密钥
     *
     * @return 私钥字节
     */
    public byte[] getEncoded() {
        return ByteArrayUtil2.concatAll(new byte[][]{firstHalf.first, firstHalf.second,
                secondHalf.firstBytes, secondHalf.secondBytes});
    }

    /**
     * This constructor checks no lengths, so getEncoded joins blocks of whatever sizes are passed
     * in.
     */
    public PrivateKeyParams(KeyParameterSet params, byte[] L1, byte[] L2, byte[] secondHalf1,
                     byte[] secondHalf2) {
        super(true, params);
        firstHalf = new BytePair2(L1, L2);
        secondHalf = new ByteArrayPair(secondHalf1, secondHalf2);
    }
}
