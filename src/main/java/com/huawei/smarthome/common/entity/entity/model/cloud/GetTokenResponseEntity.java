/*
 * Receives a token response under snake_case keys: access token, refresh token, expiry, scope and
 * token type, each bound by fastjson through the field and accessor annotations. @Keep preserves
 * the class through code shrinking. No toString is defined, so printing the object gives the
 * default Object form and never the token text.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Get access token response object.
 *
 *
 */
@Keep
public class GetTokenResponseEntity {
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    /**
     * Stored as the raw int from "expires_in"; nothing here turns it into an absolute time, and a
     * missing key leaves 0.
     */
    @JSONField(name = "expires_in")
    private int mExpire;

    /**
     * Held as plain text in memory, and this class neither masks nor clears it.
     */
    @JSONField(name = "access_token")
    private String mAccessToken;

    @JSONField(name = "scope")
    private String mScope;

    @JSONField(name = "token_type")
    private String mTokenType;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "expires_in")
    public int getExpire() {
        return mExpire;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "token_type")
    public String getTokenType() {
        return mTokenType;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "expires_in")
    public void setExpire(int expire) {
        mExpire = expire;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @JSONField(name = "token_type")
    public void setTokenType(String tokenType) {
        mTokenType = tokenType;
    }
}
