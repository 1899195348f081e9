package com.huawei.hiscenario;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager for a RecyclerView that cannot be scrolled in the vertical direction.
 *
 */
public final class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Disables vertical scrolling by always returning false.
     *
     * @return whether sliding is allowed in the vertical direction
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
