/*
 * Draws one horizontal line across the bounds and moves it from top to bottom while a looping
 * animator runs. The constructor sets a 0-to-1 linear animator that repeats forever, one sweep
 * every two seconds; each frame stores the fraction in progress and requests a redraw, and draw
 * turns that fraction into a y position. Nothing is drawn while stopped.
 */
package com.huawei.hms.scankit.drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The scan-frame animation: a line that sweeps down the bounds while running.
 */
public class ScanDrawable extends Drawable implements Animatable {
    private static final long SWEEP_MILLIS = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public ScanDrawable(Resources resources) {
        paint.setColor(Color.rgb(0x25, 0x6F, 0xFF));
        // Null resources fall back to density 1, so the line is 2 pixels wide; at density 3 it is
        // 6.
        float density = resources == null ? 1f : resources.getDisplayMetrics().density;
        paint.setStrokeWidth(2f * density);
        animator.setDuration(SWEEP_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isRunning()) {
            return;
        }
        Rect bounds = getBounds();
        // Example: bounds top 100, height 400 and progress 0.25 give y = 200.
        float y = bounds.top + bounds.height() * progress;
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard keeps a second start call from restarting a sweep already under way.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
        // Redraw after cancelling so the last line is cleared, since draw paints nothing once the
        // animator is not running.
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
