/*
 * Gives static access to trust-circle state and lets a caller open one. Each call goes to the
 * TrustCircleAdapter singleton. The public constants are result codes published next to these
 * calls.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.callback.TrustCircleCallback;
import com.huawei.iotplatform.security.e2esecurity.trustcircle.TrustCircleAdapter;

public final class TrustCircleUtil {
    public static final int ERROR_CODE_OK = 1;

    public static final int ERROR_CODE_OPENING = -2;

    public static final int ERROR_CODE_NO_TRUST_CIRCLE = -1;

    public static final int ERROR_CODE_DEVICE_NUM_LIMIT = 22;

    public static final int ERROR_CODE_CANCELED = 14;

    private TrustCircleUtil() {
    }

    @SuppressWarnings("JavaDocMethod")
    public static boolean isTrustCircleOpened(boolean toastForTrustCircle) {
        return TrustCircleAdapter.getInstance().isTrustCircleOpened(toastForTrustCircle);
    }

    @SuppressWarnings("JavaDocMethod")
    public static boolean isTrustCircleSupported() {
        return TrustCircleAdapter.getInstance().isTrustCircleSupported();
    }

    @SuppressWarnings("JavaDocMethod")
    public static void openTrustCircle(@NonNull Context context, @NonNull TrustCircleCallback callback) {
        TrustCircleAdapter.getInstance().openTrustCircle(context, callback);
    }
}
