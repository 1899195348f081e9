package cafebabe;

import android.app.Activity;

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

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isFinished(Activity activity) {
        return isActivityDestroyed(activity);
    }
}
