/*
 * Makes an activity's status bar transparent and chooses dark or light status-bar text, using a
 * vendor-specific path for the detected system. getSystem reads build.prop from the system root
 * directory and caches a classification in mCurrentSystem. setTranslucentWindows triggers
 * detection on first use. It then dispatches to the MIUI reflection path, the OPPO path or the
 * generic Window path. The cache lives in the singleton, so detection is skipped once a value is
 * stored.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * the theme utils.
 */
public class ActivityThemeManager {
    /**
     * Classification values stored in mCurrentSystem; SYSTEM_NOT_SURE means build.prop could not
     * be read, and it falls through to the generic path.
     */
    public static final String SYSTEM_MIUI = "sys_miui";

    public static final String SYSTEM_NOT_MIUI = "sys_not_miui";

    public static final String SYSTEM_NOT_SURE = "sys_not_sure";

    public static final String SYSTEM_OPPO = "sys_oppo";

    private static final int ALPHA_VALUE = 0;

    private static final int COLOR_VALUE_RED = 252;

    private static final int COLOR_VALUE_GREEN = 252;

    private static final int COLOR_VALUE_BLUE = 252;

    private static final String TAG = ActivityThemeManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static final String OPPO = "OPPO";

    private static final String MIUI_WINDOW_MANAGER = "android.view.MiuiWindowManager$LayoutParams";

    private static final String SET_EXTRA_FLAGS_METHOD = "setExtraFlags";

    private static final String EXTRA_FLAG_STATUS_BAR_DARK_MODE = "EXTRA_FLAG_STATUS_BAR_DARK_MODE";

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    private static final String BUILD_PROPERTIES = "build.prop";

    private static ActivityThemeManager sActivityThemeManager;

    /**
     * Cached classification; null or empty means detection has not run or did not finish.
     */
    private String mCurrentSystem;

    private ActivityThemeManager() {
    }

    public static ActivityThemeManager getInstance() {
        synchronized (LOCK) {
            if (sActivityThemeManager == null) {
                sActivityThemeManager = new ActivityThemeManager();
            }
            return sActivityThemeManager;
        }
    }

