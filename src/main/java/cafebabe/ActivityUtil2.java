package cafebabe;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Checks whether the activity behind a React module can still be used.
 */
public final class ActivityUtil2 {
    private ActivityUtil2() {
    }

    /**
     * An activity that is null, finishing or destroyed cannot be used.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The React page's splash is the window background that shows until its root view is
     * ready: once it is, the background of the current page is cleared on the UI thread.
     */
    public static void hideSplash() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (isActivityDestroyed(activity)) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!isActivityDestroyed(activity) && activity.getWindow() != null) {
                activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isFinished(Activity activity) {
        return isActivityDestroyed(activity);
    }
}
