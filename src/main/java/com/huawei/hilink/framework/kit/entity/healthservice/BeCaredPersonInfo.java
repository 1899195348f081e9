/*
 * Describes one person under care as names, identifiers and two int codes, with each field and its
 * accessors carrying the same fastjson key. It has the same keys as CaredPersonEntity, but it
 * reads "status" as an int where that class reads a string.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The beCared person information entity
 *
 */
public class BeCaredPersonInfo {
    @JSONField(name = "beCaredName")
    private String mBeCaredName;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * The value is stored as given, with no range check, and is 0 when absent.
     */
    @JSONField(name = "iconNo")
    private int mIconNo;

    /**
     * "serialNo" and "sn" are separate keys held in separate fields, and nothing here relates
     * them.
     */
    @JSONField(name = "serialNo")
    private String mSerialNo;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "sn")
    private String mSn;

    /**
     * An int code that stays 0 when the key is missing.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "beCaredName")
    public String getBeCaredName() {
        return mBeCaredName;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "iconNo")
    public int getIconNo() {
        return mIconNo;
    }

    @JSONField(name = "serialNo")
    public String getSerialNo() {
        return mSerialNo;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "beCaredName")
    public void setBeCaredName(String beCaredName) {
        mBeCaredName = beCaredName;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "iconNo")
    public void setIconNo(int iconNo) {
        mIconNo = iconNo;
    }

    @JSONField(name = "serialNo")
    public void setSerialNo(String serialNo) {
        mSerialNo = serialNo;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }
}
