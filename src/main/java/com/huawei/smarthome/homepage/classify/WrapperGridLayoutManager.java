package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that skips a layout pass when the adapter data and the views disagree
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException) instead of crashing.
 */
public class WrapperGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "WrapperGridLayoutManager";

    public WrapperGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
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
