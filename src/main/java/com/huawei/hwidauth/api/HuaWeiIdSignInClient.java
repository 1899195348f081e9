package com.huawei.hwidauth.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the account kit's web sign-in client. No account server is reachable from this build, so a
 * sign-in with valid parameters is answered, on the main thread, with a failed status and no authorization
 * code; invalid parameters are refused with {@link ParmaInvalidException}.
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
        if (activity == null || callback == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(clientId)
            || TextUtils.isEmpty(redirectUri) || scopes == null || scopes.length == 0) {
            throw new ParmaInvalidException("sign in parameters invalid");
        }
        final Status status = new Status(STATUS_SERVICE_UNAVAILABLE, "account service unavailable");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new SignInResult(status, null)));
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
