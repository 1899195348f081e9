/*
 * Draws a page indicator. onDraw paints one shape with the shared paint onto the separate canvas
 * field, then copies indicatorBitmap onto the view's own canvas at the top-left corner. onMeasure
 * ignores the parent's constraints and works only from the width and height fields. Every field is
 * public and is set from outside before drawing.
 */
package com.huawei.app.devicecontrol.devices.speaker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class ViewPagerIndicatorView extends View {
    public Bitmap indicatorBitmap;

    public Canvas canvas;

    public Paint paint;

    public int radius;

    public int width;

    public int height;

    public RectF rect;

    public boolean useRoundRect;

    public ViewPagerIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // useRoundRect picks the shape: a rectangle inside rect whose corners are rounded by
        // radius, or a circle centred in the view, so width 40 and height 20 put the centre at
        // (20, 10).
        if (useRoundRect) {
            this.canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            this.canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        }
        canvas.drawBitmap(indicatorBitmap, 0, 0, null);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs passed in by the parent are discarded, so the parent cannot shrink or stretch
        // the indicator; only the width and height fields decide its measurement.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
