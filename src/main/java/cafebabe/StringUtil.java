package cafebabe;

import android.text.TextUtils;

/**
 * The StringUtils helpers under the name part of the app calls them by, with a few more plain checks.
 */
public class StringUtil extends StringUtils {
    protected StringUtil() {
    }

    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /** Index of part in text, -1 when either is missing or part is not found. */
    public static int indexOf(String text, String part) {
        return text == null || part == null ? -1 : text.indexOf(part);
    }

    /** True for a non-empty run of decimal digits. */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** substring with the bounds clamped to the text; "" for null. */
    public static String safeSubstring(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }
}
