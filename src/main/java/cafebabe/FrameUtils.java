/*
 * Wraps a payload in a link-layer frame, and checks and unwraps received frames. buildFrame
 * appends the start byte, the big-endian length, a zero split flag, the payload and a CRC16 over
 * everything before it. parseFrame checks the start byte, flag, length and CRC before it copies
 * the payload out.
 */
package cafebabe;

import java.util.ArrayList;

/**
 * 链路层帧的封装与解析：0x5A, 长度(2字节, 高位在前, = 1 + 负载长度), 0x00(非分帧), 负载, CRC16(2字节)
 */
public class FrameUtils {
    public static final byte START_FRAME = 0x5A;

    /**
     * 把负载封成一帧追加到 output，返回 output 的大小
     */
    public static int buildFrame(ArrayList<Byte> output, ArrayList<Byte> payload) {
        // The length counts the flag byte plus the payload, and the whole frame is the payload
        // plus 6 bytes. For example, 3 payload bytes give length 4 and a 9-byte frame.
        int length = payload.size() + 1;
        byte[] frame = new byte[payload.size() + 6];
        frame[0] = START_FRAME;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = 0;
        for (int i = 0; i < payload.size(); i++) {
            frame[i + 4] = payload.get(i);
        }
        // The CRC covers every byte before its own two (start, length, flag and payload) and is
        // stored high byte first.
        short crc = ByteUtil2.calcCrc(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc >>> 8);
        frame[frame.length - 1] = (byte) crc;
        for (byte b : frame) {
            output.add(b);
        }
        return output.size();
    }

    /**
     * 解析一帧，负载放入 payload。返回 0 成功，-4 起始字节错误，-3 分帧，-2 长度错误，-1 CRC 错误
     */
    public static int parseFrame(ArrayList<Byte> payload, byte[] data) {
        if (data == null || data.length < 6 || data[0] != START_FRAME) {
            return -4;
        }
        if (data[3] != 0) {
            return -3;
        }
        int length = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
        // The length field leaves out the start byte, the two length bytes and the two CRC bytes,
        // hence +5. With length 4 the data must be exactly 9 bytes.
        if (length + 5 != data.length) {
            return -2;
        }
        if (!ByteUtil2.checkCrc(data)) {
            return -1;
        }
        // Copies bytes 4 through size-3, which is the payload only. Nothing is added to payload
        // unless every check above has passed.
        for (int i = 4; i < data.length - 2; i++) {
            payload.add(data[i]);
        }
        return 0;
    }
}
