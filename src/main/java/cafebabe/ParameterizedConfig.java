package cafebabe;

/**
 * @Description 带参数配置类
 */
public class ParameterizedConfig extends BooleanFlag {
    /**
     * Nullable, since the constructor stores whatever it is given without checking; callers of
     * getParameters must handle null.
     */
    public ConfigParameters parameters;

    /**
     * 构造函数：带参数配置类
     *
     * @param isOpen 配置开关
     * @param parameters 配置参数
     */
    public ParameterizedConfig(boolean isOpen, ConfigParameters parameters) {
        super(isOpen);
        this.parameters = parameters;
    }

    public ConfigParameters getParameters() {
        return this.parameters;
    }
}
