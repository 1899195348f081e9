/*
 * Holds one entry of the "beCaredPerson" list in HsSummaryEntity. Its seven JSON keys are bound
 * through fastjson, with matching annotations on each field, getter and setter. No values are
 * checked or converted.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class BeCaredPersonInfo {
    @JSONField(name = "beCaredName")
    private String mBeCaredName;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * This is an int, so a response without "iconNo" leaves it at 0 rather than null. An explicit
     * 0 looks the same as a missing key.
     */
    @JSONField(name = "iconNo")
    private int mIconNo;

    @JSONField(name = "serialNo")
    private String mSerialNo;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "sn")
    private String mSn;

    /**
     * This status is numeric, unlike the string status in BaseInfo and HsDeviceEntity. Code that
     * compares statuses across these types has to account for that.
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
