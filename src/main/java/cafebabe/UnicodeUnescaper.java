/*
 * Turns one unicode escape starting at index into the char it encodes. It returns how many input
 * chars were consumed, or 0 when index does not start with a backslash followed by 'u'.
 */
package cafebabe;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class UnicodeUnescaper extends CharTranslator {
    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
            // Repeated 'u' characters and an optional '+' may precede the four hex digits.
            int i = 2;
            while (index + i < input.length() && input.charAt(index + i) == 'u') {
                i++;
            }
            if (index + i < input.length() && input.charAt(index + i) == '+') {
                i++;
            }
            // Exactly four chars after the prefix are parsed as hex. Example: a backslash, 'u',
            // then 0041 gives i = 2, writes 'A' and returns 6. Too few chars or non-hex digits
            // throw IllegalArgumentException.
            if (index + i + 4 <= input.length()) {
                CharSequence unicode = input.subSequence(index + i, index + i + 4);
                try {
                    out.write((char) Integer.parseInt(unicode.toString(), 16));
                    return i + 4;
                } catch (NumberFormatException nfe) {
                    throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
                }
            } else {
                throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + input.subSequence(index, input.length()) + "' due to end of CharSequence");
            }
        } else {
            return 0;
        }
    }
}
