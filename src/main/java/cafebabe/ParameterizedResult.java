/*
 * Pairs a boolean result, passed to the BooleanFlag constructor, with a KeyParameterSpec fixed at
 * construction.
 */
package cafebabe;

/**
 * 带参数BooleanFlag
 *
 */
public class ParameterizedResult extends BooleanFlag {
    public final KeyParameterSpec parameters;

    public ParameterizedResult(boolean result, KeyParameterSpec keyParameterSpec) {
        super(result);
        parameters = keyParameterSpec;
    }

    public KeyParameterSpec getParameters() {
        return parameters;
    }
}
