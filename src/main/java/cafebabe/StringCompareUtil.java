package cafebabe;

/**
 * Null-safe string comparison.
 */
public final class StringCompareUtil {
    private StringCompareUtil() {
    }

    /**
     * Orders like String.compareTo; null sorts before any string and two nulls are equal.
     */
    public static int compare(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static boolean isEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
