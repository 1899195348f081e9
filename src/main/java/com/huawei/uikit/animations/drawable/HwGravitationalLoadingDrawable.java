/*
 * Drawable that spaces DOTS dots on a circle and turns them by an angle that a looping
 * ValueAnimator sweeps from 0 to 360 degrees every 1200 ms. Each animator update stores the angle
 * and invalidates, and draw places every dot from that angle. start and stop only start or cancel
 * the animator, and setAlpha scales the paint's own alpha rather than replacing it.
 */
package com.huawei.uikit.animations.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A loading spinner: dots that orbit the centre, the leading dot largest, in one colour.
 */
public class HwGravitationalLoadingDrawable extends Drawable implements Animatable {
    private static final int DOTS = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);

    private float mAngle;

    private int mAlpha = 255;

    public HwGravitationalLoadingDrawable() {
        mPaint.setColor(0xFF007DFF);
        mAnimator.setDuration(1200);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        // Sizing uses the smaller side so the dots fit a non-square area, and the orbit leaves one
        // dot radius of margin; e.g. size 120 gives radius 10 and orbit 50.
        float dotRadius = size / 12f;
        float orbit = size / 2f - dotRadius;
        int alpha = mPaint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            // Each dot trails the one before by 30 degrees, so the six dots span 150 degrees
            // behind the leading dot at mAngle.
            double angle = Math.toRadians(mAngle - i * 30f);
            float x = bounds.exactCenterX() + (float) (orbit * Math.cos(angle));
            float y = bounds.exactCenterY() + (float) (orbit * Math.sin(angle));
            // With paint alpha 255 and mAlpha 255, dot 0 gets 255, dot 3 gets 127 and dot 5 gets
            // 42.
            mPaint.setAlpha(alpha * mAlpha / 255 * (DOTS - i) / DOTS);
            // Each dot loses half a step of size: dot 0 gets the full dotRadius, dot 5 gets 3.5/6
            // of it.
            canvas.drawCircle(x, y, dotRadius * (DOTS - i / 2f) / DOTS, mPaint);
        }
        // Restores the paint alpha so the faded value of the last dot does not carry into the next
        // draw.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void start() {
        // A started animator is left alone, so a repeated start does not reset the spin to 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept apart from the paint and applied as a factor in draw, so a later setColor does not
        // lose it.
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
