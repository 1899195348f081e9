/*
 * Adds a right-hand gap after every item except the last in a horizontal RecyclerView, and forces
 * each item view to a fixed width given at construction.
 */
package com.huawei.smarthome.homeskill.lightsys.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * space Decoration
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = SpacesItemDecoration.class.getName();

    private int mSpace;

    private int mWidth;

    /**
     * constructor
     *
     * @param space 间隔
     * @param width 列表项宽度
     */
    public SpacesItemDecoration(int space, int width) {
        this.mSpace = space;
        this.mWidth = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null || view == null) {
            return;
        }
        // The last adapter position gets no offset, so there is no trailing gap. Example: with 4
        // items, positions 0–2 get mSpace on the right and position 3 gets zero.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, mSpace, 0);
        }
        // Each time offsets are measured, the item's width is overwritten with mWidth, such as the
        // computed quarter width or 180dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mWidth;
        view.setLayoutParams(layoutParams);
    }
}
