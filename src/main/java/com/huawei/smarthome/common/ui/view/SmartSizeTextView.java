/*
 * Shrinks a TextView's text size until its text fits on one line within the view width, rechecking
 * on every draw. onDraw passes the current text and width to fitTextSize. fitTextSize copies the
 * view's paint into measurePaint, measures with measureTextLength, and subtracts the space taken
 * by padding and side drawables through getAvailableTextWidth. It then applies the resulting size
 * in pixels.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

/**
 * Self-adaptive font
 */
public class SmartSizeTextView extends TextView {
    public static final String LOG_TAG = SmartSizeTextView.class.getSimpleName();
    public Paint measurePaint;
    /**
     * Working size in pixels during fitting; it ends as the size applied to the view.
     */
    public float originalTextSize;

    public SmartSizeTextView(@NonNull Context context) {
        super(context);
    }

    public SmartSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final float measureTextLength(float textSize, String text) {
        if (measurePaint == null) {
            LogUtil.e(true, LOG_TAG, "getTextLength mPaint is null");
            // Returns 0 before the first fitTextSize call creates the paint.
            return 0f;
        }
        measurePaint.setTextSize(textSize);
        return measurePaint.measureText(text);
    }

    /**
     * Width left for text after padding, compound drawable padding and the left and right compound
     * drawables' widths.
     */
    public final int getAvailableTextWidth(int viewWidth) {
        int drawableWidth = 0;
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom, so steps of 2 read only left
        // and right.
        for (int i = 0; i < drawables.length; i += 2) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawableWidth += drawable.getBounds().width();
            }
        }
        return viewWidth
                - getPaddingLeft()
                - getPaddingRight()
                - getCompoundDrawablePadding()
                - drawableWidth;
    }

    public final void fitTextSize(String text, int viewWidth) {
        // Skipped before layout, while the width is still 0.
        if (viewWidth > 0) {
            // Starts from the current size, which earlier passes may have lowered, so the size
            // never grows back for shorter text.
            originalTextSize = getTextSize();
            measurePaint = new Paint();
            measurePaint.set(getPaint());
            // Measured with a copy, so the view's own paint is untouched while sizes are tried.
            // For example, text 300px wide at 40px with 250px available steps down one pixel at a
            // time until it measures at most 250px.
            float rawTextWidth = measureTextLength(originalTextSize, text);
            int availableWidth = getAvailableTextWidth(viewWidth);
            // shrink the text size by one pixel until the text fits or no whole pixel is left
            while (rawTextWidth > availableWidth && originalTextSize >= 1) {
                originalTextSize = originalTextSize - 1;
                rawTextWidth = measureTextLength(originalTextSize, text);
            }
            // Uses COMPLEX_UNIT_PX because getTextSize returned pixels; applying the value as sp
            // would rescale it.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fitting runs before super draws, so this frame already uses the adjusted size.
        fitTextSize(getText().toString(), getWidth());
        super.onDraw(canvas);
    }
}
