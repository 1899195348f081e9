/*
 * Two static helpers: the JVM's available processor count, and a cast that returns null instead of
 * throwing on null or mismatched input.
 */
package cafebabe;

public class FieldValueUtil {
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static <T, E> T safeCast(E e, Class<T> cls) {
        if (e == null) {
            return null;
        }
        try {
            return (T) cls.cast(e);
        } catch (ClassCastException unused) {
            return null;
        }
    }
}
