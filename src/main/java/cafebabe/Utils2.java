package cafebabe;

/**
 * Null-safe string checks; cannot be subclassed.
 */
public final class Utils2 {
    private Utils2() {
    }

    /**
     * False when either string is null.
     */
    public static boolean contains(String str, String part) {
        return str != null && part != null && str.contains(part);
    }
}
