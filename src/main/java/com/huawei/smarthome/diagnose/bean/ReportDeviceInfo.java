package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * wiring diagram equipment information element
 */
public class ReportDeviceInfo {
    /**
     * Every field is a string, including flags such as "supportDiagnose" and "status", so callers
     * compare text, not booleans.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "productId")
    private String mProductId;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "sn")
    private String mSn;
    /**
     * The keys "deviceStatus" and "status" are separate and can hold different values.
     */
    @JSONField(name = "deviceStatus")
    private String mDeviceStatus;
    @JSONField(name = "buildNumber")
    private String mBuildNumber;
    /**
     * Kept as the raw string from the JSON, with no conversion to a boolean.
     */
    @JSONField(name = "supportDiagnose")
    private String mSupportDiagnose;
    @JSONField(name = "status")
    private String mStatus;
    /**
     * The device name comes from the key "itemName", not from a "name" key.
     */
    @JSONField(name = "itemName")
    private String mItemName;

    /**
     * get version information
     *
     * @return version information
     */
    public String getBuildNumber() {
        return mBuildNumber;
    }

    /**
     * get device ID
     *
     * @return string device ID
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get device status
     *
     * @return Device status
     */
    public String getDeviceStatus() {
        return mDeviceStatus;
    }

    /**
     * get device name
     *
     * @return device name
     */
    public String getItemName() {
        return mItemName;
    }

    /**
     * obtain device mac
     *
     * @return string mac
     */
    public String getMac() {
        return mMac;
    }

    /**
     * obtain a product ID
     *
     * @return Product ID
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * get device SN
     *
     * @return Device SN
     */
    public String getSn() {
        return mSn;
    }

    /**
     * get the device status
     *
     * @return Device status
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * get device diagnostic support
     *
     * @return Device diagnostic support
     */
    public String getSupportDiagnose() {
        return mSupportDiagnose;
    }

    /**
     * set device version information
     *
     * @param buildNumber device version information
     */
    public void setBuildNumber(String buildNumber) {
        mBuildNumber = buildNumber;
    }

    /**
     * set device ID
     *
     * @param deviceId device ID
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * set device status
     *
     * @param deviceStatus equipment status
     */
    public void setDeviceStatus(String deviceStatus) {
        mDeviceStatus = deviceStatus;
    }

    /**
     * set the device name
     *
     * @param itemName device name
     */
    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    /**
     * set the device mac
     *
     * @param mac device mac
     */
    public void setMac(String mac) {
        mMac = mac;
    }

    /**
     * set product ID
     *
     * @param productId product ID
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * set device SN
     *
     * @param sn device SN
     */
    public void setSn(String sn) {
        mSn = sn;
    }

    /**
     * set device status
     *
     * @param status Device Status
     */
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * set device diagnostic support
     *
     * @param supportDiagnose Device diagnosis support
     */
    public void setSupportDiagnose(String supportDiagnose) {
        mSupportDiagnose = supportDiagnose;
    }
}
