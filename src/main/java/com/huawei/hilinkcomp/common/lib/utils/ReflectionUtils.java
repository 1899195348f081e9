/*
 * Wraps class lookup, method lookup and method invocation so that each step reports failure by
 * returning null instead of throwing checked reflection exceptions. Callers can therefore chain
 * getClass, then getMethod, then invoke, and check only the final result. A null passes down the
 * chain: getMethod returns null for a null class, and invoke returns null for a null method. As a
 * result, invoke's null cannot tell a failure apart from a method that really returned null.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具类.
 */
public class ReflectionUtils {
    private static final String TAG = ReflectionUtils.class.getSimpleName();

    private ReflectionUtils() {
    }

    /**
     * 获取该名称指定的类的Class对象.
     *
     * @param className 类名
     * @return 获取类的Class对象
     */
    public static Class<?> getClass(String className) {
        try {
            // Class.forName also initializes the class; an error thrown by a static initializer is
            // not caught here.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            LogUtil.w(TAG, "className not found:", className);
            return null;
        }
    }

    /**
     * 获取该对象的指定参数的方法的Method.
     *
     * @param clazz , 类的Class对象
     * @param methodName ，方法名
     * @param parameterTypes ，参数类型
     * @return 获取Method对象
     */
    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        // A null class or empty name short-circuits to null, so a failed getClass needs no
        // separate check by the caller.
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // Class.getMethod finds only public methods, including inherited ones, with exactly
            // matching parameter types.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtil.e(TAG, "getMethod NoSuchMethodException");
            return null;
        } catch (SecurityException e) {
            LogUtil.e(TAG, "getMethod SecurityException");
            return null;
        }
    }

    /**
     * 借用反射，执行一个方法.
     *
     * @param object 如果是静态方法，可以用null
     * @param method 方法
     * @param args 方法的参数，需要正好对应方法的参数类型
     * @return 方法返回值（可能是null）或null，如果出现异常
     */
    public static Object invoke(Object object, Method method, Object... args) {
        if (method == null) {
            LogUtil.e(TAG, "method is null");
            return null;
        }
        try {
            // For a static method the object is ignored. Arguments of the wrong count or type
            // raise IllegalArgumentException, and exceptions thrown by the target arrive as
            // InvocationTargetException; both are logged and turned into null.
            return method.invoke(object, args);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
            | ExceptionInInitializerError ex) {
            LogUtil.w(TAG, ex.getMessage());
            return null;
        }
    }

    /**
     * 借用反射，执行一个方法.
     *
     * @param object 如果是静态方法，可以用null
     * @param method 方法
     * @return 方法返回值（可能是null）或null，如果出现异常
     */
    public static Object invoke(Object object, Method method) {
        // invoke(obj, method) with no extra arguments binds to this overload rather than the
        // varargs one; calling a method that takes parameters ends in IllegalArgumentException and
        // null.
        if (method == null) {
            LogUtil.e(TAG, "method is null");
            return null;
        }
        try {
            return method.invoke(object);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
            | ExceptionInInitializerError ex) {
            LogUtil.w(TAG, ex.getMessage());
            return null;
        }
    }
}
