/*
 * Reads Android system properties through reflection on android.os.SystemProperties, caching the
 * looked-up get and getInt methods in volatile fields. Each reader first runs its lazy
 * initializer, then invokes the cached method statically. Any reflection failure it catches is
 * logged and answered with the caller's default value. isEmuiBelow12 builds on getPropertyInt.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 读取系统属性工具类
 */
public class SystemPropertiesHelper {
    public static final String TAG = "oi9";
    /**
     * One lock guards both lazy lookups.
     */
    public static final Object lock = new Object();
    public static volatile Method stringGetMethod;
    public static volatile Method intGetMethod;

    public static void initStringGetMethod() throws ClassNotFoundException, NoSuchMethodException {
        // The volatile read skips locking once the method is set, and the second check inside the
        // lock stops two threads from both resolving it. If the lookup throws, the field stays
        // null and the next call tries again.
        if (stringGetMethod != null) {
            return;
        }
        synchronized (lock) {
            if (stringGetMethod == null) {
                stringGetMethod = Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("get", String.class, String.class);
            }
        }
    }

    public static void initIntGetMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (intGetMethod != null) {
            return;
        }
        synchronized (lock) {
            if (intGetMethod == null) {
                // Integer.TYPE selects the getInt(String, int) overload, not one taking an
                // Integer.
                intGetMethod = Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("getInt", String.class, Integer.TYPE);
            }
        }
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            initStringGetMethod();
            // The method is static, so the target is null. A result that is not a String falls
            // back to the default.
            Object invoke = stringGetMethod.invoke(null, key, defaultValue);
            if (invoke instanceof String) {
                return (String) invoke;
            }
            return defaultValue;
        } catch (ClassNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "get ClassNotFoundException");
            return defaultValue;
        } catch (NoSuchMethodException unused2) {
            Logger4.errorWithFile(true, TAG, "get NoSuchMethodException");
            return defaultValue;
        } catch (SecurityException unused3) {
            Logger4.errorWithFile(true, TAG, "get SecurityException");
            return defaultValue;
        } catch (IllegalAccessException unused4) {
            Logger4.errorWithFile(true, TAG, "get IllegalAccessException");
            return defaultValue;
        } catch (IllegalArgumentException unused5) {
            Logger4.errorWithFile(true, TAG, "get IllegalArgumentException");
            return defaultValue;
        } catch (InvocationTargetException unused6) {
            Logger4.errorWithFile(true, TAG, "get InvocationTargetException");
            return defaultValue;
        }
    }

    public static int getPropertyInt(String key, int defaultValue) {
        try {
            initIntGetMethod();
            Object invoke = intGetMethod.invoke(null, key, Integer.valueOf(defaultValue));
            // The int result comes back boxed; any other result yields the default.
            if (invoke instanceof Integer) {
                return ((Integer) invoke).intValue();
            }
            return defaultValue;
        } catch (ClassNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "getInt ClassNotFoundException");
            return defaultValue;
        } catch (NoSuchMethodException unused2) {
            Logger4.errorWithFile(true, TAG, "getInt NoSuchMethodException");
            return defaultValue;
        } catch (SecurityException unused3) {
            Logger4.errorWithFile(true, TAG, "getInt SecurityException");
            return defaultValue;
        } catch (IllegalAccessException unused4) {
            Logger4.errorWithFile(true, TAG, "getInt IllegalAccessException");
            return defaultValue;
        } catch (IllegalArgumentException unused5) {
            Logger4.errorWithFile(true, TAG, "getInt IllegalArgumentException");
            return defaultValue;
        } catch (InvocationTargetException unused6) {
            Logger4.errorWithFile(true, TAG, "getInt InvocationTargetException");
            return defaultValue;
        }
    }

    /**
     * emui 12以下
     */
    public static boolean isEmuiBelow12() {
        // The default 0 stands for an absent or unreadable level and gives false. For example,
        // level 11 gives true and level 12 gives false.
        int propertyInt = getPropertyInt("ro.build.hw_emui_api_level", 0);
        return propertyInt > 0 && propertyInt < 12;
    }
}
