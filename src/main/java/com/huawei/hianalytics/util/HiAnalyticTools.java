package com.huawei.hianalytics.util;

import android.content.Context;
import android.util.Log;

/**
 * Log switch of the analytics front: enableLog keeps the level asked for; no analytics SDK runs here
 * to read it.
 */
public final class HiAnalyticTools {
    private static volatile int logLevel = Log.ASSERT;

    private HiAnalyticTools() {
    }

    public static void enableLog(Context context) {
        enableLog(context, Log.INFO);
    }

    public static void enableLog(Context context, int level) {
        logLevel = level;
    }
}
