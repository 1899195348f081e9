package cafebabe;

import android.util.Log;

/**
 * Same log front as LogUtil, under the name part of the app calls it by.
 */
public class Logger5 extends LogUtil {
    protected Logger5() {
    }

    public static void errorWithCause(String tag, String msg, Throwable cause) {
        Log.e(tag, msg, cause);
    }
}
