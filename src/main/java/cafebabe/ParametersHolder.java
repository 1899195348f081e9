package cafebabe;

/**
 * Pairs a boolean flag with a fixed parameters object.
 */
public class ParametersHolder extends BooleanFlag {

	/**
	 * Set once in the constructor and never changed.
	 */
	public final DomainParameters parameters;

	/**
	 * Constructor with default value
	 * 
	 * @param defaultValue the default boolean value
	 *
	 * @param parameters A parameters object that this instance
	 *                   will use
	 */
	public ParametersHolder(boolean defaultValue, DomainParameters parameters) {
		super(defaultValue);
		this.parameters = parameters;
	}

	public DomainParameters getParameters() {
		return parameters;
	}
}
