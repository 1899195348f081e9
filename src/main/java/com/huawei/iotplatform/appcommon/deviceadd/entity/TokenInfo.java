/*
 * Token and uuid pair nested inside TokenActivationReq, mapped to the keys "token" and "uuid";
 * both are plain strings with no checks and may be null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TokenInfo {
    @JSONField(name = "token")
    private String mToken;

    @JSONField(name = "uuid")
    private String mUuid;

    @JSONField(name = "token")
    public String getToken() {
        return mToken;
    }

    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    @JSONField(name = "token")
    public void setToken(String token) {
        mToken = token;
    }

    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
