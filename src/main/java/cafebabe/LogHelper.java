package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class LogHelper {
    public static final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Thin wrappers that always pass true as the first Log argument, so every level is logged the
     * same way.
     */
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
}
