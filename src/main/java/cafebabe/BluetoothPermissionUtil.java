package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the app holds the permissions it needs to scan for and connect to Bluetooth devices.
 */
public final class BluetoothPermissionUtil {
    private BluetoothPermissionUtil() {
    }

    /**
     * @param permissions the permissions to check; null checks the Bluetooth permissions of the
     *     running Android version (scan and connect from Android 12, fine location before)
     */
    public static boolean hasPermission(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        String[] required = permissions;
        if (required == null) {
            required = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                    : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        for (String permission : required) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
