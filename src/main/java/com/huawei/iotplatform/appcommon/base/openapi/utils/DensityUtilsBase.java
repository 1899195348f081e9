/*
 * Static helpers for screen measurement and device form: they convert dp to pixels, read display
 * metrics, classify the device as tablet or unfolded, estimate the physical screen size and resize
 * views. Several methods use the application context from ActivityThread when no Context is
 * passed. getDisplayMetrics falls back to the system metrics when the context or its resources are
 * null, and the dp, ratio and size helpers all read through it. The constructor is protected, so
 * subclasses can add their own helpers.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemProperties;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * 屏幕密度与设备形态工具：dp/px 换算、平板/折叠屏判断、视图尺寸设置
 */
public class DensityUtilsBase {
    /**
     * Added before truncating to int, so a positive pixel value rounds to the nearest integer
     * instead of down.
     */
    private static final float HALF = 0.5f;

    /**
     * The two spread bounds are reciprocals (0.8 = 1 / 1.25), so the near-square test gives the
     * same answer in portrait and landscape.
     */
    private static final float SPREAD_RATIO_MIN = 0.8f;

    private static final float SPREAD_RATIO_MAX = 1.25f;

    /**
     * Model-name prefixes that isMateX matches against the start of the upper-cased Build.MODEL.
     */
    private static final String[] MATE_X_MODELS = {"TAH-", "RLI-", "TET-", "PAL-"};

    protected DensityUtilsBase() {
    }

    public static Context getAppContext() {
        // This may be null before the application object exists; getDisplayMetrics then falls back
        // to system metrics, and getDimensionPixelSize returns 0.
        return ActivityThread.currentApplication();
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // System resources are the fallback when no usable context is given.
        if (context == null || context.getResources() == null) {
            return Resources.getSystem().getDisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int dipToPx(Context context, float dipValue) {
        // Example: 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5, truncated to 44; 10 dp gives
        // 27.5 + 0.5 = 28.
        return (int) (dipValue * getDisplayMetrics(context).density + HALF);
    }

    public static int dipToPx(Context context, int dipValue) {
        return dipToPx(context, (float) dipValue);
    }

    public static int dipToPx(float dipValue) {
        return dipToPx(getAppContext(), dipValue);
    }

    public static int dipToPx(int dipValue) {
        return dipToPx(getAppContext(), (float) dipValue);
    }

    public static String getMachineModel() {
        // A null model becomes empty, so callers can upper-case it without a null check.
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static boolean isMateX() {
        String model = getMachineModel().toUpperCase(Locale.ROOT);
        for (String prefix : MATE_X_MODELS) {
            if (model.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设备特性为 tablet 即为平板
     */
    public static boolean isPad() {
        // The empty default keeps a missing property from matching.
        return "tablet".equals(SystemProperties.get("ro.build.characteristics", ""));
    }

    public static boolean isPad(Context context) {
        if (isPad()) {
            return true;
        }
        if (context == null || context.getResources() == null) {
            return false;
        }
        // screenLayout packs several fields; the mask leaves only the size class, and LARGE or
        // XLARGE counts as a tablet.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPadLandscape(Context context) {
        // isPad(context) accepts a null context, and the null checks that follow keep the
        // orientation read from failing in that case.
        return isPad(context) && context != null && context.getResources() != null
                && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 折叠屏展开：宽高比接近正方形
     */
    public static boolean isScreenSpreaded(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        // Guards the division below.
        if (metrics.heightPixels == 0) {
            return false;
        }
        // Example: 2200 x 2480 gives about 0.89 and counts as spread; 1080 x 2340 gives about 0.46
        // and does not.
        float ratio = (float) metrics.widthPixels / metrics.heightPixels;
        return ratio > SPREAD_RATIO_MIN && ratio < SPREAD_RATIO_MAX;
    }

    public static int getScreenHeightPx() {
        return getDisplayMetrics(getAppContext()).heightPixels;
    }

    public static int getScreenPixelWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getDefaultDisplayDensity() {
        // The stable density ignores the user's display-size setting, unlike the current metrics.
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such dimension, and that case is
        // answered with 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 屏幕物理对角线尺寸（英寸）
     */
    public static double getPhysicsScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Object service = context == null ? null : context.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            // Real metrics cover the full panel including the system bars, unlike the metrics from
            // getDisplayMetrics.
            Display display = ((WindowManager) service).getDefaultDisplay();
            display.getRealMetrics(metrics);
        } else {
            metrics = getDisplayMetrics(context);
        }
        if (metrics.xdpi <= 0 || metrics.ydpi <= 0) {
            return 0;
        }
        // Each side in inches is pixels divided by dots per inch; 1080 x 2340 at 400 dpi gives 2.7
        // and 5.85, a diagonal of about 6.44.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /**
     * 设置视图宽度，isDp 为 true 时 width 按 dp 换算
     */
    public static void setWidthOfView(View view, float width, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params is left unchanged.
        if (params == null) {
            return;
        }
        // Without dp the width is truncated, so 12.7 becomes 12; MATCH_PARENT (-1) passes through
        // unchanged.
        params.width = isDp ? dipToPx(view.getContext(), width) : (int) width;
        view.setLayoutParams(params);
    }

    /**
     * 设置视图上边距，isDp 为 true 时 margin 按 dp 换算
     */
    public static void setTopMarginOfView(LinearLayout view, float margin, boolean isDp) {
        // Only margin-capable params have a topMargin; any other params are ignored.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = isDp ? dipToPx(view.getContext(), margin) : (int) margin;
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(params);
    }

    public static int getDimensionPixelSize(int resId) {
        Context context = getAppContext();
        // Returns 0 without an application context; an unknown resId makes Resources throw.
        return context == null ? 0 : context.getResources().getDimensionPixelSize(resId);
    }
}
