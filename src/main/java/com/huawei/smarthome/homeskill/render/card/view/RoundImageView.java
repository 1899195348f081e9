/*
 * Clips an image view to a rounded rectangle with a fixed corner radius of 12 dp. onLayout caches
 * the size, and onDraw uses it to build the clip path before the image is drawn.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * 圆角imageView
 *
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Converted to pixels once, when the class is initialized.
     */
    public static final int CORNER_RADIUS = DensityUtilsBase.dipToPx(12.0F);

    public float viewWidth;

    public float viewHeight;

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both sizes stay 0 until the first layout, which keeps clipping off until then.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The clip is applied only when the width is at least the radius and the height is greater
        // than it; a smaller view draws unclipped. Each corner is a quadratic curve whose control
        // point is the corner itself. Example: for a 100 by 80 px view with a 36 px radius, the
        // straight top edge runs from x 36 to x 64.
        if (viewWidth >= CORNER_RADIUS && viewHeight > CORNER_RADIUS) {
            Path path = new Path();
            path.moveTo(CORNER_RADIUS, 0);
            path.lineTo(viewWidth - CORNER_RADIUS, 0);
            // 绘制右上角
            path.quadTo(viewWidth, 0, viewWidth, CORNER_RADIUS);
            // 绘制右边
            path.lineTo(viewWidth, viewHeight - CORNER_RADIUS);
            // 绘制右下角
            path.quadTo(viewWidth, viewHeight, viewWidth - CORNER_RADIUS, viewHeight);
            // 绘制底边
            path.lineTo(CORNER_RADIUS, viewHeight);
            // 绘制左下角
            path.quadTo(0, viewHeight, 0, viewHeight - CORNER_RADIUS);
            // 绘制左边
            path.lineTo(0, CORNER_RADIUS);
            // 绘制左上角
            path.quadTo(0, 0, CORNER_RADIUS, 0);
            // Anti-aliasing and bitmap filtering are set before clipping. The clip must come
            // before super.onDraw so the image is drawn inside it.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
