/*
 * Wraps LinearLayoutManager so an IndexOutOfBoundsException thrown while laying out children is
 * logged instead of reaching the RecyclerView; everything else is inherited.
 */
package com.huawei.hiscenario.common.hideous;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * hideous linear layout manager
 *
 */
public class HideousLinearLayoutManager extends LinearLayoutManager {
    public HideousLinearLayoutManager(Context context) {
        // Uses LinearLayoutManager's defaults: vertical orientation, not reversed.
        super(context);
    }

    public HideousLinearLayoutManager(Context context, int orientation) {
        // Passes the given orientation and not reversed.
        super(context, orientation, false);
    }

    public HideousLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Final so subclasses keep the catch around the inherited layout.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only this exception type is caught; other exceptions still propagate, while this one
            // ends the call normally.
            FastLogger.error("inconsistency detected.");
        }
    }
}
