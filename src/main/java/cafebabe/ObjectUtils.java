package cafebabe;

import java.util.List;
import java.util.function.Supplier;

/**
 * Null-safe helpers for plain objects, arrays and lists.
 */
public class ObjectUtils {
    /**
     * The object's text, "" for null.
     */
    public static String objToString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * The value, or what the supplier gives when the value is null.
     */
    public static <T> T getIfNull(T value, Supplier<T> defaultSupplier) {
        if (value != null) {
            return value;
        }
        return defaultSupplier == null ? null : defaultSupplier.get();
    }

    public static <T> T getOrElse(T value, Supplier<T> defaultSupplier) {
        return getIfNull(value, defaultSupplier);
    }

    public static boolean isArray(Object obj) {
        return obj != null && obj.getClass().isArray();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
