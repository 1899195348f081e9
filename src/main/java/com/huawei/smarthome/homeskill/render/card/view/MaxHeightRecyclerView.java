/*
 * Caps a RecyclerView's measured height at maxHeight pixels when that value is positive; otherwise
 * it measures normally.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

/**
 * 高度约束的Recycler
 */
public class MaxHeightRecyclerView extends HwRecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A positive maxHeight replaces the parent's height spec with AT_MOST maxHeight, even when the
     * parent offered EXACTLY or less room. Example: maxHeight 600 lets content measure up to 600
     * px and no more, while 0 or a negative value keeps the parent's spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
