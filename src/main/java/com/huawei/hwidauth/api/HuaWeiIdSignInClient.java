package com.huawei.hwidauth.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the account kit's web sign-in client. No account server is reachable from this build, so a
 * sign-in signs in one local account: its id and name come from the system properties {@code hwid.account.id}
 * and {@code hwid.account.name} (a start on this machine sets them), else "10000000001" and "user". A second local
 * account, which the first can invite to a home by its name, is set the same way ({@code hwid.account.second.id},
 * {@code hwid.account.second.name}, else "10000000002" and "user2"); setting the first pair to it signs it in. The
 * answer, on the main thread, is a success with an authorization code that carries that account (URL-safe
 * Base64 of {"userId","loginUserName","nonce"}), for the cloud to exchange for tokens. Missing parameters are
 * refused with {@link ParmaInvalidException}; an empty app id is no reason to refuse.
 */
public class HuaWeiIdSignInClient {
    /** Status code of a sign-in that the account service could not handle. */
    public static final int STATUS_SERVICE_UNAVAILABLE = 2005;

    private final Activity activity;

    private final String appId;

    private final String redirectUri;

    private final String deviceInfo;

    private final String[] scopes;

    private final ResultCallBack<SignInResult> callback;

    private HuaWeiIdSignInClient(Builder builder) {
        activity = builder.activity;
        appId = builder.appId;
        redirectUri = builder.redirectUri;
        deviceInfo = builder.deviceInfo;
        scopes = builder.scopes;
        callback = builder.callback;
    }

    public void signIn(String clientId) throws ParmaInvalidException {
        signIn(clientId, null, false);
    }

    /**
     * Starts a sign-in for the given client, with the access token of an earlier session if there is one.
     */
    public void signIn(String clientId, String accessToken, boolean isSilent) throws ParmaInvalidException {
        if (activity == null || callback == null || TextUtils.isEmpty(clientId)
            || TextUtils.isEmpty(redirectUri) || scopes == null || scopes.length == 0) {
            throw new ParmaInvalidException("sign in parameters invalid");
        }
        final Status status = new Status(0, "sign in success");
        status.setSuccessFlag(true);
        final String code = getLocalAuthorizationCode();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new SignInResult(status, code)));
    }

    /**
     * A new authorization code for the local account.
     */
    public static String getLocalAuthorizationCode() {
        JSONObject account = new JSONObject();
        account.put("userId", getLocalAccountId());
        account.put("loginUserName", getLocalAccountName());
        account.put("nonce", UUID.randomUUID().toString());
        return Base64.encodeToString(account.toJSONString().getBytes(StandardCharsets.UTF_8),
            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The id of the local account.
     */
    public static String getLocalAccountId() {
        return System.getProperty("hwid.account.id", "10000000001");
    }

    /**
     * The name of the local account.
     */
    public static String getLocalAccountName() {
        return System.getProperty("hwid.account.name", "user");
    }

    /**
     * The id of the second local account.
     */
    public static String getSecondAccountId() {
        return System.getProperty("hwid.account.second.id", "10000000002");
    }

    /**
     * The name of the second local account.
     */
    public static String getSecondAccountName() {
        return System.getProperty("hwid.account.second.name", "user2");
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Collects the sign-in parameters.
     */
    public static class Builder {
        private final Activity activity;

        private String appId;

        private String redirectUri;

        private String deviceInfo;

        private String[] scopes;

        private ResultCallBack<SignInResult> callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setScopes(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder requestAuthCode(ResultCallBack<SignInResult> callback) {
            this.callback = callback;
            return this;
        }

        public HuaWeiIdSignInClient build() {
            return new HuaWeiIdSignInClient(this);
        }
    }
}
