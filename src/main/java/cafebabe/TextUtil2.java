/*
 * String helpers: an emptiness test, a 31-multiplier hash, and a pattern matching runs of tabs,
 * carriage returns and line feeds.
 */
package cafebabe;

import java.util.regex.Pattern;

public class TextUtil2 {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([	\r\n])+");

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() <= 0;
    }

    /**
     * "ab" gives 97·31 + 98 = 3105, and longer strings wrap on int overflow. str must not be null.
     */
    public static int computeHash(String str) {
        int i = 0;
        if (str.length() > 0) {
            for (char c : str.toCharArray()) {
                i = (i * 31) + c;
            }
        }
        return i;
    }
}
