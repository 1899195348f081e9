/*
 * Reads and writes Android system properties through reflection, and probes vendor classes to tell
 * whether the device is a mainland-China, EMUI or Harmony build. The SystemProperties class and
 * its get/set Method objects are looked up once, when the class initializes. If that lookup fails,
 * the fields are null and ReflectionUtils.invoke returns null, so get falls back to its default
 * and set returns "". getRegion and isEmui resolve SystemPropertiesEx again on each call.
 * isVersionHarmony uses plain reflection so that each kind of failure is logged separately.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 通过反射获取SystemProperties.
 *
 */
public class RefSystemProperties {
    private static final String TAG = RefSystemProperties.class.getSimpleName();

    private static final String RO_BUILD_VERSION_EMUI = "ro.build.version.emui";

    private static final String DEFAULT_VERSION = "0";

    private static final String EMUI_CLASS_NAME = "com.huawei.android.os.SystemPropertiesEx";

    private static final String CLASS_NAME = "android.os.SystemProperties";

    @SuppressWarnings("PMD.ShortMethodName")
    private static final String GET = "get";

    // 判断大陆的属性标签
    private static final String REGION = "ro.product.locale.region";

    private static final String HARMONY_UI = "harmony";

    private static final String HARMONY_UI_CLASS_NAME = "com.huawei.system.BuildEx";

    private static final String HARMONY_UI_METHOD_NAME = "getOsBrand";

    /**
     * Must stay above METHOD_GET and METHOD_SET: static fields initialize in textual order, and
     * those lookups read this field.
     */
    private static final Class<?> CLASS_SYSTEM_PROPERTIES = ReflectionUtils.getClass(CLASS_NAME);

    private static final Method METHOD_GET = ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES,
        GET, String.class, String.class);

    private static final Method METHOD_SET = ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES,
        "set", String.class, String.class);

    private RefSystemProperties() {
    }

    /**
     * SystemProperties.get.
     *
     * @param key key
     * @param defaultValue default value
     * @return String value
     */
    public static String get(String key, String defaultValue) {
        // Starting from defaultValue means a null or non-String result from invoke keeps the
        // default, for example get("x", "0") returns "0" when METHOD_GET is null.
        String result = defaultValue;
        try {
            Object object = ReflectionUtils.invoke(null, METHOD_GET, key, defaultValue);
            // 避免object类型不正常
            if (object instanceof String) {
                result = (String)object;
            }
        } catch (UnsupportedOperationException e) {
            // intentionally blank
        }

        return result;
    }

    /**
     * getEmuiVersion.
     *
     * @return String String.
     */
    public static String getEmuiVersion() {
        // Yields "0" when the property is absent or the reflective call fails.
        return get(RO_BUILD_VERSION_EMUI, DEFAULT_VERSION);
    }

    /**
     * 得到手机型号
     *
     * @return String Model
     */
    public static String getModel() {
        // Read straight from Build.PRODUCT, without reflection.
        return Build.PRODUCT;
    }

    /*
     * SystemPropertiesEx get 方法
     */
    private static String getRegion() {
        // Every failure path yields "", which isChineseMainland treats as not mainland.
        String result = "";
        Class clazz = ReflectionUtils.getClass(EMUI_CLASS_NAME);
        if (clazz == null) {
            LogUtil.e(TAG, "systemPropertiesEx null");
            return result;
        }
        Method method = ReflectionUtils.getMethod(clazz, GET, String.class, String.class);
        try {
            Object object = ReflectionUtils.invoke(null, method, REGION, "");
            if (object instanceof String) {
                result = (String)object;
            }
        } catch (UnsupportedOperationException e) {
            LogUtil.e(TAG, "operationException");
            return "";
        }
        return result;
    }

    /**
     * 判断是否为大陆手机
     *
     * @return true是大陆手机，false不是大陆手机
     */
    public static boolean isChineseMainland() {
        String locale = getRegion();
        // Locale.CHINA.getCountry() is "CN"; the case-insensitive compare accepts "cn" or "CN",
        // while "" gives false.
        return Locale.CHINA.getCountry().equalsIgnoreCase(locale);
    }

    /**
     * @return true if device is emui
     */
    public static boolean isEmui() {
        Class clazz = ReflectionUtils.getClass(EMUI_CLASS_NAME);
        if (clazz == null) {
            return false;
        }
        Method method = ReflectionUtils.getMethod(clazz, "get", String.class, String.class);
        try {
            // The property value is discarded: true is returned whenever this call completes
            // without an UnsupportedOperationException, whatever it returns.
            ReflectionUtils.invoke(null, method, RO_BUILD_VERSION_EMUI, "0");
            return true;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    /**
     * 是否是鸿蒙系统
     */
    public static boolean isVersionHarmony() {
        try {
            Class<?> defineClass = Class.forName(HARMONY_UI_CLASS_NAME);
            Method getOsBrand = defineClass.getMethod(HARMONY_UI_METHOD_NAME);
            Object result = getOsBrand.invoke(null);
            if (result instanceof String) {
                // TextUtils.equals tolerates null; the match is exact and case-sensitive against
                // "harmony".
                return TextUtils.equals(HARMONY_UI, (String)result);
            }
        } catch (ClassNotFoundException e) {
            LogUtil.e(TAG, "isVersionHarmony ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtil.e(TAG, "isVersionHarmony NoSuchMethodException");
        } catch (InvocationTargetException e) {
            LogUtil.e(TAG, "isVersionHarmony InvocationTargetException");
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "isVersionHarmony IllegalAccessException");
        }

        return false;
    }

    /**
     * SystemProperties.set.
     *
     * @param key key
     * @param value value
     * @return String result
     */
    public static String set(String key, String value) {
        // Returns "" unless the invoked method returns a String; a failed reflective call also
        // ends here as "".
        String result = "";
        try {
            Object object = ReflectionUtils.invoke(null, METHOD_SET, key, value);
            // 避免object类型不正常
            if (object instanceof String) {
                result = (String)object;
            }
        } catch (UnsupportedOperationException e) {
            // intentionally blank
        }
        return result;
    }
}
