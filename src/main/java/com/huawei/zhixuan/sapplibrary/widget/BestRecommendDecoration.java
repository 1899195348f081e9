/*
 * Adds a fixed gap after every RecyclerView item except the last. The gap goes on the right in
 * left-to-right layouts and on the left in right-to-left ones, so it always lies between
 * neighbours.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 精品推荐横向列表的间隔：相邻两项之间留出给定dp的间距，最后一项不留
 *
 */
public class BestRecommendDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param spacingDp 间隔（dp）
     */
    public BestRecommendDecoration(Context context, int spacingDp) {
        // The dp value becomes pixels by screen density and rounding; for example, 8dp at density
        // 2.75 gives 22px.
        spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No offset is given to items without an adapter position, to any item when no adapter is
        // set, or to the last item. With 5 items, positions 0 to 3 get the gap.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return;
        }
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
