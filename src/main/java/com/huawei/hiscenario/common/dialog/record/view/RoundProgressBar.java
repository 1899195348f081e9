/*
 * Draws a circular progress ring. onDraw fits an oval inside the padding, draws the whole track,
 * then sweeps the progress arc over it. setMax and setProgress clamp their values and invalidate
 * so the ring redraws.
 */
package com.huawei.hiscenario.common.dialog.record.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * Ring around a recording's play button: a faint full circle with an arc over it that grows
 * clockwise from the top as progress goes from 0 to max.
 */
public class RoundProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    /**
     * Starts at 100 and is never set below 1, so the sweep in onDraw never divides by zero.
     */
    private int max = 100;

    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One stroke width in pixels is shared by both paints so that the arc lies exactly over
        // the track.
        float stroke = SizeUtils.dp2px(2f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(0x1A, 0, 0, 0));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The round cap gives the arc rounded ends.
        progressPaint.setColor(Color.rgb(0x0A, 0x59, 0xF7));
    }

    /**
     * A max below 1 counts as 1; progress above the new max is cut to it.
     */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        this.progress = Math.min(progress, this.max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max; with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke because the stroke is centred on the oval's edge;
        // without this, the outer half would be clipped by the view bounds.
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
            getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, trackPaint);
        // Start angle -90 is the top. Progress 25 of max 100 sweeps 360*25/100 = 90 degrees, a
        // clockwise quarter; the float 360f keeps small ratios from being cut to zero.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint);
    }
}
