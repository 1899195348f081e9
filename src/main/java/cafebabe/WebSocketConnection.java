/*
 * Describes one WebSocket connection in Java-WebSocket types: its draft, ready state, addresses,
 * resource descriptor, TLS session and protocol. It also sends frames and holds a caller-typed
 * attachment.
 */
package cafebabe;

import java.net.InetSocketAddress;

import javax.net.ssl.SSLSession;

import org.java_websocket.drafts.Draft;
import org.java_websocket.enums.ReadyState;

public interface WebSocketConnection {
    <T> T getAttachment();

    Draft getDraft();

    InetSocketAddress getLocalSocketAddress();

    ProtocolSelector getProtocol();

    ReadyState getReadyState();

    InetSocketAddress getRemoteSocketAddress();

    String getResourceDescriptor();

    SSLSession getSSLSession() throws IllegalArgumentException;

    void sendFrame(FrameData frameData);

    <T> void setAttachment(T obj);
}
