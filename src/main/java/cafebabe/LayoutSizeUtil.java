/*
 * Converts sizes between dp, sp and px, reads screen and window sizes, sorts screens into kinds,
 * and lays out a column grid of 4, 8 or 12 columns whose margins and gutters it then applies to
 * views, text and dialog windows. Most methods take their metrics from the given context's
 * resources and fall back to the system resources when the context or its resources are null.
 * Window sizes prefer the laid-out decor view of the activity behind the context. The only shared
 * state is the density cached lazily in sDensityDpi. The grid methods build on each other:
 * getGridColumns picks the columns, computeMargins gives the side margins, and getItemWidth and
 * computeColumnPositions turn these into widths and offsets in dp.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Screen sizes, dp/px conversion and the column grid (4 columns below 600 dp, 8 below 840 dp, 12 above)
 * that pages use to place their content.
 */
public class LayoutSizeUtil {
    /**
     * Values returned by getScreenCategory, from the narrowest window to the widest.
     */
    public static final String SCREEN_NORMAL = "normal";
    public static final String SCREEN_BIG_PHONE = "big_phone";
    public static final String SCREEN_PAD_PORT = "pad_port";
    public static final String SCREEN_PAD_LAND = "pad_land";

    /**
     * Width breakpoints in dp: from 600 dp the grid has 8 columns and the screen counts as large,
     * from 840 dp it has 12.
     */
    private static final int WIDTH_MD_DP = 600;
    private static final int WIDTH_LG_DP = 840;
    /**
     * Font scale from which text sizes are pinned in dp and small title layouts are chosen.
     */
    private static final float LARGE_FONT_SCALE = 1.75f;
    private static final float DIALOG_WIDTH_RATIO = 0.9f;
    /**
     * -1 means the density has not been read yet; isDensityBigger and isDensitySmaller read it on
     * first use.
     */
    private static int sDensityDpi = -1;

    protected LayoutSizeUtil() {
    }

    /**
     * Falls back to the system display metrics for a null context or one without resources, so
     * callers can pass null and still get a density.
     */
    private static DisplayMetrics metrics(Context context) {
        Resources resources = context == null ? null : context.getResources();
        return resources == null ? Resources.getSystem().getDisplayMetrics() : resources.getDisplayMetrics();
    }

