/*
 * Decodes two broadcast packet layouts into a SignState header plus a payload byte array, and
 * decodes an application data block into an AdvServiceInfo and a payload set on a caller-supplied
 * Packet. parseSilencePacket reads a fixed ten-byte header straight from the array, while
 * parsePacketBytes and parseAppData read bit fields through a BitInputStream. Each parse method
 * returns null on null input, and parseAppData also returns null when a length check fails.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class PacketParser {

    public static final String TAG = "r4e";

    /**
     * 解析广播包
     *
     * @param packetBytes 广播包
     * @return 处理器和消息载荷内容
     */
    public static PayloadHolder2 parseSilencePacket(byte[] packetBytes) {
        // At least eleven bytes are required, ten header bytes plus one or more payload bytes, so
        // a packet of exactly ten bytes is rejected.
        if (packetBytes == null || packetBytes.length <= 10) {
            Log.warn(true, TAG, "parseSilencePacketBytes packetBytes is null");
            return null;
        }
        // 构造信息处理类
        SignState stateHandler = new SignState();
        stateHandler.setCount(packetBytes[0]);
        stateHandler.setSeedByte(packetBytes[1]);
        // Each 16-bit field is little-endian: bytes 2 and 3 holding 0x10 and 0x00 give rows 16.
        stateHandler.setRows(bytesToShort(packetBytes[2], packetBytes[3]));
        stateHandler.setCols(bytesToShort(packetBytes[4], packetBytes[5]));
        stateHandler.setOffset(bytesToShort(packetBytes[6], packetBytes[7]));
        stateHandler.setLimit(bytesToShort(packetBytes[8], packetBytes[9]));
        PayloadHolder2 holder = new PayloadHolder2();
        holder.setProcessor(stateHandler);
        // The payload is a copy of everything after byte 9, so later changes to packetBytes do not
        // reach it.
        holder.setPayload(Arrays.copyOfRange(packetBytes, 10, packetBytes.length));
        Log.info(true, TAG, "PackageNum:", stateHandler.getCols(), ", PackageIndex:", stateHandler.getOffset(),
            ",Payload length:", holder.getPayload().length);
        return holder;
    }

    /**
     * 解析业务数据广播内容
     *
     * @param appData APP数据
     * @param message 上下文消息
     * @return 消息载体
     */
    public Packet parseAppData(byte[] appData, Packet message) {
        if (appData == null) {
            Log.warn(true, TAG, "parserAppData appData is null");
            return null;
        }

        if (message == null) {
            Log.warn(true, TAG, "parserAppData message is null");
            return null;
        }

        BitInputStream reader = new BitInputStream(new ByteArrayInputStream(appData));
        if (!reader.hasAtLeast(4)) {
            Log.warn(true, TAG, "reader bit length", reader.getBitsRemaining());
            return null;
        }
        // MessageType
        int messageType = reader.readBits(4);
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setMsgType((byte) messageType);
        // AdvType
        int advType = reader.readBits(4);
        advServiceInfo.setAdvType((byte) advType);
        int serviceNameLength = reader.readBits(8);
        // 服务名称字节长度不合法
        if (!reader.hasAtLeast(serviceNameLength)) {
            Log.warn(true, TAG, "reader serviceNameLength", serviceNameLength, " reader bit length ",
                reader.getBitsRemaining());
            return null;
        }
        // ServiceName
        String serviceName = bytesToUtf8(reader.readBytes(serviceNameLength));
        advServiceInfo.setServiceName(serviceName);
        advServiceInfo.setNameLength(serviceNameLength);
        // ExtraFlag
        int payloadLength = reader.readIntBytes(16);
        advServiceInfo.setExtraFlag(payloadLength);
        if (!reader.hasAtLeast(payloadLength)) {
            Log.warn(true, TAG, "reader payloadLength", payloadLength, " reader bit length ", reader.getBitsRemaining());
            return null;
        }
        // message payload
        byte[] payload = reader.readRemainingBytes();
        message.setTarget(advServiceInfo);
        message.setPayload(payload);
        return message;
    }

    /**
     * 解析广播包
     *
     * @param packetBytes 广播包
     * @return 处理器和消息载荷内容
     */
    public PayloadHolder2 parsePacketBytes(byte[] packetBytes) {
        if (packetBytes == null) {
            Log.warn(true, TAG, "parsePacketBytes packetBytes is null");
            return null;
        }
        BitInputStream reader = new BitInputStream(new ByteArrayInputStream(packetBytes));
        // readHeader consumes 56 bits (4 + 4 + 6 × 8), so whatever follows the seventh byte
        // becomes the payload.
        SignState stateHandler = readHeader(reader);
        PayloadHolder2 holder = new PayloadHolder2();
        holder.setProcessor(stateHandler);
        // 索引位置未到结尾，需要读取载荷
        if (reader.hasRemaining()) {
            holder.setPayload(reader.readRemainingBytes());
        } else {
            // An exhausted reader yields an empty array rather than null, so callers can read the
            // payload length without a null check.
            holder.setPayload(new byte[0]);
        }
        return holder;
    }

    /**
     * Field order is the wire layout: count and seed share the first byte, then rows, cols,
     * offset, limit, flag and length take one byte each.
     */
    public final SignState readHeader(BitInputStream reader) {
        SignState headerHandler = new SignState();
        // count 数据包数
        headerHandler.setCount(reader.readBits(4));
        // seedByte
        headerHandler.setSeedByte((byte) reader.readBits(4));
        // rows、cols、offset、limit 各读取8位
        headerHandler.setRows(reader.readBits(8));
        headerHandler.setCols(reader.readBits(8));
        headerHandler.setOffset(reader.readBits(8));
        headerHandler.setLimit(reader.readBits(8));
        headerHandler.setFlag((byte) reader.readBits(8));
        headerHandler.setLength(reader.readBits(8));
        return headerHandler;
    }

    /**
     * If UTF-8 decoding throws, the empty string is returned instead of propagating the exception.
     */
    public final String bytesToUtf8(byte[] bytes) {
        String mPayload = "";
        try {
            mPayload = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.error(true, TAG, "getString exception");
        }
        return mPayload;
    }

    public static int bytesToShort(byte first, byte second) {
        int result = 0;
        // Masking with 0xff stops sign extension: first 0x34 and second 0x12 give 0x1234 (4660),
        // and a first byte of 0xFF adds 255 rather than -1, so results stay within 0 to 65535.
        result = (first & 0xff) | ((second & 0xff) << 8);
        return result;
    }
}
