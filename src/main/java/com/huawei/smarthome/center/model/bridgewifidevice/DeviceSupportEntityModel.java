/*
 * Holds the data part of a message with a cipher suite id, a session value, an authorization code
 * id and a capability set, each bound to its JSON key by fastjson annotations on the fields and
 * accessors.
 */
package com.huawei.smarthome.center.model.bridgewifidevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * data数据实体entity
 *
 */
public class DeviceSupportEntityModel extends BaseEntityModel {
    /**
     * 密码套件Id
     */
    @JSONField(name = "cipherSuite")
    private int mCipherSuite;

    /**
     * 会话值
     */
    @JSONField(name = "session")
    private String mSession;

    /**
     * 授权码Id
     */
    @JSONField(name = "authCodeId")
    private String mAuthCodeId;

    /**
     * 能力位集合
     */
    @JSONField(name = "capabilitySet")
    private int mCapabilitySet;

    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    /**
     * The capability set and the cipher suite are plain ints with no range check, and if either
     * key is missing from the JSON the field stays at 0.
     */
    @JSONField(name = "capabilitySet")
    public int getCapabilitySet() {
        return mCapabilitySet;
    }

    @JSONField(name = "cipherSuite")
    public int getCipherSuite() {
        return mCipherSuite;
    }

    @JSONField(name = "session")
    public String getSession() {
        return mSession;
    }

    /**
     * The id is stored as given, and null or empty strings are accepted.
     */
    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        mAuthCodeId = authCodeId;
    }

    @JSONField(name = "capabilitySet")
    public void setCapabilitySet(int capabilitySet) {
        mCapabilitySet = capabilitySet;
    }

    @JSONField(name = "cipherSuite")
    public void setCipherSuite(int cipherSuite) {
        mCipherSuite = cipherSuite;
    }

    @JSONField(name = "session")
    public void setSession(String session) {
        mSession = session;
    }

    /**
     * Only the session value goes through SecurityUtils2.maskText, while the authorization code id
     * and both integers are appended as they are.
     */
    @Override
    public String toString() {
        return "DeviceSupportEntityModel{" + "session = " + SecurityUtils2.maskText(mSession) + ", cipherSuite = " + mCipherSuite
                + "authCodeId = " + mAuthCodeId + ", capabilitySet = " + mCapabilitySet + "}";
    }
}
