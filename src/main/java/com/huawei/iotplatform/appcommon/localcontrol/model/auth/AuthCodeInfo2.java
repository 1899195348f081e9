/*
 * Holds one authorization-code record of four strings (device id, code, code id and timeout) that
 * fastjson maps to and from the keys devId, authCode, authCodeId and timeout. The same key is set
 * on each field and on its getter and setter, so reading and writing use one name. No value is
 * checked or converted here, and fields that are never set stay null.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.auth;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * 授权码信息
 */
public class AuthCodeInfo2 {
    /**
     * 设备id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 授权码
     */
    @JSONField(name = "authCode")
    private String mAuthCode;

    /**
     * 授权码ID
     */
    @JSONField(name = "authCodeId")
    private String mAuthCodeId;

    /**
     * 授权码超时时间
     */
    @JSONField(name = "timeout")
    private String mTimeout;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "authCode")
    public String getAuthCode() {
        return mAuthCode;
    }

    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    @JSONField(name = "timeout")
    public String getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "authCode")
    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        this.mAuthCodeId = authCodeId;
    }

    @JSONField(name = "timeout")
    public void setTimeout(String timeout) {
        this.mTimeout = timeout;
    }

    @Override
    public String toString() {
        // Only the timeout is appended as stored. The other three values each pass through
        // CommonLibUtil.fuzzyHalfData first, so changing this method decides which fields reach a
        // log without that step.
        return "deviceId:" + CommonLibUtil.fuzzyHalfData(mDeviceId) +
                ", authCode:" + CommonLibUtil.fuzzyHalfData(mAuthCode) +
                ", authCodeId:" + CommonLibUtil.fuzzyHalfData(mAuthCodeId) +
                ", timeout:" + mTimeout;
    }
}
