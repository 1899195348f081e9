package com.huawei.smarthome.deviceadd.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 扫描雷达：在图标上绘制一圈圈扩散的波纹，半径以 dp 给出，直到停止扫描。
 */
public class RadarImageView extends AppCompatImageView {
    private static final long CYCLE_MILLIS = 2000L;
    private static final int RING_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ValueAnimator animator;
    private float radiusPx;
    private float progress;

    public RadarImageView(Context context) {
        this(context, null);
    }

    public RadarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.parseColor("#007DFF"));
    }

    /**
     * 设置雷达半径（dp），isStart 为 true 时立即开始扫描。
     */
    public void setRadius(int radiusDp, boolean isStart) {
        radiusPx = radiusDp * density;
        if (isStart) {
            startScan();
        } else {
            invalidate();
        }
    }

    public void startRadar(int radiusDp) {
        setRadius(radiusDp, true);
    }

    public void startScanAnimation(int radiusDp) {
        setRadius(radiusDp, true);
    }

    public void startRadarScan() {
        startScan();
    }

    public void startScan() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRadar() {
        stopScan();
    }

    public void stopScanAnimation() {
        stopScan();
    }

    public void stopRadarScan() {
        stopScan();
    }

    public void stopScan() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    /**
     * 停止扫描，停止后回调 listener。
     */
    public void stopWithCallback(OnStopListener listener) {
        stopScan();
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScan();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = radiusPx > 0 ? radiusPx : Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < RING_COUNT; i++) {
            float fraction = (progress + (float) i / RING_COUNT) % 1f;
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }

    /**
     * 雷达停止回调
     */
    public interface OnStopListener {
        void onStop();
    }
}
