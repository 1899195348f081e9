/*
 * Parses scan broadcast service data laid out as [type][value] pairs with no length byte: each
 * registered type's constant fixes how many value bytes follow. The parser builds a map keyed by
 * type, and the getters pull the special event flag, the device counter as hex text and the SN
 * info as a UTF-8 string, each checked against its fixed length. The special event byte is further
 * split into bits 0-1 and bits 2-7. On missing, truncated or repeated data the getters return an
 * empty array, an empty string or INVALID_INT_DATA.
 */
package com.huawei.smarthome.deviceadd.protocol;

import android.util.SparseArray;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.nio.charset.StandardCharsets;

/**
 * 扫描广播包规格：[type] [value] [type] [value]，value长度由type决定
 */
public enum NearByDiscoverySpecData {

    /**
     * 特殊事件标志
     */
    SPECIAL_EVENT_FLAG(0x00, 1, true),

    /**
     * 设备计数通知
     */
    DEVICE_COUNTER_NOTIFICATION(0x01, 1, false),

    /**
     * 设备SN信息
     */
    DEVICE_SN_INFO(0x02, 2, true);

    // 整型无效数据
    public static final int INVALID_INT_DATA = -1;

    private static final String TAG = NearByDiscoverySpecData.class.getSimpleName();

    /**
     * Filled at class load with each constant's type; a later setType does not move an entry, so
     * lookups still use the type the constant had at load.
     */
    private static final SparseArray<NearByDiscoverySpecData> LOOKUP_MAP = new SparseArray<>();

    private static final int SHIFT_RIGHT_TWO_BITS = 2;

    /**
     * Applied after the 2-bit shift to keep six bits and drop the sign extension of negative
     * bytes.
     */
    private static final int SIX_BITS_TOP_SIDE = 0x3f;

    private static final int TWO_BITS_LOW_SIDE = 0x03;

    static {
        // 注册规格
        for (final NearByDiscoverySpecData info : NearByDiscoverySpecData.values()) {
            if (info != null) {
                LOOKUP_MAP.put(info.getType(), info);
            }
        }
    }

    private int mType;

    private int mTypeValueLength;

    private boolean mIsMandatory;

