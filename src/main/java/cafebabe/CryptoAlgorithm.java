package cafebabe;

/**
 * 加密算法接口
 *
 */
public interface CryptoAlgorithm {
    /**
     * 创建byte操作指针
     * */
    ByteOperation createEngine(ByteSource byteSource);

    /**
     * 获取加密算法
     * */
    String getAlgorithm();
}
