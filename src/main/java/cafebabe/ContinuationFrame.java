/*
 * Frame whose opcode is fixed to the WebSocket continuation opcode.
 */
package cafebabe;

import org.java_websocket.enums.Opcode;

/**
 * 连续帧
 *
 */
public class ContinuationFrame extends OpcodeFrame {
    public ContinuationFrame() {
        super(Opcode.CONTINUOUS);
    }
}
