/*
 * Pairs the toBleCmd flag handled by BooleanFlag with a KeyParameters2 object that getParameters
 * returns unchanged.
 */
package cafebabe;

/**
 * 带自定义参数的请求类
 */
public class ParameterizedRequest2 extends BooleanFlag {
    public KeyParameters2 parameters;

    public ParameterizedRequest2(boolean toBleCmd, KeyParameters2 parameters) {
        super(toBleCmd);
        this.parameters = parameters;
    }

    public KeyParameters2 getParameters() {
        return parameters;
    }
}
