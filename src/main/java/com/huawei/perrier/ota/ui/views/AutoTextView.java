package com.huawei.perrier.ota.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view that can shrink its text, step by step down to a minimum size, until the text fits on one line.
 */
public class AutoTextView extends TextView {
    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shrinks the text size in steps of stepSp (in sp) until the text fits the view's width, but not below
     * minSizeSp. Before the first layout the fitting waits until the view has its width.
     */
    public void adjustTextSize(final int minSizeSp, final int stepSp) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            post(() -> {
                if (getWidth() > 0) {
                    adjustTextSize(minSizeSp, stepSp);
                }
            });
            return;
        }
        CharSequence text = getText();
        if (TextUtils.isEmpty(text) || stepSp <= 0) {
            return;
        }
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float sizeSp = getTextSize() / scaled;
        while (getPaint().measureText(text, 0, text.length()) > available && sizeSp - stepSp >= minSizeSp) {
            sizeSp -= stepSp;
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }
}
