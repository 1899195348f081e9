/*
 * Wraps a TextPaint in a new PrecomputedText.Params.Builder for callers to configure further.
 */
package cafebabe;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
