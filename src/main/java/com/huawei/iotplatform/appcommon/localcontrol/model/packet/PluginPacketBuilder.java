/*
 * Builds a plugin request packet in the same layout as the control packets. That layout is an
 * 8-byte header with six random bytes, then a fixed path, segment and plugin tag, then the encoded
 * payload. After these come a 0xFF byte and the plugin version as raw UTF-8. The class is
 * stateless, so each call builds a fresh array.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.packet;

import android.text.TextUtils;

import cafebabe.CoapMessageUtils;
import cafebabe.SecureRandomUtil2;

import java.nio.charset.Charset;

/**
 * Utility class for building plugin packets
 *
 */
public class PluginPacketBuilder {
    private static final int PROTOCOL_VERSION = 0x01;

    // Protocol packet header magic flag
    private static final byte MAGIC = 0x54;

    private static final byte PACKET_FLAG = 0x01;

    private static final int PACKET_TYPE = 0x01;

    private static final int HEADER_TYPE = 0x02;

    private static final int SIZE_FIELD_LENGTH = 4;

    // Packet path
    private static final byte[] KNOWN_PATH_BYTES = {
            (byte) 0xbb, 0x2e, 0x77, 0x65, 0x6c, 0x6c, 0x2d, 0x6b, 0x6e, 0x6f, 0x77, 0x6e
    }; // .well-known

    // Common path
    private static final byte[] CORE_SEGMENT_BYTES = {0x04, 0x63, 0x6f, 0x72, 0x65}; // core

    // 插件交互 标签
    private static final byte[] PLUGIN_TAG_BYTES = {
            0x49, 0x73, 0x74, 0x3d, 0x70, 0x6c, 0x75, 0x67, 0x69, 0x6e
    }; // st=plugin

    // 手动分割
    private static final byte[] END_MARKER_BYTES = new byte[] {(byte) 0xff}; // 手动分割

    /**
     * 插件交互
     */
    public static byte[] buildPluginPacket(String payload, String pluginVersion) {
        // 为了构建payload，我们需要先处理payload，即encodeOption
        byte[] payloadBytes = null;

        // 先拼接knownPath、coreSegment、Tag
        int bytesLength = KNOWN_PATH_BYTES.length + SIZE_FIELD_LENGTH + SIZE_FIELD_LENGTH +
                CORE_SEGMENT_BYTES.length + PLUGIN_TAG_BYTES.length + END_MARKER_BYTES.length;

        // 拼接payload
        payloadBytes = CoapMessageUtils.encodeOption(payload, 2041);
        // If encodeOption returns null, the payload is dropped, but the 0xFF byte is still written
        // right after the tag.
        if (payloadBytes != null) {
            bytesLength += payloadBytes.length;
        }

        // 插件版本号
        byte[] pluginBytes = null;
        // A null or empty version adds no bytes, and the packet then ends with the 0xFF byte.
        if (!TextUtils.isEmpty(pluginVersion)) {
            pluginBytes = pluginVersion.getBytes(Charset.forName("UTF-8"));
            bytesLength += pluginBytes.length;
        }

        int index = 0;
        // The fixed part is 12 + 8 + 5 + 10 + 1 = 36 bytes. With a 20-byte payload and the version
        // "1.0" (3 bytes), the array is 59 bytes.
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

        System.arraycopy(PLUGIN_TAG_BYTES, 0, result, index, PLUGIN_TAG_BYTES.length);
        index += PLUGIN_TAG_BYTES.length;

        // Payload
        if (payloadBytes != null) {
            System.arraycopy(payloadBytes, 0, result, index, payloadBytes.length);
            // index has to advance here, unlike in the control builders, because the marker and
            // version follow the payload. The 0xFF byte is the same value at which this package's
            // reply parsers stop reading options.
            index += payloadBytes.length;
        }

        // 手动分割
        System.arraycopy(END_MARKER_BYTES, 0, result, index, END_MARKER_BYTES.length);
        index += END_MARKER_BYTES.length;

        // 插件version
        if (pluginBytes != null) {
            System.arraycopy(pluginBytes, 0, result, index, pluginBytes.length);
        }
        return result;
    }

    /**
     * The private constructor keeps the class to its static method.
     */
    private PluginPacketBuilder() {
    }
}
