package cafebabe;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Callbacks that a WebSocket connection raises for handshake, frames, ping and pong, and the open,
 * closing and close events.
 */
public interface WebSocketListener2 {
    InetSocketAddress getLocalSocketAddress(WsConnection webSocket);

    InetSocketAddress getRemoteSocketAddress(WsConnection webSocket);

    /**
     * Builds the server's handshake response. It throws InvalidDataException to reject the
     * request.
     */
    ServerHandshakeBuilder acceptHandshakeAsServer(WsConnection webSocket, Draft draft, ResourceDescriptorHolder request) throws InvalidDataException;

    void onCloseInitiated(WsConnection webSocket, int code, String reason, boolean remote);

    void onClosing(WsConnection webSocket, int code, String reason, boolean remote);

    PingFrame getDraft(WsConnection webSocket);

    void onMessageText(WsConnection webSocket, String message);

    void onMessageBinary(WsConnection webSocket, ByteBuffer byteBuffer);

    void onError(WsConnection webSocket, Exception exception);

    void onOpen(WsConnection webSocket);

    void onClose(WsConnection webSocket, int code, String reason);

    void processHandshake(WsConnection webSocket, ResourceDescriptorHolder request, HttpStatusResponse response) throws InvalidDataException;

    void onFrame(WsConnection webSocket, KeyValueSource keyValueSource);

    void onPing(WsConnection webSocket, FrameData frameData);

    void onPong(WsConnection webSocket, FrameData frameData);

    /**
     * Throws InvalidDataException when the client request must be refused.
     */
    void validateHandshake(WsConnection webSocket, ResourceDescriptorHolder request) throws InvalidDataException;
}
