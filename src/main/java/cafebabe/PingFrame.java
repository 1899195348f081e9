/*
 * Creates WebSocket control frames whose opcode is always PING.
 */
package cafebabe;

import org.java_websocket.enums.Opcode;
import org.java_websocket.framing.ControlFrame;

/**
 * PingFrame
 *
 */
public class PingFrame extends ControlFrame {

    public PingFrame() {
        super(Opcode.PING);
    }
}
