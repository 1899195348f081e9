package cafebabe;

/**
 * 算法接口类.
 *
 */
public interface AlgorithmProvider
{
    /**
     * 获取算法名
     *
     * @return 算法名
     */
    String getAlgorithmName();
}
