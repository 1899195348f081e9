package cafebabe;

import java.io.IOException;
import java.io.Writer;

/**
 * An API for translating text.
 *
 */
@Deprecated
public abstract class CodePointTranslator extends CharTranslator {
    @Override
    public final int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        // Reads the full code point at index, so a surrogate pair arrives as one value. Returns 1
        // when translateCodePoint wrote output and 0 otherwise.
        final int codePoint = Character.codePointAt(input, index);
        final boolean consumed = translateCodePoint(codePoint, out);
        return consumed ? 1 : 0;
    }

    /**
     * Translate the specified code point into another.
     *
     * @param codePoint int character input to translate
     * @param out Writer to optionally push the translated output to
     * @return boolean as to whether translation occurred or not
     * @throws IOException if and only if the Writer produces an IOException
     */
    public abstract boolean translateCodePoint(int codePoint, Writer out) throws IOException;
}
