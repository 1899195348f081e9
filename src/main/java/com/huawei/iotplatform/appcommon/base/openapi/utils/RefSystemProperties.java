package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.os.Build;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;
import cafebabe.VersionCompareUtil;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * RefSystemProperties.
 *
 */
public class RefSystemProperties {
    public static final String TAG = RefSystemProperties.class.getSimpleName();

    /**
     * These handles are resolved once, when the class loads.
     */
    public static final Class<?> systemPropertiesClass = ReflectionUtils.getClass("android.os.SystemProperties");

    public static final Method getMethodHandle =
            ReflectionUtils.getMethod(systemPropertiesClass, "get", String.class, String.class);

    public static final Method setMethodHandle =
            ReflectionUtils.getMethod(systemPropertiesClass, "set", String.class, String.class);

    public static final Method getBooleanMethodHandle =
            ReflectionUtils.getMethod(systemPropertiesClass, "getBoolean", String.class, Boolean.TYPE);

    /**
     * get device info by key.
     *
     * @param key return value by key
     * @param def return value by default
     * @return device info.
     */
    public static String get(String key, String def) {
        try {
            Object invoke = ReflectionUtils.invoke(null, getMethodHandle, key, def);
            if (invoke instanceof String) {
                return (String) invoke;
            } else {
                return def;
            }
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    /**
     * set device info by key and value.
     *
     * @param key   key
     * @param value value
     * @return device info.
     */
    public static String set(String key, String value) {
        try {
            Object invoke = ReflectionUtils.invoke(null, setMethodHandle, key, value);
            if (invoke instanceof String) {
                return (String) invoke;
            } else {
                return null;
            }
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * get device info by key with boolean type.
     *
     * @param key key
     * @param def default value
     * @return device info.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            Object invoke = ReflectionUtils.invoke(null, getBooleanMethodHandle, key, def);
            if (invoke instanceof Boolean) {
                // Any non-Boolean result, including null, falls back to def.
                return (boolean) invoke;
            } else {
                return def;
            }
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    /**
     * judge whether has tint after hardware.
     *
     * @return true: has tint false: has no tint.
     */
    public static boolean getHuaweiTint() {
        return getBoolean("ro.config.hw_tint", false);
    }

    /**
     * get current model.
     *
     * @return MODEL device model.
     */
    public static String getModel() {
        // Returns Build.PRODUCT, not Build.MODEL.
        return Build.PRODUCT;
    }

    /**
     * get build display id.
     *
     * @return build display id.
     */
    public static String getRomVersion() {
        String huaweiBuild = get("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(huaweiBuild)) {
            huaweiBuild = get("ro.build.display.id", "");
        }

        // Turns a possible null from get() into "".
        return huaweiBuild == null ? "" : huaweiBuild;
    }

    /**
     * get emui version.
     *
     * @return EMUI version object.
     */
    public static String getEmuiVersion() {
        // Defaults to "0", so a missing property makes getEmui() return "" because it has no
        // underscore.
        return get("ro.build.version.emui", "0");
    }

    /**
     * get emui system version.
     *
     * @return EMUI system version.
     */
    public static String getEmui() {
        String version = getEmuiVersion();
        String emui = "";
        if (!TextUtils.isEmpty(version)) {
            if (!version.contains("_")) {
                return "";
            }

            // For "EmotionUI_10.1.0" the result is "10.1.0". Only the text after the first '_' is
            // kept, and anything after a second '_' is dropped.
            String[] split = version.split("_");
            if (split.length > 1) {
                emui = split[1];
            }
        }
        return emui;
    }

    /**
     * get Api level.
     *
     * @return int Api level.
     */
    public static String getSdkVersion() {
        // Defaults to "0", so "" is returned only when get() yields "" or null.
        String sdkVersion = get("ro.build.hw_emui_api_level", "0");
        if (!TextUtils.isEmpty(sdkVersion)) {
            return sdkVersion;
        }
        return "";
    }

    /**
     * judge whether the api level and emui build version match Android P.
     *
     * @return true: Android P false: not Android P.
     */
    public static boolean isAndroidP() {
        String apiLevel = get("ro.build.hw_emui_api_level", "0");
        String buildVersion = get("ro.build.version.emui", "0");
        Log.info(TAG, "apiLevel is : ", apiLevel, ", buildVersion is : ", buildVersion);
        // Requires both exact strings: API level "19" and "EmotionUI_9.1.0".
        return TextUtils.equals(apiLevel, "19")
                && TextUtils.equals(buildVersion, "EmotionUI_9.1.0");
    }

    /**
     * get module emui version.
     *
     * @return module emui version.
     */
    public static String getEmuiHosVersion() {
        String version = get("ro.build.version.emui", "0");
        if (TextUtils.isEmpty(version)
                // "EmotionUI_11.1.0" is an emui version; the numbers after "EmotionUI_" are compared
                // part by part, so "EmotionUI_9.1.0" stays below it.
                || VersionCompareUtil.compareVersions("11.1.0", version.replace("EmotionUI_", "")) <= 0) {
            // A missing EMUI property yields "0" here, which is not empty and compares below 11.1.0, so
            // it is returned without trying the platform version.
            version = get("hw_sc.build.platform.version", "0");
        }
        Log.info(true, TAG, "getEmuiHosVersion version : ", version);
        return version;
    }

    /**
     * Get the device type followed by the device market name.
     *
     * @param encodeFlag whether the result is URL-encoded
     * @return device type and market name.
     */
    public static String getMarketNameWithDisplayName(boolean encodeFlag) {
        if (!encodeFlag) {
            Log.info(true, TAG, "getMarketNameWithDisplayName return");
            if (!TextUtils.isEmpty(SdkConfigHolder.getDeviceType())) {
                // The device type is placed directly in front of the market name, with no
                // separator.
                return SdkConfigHolder.getDeviceType() + getDeviceMarketName();

            } else {
                return getDeviceMarketName();
            }
        }

        try {
            String deviceType = "";
            if (!TextUtils.isEmpty(SdkConfigHolder.getDeviceType())) {
                deviceType = SdkConfigHolder.getDeviceType();
            }
            Log.info(true, TAG, "getMarketNameWithDisplayName encode return");

            // Encodes as a URL query value, so spaces become '+'.
            return URLEncoder.encode(deviceType + getDeviceMarketName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.warn(true, TAG, "getDeviceControlHeader encode error");
        }

        return "";
    }

    /**
     * get device main equipment model.
     *
     * @return device main equipment model.
     */
    public static String getDeviceMarketName() {
        // Properties are tried in a fixed order, and the first non-empty one wins.
        String marketingName = get("ro.config.marketing_name", "");
        if (!TextUtils.isEmpty(marketingName)) {
            return marketingName;
        }

        String marketName = get("ro.product.marketname", "");
        if (!TextUtils.isEmpty(marketName)) {
            return marketName;
        }

        String oplusName = get("ro.vendor.oplus.market.name", "");
        if (!TextUtils.isEmpty(oplusName)) {
            return oplusName;
        }

        String vivoName = get("ro.vivo.market.name", "");
        if (!TextUtils.isEmpty(vivoName)) {
            return vivoName;
        }

        // Fallback text is the manufacturer plus " pad" or " phone", for example "HUAWEI phone".
        return DensityUtilsBase.isPad() ? Build.MANUFACTURER + " pad" : Build.MANUFACTURER + " phone";
    }

    /**
     * Get system capability interface of capability set value.
     *
     * @return system capability set value.
     */
    public static String getSupportFeatureAbility() {
        return isVersionHarmony() ? "1" : "0";
    }

    /**
     * get system support SLE flag.
     *
     * @return system support SLE flag.
     */
    public static boolean isSystemSupportSle() {
        return getBoolean("hw_mc.sle.ux_enable", false);
    }

    /**
     * judge whether Emui11.
     *
     * @return true: is Emui11 false: not Emui11.
     */
    public static boolean isEmuiEleven() {
        // Requires the SystemPropertiesEx class before the EMUI version string is parsed.
        if (!isEmui()) {
            return false;
        }
        String versionNumber = "";
        String version = getEmuiVersion();
        if (!TextUtils.isEmpty(version)) {
            if (!version.contains("_")) {
                return false;
            }

            String[] split = version.split("_");
            if (split.length > 1) {
                versionNumber = split[1];
            }
        }
        // This cannot be null because it starts as "". An empty value is rejected by the '.' check
        // below.
        if (versionNumber == null) {
            Log.debug(true, TAG, "isEmuiEleven versionNumber isEmpty");
            return false;
        }
        if (!versionNumber.contains(".")) {
            return false;
        }
        String[] split = versionNumber.split("\\.");
        if (split.length <= 0) {
            return false;
        }
        try {
            // Only the major number counts. "EmotionUI_12.0.0" passes because the check is 11 or
            // above.
            int number = Integer.parseInt(split[0]);
            if (number < 11) {
                return false;
            }
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "NumberFormatException");
            return false;
        }
        Log.debug(true, TAG, "isEmuiEleven versionNumber eleven");
        return true;
    }

    /**
     * judge whether Emui10.
     *
     * @return true: is Emui10 false: not Emui10.
     */
    public static boolean isEmuiTen() {
        String versionNumber = getEmui();
        if (TextUtils.isEmpty(versionNumber)) {
            Log.debug(true, TAG, "isEmuiTen versionNumber isEmpty");
            return false;
        }
        if (!versionNumber.contains(".")) {
            return false;
        }
        String[] split = versionNumber.split("\\.");
        if (split.length <= 0) {
            return false;
        }
        try {
            // This is a check for 10 or above, so EMUI 11 and later also return true.
            int number = Integer.parseInt(split[0]);
            if (number < 10) {
                return false;
            }
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "NumberFormatException");
            return false;
        }
        Log.debug(true, TAG, "isEmuiTen versionNumber ten");
        return true;
    }

    /**
     * judge whether Hos.
     *
     * @return true: is Hos false: no Hos.
     */
    public static boolean isAboveHosVersionThree() {
        String version = get("hw_sc.build.platform.version", "0");
        // Parses the major part of the platform version. For example, "3.0.0" gives 3 and passes,
        // while the default "0" has no '.' and fails.
        if (TextUtils.isEmpty(version) || !version.contains(".")) {
            return false;
        }
        String[] split = version.split("\\.");
        if (split.length <= 0) {
            return false;
        }
        try {
            int versionNumber = Integer.parseInt(split[0]);
            if (versionNumber < 3) {
                Log.info(true, TAG, "isAboveHosVersionThree version : ", version);
                return false;
            }
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "NumberFormatException");
            Log.info(true, TAG, "isAboveHosVersionThree version : ", version);
            return false;
        }
        Log.debug(true, TAG, "harmony versionNumber is 3");
        return true;
    }

    public static boolean isEmui() {
        // True whenever the class exists and its get call is supported. The property value itself
        // is never checked.
        Class systemPropertiesExClass = ReflectionUtils.getClass("com.huawei.android.os.SystemPropertiesEx");
        if (systemPropertiesExClass == null) {
            return false;
        }
        Method getMethodHandleEx =
                ReflectionUtils.getMethod(systemPropertiesExClass, "get", String.class, String.class);
        try {
            ReflectionUtils.invoke(null, getMethodHandleEx, "ro.build.version.emui", "0");
        } catch (UnsupportedOperationException e) {
            return false;
        }
        return true;
    }

    public static boolean isVersionHarmony() {
        try {
            Class<?> build = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = build.getMethod("getOsBrand");
            Object invoke = getOsBrand.invoke(null);
            if (!(invoke instanceof String)) {
                return false;
            }
            String name = (String) invoke;
            Log.info(true, TAG, "isVersionHarmony isHarmony name = ", name);
            // Exact, case-sensitive match on "harmony". Any reflection failure counts as not
            // Harmony.
            return TextUtils.equals("harmony", name);
        } catch (ClassNotFoundException e) {
            Log.error(true, TAG, "isVersionHarmony ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.error(true, TAG, "isVersionHarmony NoSuchMethodException");
        } catch (InvocationTargetException e) {
            Log.error(true, TAG, "isVersionHarmony InvocationTargetException");
        } catch (IllegalAccessException e) {
            Log.error(true, TAG, "isVersionHarmony IllegalAccessException");
        }
        return false;
    }
}
