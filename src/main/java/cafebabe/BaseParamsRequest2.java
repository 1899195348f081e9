/*
 * Subclass of BooleanFlag built with false; getParameters returns null.
 */
package cafebabe;

public class BaseParamsRequest2 extends BooleanFlag {
    protected BaseParamsRequest2() {
        super(false);
    }

    public PlaceholderCallback getParameters() {
        return null;
    }
}
