// Stand-in for the Honor push SDK HonorPushClient: this device has no Honor push service, so push is not supported and no token is issued.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HonorPushClient {
    public static final int ERROR_SERVICE_MISSING = 8001002;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** No Honor push service is installed here. */
    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean isAutoInit) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper())
                .post(() -> callback.onFailure(ERROR_SERVICE_MISSING, "honor push service missing"));
        }
    }
}
