/*
 * Metric-affecting span that moves text up or down so its font's vertical centre lines up with a
 * reference paint's, applying the same shift when measuring and when drawing.
 */
package cafebabe;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class BaselineShiftSpan extends MetricAffectingSpan {
    public final TextPaint referencePaint;

    public BaselineShiftSpan(TextPaint textPaint) {
        this.referencePaint = textPaint;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        textPaint.baselineShift += computeBaselineShift(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        textPaint.baselineShift += computeBaselineShift(textPaint);
    }

    /**
     * Each side is (descent - ascent) / 2 - descent, truncated to int after subtracting; e.g.
     * paint ascent -20 and descent 6 give 7, reference -30 and 8 give 11, so the shift is -4. A
     * null reference gives 0.
     */
    public final int computeBaselineShift(@NonNull TextPaint textPaint) {
        TextPaint reference = this.referencePaint;
        if (reference == null) {
            return 0;
        }
        float descent = textPaint.descent();
        return (int) ((((descent - textPaint.ascent()) / 2.0f) - descent) - (((reference.descent() - this.referencePaint.ascent()) / 2.0f) - this.referencePaint.descent()));
    }
}
