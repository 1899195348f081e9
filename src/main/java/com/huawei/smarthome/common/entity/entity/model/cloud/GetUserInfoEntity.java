/*
 * Wraps a single access token under the key "access_token" to ask for user information; @Keep
 * preserves the class when code is shrunk.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Get user information by access token.
 *
 *
 */
@Keep
public class GetUserInfoEntity {
    @JSONField(name = "access_token")
    private String mAccessToken;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }
}
