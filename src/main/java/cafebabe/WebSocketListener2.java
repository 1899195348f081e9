/*
 * Declares the callbacks a WebSocket connection raises to its owner, using Java-WebSocket draft
 * and handshake types. They cover handshake acceptance, processing and validation; text and binary
 * messages; raw frames; ping and pong; errors; open; and three close stages. The listener also
 * supplies a connection's local and remote socket addresses and the value getDraft returns.
 */
package cafebabe;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.handshake.ServerHandshakeBuilder;

public interface WebSocketListener2 {
    InetSocketAddress getLocalSocketAddress(WebSocketConnection webSocket);

    InetSocketAddress getRemoteSocketAddress(WebSocketConnection webSocket);

    /**
     * Throwing InvalidDataException rejects the handshake; otherwise the returned builder forms
     * the server's response.
     */
    ServerHandshakeBuilder acceptHandshakeAsServer(WebSocketConnection webSocket, Draft draft, HandshakeRequest request) throws InvalidDataException;

    /**
     * remote tells whether the peer or the local side started the close.
     */
    void onCloseInitiated(WebSocketConnection webSocket, int code, String reason, boolean remote);

    void onClosing(WebSocketConnection webSocket, int code, String reason, boolean remote);

    PingFrame getDraft(WebSocketConnection webSocket);

    void onMessageText(WebSocketConnection webSocket, String message);

    void onMessageBinary(WebSocketConnection webSocket, ByteBuffer byteBuffer);

    void onError(WebSocketConnection webSocket, Exception exception);

    void onOpen(WebSocketConnection webSocket);

    void onClose(WebSocketConnection webSocket, int code, String reason);

    void processHandshake(WebSocketConnection webSocket, HandshakeRequest request, HttpStatusResponse response) throws InvalidDataException;

    void onFrame(WebSocketConnection webSocket, KeyValueSource keyValueSource);

    void onPing(WebSocketConnection webSocket, FrameData frameData);

    void onPong(WebSocketConnection webSocket, FrameData frameData);

    void validateHandshake(WebSocketConnection webSocket, HandshakeRequest request) throws InvalidDataException;
}
