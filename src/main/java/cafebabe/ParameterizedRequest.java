/*
 * Wraps a boolean passed to the BooleanFlag constructor together with a DhParameters object, which
 * getParameters returns as stored.
 */
package cafebabe;

public class ParameterizedRequest extends BooleanFlag {
    public DhParameters parameters;

    public ParameterizedRequest(boolean flag, DhParameters dhParameters) {
        super(flag);
        this.parameters = dhParameters;
    }

    public DhParameters getParameters() {
        return this.parameters;
    }
}
