/*
 * Applies a status bar look to an activity's window: true asks for dark status icons on a light
 * bar, and false asks for a plain transparent bar. setTranslucentStatusBar works out the ROM type
 * once by reading build.prop from the system root directory, keeps the result in romType, and
 * passes control to one of three private styling routines. The MIUI routine sets a vendor window
 * flag through reflection. The OPPO routine changes only the light-status bit of the current
 * system UI visibility. The default routine rebuilds the visibility flags from scratch and may
 * also request a light navigation bar.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 状态栏工具
 */
public final class StatusBarStyler {
    public static final Object LOCK = new Object();

    private static final String TAG = "b";

    private static final String SYS_MIUI = "sys_miui";

    private static final String SYS_OPPO = "sys_oppo";

    private static final String SYS_NOT_MIUI = "sys_not_miui";

    /**
     * Stored when build.prop cannot be read; because it is non-empty, detection is not retried and
     * the default styling is used.
     */
    private static final String SYS_NOT_SURE = "sys_not_sure";

    public static StatusBarStyler instance;
    /**
     * Cached ROM type, holding one of the SYS_ constants. Null or empty means it has not been
     * detected yet; once set, every later call on this instance reuses it.
     */
    public String romType;

    /**
     * 设置状态栏透明化
     *
     * @param activity      需要设置的activity
     * @param isStatusColor true为白色，false为黑色
     */
    public final void setTranslucentStatusBar(Activity activity, boolean isStatusColor) {
        if (activity == null) {
            Logger2.writeLog(TAG, 5, "setTranslucentWindows() activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // 读取build.prop判断ROM类型
        if (romType == null || TextUtils.isEmpty(romType)) {
            if (romType == null || TextUtils.isEmpty(romType)) {
                FileInputStream fileInputStream = null;
                try {
                    Properties properties = new Properties();
                    fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                    properties.load(fileInputStream);
                    // Any one of the three MIUI keys is enough, so a build.prop with only
                    // ro.miui.ui.version.name still gives SYS_MIUI. The OPPO check reads
                    // Build.MANUFACTURER rather than build.prop, so it is only reached when the
                    // file loaded without any of those keys.
                    if (properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null) {
                        romType = SYS_MIUI;
                    } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                        romType = SYS_OPPO;
                    } else {
                        romType = SYS_NOT_MIUI;
                    }
                } catch (IOException e) {
                    romType = SYS_NOT_SURE;
                    Logger2.writeLog(TAG, 4, "getSystem() IOException");
                } finally {
                    // Closing in finally releases the stream whether load succeeded or threw; a
                    // close failure is only logged and leaves romType as already set.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            Logger2.writeLog(TAG, 4, "closeRes() fileInputStream.close() is IOException");
                        }
                    }
                }
            }
        }
        // SYS_NOT_MIUI and SYS_NOT_SURE both fall through to setStatusBar.
        if (TextUtils.equals(romType, SYS_MIUI)) {
            setStatusBarInXiaoMi(window, isStatusColor);
        } else if (TextUtils.equals(romType, SYS_OPPO)) {
            setStatusBarInOppo(activity, isStatusColor);
        } else {
            setStatusBar(window, isStatusColor);
        }
    }

    /**
     * Looks up the MIUI dark-mode flag constant and setExtraFlags by reflection, so it only has an
     * effect where that vendor class and method exist; any lookup or invocation failure is logged
     * and the remaining steps are skipped.
     */
    private void setStatusBarInXiaoMi(Window window, boolean isStatusColor) {
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParamsClass);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always darkModeFlag, while the first is darkModeFlag for true
            // and 0 for false.
            extraFlagField.invoke(window, isStatusColor ? darkModeFlag : 0, darkModeFlag);
            // 只能用在黑色字体
            if (isStatusColor) {
                // setSystemUiVisibility replaces the whole flag set, so any other visibility flags
                // on the decor view are dropped here, unlike the OPPO routine, which ORs into the
                // current value.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (ClassNotFoundException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi NoSuchMethodException");
        } catch (IllegalArgumentException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi InvocationTargetException");
        } catch (SecurityException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi SecurityException");
        } catch (NoSuchFieldException e) {
            Logger2.writeLog(TAG, 4, "setStatusBarInXiaoMi NoSuchFieldException");
        }
    }

    private void setStatusBarInOppo(Activity activity, boolean isStatusColor) {
        Logger2.logVerbose(TAG, "setOppoStatusTextColor() enter");
        Window window = activity.getWindow();
        if (window == null) {
            Logger2.logError(TAG, "setOppoStatusTextColor() window == null");
            return;
        }
        // 添加一个标志位触发绘制状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏半透明
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Starting from the current flags means only the light-status bit changes, and bits set
        // elsewhere survive.
        int ui = window.getDecorView().getSystemUiVisibility();
        // 设置黑色状态呢字体颜色
        if (isStatusColor) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // 设置状态栏背景为白色
            window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.white));
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // 设置状态栏背景透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }

    private void setStatusBar(Window window, boolean isStatusColor) {
        boolean isMeetNeed = false;

        // isMeetNeed holds when the Huawei tint check passes or the SDK is above P, that is API 29
        // or later; API 28 without the tint check leaves it false and skips the navigation bar
        // changes below.
        if (HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            isMeetNeed = true;
        }

        // Built fresh instead of read from the decor view, so the final setSystemUiVisibility
        // replaces earlier flags; these three let content lay out under the status and navigation
        // bars.
        int ui =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // 清除导航栏半透明标志，浅色模式下使用浅色导航栏
        if (BrandChecker.isBrandMatched() && isMeetNeed) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (isStatusColor) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }

        // refreshBrand runs before brandName is read, so the OnePlus comparison uses the refreshed
        // value; a match adds the light navigation bar flag even when isStatusColor is false.
        BrandChecker.refreshBrand();
        Logger2.logInfoArgs("w", "isOnePlus:", BrandChecker.brandName);
        if (TextUtils.equals(BrandChecker.brandName, "OnePlus")) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        // 设置黑色状态呢字体颜色
        if (isStatusColor) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // The colour string has a zero alpha byte, so the bar stays fully transparent while
            // the light-status flag switches its icons to dark.
            window.setStatusBarColor(Color.parseColor("#00fcfcfc"));
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        window.getDecorView().setSystemUiVisibility(ui);

        // setStatusBarColor only takes effect while this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
