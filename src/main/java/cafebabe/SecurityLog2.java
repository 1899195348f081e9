package cafebabe;

import android.util.Log;

/**
 * Log management class
 *
 */
public class SecurityLog2 {
    public static String getLogName(String tag) {
        // Every tag gets a fixed prefix, so "Foo" is logged under "SecurityComp10300301: Foo".
        return "SecurityComp10300301: " + tag;
    }

    /**
     * Deliberately does nothing, so debug messages never reach the log.
     */
    public static void debug(String tag, String msg) {
        // Debug output is disabled.
    }

    public static void info(String tag, String msg) {
        Log.i(getLogName(tag), msg);
    }

    /**
     * Error message
     *
     * @param tag String log tag
     * @param msg String error message
     */
    public static void error(String tag, String msg) {
        Log.e(getLogName(tag), msg);
    }
}
