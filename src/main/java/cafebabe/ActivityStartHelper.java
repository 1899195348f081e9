/*
 * Wraps both ways of starting an activity so callers get a boolean instead of an exception. A null
 * argument, a missing target (ActivityNotFoundException) or a refused launch (SecurityException)
 * gives false, and only a call that returned normally gives true. The for-result start always goes
 * through the variant that takes launch options, passing null when there are none.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Starts activities and reports whether the start went through: a missing target or a denied
 * launch gives false instead of an exception.
 */
public final class ActivityStartHelper {
    private static final String TAG = "ActivityStartHelper";

    private ActivityStartHelper() {
    }

    public static boolean startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // A start from a context that is not an activity, such as the application, has no task to
        // join, so Android needs FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's own
        // intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "startActivity failed");
            return false;
        }
    }

    public static boolean startActivityForResult(Activity activity, Intent intent, int requestCode) {
        return startActivityForResultWithOptions(activity, intent, requestCode, null);
    }

    public static boolean startActivityForResultWithOptions(Activity activity, Intent intent, int requestCode,
            Bundle options) {
        if (activity == null || intent == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, requestCode, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "startActivityForResult failed");
            return false;
        }
    }
}
