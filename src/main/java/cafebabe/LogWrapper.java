package cafebabe;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. It prints nothing when the message is null.
 */
public class LogWrapper {
    public static void debug(String str, String str2) {
        // Debug messages go through log but are never printed.
        log(str, str2, 'd');
    }

    public static void error(String str, String str2) {
        log(str, str2, 'e');
    }

    public static void info(String str, String str2) {
        log(str, str2, 'i');
    }

    public static void warn(String str, String str2) {
        log(str, str2, 'w');
    }

    // only the 'e', 'i' and 'w' levels are printed
    public static void log(String str, String str2, char c) {
        if (str2 != null) {
            if (c == 'e') {
                Log.e(str, str2);
            } else if (c == 'i') {
                Log.i(str, str2);
            } else if (c == 'w') {
                Log.w(str, str2);
            }
        }
    }
}
