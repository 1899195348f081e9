/*
 * Carries the same person-under-care keys as BeCaredPersonInfo, but holds "status" as a string and
 * keeps the "sn" key in a field named mSerialNumber. Only the fields carry fastjson annotations;
 * the accessors are plain methods.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The beCared person entity
 *
 */
public class CaredPersonEntity {
    @JSONField(name = "beCaredName")
    private String mBeCaredName;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "iconNo")
    private int mIconNo;

    @JSONField(name = "serialNo")
    private String mSerialNo;

    /**
     * The key "sn" is reached through getSerialNumber and setSerialNumber, which are separate from
     * getSerialNo and the "serialNo" key.
     */
    @JSONField(name = "sn")
    private String mSerialNumber;

    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * The status is a string here and is stored as given, with no check against allowed values.
     */
    @JSONField(name = "status")
    private String mStatus;

    public String getBeCaredName() {
        return mBeCaredName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public int getIconNo() {
        return mIconNo;
    }

    public String getSerialNo() {
        return mSerialNo;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setBeCaredName(String beCaredName) {
        mBeCaredName = beCaredName;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setIconNo(int iconNo) {
        mIconNo = iconNo;
    }

    public void setSerialNo(String serialNo) {
        mSerialNo = serialNo;
    }

    public void setSerialNumber(String serialNumber) {
        mSerialNumber = serialNumber;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
