package com.huawei.smarthome.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * VideoPagerLayoutParams
 *
 */
public class VideoPagerLayoutParams extends ViewGroup.LayoutParams {
    /**
     * The attribute array has a single entry, so index 0 in the TypedArray is layout_gravity.
     */
    private static final int[] LAYOUT_ATTRS = new int[] {
        android.R.attr.layout_gravity
    };

    /**
     * Information about where this view should be placed. See Gravity fields for possible values.
     */
    public int mGravity;

    /**
     * Width as a 0-1 multiplier of the measured pager width.
     */
    public float widthFactor = 0.f;

    /**
     * true if this view was added during layout and needs to be measured before being positioned.
     */
    public boolean needsMeasure;

    /**
     * Adapter position this view is for if !isDecor
     */
    public int mPosition;

    /**
     * Current child index within the pager that this view occupies
     */
    public int childIndex;

    /**
     * Align view
     */
    public boolean isDecor;

    /**
     * VideoPagerLayoutParams
     */
    public VideoPagerLayoutParams() {
        // Without attributes the child fills the pager in both directions.
        super(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs  attrs
     */
    public VideoPagerLayoutParams(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
        // With no attribute array, mGravity keeps its default of 0.
        if (attrsArray == null) {
            return;
        }
        // Gravity falls back to TOP when layout_gravity is not set.
        mGravity = attrsArray.getInteger(0, Gravity.TOP);
        attrsArray.recycle();
    }
}
