/*
 * Forwards debug, info, warning and error messages to the Android log and puts "download|" in
 * front of each tag, so all of this kit's lines can be filtered together. The overloads that take
 * a throwable pass it on, so the log also prints its stack trace.
 */
package com.huawei.hms.framework.network.download.internal.utils;

import android.util.Log;

/**
 * Log of the download kit, on the platform log.
 */
public final class HiAppLog {
    private static final String PREFIX = "download|";

    /**
     * Private constructor: the class has only static methods.
     */
    private HiAppLog() {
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

    public static void w(String tag, String msg, Throwable throwable) {
        Log.w(PREFIX + tag, msg, throwable);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(PREFIX + tag, msg, throwable);
    }
}
