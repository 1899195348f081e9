/*
 * Draws an animated check mark: a filled circle that pulses in size, then a white tick that grows
 * along its path. The constructors call initPaints, which also builds the scale animator.
 * startAnimation clears the paths, sets progress to 0 and runs that animator, which writes scale
 * over 700 ms. When it ends, startProgressAnimation runs a second 500 ms animator that writes
 * progress from 0 to 1. Each frame, onDraw draws the circle at radius × scale and then the first
 * progress fraction of the tick. onMeasure and onSizeChanged keep viewWidth, viewHeight and radius
 * in step with the view size.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.huawei.smarthome.hilink.R;

/**
 * 自定义对勾动画
 */
public class CustomHookView extends View {
    /**
     * Fallback circle colour, used when no context or resources are available to read the colour
     * resource.
     */
    public static final int HOOK_COLOR = Color.parseColor("#5ECC49");
    /**
     * Base circle radius in pixels. It starts at 100, then onMeasure and onSizeChanged set it to
     * 40% of the smaller side, so a 220 x 220 view gives 88.
     */
    public float radius = 100F;
    /**
     * Multiplier on radius, written by the scale animator. It starts at 1, so a full circle shows
     * before any animation runs.
     */
    public float scale = 1.0f;
    public Paint fillPaint;
    public int viewWidth;
    public int viewHeight;
    public ValueAnimator progressAnimator;
    public PathMeasure pathMeasure;
    public Path segmentPath;
    /**
     * Fraction of the tick length to draw, from 0 to 1. startAnimation resets it to 0, so no tick
     * shows while the circle pulses.
     */
    public float progress;
    public Path hookPath;
    public Paint strokePaint;
    public Context context;
    public CustomHookView(@Nullable Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public CustomHookView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public CustomHookView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Centres the circle in the view and scales its radius by the current animator value, so a
     * radius of 88 at scale 1.2 gives 105.6 px.
     */
    public final void drawBackground(Canvas canvas) {
        float cx = viewWidth / 2f;
        float cy = viewHeight / 2f;
        float radius = this.radius * scale;
        canvas.drawCircle(cx, cy, radius, fillPaint);
    }

    /**
     * Builds the tick from two straight lines placed at fractions of the view width, shifted so it
     * stays centred vertically in the view. For a 220 x 220 view it runs from (66, 110) to the
     * corner at (100, 146.7) and up to (160, 88).
     */
    public final void drawHookPath(Canvas canvas) {
        float startX = getWidth() / 10f * 3;
        float offsetY = (getHeight() - getWidth()) / 2f;
        float startY = getWidth() / 2f + offsetY;
        hookPath.moveTo(startX, startY);
        hookPath.lineTo(getWidth() / 11f * 5, getWidth() / 12f * 8 + offsetY);
        hookPath.lineTo(getWidth() / 11f * 8, getWidth() / 5f * 2 + offsetY);
        pathMeasure.nextContour();
        // Passing false keeps the two-line tick open, so its measured length covers only the two
        // strokes.
        pathMeasure.setPath(hookPath, false);
        // The stop distance is a fraction of the full tick length, so a progress of 0.5 draws the
        // tick up to half its length.
        float stopD = pathMeasure.getLength() * progress;
        pathMeasure.getSegment(0, stopD, segmentPath, true);
        canvas.drawPath(segmentPath, strokePaint);
    }

    public final void initAnimator(){
        // The keyframes grow the circle from nothing, overshoot to 1.2 times, dip and overshoot
        // again to 1.1, and settle at 1.
        progressAnimator = ValueAnimator.ofFloat(0f, 0.3f, 0.5f, 0.8f, 1f, 1.2f, 1f, 1.1f, 1f);
        progressAnimator.setDuration(700);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                scale = (float)animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The tick starts growing only once the circle animation has finished.
                startProgressAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    /**
     * Creates the paths, both paints and the scale animator. The circle colour comes from a
     * resource when a context is present, otherwise from HOOK_COLOR.
     */
    public final void initPaints(){
        segmentPath = new Path();
        pathMeasure = new PathMeasure();
        hookPath = new Path();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (this.context == null || this.context.getResources() == null) {
            fillPaint.setColor(HOOK_COLOR);
        }else {
            fillPaint.setColor(this.context.getResources().getColor(R.color.router_hook_view_bg));
        }

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The width is taken from radius at construction time, so it is 15 px from the starting
        // 100. Later size changes do not alter it.
        strokePaint.setStrokeWidth(radius * 0.15f);
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        initAnimator();
    }

    public final void startProgressAnimation() {
        // A new local animator is built on each call and is separate from the progressAnimator
        // field. Each update writes progress and redraws.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat( 0.0f, 1.0f);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(500);
        progressAnimator.start();
    }

    /**
     * Clears both paths and progress before the scale animation, so the next tick is drawn again
     * from its start.
     */
    public void startAnimation() {
        segmentPath.reset();
        hookPath.reset();
        progress = 0;
        progressAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawHookPath(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the spec sizes directly and sets the radius to 40% of the smaller side (0.8 / 2).
        radius = Math.min(viewWidth, viewHeight) * 0.8f / 2f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        radius = Math.min(w, h) * 0.8f / 2f;
    }
}
