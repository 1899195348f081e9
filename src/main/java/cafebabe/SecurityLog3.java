/*
 * Writes Android info and error log lines under tags that carry a fixed component prefix; debug
 * messages are dropped.
 */
package cafebabe;

import android.util.Log;

/**
 * 安全组件日志工具
 *
 */
public class SecurityLog3 {
    private static String formatTag(String tag) {
        return "SecurityComp10300301: " + tag;
    }

    /**
     * Has no body, so debug messages are never logged.
     */
    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(formatTag(tag), msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(formatTag(tag), msg);
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable throwable) {
        Log.e(formatTag(tag), msg, throwable);
    }
}
