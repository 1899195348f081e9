/*
 * Pairs the BooleanFlag value with a KeyAlgorithm that is set at construction and returned by
 * getParameters.
 */
package cafebabe;

public class ParameterHolder5 extends BooleanFlag {
    public KeyAlgorithm parameters;

    public ParameterHolder5(boolean z, KeyAlgorithm keyAlgorithm) {
        super(z);
        this.parameters = keyAlgorithm;
    }

    public KeyAlgorithm getParameters() {
        return this.parameters;
    }
}
