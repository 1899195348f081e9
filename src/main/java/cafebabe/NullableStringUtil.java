/*
 * Returns the value unless it is null, in which case the given default comes back instead.
 */
package cafebabe;

/**
 * Null-safe string helpers.
 */
public final class NullableStringUtil {
    private NullableStringUtil() {
    }

    public static String nullToDefault(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }
}
