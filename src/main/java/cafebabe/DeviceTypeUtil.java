package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemProperties;

/**
 * Device form factor (phone, pad, foldable, TV, watch, car) from system properties, features and
 * screen size; the density and screen rules are DensityUtils'.
 */
public class DeviceTypeUtil extends DensityUtils {
    private static volatile int sLastSmallestWidthDp = -1;

    private static String characteristics() {
        return SystemProperties.get("ro.build.characteristics", "");
    }

    private static int smallestWidthDp(Context context) {
        Context ctx = context != null ? context : AppGlobals.getAppContext();
        return ctx == null ? 0 : ctx.getResources().getConfiguration().smallestScreenWidthDp;
    }

    private static boolean hasFeature(Context context, String feature) {
        Context ctx = context != null ? context : AppGlobals.getAppContext();
        return ctx != null && ctx.getPackageManager().hasSystemFeature(feature);
    }

    public static boolean isPadProduct() {
        return characteristics().contains("tablet");
    }

    public static boolean isTabletProduct() {
        return isPadProduct();
    }

    public static boolean isTabletDevice(Context context) {
        return isPadProduct() || isPadDevice(context);
    }

    public static boolean isPad() {
        return isPadDevice();
    }

    public static boolean isVendorPad() {
        return AppGlobals.isHuaweiDevice() && isPadProduct();
    }

    public static boolean isVendorPhone() {
        return AppGlobals.isHuaweiDevice() && !isPadProduct() && !isFoldDevice();
    }

    public static boolean isVendorFoldable() {
        return AppGlobals.isHuaweiDevice() && isFoldDevice();
    }

    public static boolean hasFoldFeature() {
        return hasFeature(null, "android.hardware.sensor.hinge_angle");
    }

    public static boolean isFoldableDevice() {
        return isFoldDevice() || hasFoldFeature();
    }

    public static boolean isFoldable() {
        return isFoldableDevice();
    }

    public static boolean isFoldScreen() {
        return isFoldableDevice();
    }

    public static boolean isFoldableScreen() {
        return isFoldableDevice();
    }

    public static boolean isMateXDevice() {
        return Build.MODEL != null && Build.MODEL.startsWith("TAH-");
    }

    public static boolean isMateX2() {
        return Build.MODEL != null && Build.MODEL.startsWith("TET-");
    }

    /**
     * A flip phone folds across its height: a fold device whose unfolded screen is still phone sized.
     */
    public static boolean isFlipDevice() {
        return isFoldableDevice() && smallestWidthDp(null) < 600 && !isScreenSpreaded(AppGlobals.getAppContext());
    }

    public static boolean isFatScreen() {
        return getScreenAspectRatio(AppGlobals.getAppContext()) < 1.5f;
    }

    public static boolean isWideScreenDevice() {
        return isFoldableDevice() || isPadDevice();
    }

    public static boolean isLargeScreenDevice(Context context) {
        return smallestWidthDp(context) >= 600 || isFoldableDevice();
    }

    public static boolean isPadOrFoldExpanded() {
        Context context = AppGlobals.getAppContext();
        return isPadDevice() || isFoldExpanded(context);
    }

    public static boolean isSupportPadMode() {
        return isPadMode();
    }

    public static boolean isSpecialDevice() {
        return isSpecialPadModel() || isModelMiPad4();
    }

    public static boolean isSpecialDeviceType() {
        return isSpecialDevice() || isFoldableDevice();
    }

    public static boolean isMiniPad(Context context) {
        return isPadDevice(context) && smallestWidthDp(context) < 600;
    }

    public static boolean isSmallPad(Context context) {
        return isPadDevice(context) && smallestWidthDp(context) < 720;
    }

    public static boolean isMediumPad(Context context) {
        int width = smallestWidthDp(context);
        return isPadDevice(context) && width >= 720 && width < 800;
    }

    public static boolean isHugePad(Context context) {
        return isPadDevice(context) && smallestWidthDp(context) >= 800;
    }

    public static boolean isTvDevice(Context context) {
        Context ctx = context != null ? context : AppGlobals.getAppContext();
        return ctx != null && (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
            == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isWatchDevice() {
        return hasFeature(null, PackageManager.FEATURE_WATCH);
    }

    public static boolean isCarDevice() {
        return hasFeature(null, PackageManager.FEATURE_AUTOMOTIVE);
    }

    /**
     * Phones, pads and foldables; not TVs, watches or cars.
     */
    public static boolean isSupportedDevice(Context context) {
        return !isTvDevice(context) && !isWatchDevice() && !isCarDevice();
    }

    public static boolean isSupportedDevice() {
        return isSupportedDevice(null);
    }

    public static boolean matchesDeviceType(Context context) {
        return isLargeScreenDevice(context);
    }

    /**
     * Floating windows are offered on pads and unfolded foldables.
     */
    public static boolean isFloatingSupported() {
        return isPadOrFoldExpanded();
    }

    /**
     * Pads and foldables often run the app beside another window, so a tap there counts without focus.
     */
    public static boolean shouldSkipFocusCheck(Context context) {
        return isLargeScreenDevice(context);
    }

    /**
     * True when the smallest screen width changed since the last call (fold/unfold, window resize).
     */
    public static boolean shouldReinit() {
        int width = smallestWidthDp(null);
        boolean isChanged = sLastSmallestWidthDp != -1 && sLastSmallestWidthDp != width;
        sLastSmallestWidthDp = width;
        return isChanged;
    }

    /**
     * 设置无障碍朗读内容，控件为空时不处理
     */
    public static void setContentDescription(android.view.View view, String description) {
        if (view == null) {
            return;
        }
        view.setContentDescription(description);
    }

    /**
     * Whether connecting to the device needs no unbind of an old Bluetooth bond first: SLE devices
     * are never bonded, so they need none.
     *
     * @param deviceTypeId device type id
     * @param productId product id
     * @param isSleDevice whether the device is found over SLE
     * @return true when no unbind is needed
     */
    public static boolean isUnbindNotNeeded(String deviceTypeId, String productId, boolean isSleDevice) {
        return isSleDevice;
    }
}
