package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Location permission checks of the home location page.
 */
public final class LocationPermissionUtil {
    private static final LocationPermissionUtil INSTANCE = new LocationPermissionUtil();

    private LocationPermissionUtil() {
    }

    public static LocationPermissionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether the app holds the fine or the coarse location permission
     */
    public static boolean hasLocationPermission() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param grantResults results of a permission request
     * @return true when there are results and every one is granted
     */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
