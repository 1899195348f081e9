/*
 * Base request that passes false to its BooleanFlag parent and returns no parameters.
 */
package cafebabe;

public class BaseParamsRequest extends BooleanFlag {
    protected BaseParamsRequest() {
        super(false);
    }

    public PlaceholderCallback getParameters() {
        return null;
    }
}
