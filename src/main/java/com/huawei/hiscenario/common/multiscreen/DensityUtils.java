/*
 * Converts between dp, sp and pixels, measures the screen, and classifies the device and window so
 * that layouts and dialogs can be sized on a column grid. Screen width in dp picks a grid of 12, 8
 * or 4 columns. The grid sets a margin and gutter, which getLeftAndRightMargin and
 * getViewWidthByGrid turn into a width. setDialogAttributes chooses a column count from physical
 * size, dp width and aspect ratio, then writes width and gravity into the window. The pad and
 * magic-window checks cache their first full answer in static fields for the life of the process,
 * and vendor window APIs are reached by reflection, with failures logged and treated as false.
 */
package com.huawei.hiscenario.common.multiscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.util.RefSystemProperties;
import com.huawei.hiscenario.util.RefSystemPropertiesEx;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

/**
 * 密度帮助类
 *
 */
public class DensityUtils {
    /**
     * Compared with HwFoldScreenManagerEx.getDisplayMode() in isGxxFullSpread; a match means the
     * full-spread state.
     */
    private static final int DISPLAY_MODE_GLOBAL_FULL = 7;

    /**
     * Passed to the reflected setDisplaySideMode call in initDisplayMode.
     */
    private static final int DISPLAY_MODE_ALWAYS = 1;

    /**
     * Minimum diagonal in inches that isPadScreen accepts as a pad, together with a LARGE or
     * bigger screenLayout.
     */
    private static final float STANDARD_PAD_SIZE = 7.0F;

    /**
     * Screen widths in dp at or above this use the 12-column grid (PAD_LAND); 600 to 839 use 8
     * columns, and narrower screens use 4.
     */
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    /**
     * Lower bound in dp of the 8-column grid (PAD_PORT_OR_MATEX).
     */
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;

    /**
     * Lower bound in dp for PAD_SMALL_PORT, which also requires isPad to be true; otherwise narrow
     * screens fall to NORMAL.
     */
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    /**
     * Grid model strings returned by getGridModel and matched in getLeftAndRightMargin to pick
     * column count and margin.
     */
    public static final String PAD_LAND = "pad_land";

    public static final String PAD_PORT_OR_MATEX = "pad_port";

    public static final String PAD_SMALL_PORT = "pad_small";

    public static final String NORMAL = "normal";

    /**
     * Gutter modes for getGutterByModle and the margin helpers: 1 gives a 12 dp gutter, 2 an 8 dp
     * gutter, and 0 is the default mode with a 24 dp gutter.
     */
    public static final int GRID_MODLE_GIRD = 1;

    public static final int GRID_MODLE_CARD = 2;

    /**
     * 大屏四栏4:3的比例
     */
    private static final float RATIO_EIGHT_COLUMNS = 0.75F;

    /**
     * 大屏12栏 9：16 且宽度比屏幕小一倍的比值
     */
    private static final float RATIO_FOUR_COLUMNS = 0.56F;

    /**
     * 大屏六栏 16：9 且宽度比屏幕小一半的比值
     */
    private static final float RATIO_TWELVE_COLUMNS = 1.33F;

    /**
     * Class and method names reached by reflection in the magic-window and display-mode helpers,
     * so no compile-time dependency on these classes exists.
     */
    private static final String MAGIC_CLASS_NAME = "com.huawei.android.magicwin.HwMagicWindowManager";
    private static final String MAGIC_CLASS_NAME_EX = "com.huawei.android.magicwin.HwMagicWindowManagerEx";

    private static final String MAGIC_METHOD_NAME = "getHwMagicWinEnabledApps";
    private static final String MAGIC_METHOD_NAME_EX = "getHwMagicWinEnabled";
    private static final String LAYOUT_PARAMS_EX_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
    private static final String SET_DISPLAY_MODE_METHOD = "setDisplaySideMode";
    private static final String DISPLAY_SIDE_REGION_EXTENDED = "com.huawei.android.view.DisplaySideRegionEx";
    private static final String GET_DISPLAY_SIDE_REGION_METHOD = "getDisplaySideRegion";
    private static final String GET_SAFE_INSETS_METHOD = "getSafeInsets";

    /**
     * Added before narrowing a float to int so that a truncating conversion rounds to the nearest
     * value, e.g. 16 dp at density 3.0 gives 48.5 and becomes 48.
     */
    private static final float ROUNDING = 0.5F;

    /**
     * 解决px转dp的误差
     */
    public static final int DELTA = 1;

    /**
     * Prefixes of Build.MODEL that isGreenLand accepts.
     */
    private static final String GREEN_LAND_MODEL_OUTER = "GRL";

    private static final String GREEN_LAND_MODEL_INNER = "HGS";

    /**
     * 整除2
     */
    private static final int HALF_NUM = 2;

    /**
     * Set once isPadScreen has finished a full evaluation; after that, isPadScreen returns
     * sIsPadMode without looking at the context again.
     */
    private static boolean sIsJudgePad = false;

    /**
     * Cached result of isPadScreen, only meaningful when sIsJudgePad is true.
     */
    private static boolean sIsPadMode = false;

    /**
     * Cached magic-window state: -1 means not yet queried, 1 enabled, 0 disabled. Nothing in this
     * class resets it once set.
     */
    private static int sMagicStatus = -1;

    /**
     * Set by getHwMagicWindowEnable when the newer reflective API throws or returns a non-Boolean;
     * getHwMagicWinEnabled then falls back to the older map-based API.
     */
    private static boolean sIsException = false;

    private DensityUtils() {
    }

