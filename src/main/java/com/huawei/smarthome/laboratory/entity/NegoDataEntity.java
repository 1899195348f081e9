/*
 * Top-level message of a security negotiation exchange, carrying a key version, a command, a
 * puuid, a session id and a nested NegoSecurityData, which in turn wraps a NegoDataPayload.
 * Fastjson builds it through the no-argument constructor and the setters. Code composing a message
 * can use the full constructor instead. Both paths set the same five fields under the same JSON
 * keys.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 安全协商数据实体类
 */
public class NegoDataEntity {
    @JSONField(name = "keyVersion")
    private int mKeyVersion;

    @JSONField(name = "cmd")
    private String mCmd;

    @JSONField(name = "puuid")
    private String mPuuid;

    @JSONField(name = "sessionId")
    private String mSessionId;

    /**
     * Nested object holding the payload and a numeric message; it stays null when the JSON has no
     * "securityData" key.
     */
    @JSONField(name = "securityData")
    private NegoSecurityData mSecurityData;

    /**
     * Fastjson needs this constructor to instantiate the class before calling the annotated
     * setters; until then keyVersion is 0 and the other fields are null.
     */
    public NegoDataEntity() {}

    /**
     * Stores each argument as given, with no null or range checks, so the securityData object is
     * the same instance the caller holds.
     */
    public NegoDataEntity(int keyVersion, String cmd, String puuid, String sessionId,
        NegoSecurityData securityData) {
        mKeyVersion = keyVersion;
        mCmd = cmd;
        mPuuid = puuid;
        mSessionId = sessionId;
        mSecurityData = securityData;
    }

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "keyVersion")
    public int getKeyVersion() {
        return mKeyVersion;
    }

    @JSONField(name = "puuid")
    public String getPuuid() {
        return mPuuid;
    }

    @JSONField(name = "securityData")
    public NegoSecurityData getSecurityData() {
        return mSecurityData;
    }

    @JSONField(name = "sessionId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        mCmd = cmd;
    }

    @JSONField(name = "keyVersion")
    public void setKeyVersion(int keyVersion) {
        mKeyVersion = keyVersion;
    }

    @JSONField(name = "puuid")
    public void setPuuid(String puuid) {
        mPuuid = puuid;
    }

    @JSONField(name = "securityData")
    public void setSecurityData(NegoSecurityData securityData) {
        mSecurityData = securityData;
    }

    @JSONField(name = "sessionId")
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }
}
