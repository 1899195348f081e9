/*
 * Draws the icon_round drawable resource stretched over the whole measured area of the view.
 * onMeasure stores half of the measured width and height, and onDraw passes the canvas to
 * drawIcon. drawIcon doubles those halves back into a target rectangle and decodes the bitmap
 * again on every draw. radius is kept as state with a getter and with a setter that requests a
 * redraw.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * 绘制圆形图标的进度视图
 */
public class IftttCircleProgress extends View {
    /**
     * Returned by getRadius; setRadius replaces it and calls invalidate.
     */
    public int radius = 60;

    /**
     * Half of the width from the last onMeasure. It is 0 before the first measure pass, so a draw
     * before then targets an empty rectangle.
     */
    public float halfWidth;

    public float halfHeight;

    public Paint paint;

    public IftttCircleProgress(@NonNull Context context) {
        this(context, null);
    }

    public IftttCircleProgress(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IftttCircleProgress(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST or UNSPECIFIED, the previous measured width is kept instead of the spec
        // size. That width is 0 on the first pass, so only an exact spec gives the view a size
        // from its parent.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getMeasuredWidth();
        }

        halfWidth = width / 2.0f;

        if (heightMode != MeasureSpec.EXACTLY) {
            height = getMeasuredHeight();
        }

        halfHeight = height / 2.0f;
        setMeasuredDimension(width, height);
    }

    /**
     * 设置半径并重绘
     *
     * @param radius 半径
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public final void drawIcon(Canvas canvas) {
        if (paint == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.icon_round);
        // If the decode fails, nothing is drawn and no exception is thrown.
        if (bitmap == null) {
            return;
        }
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The cast binds before the multiply, so an odd size loses a pixel: a width of 101 gives
        // halfWidth 50.5, which is cast to 50, so the right edge is 100.
        Rect target = new Rect(0, 0, (int) halfWidth * 2, (int) halfHeight * 2);
        canvas.drawBitmap(bitmap, src, target, paint);
    }
}
