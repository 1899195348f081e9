/*
 * Pairs the flag kept by BooleanFlag with a fixed DilithiumVariant, which getParameters returns as
 * it is.
 */
package cafebabe;

public class KeyParams extends BooleanFlag {
    public final DilithiumVariant parameters;
    public KeyParams(boolean isInternal, DilithiumVariant dilithiumVariant) {
        super(isInternal);
        this.parameters = dilithiumVariant;
    }

    /**
     * getParameters
     * get parameters
     *
     * @return dilithiumVariant
     */
    public DilithiumVariant getParameters() {
        return parameters;
    }
}
