package com.huawei.smarthome.common.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.Logger4;

/**
 * Screen size utility tool class
 *
 */
public final class ScreenUtils {
    public static final String TAG = "ScreenUtils";

    /**
     * Tell whether the navigation bar in the screen
     *
     * @param context context
     * @return true if navigation bar is in screen, otherwise false
     */
    public static boolean hasNavigationBar(Context context) {
        if (context == null) {
            return false;
        }
        // The cast assumes the window service is always a WindowManager; unlike getScreenSize,
        // there is no instanceof check here.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point realSize = new Point();
        display.getRealSize(realSize);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // getMetrics excludes system decorations while getRealSize does not, so when the usable
        // height plus the nav-bar height fits inside the real height, the bar is taken to be on
        // screen. Example: real 2340, usable 2208, bar 132 gives 2340 <= 2340, so true.
        return displayMetrics.heightPixels + getNavigationBarHeight(context) <= realSize.y;
    }

    /**
     * Gets the height of the screen
     *
     * @return Return the screen height, in pixels
     */
    public static int getScreenHeight() {
        return getScreenSize().y;
    }

    /**
     * Gets the screen size
     *
     * @return Returns the screen size
     */
    public static Point getScreenSize() {
        Point point = new Point();
        // With no application context yet, the result is (0, 0) instead of an exception, so
        // callers must tolerate zero sizes.
        if (AppGlobals.getAppContext() == null) {
            return point;
        }
        Object windowService = AppGlobals.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowService instanceof WindowManager) {
            ((WindowManager) windowService).getDefaultDisplay().getSize(point);
        }
        return point;
    }

    /**
     * Gets the width of the screen
     *
     * @return Return the screen width, in pixels
     */
    public static int getScreenWidth() {
        return getScreenSize().x;
    }

    /**
     * Gets the font breakpoint of the screen
     *
     * @param context context
     * @return The font breakpoint of the screen
     */
    @NonNull
    public static FontScale getFontScale(Context context) {
        if (context != null) {
            Resources res = context.getResources();
            if (res != null) {
                Configuration config = res.getConfiguration();
                if (config != null) {
                    return FontScale.parse(config.fontScale);
                }
            }
        }
        // Any missing link in the context, resources or configuration chain falls back to MEDIUM,
        // which keeps the method's @NonNull contract.
        return FontScale.MEDIUM;
    }

    // Get the height of the navigation bar
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        // The framework dimen is looked up by name; an id of 0 means the platform has none, so the
        // height is reported as 0.
        int navigationBarHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return navigationBarHeightId > 0 ? res.getDimensionPixelSize(navigationBarHeightId) : 0;
    }

    /**
     * Gets the height of the physical screen
     *
     * @param context context
     * @return Return the screen physics height, in pixels
     */
    public static int getPhysicsScreenHeight(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "getPhysicsScreenHeight context is null");
            return 0;
        }
        Object windowService = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(windowService instanceof WindowManager)) {
            Logger4.warnWithFile(true, TAG, "getPhysicsScreenHeight service not WindowManager");
            return 0;
        }

        Display display = ((WindowManager) windowService).getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes the status and navigation bars, unlike getScreenSize.
        display.getRealSize(point);
        return point.y;
    }

    /**
     * Gets the height of the status bar
     *
     * @return return the status bar's height, in pixels
     */
    public static int getStatusBarHeight() {
        return getStatusBarHeight(AppGlobals.getAppContext());
    }

    /**
     * Gets the height of the status bar
     *
     * @param context context
     * @return return the status bar's height, in pixels
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            // -1 marks "unknown" here, unlike the navigation-bar getters, which return 0; callers
            // must check for a negative value before using it as a height.
            return -1;
        }
        Resources res = context.getResources();
        if (res == null) {
            return -1;
        }
        int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
        return statusBarHeightId > 0 ? res.getDimensionPixelSize(statusBarHeightId) : -1;
    }

    /**
     * Tell whether the screen has display cutout
     *
     * @param context context
     * @return true if it has, otherwise false
     */
    public static boolean hasDisplayCutout(Context context) {
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        if (res == null) {
            return false;
        }
        String configMainBuiltInDisplayCutout = "config_mainBuiltInDisplayCutout";
        int resId = res.getIdentifier(configMainBuiltInDisplayCutout, "string", "android");
        // The cutout is detected only by the framework string being present and non-empty; its
        // contents are not parsed.
        String strCutout = resId > 0 ? res.getString(resId) : null;
        return !TextUtils.isEmpty(strCutout);
    }

    /**
     * gets the height of the navigation bar
     *
     * @return Returns the height of the navigation bar
     */
    public static int getNavigationBarHeight() {
        // This overload matches getNavigationBarHeight(Context) but uses the application context
        // and also guards against null resources.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        if (res == null) {
            return 0;
        }
        int navigationBarHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return navigationBarHeightId > 0 ? res.getDimensionPixelSize(navigationBarHeightId) : 0;
    }

    /**
     * Constants must stay declared in ascending breakpoint order; parse tests from the largest
     * downward and the comparisons rely on the breakpoints.
     */
    public enum FontScale {
        /**
         * Small font scale, smaller than "normal"
         */
        SMALL("sm", 0),
        /**
         * Medium font scale, normal
         */
        MEDIUM("md", 1),
        /**
         * Large font scale, larger than {@link #MEDIUM}
         */
        LARGE("lg", 1.75f),
        /**
         * Extra large font scale, larger than {@link #LARGE}
         */
        X_LARGE("xl", 2),
        /**
         * Largest font scale, larger than {@link #X_LARGE}
         */
        XX_LARGE("xxl", 3.2f);

        private final float mBreakpoint;
        @NonNull
        private final String mName;

        FontScale(@NonNull String name, float breakpoint) {
            this.mName = name;
            this.mBreakpoint = breakpoint;
        }

        @NonNull
        public static FontScale parse(@FloatRange(from = 0) float fontScale) {
            // Each breakpoint is an inclusive lower bound, so 1.75 maps to LARGE, 1.9 stays LARGE,
            // 2.0 maps to X_LARGE, and anything below 1 is SMALL.
            if (fontScale >= XX_LARGE.mBreakpoint) {
                return XX_LARGE;
            } else if (fontScale >= X_LARGE.mBreakpoint) {
                return X_LARGE;
            } else if (fontScale >= LARGE.mBreakpoint) {
                return LARGE;
            } else if (fontScale >= MEDIUM.mBreakpoint) {
                return MEDIUM;
            } else {
                return SMALL;
            }
        }

        public float getBreakpoint() {
            return mBreakpoint;
        }

        @NonNull
        public String getName() {
            return mName;
        }

        public boolean isEqual(@Nullable FontScale otherSize) {
            return otherSize == this;
        }

        /**
         * Whether whether the font in this screen font level than font level in parameter is larger
         *
         * @param otherSize font scale to be compared
         * @return {@code true} if this font scale is larger than parameter font scale, {@code false} otherwise
         */
        public boolean isLarger(@Nullable FontScale otherSize) {
            // A null argument gives false here, so isLargerOrEqual(null) is also false.
            if (otherSize == null || otherSize == this) {
                return false;
            }
            return mBreakpoint > otherSize.mBreakpoint;
        }

        /**
         * Whether whether the font in this screen font level than font level in parameter is larger, or this font is equal to parameter
         *
         * @param otherSize font scale to be compared
         * @return {@code true} if this font scale is larger than parameter font scale, or this font scale is same to param font scale, {@code false} otherwise
         */
        public boolean isLargerOrEqual(@NonNull FontScale otherSize) {
            return isEqual(otherSize) || isLarger(otherSize);
        }

        /**
         * Whether whether the font in this screen font level than font level in parameter is smaller
         *
         * @param otherSize font scale to be compared
         * @return {@code true} if this font scale is smaller than parameter font scale, {@code false} otherwise
         */
        public boolean isSmaller(@Nullable FontScale otherSize) {
            if (otherSize == null || otherSize == this) {
                return false;
            }
            return this.mBreakpoint < otherSize.mBreakpoint;
        }

        /**
         * Whether whether the font in this screen font level than font level in parameter is smaller, or this font is equal to parameter
         *
         * @param otherSize font scale to be compared
         * @return {@code true} if this font scale is smaller than parameter font scale, or this font scale is same to param font scale, {@code false} otherwise
         */
        public boolean isSmallerOrEqual(@Nullable FontScale otherSize) {
            return isEqual(otherSize) || isSmaller(otherSize);
        }
    }

    /**
     * Gets the height of the action bar from the app theme
     *
     * @return the action bar's height in pixels, 0 when the theme has none
     */
    public static int getActionBarHeight() {
        Context context = AppGlobals.getAppContext();
        android.util.TypedValue typedValue = new android.util.TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return 0;
        }
        return android.util.TypedValue.complexToDimensionPixelSize(typedValue.data,
            context.getResources().getDisplayMetrics());
    }
}
