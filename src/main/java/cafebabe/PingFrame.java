package cafebabe;

import org.java_websocket.enums.Opcode;

/**
 * PingFrame
 *
 */
public class PingFrame extends WebSocketControlFrame {

    /**
     * A control frame with the PING opcode.
     */
    public PingFrame() {
        super(Opcode.PING);
    }
}
