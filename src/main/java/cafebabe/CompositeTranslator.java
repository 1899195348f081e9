/*
 * Combines several CharTranslators into one that, at each index, tries them in array order and
 * uses the first one that consumes input.
 */
package cafebabe;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class CompositeTranslator extends CharTranslator {
    public final CharTranslator[] translators;

    public CompositeTranslator(CharTranslator... translators) {
        // The array is cloned, so later changes to the caller's array do not change the chain.
        this.translators = org.apache.commons.lang3.ArrayUtils.clone(translators);
    }

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        for (CharTranslator translator : this.translators) {
            int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
