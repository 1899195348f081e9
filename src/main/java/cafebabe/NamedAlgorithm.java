package cafebabe;

/**
 * 继承BlockCipherEngine2接口，提供获取算法名称接口
 *
 */
public interface NamedAlgorithm extends BlockCipherEngine2 {
    /**
     * 获取算法名称
     *
     * @return 算法名称
     */
    @Override
    String getAlgorithmName();
}
