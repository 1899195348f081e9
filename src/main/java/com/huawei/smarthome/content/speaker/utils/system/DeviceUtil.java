/*
 * Checks whether the system offers a permission-reason display for this app, and opens the app's
 * system details screen. The check relies on IS_HUAWEI_DEVICE, computed once when the class loads,
 * and on a Settings.Secure string. The screen is opened with a package URI built from the
 * application context.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Arrays;

/**
 * 设备权限与应用设置相关的工具类
 *
 */
public class DeviceUtil {
    /**
     * Case-insensitive comparison of Build.MANUFACTURER with GetPhoneInfoUtil.HUAWEI_ROM,
     * evaluated once at class load.
     */
    public static final boolean IS_HUAWEI_DEVICE =
            GetPhoneInfoUtil.HUAWEI_ROM.equalsIgnoreCase(GetPhoneInfoUtil.getPhoneManufacturer());
    private static final String TAG = DeviceUtil.class.getSimpleName();
    private static final String EMUI11_PERMISSION_REASON_POLICY = "permission_reason_policy";
    private static final String EMUI11_PERMISSION_REASON_POLICY_KEY = "NO_RESTRICTED";
    private static final String NAME_INTERVAL = ";";

    private DeviceUtil() {
    }

    /**
     * 判断设备是否支持映射权限讲解功能
     * @return true 设备支持权限讲解
     */
    public static boolean isHasPermissionReasonPolicy() {
        Context context = HiContent.INSTANCE.getApplicationContext();
        if (context == null) {
            return false;
        }
        if (IS_HUAWEI_DEVICE) {
            String value = Settings.Secure.getString(context.getContentResolver(), EMUI11_PERMISSION_REASON_POLICY);
            // True when the setting is exactly the NO_RESTRICTED key, or a semicolon list naming
            // this package; for example, "a.b;com.app" matches when the package is com.app. An
            // absent setting gives false.
            if (value != null && (EMUI11_PERMISSION_REASON_POLICY_KEY.equals(value)
                    || Arrays.asList(value.split(NAME_INTERVAL)).contains(context.getPackageName()))) {
                Log.info(TAG, "Device support display permission reason");
                return true;
            }
        }
        return false;
    }

    /**
     * 打开应用的详情界面
     *
     * @param activity activity
     */
    public static void startAppSettings(Activity activity) {
        if (activity == null) {
            Log.error(TAG, "startAppSettings activity == null");
            return;
        }

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets the settings screen open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package name comes from the application context, not from the passed activity.
        intent.setData(Uri.parse("package:" + HiContent.INSTANCE.getApplicationContext().getPackageName()));
        ActivityUtil.startActivity(activity, intent);
    }
}
