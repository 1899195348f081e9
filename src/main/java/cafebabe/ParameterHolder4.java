/*
 * Boolean flag plus a KeyParams2 whose count is read once at construction, so parameters must not
 * be null.
 */
package cafebabe;

public class ParameterHolder4 extends BooleanFlag {
    public final KeyParams2 parameters;
    public final int paramCount;

    public ParameterHolder4(boolean flag, KeyParams2 parameters) {
        super(flag);
        this.parameters = parameters;
        this.paramCount = parameters.getCount();
    }

    public KeyParams2 getParameters() {
        return this.parameters;
    }
}
