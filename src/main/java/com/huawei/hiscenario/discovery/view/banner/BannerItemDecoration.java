/*
 * Spaces banner items horizontally by giving each item half the gap on its left and on its right,
 * so two neighbours end up one full gap apart.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

public class BannerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * item间的距离
     */
    @Px
    private final int space;

    public BannerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Integer halving drops an odd pixel: a space of 25 gives 12 per side and a 24 px gap.
        outRect.left = space/2;
        outRect.right = space/2;
    }
}
