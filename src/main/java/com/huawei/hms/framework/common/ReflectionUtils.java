package com.huawei.hms.framework.common;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls methods found by name; a missing class or method gives null.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeStaticMethod(String className, String methodName) {
        try {
            return Class.forName(className).getMethod(methodName).invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException | RuntimeException e) {
            return null;
        }
    }
}
