package cafebabe;

import java.util.function.Supplier;

/**
 * Null and blank fallbacks for values.
 */
public final class ObjectUtils2 {
    private ObjectUtils2() {
    }

    /**
     * The value, or what the supplier gives when the value is null.
     */
    public static <T> T getOrDefault(T value, Supplier<? extends T> supplier) {
        if (value != null) {
            return value;
        }
        return supplier == null ? null : supplier.get();
    }

    public static <T> T orElseGet(T value, Supplier<? extends T> supplier) {
        return getOrDefault(value, supplier);
    }

    /**
     * The string, or the default when it is null, empty or only whitespace.
     */
    public static String defaultIfBlank(String str, String defaultStr) {
        return str == null || str.trim().isEmpty() ? defaultStr : str;
    }
}
