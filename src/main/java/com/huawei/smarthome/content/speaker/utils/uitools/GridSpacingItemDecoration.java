/*
 * Adds spacing around RecyclerView grid items from each item's adapter position and column. Left
 * and right gaps both come from mVerticalSpacing and are split so every column's shares add up
 * evenly; mHorizontalSpacing only sets the gap between rows when edges are excluded.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * GridView装饰
 *
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int OFFSET = 1;
    private int mSpanCount;
    private int mVerticalSpacing;
    private int mHorizontalSpacing;
    private boolean mIsIncludeEdge;

    /**
     * 构造
     *
     * @param spanCount         spanCount
     * @param verticalSpacing   verticalSpacing
     * @param horizontalSpacing horizontalSpacing
     * @param includeEdge       includeEdge
     */
    public GridSpacingItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mVerticalSpacing = verticalSpacing;
        this.mHorizontalSpacing = horizontalSpacing;
        this.mIsIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = mSpanCount;
        // A zero span count would make the modulo below divide by zero, so the item keeps no
        // offsets.
        if (spanCount == 0) {
            Log.warn("getItemOffsets spanCount is null");
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int rightSpacing;
        int leftSpacing;
        if (mIsIncludeEdge) {
            // Example with 3 columns and spacing 12: columns get left/right 12/4, 8/8, 4/12, so
            // outer edges are 12 and each inner gap is 4+8=12.
            leftSpacing = mVerticalSpacing - ((column * mVerticalSpacing) / spanCount);
            rightSpacing = ((column + OFFSET) * mVerticalSpacing) / spanCount;
            outRect.left = DensityUtils.isRtl() ? rightSpacing : leftSpacing;
            outRect.right = DensityUtils.isRtl() ? leftSpacing : rightSpacing;
            // Only the first row gets a top margin; every row gets a bottom one.
            if (position < spanCount) {
                outRect.top = mVerticalSpacing;
            }
            outRect.bottom = mVerticalSpacing;
        } else {
            // The same 3 columns and spacing 12 give 0/8, 4/4, 8/0: no outer edges and inner gaps
            // of 12.
            leftSpacing = ((column * mVerticalSpacing) / spanCount);
            rightSpacing = mVerticalSpacing - (((column + OFFSET) * mVerticalSpacing) / spanCount);
            outRect.left = DensityUtils.isRtl() ? rightSpacing : leftSpacing;
            outRect.right = DensityUtils.isRtl() ? leftSpacing : rightSpacing;
            if (position >= spanCount) {
                outRect.top = mHorizontalSpacing;
            }
        }
    }
}
