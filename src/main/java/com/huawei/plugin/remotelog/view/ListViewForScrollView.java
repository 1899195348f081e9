/*
 * A ListView whose onMeasure replaces the height limit with a very large AT_MOST bound, so it
 * measures tall enough for all its rows instead of scrolling inside itself.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不会滚动的ListView
 *
 */
public class ListViewForScrollView extends ListView {
    private static final int NUMBER_TWO = 2;

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ListViewForScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits in a MeasureSpec's 30
        // size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE >> NUMBER_TWO, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
