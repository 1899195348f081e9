package com.huawei.smarthome.common.ui.manager;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that skips a layout pass when the adapter data and the views disagree
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException) instead of crashing.
 */
public class RecycleViewLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "RecycleViewLinearLayoutManager";

    public RecycleViewLinearLayoutManager(Context context) {
        super(context);
    }

    public RecycleViewLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ex) {
            Log.e(TAG, "onLayoutChildren inconsistency detected");
        }
    }
}
