/*
 * Looks up public methods and calls static ones by reflection. Each failure is logged, and the
 * caller gets null instead of an exception.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {

    public static Object invokeStatic(Method method, Object... objArr) {
        if (method == null) {
            LevelLogger.print("a0", 5, "method is null");
            return null;
        }
        Object obj = null;
        try {
            // The receiver is null, so only static methods succeed. Because failures are caught
            // and return null, a null result can also mean the call failed.
            obj = method.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            LevelLogger.print("a0", 4, "invoke failed");
        } catch (IllegalAccessException e2) {
            LevelLogger.print("a0", 4, "invoke failed");
        } catch (IllegalArgumentException e3) {
            LevelLogger.print("a0", 4, "invoke failed");
        } catch (ExceptionInInitializerError e4) {
            LevelLogger.print("a0", 4, "invoke failed");
        }
        return obj;
    }

    public static Method getMethod(Class<?> cls, String str, Class<?>... clsArr) {
        Method getMethod = null;
        if (!(cls == null || TextUtils.isEmpty(str))) {
            try {
                // Class.getMethod finds public methods, inherited ones included, matching the name
                // and exact parameter types. It returns null when nothing matches.
                getMethod = cls.getMethod(str, clsArr);
            } catch (NoSuchMethodException e) {
                LevelLogger.print("a0", 4, "getMethod failed");
            }
        }
        return getMethod;
    }
}
