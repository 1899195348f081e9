/*
 * Payload of a negotiation message: a version descriptor, an epk string and a salt string, plus an
 * integer error code.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 安全协商数据
 */
public class NegoDataPayload {
    @JSONField(name = "version")
    private NegoPayloadVersion mVersion;

    @JSONField(name = "epk")
    private String mEpk;

    /**
     * Stored under the JSON key "salt"; getSalt and setSlat both read and write this one field.
     */
    @JSONField(name = "salt")
    private String mSlat;

    /**
     * Primitive int, so a missing "errorCode" key reads back as 0 rather than null.
     */
    @JSONField(name = "errorCode")
    private int mErrorCode;

    public NegoDataPayload() {}

    /**
     * Sets version, epk and salt only; errorCode stays 0 until deserialization or setErrorCode
     * sets it.
     */
    public NegoDataPayload(NegoPayloadVersion version, String epk, String slat) {
        mVersion = version;
        mEpk = epk;
        mSlat = slat;
    }

    @JSONField(name = "epk")
    public String getEpk() {
        return mEpk;
    }

    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "salt")
    public String getSalt() {
        return mSlat;
    }

    @JSONField(name = "version")
    public NegoPayloadVersion getVersion() {
        return mVersion;
    }

    @JSONField(name = "epk")
    public void setEpk(String epk) {
        mEpk = epk;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "salt")
    public void setSlat(String slat) {
        mSlat = slat;
    }

    @JSONField(name = "version")
    public void setVersion(NegoPayloadVersion version) {
        mVersion = version;
    }
}
