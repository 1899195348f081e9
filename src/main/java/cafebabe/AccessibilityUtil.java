/*
 * Tells whether a screen reader is on by reading system accessibility settings.
 * isScreenReaderActive picks the check by firmware version: below 10.0.0 it requires the global
 * accessibility switch to be on and the enabled-services list to name one of two known screen
 * reader components; otherwise it reads one screen-reader flag. When the calling package is the
 * diagnosis package, the switch and list reads use the current foreground user's settings instead
 * of the caller's own.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.huawei.android.app.ActivityManagerEx;
import com.huawei.android.provider.SettingsEx;

public class AccessibilityUtil {
    public static final String TAG = "fva";

    /**
     * Get the enabled accessibility services setting.
     */
    public static String getEnabledAccessibilityServices(Context context) {
        String enabledService = null;
        // A null result means the setting is absent; hasKnownScreenReaderService treats that as no
        // screen reader.
        if (!isRunningInHuaweiDiagnosis(context)) {
            enabledService = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
            LogUtil7.info(TAG, "get enableService");
        } else {
            enabledService = SettingsEx.Secure.getStringForUser(context.getContentResolver(),
                "enabled_accessibility_services",
                ActivityManagerEx.getCurrentUser());
            LogUtil7.info(TAG, "get huawei enable service");
        }
        return enabledService;
    }


    /**
     * Is screen talk service open?
     *
     * @param context context
     * @return true: the service is open; false: the service closed.
     */
    public static boolean isScreenReaderActive(Context context) {
        // Only this method and isScreenReaderSettingOn accept null; the other helpers need a
        // non-null context.
        if (context == null) {
            return false;
        }

        // Both branches answer false instead of throwing when the settings they read are missing.
        if (VersionCompareUtil.isVersionLower("10.0.0")) {
            return hasKnownScreenReaderService(context);
        } else {
            return isScreenReaderSettingOn(context);
        }
    }

    public static boolean isAccessibilityEnabled(Context context) {
        if (!isRunningInHuaweiDiagnosis(context)) {
            try {
                // Any stored value other than 1 counts as disabled, and a missing setting is
                // logged and also counts as disabled.
                return Settings.Secure.getInt(context.getContentResolver(), "accessibility_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                LogUtil7.error(TAG, "ACCESSIBILITY_ENABLED SettingNotFoundException");
                return false;
            }
        }
        // The per-user read falls back to 0, so a missing setting means disabled without an
        // exception.
        return SettingsEx.Secure.getIntForUser(context.getContentResolver(),
                "accessibility_enabled", 0, ActivityManagerEx.getCurrentUser()) == 1;
    }

    public static boolean isRunningInHuaweiDiagnosis(Context context) {
        return "com.huawei.hwdiagnosis".equals(context.getPackageName());
    }

    public static boolean isScreenReaderSettingOn(Context context) {
        if (context == null) {
            return false;
        }
        // A missing flag defaults to 0, which is read as off.
        return Settings.Secure.getInt(context.getContentResolver(), "accessibility_screenreader_enabled", 0) == 1;
    }

    public static boolean hasKnownScreenReaderService(Context context) {
        // Check if any accessibility services are enabled
        // If no services are running, don't bother checking which ones
        if (!isAccessibilityEnabled(context)) {
            return false;
        }

        String enabledServices = getEnabledAccessibilityServices(context);
        if (null == enabledServices) {
            LogUtil7.error(TAG, "enable reader service is empty");
            return false;
        }

        ComponentName componentNameTalk = new ComponentName("com.google.android.marvin.talkback", "com.google.android.marvin.talkback.TalkBackService");
        ComponentName componentNameByb = new ComponentName("com.bjbyhd.screenreader_huawei", "com.bjbyhd.screenreader_huawei.ScreenReaderService");

        // Each component flattens to "package/class", so a plain substring test finds it anywhere
        // in the colon-separated list without splitting it.
        if (enabledServices.contains(componentNameTalk.flattenToString()) || enabledServices.contains(componentNameByb.flattenToString())) {
            return true;
        }
        return false;
    }
}
