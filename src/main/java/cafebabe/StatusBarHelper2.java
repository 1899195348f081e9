/*
 * Sets status and navigation bar colors and light or dark icon flags for a window, with branches
 * chosen by ROM type and device checks. The ROM type is read once from the system build.prop file
 * and cached in a single shared instance. setStatusBarDark is the main entry: it detects the ROM
 * type lazily through getSafeWindow, applies a ROM-specific path, and for every type except
 * sys_oppo builds the final flags from getBaseSystemUiVisibility. ROM-only window flags are set
 * through reflection, and lookup failures are only logged.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarHelper2 {
    public static final String TAG = "z9";
    /**
     * The field is volatile, so the double-checked locking in getInstance never hands another
     * thread a half-built instance.
     */
    public static volatile StatusBarHelper2 sInstance;
    public static final Object sLock = new Object();
    /**
     * Cached ROM type, one of sys_miui, sys_oppo, sys_not_miui or sys_not_sure; it stays null
     * until detectRomType succeeds or fails.
     */
    public String mRomType;

    public static StatusBarHelper2 getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StatusBarHelper2();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR in the given visibility flags and returns the result; the caller
     * must still apply it to the decor view.
     */
    public final int applyStatusBarLightFlag(Window window, int visibility, boolean isDark) {
        if (isDark) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // Color.parseColor reads #00fcfcfc as ARGB with alpha 00, so the bar is fully
            // transparent while the icons turn dark.
            window.setStatusBarColor(Color.parseColor("#00fcfcfc"));
        } else {
            window.setStatusBarColor(0);
            visibility &= -8193;
        }
        return visibility;
    }

    /**
     * Unlike the other setters, this one replaces the whole decor visibility instead of merging
     * with the current flags.
     */
    public static void setStatusBarStyle(Activity activity, int color, boolean isDark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS is cleared here because a translucent status bar would ignore the color set
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 9472 is 1280 plus 8192, the value of SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so isDark only
        // adds the light-status-bar bit.
        int visibility = isDark ? 9472 : 1280;
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(visibility);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Runs at most once per successful detection: any non-empty cached type returns early. An
     * IOException stores sys_not_sure, which is also non-empty, so a failed read is not retried.
     * The build.prop stream is closed in finally on every path.
     */
    public void detectRomType() {
        if (!TextUtils.isEmpty(this.mRomType)) {
            return;
        }
        FileInputStream fileInputStream = null;
        try {
            Properties properties = new Properties();
            fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(fileInputStream);
            // Any one of the three keys is enough to mark the ROM as sys_miui; only when all three
            // are absent is the manufacturer checked.
            if (properties.getProperty("ro.miui.ui.version.code", null) == null && properties.getProperty("ro.miui.ui.version.name", null) == null && properties.getProperty("ro.miui.internal.storage", null) == null) {
                if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                    this.mRomType = "sys_oppo";
                } else {
                    this.mRomType = "sys_not_miui";
                }
            } else {
                this.mRomType = "sys_miui";
            }
        } catch (IOException e) {
            this.mRomType = "sys_not_sure";
            LogUtil4.errorWithFile(true, TAG, "getSystem IOException");
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "getSystem close error");
                }
            }
        }
    }

    /**
     * The two reflective calls are independent: a failure in the first is logged and the second
     * still runs.
     */
    public void addHuaweiFlags(Window window) {
        if (window == null) {
            return;
        }
        Object[] objArr = {window.getAttributes()};
        try {
            // Only present on Huawei ROMs, so it is looked up by reflection.
            Class<?> cls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> constructor = cls.getConstructor(WindowManager.LayoutParams.class);
            Object newInstance = constructor.newInstance(objArr);
            Method method = cls.getMethod("addHwFlags", Integer.TYPE);
            Object[] objArr2 = {65536};
            method.invoke(newInstance, objArr2);
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "SecurityException");
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
        } catch (InstantiationException e) {
            LogUtil4.errorWithFile(true, TAG, "InstantiationException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "InvocationTargetException");
        }
        try {
            Window.class.getMethod("addExtraFlags", Integer.TYPE).invoke(window, 1792);
        } catch (NoSuchMethodException e) {
            LogUtil4.error(TAG, "addExtraFlags not found: NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil4.error(TAG, "addExtraFlags not found: IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil4.error(TAG, "addExtraFlags not found: InvocationTargetException");
        }
    }

    @TargetApi(28)
    public final int getBaseSystemUiVisibility(Window window, boolean isDark) {
        int visibility;
        if (LayoutSizeUtil.isModelSMF9260()) {
            visibility = 1024;
        } else {
            visibility = 1792;
        }
        boolean isTintSupported = false;
        if (HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            isTintSupported = true;
        }
        if ((AppGlobals.isHuawei() && isTintSupported) || AppGlobals.isSamsung()) {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            // While the main activity is on top, the dark-mode setting overrides the caller's isDark:
            // light bars only when dark mode is off.
            if (ActivityStackManager.getInstance().isMainActivityOnTop()) {
                // Example: with the main activity on top and dark mode on, isDark becomes false
                // and bit 16 is cleared, whatever the caller passed.
                isDark = !DarkModeUtil2.isDarkMode();
            }
            if (isDark) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                visibility &= -17;
            }
        }
        return visibility;
    }

    @Nullable
    public final Window getSafeWindow(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        if (TextUtils.isEmpty(this.mRomType)) {
            detectRomType();
        }
        return window;
    }

    /**
     * A null window does nothing. Any reflection failure before the invoke is logged and leaves
     * the window unchanged.
     */
    public final void setMiuiStatusBarDark(boolean isDark, Window window) {
        if (window == null) {
            return;
        }
        int flagValue;
        try {
            Class<?> cls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag value is read at runtime, so the same bit serves as the mask and, when isDark is
            // true, as the value.
            int darkModeFlag = cls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(cls);
            Method method = window.getClass().getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            if (isDark) {
                flagValue = darkModeFlag;
            } else {
                flagValue = 0;
            }
            // With isDark false the value is 0 while the mask stays darkModeFlag, which clears the MIUI dark
            // flag.
            method.invoke(window, Integer.valueOf(flagValue), Integer.valueOf(darkModeFlag));
            if (isDark) {
                // Replaces the whole visibility with only the light-status-bar flag or none, dropping any layout flags set
                // earlier.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows NoSuchMethodException");
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows IllegalArgumentException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows InvocationTargetException");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows SecurityException");
        } catch (NoSuchFieldException e) {
            LogUtil4.errorWithFile(true, TAG, "setTranslucentWindows NoSuchFieldException");
        }
    }

    @TargetApi(28)
    public void setNavigationBarStyle(Activity activity, boolean isDark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        boolean isTintSupported = false;
        if (HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            isTintSupported = true;
        }
        if (AppGlobals.isHuawei() && isTintSupported) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // Starts from the current flags with bit 16 cleared; isDark true instead keeps every
            // current flag and sets bit 16.
            int visibility = systemUiVisibility & (-17);
            if (isDark) {
                visibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.setNavigationBarColor(Color.parseColor("#00fcfcfc"));
            } else {
                window.setNavigationBarColor(0);
            }
            window.getDecorView().setSystemUiVisibility(visibility);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * A sys_miui ROM first gets the reflective dark flag and then also goes through the generic
     * path below. That path rewrites the decor visibility, so it overrides what
     * setMiuiStatusBarDark set there.
     */
    public void setStatusBarDark(Activity activity, boolean isDark) {
        Window window = getSafeWindow(activity);
        if (window == null) {
            return;
        }
        if (TextUtils.equals(this.mRomType, "sys_miui")) {
            setMiuiStatusBarDark(isDark, window);
        }
        if (TextUtils.equals(this.mRomType, "sys_oppo")) {
            setOppoStatusBarDark(isDark, activity);
        } else {
            // Starts from getBaseSystemUiVisibility, so the isDark passed on may differ from the
            // caller's when the main activity is on top.
            int visibility = getBaseSystemUiVisibility(window, isDark);
            if (AppGlobals.isOnePlus()) {
                // On OnePlus the light-navigation bit is set whatever isDark is.
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if (LayoutSizeUtil.isModelSMF9260()) {
                // Only the SMF9260 model uses the shared helper; other devices inline the same bit
                // change with an identical transparent color.
                visibility = applyStatusBarLightFlag(window, visibility, isDark);
            } else if (isDark) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.setStatusBarColor(Color.parseColor("#00fcfcfc"));
            } else {
                visibility &= -8193;
                window.setStatusBarColor(0);
            }
            window.getDecorView().setSystemUiVisibility(visibility);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * On OPPO the window is set translucent and the existing visibility flags are kept,
     * with only bit 8192 changed.
     */
    public final void setOppoStatusBarDark(boolean isDark, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_TRANSLUCENT_STATUS is added here, whereas setStatusBarStyle clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (isDark) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
        } else {
            systemUiVisibility &= -8193;
            window.setStatusBarColor(0);
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }
}
