package cafebabe;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties by reflection.
 */
public final class SystemPropertiesReader {
    private SystemPropertiesReader() {
    }

    /**
     * Value of the system property, "" when it is not set, null when the properties cannot be read.
     */
    public static String get(String key) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            Object value = method.invoke(null, key);
            return value instanceof String ? (String) value : null;
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return null;
        }
    }
}
