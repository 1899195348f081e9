package cafebabe;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * Builds the payload of a command: the service name, then the value.
 */
public class CommandPayloadBuilder {
    /**
     * A value that is a number from 0 to 65535 is written little-endian in one or two bytes (the
     * form HiLinkCommandCodec.decodeValue reads back); any other value is written as UTF-8 text.
     *
     * @param service service name, may be empty
     * @param data value
     * @return payload bytes
     */
    public static byte[] buildPayload(String service, String data) {
        byte[] serviceBytes = TextUtils.isEmpty(service) ? new byte[0] : service.getBytes(StandardCharsets.UTF_8);
        byte[] valueBytes = encodeValue(data);
        byte[] payload = new byte[serviceBytes.length + valueBytes.length];
        System.arraycopy(serviceBytes, 0, payload, 0, serviceBytes.length);
        System.arraycopy(valueBytes, 0, payload, serviceBytes.length, valueBytes.length);
        return payload;
    }

    private static byte[] encodeValue(String data) {
        if (TextUtils.isEmpty(data)) {
            return new byte[0];
        }
        int value;
        try {
            value = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            return data.getBytes(StandardCharsets.UTF_8);
        }
        if (value < 0 || value > 0xFFFF) {
            return data.getBytes(StandardCharsets.UTF_8);
        }
        if (value <= 0xFF) {
            return new byte[] {(byte) value};
        }
        return new byte[] {(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }
}
