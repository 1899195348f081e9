/*
 * Joins any number of message parts into one string and writes it to logcat at a fixed priority
 * for each method. Every public method is a one-line alias of the private print. The method name
 * picks the priority (verbose, debug, info, warn or error). The isWrite flag, where present, is
 * accepted but never read, so both forms of a name behave the same.
 */
package cafebabe;

import android.util.Log;

/**
 * Logger of the content, music and React pages: the message parts are joined and written to
 * android.util.Log. The leading flag of the (boolean, tag, ...) forms says whether the line may go
 * to the log file; here every line goes to logcat.
 */
public final class EventLogger {
    /**
     * The private constructor leaves only the static methods for use.
     */
    private EventLogger() {
    }

    /**
     * Parts are appended with StringBuilder.append(Object) and no separator. For example, the
     * parts ("id=", 5) give "id=5", a null part becomes the text "null", and a null array gives an
     * empty message.
     */
    private static void print(int priority, String tag, Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        // A null tag falls back to the fixed tag "EventLogger".
        Log.println(priority, tag == null ? "EventLogger" : tag, builder.toString());
    }

    /**
     * Verbose is the one level that has only the flagged form.
     */
    public static void verbose(boolean isWrite, String tag, Object... parts) {
        print(Log.VERBOSE, tag, parts);
    }

    /**
     * The forms with and without the leading flag write the same line.
     */
    public static void debug(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debug(boolean isWrite, String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void logDebug(boolean isWrite, String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void info(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void infoLog(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void infoWithFile(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void flowLog(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    /**
     * This writes at info priority, the same as info.
     */
    public static void h(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void log(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void log(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void logInfo(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void logInfo(boolean isWrite, String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    /**
     * Warn has both the unflagged form and several flagged aliases, all at warn priority.
     */
    public static void warn(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warn(boolean isWrite, String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warnLog(boolean isWrite, String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warnWithFile(boolean isWrite, String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void logWarn(boolean isWrite, String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void error(boolean isWrite, String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void errorLog(boolean isWrite, String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void errorWithFile(boolean isWrite, String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    /**
     * logError has only the unflagged form, and it writes at error priority like error.
     */
    public static void logError(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }
}
