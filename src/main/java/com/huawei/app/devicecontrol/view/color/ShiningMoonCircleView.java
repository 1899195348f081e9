/*
 * Draws a colored dot with a thin edge ring. onLayout sets the radius to half the view's width.
 * onDraw paints a full circle in the ring color, then a circle 3 px smaller in the fill color on
 * top, so a 3 px band of ring color shows around the edge. setFillColor updates both paints
 * together (black ring for white fill, blue ring for any other color) and requests a redraw.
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
 * 皓月灯颜色展示圆点View
 */
public class ShiningMoonCircleView extends View {
    public Paint mFillPaint;

    public Paint mRingPaint;

    public int mFillColor;

    public int mRadius;

    public ShiningMoonCircleView(Context context) {
        this(context, null);
    }

    public ShiningMoonCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiningMoonCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Both paints draw filled circles rather than strokes; the starting colors give a white dot
     * with a black edge if the view draws before setFillColor is called.
     */
    public final void initPaints() {
        mFillPaint = new Paint();
        mRingPaint = new Paint();

        // 填充部分
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStrokeWidth(2);
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);

        // 外环部分
        mRingPaint.setAntiAlias(true);
        mRingPaint.setStrokeWidth(2);
        mRingPaint.setColor(Color.BLACK);
        mRingPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * mFillColor is recorded only by setFillColor, so this returns 0 until then, even though the
     * fill paint starts white.
     */
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        // The center is (mRadius, mRadius), which places the circle in the top-left square whose
        // side is the width; a width of 40 gives a circle spanning 0 to 40 on both axes.
        canvas.drawCircle(mRadius, mRadius, mRadius, mRingPaint);

        // Drawn after the ring so it covers all but the outer 3 px; a radius of 20 gives a fill
        // radius of 17.
        canvas.drawCircle(mRadius, mRadius, mRadius - 3, mFillPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mRadius stays 0 until the first layout, so onDraw before layout draws nothing visible.
        mRadius = getWidth() / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillPaint.setColor(color);
        // This is an exact int comparison, so only opaque white (0xFFFFFFFF) gets the black ring;
        // near-white or partly transparent white gets blue.
        if (color == Color.WHITE) {
            mRingPaint.setColor(Color.BLACK);
        } else {
            mRingPaint.setColor(Color.BLUE);
        }
        invalidate();
    }
}
