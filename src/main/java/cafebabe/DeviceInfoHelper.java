/*
 * Reads build and product details of the running device, mostly as system properties through
 * SystemPropertyUtil2, each with a fallback value. The OS version methods ask PlatformDetector
 * first: they read the HarmonyOS version when it reports HarmonyOS and the EMUI version otherwise,
 * returning it as a number or as text. getDeviceType uses SystemPropertiesEx when it is available
 * and a screen-size check otherwise. getPackageName and getProductType always return an empty
 * string.
 */
package cafebabe;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.oal.android.PlatformDetector;

public class DeviceInfoHelper {
    public static final String TAG = "b29";

    /**
     * 获取手机系统真实版本号，支持HarmonyOS
     *
     * @return 版本号
     */
    public static double getHarmonyOrEmuiVersion() {
        // Both branches end in getDoubleVersion, so callers compare a single number on either OS.
        // getEmuiVersion makes the same choice but returns the string form.
        double version;
        if (PlatformDetector.isHarmonyOs()) {
            LogWrapper.info(TAG, "current system is HarmonyOS");
            version = OsVersion.getHarmonyOsVersion().getDoubleVersion();
        } else {
            version = OsVersion.getEmuiOsVersion().getDoubleVersion();
        }
        return version;
    }

    public static String getPlatformPseudonym() {
        // This getter and the other text getters below pass an empty string as the fallback, so
        // callers should test for emptiness rather than null.
        return SystemPropertyUtil2.getProp("ro.product.platform.pseudonym", "");
    }

    /**
     * getPackageName
     *
     * @return 空字符串
     */
    public static String getPackageName() {
        return "";
    }

    /**
     * getProductLocale
     *
     * @return getProductLocale
     */
    public static String getProductLocale() {
        return SystemPropertyUtil2.getProp("ro.product.locale", "");
    }

    public static String getProductEcotaVersion() {
        return SystemPropertyUtil2.getProp("ro.product.EcotaVersion", "");
    }

    public static String getProductCotaVersion() {
        return SystemPropertyUtil2.getProp("ro.product.CotaVersion", "");
    }

    public static String getCustVersionReal() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_cust_version.real", "");
    }

    public static String getPreloadVersion() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_preload_version", "");
    }

    public static String getPreloadVersionReal() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_preload_version.real", "");
    }

    public static String getBaseVersion() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_base_version", "");
    }

    /**
     * getBaseVersionReal
     *
     * @return getBaseVersionReal
     */
    public static String getBaseVersionReal() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_base_version.real", "");
    }

    public static String getPatchVersion() {
        return SystemPropertyUtil2.getProp("ro.patchversion", "");
    }

    public static String getCustVersion() {
        return SystemPropertyUtil2.getProp("ro.comp.hl.product_cust_version", "");
    }

    public static String getHardware() {
        return SystemPropertyUtil2.getProp("ro.hardware", "");
    }

    public static String getProductName() {
        return SystemPropertyUtil2.getProp("ro.product.name", "");
    }

    /**
     * getProductType
     *
     * @return 空字符串
     */
    public static String getProductType() {
        return "";
    }

    public static String getEmuiVersion() {
        String version;
        if (PlatformDetector.isHarmonyOs()) {
            LogWrapper.info(TAG, "current system is HarmonyOS");
            version = OsVersion.getHarmonyOsVersion().getStringVersion();
        } else {
            version = OsVersion.getEmuiOsVersion().getStringVersion();
        }
        return version;
    }

    public static String getOpta() {
        // These two option flags fall back to "0" rather than to an empty string.
        return SystemPropertyUtil2.getProp("ro.config.hw_opta", "0");
    }

    public static String getOptb() {
        return SystemPropertyUtil2.getProp("ro.config.hw_optb", "0");
    }

    public static String getDeviceType() {
        String deviceType = "phone";
        // Without SystemPropertiesEx, the result is "tablet" for a large screen and "phone"
        // otherwise.
        if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
            if (DeviceInfo7.isLargeScreen()) {
                deviceType = "tablet";
            }
            return deviceType;
        }

        deviceType = SystemPropertiesEx.get("ro.build.characteristics", "default");
        // The property's own fallback "default" is mapped to "phone"; any other value is returned
        // unchanged.
        if (deviceType != null && deviceType.equals("default")) {
            deviceType = "phone";
        }
        return deviceType;
    }
}
