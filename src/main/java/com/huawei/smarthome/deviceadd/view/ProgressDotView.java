package com.huawei.smarthome.deviceadd.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的圆点动画：一排圆点依次高亮，直到 stopAnimation 或视图移除。
 */
public class ProgressDotView extends View {
    private static final int DOT_COUNT = 3;
    private static final long CYCLE_MILLIS = 1200L;
    private static final int DIM_ALPHA = 77;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ValueAnimator animator;
    private int activeDot;

    public ProgressDotView(Context context) {
        this(context, null);
    }

    public ProgressDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#007DFF"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofInt(0, DOT_COUNT);
        animator.setDuration(CYCLE_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int dot = Math.min((Integer) animation.getAnimatedValue(), DOT_COUNT - 1);
            if (dot != activeDot) {
                activeDot = dot;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 停止动画；圆点保持在当前状态。
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (radius * 2 * (DOT_COUNT * 2 - 1)), widthMeasureSpec);
        int height = resolveSize((int) (radius * 2), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = radius * 4;
        float startX = getWidth() / 2f - step * (DOT_COUNT - 1) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setAlpha(i == activeDot ? 255 : DIM_ALPHA);
            canvas.drawCircle(startX + step * i, centerY, radius, paint);
        }
    }
}
