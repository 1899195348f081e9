/*
 * Computes each item's offsets from its adapter position and the item count. Offsets go on the top
 * and bottom for a vertical LinearLayoutManager, and on the left and right otherwise, swapped in
 * right-to-left layouts. Any layout manager that is not a vertical LinearLayoutManager is treated
 * as horizontal.
 */
package com.huawei.hiscenario.discovery.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a linear list: the start edge before the first item, the end edge after the
 * last and the gutter between two items.
 */
public class LinearEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int startEdge;

    private final int endEdge;

    private final int gutter;

    public LinearEdgeDecoration(int startEdge, int endEdge, int gutter) {
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        this.gutter = gutter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = state.getItemCount() - 1;
        int before = position == 0 ? startEdge : gutter / 2;
        // A single item is both first and last, so it gets startEdge before and endEdge after. A
        // gutter of 10 between middle items puts 5 on each side.
        int after = position == last ? endEdge : gutter - gutter / 2;
        boolean vertical = parent.getLayoutManager() instanceof LinearLayoutManager
            && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(after, 0, before, 0);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
