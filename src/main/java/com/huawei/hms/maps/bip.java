package com.huawei.hms.maps;

import android.util.Log;

/**
 * Log of the map renderer: a info, b debug, c trace (verbose), d warning.
 */
public final class bip {
    private static final String PREFIX = "HmsMap_";

    private bip() {
    }

    public static void a(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void a(String tag, String msg, Throwable throwable) {
        Log.i(PREFIX + tag, msg, throwable);
    }

    public static void b(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }
}
