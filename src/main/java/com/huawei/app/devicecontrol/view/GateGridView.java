/*
 * Grid view that measures its height without the parent's limit, so it expands to show all of its
 * rows.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GateGridView extends GridView {
    public GateGridView(Context context) {
        this(context, null);
    }

    public GateGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GateGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits, because
     * the top two bits hold the mode. AT_MOST lets GridView take its full content height up to
     * that bound.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignore the parent's height constraint so that the grid is fully expanded.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
