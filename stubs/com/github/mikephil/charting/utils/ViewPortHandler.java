// Stand-in for MPAndroidChart ViewPortHandler: the chart's size, its content rectangle and the horizontal zoom/scroll.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float scaleX = 1f;
    private float transX;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        // The zoom floor is fixed at 1 with no ceiling here, whereas the library applies its
        // configurable minimum and maximum zoom.
        this.scaleX = Math.max(1f, scaleX);
        setTransX(transX);
    }

    public float getTransX() {
        return transX;
    }

    /** Scroll offset in pixels, kept between 0 and the width hidden by the zoom. */
    public void setTransX(float transX) {
        float max = contentWidth() * (scaleX - 1f);
        this.transX = Math.max(0f, Math.min(transX, max));
    }

    /** Takes the horizontal zoom and scroll of the given matrix. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        // Vertical scale and translation in the matrix are ignored, and the returned matrix keeps
        // its unclamped values; the library tracks both axes and writes the limited values back
        // into it.
        setScaleX(values[Matrix.MSCALE_X]);
        setTransX(-values[Matrix.MTRANS_X]);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        return newMatrix;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= ((int) (x * 100f)) / 100f - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= ((int) (y * 100f)) / 100f;
    }
}
