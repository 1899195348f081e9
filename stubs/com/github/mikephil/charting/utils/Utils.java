// Stand-in for MPAndroidChart Utils: unit conversion and small drawing helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {
    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Null text measures as empty here and in calcTextHeight, while the library hands it to Paint,
     * which rejects null.
     */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        String value = text == null ? "" : text;
        paint.getTextBounds(value, 0, value.length(), BOUNDS);
        return BOUNDS.height();
    }

    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }
}
