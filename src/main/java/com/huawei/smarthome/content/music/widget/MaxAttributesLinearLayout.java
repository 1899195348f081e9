/*
 * Caps how large a linear layout can be measured by rewriting the width and height specs it
 * receives before the normal measuring. Limits come from XML attributes at construction or from
 * the setters. A limit of 0, the default, leaves that dimension unlimited.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.smarthome.content.music.R;

/**
 * 最大高度/宽度线性布局
 */
public class MaxAttributesLinearLayout extends LinearLayout {
    /**
     * Compared directly with measure spec sizes, so these are pixel values. A value of 0 or less
     * means no cap.
     */
    public int maxWidth;
    public int maxHeight;

    public MaxAttributesLinearLayout(Context context) {
        this(context, null);
    }

    public MaxAttributesLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxAttributesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MaxAttributesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * A max of 0 or less means no limit. UNSPECIFIED always becomes AT_MOST at the max. Otherwise
     * only a requested size above the max is capped: AT_MOST stays AT_MOST, while EXACTLY becomes
     * EXACTLY at the max. E.g. UNSPECIFIED 900 with max 600 gives AT_MOST 600.
     */
    public final int clampMeasureSpec(int measureSpec, int maxSize) {
        if (maxSize <= 0) {
            return measureSpec;
        }
        if (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.AT_MOST);
        }
        // E.g. EXACTLY 800 with max 600 gives EXACTLY 600, while AT_MOST 400 with max 600 passes
        // through unchanged.
        if (View.MeasureSpec.getSize(measureSpec) > maxSize) {
            int mode = View.MeasureSpec.getMode(measureSpec);
            return mode == View.MeasureSpec.AT_MOST ? View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY);
        }
        return measureSpec;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.MaxAttributesLinearLayout,
                    defStyle, 0);
            maxWidth = ta.getInt(R.styleable.MaxAttributesLinearLayout_maxWidth, 0);
            maxHeight = ta.getInt(R.styleable.MaxAttributesLinearLayout_maxHeight, 0);
        } finally {
            // Recycled in finally, so the array is returned to the pool even if reading an
            // attribute throws.
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are clamped before super.onMeasure, so the children are laid out within the
        // capped size rather than the size the parent offered.
        widthMeasureSpec = clampMeasureSpec(widthMeasureSpec, maxWidth);
        heightMeasureSpec = clampMeasureSpec(heightMeasureSpec, maxHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置最大高度
     *
     * @param height 最大高度
     */
    public void setMaxHeight(int height) {
        maxHeight = height;
        // requestLayout makes the new limit apply on the next measure pass. Any value is stored,
        // and 0 or less removes the cap.
        requestLayout();
    }

    /**
     * 设置最大宽度
     *
     * @param width 最大宽度
     */
    public void setMaxWidth(int width) {
        maxWidth = width;
        requestLayout();
    }
}
