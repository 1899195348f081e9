/*
 * Static screen helpers: dp-to-pixel conversion, reading display metrics from a window, hiding the
 * soft keyboard, sizing picker dialogs, and classifying the device and page as phone, tablet,
 * unfolded large screen or magic-window split. The magic-window checks reach platform classes by
 * reflection and share the static fields magicWinException and magicWinState.
 * isSupportHwMagicWindow records whether its reflection failed, isHwMagicWinEnabled tries an
 * enabled-apps map only after such a failure, and isMagicWindowActive caches the outcome and falls
 * back to the activity configuration. isPadDevice caches its answer in isPadChecked and isPadMode,
 * so the first call that reaches its size check decides it for the whole process.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 根据手机的分辨率从 dp 的单位转成为 px(像素) 的操作处理类
 */
public final class DensityUtils4 {
    /**
     * Values of magicWinState: enabled, disabled, or not yet computed (the initial value);
     * isMagicWindowActive fills it in on first use.
     */
    private static final int MAGIC_WIN_ENABLE = 1;
    private static final int MAGIC_WIN_DISABLE = 0;

    // 初始化
    private static final int MAGIC_WIN_UNKNOWN = -1;

    /**
     * Side-mode value that initDisplayMode passes to setDisplaySideMode.
     */
    private static final int SIDE_MODE_SMALL_MINI = 1;

    private static final String TAG = "DensityUtils";
    /**
     * Set once isPadDevice has computed isPadMode; after that isPadDevice returns isPadMode
     * without looking at its context.
     */
    public static boolean isPadChecked;
    public static boolean isPadMode;
    /**
     * Cached magic-window result; it stays unknown until isMagicWindowActive first runs, and this
     * class never resets it.
     */
    public static int magicWinState = MAGIC_WIN_UNKNOWN;
    /**
     * True when the reflective query in isSupportHwMagicWindow failed or gave no Boolean, and also
     * set by isNotPadDevicePage for normal-size layouts. It is cleared whenever a reflective query
     * succeeds, and it steers isHwMagicWinEnabled and isMagicWindowActive to their fallbacks.
     */
    public static boolean magicWinException;
    public static int displayModeA;
    public static int displayModeB;

