/*
 * Sends a "code" and an "appId" to obtain an access token. @Keep stops code shrinking from
 * removing or renaming the class, so reflection-based JSON mapping still finds it.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Get access token request object.
 *
 *
 */
@Keep
public class GetTokenEntity {
    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }
}
