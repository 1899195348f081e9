/*
 * Sets the vertical gaps in the scene creation list from each ShowData item's type and, for some
 * types, the type of the previous or next item; while drawing, it also clears the background of
 * certain rows. items and hasHeader are set from outside. With a header, layout position 0 is the
 * header and the data index is the position minus one. Both methods do nothing until items is set
 * and the adapter count equals items.size() plus the header, so gaps are never computed against a
 * list of a different length.
 */
package com.huawei.hiscenario.create.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.bean.ShowData;

import java.util.List;

public class SceneCreateDividerItemDecoration extends RecyclerView.ItemDecoration {

    public List<ShowData> items;

    public boolean hasHeader = false;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (items == null) {
            return;
        }

        // For example, 6 items with a header require an adapter count of 7; any other count leaves
        // the default (zero) offsets.
        if (state.getItemCount() != (hasHeader ? items.size() + 1 : items.size())) {
            return;
        }

        int position = parent.getChildLayoutPosition(view);

        if (position >= (hasHeader ? items.size() + 1 : items.size())) {
            return;
        }

        // 有头部时数据下标比布局位置少一
        int index = hasHeader ? position - 1 : position;
        ShowData childData = index < (hasHeader ? items.size() + 1 : items.size()) && index >= 0 ? items.get(index) : null;
        if (childData == null) {
            return;
        }
        int itemType = childData.getItemType();
        if (itemType == 9) {
            // prevIndex is always index - 1. With a header, layout position 3 is index 2, so the
            // previous item is index 1.
            int prevIndex = hasHeader ? position - 2 : position - 1;
            childData = prevIndex < (hasHeader ? items.size() + 1 : items.size()) && prevIndex >= 0 ? items.get(prevIndex) : null;
            if (childData != null) {
                itemType = childData.getItemType();
                // After type 11, the row has no gap. After types 14, 12 or 10, it gets a 12 dp
                // bottom gap. Any other predecessor keeps the zero offsets.
                if (itemType == 11) {
                    outRect.setEmpty();
                } else if (itemType == 14 || itemType == 12 || itemType == 10) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(12f));
                }
            } else {
                // A type 9 row with no previous item (the first data row) gets a 28 dp top gap, or
                // 36 dp with a large font scale, plus a 12 dp bottom gap.
                outRect.set(0, SizeUtils.dp2px(AppUtils.isFontScaleL() ? 36F : 28F), 0, SizeUtils.dp2px(12f));
            }
        } else if (itemType == 10) {
            int prevIndex = hasHeader ? position - 2 : position - 1;
            childData = prevIndex < (hasHeader ? items.size() + 1 : items.size()) && prevIndex >= 0 ? items.get(prevIndex) : null;
            if (childData != null) {
                itemType = childData.getItemType();
                if (itemType == 12 || itemType == 15 || itemType == 9) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(12f));
                }
            }
        } else if (itemType == 14) {
            outRect.set(0, SizeUtils.dp2px(10f), 0,0);
        } else if (itemType == 15) {
            outRect.set(0, SizeUtils.dp2px(12f), 0,0);
        } else if (itemType == 12) {
            // nextIndex is index + 1. Consecutive type 12 rows are separated by 12 dp, but the
            // last one before a different type gets no gap. A type 12 row at the end of the list
            // keeps 12 dp.
            int nextIndex = hasHeader ? position : position + 1;
            childData = nextIndex < items.size() && nextIndex >= 0 ? items.get(nextIndex) : null;
            if (childData != null) {
                itemType = childData.getItemType();
                if (itemType != 12) {
                    outRect.setEmpty();
                } else {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(12f));
                }
            } else {
                outRect.set(0, 0, 0, SizeUtils.dp2px(12f));
            }
        } else if (itemType == 11 || itemType == 16) {
            outRect.set(0, 0, 0, SizeUtils.dp2px(12f));
        } else if (itemType == 7) {
            // Only the bottom is set here; the other sides keep the values the base call left.
            outRect.bottom = SizeUtils.dp2px(12f);
        }

    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (items == null) {
            return;
        }

        if (state.getItemCount() != (hasHeader ? items.size() + 1 : items.size())) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildLayoutPosition(childAt);
            // Children beyond the data range end the loop, since later children cannot map to
            // items either.
            if (childAdapterPosition >= (hasHeader ? items.size() + 1 : items.size())) {
                break;
            }

            int index = hasHeader ? childAdapterPosition - 1 : childAdapterPosition;
            ShowData childData = index < (hasHeader ? items.size() + 1 : items.size()) && index >= 0 ? items.get(index) : null;
            if (childData == null) {
                continue;
            }

            int itemType = childData.getItemType();

            // 类型为14或15且未隐藏的条目不显示背景
            if (!items.get(index).isHide() && itemType != 3 && (itemType == 15 || itemType == 14)) {
                childAt.setBackground(null);
            }

        }
    }

}
