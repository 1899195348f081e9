/*
 * Offsets are computed per item from a single spacing value given at construction.
 */
package com.huawei.hiscenario.create.basecapability.specifictime;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds vertical spacing around list items; the first item gets no top offset.
 */
public class SpecificItemDirection extends RecyclerView.ItemDecoration {
    public final int itemSpacing;

    public SpecificItemDirection(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With itemSpacing 8, item 0 gets top 0 and bottom 8, and item 1 gets top 8 and bottom 8,
        // so the gap between two items is 16.
        outRect.top = (parent.getChildLayoutPosition(view) != 0 ? itemSpacing : 0);
        outRect.bottom = itemSpacing;
    }
}
