package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Log lines of the crash and log-file helpers; the flag says whether the line also goes to the
 * log file.
 */
public class CrashLogger {
    private CrashLogger() {
    }

    public static void error(String tag, Object... parts) {
        Log.error(tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        Log.warn(tag, parts);
    }

    public static void warn(boolean toFile, String tag, Object... parts) {
        Log.warn(toFile, tag, parts);
    }

    public static void errorWithFile(boolean toFile, String tag, Object... parts) {
        Log.error(toFile, tag, parts);
    }
}
