/*
 * Sets the horizontal gaps between items of a quick-access row in a RecyclerView. The constructor
 * fixes a spacing from the item count, and getItemOffsets fills the left and right offset for each
 * child. isCompactLayout uses the screen type and item count to decide whether the spacing is also
 * added at the row's ends.
 */
package com.huawei.smarthome.discovery.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DiscoveryDataUtils;
import cafebabe.LayoutMarginManager;
import cafebabe.LogUtil2;
import cafebabe.ScreenTypeManager;
import cafebabe.ScreenUtils;

import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;

import java.util.List;

/**
 * add innerItemOffset
 */
public class DisQuickAccessEntryDecoration extends RecyclerView.ItemDecoration {
    public List<QuickAccessItemDataBean> quickAccessItems;
    public int itemSpacing;

    public DisQuickAccessEntryDecoration(List<QuickAccessItemDataBean> quickAccessItems) {
        this.quickAccessItems = quickAccessItems;
        // With no items the spacing falls back to 8dp; otherwise DiscoveryDataUtils derives it
        // from the count.
        if (quickAccessItems == null || quickAccessItems.size() == 0) {
            itemSpacing = ScreenUtils.dipToPx(8.0F);
        } else {
            itemSpacing = DiscoveryDataUtils.getItemSpacing(quickAccessItems.size());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || parent == null) {
            LogUtil2.warn("getItemOffsets spanCount is null");
            return;
        }

        applyLeftOffset(outRect, view, parent);
        applyRightOffset(outRect, view, parent);
    }

    /**
     * The layout is compact when there are fewer items than the screen type fits: under 4 for type
     * 1, under 6 for type 2 and under 8 for type 3. Any other type, or a null list, is never
     * compact.
     */
    public final boolean isCompactLayout() {
        if (quickAccessItems == null) {
            return false;
        }
        if (ScreenTypeManager.getInstance().getScreenType() == 1 && quickAccessItems.size() < 4) {
            return true;
        }
        if (ScreenTypeManager.getInstance().getScreenType() == 2 && quickAccessItems.size() < 6) {
            return true;
        }
        if (ScreenTypeManager.getInstance().getScreenType() == 3 && quickAccessItems.size() < 8) {
            return true;
        }
        return false;
    }

    public final void applyLeftOffset(Rect outRect, View view, RecyclerView parent) {
        // 紧凑布局时左侧需要加上卡片间距
        int left = isCompactLayout() ? itemSpacing : 0;
        // Example, for the first item with start margin m in a compact layout: left = spacing + m
        // + 8dp + 4dp. The extra 4dp applies only when m is non-zero.
        if (parent.getChildAdapterPosition(view) == 0) {
            left += LayoutMarginManager.getInstance().getStartMargin() + ScreenUtils.dipToPx(8.0F);
            if (LayoutMarginManager.getInstance().getStartMargin() != 0) {
                left += ScreenUtils.dipToPx(4.0F);
            }
        }
        outRect.left = left;
    }

    public final void applyRightOffset(Rect outRect, View view, RecyclerView parent) {
        // Only the last item gets the 8dp end gap, plus the spacing when compact; every other item
        // gets the spacing on its right.
        if (parent.getChildAdapterPosition(view) == quickAccessItems.size() - 1) {
            int right = ScreenUtils.dipToPx(8.0F);
            right = isCompactLayout() ? itemSpacing + right : right;
            outRect.right = right;
        } else {
            outRect.right = itemSpacing;
        }
    }
}
