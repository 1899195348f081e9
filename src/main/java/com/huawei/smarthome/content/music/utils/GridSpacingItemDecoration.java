/*
 * Adds grid cell spacing. Every cell gets the full spacing on top. The outer column edges get the
 * full spacing, and each inner gap is split into two halves, so neighbouring cells together leave
 * one full gap. A single-column grid instead gets the full spacing on both sides.
 */
package com.huawei.smarthome.content.music.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

/**
 * 条目间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || parent == null) {
            LogUtil.warnWithoutTag("getItemOffsets spanCount is null");
            return;
        }
        // This applies to the first row too, so the grid also has spacing above its top row.
        outRect.top = spacing;

        int position = parent.getChildAdapterPosition(view);
        if (spanCount == 1) {
            // 单列时左右间距相同
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            applyGridOffsets(outRect, position);
        }
    }

    public final void applyGridOffsets(Rect outRect, int position) {
        // spanCount must be non-zero because it is the divisor. With 3 columns and a spacing of
        // 20, position 0 gets left 20 and right 10, position 1 gets 10 and 10, and position 5 gets
        // 10 and 20. An odd spacing such as 15 gives halves of 7.
        if (position % spanCount == 0) {
            // 最左侧列
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if ((position + 1) % spanCount == 0) {
            // 最右侧列
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }
}
