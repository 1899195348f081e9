/*
 * WebSocket text frame whose validation adds a UTF-8 check on the payload after the base frame
 * checks. Invalid text throws InvalidDataException with close code 1007, the RFC 6455 code for
 * inconsistent payload data.
 */
package cafebabe;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.util.Charsetfunctions;

/**
 * WebSocket文本帧，校验负载是否为有效的UTF-8
 *
 */
public class Utf8TextFrame extends OpcodeFrame {
    public Utf8TextFrame() {
        super(Opcode.TEXT);
    }

    @Override
    public void isValid() throws InvalidDataException {
        super.isValid();
        if (!Charsetfunctions.isValidUTF8(getPayloadData())) {
            throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
        }
    }
}