    /**
     * Close failures are only logged, so they never replace the classification getSystem has
     * already set.
     */
    private void closeResource(FileInputStream fileInputStream) {
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                LogUtil.w(TAG, "closeRes() fileInputStream.close() is IOException");
            }
        }
    }

    /**
     * 判断系统版本
     */
    public void getSystem() {
        // Runs only while nothing is cached; a cached SYSTEM_NOT_SURE is not retried.
        if (mCurrentSystem == null || TextUtils.isEmpty(mCurrentSystem)) {
            FileInputStream fileInputStream = null;
            try {
                Properties properties = new Properties();
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), BUILD_PROPERTIES));
                properties.load(fileInputStream);
                // Any one of the three MIUI keys is enough; only when none is present is OPPO
                // judged from Build.MANUFACTURER, compared case-insensitively.
                if (properties.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                        || properties.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                        || properties.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                    mCurrentSystem = SYSTEM_MIUI;
                }
                else {
                    if (Build.MANUFACTURER.equalsIgnoreCase(OPPO)) {
                        mCurrentSystem = SYSTEM_OPPO;
                    }
                    else {
                        mCurrentSystem = SYSTEM_NOT_MIUI;
                    }
                }
            } catch (IOException ex) {
                // A read failure, including a missing build.prop (a FileNotFoundException), is
                // cached as not sure, which later selects the generic branch.
                mCurrentSystem = SYSTEM_NOT_SURE;
                LogUtil.w(TAG, "getSystem() IOException");
            } finally {
                // Runs on every path, including when the stream was never opened and is still
                // null.
                closeResource(fileInputStream);
            }
        }
    }

    /**
     * isStatusBarFontDark true asks for dark text on a light status bar; a null activity or window
     * leaves everything unchanged.
     */
    public void setTranslucentWindows(Activity activity, boolean isStatusBarFontDark) {
        if (activity == null) {
            LogUtil.e(TAG, "setTranslucentWindows() activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (mCurrentSystem == null || TextUtils.isEmpty(mCurrentSystem)) {
            getSystem();
        }
        if (mCurrentSystem != null && SYSTEM_MIUI.equals(mCurrentSystem)) {
            setTranslucentBySystemMiui(activity, isStatusBarFontDark, window);
        }
        else if (mCurrentSystem != null && SYSTEM_OPPO.equals(mCurrentSystem)) {
            setOppoStatusTextColor(isStatusBarFontDark, activity);
        }
        else {
            // Generic path: the translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // set so that setStatusBarColor takes effect; LAYOUT_FULLSCREEN with LAYOUT_STABLE
            // lets content extend under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (isStatusBarFontDark) {
                // Alpha is 0, so argb(0, 252, 252, 252) is fully transparent and its RGB channels
                // are not visible.
                window.setStatusBarColor(Color.argb(ALPHA_VALUE, COLOR_VALUE_RED, COLOR_VALUE_GREEN, COLOR_VALUE_BLUE));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            else {
                // 0 is ARGB 0x00000000, fully transparent; without the light-status-bar flag the
                // status-bar text stays light.
                window.setStatusBarColor(ALPHA_VALUE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void setTranslucentBySystemMiui(Activity activity, boolean isStatusBarFontDark, Window window) {
        // Reflection path: setExtraFlags takes a value and a mask, both ints.
        Class clazz = window.getClass();
        try {
            // 通过反射设置MIUI状态栏深色模式
            Class layoutParams = Class.forName(MIUI_WINDOW_MANAGER);
            // Reads the static dark-mode bit; for a static field the object passed to getInt is
            // ignored.
            int extraFlagField = layoutParams.getField(EXTRA_FLAG_STATUS_BAR_DARK_MODE).getInt(layoutParams);
            Method extraFlagMethod = clazz.getMethod(SET_EXTRA_FLAGS_METHOD, new Class[]{int.class, int.class});
            if (extraFlagMethod != null) {
                // Passing the bit as the mask changes only that bit: it is set when dark text is
                // wanted and cleared otherwise.
                extraFlagMethod.invoke(window, isStatusBarFontDark ? extraFlagField : 0, extraFlagField);
            }
            // Runs only after the reflective call succeeds; any failure skips it and is just
            // logged.
            setSystemUiVisibilityMethod(activity, isStatusBarFontDark);
        } catch (ClassNotFoundException e1) {
            LogUtil.w(TAG, "setTranslucentWindows():", e1.toString());
        } catch (NoSuchFieldException e2) {
            LogUtil.w(TAG, "setTranslucentWindows():", e2.toString());
        } catch (IllegalArgumentException e3) {
            LogUtil.w(TAG, "setTranslucentWindows():", e3.toString());
        } catch (ReflectiveOperationException ex) {
            // ClassNotFoundException and NoSuchFieldException are subclasses and are caught above;
            // this catches the remaining reflective failures, such as method lookup or invoke
            // errors.
            LogUtil.w(TAG, "setTranslucentWindows() ReflectiveOperationException");
        } catch (SecurityException securityExp) {
            LogUtil.w(TAG, "setTranslucentWindows() SecurityException");
        }
    }

    private void setSystemUiVisibilityMethod(Activity activity, boolean isStatusBarFontDark) {
        if (isStatusBarFontDark) {
            // Replaces every system UI visibility flag with just this one, unlike the OPPO path,
            // which toggles a single bit.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all visibility flags.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private void setOppoStatusTextColor(boolean flag, Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            LogUtil.e(TAG, "setOppoStatusTextColor() window == null");
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Reads the current flags so that only the light-status-bar bit is toggled and all other
        // flags are kept.
        int vis = window.getDecorView().getSystemUiVisibility();
        if (flag) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // A white bar pairs with dark text, and a transparent bar with light text.
            window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
        }
        else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }
}
