/*
 * Draws a ring chart: a faint full-circle track, then one arc per value clockwise from the top,
 * each sweeping value/total of 360 degrees in a solid or gradient colour. setChartData copies the
 * values and either redraws at once or starts a 500 ms animation that raises mShownFraction from 0
 * to 1, scaling every sweep so the arcs grow round the ring. Unless the total is above 0, only the
 * track is drawn.
 */
package com.huawei.uikit.phone.hwchart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring chart: each value takes its share of the total as an arc of the ring, in its own colour
 * (or a gradient from its start to its end colour); the rest of the ring is the track.
 */
public class HwChart extends View {
    /**
     * Fallback colours, cycled by index when no start colour is given for a value.
     */
    private static final int[] DEFAULT_COLORS = {0xFF007DFF, 0xFF41BA41, 0xFFFFBF00, 0xFFFA2A2D, 0xFF8A2BE2};

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mRect = new RectF();

    private int mTotal;

    private int[] mValues = new int[0];

    private int[] mStartColors;

    private int[] mEndColors;

    private boolean mIsAnimationEnabled;

    private float mShownFraction = 1f;

    public HwChart(Context context) {
        this(context, null);
    }

    public HwChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 12 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x0D000000);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
    }

    public void setChartData(int total, int[] values) {
        setChartData(total, values, null, null);
    }

    public void setChartData(int total, int[] values, int[] startColors, int[] endColors) {
        mTotal = total;
        // Cloned so later edits to the caller's array leave the chart unchanged; null counts as no
        // values. The colour arrays are kept by reference.
        mValues = values == null ? new int[0] : values.clone();
        mStartColors = startColors;
        mEndColors = endColors;
        if (mIsAnimationEnabled) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
            animator.addUpdateListener(animation -> {
                mShownFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mShownFraction = 1f;
            invalidate();
        }
    }

    /**
     * With the animation on, new data grows round the ring.
     */
    public void setAnimationEnabled(boolean isEnabled) {
        mIsAnimationEnabled = isEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset so the ring stays inside the square, which is centred in the
        // padded area: 200 by 100 px with no padding gives a 100 px square starting at x 50.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
            getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(mRect, mTrackPaint);
        if (mTotal <= 0) {
            return;
        }
        float start = -90f;
        for (int i = 0; i < mValues.length; i++) {
            // Example: total 200 and value 50 give a 90 degree sweep when fully shown, 45 halfway
            // through the animation.
            float sweep = 360f * mValues[i] / mTotal * mShownFraction;
            // Zero or negative values draw nothing and leave the start angle where it is.
            if (sweep <= 0) {
                continue;
            }
            int startColor = color(mStartColors, i);
            int endColor = mEndColors != null && i < mEndColors.length ? mEndColors[i] : startColor;
            mArcPaint.setColor(startColor);
            mArcPaint.setShader(startColor == endColor ? null
                : new SweepGradient(mRect.centerX(), mRect.centerY(), new int[] {startColor, endColor},
                    new float[] {(start + 90f) / 360f, (start + 90f + sweep) / 360f}));
            canvas.save();
            // Rotating by -90 puts angle 0 at the top, so the arc angle start + 90 and the
            // gradient stops share one frame; restore undoes it before the next arc.
            canvas.rotate(-90f, mRect.centerX(), mRect.centerY());
            canvas.drawArc(mRect, start + 90f, sweep, false, mArcPaint);
            canvas.restore();
            start += sweep;
        }
    }

    private static int color(int[] colors, int index) {
        if (colors != null && index < colors.length) {
            return colors[index];
        }
        return DEFAULT_COLORS[index % DEFAULT_COLORS.length];
    }
}
