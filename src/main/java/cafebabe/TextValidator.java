/*
 * True when non-empty text holds a character outside letters, marks, digits, spaces and the listed
 * symbols; null or empty text gives false.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 名称校验
 *
 */
public class TextValidator {
    public static boolean containsIllegalChars(String text) {
        return !TextUtils.isEmpty(text) && !Pattern.matches("[\\p{L}\\p{M}\u0f0b\u0f0d0-9\\u00A0\\u0020.:\\-!\uff0c\u3002\uff01\u201c\u201d\uff05\u2103,()\u00b7\uff08\uff09&_+\u00b0\\u2160-\\u216b]+", text);
    }
}
