/*
 * Reads the system night-mode setting and adjusts window and WebView appearance. getDarkMode takes
 * the UiModeManager night mode from BaseUtil's app context, falling back to a static context that
 * starts as AarApp.getContext() and can be replaced through setCurrentContext; isDarkMode adds an
 * SDK check on top of it. setForceDarkOff switches off forced darkening on a WebSettings by
 * reflection, and setWindowTranslate makes the status bar transparent or translucent.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 深色模式UI
 *
 */
public class DarkModeUtils {
    private static final String TAG = "DarkModeUtils";

    /**
     * API level 29 is where WebSettings.setForceDark exists; setForceDarkOff does nothing below
     * it.
     */
    private static final int MIN_BUILD_SDK_VERSION = 29;

    /**
     * Fallback context, read by getDarkMode only when BaseUtil.getAppContext() returns null.
     */
    private static Context sContext = AarApp.getContext();

    private DarkModeUtils() {
    }

    /**
     * 当前模式
     *
     * @return 当前的深色模式值
     */
    public static int getDarkMode() {
        Context baseContext = BaseUtil.getAppContext();
        if (baseContext == null) {
            Log.warn(true, TAG, "getDarkMode baseContext null");
            baseContext = sContext;
        }
        if (baseContext == null) {
            Log.warn(true, TAG, "getDarkMode current context null");
            // With no context at all the light setting is reported.
            return UiModeManager.MODE_NIGHT_NO;
        }
        Object uiModeObj = baseContext.getSystemService(Context.UI_MODE_SERVICE);
        // The instanceof check also covers a null service.
        if (!(uiModeObj instanceof UiModeManager)) {
            return UiModeManager.MODE_NIGHT_NO;
        }
        // Values such as MODE_NIGHT_AUTO pass through unchanged, so callers can see more than yes
        // or no.
        return ((UiModeManager) uiModeObj).getNightMode();
    }

    /**
     * 是否是深色模式
     *
     * @return 是否是深色模式
     */
    public static boolean isDarkMode() {
        // Android P is API 28, so on 28 and below this always reports light mode.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        // Only MODE_NIGHT_YES counts; MODE_NIGHT_AUTO gives false even when the screen is
        // currently dark.
        return getDarkMode() == UiModeManager.MODE_NIGHT_YES;
    }

    /**
     * 设置当前上下文
     *
     * @param context runtime环境
     */
    public static void setCurrentContext(Context context) {
        sContext = context;
    }

    /**
     * 通过反射方式调用setForceDark(FORCE_DARK_OFF),关闭强制反色
     *
     * @param settings WebSettings
     */
    public static void setForceDarkOff(WebSettings settings) {
        Log.debug(true, TAG, "setForceDark tag");
        if (Build.VERSION.SDK_INT < MIN_BUILD_SDK_VERSION || settings == null) {
            return;
        }
        Class<? extends WebSettings> settingsClass = settings.getClass();
        Method setForceDark = null;
        try {
            // getMethod finds the public method on the runtime WebSettings subclass; each
            // reflection failure is only logged, never rethrown.
            setForceDark = settingsClass.getMethod(SET_FORCE_DARK, int.class);
            setForceDark.invoke(settings, WebSettings.FORCE_DARK_OFF);
        } catch (NoSuchMethodException exception) {
            Log.error(true, TAG, "setForceDark error, NoSuchMethodException");
        } catch (IllegalAccessException exception) {
            Log.error(true, TAG, "setForceDark error, IllegalAccessException");
        } catch (InvocationTargetException exception) {
            Log.error(true, TAG, "setForceDark error, InvocationTargetException");
        }
    }

    /**
     * 设置状态栏是否透明(全屏)
     *
     * @param window        window对象
     * @param isFullScreen  是否全屏
     */
    public static void setWindowTranslate(Window window, boolean isFullScreen) {
        if (window == null) {
            return;
        }
        // When BaseUtil.isOverM() is false the status bar is made translucent instead of
        // transparent.
        if (BaseUtil.isOverM()) {
            // 设置全屏布局及状态栏图标颜色
            View decorView = window.getDecorView();
            if (decorView == null) {
                return;
            }
            // When not full screen the light-status-bar flag asks for dark icons; in full screen
            // it is left out. Both lay content out beneath the status bar.
            decorView.setSystemUiVisibility(!isFullScreen
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 设置状态栏半透明
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    private static final String SET_FORCE_DARK = "setForceDark";
}
