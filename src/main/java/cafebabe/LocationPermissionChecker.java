/*
 * Reports whether the app holds both coarse and fine location permission, checked against the app
 * context from the SDK singleton; isGranted simply delegates.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.jalnero.JalneRoSdk;

public final class LocationPermissionChecker {

    public static boolean hasLocationPermission() {
        Context context = JalneRoSdk.getInstance().mAppContext;
        // Without a context nothing is checked and the answer is false.
        if (context == null) {
            return false;
        }

        String permission1 = android.Manifest.permission.ACCESS_COARSE_LOCATION;
        String permission2 = android.Manifest.permission.ACCESS_FINE_LOCATION;
        String[] permissions = {permission1, permission2};
        // Both must be granted; holding coarse alone still returns false at the fine check.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        JalneRoLog.logInfo("v", "location permission is granted");
        return true;
    }

    public static boolean isGranted() {
        return hasLocationPermission();
    }
}
