/*
 * Reads Android system properties through reflection. The SystemProperties class and its get, set
 * and getBoolean methods are resolved once, when the class loads. getProperty calls get with the
 * key and default as arguments.
 */
package cafebabe;

import java.lang.reflect.Method;

public class SystemPropertyReader2 {
    public static final Class<?> SYSTEM_PROPERTIES_CLASS = ReflectUtil.classForName(
            "android.os.SystemProperties");

    public static final Method GET_METHOD = ReflectUtil.getMethodSafe(SYSTEM_PROPERTIES_CLASS,
            "get",
            new Class[]{String.class, String.class});

    public static final Method SET_METHOD = ReflectUtil.getMethodSafe(SYSTEM_PROPERTIES_CLASS,
            "set",
            new Class[]{String.class, String.class});

    public static final Method GET_BOOLEAN_METHOD = ReflectUtil.getMethodSafe(SYSTEM_PROPERTIES_CLASS,
            "getBoolean",
            new Class<?>[]{String.class, boolean.class});

    public static String getProperty(String key, String defaultValue) {
        try {
            Object result = ReflectUtil.invokeMethod(null,
                    GET_METHOD,
                    key,
                    defaultValue);
            // Any result that is not a String, including null, gives defaultValue, as does an
            // UnsupportedOperationException from the call.
            return result instanceof String ? (String) result : defaultValue;
        } catch (UnsupportedOperationException e) {
            return defaultValue;
        }

    }
}
