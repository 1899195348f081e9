package cafebabe;

import java.util.Arrays;

/**
 * String and string-array helpers for masking text.
 */
public class StringArrayUtils {
    /**
     * Splits the text at two positions into [0, start), [start, end) and [end, length). Positions
     * are clamped to the text, so the three parts always rebuild it.
     */
    public static String[] splitByRange(String text, int start, int end) {
        if (text == null) {
            return new String[]{"", "", ""};
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return new String[]{text.substring(0, from), text.substring(from, to), text.substring(to)};
    }

    /**
     * Element at the index, or an empty string for a null array, a bad index or a null element.
     */
    public static String getElement(String[] array, int index) {
        if (array == null || index < 0 || index >= array.length || array[index] == null) {
            return "";
        }
        return array[index];
    }

    /**
     * Replaces every character of the text with the mask character.
     */
    public static String maskAll(String text, char mask) {
        if (text == null) {
            return "";
        }
        char[] chars = new char[text.length()];
        Arrays.fill(chars, mask);
        return new String(chars);
    }

    public static String join(String separator, String[] parts) {
        if (parts == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0 && separator != null) {
                builder.append(separator);
            }
            builder.append(parts[i] == null ? "" : parts[i]);
        }
        return builder.toString();
    }
}