    /**
     * 将 dip 或 dp 值转换为 px 值，以保证尺寸大小不变
     *
     * @param dpValue 对应像素的值
     * @return 像素值
     */
    public static int dipToPxFromAppContext(final float dpValue) {
        // Uses the SDK-held application context, so the result follows the app's display density
        // rather than that of a particular activity; a missing context, resources or metrics
        // yields 0.
        Context context = JalneRoSdk.getInstance().mAppContext;
        if (context == null || context.getResources() == null
            || context.getResources().getDisplayMetrics() == null) {
            Logger2.writeLog(TAG, Log.WARN, "dipToPx() context is null!");
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将 dip 或 dp 值转换为 px 值，以保证尺寸大小不变
     *
     * @param context 上下文
     * @param dpValue 对应像素的值
     * @return 像素值
     */
    public static int dipToPx2(final float dpValue, Context context) {
        // A null context gives 0 without logging; otherwise the rounding is the same as in
        // dipToPxFromAppContext.
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕信息
     *
     * @param window 窗口
     * @return 屏幕对象
     */
    public static DisplayMetrics getDisplayMetrics3(Window window) {
        // Callers always get a non-null object: when the window, window manager or display is
        // missing, this new, unfilled DisplayMetrics is returned with its sizes left at zero.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            Logger2.writeLog(TAG, Log.WARN, "getDisplayMetrics() window is null!");
            return displayMetrics;
        }

        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            Logger2.writeLog(TAG, Log.WARN, "getDisplayMetrics() windowManager is null!");
            return displayMetrics;
        }

        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            Logger2.writeLog(TAG, Log.WARN, "getDisplayMetrics() display is null!");
            return displayMetrics;
        }
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 通过反射设置窗口的显示侧边模式
     *
     * @param activity activity
     */
    public static void initDisplayMode(Activity activity) {
        try {
            if (activity == null || activity.getWindow() == null) {
                Logger2.writeLog(TAG, Log.INFO, "getWindow is null.");
                return;
            }
            // The layout-params extension class is loaded by name, wrapped around the window's
            // current attributes and given the side mode. On a device without that class, any of
            // the caught exceptions only logs a warning.
            Class wrapAttriClss = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Constructor wrapAttriCon = wrapAttriClss.getConstructor(WindowManager.LayoutParams.class);
            Object wrapAttriObj = wrapAttriCon.newInstance(activity.getWindow().getAttributes());
            Method displayMetModel = wrapAttriClss.getMethod("setDisplaySideMode", Integer.TYPE);
            displayMetModel.invoke(wrapAttriObj, SIDE_MODE_SMALL_MINI);
        } catch (SecurityException | IllegalArgumentException | ClassNotFoundException | NoSuchMethodException|
                InstantiationException | IllegalAccessException | InvocationTargetException e) {
            Logger2.writeLog(TAG, Log.WARN, "initDisplayMode exception");
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity activity
     * @param editText editText
     */
    public static void hideSoftKeyboard(final Activity activity, final EditText editText) {
        if (activity == null) {
            Logger2.writeLog(TAG, Log.INFO, "showSoftKeyBoardImplicit activity is null");
            return;
        }

        // getSystemService may return null or an object of another type; both end the call after
        // logging.
        Object ob = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(ob instanceof InputMethodManager)) {
            Logger2.writeLog(TAG, Log.INFO, "showSoftKeyBoardImplicit manager is not valid");
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) ob;
        // When an edit text is given, its window token is the one passed to the input method
        // manager.
        View view = editText;
        if (view == null) {
            // Use the decor view, which carries the activity window token; a detached view has none.
            view = activity.getWindow() != null ? activity.getWindow().getDecorView() : new View(activity);
        }
        IBinder windowToken = view.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * 重新设置Dialog在窗口中的位置
     *
     * @param window  Dialog所在的窗口
     * @param context 上下文
     */
    public static void setPickerDialogAttributes2(Window window, Context context) {
        // The phone layout uses a margin of 8 dp and the wide layout a minimum dialog width of 352
        // dp; both are converted to pixels below.
        int gravity = 0;
        int width = 0;
        int margin = 8;
        int minWidth = 352;
        if (window == null || context == null) {
            Logger2.writeLog(TAG, Log.WARN, "setPickerDialogAttributes() parameter is null!");
            return;
        }

        // 获取当前窗口的window.LayoutParams
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            Logger2.writeLog(TAG, Log.WARN, "setPickerDialogAttributes() layoutParams is null!");
            return;
        }

        // 获取当前窗口屏幕信息
        DisplayMetrics dm = getDisplayMetrics3(window);

        // 设置ddialog的显示样式
        if (DensityUtils4.isScreenSpread2(context) || DensityUtils4.isLandscapeSpread(context)) {
            // 设置为屏幕的一半
            width = (int) (dm.widthPixels * 0.5);
            gravity = Gravity.CENTER;
            // Half the screen width, raised to at least 352 dp converted with the app-context
            // density. At density 3 the minimum is 1056 px, so a 2200 px screen keeps 1100 px,
            // while on an 1800 px screen 900 is raised to 1056.
            width = (width < dipToPxFromAppContext(minWidth)) ? dipToPxFromAppContext(minWidth) : width;
            // 展开折叠屏时 Picker 对话框不能横向占满屏幕，左右两边要留一定的空间
        } else {
            gravity = Gravity.BOTTOM;
            // The dialog is anchored at the bottom and is 8 dp narrower than the screen, converted
            // with the passed context: 1080 px at density 3 gives 1080 - 24 = 1056 px.
            width = dm.widthPixels - DensityUtils4.dipToPxLogged(margin, context);
            // 普通手机 Picker 对话框需要横向占满整个屏幕
        }

        // 设置窗口显示的大小
        lp.width = width;
        lp.gravity = gravity;
        // The width and gravity are written back through setAttributes; height and other fields of
        // lp keep their current values.
        window.setAttributes(lp);
    }

    /**
     * 动态判断系统是否启用了华为分屏模式
     *
     * @return true | false
     */
    @SuppressWarnings("unchecked")
    public static boolean isHwMagicWinEnabled() {
        final String invocationTargetE = "isHwMagicWinEnabled InvocationTargetException";
        // This first query runs on every call and always sets or clears magicWinException; its
        // answer is returned unless that query failed.
        boolean isSupport = isSupportHwMagicWindow();
        Logger2.logInfoArgs(TAG,
            "isHwMagicWinEnabled sIsException = ", magicWinException, " isEnable = ", isSupport);
        // 1.优先考虑前面反射是否成功
        if (!magicWinException) {
            return isSupport;
        }

        // 2.反射失败时，通过已启用分屏的应用列表判断
        try {
            // Fallback: a static method expected to return a map keyed by package name; a non-map
            // result gives false and leaves the failure flag set.
            Class sysClass = Class.forName("com.huawei.android.magicwin.HwMagicWindowManager");
            Method getHwMagicWinEnabledApps = sysClass.getMethod("getHwMagicWinEnabledApps");
            Object enableApps = getHwMagicWinEnabledApps.invoke(null);
            if (!(enableApps instanceof Map)) {
                return false;
            }
            // Getting any map counts as a successful query, so the flag is cleared even when this
            // package turns out not to be in the map.
            magicWinException = false;

            Map<String, Object> maps = (Map<String, Object>) enableApps;
            String packageName = "";
            Context context = JalneRoSdk.getInstance().mAppContext;
            if (context == null) {
                Logger2.writeLog(TAG, Log.INFO,
                    "getPackageName context is null");
            } else {
                packageName = context.getPackageName();
            }
            if (maps.containsKey(packageName)) {
                Logger2.writeLog(TAG, Log.DEBUG,
                    " isHwMagicWinEnabled is true");
                String packageName2 = "";
                Context context1 = JalneRoSdk.getInstance().mAppContext;
                if (context1 == null) {
                    Logger2.writeLog(TAG, Log.INFO,
                        "getPackageName context is null");
                } else {
                    packageName2 = context1.getPackageName();
                }
                // The package name is read again from the same context, and the map entry must be
                // a Boolean; any other value type gives false.
                Object isEnableTmp = maps.get(packageName2);
                if (isEnableTmp instanceof Boolean) {
                    boolean isEnable = (boolean) isEnableTmp;
                    Logger2.logInfoArgs(TAG,
                        " isHwMagicWinEnabled isEnableTemp = ", isEnable);
                    return isEnable;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (ClassNotFoundException e) {
            Logger2.writeLog(TAG, Log.INFO, "isHwMagicWinEnabled invalid class");
        } catch (NoSuchMethodException e) {
            Logger2.writeLog(TAG, Log.INFO, "getHwMagicWinEnabled invalid method");
        } catch (SecurityException e) {
            Logger2.writeLog(TAG, Log.INFO, "getHwMagisHwMagicWinEnabledicWinEnabled SecurityException");
        } catch (IllegalArgumentException e) {
            Logger2.writeLog(TAG, Log.INFO, "isHwMagicWinEnabled invalid argument");
        } catch (InvocationTargetException e) {
            Logger2.writeLog(TAG, Log.INFO, invocationTargetE);
        } catch (IllegalAccessException e) {
            Logger2.writeLog(TAG, Log.INFO, "isHwMagicWinEnabled IllegalAccessException");
        }
        // Any reflection failure in the fallback is logged and gives false, and magicWinException
        // stays true.
        return false;
    }

    /**
     * 浮点数判等
     *
     * @param x1 浮点数1
     * @param x2 浮点数2
     * @return true 可以认定为浮点数1等于浮点数2
     */
    public static boolean isFloatEqual(float x1, float x2) {
        // The tolerance is an absolute 1e-6 regardless of magnitude: 1.0000005f and 1.0f count as
        // equal, while 1.00001f and 1.0f do not.
        final float diff = 0.000001f;
        return Math.abs(x1 - x2) < diff;
    }

    /**
     * 判断设备是否按大屏设备处理：仅在未配置折叠屏属性且非指定机型时，按平板设备判断
     *
     * @param context 上下文
     * @return true | false
     */
    public static boolean isFoldDisplay(Context context) {
        // The tablet check decides only when the fold-display property is absent, so its default
        // "unknown" comes back, and the model matches neither listed model string. A set property
        // or a matching model gives false.
        String feature = SystemPropertiesHelper.getProperty("ro.config.hw_fold_disp", "unknown");
        if (TextUtils.equals(feature, "unknown")) {
            String model = Build.MODEL;
            if ((TextUtils.isEmpty(model) || !model.contains("RVL-AL09"))
                && !TextUtils.equals(model, "M2011J18C")) {
                return isPadDevice(context);
            }
        }
        return false;
    }

    /**
     * 将 dip 或 dp 值转换为 px 值，以保证尺寸大小不变
     *
     * @param dpValue 对应像素的值
     * @param context 上下文
     * @return 像素值
     */
    public static int dipToPxLogged(final float dpValue, Context context) {
        if (context == null) {
            Logger2.writeLog(TAG, Log.WARN, "dipToPx() context is null!");
            return 0;
        }
        // Same rounding as dipToPxFromAppContext, but with the density of the given context;
        // setPickerDialogAttributes2 uses it for the dialog margin.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断是否支持华为分屏
     *
     * @return boolean
     */
    public static boolean isSupportHwMagicWindow() {
        final String invocationTargetE = "isSupportHwMagicWindow InvocationTargetException";
        try {
            // Looks up a static method on the platform magic-window class by reflection and calls
            // it with this app's package name.
            Class sysClass = Class.forName("com.huawei.android.magicwin.HwMagicWindowManagerEx");
            Method getHwMagicWinEnabledMethod =
                sysClass.getMethod("getHwMagicWinEnabled", String.class);
            String packageName;
            Context context = JalneRoSdk.getInstance().mAppContext;
            if (context == null) {
                Logger2.writeLog(TAG, Log.INFO, "getPackageName context is null");
                packageName = "";
            } else {
                packageName = context.getPackageName();
            }
            Object isEnableObj = getHwMagicWinEnabledMethod.invoke(null, packageName);
            // Only a Boolean result counts as success and clears magicWinException; a null or any
            // other type, like every caught exception, falls through to set the flag.
            if (isEnableObj instanceof Boolean) {
                boolean isEnable = (boolean) isEnableObj;
                magicWinException = false;
                Logger2.logInfoArgs(TAG, " getHwMagicWindowEnable isEnable = ", isEnable);
                return isEnable;
            }
        } catch (ClassNotFoundException e) {
            Logger2.writeLog(TAG, Log.INFO, "isSupportHwMagicWindow invalid class");
        } catch (NoSuchMethodException e) {
            Logger2.writeLog(TAG, Log.INFO, "isSupportHwMagicWindow invalid method");
        } catch (SecurityException e) {
            Logger2.writeLog(TAG, Log.INFO, "isSupportHwMagicWindow SecurityException");
        } catch (IllegalArgumentException e) {
            Logger2.writeLog(TAG, Log.INFO, "isSupportHwMagicWindow invalid argument");
        } catch (InvocationTargetException e) {
            Logger2.writeLog(TAG, Log.INFO, invocationTargetE);
        } catch (IllegalAccessException e) {
            Logger2.writeLog(TAG, Log.INFO, "isSupportHwMagicWindow IllegalAccessException");
        }
        magicWinException = true;
        return false;
    }

    /**
     * 判断支持华为分屏的情况下，是否启用了华为分屏模式
     *
     * @param activity activity
     * @return true 启用了华为分屏
     */
    public static boolean isActivityMagicWindowEnable(Activity activity) {
        if (activity == null) {
            return false;
        }
        Resources resources = activity.getResources();
        if (resources == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return false;
        }
        // No platform API is called here: the configuration's string form is searched for either
        // of two markers, so the result depends on how Configuration prints itself.
        String configStr = configuration.toString();
        if (TextUtils.isEmpty(configStr)) {
            return false;
        }
        boolean isEnable = configStr.contains("hwMultiwindow-magic") ||
            configStr.contains("hw-magic-windows");
        Logger2.logInfoArgs(TAG, "isActivityMagicWindowEnable result : ", isEnable);
        return isEnable;
    }

    /**
     * 判断是否是横屏状态下的大屏幕设备
     *
     * @param context 上下文
     * @return true-横屏状态下的大屏幕设备
     */
    public static boolean isLandscapePad(Context context) {
        boolean isPad = false;
        if (context == null || context.getResources() == null) {
            return isPad;
        }

        // 获取到设备的方向，LANDSCAPE 横屏，PORTRAIT 竖屏
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // A large-screen result from isFoldDisplay must be combined with landscape orientation;
        // portrait or undefined orientation gives false.
        int orientation = configuration.orientation;

        // 横屏状态下的大屏幕设备
        isPad = isFoldDisplay(context) && orientation == Configuration.ORIENTATION_LANDSCAPE;
        return isPad;
    }

    /**
     * 当前Activity是否启用了华为分屏
     *
     * @param activity activity
     * @return true 启用了华为分屏
     */
    public static boolean isMagicWindowActive(@NonNull Activity activity) {
        boolean isMagicWin;
        // The first call computes and caches the state, and later calls reuse the cached value
        // instead of querying again.
        if (magicWinState == MAGIC_WIN_UNKNOWN) {
            isMagicWin = isHwMagicWinEnabled();
            magicWinState = isMagicWin ? MAGIC_WIN_ENABLE : MAGIC_WIN_DISABLE;
        } else {
            isMagicWin = magicWinState == MAGIC_WIN_ENABLE;
        }
        // 兼容方案
        if (!isMagicWin && magicWinException) {
            isMagicWin = isActivityMagicWindowEnable(activity);
        }
        return isMagicWin;
    }

    /**
     * 判断是否是横屏状态下的折叠屏设备
     *
     * @param context 上下文
     * @return true-横屏状态下的折叠屏设备
     */
    public static boolean isLandscapeSpread(Context context) {
        boolean isPad = false;
        if (context == null || context.getResources() == null) {
            return isPad;
        }

        // 获取到设备的方向，LANDSCAPE 横屏，PORTRAIT 竖屏
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // Same test as isLandscapePad: large screen by isFoldDisplay and landscape orientation.
        int orientation = configuration.orientation;

        // 横屏状态下的折叠屏设备，ORIENTATION_LANDSCAPE
        isPad = isFoldDisplay(context) && orientation == Configuration.ORIENTATION_LANDSCAPE;
        return isPad;
    }

    /**
     * 判断是否为平板设备
     *
     * @param context 上下文环境
     * @return true-平板设备 false-非平板设备
     */
    public static boolean isPadDevice(Context context) {
        // 如果加载过一次直接缓存返回
        if (isPadChecked) {
            // After the first full evaluation the cached answer is returned and the context passed
            // in is ignored.
            return isPadMode;
        }
        // 获取context的合法性判断
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null
            || context.getResources().getConfiguration() == null) {
            return false;
        }
        // 判断依据是屏幕大小
        WindowManager windowManager = null;
        Object windowManagerService = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManagerService instanceof WindowManager) {
            // 获取window服务
            windowManager = (WindowManager) windowManagerService;
        }
        // Early returns of false through these null checks do not fill the cache, so a later call
        // can still compute and store the answer.
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        // 获取屏幕信息
        Point point = new Point();
        double x;
        double y;
        double diagonalPixels;
        display.getRealSize(point);
        // 获取屏幕密度（两个维度的最小单位像素数）
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenDensity = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
        // 屏幕尺寸
        x = screenDensity == 0 ? point.x : (float) point.x / screenDensity;
        y = screenDensity == 0 ? point.y : (float) point.y / screenDensity;
        // 屏幕对角线的大小
        diagonalPixels = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        float padInch = 8.45f;
        boolean isPadSize = diagonalPixels >= padInch;

        // 屏幕布局尺寸至少为 large
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Both conditions must hold: the layout size class is at least large and the physical
        // diagonal is at least 8.45 in. A size class below large stores false even for a big
        // diagonal.
        boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE;
        Logger2.logVerboseArgs(TAG, "screenLayout:", screenLayout, "isPadGoogleMode:", isPadGoogleMode);
        // 缓存判断结果
        isPadChecked = true;

        if (!isPadGoogleMode) {
            isPadMode = false;
            return isPadMode;
        }
        isPadMode = isPadSize;
        return isPadMode;
    }

    /**
     * 判断是否是折叠设备（已展开）
     *
     * @param context 上下文
     * @return true 代表折叠设备已展开，false 代表非折叠设备或者非展开状态
     */
    public static boolean isScreenSpread2(Context context) {
        // Only layouts whose masked screenLayout equals SCREENLAYOUT_SIZE_LARGE are examined
        // further; every other size class returns false.
        final int screenLayoutSizeCustom = 0x0F;
        if (context == null) {
            Logger2.writeLog(TAG, Log.WARN, "isScreenSpread() context is null!");
            return false;
        }
        boolean isPad = false;
        Configuration configuration = context.getResources().getConfiguration();

        // 仅 large 设备继续判断
        if ((configuration.screenLayout & screenLayoutSizeCustom)
            != Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return isPad;
        }

        boolean isSpreadResolution = false; // 默认值防止activity不存在
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window activityWindow = activity.getWindow();
            if (activityWindow != null) {
                WindowManager.LayoutParams activityLayoutParams = activityWindow.getAttributes();
                if (activityLayoutParams != null) {
                    int activityHeight = getDisplayMetrics3(activityWindow).heightPixels;
                    // Width that a 16:9 portrait window of this height would have, plus one: a
                    // height of 1600 px gives 1600 * 9 / 16 + 1 = 901 px.
                    int activityWidth = activityHeight * 9 / 16 + 1; // 按 16:9 比例计算的宽度
                    isSpreadResolution = isFoldDisplay(context) && activityLayoutParams.width == activityWidth;
                }
            }
        }
        // The result is negated: it is true unless the context is an activity on a large-screen
        // device whose window width equals that computed width, so a large-layout non-activity
        // context gives true.
        return !isSpreadResolution;
    }

    /**
     * 获取最外层页面是否 不是pad 页面
     * 一般最外层页面为 activity  或 fragment
     *
     * @param context 上下文
     * @return true 最外层为非pad 页面
     */
    public static boolean isNotPadDevicePage(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return false;
        }
        int screenLayoutSizeCustom = 0x0F;
        boolean largePadPage = (configuration.screenLayout & screenLayoutSizeCustom)
            == Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean xLargePadPage = (configuration.screenLayout & screenLayoutSizeCustom)
            == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        // Pages whose layout is neither large nor xlarge count as normal; they return false and
        // set magicWinException, which lets isMagicWindowActive use its configuration fallback.
        boolean isNormalPage = !largePadPage && !xLargePadPage;

        if (isNormalPage) {
            DensityUtils4.magicWinException = true;
            return false;
        }

        boolean isPad = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window activityWindow = activity.getWindow();
            if (activityWindow != null) {
                WindowManager.LayoutParams activityLayoutParams = activityWindow.getAttributes();
                if (activityLayoutParams != null) {
                    int activityHeight = getDisplayMetrics3(activityWindow).heightPixels;
                    int result16 = 16;
                    int result9 = 9;
                    // Same 16:9-plus-one width test as isScreenSpread2; a match on a large-screen
                    // device marks a tablet page and gives false.
                    int activityWidth = activityHeight * result9 / result16 + 1; // 按 16:9 比例计算的宽度
                    isPad = isFoldDisplay(context) && activityLayoutParams.width == activityWidth;
                }
            }
        }
        // Large or xlarge pages without a matching activity window, including non-activity
        // contexts, return true.
        if (isPad) {
            Logger2.logVerbose(TAG, "is pad device page");
            return false;
        } else {
            return true;
        }
    }
}
