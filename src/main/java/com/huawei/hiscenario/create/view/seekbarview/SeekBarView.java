/*
 * Concrete slider that fills the ScaleTextView with tick labels, either plain integers or each
 * tick multiplied by a ratio, in reverse order for right-to-left locales. computeStep picks the
 * label spacing. computeRatioValue turns a typed, ratio-scaled value back into the raw integer the
 * bar works with.
 */
package com.huawei.hiscenario.create.view.seekbarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SeekBarView extends AbstractSeekBarView {
    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Rounds the text half-down to as many decimals as ratio has, then divides exactly by ratio.
     * With ratio 0.5, "3.5" gives 7, while "3.45" rounds to 3.4 and gives 6.8. That is not an
     * integer, so it returns 0, as does text that cannot be parsed.
     */
    protected static int computeRatioValue(double defaultRatio, String afterTextChanged) {
        try {
            BigDecimal defaultRatio1 = new BigDecimal(afterTextChanged);
            String ratioStr = Double.toString(defaultRatio);
            int c = ratioStr.indexOf('.');
            int d = c != -1 ? (ratioStr.length() - c - 1) : 0;
            return Integer.parseInt(
                defaultRatio1.setScale(d, BigDecimal.ROUND_HALF_DOWN).divide(
                    new BigDecimal(Double.toString(defaultRatio))).toString());
        } catch (NumberFormatException | ArithmeticException e) {
            FastLogger.error("Oops. Impossible. You have cracked the code.");
            return 0;
        }
    }

    @Override
    public final void setupScale(int start, int end, int step) {
        int range = end - start;
        int adjustStep = computeStep(range, step);
        List<String> labels = new ArrayList<>();
        boolean rtl = TextUtilsCompat.getLayoutDirectionFromLocale(
            getResources().getConfiguration().locale) == LAYOUT_DIRECTION_RTL;
        if (rtl) {
            // Right-to-left lists from end downward, so the first label, drawn leftmost, is the
            // largest.
            for (int i = end; i >= start; i -= adjustStep) {
                labels.add(String.valueOf(i));
            }
        } else {
            for (int i = start; i <= end; i += adjustStep) {
                labels.add(String.valueOf(i));
            }
        }
        ((ScaleTextView) findViewById(R.id.tv_scale_text)).setText(labels);
    }

    @Override
    public final void setupScaleRatio(int start, int end, int step, double ratio) {
        int range = end - start;
        int adjustStep = computeStep(range, step);
        List<String> labels = new ArrayList<>();
        BigDecimal defaultRatio = new BigDecimal(Double.toString(ratio));
        boolean rtl = TextUtilsCompat.getLayoutDirectionFromLocale(
            getResources().getConfiguration().locale) == LAYOUT_DIRECTION_RTL;
        if (rtl) {
            for (int i = end; i >= start; i -= adjustStep) {
                // BigDecimal keeps labels exact: ratio 0.5 and tick 20 give "10.0".
                labels.add(String.valueOf(defaultRatio.multiply(BigDecimal.valueOf(i))));
            }
        } else {
            for (int i = start; i <= end; i += adjustStep) {
                labels.add(String.valueOf(defaultRatio.multiply(BigDecimal.valueOf(i))));
            }
        }
        ((ScaleTextView) findViewById(R.id.tv_scale_text)).setText(labels);
    }

    /**
     * tick计算量
     */
    public static int computeStep(int range, int defaultStep) {
        int unit = defaultStep;
        // Prefers splitting the range into 2 to 5 equal parts whose size is a multiple of the
        // step: fewest parts first for ranges up to 10, most parts first above that.
        int[] optionalVals = range <= 10 ? new int[] {2, 3, 4, 5}
            : new int[] {5, 4, 3, 2};
        for (int i : optionalVals) {
            if (range % i == 0 && (range / i) % defaultStep == 0) {
                unit = range / i;
                break;
            }
        }
        // Otherwise keeps the step, or falls back to the whole range, with labels only at the
        // ends, when that would exceed 10 intervals. Range 100 and step 10 give 5 parts of 20;
        // range 13 and step 1 find no divisor and give 13.
        return range / unit <= 10 ? unit : range;
    }

    /**
     * Sets only the stored value; the bar position and tip text are unchanged.
     */
    public void setProcess(int progress) {
        this.progress = progress;
    }
}
