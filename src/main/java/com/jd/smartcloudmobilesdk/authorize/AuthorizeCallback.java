package com.jd.smartcloudmobilesdk.authorize;

/**
 * 获取用户授权码回调
 */

public interface AuthorizeCallback {

    /**
     * 授权码回调，后续根据code和state获取accessToken
     * @param code
     * @param state
     */
    void onResponse(String code, String state);

}
