package com.huawei.hiscenario.mine.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A picture of a card taken when its drag starts, drawn as the background of the floating view
 * that follows the finger. With scale set, the picture fills the drawable's bounds; otherwise it
 * keeps the card's size at the top left.
 */
public class DragDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private final boolean scale;

    @Nullable
    private final Bitmap snapshot;

    public DragDrawable(View view, boolean scale) {
        this.scale = scale;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(snapshot));
        } else {
            snapshot = null;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (snapshot == null) {
            return;
        }
        Rect bounds = getBounds();
        if (scale) {
            canvas.drawBitmap(snapshot, null, bounds, paint);
        } else {
            canvas.drawBitmap(snapshot, bounds.left, bounds.top, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return snapshot == null ? -1 : snapshot.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return snapshot == null ? -1 : snapshot.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
