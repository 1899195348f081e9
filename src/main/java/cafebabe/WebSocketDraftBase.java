/*
 * Base WebSocket listener with empty handshake hooks and a server handshake answer that is a new
 * DefaultHandshakeBuilder on each call. getDraft lazily creates one PingFrame and returns that
 * same frame afterwards.
 */
package cafebabe;

import org.java_websocket.exceptions.InvalidDataException;

public abstract class WebSocketDraftBase implements WebSocketListener2 {
    public PingFrame pingFrame;

    @Override // cafebabe.WebSocketListener2
    public void onHandshakeReceived(WsConnection awsConnection, Handshake handshake) {
    }

    @Override // cafebabe.WebSocketListener2
    public PingFrame getDraft(WsConnection awsConnection) {
        if (this.pingFrame == null) {
            this.pingFrame = new PingFrame();
        }
        return this.pingFrame;
    }

    @Override // cafebabe.WebSocketListener2
    public void processHandshake(WsConnection separatedFirstFrame, HandshakeRequest handshakeData, ConnectionInfo extension) throws InvalidDataException {
    }

    @Override // cafebabe.WebSocketListener2
    public HandshakeResponse acceptHandshakeAsServer(WsConnection awsConnection, ClientHandshake handshakedata, HandshakeRequest handshakerequest) throws InvalidDataException {
        return new DefaultHandshakeBuilder();
    }

    @Override // cafebabe.WebSocketListener2
    public void validateHandshake(WsConnection awsConnection, HandshakeRequest handshakerequest) throws InvalidDataException {
    }

    @Override // cafebabe.WebSocketListener2
    public void onPong(WsConnection awsConnection, Handshake handshake) {
        // Replies by sending a PongFrame built from the received frame. The cast throws
        // ClassCastException unless the handshake argument is a PingFrame.
        awsConnection.sendFrame(new PongFrame((PingFrame) handshake));
    }
}
