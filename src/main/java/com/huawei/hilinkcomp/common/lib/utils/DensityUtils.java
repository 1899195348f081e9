/*
 * Screen-size helpers that convert dp and sp to pixels, sort the current screen into a grid mode,
 * work out grid margins, detect pads, foldables and split or half-width windows, and size and
 * place dialog windows. Pad detection is computed once from physical size and screen layout, then
 * cached in two static flags, and isPad, getGridModle and every dialog helper reuse that cached
 * result. The dialog helpers read window metrics through getDisplayMetrics, choose a centered or
 * bottom layout from isScreenSpread and isPadLandscapeMode, and only take effect once the changed
 * attributes are written back to the window.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 密度工具类
 */

public class DensityUtils {
    /** 平板竖屏&&折叠屏外屏模式 */
    public static final String PAD_PORT_OR_MATEX = "pad_port";

    /** 稍大手机竖屏模式 */
    public static final String BIG_PHONE = "big_phone";

    /** 普通手机模式 */
    public static final String NORMAL = "normal";

    /** 平板横屏 */
    public static final String PAD_LAND = "pad_land";

    /** 手机其它模式 */
    public static final String PAD_SMALL_PORT = "pad_small";

    /** 栅格化标准宽度 */
    public static final int STANDARD_WIDTH = 9;

    /** 栅格化标准高度 */
    public static final int STANDARD_HEIGHT = 16;

    /** 整数定义 */
    public static final int DELTA = 1;

    /**
     * Regex form of a dot for String.split, because a bare "." would match every character;
     * CONTAIN_NUMBER_SPLIT is the literal form used with contains.
     */
    private static final String NUMBER_SPLIT = "\\.";

    private static final String TAG = "DensityUtils";

    /**
     * Added before a float is cast to int so the cast rounds positive values to the nearest whole
     * pixel instead of truncating them.
     */
    private static final float HALF_VALUE = 0.5f;

    /**
     * Minimum picker-dialog width in dp; it is converted to pixels before it is compared with a
     * pixel width.
     */
    private static final int DIALOG_MIN_WIDTH_PAD = 352;

    private static final String CONTAIN_NUMBER_SPLIT = ".";

    private static final int EMUI_TEN = 10;

    private static final String UNDERLINE = "_";

    private static final int HALF_NUM = 2;

    /**
     * 标准pad尺寸
     */
    private static final float STANDARD_PAD_SIZE = 8.45f;

    private static final int DEFAULT_RESOURCES_VALUE = 0;

    /**
     * Both marker strings are searched for inside the text of Configuration.toString() to detect
     * the magic-window environment.
     */
    private static final String MAGIC_WINDOWS = "hw-magic-windows";

    private static final String MULTI_WINDOWS_MAGIC = "hwMultiwindow-magic";

    private static final double SCREEN_WIDTH_HALF = 0.5;

    private static final int DIALOG_PADDING_BOTTOM = 8;

    /**
     * Set once the pad check has run to completion; after that, isPadScreen returns isPadMode for
     * any context.
     */
    private static boolean isJudgePad = false;

    /**
     * Cached pad result; it is only meaningful while isJudgePad is true.
     */
    private static boolean isPadMode = false;

    private DensityUtils() {
    }

    /**
     * DP转换为像素
     *
     * @param context Context
     * @param dip dip
     * @return 像素
     */
    public static int dipToPx(Context context, float dip) {
        // A null context yields 0 pixels rather than an exception, so callers get a zero size.
        if (context == null) {
            LogUtil.e(TAG, "dipToPx() context is null!");
            return 0;
        }
        // dp转px
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, with density 2.75 and dip 3 the product is 8.25, plus 0.5 gives 8.75, and
        // the cast gives 8; negative inputs are truncated toward zero, so they do not round the
        // same way.
        return (int) (dip * scale + HALF_VALUE);
    }

    /**
     * float除法
     *
     * @param xPixels x轴像素
     * @param dpi float除法
     * @return 结果
     */
    public static float floatDiv(float xPixels, float dpi) {
        return (xPixels / dpi);
    }

