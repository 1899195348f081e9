/*
 * Writes a code point as a backslash-u hex escape when it falls on the chosen side of a [min, max]
 * range. It reports true when it wrote the escape and false when it wrote nothing.
 */
package cafebabe;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class UnicodeEscaper extends CodePointTranslator {
    public final int maxCodePoint;
    public final int minCodePoint;
    public final boolean inverse;

    /**
     * min and max are both inclusive bounds.
     */
    public UnicodeEscaper(int min, int max, boolean inverse) {
        this.minCodePoint = min;
        this.maxCodePoint = max;
        this.inverse = inverse;
    }

    @Override
    public boolean translateCodePoint(int codePoint, Writer writer) throws IOException {
        // inverse 为 true 时只转义范围内的码点，否则只转义范围外的码点
        if (this.inverse) {
            if (codePoint < this.minCodePoint || codePoint > this.maxCodePoint) {
                return false;
            }
        } else if (codePoint >= this.minCodePoint && codePoint <= this.maxCodePoint) {
            return false;
        }
        // Code points up to 65535 get four hex digits, highest nibble first: 233 (0xE9) splits
        // into 0, 0, 14, 9, and each value indexes HEX_DIGITS. Larger code points are handed to
        // toSurrogateEscape.
        if (codePoint > 65535) {
            writer.write(toSurrogateEscape(codePoint));
        } else {
            writer.write("\\u");
            char[] hexDigits = CharTranslator.HEX_DIGITS;
            writer.write(hexDigits[codePoint >> 12 & 0xf]);
            writer.write(hexDigits[codePoint >> 8 & 0xf]);
            writer.write(hexDigits[codePoint >> 4 & 0xf]);
            writer.write(hexDigits[codePoint & 0xf]);
        }
        return true;
    }

    public String toSurrogateEscape(int codePoint) {
        throw null;
    }
}
