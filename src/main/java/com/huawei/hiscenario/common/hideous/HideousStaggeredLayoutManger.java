package com.huawei.hiscenario.common.hideous;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * hideous StaggeredGridLayout Manager
 *
 */
public class HideousStaggeredLayoutManger extends StaggeredGridLayoutManager {
    public HideousStaggeredLayoutManger(int spanCount) {
        super(spanCount, VERTICAL);
    }

    public HideousStaggeredLayoutManger(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * An inconsistency between adapter data and notifications abandons this layout pass instead of
     * crashing, as in HideousGridLayoutManager.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            FastLogger.error("inconsistency detected.");
        }
    }
}
