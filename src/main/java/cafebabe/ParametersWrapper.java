package cafebabe;

/**
 * 控制器参数和标志位
 *
 */
public class ParametersWrapper extends BooleanFlag{
    public ControllerParameters parameters;

    /**
     * 构造方法
     *
     * @param bool 布尔
     * @param parameters 控制器参数
     */
    public ParametersWrapper(boolean bool, ControllerParameters parameters) {
        // The flag is passed to BooleanFlag; this class only adds the parameters object.
        super(bool);
        this.parameters = parameters;
    }

    /**
     * 获取控制器参数对象
     *
     * @return 返回控制器参数
     */
    public ControllerParameters  getParameters() {
        return parameters;
    }
}
