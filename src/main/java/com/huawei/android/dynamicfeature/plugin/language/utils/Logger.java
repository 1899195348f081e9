/*
 * Writes Android log entries at the debug, info, warning and error levels, each under the caller's
 * tag with one shared prefix added, so the plug-in's lines can be filtered together.
 */
package com.huawei.android.dynamicfeature.plugin.language.utils;

import android.util.Log;

/**
 * Log of the language plug-in, under one prefix.
 */
public final class Logger {
    private static final String PREFIX = "LanguagePlugin_";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(PREFIX + tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
