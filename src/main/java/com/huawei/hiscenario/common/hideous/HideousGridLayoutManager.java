/*
 * Wraps GridLayoutManager so an IndexOutOfBoundsException thrown during a layout pass is logged
 * rather than propagated; all other grid behaviour is inherited unchanged.
 */
package com.huawei.hiscenario.common.hideous;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * hideous GridLayout Manager
 *
 */
public class HideousGridLayoutManager extends GridLayoutManager {
    public HideousGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public HideousGridLayoutManager(Context context) {
        // Two spans, orientation 0 (RecyclerView.HORIZONTAL) and no reversed layout.
        super(context, 2, 0, false);
    }

    public HideousGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Final, so a subclass cannot override it and lose the catch below.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is swallowed here and the method returns normally to its caller.
            FastLogger.error("inconsistency detected.");
        }
    }
}
