/*
 * Starts an activity from a given intent and reports whether it launched. If SettingsStore holds a
 * positive "activityTaskId" and START_TASKS_FROM_RECENTS is granted, that id is passed in the
 * launch options bundle under "android.activity.launchTaskId". Otherwise the intent starts with no
 * options. Both paths call the instrumentation hook before starting.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class ActivityUtils {
    private static final String TAG = "ActivityUtils";

    /**
     * Returns false for a null context or intent, or when ActivityNotFoundException is thrown;
     * returns true once startActivity returns.
     */
    public static boolean launchActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil7.error(TAG, "invalid params");
            return false;
        }
        int mainActivityTaskId = SettingsStore.getIntVariable("activityTaskId", 0);
        int permission = context.checkSelfPermission("android.permission.START_TASKS_FROM_RECENTS");
        LogUtil7.info(TAG, "activityTaskId = " + mainActivityTaskId + ", granted = " +
                permission);
        try {
            // A stored id of 0 (the default when unset) or a denied permission falls through to
            // the plain start.
            if (mainActivityTaskId > 0 && permission == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                bundle.putInt("android.activity.launchTaskId", mainActivityTaskId);
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent, bundle);
            } else {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil7.error(TAG, "activity not found");
            return false;
        }
    }
}
