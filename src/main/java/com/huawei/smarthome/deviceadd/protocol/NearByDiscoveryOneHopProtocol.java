/*
 * Parses one-hop advertisement service data as a chain of [type][length][value] records into a map
 * keyed by type, then pulls the SN, protocol identifier and custom service values from it. Only
 * types registered by the constants are read: parsing stops at the first unknown type but keeps
 * what was read, while a truncated or repeated record discards everything. SN and protocol
 * identifier values must also match the length fixed by their constant, and the protocol
 * identifier's first byte is split into bit 0, bit 1 and bits 2 to 7. On bad input the SN and
 * protocol getters return an empty array or -1; getCustomData can also return null.
 */
package com.huawei.smarthome.deviceadd.protocol;

import android.util.SparseArray;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 一跳组网协议
 */
public enum NearByDiscoveryOneHopProtocol {

    /**
     * 设备的SN
     */
    SN(0x14, 2, true),

    /**
     * 协议标识
     * bit 0: 事件位
     * bit 1: 事件位
     * bit 2-7: 自定义
     */
    PROTOCOL_ID(0x17, 1, true),

    /**
     * 自定义服务
     */
    CUSTOM_SERVICE(0x91, -1, false);

    private static final String TAG = NearByDiscoveryOneHopProtocol.class.getSimpleName();
    /**
     * Filled once at class load from each constant's type; both the parser and the length check
     * look constants up here.
     */
    private static final SparseArray<NearByDiscoveryOneHopProtocol> LOOKUP_MAP = new SparseArray<>();
    private static final int INVALID_INT_VALUE = -1;
    private static final int SHIFT_2_BITS = 2;
    @SuppressWarnings("all")
    private static final int BIT_0 = 0x1;
    private static final int BIT_1 = 0x2;
    /**
     * Applied after the 2-bit shift to keep six bits and drop the sign extension of negative
     * bytes.
     */
    private static final int BIT_2_TO_7 = 0x3f;

    static {
        for (final NearByDiscoveryOneHopProtocol protocol : NearByDiscoveryOneHopProtocol.values()) {
            if (protocol != null) {
                LOOKUP_MAP.put(protocol.getType(), protocol);
            }
        }
    }

    private int mType;

    private int mTypeValueLength;

    private boolean mIsMandatory;

    /**
     * valueLen is the length isInvalidData requires; CUSTOM_SERVICE's -1 can never equal an array
     * length, and getCustomData does not apply that check.
     */
    NearByDiscoveryOneHopProtocol(int type, int valueLen, boolean isMandatory) {
        mType = type;
        mTypeValueLength = valueLen;
        mIsMandatory = isMandatory;
    }

    public int getType() {
        return mType;
    }

    public int getTypeValueLength() {
        return mTypeValueLength;
    }

    public boolean isMandatory() {
        return mIsMandatory;
    }

