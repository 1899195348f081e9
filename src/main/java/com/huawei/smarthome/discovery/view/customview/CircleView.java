/*
 * Draws a filled circle in one color, centered in the view and sized to its shorter side. The
 * color comes from a resource at construction, and setCircleColor replaces it and triggers a
 * redraw.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.operation.R;

/**
 * 圆形View，自定义
 *
 */
public class CircleView extends View {
    public int circleColor;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null) {
            // With a null context the color stays 0, which as an ARGB int is fully transparent.
            circleColor = ContextCompat.getColor(context, R.color.discovery_quick_access_feed_circle);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(circleColor);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The radius is half the shorter side, so the circle fits inside the view. For example, a
        // 100x60 view gives center (50, 30) and radius 30, and the circle touches the top and
        // bottom edges.
        int radius = Math.min(centerX, centerY);

        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * 设置圆形的颜色
     *
     * @param color 圆形的颜色
     */
    public void setCircleColor(int color) {
        this.circleColor = color;
        invalidate();
    }
}
