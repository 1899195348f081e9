package com.huawei.hwidauth.utils;

import android.util.Log;

/**
 * Log of the account kit. The flag says whether the line may also go to the log file; the kit keeps no file
 * here, so every line goes to the system log.
 */
public final class AuthLogger {
    private static final String PREFIX = "hwidauth_";

    private AuthLogger() {
    }

    public static void info(String tag, String msg, boolean isPrintFile) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, boolean isPrintFile) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
