/*
 * Converts between dp, sp and pixels, measures the display, and classifies the device and window
 * so that layouts can pick a grid of columns, margins and gutters. The width in dp picks a grid
 * model, and that model with a gridAttrs selector gives the column count, margin and gutter used
 * to place or size views. The pad decision and the magic-window flag are worked out once and kept
 * in static fields. The edge widths stored by setEdgeWidth are taken off the widths in
 * getActualScreenWidth and setDialogAttributes, so they should be set before those are called.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.CompatUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.system.RefSystemProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DensityUtils {
    public static final String BIG_PHONE = "big_phone";
    public static final String NORMAL = "normal";
    public static final String PAD_SMALL_PORT = "pad_small";
    public static final String PAD_PORT_OR_MATEX = "pad_port";
    public static final String PAD_LAND = "pad_land";
    public static final int DELTA = 1;
    public static final int MARGINS_MAP_SIZE = 4;
    private static final String TAG = "DensityUtils";
    private static final float STANDARD_PAD_SIZE = 8.45f;
    private static final double MIN_PAD_SIZE = 6.96;
    private static final float SMALL_PAD_SIZE = 9.0f;
    private static final String SET_DISPLAY_MODE_METHOD = "setDisplaySideMode";
    private static final int DISPLAY_MODE_ALWAYS = 1;
    private static final String LAYOUT_PARAMS_EX_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
    private static final String MAGIC_CLASS_NAME = "com.huawei.android.magicwin.HwMagicWindowManager";
    private static final String MAGIC_METHOD_NAME = "getHwMagicWinEnabledApps";
    private static final int SPREAD_SCREEN_WIDTH = 448;
    private static final int STANDER_WIDTH = 9;
    private static final int STANDER_HEIGHT = 16;
    private static final float ROUNDING = 0.5f;
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;
    private static final int DEFAULT_VALUE = 0;
    private static final int HALF_NUM = 2;
    private static final int PADDING = 24;
    private static final int MARGIN_BOTTOM = 16;
    private static final int MARGINS_SIZE = 4;
    private static final String MAGIC_CLASS_NAME_EX = "com.huawei.android.magicwin.HwMagicWindowManagerEx";
    private static final String MAGIC_METHOD_NAME_EX = "getHwMagicWinEnabled";
    /**
     * Set by getHwMagicWindowEnable: true after any reflective failure or a non-Boolean result,
     * false after a Boolean result. getHwMagicWinEnabled reads it to decide whether to fall back
     * to the map lookup.
     */
    private static boolean sIsException = false;
    /**
     * Cached result of isPadScreen; it only has meaning once sIsJudgePad is true.
     */
    private static boolean sIsPadMode = false;
    /**
     * Becomes true only after isPadScreen has measured a real activity, so early null returns
     * there leave it false and the check runs again on the next call.
     */
    private static boolean sIsJudgePad = false;
    /**
     * Tri-state cache for getMagicWindowEnable: -1 means not yet resolved, then TOP (1) for
     * enabled or LEFT (0) for disabled. Nothing in this class resets it.
     */
    private static int sMagicStatus = -1;
    /**
     * Edge widths in pixels, set through setEdgeWidth and taken off the usable width.
     */
    private static int sLeftEdgeWidth;
    private static int sRightEdgeWidth;

    private DensityUtils() {
    }

    public static int dipToPx(float dipValue) {
        // Uses the application context from AarApp, so the result follows the app-wide display
        // density rather than any particular window's density.
        return dipToPx(AarApp.getContext(), dipValue);
    }

    public static int getActualScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // When the context has no window manager, getDisplayMetrics returns empty metrics, so the
        // height comes out as 0.
        return Math.max(getDisplayMetrics(context).heightPixels, 0);
    }

    public static int getActualScreenWidth(Context context) {
        // A null context gives empty metrics here as well, so the width is 0 and the method
        // returns early.
        int width = getDisplayMetrics(context).widthPixels;
        if (width == 0) {
            return 0;
        }
        // Example: 1080 px wide with edges of 40 and 40 gives 1000; if the edges are wider than
        // the display, the result is clamped to 0.
        return Math.max((width - sLeftEdgeWidth) - sRightEdgeWidth, 0);
    }

    public static int getDisplayHeight() {
        return getDisplaySize().y;
    }

    /**
     * Each early return gives a freshly built DisplayMetrics whose fields are left at their
     * defaults, so callers get zero sizes instead of null.
     */
    public static DisplayMetrics getDisplayMetrics(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            return displayMetrics;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return displayMetrics;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return displayMetrics;
        }
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    private static Point getDisplaySize() {
        // Reads the default display through the application context, not through any activity
        // window, and returns an empty Point (0, 0) when the service is not a WindowManager.
        Object service = BaseUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            WindowManager windowManager = (WindowManager) service;
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            return point;
        }
        return new Point();
    }

    public static int getDisplayWidth() {
        return getDisplaySize().x;
    }

    public static String getGridModel(Context context) {
        // Reports the small-pad model as BIG_PHONE; every other model, including the empty string
        // for a null context, passes through unchanged.
        if (ObjectUtils.isEquals(getGridModle(context), PAD_SMALL_PORT)) {
            return BIG_PHONE;
        }
        return getGridModle(context);
    }

    public static String getGridModle(Context context) {
        if (context == null) {
            return "";
        }
        // The breakpoints are in dp, so they do not depend on pixel density. A width of 360 dp or
        // more only counts as PAD_SMALL_PORT when isPad() also holds; otherwise it is NORMAL.
        int width = getScreenWidth(context);
        if (width >= 840) {
            return PAD_LAND;
        } else if (width >= 600) {
            return PAD_PORT_OR_MATEX;
        } else if (width >= 360 && isPad()) {
            return PAD_SMALL_PORT;
        } else {
            return NORMAL;
        }
    }

    public static int getGutterByModle(int gridAttrs) {
        // The LEFT, TOP and RIGHT constants are reused here as selector values 0, 1 and 2, which
        // give gutters of 24, 12 and 8 dp. Any other selector, BOTTOM included, gives 0, and
        // getLeftAndRightMargin treats 0 as a reason to return no margins.
        if (gridAttrs == LEFT) {
            return 24;
        } else if (gridAttrs == TOP) {
            return 12;
        } else if (gridAttrs == RIGHT) {
            return 8;
        } else {
            return DEFAULT_VALUE;
        }
    }

    private static boolean getHwMagicWinEnabled() {
        // Must run first, because it sets sIsException, which decides below whether its answer is
        // used.
        boolean isEnable = getHwMagicWindowEnable();
        Log.info(true, TAG, "getHwMagicWinEnabled sIsException = ",
            sIsException, " isEnable = ", isEnable);
        if (!sIsException) {
            return isEnable;
        }
        try {
            // Fallback path: loads the class named by MAGIC_CLASS_NAME, calls its static method
            // named by MAGIC_METHOD_NAME, and looks up this app's package name in the map it
            // returns.
            Class<?> class4Name = Class.forName(MAGIC_CLASS_NAME);
            Method getHwMagicWinEnabledApps = class4Name.getMethod(MAGIC_METHOD_NAME);
            Object invoke = getHwMagicWinEnabledApps.invoke(null);
            if (invoke instanceof Map) {
                Map<String, Boolean> hwMagicWinEnabledAppsMap = (Map<String, Boolean>) invoke;
                Activity activity = CommonLibUtil.getMatchedActivity();
                // With no matched activity the lookup key is the empty string.
                String packageName = "";
                if (activity != null) {
                    packageName = activity.getPackageName();
                }
                if (hwMagicWinEnabledAppsMap.containsKey(packageName)) {
                    Log.info(true, TAG, " getHwMagicWinEnabled is true");
                    Object isEnableValue = hwMagicWinEnabledAppsMap.get(packageName);
                    // A missing key or a value that is not a Boolean falls through to the final
                    // false.
                    if (isEnableValue instanceof Boolean) {
                        boolean isEnableTemp = (boolean) isEnableValue;
                        Log.info(true, TAG, " getHwMagicWinEnabled isEnableTemp = ", isEnableTemp);
                        return isEnableTemp;
                    }
                }
            }
        } catch (ClassNotFoundException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled invalid class");
        } catch (NoSuchMethodException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled invalid method");
        } catch (SecurityException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled SecurityException");
        } catch (IllegalArgumentException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled invalid argument");
        } catch (IllegalAccessException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled IllegalAccessException");
        } catch (InvocationTargetException error) {
            Log.error(true, TAG, "getHwMagicWinEnabled InvocationTargetException");
        }
        // Reflective failures are logged and swallowed, so any error here reads as disabled.
        return false;
    }

    private static boolean getHwMagicWindowEnable() {
        boolean isEnable = false;
        try {
            Class<?> class4Name = Class.forName(MAGIC_CLASS_NAME_EX);
            // Calls the static method named by MAGIC_METHOD_NAME_EX with the current activity's
            // package name, or with the empty string when there is no matched activity.
            Method getHwMagicWinEnabled = class4Name.getMethod(MAGIC_METHOD_NAME_EX, String.class);
            Activity activity = CommonLibUtil.getMatchedActivity();
            Object invoke = getHwMagicWinEnabled.invoke(null, activity != null ? activity.getPackageName() : "");
            if (invoke instanceof Boolean) {
                isEnable = (boolean) invoke;
                sIsException = false;
                Log.info(true, TAG, " getHwMagicWindowEnable isEnable = ", isEnable);
                return isEnable;
            }
        } catch (ClassNotFoundException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable invalid class");
        } catch (NoSuchMethodException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable invalid method");
        } catch (SecurityException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable SecurityException");
        } catch (IllegalArgumentException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable invalid argument");
        } catch (IllegalAccessException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable IllegalAccessException");
        } catch (InvocationTargetException error) {
            Log.error(true, TAG, "getHwMagicWindowEnable InvocationTargetException");
        }
        // Reached on any caught exception or when the call returns something other than a Boolean;
        // both cases set the flag that makes the caller try the map-based lookup.
        sIsException = true;
        return false;
    }

    /**
     * Returns {left, right} margins in dp that leave columns startIndex through endIndex, counted
     * from 0, between them. Any invalid input gives {0, 0}: negative or reversed indices, a null
     * context, an unknown selector, an unsupported model (such as PAD_SMALL_PORT), or an index
     * past the last column.
     */
    public static float[] getLeftAndRightMargin(Context context, int startIndex, int endIndex, int gridAttrs) {
        if ((startIndex < 0) || (endIndex < 0) || (startIndex > endIndex)) {
            return new float[]{0, 0};
        }
        if (context == null) {
            return new float[]{0, 0};
        }
        String gridModle = getGridModle(context);
        if (ObjectUtils.isEmpty(gridModle)) {
            return new float[]{0, 0};
        }
        int gutter = getGutterByModle(gridAttrs);
        if (gutter == 0) {
            return new float[]{0, 0};
        }
        int columns;
        int margin;
        if (ObjectUtils.isEquals(PAD_LAND, gridModle)) {
            // PAD_LAND uses 12 columns, PAD_PORT_OR_MATEX uses 8 and NORMAL uses 4. The pad
            // margins depend on gridAttrs, while NORMAL always uses 12 dp.
            columns = 12;
            margin = getPadLindMargin(gridAttrs);
        } else if (ObjectUtils.isEquals(PAD_PORT_OR_MATEX, gridModle)) {
            columns = 8;
            margin = getPadPorOrMatextMargin(gridAttrs);
        } else if (!ObjectUtils.isEquals(NORMAL, gridModle)) {
            return new float[]{0, 0};
        } else {
            columns = 4;
            margin = 12;
        }
        if ((startIndex >= columns) || (endIndex >= columns)) {
            return new float[]{0, 0};
        }
        // RIGHT is 2 here, so the two outer margins and (columns - 1) gutters are taken off the dp
        // width before it is split into columns. Example for NORMAL at 360 dp with gridAttrs LEFT
        // (gutter 24, margin 12): (360 - 24 - 72) / 4 = 66.
        float columnWidth = (float) (getScreenWidth(context) - margin * RIGHT - (columns - 1) * gutter) / columns;
        float singleGutter = columnWidth + gutter;
        // Continuing the example, a column plus its gutter is 90, so startIndex 0 and endIndex 1
        // give a left margin of 12 and a right margin of 90 * 2 + 12 = 192. Checking: 12 + 66 + 24
        // + 66 + 192 = 360.
        return new float[]{singleGutter * startIndex + margin, singleGutter * (columns - 1 - endIndex) + margin};
    }

    public static int getLeftEdgeWidth() {
        return sLeftEdgeWidth;
    }

    public static boolean getMagicWindowEnable() {
        Log.info(true, TAG, "getMagicWindowEnable sMagicStatus = ", sMagicStatus);
        // Runs the reflective lookup only on the first call; after that the cached status is
        // returned even if the system setting changes.
        if (sMagicStatus == -1) {
            sMagicStatus = getHwMagicWinEnabled() ? TOP : LEFT;
        }
        boolean isEnable = (sMagicStatus == TOP);
        Log.info(true, TAG, "getMagicWindowEnable isEnable = ", isEnable);
        return isEnable;
    }

    /**
     * 获取边距
     *
     * @param left 左边距
     * @param top 上边距
     * @param right 右边距
     * @param bottom 下边距
     * @return int[] 边距
     */
    public static int[] getMargins(int left, int top, int right, int bottom) {
        // Builds the array in the index order left 0, top 1, right 2, bottom 3 that updateMargin
        // reads.
        return new int[]{left, top, right, bottom};
    }

    public static int getPadLindMargin(int gridAttrs) {
        // Pad-landscape outer margin in dp per selector: 48 for LEFT and TOP, 8 for RIGHT, and 0
        // for anything else.
        if (gridAttrs == LEFT) {
            return 48;
        } else if (gridAttrs == TOP) {
            return 48;
        } else if (gridAttrs == RIGHT) {
            return 8;
        } else {
            return DEFAULT_VALUE;
        }
    }

    public static int getPadPorOrMatextMargin(int gridAttrs) {
        // Same layout as getPadLindMargin, but with 32 dp in place of 48.
        if (gridAttrs == LEFT) {
            return 32;
        } else if (gridAttrs == TOP) {
            return 32;
        } else if (gridAttrs == RIGHT) {
            return 8;
        } else {
            return DEFAULT_VALUE;
        }
    }

    public static DisplayMetrics getRealMetrics(Context context) {
        // Returns null unless the context is, or wraps, a FragmentActivity. Real metrics include
        // system decorations, unlike the metrics from getDisplayMetrics.
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = activity.getWindowManager();
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static int getRightEdgeWidth() {
        return sRightEdgeWidth;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return DEFAULT_VALUE;
        }
        Resources res = context.getResources();
        if (res == null) {
            return DEFAULT_VALUE;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        // Gives the width in dp rounded to the nearest whole number. Example: 1080 px at density
        // 3.0 gives 360.0 + 0.5, which truncates to 360.
        return (int) (dm.widthPixels / dm.density + ROUNDING);
    }

    public static int getScreenWidthByPx(Context context) {
        if (context == null) {
            return DEFAULT_VALUE;
        }
        Resources res = context.getResources();
        if (res == null) {
            return DEFAULT_VALUE;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        // Raw pixels from the context's resources. Unlike getActualScreenWidth, it does not take
        // the edge widths off.
        return dm.widthPixels;
    }

    public static float getViewWidthByGrid(Context context, int count, int gridAttrs) {
        if (context == null) {
            return 0f;
        }
        if (count <= DEFAULT_VALUE) {
            return 0f;
        }
        // Asks for columns 0 through count - 1. A zero left or right margin means the request was
        // rejected, so the width is reported as 0.
        float[] margins = getLeftAndRightMargin(context, 0, count - 1, gridAttrs);
        if ((margins[LEFT] == 0.0f) || (margins[TOP] == 0.0f)) {
            return 0f;
        }
        // Index 1 (TOP) holds the right margin. In the NORMAL example, count 2 gives 360 - 12 -
        // 192 = 156 dp, which is two 66 dp columns plus one 24 dp gutter.
        return getScreenWidth(context) - margins[LEFT] - margins[TOP];
    }

    public static void initDisplayMode(Window window) {
        try {
            if (window == null) {
                Log.warn(true, TAG, "window is null.");
                return;
            }
            // Wraps the window's current LayoutParams in the class named by LAYOUT_PARAMS_EX_NAME,
            // then calls its setDisplaySideMode with DISPLAY_MODE_ALWAYS. Any reflective failure
            // is only logged.
            Object[] argsInvoke = {window.getAttributes()};
            Class<?> resClass = Class.forName(LAYOUT_PARAMS_EX_NAME);
            Object resClassConstructor = resClass.getConstructor(WindowManager.LayoutParams.class).newInstance(argsInvoke);
            resClass.getMethod(SET_DISPLAY_MODE_METHOD, Integer.TYPE).invoke(resClassConstructor, DISPLAY_MODE_ALWAYS);
        } catch (ClassNotFoundException error) {
            Log.error(true, TAG, "initDisplayMode invalid class");
        } catch (NoSuchMethodException error) {
            Log.error(true, TAG, "initDisplayMode invalid method");
        } catch (SecurityException error) {
            Log.error(true, TAG, "initDisplayMode SecurityException");
        } catch (IllegalArgumentException error) {
            Log.error(true, TAG, "initDisplayMode invalid argument");
        } catch (InstantiationException error) {
            Log.error(true, TAG, "initDisplayMode InstantiationException");
        } catch (IllegalAccessException error) {
            Log.error(true, TAG, "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException error) {
            Log.error(true, TAG, "initDisplayMode InvocationTargetException");
        }
    }

    public static boolean isInHwMagicWindow(Activity activity) {
        if (activity == null) {
            return false;
        }
        Resources res = activity.getResources();
        if (res == null) {
            return false;
        }
        Configuration cf = res.getConfiguration();
        if (cf == null) {
            return false;
        }
        // Decides by searching the Configuration's string form for a marker, so the result depends
        // on how that configuration prints itself.
        return cf.toString().contains("hw-magic-windows");
    }

    private static boolean isMate20X() {
        String equipName = Build.MODEL;
        if (TextUtils.isEmpty(equipName)) {
            return false;
        }
        // A substring match on the device model name; an empty model is never a match.
        if (equipName.contains("EVR")) {
            return true;
        }
        return false;
    }

    /**
     * 是否MateX
     *
     * @return boolean
     */
    public static boolean isMateX() {
        String getString = RefSystemProperties.get("ro.config.hw_fold_disp", "unknown");
        // Returns true whenever the fold-display system property has any value other than the
        // "unknown" default used when it is absent.
        return !TextUtils.equals(getString, "unknown");
    }

    private static boolean isNoteTenPhone() {
        String equipName = Build.MODEL;
        if (TextUtils.isEmpty(equipName)) {
            return false;
        }
        if (equipName.contains("RVL-AL09")) {
            return true;
        }
        return false;
    }

    public static boolean isPad() {
        // These two device checks override the screen-size test and force false.
        if (isMateX() || isNoteTenPhone()) {
            return false;
        }
        return isPadScreen();
    }

    private static boolean isPadDevicePage(Context context) {
        // Only an Activity's window can be checked; any other context gives false.
        if (!(context instanceof Activity)) {
            return false;
        }
        final Window window = ((Activity) context).getWindow();
        if (window == null) {
            return false;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return false;
        }
        DisplayMetrics dm = getDisplayMetrics(window);
        // Works out a 9:16 width from the display height, plus one. Example: a height of 1600 px
        // gives 1600 * 9 / 16 + 1 = 901, and the page counts as a pad device page when the
        // window's width is exactly 901 px.
        int standHeight = dm.heightPixels * STANDER_WIDTH / STANDER_HEIGHT + 1;
        return isPad() && (layoutParams.width == standHeight);
    }

    public static boolean isPadLandscape(Context context) {
        // Combines the cached pad decision with the current orientation, which is read again on
        // each call.
        if (context == null || context.getResources() == null) {
            return false;
        }
        Configuration cf = context.getResources().getConfiguration();
        if (cf == null) {
            return false;
        }
        int orientation = cf.orientation;
        return isPad() && (orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public static boolean isPadLandscapeMagic(Context context) {
        // Checks the cached flag first, so while the magic window is off the configuration is
        // never inspected.
        if (!getMagicWindowEnable()) {
            return false;
        }
        if (context == null || context.getResources() == null
            || context.getResources().getConfiguration() == null) {
            Log.warn(true, TAG, "isPadLandscapeMagic has null");
            return false;
        }
        String configuration = context.getResources().getConfiguration().toString();
        // Either of the two configuration markers counts as being in the magic window.
        return configuration.contains("hw-magic-windows") || configuration.contains("hwMultiwindow-magic");
    }

    public static boolean isPadScreen() {
        if (sIsJudgePad) {
            return sIsPadMode;
        }
        // Measures the matched activity rather than any context the caller passes in, so the first
        // successful call fixes the answer for the rest of the process.
        Activity activity = CommonLibUtil.getMatchedActivity();
        if (activity == null) {
            Log.warn(TAG, "context is null");
            return false;
        }
        Resources resources = activity.getResources();
        if (resources == null) {
            Log.warn(TAG, "resources is null");
            return false;
        }
        if (((resources.getDisplayMetrics() == null)) || (resources.getConfiguration() == null)) {
            Log.warn(TAG, "resources display or configuration is null");
            return false;
        }
        WindowManager windowManager = activity.getWindowManager();
        if ((windowManager == null) || (windowManager.getDefaultDisplay() == null)) {
            Log.warn(TAG, "windowManager is null");
            return false;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // 用来计算屏幕尺寸
        Log.info(
            true,
            TAG,
            "Pixels:",
            displayMetrics.widthPixels,
            "x",
            displayMetrics.heightPixels,
            " dpi:",
            displayMetrics.xdpi,
            "x",
            displayMetrics.ydpi,
            " point:",
            point.x,
            "x",
            point.y);
        // Uses the lower of the two dpi values, which gives the larger inch estimate. Example:
        // real size 1600 x 2560 at 280 dpi gives about 5.71 x 9.14 inches, a diagonal of about
        // 10.78, which is at least 8.45.
        float rawDpi = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
        double x = CompatUtils.floatDiv(point.x, rawDpi);
        double y = CompatUtils.floatDiv(point.y, rawDpi);
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        boolean isPadInchesMode = screenInches >= STANDARD_PAD_SIZE;
        Log.info(true, TAG, "screenInches:", screenInches, "isPadInchesMode:", isPadInchesMode);
        // 判断大屏设备的另外一种方式：使用 Configuration.SCREENLAYOUT_SIZE_LARGE
        int screenLayout = resources.getConfiguration().screenLayout;
        // A screen is a pad only if both tests pass: a size class of LARGE or above, and a
        // diagonal of at least STANDARD_PAD_SIZE inches.
        boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE;
        Log.info(true, TAG, "screenLayout:", screenLayout, "isPadGoogleMode:", isPadGoogleMode);
        // The flag is set before the result is stored, so both branches below cache their answer.
        sIsJudgePad = true;
        if (isPadGoogleMode) {
            sIsPadMode = isPadInchesMode;
            return isPadInchesMode;
        } else {
            sIsPadMode = isPadGoogleMode;
            return isPadGoogleMode;
        }
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isScreenSpreaded(Context context) {
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        if (res == null) {
            return false;
        }
        Configuration configuration = res.getConfiguration();
        if (configuration == null) {
            return false;
        }
        int screenLayout = configuration.screenLayout;
        // Only the LARGE and XLARGE size classes can count as spread; smaller size classes return
        // false at once.
        boolean isLayoutLetgeOrSmall = ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_LARGE) ||
            ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_XLARGE);
        if (!isLayoutLetgeOrSmall) {
            return false;
        }
        // A pad window whose width matches the 9:16 rule is not treated as a spread screen.
        if (isPadDevicePage(context)) {
            Log.debug(true, TAG, "is pad device page");
            return false;
        } else {
            return true;
        }
    }

    /**
     * PAD上判断是否小屏pad
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isSmallPad(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        // Unlike isPadScreen, this uses the current resources' pixel size, not the real display
        // size. Example: 1200 x 1920 px at 240 dpi is 5 x 8 inches, a diagonal of about 9.43,
        // which is not below 9.0.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 用来动态适配小屏pad
        double x = displayMetrics.widthPixels / displayMetrics.xdpi;
        double y = displayMetrics.heightPixels / displayMetrics.ydpi;
        // RIGHT is 2, so each side is squared.
        double screenInches = Math.sqrt(Math.pow(x, RIGHT) + Math.pow(y, RIGHT));
        return screenInches < SMALL_PAD_SIZE;
    }

    public static boolean isSmallPadNotPhone(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        // The device model check overrides the size test.
        if (isMate20X()) {
            return false;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double x = displayMetrics.widthPixels / displayMetrics.xdpi;
        double y = displayMetrics.heightPixels / displayMetrics.ydpi;
        // 用来判断小屏pad和融合机
        double screenInches = Math.sqrt(Math.pow(x, RIGHT) + Math.pow(y, RIGHT));
        // Both bounds are strict: the diagonal must lie strictly between 6.96 and 8.45 inches.
        return ((screenInches < STANDARD_PAD_SIZE) && (screenInches > MIN_PAD_SIZE));
    }

    public static int pxToDip(float pxValue) {
        // Uses the application context from AarApp. Example: 100 px at density 3.0 gives 33.3 +
        // 0.5, which truncates to 33.
        return pxToDip(AarApp.getContext(), pxValue);
    }

    public static FragmentActivity scanForActivity(Context cont) {
        // Recurses down the chain of base contexts until it finds a FragmentActivity. A plain
        // Activity, the application context or null all end in null.
        if (cont instanceof FragmentActivity) {
            return (FragmentActivity) cont;
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        }
        return null;
    }

    public static void setDialogAttributes(Window window, Context context) {
        if ((window == null) || (context == null)) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        // Pad landscape or a spread screen gives a dialog 448 dp wide and centred. Otherwise the
        // dialog fills the display width, minus 24 dp and both edge widths, and sits 16 dp above
        // the bottom.
        if (isPadLandscape(context) || isScreenSpreaded(context)) {
            params.width = dipToPx(context, SPREAD_SCREEN_WIDTH);
            params.gravity = Gravity.CENTER;
        } else {
            DisplayMetrics dm = getDisplayMetrics(window);
            int edgeWidth = sLeftEdgeWidth + sRightEdgeWidth;
            params.width = dm.widthPixels - dipToPx(context, PADDING) - edgeWidth;
            params.gravity = Gravity.BOTTOM;
            params.y = dipToPx(context, MARGIN_BOTTOM);
        }

        try {
            // Setting the attributes can throw if the window is not attached; that case is logged
            // and the dialog keeps whatever width the platform gives it.
            window.setAttributes(params);
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "not attached to window manager");
        }
    }

    public static void setEdgeWidth(int left, int right) {
        // These stay in effect until the next call and apply to every later width calculation.
        sLeftEdgeWidth = left;
        sRightEdgeWidth = right;
    }

    public static boolean setOrientation(Activity activity) {
        if (activity == null) {
            Log.warn(TAG, "set orientation activity is null");
            return false;
        }
        boolean isLandscape = false;
        // Read before the try block, so the magic-window lookup, which may use reflection, is
        // cached even if setting the orientation fails.
        boolean isMagicWindowEnable = getMagicWindowEnable();
        try {
            // pad上魔术窗口关闭时
            isLandscape = isPad() && !isMagicWindowEnable;
            Log.info(TAG, "isPad: ", isPad(), ", isMagicWindowEnable: " + isMagicWindowEnable);
            if (isLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            // The planned orientation is still returned even when the platform refuses the
            // request.
            Log.error(true, TAG, "Only fullscreen activities can request orientation");
        }
        return isLandscape;
    }

    public static void setWidthByGridAttrs(View view, int gridAttrs, int count) {
        if (view == null) {
            return;
        }

        // The grid width is measured with the application context and comes back in dp. It is
        // converted to pixels by passing isDip as true, and a rejected grid gives a width of 0.
        float padWidth = getViewWidthByGrid(BaseUtil.getAppContext(), count, gridAttrs);
        setWidthOfView(view, padWidth, true);
    }

    /**
     * 设置View的宽度
     *
     * @param view View
     * @param width 宽度
     * @param isDip 是否需要根据dipToPx转换，true为需要，false为不需要
     */
    public static void setWidthOfView(View view, float width, boolean isDip) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isDip) {
            // The dip path converts through the application context's density; the other path only
            // rounds the value to the nearest pixel.
            lp.width = dipToPx(width);
        } else {
            lp.width = Math.round(width);
        }
        view.setLayoutParams(lp);
    }

    /**
     * 计算sp转px
     *
     * @param context 上下文
     * @param sp 大小
     * @return px
     */
    public static int sp2Px(Context context, int sp) {
        if (sp < 0) {
            return 0;
        }
        if ((context == null) || (context.getResources() == null)) {
            return 0;
        }
        // Uses scaledDensity so that the user's font-size setting is applied. Example: 14 sp with
        // a scaledDensity of 3.0 gives 42 px, and a negative sp gives 0.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + ROUNDING);
    }

    public static void updateMargin(View view, Context context, HashMap<String, int[]> margins) {
        // The map is keyed by the grid model names, and each value is a {left, top, right, bottom}
        // array like the one getMargins builds.
        if ((view == null) || (margins == null) || margins.isEmpty()) {
            Log.warn(TAG, "view||margins is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams == null) {
            Log.warn(TAG, "layoutParams is null");
            return;
        }
        int screenWidth = getScreenWidth(context);
        int[] margin = null;
        // Uses the same dp breakpoints as getGridModle, except that small-pad widths look up
        // PAD_SMALL_PORT directly and are not mapped to BIG_PHONE.
        if (screenWidth >= 840) {
            margin = margins.get(PAD_LAND);
        } else if (screenWidth >= 600) {
            margin = margins.get(PAD_PORT_OR_MATEX);
        } else if (screenWidth >= 360 && DensityUtils.isPad()) {
            margin = margins.get(PAD_SMALL_PORT);
        } else {
            margin = margins.get(NORMAL);
        }
        // A missing entry for the chosen model, or an array with fewer than four values, leaves
        // the view's margins unchanged.
        if ((margin == null) || (margin.length < MARGINS_SIZE)) {
            Log.warn(TAG, "margins is null");
            return;
        }
        // With relative margins, the left and right entries become start and end, so in a
        // right-to-left layout the left value is applied on the right side.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margin[LEFT]);
            marginLayoutParams.setMarginEnd(margin[RIGHT]);
            marginLayoutParams.topMargin = margin[TOP];
            marginLayoutParams.bottomMargin = margin[BOTTOM];
        } else {
            marginLayoutParams.setMargins(margin[LEFT], margin[TOP], margin[RIGHT], margin[BOTTOM]);
        }
        // The same params object is set back onto the view before the layout request, so that the
        // margin changes take effect.
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    public static int dipToPx(Context context, float dipValue) {
        if (context == null) {
            // Without usable metrics, the dp value is returned truncated as if it were already
            // pixels. Example with metrics: 16 dp at density 2.75 gives 44.0 + 0.5, which
            // truncates to 44.
            return (int) dipValue;
        }
        Resources res = context.getResources();
        if (res == null) {
            return (int) dipValue;
        }
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) dipValue;
        }
        return (int) ((dipValue * displayMetrics.density) + ROUNDING);
    }

    public static int pxToDip(Context context, float pxValue) {
        if (context == null) {
            return (int) pxValue;
        }
        Resources res = context.getResources();
        if (res == null) {
            return (int) pxValue;
        }
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) pxValue;
        }
        // A density of zero would make the division below fail or give a meaningless result, so
        // the pixel value is returned unchanged.
        if (displayMetrics.density == 0.0f) {
            return (int) pxValue;
        }
        return (int) ((pxValue / displayMetrics.density) + ROUNDING);
    }

    /**
     * 获取实际宽度
     *
     * @param context 上下文
     * @param isContainsLandNavigationBar 横屏时实际宽度是否需要排除掉导航栏宽度
     * @return 宽度
     */
    public static int getActualScreenWidth(Context context, boolean isContainsLandNavigationBar) {
        int actualWidth = getActualScreenWidth(context);
        int resultWidth = actualWidth;
        // 判断魔术窗是否为开启状态
        boolean isMagicWindowEnable = getMagicWindowEnable();
        // The navigation bar width supplied by AarApp is taken off only on a pad with the magic
        // window off, and only when the caller asks for it. The result is clamped to 0 or more.
        if (isContainsLandNavigationBar && isPad() && !isMagicWindowEnable) {
            int width = AarApp.getAiLifeLandNavigationBarWidth();
            resultWidth = actualWidth - width;
        }
        Log.info(TAG, "actualWidth: ", isContainsLandNavigationBar);
        return Math.max(resultWidth, 0);
    }

    /**
     * 获取当前窗口矩形
     *
     * @param context 上下文
     * @return 窗口矩形
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context == null) {
            return displayMetrics;
        }
        // Uses the window manager of whichever context is passed in. The returned metrics stay at
        // their defaults when the service is not a WindowManager.
        Object windowService = context.getSystemService(Context.WINDOW_SERVICE);
        if (windowService instanceof WindowManager) {
            WindowManager wm = (WindowManager) windowService;
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }
}
