/*
 * Blank means null, empty, the literal "null", two double quotes, or only spaces, tabs and
 * characters equal to the line separator: " \t " is blank, " a " is not.
 */
package cafebabe;

import android.text.TextUtils;

public class TextUtil {

    /**
     * Is blank boolean.
     *
     * @param content the content
     * @return the boolean
     */
    public static boolean isBlank(String content) {
        if (TextUtils.isEmpty(content) || "\"\"".equals(content) || "null".equals(content)) {
            return true;
        }
        for (char charValue : content.toCharArray()) {
            if ((charValue != ' ') && (charValue != '\t')
                && (!System.lineSeparator().equals(String.valueOf(charValue)))) {
                return false;
            }
        }
        return true;
    }
}
