package com.huawei.hiscenario.common.util;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hiscenario.common.base.AppContext;

public class DarkModeUtils {
    /**
     * judge is dark mode or not
     *
     * @return is dark mode or not {@link UiModeManager#MODE_NIGHT_YES} is judged be dark mode
     */
    public static boolean isDarkMode() {
        // Dark mode is reported only above API 28 (P); on API 28 and below this always returns
        // false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        } else {
            return getDarkMode() == UiModeManager.MODE_NIGHT_YES;
        }
    }

    public static int getDarkMode() {
        Context context = AppContext.getContext();
        if (context == null) {
            // With no context, or no UiModeManager, the result is MODE_NIGHT_NO, so isDarkMode
            // returns false.
            return UiModeManager.MODE_NIGHT_NO;
        }
        Object systemService = context.getSystemService(Context.UI_MODE_SERVICE);
        if (!(systemService instanceof UiModeManager)) {
            return UiModeManager.MODE_NIGHT_NO;
        }
        return ((UiModeManager) systemService).getNightMode();
    }

    /**
     * transform logo to dark mode.
     *
     * @param url asset logo url
     * @return dark logo url ,Examples: logo_ld.jpg
     */
    public static String transToLogoDark(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A url with no dot gives index -1, and substring then throws; the url must contain an
        // extension. For example, "a/logo.jpg" becomes "a/logo_ld.jpg".
        int index = url.lastIndexOf(".");
        return url.substring(0, index) + "_ld" + url.substring(index);
    }

    private DarkModeUtils() {
    }
}
