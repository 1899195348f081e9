package cafebabe;

import android.util.Log;

/**
 * Log of the heat-map (jalnero) module: a level (android.util.Log priority) or a named level, and
 * argument lists joined into one line.
 */
public final class JalneRoLog {
    private static final String PREFIX = "JalneRo_";

    private JalneRoLog() {
    }

    public static void writeLog(String tag, int level, String msg) {
        Log.println(level, PREFIX + tag, msg == null ? "null" : msg);
    }

    public static void log(String tag, int level, String msg) {
        writeLog(tag, level, msg);
    }

    /** The arguments' text joined without separator; null arguments read "null". */
    public static String joinArgs(Object... args) {
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                builder.append(arg);
            }
        }
        return builder.toString();
    }

    public static void logVerbose(String tag, String msg) {
        writeLog(tag, Log.VERBOSE, msg);
    }

    public static void logInfo(String tag, String msg) {
        writeLog(tag, Log.INFO, msg);
    }

    public static void logWarn(String tag, String msg) {
        writeLog(tag, Log.WARN, msg);
    }

    public static void logError(String tag, String msg) {
        writeLog(tag, Log.ERROR, msg);
    }

    public static void logVerboseArgs(String tag, Object... args) {
        writeLog(tag, Log.VERBOSE, joinArgs(args));
    }

    public static void logInfoArgs(String tag, Object... args) {
        writeLog(tag, Log.INFO, joinArgs(args));
    }

    public static void logWarnArgs(String tag, Object... args) {
        writeLog(tag, Log.WARN, joinArgs(args));
    }

    public static void logObjects(String tag, Object... args) {
        writeLog(tag, Log.INFO, joinArgs(args));
    }

    public static void print(String tag, Object[] args) {
        writeLog(tag, Log.INFO, joinArgs(args));
    }
}
