/*
 * Reads system properties and OS facts through reflection. The android.os.SystemProperties methods
 * are looked up once, when the class loads, into static Method fields. EMUI version strings such
 * as "EmotionUI_9.1.0" are parsed into integer majors. HarmonyOS detection calls
 * BuildEx.getOsBrand reflectively and caches the answer in static state. Reflection failures
 * become defaults rather than exceptions. The version parsers first require that
 * hasSystemPropertiesEx succeeds.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射等获取系统相关的信息
 */
public class OsVersionUtils {
    public static final String TAG = "gw9";

    /**
     * The static fields initialise in declaration order, so the class must be loaded before the
     * three findMethod lookups that use it.
     */
    public static final Class<?> SYSTEM_PROPERTIES_CLASS = ReflectionUtil4.loadClass(
            "android.os.SystemProperties");

    public static final Method GET_METHOD = ReflectionUtil4.findMethod(SYSTEM_PROPERTIES_CLASS,
            "get", String.class, String.class);

    public static final Method SET_METHOD = ReflectionUtil4.findMethod(SYSTEM_PROPERTIES_CLASS,
            "set", String.class, String.class);

    public static final Method GET_BOOLEAN_METHOD = ReflectionUtil4.findMethod(SYSTEM_PROPERTIES_CLASS,
            "getBoolean", String.class, boolean.class);

    /**
     * sIsHarmony is written before this volatile flag is set, so a thread that reads the flag as
     * true also sees the stored result. Two threads may both run the check before either one sets
     * the flag.
     */
    public static volatile boolean sVersionCheckCompleted = false;

    public static boolean sIsHarmony = false;

    /**
     * 获取system属性
     *
     * @param fieldName  属性名
     * @param defaultStr 默认值
     * @return 属性值 不存在返回默认值，不支持时返回null
     */
    public static String getProperty(String fieldName, String defaultStr) {
        try {
            // The target is null because SystemProperties.get is static. A String result is
            // returned as is. A non-String result falls back to defaultStr.
            // UnsupportedOperationException returns null, so callers can tell "unsupported" apart
            // from "absent".
            Object object = ReflectionUtil4.invokeMethod(null, GET_METHOD, fieldName, defaultStr);
            if (object instanceof String) {
                return (String) object;
            }
        } catch (UnsupportedOperationException except) {
            return null;
        }
        return defaultStr;
    }

    public static boolean getBooleanProperty(String fieldName, boolean defaultValue) {
        try {
            // Unlike getProperty, an unsupported lookup here also yields the default, so failure
            // cannot be told apart from a false property.
            Object object = ReflectionUtil4.invokeMethod(null, GET_BOOLEAN_METHOD, fieldName, defaultValue);
            if (object instanceof Boolean) {
                return (boolean) object;
            }
        } catch (UnsupportedOperationException except) {
        }
        return defaultValue;
    }

    /**
     * 获取EMUI版本的整数形式
     *
     * @return int类型的版本号
     */
    public static int getEmuiMajorVersion() {
        // Worked case: "EmotionUI_9.1.0" splits on "_" to "9.1.0", then on "." to "9", which gives
        // 9. The default "0" has no "_" and gives 0. So do a value without a dot such as
        // "EmotionUI_10", a missing SystemPropertiesEx, and a parse failure. Callers therefore see
        // 0 for any unknown version.
        int version = 0;
        if (!hasSystemPropertiesEx()) {
            return version;
        }
        String emuiVersion = getEmuiVersion();
        String emuiDigitStr = "";
        if (!TextUtils.isEmpty(emuiVersion)) {
            if (!emuiVersion.contains("_")) {
                return version;
            }
            String[] verArr = emuiVersion.split("_");
            if (verArr.length > 1) {
                emuiDigitStr = verArr[1];
            }
        }
        if (emuiDigitStr == null) {
            return version;
        }
        if (!emuiDigitStr.contains(".")) {
            return version;
        }
        String[] versionArray = emuiDigitStr.split("\\.");
        if (versionArray.length <= 0) {
            return version;
        }
        try {
            version = Integer.parseInt(versionArray[0]);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
        }
        LogUtil4.infoWithFile(true, TAG, "emui version is ", version);
        return version;
    }

