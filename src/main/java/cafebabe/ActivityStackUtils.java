/*
 * Tells whether an activity class is the top activity of one of this app's tasks.
 * isActivityRunning reads the app's tasks from the ActivityManager given by AppGlobals and
 * compares each task's top component with the context's package and the class name. Any missing
 * input, package name, manager or task list gives false.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ActivityStackUtils {
    public static final String TAG = "dn4";

    /**
     * Passes the activity itself as the context, together with its runtime class's fully qualified
     * name. A null activity gives false.
     */
    public static boolean isActivityOnTop(Activity activity) {
        if (activity == null) {
            return false;
        }
        return isActivityRunning(activity, activity.getClass().getName());
    }

    public static boolean isActivityRunning(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            LogUtil4.warn(TAG, "packageNameOfContext is empty");
            return false;
        }
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            LogUtil4.warn(TAG, "getRTKs not valid");
            return false;
        }
        // Matches when a task of this package has the class as its top activity
        for (ActivityManager.AppTask appTask : appTasks) {
            if (appTask == null) {
                LogUtil4.warn(TAG, "appTask not valid");
            } else if (appTask.getTaskInfo() == null) {
                LogUtil4.warn(TAG, "getTaskInfo not valid");
            } else {
                ComponentName componentName = appTask.getTaskInfo().topActivity;
                // Both package and class name must match. A task with no top activity is passed
                // over.
                if (componentName != null && packageName.equals(componentName.getPackageName()) && str.equals(componentName.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