    /**
     * 获取@dimen 里的值
     *
     * @param id int
     * @return 0 or 返回@dimen 里的值
     */
    public static int getDimensionPixelSize(int id) {
        // Uses the application context, not a caller's context, so values come from the app-wide
        // resources.
        Resources resources = App.getAppContext().getResources();
        if (resources == null) {
            LogUtil.e(TAG, "getDimensionPixelSize resources is null");
            return 0;
        }
        return resources.getDimensionPixelSize(id);
    }

    /**
     * 获取DisplayMetrics 防止空指针
     *
     * @param window Window
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Window window) {
        // On any null step the caller gets this fresh object with zero width and height, so later
        // size calculations produce zero instead of crashing.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            LogUtil.e(TAG, "getDisplayMetrics() window is null!");
            return displayMetrics;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            LogUtil.e(TAG, "getDisplayMetrics() windowManager is null!");
            return displayMetrics;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            LogUtil.e(TAG, "getDisplayMetrics() display is null!");
            return displayMetrics;
        }
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 获取pad上各个case的判断结果
     *
     * @param context context
     * @return result
     */
    public static String getGridModle(Context context) {
        if (context == null) {
            return "";
        }
        int width;
        // Width comes from CommonLibUtils and is checked against fixed breakpoints in falling
        // order; for example 700 gives PAD_PORT_OR_MATEX, 360 on a non-pad gives NORMAL, and 360
        // on a pad gives PAD_SMALL_PORT.
        width = CommonLibUtils.getScreenWidth(context);
        if (width >= 840) {
            return PAD_LAND;
        }
        if (width >= 600) {
            return PAD_PORT_OR_MATEX;
        }
        // The pad check uses the application context and the cached pad result, not the context
        // passed in.
        if (width >= 360 && isPad(App.getAppContext())) {
            return PAD_SMALL_PORT;
        }
        if (width > 360) {
            return BIG_PHONE;
        }
        return NORMAL;
    }

    /**
     * 根据尺寸维度获取右边和左边边距,根据不同的宽度计算出不同的值
     *
     * @param context context
     * @param startCol startCol
     * @param span span
     * @param gutterLevel 长度级别 0 ,1 ,2
     * @return array
     */
    public static float[] getLeftAndRightMargin(Context context, int startCol, int span, int gutterLevel) {
        // Rejects negative values and a start column past the span; together with the check
        // further down, span must also be smaller than the mode's column count.
        if (startCol < 0 || span < 0 || startCol > span) {
            return new float[] {0, 0};
        }
        if (context == null) {
            return new float[] {0, 0};
        }
        String gridModle = getGridModle(context);
        if (StringUtils.isEmpty(gridModle)) {
            return new float[] {0, 0};
        }
        // A gutter level outside 0 to 2 maps to a zero gutter and ends the calculation with zero
        // margins.
        int gutter = getGutterByModle(gutterLevel);
        if (gutter == 0) {
            return new float[] {0, 0};
        }
        int margin;
        int columnLen;
        // Only four modes have a column layout; PAD_SMALL_PORT falls through to the else branch
        // and gets zero margins.
        if (StringUtils.isEquals(PAD_LAND, gridModle)) {
            margin = getPadLindMargin(gutterLevel);
            columnLen = 12;
        } else if (StringUtils.isEquals(PAD_PORT_OR_MATEX, gridModle)) {
            margin = getPadPorOrMatextMargin(gutterLevel);
            columnLen = 8;
        } else if (StringUtils.isEquals(BIG_PHONE, gridModle)) {
            margin = getPadNormalMargin(gutterLevel);
            columnLen = 4;
        } else if (StringUtils.isEquals(NORMAL, gridModle)) {
            columnLen = 4;
            margin = 16;
        } else {
            return new float[] {0, 0};
        }
        if (startCol >= columnLen || span >= columnLen) {
            return new float[] {0, 0};
        }
        // 屏幕总长度
        int screenWidth = CommonLibUtils.getScreenWidth(context);
        screenWidth = screenWidth - margin * HALF_NUM;
        int divider = columnLen - DELTA;
        // 剩余宽度
        int restWidth = screenWidth - (divider * gutter);
        // 一列长度
        float columnWidth = (float) (restWidth) / columnLen;
        // 实际长度
        float realColumnWidth = (columnWidth + gutter);
        //  右间距
        float rightSpace = (columnLen - span - DELTA) * realColumnWidth + margin;
        // 左间距
        float leftSpace = startCol * realColumnWidth + margin;
        // The array order is left first, then right.
        return new float[] {leftSpace, rightSpace};
    }

