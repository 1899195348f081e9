/*
 * Fire-and-forget versions of the ActivityStartHelper starts: each method forwards its arguments
 * unchanged and drops the boolean result, so a skipped or failed start is only logged by the
 * helper and never seen by the caller.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities without letting a missing target or a denied launch reach the caller (see
 * ActivityStartHelper).
 */
public final class ActivityStartUtil {
    private ActivityStartUtil() {
    }

    public static void startActivity(Context context, Intent intent) {
        ActivityStartHelper.startActivity(context, intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        ActivityStartHelper.startActivityForResult(activity, intent, requestCode);
    }

    /**
     * Passes the launch options through as given; null options behave like the plain for-result
     * start.
     */
    public static void startForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        ActivityStartHelper.startActivityForResultWithOptions(activity, intent, requestCode, options);
    }
}
