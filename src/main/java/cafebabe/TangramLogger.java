/*
 * Writes info and error messages to the Android log under the tag "tangram", each prefixed with
 * the given class name.
 */
package cafebabe;

import android.util.Log;

public class TangramLogger {
    private static final String TAG = "tangram";

    public static void logInfo(String clazzName, String message) {
        Log.i(TAG, clazzName + message);
    }

    public static void logError(String clazzName, String message) {
        Log.e(TAG, clazzName + message);
    }
}