    /**
     * dp convert to px
     *
     * @param context context
     * @param dip     size of dp
     * @return size of px
     */
    public static int dipToPx(Context context, float dip) {
        // With no context the dp value is returned as pixels unchanged, i.e. density 1 is assumed;
        // the same fallback applies when resources or metrics are null.
        if (context == null) {
            return (int) dip;
        }
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
                return (int) (dip * displayMetrics.density + ROUNDING);
            }
        }
        return (int) dip;
    }

    /**
     * 获取实际宽度,防止导航栏的存在(如若导航栏存在,left和right有可能为曲面屏的宽度)
     *
     * @param context context
     * @return width size
     */
    public static int getActualScreenWidthPixel(Context context) {
        // Metrics come from the default display of the context's window service; for a null
        // context they are a fresh DisplayMetrics whose width is 0, which the next check turns
        // into a 0 result.
        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        int widthPixels = displayMetrics.widthPixels;
        if (widthPixels == 0) {
            return 0;
        }
        // The left curved-edge width is subtracted once for each side. Example: 1080 px wide with
        // a 40 px edge gives 1080 - 40 - 40 = 1000; the result is clamped at 0 when the edges
        // exceed the width.
        int left = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        int right = left;
        return Math.max(widthPixels - left - right, 0);

    }

    /**
     * Returns the Configuration's toString, or an empty string if any link in the chain is null.
     * On Harmony the application context's configuration is used instead of the given context's;
     * isPadLandscapeMagic searches this text.
     */
    private static String getConfigurationFromResources(Context context) {
        return RefSystemProperties.isVersionHarmony()
                ? OptionalX.ofNullable(context)
                .map(Context::getApplicationContext)
                .map(Context::getResources)
                .map(Resources::getConfiguration).map(Configuration::toString).orElse("")
                : OptionalX.ofNullable(context)
                .map(Context::getResources)
                .map(Resources::getConfiguration).map(Configuration::toString).orElse("");
    }

    /**
     * 曲面屏类型值
     *
     * @return 曲面屏类型
     */
    public static int[] getCurvedSideDisp() {
        // Reads a comma-separated system property; only a value with exactly four fields is used,
        // taking fields 0 and 2. Example: "10,0,20,0" yields [10, 20]. A missing property, a
        // different field count or an unparsable field leaves the corresponding entry at 0.
        String mateXSxing = RefSystemPropertiesEx.get("ro.config.hw_curved_side_disp",
                "unknown");
        int[] mateXType = new int[2];
        mateXType[0] = 0;
        mateXType[1] = 0;
        if (TextUtils.equals(mateXSxing, "unknown") || mateXSxing == null) {
            return mateXType;
        }
        String[] mateXTypeStringSplit = mateXSxing.split(",");
        if (mateXTypeStringSplit.length == 4) {
            mateXType[0] = SafeNumber.parseInt(mateXTypeStringSplit[0], 0);
            mateXType[1] = SafeNumber.parseInt(mateXTypeStringSplit[2], 0);
        }
        return mateXType;
    }

    /**
     * getDefaultDisplayDensity
     *
     * @return int
     */
    public static int getDefaultDisplayDensity() {
        // Stays -1 when the window manager service cannot be obtained or any reflective step
        // fails.
        int retVal = -1;
        try {
            Class<?> mClass = Class.forName("android.view.WindowManagerGlobal");
            // The receiver argument passed to invoke is ignored when the reflected method is
            // static.
            Method method = mClass.getMethod("getWindowManagerService");
            setElementAccess(method);
            Object windowManager = method.invoke(mClass);
            if (windowManager != null) {
                Method methodDisplay = windowManager.getClass()
                        .getMethod("getInitialDisplayDensity", int.class);
                setElementAccess(methodDisplay);
                // Queries the initial density of the default display through the window manager
                // service, a value not exposed by the public DisplayMetrics API.
                retVal = (int) methodDisplay.invoke(windowManager, Display.DEFAULT_DISPLAY);
            }
            return retVal;
        } catch (InvocationTargetException | IllegalAccessException | SecurityException
                | NoSuchMethodException | IllegalArgumentException | ClassNotFoundException e) {
            FastLogger.error("getDefaultDisplayDensity Exception ");
        }
        return retVal;
    }

    /**
     * 获取DisplayMetrics对象
     *
     * @param context context
     * @return DisplayMetrics对象
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            // The cast result is used without a null check, so the context must provide a window
            // service.
            WindowManager windowManager = FindBugs.cast(context.getSystemService(Context.WINDOW_SERVICE));
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    /**
     * 获取Grid
     *
     * @param context 上下文
     * @return Grid
     */
    public static String getGridModel(Context context) {
        // A null context yields an empty string, which getLeftAndRightMargin treats as "no
        // margins".
        if (context == null) {
            return "";
        }
        // Thresholds are checked from widest to narrowest, so the first match wins. Example: 700
        // dp gives PAD_PORT_OR_MATEX; 400 dp gives PAD_SMALL_PORT only on a pad, otherwise NORMAL.
        int screenWidth = getScreenWidthDp(context);
        if (screenWidth >= TWELVE_GRID_SCREEN_WIDTH) {
            return PAD_LAND;
        }
        if (screenWidth >= EIGHT_GRID_SCREEN_WIDTH) {
            return PAD_PORT_OR_MATEX;
        }
        if (screenWidth >= FOUR_GRID_SCREEN_WIDTH && DensityUtils.isPad(context)) {
            return PAD_SMALL_PORT;
        }
        return NORMAL;
    }

    /**
     * Maps a gutter mode to a gutter in dp. Any unknown mode returns 0, which makes
     * getLeftAndRightMargin return {0, 0}.
     */
    private static int getGutterByModle(int modle) {
        if (modle == GRID_MODLE_GIRD) {
            return 12;
        } else if (modle == GRID_MODLE_CARD) {
            return 8;
        } else if (modle == 0){
            return 24;
        }
        return 0;
    }

    /**
     * 华为大屏魔窗是否打开操作
     *
     * @return boolean 是魔窗返回true, 不是魔窗返回false
     */
    private static boolean getHwMagicWinEnabled() {
        // The newer API runs first and sets sIsException as a side effect; that flag decides
        // whether its answer is used or the older API is queried.
        boolean isWindowEnable = getHwMagicWindowEnable();
        FastLogger.debug("getHwMagicWinEnabled sIsException = {}, isEnable = {}", sIsException, isWindowEnable);
        if (!sIsException) {
            return isWindowEnable;
        }
        String exception = "getHwMagicWinEnabled InvocationTargetException";
        try {
            Class<?> clsHwMagicWindowManager = Class.forName(MAGIC_CLASS_NAME);
            Method method = clsHwMagicWindowManager.getMethod(MAGIC_METHOD_NAME);
            Object apps = method.invoke(null);
            // The older API returns a map from package name to an enabled flag. A missing entry or
            // a non-Boolean value counts as disabled.
            if (apps instanceof Map<?, ?>) {
                Map<?, ?> map = (Map<?, ?>) apps;
                if (map.containsKey(AppUtils.getPackageName())) {
                    FastLogger.debug("getHwMagicWinEnabled is true");
                    Object isSwitch = map.get(AppUtils.getPackageName());
                    if (isSwitch instanceof Boolean) {
                        boolean isEnable = (boolean) isSwitch;
                        FastLogger.debug("getHwMagicWinEnabled isEnableTemp = {}", isEnable);
                        return isEnable;
                    }
                }
            }
            return false;
        } catch (ClassNotFoundException e) {
            exception = "getHwMagicWinEnabled invalid class";
        } catch (NoSuchMethodException e) {
            exception = "getHwMagicWinEnabled invalid method";
        } catch (SecurityException e) {
            exception = "getHwMagicWinEnabled SecurityException";
        } catch (IllegalArgumentException e) {
            exception = "getHwMagicWinEnabled invalid argument";
        } catch (IllegalAccessException e) {
            exception = "getHwMagicWinEnabled IllegalAccessException";
        } catch (InvocationTargetException ignored) {
            // the default message already describes this case
        }
        // Reached only when reflection fails; the message names the failing step, and the result
        // is false.
        FastLogger.error(exception);
        return false;
    }

    /**
     * 获取是否为魔窗模式
     *
     * @return true 为魔窗模式,false 非魔窗模式
     */
    private static boolean getHwMagicWindowEnable() {
        String exception = "getHwMagicWindowEnable InvocationTargetException";
        try {
            // Calls the Ex manager's static method with this app's package name. A Boolean result
            // clears sIsException; a non-Boolean result or any reflective failure sets it and
            // returns false.
            Class<?> clsHwMagicWindowManager = Class.forName(MAGIC_CLASS_NAME_EX);
            Method method = clsHwMagicWindowManager.getMethod(MAGIC_METHOD_NAME_EX, String.class);
            Object packageName = AppUtils.getPackageName();
            Object isSwitch = method.invoke(null, packageName);
            if (isSwitch instanceof Boolean) {
                boolean isEnable = (boolean) isSwitch;
                sIsException = false;
                FastLogger.debug(" getHwMagicWindowEnable isEnable = {}", isEnable);
                return isEnable;
            }
            sIsException = true;
            return false;
        } catch (ClassNotFoundException e) {
            exception = "getHwMagicWindowEnable invalid class";
        } catch (NoSuchMethodException e) {
            exception = "getHwMagicWindowEnable invalid method";
        } catch (SecurityException e) {
            exception = "getHwMagicWindowEnable SecurityException";
        } catch (IllegalArgumentException e) {
            exception = "getHwMagicWindowEnable invalid argument";
        } catch (IllegalAccessException e) {
            exception = "getHwMagicWindowEnable IllegalAccessException";
        } catch (InvocationTargetException ignored) {
            // the default message already describes this case
        }
        FastLogger.error(exception);
        sIsException = true;
        return false;
    }

    /**
     * 获取左右margin
     *
     * @param context      上下文
     * @param start        开始位置
     * @param span         占用的格子数
     * @param gutterModule 间隔模式
     * @return 左右margin
     */
    public static float[] getLeftAndRightMargin(Context context, int start, int span, int gutterModule) {
        // Returns {left, right} in dp for a block of columns from index start through index span
        // on the current grid. Any invalid input or unknown grid or gutter mode gives {0, 0}.
        float[] result = {0, 0};
        // start must not exceed span, because span is the index of the last covered column, not a
        // count.
        if (start < 0 || span < 0 || start > span || context == null) {
            return result;
        }
        String gridModel = getGridModel(context);
        if (TextUtils.isEmpty(gridModel)) {
            return result;
        }
        int gutter = getGutterByModle(gutterModule);
        if (gutter == 0) {
            return result;
        }
        int gridWidth;
        int stdMarign;
        // Each grid model fixes a column count and an outer margin. NORMAL always uses a 16 dp
        // margin whatever the gutter mode, while the pad models take it from the per-mode helpers
        // below.
        if (TextUtils.equals(PAD_LAND, gridModel)) {
            gridWidth = 12;
            stdMarign = DensityUtils.getPadLindMargin(gutterModule);
        } else if (TextUtils.equals(PAD_PORT_OR_MATEX, gridModel)) {
            gridWidth = 8;
            stdMarign = DensityUtils.getPadPorOrMatextMargin(gutterModule);
        } else if (TextUtils.equals(PAD_SMALL_PORT, gridModel)) {
            gridWidth = 4;
            stdMarign = DensityUtils.getPadNormalMargin(gutterModule);
        } else if (TextUtils.equals(NORMAL, gridModel)) {
            gridWidth = 4;
            stdMarign = 16;
        } else {
            return result;
        }

        // Column indices must lie inside the grid; for example asking NORMAL (4 columns) for span
        // 4 or more gives {0, 0}.
        if (start >= gridWidth || span >= gridWidth) {
            return result;
        }
        int screenWidth = getScreenWidthDp(context);
        // unit is one column width plus one gutter: (screen - 2 * margin - gutters between
        // columns) / columns + gutter. Example NORMAL, 360 dp, card mode: (360 - 32 - 3 * 8) / 4 +
        // 8 = 84.
        float unit = (screenWidth - (stdMarign << 1) - ((gridWidth - 1) * gutter)) / (float) gridWidth + gutter;
        // Left margin skips start whole units; right margin skips the units after column span.
        // Example: start 0, span 3 on the grid above gives 16 and 84 * 0 + 16 = 16.
        result[0] = (start) * unit + stdMarign;
        result[1] = unit * (gridWidth - span - 1) + stdMarign;
        return result;
    }

    /**
     * 是否魔窗
     *
     * @return true 是,  false 不是
     */
    public static boolean getMagicWindowEnable() {
        // Only the first call runs the reflective lookups; later calls reuse sMagicStatus, so a
        // change to the magic-window setting during the process is not seen here.
        FastLogger.debug("getMagicWindowEnable sMagicStatus = {}", sMagicStatus);
        boolean isEnable;
        if (sMagicStatus == -1) {
            isEnable = getHwMagicWinEnabled();
            sMagicStatus = isEnable ? 1 : 0;
        } else {
            isEnable = (sMagicStatus == 1);
        }
        FastLogger.debug("getMagicWindowEnable isEnable = {}", isEnable);
        return isEnable;
    }

    /**
     * Outer margin in dp for the 12-column grid: 48 for default and grid modes, 8 for card mode, 0
     * otherwise.
     */
    private static int getPadLindMargin(int gutterModule) {
        if (gutterModule == 0) {
            return 48;
        } else if (gutterModule == GRID_MODLE_GIRD) {
            return 48;
        } else if (gutterModule == GRID_MODLE_CARD) {
            return 8;
        }
        return 0;
    }

    /**
     * Outer margin in dp for the small pad 4-column grid: 24 for default and grid modes, 8 for
     * card mode, 0 otherwise.
     */
    private static int getPadNormalMargin(int gutterModule) {
        if (gutterModule == 0) {
            return 24;
        } else if (gutterModule == GRID_MODLE_GIRD) {
            return 24;
        } else if (gutterModule == GRID_MODLE_CARD) {
            return 8;
        }
        return 0;
    }

    /**
     * Outer margin in dp for the 8-column grid: 32 for default and grid modes, 8 for card mode, 0
     * otherwise.
     */
    private static int getPadPorOrMatextMargin(int gutterModule) {
        if (gutterModule == 0) {
            return 32;
        } else if (gutterModule == GRID_MODLE_GIRD) {
            return 32;
        } else if (gutterModule == GRID_MODLE_CARD) {
            return 8;
        }
        return 0;
    }

    /**
     * 获取屏幕物理尺寸
     *
     * @param context Context
     * @return 屏幕物理尺寸, Context为null时, return 0
     */
    public static double getPhysicsScreenSize(Context context) {
        if (context == null) {
            return 0;
        }
        // Unlike getDisplayMetrics(Context), the service is type-checked here, so a missing window
        // manager returns 0 instead of failing.
        Object manager = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = null;
        if (manager instanceof WindowManager) {
            windowManager = (WindowManager) manager;
        }
        if (windowManager == null) {
            FastLogger.info("getScreenWidth : invalid window manager");
            return 0;
        }
        Point point = new Point();
        // Uses the real display size, including system decorations, so the diagonal reflects the
        // panel rather than the app window.
        windowManager.getDefaultDisplay().getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Diagonal in inches from separate horizontal and vertical dpi. Example: 1080 x 2340 px at
        // 400 dpi gives 2.7 and 5.85 inches, and a diagonal of about 6.44.
        double x = Math.pow(point.x / displayMetrics.xdpi, 2);
        double y = Math.pow(point.y / displayMetrics.ydpi, 2);
        return Math.sqrt(x + y);
    }

    /**
     * getRealMetrics
     *
     * @param context context
     * @return DisplayMetrics
     */
    public static DisplayMetrics getRealMetrics(Context context) {
        // Only a context that unwraps to a FragmentActivity yields metrics; any other context
        // returns null, which makes setDialogAttributes return early.
        Activity activity = scanForActivity(context);
        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(dm);
            return dm;
        }
        return null;
    }

    /**
     * 大屏规范之适配栏数
     *
     * @param context 上下文
     * @return int 布局放在两边的宽度
     */
    public static int getRootViewLeftRightPadding(Context context) {
        // Uses the same width thresholds as getGridModel with the default-mode margins, converted
        // to px: 48, 32 or 24 dp on the pad grids and 16 dp otherwise.
        int screenWidth = DensityUtils.getScreenWidthDp(context);
        if (screenWidth >= DensityUtils.TWELVE_GRID_SCREEN_WIDTH) {
            return SizeUtils.dp2px(DensityUtils.getPadLindMargin(0));
        } else if (screenWidth >= DensityUtils.EIGHT_GRID_SCREEN_WIDTH) {
            return SizeUtils.dp2px(DensityUtils.getPadPorOrMatextMargin(0));
        } else if (screenWidth >= DensityUtils.FOUR_GRID_SCREEN_WIDTH && DensityUtils.isPad(context)) {
            return SizeUtils.dp2px(DensityUtils.getPadNormalMargin(0));
        }
        return SizeUtils.dp2px(16);
    }

    /**
     * 获取屏幕高
     *
     * @param context context
     * @return 高, Context为null时, 返回0
     */
    public static int getScreenHeightDp(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Height in dp rounded to nearest, e.g. 2340 px at density 3.0 gives 780. This is the
        // app's current display metrics, not the real panel size.
        return FloatUtil.floatToInt((dm.heightPixels / dm.density) + ROUNDING);
    }

    /**
     * 获取屏幕高
     *
     * @param context context
     * @return 高, Context为null时, 返回0
     */
    public static int getScreenHeightPx(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // heightPixels is already an int, so adding 0.5 and converting returns it unchanged.
        return FloatUtil.floatToInt(dm.heightPixels + ROUNDING);
    }

    /**
     * 获取屏幕宽
     *
     * @param context context
     * @return 宽, Context为null时, 返回0
     */
    public static int getScreenWidthDp(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width in dp rounded to nearest, e.g. 1080 px at density 3.0 gives 360.5 before
        // conversion, hence 360. All grid thresholds in this class compare against this value.
        return FloatUtil.floatToInt((dm.widthPixels / dm.density) + ROUNDING);
    }

    /**
     * 获取屏幕宽
     *
     * @param context context
     * @return 宽, Context为null时, 返回0
     */
    public static int getScreenWidthPx(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return FloatUtil.floatToInt(dm.widthPixels + ROUNDING);
    }

    /**
     * 获取占位栏数的view宽度
     *
     * @param context        context
     * @param columnsPlace   栏数
     * @param gridModuleType grid类型
     * @return view宽度
     */
    public static float getViewWidthByGrid(Context context, int columnsPlace, int gridModuleType) {
        // Returns the dp width covered by columnsPlace columns starting at column 0, or 0 when the
        // count is not positive.
        if (context == null) {
            return 0;
        }
        if (columnsPlace <= 0) {
            return 0;
        }
        // span is an index, so N columns is span N - 1. Example on a 1280 dp 12-column grid in
        // card mode: unit 106, margins 8 and 644, width 1280 - 8 - 644 = 628, i.e. 6 columns of 98
        // plus 5 gutters of 8.
        float[] result = getLeftAndRightMargin(context, 0, columnsPlace - 1, gridModuleType);
        // Both margins are at least the standard margin whenever the grid lookup succeeds, so a
        // zero here means the lookup fell back to {0, 0}, e.g. more columns requested than the
        // grid has; the width is then 0.
        if (result[0] != 0 && result[1] != 0) {
            return DensityUtils.getScreenWidthDp(context) - result[0] - result[1];
        }
        return 0;
    }

    private static int getWidthWithBigScreenPadLandscapeMagic(Context context, int modle, float ratioOfScreenWidthToHeight) {
        // Narrow-screen magic-window case on a large screen: a width-to-height ratio above 0.56
        // uses 2 columns, otherwise 3.
        int columnsPlace = ratioOfScreenWidthToHeight > RATIO_FOUR_COLUMNS ? 2 : 3;
        float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
        return dipToPx(context, viewWidthByGrid);
    }

    private static int getWidthWithSmallScreenPadLandscapeMagic(Context context, int modle, float ratioOfScreenWidthToHeight) {
        // Narrow-screen magic-window case on a small screen: ratio above 0.56 uses 3 columns,
        // otherwise 4, one more than the large-screen variant.
        int columnsPlace = ratioOfScreenWidthToHeight > RATIO_FOUR_COLUMNS ? 3 : 4;
        float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
        return dipToPx(context, viewWidthByGrid);
    }

    /**
     * 大屏形态下设置默认显示模式
     *
     * @param window window
     */
    public static void initDisplayMode(Window window) {
        String catches = "initDisplayMode InvocationTargetException";
        try {
            if (window == null) {
                FastLogger.warn("getWindow is null.");
                return;
            }

            // Wraps the window's current LayoutParams in the reflected extension class and calls
            // setDisplaySideMode on that wrapper.
            Object[] params = new Object[] { window.getAttributes() };
            Class<?> clazz = Class.forName(LAYOUT_PARAMS_EX_NAME);
            Object obj = clazz.getConstructor(WindowManager.LayoutParams.class)
                .newInstance(params);
            Method method = clazz.getMethod(SET_DISPLAY_MODE_METHOD, int.class);
            method.invoke(obj, DISPLAY_MODE_ALWAYS);
            return;
        } catch (ClassNotFoundException e) {
            catches = "initDisplayMode invalid class";
        } catch (NoSuchMethodException e) {
            catches = "initDisplayMode invalid method";
        } catch (SecurityException e) {
            catches = "initDisplayMode SecurityException";
        } catch (IllegalArgumentException e) {
            catches = "initDisplayMode invalid argument";
        } catch (InstantiationException e) {
            catches = "initDisplayMode InstantiationException";
        } catch (IllegalAccessException e) {
            catches = "initDisplayMode IllegalAccessException";
        } catch (InvocationTargetException ignored) {
            // the default message already describes this case
        }
        FastLogger.error(catches);

    }

    /**
     * 是否为曲面屏
     *
     * @return 是否为曲面屏, true表示是
     */
    public static boolean isCurveScreen() {
        // Any positive left edge width from HorizontalPaddingUtil counts as a curved screen.
        int leftEdgeWidth = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        return leftEdgeWidth > 0;
    }

    /**
     * 判断是否为中国版绿色大陆
     *
     * @return 绿色大陆true, 非绿色大陆false
     */
    public static boolean isGreenLand() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return model.startsWith(GREEN_LAND_MODEL_OUTER) || model.startsWith(GREEN_LAND_MODEL_INNER);
    }

    /**
     * 判断是否为Gxx
     *
     * @return 是否为Gxx, true表示是, false表示不是
     */
    public static boolean isGxxFullSpread() {
        // All three conditions must hold: Harmony, a matching model prefix, and the fold display
        // mode equal to DISPLAY_MODE_GLOBAL_FULL.
        if (!RefSystemProperties.isVersionHarmony()) {
            return false;
        }
        if (!isGreenLand()) {
            return false;
        }
        try {
            if (HwFoldScreenManagerEx.getDisplayMode() == DISPLAY_MODE_GLOBAL_FULL) {
                return true;
            }
        } catch (RuntimeException runtimeException) {
            FastLogger.debug("getDisplayMode error");
        }
        return false;
    }

    /**
     * 判断是否为折叠屏形态设备
     *
     * @return 是否为折叠屏形态设备
     */
    public static boolean isHuaweiFoldableDevice() {
        // The feature-flag check runs first; the fixed device-name list is consulted only when it
        // is false.
        return isHwFoldableDeviceNew() || isHwFoldableDeviceObsolete();
    }

    private static boolean isHwFoldableDeviceNew() {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            // Requires AppContext to hold a context already, since getContext() is dereferenced
            // directly.
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager != null) {
                return packageManager
                        .hasSystemFeature("com.huawei.hardware.sensor.posture");
            }
        }
        return false;
    }

    private static boolean isHwFoldableDeviceObsolete() {
        if (!"HUAWEI".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        String device = Build.DEVICE;
        // Matches Build.DEVICE case-insensitively against a fixed list, and only when the brand
        // check passed.
        return "unknownRLI".equalsIgnoreCase(device)
                || "HWTAH".equalsIgnoreCase(device)
                || "unknownRHA".equalsIgnoreCase(device)
                || "HWTAH-C".equalsIgnoreCase(device);
    }

    public static boolean isLcdScreenBig(Context context) {
        int screenWidth = getScreenWidthDp(context);
        // Strictly greater than 860 dp, so exactly 860 is not considered big.
        if (screenWidth > 860) {
            return true;
        }
        return false;
    }

    /**
     * isMateX
     *
     * @return The determined Boolean value
     */
    public static boolean isMateX() {
        // Any value of the property counts; only the "unknown" default, meaning the property is
        // absent, returns false.
        String mateXSxing = RefSystemProperties.get("ro.config.hw_fold_disp", "unknown");
        return !TextUtils.equals(mateXSxing, "unknown");
    }

    private static boolean isNoteTenPhone() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // A substring match, so any model string containing this identifier qualifies.
        if (model.contains("RVL-AL09")) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为Pad
     *
     * @param context 上下文
     * @return Pad为true
     */
    public static boolean isPad(Context context) {
        // Order matters: the full-spread state forces true before the isMateX or model exclusion
        // can force false, and only then is the cached physical screen test used.
        if (DensityUtils.isGxxFullSpread()) {
            return true;
        }
        if (DensityUtils.isMateX() || isNoteTenPhone()) {
            return false;
        }
        return isPadScreen(context);
    }

    /**
     * True only for an Activity on a pad whose window width equals 9/16 of the display height plus
     * 1 px, e.g. heightPixels 1600 gives 1600 * 9 / 16 + 1 = 901 with integer division.
     */
    private static boolean isPadDevicePage(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }

        Window window = ((Activity) context).getWindow();
        if (window == null) {
            return false;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return false;
        }

        DisplayMetrics dm = DensityUtils.getDisplayMetrics(window);
        int suitWidth = (dm.heightPixels * 9 / 16) + 1;
        if (isPad(context) && layoutParams.width == suitWidth) {
            return true;
        }

        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean isPadInMultiWindowMode(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        // Reflects the activity's current multi-window state; non-Activity contexts always give
        // false.
        return ((Activity) context).isInMultiWindowMode();
    }

    public static boolean isPadLandscape(Context context) {
        if (context == null || context.getResources() == null) {
            return false;
        }

        Configuration config = context.getResources().getConfiguration();
        if (config == null) {
            return false;
        }
        int orientation = config.orientation;
        // Orientation comes from the context's configuration, so the same pad gives different
        // answers as it rotates.
        if (isPad(context) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    public static boolean isPadLandscapeMagic(Context context) {
        // The cached magic-window switch is checked first, so a null context is reported only when
        // the feature is enabled.
        boolean isMagic = getMagicWindowEnable();
        if (!isMagic) {
            return false;
        }

        if (context == null) {
            FastLogger.error("isPadLandscapeMagic: context is null");
            return false;
        }
        String configuration = getConfigurationFromResources(context);
        // Detects magic-window mode from text inside the configuration's string form, so the check
        // depends on those markers appearing in Configuration.toString.
        return configuration.contains("hw-magic-windows")
                || configuration.contains("hwMultiwindow-magic");
    }

    /**
     * isPadPortrait
     *
     * @param context context
     * @return The determined Boolean value
     */
    public static boolean isPadPortrait(Context context) {
        if (context == null || context.getResources() == null) {
            return false;
        }

        Configuration config = context.getResources().getConfiguration();
        if (config == null) {
            return false;
        }
        int orientation = config.orientation;
        return isPad(context) && orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 是否是Pad
     *
     * @param context
     * @return true :是Pad, false :不是Pad
     */
    public static boolean isPadScreen(Context context) {
        // Once a full evaluation has run, the answer ignores the context passed, even if it
        // differs. Early returns for null inputs below do not set the cache, so a later call can
        // still evaluate.
        if (sIsJudgePad) {
            return sIsPadMode;
        }
        if (context == null || context.getResources() == null ||
                context.getResources().getDisplayMetrics() == null || context.getResources().getConfiguration() == null) {
            return false;
        }
        WindowManager windowManager = FindBugs.cast(context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return false;
        }

        Point point = new Point();
        display.getRealSize(point);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        FastLogger.debug("Pixels: {}, dpi: {}, point: {}", dm.widthPixels + "x" + dm.heightPixels, dm.xdpi + "x" + dm.ydpi,
            point.x + "x" + point.y);

        // The smaller of the two dpi values is used for both axes, which gives the larger of the
        // two possible inch estimates.
        float xydpi = Math.min(dm.xdpi, dm.ydpi);
        double widthInch = FloatUtil.floatDiv(point.x, xydpi);
        double heightInch = FloatUtil.floatDiv(point.y, xydpi);
        // Example: a real size of 1600 x 2560 at 320 dpi gives 5 x 8 inches and a diagonal of
        // about 9.43, so isPadInchesMode is true.
        double screenInches = Math.sqrt(Math.pow(widthInch, 2)
            + Math.pow(heightInch, 2));
        boolean isPadInchesMode = (screenInches >= STANDARD_PAD_SIZE);
        FastLogger.debug("screenInches: {}, isPadInchesMode: {}", screenInches, isPadInchesMode);

        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Size class LARGE or XLARGE in the configuration's screenLayout bits.
        boolean isPadGoogleMode = (((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE));
        FastLogger.debug("screenLayout: {}, isPadGoogleMode: {}", screenLayout, isPadGoogleMode);

        // A pad needs both tests to pass; the result is cached before returning.
        sIsJudgePad = true;
        if (!isPadGoogleMode) {
            sIsPadMode = false;
        } else {
            sIsPadMode = isPadInchesMode;
        }
        return sIsPadMode;
    }

    /**
     * 是否是铺开的大屏状态
     *
     * @param context
     * @return true：是，false：否
     */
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
        // Only a LARGE or XLARGE screen size class can count as spread; smaller classes return
        // false at once.
        int screenLayout = configuration.screenLayout;
        boolean isLarge = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            == Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean isXLarge = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        if (!(isLarge || isXLarge)) {
            return false;
        }

        // 返回true表示认为是铺开状态
        if (isPadDevicePage(context)) {
            // A pad activity whose window has the pad-page width is reported as not spread.
            FastLogger.debug("is pad device page");
            return false;
        }

        return true;
    }

    /**
     * Walks ContextWrapper base contexts recursively until a FragmentActivity is found; a plain
     * Activity is itself a ContextWrapper, so the walk continues into its base context and
     * normally ends with null.
     */
    public static FragmentActivity scanForActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * setDialogAttributes
     *
     * @param window window
     * @param context context
     */
    public static void setDialogAttributes(Window window, Context context) {
        // Defaults to card mode, which uses the 8 dp gutter and the card margins.
        setDialogAttributes(window, context, DensityUtils.GRID_MODLE_CARD);
    }

    /**
     * 设置accessiblesObject可访问
     *
     * @param accessible 要设置可访问的accessible
     */
    private static void setElementAccess(final AccessibleObject accessible) {
        // Runs setAccessible inside a privileged action so reflective calls to non-public members
        // can proceed.
        AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
            accessible.setAccessible(true);
            return null;
        });
    }

    /**
     * Screens of 12 inches or more: 12-column width uses 4 columns above a 1.33 ratio, else 5;
     * 8-column width uses 3 above 0.75, else 4. Each case is one column fewer than
     * setParamsForSmallScreen.
     */
    private static int setParamsForBigScreen(Context context, int modle, WindowManager.LayoutParams layoutParams, float screenWidth,
        float ratioOfScreenWidthToHeight) {
        int width;
        if (screenWidth >= TWELVE_GRID_SCREEN_WIDTH) {
            int columnsPlace = ratioOfScreenWidthToHeight > RATIO_TWELVE_COLUMNS ? 4 : 5;
            float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
            width = dipToPx(context, viewWidthByGrid);
        } else if (screenWidth >= EIGHT_GRID_SCREEN_WIDTH) {
            int columnsPlace = ratioOfScreenWidthToHeight > RATIO_EIGHT_COLUMNS ? 3 : 4;
            float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
            width = dipToPx(context, viewWidthByGrid);
        } else {
            // Below 600 dp, only magic-window mode keeps the centered dialog; otherwise the phone
            // layout is used and its bottom gravity is kept by returning early.
            if (!isPadLandscapeMagic(context)) {
                return setParamsForPhone(context, modle, layoutParams);
            }
            width = getWidthWithBigScreenPadLandscapeMagic(context, modle, ratioOfScreenWidthToHeight);
        }
        // 中间显示
        layoutParams.gravity = Gravity.CENTER;
        return width;
    }

    private static int setParamsForPhone(Context context, int modle, WindowManager.LayoutParams layoutParams) {
        // Phone layout: four columns, which on the NORMAL grid is the full width minus two 16 dp
        // margins, e.g. 328 dp on a 360 dp screen.
        float viewWidthByGrid = getViewWidthByGrid(context, 4, modle);
        int width = dipToPx(context, viewWidthByGrid);
        // 底部显示
        layoutParams.gravity = Gravity.BOTTOM;
        // Lifts the bottom-anchored dialog 16 dp above the bottom edge.
        layoutParams.y = dipToPx(context, 16);
        return width;
    }

    /**
     * 根据不同的情况去设置宽度和弹窗位置
     *
     * @param context
     * @param modle
     * @param layoutParams
     * @param screenWidth
     * @param ratioOfScreenWidthToHeight
     * @return
     */
    private static int setParamsForSmallScreen(Context context, int modle, WindowManager.LayoutParams layoutParams, float screenWidth,
        float ratioOfScreenWidthToHeight) {
        int width;
        // Screens under 12 inches: 12-column width uses 5 columns above a 1.33 ratio, else 6;
        // 8-column width uses 4 above 0.75, else 5. A wider screen relative to its height gets
        // fewer columns.
        if (screenWidth >= TWELVE_GRID_SCREEN_WIDTH) {
            int columnsPlace = ratioOfScreenWidthToHeight > RATIO_TWELVE_COLUMNS ? 5 : 6;
            float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
            width = dipToPx(context, viewWidthByGrid);
        } else if (screenWidth >= EIGHT_GRID_SCREEN_WIDTH) {
            int columnsPlace = ratioOfScreenWidthToHeight > RATIO_EIGHT_COLUMNS ? 4 : 5;
            float viewWidthByGrid = getViewWidthByGrid(context, columnsPlace, modle);
            width = dipToPx(context, viewWidthByGrid);
        } else {
            if (!isPadLandscapeMagic(context)) {
                return setParamsForPhone(context, modle, layoutParams);
            }
            width = getWidthWithSmallScreenPadLandscapeMagic(context, modle, ratioOfScreenWidthToHeight);
        }
        // 中间显示
        layoutParams.gravity = Gravity.CENTER;
        return width;
    }

    /**
     * spToPx
     *
     * @param context context
     * @param sp      The sp of value
     * @return 转化的结果
     */
    public static int spToPx(Context context, float sp) {
        if (context == null) {
            return (int) sp;
        }

        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                // Uses scaledDensity, so the result follows the user's font scale as well as
                // screen density, unlike dipToPx.
                return (int) (sp * displayMetrics.scaledDensity + ROUNDING);
            }
        }
        return (int) sp;
    }

    /**
     * updateViewPadding
     *
     * @param view view
     */
    public static void updateViewPadding(View view) {
        // Defaults: 32 dp sides on grids of 600 dp and wider, reduced by 16 dp on the 8-column
        // grid, and no side padding below 600 dp.
        updateViewPadding(view, 32, 32, 0, 0);
    }

    /**
     * 提取相同代码片段获取DisplayMetrics对象
     *
     * @param window -
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Window window) {
        // A fresh DisplayMetrics is returned when the window, its manager or its display is null,
        // so callers get zero sizes rather than null.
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

    /**
     * setDialogAttributes page
     *
     * @param window window
     * @param context context
     * @param modle modle
     */
    public static void setDialogAttributes(Window window, Context context, int modle) {
        if (window == null || context == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }

        // The metrics only gate the method: if the context does not unwrap to a FragmentActivity,
        // the window is left unchanged.
        DisplayMetrics dm = getRealMetrics(context);
        if (dm == null) {
            return;
        }

        float screenWidth = DensityUtils.getScreenWidthDp(context);
        float screenHeight = DensityUtils.getScreenHeightDp(context);
        FastLogger.info("screenWidth:", screenWidth, "screenHeight", screenHeight);
        // Ratio of dp width to dp height; above 1 is landscape. It picks the column count in the
        // small- and large-screen helpers.
        float ratioOfScreenWidthToHeight = screenWidth / screenHeight;
        // Physical diagonal under 12 inches uses the small-screen column counts, otherwise the
        // large-screen ones. The helper also sets gravity and, for the phone layout, the y offset.
        if (DensityUtils.getPhysicsScreenSize(context) < 12.0) {
            layoutParams.width = setParamsForSmallScreen(context, modle, layoutParams, screenWidth, ratioOfScreenWidthToHeight);
        } else {
            layoutParams.width = setParamsForBigScreen(context, modle, layoutParams, screenWidth, ratioOfScreenWidthToHeight);
        }
        // The modified LayoutParams take effect only when written back to the window here.
        window.setAttributes(layoutParams);
    }

    /**
     * 填充左右padding
     *
     * @param view              view
     * @param leftPaddingLarge  左侧边界
     * @param rightPaddingLarge 右侧边界
     * @param leftPaddingSmall  左侧边界
     * @param rightPaddingSmall 右侧边界
     */
    public static void updateViewPadding(View view, int leftPaddingLarge, int rightPaddingLarge, int leftPaddingSmall,
        int rightPaddingSmall) {
        if (view == null) {
            return;
        }
        int leftPadting = leftPaddingLarge;
        int rightPadding = rightPaddingLarge;
        // Width is measured on the view's own context, while dp-to-px conversion uses the
        // application context.
        Context context = AppUtils.getAppContext();
        int gridType = DensityUtils.getScreenWidthDp(view.getContext());

        // 12-column widths use the large values, widths under 600 dp use the small ones, and the
        // 8-column range uses the large values minus 16 dp. Example with the defaults at 700 dp:
        // 16 dp on each side.
        if (gridType >= DensityUtils.TWELVE_GRID_SCREEN_WIDTH) {
            leftPadting = DensityUtils.dipToPx(context, leftPaddingLarge);
            rightPadding = rightPaddingLarge;
        } else if (gridType < DensityUtils.EIGHT_GRID_SCREEN_WIDTH) {
            leftPadting = DensityUtils.dipToPx(context, leftPaddingSmall);
            rightPadding = rightPaddingSmall;
        } else {
            leftPadting = DensityUtils.dipToPx(context, leftPaddingLarge - 16);
            rightPadding = rightPaddingLarge - 16;
        }
        // Top and bottom padding are always set to 0, replacing any existing vertical padding; the
        // right value is converted here, and the left one was converted in the branch above.
        view.setPadding(leftPadting, 0,
            DensityUtils.dipToPx(context, rightPadding), 0);
    }

}
