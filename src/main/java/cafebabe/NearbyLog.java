package cafebabe;

import android.util.Log;

/**
 * Log entry of the nearby-service SDK code; lines go to the Android log under the caller's tag.
 */
public final class NearbyLog {
    private NearbyLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
