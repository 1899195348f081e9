/*
 * Reads device identity and OS version details, partly from android.os.Build fields and partly
 * from system properties fetched by reflection on android.os.SystemProperties.get(String).
 * Failures in the reflective lookup or call are caught and logged, and the method returns "" or 0
 * instead. getOSVersion first reads the numeric API-level property, then uses that level to choose
 * which of two version properties to return. getXOS and isVersionHarmony instead call getOsBrand
 * on a separate class, also by reflection. No state is kept between calls, so every call reads the
 * property again.
 */
package com.huawei.hiscenario.common.util;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfoUtils {
    /**
     * HOS, DEVICETYPE, EMUI, DISPLAY_ID and OS_API_LEVEL are system property keys, passed to the
     * reflected static method named by SYSTEM_PROPERTIES and GET.
     */
    private static final String HOS = "hw_sc.build.platform.version";
    private static final String DEVICETYPE = "hw_sc.build.os.devicetype";
    private static final String SYSTEM_PROPERTIES = "android.os.SystemProperties";
    private static final String GET = "get";
    private static final String EMUI = "ro.build.version.emui";
    private static final String DISPLAY_ID = "ro.huawei.build.display.id";
    private static final String DEVICE_HARDWARE = "android.os.Build.HARDWARE";
    private static final String HONOR = "HONOR";
    private static final String OS_API_LEVEL = "ro.build.hw_emui_api_level";
    /**
     * Serves two purposes: getOsBrand must return exactly this value for isVersionHarmony to be
     * true, and getXOS returns it as its result.
     */
    private static final String HARMONY_UI = "harmony";
    private static final String HARMONY_UI_CLASS_NAME = "com.huawei.system.BuildEx";
    private static final String HARMONY_UI_METHOD_NAME = "getOsBrand";
    /**
     * This threshold is used two ways: getOSVersion switches to the HOS property at a level of 26
     * or more, while isApiLevelHarmony requires a level strictly above 26.
     */
    private static final int EMUI_11_0_1 = 26;
    private static final String HONOR_STRING = "HONOR";

    /**
     *get product maker name
     *
     * @return name
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     *get device Manufacturer
     *
     * @return deviceManufacturer
     */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     *get device type
     *
     * @return deviceType
     */
    public static String getDeviceType() {
        // Returns "" when the property is absent or cannot be read, because getStringPropValue
        // falls back to its initial empty value.
        String deviceType = getStringPropValue(DEVICETYPE);
        FastLogger.info("DeviceInfoUtils getDeviceType deviceType is {}", deviceType);
        return deviceType;
    }

    /**
     *get device emui version
     *
     * @return emuiVersion
     */
    private static String getEMUIVersion() {
        String emuiVersion;
        try {
            Class clazz = Class.forName(SYSTEM_PROPERTIES);
            // get is static, so the class object passed as receiver is ignored. The result is cast
            // to String without a check.
            emuiVersion = FindBugs.cast(clazz.getDeclaredMethod(GET, String.class)
                    .invoke(clazz, EMUI));
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | IllegalAccessException e) {
            // Returning "" rather than null lets getOSVersion log and return the value without a
            // null check.
            emuiVersion = "";
            FastLogger.error("Cannot obtain EMUI Version.");
        }
        return emuiVersion;
    }

    /**
     * get device HOS version
     *
     * @return hosVersion
     */
    private static String getHOSVersion() {
        String hosVersion;
        try {
            Class clazz = Class.forName(SYSTEM_PROPERTIES);
            // Same reflective read as getEMUIVersion, but keyed by the HOS property.
            hosVersion = FindBugs.cast(clazz.getDeclaredMethod(GET, String.class)
                    .invoke(clazz, HOS));
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | IllegalAccessException e) {
            hosVersion = "";
            FastLogger.error("Can not obtain HOS Version.");
        }
        return hosVersion;
    }

    /**
     * get hardware
     *
     * @return hardware
     */
    public static String getHardware() {
        return Build.HARDWARE;
    }

    /**
     *the end-user-visible name
     *
     * @return model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * get osVersion
     *
     * @return osSpecific
     **/
    public static String getOSSpecificVersion() {
        String osSpecific;
        try {
            Class clazz = Class.forName(SYSTEM_PROPERTIES);
            Object object = clazz.getDeclaredMethod(GET, String.class)
                    .invoke(clazz, DISPLAY_ID);
            // A non-String result, including null, gives "" instead of a failure.
            if (object instanceof String) {
                String versionInfo = (String) object;
                // Keeps the second word only when the value splits on single spaces into exactly
                // two parts. For example, "build 11.0.0" gives "11.0.0", while "11.0.0" or "a b c"
                // gives "".
                osSpecific = versionInfo.isEmpty() ? "" : versionInfo.split(" ").length == 2
                        ? versionInfo.split(" ")[1] : "";
            } else {
                osSpecific = "";
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | IllegalAccessException e) {
            osSpecific = "";
            FastLogger.error("Can not obtain os Version.");
        }
        FastLogger.debug("getOSSpecificVersion is {}", osSpecific);
        return osSpecific;
    }

    /**
     * get osVersion
     *
     * @return osVersion
     */
    public static String getOSVersion() {
        String osVersion;
        // A failed level read returns 0, so the EMUI property is used. A level of "27" parses to
        // 27, which is at least 26, so the HOS property is used.
        if(getOsApiLevel() >= EMUI_11_0_1) {
            osVersion = getHOSVersion();
        } else {
            osVersion = getEMUIVersion();
        }
        FastLogger.debug("getOSVersion is {}", osVersion);
        return osVersion;
    }

    /**
     * get osApiLevel
     *
     * @return osApiLevel
     */
    public static int getOsApiLevel() {
        int osApiLevel = 0;
        try {
            Class clazz = Class.forName(SYSTEM_PROPERTIES);
            String apiLevel = (String) clazz.getDeclaredMethod(GET, String.class)
                    .invoke(clazz, OS_API_LEVEL);
            // An empty or non-numeric property makes parseInt throw NumberFormatException, which
            // is caught, so the level stays 0.
            osApiLevel = Integer.parseInt(apiLevel);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | IllegalAccessException | NumberFormatException e) {
            FastLogger.error("Can not obtain api level.");
        }
        return osApiLevel;
    }

    /**
     * Uses two try blocks: the first catches failures to locate the method, the second catches
     * failures to invoke it. Each failure is logged with the key. Every failure path, and a
     * non-String result, returns "".
     */
    private static String getStringPropValue(String key) {
        Class clazz = null;
        String value = "";
        Method method = null;
        try {
            clazz = Class.forName(SYSTEM_PROPERTIES);
            method = clazz.getDeclaredMethod(GET, String.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            FastLogger.error("getSystemProperties {} fail.", key);
        }
        // Reached when the class or method lookup failed; invoking would be impossible, so the
        // empty default is returned.
        if (method == null) {
            return value;
        }
        try {
            // get is static, so the receiver argument is ignored and only key matters.
            Object object = method.invoke(clazz, key);
            if (object instanceof String) {
                value = (String) object;
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            FastLogger.error("getSystemProperties {} fail.", key);
        }
        return value;
    }

    /**
     * get xOS
     *
     * @return xOS
     */
    public static String getXOS() {
        // Returns one of exactly two strings, "harmony" or "android". Any reflection failure in
        // isVersionHarmony results in "android".
        if (isVersionHarmony()) {
            return HARMONY_UI;
        } else {
            return "android";
        }
    }

    /**
     * apiLevel is Harmony
     *
     * @return true:isApiLevelHarmony false:not ApiLevelHarmony
     */
    public static boolean isApiLevelHarmony() {
        // With a level of exactly 26 this returns false, even though getOSVersion already reads
        // the HOS property at that level.
        return DeviceInfoUtils.getOsApiLevel() > EMUI_11_0_1;
    }

    /**
     * check device is Honor or not
     *
     * @return true:Honor;false:not honor
     */
    public static boolean isHonor() {
        // The comparison is exact and case-sensitive, and TextUtils.equals handles a null field. A
        // match on either brand or manufacturer is enough.
        return TextUtils.equals(DeviceInfoUtils.getDeviceBrand(),
                HONOR) || TextUtils.equals(Build.MANUFACTURER, HONOR);
    }

    /**
     * device is Manufactured By Honor
     *
     * @return true: is Manufactured By Honor; false: not Manufactured By Honor
     */
    public static boolean isManufacturedByHonor() {
        // Checks only the manufacturer, ignoring case, so "honor" also matches. Calling
        // equalsIgnoreCase on the constant means a null manufacturer yields false.
        return HONOR_STRING.equalsIgnoreCase(getDeviceManufacturer());
    }

    /**
     * check device is pad or not
     *
     * @return true:pad;false:not pad
     */
    public static boolean isPadEx() {
        final String tag = "DeviceInfoUtils isPadEx ";
        // Only the exact value "tablet" returns true. A failed read gives "", which returns false.
        String tabletProp = getStringPropValue("ro.build.characteristics");
        FastLogger.info(tag + "tabletProp is {}", tabletProp);
        return "tablet".equals(tabletProp);
    }

    /**
     *check is version Harmony os.
     *
     * @return true: Harmony os;false: not Harmony os
     */
    public static boolean isVersionHarmony() {
        String errorTag = "isVersionHarmony ";
        try {
            Class buildExClass = Class.forName(HARMONY_UI_CLASS_NAME);
            // getMethod finds only public methods; invoke(null) then makes a static call with no
            // arguments.
            Method method = buildExClass.getMethod(HARMONY_UI_METHOD_NAME);
            Object object = method.invoke(null);
            if (object instanceof String) {
                // The match is case-sensitive. Any other string, or a non-String result, gives
                // false.
                return TextUtils.equals(HARMONY_UI, (String) object);
            } else {
                return false;
            }
        } catch (ClassNotFoundException e) {
            errorTag = errorTag + "NotFoundException";
        } catch (NoSuchMethodException e) {
            errorTag = errorTag + "NoSuchMethodException";
        } catch (InvocationTargetException e) {
            errorTag = errorTag + "InvocationTargetException";
        } catch (IllegalAccessException e) {
            errorTag = errorTag + "IllegalAccessException";
        }
        FastLogger.error(errorTag);
        return false;
    }
}
