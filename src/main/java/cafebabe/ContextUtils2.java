/*
 * Finds the Activity behind a Context by checking the context itself, then a React context's
 * current activity, then unwrapping ContextWrapper base contexts recursively; anything else yields
 * null.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;

/**
 * Context utils.
 */
public final class ContextUtils2 {

    /**
     * find activity
     *
     * @param context activity context
     * @return activity
     */
    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ReactContext) {
            // A React context with no current activity does not return null here; it falls through
            // to the ContextWrapper unwrapping below.
            Activity activity = ((ReactContext) context).getCurrentActivity();
            if (activity != null) {
                return activity;
            }
        }

        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Stopping when the base context is the wrapper itself prevents endless recursion.
            return (baseContext == context) ? null : findActivity(baseContext);
        }

        return null;
    }
}
