package cafebabe;

import android.util.Log;

/**
 * Debug-level log of the reflection helpers.
 */
public class DebugLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
