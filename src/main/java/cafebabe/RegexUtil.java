package cafebabe;

import java.util.regex.Pattern;

/**
 * Regular-expression checks on text.
 */
public class RegexUtil {
    private RegexUtil() {
    }

    /**
     * Whether the whole text matches the pattern; null text or pattern never matches.
     */
    public static boolean matches(String text, Pattern pattern) {
        return text != null && pattern != null && pattern.matcher(text).matches();
    }
}
