/*
 * Carries an auth code and its id, mapped to the JSON keys authCode and authCodeId by fastjson
 * annotations on both the fields and the accessors.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Cloud auth code entity.
 *
 */
public class AuthCodeInfo {
    @JSONField(name = "authCode")
    private String mAuthCode;

    @JSONField(name = "authCodeId")
    private String mAuthCodeId;

    @JSONField(name = "authCode")
    public String getAuthCode() {
        return mAuthCode;
    }

    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    @JSONField(name = "authCode")
    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        mAuthCodeId = authCodeId;
    }

    @Override
    public String toString() {
        // Both values go through SecurityUtils2.maskText rather than being printed raw.
        return "AuthCodeInfo{mAuthCode=" + "'" + SecurityUtils2.maskText(mAuthCode) + "'" + ", mAuthCodeId='"
            + SecurityUtils2.maskText(mAuthCodeId) + '\'' + '}';
    }
}
