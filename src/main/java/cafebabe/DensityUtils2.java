package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class DensityUtils2 {
    private static final String TAG = "DensityUtils";
    public static boolean sPadCached;
    public static boolean sPadResult;

    /**
     * Converts with the application context; when no context is available dpToPx falls back to
     * truncating the dp value unchanged.
     */
    public static int dpToPxDefault(float f) {
        return dpToPx(AppContextHolder.getContext(), f);
    }

    /**
     * Breakpoints in dp: 840 and up gives 12 columns, 520 to 839 gives 8, anything narrower
     * (including 0 or negative) gives 4.
     */
    public static int gridColumnsForWidth(int i) {
        if (i >= 840) {
            return 12;
        }
        return i >= 520 ? 8 : 4;
    }

    // Width of one column: total width minus both margins and all gutters, split across the columns.
    public static int gridColumnWidth(int i, int i2, int i3, int i4) {
        // Example: width 360, margin 16, gutter 8, 4 columns gives (360 - 32 - 24) / 4 = 76;
        // integer division drops any remainder, and a column count of 0 throws.
        return ((i - (i2 * 2)) - ((i4 - 1) * i3)) / i4;
    }

    public static int gridColumnsForActivity(Activity activity) {
        String screenSizeType = getScreenSizeType(activity);
        // Uses the same 840/520 dp breakpoints as gridColumnsForWidth, but through the screen size
        // type string; an empty type from a null activity maps to 4.
        return DeviceTypeUtils2.isEqual("pad_land", screenSizeType) ? 12 : DeviceTypeUtils2.isEqual("pad_port", screenSizeType) ? 8 : 4;
    }

    public static int screenWidthDp(Context context) {
        if (context == null || context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before conversion rounds to the nearest dp, e.g. 1080 px at density 3.0 gives
        // 360.
        return DpConverter.toInt((displayMetrics.widthPixels / displayMetrics.density) + 0.5f);
    }

    public static int dpToPx(Context context, float f) {
        if (context == null) {
            return (int) f;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) f;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Rounds half up for non-negative values, e.g. 24 dp at density 2.75 gives 66.5 and then
        // 66; every missing object falls back to the raw dp value truncated.
        return displayMetrics == null ? (int) f : (int) ((f * displayMetrics.density) + 0.5f);
    }

    /**
     * Never returns null; when the window, manager or display is missing the metrics keep their
     * default zero fields.
     */
    public static DisplayMetrics getWindowDisplayMetrics(Window window) {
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
        // Pads get a fixed 448 dp centered dialog; other devices get a bottom dialog 24 dp
        // narrower than the window, raised 16 dp.
        if (isPadLandscape(context) || isPadPortrait(context)) {
            attributes.width = dpToPx(context, 448.0f);
            attributes.gravity = 17;
        } else {
            // Relies on window metrics, so a window with no display yields a negative width here.
            attributes.width = getWindowDisplayMetrics(window).widthPixels - dpToPx(context, 24.0f);
            attributes.gravity = 80;
            attributes.y = dpToPx(context, 16.0f);
        }
        window.setAttributes(attributes);
    }

    public static boolean isFoldDevice() {
        // Any value other than the "unknown" default, including an empty one, counts as a fold
        // device.
        return !TextUtils.equals(SystemProperties.getProperty("ro.config.hw_fold_disp", "unknown"), "unknown");
    }

    public static int getWindowWidthDp(Window window) {
        WindowManager.LayoutParams attributes;
        if (window == null || (attributes = window.getAttributes()) == null) {
            return 0;
        }
        // A width of MATCH_PARENT or WRAP_CONTENT is negative and ends up at or below zero, which
        // makes getScreenSizeType fall back to the screen width.
        return IntValueUtils.pxToDp(attributes.width);
    }

    public static String getScreenSizeType(Activity activity) {
        if (activity == null) {
            return "";
        }
        int windowWidthDp = getWindowWidthDp(activity.getWindow());
        if (windowWidthDp <= 0) {
            windowWidthDp = screenWidthDp(activity);
        }
        // Returns "" only for a null activity; callers compare against the three tokens, so ""
        // behaves like "normal".
        return windowWidthDp >= 840 ? "pad_land" : windowWidthDp >= 520 ? "pad_port" : "normal";
    }

    public static boolean isPadMode() {
        // Fold devices and the listed model are excluded even when isPadDevice reports a pad.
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
        int i = configuration.orientation;
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        return isPadMode() && i == 2;
    }

    // The result is cached after the first complete evaluation.
    public static boolean isPadDevice() {
        if (sPadCached) {
            return sPadResult;
        }
        Context context = AppContextHolder.getContext();
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return false;
        }
        if (context.getResources().getConfiguration() == null) {
            return false;
        }
        WindowManager windowManager = AppContextHolder.getWindowManager();
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return false;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        DebugLog.info(true, TAG, "Pixels:", Integer.valueOf(displayMetrics.widthPixels), "x", Integer.valueOf(displayMetrics.heightPixels), " dpi:", Float.valueOf(displayMetrics.xdpi), "x", Float.valueOf(displayMetrics.ydpi), " point:", Integer.valueOf(point.x), "x", Integer.valueOf(point.y));
        // Uses the smaller of the two dpi values for both axes, which gives the larger inch
        // estimate.
        float min = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
        double a = PixelUtils.pixelsToInches(point.x, min);
        double a2 = PixelUtils.pixelsToInches(point.y, min);
        double sqrt = Math.sqrt(Math.pow(a, 2.0d) + Math.pow(a2, 2.0d));
        // Threshold is the float 8.45 widened to double, so screens of about 8.45 inches diagonal
        // and more qualify.
        boolean z = sqrt >= 8.449999809265137d;
        DebugLog.info(true, TAG, "screenInches:", Double.valueOf(sqrt), "isPadInchesMode:", Boolean.valueOf(z));
        int i = context.getResources().getConfiguration().screenLayout;
        // Masks the SCREENLAYOUT_SIZE bits; 3 and above means large or xlarge.
        boolean z2 = (i & 15) >= 3;
        DebugLog.info(true, TAG, "screenLayout:", Integer.valueOf(i), "isPadGoogleMode:", Boolean.valueOf(z2));
        // Both the size class and the diagonal must pass; the result is cached either way and is
        // never reset in this class.
        sPadCached = true;
        if (!z2) {
            sPadResult = z2;
            return z2;
        }
        sPadResult = z;
        return z;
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
        // Only exactly size class 3 (large) counts here, unlike isPadDevice, which also accepts
        // xlarge.
        if ((configuration.screenLayout & 15) == 3) {
            if (isDialogFullWidth(context)) {
                DebugLog.debug(true, TAG, "is pad device page");
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isSpecialPadModel() {
        String str = Build.MODEL;
        return !TextUtils.isEmpty(str) && str.contains("RVL-AL09");
    }

    public static boolean isDialogFullWidth(Context context) {
        Window window;
        if (!(context instanceof Activity) || (window = ((Activity) context).getWindow()) == null) {
            return false;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return false;
        }
        DisplayMetrics windowDisplayMetrics = getWindowDisplayMetrics(window);
        // A window whose width equals nine sixteenths of the height plus one is treated as a
        // full-width page, e.g. height 2560 gives 1441.
        return isPadMode() && attributes.width == (((windowDisplayMetrics.heightPixels * 9) / 16) + 1);
    }
}
