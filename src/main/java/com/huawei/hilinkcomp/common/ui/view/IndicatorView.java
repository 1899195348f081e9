/*
 * Draws a centred horizontal row of dots, one per page, sized in dp scaled by screen density, with
 * the focused index dark grey and the rest light grey. setDotCount triggers a new layout and
 * redraw, while setFocusDotIndex only redraws.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator: a row of dots, one per page, with the dot of the shown page drawn solid.
 */
public class IndicatorView extends View {
    /**
     * Sizes are in dp and multiplied by mDensity before drawing.
     */
    private static final int DOT_RADIUS_DP = 3;

    private static final int DOT_GAP_DP = 8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float mDensity;

    private int mDotCount;

    private int mFocusDotIndex;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setDotCount(int dotCount) {
        // A negative count becomes 0, which makes onDraw draw nothing.
        mDotCount = Math.max(dotCount, 0);
        requestLayout();
        invalidate();
    }

    public void setFocusDotIndex(int focusDotIndex) {
        // Not range-checked; an index outside 0..count-1 leaves every dot light.
        mFocusDotIndex = focusDotIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the dot diameter plus vertical padding, e.g. density 2 gives 12 px plus
        // padding.
        int height = (int) (DOT_RADIUS_DP * 2 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDotCount <= 0) {
            return;
        }
        float radius = DOT_RADIUS_DP * mDensity;
        float step = radius * 2 + DOT_GAP_DP * mDensity;
        float totalWidth = step * (mDotCount - 1);
        // Example: density 2 gives radius 6 and step 12+16=28; three dots span 56, so in a 200 px
        // wide view the centres fall at 72, 100 and 128.
        float startX = (getWidth() - totalWidth) / 2;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mDotCount; i++) {
            mPaint.setColor(i == mFocusDotIndex ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + step * i, centerY, radius, mPaint);
        }
    }
}
