/*
 * Immutable login outcome sent with the login event: a code plus, on the full constructor, photo
 * URL, display name, access token, auth code and user id, each exposed only through getters.
 */
package com.huawei.smarthome.content.speaker.common.bean;

/**
 * 登录结果，随登录事件发给React Native与音箱模块
 *
 */
public class LoginResult {
    private String code;
    private String photoUrl;
    private String displayName;
    private String accessToken;
    private String authcode;
    private String userId;

    /**
     * Builds a result with only the code; photoUrl, displayName, accessToken, authcode and userId
     * stay null, so readers of those getters must allow for null.
     */
    public LoginResult(String code) {
        this.code = code;
    }

    public LoginResult(String code, String photoUrl, String displayName, String accessToken, String authcode,
        String userId) {
        this.code = code;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.authcode = authcode;
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getUserId() {
        return userId;
    }
}
