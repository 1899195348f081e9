// Stand-in for the OPPO (HeyTap) push SDK HeytapPushManager: this device has no HeyTap push service, so push is not supported.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private static volatile boolean sInit;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
        sInit = context != null;
    }

    public static boolean isInit() {
        return sInit;
    }

    /** No HeyTap push service is installed here. */
    public static boolean isSupportPush() {
        return false;
    }
}
