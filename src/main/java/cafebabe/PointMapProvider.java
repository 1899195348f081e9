package cafebabe;

/**
 * 描点依赖接口
 *
 */
public interface PointMapProvider {
    /**
     * 是否可用
     *
     * @return true 可用;false不可用
     */
    boolean isAvailable();

    /**
     * 获取点映射
     *
     * @return 点映射
     */
    Transformer2 getPointMap();
}
