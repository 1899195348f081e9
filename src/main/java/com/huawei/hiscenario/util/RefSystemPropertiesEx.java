/*
 * Reads properties through the reflected get(String, String) of the EMUI SystemPropertiesEx class,
 * resolved once when the class loads; a failed lookup leaves METHOD_GET null, so every call takes
 * its failure branch.
 */
package com.huawei.hiscenario.util;

import java.lang.reflect.Method;

public class RefSystemPropertiesEx {
    private static final String ANDROID_OS_SYSTEM_PROPERTIES_EX = "com.huawei.android.os.SystemPropertiesEx";

    private static final String GET = "get";

    private static final String TAG = RefSystemPropertiesEx.class.getSimpleName();

    private static final Class<?> CLASS = ReflectionUtils.getClass(ANDROID_OS_SYSTEM_PROPERTIES_EX);

    private static final Method METHOD_GET = ReflectionUtils.getMethod(CLASS, GET, new Class[]{String.class, String.class});

    private RefSystemPropertiesEx() {
    }

    /**
     * This goes through get(String, String) with def as a string; when invoke succeeds a "true" or
     * "false" result is returned as a boolean, otherwise def is returned.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            // For example a result of "TRUE" gives true, "False" gives false and "yes" gives def.
            Object o = ReflectionUtils.invoke(null, METHOD_GET, key, String.valueOf(def));
            return (o instanceof String)
                ? ("true".equalsIgnoreCase((String) o) || (!"false".equalsIgnoreCase((String) o) && def))
                : def;
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    public static String get(String key, String def) {
        try {
            Object o = ReflectionUtils.invoke(null, METHOD_GET, key, def);
            return (o instanceof String) ? (String) o : def;
        } catch (UnsupportedOperationException e) {
            // On a failed call this returns an empty string, not def.
            return "";
        }
    }
}
