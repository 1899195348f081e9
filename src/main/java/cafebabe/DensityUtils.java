package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Map;

/**
 * 屏幕密度、栅格与边距工具；基础实现在DensityUtils2，这里补充调用方使用的别名与组合方法。
 */
public class DensityUtils extends DensityUtils2 {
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
        return context != null && context.getResources().getDisplayMetrics().densityDpi < getDefaultDisplayDensity();
    }

    public static int getActivityWidth(Context context) {
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            View decorView = ((Activity) context).getWindow().getDecorView();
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
}
