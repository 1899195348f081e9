/*
 * Draws a run of text on a colored rounded rectangle of fixed height, in place of its normal
 * rendering. The text layout calls getSize first, which measures the text and stores the width in
 * mSize; draw then uses that width for the rectangle, so draw relies on the most recent getSize
 * call. bgCornerFlag picks which corners get mRadius.
 */
package com.huawei.hiscenario.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * Span
 *
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    /**
     * Fixed background height of 28 dp, converted to pixels once at class load and independent of
     * the text size.
     */
    public static final int BUBLE_HEIGHT = SizeUtils.dp2px(28);

    public static final int BUBLE_ALL_CORNER = 0;

    public static final int BUBLE_LEFT_CORNER = 1;

    public static final int BUBLE_RIGHT_CORNER = 2;

    public static final int BUBLE_NONE_CORNER = 3;

    public int mRadiusBgColor;

    public int mTextColor;

    public int mSize;

    public int mRadius;

    public int bgCornerFlag;

    /**
     * Eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects; the array is reused and overwritten
     * on every draw.
     */
    public float[] radiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public RadiusBackgroundSpan(int textColor, int radiusBgColor) {
        // Radius defaults to 0 and the flag to BUBLE_ALL_CORNER, so this form draws square
        // corners.
        this(textColor, radiusBgColor, 0, 0);
    }

    public RadiusBackgroundSpan(int textColor, int radiusBgColor, int radius) {
        this(textColor, radiusBgColor, radius, 0);
    }

    public RadiusBackgroundSpan(int textColor, int radiusBgColor, int radius, int flag) {
        mTextColor = textColor;
        mRadiusBgColor = radiusBgColor;
        mRadius = radius;
        bgCornerFlag = flag;
    }

    /**
     * Both left corners come first in the parameters, so setRadius(r, r, 0, 0) rounds only the
     * left side.
     */
    private void setRadius(float leftTop, float leftBottom,
                           float rightTop, float rightBottom) {
        radiusArray[0] = leftTop;
        radiusArray[1] = leftTop;
        radiusArray[2] = rightTop;
        radiusArray[3] = rightTop;
        radiusArray[4] = rightBottom;
        radiusArray[5] = rightBottom;
        radiusArray[6] = leftBottom;
        radiusArray[7] = leftBottom;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(mRadiusBgColor);
        float textHeight = paint.descent() - paint.ascent();
        // Centers the text in the bubble: with an 84 px height and a 50 px text height the offset
        // is 17, so the rectangle spans from ascent minus 17 to descent plus 17 around baseline y,
        // 84 px in all. Text taller than the bubble makes the offset negative and the background
        // shorter than the text.
        float textOffsetY = (BUBLE_HEIGHT - textHeight) / 2;
        RectF rec = new RectF(x, y + paint.ascent() - textOffsetY,
            x + mSize, y + paint.descent() + textOffsetY);

        Path path = new Path();
        if (bgCornerFlag == BUBLE_ALL_CORNER) {
            setRadius(mRadius, mRadius, mRadius, mRadius);
        } else if (bgCornerFlag == BUBLE_LEFT_CORNER) {
            setRadius(mRadius, mRadius, 0, 0);
        } else if (bgCornerFlag == BUBLE_RIGHT_CORNER) {
            setRadius(0, 0, mRadius, mRadius);
        } else if (bgCornerFlag == BUBLE_NONE_CORNER) {
            setRadius(0, 0, 0, 0);
        } else {
            // Any unknown flag value rounds all four corners, like BUBLE_ALL_CORNER.
            setRadius(mRadius, mRadius, mRadius, mRadius);
        }

        path.addRoundRect(rec, radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setColor(mTextColor);
        int oldPaintColor = paint.getColor();
        canvas.drawText(text, start, end, x, y, paint);

        paint.setColor(oldPaintColor);
        paint.setTextSize(paint.getTextSize());
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line's ascent or descent, and the
        // bubble can extend beyond the line height.
        mSize = (int) paint.measureText(text, start, end);
        return mSize;
    }
}
