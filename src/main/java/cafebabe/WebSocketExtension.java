/*
 * Declares a WebSocket extension: negotiation of the client and server extension headers,
 * encoding, decoding and validation of each frame, reset, and copyInstance for producing another
 * instance.
 */
package cafebabe;

import org.java_websocket.exceptions.InvalidDataException;

public interface WebSocketExtension {
    WebSocketExtension copyInstance();

    boolean acceptClientExtension(String str);

    boolean acceptServerExtension(String str);

    void decodeFrame(FrameData frameData) throws InvalidDataException;

    void encodeFrame(FrameData frameData);

    String getProvidedExtensionAsClient();

    String getProvidedExtensionAsServer();

    void reset();

    @Override // java.lang.Object
    String toString();

    void validateFrame(FrameData frameData) throws InvalidDataException;
}
