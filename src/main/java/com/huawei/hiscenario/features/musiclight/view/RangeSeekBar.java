/*
 * Custom view that lays out, draws and drags the two thumbs of the bar. onSizeChanged sets each
 * thumb's start and travel and the track's vertical band. onDraw paints the track and span, then
 * both thumbs. A touch picks a thumb on down, and moveTo turns each x into a fraction, keeps the
 * thumbs in order, redraws and tells the listener. setProgress and setProgressAndBounds change the
 * thumbs from code without calling the listener. Both thumbs share one start and one travel, so
 * their centers lie on a single line.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * Two-thumb bar choosing a span between lowerBound and upperBound (0 and 1 unless set). Each thumb
 * keeps its place as a fraction of its travel; dragging a thumb reports the new span to the
 * listener, and the left thumb never passes the right one.
 */
public class RangeSeekBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final RectF rect = new RectF();

    public final Thumb leftThumb = new Thumb();

    public final Thumb rightThumb = new Thumb();

    public int trackColor = Color.argb(0x1A, 0, 0, 0);

    public int progressColor = Color.rgb(0x0A, 0x59, 0xF7);

    public int thumbColor = Color.WHITE;

    public float trackTop;

    public float trackBottom;

    public float cornerRadius;

    public float lowerBound;

    public float upperBound = 1f;

    @Nullable
    private OnRangeChangedListener listener;

    @Nullable
    private Thumb touchedThumb;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both thumbs are 24dp across; the 1dp corner radius equals half the 2dp track height set
        // in onSizeChanged.
        int size = SizeUtils.dp2px(24f);
        leftThumb.size = size;
        rightThumb.size = size;
        cornerRadius = SizeUtils.dp2px(1f);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Thumb places are fractions of the travel, 0 to 1; they are cut to that range and the left one
     * to the right one.
     */
    public void setProgress(float progressLeft, float progressRight) {
        leftThumb.progress = clamp(progressLeft);
        // The right thumb is raised to the left one if needed, so (0.7, 0.3) gives left 0.7 and
        // right 0.7.
        rightThumb.progress = Math.max(leftThumb.progress, clamp(progressRight));
        invalidate();
    }

    public void setProgressAndBounds(float progressLeft, float progressRight, float lower, float upper) {
        lowerBound = lower;
        upperBound = upper;
        setProgress(progressLeft, progressRight);
    }

    /**
     * The span as values between the bounds: {left, right}.
     */
    public float[] getCurrentRange() {
        // The fractions map linearly onto the bounds: with bounds 0 to 100 and thumbs at 0.25 and
        // 0.8, this returns {25, 80}.
        float width = upperBound - lowerBound;
        return new float[] {lowerBound + width * leftThumb.progress, lowerBound + width * rightThumb.progress};
    }

    public void notifyRangeChanged() {
        if (listener != null) {
            float[] range = getCurrentRange();
            listener.onRangeChanged(this, range[0], range[1]);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One thumb size is taken off so a thumb's center runs from paddingLeft + size/2 to width
        // - paddingRight - size/2. For example, w 300 with no padding and size 72 gives travel
        // 228. A view narrower than that gets 0, and touches are then refused.
        int travel = Math.max(0, w - getPaddingLeft() - getPaddingRight() - leftThumb.size);
        leftThumb.left = getPaddingLeft();
        rightThumb.left = getPaddingLeft();
        leftThumb.trackWidth = travel;
        rightThumb.trackWidth = travel;
        // The track is centered in the content height and is 2dp tall (1dp either side).
        float center = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = SizeUtils.dp2px(1f);
        trackTop = center - half;
        trackBottom = center + half;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // The thumbs are drawn after the track so they cover the ends of the span.
        float centerY = (trackTop + trackBottom) / 2;
        leftThumb.draw(canvas, paint, centerY, thumbColor, progressColor);
        rightThumb.draw(canvas, paint, centerY, thumbColor, progressColor);
    }

    /**
     * Draws the full track and, over it, the chosen span from the left thumb to the right one.
     */
    public void drawTrack(Canvas canvas) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackColor);
        // The track ends at left + size + travel, which is the right edge of the content while
        // travel is positive.
        rect.set(leftThumb.left, trackTop, rightThumb.left + rightThumb.size + rightThumb.trackWidth, trackBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(progressColor);
        // The span runs from one thumb center to the other.
        rect.set(leftThumb.centerX(), trackTop, rightThumb.centerX(), trackBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no travel, moveTo would divide by zero, so the gesture is not taken.
        if (!isEnabled() || leftThumb.trackWidth <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is chosen, and ties go to the left one. If both thumbs sit at
                // 0, the right one is taken so it can move right. If the left one sits at 1, it is
                // taken so it can move left. For example, both at 0 with x on them gives a tie,
                // right.progress <= 0 and left.progress < 1, so the right thumb is chosen.
                touchedThumb = Math.abs(x - leftThumb.centerX()) <= Math.abs(x - rightThumb.centerX())
                    && !(rightThumb.progress <= 0f) || leftThumb.progress >= 1f ? leftThumb : rightThumb;
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedThumb = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        if (touchedThumb == null) {
            return;
        }
        // Converts x to a fraction of the travel. With left 0, size 72 and travel 228, x 150 gives
        // (150 - 36) / 228 = 0.5.
        float progress = clamp((x - touchedThumb.left - touchedThumb.size / 2f) / touchedThumb.trackWidth);
        if (touchedThumb == leftThumb) {
            // The left thumb stops at the right one; the else branch stops the right thumb at the
            // left one.
            leftThumb.progress = Math.min(progress, rightThumb.progress);
        } else {
            rightThumb.progress = Math.max(progress, leftThumb.progress);
        }
        invalidate();
        // The listener is called on every step, including the first one on ACTION_DOWN.
        notifyRangeChanged();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * One thumb: where its travel starts, its size, how long its travel is and its place on it.
     */
    public static class Thumb {
        public int left;

        public int size;

        public int trackWidth;

        public float progress;

        public float centerX() {
            // With left 0, size 72, travel 228 and progress 0.5, the center is 36 + 114 = 150.
            return left + size / 2f + trackWidth * progress;
        }

        void draw(Canvas canvas, Paint paint, float centerY, int fillColor, int ringColor) {
            // The full circle takes the ring color, and a disc of 75% of the radius is filled over
            // it.
            float radius = size / 2f;
            paint.setColor(ringColor);
            canvas.drawCircle(centerX(), centerY, radius, paint);
            paint.setColor(fillColor);
            canvas.drawCircle(centerX(), centerY, radius * 0.75f, paint);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue);
    }
}
