/*
 * Puts 4dp above and below each grid item, with a 4dp horizontal gap on inner sides only: the
 * first column has no left inset and the last column has no right inset.
 */
package com.huawei.hiscenario.devices.singleitem;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public SpacingItemDecoration(int spanCount) {
        super();
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int horizontalSpacing = SizeUtils.dp2px(4f);
        int verticalSpacing = SizeUtils.dp2px(4f);
        // With spanCount 3, positions 0 and 3 land here, 2 and 5 take the next branch, and 1 and 4
        // get both sides; with spanCount 1 every item lands here and keeps its right gap.
        if (position % spanCount == 0) {
            outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
            return;
        }
        if ((position + 1) % spanCount == 0) {
            outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
            return;
        }
        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
    }
}
