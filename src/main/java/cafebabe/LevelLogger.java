package cafebabe;

import android.util.Log;

/**
 * Prints a message at the given android.util.Log priority (4 info, 5 warn ...).
 */
public final class LevelLogger {
    private LevelLogger() {
    }

    public static void print(String tag, int level, String msg) {
        Log.println(level, tag, msg);
    }
}
