/*
 * A card with a range seek bar, a name label and a progress label showing the selected span in
 * percent. The constructor inflates the layout, finds the three children, subscribes to range
 * changes, puts both thumbs at zero and then applies the optional name attribute. setRange and the
 * drag handler onRangeChanged both store truncated percentages in ranges and rebuild the label.
 * Only the drag path fires the move callback.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.ActionCallback;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CardRangeView extends RelativeLayout {
    public final RangeSeekBar rangeSeekBar;

    public final HwTextView nameView;

    public final HwTextView progressView;

    /**
     * Slot 0 is the left percentage and slot 1 the right; resetRange moves the bar but leaves
     * these values as they are.
     */
    public final int[] ranges = new int[2];

    public ActionCallback moveListener;

    public CardRangeView(Context context) {
        this(context, null);
    }

    public int[] getRanges() {
        // Returns a copy, so callers cannot alter the stored values.
        return ranges.clone();
    }

    public void setName(@NonNull String name) {
        nameView.setText(name);
    }

    public void setOnMoveListener(ActionCallback moveListener) {
        this.moveListener = moveListener;
    }

    public CardRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CardRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater
            .from(context)
            .inflate(R.layout.hiscenario_wisescenario_card_range_bar_view, this);
        rangeSeekBar = view.findViewById(R.id.range_seek_bar);
        nameView = view.findViewById(R.id.tv_name);
        progressView = view.findViewById(R.id.tv_progress);
        rangeSeekBar.setOnRangeChangedListener(((bar, leftValue, rightValue) -> onRangeChanged(bar, leftValue, rightValue)));
        // Runs before the attributes are read, so both thumbs start at zero within the bar's
        // current bounds.
        resetRange();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardRangeView);
        try {
            String text = typedArray.getString(R.styleable.CardRangeView_hiscenarioCardRangeViewName);
            if (text != null) {
                setName(text);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading the name throws.
            typedArray.recycle();
        }
    }

    public final void resetRange() {
        // 0 / 100f is 0.0, so both thumbs start on the same point; the bounds are passed back
        // unchanged.
        float progress = 0 / 100f;
        rangeSeekBar.setProgressAndBounds(progress, progress, rangeSeekBar.lowerBound, rangeSeekBar.upperBound);
    }

    /**
     * Takes percentages: setRange(20, 80) gives the bar 0.2 and 0.8 and shows 20, the split
     * string, 80 and a percent sign.
     */
    public final void setRange(int left, int right) {
        final float leftClick = left / 100f;
        final float rightClick = right / 100f;
        rangeSeekBar.setProgress(leftClick, rightClick);
        ranges[0] = left;
        ranges[1] = right;
        // The stored values are recomputed from the fractions and overwrite the raw arguments
        // written just above.
        int leftWithStep = (int) FloatUtil.multiply(leftClick, 100);
        int rightWithStep = (int) FloatUtil.multiply(rightClick, 100);
        ranges[0] = leftWithStep;
        ranges[1] = rightWithStep;
        String progressText;
        // Equal ends show a single value such as 40%. Otherwise the label joins both numbers with
        // the split string resource and ends with a percent sign.
        if (leftWithStep == rightWithStep) {
            progressText = NumberStringUtils.joinIntAndString(leftWithStep, "%");
        } else {
            progressText = StringBuilderFactory.createStringBuilder(leftWithStep).append(getResources().getString(R.string.split)).append(rightWithStep).append("%").toString();
        }
        progressView.setText(progressText);
    }

    /**
     * Drag handler: fires the callback, then stores and shows the span. For example, 0.35 and 0.7
     * become 35 and 70.
     */
    private void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue) {
        if (moveListener != null) {
            moveListener.execute();
        }
        int leftWithStep = (int) FloatUtil.multiply(leftValue, 100);
        int rightWithStep = (int) FloatUtil.multiply(rightValue, 100);
        ranges[0] = leftWithStep;
        ranges[1] = rightWithStep;
        String progressText;
        if (leftWithStep == rightWithStep) {
            progressText = NumberStringUtils.joinIntAndString(leftWithStep, "%");
        } else {
            progressText = StringBuilderFactory.createStringBuilder(leftWithStep).append(getResources().getString(R.string.split)).append(rightWithStep).append("%").toString();
        }
        progressView.setText(progressText);
        // Recomputes the same products stored above, so the array ends with identical values.
        ranges[0] = (int) FloatUtil.multiply(leftValue, 100);
        ranges[1] = (int) FloatUtil.multiply(rightValue, 100);
    }
}
