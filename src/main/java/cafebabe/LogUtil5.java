/*
 * Formats log lines as "[tag] " followed by comma-separated key:value pairs built from alternating
 * arguments, with a trailing odd argument appended alone.
 */
package cafebabe;

public class LogUtil5 {
    public static boolean debugEnabled = false;

    public static void logDebug(String tag, Object... args) {
        // Formatting happens only when debugEnabled is true.
        if (debugEnabled) {
            formatLog(tag, args);
        }
    }

    public static String formatLog(String tag, Object... args) {
        // The result is empty only when both are null; a null tag alone prints "-".
        if (tag == null && args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%s] ", tag == null ? "-" : tag));
        if (args != null) {
            int length = args.length;
            int i = 0;
            // Arguments are taken in pairs. For example, ("T", "a", 1, "b") gives "[T] a:1,b", and
            // ("T", "a", 1, "b", 2) gives "[T] a:1,b:2".
            while (i + 1 < args.length) {
                sb.append(formatPair(args[i], args[i + 1]));
                if (i + 1 < length - 1) {
                    sb.append(",");
                }
                i += 2;
            }
            if (i == args.length - 1) {
                sb.append(args[i]);
            }
        }
        return sb.toString();
    }

    public static String formatPair(Object key, Object value) {
        // A null key or value prints as empty text, so (null, 3) gives ":3".
        return String.format("%s:%s", key == null ? "" : key, value == null ? "" : value);
    }
}
