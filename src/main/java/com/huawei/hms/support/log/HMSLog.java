package com.huawei.hms.support.log;

import android.util.Log;

/**
 * The HMS SDK's log: lines go to the external logger that the app sets and, unless it asked for that alone,
 * to the system log.
 */
public final class HMSLog {
    private static volatile HMSExtLogger extLogger;
    private static volatile boolean extLogOnly;

    private HMSLog() {
    }

    public static void setExtLogger(HMSExtLogger logger, boolean isExtLogOnly) {
        extLogger = logger;
        extLogOnly = isExtLogOnly;
    }

    public static void d(String tag, String msg) {
        HMSExtLogger logger = extLogger;
        if (logger != null) {
            logger.d(tag, msg);
        }
        if (logger == null || !extLogOnly) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        HMSExtLogger logger = extLogger;
        if (logger != null) {
            logger.i(tag, msg);
        }
        if (logger == null || !extLogOnly) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        HMSExtLogger logger = extLogger;
        if (logger != null) {
            logger.w(tag, msg);
        }
        if (logger == null || !extLogOnly) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        HMSExtLogger logger = extLogger;
        if (logger != null) {
            logger.e(tag, msg);
        }
        if (logger == null || !extLogOnly) {
            Log.e(tag, msg);
        }
    }
}
