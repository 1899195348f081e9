/*
 * An OpcodeFrame whose opcode is fixed to the Java-WebSocket BINARY opcode.
 */
package cafebabe;

import org.java_websocket.enums.Opcode;

public class BinaryFrame extends OpcodeFrame {
    public BinaryFrame() {
        super(Opcode.BINARY);
    }
}
