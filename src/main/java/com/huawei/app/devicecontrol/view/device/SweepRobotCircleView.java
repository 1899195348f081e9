package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress of one sweeper consumable: a faint full ring with an arc over it that sweeps
 * clockwise from the top by the remaining percent (0 to 100).
 */
public class SweepRobotCircleView extends View {
    private static final float START_ANGLE = -90.0f;
    private static final float MAX_PERCENT = 100.0f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float percent;

    public SweepRobotCircleView(Context context) {
        this(context, null);
    }

    public SweepRobotCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.BLACK);
        ringPaint.setAlpha(25);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF007DFF);
    }

    /**
     * 设置进度
     *
     * @param percent 耗材剩余百分比，超出0到100的值按边界处理
     */
    public void setAngel(float percent) {
        this.percent = Math.max(0.0f, Math.min(MAX_PERCENT, percent));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size * 0.08f;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2.0f + stroke / 2.0f;
        float top = (getHeight() - size) / 2.0f + stroke / 2.0f;
        arcRect.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(arcRect, 0.0f, 360.0f, false, ringPaint);
        canvas.drawArc(arcRect, START_ANGLE, percent / MAX_PERCENT * 360.0f, false, arcPaint);
    }
}
