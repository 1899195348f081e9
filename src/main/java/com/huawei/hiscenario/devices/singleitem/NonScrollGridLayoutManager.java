/*
 * A grid layout manager that always reports vertical scrolling as impossible, so a grid using it
 * never scrolls vertically on its own.
 */
package com.huawei.hiscenario.devices.singleitem;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager extends GridLayoutManager {
    public NonScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
