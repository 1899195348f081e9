package com.huawei.uikit.hwtextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Kit text view; the shrink-to-fit text sizing is the one of the perrier support text view.
 */
public class HwTextView extends com.huawei.perrier.support.widget.HwTextView {
    public HwTextView(Context context) {
        this(context, null);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text size that auto sizing starts shrinking from.
     */
    public void setAutoTextSize(int unit, float size) {
        applyTextSize(unit, size);
    }

    /**
     * Sets the smallest size and the shrink step of auto sizing, both in the given unit.
     */
    public void setAutoTextInfo(int minTextSize, int stepGranularity, int unit) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        autoSizeMinTextSize = TypedValue.applyDimension(unit, minTextSize, metrics);
        autoSizeStepGranularity = TypedValue.applyDimension(unit, stepGranularity, metrics);
        requestLayout();
    }
}
