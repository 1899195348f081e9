/*
 * Pairs the BooleanFlag state passed in as isNull with a fixed ParameterBundle, which
 * getParameters returns as stored.
 */
package cafebabe;

public class ParameterHolder2 extends BooleanFlag {
    public final ParameterBundle parameters;

    public ParameterHolder2(boolean isNull, ParameterBundle parameters) {
        super(isNull);
        this.parameters = parameters;
    }

    public ParameterBundle getParameters() {
        return this.parameters;
    }
}
