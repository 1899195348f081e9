/*
 * Reads screen measurements in pixels (action bar, status bar, navigation bar, display width and
 * height) from system resources, and maps the system font scale to one of five coarse buckets.
 * Methods that take no context use the app-wide context from SdkConfigHolder, so they return a
 * fallback value until that context exists: −1 for the status bar, 0 for the navigation bar, and 0
 * for display width and height. The two bar-height getters that take a context or activity return
 * −1 when it or its Resources is null. FontScale orders its buckets by breakpoint, and parse picks
 * the largest bucket whose breakpoint the scale reaches.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ReflectionUtils;

/**
 * 屏幕相关工具类
 *
 */
public final class ScreenUtil
{
    /**
     * Looked up by name in the package held by DEFAULT_PACKAGE; when no such dimen exists there,
     * getActionBarHeight falls back to the theme's actionBarSize attribute.
     */
    private static final String EMUI_ACTION_BAR_DEFAULT_HEIGHT = "emui_action_bar_default_height";

    /**
     * androidhwext
     */
    private static final String DEFAULT_PACKAGE = "androidhwext";

    private static final String ANDROID = "android";

    private static final String DIMEN = "dimen";

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";

    /**
     * Binary name of the nested framework dimen class; its static fields hold resource ids, and
     * loadNavigationBarHeight reads one of them by reflection.
     */
    private static final String COM_ANDROID_INTERNAL_DIMEN = "com.android.internal.R$dimen";

    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    private static final String TAG = "ScreenUtil";

    /**
     * 无效值
     */
    private static final int DEFAULT_INVALID = 0;

    /**
     * 错误状态高度
     */
    private static final int STATUS_BAR_ERROR_HEIGHT = -1;

    /**
     * Private so that the class is used only through its static helpers.
     */
    private ScreenUtil()
    {

    }

