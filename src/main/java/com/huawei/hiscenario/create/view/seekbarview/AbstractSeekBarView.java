/*
 * Base layout for a labelled slider whose bar runs from 0 to end minus start, while the progress
 * field holds the real value, which is start plus the bar position. The constructor inflates the
 * layout a subclass gives through getLayoutResId, then looks up the bar; subclasses draw the tick
 * labels in setupScale or setupScaleRatio. Both setup methods store the starting value, attach a
 * SeekBarChangeListener, size the bar and set its tip text. The listener then snaps each move to
 * the step grid, updates progress and the tip, and passes the real value to the optional
 * ValueChangeListener.
 */
package com.huawei.hiscenario.create.view.seekbarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.RatioFormatter;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIResultFormatter;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

public abstract class AbstractSeekBarView extends RelativeLayout {
    public final HwSeekBar seekBar;
    /**
     * Holds the real value, not the bar position: start 16 with the bar at 6 gives 22.
     */
    public int progress;
    public ValueChangeListener valueChangeListener;
    /**
     * When set, formatValue and its callback use it to turn the integer into display text instead
     * of Integer.toString.
     */
    public RatioFormatter valueFormatter;
    public String unit;
    public String format;

    public AbstractSeekBarView(Context context) {
        this(context, null);
    }

    public AbstractSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.hiscenario_dialog_general_seekbar;
    }

    public AbstractSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This runs before any subclass constructor body, so an override can only return a
        // constant; the inflated layout must contain R.id.hwseekbar or findViewById gives null.
        LayoutInflater.from(context).inflate(getLayoutResId(), this);
        seekBar = findViewById(R.id.hwseekbar);
    }

    public int getProgress() {
        return progress;
    }

    public void setOnSeekBarValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public void setupSeekBar(int start, int end, int step, int currentValue) {
        bindSeekBar(start, end, step, currentValue,
            new SeekBarChangeListener(start, end, step));
    }

    public void setupRatioSeekBar(int start, int end, int step, int currentValue, double ratio) {
        SeekBarChangeListener seekBarChangeListener = new SeekBarChangeListener(start, end, step);
        this.progress = currentValue;
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        seekBar.setMax(end - start);
        seekBar.setShowTipText(true);
        seekBar.setProgress(currentValue - start);
        seekBar.setTipText(formatValue(progress));
        // Same steps as bindSeekBar except the scale labels, which show each tick multiplied by
        // ratio.
        setupScaleRatio(start, end, step, ratio);
    }

    public void setUIValueFormatter(RatioFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public abstract void setupScale(int start, int end, int step);

    public abstract void setupScaleRatio(int start, int end, int step, double ratio);

    public final void bindSeekBar(int start, int end, int step, int currentValue,
        SeekBarChangeListener seekBarChangeListener) {
        // Set first because the tip text below is formatted from this field.
        this.progress = currentValue;
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // The bar is zero-based: start 16, end 30 and value 22 give max 14 and bar progress 6.
        seekBar.setMax(end - start);
        seekBar.setShowTipText(true);
        seekBar.setProgress(currentValue - start);
        seekBar.setTipText(formatValue(progress));
        setupScale(start, end, step);
    }

    public String formatValue(int value) {
        // With no format string, unit is ignored and the result is the plain or formatter-produced
        // number.
        if (format == null) {
            return valueFormatter == null ? Integer.toString(value) : valueFormatter.format(value);
        }
        // The unit is dropped when it is null or when the value has three or more digits, e.g. 100
        // or -100.
        String UNIT = unit == null || value >= 100 || value <= -100 ? "" : unit;
        return StringBuilderUtil.newBuilder(UNIT).append(
                UIResultFormatter.format(format, formattedValue -> formatProgressText(value, formattedValue)))
            .append(UNIT).toString();
    }

    private Object formatProgressText(int value, String formattedText) {
        return valueFormatter == null ? Integer.toString(value)
            : valueFormatter.format(value);
    }

    public void setTitleName(String title) {
    }

    public interface ValueChangeListener {
        void onProgressChanged(HwSeekBar seekBar, int currentValue, boolean fromUser);
    }

    /**
     * An inner class, so it can write the outer progress field and reach valueChangeListener; each
     * setup call creates a new one holding that call's bounds and step.
     */
    public class SeekBarChangeListener implements HwSeekBar.OnSeekBarChangeListener {
        int minVal;
        int maxVal;
        int interval;

        public SeekBarChangeListener(int minVal, int maxVal, int interval) {
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.interval = interval;
        }

        @Override
        public void onProgressChanged(HwSeekBar seekBar, int currentValue, boolean fromUser) {
            int max = maxVal;
            int min = minVal;
            // Snapping only happens for steps above 1. Positions are relative to min, so the grid
            // is 0, interval, 2*interval and so on up to the range.
            if (interval > 1) {
                int range = max - min;
                // nearest multiples of interval below and above the raw progress
                int start = currentValue / interval * interval;
                int end = interval + start;
                int upper = range;
                // The next grid point is capped at the range, so the maximum stays reachable when
                // range is not a multiple of interval: range 12, interval 5 and raw 11 give start
                // 10 and upper 12. end is below start only if the addition overflowed.
                if (end <= range && end >= start) {
                    upper = end;
                }
                // select the option closer to the raw progress
                int newProgress = start;
                // Ties round up: interval 4 and raw 2 give 4 - 2 <= 2 - 0, so 4. Interval 5 and
                // raw 7 give 10 - 7 > 7 - 5, so 5.
                if (upper - currentValue <= currentValue - start) {
                    newProgress = upper;
                }
                if (newProgress != currentValue) {
                    seekBar.setProgress(newProgress);
                    // the snapped value is handled when setProgress calls back
                    return;
                }
                currentValue = newProgress;
            }
            // Reached only once the position is on the grid; adds min back to get the real value.
            progress = currentValue + min;
            seekBar.setTipText(formatValue(progress));
            if (valueChangeListener != null) {
                valueChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(HwSeekBar hwSeekBar) {
        }

        @Override
        @HAInstrumented
        public void onStopTrackingTouch(HwSeekBar hwSeekBar) {
            // Reports the end of a drag to the click instrumentation as a click on the bar.
            ViewClickInstrumentation.clickOnView(hwSeekBar);
        }
    }
}
