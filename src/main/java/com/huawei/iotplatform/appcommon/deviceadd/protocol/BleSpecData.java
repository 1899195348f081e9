/*
 * Generic advertising frame: the first three bytes are version, business and extended business,
 * and the rest is payload, with an extra byte array and a TLV map that later code may attach.
 * SpecDataParser fills a fresh instance through the static setters, each of which returns the
 * value it assigned. Subclasses start from an already parsed frame through the copy constructor.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import com.huawei.iotplatform.appcommon.deviceadd.utils.Tlv;

import java.util.Map;

public class BleSpecData {
    public byte business = 0;

    public byte businessEx = 0;

    /**
     * Defaults to an empty array; the copy constructor does not carry it over.
     */
    public byte[] extra = new byte[0];

    public byte[] payload = new byte[0];

    public byte[] rawData = new byte[0];

    public Map<Integer, Tlv> tlvMap;

    public byte version = 0;

    public BleSpecData() {
        this(null);
    }

    /**
     * Shares the source's rawData and payload array references, so changes to either array show in
     * both objects; extra and tlvMap keep their defaults. A null source leaves every field at its
     * default.
     */
    public BleSpecData(BleSpecData source) {
        if (source != null) {
            rawData = source.rawData;
            version = source.version;
            business = source.business;
            businessEx = source.businessEx;
            payload = source.payload;
        }
    }

    /**
     * Returns null both when no map has been set and when the type has no entry.
     */
    public final Tlv getTlv(int type) {
        if (tlvMap != null)
            return tlvMap.get(Integer.valueOf(type));
        return null;
    }

    public static byte[] readPayload(BleSpecData data) {
        return data.payload;
    }

    public static byte setBusiness(BleSpecData data, byte value) {
        data.business = value;
        return value;
    }

    public static byte setBusinessEx(BleSpecData data, byte value) {
        data.businessEx = value;
        return value;
    }

    public static byte[] setPayload(BleSpecData data, byte[] value) {
        data.payload = value;
        return value;
    }

    public static SpecDataParser newParser(byte[] raw) {
        return new SpecDataParser(raw);
    }

    public static byte[] setRawData(BleSpecData data, byte[] value) {
        data.rawData = value;
        return value;
    }

    public static byte setVersion(BleSpecData data, byte value) {
        data.version = value;
        return value;
    }

    public byte getBusiness() {
        return business;
    }

    public byte getBusinessEx() {
        return businessEx;
    }

    public byte[] getExtra() {
        return extra;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getRawData() {
        return rawData;
    }

    /**
     * Gives an empty array instead of null when the type is absent, so callers can simply test the
     * length.
     */
    public byte[] getTlvValue(int type) {
        Tlv tlv = getTlv(type);
        if (tlv != null)
            return tlv.getValue();
        return new byte[0];
    }

    public boolean isBusinessSix() {
        return business == 6;
    }

    /**
     * True only for business 1 with the lowest bit of businessEx set: businessEx 0x03 gives true,
     * 0x02 gives false. Masking first makes the byte's sign irrelevant.
     */
    public boolean isBusinessOneFlagged() {
        return (business == 1) && ((businessEx & 0x1) > 0);
    }

    public void setExtra(byte[] value) {
        extra = value;
    }

    public void setTlvMap(Map<Integer, Tlv> map) {
        tlvMap = map;
    }

    public static class SpecDataParser {
        public byte[] raw;

        /**
         * Created once per parser, so repeated parse calls refill and return the same object.
         */
        public BleSpecData result = new BleSpecData();

        public SpecDataParser(byte[] raw) {
            this.raw = raw;
        }

        // Header is version, business and extended business (one byte each); the rest is payload.
        public BleSpecData parse() {
            // Exactly three bytes is accepted and yields an empty payload. Example: {0x01, 0x06,
            // 0x00, 0xAA, 0xBB} gives version 1, business 6 (isBusinessSix true), businessEx 0 and
            // payload {0xAA, 0xBB}.
            if ((raw == null) || (raw.length < 3))
                return null;
            BleSpecData.setRawData(result, raw);
            BleSpecData.setVersion(result, raw[BleSpecData.SpecDataEnum.VERSION.getIndex()]);
            BleSpecData.setBusiness(result, raw[BleSpecData.SpecDataEnum.BUSINESS.getIndex()]);
            BleSpecData.setBusinessEx(result, raw[BleSpecData.SpecDataEnum.BUSINESS_EX.getIndex()]);
            BleSpecData.setPayload(result, new byte[raw.length - 3]);
            System.arraycopy(raw, 3, BleSpecData.readPayload(result), 0, raw.length - 3);
            return result;
        }
    }

    /**
     * Byte offset and width of each header field; parse uses only the offset and reads one byte
     * per field.
     */
    public enum SpecDataEnum {
        VERSION(0, 1), BUSINESS(1, 1), BUSINESS_EX(2, 1);

        private int mIndex;

        private int mLength;

        private SpecDataEnum(int index, int length) {
            mIndex = index;
            mLength = length;
        }

        public int getIndex() {
            return mIndex;
        }

        public int getLength() {
            return mLength;
        }
    }
}
