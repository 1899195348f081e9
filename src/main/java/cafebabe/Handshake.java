/*
 * Read-only view of a WebSocket frame: its opcode, payload buffer, FIN flag and the three RSV
 * bits.
 */
package cafebabe;

import java.nio.ByteBuffer;

import org.java_websocket.enums.Opcode;

public interface Handshake {
    Opcode getOpcode();

    ByteBuffer getPayloadData();

    boolean isFin();

    boolean isRsv1();

    boolean isRsv2();

    boolean isRsv3();
}
