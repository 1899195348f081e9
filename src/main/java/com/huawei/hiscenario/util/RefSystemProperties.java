/*
 * Reads and writes Android system properties through reflection and detects EMUI and Harmony
 * builds. The SystemProperties class and its get, set and getBoolean methods are looked up once
 * when the class loads; when a lookup fails the field stays null, ReflectionUtils.invoke throws
 * UnsupportedOperationException, and each accessor returns its fallback instead. isVersionHarmony
 * caches its answer in two static flags after the first call.
 */
package com.huawei.hiscenario.util;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RefSystemProperties {
    private static final String CLASS_NAME = "android.os.SystemProperties";

    private static final String EMUI_CLASS_NAME = "com.huawei.android.os.SystemPropertiesEx";

    private static final String HARMONY_UI_CLASS_NAME = "com.huawei.system.BuildEx";

    private static final String HARMONY_UI_METHOD_NAME = "getOsBrand";

    private static final String HARMONY_UI = "harmony";

    private static final String DEFAULT_VERSION = "0";

    private static final String GET = "get";

    private static final String SET = "set";

    private static final String GET_BOOLEAN = "getBoolean";

    private static final String RO_CONFIG_HW_TINT = "ro.config.hw_tint";

    private static final String RO_BUILD_VERSION_EMUI = "ro.build.version.emui";
    
    private static final Class<?> CLASS_SYSTEM_PROPERTIES = ReflectionUtils.getClass(CLASS_NAME);
    
    private static final Method METHOD_GET = ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES,
        GET, String.class, String.class);
    
    private static final Method METHOD_SET = ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES,
        SET, String.class, String.class);
    
    private static final Method METHOD_GET_BOOLEAN = ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES,
        GET_BOOLEAN, String.class, boolean.class);

    /**
     * Set after the first isVersionHarmony call whether or not the brand lookup succeeded, so
     * later calls reuse sIsVersionHarmony without repeating the reflection.
     */
    private static boolean sIsVersionHarmonyJudged;

    private static boolean sIsVersionHarmony;

    private RefSystemProperties() {
    }

    public static boolean getHuaweiTint() {
        // Reads the ro.config.hw_tint flag, defaulting to false when it cannot be read.
        return getBoolean(RO_CONFIG_HW_TINT, false);
    }

    /**
     * Returns def when the reflected call fails or yields anything but a Boolean.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            Object o = ReflectionUtils.invoke(null, METHOD_GET_BOOLEAN, key, def);
            return (o instanceof Boolean) ? (Boolean) o : def;
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    /**
     * On a reflection failure this returns def, as it does for a result that is not a String.
     */
    public static String get(String key, String def) {
        try {
            Object o = ReflectionUtils.invoke(null, METHOD_GET, key, def);
            return (o instanceof String) ? (String) o : def;
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    /**
     * Returns the call's result only if it is a String; when the reflected method returns nothing,
     * invoke yields null and so does this method, as it does on failure.
     */
    public static String set(String key, String value) {
        try {
            Object o = ReflectionUtils.invoke(null, METHOD_SET, key, value);
            return (o instanceof String) ? (String) o : null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    public static String getModel() {
            return Build.MODEL;
    }

    /**
     * checks whether the EMUI system properties can be read
     *
     * @return is emui
     */
    public static boolean isEmui() {
        // The EMUI class is looked up on every call; without it the answer is false.
        Class<?> classSystemPropertiesEx = ReflectionUtils.getClass(EMUI_CLASS_NAME);
        if (classSystemPropertiesEx == null) {
            return false;
        }
        Method method = ReflectionUtils.getMethod(classSystemPropertiesEx,
            GET, String.class, String.class);
        try {
            // The property value is ignored: a call that completes without an exception is enough
            // to return true.
            ReflectionUtils.invoke(null, method, RO_BUILD_VERSION_EMUI, DEFAULT_VERSION);
            return true;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    /**
     * judge harmony os
     *
     * @return is harmony os
     */
    public static boolean isVersionHarmony() {
        if (sIsVersionHarmonyJudged) {
            return sIsVersionHarmony;
        }
        // Starts as the IllegalAccessException message, so that catch branch logs it unchanged.
        String errorInfo = "isVersionHarmony IllegalAccessException";
        try {
            Class<?> buildExClass = Class.forName(HARMONY_UI_CLASS_NAME);
            Method getOsBrandMethod = buildExClass.getMethod(HARMONY_UI_METHOD_NAME);
            Object value = getOsBrandMethod.invoke(null);
            // Only a brand exactly equal to "harmony", case included, sets the flag; any other
            // value or a failure leaves it false.
            if (value instanceof String) {
                FastLogger.info("isVersionHarmony isHarmony name = ", value);
                sIsVersionHarmony = TextUtils.equals(HARMONY_UI, (String) value);
            }
        } catch (ClassNotFoundException exception) {
            errorInfo = "isVersionHarmony ClassNotFoundException";
            FastLogger.error(errorInfo);
        } catch (NoSuchMethodException exception) {
            errorInfo = "isVersionHarmony NoSuchMethodException";
            FastLogger.error(errorInfo);
        } catch (InvocationTargetException exception) {
            errorInfo = "isVersionHarmony InvocationTargetException";
            FastLogger.error(errorInfo);
        } catch (IllegalAccessException exception) {
            FastLogger.error(errorInfo);
        }
        sIsVersionHarmonyJudged = true;
        return sIsVersionHarmony;
    }
}
