package cafebabe;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the phone's location service is switched on; an unknown context or a missing location
 * manager counts as on, as in {@link LocationDialogs#isLocationEnabled}.
 */
public class LocationServiceChecker {
    public static boolean isLocationServiceOn(Context context) {
        if (context == null) {
            return true;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        if (service instanceof LocationManager) {
            return ((LocationManager) service).isLocationEnabled();
        }
        return true;
    }

    public static boolean isLocationSwitchOn(Context context) {
        return isLocationServiceOn(context);
    }

    public static boolean isEnabled(Context context) {
        return isLocationServiceOn(context);
    }
}
