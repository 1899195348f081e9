/*
 * Covers the whole view with translucent black and clears a rounded-corner hole for each rectangle
 * in rectList, so content behind shows through those areas. onDraw paints the mask first, then for
 * each rect rebuilds the shared holePath and draws it with a CLEAR-mode paint, which makes those
 * pixels transparent.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class SpecialMaskView extends View {

    /**
     * Alpha 100 of 255, about 39 percent black.
     */
    public static final int maskColor = Color.argb(100, 0, 0, 0);

    public Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path holePath = new Path();

    /**
     * Held by reference, and setRectList does not request a redraw, so new holes appear on the
     * next draw. Null means a mask with no holes.
     */
    public List<Rect> rectList;

    public SpecialMaskView(Context context) {
        super(context);
        initMask();
    }

    public SpecialMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMask();
    }

    public SpecialMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMask();
    }

    public final void initMask() {
        // 注意：这里需要设置为软件绘制模式，CLEAR 混合模式才会有效果
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(maskColor);
        if (rectList == null) {
            return;
        }
        for (Rect rect : rectList) {
            buildHolePath(rect.left, rect.top, rect.right, rect.bottom);
            canvas.drawPath(holePath, clearPaint);
        }
    }

    /**
     * 路径创建，注意，holePath是类成员属性，重复使用，必须 reset
     *
     * @param left 挖孔左边
     * @param top 挖孔上边
     * @param right 挖孔右边
     * @param bottom 挖孔下边
     */
    public final void buildHolePath(float left, float top, float right, float bottom) {
        holePath.reset();
        // 定义圆角半径
        float radius = 57.0f;
        // 左上角圆角终点的相对Y值
        float rightTopQuadY = -57.0f;
        // 左下角圆角控制点的相对X值
        float leftBottomQuadX = -57.0f;
        // 从左边缘、距顶部一个半径处开始
        holePath.moveTo(left, top + radius);
        // 左上角圆角
        holePath.rQuadTo(0.0f, -radius, radius, rightTopQuadY);
        // 上边，相对X增量（矩形宽度 - 2倍圆角半径）
        holePath.rLineTo(right - left - 2 * radius, 0.0f);
        // 右上角圆角
        holePath.rQuadTo(radius, 0.0f, radius, radius);
        // 右边，相对Y增量（矩形高度 - 2倍圆角半径）
        holePath.rLineTo(0.0f, bottom - top - 2 * radius);
        // 右下角圆角
        holePath.rQuadTo(0.0f, radius, -radius, radius);
        // 下边，相对X减量（-矩形宽度 + 2倍圆角半径）
        holePath.rLineTo(-(right - left - 2 * radius), 0.0f);
        // 左下角圆角
        holePath.rQuadTo(leftBottomQuadX, 0.0f, -radius, -radius);
        // 左边，相对Y减量（-矩形高度 + 2倍圆角半径）
        holePath.rLineTo(0.0f, -(bottom - top - 2 * radius));
        // Example: rect (0,0,200,150) visits (0,57), (57,0), (143,0), (200,57), (200,93),
        // (143,150), (57,150) and (0,93), then returns to (0,57). Each corner curve uses the rect
        // corner as its control point. A side shorter than 114 makes its straight step negative.
        holePath.close();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only forwards to the superclass; the holes are computed from rectList at draw time.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setRectList(List<Rect> rectList) {
        this.rectList = rectList;
    }
}
