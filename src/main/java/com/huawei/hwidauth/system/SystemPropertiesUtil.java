package com.huawei.hwidauth.system;

import com.huawei.hwidauth.utils.AuthLogger;

import java.lang.reflect.Method;

/**
 * Reads Android system properties through android.os.SystemProperties.get.
 */
public class SystemPropertiesUtil {
    private static final String TAG = "SystemPropertiesUtil";

    /**
     * Returns the property value, or def when the property cannot be read.
     */
    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            Object value = method.invoke(null, key, def);
            return value instanceof String ? (String) value : def;
        } catch (ReflectiveOperationException | RuntimeException e) {
            AuthLogger.error(TAG, "get Exception: " + e.getClass().getSimpleName(), true);
            return def;
        }
    }
}
