package com.huawei.smarthome.homeskill.freshair.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays the color segments of a SegmentColorView out in one row, one column per segment, without
 * scrolling.
 */
public class SegmentColorView$2 extends GridLayoutManager {
    final SegmentColorView view;

    public SegmentColorView$2(SegmentColorView view, Context context, int spanCount) {
        super(context, spanCount);
        this.view = view;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
