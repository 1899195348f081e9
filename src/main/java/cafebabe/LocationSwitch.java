/*
 * Checks location and storage permissions against the application context from AppGlobals, reads
 * permission-request results, and logs the outcome. A single shared instance is reached through
 * getInstance. Storage counts as granted either through all-files access on Android 11 and later
 * or through the legacy read and write permissions, and the result is kept in storageGranted
 * between calls.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * 位置与存储权限检测
 */
public class LocationSwitch {
    // 需要检测的权限需要根据实际来修改
    public static final String[] LOCATION_PERMISSIONS_LIST = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Used by checkLocationPermission, so both coarse and fine location must be granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] COARSE_LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] COARSE_LOCATION_ONLY = {
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] PHONE_STATE_PERMISSIONS = {
        Manifest.permission.READ_PHONE_STATE
    };

    public static final String TAG = LocationSwitch.class.getSimpleName();
    public static final String[] LOCATION_PERMISSIONS_SET = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean storageGranted;

    /**
     * The holder class is loaded, and the shared instance created, on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final LocationSwitch INSTANCE = new LocationSwitch();

        public static LocationSwitch get() {
            return INSTANCE;
        }
    }

    public LocationSwitch() {
    }

    public static LocationSwitch getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 判断授权结果是否全部通过
     *
     * @param grantResults 授权结果
     * @return true :参数均已为授权通过
     *         false:参数未授权通过
     */
    public boolean areAllGranted(int[] grantResults) {
        // Null counts as not granted, while an empty array skips the loop and returns true; the
        // first denied entry ends the scan.
        if (grantResults == null) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                LogUtil4.warnWithFile(true, TAG, "permission is not granted");
                return false;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "permission is granted");
        return true;
    }

    /**
     * 检测所有位置权限
     *
     * @return 已授权位置权限返回true,否则返回false
     */
    public boolean checkLocationPermission() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        // Requires both coarse and fine location, so coarse alone returns false.
        if (hasPermissions(context, LOCATION_PERMISSIONS)) {
            LogUtil4.info(TAG, "location permission is granted");
            return true;
        }
        return false;
    }

    public boolean hasPermissions(Context context, String[] permissions) {
        // A null list is treated as nothing to check and passes, as does an empty one.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测所有存储权限
     *
     * @return 已授权存储权限返回true,否则返回false
     */
    public boolean checkStoragePermission() {
        if (AppGlobals.getAppContext() == null) {
            return false;
        }
        // On Android 11 and later, all-files access is checked first and replaces any earlier
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageGranted = Environment.isExternalStorageManager();
        }
        // Otherwise the legacy read and write permissions must both be held. Below Android 11 the
        // field is never reset, so once true it stays true on later calls.
        if (!storageGranted) {
            storageGranted = hasPermissions(AppGlobals.getAppContext(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        return storageGranted;
    }
}
