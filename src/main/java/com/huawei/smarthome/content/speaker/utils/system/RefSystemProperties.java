/*
 * Reads device system properties through reflection on android.os.SystemProperties and on a vendor
 * properties class, and detects the OS brand. The Method handles are looked up once at class load.
 * get, set and isBoolean invoke them and return the caller's default, or null for set, when the
 * call throws UnsupportedOperationException or returns an unexpected type. The version and brand
 * helpers build on these and cache results in static fields: getHarmonyVersion once a non-empty
 * value is found, and isVersionHarmony after its first attempt, whether or not it succeeded.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取系统参数的工具类
 *
 */
public class RefSystemProperties {
    private static final String CLASS_NAME = "android.os.SystemProperties";
    private static final String HARMONY_UI_CLASS_NAME = "com.huawei.system.BuildEx";
    private static final String HARMONY_UI_METHOD_NAME = "getOsBrand";
    private static final String HARMONY_UI = "harmony";
    private static final String GET = "get";
    private static final String SET = "set";
    private static final String GET_BOOLEAN = "getBoolean";
    private static final String EMUI_CLASS_NAME = "com.huawei.android.os.SystemPropertiesEx";
    private static final String RO_BUILD_VERSION_EMUI = "ro.build.version.emui";
    private static final String HARMONY_VERSION_KEY = "hw_sc.build.platform.version";
    private static final String RO_CONFIG_HW_TINT = "ro.config.hw_tint";
    private static final String DEFAULT_VERSION = "0";
    private static final String EMPTY_STRING = "";
    private static final String TAG = RefSystemProperties.class.getSimpleName();

    /**
     * Resolved once; all three Method fields below depend on this class lookup.
     */
    private static final Class<?> CLASS_SYSTEM_PROPERTIES = ReflectionUtils.getClass(CLASS_NAME);
    private static final Method METHOD_GET = ReflectionUtils
            .getMethod(CLASS_SYSTEM_PROPERTIES, GET, String.class, String.class);
    private static final Method METHOD_SET = ReflectionUtils
            .getMethod(CLASS_SYSTEM_PROPERTIES, SET, String.class, String.class);
    private static final Method METHOD_GET_BOOLEAN = ReflectionUtils
            .getMethod(CLASS_SYSTEM_PROPERTIES, GET_BOOLEAN, String.class, boolean.class);
    private static boolean sIsVersionHarmonyJudged = false;
    private static boolean sIsVersionHarmony = false;
    private static String sHarmonyVersion = EMPTY_STRING;

    private RefSystemProperties() {}

    /**
     * 反射调用系统 SystemProperties#get(String, String), 获取系统参数值
     *
     * @param key          查询系统参数的键
     * @param defaultValue 查询系统参数时设置的默认值
     * @return 系统的参数值或默认值
     */
    public static String get(String key, String defaultValue) {
        try {
            // The target is null because SystemProperties.get is static.
            Object returnValue = ReflectionUtils.invoke(null, METHOD_GET, key, defaultValue);
            if (returnValue instanceof String) {
                return (String) returnValue;
            } else {
                // Any non-String result, including null, is replaced by defaultValue.
                return defaultValue;
            }
        } catch (UnsupportedOperationException exceptionCatch) {
            Log.warn(TAG, "get string error");
            // On reflection failure this returns defaultValue, as a non-String result does.
            return defaultValue;
        }
    }

    /**
     * 反射调用系统 SystemProperties#set(String, String)
     *
     * @param key   查询系统参数的键
     * @param value 设置系统参数时的值
     * @return 反射调用返回的字符串, 否则为 null
     */
    public static String set(String key, String value) {
        try {
            Object returnValue = ReflectionUtils.invoke(null, METHOD_SET, key, value);
            if (returnValue instanceof String) {
                return (String) returnValue;
            }
        } catch (UnsupportedOperationException catchException) {
            // 反射失败时返回 null
        }
        // null covers both a failed reflective call and a non-String result.
        return null;
    }

    public static String getModel() {
        return android.os.Build.PRODUCT;
    }

