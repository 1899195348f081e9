/*
 * Image view that clips its drawing to a shape with rounded top corners and square bottom corners.
 * onLayout stores the size that onDraw uses to build the clip path, so nothing is clipped before
 * the first layout.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

public class RoundImageView extends HwImageView {
    /**
     * Corner radius in px; a new value from setTopRadius is used on the next draw.
     */
    public int topRadius = 30;

    public float viewWidth;

    public float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips only when both sides exceed the radius. E.g. 200 x 150 with radius 30: the path
        // runs along the top from x 30 to 170, curves to (200, 30), goes down and across the
        // bottom, up to (0, 30) and curves back to (30, 0).
        if (viewWidth > topRadius && viewHeight > topRadius) {
            Path path = new Path();
            path.moveTo(topRadius, 0);
            path.lineTo(viewWidth - topRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRadius);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0, viewHeight);
            path.lineTo(0, topRadius);
            path.quadTo(0, 0, topRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setTopRadius(int topRadius) {
        this.topRadius = topRadius;
    }
}
