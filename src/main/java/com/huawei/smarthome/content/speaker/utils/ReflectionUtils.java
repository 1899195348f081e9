package com.huawei.smarthome.content.speaker.utils;

import android.text.TextUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection wrappers. Lookup failures are logged and return null, while invoke failures turn into
 * an UnsupportedOperationException.
 */
public class ReflectionUtils<T> {

    private static final String TAG = "ReflectionUtils";

    /**
     * constructor method
     */
    private ReflectionUtils() {
    }

    /**
     * get the class object
     *
     * @param className full name of the class
     * @return the class object
     */
    public static Class<?> getClass(String className) {
        if (className == null) {
            return null;
        }

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.error(TAG, "className not found");
        }
        return null;
    }

    /**
     * get the value of field
     *
     * @param clz       the class object
     * @param fieldName the field name
     * @param object    the object where the field is located
     * @param <E>       the generic type of object
     * @param <T>       the generic type of field value
     * @return the field value
     */
    public static <T, E> T getFieldValue(Class<?> clz, String fieldName, E object) {

        if (clz == null || fieldName == null || object == null) {
            return null;
        }

        try {
            // getField only finds public fields, including inherited ones.
            Field field = clz.getField(fieldName);
            // The cast is unchecked, so a wrong T fails at the caller's assignment, not here.
            return (T) field.get(object);
        } catch (NoSuchFieldException e) {
            Log.error(TAG, "NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Log.error(TAG, "IllegalAccessException");
        } catch (ClassCastException e) {
            Log.error(TAG, "getFieldValue");
        }
        return null;
    }

    /**
     * get the method object
     *
     * @param clz            the class object
     * @param methodName     the method name
     * @param parameterTypes the parameter types
     * @return the method object
     */
    public static Method getMethod(Class<?> clz, String methodName, Class<?>... parameterTypes) {
        if (clz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // getMethod only finds public methods. Pass parameterTypes in exactly the order of the
            // declared signature.
            return clz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            Log.error(TAG, "NoSuchMethodException");
        }
        return null;
    }

    /**
     * invoke the method with args
     *
     * @param object the target object
     * @param method the invoke method
     * @param args   the object of parameters
     * @return the return value of method
     */
    public static Object invoke(Object object, Method method, Object... args) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            // For a static method, object may be null. An exception thrown inside the target is
            // replaced, and its cause is not kept.
            return method.invoke(object, args);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            Log.error(TAG, "invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * invoke the method without args
     *
     * @param object the target object
     * @param method the invoke method
     * @return the return value of method
     */
    public static Object invoke(Object object, Method method) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            return method.invoke(object);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            Log.error(TAG, "invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * get a new object
     *
     * @param cla class object
     * @return object of class
     * @throws InstantiationException instantiation exception
     * @throws IllegalAccessException illegal access exception
     */
    public static Object newInstance(Class<?> cla) throws InstantiationException, IllegalAccessException {
        if (cla == null) {
            // A null class gives back null instead of throwing.
            return cla;
        }
        return cla.newInstance();
    }

    /**
     * set the accessible flag for method or field
     *
     * @param accessObj access object
     * @param flag      boolean value
     */
    public static void setAccessible(AccessibleObject accessObj, boolean flag) {
        if (accessObj == null) {
            return;
        }
        try {
            accessObj.setAccessible(flag);
        } catch (SecurityException e) {
            Log.error(TAG, "setAccessible exception");
        }
    }
}