    /**
     * Returns the action bar height in pixels, or −1 when the activity or its Resources is null. A
     * dimen in the package named by DEFAULT_PACKAGE takes priority; otherwise the theme's
     * actionBarSize attribute is resolved and converted with the activity's display metrics.
     */
    public static int getActionBarHeight(Activity activity)
    {
        if (activity == null)
        {
            return STATUS_BAR_ERROR_HEIGHT;
        }
        Resources resources = activity.getResources();
        if (resources == null)
        {
            return STATUS_BAR_ERROR_HEIGHT;
        }
        // getIdentifier returns 0 when the name is not found, and that 0 selects the theme
        // fallback below.
        int emuiActionBarHeight = resources.getIdentifier(EMUI_ACTION_BAR_DEFAULT_HEIGHT, DIMEN, DEFAULT_PACKAGE);

        int actionBarHeight;

        if (emuiActionBarHeight != 0)
        {
            actionBarHeight = resources.getDimensionPixelSize(emuiActionBarHeight);
        }
        else
        {
            TypedValue tv = new TypedValue();
            // resolveRefs is true so that tv.data holds the final complex dimension rather than a
            // reference to another attribute; complexToDimensionPixelSize then scales it by the
            // screen density.
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getDisplayHeight()
    {
        return getDisplaySize().y;
    }

    /**
     * Queries the default display through the app-wide context on each call. When there is no
     * context, or the service is not a WindowManager, the Point stays at 0,0, so getDisplayWidth
     * and getDisplayHeight return 0.
     */
    private static Point getDisplaySize()
    {
        Point screenSizePoint = new Point();
        if (SdkConfigHolder.getAppContext() == null)
        {
            return screenSizePoint;
        }
        Object windowManager = SdkConfigHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager instanceof WindowManager)
        {
            ((WindowManager)windowManager).getDefaultDisplay().getSize(screenSizePoint);
        }
        return screenSizePoint;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getDisplayWidth()
    {
        return getDisplaySize().x;
    }

    /**
     * 获取字体缩放大小
     *
     * @param context Context
     * @return FontScale
     */
    @NonNull
    public static FontScale getFontScale(Context context)
    {
        // A missing context, Resources or Configuration yields MEDIUM, so callers get a non-null
        // bucket on every path.
        if (context == null)
        {
            return FontScale.MEDIUM;
        }

        Resources resources = context.getResources();

        if (resources == null)
        {
            return FontScale.MEDIUM;
        }

        Configuration configuration = resources.getConfiguration();

        // Example: a system fontScale of 1.15 is below LARGE's 1.75 but reaches MEDIUM's 1, so
        // parse returns MEDIUM.
        return configuration == null ? FontScale.MEDIUM : FontScale.parse(configuration.fontScale);
    }

    /**
     * 获取标题栏和状态栏的高度
     *
     * @param activity Activity
     * @return 标题栏和状态栏的总高度
     */
    public static int getStatusActionBarHeight(Activity activity)
    {
        // The two parts come from different contexts: the action bar from the given activity, the
        // status bar from the app-wide context.
        return getActionBarHeight(activity) + getStatusBarHeight();
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight()
    {
        // Uses the app-wide context, so it returns −1 until SdkConfigHolder has one.
        return getStatusBarHeight(SdkConfigHolder.getAppContext());
    }

    /**
     * Reads the navigation bar height by reflection: the framework dimen class is loaded and
     * instantiated, its navigation_bar_height field gives a resource id, and that id is resolved
     * against the app context's Resources. Returns 0 when the field value or context is null, when
     * Resources is null, or when one of the three caught exceptions occurs.
     */
    public static int loadNavigationBarHeight()
    {
        try
        {
            Class<?> classtemp = ReflectionUtils.getClass(COM_ANDROID_INTERNAL_DIMEN);

            Object obj = ReflectionUtils.newInstance(classtemp);
            Object heightTemp = ReflectionUtils.getFieldValue(classtemp, NAVIGATION_BAR_HEIGHT, obj);

            Context context = SdkConfigHolder.getAppContext();
            int height = DEFAULT_INVALID;
            if (heightTemp != null && context != null)
            {
                Resources resources = context.getResources();
                if (resources == null)
                {
                    return DEFAULT_INVALID;
                }
                // The field value is converted to an int through its string form; a value that
                // does not parse throws NumberFormatException, which is caught below.
                height = resources.getDimensionPixelSize(Integer.parseInt(heightTemp.toString()));
            }

            return height;
        }
        catch (NumberFormatException e)
        {
            Log.error(TAG, "get navibar height NumberFormatException");
        }
        catch (InstantiationException e)
        {
            Log.error(TAG, "get navibar height InstantiationException");
        }
        catch (IllegalAccessException e)
        {
            Log.error(TAG, "get navibar height IllegalAccessException");
        }

        // Reached only after one of the caught exceptions has been logged.
        return 0;
    }

    /**
     * 获取状态栏高度
     *
     * @param appContext activity
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Context appContext)
    {
        // Returns −1 for a null context, null Resources, or a framework status_bar_height dimen
        // that cannot be found.
        if (appContext == null)
        {
            return STATUS_BAR_ERROR_HEIGHT;
        }

        Resources resources = appContext.getResources();

        if (resources == null)
        {
            return STATUS_BAR_ERROR_HEIGHT;
        }

        int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT, DIMEN, ANDROID);
        // getIdentifier yields 0 for an unknown name, so only a positive id is resolved to pixels.
        if (resourceId > DEFAULT_INVALID)
        {
            return resources.getDimensionPixelSize(resourceId);
        }
        else
        {
            return STATUS_BAR_ERROR_HEIGHT;
        }
    }

    /**
     * 字体缩放大小
     */
    public enum FontScale
    {
        /**
         * 字体缩放大小：小
         */
        SMALL("sm", 0f),

        /**
         * 字体缩放大小：标准
         */
        MEDIUM("md", 1f),

        /**
         * 字体缩放大小：大
         */
        LARGE("lg", 1.75f),

        /**
         * 字体缩放大小：更大
         */
        X_LARGE("xl", 2f),

        /**
         * 字体缩放大小：特大
         */
        XX_LARGE("xxl", 3.2f);

        /**
         * Short code for the bucket, returned by getName; it plays no part in parsing or
         * comparisons.
         */
        @NonNull
        private final String mName;

        /**
         * Lower bound of the bucket. parse maps a scale to the largest bucket whose breakpoint it
         * reaches, and the comparison methods order buckets by this value.
         */
        private final float mBreakpoint;

        FontScale(@NonNull final String name, final float breakpoint)
        {
            mName = name;
            mBreakpoint = breakpoint;
        }

        /**
         * 根据参数解析字体缩放大小名
         *
         * @param scale 字体缩放大小，不能小于0
         * @return 字体缩放大小
         */
        @NonNull
        public static FontScale parse(@FloatRange(from = 0) final float scale)
        {
            // Breakpoints are tested from largest to smallest, so each bucket covers the range
            // from its own breakpoint up to the next one. Example: 1.8 fails 3.2 and 2 but reaches
            // 1.75, giving LARGE; 0.85 reaches none of the tested bounds and falls through to
            // SMALL.
            if (scale >= FontScale.XX_LARGE.getBreakpoint())
            {
                return FontScale.XX_LARGE;
            }
            if (scale >= FontScale.X_LARGE.getBreakpoint())
            {
                return FontScale.X_LARGE;
            }
            if (scale >= FontScale.LARGE.getBreakpoint())
            {
                return FontScale.LARGE;
            }
            if (scale >= FontScale.MEDIUM.getBreakpoint())
            {
                return FontScale.MEDIUM;
            }
            // Any scale below 1 ends here; SMALL's breakpoint of 0 is never tested.
            return FontScale.SMALL;
        }

        /**
         * 获取参数
         *
         * @return 参数，该值是一个大于或等于0的float数值
         */
        public float getBreakpoint()
        {
            return mBreakpoint;
        }

        /**
         * 获取字体缩放大小名
         *
         * @return 字体缩放大小名
         */
        @NonNull
        public String getName()
        {
            return mName;
        }

        /**
         * 判断传入的字体缩放大小是否相等
         *
         * @param scale 要比较的字体缩放大小
         * @return true：相等
         * false：不相等
         */
        public boolean isEqual(@Nullable final FontScale scale)
        {
            // Enum constants are singletons, so an identity check is enough; null gives false.
            return scale == this;
        }

        /**
         * 判断当前字体缩放大小是否比传入的更大
         *
         * @param scale 要比较的字体缩放大小
         * @return true：更大
         * false：不更大
         */
        public boolean isLarger(@Nullable final FontScale scale)
        {
            // Orders buckets by breakpoint, SMALL < MEDIUM < LARGE < X_LARGE < XX_LARGE; null
            // gives false.
            return scale != null && scale != this && mBreakpoint > scale.mBreakpoint;
        }

        /**
         * 判断当前字体缩放大小是否比传入的更大或相等
         *
         * @param scale 要比较的字体缩放大小
         * @return true：更大或相等
         * false：更小
         */
        public boolean isLargerOrEqual(@NonNull final FontScale scale)
        {
            // Even with the NonNull annotation, a null argument makes both checks false, so the
            // result is false.
            return isEqual(scale) || isLarger(scale);
        }

        /**
         * 判断当前字体缩放大小是否比传入的更小
         *
         * @param scale 要比较的字体缩放大小
         * @return true：更小
         * false：不更小
         */
        public boolean isSmaller(@Nullable final FontScale scale)
        {
            // Mirror of isLarger: true only when the argument is non-null and has a higher
            // breakpoint.
            return scale != null && scale != this && mBreakpoint < scale.mBreakpoint;
        }

        /**
         * 判断当前字体缩放大小是否比传入的更小或相等
         *
         * @param scale 要比较的字体缩放大小
         * @return true：更小或相等
         * false：更大
         */
        public boolean isSmallerOrEqual(@Nullable final FontScale scale)
        {
            // Null gives false because isEqual and isSmaller both return false for it.
            return isEqual(scale) || isSmaller(scale);
        }
    }
}
