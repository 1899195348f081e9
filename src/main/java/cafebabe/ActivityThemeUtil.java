/*
 * Configures how an Activity's window looks. applyWindowTheme either hands the activity to a
 * window-style helper, or falls back to the application's theme plus a status-bar tint. The two
 * static converters switch an activity's background between translucent and opaque by calling
 * Activity's non-public methods through reflection. The singleton is only reached by the instance
 * methods; the static methods share no state. Reflection failures are logged as warnings and
 * swallowed, so callers get no signal that a conversion did not happen.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 配置Activity属性
 */
public class ActivityThemeUtil {
    /**
     * 单例
     */
    public static volatile ActivityThemeUtil sInstance = null;

    /**
     * 单例
     */
    public static ActivityThemeUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one. The volatile
        // field makes the new instance visible to other threads.
        if (sInstance == null) {
            synchronized (ActivityThemeUtil.class) {
                if (sInstance == null) {
                    sInstance = new ActivityThemeUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置Activity属性
     *
     * @param activity Activity
     */
    public void applyWindowTheme(Activity activity) {
        WindowStyleHelper windowStyleHelper = new DeviceEntityBase();
        // When LayoutSizeUtil says the window style applies, the helper sets up the window;
        // otherwise the app's own theme is reapplied and the status bar tinted.
        if (LayoutSizeUtil.shouldApplyWindowStyle(activity)) {
            windowStyleHelper.setWindowInfo(activity);
            // Matching is by exact simple class name, so only these two activity classes also get
            // the foreground shown.
            if (activity.getClass().getSimpleName().equals("EyewearMainActivity")
                || activity.getClass().getSimpleName().equals("FijiMainActivity")) {
                windowStyleHelper.showForeground(activity);
            }
        } else {
            // Resets the activity to the theme declared for the whole application, before the
            // status-bar tint is applied on top.
            activity.setTheme(activity.getApplicationInfo().theme);
            getInstance().applyThemeMode(activity);
        }
    }

    /**
     * 设置状态栏配色模式
     *
     * @param activity Activity
     */
    public void applyThemeMode(Activity activity) {
        // The second argument is true exactly when DarkModeUtil2 reports that dark mode is off.
        StatusBarHelper2.getInstance().setStatusBarDark(activity, !DarkModeUtil2.isDarkMode());
    }

    /**
     * 设置Activity背景透明
     *
     * @param activity 上下文
     */
    public static void convertToTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // 获取option参数列表
            Method method = Activity.class.getDeclaredMethod("getActivityOptions");
            method.setAccessible(true);
            Object options = method.invoke(activity);
            // 获取需要反射的监听类
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> convertClazz = null;
            // 通过名称获取监听类
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    convertClazz = clazz;
                    break;
                }
            }
            // 反射方法
            Method translucentConversionMethod = Activity.class.getDeclaredMethod("convertToTranslucent",
                convertClazz, ActivityOptions.class);
            translucentConversionMethod.invoke(activity, null, options);
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException |
                 SecurityException exception) {
            // Any of the listed reflection exceptions ends here, so no exception reaches the
            // caller.
            Logger5.warn("BridgeSmartHomeUtils", "convertActivityToTranslucentAfterL error");
        }
    }

    /**
     * 透明
     *
     * @param activity 上下文
     */
    public static void setTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        // convertToTranslucent repeats the null check, so this method only adds an alternative
        // entry point.
        convertToTranslucent(activity);
    }

    /**
     * 设置背景不透明
     *
     * @param activity 上下文
     */
    public static void convertFromTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // Takes no arguments, unlike convertToTranslucent, which needs a listener type and the
            // activity options.
            Method convertfromTranslucentMethod = Activity.class.getDeclaredMethod("convertFromTranslucent");
            convertfromTranslucentMethod.setAccessible(true);
            convertfromTranslucentMethod.invoke(activity);
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException
                 | SecurityException exception) {
            Logger5.warn("BridgeSmartHomeUtils", "convertActivityFromTranslucent error");
        }
    }
}
