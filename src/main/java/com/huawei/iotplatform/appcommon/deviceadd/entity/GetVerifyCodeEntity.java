/*
 * Carries a device's verify code record between JSON and Java through fastjson: device id, verify
 * code, activation flag and time, psk, timeout and cloud address. Every accessor is a plain store
 * or return bound to the same key as its field. toString builds a log line that hands the device
 * id and psk to CommonLibUtil.fuzzyData before printing them.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * 获取设备验证码
 */
public class GetVerifyCodeEntity {
    /**
     * 设备ID
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备验证码（Verify Code）
     */
    @JSONField(name = "verifyCode")
    private String mVerifyCode;

    /**
     * 设备激活状态，false:未激活, true:激活
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;

    /**
     * 激活时间
     */
    @JSONField(name = "activeTime")
    private long mActiveTime;

    /**
     * 设备与应用端加密通信密钥
     */
    @JSONField(name = "psk")
    private String mPsk;

    /**
     * 超时时间
     */
    @JSONField(name = "timeout")
    private String mTimeout;

    /**
     * 设备接入的云端地址
     */
    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    /**
     * The device id is read from and written to the key "devId", not "deviceId" as in the other
     * entities.
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "verifyCode")
    public String getVerifyCode() {
        return mVerifyCode;
    }

    @JSONField(name = "verifyCode")
    public void setVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }

    @JSONField(name = "activated")
    public boolean isActivated() {
        return mIsActivated;
    }

    @JSONField(name = "activated")
    public void setActivated(boolean isActivated) {
        mIsActivated = isActivated;
    }

    /**
     * activeTime is a primitive long, so it reads 0 when the key is absent. timeout, by contrast,
     * is kept as a String and stays null.
     */
    @JSONField(name = "activeTime")
    public long getActiveTime() {
        return mActiveTime;
    }

    @JSONField(name = "activeTime")
    public void setActiveTime(long activeTime) {
        mActiveTime = activeTime;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        mPsk = psk;
    }

    @JSONField(name = "timeout")
    public String getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "timeout")
    public void setTimeout(String timeout) {
        mTimeout = timeout;
    }

    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return mCloudUrl;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        mCloudUrl = cloudUrl;
    }

    @Override
    public String toString() {
        // Only deviceId and psk go through fuzzyData. verifyCode and timeout are printed as
        // stored, and cloudUrl is not part of the string. Null strings appear as null between the
        // quotes.
        return "GetVerifyCodeEntity{"
                + "deviceId='" + CommonLibUtil.fuzzyData(mDeviceId) + '\''
                + ", verifyCode='" + mVerifyCode + '\''
                + ", activated=" + mIsActivated
                + ", activeTime=" + mActiveTime
                + ", psk='" + CommonLibUtil.fuzzyData(mPsk) + '\''
                + ", timeout='" + mTimeout + '\''
                + '}';
    }
}