    /**
     * 根据长度级别获取栅格间距
     *
     * @param gutterLevel 长度级别 0 , 1 , 2
     * @return 0 or 24,12,8
     */
    private static int getGutterByModle(int gutterLevel) {
        // Level 0 gives the widest gutter, and each later level is narrower.
        if (gutterLevel == 0) {
            return 24;
        } else if (gutterLevel == 1) {
            return 12;
        } else if (gutterLevel == 2) {
            return 8;
        }
        return 0;
    }

    /**
     * Outer margin for PAD_LAND; levels 0 and 1 share 48. The 0 fallback is not reached from
     * getLeftAndRightMargin, which has already returned for unknown levels.
     */
    private static int getPadLindMargin(int gutterLevel) {
        if (gutterLevel == 0) {
            return 48;
        } else if (gutterLevel == 1) {
            return 48;
        } else if (gutterLevel == 2) {
            return 8;
        }
        return 0;
    }

    /**
     * 根据不同的尺寸返回不同的值,正常情况的手机使用
     *
     * @param gutterLevel 长度级别 0 ,1 ,2
     * @return value
     */
    private static int getPadNormalMargin(int gutterLevel) {
        // Outer margin for BIG_PHONE, which differs from the fixed 16 used in NORMAL mode.
        if (gutterLevel == 0) {
            return 24;
        } else if (gutterLevel == 1) {
            return 24;
        } else if (gutterLevel == 2) {
            return 8;
        }
        return 0;
    }

    /**
     * Outer margin for PAD_PORT_OR_MATEX; levels 0 and 1 share 32 and level 2 drops to 8.
     */
    private static int getPadPorOrMatextMargin(int gutterLevel) {
        if (gutterLevel == 0) {
            return 32;
        } else if (gutterLevel == 1) {
            return 32;
        } else if (gutterLevel == 2) {
            return 8;
        }
        return 0;
    }

    private static boolean isActivityMagicWindowEnable(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        Configuration conf = resources.getConfiguration();
        if (conf == null) {
            return false;
        }
        // Detection is a plain substring search over the configuration's text, so it depends on
        // that text containing one of the two marker strings.
        String confString = conf.toString();
        if (TextUtils.isEmpty(confString)) {
            return false;
        }
        boolean result = confString.contains(MULTI_WINDOWS_MAGIC)
                || confString.contains(MAGIC_WINDOWS);
        LogUtil.i(TAG, "isActivityMagicWindowEnable","isActivityMagicWindowEnable result : ", result);
        return result;
    }

    /**
     * 判断是否emui10以上
     *
     * @return true表示emui10以上，false表示否
     */
    public static boolean isEmuiOverTen() {
        // The version text must contain a dot and an underscore; the part after the first
        // underscore is split on dots, and its first number must be strictly greater than 10.
        String emuiVersion = RefSystemProperties.getEmuiVersion();
        if (TextUtils.isEmpty(emuiVersion)) {
            return false;
        }
        if (!emuiVersion.contains(CONTAIN_NUMBER_SPLIT)) {
            return false;
        }
        int index =  emuiVersion.indexOf(UNDERLINE);
        // The start index works out to index + 1, so for a value shaped like "X_11.0.0" the
        // remainder is "11.0.0", which gives true, while "X_10.1.0" gives false.
        String emuiVersionNumber = emuiVersion.substring(emuiVersion.substring(0, index).length() + 1);
        String[] versionNumbers = emuiVersionNumber.split(NUMBER_SPLIT);
        int versionNumberLen = versionNumbers.length;
        if (versionNumberLen <= 0) {
            return false;
        }
        // A leading part that is not a number is logged and treated as false.
        try {
            //小于10直接返回false，然后大于10时返回true，其余直接返回false
            int firstLimit = Integer.parseInt(versionNumbers[0]);
            if (firstLimit > EMUI_TEN) {
                return true;
            }
        } catch (NumberFormatException numberException) {
            LogUtil.w(TAG, "NumberException");
            return false;
        }
        return false;
    }

