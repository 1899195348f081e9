package com.huawei.hms.maps.utils;

import android.util.Log;

/**
 * Log of the map kit, by level.
 */
public final class LogM {
    private static final String PREFIX = "HmsMapKit_";

    private LogM() {
    }

    public static void v(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    /**
     * The SDK passes a flag with some error lines; this log writes every error line alike.
     */
    public static void e(String tag, String msg, boolean flag) {
        Log.e(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable, boolean flag) {
        Log.e(PREFIX + tag, msg, throwable);
    }
}
