/*
 * Grid layout manager that turns off vertical scrolling, so a RecyclerView that uses it shows its
 * rows without scrolling them vertically.
 */
package com.huawei.smarthome.homeskill.freshair.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    final SegmentColorView segmentColorView;

    public NonScrollingGridLayoutManager(SegmentColorView view, Context context, int spanCount) {
        super(context, spanCount);
        this.segmentColorView = view;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
