/*
 * Forwards logging to Log as a thin static layer: logDebug through logError always pass true as
 * the first flag, the overloads taking a boolean pass the caller's flag, and the others use Log's
 * form without that flag. Message parts are passed on unchanged as varargs.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class LogHelper {
    public static final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static final LogHelper INSTANCE = new LogHelper();

    /**
     * One helper for the whole process; its log calls are static, so the context is not kept.
     */
    public static LogHelper getInstance(Context context) {
        return INSTANCE;
    }

    public static void logDebug(String tag, String message) {
        Log.debug(true, tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.info(true, tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.warn(true, tag, message);
    }

    public static void logError(String tag, String message) {
        Log.error(true, tag, message);
    }

    /**
     * No filtering happens here, so levels and output are decided entirely by Log.
     */
    public static void debug(boolean toFile, String tag, Object... parts) {
        Log.debug(toFile, tag, parts);
    }

    public static void debug(String tag, Object... parts) {
        Log.debug(tag, parts);
    }

    public static void info(boolean toFile, String tag, Object... parts) {
        Log.info(toFile, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        Log.info(tag, parts);
    }

    public static void warn(boolean toFile, String tag, Object... parts) {
        Log.warn(toFile, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        Log.warn(tag, parts);
    }

    public static void error(boolean toFile, String tag, Object... parts) {
        Log.error(toFile, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        Log.error(tag, parts);
    }
}
