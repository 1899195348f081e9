/*
 * Draws a filled circle centred in the view. The colour comes from a resource at construction
 * until setCircleColor replaces it and requests a redraw.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.laboratory.R;

/**
 * CircleView
 */
public class CircleView extends View
{
    // 圆的颜色
    public int circleColor;

    public CircleView(Context context)
    {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        circleColor = ContextCompat.getColor(context, R.color.hwchart_begin_color1);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (canvas == null)
        {
            return;
        }

        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(circleColor);
        // Half sizes give both the centre and the radius. Taking the smaller half keeps the circle
        // inside the view: 100x60 px gives centre (50,30) and radius 30. Integer division drops an
        // odd pixel.
        int width = (getWidth() / 2);
        int height = (getHeight() / 2);
        int r = Math.min(width, height);
        canvas.drawCircle(width, height, r, paint);
    }

    /**
     * 更新球形View色彩
     *
     * @param color 球形View色彩
     */
    public void setCircleColor(int color)
    {
        circleColor = color;
        // invalidate schedules onDraw so the new colour appears.
        invalidate();
    }
}