    /**
     * @return 鸿蒙系统返回"1"，否则返回"0"
     */
    public static String getSupportFeatureAbility() {
        // Returns a string flag, "1" for HarmonyOS and "0" otherwise, built on the cached
        // isHarmonyOs result.
        return isHarmonyOs() ? "1" : "0";
    }

    /**
     * 判断是否支持鸿蒙转场动画
     *
     * @return 是否支持鸿蒙转场动画
     */
    public static boolean isHarmonyAnimationSupported() {
        // The checks run in this order: HarmonyOS, then not a landscape pad, then the existence of
        // WindowManagerEx.overridePendingCardToAppTransition with exactly this parameter list. The
        // method is only looked up here, never invoked.
        if (!isHarmonyOs()) {
            LogUtil4.warnWithFile(true, TAG, "Current system not belong Harmony");
            return false;
        }
        if (LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "Current pad is landscape");
            return false;
        }
        try {
            Class.forName("com.huawei.android.app.WindowManagerEx")
                    .getMethod("overridePendingCardToAppTransition", boolean.class, Bundle.class, Handler.class,
                            Runnable.class, Bitmap.class);
        } catch (ClassNotFoundException | NoSuchMethodException exception) {
            LogUtil4.errorWithFile(true, TAG, "Current HarmonyOs not Support Animation");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "Current HarmonyOs Support Animation");
        return true;
    }

    /**
     * 获取EMUI版本号，格式如ro.build.version.emui=EmotionUI_9.1.0
     *
     * @return String类型版本
     */
    public static String getEmuiVersion() {
        // Returns "0" when the property is absent, or null when the lookup is unsupported.
        return getProperty("ro.build.version.emui", "0");
    }

    /**
     * 获取EMUI HOS版本号，格式如hw_sc.build.platform.version=EmotionUI_11.1.0
     *
     * @return String类型版本
     */
    public static String getEmuiHosVersion() {
        // Reads the EMUI value first; if it is empty or is at or above "EmotionUI_11.1.0" as a
        // version, the platform version property is used instead.
        String hosVersion = getProperty("ro.build.version.emui", "0");
        String hosDefaultVersion = "EmotionUI_11.1.0";
        // The numbers after the "EmotionUI_" prefix are compared part by part, so "EmotionUI_9.1.0"
        // stays below "EmotionUI_11.1.0" and keeps the EMUI value.
        if (TextUtils.isEmpty(hosVersion) || VersionCompareUtil.compareVersions(
                hosDefaultVersion.replace("EmotionUI_", ""), hosVersion.replace("EmotionUI_", "")) <= 0) {
            hosVersion = getProperty("hw_sc.build.platform.version", "0");
        }
        LogUtil4.infoWithFile(true, TAG, "getEmuiHosVersion version : ", hosVersion);
        return hosVersion;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return Build.PRODUCT;
    }

    /**
     * 获取rom版本信息
     *
     * @return rom版本
     */
    public static String getRomVersion() {
        // The Huawei display id is preferred, and the generic one is used when it is empty or
        // null. A null from an unsupported lookup is turned into "", so callers never get null.
        String romDisplay = getProperty("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(romDisplay)) {
            romDisplay = getProperty("ro.build.display.id", "");
        }
        if (romDisplay == null) {
            return "";
        }
        return romDisplay;
    }

    /**
     * 检查EMUI主版本号是否低于10
     *
     * @return 是否低于10
     */
    public static boolean isEmuiBelowTen() {
        // Worked case: "EmotionUI_9.1.0" splits on "." to "EmotionUI_9". Cutting at index 10, the
        // length of "EmotionUI_", leaves "9", and 9 < 10 gives true. "EmotionUI_10.0.0" yields 10,
        // which gives false. Values without the prefix, such as the default "0", give false. A
        // parse failure falls back to 10, which also gives false.
        if (!hasSystemPropertiesEx()) {
            return false;
        }
        String emuiVersion = getEmuiVersion();
        if (TextUtils.isEmpty(emuiVersion)) {
            LogUtil4.warnWithFile(true, TAG, "version is empty");
            return false;
        }
        String[] verArr = emuiVersion.split("\\.");
        String emuiStr = verArr[0];
        String emuiStrType = "EmotionUI_";
        final int emuiVersionMajorIndex = 10;
        final int defaultVersionCode = 10;
        if (emuiStr.indexOf(emuiStrType) < 0 || emuiStr.length() < emuiVersionMajorIndex) {
            LogUtil4.infoWithFile(true, TAG, "new system version");
            return false;
        }
        String versionCodeStr = emuiStr.substring(emuiVersionMajorIndex);
        int versionCode;
        try {
            versionCode = Integer.parseInt(versionCodeStr);
        } catch (NumberFormatException numberFormatException) {
            LogUtil4.warnWithFile(true, TAG, "parse versionCode numberFormatException");
            versionCode = defaultVersionCode;
        }
        LogUtil4.infoWithFile(true, TAG, "versionCode:", versionCode);
        return versionCode < defaultVersionCode;
    }

    /**
     * 检查EMUI主版本号是否不高于9
     *
     * @return 是否不高于9
     */
    public static boolean isEmuiNineOrBelow() {
        // Because getEmuiMajorVersion returns 0 when the version is unknown, this reports true in
        // that case.
        return getEmuiMajorVersion() <= 9;
    }

    /**
     * 检查EMUI主版本号是否不低于11
     *
     * @return 是否不低于11
     */
    public static boolean isEmuiElevenOrAbove() {
        // An unknown version reads as 0, so this reports false in that case.
        return getEmuiMajorVersion() >= 11;
    }

    /**
     * 判断系统是否开启hw_tint
     *
     * @return true开启
     */
    public static boolean isHwTintEnabled() {
        return getBooleanProperty("ro.config.hw_tint", false);
    }

    /**
     * 是否为鸿蒙OS
     *
     * @return 是否是HarmonyOS
     */
    public static boolean isHarmonyOs() {
        // The first call decides the result for the process. Any reflection failure or non-String
        // brand leaves false but still marks the check complete, so it is never retried.
        if (sVersionCheckCompleted) {
            return sIsHarmony;
        }
        try {
            Class<?> buildClass = Class.forName("com.huawei.system.BuildEx");
            Method method = buildClass.getMethod("getOsBrand");
            Object stringObj = method.invoke(null);
            if (stringObj instanceof String) {
                String name = (String) stringObj;
                LogUtil4.infoWithFile(true, TAG, "isVersionHarmony isHarmony name = ", name);
                sIsHarmony = TextUtils.equals("harmony", name);
            }
        } catch (ClassNotFoundException cnfe) {
            LogUtil4.errorWithFile(true, TAG, "isVersionHarmony ClassNotFoundException");
        } catch (NoSuchMethodException nsm) {
            LogUtil4.errorWithFile(true, TAG, "isVersionHarmony NoSuchMethodException");
        } catch (InvocationTargetException ite) {
            LogUtil4.errorWithFile(true, TAG, "isVersionHarmony InvocationTargetException");
        } catch (IllegalAccessException iae) {
            LogUtil4.errorWithFile(true, TAG, "isVersionHarmony IllegalAccessException");
        }
        sVersionCheckCompleted = true;
        return sIsHarmony;
    }

    /**
     * This is not cached: every call reloads the class. It returns true only when
     * SystemPropertiesEx loads and its get call for the EMUI property does not throw
     * UnsupportedOperationException. The returned value is discarded.
     */
    public static boolean hasSystemPropertiesEx() {
        Class<?> systemPropertiesExClass = ReflectionUtil4.loadClass(
                "com.huawei.android.os.SystemPropertiesEx");
        if (systemPropertiesExClass == null) {
            return false;
        }
        Method getMethod = ReflectionUtil4.findMethod(systemPropertiesExClass,
                "get", String.class, String.class);
        try {
            ReflectionUtil4.invokeMethod(null, getMethod, "ro.build.version.emui", "0");
        } catch (UnsupportedOperationException unsupportedOperation) {
            return false;
        }
        return true;
    }
}
