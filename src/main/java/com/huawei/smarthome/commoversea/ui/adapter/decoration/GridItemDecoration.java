/*
 * Spaces grid cells by setting each item's offsets from its column index, the column count and a
 * gap size. Both values can be changed after construction, so one instance can follow the grid as
 * it changes. Columns are mirrored for right-to-left or Uighur layouts, and every item gets the
 * full gap below it.
 */
package com.huawei.smarthome.commoversea.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 宫格设备修饰器
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels shared out between neighbouring cells and added below every cell; it is read
     * on each layout pass, so setSpace applies at the next relayout.
     */
    public int space;

    /**
     * 一行排列的列数
     */
    public int spanCount;

    public GridItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        if (parent == null || outRect == null) {
            return;
        }
        // A zero or negative column count would make the divisions below meaningless or divide by
        // zero, so offsets are left as they are.
        if (spanCount <= 0) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // 获取view的索引值
        int position = parent.getChildAdapterPosition(view);
        // 在第几个
        int column = position % spanCount;
        boolean isUighurLayout =
            CustCommUtil.isDomesticVersion() && LanguageUtil.isUighur() && !LanguageUtil.isLanguageIndexSet();
        boolean isRtl = !(CustCommUtil.isDomesticVersion() || LanguageUtil.isUighur()
            || LanguageUtil.isLanguageIndexSet())
            && LanguageUtil.isRtlLanguage();

        // 设置左边距
        outRect.left = column * space / spanCount;

        // 设置右边距
        outRect.right = space - (column + 1) * space / spanCount;
        // Each cell gets left plus right equal to space*(spanCount-1)/spanCount, so all cells keep
        // equal width. For 3 columns and space 12, columns 0, 1 and 2 get left 0, 4, 8 and right
        // 8, 4, 0; the mirrored branch swaps the sides so column 0 hugs the right edge.
        if (isUighurLayout || isRtl) {
            outRect.right = column * space / spanCount;
            outRect.left = space - (column + 1) * space / spanCount;
        }

        // 设置下边距
        outRect.bottom = space;
    }

    /**
     * 设置间距
     *
     * @param space 表示每个条目之间的间距
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * 设置列数
     *
     * @param column 列数
     */
    public void setSpanCount(int column) {
        this.spanCount = column;
    }
}
