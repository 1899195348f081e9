/*
 * Gives each cell of a horizontally scrolling GridLayoutManager its offsets from its adapter
 * position. Spans are rows here, so position / spanCount is the column and position % spanCount is
 * the row. Each gutter is split between the two neighbours, and left and right are swapped in
 * right-to-left layouts.
 */
package com.huawei.hiscenario.discovery.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a horizontally scrolling grid: the start edge before the first column, the end edge after
 * the last, the gutter between two columns and between two rows of a column.
 */
public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int startEdge;

    private final int endEdge;

    private final int gutter;

    public GridEdgeDecoration(int startEdge, int endEdge, int gutter) {
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        this.gutter = gutter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets, and neither does a
        // view under a layout manager other than a grid.
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position / spanCount;
        int lastColumn = (state.getItemCount() - 1) / spanCount;
        int row = position % spanCount;
        int before = column == 0 ? startEdge : gutter / 2;
        // An odd gutter is split unevenly so the two halves still add up to it. A gutter of 9
        // gives 5 after this column and 4 before the next one.
        int after = column == lastColumn ? endEdge : gutter - gutter / 2;
        int top = row == 0 ? 0 : gutter / 2;
        int bottom = row == spanCount - 1 ? 0 : gutter - gutter / 2;
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(after, top, before, bottom);
        } else {
            outRect.set(before, top, after, bottom);
        }
    }
}
