/*
 * Every public call funnels into write, which prefixes the message with its tag in brackets. The
 * text then goes to the installed TagLogger, or to android.util.Log when none is set. log and info
 * are identical INFO writes, and the other methods write at ERROR.
 */
package cafebabe;

import android.util.Log;

/**
 * Logger of the push module: writes to the logger set by PushLogManager, else to android.util.Log.
 */
public final class AppLog2 {
    private static final String TAG = "PushLog";

    /**
     * This is volatile so that a logger set on one thread is seen by others; write reads it once
     * into a local, so a concurrent setLogger(null) cannot strike between the null check and the
     * call.
     */
    private static volatile TagLogger sLogger;

    private AppLog2() {
    }

    public static void setLogger(TagLogger logger) {
        sLogger = logger;
    }

    public static void log(String msg) {
        write(Log.INFO, TAG, msg, null);
    }

    public static void info(String msg) {
        write(Log.INFO, TAG, msg, null);
    }

    public static void error(String msg) {
        write(Log.ERROR, TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void logException(Throwable throwable) {
        // A null throwable logs an empty message with no stack trace.
        write(Log.ERROR, TAG, throwable == null ? "" : throwable.getMessage(), throwable);
    }

    private static void write(int level, String tag, String msg, Throwable throwable) {
        String text = "[" + tag + "] " + msg;
        TagLogger logger = sLogger;
        if (logger == null) {
            // Without a logger the Log tag is always PushLog, and a caller's tag appears only
            // inside the text: error("X", "m") prints "[X] m".
            Log.println(level, TAG, throwable == null ? text : text + '\n' + Log.getStackTraceString(throwable));
        } else if (throwable == null) {
            logger.log(text);
        } else {
            logger.log(text, throwable);
        }
    }
}
