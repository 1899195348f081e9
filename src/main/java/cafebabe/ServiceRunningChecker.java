/*
 * Reports whether the system ActivityManager lists as running a service whose component class name
 * equals the given string. It returns false when the manager or the list is unavailable.
 */
package cafebabe;

import android.app.ActivityManager;
import android.text.TextUtils;

import java.util.List;

/**
 * 判断服务是否运行
 *
 */
public class ServiceRunningChecker {
    public static final String TAG = "k9b";

    public static boolean isServiceRunning(String str) {
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null) {
            LogUtil4.warnWithFile(true, TAG, "activityManager is null");
            return false;
        }
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return false;
        }
        runningServices.size();
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            // The match is exact on the full class name, so a simple name alone never matches.
            if (runningServiceInfo != null && TextUtils.equals(runningServiceInfo.service.getClassName(), str)) {
                return true;
            }
        }
        return false;
    }
}
