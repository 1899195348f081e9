/*
 * Wraps reflection lookups and calls. classForName returns null for a null name or a missing
 * class, and getMethodSafe returns null for a null class, an empty name or a missing method.
 * invokeMethod turns a null method or any caught invocation failure into an
 * UnsupportedOperationException. Each caught failure logs a debug line.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil<T> {
    public static final String TAG = "e";

    public static Object invokeMethod(Object obj, Method method, Object... objArr) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            return method.invoke(obj, objArr);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException unused) {
            DebugLog.d(TAG, "invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    public static Method getMethodSafe(Class<?> cls, String str, Class<?>... clsArr) {
        if (cls == null || TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // getMethod finds only public methods, including inherited ones, matched by exact
            // parameter types.
            return cls.getMethod(str, clsArr);
        } catch (NoSuchMethodException unused) {
            DebugLog.d(TAG, "NoSuchMethodException");
            return null;
        }
    }

    public static Class<?> classForName(String str) {
        if (str == null) {
            return null;
        }
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException unused) {
            DebugLog.d(TAG, "className not found");
            return null;
        }
    }
}