    /**
     * 获取客制化服务数据
     *
     * @param serviceData HiLink 服务数据
     * @return 客制化服务数据
     */
    public static byte[] getCustomData(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getCustomData serviceData is null");
            return new byte[] {};
        }
        final SparseArray<byte[]> hiLinkCustomMap = parseNearbyOneHopSpecData(serviceData);
        if (hiLinkCustomMap.size() == 0) {
            Log.warn(true, TAG, "getCustomData serviceData parse error");
            return new byte[] {};
        }
        // Returns the custom record at whatever length the packet declared, or null when the
        // packet had no custom record.
        return hiLinkCustomMap.get(CUSTOM_SERVICE.getType());
    }

    /**
     * 获取协议标识的bit0
     *
     * @param serviceData HiLink 服务数据
     * @return bit0的值，无效时返回-1
     */
    public static int getProtocolIdBit0Event(byte[] serviceData) {
        // Example: protocol byte 0x0B gives 0x0B & 0x1 = 1.
        final byte[] protocol = getProtocolIdValue(serviceData);
        if (protocol == null || protocol.length == 0) {
            return INVALID_INT_VALUE;
        }

        // 第0位
        return protocol[0] & BIT_0;
    }

    /**
     * 获取协议标识的bit1
     *
     * @param serviceData HiLink 服务数据
     * @return bit1所在位的值，无效时返回-1
     */
    public static int getProtocolIdBit1Event(byte[] serviceData) {
        // The bit is masked but not shifted, so a set bit returns 2, not 1; protocol byte 0x0B
        // gives 0x0B & 0x2 = 2.
        final byte[] protocol = getProtocolIdValue(serviceData);
        if (protocol == null || protocol.length == 0) {
            return INVALID_INT_VALUE;
        }

        // 第1位
        return protocol[0] & BIT_1;
    }

    /**
     * 获取bit2-bit7的自定义
     *
     * @param protocolValue protocolValue
     * @return bit2-bit7的值
     */
    public static int getProtocolIdCustomEvent(byte protocolValue) {
        // 第2-7位属于自定义
        return (protocolValue >> SHIFT_2_BITS) & BIT_2_TO_7;
    }

    /**
     * 获取bit2-bit7的自定义
     *
     * @param serviceData HiLink 服务数据
     * @return bit2-bit7的值，无效时返回-1
     */
    public static int getProtocolIdHiLinkCustomEvent(byte[] serviceData) {
        final byte[] protocol = getProtocolIdValue(serviceData);
        if (protocol == null || protocol.length == 0) {
            return INVALID_INT_VALUE;
        }
        // Example: 0x0B shifted right by 2 is 0x02, masked with 0x3f gives 2; byte 0xFF is -1
        // after sign extension, and the mask makes the result 63.
        return getProtocolIdCustomEvent(protocol[0]);
    }

    /**
     * 获取协议标识
     *
     * @param serviceData HiLink 服务数据
     * @return 协议标识数据
     */
    public static byte[] getProtocolIdValue(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getProtocolId serviceData is null");
            return new byte[] {};
        }
        final SparseArray<byte[]> hiLinkCustomMap = parseNearbyOneHopSpecData(serviceData);
        if (hiLinkCustomMap.size() == 0) {
            Log.warn(true, TAG, "getProtocolId serviceData parse error");
            return new byte[] {};
        }
        final int type = PROTOCOL_ID.getType();
        byte[] protocolData = hiLinkCustomMap.get(type);
        // An absent record, or one not exactly PROTOCOL_ID's 1 byte long, is replaced by an empty
        // array.
        if (isInvalidData(type, protocolData)) {
            Log.warn(true, TAG, "getProtocolId invalid protocol data");
            protocolData = new byte[] {};
        }
        return protocolData;
    }

    /**
     * 获取设备SN
     *
     * @param serviceData HiLink 服务数据
     * @return 设备SN
     */
    public static byte[] getSn(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getSn serviceData is null");
            return new byte[] {};
        }
        final SparseArray<byte[]> hiLinkCustomMap = parseNearbyOneHopSpecData(serviceData);
        if (hiLinkCustomMap.size() == 0) {
            Log.warn(true, TAG, "getSn serviceData parse error");
            return new byte[] {};
        }
        final int snType = SN.getType();
        byte[] snData = hiLinkCustomMap.get(snType);
        // An absent record, or one not exactly SN's 2 bytes long, is replaced by an empty array.
        if (isInvalidData(snType, snData)) {
            Log.warn(true, TAG, "getSn invalid sn data");
            snData = new byte[] {};
        }
        return snData;
    }

    /**
     * True for null data, a type with no registered constant, or a length different from that
     * constant's.
     */
    private static boolean isInvalidData(int key, byte[] data) {
        if (data == null) {
            return true;
        }
        final NearByDiscoveryOneHopProtocol protocol = LOOKUP_MAP.get(key);
        if (protocol == null) {
            return true;
        }
        return data.length != protocol.getTypeValueLength();
    }

    /**
     * The length byte is read unsigned and comes from the packet, not from the constant. Example:
     * 14 02 AB CD 17 01 05 gives type 0x14 with AB CD, then type 0x17 with 05, two entries ending
     * exactly at the array end.
     */
    private static SparseArray<byte[]> parseNearbyOneHopSpecData(byte[] serviceData) {
        if (serviceData == null) {
            return new SparseArray<>();
        }
        final SparseArray<byte[]> specData = new SparseArray<>();
        final int total = serviceData.length;
        for (int i = 0; i < total; i++) {
            int type = serviceData[i] & 0xFF;
            final NearByDiscoveryOneHopProtocol protocol = LOOKUP_MAP.get(type);
            // An unregistered type ends the scan; records already read are kept and the remaining
            // bytes are ignored.
            if (protocol == null) {
                break;
            }
            final int key = protocol.getType();
            final int lengthIndex = i + 1;
            if (lengthIndex >= total) {
                Log.warn(true, TAG, "parseNearbySpecData lengthIndex > total[", key, "]");
                return new SparseArray<>();
            }
            int len = serviceData[lengthIndex] & 0xFF;
            int end = lengthIndex + len;
            // The last value byte sits at lengthIndex + len, so that index must be below total; a
            // record cut short empties the map, discarding earlier records too.
            if (end >= total) {
                Log.warn(true, TAG, "parseNearbySpecData end > total[", key, "]");
                return new SparseArray<>();
            }
            byte[] value = new byte[len];
            // 越过type和length字段, [type][length][value]
            final int valueIndex = lengthIndex + 1;
            final int endIndex = valueIndex + len;
            System.arraycopy(serviceData, valueIndex, value, 0, len);
            // A repeated type voids the whole packet instead of letting one value replace the
            // other.
            if (specData.get(key) != null) {
                Log.warn(true, TAG, "parseNearbySpecData ", key, " duplicated");
                return new SparseArray<>();
            }
            specData.put(key, value);
            // Sets i to the last value byte so the loop's i++ lands on the next record's type
            // byte.
            i = endIndex - 1;
        }
        return specData;
    }
}
