/*
 * Builds outgoing binary request packets that differ only in a fixed tag. Each one is an 8-byte
 * header (magic byte, version byte, two random bytes, four random bytes), then a fixed path, a
 * fixed segment, the tag, and the caller's payload encoded by CoapMessageUtils.encodeOption. Both
 * public methods repeat the same steps with a different tag array. The class holds no state, so
 * calls are independent and may run in any order.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.packet;

import cafebabe.CoapMessageUtils;
import cafebabe.SecureRandomUtil2;

/**
 * Utility class for building control packets
 *
 */
public class ControlPacketBuilder {
    // Protocol packet header magic flag
    private static final byte MAGIC = 0x54;
    private static final byte PACKET_FLAG = 0x01;
    private static final int PACKET_TYPE = 0x01;
    private static final int HEADER_TYPE = 0x02;
    private static final int SIZE_FIELD_LENGTH = 4;
    private static final int PROTOCOL_VERSION = 0x01;
    
    // Packet path
    private static final byte[] KNOWN_PATH_BYTES = {
            (byte) 0xbb, 0x2e, 0x77, 0x65, 0x6c, 0x6c, 0x2d, 0x6b, 0x6e, 0x6f, 0x77, 0x6e
    }; // .well-known
    private static final byte[] CORE_SEGMENT_BYTES = {0x04, 0x63, 0x6f, 0x72, 0x65}; // core

    // localControl 标签
    private static final byte[] LOCAL_CONTROL_TAG_BYTES = {
            0x4d, 0x02, 0x73, 0x74, 0x3d, 0x6c, 0x6f, 0x63, 0x61, 0x6c, 0x43, 0x6f, 0x6e, 0x74, 0x72, 0x6f, 0x6c
    }; // st=localControl

    // homeMusic 标签
    private static final byte[] HOME_MUSIC_TAG_BYTES = {
            0x4c, 0x73, 0x74, 0x3d, 0x68, 0x6f, 0x6d, 0x65, 0x4d, 0x75, 0x73, 0x69, 0x63
    }; // st=homeMusic

    /**
     * 构建带 localControl 标签的数据包
    */
    public static byte[] buildLocalControlPacket(String payload) {
        // 为了构建payload，我们需要先处理payload，即encodeOption
        byte[] payloadBytes = null;

        // 先拼接knownPath、coreSegment、Tag
        int bytesLength = KNOWN_PATH_BYTES.length + SIZE_FIELD_LENGTH + SIZE_FIELD_LENGTH +
            CORE_SEGMENT_BYTES.length + LOCAL_CONTROL_TAG_BYTES.length;

        // 拼接payload
        payloadBytes = CoapMessageUtils.encodeOption(payload, 2041);
        // encodeOption may return null. The packet then ends right after the tag and nothing is
        // appended.
        if (payloadBytes != null) {
            bytesLength += payloadBytes.length;
        }

        // The two SIZE_FIELD_LENGTH terms count the 8 header bytes written next (1 + 1 + 2 + 4).
        // With the 12-byte path, 5-byte segment and 17-byte tag, the fixed part is 42 bytes, so a
        // 10-byte encoded payload gives a 52-byte array.
        int index = 0;
        byte[] result = new byte[bytesLength];
        result[index++] = MAGIC;
        result[index++] = PROTOCOL_VERSION;
        // Fresh random bytes are drawn on each call, so two packets with the same payload still
        // differ in these six header bytes.
        System.arraycopy(SecureRandomUtil2.randomBytes(2), 0, result, index, 2);
        index += 2;

        System.arraycopy(SecureRandomUtil2.randomBytes(4), 0, result, index, 4);
        index += 4;

        // Path, segment and tag are copied in this order. Each copy must be followed by advancing
        // index by the same length, or the next part would overwrite it.
        System.arraycopy(KNOWN_PATH_BYTES, 0, result, index, KNOWN_PATH_BYTES.length);
        index += KNOWN_PATH_BYTES.length;

        System.arraycopy(CORE_SEGMENT_BYTES, 0, result, index, CORE_SEGMENT_BYTES.length);
        index += CORE_SEGMENT_BYTES.length;

        System.arraycopy(LOCAL_CONTROL_TAG_BYTES, 0, result, index, LOCAL_CONTROL_TAG_BYTES.length);
        index += LOCAL_CONTROL_TAG_BYTES.length;

        // 附加数据
        if (payloadBytes != null) {
            System.arraycopy(payloadBytes, 0, result, index, payloadBytes.length);
        }
        return result;
    }

    /**
     * 构建带 homeMusic 标签的数据包
    */
    public static byte[] buildHomeMusicPacket(String payload) {
        // 为了构建payload，我们需要先处理payload，即encodeOption
        byte[] payloadBytes = null;

        // 先拼接knownPath、coreSegment、Tag
        int bytesLength = KNOWN_PATH_BYTES.length + SIZE_FIELD_LENGTH + SIZE_FIELD_LENGTH +
            CORE_SEGMENT_BYTES.length + HOME_MUSIC_TAG_BYTES.length;

        // The layout is the same as the localControl packet and only the 13-byte tag differs, so
        // the fixed part is 38 bytes (12 + 8 + 5 + 13) before the payload.
        payloadBytes = CoapMessageUtils.encodeOption(payload, 2041);
        if (payloadBytes != null) {
            bytesLength += payloadBytes.length;
        }

        int index = 0;
        byte[] result = new byte[bytesLength];
        result[index++] = MAGIC;
        result[index++] = PROTOCOL_VERSION;
        System.arraycopy(SecureRandomUtil2.randomBytes(2), 0, result, index, 2);
        index += 2;

        System.arraycopy(SecureRandomUtil2.randomBytes(4), 0, result, index, 4);
        index += 4;

        System.arraycopy(KNOWN_PATH_BYTES, 0, result, index, KNOWN_PATH_BYTES.length);
        index += KNOWN_PATH_BYTES.length;

        System.arraycopy(CORE_SEGMENT_BYTES, 0, result, index, CORE_SEGMENT_BYTES.length);
        index += CORE_SEGMENT_BYTES.length;

        System.arraycopy(HOME_MUSIC_TAG_BYTES, 0, result, index, HOME_MUSIC_TAG_BYTES.length);
        index += HOME_MUSIC_TAG_BYTES.length;

        // 附加数据
        if (payloadBytes != null) {
            System.arraycopy(payloadBytes, 0, result, index, payloadBytes.length);
        }
        return result;
    }

    /**
     * The private constructor keeps the class to its static methods.
     */
    private ControlPacketBuilder() {
    }
}
