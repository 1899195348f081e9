/*
 * Routes upload-module log calls to a LogInterface injected with setLogger, or to SensitiveLogUtil
 * with the arguments joined into one string when no logger is set. Each level has a plain method
 * that adds the tag prefix and a flag-taking variant that does the routing. The plain methods
 * always pass false as the flag.
 */
package cafebabe;

import com.huawei.smarthome.iotlogupload.openapi.LogInterface;

public class IotUploadLog {
    public static LogInterface sLogger;

    /**
     * Appends every non-null argument followed by one space, so ("a", null, 3) gives "a 3 " with a
     * trailing space; a null array gives an empty string.
     */
    public static String joinArgs(Object... args) {
        if (args == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Object arg : args) {
            if (arg != null) {
                stringBuilder.append(arg + " ");
            }
        }
        return stringBuilder.toString();
    }

    public static void setLogger(LogInterface mLogger) {
        sLogger = mLogger;
    }

    public static void debug(String tag, Object... args) {
        debugWithFlag(false, "[iotUpload]" + tag, args);
    }

    public static void debugWithFlag(boolean flag, String tag, Object... args) {
        // The static logger is read once into a local, so the null check and the call use the same
        // reference even if setLogger replaces it in between.
        LogInterface mLogger = sLogger;
        if (mLogger != null) {
            mLogger.debug(flag, "[iotUpload]" + tag, args);
            return;
        }
        SensitiveLogUtil.logDebug(tag, joinArgs(args));
    }

    public static void info(String tag, Object... args) {
        infoWithFlag(false, "[iotUpload]" + tag, args);
    }

    public static void infoWithFlag(boolean flag, String tag, Object... args) {
        LogInterface mLogger = sLogger;
        if (mLogger != null) {
            mLogger.info(flag, "[iotUpload]" + tag, args);
            return;
        }
        SensitiveLogUtil.logInfo(tag, joinArgs(args));
    }

    public static void warn(String tag, Object... args) {
        warnWithFlag(false, "[iotUpload]" + tag, args);
    }

    public static void warnWithFlag(boolean flag, String tag, Object... args) {
        LogInterface mLogger = sLogger;
        if (mLogger != null) {
            mLogger.warn(flag, "[iotUpload]" + tag, args);
            return;
        }
        SensitiveLogUtil.logWarn(tag, joinArgs(args));
    }

    public static void error(String tag, Object... args) {
        errorWithFlag(false, "[iotUpload]" + tag, args);
    }

    public static void errorWithFlag(boolean flag, String tag, Object... args) {
        LogInterface mLogger = sLogger;
        if (mLogger != null) {
            mLogger.error(flag, "[iotUpload]" + tag, args);
            return;
        }
        SensitiveLogUtil.logError(tag, joinArgs(args));
    }
}
