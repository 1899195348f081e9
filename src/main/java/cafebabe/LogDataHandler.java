/*
 * Parses incoming log frames and builds the request that asks a device for its log. handleLogData
 * dispatches on the first byte: 0x89 acknowledgements go to ProtocolAPI.receiveResponse, and 0x8A
 * log content goes through parseReturnContent to handleDeviceNotify. A content frame is cut at 129
 * bytes, and any remaining tail is fed back into handleLogData, so the tail is dispatched by its
 * own first byte.
 */
package cafebabe;

import com.huawei.perrier.ota.spp.entity.LogData;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.Arrays;

/**
 * 蓝牙日志处理
 */
public class LogDataHandler {

    /**
     * 解析记录内容
     *
     * @param bytes 日志记录
     */
    public static synchronized void handleLogData(byte[] bytes) {
        if (bytes.length < 2) {
            Logger5.error("log data too small error!");
            return;
        }
        byte type = bytes[0];
        if (type == -119) { // 0x89
            PayloadHolder holder = new PayloadHolder();
            holder.setType(bytes[0]);
            holder.setLevel(bytes[1]);
            // Only level byte 1 sets the flag. Frames whose type is neither 0x89 nor 0x8A are
            // dropped without a log.
            if (bytes[1] == 0x01) {
                holder.setFlag(true);
            } else {
                holder.setFlag(false);
            }
            ProtocolAPI.getInstance().receiveResponse(holder);
        } else if (type == -118) { // 0x8A
            parseReturnContent(bytes);
        }
    }

    /**
     * 获取指令日志记录请求指令
     *
     * @param sn    设备sn
     * @param stamp 时间
     * @return byte[]
     */
    public static byte[] buildLogRequest(byte[] sn, long stamp) {
        // sn and t must each hold at least four bytes. Both are written with their first four
        // bytes reversed: sn {1,2,3,4} lands as 4,3,2,1 at offsets 2 to 5.
        byte[] t = ByteUtil2.toByteArray(ByteUtil2.convertTimestamp(stamp));
        byte[] data = new byte[10];
        data[0] = (byte) 0x89;
        data[1] = (byte) 0x01;
        data[2] = sn[3];
        data[3] = sn[2];
        data[4] = sn[1];
        data[5] = sn[0];
        data[6] = t[3];
        data[7] = t[2];
        data[8] = t[1];
        data[9] = t[0];
        return data;
    }

    public static void parseReturnContent(byte[] byteValue) {
        if (byteValue.length < 2) {
            Logger5.error("parseReturnContent too small error!");
            return;
        }
        // The payload is at most 128 bytes, taken from indices 1 to 128. A 300-byte input yields
        // one frame from bytes 0..128, and the 171 bytes from index 129 on are dispatched again.
        byte[] temp = Arrays.copyOfRange(byteValue, 1, byteValue.length > 129 ? 129 : byteValue.length);
        Logger5.info("LogDataHandleHelper", "log data length: " + byteValue.length);
        PayloadHolder holder = new PayloadHolder();
        holder.setType(byteValue[0]);
        holder.setLevel((byte) 0xF2);
        LogData logData = new LogData(temp);
        holder.setFlag(true);
        holder.setPayload(logData);
        ProtocolAPI.getInstance().handleDeviceNotify(holder);
        if (byteValue.length > 129) {
            handleLogData(Arrays.copyOfRange(byteValue, 129, byteValue.length));
        }
    }
}