    /**
     * 是否魔术窗环境
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isMagicWindowEnable(Context context) {
        return isActivityMagicWindowEnable(context);
    }

    /**
     * 检测当前设备是否为折叠屏设备
     *
     * @return boolean
     */
    public static boolean isMateX() {
        // The fold-display property is read with "unknown" as its default, so any value set on the
        // device, even an empty one, marks it as foldable.
        return !TextUtils.equals(RefSystemProperties.get("ro.config.hw_fold_disp", "unknown"), "unknown");
    }

    /**
     * 检测当前设备是否为pad
     *
     * @return boolean
     */
    public static boolean isPad(Context context) {
        // Foldables are excluded even when their screen passes the pad size test.
        return !isMateX() && isPadScreen(context);
    }

    /**
     * Accepts any Context but only works on an Activity, since it needs that activity's window
     * width.
     */
    private static boolean isPadDeviceHalfShowMode(Context activity) {
        if (!(activity instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) activity).getWindow();
        if (window == null) {
            return false;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return false;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(window);
        // Multiplies before dividing to keep integer precision; for a height of 1600, 1600*9/16 is
        // 900, plus 1 gives 901. This is the same width that setDialogShowPosition assigns.
        int screenHeightHalf = (displayMetrics.heightPixels) * STANDARD_WIDTH
            / STANDARD_HEIGHT + DELTA;
        return isPad(activity) && (layoutParams.width == screenHeightHalf);
    }

    /**
     * 判断是否为pad横屏
     *
     * @param context context
     * @return boolean
     */
    public static boolean isPadLandscapeMode(Context context) {
        boolean result = false;
        // A missing context or missing resources gives false rather than an exception.
        if (context == null || context.getResources() == null) {
            return result;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        int orientation = configuration.orientation;
        return isPad(context) && orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 根据屏幕物理尺寸和屏幕布局判断是否为pad屏幕，结果只计算一次后缓存
     *
     * @param context context
     * @return true:pad  false：mobile
     */
    public static boolean isPadScreen(Context context) {
        // Returns the cached answer without looking at the new context, so a change of display
        // after the first full check is not reflected.
        if (isJudgePad) {
            return isPadMode;
        }

        // These early false returns do not set isJudgePad, so the check runs again on the next
        // call.
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null
                || context.getResources().getConfiguration() == null) {
            return false;
        }

        WindowManager wm = null;
        Object obj = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        if (obj instanceof WindowManager) {
            wm = (WindowManager) obj;
        }

        if (wm == null || wm.getDefaultDisplay() == null) {
            return false;
        }

        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Dividing by the smaller dpi gives the larger inch estimate; for example, 1600x2560 real
        // pixels at 240 dpi gives about 6.67 by 10.67 inches, a diagonal near 12.6, which is at
        // least 8.45.
        float specialDpi = Math.min(dm.xdpi, dm.ydpi);
        double x = floatDiv(point.x, specialDpi);
        double y = floatDiv(point.y, specialDpi);
        boolean isPadSize = Math.sqrt(Math.pow(x, 2.0) +
                Math.pow(y, 2.0)) >= STANDARD_PAD_SIZE;
        //屏幕布局尺寸是否达到large
        boolean isPadScreen = (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        // The result is cached from here on, whichever branch follows.
        isJudgePad = true;
        // Both the large screen layout and the diagonal test must pass to count as a pad.
        if (!isPadScreen) {
            isPadMode = false;
            return false;
        }
        isPadMode = isPadSize;
        return isPadSize;
    }

    /**
     * 用于判断是否是pad半模式下显示
     *
     * @param context 上下文
     * @return 是否是pad半模式下显示
     */
    public static boolean isScreenSpread(Context context) {
        if (null == context) {
            LogUtil.e(TAG, "isScreenSpread() context is null!");
            return false;
        }
        boolean isSpread = false;
        // Only the exact LARGE size class qualifies; XLARGE and smaller layouts leave the result
        // false.
        if ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // 半模式判断：width = height / 16 * 9 + 1
            isSpread = !isPadDeviceHalfShowMode(context);
        }
        return isSpread;
    }

    /**
     * 根据不同状态设置AlertDialog的属性
     *
     * @param window    AlertDialog所在窗口
     * @param activity  启动AlertDialog的activity
     */
    public static void setDialogAttributes(Window window, Context activity) {
        if (window == null || activity == null) {
            LogUtil.e(TAG, "setDialogAttributes() parameter is null!");
            return;
        }
        // The layout params object is changed in place and only applied by the setAttributes call
        // at the end.
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            LogUtil.e(TAG, "setDialogAttributes() layoutParams is null!");
            return;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(window);
        //手机分屏及平板横屏需要设置AlertDialog在屏幕中间显示
        if (isScreenSpread(activity) || isPadLandscapeMode(activity)) {
            lp.width = (int) ((double) (displayMetrics.widthPixels) * SCREEN_WIDTH_HALF);
            lp.gravity = Gravity.CENTER;
        } else {
            // Other cases leave an 8 dp gap and lift the dialog 8 dp off the bottom; at density 3
            // on a 1080-pixel screen, width is 1056 and y is 24.
            lp.width = displayMetrics.widthPixels - dipToPx(activity, DIALOG_PADDING_BOTTOM);
            lp.gravity = Gravity.BOTTOM;
            lp.y = dipToPx(activity, DIALOG_PADDING_BOTTOM);
        }
        window.setAttributes(lp);
    }

    /**
     * 设置dialog的显示位置
     * pad上处于半模式时，dialog显示在屏幕中间
     *
     * @param window dialog所在的window
     * @param context Context
     */
    public static void setDialogShowPosition(Window window, Context context) {
        if (context == null || window == null) {
            return;
        }
        // On a pad the width is set to the 9:16 half-mode width, for example 901 for a 1600-pixel
        // height, and the dialog is centered vertically; every other device is centered both ways.
        if (DensityUtils.isPad(context)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics displayMetrics = getDisplayMetrics(window);
            layoutParams.width = displayMetrics.heightPixels * STANDARD_WIDTH / STANDARD_HEIGHT + DELTA;
            window.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 根据不同状态设置AlertDialog的属性
     *
     * @param window    AlertDialog所在窗口
     * @param context  AlertDialog所在上下文
     */
    public static void setPickerDialogAttributes(Window window, Context context) {
        if (window == null || context == null) {
            LogUtil.e(TAG, "setPickerDialogAttributes() parameter is null!");
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            LogUtil.e(TAG, "setPickerDialogAttributes() layoutParams is null!");
            return;
        }
        DisplayMetrics displayMetrics = getDisplayMetrics(window);
        //手机分屏及平板横屏需要设置AlertDialog在屏幕中间显示
        if (isScreenSpread(context) || isPadLandscapeMode(context)) {
            int width = (int) ((double) (displayMetrics.widthPixels) * SCREEN_WIDTH_HALF);
            // The 352 dp floor uses the application density; for example, half of 1200 is 600,
            // which is below 704 at density 2, so the width becomes 704.
            lp.width = width < dipToPx(App.getAppContext(), DIALOG_MIN_WIDTH_PAD)
                ? dipToPx(App.getAppContext(), DIALOG_MIN_WIDTH_PAD) : width;
            lp.gravity = Gravity.CENTER;
        } else {
            // Outside those modes the picker spans the full width and sits at the bottom, with no
            // side gap.
            lp.width = displayMetrics.widthPixels;
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    /**
     * 设置view的宽度
     *
     * @param view 需要设置宽度的view
     * @param width 设置宽度
     * @param isDip 是否为dip
     */
    public static void setWidthOfView(View view, float width, boolean isDip) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams linearParams =  view.getLayoutParams();
        // Dip values are converted with the application context's density; pixel values are only
        // rounded.
        if (isDip) {
            linearParams.width = dipToPx(App.getAppContext(), width);
        } else {
            linearParams.width = Math.round(width);
        }
        view.setLayoutParams(linearParams);
    }

    /**
     * sp单位转换为像素
     *
     * @param context Context
     * @param sp sp
     * @return 像素值
     */
    public static int spToPx(Context context, float sp) {
        if (null == context) {
            LogUtil.e(TAG, "spToPx() context is null!");
            return 0;
        }
        // scaledDensity includes the user's font scale, so the same sp gives more pixels when
        // larger text is chosen; for example, 14 sp at 3.3 gives 46.2 + 0.5, cast to 46.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + HALF_VALUE);
    }
}
