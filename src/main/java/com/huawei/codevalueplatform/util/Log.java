/*
 * Writes Android log messages under a shared tag prefix; info is written only when the platform's
 * log flag is enabled, debug writes nothing, and error and warn always write.
 */
package com.huawei.codevalueplatform.util;

import com.huawei.codevalueplatform.CodeValuePlatform;

public class Log {
    private static final String TAG_PRE = "CodeValuePlatform_";

    public static void debug(String tag, String msg) {
        if (CodeValuePlatform.isLogEnable()) {
            // The tag is built but nothing is written for debug messages
            new StringBuilder().append(TAG_PRE).append(tag);
        }
    }

    public static void info(String tag, String msg) {
        if (CodeValuePlatform.isLogEnable()) {
            android.util.Log.i(TAG_PRE + tag, msg);
        }
    }

    /**
     * Not gated on the log flag, unlike info.
     */
    public static void error(String tag, String msg) {
        android.util.Log.e(TAG_PRE + tag, msg);
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(TAG_PRE + tag, msg);
    }
}
