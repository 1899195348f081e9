/*
 * BleSpecData subtype holding the fields BleTouchProtocolParser reads from the payload. These are
 * a type-list bitmap saying which optional fixed fields are present, a TLV section length, model,
 * sub-model and advertised-power values, and identifiers copied out of TLV entries. The
 * constructor copies the parsed header and payload from the source frame.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

public class BleTouchProtocol extends BleSpecData {
    public byte advPower;

    public byte[] devTypeId = new byte[0];

    public byte[] extraBytes = new byte[0];

    public byte[] modelId = new byte[0];

    public byte[] protocolId = new byte[0];

    public byte subModelId;

    public int tlvLength;

    /**
     * Bitmap taken from the payload's first two bytes; the bit indices in TypeListBitEnum decide
     * which optional fields follow.
     */
    public int typeListBits;

    public BleTouchProtocol(BleSpecData data) {
        super(data);
    }

    public byte[] getModelId() {
        return modelId;
    }

    public byte[] getProtocolId() {
        return protocolId;
    }

    public byte getSubModelId() {
        return subModelId;
    }

    /**
     * A null define yields an empty array; otherwise this returns the value of the TLV whose type
     * equals the enum's byte widened to int, or an empty array.
     */
    public byte[] getTypeValue(TypeDefine define) {
        if (define == null)
            return new byte[0];
        return getTlvValue(define.getByte());
    }

    public int getTlvLength() {
        return tlvLength;
    }

    /**
     * Shift binds tighter than &, so this tests bit number bit: typeListBits 0x13 has bits 0, 1
     * and 4 set, so model id and advertised power are present but sub-model id is not.
     */
    public boolean hasTypeListBit(int bit) {
        return (1 << bit & typeListBits) > 0;
    }

    public void setAdvPower(byte value) {
        advPower = value;
    }

    public void setDevTypeId(byte[] value) {
        devTypeId = value;
    }

    public void setModelId(byte[] value) {
        modelId = value;
    }

    public void setProtocolId(byte[] value) {
        protocolId = value;
    }

    public void setSubModelId(byte value) {
        subModelId = value;
    }

    public void setTypeListBits(int value) {
        typeListBits = value;
    }

    public void setTlvLength(int value) {
        tlvLength = value;
    }

    public enum TypeDefine {
        SN((byte) 20),
        DEV_TYPE_ID((byte) 21),
        PROTOCOL_ID((byte) 23),
        CUSTOM((byte) -111);

        private byte mByte;

        TypeDefine(byte value) {
            mByte = value;
        }

        public byte getByte() {
            return mByte;
        }
    }

    /**
     * Each entry pairs a bitmap bit index with the byte count read when that bit is set; bit 3 has
     * no entry.
     */
    public enum TypeListBitEnum {
        BIT0_LEN(0, 1), MODEL_ID(1, 4), SUB_MODEL_ID(2, 1), ADV_POWER(4, 1);

        private int mIndex;

        private int mLength;

        TypeListBitEnum(int index, int length) {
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
