package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities without letting a missing target or a denied launch reach the caller
 * (see NormalStartActivityUtil); getInstance() serves callers that use it as an object.
 */
public class ActivityLauncher extends NormalStartActivityUtil {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    public static void start(Activity activity, Intent intent) {
        startActivity(activity, intent);
    }

    /**
     * Starts the activity of this app named by its class name.
     */
    public static void launchActivity(Activity activity, String className) {
        if (activity == null || className == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), className);
        startActivity(activity, intent);
    }

    public void startActivitySafe(Context context, Intent intent) {
        ActivityStarter.getInstance().startActivitySafe(context, intent);
    }

    public void startActivitySafely(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public void startActivityChecked(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public void startActivityFromBase(Context context, Intent intent) {
        startActivity(context, intent);
    }
}
