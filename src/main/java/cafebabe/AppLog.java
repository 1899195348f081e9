package cafebabe;

/**
 * Logger of the store SDK pages: android.util.Log through LogWrapper (debug is not printed).
 */
public class AppLog extends LogWrapper {
    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void warnWithFile(boolean isNeedWrite, String tag, String msg) {
        warn(tag, msg);
    }
}