    /**
     * valueLen is both the number of bytes the parser takes after the type byte and the length
     * isInvalidData requires.
     */
    NearByDiscoverySpecData(int type, int valueLen, boolean isMandatory) {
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
     * 获取特殊事件标志
     *
     * @param serviceData HiLink 服务数据
     * @return 特殊事件标志数据
     */
    public static byte[] getSpecialEventFlagInfo(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData is null");
            return new byte[] {};
        }
        final SparseArray<byte[]> hiLinkEventMap = parseNearbySpecData(serviceData);
        if (hiLinkEventMap.size() == 0) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData parse error");
            return new byte[] {};
        }
        final int type = SPECIAL_EVENT_FLAG.getType();
        byte[] handshake = hiLinkEventMap.get(type);
        // The flag must be present and exactly 1 byte, else an empty array is returned.
        if (isInvalidData(type, handshake)) {
            Log.warn(true, TAG, " invalid sub model id");
            handshake = new byte[] {};
        }
        return handshake;
    }

    /**
     * 获取设备SN后缀
     *
     * @param serviceData HiLink 服务数据
     * @return 设备SN后缀
     */
    public static String getDeviceSnSuffix(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData is null");
            return "";
        }
        final SparseArray<byte[]> hiLinkEventMap = parseNearbySpecData(serviceData);
        if (hiLinkEventMap.size() == 0) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData parse error");
            return "";
        }
        final int type = DEVICE_SN_INFO.getType();
        byte[] snInfoByte = hiLinkEventMap.get(type);
        // The SN record must be exactly 2 bytes; those bytes are then decoded as UTF-8, so bytes
        // 0x41 0x42 give "AB".
        if (isInvalidData(type, snInfoByte)) {
            Log.warn(true, TAG, " invalid sub model id");
            return "";
        }
        String snInfo = "";
        try {
            snInfo = new String(snInfoByte, StandardCharsets.UTF_8);
        } catch (UnsupportedOperationException exception) {
            Log.error(true, TAG, "getDeviceSnInfo exception");
        }
        return snInfo;
    }

    /**
     * 获取设备计数通知信息
     *
     * @param serviceData HiLink 服务数据
     * @return 设备计数通知的十六进制字符串
     */
    public static String getDeviceCounterNotificationInfo(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData is null");
            return "";
        }
        final SparseArray<byte[]> hiLinkEventMap = parseNearbySpecData(serviceData);
        if (hiLinkEventMap.size() == 0) {
            Log.warn(true, TAG, "getSpecialEventFlag serviceData parse error");
            return "";
        }
        final int type = DEVICE_COUNTER_NOTIFICATION.getType();
        byte[] dnCounterByte = hiLinkEventMap.get(type);
        if (isInvalidData(type, dnCounterByte)) {
            Log.warn(true, TAG, " invalid sub model id");
            return "";
        }
        // The 1-byte counter is returned as text from CommonLibUtil.parseByteToHexString rather
        // than as a number.
        return CommonLibUtil.parseByteToHexString(dnCounterByte);
    }

    /**
     * 获取bit0-1
     *
     * @param serviceData HiLink 服务数据
     * @return bit0-1值
     */
    public static int getSpecialEventLowBits(byte[] serviceData) {
        // Example: flag byte 0x09 gives 0x09 & 0x03 = 1.
        final byte[] handshake = getSpecialEventFlagInfo(serviceData);
        if (handshake == null || handshake.length == 0) {
            return INVALID_INT_DATA;
        }
        // 第0位和第1位
        return handshake[0] & TWO_BITS_LOW_SIDE;
    }

    /**
     * 获取自定义Top
     *
     * @param serviceData HiLink 服务数据
     * @return bit2-7值
     */
    public static int getSpecialEventTopBits(byte[] serviceData) {
        // Example: flag byte 0x09 gives (0x09 >> 2) & 0x3f = 2; byte 0xFF gives 63 because the
        // mask drops the sign extension.
        final byte[] handshake = getSpecialEventFlagInfo(serviceData);
        if (handshake == null || handshake.length == 0) {
            return INVALID_INT_DATA;
        }
        // 第2-7位
        return (handshake[0] >> SHIFT_RIGHT_TWO_BITS) & SIX_BITS_TOP_SIDE;
    }

    private static boolean isInvalidData(int key, byte[] data) {
        if (data == null) {
            return true;
        }
        final NearByDiscoverySpecData info = LOOKUP_MAP.get(key);
        if (info == null) {
            return true;
        }
        return data.length != info.getTypeValueLength();
    }

    /**
     * Example: 00 09 02 41 42 reads type 0x00 with one value byte 09, then type 0x02 with two
     * value bytes 41 42, ending exactly at the array end. A type byte of 0x80 or above widens to a
     * negative int and matches no constant.
     */
    private static SparseArray<byte[]> parseNearbySpecData(byte[] serviceData) {
        if (serviceData == null) {
            return new SparseArray<>();
        }
        final SparseArray<byte[]> specData = new SparseArray<>();
        final int total = serviceData.length;
        for (int i = 0; i < total; ) {
            byte type = serviceData[i];
            final NearByDiscoverySpecData info = LOOKUP_MAP.get(type);
            // Stops at the first unregistered type, keeping records already read.
            if (info == null) {
                break;
            }
            i += 1;
            final int blockLen = info.getTypeValueLength();
            int end = i + blockLen;
            // A value that would run past the end empties the map, discarding earlier records too.
            if (end > total) {
                Log.warn(true, TAG, "parseNearbySpecData end > total");
                return new SparseArray<>();
            }
            final int key = info.getType();
            final int len = end - i;
            if (len < 0) {
                Log.warn(true, TAG, "parseNearbySpecData end > start");
                return new SparseArray<>();
            }
            byte[] value = new byte[len];
            // end is at most total here, so Math.min always equals len.
            System.arraycopy(serviceData, i, value, 0, Math.min(serviceData.length - i, len));
            // A repeated type voids the whole packet instead of letting one value replace the
            // other.
            if (specData.get(key) != null) {
                Log.warn(true, TAG, "parseNearbySpecData ", key, " duplicated");
                return new SparseArray<>();
            }
            specData.put(key, value);
            i = end;
        }
        return specData;
    }

    /**
     * These setters change shared enum constants, so a new type or length affects every later
     * parse and check in the process.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public void setTypeValueLength(int typeValueLength) {
        this.mTypeValueLength = typeValueLength;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.mIsMandatory = isMandatory;
    }
}
