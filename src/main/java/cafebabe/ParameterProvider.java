/*
 * Lets callers obtain an EcDomainParameters object without knowing where it comes from.
 */
package cafebabe;

public interface ParameterProvider {
    EcDomainParameters getParameters();
}
