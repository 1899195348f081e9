package com.huawei.hwidauth.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hwidauth.bean.QrInfoReq;

/**
 * Stand-in for the account kit's web account pages. No account server is reachable from this build: signing
 * out of the kit succeeds (it holds no session); the account center, where the local account (see
 * HuaWeiIdSignInClient) can only sign out, answers that the user signed out; the password check and the QR code
 * sign-in answer with a failed status. Results arrive on the main thread.
 */
public final class HuaweiIdOAuthService {
    private HuaweiIdOAuthService() {
    }

    public static void signOut(Activity activity, ResultCallBack<ClearAccountResult> callback)
        throws ParmaInvalidException {
        if (activity == null || callback == null) {
            throw new ParmaInvalidException("sign out parameters invalid");
        }
        Status status = new Status(0, "sign out success");
        status.setSuccessFlag(true);
        post(() -> callback.onResult(new ClearAccountResult(status)));
    }

    public static void openAccountCenter(Activity activity, String clientId, String accessToken, String deviceInfo,
        String pageType, ResultCallBack<SignOutResult> callback) {
        if (callback != null) {
            Status status = new Status(0, "sign out success");
            status.setSuccessFlag(true);
            post(() -> callback.onResult(new SignOutResult(status)));
        }
    }

    public static void chkUserPassword(Activity activity, String clientId, String accessToken, String siteId,
        String deviceInfo, ResultCallBack<ChkUserPasswordResult> callback) {
        if (callback != null) {
            post(() -> callback.onResult(new ChkUserPasswordResult(null, unavailable())));
        }
    }

    public static void qrCodeAuthLogin(Activity activity, String clientId, String accessToken, QrInfoReq qrInfoReq,
        String deviceInfo, ResultCallBack<QrAuthLoginResult> callback) {
        if (callback != null) {
            post(() -> callback.onResult(new QrAuthLoginResult(unavailable())));
        }
    }

    private static Status unavailable() {
        return new Status(HuaWeiIdSignInClient.STATUS_SERVICE_UNAVAILABLE, "account service unavailable");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
