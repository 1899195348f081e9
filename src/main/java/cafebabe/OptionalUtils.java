/*
 * Null fallbacks in two forms. Four methods take a ready default, which the caller evaluates even
 * when it goes unused. Three take a supplier that runs only when the value is null.
 */
package cafebabe;

import java.util.function.Supplier;

/**
 * Null fallbacks: the value when it is there, else the default (or what the supplier makes).
 */
public final class OptionalUtils {
    private OptionalUtils() {
    }

    public static <T> T firstNonNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static <T> T getOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static <T> T orDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * When the value is null the supplier must not be null, or calling get throws
     * NullPointerException; whatever it returns, null included, is passed back as is.
     */
    public static <T> T getOrSupply(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }

    public static <T> T nonNullOrElse(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }

    public static <T> T orElseGet(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }

    public static <T> T orElse(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
