package cafebabe;

import java.io.IOException;
import java.io.Writer;

/**
 * 将码点转义为十进制数值实体（&amp;#N;）。
 */
@Deprecated
public class DecimalEntityEscaper extends CodePointTranslator {
    /**
     * 范围下界
     */
    public final int lowerBound;

    /**
     * 范围上界
     */
    public final int upperBound;

    /**
     * 为true时转义边界内的码点，否则转义边界外的码点
     */
    public final boolean invert;

    /**
     * <p>
     * 创建DecimalEntityEscaper。
     * </p>
     *
     * @param lower        lowerbound
     * @param upper        upperbound
     * @param escapeInside 是否在边界内使用转义
     */
    public DecimalEntityEscaper(final int lower, final int upper, final boolean escapeInside) {
        this.lowerBound = lower;
        this.upperBound = upper;
        this.invert = escapeInside;
    }

    /**
     * 创建一个新的DecimalEntityEscaper用于转义给定范围内的字符。
     *
     * @param codepointLow  下界被转义
     * @param codepointHigh 上界被转义
     * @return 一个新的完成配置的 DecimalEntityEscaper
     */
    public static DecimalEntityEscaper ofRange(final int codepointLow, final int codepointHigh) {
        // Both bounds are inclusive. For example, ofRange(128, 255) escapes 233 as "&#233;".
        return new DecimalEntityEscaper(codepointLow, codepointHigh, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean translateCodePoint(final int codepoint, final Writer writer) throws IOException {
        // When invert is true, only code points inside [lowerBound, upperBound] are escaped. When
        // it is false, only those outside are escaped. Returning false leaves the code point to
        // other translators.
        if (invert) {
            if (codepoint < lowerBound || codepoint > upperBound) {
                return false;
            }
        } else if (codepoint >= lowerBound && codepoint <= upperBound) {
            return false;
        }
        writer.write("&#");
        writer.write(Integer.toString(codepoint, 10));
        writer.write(';');
        return true;
    }
}
