/*
 * Draws an image resource inline in text and reports custom font metrics so the line reserves room
 * for it. The framework asks getSize for the width and metrics during layout, then calls draw,
 * which centres the drawable vertically in the line box using the drawable's bounds.
 */
package com.huawei.zhixuan.sapplibrary.core.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 搜索填充的复合模式的图片
 */
public class SearchImageSpan extends ImageSpan {
    private static final int DRAWABLE_LENGTH_DIVISION_RATIO = 2;

    private static final int FONT_LENGTH_DIVISION_RATIO = 4;

    public SearchImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (canvas == null) {
            return;
        }
        // The translation is undone by restore, so later spans and text on the same canvas are not
        // shifted.
        canvas.save();
        int drawableHeight = drawable.getBounds().bottom;
        int selfHeight = bottom - top;
        // The offset is half the spare height: a 40-pixel line with a drawable whose bounds end at
        // 20 gives (40 - 20) / 2 = 10, so the image starts 10 pixels below top.
        int trans = (selfHeight - drawableHeight) / DRAWABLE_LENGTH_DIVISION_RATIO;
        canvas.translate(x, top + trans);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt paintFm) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect rect = drawable.getBounds();
        if (paintFm != null && paint != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.bottom - font.top;
            int drHeight = rect.bottom - rect.top;
            int ascent = drHeight / DRAWABLE_LENGTH_DIVISION_RATIO;
            int descent = drHeight / DRAWABLE_LENGTH_DIVISION_RATIO;
            // Both halves of the image height are shifted up by a quarter of the font height: a
            // 40-pixel image with a 20-pixel font gives ascent -(20 + 5) = -25 and descent 20 - 5
            // = 15.
            int centY = fontHeight / FONT_LENGTH_DIVISION_RATIO;
            descent = descent - centY;
            ascent = -(ascent + centY);
            paintFm.top = ascent;
            paintFm.ascent = ascent;
            paintFm.bottom = descent;
            paintFm.descent = descent;
        }
        // The advance width is the right edge of the drawable bounds.
        return rect.right;
    }
}
