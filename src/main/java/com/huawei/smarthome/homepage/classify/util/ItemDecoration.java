/*
 * Spaces out a RecyclerView grid with the same per-column gap split, but once a header view type
 * is set, header items get no offsets and their positions are recorded. Later items are renumbered
 * from the last recorded header before them, so columns restart after each header. Header
 * positions and afterHeader fill in only as header offsets are requested, so renumbering relies on
 * earlier headers having been measured first.
 */
package com.huawei.smarthome.homepage.classify.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.LinkedHashSet;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount; // 列数量
    public int space; // 间隔

    // 已出现的头部条目位置
    public LinkedHashSet<Integer> headerPositions = new LinkedHashSet<>(10);
    /**
     * Set once any header is measured and not cleared in this class, so renumbering stays on from
     * then on.
     */
    public boolean afterHeader;
    public int headerViewType;
    public boolean headerEnabled;

    public ItemDecoration(int spanCount, int space) {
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
         if (headerEnabled && parent.getAdapter() != null) {
             if (parent.getAdapter().getItemViewType(childPosition) == headerViewType) {
                 headerPositions.add(childPosition);
                 afterHeader = true;
                 return;
             } else if (afterHeader) {
                 int precedingHeader = findPrecedingHeader(childPosition);
                 // Counts the items up to and including the preceding header. With headers at 0
                 // and 5, position 7 gives 6 preceding items and index 1, so column 1. A header at
                 // 0 is told apart from no header by contains(0), since the lookup returns 0 for
                 // both.
                 int precedingItems = precedingHeader > 0 || headerPositions.contains(0) ? precedingHeader + 1 : 0;
                 // A position below the count is left unchanged instead of turning negative.
                 childPosition = childPosition >= precedingItems ? childPosition - precedingItems : childPosition;
             }
         }
         int column = childPosition % spanCount;
         outRect.left = column * space / spanCount;
         outRect.right = space - (column + 1) * space / spanCount;

         boolean isCustRtl = CustCommUtil.isCustVersion() && LanguageUtil.isUighur()
                 && !LanguageUtil.isLanguageIndexSet();
         boolean isRtlLayout = !CustCommUtil.isCustVersion() && !LanguageUtil.isUighur()
                 && !LanguageUtil.isLanguageIndexSet() && LanguageUtil.isRtlLanguage();
         if (isCustRtl || isRtlLayout) {
             outRect.right = column * space / spanCount;
             outRect.left = space - (column + 1) * space / spanCount;
         }

         // In header mode every item gets the gap below it. Otherwise only items past the first
         // row get the gap above, so the top row sits flush.
         if (headerEnabled) {
             outRect.bottom = space;
         } else if (childPosition >= spanCount) {
             outRect.top = space;
         }
     }

    /**
     * Returns the last recorded header position before the given position, or 0 if there is none.
     *
     * @param position adapter position
     * @return preceding header position
     */
    public final int findPrecedingHeader(int position) {
        // Only headers strictly before the position count, and the largest of them wins.
        int results = 0;
        // Checks every recorded header, so it does not depend on the order headers were recorded in.
        for (Integer headerPosition : headerPositions) {
            if (headerPosition == null) {
                continue;
            }
            if (position > headerPosition && headerPosition > results) {
                results = headerPosition;
            } else {
                continue;
            }
        }
        return results;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setHeaderViewType(int headerViewType) {
        this.headerViewType = headerViewType;
        // Choosing a header type is what turns header handling on.
        this.headerEnabled = true;
    }

    public void setSpace(int space) {
        this.space = space;
    }
}
