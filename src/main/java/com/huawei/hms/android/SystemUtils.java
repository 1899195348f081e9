/*
 * Reads system properties by reflection and decides from them, or from the default locale, whether
 * the device is set to the China region.
 */
package com.huawei.hms.android;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * System facts: properties, the ROM's region and the locale's country.
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static String getSystemProperties(String key, String defaultValue) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                .invoke(null, key, defaultValue);
            // Any reflection failure or non-string result falls back to defaultValue, so
            // reflection errors do not reach callers.
            return value instanceof String ? (String) value : defaultValue;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException | RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * Uses the most specific source first: the region property, then whether the locale property
     * contains "cn" (e.g. "zh-CN" gives true), and only when both are empty the default locale's
     * country.
     */
    public static boolean isChinaROM() {
        String region = getSystemProperties("ro.product.locale.region", "");
        if (!region.isEmpty()) {
            return "cn".equalsIgnoreCase(region);
        }
        String locale = getSystemProperties("ro.product.locale", "");
        if (!locale.isEmpty()) {
            return locale.toLowerCase(Locale.ROOT).contains("cn");
        }
        return "cn".equalsIgnoreCase(getLocalCountry());
    }

    public static String getLocalCountry() {
        return Locale.getDefault().getCountry();
    }
}