    private static Configuration configuration(Context context) {
        Resources resources = context == null ? null : context.getResources();
        return resources == null ? Resources.getSystem().getConfiguration() : resources.getConfiguration();
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it meets an Activity; it returns null
     * when the chain ends first, as for an application context.
     */
    private static Activity activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    // ---- conversion ----

    public static int dpToPx(float dp) {
        return dpToPxFor(null, dp);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast: 12 dp at density 3 gives
     * 36.5, which becomes 36 px.
     */
    public static int dpToPxFor(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPxFor(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2Px(float dp) {
        return dpToPx(dp);
    }

    /**
     * Unlike dpToPx this keeps the fraction and always uses the system density.
     */
    public static float convertDpToPx(float dp) {
        return dp * metrics(null).density;
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPxFor(context, dp);
    }

    public static int dipToPixel(Context context, float dp) {
        return dpToPxFor(context, dp);
    }

    /**
     * Rounded like dpToPxFor: 1080 px at density 3 gives 360.5, which becomes 360 dp.
     */
    public static int pxToDp(Context context, int px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    /**
     * Uses scaledDensity, so the result grows with the user's font scale, unlike dpToPxFor.
     */
    public static int spToPx(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    // ---- screen and window sizes ----

    public static Display getDisplay(Context context) {
        // A context whose window service is missing or not a WindowManager yields null rather than
        // an exception.
        Object service = context == null ? null : context.getSystemService(Context.WINDOW_SERVICE);
        return service instanceof WindowManager ? ((WindowManager) service).getDefaultDisplay() : null;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context == null ? null : context.getResources().getDisplayMetrics();
    }

    /** Real size of the whole display (system bars included), or null without a display. */
    public static DisplayMetrics getRealMetrics2(Context context) {
        Display display = getDisplay(context);
        if (display == null) {
            return null;
        }
        // getRealMetrics fills a new object, so the caller can change the result without touching
        // metrics shared with the resources.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Prefers the real size of the display and falls back to the context's metrics when the
     * context has no display.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics real = getRealMetrics2(context);
        return real != null ? real : metrics(context);
    }

    public static DisplayMetrics getScreenInfo(Context context) {
        return getRealMetrics2(context);
    }

    public static DisplayMetrics getWindowDisplayMetrics(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window != null && window.getWindowManager() != null) {
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            // setTo copies the system values into the fresh object, so this branch also returns an
            // object the caller owns.
            displayMetrics.setTo(metrics(null));
        }
        return displayMetrics;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return getScreenHeight(context);
    }

    public static int getMetricsWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getMetricsHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static int getScreenHeightDp(Context context) {
        return pxToDp(context, getScreenHeight(context));
    }

    /** Screen width in pixels scaled to the 360 dp design width. */
    public static float getScreenWidthScale(Context context) {
        // Equals roughly 360 times the density: 1080 px over 411 dp gives about 946. The Math.max
        // keeps a zero width in dp from dividing by zero.
        return getScreenWidth(context) * 360.0f / Math.max(getScreenWidthDp(context), 1);
    }

    /** Width of the window the context shows in, the screen width when it shows in none. */
    public static int getWindowWidth(Context context) {
        // The decor view has width 0 until its first layout pass, so before that, and for contexts
        // without an activity, the metrics width is used instead.
        Activity activity = activityOf(context);
        if (activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            if (decor.getWidth() > 0) {
                return decor.getWidth();
            }
        }
        return getScreenWidth(context);
    }

    public static int getWindowHeight(Context context) {
        Activity activity = activityOf(context);
        if (activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            if (decor.getHeight() > 0) {
                return decor.getHeight();
            }
        }
        return getScreenHeight(context);
    }

    public static int getContentWidth(Context context) {
        return getWindowWidth(context);
    }

    /** Window width less the grid's side margins on both sides. */
    public static int getContentWidthInset(Context context) {
        // The end margin sits at index 2 of the start, top, end, bottom array from computeMargins.
        int[] margins = computeMargins(context, 0, 0, 0);
        return getWindowWidth(context) - margins[0] - margins[2];
    }

    public static int getMagicContentWidth(Context context, boolean isHalf) {
        int width = getWindowWidth(context);
        // Halves the width only when both the magic window is on and the caller asks for half.
        return isMagicWindowActive() && isHalf ? width / 2 : width;
    }

    public static int getMagicHeight() {
        return metrics(null).heightPixels;
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimension, so the result is 0 px
     * rather than an exception.
     */
    private static int dimenByName(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The context is not used; the height is read from the system resources.
     */
    public static int getStatusBarHeight(Context context) {
        return dimenByName("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return dimenByName("navigation_bar_height");
    }

    /** Bottom offset that keeps content above a visible navigation bar. */
    public static int getNavigationOffset() {
        return isNavigationBarVisible() ? getNavigationBarHeight() : 0;
    }

    /**
     * 56 dp of tab bar plus the navigation bar height when isNavigationBarVisible says the bar is
     * shown.
     */
    public static int getBottomTabHeight() {
        return dpToPx(56.0f) + getNavigationOffset();
    }

    public static boolean isNavigationBarVisible() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /** Gesture navigation (navigation_mode 2) is on. */
    public static boolean isGestureNavigation(Context context) {
        if (context == null) {
            return false;
        }
        // The setting defaults to 0 when it is absent, so a device without it counts as not using
        // gesture navigation.
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    public static int measureSize(View view, boolean isHeight) {
        if (view == null) {
            return 0;
        }
        // With UNSPECIFIED on both axes the view reports the size it wants without limits from its
        // parent; this replaces the view's previous measured size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return isHeight ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }

    public static int getViewHeight(View view, boolean isMeasure) {
        if (view == null) {
            return 0;
        }
        // A height of 0 means the view has not been laid out yet, so it is measured instead of
        // returning 0.
        return isMeasure || view.getHeight() == 0 ? measureSize(view, true) : view.getHeight();
    }

    // ---- screen kinds ----

    /** "normal", "big_phone", "pad_port" or "pad_land" by the width in dp of the context's window. */
    public static String getScreenCategory(Context context) {
        // Uses the window width, so a split-screen or floating window can get a smaller category
        // than the whole screen: 1080 px at density 2.625 is 411 dp, a big_phone.
        int widthDp = pxToDp(context, getWindowWidth(context));
        if (widthDp >= WIDTH_LG_DP) {
            return SCREEN_PAD_LAND;
        }
        if (widthDp >= WIDTH_MD_DP) {
            return SCREEN_PAD_PORT;
        }
        return widthDp >= 400 ? SCREEN_BIG_PHONE : SCREEN_NORMAL;
    }

    public static String getLayoutType(Context context) {
        return getScreenCategory(context);
    }

    public static String getScreenType(Context context) {
        return getScreenCategory(context);
    }

    /** "pad" or "phone". */
    public static String getDeviceType() {
        return isPadDevice() ? "pad" : "phone";
    }

    public static boolean isPadDevice() {
        // Compares the system screen size class, so the answer describes the device and not the
        // current window.
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPad() {
        return isPadDevice();
    }

    public static boolean isPadScreen() {
        return isPadDevice();
    }

    public static boolean isPadSupported() {
        return isPadDevice();
    }

    public static boolean isPadLayout() {
        // True on a tablet and also on any device whose system metrics width reaches 600 dp.
        return isPadDevice() || isLargeScreen();
    }

    public static boolean isLandscape(Context context) {
        return configuration(context).orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isScreenLandscape(Context context) {
        return isLandscape(context);
    }

    public static boolean isScreenPortrait(Context context) {
        return configuration(context).orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isPadLandscape(Context context) {
        return isPadDevice() && isLandscape(context);
    }

    public static boolean isPadLandscapeMagic(Context context) {
        return isPadLandscape(context) && !isMagicWindowActive();
    }

    public static boolean isFoldScreenFeature() {
        // An empty or unreadable property means the device has no fold display.
        String fold = readSystemProperty("ro.config.hw_fold_disp");
        return !TextUtils.isEmpty(fold);
    }

    public static boolean isFoldableScreen() {
        return isFoldScreenFeature();
    }

    /** A foldable whose screen is unfolded: a fold device showing a window of 600 dp or more. */
    public static boolean isScreenSpreaded(Context context) {
        // Measures the metrics width in dp, so an unfolded screen of 600 dp or more counts as
        // spread.
        return isFoldScreenFeature() && getScreenWidthDp(context) >= WIDTH_MD_DP;
    }

    public static boolean isScreenExpanded(Context context) {
        return isScreenSpreaded(context);
    }

    public static boolean isFoldExpanded(Context context) {
        return isScreenSpreaded(context);
    }

    public static boolean isScreenFolded(Context context) {
        return isFoldScreenFeature() && !isScreenSpreaded(context);
    }

    /** A foldable whose folded screen is already wide (the large fold models). */
    public static boolean isLargeFoldDevice() {
        // Takes the shorter side of the system metrics, so the result does not change with
        // orientation.
        return isFoldScreenFeature() && pxToDp(null, Math.min(metrics(null).widthPixels, metrics(null).heightPixels)) >= WIDTH_MD_DP;
    }

    public static boolean isSmallFoldScreen() {
        return isFoldScreenFeature() && !isLargeFoldDevice();
    }

    public static boolean isLargeScreen() {
        return pxToDp(null, metrics(null).widthPixels) >= WIDTH_MD_DP;
    }

    public static boolean isLargeScreen(Context context) {
        return getScreenWidthDp(context) >= WIDTH_MD_DP;
    }

    public static boolean isLargeScreenDevice() {
        return isPadDevice() || isFoldScreenFeature();
    }

    public static boolean isWideScreen() {
        return pxToDp(null, metrics(null).widthPixels) >= WIDTH_LG_DP;
    }

    public static boolean isSmallTitleLayout() {
        // A narrow screen with a font scale of 1.75 or more gets the small title layout.
        return !isLargeScreen() && isLargeFontScale();
    }

    public static boolean isLargeFontScale() {
        return Resources.getSystem().getConfiguration().fontScale >= LARGE_FONT_SCALE;
    }

    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void initDensityMode() {
        // Rereads the density; call this again after a density change, since the checks below use
        // the cached value once set.
        sDensityDpi = Resources.getSystem().getConfiguration().densityDpi;
    }

    /** The display density was raised above the device's stock density. */
    public static boolean isDensityBigger() {
        if (sDensityDpi < 0) {
            initDensityMode();
        }
        // Compares with the density the device ships with, which stays the same when the user
        // changes the display size.
        return sDensityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static boolean isDensitySmaller() {
        if (sDensityDpi < 0) {
            initDensityMode();
        }
        return sDensityDpi < DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isMiPad4() {
        // Each of these checks compares Build.MODEL with one fixed model name, ignoring case.
        return "MI PAD 4".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isModelM2011J18C() {
        return "M2011J18C".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isModelSMF9260() {
        return "SM-F9260".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isSpecialVendorDevice() {
        return isMiPad4() || isModelM2011J18C() || isModelSMF9260();
    }

    // ---- multi window / magic window ----

    public static boolean isMultiWindow(Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }

    /** Magic window (parallel view) is on when the system configuration says so. */
    public static boolean isMagicWindowActive() {
        // Reads the text form of the system configuration and looks for either marker, since no
        // public field exposes this mode.
        String config = Resources.getSystem().getConfiguration().toString();
        return config.contains("hw-magic-windows") || config.contains("hwMultiwindow-magic");
    }

    public static boolean isActivityMultiWindowMagic() {
        return isMagicWindowActive();
    }

    public static boolean isMultiWindowMagic(Context context) {
        return isMagicWindowActive() || isMultiWindow(activityOf(context));
    }

    public static boolean isWindowMode(Context context) {
        Activity activity = activityOf(context);
        // Also treats a window narrower than the metrics width as window mode, which covers
        // floating windows that are not in multi-window mode.
        return isMultiWindow(activity) || getWindowWidth(context) < getScreenWidth(context);
    }

    public static boolean isDialogMode(Context context) {
        // Needs all three: a tablet, a window context of at least 600 dp, and window mode.
        return isPadDevice() && isLargeScreen(context) && isWindowMode(context);
    }

    public static boolean shouldApplyWindowStyle(Activity activity) {
        return activity != null && isPadDevice() && !isMultiWindow(activity);
    }

    /** Lets an activity draw into the display cutout on its short sides. */
    public static void setDisplaySideMode(Activity activity) {
        // Cutout modes exist only from API 28, so older versions and activities without a window
        // are left as they are.
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    private static String readSystemProperty(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any reflective
            // or runtime failure returns an empty string.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            Object value = method.invoke(null, key);
            return value instanceof String ? (String) value : "";
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return "";
        }
    }

    // ---- grid ----

    public static int getColumnCount() {
        // Same breakpoints as getGridColumns but on the system metrics width, so it ignores the
        // size of the current window.
        int widthDp = pxToDp(null, metrics(null).widthPixels);
        if (widthDp >= WIDTH_LG_DP) {
            return 12;
        }
        return widthDp >= WIDTH_MD_DP ? 8 : 4;
    }

    public static int getGridColumns(Context context) {
        // Uses the window width in dp: 411 dp gives 4 columns, 700 dp gives 8, 900 dp gives 12.
        int widthDp = pxToDp(context, getWindowWidth(context));
        if (widthDp >= WIDTH_LG_DP) {
            return 12;
        }
        return widthDp >= WIDTH_MD_DP ? 8 : 4;
    }

    public static int getGridColumnNum(Context context) {
        return getGridColumns(context);
    }

    /** Gutter in dp for a margin type: 0 and 3 have 24 dp, 1 and 2 have 12 dp. */
    public static int getGutterWidth(int type) {
        if (type == 0 || type == 3) {
            return 24;
        }
        // Any type outside 0 to 3 gets a gutter of 0, which computeColumnPositions treats as an
        // invalid type.
        return type == 1 || type == 2 ? 12 : 0;
    }

    public static int getGutter(int type) {
        return dpToPx(getGutterWidth(type));
    }

    /** Side margin in dp on a landscape pad: type 2 has 12 dp, types 0, 1, 3 have 24 dp. */
    public static int getPadLandMargin(int type) {
        if (type == 2) {
            return 12;
        }
        // Types outside 0 to 3 get a margin of 0.
        return type >= 0 && type <= 3 ? 24 : 0;
    }

    public static int getPadPortMargin(int type) {
        return getPadLandMargin(type);
    }

    /** Side padding in px for a window width in px: 24 dp from 600 dp wide, 12 dp below. */
    public static int getSidePadding(int windowWidth) {
        // 1080 px at density 3 is 360 dp, below 600, so the result is 12 dp, 36 px.
        return pxToDp(null, windowWidth) >= WIDTH_MD_DP ? dpToPx(24.0f) : dpToPx(12.0f);
    }

    /**
     * {start, top, end, bottom} margins in px for the grid of margin type, less startOffset and endOffset dp;
     * a normal phone keeps 12 dp.
     */
    public static int[] computeMargins(Context context, int startOffset, int endOffset, int type) {
        String category = getScreenCategory(context);
        // Only a normal phone ignores the type and keeps 12 dp; big phones and tablets take the
        // per-type margin, for example 24 dp for type 0.
        int margin = SCREEN_NORMAL.equals(category) ? 12 : getPadLandMargin(type);
        // The offsets are taken from the margin in dp before the conversion: type 0 on a tablet
        // with offset 12 gives 12 dp on each side. An offset larger than the margin gives a
        // negative margin.
        return new int[] {dpToPxFor(context, margin - startOffset), 0, dpToPxFor(context, margin - endOffset), 0};
    }

    public static int[] getMarginsPx(Context context, int type) {
        // Offsets of 12 dp on both sides leave 0 on a normal phone and 12 dp for type 0 on a
        // tablet.
        return computeMargins(context, 12, 12, type);
    }

    public static int[] getLayoutPadding(Context context, int startOffset, int endOffset, int type) {
        return computeMargins(context, startOffset, endOffset, type);
    }

    /** Width in dp of one column: screen less both margins and the gutters between the columns. */
    public static int getItemWidth(Context context, int margin, int gutter, int columns) {
        if (columns <= 0) {
            return 0;
        }
        // Integer division drops the remainder: 800 dp, margin 24, gutter 24 and 8 columns give
        // (800 - 48 - 168) / 8 = 73 dp.
        return (getScreenWidthDp(context) - margin * 2 - gutter * (columns - 1)) / columns;
    }

    public static int getSpanWidth(Context context, int margin, int gutter, int columns) {
        // The item width uses the current grid's columns, while the columns argument only sets how
        // many items and gutters are added.
        return getItemWidth(context, margin, gutter, getGridColumns(context)) * columns
            + gutter * Math.max(columns - 1, 0);
    }

    /** Width in dp of span columns of the current grid for margin type. */
    public static int getColumnWidth(Context context, int span, int type) {
        if (span <= 0) {
            return 0;
        }
        int gutter = getGutterWidth(type);
        // Converts the px margin back to dp so that it fits the dp arithmetic of getItemWidth;
        // rounding twice can move it by one dp.
        int margin = pxToDp(context, computeMargins(context, 0, 0, type)[0]);
        // On an 800 dp tablet with 8 columns and type 0, a span of 6 gives 73 * 6 + 5 * 24 = 558
        // dp.
        return getItemWidth(context, margin, gutter, getGridColumns(context)) * span + (span - 1) * gutter;
    }

    public static int getColumnWidth(Context context, int margin, int gutter, int columns) {
        return getItemWidth(context, margin, gutter, columns);
    }

    /**
     * Start and end in dp of the columns first..last (0-based) of the grid for margin type: the start is
     * measured from the left edge, the end from the right edge; {0, 0} for a range outside the grid.
     */
    public static float[] computeColumnPositions(Context context, int first, int last, int type) {
        int columns = getGridColumns(context);
        int gutter = getGutterWidth(type);
        // Returns {0, 0} for a reversed range, a range past the last column, or a type whose
        // gutter is 0.
        if (first < 0 || last < first || last >= columns || gutter == 0) {
            return new float[] {0.0f, 0.0f};
        }
        int margin = pxToDp(context, computeMargins(context, 0, 0, type)[0]);
        // Unlike getItemWidth this keeps the fraction; the column count comes from the window
        // while the width comes from the metrics.
        float item = (getScreenWidthDp(context) - margin * 2 - gutter * (columns - 1)) / (float) columns;
        float start = margin + first * (item + gutter);
        // With 8 columns of 73 dp, margin 24 and gutter 24, columns 2 to 5 give start 24 + 2 * 97
        // = 218 and end 24 + 2 * 97 = 218.
        float end = margin + (columns - 1 - last) * (item + gutter);
        return new float[] {start, end};
    }

    public static float[] getGridMargins(Context context, int first, int last, int type) {
        return computeColumnPositions(context, first, last, type);
    }

    /** Width in dp left for columns 0..columns-1 of margin type. */
    public static float getAvailableWidth(Context context, int columns, int type) {
        if (columns <= 0) {
            return 0.0f;
        }
        float[] positions = computeColumnPositions(context, 0, columns - 1, type);
        // The margin at offset 0 is at least 12 dp, so a valid range never starts at 0 and {0, 0}
        // can only be the error result.
        if (positions[0] == 0.0f && positions[1] == 0.0f) {
            return 0.0f;
        }
        return getScreenWidthDp(context) - positions[0] - positions[1];
    }

    // ---- applying to views ----

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        // Views without layout params, or whose params have no margins, make the setters below do
        // nothing.
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    /** Sets {start, top, end, bottom} margins in px. */
    public static void setAllMargins(View view, int[] margins) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null || margins == null || margins.length < 4) {
            return;
        }
        params.setMarginStart(margins[0]);
        params.topMargin = margins[1];
        params.setMarginEnd(margins[2]);
        params.bottomMargin = margins[3];
        // Setting the params again makes the view request a new layout with the new margins.
        view.setLayoutParams(params);
    }

    public static void setHorizontalMargins(View view, int[] margins) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // Only indices 0 and 2 are read, so a three-element array is enough.
        if (params == null || margins == null || margins.length < 3) {
            return;
        }
        params.setMarginStart(margins[0]);
        params.setMarginEnd(margins[2]);
        view.setLayoutParams(params);
    }

    /** Sets {start, top, end, bottom} padding in px, keeping top and bottom when the array has two. */
    public static void setPaddingArray(View view, int[] paddings) {
        if (view == null || paddings == null || paddings.length < 4) {
            return;
        }
        // Relative padding, so start and end swap sides in a right-to-left layout.
        view.setPaddingRelative(paddings[0], paddings[1], paddings[2], paddings[3]);
    }

    private static void setHorizontalPadding(View view, int padding) {
        if (view != null) {
            // Keeps the current top and bottom padding and sets the same padding on start and end.
            view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        }
    }

    private static void setHorizontalMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) {
            return;
        }
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    /** Grid side margins of margin type, less offset dp, as the view's horizontal margins. */
    public static void setMarginsAlt(View view, int offset, int type) {
        if (view != null) {
            // Margins are computed from the view's own context, so a view in a narrow window gets
            // that window's margins.
            setHorizontalMargins(view, computeMargins(view.getContext(), offset, offset, type));
        }
    }

    public static void setMargins(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }

    public static void setMarginAdaptive(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }

    public static void updateHorizontalMargin(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }

    public static void updateViewMargin(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }

    public static void setMarginsByType(View view, int offset) {
        setMarginsAlt(view, offset, 0);
    }

    public static void setViewMargin(View view, int offset) {
        setMarginsAlt(view, offset, 0);
    }

    public static void setDefaultMargins(View view) {
        setMarginsAlt(view, 0, 0);
    }

    /** Margins of type 2 with the 12 dp card inset taken off. */
    public static void setMarginsCompact(View view) {
        // On a normal phone the 12 dp offset leaves no margin; on a tablet type 2 leaves 0 as
        // well, since its margin is also 12 dp.
        setMarginsAlt(view, 12, 2);
    }

    public static void setMarginDefault(View appBar) {
        setMarginsAlt(appBar, 0, 0);
    }

    public static void setMarginsDefault12(View appBar) {
        setMarginsAlt(appBar, 12, 0);
    }

    public static void updateAppBarMargin(View appBar) {
        setMarginsAlt(appBar, 0, 0);
    }

    public static void adaptAppBar(View appBar) {
        setPaddingDefault(appBar);
    }

    public static void adjustAppBar(View appBar) {
        setPaddingDefault(appBar);
    }

    public static void setAppBarStyle(View appBar) {
        setPaddingDefault(appBar);
    }

    /** On a wide screen the app bar lines up with the 12-column grid's content. */
    public static void adaptAppBarForWideScreen(View appBar) {
        // Only the 12-column grid gets the smaller padding; 4 and 8 columns keep the full grid
        // margin.
        if (appBar != null && getGridColumns(appBar.getContext()) == 12) {
            setPaddingWithOffset(appBar);
        } else {
            setPaddingDefault(appBar);
        }
    }

    /** Grid side margins of type 0 as the view's horizontal padding. */
    public static void setPaddingDefault(View view) {
        if (view != null) {
            setHorizontalPadding(view, computeMargins(view.getContext(), 0, 0, 0)[0]);
        }
    }

    /** As setPaddingDefault, less the 12 dp that the app bar's buttons already keep. */
    public static void setPaddingWithOffset(View view) {
        if (view != null) {
            setHorizontalPadding(view, computeMargins(view.getContext(), 12, 12, 0)[0]);
        }
    }

    public static void setPaddingDefault12(View view) {
        if (view != null) {
            setHorizontalPadding(view, computeMargins(view.getContext(), 12, 12, 0)[0]);
        }
    }

    public static void setPaddingHorizontal12(View view) {
        setHorizontalPadding(view, dpToPx(12.0f));
    }

    public static void setDefaultHorizontalPadding(View view) {
        setPaddingDefault(view);
    }

    /** Padding that leaves 32 dp less than the grid margin (used by full-width headers). */
    public static void setPaddingDefault32(View view) {
        if (view != null) {
            int margin = computeMargins(view.getContext(), 0, 0, 0)[0];
            // On a phone the 12 dp margin minus 32 dp clamps to 0, leaving 12 dp; a margin above
            // 32 dp keeps the excess plus 12 dp.
            setHorizontalPadding(view, Math.max(margin - dpToPx(32.0f), 0) + dpToPx(12.0f));
        }
    }

    public static void applyPaddingOnLayout(View view) {
        setPaddingDefault(view);
    }

    public static void setLayoutPadding(View view, int offset, int type) {
        if (view != null) {
            setHorizontalPadding(view, computeMargins(view.getContext(), offset, offset, type)[0]);
        }
    }

    /** Padding in dp by width: wide (12 columns), medium (8 columns) or narrow. */
    public static void setPaddingByBreakpointRaw(View view, int wide, int medium, int narrow, int vertical) {
        if (view == null) {
            return;
        }
        int columns = getGridColumns(view.getContext());
        // Chooses by column count, so 12 columns take wide, 8 take medium and 4 take narrow; the
        // vertical value is used for top and bottom.
        int padding = columns == 12 ? wide : columns == 8 ? medium : narrow;
        int px = dpToPxFor(view.getContext(), padding);
        int verticalPx = dpToPxFor(view.getContext(), vertical);
        view.setPaddingRelative(px, verticalPx, px, verticalPx);
    }

    /** Side padding that centres spans[i] columns (i = 0 narrow, 1 medium, 2 wide) of the grid. */
    public static void setPaddingByBreakpoint(View view, int[] spans, int margin, int gutter, int offset) {
        if (view == null || spans == null || spans.length < 3) {
            return;
        }
        Context context = view.getContext();
        int columns = getGridColumns(context);
        // spans must hold at least three counts; fewer leave the view unchanged.
        int span = columns == 12 ? spans[2] : columns == 8 ? spans[1] : spans[0];
        int item = getItemWidth(context, margin, gutter, columns);
        int contentDp = item * span + gutter * Math.max(span - 1, 0);
        // Worked case: 8 columns, spans {4, 6, 8}, margin 24, gutter 24 on 800 dp give 558 dp of
        // content and (800 - 558) / 2 = 121 dp each side, less offset and never below 0.
        int sideDp = Math.max((getScreenWidthDp(context) - contentDp) / 2 - offset, 0);
        setHorizontalPadding(view, dpToPxFor(context, sideDp));
    }

    public static void setTopMargin(View view, float dp, boolean isDp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            // With isDp false the float is truncated and used as px.
            params.topMargin = isDp ? dpToPxFor(view.getContext(), dp) : (int) dp;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStart(View view, float dp, boolean isDp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginStart(isDp ? dpToPxFor(view.getContext(), dp) : (int) dp);
            view.setLayoutParams(params);
        }
    }

    /** Top and bottom margins in dp. */
    public static void setVerticalMargins(ViewGroup.LayoutParams layoutParams, int top, int bottom) {
        // Uses the system density and only edits the given params; the caller has to set them on a
        // view for them to take effect.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = dpToPx(top);
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = dpToPx(bottom);
        }
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without params gets plain LayoutParams, which carry no margins.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Width in dp (or in px when isDp is false); negative values are the MATCH/WRAP constants. */
    public static void setViewWidth(View view, float width, boolean isDp) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Negative widths are kept as they are, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not
        // scaled as dp.
        params.width = width < 0 || !isDp ? (int) width : dpToPxFor(view.getContext(), width);
        view.setLayoutParams(params);
    }

    public static void setWidthIfChanged(View view, int width) {
        // Leaving equal widths alone avoids an extra layout request.
        if (view == null || view.getLayoutParams() == null || view.getLayoutParams().width == width) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    private static void setWidthPx(View view, int width) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        // Edits the params in place, then sets them again so the view lays itself out anew.
        view.getLayoutParams().width = width;
        view.setLayoutParams(view.getLayoutParams());
    }

    /** Width of span columns of margin type; the whole width on a 4-column grid. */
    public static void setWidthFromCols(View view, int span, int columns) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // A 4-column grid or a span of 0 or less fills the parent.
        if (getGridColumns(context) <= 4 || span <= 0) {
            setWidthPx(view, ViewGroup.LayoutParams.MATCH_PARENT);
            return;
        }
        int gutter = getGutterWidth(0);
        // The margin is fixed at 24 dp and the item width uses the columns argument rather than
        // the current grid.
        int item = getItemWidth(context, 24, gutter, columns);
        setWidthPx(view, dpToPxFor(context, item * span + gutter * (span - 1)));
    }

    /** Content 8 of 12 (or 6 of 8) columns wide with side margins; the full width on a phone. */
    public static void setWidthByColumns(View view, int offset, int type) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        int columns = getGridColumns(context);
        if (columns <= 4) {
            setMarginsAlt(view, offset, type);
            return;
        }
        // The width comes from getColumnWidth for the type: 8 columns out of 12, or 6 out of 8;
        // margins are left unchanged here.
        setWidthPx(view, dpToPxFor(context, getColumnWidth(context, columns == 12 ? 8 : 6, type)));
    }

    public static void setGridMargins(View view, int offset, int type) {
        setWidthByColumns(view, offset, type);
    }

    public static void setWidthByBreakpointGrid(View view, Context context) {
        int columns = getGridColumns(context);
        if (columns <= 4) {
            setWidthPx(view, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Half the grid: 6 of 12 columns or 4 of 8, with type 0 margins and gutters.
            setWidthPx(view, dpToPxFor(context, getColumnWidth(context, columns == 12 ? 6 : 4, 0)));
        }
    }

    /** Half the window on a large screen (buttons side by side), the whole width on a phone. */
    public static void setWidthHalfOrFraction(View view, Context context) {
        if (isLargeScreen(context)) {
            // From 600 dp the view takes half of the window width in px.
            setWidthPx(view, getWindowWidth(context) / 2);
        } else {
            setWidthPx(view, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Width of span columns (margin, gutter in dp) on the narrow/medium/wide grid. */
    public static void setWidthByRange(Context context, View view, int margin, int gutter, int span) {
        int columns = getGridColumns(context);
        if (columns <= 4) {
            setWidthPx(view, ViewGroup.LayoutParams.MATCH_PARENT);
            return;
        }
        int item = getItemWidth(context, margin, gutter, columns);
        // A span of 0 or less gives a negative gutter term, so callers pass at least 1.
        setWidthPx(view, dpToPxFor(context, item * span + gutter * (span - 1)));
    }

    /** Grid content width of margin type less offset dp each side. */
    public static void setWidthWithOffset(View view, Context context, int type, int offset) {
        int[] margins = computeMargins(context, offset, offset, type);
        // The content width of the grid: the window width less both computed margins, in px.
        setWidthPx(view, getWindowWidth(context) - margins[0] - margins[2]);
    }

    public static void setWidthMagic(View view, Context context, int type, int offset, boolean isHalf) {
        int[] margins = computeMargins(context, offset, offset, type);
        setWidthPx(view, getMagicContentWidth(context, isHalf) - margins[0] - margins[2]);
    }

    public static void setCornerBackground(View view, int radiusDp, int type) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dpToPxFor(view.getContext(), radiusDp));
        // Type 2 gets one fill colour and every other type gets the other.
        drawable.setColor(type == 2 ? 0xFFFFFFFF : 0xFFF1F3F5);
        view.setBackground(drawable);
    }

    public static void setFixedTextSize(TextView textView, float sizeDp, boolean isDp) {
        if (textView != null) {
            // With isDp false the size is in px and does not follow the font scale.
            textView.setTextSize(isDp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX, sizeDp);
        }
    }

    /** Text size fixed in dp so that it does not grow with a large font scale. */
    public static void setLargeTextSize(TextView textView) {
        // Only changes the size when the font scale is at least 1.75; at other scales the existing
        // size is kept.
        if (textView != null && isLargeFontScale()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f);
        }
    }

    public static void setSmallTextSize(TextView textView) {
        if (textView != null && isLargeFontScale()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        }
    }

    // ---- dialogs ----

    /** Dialog width: 90% of the screen on a phone, span columns of the grid on a large screen. */
    public static void applyWindowLayout(Window window, Context context, int type) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        int columns = getGridColumns(context);
        // A 4-column grid uses 90% of the metrics width, for example 1080 px gives 972 px; wider
        // grids use 6 of 12 or 4 of 8 columns of the given type.
        params.width = columns <= 4 ? (int) (getScreenWidth(context) * DIALOG_WIDTH_RATIO)
            : dpToPxFor(context, getColumnWidth(context, columns == 12 ? 6 : 4, type));
        // Centres the window, since the width is usually narrower than the screen.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public static void setWindowDefaultWidth(Window window, Context context) {
        applyWindowLayout(window, context, 0);
    }

    public static void updateDialogWindow(Window window, Context context) {
        applyWindowLayout(window, context, 0);
    }
}
