package com.jd.smartcloudmobilesdk.utils;

import android.util.Log;

/**
 * Debug log of the JD SDK; silent unless the app turns it on.
 */
public final class JLog {
    private static final String TAG = "JDSmartSDK";

    private static volatile boolean openDebug;

    private JLog() {
    }

    public static void setOpenDebug(boolean open) {
        openDebug = open;
    }

    public static void o(String msg) {
        o(TAG, msg);
    }

    public static void o(String tag, String msg) {
        if (openDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
