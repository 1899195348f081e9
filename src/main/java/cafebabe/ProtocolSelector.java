/*
 * Declares a delegate accessor, an endpoint support check and a provided protocol.
 */
package cafebabe;

public interface ProtocolSelector {
    ProtocolSelector getDelegate();

    boolean supportsProtocol(String endpointIdentificationInfo);

    String getProvidedProtocol();

    @Override
    String toString();
}
