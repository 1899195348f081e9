package cafebabe;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

/**
 * Builds the SPP command packets sent to the earphones: service id, command id, then TLV items
 * (one-byte type, one-byte length, value). A query lists the TLV types it wants with length 0.
 */
public class PacketBuilder {
    private static final byte SERVICE_DEVICE = 1;
    private static final byte SERVICE_OTA = 9;
    private static final byte SERVICE_PSI = 10;
    private static final byte SERVICE_LANGUAGE = 12;
    private static final byte SERVICE_SETTING = 43;

    private PacketBuilder() {
    }

    private static byte[] packet(int service, int command, byte[]... tlvs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(service);
        out.write(command);
        for (byte[] tlv : tlvs) {
            out.write(tlv, 0, tlv.length);
        }
        return out.toByteArray();
    }

    private static byte[] tlv(int type, byte... value) {
        byte[] item = new byte[value.length + 2];
        item[0] = (byte) type;
        item[1] = (byte) value.length;
        System.arraycopy(value, 0, item, 2, value.length);
        return item;
    }

    private static byte[] query(int service, int command, int... types) {
        byte[][] tlvs = new byte[types.length][];
        for (int i = 0; i < types.length; i++) {
            tlvs[i] = tlv(types[i]);
        }
        return packet(service, command, tlvs);
    }

    private static byte[] pair(int service, int command, int first, int second) {
        return packet(service, command, tlv(1, (byte) first), tlv(2, (byte) second));
    }

    private static byte[] flag(int service, int command, boolean on) {
        return packet(service, command, tlv(1, (byte) (on ? 1 : 0)));
    }

    /** Set long press actions (43, 22). */
    public static byte[] buildIntPairPacket(int left, int right) {
        return pair(SERVICE_SETTING, 22, left, right);
    }

    /** Set short press actions (43, 32). */
    public static byte[] buildRangePacket(int left, int right) {
        return pair(SERVICE_SETTING, 32, left, right);
    }

    /** Set slide actions (43, 30). */
    public static byte[] buildIndexPacket(int left, int right) {
        return pair(SERVICE_SETTING, 30, left, right);
    }

    /** Set double click actions (1, 31). */
    public static byte[] buildDoubleClickPacket(int left, int right) {
        return pair(SERVICE_DEVICE, 31, left, right);
    }

    /** Query battery (1, 8). */
    public static byte[] buildCapabilityPacket() {
        return query(SERVICE_DEVICE, 8, 1, 2);
    }

    /** Query short press actions (43, 33). */
    public static byte[] buildBatchPacket() {
        return query(SERVICE_SETTING, 33, 1, 2);
    }

    /** Query long press actions (43, 23). */
    public static byte[] buildListPacket() {
        return query(SERVICE_SETTING, 23, 1, 2);
    }

    /** Query slide actions (43, 31). */
    public static byte[] buildSyncPacket() {
        return query(SERVICE_SETTING, 31, 1, 2);
    }

    /** Query double click actions (1, 32). */
    public static byte[] buildVersionPacket() {
        return query(SERVICE_DEVICE, 32, 1, 2);
    }

    /** Set greeting (43, 14). */
    public static byte[] buildSwitchPacket(boolean on) {
        return flag(SERVICE_SETTING, 14, on);
    }

    /** Query greeting (43, 15). */
    public static byte[] buildInfoPacket() {
        return query(SERVICE_SETTING, 15, 1);
    }

    /** Query wear detection (43, 17). */
    public static byte[] buildStatusQueryPacket() {
        return query(SERVICE_SETTING, 17, 1);
    }

    /** Set intelligent volume (43, 34). */
    public static byte[] buildFlagPacket(boolean on) {
        return flag(SERVICE_SETTING, 34, on);
    }

    /** Query intelligent volume (43, 35). */
    public static byte[] buildStatePacket() {
        return query(SERVICE_SETTING, 35, 1);
    }

    /** Set wear detection (43, 16). */
    public static byte[] buildReportPacket(boolean on) {
        return flag(SERVICE_SETTING, 16, on);
    }

    /** Query saving mode (43, 29). */
    public static byte[] buildStopPacket() {
        return query(SERVICE_SETTING, 29, 1);
    }

    /** Set saving mode (43, 28). */
    public static byte[] buildNotifyPacket(boolean on) {
        return flag(SERVICE_SETTING, 28, on);
    }

    /** Set time (1, 5): seconds since the epoch, then the zone offset in minutes. */
    public static byte[] buildTimeSyncPacket() {
        long now = System.currentTimeMillis();
        int offsetMinutes = TimeZone.getDefault().getOffset(now) / 60000;
        return packet(SERVICE_DEVICE, 5, tlv(1, ByteUtil2.toByteArray(ByteUtil2.convertTimestamp(now))),
            tlv(2, (byte) (offsetMinutes >> 8), (byte) offsetMinutes));
    }

    /** Set language (12, 1). */
    public static byte[] buildStringPacket(String language) {
        byte[] value = language == null ? new byte[0] : language.getBytes(StandardCharsets.UTF_8);
        return packet(SERVICE_LANGUAGE, 1, tlv(1, value));
    }

    /** Query language (12, 2). */
    public static byte[] buildConfigPacket() {
        return query(SERVICE_LANGUAGE, 2, 1, 2);
    }

    /** Check OTA state (9, 1). */
    public static byte[] buildCloudVersionPacket() {
        return query(SERVICE_OTA, 1, 1);
    }

    /** Query device version (1, 7). */
    public static byte[] buildExtendedCapabilityPacket() {
        return query(SERVICE_DEVICE, 7, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15);
    }

    /** Query OTA parameters (9, 2). */
    public static byte[] buildResetPacket() {
        return query(SERVICE_OTA, 2, 1, 2, 3);
    }

    /** Cancel OTA (9, 8). */
    public static byte[] buildAckPacket() {
        return packet(SERVICE_OTA, 8);
    }

    /** Enable PSI upload (10, 14). */
    public static byte[] buildPsiUploadPacket() {
        return flag(SERVICE_PSI, 14, true);
    }

    /** Tells the device that the app is ready to send the OTA file (9, 9). */
    public static byte[] buildBoolPacket(boolean ready) {
        return flag(SERVICE_OTA, 9, ready);
    }

    /** Answers the device's connection check (1, 29). */
    public static byte[] buildFixedPacket() {
        return packet(SERVICE_DEVICE, 29);
    }

    /** OTA file data (9, 4): the packet index, then the chunk. */
    public static byte[] prependHeader(byte[] chunk, int index) {
        byte[] data = chunk == null ? new byte[0] : chunk;
        byte[] result = new byte[data.length + 3];
        result[0] = SERVICE_OTA;
        result[1] = 4;
        result[2] = (byte) index;
        System.arraycopy(data, 0, result, 3, data.length);
        return result;
    }
}
