package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;

import cafebabe.AccountTask;
import cafebabe.TaskCompletion;

import com.huawei.hwidauth.utils.AuthLogger;

import org.json.JSONException;

/**
 * Used to get a HuaweiIdAuthService instance.
 */
public class HuaweiIdAuthManager {

    private static final String TAG = "HuaweiIdAuthManager";

    /**
     * @param activity    Activity
     * @param authParams  Authorization request parameters
     * @return HuaweiIdAuthService
     */
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams authParams) {
        return new HuaweiIdAuthServiceImpl(activity, authParams);
    }

    /**
     * @param activity    Activity
     * @return HuaweiIdAuthService
     */
    public static HuaweiIdAuthService getService(Activity activity) {
        return new HuaweiIdAuthServiceImpl(activity);
    }

    /**
     * Used to parse the login result, including data and status result messages.
     *
     * @param result Used to parse the Intent parameters of the Activity.
     * @return HuaweiIdAuthResult
     */
    public static HuaweiIdAuthResult getSignInResultFromIntent(Intent result) {
        HuaweiIdAuthResult authResult = null;
        // Returns null when the intent is null, has no result extra, or holds JSON that fails to
        // parse; callers have to check for null.
        if (result != null && result.hasExtra("HUAWEIID_SIGNIN_RESULT")) {
            String resultJson = result.getStringExtra("HUAWEIID_SIGNIN_RESULT");
            // Logs the whole result JSON, which can include the authorization code and ticket.
            AuthLogger.info(TAG, "getSignInResultFromIntent resultJson ==" + resultJson, false);
            try {
                authResult = new HuaweiIdAuthResult().fromJson(resultJson);
            } catch (JSONException e) {
                AuthLogger.error(TAG, "getSignInResultFromIntent JSONException", true);
            }
        } else {
            AuthLogger.info(TAG, "getSignInResultFromIntent null", true);
        }
        return authResult;
    }


    /**
     * Obtains the authorization result.
     * The result includes the authorization code, signing device ticket, and risk control key.
     *
     * @param result The AuthHuaweiId object includes the authorized AuthHuaweiId data, status result code, and
     *               status messages.
     * @return AccountTask<AuthHuaweiId>
     */
    public static AccountTask<AuthHuaweiId> parseAuthResultFromIntent(
            Intent result) {
        TaskCompletion<AuthHuaweiId> taskCompletion = new TaskCompletion<>();
        HuaweiIdAuthResult authResult = HuaweiIdAuthManager.getSignInResultFromIntent(result);
        if (authResult == null) {
            AuthLogger.info(TAG, "parseAuthResultFromIntent result null", true);
            // Code 404 stands for both a missing intent extra and JSON that could not be parsed.
            taskCompletion.setException(new ApiStatusResult(404, "result null"));
        } else {
            // Success also needs a parsed id; a success status with no id goes to the failure
            // branch, where the exception may be null.
            if (authResult.isSuccess() && authResult.getHuaweiId() != null) {
                AuthLogger.info(TAG, "parseAuthResultFromIntent success", true);
                AuthHuaweiId authInfo = authResult.getHuaweiId();
                taskCompletion.setResult(authInfo);
            } else {
                AuthLogger.info(TAG, "parseAuthResultFromIntent fail", true);
                taskCompletion.setException(authResult.getException());
            }
        }
        return taskCompletion.getTask();
    }
}
