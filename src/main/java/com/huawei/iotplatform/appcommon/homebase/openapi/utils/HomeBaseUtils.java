package com.huawei.iotplatform.appcommon.homebase.openapi.utils;

import cafebabe.SpekeHelper;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Utility class for home base operations with security SDK initialization support.
 */
public class HomeBaseUtils {
    /**
     * Retry budget given to a fresh round of attempts; the retry path in handleSdkInitResult
     * restarts from this value when the SDK had been ready.
     */
    public static final String LOG_TAG = HomeBaseUtils.class.getSimpleName();
    public static boolean securitySdkReady = false;
    public static final int SECURITY_SDK_INIT_COUNT = 3;

    public static void handleSdkInitResult(int retryCount, String appId, String secretKey,
            BaseCallback<String> callback, int errCode, String errMsg, String extra) {
        Log.info(true, LOG_TAG, "initSecuritySdk result ", errCode);

        // Result code 2 triggers another initialization attempt
        if (errCode == 2) {
            // If the SDK was ready, a code 2 means it dropped after a success, so the budget
            // resets to 3 instead of continuing the old count.
            int newRetryCount = retryCount;
            if (securitySdkReady) {
                newRetryCount = SECURITY_SDK_INIT_COUNT;
            }
            securitySdkReady = false;
            // Retry with one attempt fewer, starting over if the SDK was ready before
            initSecuritySdk(appId, secretKey, newRetryCount - 1, callback);
        }
        // Code 2 falls through to here and returns, so the callback fires only on a code 0 result,
        // never on failure or retry.
        if (errCode != 0) {
            return;
        }
        securitySdkReady = true;
        if (callback != null) {
            callback.onResult(errCode, errMsg, extra);
        }
    }

    /**
     * Initialize security SDK without callback.
     */
    public static void initSecuritySdk(String appId, String secretKey, int retryCount) {
        initSecuritySdk(appId, secretKey, retryCount, null);
    }

    /**
     * Initialize security SDK with callback.
     */
    public static void initSecuritySdk(String appId, String secretKey, int retryCount,
            BaseCallback<String> callback) {
        Log.info(true, LOG_TAG, "initSecuritySdk count ", retryCount);
        // Stops the retry chain: each code 2 result calls back in with one less, so a budget of 3
        // makes at most three init calls per round.
        if (retryCount <= 0) {
            return;
        }

        SpekeHelper.init(appId, secretKey, 5, 1500,
                (errCode, errMsg, extra) -> handleSdkInitResult(
                        retryCount, appId, secretKey, callback, errCode, errMsg, extra));
    }
}
