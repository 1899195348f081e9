package com.huawei.hms.maps;

import android.util.Log;

/**
 * Log of the map core and its model classes, by level; the tag is the caller's module name, for
 * example "MapCore" or "IMap".
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
