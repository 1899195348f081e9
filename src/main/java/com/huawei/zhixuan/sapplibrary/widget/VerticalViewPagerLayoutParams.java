/*
 * Per-child layout parameters for a vertical pager. Built in code, a child fills its parent. Built
 * from XML, the size comes from the superclass and layout_gravity is read here. Public fields with
 * plain accessors hold the child index, position, height factor, and flags for decor views and for
 * pending measurement.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 竖向 ViewPager 的布局参数
 */
public class VerticalViewPagerLayoutParams extends ViewGroup.LayoutParams {
    /**
     * The array has a single entry, so index 0 in readAttributes means layout_gravity.
     */
    public static final int[] ATTRS = new int[] {android.R.attr.layout_gravity};

    public int childIndex;

    public boolean isNeedsMeasure;

    public boolean isDecor;

    public int gravity;

    public int position;

    public float heightFactor = 0.f;

    public VerticalViewPagerLayoutParams() {
        // Both dimensions are MATCH_PARENT, and gravity, position and the flags keep their zero
        // defaults.
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public VerticalViewPagerLayoutParams(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The superclass reads the width and height from the attributes, and readAttributes adds
        // the gravity.
        readAttributes(context, attributeSet);
    }

    public boolean isDecor() {
        return isDecor;
    }

    public int getGravity() {
        return gravity;
    }

    public float getHeightFactor() {
        return heightFactor;
    }

    public boolean isNeedsMeasure() {
        return isNeedsMeasure;
    }

    /**
     * Being final, this method cannot be overridden, which matters because the constructor calls
     * it.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attributeArray = context.obtainStyledAttributes(attributeSet, ATTRS);
        if (attributeArray == null) {
            return;
        }
        try {
            // A child without layout_gravity gets Gravity.TOP.
            gravity = attributeArray.getInteger(0, Gravity.TOP);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading throws.
            attributeArray.recycle();
        }
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeightFactor(float heightFactor) {
        this.heightFactor = heightFactor;
    }

    public void setIsDecor(boolean isDecor) {
        this.isDecor = isDecor;
    }

    public void setIsNeedsMeasure(boolean isNeedsMeasure) {
        this.isNeedsMeasure = isNeedsMeasure;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
