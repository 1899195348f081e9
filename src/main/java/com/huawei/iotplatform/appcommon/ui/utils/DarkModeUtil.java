package com.huawei.iotplatform.appcommon.ui.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Darkmode util
 */
public class DarkModeUtil {
    private static final String TAG = DarkModeUtil.class.getSimpleName();
    public static final int FORCE_DARK_OFF = 0;
    public static final int FORCE_DARK_AUTO = 1;
    private static final String SET_FORCE_DARK = "setForceDark";
    /**
     * setForceDark on WebSettings is called only from API level 29 onward.
     */
    private static final int MIN_BUILD_SDK_VERSION = 29;
    private static final int UI_MODE_DARK = 0x21;

    private DarkModeUtil() {
    }

    /**
     * Get the night mode of the application context
     *
     * @return night mode
     */
    public static int getDarkMode() {
        return getDarkMode(SdkConfigHolder.getAppContext());
    }

    /**
     * Check whether the application context is in dark mode
     *
     * @return true if dark mode; otherwise false
     */
    public static boolean isDarkMode() {
        return isDarkMode(SdkConfigHolder.getAppContext());
    }

    /**
     * Set ForceDark
     *
     * @param webSettings webSettings
     * @param forceDark forceDark
     */
    public static void setForceDark(WebSettings webSettings, int forceDark) {
        Log.debug(true, TAG, "setForceDark tag");
        if (Build.VERSION.SDK_INT >= MIN_BUILD_SDK_VERSION) {
            if (webSettings != null) {
                Class webSettingsClass = webSettings.getClass();
                try {
                    // The method is looked up by reflection on the runtime class, so a missing
                    // method is only logged.
                    Method callMethod = webSettingsClass.getMethod(SET_FORCE_DARK, int.class);
                    if (null != callMethod) {
                        callMethod.invoke(webSettings, forceDark);
                    }
                } catch (NoSuchMethodException e) {
                    Log.error(true, TAG, "setForceDark error, NoSuchMethodException");
                } catch (IllegalAccessException e) {
                    Log.error(true, TAG, "setForceDark error, IllegalAccessException");
                } catch (InvocationTargetException e) {
                    Log.error(true, TAG, "setForceDark error, InvocationTargetException");
                }
            }
        }
    }

    /**
     * getDarkMode
     *
     * @param context context
     * @return night mode of the UiModeManager
     */
    public static int getDarkMode(Context context) {
        if (context == null) {
            // Without a context or UiModeManager the value FORCE_DARK_AUTO is returned, which is
            // numerically 1.
            return FORCE_DARK_AUTO;
        }

        Object uiModeManager = context.getSystemService("uimode");
        if (!(uiModeManager instanceof UiModeManager)) {
            return FORCE_DARK_AUTO;
        }
        return ((UiModeManager) uiModeManager).getNightMode();
    }

    /**
     * isDarkMode
     *
     * @param context context
     * @return true if dark mode; otherwise false
     */
    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }

        // Dark mode is always reported as off on Android P and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }

        boolean isDark = false;

        if (context.getApplicationContext() == null
            || context.getApplicationContext().getResources() == null
            || context.getApplicationContext().getResources().getConfiguration() == null) {
            return isDark;
        }

        int uiMode = context.getApplicationContext().getResources().getConfiguration().uiMode;
        Log.debug(true, TAG, "isDarkMode() uiMode == ", uiMode);

        // Only the night bits of uiMode are checked, so the device type bits do not matter.
        if ((uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            isDark = true;
        }

        return isDark;
    }
}