    /**
     * 是否为华为Emui, 通过获取 ro.build.version.emui 判断
     *
     * @return 是否为华为Emui, true:是, false:不是
     */
    public static boolean isEmui() {
        // Detection is by presence: true when the vendor properties class and its get call can be
        // reached, whatever value the property holds.
        Class<?> clazz = ReflectionUtils.getClass(EMUI_CLASS_NAME);
        if (null == clazz) {
            return false;
        }
        Method method = ReflectionUtils.getMethod(clazz, GET, String.class, String.class);
        try {
            // The returned value is ignored; only whether the reflective call throws
            // UnsupportedOperationException matters.
            ReflectionUtils.invoke(null, method, RO_BUILD_VERSION_EMUI, DEFAULT_VERSION);
        } catch (UnsupportedOperationException ex) {
            return false;
        }
        return true;
    }

    /**
     * 获取EMUI版本, 通过获取 ro.build.version.emui 判断, 如果没有获取到, 返回默认值"0"
     *
     * @return EMUI版本, 如果没有获取到, 返回默认值"0"
     */
    public static String getEmuiVersion() {
        return get(RO_BUILD_VERSION_EMUI, DEFAULT_VERSION);
    }

    /**
     * 获取鸿蒙版本, 通过获取 hw_sc.build.platform.version 判断, 如果没有获取到, 返回空字符串
     *
     * @return 鸿蒙版本, 如果没有获取到, 返回空字符串""
     */
    public static String getHarmonyVersion() {
        // Only a non-empty value is cached, so on a device without the property each call queries
        // again and returns "".
        if (!TextUtils.isEmpty(sHarmonyVersion)) {
            return sHarmonyVersion;
        }

        String version = get(HARMONY_VERSION_KEY, EMPTY_STRING);
        sHarmonyVersion = version == null ? EMPTY_STRING : version;
        return sHarmonyVersion;
    }

    /**
     * 是否显示华为tint
     *
     * @return 是否显示华为tint
     */
    public static boolean getHuaweiTint() {
        // A missing or unreadable property counts as false.
        return isBoolean(RO_CONFIG_HW_TINT, false);
    }

    /**
     * 返回布尔值
     *
     * @param key          键值
     * @param defaultValue 默认值
     * @return true：开启，false：不开启
     */
    public static boolean isBoolean(String key, boolean defaultValue) {
        try {
            // defaultValue is boxed for the reflective call and is also returned on failure or on
            // a non-Boolean result.
            Object returnValue = ReflectionUtils.invoke(null, METHOD_GET_BOOLEAN, key, defaultValue);
            if (returnValue instanceof Boolean) {
                return (Boolean) returnValue;
            }
        } catch (UnsupportedOperationException catchException) {
            // 反射失败时返回默认值
        }
        return defaultValue;
    }

    /**
     * 判断是否是鸿蒙版本
     *
     * @return 如果是鸿蒙版本返回true，否则返回false
     */
    public static boolean isVersionHarmony() {
        // Once judged, the cached answer is returned even if the first attempt failed, so a
        // failure means false for the life of the process.
        if (sIsVersionHarmonyJudged) {
            return sIsVersionHarmony;
        }

        try {
            // A missing class, a missing method or a throwing call all leave sIsVersionHarmony
            // false, and so does a non-String result.
            Class<?> clazz = Class.forName(HARMONY_UI_CLASS_NAME);
            Method method = clazz.getMethod(HARMONY_UI_METHOD_NAME);
            Object obj = method.invoke(null);
            if (obj instanceof String) {
                String name = (String) obj;
                Log.info(TAG, "isVersionHarmony isHarmony name = ", name);
                // Exact, case-sensitive match against HARMONY_UI.
                sIsVersionHarmony = TextUtils.equals(HARMONY_UI, name);
            }
        } catch (ClassNotFoundException catchException) {
            Log.error(TAG, "isVersionHarmony ClassNotFoundException");
        } catch (NoSuchMethodException catchException) {
            Log.error(TAG, "isVersionHarmony NoSuchMethodException");
        } catch (InvocationTargetException catchException) {
            Log.error(TAG, "isVersionHarmony InvocationTargetException");
        } catch (IllegalAccessException catchException) {
            Log.error(TAG, "isVersionHarmony IllegalAccessException");
        }

        // Set after the try block so that every path, including the catches, marks the check as
        // done.
        sIsVersionHarmonyJudged = true;
        return sIsVersionHarmony;
    }
}
