package com.jd.smartcloudmobilesdk.authorize;

/**
 * 授权后发送code，并获取返回的accessToken
 */

public interface AuthTokenCallback {

    /**
     * 授权成功，返回token信息
     * @param authToken
     */
    void onSuccess(AuthToken authToken);

    /**
     * 授权失败，返回错误信息
     * @param errorMsg
     */
    void onFailure(String errorMsg);

}
