package cafebabe;

/**
 * 参数规格提供者
 *
 */
public interface ParameterSpecProvider2 {
    /**
     * 获取算法参数
     *
     * @return 算法参数
     */
    ParameterSpecInfo getParameterSpec();
}
