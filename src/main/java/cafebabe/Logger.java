package cafebabe;

import android.util.Log;

/**
 * Same log front as LogUtil, under the name part of the app calls it by. Callers that pass only
 * message parts check one of the optional receivers below first and otherwise log them here.
 */
public class Logger extends LogUtil {
    private static final String TAG = "Logger";

    public static volatile LogProxy delegate;

    public static volatile LogProxy externalLogger;

    public static volatile LogProxy logImpl;

    public static volatile LogProxy sLogProxy;

    protected Logger() {
    }

    public static void defaultLog(Object[] args) {
        Log.d(TAG, join(args));
    }

    public static void printLog(Object[] args) {
        Log.d(TAG, join(args));
    }

    public static void logFallback(Object[] args) {
        Log.d(TAG, join(args));
    }

    public static void fallbackLog(Object[] args) {
        Log.d(TAG, join(args));
    }

    public static String formatMessage(Object[] args) {
        return join(args);
    }

    public static void logIf(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }

    public static void warnIf(boolean toFile, String tag, Object... args) {
        warnWithFile(toFile, tag, args);
    }

    public static void verbose(String tag, Object... args) {
        log(Log.VERBOSE, tag, args);
    }

    public static void logVerbose(String tag, Object... args) {
        log(Log.VERBOSE, tag, args);
    }

    public static void writeLog(String tag, int level, String msg) {
        log(level, tag, msg);
    }

    public static void logInfoArgs(String tag, Object... args) {
        info(tag, args);
    }

    public static void logArgs(boolean toFile, String tag, Object... args) {
        infoWithFile(toFile, tag, args);
    }
}
