/*
 * Gives list items an even gap on every side except the outer edges: the first item has no left
 * inset and the last has no right inset.
 */
package com.huawei.smarthome.lottery.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的一个自定义边界装饰器，用于在列表项之间添加间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Inset in pixels, 0 until assigned.
     */
    public int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any null argument leaves outRect as it was passed in.
        if (outRect == null || view == null || state == null) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            final int viewPos = ((RecyclerView.LayoutParams) params).getViewAdapterPosition();
            // Example with space 8: the first item gets (0, 8, 8, 8), middle items get (8, 8, 8,
            // 8) so neighbours sit 16 apart, and the last gets (8, 8, 0, 8). A single item takes
            // the first branch.
            if (viewPos == 0) {
                outRect.set(0, space, space, space);
            } else if (viewPos == state.getItemCount() - 1) {
                outRect.set(space, space, 0, space);
            } else {
                outRect.set(space, space, space, space);
            }
        }
    }
}
