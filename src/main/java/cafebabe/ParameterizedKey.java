/*
 * Key wrapper whose identity is its AlgorithmParameters alone. equals and hashCode look only at
 * that field, so instances that differ only in the undestroyable flag are equal.
 */
package cafebabe;

/**
 * 参数密钥
 *
 */
public class ParameterizedKey extends BooleanFlag {
    public AlgorithmParameters parameters;

    public ParameterizedKey(boolean undestroyable, AlgorithmParameters parameters) {
        super(undestroyable);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParameterizedKey)) {
            return false;
        }
        ParameterizedKey other = (ParameterizedKey) obj;
        AlgorithmParameters parameters1 = this.parameters;
        AlgorithmParameters parameters2 = other.getParameters();
        // Two null parameter references count as equal.
        return parameters1 == null ? parameters2 == null : parameters1.equals(parameters2);
    }

    public AlgorithmParameters getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        AlgorithmParameters algorithmParameters = this.parameters;
        // XOR with 0 leaves the parameters' hash unchanged, and null parameters hash to 0, which
        // keeps hashCode consistent with equals.
        return algorithmParameters != null ? hashCode ^ algorithmParameters.hashCode() : hashCode;
    }
}
