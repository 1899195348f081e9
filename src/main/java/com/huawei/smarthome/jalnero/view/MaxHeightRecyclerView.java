/*
 * A RecyclerView whose height is capped by maxHeight, which can come from a layout attribute or be
 * set in code.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.jalnero.R;

/**
 * 支持最大高度的 {@link RecyclerView}
 *
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Cap in pixels; zero or negative leaves measuring unchanged, and the negative MATCH_PARENT or
     * WRAP_CONTENT values that getLayoutDimension can return also mean no cap.
     */
    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, maxHeight keeps its current value, which is zero on construction.
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight,
            maxHeight);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // 当 maxHeight > 0 时才应用最大高度
        int finalHeightSpec = maxHeight > 0
            ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            : heightSpec;
        // A positive cap replaces the parent's height spec with AT_MOST maxHeight; for example,
        // maxHeight 600 under an EXACTLY 800 spec lets the list measure at any height up to 600.
        super.onMeasure(widthSpec, finalHeightSpec);
    }

    /**
     * 设置最大高度
     *
     * @param maxHeight 最大高度（像素），若为 0 或负数则不限制高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout(); // 触发重新测量
    }
}
