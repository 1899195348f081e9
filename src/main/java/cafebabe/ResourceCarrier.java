/*
 * Combines MutableMessage and HandshakeRequest and adds a setter for the inherited resource
 * descriptor.
 */
package cafebabe;

public interface ResourceCarrier extends MutableMessage, HandshakeRequest {
    @Override
    String getResourceDescriptor();

    @Override
    void setContent(byte[] content);

    void setResourceDescriptor(String resourceDescriptor);
}
