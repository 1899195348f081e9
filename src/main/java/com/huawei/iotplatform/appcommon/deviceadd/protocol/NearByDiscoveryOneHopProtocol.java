/*
 * Describes and parses the type-length-value entries of nearby one-hop service data. Each constant
 * pairs a type code with an expected value length and a mandatory flag, and a static SparseArray
 * maps type codes back to constants. Each public getter reparses the whole buffer and then pulls
 * out one entry. SN and protocol id values are returned only at their exact expected length,
 * custom data unchecked, and three helpers split the protocol id's first byte into bit 0, bit 1
 * and bits 2 to 7.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import android.util.SparseArray;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public enum NearByDiscoveryOneHopProtocol {
    SN(20, 2, true),

    PROTOCOL_ID(23, 1, true),

    /**
     * Length -1 marks no fixed size; getCustomData returns this value without a length check.
     */
    CUSTOM_SERVICE(145, -1, false);

    private static final int BIT_0 = 1;

    private static final int BIT_1 = 2;

    private static final int BIT_2_TO_7 = 63;

    private static final int INVALID_INT_VALUE = -1;

    /**
     * Static initializers run in text order, so the static block that fills this map has to come
     * after this field's declaration.
     */
    private static final SparseArray<NearByDiscoveryOneHopProtocol> LOOKUP_MAP = new SparseArray<>();

    private static final int SHIFT_2_BITS = 2;

    private static final String TAG = NearByDiscoveryOneHopProtocol.class.getSimpleName();

    static {
        for (NearByDiscoveryOneHopProtocol protocol : values()) {
            LOOKUP_MAP.put(protocol.mType, protocol);
        }
    }

    private boolean mIsMandatory;

    private int mType;

    private int mTypeValueLength;

    NearByDiscoveryOneHopProtocol(int type, int typeValueLength, boolean isMandatory) {
        mType = type;
        mTypeValueLength = typeValueLength;
        mIsMandatory = isMandatory;
    }

    /**
     * Returns an empty array for null or unparseable input, but null when the buffer parses and
     * holds no custom entry, since SparseArray.get returns null for a missing key.
     */
    public static byte[] getCustomData(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, new Object[]{"getCustomData serviceData is null"});
            return new byte[0];
        }
        SparseArray parsedData = parseNearbyOneHopSpecData(serviceData);
        if (parsedData.size() == 0) {
            Log.warn(true, TAG, new Object[]{"getCustomData serviceData parse error"});
            return new byte[0];
        }
        return (byte[]) parsedData.get(CUSTOM_SERVICE.getType());
    }

    public static int getProtocolIdBit0Event(byte[] serviceData) {
        byte[] protocolIdValue = getProtocolIdValue(serviceData);
        if ((protocolIdValue == null) || (protocolIdValue.length == 0))
            return -1;
        // Returns 1 or 0, or -1 when no valid protocol id exists.
        return 0x1 & protocolIdValue[0];
    }

    public static int getProtocolIdBit1Event(byte[] serviceData) {
        byte[] protocolIdValue = getProtocolIdValue(serviceData);
        if ((protocolIdValue == null) || (protocolIdValue.length == 0))
            return -1;
        // Returns the masked bit in place, so 2 or 0 rather than 1 or 0: a first byte of 0x06
        // gives 0 from bit 0 and 2 here.
        return 0x2 & protocolIdValue[0];
    }

    public static int getProtocolIdHiLinkCustomEvent(byte[] serviceData) {
        byte[] protocolIdValue = getProtocolIdValue(serviceData);
        if ((protocolIdValue == null) || (protocolIdValue.length == 0))
            return -1;
        // The byte is widened with its sign, shifted, then masked to six bits, so 0x0D gives 3 and
        // 0xFD gives 63, the same as an unsigned read.
        return protocolIdValue[0] >> 2 & 0x3F;
    }

    /**
     * Yields the value only when it is exactly one byte; a missing or wrong-sized value gives an
     * empty array, which the bit helpers turn into -1.
     */
    public static byte[] getProtocolIdValue(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, new Object[]{"getProtocolId serviceData is null"});
        } else {
            SparseArray parsedData = parseNearbyOneHopSpecData(serviceData);
            if (parsedData.size() == 0) {
                Log.warn(true, TAG, new Object[]{"getProtocolId serviceData parse error"});
            } else {
                int type = PROTOCOL_ID.getType();
                byte[] value = (byte[]) parsedData.get(type);
                if (!isInvalidData(type, value))
                    return value;
                Log.warn(true, TAG, new Object[]{"getProtocolId invalid protocol data"});
            }
        }
        return new byte[0];
    }

    /**
     * Same flow as getProtocolIdValue, but the SN entry must be exactly two bytes.
     */
    public static byte[] getSn(byte[] serviceData) {
        if (serviceData == null) {
            Log.warn(true, TAG, new Object[]{"getSn serviceData is null"});
        } else {
            SparseArray parsedData = parseNearbyOneHopSpecData(serviceData);
            if (parsedData.size() == 0) {
                Log.warn(true, TAG, new Object[]{"getSn serviceData parse error"});
            } else {
                int type = SN.getType();
                byte[] value = (byte[]) parsedData.get(type);
                if (!isInvalidData(type, value))
                    return value;
                Log.warn(true, TAG, new Object[]{"getSn invalid sn data"});
            }
        }
        return new byte[0];
    }

    /**
     * Invalid when the value is null, its type has no constant, or its length differs from the
     * constant's expected length.
     */
    private static boolean isInvalidData(int type, byte[] value) {
        if (value == null)
            return true;
        NearByDiscoveryOneHopProtocol protocol = LOOKUP_MAP.get(type);
        if (protocol == null)
            return true;
        return value.length != protocol.getTypeValueLength();
    }

    // Entries are type, length, value; parsing stops at the first unknown type.
    private static SparseArray<byte[]> parseNearbyOneHopSpecData(byte[] serviceData) {
        if (serviceData == null)
            return new SparseArray();
        SparseArray parsedData = new SparseArray();
        int total = serviceData.length;
        int index = 0;
        // Example: {0x14, 0x02, 0xAA, 0xBB, 0x17, 0x01, 0x05} stores type 20 as {0xAA, 0xBB},
        // moves to index 4, stores type 23 as {0x05}, and stops at index 7, the buffer length.
        while (index < total) {
            // Masking reads the type unsigned, so codes above 127, such as 145, can match.
            NearByDiscoveryOneHopProtocol protocol = LOOKUP_MAP.get(serviceData[index] & 0xFF);
            // Entries already stored are kept and returned, so an unknown first byte gives an
            // empty result that the getters log as a parse error.
            if (protocol == null)
                break;
            int type = protocol.getType();
            int lengthIndex = index + 1;
            // A type byte with no length byte after it discards everything parsed so far.
            if (lengthIndex >= total) {
                Log.warn(true, TAG, new Object[]{"parseNearbySpecData lengthIndex > total[", Integer.valueOf(type), "]"});
                return new SparseArray();
            }
            int length = serviceData[lengthIndex] & 0xFF;
            // end is the index of the last value byte; a zero length makes it the length byte
            // itself and stores an empty value.
            int end = lengthIndex + length;
            // A value running past the buffer discards all entries, as does a repeated type just
            // below.
            if (end >= total) {
                Log.warn(true, TAG, new Object[]{"parseNearbySpecData end > total[", Integer.valueOf(type), "]"});
                return new SparseArray();
            }
            byte[] value = new byte[length];
            System.arraycopy(serviceData, index + 2, value, 0, length);
            if (parsedData.get(type) != null) {
                Log.warn(true, TAG, new Object[]{"parseNearbySpecData ", Integer.valueOf(type), " duplicated"});
                return new SparseArray();
            }
            parsedData.put(type, value);
            // The next entry starts right after the last value byte.
            index = end + 1;
        }
        return (SparseArray) parsedData;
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
}
