/*
 * Spaces out the cells of a RecyclerView grid by splitting one gap between each cell's left and
 * right sides so neighbouring cells add up to the full gap, and by putting the gap below every row
 * except the row equal to maxRows. Under two language and customisation conditions the left and
 * right shares are swapped to mirror the layout.
 */
package com.huawei.smarthome.homepage.classify.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;  // 列数量
    public int space;  // 间隔

    /**
     * Rows are counted from 1, so the default of -1 matches no row and every row keeps its bottom
     * gap.
     */
    public int maxRows = -1;

    public GridItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null || outRect == null || spanCount <= 0) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        int childPosition = parent.getChildAdapterPosition(view);
        if (childPosition == RecyclerView.NO_POSITION) {
            // Falls back to the layout position when the adapter position is unknown, for example
            // while adapter changes are pending.
            childPosition = parent.getChildLayoutPosition(view);
        }
        if (childPosition < 0) {
            return;
        }
        int column = childPosition % spanCount;
        // With spanCount 3 and space 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0, so each pair of neighbours adds up to 30.
        outRect.left = column * space / spanCount;  // 当前列左侧间隔
        outRect.right = space - (column + 1) * space / spanCount;  // 当前列右侧的间隔

        boolean isFlodCust = CustCommUtil.isCustVersion() && LanguageUtil.isUighur()
                && !LanguageUtil.isLanguageIndexSet();
        boolean isPadWide = !CustCommUtil.isCustVersion() && !LanguageUtil.isUighur()
                && !LanguageUtil.isLanguageIndexSet() && LanguageUtil.isRtlLanguage();
        if (isFlodCust || isPadWide) {
            outRect.right = column * space / spanCount;
            outRect.left = space - (column + 1) * space / spanCount;
        }
        int childRow = childPosition / spanCount + 1;

        if (childRow == maxRows) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = space;
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }
}
