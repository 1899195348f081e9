/*
 * A Drawable that paints one localized string with an anti-aliased paint, centred both ways in its
 * current bounds. Alpha and colour filter changes go straight to that paint.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.huawei.smarthome.feedback.R;

/**
 * 列表底部的“没有更多”提示，文字居中绘制在给定区域内。
 */
public class NoMoreDrawable extends Drawable {
    public final String text;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NoMoreDrawable(Context context) {
        text = context.getString(R.string.refresh_load_no_more);
        paint.setColor(context.getColor(R.color.faq_sdk_list_item_hint_text_color_normal));
        // Multiplying by scaledDensity turns 14sp into pixels, so the text follows the user's
        // font-size setting.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative and descent positive. With ascent -13 and descent 4, the baseline
        // becomes centerY + 4.5, which puts the middle of the glyph box on the vertical centre.
        float baseline = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.centerX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the text pixels are painted and the rest stays transparent, so the drawable cannot
        // report itself as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
