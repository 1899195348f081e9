/*
 * Carries the body of a token-refresh request, a refresh token and an app id, mapped by fastjson
 * to the keys refresh_token and appId. @Keep stops the Android shrinker from removing or renaming
 * the class, so reflective JSON mapping still finds its members.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 刷新token请求消息正文
 *
 */
@Keep
public class RefreshTokenEntity {
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }
}
