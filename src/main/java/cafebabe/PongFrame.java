/*
 * A WebSocket pong control frame, built either empty or carrying the payload data of the ping
 * frame it answers.
 */
package cafebabe;

import org.java_websocket.enums.Opcode;
import org.java_websocket.framing.ControlFrame;

/**
 * pong 帧
 *
 */
public class PongFrame extends ControlFrame {
    /**
     * PongFrame
     */
    public PongFrame() {
        super(Opcode.PONG);
    }

    /**
     * 构造函数
     *
     * @param pingFrame ping 帧
     */
    public PongFrame(PingFrame pingFrame) {
        super(Opcode.PONG);
        setPayload(pingFrame.getPayloadData());
    }
}
