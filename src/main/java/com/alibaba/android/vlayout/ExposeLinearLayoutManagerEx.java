package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose child measures are read through OrientationHelperEx; when margins overlap (isEnableMarginOverLap()), a
 * child's size and edges are taken without its margins.
 */
public class ExposeLinearLayoutManagerEx extends LinearLayoutManager {
    public boolean marginOverlap;

    public ExposeLinearLayoutManagerEx(Context context) {
        super(context);
    }

    public ExposeLinearLayoutManagerEx(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** True when neighbouring children's margins overlap. */
    public boolean isEnableMarginOverLap() {
        return marginOverlap;
    }

    public void setMarginOverlap(boolean overlap) {
        marginOverlap = overlap;
    }
}
