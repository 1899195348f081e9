/*
 * Carries the values of one SPEKE encryption exchange for fastjson: a flag, a default-password
 * marker, a password, a session id and an SSID. Each value maps to the JSON key given in its
 * @JSONField annotation. Getters and setters only read and write the fields, and nothing is
 * checked or transformed.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * AidlSpekeEncryptEntity
 *
 */
public class AidlSpekeEncryptEntity {
    @JSONField(name = "flag")
    private String mFlag;

    /**
     * A primitive boolean, so it reads false until a setter call or a JSON "isDefaultPassword" key
     * sets it true.
     */
    @JSONField(name = "isDefaultPassword")
    private boolean mIsDefaultPassword;

    @JSONField(name = "pwd")
    private String mPwd;

    @JSONField(name = "sessionId")
    private String mSessionId;

    @JSONField(name = "ssid")
    private String mSsid;

    @JSONField(name = "flag")
    public String getFlag() {
        return mFlag;
    }

    @JSONField(name = "isDefaultPassword")
    public boolean getIsDefaultPassword() {
        return mIsDefaultPassword;
    }

    @JSONField(name = "pwd")
    public String getPwd() {
        return mPwd;
    }

    @JSONField(name = "sessionId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "flag")
    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    @JSONField(name = "isDefaultPassword")
    public void setIsDefaultPassword(boolean isDefaultPassword) {
        this.mIsDefaultPassword = isDefaultPassword;
    }

    @JSONField(name = "pwd")
    public void setPwd(String mPwd) {
        this.mPwd = mPwd;
    }

    @JSONField(name = "sessionId")
    public void setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    @JSONField(name = "ssid")
    public void setSsid(String mSsid) {
        this.mSsid = mSsid;
    }
}
