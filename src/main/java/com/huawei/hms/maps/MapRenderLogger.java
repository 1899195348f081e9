/*
 * Thin wrapper over android.util.Log that prefixes every tag, so all map renderer output can be
 * filtered under one prefix. Trace writes at verbose level.
 */
package com.huawei.hms.maps;

import android.util.Log;

/**
 * Log of the map renderer: info, debug, trace (verbose) and warning.
 */
public final class MapRenderLogger {
    /**
     * For example, tag "Camera" logs as "HmsMap_Camera".
     */
    private static final String PREFIX = "HmsMap_";

    private MapRenderLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        Log.i(PREFIX + tag, msg, throwable);
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void trace(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }
}
