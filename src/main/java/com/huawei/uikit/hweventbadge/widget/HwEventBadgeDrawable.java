/*
 * Draws a count badge. setBadgeCount stores a non-negative count and asks for a redraw. draw fills
 * the bounds with a red pill whose corner radius is half its height, then centres white text sized
 * to 70% of that height. setAlpha reaches both paints, while the colour filter reaches only the
 * background.
 */
package com.huawei.uikit.hweventbadge.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A red round badge; with a count above 0 it shows the count (more than 99 as "99+"), with 0 it
 * shows nothing.
 */
public class HwEventBadgeDrawable extends Drawable {
    private static final int MAX_COUNT = 99;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mBadgeCount;

    public HwEventBadgeDrawable() {
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBadgeCount(int count) {
        // A negative count becomes 0, which draw treats as hidden.
        mBadgeCount = Math.max(count, 0);
        invalidateSelf();
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mBadgeCount <= 0 || bounds.isEmpty()) {
            return;
        }
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, mBackgroundPaint);
        mTextPaint.setTextSize(bounds.height() * 0.7f);
        // Counts from 100 up render as "99+"; 99 and below render as digits.
        String text = mBadgeCount > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(mBadgeCount);
        // Moves the baseline so the text's vertical middle sits on the centre. Ascent is negative,
        // so with an ascent of -20 and a descent of 5 the baseline lands 7.5 px below the centre.
        float baseline = bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBackgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
