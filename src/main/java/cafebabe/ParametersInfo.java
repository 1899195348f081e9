package cafebabe;

/**
 * Pairs the inherited boolean flag with a set of key domain parameters.
 */
public class ParametersInfo extends BooleanFlag {
    public final KeyDomainParameters parameters;

    public ParametersInfo(boolean flag, KeyDomainParameters parameters) {
        super(flag);
        this.parameters = parameters;
    }

    public KeyDomainParameters getParameters() {
        return this.parameters;
    }
}
