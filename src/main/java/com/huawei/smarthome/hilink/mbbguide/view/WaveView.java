package com.huawei.smarthome.hilink.mbbguide.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Radar-like waiting view: rings grow from the centre to the edge and fade out, one after another,
 * while the wave runs. Rings are drawn as outlines, or as filled discs after setFill(true).
 */
public class WaveView extends View {
    private static final int WAVE_COUNT = 3;
    private static final long WAVE_DURATION = 3000L;
    private static final int WAVE_COLOR = 0xFF007DFF;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private boolean isFill;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWave();
    }

    /**
     * 初始化波纹画笔
     */
    public void initWave() {
        wavePaint.setColor(WAVE_COLOR);
        wavePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2.0f);
        wavePaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        progress = 0.0f;
        invalidate();
    }

    /**
     * 设置波纹是否填充
     *
     * @param isFill true为实心，false为空心
     */
    public void setFill(boolean isFill) {
        this.isFill = isFill;
        wavePaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /**
     * 开始波纹动画，已在运行时不重复开始
     */
    public void startWave() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(WAVE_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2.0f;
        if (maxRadius <= 0) {
            return;
        }
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Each ring is a third of a cycle behind the one before it.
            float fraction = (progress + (float) i / WAVE_COUNT) % 1.0f;
            wavePaint.setAlpha((int) (255 * (1.0f - fraction) * (isFill ? 0.3f : 1.0f)));
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, maxRadius * fraction, wavePaint);
        }
    }
}
