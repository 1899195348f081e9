/*
 * Adds top spacing between rows of a RecyclerView showing ShowData items: 24 dp above the first
 * row, and 8 dp above a row of item type 3 unless the row before it has item type 2. The
 * decoration keeps a reference to the caller's list, so each layout pass reads its current
 * contents.
 */
package com.huawei.hiscenario.detail.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.bean.ShowData;

import java.util.List;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private List<ShowData> dataList;

    public SpacesItemDecoration(List<ShowData> list) {
        this.dataList = list;
    }

    /**
     * Returns null for an empty list or an out-of-range position, such as -1 from
     * getChildLayoutPosition or position - 1 for the first row.
     */
    private ShowData getShowListData(int position) {
        if (this.dataList.isEmpty()) {
            return null;
        }
        if (position >= this.dataList.size() || position < 0) {
            return null;
        }
        return this.dataList.get(position);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ShowData previousData;
        int childLayoutPosition = recyclerView.getChildLayoutPosition(view);
        ShowData currentData = getShowListData(childLayoutPosition);
        if (currentData != null) {
            if (childLayoutPosition == 0) {
                rect.top = SizeUtils.dp2px(24.0f);
            } else if (currentData.itemType == 3 && (previousData = getShowListData(childLayoutPosition - 1)) != null && previousData.itemType != 2) {
                rect.top = SizeUtils.dp2px(8.0f);
            }
        }
    }
}
