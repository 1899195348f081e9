/*
 * Static helpers that convert between dp, sp and pixels, classify the screen, and size or pad
 * views and windows on a responsive column grid. Most width and margin methods read the band from
 * getScreenWidthDp. getScreenCategory and getLayoutType turn that band into pad_land (840 dp and
 * up, 12 columns), pad_port (600 dp and up, 8 columns) or a 4-column phone category.
 * computeColumnPositions and computeMargins then turn a column range into dp offsets, using margin
 * and gutter tables picked by a marginType of 0 to 3. Several answers are cached in static fields
 * on first use: the two pad checks, the magic-window state and the density mode. The static flag
 * isMagicPadWinLandScapeLayout is set by the Magic entry points and consumed by the next
 * column-position call, so setting it and computing must happen back to back. Pixel conversions
 * fall back to the raw value when no context, resources or metrics exist.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.util.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DensityUtils2 {
    private static final String TAG = "DensityUtils";
    /**
     * Set to true once isPadDevice has measured the screen, with sPadResult then holding its
     * answer. A run that bails out on a missing context or display leaves both untouched.
     */
    public static boolean sPadCached;
    public static boolean sPadResult;

    /**
     * Uses the application context from AppGlobals. Without a context the dp value is only
     * truncated to an int.
     */
    public static int dpToPxDefault(float dp) {
        return dpToPx(AppGlobals.getAppContext(), dp);
    }

    /**
     * The breakpoints here are 520 and 840 dp, unlike the 600 dp medium band of getScreenCategory.
     * For example, 560 dp gives 8 columns here, while getScreenCategory reports pad_port only from
     * 600.
     */
    public static int gridColumnsForWidth(int widthDp) {
        if (widthDp >= 840) {
            return 12;
        }
        return widthDp >= 520 ? 8 : 4;
    }

    // Width of one column: total width minus both margins and all gutters, split across the columns.
    public static int gridColumnWidth(int totalWidth, int margin, int gutter, int columnCount) {
        // Example: 360 total, margin 12, gutter 12 and 4 columns give (360 - 24 - 36) / 4 = 75.
        // Integer division drops any remainder.
        return ((totalWidth - (margin * 2)) - ((columnCount - 1) * gutter)) / columnCount;
    }

    public static int gridColumnsForActivity(Activity activity) {
        // Follows the activity window size type rather than the whole display: pad_land gives 12,
        // pad_port gives 8, and anything else, including an empty string, gives 4.
        String screenSizeType = getScreenSizeType(activity);
        return StringUtil.isEqual("pad_land", screenSizeType) ? 12 : StringUtil.isEqual("pad_port", screenSizeType) ? 8 : 4;
    }

    public static int screenWidthDp(Context context) {
        if (context == null || context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Divides the pixel width by density and adds 0.5 before NumberUtils.toInt converts it.
        // For 1080 px at density 2.75 that is 392.7 + 0.5 = 393.2.
        return NumberUtils.toInt((displayMetrics.widthPixels / displayMetrics.density) + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        // Without a context, resources or metrics, the dp value is returned truncated and
        // unscaled. Otherwise the 0.5 added before the cast rounds to nearest: 10 dp at density
        // 2.625 is 26.25 + 0.5, cast to 26.
        if (context == null) {
            return (int) dp;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) dp;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics == null ? (int) dp : (int) ((dp * displayMetrics.density) + 0.5f);
    }

    public static DisplayMetrics getWindowDisplayMetrics(Window window) {
        // A missing window, window manager or display returns this fresh, unfilled DisplayMetrics
        // rather than null, so callers never get null.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            return displayMetrics;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return displayMetrics;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return displayMetrics;
        }
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static void applyDialogLayout(Window window, Context context) {
        if (window == null || context == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }
        // Pads in either orientation get a fixed 448 dp dialog centred on screen. Other devices
        // get the window width less 24 dp, anchored to the bottom and lifted 16 dp. Example at
        // density 3 with a 1080 px window: 1080 - 72 = 1008 px wide and y = 48 px.
        if (isPadLandscape(context) || isPadPortrait(context)) {
            attributes.width = dpToPx(context, 448.0f);
            attributes.gravity = Gravity.CENTER;
        } else {
            attributes.width = getWindowDisplayMetrics(window).widthPixels - dpToPx(context, 24.0f);
            attributes.gravity = Gravity.BOTTOM;
            attributes.y = dpToPx(context, 16.0f);
        }
        // Edits to the attributes object take effect only once they are passed back through
        // setAttributes.
        window.setAttributes(attributes);
    }

    public static boolean isFoldDevice() {
        // The property is read with the default unknown, so any other present value marks the
        // device as a fold device.
        return !TextUtils.equals(SystemPropertiesHelper.getProperty("ro.config.hw_fold_disp", "unknown"), "unknown");
    }

    public static int getWindowWidthDp(Window window) {
        WindowManager.LayoutParams attributes;
        // Returns 0 for a missing window or attributes. Otherwise the window's requested layout
        // width is converted to dp by IntValueUtils.
        if (window == null || (attributes = window.getAttributes()) == null) {
            return 0;
        }
        return IntValueUtils.pxToDp(attributes.width);
    }

    public static String getScreenSizeType(Activity activity) {
        if (activity == null) {
            return "";
        }
        int windowWidthDp = getWindowWidthDp(activity.getWindow());
        // A window width of 0 or less is replaced by the display width in dp. Then 840 dp and up
        // is pad_land, 520 to 839 is pad_port, and below 520 is normal. A null activity yields the
        // empty string.
        if (windowWidthDp <= 0) {
            windowWidthDp = screenWidthDp(activity);
        }
        return windowWidthDp >= 840 ? "pad_land" : windowWidthDp >= 520 ? "pad_port" : "normal";
    }

    public static boolean isPadMode() {
        // True only for a pad-sized device that is neither a fold device nor the specially listed
        // model.
        return (isFoldDevice() || isSpecialPadModel() || !isPadDevice()) ? false : true;
    }

    public static boolean isPadLandscape(Context context) {
        if (context == null || context.getResources() == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        int orientation = configuration.orientation;
        // Needs both pad mode and a landscape configuration. A missing context, resources or
        // configuration gives false.
        return isPadMode() && orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // The result is cached after the first complete evaluation.
    public static boolean isPadDevice() {
        if (sPadCached) {
            return sPadResult;
        }
        // The early returns below do not set sPadCached, so a call made before the app context or
        // window manager exists is evaluated again in full next time.
        Context context = AppGlobals.getAppContext();
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return false;
        }
        if (context.getResources().getConfiguration() == null) {
            return false;
        }
        WindowManager windowManager = AppGlobals.getWindowManager();
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return false;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        LogUtil.info(true, TAG, "Pixels:", Integer.valueOf(displayMetrics.widthPixels), "x", Integer.valueOf(displayMetrics.heightPixels), " dpi:", Float.valueOf(displayMetrics.xdpi), "x", Float.valueOf(displayMetrics.ydpi), " point:", Integer.valueOf(point.x), "x", Integer.valueOf(point.y));
        // The smaller of the two dpi values converts both pixel axes to inches, and the diagonal
        // follows from Pythagoras. Example: 1600 x 2560 px at 320 dpi is 5 x 8 inches, a diagonal
        // of about 9.43, above the threshold of about 8.45.
        float min = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
        double a = point.x / min;
        double a2 = point.y / min;
        double sqrt = Math.sqrt(Math.pow(a, 2.0d) + Math.pow(a2, 2.0d));
        boolean isPadInchesMode = sqrt >= 8.449999809265137d;
        LogUtil.info(true, TAG, "screenInches:", Double.valueOf(sqrt), "isPadInchesMode:", Boolean.valueOf(isPadInchesMode));
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masks the SCREENLAYOUT_SIZE bits.
        boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        LogUtil.info(true, TAG, "screenLayout:", Integer.valueOf(screenLayout), "isPadGoogleMode:", Boolean.valueOf(isPadGoogleMode));
        // The cache is written before the decision. The answer is true only when the size class is
        // at least large and the diagonal test passed; a small or normal size class gives false
        // whatever the diagonal.
        sPadCached = true;
        if (!isPadGoogleMode) {
            sPadResult = isPadGoogleMode;
            return isPadGoogleMode;
        }
        sPadResult = isPadInchesMode;
        return isPadInchesMode;
    }

    public static boolean isPadPortrait(Context context) {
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
        // Only the large size class counts, so xlarge screens return false here. A large screen is
        // still rejected when isDialogFullWidth finds the activity window at the 9:16 width.
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            if (isDialogFullWidth(context)) {
                LogUtil.debug(true, TAG, "is pad device page");
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isSpecialPadModel() {
        String model = Build.MODEL;
        // Matches when the build model contains the fixed model code. A null or empty model never
        // matches.
        return !TextUtils.isEmpty(model) && model.contains("RVL-AL09");
    }

    public static boolean isDialogFullWidth(Context context) {
        Window window;
        // Only an Activity has a window to inspect, so any other context, including an application
        // context, returns false.
        if (!(context instanceof Activity) || (window = ((Activity) context).getWindow()) == null) {
            return false;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return false;
        }
        DisplayMetrics windowDisplayMetrics = getWindowDisplayMetrics(window);
        // The window counts as full-width when its width equals the display height times 9,
        // divided by 16 with integer division, plus 1. Example: a height of 2560 px gives 1440 + 1
        // = 1441 px. Pad mode is also required.
        return isPadMode() && attributes.width == (((windowDisplayMetrics.heightPixels * 9) / 16) + 1);
    }
    private static final String SCREEN_CATEGORY_BIG_PHONE = "big_phone";
    private static final String SCREEN_CATEGORY_NORMAL = "normal";
    private static final String SCREEN_CATEGORY_PAD_LAND_MAGIC = "pad_land_magic";
    private static final String SCREEN_CATEGORY_PAD_SMALL = "pad_small";
    /**
     * Font-scale threshold at or above which setLargeTextSize switches to the 32 dp dimension.
     */
    private static final float TEXT_SIZE_32 = 3.19f;
    /**
     * Font-scale threshold above which isLargeFontScale reports true.
     */
    private static final float TEXT_SIZE_LENGTH = 1.74f;
    /**
     * Written by isMagicWindowEnabled: false after its reflective call returned a Boolean, true
     * after any failure. It steers isMagicWinEnabledForApp and isMagicWindowActive to their
     * fallback checks.
     */
    public static boolean sIsException;
    /**
     * Navigation height in pixels, stored by setNavigationHeight and read by getMarginBottom. A
     * value of 0 means not set.
     */
    public static int navigationHeight;
    /**
     * Computed once, when the class is initialised.
     */
    public static final boolean IS_PAD_SUPPORT = isPadSupported();
    /**
     * Cache pair for isPadByScreenInches, separate from the sPadCached pair used by isPadDevice.
     */
    public static boolean sIsPadChecked = false;
    public static boolean sIsPad = false;
    /**
     * Tri-state cache for isMagicWindowActive: -1 means not yet checked, 1 enabled and 0 disabled.
     */
    public static int sMagicWinEnabled = -1;
    /**
     * One-shot switch. When true, the next computeColumnPositions call is routed to
     * computeMagicPositions, which clears it. setWindowWidthMagic, getMagicContentWidth and
     * setWidthMagic set it just before their width calculation.
     */
    public static boolean isMagicPadWinLandScapeLayout = false;
    /**
     * Cache for updateDensityMode: -1 unknown, 0 current density below the initial display
     * density, 1 equal, 2 above.
     */
    public static int densityMode = -1;

    public static float getScreenAspectRatio(Context context) {
        float screenAspectRatioByContext = 1.0f;
        if (context == null) {
            return 1.0f;
        }
        if (context.getResources() == null) {
            return 1.0f;
        }
        // The ratio applies only in the magic landscape layout. Every other case, and any zero
        // dimension, returns 1, so multiplying by it changes nothing. Example: 2560 x 1600 px
        // gives 1.6.
        if (!isPadLandscapeMagic(context)) {
            return 1.0f;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        if (widthPixels != 0) {
            int heightPixels = displayMetrics.heightPixels;
            if (heightPixels != 0) {
                screenAspectRatioByContext = (float) widthPixels / heightPixels;
            }
        }
        return screenAspectRatioByContext;
    }

    public static double getScreenInches(Context context) {
        if (context == null) {
            return 0.0d;
        }
        // Unlike isPadDevice, each axis is divided by its own dpi here, with no size-class test
        // and no cache. A context without a window manager service gives 0.
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        if (windowManager == null) {
            return 0.0d;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(point.x / displayMetrics.xdpi, 2.0d) + Math.pow(point.y / displayMetrics.ydpi, 2.0d));
    }

    public static boolean isMagicWindowActive() {
        // The enabled state is looked up once and cached as 1 or 0. When it is cached as 0 and the
        // last reflective lookup failed (sIsException), the current activity's configuration is
        // checked instead, on every call.
        int cachedState = sMagicWinEnabled;
        int enabled;
        if (cachedState == -1) {
            enabled = isMagicWinEnabledForApp() ? 1 : 0;
            sMagicWinEnabled = enabled;
        } else if (cachedState == 1) {
            enabled = 1;
        } else {
            enabled = 0;
        }
        return enabled == 0 && sIsException ? isActivityMultiWindowMagic() : enabled != 0;
    }

    /**
     * isMagicWindowEnabled runs first and sets sIsException; if it succeeded, its answer is final.
     * Otherwise the map of enabled apps is fetched by reflection. A Map result clears
     * sIsException, and the answer is the Boolean stored under this app's package name. A missing
     * key, a non-Boolean value, a non-Map result or any caught exception gives false.
     */
    public static boolean isMagicWinEnabledForApp() {
        boolean isEnable = isMagicWindowEnabled();
        LogUtil4.infoWithFile(true, TAG, "getHwMagicWinEnabled sIsException = ", sIsException, " isEnable = ", isEnable);
        if (!sIsException) {
            return isEnable;
        }
        try {
            Object invoke = Class.forName("com.huawei.android.magicwin.HwMagicWindowManager").getMethod("getHwMagicWinEnabledApps").invoke(null);
            if (!(invoke instanceof Map)) {
                return false;
            }
            sIsException = false;
            Map map = (Map) invoke;
            if (map.containsKey(AppGlobals.getPackageName())) {
                LogUtil4.infoWithFile(true, TAG, " getHwMagicWinEnabled is true");
                Object enabledValue = map.get(AppGlobals.getPackageName());
                if (enabledValue instanceof Boolean) {
                    boolean booleanValue = (Boolean) enabledValue;
                    LogUtil4.infoWithFile(true, TAG, " getHwMagicWinEnabled isEnableTemp = ", booleanValue);
                    return booleanValue;
                }
            }
        } catch (ClassNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled invalid class");
        } catch (NoSuchMethodException unused2) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled invalid method");
        } catch (SecurityException unused3) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled SecurityException");
        } catch (IllegalArgumentException unused4) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled invalid argument");
        } catch (IllegalAccessException unused5) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled IllegalAccessException");
        } catch (InvocationTargetException unused6) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWinEnabled InvocationTargetException");
        }
        return false;
    }

    public static int spToPx(Context context, float sp) {
        if (context == null) {
            return (int) sp;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) sp;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) sp;
        }
        // Uses scaledDensity, which includes the user's font scale, so the same sp value grows
        // with larger system text. Rounding is to nearest, as in dpToPx.
        return (int) (sp * displayMetrics.scaledDensity + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        if (context == null) {
            return px;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return px;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return px;
        }
        // Pixels are divided by density and rounded to nearest: 100 px at density 3 is 33.33 +
        // 0.5, cast to 33.
        return (int) (px / displayMetrics.density + 0.5f);
    }

    public static int measureSize(View view, boolean isHeight) {
        if (view == null) {
            return 0;
        } else if (isHeight) {
            // A measure spec of 0 is also UNSPECIFIED with size 0, because UNSPECIFIED is mode 0.
            // Both dimensions are therefore unconstrained, and the view reports its own desired
            // size. The view's measured size is overwritten as a side effect.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0);
            return view.getMeasuredHeight();
        } else {
            view.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        }
    }

    public static void setDefaultMargins(View view) {
        if (view == null || view.getContext() == null) {
            LogUtil4.errorWithFile(true, TAG, "view||margins is null");
        } else {
            // Applies the type-0 margins reduced by 12 dp per side, for example 24 - 12 = 12 dp on
            // a pad layout.
            setAllMargins(view, getMarginsPx(view.getContext(), 0));
        }
    }

    public static void setMarginsDefault12(View view) {
        // With an offset of 12, pad_land and pad_port get 24 - 12 = 12 dp per side, and every
        // other layout gets 12 - 12 = 0.
        setMarginsByType(view, 12);
    }

    public static void setPaddingDefault12(View view) {
        if (view == null) {
            return;
        }
        Context appContext = AppGlobals.getAppContext();
        // Top and bottom padding are set to 0 in both branches, so any earlier vertical padding is
        // replaced.
        if (isPadDevice()) {
            view.setPadding(dpToPxFor(appContext, 12.0f), 0, dpToPxFor(appContext, 12.0f), 0);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
    }

    public static void setPaddingHorizontal12(View view) {
        if (view == null) {
            return;
        }
        Context appContext = AppGlobals.getAppContext();
        // Gives the same 12 dp horizontal padding on every device, converted with the application
        // context. Vertical padding is cleared.
        view.setPadding(dpToPxFor(appContext, 12.0f), 0, dpToPxFor(appContext, 12.0f), 0);
    }

    public static void setWidthByBreakpointGrid(View view, Context context) {
        int screenWidthDp = getScreenWidthDp(context);
        // Widths of 840 dp and up are left unchanged. From 600 to 839 dp the view gets 6 columns,
        // and narrower screens get 3, both with margin type 0.
        if (screenWidthDp >= 600 && screenWidthDp < 840) {
            setWidthFromCols(view, 0, 6);
        } else if (screenWidthDp < 600) {
            setWidthFromCols(view, 0, 3);
        }
    }

    /**
     * Widths are given in columns of the marginType margin/gutter variant. On wide screens the view takes
     * 4 columns and on medium screens 3. Below 600 dp the target is half the real screen width. If
     * the view is already wider than that, the side margins are adjusted instead and the width is
     * kept.
     */
    public static void setWidthByBreakpointPad(View view, Context context, int marginOffset, int marginType) {
        int targetWidth;
        if (view == null || context == null) {
            return;
        }
        // getWidth is the laid-out width, which is 0 before the first layout. An unmeasured view
        // on a narrow screen therefore always receives the half-width.
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics realMetrics = getRealMetrics(context);
        if (realMetrics == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(context);
        if (screenWidthDp >= 840) {
            targetWidth = dpToPxFor(context, getColumnWidth(context, 4, marginType));
        } else if (screenWidthDp >= 600) {
            targetWidth = dpToPxFor(context, getColumnWidth(context, 3, marginType));
        } else {
            targetWidth = realMetrics.widthPixels / 2;
            if (width > targetWidth) {
                // In this branch the layout width stays as it is, and setMarginsAlt narrows the
                // view through side margins with margin type 2.
                setMarginsAlt(view, marginOffset, 2);
                return;
            }
        }
        layoutParams.width = targetWidth;
        view.setLayoutParams(layoutParams);
    }

    public static void setWidthHalf(View view, Context context) {
        setWidthHalf(view, context, 2);
    }

    public static void setWidthHalf(View view, Context context, int marginType) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // getRealMetrics is null unless the context wraps a FragmentActivity, and then the view is
        // left unchanged.
        DisplayMetrics realMetrics = getRealMetrics(context);
        if (realMetrics == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(context);
        // Uses the same bands as setWidthByBreakpointPad, without the margin fallback: 4 columns
        // from 840 dp, 3 from 600 dp, otherwise half the real screen width in pixels.
        layoutParams.width = screenWidthDp >= 840 ? dpToPxFor(context, getColumnWidth(context, 4, marginType)) : screenWidthDp >= 600 ? dpToPxFor(context, getColumnWidth(context, 3, marginType)) : realMetrics.widthPixels / 2;
        view.setLayoutParams(layoutParams);
    }

    public static void setHalfWidthByAvailable(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics realMetrics = getRealMetrics(context);
        if (realMetrics == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(context);
        // Uses getAvailableWidth with margin type 2 fixed, which also subtracts the two AppGlobals
        // values, instead of the column-width sum used by setWidthHalf.
        layoutParams.width = screenWidthDp >= 840 ? dpToPxFor(context, getAvailableWidth(context, 4, 2)) : screenWidthDp >= 600 ? dpToPxFor(context, getAvailableWidth(context, 3, 2)) : realMetrics.widthPixels / 2;
        view.setLayoutParams(layoutParams);
    }

    public static void setWidthByBreakpointAlt(View view, Context context, int marginType) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (getRealMetrics(context) == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(context);
        // Spans 8, 6 or 4 columns of the given margin type for the wide, medium and narrow bands.
        // The real metrics are read only to require an activity context.
        layoutParams.width = screenWidthDp >= 840 ? dpToPxFor(context, getColumnWidth(context, 8, marginType)) : screenWidthDp >= 600 ? dpToPxFor(context, getColumnWidth(context, 6, marginType)) : dpToPxFor(context, getColumnWidth(context, 4, marginType));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Width in dp of colSpan adjacent columns plus the colSpan - 1 gutters between them. Example on a 4-column
     * grid at 360 dp, margin 12 and gutter 12: each item is (360 - 24 - 36) / 4 = 75, so colSpan = 2
     * gives 75 * 2 + 12 = 162. It returns 0 for a null context or a non-positive count.
     */
    public static float getColumnWidth(Context context, int colSpan, int marginType) {
        if (context == null) {
            return 0.0f;
        } else if (colSpan <= 0) {
            return 0.0f;
        } else {
            // Only the start margin is used, converted from pixels back to dp. The column count
            // comes from the application context, not the given one, so the two can describe
            // different windows.
            int[] margins = computeMargins(context, 0, 0, marginType);
            int gutterWidth = getGutterWidth(marginType);
            return getItemWidth(context, pxToDp(context, margins[0]), gutterWidth, getColumnCount()) * colSpan + (colSpan - 1) * gutterWidth;
        }
    }

    /**
     * Integer division. It uses the screen width in dp minus two side margins and the gutters
     * between columnCount columns. Example: (360 - 2*24 - 3*24) / 4 = 60 dp. The remainder is dropped, so
     * the columns can total slightly less than the screen.
     */
    public static int getItemWidth(Context context, int margin, int gutter, int columnCount) {
        return (getScreenWidthDp(context) - margin * 2 - gutter * (columnCount - 1)) / columnCount;
    }

    /**
     * Only acts on grids with more than 4 columns. Each side gets half the width of the surplus
     * columns plus half their gutters, added to extraMargin. Example: on a 12-column grid with 8 surplus
     * columns, each side takes 4 items and 4 gutters plus extraMargin.
     */
    public static void setMarginsByColumns(View view, int marginType, int extraMargin) {
        // All inputs come from the application context, not from the view's own context.
        Context appContext = AppGlobals.getAppContext();
        int[] margins = computeMargins(appContext, 0, 0, marginType);
        int gutterWidth = getGutterWidth(marginType);
        int columnCount = getColumnCount();
        if (columnCount <= 4) {
            return;
        }
        int itemWidth = getItemWidth(appContext, pxToDp(appContext, margins[0]), gutterWidth, columnCount);
        int surplusColumns = columnCount - 4;
        // Parenthesised as (itemWidth * surplusColumns) / 2, so an odd surplus loses at most half a dp per
        // term.
        int sideMargin = itemWidth * surplusColumns / 2 + gutterWidth * surplusColumns / 2 + extraMargin;
        setMarginsByWidth(view, sideMargin, sideMargin, extraMargin);
    }

    public static void setGridMargins(View view, int extraMargin, int marginType) {
        Context appContext = AppGlobals.getAppContext();
        int[] margins = computeMargins(appContext, 0, 0, marginType);
        int gutterWidth = getGutterWidth(marginType);
        int columnCount = getColumnCount();
        int itemWidth = getItemWidth(appContext, pxToDp(appContext, margins[0]), gutterWidth, columnCount);
        // Wide screens get 4 items and 5 gutters plus extraMargin, medium screens 2 items and 3 gutters, and
        // narrow screens extraMargin alone. The item width is measured once, on the current grid.
        setMarginsByWidth(view, itemWidth * 4 + gutterWidth * 5 + extraMargin, itemWidth * 2 + gutterWidth * 3, extraMargin);
    }

    public static void setPaddingByColumns(View view, int extraPadding, int marginType) {
        Context appContext = AppGlobals.getAppContext();
        int[] margins = computeMargins(appContext, 0, 0, marginType);
        int gutterWidth = getGutterWidth(marginType);
        int columnCount = getColumnCount();
        int itemWidth = getItemWidth(appContext, pxToDp(appContext, margins[0]), gutterWidth, columnCount);
        // Wide screens get 2 items, 2 gutters and extraPadding on each side, medium screens 1 item, 1 gutter
        // and extraPadding, and narrow screens extraPadding alone.
        setPaddingByWidth(view, itemWidth * 2 + gutterWidth * 2 + extraPadding, itemWidth + gutterWidth + extraPadding, extraPadding);
    }

    /**
     * Uses margin type 2.
     */
    public static void setWindowDefaultWidth(Window window, Context context) {
        setWindowDefaultWidth(window, context, 2);
    }

    public static void setWindowWidthMagic(Window window, Context context, boolean isMagicLayout) {
        // Arms the one-shot column flag so that the width computed next comes from
        // computeMagicPositions. If setWindowDefaultWidth returns early, the flag stays set for
        // the next column calculation.
        isMagicPadWinLandScapeLayout = isMagicLayout;
        setWindowDefaultWidth(window, context, 2);
    }

    public static void setWindowDefaultWidth(Window window, Context context, int marginType) {
        if (window == null || context == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }
        if (getRealMetrics(context) == null) {
            return;
        }
        // The band comes from the width in dp. The variable named screenHeightDp actually holds
        // width divided by height, the aspect ratio the helpers test. Example: 1280 x 800 dp gives
        // 1.6.
        float screenWidthDp = getScreenWidthDp(context);
        float screenHeightDp = screenWidthDp / getScreenHeightDp(context);
        int width;
        // Displays under 12 inches use getWindowWidthAlt, which grants one more column in each
        // case than getWindowWidth.
        if (getScreenInches(context) < 12.0d) {
            width = getWindowWidthAlt(context, marginType, attributes, screenWidthDp, screenHeightDp);
        } else {
            width = getWindowWidth(context, marginType, attributes, screenWidthDp, screenHeightDp);
        }
        // In the magic landscape layout a non-zero width is divided by the screen aspect ratio, so
        // 1200 px at ratio 1.6 becomes 750 px. A width of 0 stays 0.
        attributes.width = isPadLandscapeMagic(context) && width != 0 ? (int) (width / getScreenAspectRatio(context)) : width;
        // An IllegalArgumentException from setAttributes is logged and not rethrown.
        try {
            window.setAttributes(attributes);
        } catch (IllegalArgumentException unused) {
            LogUtil4.errorWithFile(true, TAG, " argument exception ");
        }
    }

    /**
     * Column counts for screens of 12 inches and larger. The narrow,
     * non-magic case becomes a bottom-anchored window. The ratio thresholds 1.33 and 0.75 choose
     * fewer columns for wider-than-tall shapes. The layoutParams gravity and y are changed as a
     * side effect.
     */
    public static int getWindowWidth(Context context, int marginType, WindowManager.LayoutParams layoutParams, float widthDp, float aspectRatio) {
        int width;
        // Example: a 1280 x 800 dp window has width 1280 and ratio 1.6, so it takes 4 centred
        // columns; a 1024 x 1024 window with ratio 1 takes 5.
        if (widthDp >= 840.0f) {
            if (aspectRatio > 1.33f) {
                width = dpToPxFor(context, getAvailableWidth(context, 4, marginType));
            } else {
                width = dpToPxFor(context, getAvailableWidth(context, 5, marginType));
            }
            layoutParams.gravity = Gravity.CENTER;
        } else if (widthDp >= 600.0f) {
            if (aspectRatio > 0.75f) {
                width = dpToPxFor(context, getAvailableWidth(context, 3, marginType));
            } else {
                width = dpToPxFor(context, getAvailableWidth(context, 4, marginType));
            }
            layoutParams.gravity = Gravity.CENTER;
        } else if (isPadLandscapeMagic(context)) {
            width = getPortraitWindowWidth(context, marginType, aspectRatio);
            layoutParams.gravity = Gravity.CENTER;
        } else {
            width = setBottomWindowLayout(context, marginType, layoutParams);
        }
        return width;
    }

    /**
     * Used below 12 inches. Each band gets one more column than in getWindowWidth, and the narrow
     * magic case uses getLandscapeWindowWidth. Gravity and y on layoutParams change as a side
     * effect.
     */
    public static int getWindowWidthAlt(Context context, int marginType, WindowManager.LayoutParams layoutParams, float widthDp, float aspectRatio) {
        int width;
        if (widthDp >= 840.0f) {
            if (aspectRatio > 1.33f) {
                width = dpToPxFor(context, getAvailableWidth(context, 5, marginType));
            } else {
                width = dpToPxFor(context, getAvailableWidth(context, 6, marginType));
            }
            layoutParams.gravity = Gravity.CENTER;
        } else if (widthDp >= 600.0f) {
            if (aspectRatio > 0.75f) {
                width = dpToPxFor(context, getAvailableWidth(context, 4, marginType));
            } else {
                width = dpToPxFor(context, getAvailableWidth(context, 5, marginType));
            }
            layoutParams.gravity = Gravity.CENTER;
        } else if (isPadLandscapeMagic(context)) {
            width = getLandscapeWindowWidth(context, marginType, aspectRatio);
            layoutParams.gravity = Gravity.CENTER;
        } else {
            width = setBottomWindowLayout(context, marginType, layoutParams);
        }
        return width;
    }

    public static int getPortraitWindowWidth(Context context, int marginType, float aspectRatio) {
        // Ratios above 0.56 get 2 columns and narrower shapes get 3. For example, 360 / 640 =
        // 0.5625 gives 2.
        if (aspectRatio > 0.56f) {
            return dpToPxFor(context, getAvailableWidth(context, 2, marginType));
        }
        return dpToPxFor(context, getAvailableWidth(context, 3, marginType));
    }

    public static int getLandscapeWindowWidth(Context context, int marginType, float aspectRatio) {
        // Gives one column more than getPortraitWindowWidth on each side of the same 0.56 ratio
        // threshold.
        if (aspectRatio > 0.56f) {
            return dpToPxFor(context, getAvailableWidth(context, 3, marginType));
        }
        return dpToPxFor(context, getAvailableWidth(context, 4, marginType));
    }

    /**
     * The window sits 16 dp above the bottom edge and spans 4
     * columns.
     */
    public static int setBottomWindowLayout(Context context, int marginType, WindowManager.LayoutParams layoutParams) {
        int width = dpToPxFor(context, getAvailableWidth(context, 4, marginType));
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = dpToPxFor(context, 16.0f);
        return width;
    }

    /**
     * Width in dp left for a block starting at column 0 and spanning colSpan columns. The value is the
     * screen dp minus the space before and after the block, minus the two values returned by
     * AppGlobals getScreenWidth and getScreenHeight (converted to dp). It returns 0 when either
     * position is exactly 0.
     */
    public static float getAvailableWidth(Context context, int colSpan, int marginType) {
        if (context == null) {
            return 0.0f;
        } else if (colSpan <= 0) {
            return 0.0f;
        } else {
            // The block spans columns 0 to colSpan - 1. positions[0] is therefore the start
            // margin, and positions[1] is the space after the last spanned column.
            float[] computeColumnPositions = computeColumnPositions(context, 0, colSpan - 1, marginType);
            if (computeColumnPositions[0] != 0.0f && computeColumnPositions[1] != 0.0f) {
                int startInsetDp = pxToDp(context, AppGlobals.getInstance().getScreenWidth());
                int endInsetDp = pxToDp(context, AppGlobals.getInstance().getScreenHeight());
                // Example on a 1280 dp pad_land grid with type 2 (margin 12, gutter 12): one
                // column step is (1280 - 24 - 132) / 12 + 12 = 105.67. colSpan 4 leaves 105.67 * 8
                // + 12 = 857.3 dp after the block. The block is then 1280 - 12 - 857.3 = 410.7 dp
                // before the two AppGlobals values are also subtracted.
                return getScreenWidthDp(context) - startInsetDp - endInsetDp - computeColumnPositions[0] - computeColumnPositions[1];
            }
            return 0.0f;
        }
    }

    public static boolean isPadSupported() {
        // Evaluated once into IS_PAD_SUPPORT at class initialisation, and again on every direct
        // call.
        return DeviceTypeUtil.isPadProduct() || DeviceTypeUtil.isTabletProduct();
    }

    /**
     * Margins for margin type marginType, each reduced by 12 dp on both sides.
     */
    public static int[] getMarginsPx(Context context, int marginType) {
        return computeMargins(context, 12, 12, marginType);
    }

    public static int[] createMargins(int left, int top, int right, int bottom) {
        return new int[]{left, top, right, bottom};
    }

    /**
     * Returns {start, top, end, bottom} in pixels. The horizontal values are the edges of columns
     * startColumn..endColumn minus offset_left and offset_right. The vertical values are offset_top and
     * offset_bottom on their own. Missing keys count as 0. An unsupported range returns all zeros.
     */
    public static int[] getOffsetMargins(Context context, int startColumn, int endColumn, int marginType, Map<String, Integer> map) {
        int offsetLeft;
        int offsetTop;
        int offsetRight;
        int offsetBottom;
        int[] margins = new int[4];
        if (context == null) {
            return margins;
        }
        // A null or empty map leaves all four offsets at 0. Present values are unboxed with
        // intValue, so a key mapped to null throws NullPointerException.
        if (!CommonUtils2.isMapEmpty(map)) {
            offsetLeft = map.containsKey("offset_left") ? map.get("offset_left").intValue() : 0;
            offsetTop = map.containsKey("offset_top") ? map.get("offset_top").intValue() : 0;
            offsetRight = map.containsKey("offset_right") ? map.get("offset_right").intValue() : 0;
            offsetBottom = map.containsKey("offset_bottom") ? map.get("offset_bottom").intValue() : 0;
        } else {
            offsetBottom = 0;
            offsetLeft = 0;
            offsetTop = 0;
            offsetRight = 0;
        }
        float[] computeColumnPositions = computeColumnPositions(context, startColumn, endColumn, marginType);
        float oldStart = computeColumnPositions[0];
        // A {0, 0} result from computeColumnPositions marks an unsupported range, and four zero
        // margins are returned instead of offset values.
        if (oldStart == 0.0f && computeColumnPositions[1] == 0.0f) {
            return margins;
        }
        float start = computeColumnPositions[0] = oldStart - offsetLeft;
        computeColumnPositions[1] -= (float) offsetRight;
        // dpToPx converts with the application context, not with the context passed in.
        margins[0] = dpToPx(start);
        margins[1] = dpToPx((float) offsetTop);
        margins[2] = dpToPx(computeColumnPositions[1]);
        margins[3] = dpToPx((float) offsetBottom);
        return margins;
    }

    /**
     * Side margins in pixels for the current layout type, minus startOffset on the start side and endOffset on the
     * end side, with top and bottom always 0. Any type other than pad_port, big_phone or normal on
     * a non-pad device gives all zeros.
     */
    public static int[] computeMargins(Context context, int startOffset, int endOffset, int marginType) {
        int margin;
        int[] margins = new int[4];
        if (context == null) {
            return margins;
        }
        String layoutType = getLayoutType(context);
        if (StringUtils5.isEmpty(layoutType)) {
            return margins;
        }
        // Any pad device takes the land margin, even when its layout type is pad_port or a phone
        // category. Other devices choose by layout type.
        if (isPadDevice()) {
            margin = getLandMargin(marginType);
        } else if (StringUtils5.equalsNullSafe("pad_port", layoutType)) {
            margin = getPortMargin(marginType);
        } else if (StringUtils5.equalsNullSafe(SCREEN_CATEGORY_BIG_PHONE, layoutType)) {
            margin = getBigPhoneMargin(marginType);
        } else if (!StringUtils5.equalsNullSafe(SCREEN_CATEGORY_NORMAL, layoutType)) {
            return margins;
        } else {
            // The normal phone margin is a fixed 12 dp, regardless of marginType.
            margin = 12;
        }
        // Offsets are subtracted before conversion, so the result can be 0 or negative. Example:
        // type 0 with startOffset 12 gives 24 - 12 = 12 dp on a pad and 12 - 12 = 0 on a normal
        // phone.
        margins[0] = dpToPx((float) (margin - startOffset));
        margins[2] = dpToPx((float) (margin - endOffset));
        margins[1] = 0;
        margins[3] = 0;
        return margins;
    }

    public static void setAllMargins(View view, int[] margins) {
        if (view == null || margins == null || margins.length < 4) {
            LogUtil4.errorWithFile(true, TAG, "view||margins is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            LogUtil4.errorWithFile(true, TAG, "layoutParams is null");
            return;
        }
        // Relative params get start and end margins, which follow the layout direction; otherwise
        // left and right are set directly. margins[0] and margins[2] therefore mean start and end
        // in the first case and left and right in the second.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
        } else {
            marginLayoutParams.leftMargin = margins[0];
            marginLayoutParams.rightMargin = margins[2];
        }
        marginLayoutParams.topMargin = margins[1];
        marginLayoutParams.bottomMargin = margins[3];
        // setLayoutParams and requestLayout make the new margins take effect in the next layout
        // pass.
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    public static void setMarginsByScreenCategory(View view, Context context, HashMap<String, int[]> marginsByCategory) {
        if (view == null || marginsByCategory == null || marginsByCategory.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "view||margins is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            LogUtil4.errorWithFile(true, TAG, "layoutParams is null");
            return;
        }
        // A null context gives 0 dp and falls through to normal. pad_small is used from 360 dp on
        // a pad device. A missing or short entry for the chosen key leaves the margins unchanged,
        // with no fallback to another key.
        int screenWidthDp = getScreenWidthDp(context);
        int[] margins;
        if (screenWidthDp >= 840) {
            margins = marginsByCategory.get("pad_land");
        } else if (screenWidthDp >= 600) {
            margins = marginsByCategory.get("pad_port");
        } else if (screenWidthDp >= 360 && isPadDevice()) {
            margins = marginsByCategory.get("pad_small");
        } else {
            margins = marginsByCategory.get("normal");
        }
        if (margins == null || margins.length < 4) {
            LogUtil4.errorWithFile(true, TAG, "margins is null");
            return;
        }
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
            marginLayoutParams.topMargin = margins[1];
            marginLayoutParams.bottomMargin = margins[3];
        } else {
            marginLayoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    public static void setAdjacentMargins(Context context, View view, View view2) {
        if (context == null || view == null || view2 == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams2;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        } else {
            marginLayoutParams = null;
            marginLayoutParams2 = null;
        }
        if (marginLayoutParams != null && marginLayoutParams2 != null) {
            // The two views share one gap. From 600 dp up each side gets 6 dp, a 12 dp gap; below
            // that each gets 8 dp, a 16 dp gap. Only the first view's end margin and the second
            // view's start margin change.
            float margin = getScreenWidthDp(context) >= 600 ? 6 : 8;
            marginLayoutParams.setMarginEnd(dpToPxFor(context, margin));
            marginLayoutParams2.setMarginStart(dpToPxFor(context, margin));
            view.setLayoutParams(layoutParams);
            view2.setLayoutParams(layoutParams2);
            return;
        }
        LogUtil4.errorWithFile(true, TAG, "layoutParams is null");
    }

    public static void setVerticalMargins(ViewGroup.LayoutParams layoutParams, int topDp, int bottomDp) {
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
        } else {
            // Left and right margins are reset to 0, and top and bottom are converted from dp with
            // the application context.
            marginLayoutParams.setMargins(0, dpToPx((float) topDp), 0, dpToPx((float) bottomDp));
        }
    }

    /**
     * When isDp is true, margin is in dp and converted. Otherwise margin is a pixel value and only rounded.
     * Views without margin params are left untouched. The next three methods follow the same rule.
     */
    public static void setTopMargin(View view, float margin, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (isDp) {
                marginLayoutParams.topMargin = dpToPx(margin);
            } else {
                marginLayoutParams.topMargin = Math.round(margin);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setBottomMargin(View view, float margin, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (isDp) {
                marginLayoutParams.bottomMargin = dpToPx(margin);
            } else {
                marginLayoutParams.bottomMargin = Math.round(margin);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setMarginStart(View view, float margin, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (isDp) {
                marginLayoutParams.setMarginStart(dpToPx(margin));
            } else {
                marginLayoutParams.setMarginStart(Math.round(margin));
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setMarginEnd(View view, float margin, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (isDp) {
                marginLayoutParams.setMarginEnd(dpToPx(margin));
            } else {
                marginLayoutParams.setMarginEnd(Math.round(margin));
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns {left, right} in dp: the distance from the screen's start edge to the start of
     * column startColumn, and from the end of column endColumn to the end edge. {0, 0} means an unsupported input.
     * Both indices must satisfy 0 <= startColumn <= endColumn < the column count for the category.
     */
    public static float[] computeColumnPositions(Context context, int startColumn, int endColumn, int marginType) {
        // The flag is checked before argument validation, and computeMagicPositions clears it, so
        // it affects exactly one call.
        if (isMagicPadWinLandScapeLayout) {
            return computeMagicPositions(context, startColumn, endColumn, marginType);
        }
        if (!(startColumn >= 0 && endColumn >= 0 && startColumn <= endColumn)) {
            return new float[]{0.0f, 0.0f};
        }
        if (context == null) {
            return new float[]{0.0f, 0.0f};
        }
        // pad_small, returned for pads between 360 and 599 dp, is not accepted here and yields {0,
        // 0}. computeMagicPositions accepts it in pad portrait.
        String screenCategory = getScreenCategory(context);
        if (StringUtils5.isEmpty(screenCategory)) {
            return new float[]{0.0f, 0.0f};
        }
        int gutterWidth = getGutterWidth(marginType);
        // Margin types outside 0 to 3 have gutter 0 and are rejected.
        if (gutterWidth == 0) {
            return new float[]{0.0f, 0.0f};
        }
        int columnCount;
        int sideMargin;
        if (StringUtils5.equalsNullSafe("pad_land", screenCategory)) {
            sideMargin = getLandMargin(marginType);
            columnCount = 12;
        } else if (StringUtils5.equalsNullSafe("pad_port", screenCategory)) {
            sideMargin = getPortMargin(marginType);
            columnCount = 8;
        } else {
            if (!StringUtils5.equalsNullSafe(SCREEN_CATEGORY_NORMAL, screenCategory) && !StringUtils5.equalsNullSafe(SCREEN_CATEGORY_PAD_LAND_MAGIC, screenCategory)) {
                return new float[]{0.0f, 0.0f};
            }
            sideMargin = getNormalMargin(marginType);
            columnCount = 4;
        }
        // Example at 360 dp, normal category, type 2 (margin 12, gutter 12): the step is (360 - 24
        // - 36) / 4 + 12 = 87. Columns 1 to 2 give {87 + 12, 87 + 12} = {99, 99}. Indices past the
        // last column give {0, 0}.
        if (startColumn < columnCount && endColumn < columnCount) {
            // column width plus one gutter
            float columnStep = (float) (getScreenWidthDp(context) - sideMargin * 2 - (columnCount - 1) * gutterWidth) / columnCount + gutterWidth;
            float sideMarginDp = sideMargin;
            // The right value counts the whole columns after endColumn, each with its gutter, plus the
            // side margin.
            return new float[]{startColumn * columnStep + sideMarginDp, columnStep * (columnCount - endColumn - 1) + sideMarginDp};
        }
        return new float[]{0.0f, 0.0f};
    }

    public static int getExtraSidePadding(Context context) {
        // Gives 96 dp only when isHarmonyOs is true, the pad is in landscape and the magic window
        // is not active. Everything else gets 0.
        if (CustCommUtil.isHarmonyOs() && isPadLandscape(context) && !isMagicWindowActive()) {
            return dpToPx(96.0f);
        }
        return 0;
    }

    /**
     * Land margins: types 0, 1 and 3 give 24 dp, type 2 gives 12 dp, and any other type gives 0.
     */
    public static int getLandMargin(int marginType) {
        if (marginType == 0) {
            return 24;
        }
        if (marginType == 1) {
            return 24;
        }
        if (marginType == 2) {
            return 12;
        }
        return marginType == 3 ? 24 : 0;
    }

    /**
     * Uses the same table as getLandMargin.
     */
    public static int getPortMargin(int marginType) {
        if (marginType == 0) {
            return 24;
        }
        if (marginType == 1) {
            return 24;
        }
        if (marginType == 2) {
            return 12;
        }
        return marginType == 3 ? 24 : 0;
    }

    /**
     * Matches the land table except that type 3 gives 0.
     */
    public static int getNormalMargin(int marginType) {
        if (marginType == 0) {
            return 24;
        }
        if (marginType == 1) {
            return 24;
        }
        return marginType == 2 ? 12 : 0;
    }

    /**
     * Gutters: types 0 and 3 give 24 dp, types 1 and 2 give 12 dp, and others give 0, which the
     * column-position code rejects.
     */
    public static int getGutterWidth(int marginType) {
        if (marginType == 0) {
            return 24;
        }
        if (marginType == 1) {
            return 12;
        }
        if (marginType == 2) {
            return 12;
        }
        return marginType == 3 ? 24 : 0;
    }

    /**
     * Uses the same table as getLandMargin.
     */
    public static int getBigPhoneMargin(int marginType) {
        if (marginType == 0) {
            return 24;
        }
        if (marginType == 1) {
            return 24;
        }
        if (marginType == 2) {
            return 12;
        }
        return marginType == 3 ? 24 : 0;
    }

    /**
     * Switches to the 32 dp dimension only when the system font scale is at least 3.19. The size
     * unit is TypedValue.COMPLEX_UNIT_PX, because getDimension already returns pixels.
     */
    public static void setLargeTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        if (LanguageUtil.getSystemFontScale() < TEXT_SIZE_32) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppGlobals.getDimension(R.dimen.cs_32_dp));
    }

    public static void setSmallTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        // Shrinks the text only when the current density is above the initial display density
        // (density mode 2).
        if (!isDensityBigger()) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppGlobals.getDimension(R.dimen.cs_8_dp));
    }

    public static void setDisplaySideMode(Activity activity) {
        try {
            if (activity == null || activity.getWindow() == null) {
                LogUtil4.warnWithFile(true, TAG, "getWindow is null.");
                return;
            }
            // The window attributes are wrapped in a reflectively loaded extension class, and
            // display side mode 1 is set on that wrapper. Any caught reflective failure is only
            // logged.
            Object[] objArr = {activity.getWindow().getAttributes()};
            Class<?> cls = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Object newInstance = cls.getConstructor(WindowManager.LayoutParams.class).newInstance(objArr);
            cls.getMethod("setDisplaySideMode", int.class).invoke(newInstance, 1);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException unused) {
            LogUtil4.errorWithFile(true, TAG, "initDisplayMode exception");
        }
    }

    public static int getMarginBottom() {
        LogUtil4.infoWithFile(true, TAG, "getMarginBottom:", navigationHeight);
        // Pad landscape gets no bottom margin. On pads, a stored navigation height from 1 px up to
        // 100 dp is used as is; 0 or anything above 100 dp falls back to 56 dp.
        if (isPadLandscape(ActivityStackManager.getInstance().getCurrentActivity())) {
            return 0;
        }
        if (isPadDevice()) {
            if (navigationHeight > dpToPx(100.0f)) {
                return dpToPx(56.0f);
            }
            int pxHeight = navigationHeight;
            return pxHeight == 0 ? dpToPx(56.0f) : pxHeight;
        }
        // && binds tighter than ||, so this reads as (not fold and not the listed model) or not
        // spread. The 56 dp default therefore applies unless the device is a fold screen or the
        // listed model with its screen spread. In that case the same navigationHeight rule as on
        // pads follows.
        if (!DeviceTypeUtil.isFoldScreen() && !isModelM2011J18C() || !isScreenSpreaded(ActivityStackManager.getInstance().getCurrentActivity())) {
            return dpToPx(56.0f);
        }
        if (navigationHeight > dpToPx(100.0f)) {
            return dpToPx(56.0f);
        }
        int navHeight = navigationHeight;
        return navHeight == 0 ? dpToPx(56.0f) : navHeight;
    }

    public static boolean isModelMiPad4() {
        // Exact match of Build.MODEL against a fixed model string. The next two checks work the
        // same way.
        return TextUtils.equals(Build.MODEL, "MI PAD 4");
    }

    public static boolean isModelM2011J18C() {
        return TextUtils.equals(Build.MODEL, "M2011J18C");
    }

    public static boolean isModelSmF9260() {
        return TextUtils.equals(Build.MODEL, "SM-F9260");
    }

    public static void setNavigationHeight(int height) {
        // Stored in pixels. getMarginBottom compares it with 100 dp converted to pixels.
        navigationHeight = height;
    }

    public static void setHorizontalMargins(View view, int[] margins) {
        if (view == null || margins == null || margins.length < 4) {
            LogUtil4.errorWithFile(true, TAG, "view||margins is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            LogUtil4.errorWithFile(true, TAG, "layoutParams is null");
            return;
        }
        // Only start and end, or left and right, are set; margins[1] and margins[3] are ignored.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
        } else {
            marginLayoutParams.leftMargin = margins[0];
            marginLayoutParams.rightMargin = margins[2];
        }
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    public static void addSidePaddingOnLayout(final View view) {
        if (view == null) {
            return;
        }
        // The listener runs once on the next global layout and then removes itself. It adds the
        // AppGlobals screen width to the left padding and the screen height to the right. Each
        // call registers a new listener, so repeated calls add the amounts again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.setPadding(view.getPaddingLeft() + AppGlobals.getInstance().getScreenWidth(), view.getPaddingTop(),
                        view.getPaddingRight() + AppGlobals.getInstance().getScreenHeight(), view.getPaddingBottom());
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static void setPaddingWithOffset(View view) {
        if (view == null) {
            return;
        }
        // Both sides get 8 dp plus the AppGlobals screen width in pixels, and vertical padding is
        // cleared.
        view.setPadding(dpToPx(8.0f) + AppGlobals.getInstance().getScreenWidth(), 0, dpToPx(8.0f) + AppGlobals.getInstance().getScreenWidth(), 0);
    }

    public static void setPaddingDefault(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(dpToPx(8.0f), 0, dpToPx(8.0f), 0);
    }

    public static void setPaddingDefault32(View view) {
        setPaddingByBreakpointRaw(view, 32, 32, 0, 0);
    }

    /**
     * The 840+ band uses wideStart and wideEnd, the 600 band uses 16 dp less on each, and narrower screens use
     * narrowStart and narrowEnd. Example: setPaddingDefault32 gives 32 / 16 / 0 dp. Top and bottom padding are
     * cleared.
     */
    public static void setPaddingByBreakpointRaw(View view, int wideStart, int wideEnd, int narrowStart, int narrowEnd) {
        if (view == null) {
            return;
        }
        Context appContext = AppGlobals.getAppContext();
        // The band comes from the view's context, while dp values are converted with the
        // application context.
        int screenWidthDp = getScreenWidthDp(view.getContext());
        if (screenWidthDp >= 840) {
            view.setPadding(dpToPxFor(appContext, wideStart), 0, dpToPxFor(appContext, wideEnd), 0);
        } else if (screenWidthDp >= 600) {
            // Example for setPaddingDefault32 at 700 dp: 32 - 16 = 16 dp per side.
            view.setPadding(dpToPxFor(appContext, wideStart - 16), 0, dpToPxFor(appContext, wideEnd - 16), 0);
        } else {
            view.setPadding(dpToPxFor(appContext, narrowStart), 0, dpToPxFor(appContext, narrowEnd), 0);
        }
    }

    public static void setPaddingByWidth(View view, int widePadding, int mediumPadding, int narrowPadding) {
        if (view == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(view.getContext());
        // Each band sets equal start and end padding from dp and clears top and bottom.
        if (screenWidthDp >= 840) {
            view.setPadding(dpToPx((float) widePadding), 0, dpToPx((float) widePadding), 0);
        } else if (screenWidthDp >= 600) {
            view.setPadding(dpToPx((float) mediumPadding), 0, dpToPx((float) mediumPadding), 0);
        } else {
            view.setPadding(dpToPx((float) narrowPadding), 0, dpToPx((float) narrowPadding), 0);
        }
    }

    /**
     * Start and end padding are reset first so that no earlier call's padding remains. columnSpans[0] is
     * the column span on pad_land and columnSpans[1] the span on pad_port. Other types use the given width in
     * pixels with padding dp of padding, or padding + 8 dp on big_phone.
     */
    public static void setPaddingByBreakpoint(View view, int[] columnSpans, int marginType, int width, int padding) {
        if (view == null || columnSpans == null || columnSpans.length < 2) {
            return;
        }
        view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int defaultPadding = dpToPx(8.0f);
        int paddingPx = dpToPx((float) padding);
        String layoutType = getLayoutType(view.getContext());
        if (StringUtils5.equalsNullSafe("pad_land", layoutType)) {
            // Pad layouts ignore width and padding. They size the view to the available width of
            // columnSpans[0] or columnSpans[1] columns, converted from dp.
            layoutParams.width = dpToPx(getAvailableWidth(view.getContext(), columnSpans[0], marginType));
        } else if (StringUtils5.equalsNullSafe("pad_port", layoutType)) {
            layoutParams.width = dpToPx(getAvailableWidth(view.getContext(), columnSpans[1], marginType));
        } else if (StringUtils5.equalsNullSafe(SCREEN_CATEGORY_BIG_PHONE, layoutType)) {
            // Example: padding 4 on big_phone gives 4 dp plus 8 dp per side, each converted to
            // pixels before they are added.
            int bigPhonePadding = paddingPx + defaultPadding;
            view.setPadding(bigPhonePadding, view.getPaddingTop(), bigPhonePadding, view.getPaddingBottom());
            layoutParams.width = width;
        } else {
            view.setPadding(paddingPx, view.getPaddingTop(), paddingPx, view.getPaddingBottom());
            layoutParams.width = width;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setHeight(View view, float height, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isDp) {
            // With isDp true the value is converted from dp with the application context; with
            // false the float is rounded to the nearest pixel.
            layoutParams.height = dpToPx(height);
        } else {
            layoutParams.height = Math.round(height);
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setWidth(View view, float width, boolean isDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isDp) {
            layoutParams.width = dpToPx(width);
        } else {
            layoutParams.width = Math.round(width);
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setSize(View view, int height, int width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Values are raw pixels or layout constants such as MATCH_PARENT, applied without
        // conversion.
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    public static int getDimenPixelSize(int resId) {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            LogUtil4.warn(TAG, "getDimensionPixelSize context is null");
            return 0;
        }
        Resources resources = appContext.getResources();
        if (resources == null) {
            LogUtil4.warnWithFile(true, TAG, "getDimensionPixelSize resources is null");
            return 0;
        }
        // Returns 0 when there is no context or no resources.
        return resources.getDimensionPixelSize(resId);
    }

    public static int dpToPx(float dp) {
        return dpToPxFor(AppGlobals.getAppContext(), dp);
    }

    public static int dpToPxFor(Context context, float dp) {
        if (context == null) {
            // Follows the same rule as dpToPx(Context, float): the truncated dp without metrics,
            // otherwise dp times density rounded to nearest.
            return (int) dp;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) dp;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) dp;
        }
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static boolean isRtlLayout() {
        // Reads the direction from the default locale, not from any view or configuration.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static String getDeviceType() {
        // Returns 2 for fold screens, 3 for pads and 1 otherwise, as decimal strings. The fold
        // check comes first, so a fold screen that also passes the pad check reports 2.
        if (DeviceTypeUtil.isFoldScreen()) {
            return Integer.toString(2);
        }
        if (isPadDevice()) {
            return Integer.toString(3);
        }
        return Integer.toString(1);
    }

    public static boolean isFoldScreenDevice() {
        // Two device codes from one manufacturer are matched case-insensitively before the general
        // DeviceTypeUtil check.
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            String device = Build.DEVICE;
            if ("unknownRLI".equalsIgnoreCase(device) || "HWTAH".equalsIgnoreCase(device)) {
                return true;
            }
        }
        return DeviceTypeUtil.isFoldScreen();
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // getRealMetrics needs a context that wraps a FragmentActivity, and other contexts give 0.
        DisplayMetrics metrics = getRealMetrics(context);
        if (metrics == null) {
            return 0;
        }
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = getRealMetrics(context);
        if (metrics == null) {
            return 0;
        }
        return metrics.widthPixels;
    }

    public static boolean isPadByScreenInches() {
        if (sIsPadChecked) {
            return sIsPad;
        }
        Context appContext = AppGlobals.getAppContext();
        // As in isPadDevice, a bail-out on a missing context or display does not set
        // sIsPadChecked, so the check runs again next time.
        if (appContext != null && appContext.getResources() != null && appContext.getResources().getDisplayMetrics() != null && appContext.getResources().getConfiguration() != null) {
            WindowManager windowManager = AppGlobals.getWindowManager();
            if (windowManager != null && windowManager.getDefaultDisplay() != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
                String tag = TAG;
                LogUtil4.infoWithFile(true, tag, "Pixels:", displayMetrics.widthPixels, "x", displayMetrics.heightPixels, " dpi:", displayMetrics.xdpi, "x", displayMetrics.ydpi, " point:", point.x, "x", point.y);
                // The AppGlobals vendor check picks the smaller or the larger dpi for both axes.
                // The larger dpi gives a smaller diagonal for the same pixels. The threshold and
                // the size-class rule match isPadDevice.
                float dpi = AppGlobals.isHuaweiDevice() ? Math.min(displayMetrics.xdpi, displayMetrics.ydpi) : Math.max(displayMetrics.xdpi, displayMetrics.ydpi);
                double widthInches = CommonUtils2.divide(point.x, dpi);
                double heightInches = CommonUtils2.divide(point.y, dpi);
                double sqrt = Math.sqrt(Math.pow(widthInches, 2.0d) + Math.pow(heightInches, 2.0d));
                boolean isPadInchesMode = sqrt >= 8.449999809265137d;
                LogUtil4.infoWithFile(true, tag, "screenInches:", sqrt, "isPadInchesMode:", isPadInchesMode);
                int screenLayout = appContext.getResources().getConfiguration().screenLayout;
                // A device below large is never a pad, whatever its diagonal.
                boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                LogUtil4.infoWithFile(true, tag, "screenLayout:", screenLayout, "isPadGoogleMode:", isPadGoogleMode);
                sIsPadChecked = true;
                if (!isPadGoogleMode) {
                    sIsPad = isPadGoogleMode;
                    return isPadGoogleMode;
                }
                sIsPad = isPadInchesMode;
                return isPadInchesMode;
            }
        }
        return false;
    }

    public static String getScreenCategory(Context context) {
        if (context == null) {
            return "";
        }
        // Categories from widest: pad_land at 840 dp, pad_port at 600 dp, then from 360 dp
        // pad_land_magic in the magic landscape layout or pad_small on a pad, else normal.
        // Example: a 400 dp pad window outside the magic layout is pad_small.
        int screenWidthDp = getScreenWidthDp(context);
        if (screenWidthDp >= 840) {
            return "pad_land";
        }
        if (screenWidthDp >= 600) {
            return "pad_port";
        }
        if (screenWidthDp >= 360 && isPadLandscapeMagic(context)) {
            return SCREEN_CATEGORY_PAD_LAND_MAGIC;
        }
        if (screenWidthDp >= 360 && isPadDevice()) {
            return SCREEN_CATEGORY_PAD_SMALL;
        }
        return SCREEN_CATEGORY_NORMAL;
    }

    public static int getScreenWidthDp(Context context) {
        if (context == null) {
            return 0;
        }
        if (context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // In the magic landscape layout the pixel width is multiplied by the aspect ratio before
        // conversion. For example, 1200 px at ratio 1.6 and density 2 gives 1920 / 2 + 0.5 = 960.5
        // before TypeConverter.floatToInt.
        return TypeConverter.floatToInt(scaleByAspectAlt(context, (float) displayMetrics.widthPixels) / displayMetrics.density + 0.5f);
    }

    public static int getScreenHeightDp(Context context) {
        if (context == null) {
            return 0;
        }
        if (context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The height uses the same conversion and is also multiplied by the aspect ratio in the
        // magic layout.
        return TypeConverter.floatToInt(scaleByAspect(context, (float) displayMetrics.heightPixels) / displayMetrics.density + 0.5f);
    }

    public static void initDensityMode() {
        // Fills densityMode eagerly; otherwise isDensityBigger and isDensitySmaller fill it on
        // first use.
        updateDensityMode();
    }

    public static void updateDensityMode() {
        Context appContext = AppGlobals.getAppContext();
        if (!(appContext == null || appContext.getResources() == null || appContext.getResources().getConfiguration() == null)) {
            // Compares the current configuration density with the initial display density. When
            // the reflective lookup fails it returns -1, so any positive density compares greater
            // and the mode becomes 2. With no context the cache keeps its old value.
            int densityDpi = appContext.getResources().getConfiguration().densityDpi;
            int defaultDisplayDensity = getDefaultDisplayDensity();
            if (densityDpi > defaultDisplayDensity) {
                densityMode = 2;
            } else if (densityDpi < defaultDisplayDensity) {
                densityMode = 0;
            } else {
                densityMode = 1;
            }
        }
    }

    public static int getDefaultDisplayDensity() {
        try {
            // Gets the window manager service by reflection and asks for the initial density of
            // display 0. getWindowManagerService is static, so the receiver passed to invoke is
            // ignored. Any caught reflective failure returns -1.
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            Method method = cls.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object windowManagerService = method.invoke(cls);
            Method densityMethod = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            densityMethod.setAccessible(true);
            return (Integer) densityMethod.invoke(windowManagerService, 0);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
            LogUtil4.errorWithFile(true, TAG, "getDefaultDisplayDensity exception");
            return -1;
        }
    }

    public static DisplayMetrics getRealMetrics(Context context) {
        // Only activity contexts yield real metrics. An application or service context unwraps to
        // null, and the caller gets null.
        FragmentActivity unwrapFragmentActivity = unwrapFragmentActivity(context);
        if (unwrapFragmentActivity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            unwrapFragmentActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics;
        }
        return null;
    }

    public static FragmentActivity unwrapFragmentActivity(Context context) {
        // Follows the ContextWrapper chain through getBaseContext until it finds a
        // FragmentActivity or reaches a context that is not a wrapper.
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return unwrapFragmentActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void setWidthIfChanged(View view, int width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Skips setLayoutParams when the width already matches, so no needless layout is
        // requested.
        if (layoutParams.width != width) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * wideMargin, mediumMargin and narrowMargin are dp margins for the wide, medium and narrow bands. The band is read from the
     * current activity's base context when there is one, not from the view's own context.
     */
    public static void setMarginsByWidth(View view, int wideMargin, int mediumMargin, int narrowMargin) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The band comes from the current activity's base context when one is on the stack. Views
        // without margin params are left untouched.
        int screenWidthDp = getScreenWidthDp(getBaseContextOrDefault(view.getContext()));
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.isMarginRelative()) {
                if (screenWidthDp >= 840) {
                    marginLayoutParams.setMarginStart(dpToPx((float) wideMargin));
                    marginLayoutParams.setMarginEnd(dpToPx((float) wideMargin));
                } else if (screenWidthDp >= 600) {
                    marginLayoutParams.setMarginStart(dpToPx((float) mediumMargin));
                    marginLayoutParams.setMarginEnd(dpToPx((float) mediumMargin));
                } else {
                    marginLayoutParams.setMarginStart(dpToPx((float) narrowMargin));
                    marginLayoutParams.setMarginEnd(dpToPx((float) narrowMargin));
                }
            } else if (screenWidthDp >= 840) {
                marginLayoutParams.leftMargin = dpToPx((float) wideMargin);
                marginLayoutParams.rightMargin = dpToPx((float) wideMargin);
            } else if (screenWidthDp >= 600) {
                marginLayoutParams.leftMargin = dpToPx((float) mediumMargin);
                marginLayoutParams.rightMargin = dpToPx((float) mediumMargin);
            } else {
                marginLayoutParams.leftMargin = dpToPx((float) narrowMargin);
                marginLayoutParams.rightMargin = dpToPx((float) narrowMargin);
            }
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    /**
     * On pad_land and pad_port the margin is 24 dp, otherwise 12 dp. offset is subtracted from both
     * sides. The zero check applies only if the margin tables change.
     */
    public static void setMarginsByType(View view, int offset) {
        if (view == null || view.getContext() == null) {
            return;
        }
        String layoutType = getLayoutType(view.getContext());
        int marginsValueByType;
        if (StringUtils5.equalsNullSafe("pad_land", layoutType)) {
            marginsValueByType = getLandMargin(1);
        } else if (StringUtils5.equalsNullSafe("pad_port", layoutType)) {
            marginsValueByType = getPortMargin(1);
        } else {
            marginsValueByType = 12;
        }
        if (marginsValueByType == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.isMarginRelative()) {
                marginLayoutParams.setMarginStart(dpToPx((float) (marginsValueByType - offset)));
                marginLayoutParams.setMarginEnd(dpToPx((float) (marginsValueByType - offset)));
            } else {
                marginLayoutParams.leftMargin = dpToPx((float) (marginsValueByType - offset));
                marginLayoutParams.rightMargin = dpToPx((float) (marginsValueByType - offset));
            }
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    public static void setMarginDefault(View view) {
        // Does nothing unless the font scale exceeds 1.74. Then left and right margins become 0
        // and top and bottom become 8 dp.
        if (!isLargeFontScale()) {
            return;
        }
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
            return;
        }
        marginLayoutParams.setMargins(0, dpToPx(8.0f), 0, dpToPx(8.0f));
    }

    public static void setPaddingArray(View view, int[] margins) {
        if (view == null || margins == null || margins.length < 4) {
            LogUtil4.errorWithFile(true, TAG, "view||margins is null");
        } else {
            // The four values are applied as left, top, right and bottom padding in pixels.
            view.setPadding(margins[0], margins[1], margins[2], margins[3]);
        }
    }

    public static boolean isMultiWindowMagic(Activity activity) {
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
        String configurationText = configuration.toString();
        if (TextUtils.isEmpty(configurationText)) {
            return false;
        }
        // Detection is a substring search of the configuration's toString for either marker
        // string.
        return configurationText.contains("hwMultiwindow-magic") || configurationText.contains("hw-magic-windows");
    }

    /**
     * Multiplies by the screen aspect ratio only in the magic landscape layout and otherwise
     * returns the value unchanged. scaleByAspectAlt does the same.
     */
    public static float scaleByAspect(Context context, float value) {
        if (isPadLandscapeMagic(context)) {
            return getScreenAspectRatio(context) * value;
        }
        return value;
    }

    public static float scaleByAspectAlt(Context context, float value) {
        if (isPadLandscapeMagic(context)) {
            return getScreenAspectRatio(context) * value;
        }
        return value;
    }

    public static boolean isScreenPortrait(Context context) {
        if (context == null || context.getResources() == null) {
            LogUtil4.warnWithFile(true, TAG, "isScreenPortrait has null");
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // Portrait counts only on a pad device.
        return isPadDevice() && configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isScreenLandscape(Context context) {
        if (context == null || context.getResources() == null) {
            LogUtil4.warnWithFile(true, TAG, "isScreenLandscape has null");
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // There is no pad check here, and any orientation other than portrait, including
        // undefined, counts as landscape.
        return configuration.orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isScreenSpreaded(Context context) {
        LogUtil4.infoWithFile(true, TAG, "Pad is screen spreaded");
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "isScreenSpreaded context is null");
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            LogUtil4.warnWithFile(true, TAG, "isScreenSpreaded resources is null");
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            LogUtil4.warnWithFile(true, TAG, "isScreenSpreaded configuration is null");
            return false;
        }
        int sizeClass = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and xlarge screens count as spread unless isMagicWindowPadPort finds the 9:16
        // window width.
        if (sizeClass != Configuration.SCREENLAYOUT_SIZE_LARGE && sizeClass != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            LogUtil4.infoWithFile(true, TAG, "isScreenSpreaded false");
            return false;
        } else if (isMagicWindowPadPort(context)) {
            LogUtil4.infoWithFile(true, TAG, "isScreenSpreaded pad device page");
            return false;
        } else {
            LogUtil4.infoWithFile(true, TAG, "isScreenSpreaded Pad is screen spreaded:true");
            return true;
        }
    }

    public static boolean isDensityBigger() {
        int mode = densityMode;
        // The mode is filled on first use. If updateDensityMode cannot read a configuration, the
        // mode stays -1 and the answer is false.
        if (mode != -1) {
            return mode == 2;
        }
        updateDensityMode();
        return densityMode == 2;
    }

    public static boolean isDensitySmaller() {
        int mode = densityMode;
        if (mode != -1) {
            return mode == 0;
        }
        updateDensityMode();
        return densityMode == 0;
    }

    public static boolean isLargeFontScale() {
        return LanguageUtil.getSystemFontScale() > TEXT_SIZE_LENGTH;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            LogUtil4.warn(TAG, "setWindowStatusBarColor() activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to draw the colour
            // given to setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        if (activity == null) {
            LogUtil4.warn(TAG, "setNavigationBarColor() activity is null");
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    public static boolean isPadLandscapeMagicApp(Context context) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "isPadLandscapeMagicByAppContext context is null");
            return false;
        }
        // Reads the application context's configuration, whatever context is passed in.
        if (context.getApplicationContext() != null && context.getApplicationContext().getResources() != null
                && context.getApplicationContext().getResources().getConfiguration() != null) {
            String configuration = context.getApplicationContext().getResources().getConfiguration().toString();
            return configuration.contains("hw-magic-windows") || configuration.contains("hwMultiwindow-magic");
        }
        LogUtil4.warnWithFile(true, TAG, "isPadLandscapeMagicByAppContext has null");
        return false;
    }

    public static boolean isPadLandscapeMagic(Context context) {
        // The magic window must be active. Then the isHarmonyOs check decides whether this
        // context's configuration or the application context's is searched.
        if (!isMagicWindowActive()) {
            return false;
        }
        if (!HuaweiSystemUtils.isHarmonyOs()) {
            if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
                String configuration = context.getResources().getConfiguration().toString();
                return configuration.contains("hw-magic-windows") || configuration.contains("hwMultiwindow-magic");
            }
            LogUtil4.warnWithFile(true, TAG, "isPadLandscapeMagic has null");
            return false;
        }
        return isPadLandscapeMagicApp(context);
    }

    public static int getMetricsWidth(Context context) {
        // getDisplayMetrics uses Display.getMetrics rather than the real full-screen size. An
        // unfilled metrics object gives its default width.
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getMetricsHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getDisplayHeight() {
        return AppGlobals.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getMagicHeight() {
        // Takes 80% of the display height after subtracting the navigation bar. For 2400 px with a
        // 120 px bar that is 1824 px.
        return (int) ((getDisplayHeight() - ScreenUtils.getNavigationBarHeight()) * 0.8f);
    }

    public static int getContentWidthInset(Context context) {
        int metricsWidth = getDisplayMetrics(context).widthPixels;
        if (metricsWidth == 0) {
            return 0;
        }
        int screenWidth = AppGlobals.getInstance().getScreenWidth();
        // The AppGlobals screen width is subtracted twice, and a result of 0 or below becomes 0.
        int inset = metricsWidth - screenWidth - screenWidth;
        return inset > 0 ? inset : 0;
    }

    public static int getMarginAdjustedWidth(Context context) {
        if (context == null) {
            return 0;
        }
        int contentWidthInset = getContentWidthInset(context);
        // Under the same conditions as getExtraSidePadding, but on any pad device, 96 dp is
        // removed. This result is not clamped and can go below 0.
        return CustCommUtil.isHarmonyOs() && isPadDevice() && !isMagicWindowActive() ? contentWidthInset - dpToPx(96.0f) : contentWidthInset;
    }

    public static void setContentWidth(View view, int marginType) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
        // Margins are cleared first. Pad layouts span 8 columns, big_phone gets 24 dp margins with
        // MATCH_PARENT width, and other types get MATCH_PARENT with no margins.
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.setMarginEnd(0);
        int marginPx = dpToPx(24.0f);
        int[] columnSpans = {8, 8};
        String layoutType = getLayoutType(view.getContext());
        if (StringUtils5.equalsNullSafe("pad_land", layoutType)) {
            layoutParams.width = dpToPx(getAvailableWidth(view.getContext(), columnSpans[0], marginType));
        } else if (StringUtils5.equalsNullSafe("pad_port", layoutType)) {
            layoutParams.width = dpToPx(getAvailableWidth(view.getContext(), columnSpans[1], marginType));
        } else if (StringUtils5.equalsNullSafe(SCREEN_CATEGORY_BIG_PHONE, layoutType)) {
            marginLayoutParams.setMarginStart(marginPx);
            marginLayoutParams.setMarginEnd(marginPx);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(layoutParams);
    }

    public static int getMagicContentWidth(Context context, boolean isMagicLayout) {
        // Arms the one-shot flag, which the computeColumnPositions call inside getContentWidth
        // then consumes.
        isMagicPadWinLandScapeLayout = isMagicLayout;
        return getContentWidth(context);
    }

    /**
     * Content width in pixels between the margins of a full-width grid. Example: at 360 dp, type 0
     * (margin 24, gutter 24), columns 0..3 give {24, 24}, so 312 dp. A {0, 0} result yields the
     * whole screen width.
     */
    public static int getContentWidth(Context context) {
        int fallbackWidth = 0;
        if (context == null) {
            return 0;
        }
        int screenWidthDp = getScreenWidthDp(context);
        // Columns 0 to 11, 0 to 7 or 0 to 3 cover the whole 12, 8 or 4 column grid, so the two
        // positions are just the type-0 side margins.
        float[] computeColumnPositions = screenWidthDp >= 840 ? computeColumnPositions(context, 0, 11, 0) : screenWidthDp >= 600 ? computeColumnPositions(context, 0, 7, 0) : computeColumnPositions(context, 0, 3, 0);
        return computeColumnPositions.length == 2 ? dpToPx(screenWidthDp - computeColumnPositions[0] - computeColumnPositions[1]) : fallbackWidth;
    }

    public static boolean isActivityMultiWindowMagic() {
        return isMultiWindowMagic(ActivityStackManager.getInstance().getCurrentActivity());
    }

    @NonNull
    public static DisplayMetrics getDisplayMetrics(Context context) {
        Display defaultDisplay;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context == null) {
            return displayMetrics;
        }
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        // Missing services or display leave the new metrics unfilled, so the method never returns
        // null.
        if (!(windowManager == null || (defaultDisplay = windowManager.getDefaultDisplay()) == null)) {
            defaultDisplay.getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public static DisplayMetrics getWindowMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
            if (systemService instanceof WindowManager) {
                WindowManager windowManager = (WindowManager) systemService;
                if (windowManager.getDefaultDisplay() != null) {
                    // getRealMetrics reports the full display size, unlike Display.getMetrics in
                    // getDisplayMetrics.
                    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                }
            }
        }
        return displayMetrics;
    }

    public static float[] computeMagicPositions(Context context, int startColumn, int endColumn, int marginType) {
        int columnCount;
        int sideMargin;
        // Clears the one-shot flag first, so the next plain call takes the normal path even if
        // this one returns early.
        isMagicPadWinLandScapeLayout = false;
        if (!(startColumn >= 0 && endColumn >= 0 && startColumn <= endColumn)) {
            return new float[]{0.0f, 0.0f};
        }
        if (context == null) {
            return new float[]{0.0f, 0.0f};
        }
        String screenCategory = getScreenCategory(context);
        if (StringUtils5.isEmpty(screenCategory)) {
            return new float[]{0.0f, 0.0f};
        }
        int gutterWidth = getGutterWidth(marginType);
        if (gutterWidth == 0) {
            return new float[]{0.0f, 0.0f};
        }
        if (StringUtils5.equalsNullSafe("pad_land", screenCategory)) {
            sideMargin = getLandMargin(marginType);
            columnCount = 12;
        } else if (StringUtils5.equalsNullSafe("pad_port", screenCategory)) {
            sideMargin = getPortMargin(marginType);
            columnCount = 8;
        } else {
            // Besides normal and pad_land_magic, this variant accepts pad_small when
            // isScreenPortrait is true and places it on the 4-column grid.
            if (!StringUtils5.equalsNullSafe(SCREEN_CATEGORY_NORMAL, screenCategory) && !StringUtils5.equalsNullSafe(SCREEN_CATEGORY_PAD_LAND_MAGIC, screenCategory) && (!StringUtils5.equalsNullSafe(SCREEN_CATEGORY_PAD_SMALL, screenCategory) || !isScreenPortrait(context))) {
                return new float[]{0.0f, 0.0f};
            }
            sideMargin = getNormalMargin(marginType);
            columnCount = 4;
        }
        if (startColumn < columnCount && endColumn < columnCount) {
            // column width plus one gutter
            float columnStep = (float) (getScreenWidthDp(context) - sideMargin * 2 - (columnCount - 1) * gutterWidth) / columnCount + gutterWidth;
            float sideMarginDp = sideMargin;
            return new float[]{startColumn * columnStep + sideMarginDp, columnStep * (columnCount - endColumn - 1) + sideMarginDp};
        }
        return new float[]{0.0f, 0.0f};
    }

    public static int getSidePadding(int widthDp) {
        float width = (float) widthDp;
        // Gives 20 dp from 840 dp up and 8 dp for every narrower width.
        return width >= 840.0f ? dpToPx(20.0f) : width >= 600.0f ? dpToPx(8.0f) : dpToPx(8.0f);
    }

    public static boolean isMagicWindowEnabled() {
        try {
            // Asks the reflectively loaded manager whether this package has the magic window
            // enabled. A Boolean answer clears sIsException. A non-Boolean result or any caught
            // exception sets it and returns false.
            Object invoke = Class.forName("com.huawei.android.magicwin.HwMagicWindowManagerEx").getMethod("getHwMagicWinEnabled", String.class).invoke(null, AppGlobals.getPackageName());
            if (invoke instanceof Boolean) {
                boolean booleanValue = (Boolean) invoke;
                sIsException = false;
                LogUtil4.infoWithFile(true, TAG, " getHwMagicWindowEnable isEnable = ", booleanValue);
                return booleanValue;
            }
        } catch (ClassNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable invalid class");
        } catch (NoSuchMethodException unused2) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable invalid method");
        } catch (SecurityException unused3) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable SecurityException");
        } catch (IllegalArgumentException unused4) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable invalid argument");
        } catch (IllegalAccessException unused5) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable IllegalAccessException");
        } catch (InvocationTargetException unused6) {
            LogUtil4.errorWithFile(true, TAG, "getHwMagicWindowEnable InvocationTargetException");
        }
        sIsException = true;
        return false;
    }

    public static int[] packMargins(int left, int top, int right, int bottom) {
        return new int[] {left, top, right, bottom};
    }

    /**
     * Sets the margins {left, top, right, bottom} in px.
     */
    public static void updateMargin(View view, int[] margins) {
        if (view == null || margins == null || margins.length < 4) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // setMargins sets left and right, and the start and end calls then cover relative layouts,
        // so the same array works in both modes.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margins[0], margins[1], margins[2], margins[3]);
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(margins[0]);
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(margins[2]);
            view.setLayoutParams(params);
        }
    }

    /**
     * Applies the margins stored under the layout type of the screen, else under "normal".
     */
    public static void setMarginsFromMap(View view, Context context, Map<String, int[]> marginMap) {
        if (view == null || marginMap == null) {
            return;
        }
        int[] margins = marginMap.get(getLayoutType(context));
        // updateMargin ignores a null array, so a map with neither key leaves the view unchanged.
        updateMargin(view, margins != null ? margins : marginMap.get("normal"));
    }

    /**
     * Fold screens lock the orientation while paused, as the other base activities do.
     */
    public static boolean isNeedResetOrientation() {
        return isFoldScreenFeature();
    }

    public static boolean isMagicWindowEnable() {
        return isMagicWindowActive();
    }

    public static boolean isFoldScreenFeature() {
        // Requires the isHarmonyOs check to pass before asking DeviceTypeUtil for a fold feature.
        if (!HuaweiSystemUtils.isHarmonyOs()) {
            return false;
        }
        return DeviceTypeUtil.hasFoldFeature();
    }

    public static int getColumnCount() {
        // Uses the application context, so the count can differ from the grid of a particular
        // activity window.
        return getGridColumns(AppGlobals.getAppContext());
    }

    public static int getGridColumns(Context context) {
        // getLayoutType reports pad_small as big_phone, which therefore uses 4 columns.
        String layoutType = getLayoutType(context);
        if (StringUtils5.equalsNullSafe("pad_land", layoutType)) {
            return 12;
        }
        if (StringUtils5.equalsNullSafe("pad_port", layoutType)) {
            return 8;
        }
        return 4;
    }

    public static int getNavigationOffset() {
        int marginBottom = getMarginBottom();
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight();
        // When the navigation bar is hidden and its height is not small, only the bottom margin is
        // returned. Otherwise the bar height is added.
        if (NavigationBarHelper.getInstance().isNavBarHidden() && !NavigationBarHelper.getInstance().isSmallNavBarHeight(navigationBarHeight)) {
            return marginBottom;
        }
        return marginBottom + navigationBarHeight;
    }

    public static void setWidthWithOffset(View view, Context context, int marginType, int extraWidth) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (getRealMetrics(context) == null) {
            return;
        }
        int screenWidthDp = getScreenWidthDp(context);
        // extraWidth dp is added to the available width of 8, 6 or 4 columns before conversion to
        // pixels.
        if (screenWidthDp >= 840) {
            layoutParams.width = dpToPxFor(context, getAvailableWidth(context, 8, marginType) + ((float) extraWidth));
        } else if (screenWidthDp >= 600) {
            layoutParams.width = dpToPxFor(context, getAvailableWidth(context, 6, marginType) + ((float) extraWidth));
        } else {
            layoutParams.width = dpToPxFor(context, getAvailableWidth(context, 4, marginType) + ((float) extraWidth));
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setWidthByRange(Context context, View view, int marginDp, int gutterDp, int colSpan) {
        if (context != null && view != null) {
            // The span width is converted from dp with the given context and applied only when it
            // differs from the current width.
            setWidthIfChanged(view, dpToPxFor(context, (float) getSpanWidth(context, marginDp, gutterDp, colSpan)));
        }
    }

    /**
     * Width in dp of colSpan columns of the current grid, with margin marginDp and gutter gutterDp, never negative.
     * Example: 4 columns, 360 dp, margin 24, gutter 24, colSpan = 2: 60 * 2 + 24 = 144.
     */
    public static int getSpanWidth(Context context, int marginDp, int gutterDp, int colSpan) {
        if (colSpan <= 0) {
            return 0;
        }
        return Math.max((getItemWidth(context, marginDp, gutterDp, getGridColumns(context)) * colSpan) + (gutterDp * (colSpan - 1)), 0);
    }

    public static void setWidthFromCols(View view, int marginType, int colSpan) {
        if (view == null) {
            return;
        }
        // The available width is measured with the application context and applied as dp. A
        // colSpan of 0 or less gives a width of 0.
        setWidth(view, getAvailableWidth(AppGlobals.getAppContext(), colSpan, marginType), true);
    }

    public static String getLayoutType(Context context) {
        // pad_small is reported as big_phone, and every other category is returned as it stands.
        if (StringUtils5.equalsNullSafe(getScreenCategory(context), SCREEN_CATEGORY_PAD_SMALL)) {
            return SCREEN_CATEGORY_BIG_PHONE;
        }
        return getScreenCategory(context);
    }

    public static void setMarginsAlt(View view, int extraMargin, int marginType) {
        Context context = getBaseContextOrDefault(AppGlobals.getAppContext());
        int[] margins = computeMargins(context, 0, 0, marginType);
        int gutterWidth = getGutterWidth(marginType);
        int gridColumns = getGridColumns(context);
        // The item width comes from the same grid as the margins. Wide screens get 2 items and 2
        // gutters plus extraMargin per side, medium screens 1 item and 1 gutter plus extraMargin,
        // and narrow screens extraMargin alone.
        int itemWidth = getItemWidth(context, pxToDp(context, margins[0]), gutterWidth, gridColumns);
        setMarginsByWidth(view, itemWidth * 2 + gutterWidth * 2 + extraMargin, itemWidth + gutterWidth + extraMargin, extraMargin);
    }

    public static void setMarginsCompact(View view) {
        if (view != null) {
            // The extra margin is the AppGlobals screen width converted to dp plus 12, with margin
            // type 2.
            setMarginsAlt(view, pxToDp(AppGlobals.getAppContext(), AppGlobals.getInstance().getScreenWidth()) + 12, 2);
        }
    }

    public static boolean isMagicWindowPadPort(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        if (window == null) {
            return false;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return false;
        }
        int magicPortWidth = getWindowDisplayMetrics(window).heightPixels * 9 / 16 + 1;
        // Applies the same 9/16-plus-one width test as isDialogFullWidth, but gated by isPadDevice
        // instead of isPadMode, so fold devices and the listed model also qualify.
        return isPadDevice() && attributes.width == magicPortWidth;
    }

    public static Context getBaseContextOrDefault(Context context) {
        // Prefers the base context of the current activity from ActivityStackManager and falls
        // back to the argument.
        return ActivityStackManager.getInstance().getCurrentActivity() != null ? ActivityStackManager.getInstance().getCurrentActivity().getBaseContext() : context;
    }

    public static void setWidthMagic(View view, Context context, int marginType, int extraWidth, boolean isMagicLayout) {
        // Arms the one-shot flag for the getAvailableWidth call inside setWidthWithOffset. If that
        // method returns early, the flag stays set for the next column calculation.
        isMagicPadWinLandScapeLayout = isMagicLayout;
        setWidthWithOffset(view, context, marginType, extraWidth);
    }

    public static int dipToPx(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dipToPx(float dpValue, Context context) {
        return dpToPxFor(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dpToPxFor(context, dpValue);
    }

    public static int convertDipToPx(Context context, int dpValue) {
        return dpToPxFor(context, dpValue);
    }

    public static int dipToPxFromAppContext(int dpValue) {
        return DensityUtils4.dipToPxFromAppContext(dpValue);
    }

    public static int pxToDip(Context context, int pxValue) {
        // Unlike pxToDp, rounding uses Math.round on the quotient. A null context returns the
        // pixel value.
        return context == null ? pxValue : Math.round(pxValue / context.getResources().getDisplayMetrics().density);
    }

    public static boolean isPad() {
        return isPadDevice();
    }

    public static boolean isPadScreen() {
        return isPadDevice();
    }

    public static boolean isPadScreen(Context context) {
        return DensityUtils4.isPadDevice(context);
    }

    public static boolean isPadDevice(Context context) {
        return DensityUtils4.isPadDevice(context);
    }

    public static boolean isLandscapePad(Context context) {
        return DensityUtils4.isLandscapePad(context);
    }

    public static boolean isLargeScreen() {
        // Measured in dp from the application context; 600 dp and up counts as large.
        return getScreenWidthDp(AppGlobals.getAppContext()) >= 600;
    }

    public static boolean isLargeScreenDevice() {
        return isPadDevice() || isFoldScreenDevice();
    }

    public static boolean isFoldableDevice() {
        return isFoldScreenDevice();
    }

    /**
     * A foldable counts as expanded when its screen is spread out.
     */
    public static boolean isFoldExpanded(Context context) {
        return isFoldScreenDevice() && isScreenSpreaded(context);
    }

    public static boolean isLandscape(Context context) {
        // Only an explicit landscape orientation counts, unlike isScreenLandscape.
        return context != null
            && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isInLandscape(Context context) {
        return isLandscape(context);
    }

    public static boolean isRtl() {
        return isRtlLayout();
    }

    public static boolean isLargeFontMode() {
        return isLargeFontScale();
    }

    public static boolean getMagicWindowEnable() {
        return isMagicWindowActive();
    }

    public static boolean isTahitiDevice() {
        // Matches a fixed device code exactly, or as a prefix followed by a dash. Locale.ROOT
        // keeps the upper-casing independent of the user's locale.
        return "TAH".equalsIgnoreCase(Build.DEVICE) || Build.DEVICE.toUpperCase(java.util.Locale.ROOT).startsWith("TAH-");
    }

    public static boolean isSpecialHuaweiDevice() {
        return isTahitiDevice() && AppGlobals.isHuaweiDevice();
    }

    /**
     * The display is scaled down when its density is below the device's default density.
     */
    public static boolean isReducedDisplayScale() {
        Context context = AppGlobals.getAppContext();
        // When getDefaultDisplayDensity fails and returns -1, this is false.
        return context != null && context.getResources().getDisplayMetrics().densityDpi < getDefaultDisplayDensity();
    }

    public static int getActivityWidth(Context context) {
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            // The decor view width is used once laid out. Before that it is 0, and the real screen
            // width is used, which is itself 0 without a FragmentActivity.
            if (decorView.getWidth() > 0) {
                return decorView.getWidth();
            }
        }
        return getActualScreenWidth(context);
    }

    public static int getActualScreenWidth(Context context) {
        DisplayMetrics metrics = getRealMetrics(context);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    public static void setPickerDialogAttributes(Window window, Context context) {
        DensityUtils4.setPickerDialogAttributes2(window, context);
    }

    public static int getGutterByMode(int mode) {
        return getGutterWidth(mode);
    }

    /**
     * Width in dp of colSpan grid columns (with the gutters between them) for the given grid mode.
     */
    public static int getViewWidthByGrid(Context context, int colSpan, int mode) {
        return (int) getColumnWidth(context, colSpan, mode);
    }

    /**
     * On pads the content gets 12 dp padding left and right; elsewhere the padding is cleared.
     */
    public static void applyPaddingOnLayout(View view) {
        setPaddingDefault12(view);
    }

    public static boolean isPad(Context context) {
        return isPadDevice(context);
    }

    public static boolean isWideScreen() {
        return isLargeScreen();
    }

    public static void setWidthHalfOrFraction(View view, Context context) {
        setWidthHalf(view, context);
    }

    public static String getScreenType(Context context) {
        return getScreenCategory(context);
    }

    public static String getDisplayMode(Context context) {
        return getScreenCategory(context);
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return getDisplayMetrics(context);
    }

    /**
     * Side margin in dp that centres a block spanning colSpan columns of margin type marginType on the screen;
     * 0 when the block is as wide as the screen or the input is invalid.
     */
    public static float getGridMargin(Context context, int colSpan, int marginType) {
        if (context == null || colSpan <= 0) {
            return 0.0f;
        }
        // Example: a 360 dp screen and a 162 dp column width give (360 - 162) / 2 = 99 dp.
        float margin = (getScreenWidthDp(context) - getColumnWidth(context, colSpan, marginType)) / 2;
        return Math.max(margin, 0.0f);
    }

    /**
     * Start and end margins; with isDp true, margin is in dp (as in setMarginStart).
     */
    public static void setViewMarginHorizontal(View view, float margin, boolean isDp) {
        setMarginStart(view, margin, isDp);
        setMarginEnd(view, margin, isDp);
    }

    /**
     * Top and bottom margins; with isDp true, margin is in dp (as in setTopMargin).
     */
    public static void setViewMarginVertical(View view, float margin, boolean isDp) {
        setTopMargin(view, margin, isDp);
        setBottomMargin(view, margin, isDp);
    }

    public static void setViewMarginEnd(View view, float margin, boolean isDp) {
        setMarginEnd(view, margin, isDp);
    }

    /**
     * Margins as {start, top, end, bottom} in pixels, as in setAllMargins.
     */
    public static void setViewMargins(View view, int[] margins) {
        setAllMargins(view, margins);
    }

    public static int getGutter(int mode) {
        return getGutterWidth(mode);
    }

    public static int getScreenWidthPx(Context context) {
        return getScreenWidth(context);
    }
}
