/*
 * Static reflection helpers that mostly turn lookup failures into logged null results. loadClass,
 * findMethod and setFieldValue report a missing class, method or field only through the log.
 * invokeMethod instead throws UnsupportedOperationException on any failure, including a null
 * method. createInstance returns null for a null class but lets instantiation exceptions reach the
 * caller. A typical chain is loadClass, then findMethod or createInstance, then invokeMethod.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具类
 *
 */
public class ReflectionUtil4<T> {
    public static final String TAG = "qw9";

    /**
     * 获取类
     *
     * @param className 类名
     * @return 类
     */
    public static Class<?> loadClass(String className) {
        if (className == null) {
            return null;
        }
        Class<?> clazz = null;
        try {
            // Class.forName resolves a fully qualified name and initializes the class. A name that
            // is not found is logged and yields null.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException unused) {
            LogUtil4.error(TAG, "getClass className not found");
        }
        return clazz;
    }

    /**
     * 获取方法
     *
     * @param clazz 类
     * @param methodName 方法名
     * @param parameterTypes 参数类型
     * @return 方法
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz != null && !TextUtils.isEmpty(methodName)) {
            try {
                // getMethod finds only public methods, inherited ones included. Any other method
                // ends in a log entry and null.
                return clazz.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException unused) {
                LogUtil4.error(TAG, "getMethod NoSuchMethodException");
                return null;
            }
        }
        return null;
    }

    /**
     * invoke
     *
     * @param handler 对象
     * @param method  方法
     * @param objArgs 参数
     * @return 对象
     */
    public static Object invokeMethod(Object handler, Method method, Object... objArgs) {
        if (method != null) {
            try {
                // handler may be null for a static method. Any invocation failure, including an
                // exception thrown by the target, is logged and replaced by an
                // UnsupportedOperationException that drops the original cause.
                return method.invoke(handler, objArgs);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException unused) {
                LogUtil4.error(TAG, "invokeWithArguments error");
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * 创建类
     *
     * @param clazz 类实例
     * @return 实例
     * @throws InstantiationException 异常
     * @throws IllegalAccessException 异常
     */
    public static Object createInstance(Class<?> clazz) throws InstantiationException, IllegalAccessException {
        if (clazz == null) {
            return null;
        }
        // Class.newInstance needs an accessible no-argument constructor, and its exceptions
        // propagate to the caller.
        return clazz.newInstance();
    }

    /**
     * 设置字段值
     *
     * @param clazz     类实例
     * @param fieldName 字段名
     * @param value     值
     * @param object    对象
     * @param <T> 泛型
     */
    public static <T> void setFieldValue(Class<?> clazz, String fieldName, T value, Object object) {
        // A null value is skipped like any other bad argument, so this method cannot set a field
        // to null.
        if (clazz == null || StringUtils5.isEmpty(fieldName) || object == null || value == null) {
            return;
        }
        try {
            Field declaredField;
            try {
                // Fields declared on clazz itself are tried first, at any visibility. If none
                // matches, getField looks for a public field, inherited ones included, and its
                // NoSuchFieldException reaches the outer handler.
                declaredField = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException notDeclared) {
                declaredField = clazz.getField(fieldName);
            }
            // Access is opened only around the get and set and is closed again afterwards.
            declaredField.setAccessible(true);
            declaredField.get(object);
            declaredField.set(object, value);
            declaredField.setAccessible(false);
        } catch (NoSuchFieldException unused) {
            LogUtil4.error(TAG, "setFieldValue NoSuchFieldException");
        } catch (IllegalArgumentException unused2) {
            LogUtil4.error(TAG, "setFieldValue IllegalArgumentException");
        } catch (IllegalAccessException unused3) {
            LogUtil4.error(TAG, "setFieldValue IllegalAccessException");
        } catch (ClassCastException unused4) {
            LogUtil4.error(TAG, "setFieldValue error");
        }
    }
}
