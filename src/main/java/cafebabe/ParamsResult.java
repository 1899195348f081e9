/*
 * Adds a final ParamsHolder to the boolean flag kept by BooleanFlag, which the constructor sets.
 */
package cafebabe;

public class ParamsResult extends BooleanFlag {

    public final ParamsHolder parameters;

    public ParamsResult(boolean e, ParamsHolder parameters) {
        super(e);
        this.parameters = parameters;
    }

    public ParamsHolder getParameters() {
        return parameters;
    }
}
