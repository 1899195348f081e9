/*
 * Pairs a required EcDomainParameters3 with the boolean flag passed to BooleanFlag, and rejects
 * null parameters at construction with a NullPointerException.
 */
package cafebabe;

public class WrappedParameters extends BooleanFlag {

	public final EcDomainParameters3 parameters;

	public WrappedParameters(boolean nativeInitFlag, EcDomainParameters3 parameters) {
		super(nativeInitFlag);
		if (parameters == null) {
			throw new NullPointerException("'parameters' cannot be null");
		}
		this.parameters = parameters;
	}

	public EcDomainParameters3 getParameters() {
		return parameters;
	}
}
