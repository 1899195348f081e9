package com.huawei.smarthome.content.speaker.core.hmspay;

import android.app.Activity;

import com.huawei.hms.api.HuaweiApiAvailability;

/**
 * push context API
 *
 */
public class PushApi {
    private static final String TAG = PushApi.class.getSimpleName();

    private PushApi() {
    }

    /**
     * Checks whether the HMS error can be resolved by the user.
     *
     * @param errorCode errorCode
     * @return boolean
     */
    public static boolean isUserResolvableError(int errorCode) {
        return HuaweiApiAvailability.getInstance().isUserResolvableError(errorCode);
    }

    /**
     * Lets HMS resolve the error.
     *
     * @param activity activity
     * @param errorCode errorCode
     * @param requestCode requestCode
     */
    public static void resolveError(Activity activity, int errorCode, int requestCode) {
        // A null activity skips resolution silently, because the resolution UI needs one to start
        // from.
        if (activity != null) {
            HuaweiApiAvailability.getInstance().resolveError(activity, errorCode, requestCode);
        }
    }
}
