/*
 * Pairs the added flag handed to BooleanFlag with a KeyAlgorithm2 value, which getParameters
 * returns unchanged.
 */
package cafebabe;

public class ParameterHolder extends BooleanFlag {
    public KeyAlgorithm2 parameters;

    public ParameterHolder(boolean isAdded, KeyAlgorithm2 parameters) {
        super(isAdded);
        this.parameters = parameters;
    }

    public KeyAlgorithm2 getParameters() {
        return parameters;
    }
}
