/*
 * Draws two concentric filled circles centered in the view. The outer border circle uses the
 * smaller of width and height as its diameter, and the color circle drawn on top is 3 px smaller
 * in radius, leaving a 3 px border. Both paints start transparent, so nothing shows until
 * setFillColor gives the inner circle a color. The border turns black for any color except fully
 * transparent, where it stays transparent too.
 */
package com.huawei.app.devicecontrol.view.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 皓月灯颜色选择同心圆
 */
public class ShiningMoonColorShowView extends View {
    public Paint colorPaint;

    public Paint borderPaint;

    /**
     * This constructor calls super(context) directly instead of chaining, but every constructor
     * still ends in initPaints, so the paints exist before any draw.
     */
    public ShiningMoonColorShowView(Context context) {
        super(context);
        initPaints();
    }

    public ShiningMoonColorShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiningMoonColorShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        colorPaint = createPaint();
        borderPaint = createPaint();
    }

    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // Using min(width, height) keeps the circle inside non-square views; a 60x40 view gets
        // radius 20 centered at (30, 20).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
            Math.min(getWidth(), getHeight()) / 2f, borderPaint);

        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
            Math.min(getWidth(), getHeight()) / 2f - 3, colorPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFillColor(int color) {
        colorPaint.setColor(color);
        // Color.TRANSPARENT is 0, so only the exact value 0 hides the border; a color with zero
        // alpha but nonzero RGB bits still gets a black border.
        if (color == Color.TRANSPARENT) {
            borderPaint.setColor(Color.TRANSPARENT);
        } else {
            borderPaint.setColor(Color.BLACK);
        }
        invalidate();
    }
}
