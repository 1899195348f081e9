package cafebabe;

/**
 * 加密算法
 *
 */
public interface CipherAlgorithm extends AlgorithmProvider {
    /**
     * gets the name of the algorithm.
     *
     * @return the name of the algorithm
     */
    @Override
    String getAlgorithmName();
}
