package cafebabe;

import android.app.Activity;

/**
 * Turns on a device's security service (its e2e security control) with the PIN the user gave.
 * The device-side service is not reachable in this build, so the request fails with
 * SecurityGuardManager.ERROR_NO_SERVICE.
 */
public final class SecurityServiceManager {
    private static final String TAG = "SecurityServiceManager";

    private SecurityServiceManager() {
    }

    public static void turnOn(Activity activity, String deviceId, String pinCode, ResultCallback<Object> callback) {
        LogUtil.warn(true, TAG, "turnOn no security service");
        if (callback != null) {
            callback.onResult(SecurityGuardManager.ERROR_NO_SERVICE, "no security service", null);
        }
    }
}
