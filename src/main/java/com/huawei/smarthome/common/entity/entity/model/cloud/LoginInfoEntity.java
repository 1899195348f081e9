/*
 * Holds the result of an account sign-in: user info, email, several tokens, the granted HMS Scope
 * set and an auth code. Unlike the cloud entities next to it, it has no @JSONField keys, so a
 * bean-based mapper would use the names from its accessors. Setters store the given references
 * directly and getters return them, so the scope set is shared with whoever passed it in.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

/**
 * 帐号登录的实体类
 *
 */
public class LoginInfoEntity {
    /**
     * userInfo
     */
    private GetUserInfoResponseEntity mUserInfo;

    /**
     * 邮箱
     */
    private String mEmail;

    /**
     * token_id
     */

    private String mIdToken;

    /**
     * 访问令牌
     */
    private String mAccessToken;


    /**
     * token验证类型
     */
    private String mTokenType;

    /**
     * 权限请求
     */
    private Set<Scope> mScopes;

    /**
     * 授权编码
     */
    private String mAuthCode;

    /**
     * 刷新令牌
     */
    private String mRefreshToken;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getTokenType() {
        return mTokenType;
    }

    /**
     * The field is the plural mScopes, but the accessor names are singular, so a bean-based mapper
     * would see a property called scope.
     */
    public Set<Scope> getScope() {
        return mScopes;
    }

    public GetUserInfoResponseEntity getUserInfo() {
        return mUserInfo;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setIdToken(String idToken) {
        this.mIdToken = idToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }

    public void setScope(Set<Scope> scope) {
        this.mScopes = scope;
    }

    public void setUserInfo(GetUserInfoResponseEntity userInfo) {
        this.mUserInfo = userInfo;
    }
}
