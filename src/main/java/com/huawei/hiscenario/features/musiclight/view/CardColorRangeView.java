/*
 * Wraps a ColorRangeSeekBar in a card and keeps the latest thumb positions as whole percentages.
 * The constructor chain ends in the four-argument constructor, which inflates the layout and
 * subscribes to the bar's color changes. Each change fires the optional move callback first and
 * then rewrites the two-slot ranges array, which callers read through getRanges.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.ActionCallback;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.core.R;

public class CardColorRangeView extends RelativeLayout {
    public final ColorRangeSeekBar seekBar;
    /**
     * Slot 0 holds the left thumb and slot 1 the right, as truncated percentages; both stay 0
     * until the first color change.
     */
    public final int[] ranges = new int[2];
    public ActionCallback moveListener;

    public CardColorRangeView(Context context) {
        this(context, null);
    }

    public int[] getRanges() {
        // Returns the live array, so later drags show up in it and caller writes change this
        // view's state.
        return ranges;
    }

    public void setOnMoveListener(ActionCallback moveListener) {
        this.moveListener = moveListener;
    }

    public CardColorRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardColorRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CardColorRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater
            .from(context)
            .inflate(R.layout.hiscenario_wisescenario_card_color_range_view, this);
        seekBar = findViewById(R.id.color_range_seek_bar);
        // The bar calls this listener from its notifyRangeChanged override.
        seekBar.setOnColorChangeListener((bar, leftRange, rightRange, leftColor, rightColor)
            -> onColorRangeChanged(bar, leftRange, rightRange, leftColor, rightColor));
    }

    private void onColorRangeChanged(ColorRangeSeekBar bar, float leftRange, float rightRange, int leftColor, int rightColor) {
        if (moveListener != null) {
            // The callback runs before ranges is rewritten, so a callback that reads getRanges
            // sees the previous positions.
            moveListener.execute();
        }
        // The int cast truncates, so 0.257 becomes 25 and 0.999 becomes 99.
        ranges[0] = (int) FloatUtil.multiply(leftRange, 100);
        ranges[1] = (int) FloatUtil.multiply(rightRange, 100);
    }
}
