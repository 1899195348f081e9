/*
 * Bean for a session message body, with each field bound to its JSON key through @JSONField on
 * both the field and its accessors. Only destIp has an initializer, so mode support and type stay
 * 0 unless a caller sets them, for example from the public constants below.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CoapSessionInterfaceEntityModel extends BaseEntityModel {
    /**
     * Public and not read anywhere in this class; a sender must pass it to setModeSupport itself,
     * since mModeSupport starts at 0.
     */
    public static final int DEFAULT_MODE_SUPPORT = 3;

    public static final int DEFAULT_TYPE = 1;

    private static final long serialVersionUID = 8809056063570514076L;

    @JSONField(name = "modeSupport")
    private int mModeSupport;

    @JSONField(name = "seq")
    private int mSeq;

    @JSONField(name = "sn1")
    private String mSerialNumber1;

    @JSONField(name = "type")
    private int mType;

    /**
     * Starts as an empty string, so getDestIp does not return null unless setDestIp(null) or a
     * JSON null replaces it.
     */
    @JSONField(name = "destIp")
    private String mDestIp = "";

    @JSONField(name = "uuid")
    private String mUuid;

    @JSONField(name = "destIp")
    public String getDestIp() {
        return this.mDestIp;
    }

    @JSONField(name = "modeSupport")
    public int getModeSupport() {
        return this.mModeSupport;
    }

    @JSONField(name = "seq")
    public int getSeq() {
        return this.mSeq;
    }

    @JSONField(name = "sn1")
    public String getSerialNumber1() {
        return this.mSerialNumber1;
    }

    @JSONField(name = "type")
    public int getType() {
        return this.mType;
    }

    @JSONField(name = "uuid")
    public String getUuid() {
        return this.mUuid;
    }

    @JSONField(name = "destIp")
    public void setDestIp(String mDestIp) {
        this.mDestIp = mDestIp;
    }

    @JSONField(name = "modeSupport")
    public void setModeSupport(int mModeSupport) {
        this.mModeSupport = mModeSupport;
    }

    @JSONField(name = "seq")
    public void setSeq(int mSeq) {
        this.mSeq = mSeq;
    }

    @JSONField(name = "sn1")
    public void setSerialNumber1(String mSerialNumber1) {
        this.mSerialNumber1 = mSerialNumber1;
    }

    @JSONField(name = "type")
    public void setType(int mType) {
        this.mType = mType;
    }

    @JSONField(name = "uuid")
    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    @Override
    public String toString() {
        // Reads the inherited errorCode field directly and prints only type and modeSupport; sn1,
        // uuid, seq and destIp are left out of the log text.
        return "CoapSessionInterfaceEntityModel{errorCode=" + this.errorCode + ", type=" + this.mType + ", modeSupport=" + this.mModeSupport + "}";
    }
}
