/*
 * Turns text into escaped text by asking a subclass's translate for each position and copying
 * through whatever it declines. escape wraps escapeTo with a StringWriter, and escapeTo walks the
 * input, advancing by however many code points translate reports. with chains this translator
 * ahead of others in a CompositeTranslator.
 */
package cafebabe;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Locale;
import java.util.Objects;

@Deprecated
public abstract class CharTranslator {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Writes the translation of the text at the given char index to the writer and returns how
     * many code points it consumed; 0 means it did nothing, and the caller copies that character
     * itself.
     */
    public abstract int translate(CharSequence charSequence, int i, Writer writer) throws IOException;

    /**
     * Upper-case hex of the value with no padding, for example 255 gives "FF" and 10 gives "A";
     * the English locale keeps case mapping independent of the device locale.
     */
    public static String toHex(int c) {
        return Integer.toHexString(c).toUpperCase(Locale.ENGLISH);
    }

    public final String escape(CharSequence text) {
        if (text == null) {
            return null;
        }
        try {
            // The capacity is only a starting size guess. A null input returns null rather than
            // throwing, and any IOException from translate is rethrown unchecked.
            StringWriter writer = new StringWriter(text.length() * 2);
            escapeTo(text, writer);
            return writer.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void escapeTo(CharSequence charSequence, Writer writer) throws IOException {
        Objects.requireNonNull(writer, "writer");
        if (charSequence != null) {
            int len = charSequence.length();
            int i = 0;
            while (i < len) {
                // A non-zero count is in code points, not chars, so the loop below converts it.
                // For example, a result of 1 at an emoji such as U+1F600 advances i by 2 chars.
                int consumed = translate(charSequence, i, writer);
                if (consumed != 0) {
                    // skip the code points the translator consumed
                    for (int j = 0; j < consumed; j++) {
                        i += Character.charCount(Character.codePointAt(charSequence, i));
                    }
                } else {
                    char c = charSequence.charAt(i);
                    writer.write(c);
                    i++;
                    // When nothing is translated, a high surrogate is copied together with the low
                    // surrogate that follows it, so a pair is never split across two translate
                    // calls.
                    if (Character.isHighSurrogate(c) && i < len) {
                        char lowSurrogate = charSequence.charAt(i);
                        if (Character.isLowSurrogate(lowSurrogate)) {
                            writer.write(lowSurrogate);
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * The result tries this translator first, then the given ones in order.
     */
    public final CharTranslator with(CharTranslator... translators) {
        CharTranslator[] newArray = new CharTranslator[(translators.length + 1)];
        newArray[0] = this;
        System.arraycopy(translators, 0, newArray, 1, translators.length);
        return new CompositeTranslator(newArray);
    }
}
