/*
 * Static helpers for the location switch and map pages. isGpsEnabled reads the LocationManager
 * providers. showOpenGpsDialog asks the user to turn location on and, on confirm, opens the system
 * location settings through openMapLocationPage. Every launch goes through startPage, which adds
 * the new-task flag for non-activity contexts and logs instead of throwing when no activity
 * matches. Two volatile flags are set from outside; isHiScenarioMapInit reads one of them back.
 */
package cafebabe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import com.huawei.smarthome.operation.R;

/**
 * Location switch and map page helpers for home location: GPS state, the dialog that asks to turn it on, the
 * system location settings and the map manager page.
 */
public final class GpsMapHelper {
    private static final String TAG = "GpsMapHelper";
    private static final String MAP_MANAGER_ACTIVITY = "com.huawei.smarthome.homecommon.ui.activity.MapManagerActivity";
    /**
     * Volatile, so a value written on one thread is seen on others without locking.
     */
    private static volatile boolean sMapLibsValid;
    private static volatile boolean sHiScenarioMapInit;

    private GpsMapHelper() {
    }

    public static void setMapLibsValid(boolean isValid) {
        sMapLibsValid = isValid;
    }

    public static void setIsHiScenarioMapInit(boolean isInit) {
        sHiScenarioMapInit = isInit;
    }

    /**
     * GPS or network location counts as enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        // A missing service, or a service of another type, yields false instead of a
        // ClassCastException.
        if (!(service instanceof LocationManager)) {
            return false;
        }
        LocationManager manager = (LocationManager) service;
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Asks to turn location on; confirming opens the system location settings.
     */
    public static void showOpenGpsDialog(Activity activity) {
        // A finishing activity can no longer show a dialog window, so the request is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.map_dialog_gps_title)
                .setPositiveButton(R.string.map_dialog_gps_confirm, (dialog, which) -> openMapLocationPage(activity))
                .setNegativeButton(R.string.map_dialog_gps_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void openMapLocationPage(Activity activity) {
        if (activity == null) {
            return;
        }
        startPage(activity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void startMapManagerActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The page is addressed by class name within this app's own package, so it must be part of
        // the same application.
        intent.setClassName(context.getPackageName(), MAP_MANAGER_ACTIVITY);
        startPage(context, intent);
    }

    /**
     * Opens the map page on the given city and address (extras read by the map manager page).
     */
    public static void startMapManagerActivityWithAddress(Context context, String cityName, String addressName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MAP_MANAGER_ACTIVITY);
        intent.putExtra("key_map_city_name", cityName);
        intent.putExtra("key_map_address_name", addressName);
        startPage(context, intent);
    }

    private static void startPage(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + intent);
        }
    }

    public static boolean isHiScenarioMapInit() {
        return sHiScenarioMapInit;
    }
}
