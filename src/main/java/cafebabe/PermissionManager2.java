/*
 * Lazily created singleton that reports which permissions a diagnosis task still lacks. The first
 * query loads the permission configs from ConfigManager, picks the first config that matches the
 * task, and checks either its dangerous permissions or all of them with checkSelfPermission. The
 * installed-apps permission is checked only when the platform defines it with protection level 1.
 * requestPermissions forwards a non-empty request to PermissionRequester and otherwise reports
 * false at once.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.huawei.hwdiagnosis.config.ConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionManager2 {
    private static final String TAG = "PermissionManager";
    /**
     * Volatile so that double-checked locking never lets another thread see a partly built
     * instance.
     */
    public static volatile PermissionManager2 instance;
    public List<DeviceDiagnosisInfo> permissionConfigs;

    public static PermissionManager2 getInstance() {
        if (instance == null) {
            synchronized (PermissionManager2.class) {
                if (instance == null) {
                    instance = new PermissionManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty immutable list for null input or when no config matches; otherwise returns
     * a new list of the permissions that are not granted.
     */
    public List<String> getMissingPermissions(Context context, BaseNamePair diagnosisBaseEntity, boolean onlyDangerous) {
        if (context == null || diagnosisBaseEntity == null) {
            LogWrapper.error(TAG, "context or task is null");
            return Collections.emptyList();
        }
        // Loaded only on the first query, and the loaded list is reused by every later call.
        if (this.permissionConfigs == null) {
            loadPermissionConfig(context);
        }
        DeviceDiagnosisInfo permissionConfig = findPermissionConfig(diagnosisBaseEntity);
        if (permissionConfig == null) {
            return Collections.emptyList();
        }
        ArrayList<String> arrayList = new ArrayList<>(8);
        for (String str : onlyDangerous ? permissionConfig.getDangerousPermissions() : permissionConfig.getAllPermissions()) {
            // The installed-apps permission is skipped rather than reported missing when the
            // platform does not define it as enabled; every other listed permission is always
            // checked.
            if (!"com.android.permission.GET_INSTALLED_APPS".equals(str) || isInstalledAppsPermissionEnabled(context)) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as missing.
                if (context.checkSelfPermission(str) != 0) {
                    LogWrapper.warn(TAG, "permission not granted: " + str);
                    arrayList.add(str);
                }
            } else {
                LogWrapper.debug(TAG, "permission not enable.");
            }
        }
        return arrayList;
    }

    /**
     * Returns the first config whose matches() accepts the entity, so list order decides between
     * overlapping configs, and returns null when none match. permissionConfigs must already be
     * loaded.
     */
    public final DeviceDiagnosisInfo findPermissionConfig(BaseNamePair diagnosisBaseEntity) {
        for (DeviceDiagnosisInfo deviceDiagnosisInfo : this.permissionConfigs) {
            if (deviceDiagnosisInfo.matches(diagnosisBaseEntity)) {
                return deviceDiagnosisInfo;
            }
        }
        return null;
    }

    public final void loadPermissionConfig(Context context) {
        this.permissionConfigs = new ConfigManager(context.getApplicationContext()).getPermissionConfig();
    }

    /**
     * Returns false when the permission is not defined on the device (NameNotFoundException) or
     * when its base protection level is not 1 (PROTECTION_DANGEROUS).
     */
    public final boolean isInstalledAppsPermissionEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
            if (permissionInfo == null || permissionInfo.getProtection() != 1) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogWrapper.error(TAG, "isPermissionEnable: get info error.");
            return false;
        }
    }

    /**
     * A null context or an empty array reports false straight to the callback; otherwise the
     * arguments, str included, pass unchanged to PermissionRequester.
     */
    public void requestPermissions(Context context, String[] permissions, String str, PermissionRequester.ResultCallback callback) {
        if (context == null || permissions == null || permissions.length <= 0) {
            callback.onResult(false);
        } else {
            PermissionRequester.getInstance().checkSelfPermissions(context, permissions, str, callback);
        }
    }
}
