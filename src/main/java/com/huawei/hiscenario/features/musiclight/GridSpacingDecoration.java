/*
 * Adds horizontal spacing for a two-column grid: even positions get a 4dp right offset and odd
 * positions a 4dp left offset, leaving 8dp between the columns.
 */
package com.huawei.hiscenario.features.musiclight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The column comes from the layout position's parity, so position 0 is left, 1 is right
        // and 2 is left again.
        int pos = parent.getChildLayoutPosition(view);
        if (pos % 2 == 0) {
            outRect.right = SizeUtils.dp2px(4.0F);
        } else {
            outRect.left = SizeUtils.dp2px(4.0F);
        }
    }
}
