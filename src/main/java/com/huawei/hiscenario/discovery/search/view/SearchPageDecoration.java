/*
 * Spaces grid items so that each row shares a fixed 12 dp gap between columns, with the sides
 * mirrored for right-to-left languages and a 12 dp gap under every item.
 */
package com.huawei.hiscenario.discovery.search.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;

public class SearchPageDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public SearchPageDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With a span of zero the offsets are left unchanged and an error is logged, which avoids
        // dividing by zero below.
        if (spanCount == 0) {
            FastLogger.error("getItemOffsets divide 0");
            return;
        }
        // The column is derived from the adapter position, which assumes the items fill the
        // columns in order.
        int column = position % spanCount;
        int minSpacing = SizeUtils.dp2px(12.0F);
        if (LanguageUtils.isRtl()) {
            // Each item's left and right offsets add up to the space its neighbours need. For
            // example, with span 2 and 36 px spacing, column 0 gets left 0 and right 18, and
            // column 1 gets left 18 and right 0, leaving 36 px between them. In right-to-left
            // layouts the two values swap sides.
            outRect.left = minSpacing - (column + 1) * minSpacing / spanCount;
            outRect.right = minSpacing * column / spanCount;
        } else {
            outRect.left = minSpacing * column / spanCount;
            outRect.right = minSpacing - (column + 1) * minSpacing / spanCount;
        }
        outRect.bottom = minSpacing;
    }
}
