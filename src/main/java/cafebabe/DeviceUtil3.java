/*
 * Static checks that classify the running device: whether touch exploration is on, the screen's
 * width-to-height ratio and diagonal size in inches, and whether the device folds. The fold checks
 * are layered. isFoldableDevice combines isHuaweiFoldableSensor with isHuaweiFoldableModel.
 * isFoldScreenDevice tries four vendor sources in turn, through reflection or a PackageManager
 * feature, and isFoldDevice runs hasHwFoldDisplayProperty before that chain. The only field is the
 * log tag, so every result is recomputed on each call from Build, system services, properties or
 * the application context.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.huawei.android.fsm.HwFoldScreenManagerEx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设备信息工具类
 *
 */
public class DeviceUtil3 {
    /**
     * 日志标签
     */
    public static final String TAG = "zz8";

    /**
     * 当前是否开启了无障碍服务
     *
     * @param context context
     * @return 是否开启了无障碍
     */
    public static boolean isTouchExplorationEnabled3(Context context) {
        if (context == null) {
            return false;
        }
        // getSystemService may hand back null or an unexpected object; the instanceof test turns
        // both into false instead of a failed cast.
        Object accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!(accessibilityManager instanceof AccessibilityManager)) {
            return false;
        }
        return ((AccessibilityManager) accessibilityManager).isTouchExplorationEnabled();
    }

    /**
     * 根据传入的长和宽，判断是否为窄屏
     *
     * @param width 长
     * @param height 宽
     * @return 是否为窄屏
     */
    public static boolean isNarrowAspectRatio(int width, int height) {
        // Both zero cases answer false before dividing, because a zero height would make the float
        // ratio infinite or NaN. Otherwise width / height is compared with 0.65: 1080 x 1920 gives
        // 0.5625 and false, while 1600 x 2000 gives 0.8 and true.
        if (width == 0 || height == 0) {
            return false;
        }
        return ((float) width * 1.0f / (float) height) > 0.65f;
    }

    /**
     * 判断是否为书属设备
     *
     * @return boolean 是否为书属设备
     */
    public static boolean isGrlOrHgsDevice() {
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            return false;
        }
        // The match is case-sensitive and only at the start of Build.MODEL;
        // isHuaweiFoldDisplayMode7 uses it as a gate.
        return deviceModel.startsWith("GRL") || deviceModel.startsWith("HGS");
    }

    /**
     * 判断折叠屏当前显示模式是否为7
     *
     * @return true表示显示模式为7
     */
    public static boolean isHuaweiFoldDisplayMode7() {
        // On any other model this method returns before calling into HwFoldScreenManagerEx.
        if (!isGrlOrHgsDevice()) {
            return false;
        }
        boolean isCurrentMode = false;
        try {
            int mode = HwFoldScreenManagerEx.getDisplayMode();
            isCurrentMode = (mode == 7);
            // The mode is logged only when the query returns; the result is true only for the
            // exact value 7.
            Logger4.infoWithFile(true, TAG, "mode is:", mode);
        } catch (RuntimeException exception) {
            // 获取显示模式失败时按非该模式处理
        }
        return isCurrentMode;
    }

    /**
     * 判断是否为荣耀折叠屏设备
     *
     * @return 是否为荣耀折叠屏设备
     */
    public static boolean isHonorFoldableDevice() {
        // The manufacturer is compared ignoring case before any context work, so other devices
        // return without logging.
        if (!Build.MANUFACTURER.equalsIgnoreCase("HONOR")) {
            return false;
        }
        if (AppGlobals.getAppContext() == null) {
            Logger4.warnWithFile(true, TAG, "isHonorFoldableDevice app context is null");
            return false;
        }
        PackageManager pm = AppGlobals.getAppContext().getPackageManager();
        if (pm == null) {
            return false;
        }
        // The posture system feature is the only signal for this check, and only a positive answer
        // is logged.
        boolean isFoldable = pm.hasSystemFeature("com.hihonor.hardware.sensor.posture");
        if (isFoldable) {
            Logger4.infoWithFile(true, TAG, "isHonorFoldableDevice true");
        }
        return isFoldable;
    }

    /**
     * 判断设备是不是折叠设备
     *
     * @return 是否为折叠设备
     */
    public static boolean isFoldableDevice() {
        // The feature query runs first; the device-code list is consulted only when it answers
        // false.
        return isHuaweiFoldableSensor() || isHuaweiFoldableModel();
    }

    /**
     * 根据屏幕尺寸判断是否是大屏设备
     *
     * @param activity 上下文
     * @return 是否为大屏设备
     */
    public static boolean isLargeScreen(Context activity) {
        if (activity == null || activity.getResources() == null) {
            return false;
        }

        // The diagonal is computed from pixels divided by physical dpi on each axis, and int over
        // float keeps the fraction. For example, 2560 x 1600 at 240 dpi on both axes gives 10.67
        // and 6.67 inches, a diagonal of about 12.58, so the result is true. A diagonal of exactly
        // 12.0 counts neither here nor in isMediumScreen.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        if (screenInches > 12.0) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为华为折叠屏手机
     *
     * @return true为华为折叠屏手机
     */
    public static boolean isHuaweiFoldableSensor() {
        // The manufacturer must match ignoring case before the posture feature is queried through
        // the application context's PackageManager.
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        Context curContext = AppGlobals.getAppContext();
        PackageManager pm = curContext.getPackageManager();
        if (pm == null) {
            return false;
        }
        return pm.hasSystemFeature("com.huawei.hardware.sensor.posture");
    }

    /**
     * 判断是否为华为折叠屏设备型号
     *
     * @return true为华为折叠屏设备型号
     */
    public static boolean isHuaweiFoldableModel() {
        // This check reads Build.BRAND rather than MANUFACTURER and compares Build.DEVICE exactly,
        // ignoring case, against four fixed codes.
        if (!"HUAWEI".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        String huaweiDevice = Build.DEVICE;

        return "unknownRLI".equalsIgnoreCase(huaweiDevice) || "HWTAH".equalsIgnoreCase(huaweiDevice)
            || "unknownRHA".equalsIgnoreCase(huaweiDevice) || "HWTAH-C".equalsIgnoreCase(huaweiDevice);
    }

    /**
     * 判断是否为 EVR 开头的设备
     *
     * @return 是为 true，否为 false
     */
    public static boolean isEvrModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // EVR may appear anywhere in the model string, not only at its start; isMiniPad uses this
        // check to opt out.
        return model.contains("EVR");
    }

    /**
     * 判断是否存在华为折叠屏属性
     *
     * @return 存在为 true，否为 false
     */
    public static boolean hasHwFoldDisplayProperty() {
        String curSystemProperties = SystemPropertyReader
            .getSystemProperty("ro.config.hw_fold_disp", "unknown");
        // The reader is given unknown as its default, so any other returned value counts as the
        // property being present.
        return !TextUtils.equals(curSystemProperties, "unknown");
    }

    /**
     * 判断是否为 TXL 开头的设备
     *
     * @return 是为 true，否为 false
     */
    public static boolean isTxlOrTetModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // Both substrings include the hyphen and may appear anywhere in the model.
        return model.contains("TXL-") || model.contains("TET-");
    }

    /**
     * 判断是否为 ALT 开头的设备
     *
     * @return 是为 true，否为 false
     */
    public static boolean isAltModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return model.contains("ALT-");
    }

    /**
     * 根据尺寸判断当前设备是不是中屏（大于8.5英寸小于12英寸）
     *
     * @param activity Context
     * @return 是否为中屏
     */
    public static boolean isMediumScreen(Context activity) {
        if (activity == null) {
            return false;
        }
        if (activity.getResources() == null) {
            return false;
        }

        // This uses the same diagonal calculation as isLargeScreen, with both bounds strict. The
        // range overlaps isSmallScreen: a diagonal of 8.8 inches is both medium and small.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        double inch = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        if (inch < 12 && inch > 8.5) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为 RVL-AL09 开头的设备
     *
     * @return 是为 true，否为 false
     */
    public static boolean isRvlAl09Model() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return model.contains("RVL-AL09");
    }

    /**
     * 是否是OPPO折叠屏手机
     *
     * @return 是否为OPPO折叠屏手机
     */
    public static boolean isOppoFoldScreen() {
        boolean hasFeature = false;
        try {
            // The manager is reached by reflection. getInstance is static and is invoked with a
            // null receiver, and hasFeature takes the feature name as its single argument.
            Class<?> clazz = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            Method method = clazz.getMethod("getInstance");
            Object manager = method.invoke(null);
            Method methods = clazz.getDeclaredMethod("hasFeature", String.class);
            Object hasFeatures = methods.invoke(manager, "oplus.hardware.type.fold");
            // A non-Boolean result, including null, leaves hasFeature false.
            hasFeature = hasFeatures instanceof Boolean ? (boolean) hasFeatures : false;
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
            | IllegalAccessException exception) {
            // Only the four reflection exceptions are caught; after logging, the initial false is
            // returned.
            Logger4.error(TAG, "cannot detect oppo fold screen");
        }
        return hasFeature;
    }

    /**
     * 根据尺寸判断当前设备是不是小屏（小于9英寸）
     *
     * @param activity Context
     * @return 是否为小屏
     */
    public static boolean isSmallScreen(Context activity) {
        if (activity == null) {
            return false;
        }
        if (activity.getResources() == null) {
            return false;
        }

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        double inch = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        // Any diagonal under 9 inches counts as small; there is no lower bound.
        if (inch < 9) {
            return true;
        }
        return false;
    }

    /**
     * 根据尺寸判断当前设备是不是mini平板（大于7.1英寸小于8.45英寸）
     *
     * @param activity Context
     * @return 是否为mini平板
     */
    public static boolean isMiniPad(Context activity) {
        if (activity == null) {
            return false;
        }
        if (activity.getResources() == null) {
            return false;
        }
        // evr 规避下。
        if (isEvrModel()) {
            return false;
        }

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        double inch = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        // The float literal 8.45f widens to a double just under 8.45, and both bounds are strict,
        // so for example 7.1 itself is excluded.
        if (inch < 8.45f && inch > 7.1) {
            return true;
        }
        return false;
    }

    /**
     * The floating (half-screen) window is offered on large screens.
     */
    public static boolean isSupportFloatingWindow() {
        // The measurement uses the application context's display metrics, not those of an
        // activity.
        return isLargeScreen(AppGlobals.getAppContext());
    }

    /**
     * 获取是否为折叠屏设备
     *
     * @return 是否为折叠屏设备
     */
    public static boolean isFoldScreenDevice() {
        // The sources are tried in the order vivo, OPPO, Xiaomi, Honor, and the first true stops
        // the chain.
        return isVivoFoldScreen() || isOppoFoldScreen() || isXiaomiFoldScreen() || isHonorFoldableDevice();
    }

    /**
     * 是否是vivo折叠屏手机
     *
     * @return 是否时vivo折叠屏手机
     */
    public static boolean isVivoFoldScreen() {
        try {
            Class<?> clazz = Class.forName("android.util.FtDeviceInfo");
            Method method = clazz.getMethod("getDeviceType");
            // getDeviceType is static, so the Class object passed as receiver is ignored; the
            // result must equal foldable exactly.
            Object type = method.invoke(clazz);
            new StringBuilder().append("getDeviceType=").append(type);
            return "foldable".equals(type);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException exception) {
            Logger4.error(TAG, "cannot detect vivo fold screen");
            return false;
        }
    }

    /**
     * 是否为小米的折叠屏手机
     *
     * @return 是否为小米折叠屏手机
     */
    public static boolean isXiaomiFoldScreen() {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getInt = systemPropertiesClass.getMethod("getInt", String.class, int.class);
            // The property is read through SystemProperties.getInt by reflection with default 0,
            // and the boxed result is unboxed. Only the value 2 returns true.
            int value = (int) getInt.invoke(systemPropertiesClass, "persist.sys.muiltdisplay_type", 0);
            return value == 2;
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
            | IllegalAccessException exception) {
            Logger4.error(TAG, "cannot detect xiaomi fold screen");
        }
        return false;
    }

    /**
     * 设置控件的描述语言，为空则不会设置
     *
     * @param view 控件
     * @param description 描述语言
     */
    public static void setContentDescriptionIfNotEmpty(View view, String description) {
        if (view == null) {
            return;
        }
        // A null or empty description leaves any description already on the view unchanged instead
        // of clearing it.
        if (!TextUtils.isEmpty(description)) {
            view.setContentDescription(description);
        }
    }

    public static boolean isFoldable() {
        // This is an alias of isFoldableDevice, so it covers only the two Huawei checks.
        return isFoldableDevice();
    }

    /** A Huawei fold display or another maker's fold screen. */
    public static boolean isFoldDevice() {
        // The property is read first; the vendor chain runs only when the property is reported as
        // unknown.
        return hasHwFoldDisplayProperty() || isFoldScreenDevice();
    }

    public static boolean isPadDevice() {
        return DensityUtils2.isPadDevice();
    }
}
