/*
 * Reports whether the app's configuration is in night mode, as an int code or a boolean, and
 * switches WebView force-dark rendering through reflection. Both readers take the application
 * context from AppGlobals and fall back to light whenever the context, resources or configuration
 * is missing.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 深色模式判断工具类
 *
 */
public class DarkModeUtil2 {
    public static final String TAG = "xy1";

    /**
     * 获取当前uiMode类型
     *
     * @return 1 表示浅色，2 表示深色
     */
    public static int getUiModeType() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return 1;
        }
        Resources res = context.getResources();
        if (res == null) {
            return 1;
        }
        Configuration configuration = res.getConfiguration();
        if (configuration == null) {
            return 1;
        }
        // Only the night bits of uiMode are compared; other uiMode bits, such as the UI type, are
        // masked out.
        int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                return 1;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                return 2;
            // UI_MODE_NIGHT_UNDEFINED and any other value count as light.
            default:
                return 1;
        }
    }

    /**
     * Same result as getUiModeType; unlike isDarkMode it applies no Android version check.
     */
    public static int getDarkModeStatus() {
        return getUiModeType();
    }

    /**
     * 判断当前是否为深色模式
     *
     * @return boolean
     */
    public static boolean isDarkMode() {
        // android 9 及以下不支持深色模式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        // Each getter is repeated so every link in the chain is checked for null before uiMode is
        // read; any null gives false.
        return context.getApplicationContext() != null
            && context.getApplicationContext().getResources() != null
            && context.getApplicationContext().getResources().getConfiguration() != null
            && (context.getApplicationContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 通过反射设置webview的暗色渲染状态
     *
     * @param settings    webview的设置信息
     * @param setStateInt 暗色渲染状态
     */
    public static void setForceDarkMode(WebSettings settings, int setStateInt) {
        // setForceDark is a WebSettings method from API 29 onward, so the call is attempted only
        // on Q or later; a null settings is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && settings != null) {
            Class clazz = settings.getClass();
            try {
                Method method = clazz.getMethod("setForceDark", int.class);
                if (method != null) {
                    method.invoke(settings, setStateInt);
                }
            } catch (NoSuchMethodException e) {
                // Reflection failures are logged and swallowed, so the WebView keeps its current
                // force-dark state.
                Logger4.errorWithFile(true, TAG, "setForceDark error, NoSuchMethodException");
            } catch (IllegalAccessException e) {
                Logger4.errorWithFile(true, TAG, "setForceDark error, IllegalAccessException");
            } catch (InvocationTargetException e) {
                Logger4.errorWithFile(true, TAG, "setForceDark error, InvocationTargetException");
            }
        }
    }
}
