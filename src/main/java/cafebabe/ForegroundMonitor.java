/*
 * Finds the package name of the app currently in the foreground, and returns an empty string
 * whenever it cannot. getForegroundPackageName picks one of two sources. When the running app's
 * own package equals one fixed framework package name, it asks ActivityManagerEx for the last
 * resumed activity. Otherwise it scans the last ten minutes of usage events. The usage-events path
 * first checks usage access, and when that check fails it opens the system usage-access settings
 * screen for this app instead of giving a result. All lookup methods are static and keep no shared
 * state.
 */
package cafebabe;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.app.ActivityManagerEx;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

public class ForegroundMonitor {
    public static final String TAG = ForegroundMonitor.class.getSimpleName();

    /**
     * The constructor only logs; every lookup is static, so no instance is needed to call them.
     */
    public ForegroundMonitor() {
        Log.info(true, TAG, "new ForegroundMonitor");
    }

    /**
     * Returns the package of the activity that ActivityManagerEx reports as last resumed, or an
     * empty string when it reports none.
     */
    public static String getForegroundPackageByActivityManager() {
        Log.info(true, TAG, "getForegroundPackageNameByActivityManagerEx");
        ActivityInfo activityInfo = ActivityManagerEx.getLastResumedActivity();
        if (activityInfo != null) {
            return activityInfo.packageName;
        }
        Log.warn(true, TAG, "getForegroundPackageNameByActivityManagerEx: activityInfo is null");
        return "";
    }

    /**
     * Returns the package of the latest qualifying usage event in the past ten minutes. It returns
     * an empty string on a null context, failed access check, missing or wrong-typed service, or
     * no qualifying event. Only events of type 1 count, and those from the caller's own package
     * and two fixed package names are skipped.
     */
    public static String getForegroundPackageByUsageStats(Context context) {
        Log.info(true, TAG, "getForegroundPackageNameByUsageStatsManager");

        if (context == null) {
            Log.warn(true, TAG, "getForegroundPackageNameByUsageStatsManager: context is null");
            return "";
        }

        if (!hasUsageAccessPermission(context)) {
            Log.info(true, TAG, "getForegroundPackageNameByUsageStatsManager: no permission");
            // Without access, the method sends the user to the usage-access screen for this
            // package and returns empty, so a later call is needed once access is granted.
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // ActivityNotFoundException is caught, so a device without that settings screen only
            // logs and the method still returns empty.
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.error(true, TAG, "getForegroundPackageNameByUsageStatsManager activity not found");
            }

            return "";
        }

        long currentTimeMillis = System.currentTimeMillis();
        // 60000 ms times 10 gives 600000 ms, so the window reaches ten minutes back from now.
        long scanTime = 60000L * 10;
        long startTimeMillis = currentTimeMillis - scanTime;
        String foregroundPackage = "";

        // The service lookup may yield null or another type, and either case returns the empty
        // default.
        Object object = context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (object == null) {
            return foregroundPackage;
        }

        if (!(object instanceof UsageStatsManager)) {
            return foregroundPackage;
        }

        UsageStatsManager usageStatsManager = (UsageStatsManager) object;
        UsageEvents usageEvents = usageStatsManager.queryEvents(startTimeMillis, currentTimeMillis);
        // One Event object is reused, and each getNextEvent call overwrites its fields.
        UsageEvents.Event event = new UsageEvents.Event();

        while (usageEvents.hasNextEvent()) {
            // The getNextEvent call sits inside the log arguments, so this log line is what
            // advances the iterator and fills event; without it hasNextEvent would stay true and
            // the loop would never end.
            Log.info(true, TAG, "getForegroundPackageNameByUsageStatsManager is Success: "
                    , usageEvents.getNextEvent(event));
            if (event.getEventType() != 1) {
                continue;
            }
            if (TextUtils.equals("com.android.nfc", event.getPackageName())) {
                continue;
            }
            if (TextUtils.equals("com.huawei.hwid", event.getPackageName())) {
                continue;
            }
            if (TextUtils.equals(context.getPackageName(), event.getPackageName())) {
                continue;
            }

            // Later matches overwrite earlier ones, so the result is the last qualifying event in
            // time order. Example: type-1 events for A, then B, then the caller's own package
            // yield B.
            foregroundPackage = event.getPackageName();
        }

        return foregroundPackage;
    }

    /**
     * Treats usage access as granted only when a stats query with interval 0 over the last ten
     * minutes returns at least one entry. The context must not be null.
     */
    public static boolean hasUsageAccessPermission(Context context) {
        Log.info(true, TAG, "checkUsageAccessPermission");
        Object object = context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (object == null) {
            return false;
        }

        if (!(object instanceof UsageStatsManager)) {
            return false;
        }

        UsageStatsManager usageStatsManager = (UsageStatsManager) object;
        long currentTimeMillis = System.currentTimeMillis();
        long scanTime = 60000L * 10;
        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(
                0, currentTimeMillis - scanTime, currentTimeMillis);

        if (usageStats == null || usageStats.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Static synchronized, so concurrent callers run one at a time on the class lock. A null
     * context returns empty; otherwise the caller's own package name decides which source is used.
     */
    public static synchronized String getForegroundPackageName(Context context) {
        String foregroundPackageName = "";
        Log.info(true, TAG, "getForegroundPackageName");

        if (context == null) {
            Log.warn(true, TAG, "getForegroundPackageName: context is null");
            return "";
        }

        // Only this one package name uses the activity-manager source; every other package goes
        // through usage events and the access check.
        if (TextUtils.equals(context.getPackageName(), "com.huawei.hilink.framework")) {
            foregroundPackageName = getForegroundPackageByActivityManager();
        }
        else {
            foregroundPackageName = getForegroundPackageByUsageStats(context);
        }

        return foregroundPackageName;
    }
}
