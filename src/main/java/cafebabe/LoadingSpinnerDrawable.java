/*
 * Draws a ring of twelve dots whose size and opacity swell in a wave that travels around the ring.
 * Each draw computes the ring geometry from the canvas and places each dot by rotating the canvas
 * 30 degrees. It then reads a 0-to-1 pulse from computeInterpolation for each dot's alpha and
 * radius. Finally it advances progress, whose invalidateSelf requests the next frame. The fields
 * angle, alpha and progressValue are scratch state that drawing overwrites.
 */
package cafebabe;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.huawei.perrier.support.widget.hwanimation.CubicBezierInterpolator;

/**
 * 加载Drawable
 *
 */
public class LoadingSpinnerDrawable extends BitmapDrawable implements Animatable {
    public float angle;
    public int alpha;
    public ObjectAnimator animator;
    public float centerX;
    public float centerY;
    public int color;
    public double progressValue;
    public float dotRadius;
    public float dotX;
    public float dotY;
    public Interpolator interpolator;
    public float progress;
    public Paint paint;
    public float radius;
    public float startAngle;

    public LoadingSpinnerDrawable(Resources resources, int size, int color) {
        // The backing bitmap is capped at 250 pixels per side.
        super(resources, Bitmap.createBitmap(Math.min(size, 250), Math.min(size, 250), Bitmap.Config.ARGB_8888));
        this.startAngle = 0.0f;
        this.angle = 0.0f;
        this.interpolator = new CubicBezierInterpolator(0.33f, 0.0f, 0.67f, 1.0f);
        this.progress = 0.0f;
        this.radius = 0.0f;
        initialize(color);
    }

    public final double computeInterpolation(float position, boolean returnProgress) {
        // Over one 60-unit cycle the pulse rises along the Bezier curve from 0 to 1 between 0 and
        // 10. It falls back to 0 by about 33.08, since the argument 1.4333 - 0.04333*cycle is 1 at
        // 10 and 0 at 33.08. It then stays 0 until 60.
        float cycle = position % 60.0f;
        this.progressValue = 0.0d;
        this.alpha = 128;
        if (cycle >= 0.0f && cycle < 10.0f) {
            this.progressValue = (double) this.interpolator.getInterpolation(cycle * 0.1f);
        } else if (cycle >= 10.0f && cycle < 33.076923f) {
            this.progressValue = (double) this.interpolator.getInterpolation((cycle * -0.043333333f) + 1.0f + 0.43333334f);
        } else if (cycle >= 33.076923f && cycle < 60.0f) {
            this.progressValue = 0.0d;
        }
        if (returnProgress) {
            return this.progressValue;
        }
        // Alpha mode scales a fresh base of 128 by the pulse and truncates, so a pulse of 0.5
        // gives 64. draw adds 127 to this, keeping dot alpha between 127 and 255.
        double baseAlpha = (double) this.alpha;
        double value = this.progressValue;
        int scaled = (int) (baseAlpha * value);
        this.alpha = scaled;
        return (double) scaled;
    }

    public final float computeRadius(Canvas canvas) {
        this.centerX = ((float) canvas.getWidth()) / 2.0f;
        this.centerY = ((float) canvas.getHeight()) / 2.0f;
        float x = this.centerX;
        float y = this.centerY;
        // Returns the smaller half-dimension, so the ring fits inside a non-square canvas.
        if (x < y) {
            return x;
        }
        return y;
    }

    // 不以 setProgress 命名，动画按属性名 "progress" 查找的 setter 不指向此方法
    public final void updateProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public final void initialize(int color) {
        // A repeat count of -1 keeps the 0-to-1 animation looping indefinitely, one pass per
        // second, at a linear rate.
        this.animator = ObjectAnimator.ofFloat(this, "progress", 0.0f, 1.0f).setDuration(1000);
        this.animator.setRepeatCount(-1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.paint = new Paint();
        this.centerX = 0.0f;
        this.centerY = 0.0f;
        this.color = color;
        this.paint.setColor(color);
        updateProgress(0.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        this.paint.setColor(this.color);
        updateDimensions(canvas);
        // Wraps progress back to 0 once it reaches 1, keeping the base position within one cycle.
        if (this.progress * 60.0f >= 60.0f) {
            this.progress = 0.0f;
        }
        canvas.save();
        for (int i = 0; i < 12; i++) {
            float base = this.progress * 60.0f;
            // Neighbouring dots sit 5 units apart in the cycle. At progress 0.5, dot 0 is at 30,
            // where the pulse is falling, while dot 2 is at 40, where the pulse is 0.
            double offset = (double) (i * 5);
            float position = base + ((float) offset);
            this.angle = position;
            float dotAlpha = 127.0f + ((float) computeInterpolation(position, false));
            this.paint.setAlpha((int) dotAlpha);
            float x = this.dotX;
            float y = this.dotY;
            float dotSize = this.dotRadius;
            // A dot's radius grows from dotRadius at pulse 0 to twice dotRadius at pulse 1.
            canvas.drawCircle(x, y, dotSize + (((float) computeInterpolation(this.angle, true)) * dotSize), this.paint);
            // Twelve 30-degree rotations make a full turn, and restore below undoes them.
            canvas.rotate(-30.0f, this.centerX, this.centerY);
        }
        canvas.restore();
        // Each frame adds 0.016, so one full cycle takes about 63 draws.
        updateProgress(this.progress + 0.016f);
    }

    public final void updateDimensions(Canvas canvas) {
        float ringRadius = computeRadius(canvas) * 0.6944444f;
        this.radius = ringRadius;
        // Dots measure a tenth of the ring radius, and the first one sits at the top of the ring,
        // straight above the centre.
        this.dotRadius = ringRadius * 0.1f;
        this.dotX = this.centerX;
        this.dotY = this.centerY - ringRadius;
    }

    @Override
    public boolean isRunning() {
        ObjectAnimator objectAnimator = this.animator;
        return objectAnimator != null && objectAnimator.isRunning();
    }

    @Override
    public void start() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            this.animator.end();
        }
    }
}
