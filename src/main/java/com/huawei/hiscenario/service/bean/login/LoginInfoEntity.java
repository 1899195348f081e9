/*
 * Holds the outcome of an account sign-in: access and refresh tokens, token type, granted scopes,
 * an auth code and the nested user profile. It is plain mutable state with no checks.
 * IAuthHuaweiId.from(LoginInfoEntity) reads the access token directly and the profile through
 * getUserInfo, so the profile must be set before those profile getters run.
 */
package com.huawei.hiscenario.service.bean.login;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

public class LoginInfoEntity {

    private String mAccessToken;

    private String mRefreshToken;

    private String mTokenType;

    /**
     * The set is stored as passed, and getScope returns that same reference, so callers share and
     * can change one set.
     */
    private Set<Scope> mScopes;

    private String mAuthCode;

    /**
     * Nested profile, null until setUserInfo is called; the IAuthHuaweiId adapter dereferences it
     * for every profile getter.
     */
    private GetUserInfoResponseEntity mUserInfo;

    /**
     * 获取华为accessToken
     *
     */
    public String getAccessToken() {
        return this.mAccessToken;
    }

    /**
     * 设置accessToken
     *
     * param accessToken 华为Id的accessToken
     */
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    /**
     * 获取华为refreshToken
     */
    public String getRefreshToken() {
        return this.mRefreshToken;
    }

    /**
     * 设置refreshToken
     *
     * param refreshToken 华为Id的refreshToken
     */
    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    /**
     * 获取tokenType
     */
    public String getTokenType() {
        return this.mTokenType;
    }

    /**
     * Stored as given, with no check against a list of known token types.
     */
    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }

    /**
     * 获取scope
     *
     */
    public Set<Scope> getScope() {
        return this.mScopes;
    }

    /**
     * 设置scope
     *
     * param scopes 华为Id的scopes
     */
    public void setScope(Set<Scope> scopes) {
        this.mScopes = scopes;
    }

    /**
     * 获取AuthCode
     */
    public String getAuthCode() {
        return this.mAuthCode;
    }

    /**
     * 设置AuthCode
     *
     * param authCode 华为Id的AuthCode
     */
    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    /**
     * 获取UserInfo
     */
    public GetUserInfoResponseEntity getUserInfo() {
        return this.mUserInfo;
    }

    /**
     * 设置UserInfo
     *
     * param userInfo 用户详细信息
     */
    public void setUserInfo(GetUserInfoResponseEntity userInfo) {
        this.mUserInfo = userInfo;
    }
}
