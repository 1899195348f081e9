/*
 * Sends messages to android.util.Log under a one-letter level; debug, error, info and warn each
 * pass their letter to log.
 */
package cafebabe;

import android.util.Log;

public class LogWrapper {
    public static void debug(String tag, String message) {
        log(tag, message, 'd');
    }

    public static void error(String tag, String message) {
        log(tag, message, 'e');
    }

    public static void info(String tag, String message) {
        log(tag, message, 'i');
    }

    public static void warn(String tag, String message) {
        log(tag, message, 'w');
    }

    // only the 'e', 'i' and 'w' levels are printed
    public static void log(String tag, String message, char level) {
        // A null message is dropped whatever the level.
        if (message != null) {
            if (level == 'e') {
                Log.e(tag, message);
            } else if (level == 'i') {
                Log.i(tag, message);
            } else if (level == 'w') {
                Log.w(tag, message);
            }
        }
    }
}
