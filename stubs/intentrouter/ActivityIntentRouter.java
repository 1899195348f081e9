// Stand-in for the in-app intent router: starts the activity an intent names.
package intentrouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ActivityIntentRouter {
    private static final String TAG = "ActivityIntentRouter";

    private ActivityIntentRouter() {
    }

    public static boolean route(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "route failed: " + e.getMessage());
            return false;
        }
    }
}
