/*
 * Clips an ImageView to a rectangle with separately rounded corners. initAttributes reads a shared
 * radius and four corner radii from styled attributes. onLayout records the view size, and onDraw
 * builds a clip path from those values before letting ImageView draw.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.smarthome.R;

/**
 * 圆角的ImageView，可以自定义需要实现圆角的角
 */
public class CustomRoundAngleImageView extends ImageView {
    public int radius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    /**
     * Size captured in onLayout and read by onDraw, so it stays 0 until the first layout.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Corner radii are read by index from the styleable. A corner left at defaultValue (0),
     * whether unset or set to 0, falls back to the shared radius. For example, radius 12 with only
     * the top-left set to 8 gives corners of 8, 12, 12 and 12.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_round_imageView);
        radius = typedArray.getDimensionPixelOffset(2,
            defaultValue);
        topLeftRadius = typedArray.getDimensionPixelOffset(1,
            defaultValue);
        topRightRadius = typedArray.getDimensionPixelOffset(4,
            defaultValue);
        bottomRightRadius = typedArray.getDimensionPixelOffset(
            3, defaultValue);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0,
            defaultValue);
        if (defaultValue == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultValue == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        typedArray.recycle();
    }
    // 默认的半径大小
    public int defaultValue = 0;
    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }
    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }
    public CustomRoundAngleImageView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        // Space the corners need on each axis: the larger left radius plus the larger right radius
        // across, and the larger top plus the larger bottom down. Top-left 20, top-right 30 and
        // both bottoms 10 need 50 px across and 40 px down. A smaller view is drawn unclipped.
        float maxWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float maxHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // 矩形不够容纳四个圆角
        if (viewWidth < maxWidth || viewHeight < maxHeight) {
            super.onDraw(canvas);
            return;
        }
        // The path runs clockwise from the end of the top-left arc. Each corner is a quadratic
        // curve whose control point is the rectangle's corner.
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
        path.lineTo(bottomLeftRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
