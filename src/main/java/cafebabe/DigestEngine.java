package cafebabe;

/**
 * DigestEngine接口用于产生基于输入数据的密码摘要
 */
public interface DigestEngine extends DigestAlgorithm {
    /**
     * 获取加密算法名称
     *
     * @return 算法名称
     */
    @Override
    String getAlgorithmName();

    /**
     * Writes the digest value into a byte array.
     */
    int doFinal(byte[] b, int offset, int iterations);
}
