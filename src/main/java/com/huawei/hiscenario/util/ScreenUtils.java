/*
 * Screen helpers shared by the scene screens: static methods that cache sizes in SIZE_MAP and keep
 * one screenshot, plus instance methods reached through getInstance that read system bar sizes and
 * set window bar colours and flags. Width and height are read from the display metrics once and
 * then served from SIZE_MAP until resetMap clears it, while initSafeInset replaces only the cutout
 * insets. setScreenShot must run on a laid-out window before getScreenShot can return a picture.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.DarkModeUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 屏幕相关工具
 */
public class ScreenUtils {
    /**
     * Keys into SIZE_MAP; the two safe-inset keys are removed by initSafeInset without touching
     * the cached width and height.
     */
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_SAFE_LEFT = "safeLeft";
    private static final String KEY_SAFE_RIGHT = "safeRight";

    /** Screen sizes cached for the current activity; cleared by resetMap. */
    private static final ConcurrentHashMap<String, Integer> SIZE_MAP = new ConcurrentHashMap<>();

    /**
     * The instance has no fields of its own, so every caller of getInstance shares this one
     * object.
     */
    private static final ScreenUtils INSTANCE = new ScreenUtils();

    /**
     * Only the latest picture is kept: each setScreenShot replaces it, and a window with no size
     * sets it to null.
     */
    private static Bitmap sScreenShot;

    public static ScreenUtils getInstance() {
        return INSTANCE;
    }

    public static void resetMap() {
        SIZE_MAP.clear();
    }

    public static int getScreenWidth(Context context) {
        // The first call stores the value and later calls return it even for another context or
        // after a rotation, until resetMap runs; e.g. a 1080 portrait width stays 1080 in
        // landscape.
        Integer cached = SIZE_MAP.get(KEY_WIDTH);
        if (cached != null) {
            return cached;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        SIZE_MAP.put(KEY_WIDTH, width);
        return width;
    }

    public static int getScreenHeight(Context context) {
        Integer cached = SIZE_MAP.get(KEY_HEIGHT);
        if (cached != null) {
            return cached;
        }
        int height = context.getResources().getDisplayMetrics().heightPixels;
        SIZE_MAP.put(KEY_HEIGHT, height);
        return height;
    }

    /**
     * Parses a colour string such as "#007DFF"; a malformed one gives transparent.
     */
    public static int getColorInt(String color) {
        // Color.parseColor throws IllegalArgumentException for an unknown name or a bad length;
        // e.g. "#007DFF" gives 0xFF007DFF, while "#12" gives 0.
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Log.w("ScreenUtils", "parse color error " + color);
            return Color.TRANSPARENT;
        }
    }

    /**
     * Forgets the safe insets of the previous screen.
     */
    public static void initSafeInset() {
        SIZE_MAP.remove(KEY_SAFE_LEFT);
        SIZE_MAP.remove(KEY_SAFE_RIGHT);
    }

    /**
     * Records the display cutout's left and right safe insets of the activity's window.
     */
    public static void initSafeInset(Activity activity) {
        // Cleared first, so an activity below API 28 or without a cutout leaves no insets from the
        // previous screen.
        initSafeInset();
        // DisplayCutout exists only from API 28 (P).
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // getRootWindowInsets is null while the decor view is not attached, so a call made that
        // early records nothing.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout != null) {
            SIZE_MAP.put(KEY_SAFE_LEFT, cutout.getSafeInsetLeft());
            SIZE_MAP.put(KEY_SAFE_RIGHT, cutout.getSafeInsetRight());
        }
    }

    public static void setLRMargin(ViewGroup.LayoutParams params, AutoScreenColumn column) {
        // Params without margins are left unchanged; column is read only inside this branch.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMarginStart(column.getBasicLRMargin());
            marginParams.setMarginEnd(column.getBasicLRMargin());
        }
    }

    public static void setLeftMargin(ViewGroup.LayoutParams params, int margin) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(margin);
        }
    }

    public static void setRightMargin(ViewGroup.LayoutParams params, int margin) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(margin);
        }
    }

    public static void setBottomNavigationBar(Dialog dialog, int color) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * Keeps a picture of the activity's window, shown blurred behind the next screen.
     */
    public static void setScreenShot(Activity activity) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // A window not yet laid out has zero size and Bitmap.createBitmap would throw, so the old
        // picture is dropped instead of kept.
        if (decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            sScreenShot = null;
            return;
        }
        // Four bytes per pixel at full size: a 1080x2340 window takes about 10 MB, held until the
        // next call.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        sScreenShot = bitmap;
    }

    public static Bitmap getScreenShot() {
        return sScreenShot;
    }

    public int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    public int getNavigationBarHeight() {
        return getSystemDimen("navigation_bar_height");
    }

    private int getSystemDimen(String name) {
        Resources resources = AppContext.getContext().getResources();
        // getIdentifier returns 0 when the framework has no dimen of that name, so the size falls
        // back to 0 instead of a failed lookup.
        int resId = resources.getIdentifier(name, "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public int getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the whole display, system bars included.
     */
    public int getRawHeightInPx(Context context) {
        // getRealSize covers the whole display including the system bars, which heightPixels can
        // leave out; without a WindowManager the metrics height is the fallback.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return getHeightInPx(context);
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public boolean isDarkMode() {
        return DarkModeUtils.isDarkMode();
    }

    /**
     * Clips the view's content to the outline of its (rounded) background.
     */
    public void clipViewBackground(View view) {
        if (view != null) {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(true);
        }
    }

    public void setNavAndStatusBarColor(int color, Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Status and navigation bar colours take effect only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    /**
     * Lays the content under a transparent status bar; on a normal (phone) screen the navigation bar
     * stays opaque, on a wide one it turns transparent too.
     */
    public void setStatusBarTransparent(Activity activity, boolean isScreenNormal) {
        makeStatusBarTransparent(activity, isScreenNormal);
    }

    public void makeStatusBarTransparent(Activity activity, boolean isScreenNormal) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would draw the system scrim over the colour set below, so it
        // is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The flags are ORed into the current ones: LAYOUT_FULLSCREEN draws the content under the
        // status bar and LAYOUT_STABLE keeps the insets from changing as bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (!isScreenNormal) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Dark status bar text on a light background, light text in dark mode.
     */
    public void autoSetStatusBarTextColorForLightBg(Activity activity) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other visibility flags set earlier are kept.
        if (isDarkMode()) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
