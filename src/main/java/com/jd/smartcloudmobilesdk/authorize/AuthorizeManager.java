/*
 * Singleton entry point for user authorisation. The browser-based flows store an AuthorizeCallback
 * in the shared authorizeCallback field and launch AuthorizeActivity with the login parameters as
 * Intent extras. The token variant wraps the caller's AuthTokenCallback so the received code is
 * exchanged through SdkUtils. When asked to use the cache, it first tries a stored encrypted token
 * no older than 30 days and returns it without opening the page. Other methods set credentials or
 * an access token on AppManager, clear the token preferences, or request a token from the open API
 * using an openId.
 */
package com.jd.smartcloudmobilesdk.authorize;

import app.sdk.core.auth.ApiCallbackAdapter;
import app.sdk.util.SdkUtils;
import app.sdk.core.util.CipherUtil2;
import app.sdk.core.util.HashUtil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.openapi.OpenApiManager;
import com.jd.smartcloudmobilesdk.utils.Constant;

import java.util.HashMap;

/**
 * 用户授权管理（授权码管理、token管理）
 */

public class AuthorizeManager {
    /**
     * Lazy holder: the singleton is created on first access to getInstance.
     */
    public static class AuthorizeManagerHolder {
        public static final AuthorizeManager instance = new AuthorizeManager();
    }

    /**
     * Holds the callback of the latest flow only. Each authorize or smsAuthorize call that opens
     * the page overwrites it, so overlapping flows share whichever was set last.
     */
    public AuthorizeCallback authorizeCallback;

    public AuthorizeManager() {
    }

    public static AuthorizeManager getInstance() {
        return AuthorizeManagerHolder.instance;
    }

    /**
     * 调用登录授权，并返回token
     *
     * @param appKey
     * @param redirectUri
     * @param state
     * @param callback    返回token回调
     */
    public void authorize(String appKey, String redirectUri, String state, AuthTokenCallback callback) {
        authorize(false, appKey, redirectUri, state, callback);
    }

    public void authorize(boolean useCache, String appKey, final String redirectUri, final String state, final AuthTokenCallback callback) {
        AuthToken authToken = null;
        if (useCache) {
            try {
                SdkUtils sdkUtils = null;
                // File and key names are hashed, and the key includes the server address, so
                // tokens cached for different servers stay apart.
                String filedName = HashUtil.hash("authorize");
                String secGaucheName = HashUtil.hash("authToken:" + Constant.SERVER_ADDRESS);
                String fts = sdkUtils.getPreference(JDSmartSDK.getInstance().getContext(), filedName, secGaucheName, "");
                String ss = new String(CipherUtil2.decryptToBytes(fts));
                // The decrypted text must be the token JSON, then "&&&", then the save time in
                // milliseconds. Any other shape leaves authToken null.
                String[] seas = ss.split("&&&");
                if (seas.length == 2) {
                    // Example: saved at 1,000,000 ms and read at 1,000,500 ms gives a duration of
                    // 500, which is accepted. A save time in the future gives a negative duration
                    // and is rejected.
                    long duration = System.currentTimeMillis() - Long.parseLong(seas[1]);
                    // 30 days is 2,592,000,000 ms. The cast on the first factor makes the whole
                    // product long; in int it would exceed 2,147,483,647 and overflow.
                    long month = (long) 1000 * 60 * 60 * 24 * 30;
                    if (duration > 0
                            && duration <= month)
                        authToken = new Gson().fromJson(seas[0], AuthToken.class);
                }
            } catch (Exception e) {
                // Any failure, such as a missing preference, decryption error, bad number or bad
                // JSON, is printed and falls through to the interactive flow.
                e.printStackTrace();
            }
        }

        // A cached token with a null callback is not delivered, and the authorisation page is
        // opened anyway.
        if (authToken != null && callback != null) {
            callback.onSuccess(authToken);
            return;
        }


        authorizeCallback = new AuthorizeCallback() {
                        @Override
            public void onResponse(String code, String state) {
// Here state is the value passed to onResponse, which shadows the method parameter; redirectUri is
// the caller's argument.
SdkUtils.exchangeAuthCode(redirectUri, code, state, callback);
                        }
        };

        startAuthorizeActivity(appKey, redirectUri, state, "0", "", "");
    }

    /**
     * 调用用户登录授权
     *
     * @param appKey
     * @param redirectUri 登录授权回调接口
     * @param state
     * @param callback
     */
    public void authorize(String appKey, String redirectUri, String state, AuthorizeCallback callback) {
        this.authorizeCallback = callback;
        startAuthorizeActivity(appKey, redirectUri, state, "0", "", "");
    }

    /**
     * 调用手机号用户授权
     *
     * @param appKey
     * @param redirectUri
     * @param state
     * @param phoneNumber 手机号
     * @param screenMatch 关键字
     * @param callback
     */
    public void smsAuthorize(String appKey, String redirectUri, String state, String phoneNumber, String screenMatch, AuthorizeCallback callback) {
        this.authorizeCallback = callback;
        startAuthorizeActivity(appKey, redirectUri, state, "1", phoneNumber, screenMatch);
    }

    /**
     * Does nothing when the SDK context is null, although authorizeCallback has already been
     * replaced by the caller.
     */
    public final void startAuthorizeActivity(String appKey, String redirectUri, String state, String loginType, String phoneNumber, String screenMatch) {
        Context context = JDSmartSDK.getInstance().getContext();
        if (context != null) {
            Intent intent = new Intent(context, AuthorizeActivity.class);
            intent.putExtra("appKey", appKey);
            intent.putExtra("redirectUri", redirectUri);
            intent.putExtra("state", state);
            intent.putExtra("loginType", loginType);
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("screenMatch", screenMatch);
            // NEW_TASK is required when starting an activity from a context that may not be an
            // Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void clearAuthTokenCache() {
        Context context = JDSmartSDK.getInstance().getContext();
        String filedName = HashUtil.hash("authorize");
        if (context != null) {
            // Clears the entire preference file whose hashed name the cache lookup also passes to
            // getPreference.
            SharedPreferences sp = context.getSharedPreferences(filedName, Context.MODE_PRIVATE);
            if (null != sp)
                sp.edit().clear().commit();
        }
    }


    /**
     * 使用京东的登录信息本地授权
     *
     * @param userName
     * @param userPin
     * @param userTgt
     */
    public void authorize(String userName, String userPin, String userTgt) {
        // Stores the credentials locally only; no request is made here.
        AppManager.getInstance().setUserName(userName);
        AppManager.getInstance().setUserPin(userPin);
        AppManager.getInstance().setUserTgt(userTgt);
    }

    /**
     * 本地设置accessToken
     *
     * @param accessToken 用户的access_token
     */
    public static void registerAccessToken(String accessToken) {
        AppManager.getInstance().setAccessToken(accessToken);
    }

    /**
     * 使用openID，openToken授权
     *
     * @param clientId
     * @param appId
     * @param openId
     * @param openToken
     * @param callback
     */
    public static void openIdAuthorize(String clientId, String appId, String openId, String openToken, AuthTokenCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("app_id", appId);
        params.put("open_id", openId);
        params.put("jd_access_token", openToken);
        // ApiCallbackAdapter relays the open API response to the caller's AuthTokenCallback.
        OpenApiManager.post("jingdong.smart.api.auth.buildAuthUserAndToken", params, new ApiCallbackAdapter(callback));
    }
}
