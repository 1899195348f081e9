/*
 * Holds the registration details for a soft-AP device: device id, verification code, cloud address
 * and PSK. fastjson maps them to the JSON keys devId, code, cloudUrl and psk through annotations
 * on both the fields and their accessors.
 */
package com.huawei.smarthome.deviceadd.logic;

import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * softap 设备注册包信息
 */
public class SoftApRegisterInfo {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "code")
    private String mVerifyCode;

    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    @JSONField(name = "psk")
    private String mPsk;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "code")
    public String getVerifyCode() {
        return mVerifyCode;
    }

    @JSONField(name = "code")
    public void setVerifyCode(String verifyCode) {
        this.mVerifyCode = verifyCode;
    }

    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return mCloudUrl;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    /**
     * Passes device id, cloud address and PSK through StringUtils3.maskText and leaves the
     * verification code out of the text entirely.
     */
    @Override
    public String toString() {
        return "SoftApRegisterInfo{"
                + "deviceId=" + StringUtils3.maskText(mDeviceId)
                + ", cloudUrl='" + StringUtils3.maskText(mCloudUrl) + '\''
                + ", psk='" + StringUtils3.maskText(mPsk) + '\''
                + '}';
    }
}
