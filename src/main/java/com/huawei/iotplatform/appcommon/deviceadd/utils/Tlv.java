/*
 * Holds one type-length-value record, as produced by TlvUtil.parseTlvList. fastjson serializes it
 * under the names type, length and value.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import com.alibaba.fastjson.annotation.JSONField;

public class Tlv {
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "length")
    private int mLength;

    @JSONField(name = "value")
    private byte[] mValue;

    /**
     * constructor
     */
    public Tlv() {
        // The default record has type 0, length 0 and an empty value array.
        this(0, 0, new byte[] {});
    }

    /**
     * constructor
     *
     * @param type TLV type
     * @param length TLV length
     * @param value TLV byte[] value
     */
    public Tlv(int type, int length, byte[] value) {
        mType = type;
        mLength = length;
        mValue = value;
    }

    public int getLength() {
        return mLength;
    }

    public int getType() {
        return mType;
    }

    public byte[] getValue() {
        return mValue;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setValue(byte[] value) {
        mValue = value;
    }

}
