/*
 * Serializes packets into bit-packed byte arrays with BitWriter. A SignState header takes two
 * 4-bit fields followed by six 8-bit fields, 4+4+6×8 = 56 bits, or 7 bytes. getPacketBytes writes
 * that header, calls flushPartialByte, appends the payload and returns the bytes.
 * serializeRequests wraps each non-null PayloadHolder2 in a BleDataSender2.Packet.
 * serializeMessage writes a message's two type fields, name length, UTF-8 service name, 16-bit
 * payload length and payload.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 报文序列化
 */
public class PacketSerializer {
    public static final String TAG = PacketSerializer.class.getSimpleName();

    /**
     * BitWriter serializePacketHeader 按格式序列化PacketHeader对象
     *
     * @param header 报文头
     * @return BitWriter 返回字节流对象
     */
    public BitWriter serializePacketHeader(SignState header) {
        if (header == null) {
            Log.warn(true, TAG, "serializePacketHeader header is null");
            return null;
        }
        BitWriter writer = new BitWriter();
        // count and seedByte share the first byte as two 4-bit fields, so the order of these two
        // calls sets which one lands in the high bits.
        writer.writeBits(header.getCount(), 4);
        writer.writeBits(header.getSeedByte(), 4);
        writer.writeBits(header.getRows(), 8);
        writer.writeBits(header.getCols(), 8);
        writer.writeBits(header.getOffset(), 8);
        writer.writeBits(header.getLimit(), 8);
        writer.writeBits(header.getFlag(), 8);
        writer.writeBits(header.getLength(), 8);
        return writer;
    }

    /**
     * serializeRequest 序列化Request对象
     *
     * @param packetList 待序列化的报文列表
     * @return 返回序列化后的报文对象列表
     */
    public <E> List<BleDataSender2.Packet<E>> serializeRequests(List<PayloadHolder2> packetList) {
        List<BleDataSender2.Packet<E>> resultList = new ArrayList<>();
        // Null or empty input gives an empty list, never null, so callers can iterate without a
        // check.
        if (packetList == null || packetList.size() == 0) {
            Log.warn(true, TAG, "serializeRequest packetList is null");
            return resultList;
        }

        for (PayloadHolder2 packet : packetList) {
            // Null entries are skipped, so the result can be shorter than the input list.
            if (packet == null) {
                Log.warn(true, TAG, "serializeRequest packet is null");
                continue;
            }
            BleDataSender2.Packet<E> packetEncoder = new BleDataSender2.Packet<>(getPacketBytes(packet));
            // A packet whose processor is null still gets added: getPacketBytes then returns empty
            // bytes and its status is left unset.
            if (packet.getProcessor() != null) {
                packetEncoder.setStatus(packet.getProcessor().getOffset());
            }
            resultList.add(packetEncoder);
        }
        return resultList;
    }

    /**
     * serializeMessage 序列化Message对象
     *
     * @param message 消息对象
     * @return 将Message对象序列化成字节数组
     */
    public byte[] serializeMessage(Packet message) {
        if (message == null) {
            Log.warn(true, TAG, "serializeMessage message is null");
            return CompatUtil.emptyByte();
        }
        BitWriter writer = new BitWriter();
        byte[] payloadBytes = message.getPayload();
        AdvServiceInfo serviceInfo = message.getTarget();
        writer.writeBits(serviceInfo.getMsgType(), 4);
        writer.writeBits(serviceInfo.getAdvType(), 4);

        // The 8-bit length comes from getNameLength() and is written as given, separately from the
        // UTF-8 bytes that follow it.
        writer.writeBits(serviceInfo.getNameLength(), 8);
        byte[] serviceNameBytes = getUtf8Bytes(serviceInfo.getServiceName());
        writer.writeBytes(serviceNameBytes);

        // The payload length goes into 16 bits ahead of the payload so that a reader knows how
        // many payload bytes follow.
        writer.writeInt(payloadBytes.length, 16);
        writer.writeBytes(payloadBytes);
        return writer.toByteArray();
    }

    public final byte[] getPacketBytes(PayloadHolder2 packet) {
        if (packet == null) {
            Log.warn(true, TAG, "getByteArray message is null");
            return CompatUtil.emptyByte();
        }
        // A null processor makes serializePacketHeader return null, which this method turns into
        // an empty array.
        BitWriter writer = serializePacketHeader(packet.getProcessor());
        if (writer == null) {
            Log.warn(true, TAG, "getByteArray writer is null");
            return CompatUtil.emptyByte();
        }
        writer.flushPartialByte();
        byte[] payloadBytes = packet.getPayload();
        writer.writeBytes(payloadBytes);
        writer.flushPartialByte();
        return writer.toByteArray();
    }

    public final byte[] getUtf8Bytes(String str) {
        // If the UTF-8 encoding is reported unsupported, the empty array set here is returned and
        // the error is only logged.
        byte[] returnBytes = new byte[0];
        try {
            returnBytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Log.error(true, TAG, "getBytes exception");
        }
        return returnBytes;
    }
}
