/*
 * Wraps java.lang.reflect lookups so that a null argument or a missing class, method or field
 * yields null instead of an exception. A caller typically gets a class, then a public method or
 * field on it, and passes the method to invoke. Because getMethod and getFieldValue return null on
 * a null class, a failed first lookup flows through to a null result. The exception to this is
 * invoke, which throws on a null method. newInstance leaves instantiation errors to the caller.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具：查找失败时返回 null，不抛异常；newInstance 的实例化异常交给调用方
 */
public class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class<?> getClass(String className) {
        if (className == null) {
            return null;
        }
        try {
            // The one-argument forName also runs the class's static initializer; a LinkageError
            // from a broken class becomes null too.
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        if (cls == null || name == null) {
            return null;
        }
        try {
            // Finds public methods only, inherited ones included; parameterTypes must match the
            // declared types exactly.
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Object newInstance(Class<?> cls) throws InstantiationException, IllegalAccessException {
        if (cls == null) {
            return null;
        }
        // Needs an accessible no-argument constructor; any exception that constructor throws
        // reaches the caller.
        return cls.newInstance();
    }

    public static Object getFieldValue(Class<?> cls, String fieldName, Object target) {
        if (cls == null || fieldName == null) {
            return null;
        }
        try {
            // Only public fields are found; pass null as target for a static field.
            Field field = cls.getField(fieldName);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException | SecurityException e) {
            return null;
        }
    }

    /**
     * A missing method throws UnsupportedOperationException; a failing call returns null.
     */
    public static Object invoke(Object receiver, Method method, Object... args) {
        if (method == null) {
            throw new UnsupportedOperationException("method is null");
        }
        try {
            // Pass null as receiver for a static method; a failed call and a method that returns
            // null both give null here.
            return method.invoke(receiver, args);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            return null;
        }
    }
}
