package cafebabe;

/**
 * Joins values into display text.
 */
public final class StringUtils7 {
    private StringUtils7() {
    }

    /** The values' text joined without separator; null values read "null". */
    public static String concat(Object... values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                builder.append(value);
            }
        }
        return builder.toString();
    }

    /** Seek bar label: prefix, value and suffix; a null prefix or suffix is left out. */
    public static String formatSeekText(String prefix, int value, String suffix) {
        return (prefix == null ? "" : prefix) + value + (suffix == null ? "" : suffix);
    }
}
