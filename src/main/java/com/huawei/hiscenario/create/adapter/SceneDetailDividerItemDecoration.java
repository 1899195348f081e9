/*
 * Lays out and styles rows of the scene detail list from the ShowData at the same layout position,
 * with no header offset. getItemOffsets sets each row's bottom gap, and onDraw gives ordinary rows
 * a bordered background. onDrawOver dims type 2 rows whose action item can't change, and collapses
 * hidden rows of types 1 and 2. Every lookup skips positions outside items.
 */
package com.huawei.hiscenario.create.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ShowData;

import java.util.List;

/**
 * 统一详情页面item divider
 */
public class SceneDetailDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final List<ShowData> items;

    public SceneDetailDividerItemDecoration(List<ShowData> items) {
        this.items = items;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);

        // Positions outside the list, such as a row being removed, get no offset.
        ShowData childData = position < items.size() && position >= 0 ? items.get(position) : null;

        if (childData == null){
            return;
        }
        // A type 3 row always gets a 40 dp bottom gap, whatever follows it.
        if(childData.itemType == 3) {
            outRect.bottom = SizeUtils.dp2px(40f);
            return;
        }

        ShowData childDataNext = position + 1 < items.size() && position + 1 >= 0
            ? items.get(position + 1) : null;
        // A type 2 row directly followed by a type 1 row gets 48 dp, which separates it from the
        // next group. Every other row, including the last one, gets 12 dp.
        if(childData.itemType == 2 && childDataNext != null && childDataNext.itemType == 1) {
            outRect.bottom = SizeUtils.dp2px(48f);
        } else {
            outRect.bottom = SizeUtils.dp2px(12f);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Backgrounds are applied only when the adapter count matches items, so rows are not
        // styled against a list of a different length.
        if (state.getItemCount() != items.size()) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);

            int childAdapterPosition = parent.getChildLayoutPosition(childAt);
            ShowData childData =
                childAdapterPosition < items.size() && childAdapterPosition >= 0 ? items.get(childAdapterPosition)
                    : null;
            if (childData != null) {
                // Hidden rows are skipped, so they keep whatever background they already have.
                if (items.get(childAdapterPosition).isHide()) {
                    // 隐藏的条目不设置背景
                    continue;
                }
                // Types 3, 1 and 17 keep their own background; every other visible type gets the
                // top-and-bottom border drawable.
                if (items.get(childAdapterPosition).getItemType() != 3
                    && items.get(childAdapterPosition).getItemType() != 1
                    && items.get(childAdapterPosition).getItemType() != 17) {
                    childAt.setBackgroundResource(
                        R.drawable.hiscenario_item_detail_action_background_border_top_bottom);
                }
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs after all drawing on each pass, so visibility and size changes made here affect the
        // following layout.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            ShowData childData =
                position < items.size() && position >= 0 ? items.get(position)
                    : null;
            if (childData != null) {
                ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams)FindBugs.cast(child.getLayoutParams());
                if (items.get(position).getItemType() == 2) {
                    // A type 2 row without an action item is skipped entirely, so its alpha and
                    // visibility stay as they were.
                    if (items.get(position).getActionItem() == null) {
                        continue;
                    }
                    // Rows whose action can't change are drawn at 38% opacity, and all others at
                    // full opacity.
                    child.setAlpha(items.get(position).getActionItem().isEnableChange() ? 1.0f : 0.38f);
                    // 隐藏该条目
                    if (items.get(position).isHide()) {
                        child.setVisibility(View.GONE);
                        params.height = 0;
                        params.width = 0;
                    } else {
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                        child.setVisibility(View.VISIBLE);
                    }
                }
                // Type 1 rows follow the same rule for hiding and showing as type 2 rows, but
                // without any dimming.
                if (items.get(position).getItemType() == 1) {
                    // 隐藏该条目
                    if (items.get(position).isHide()) {
                        child.setVisibility(View.GONE);
                        params.height = 0;
                        params.width = 0;
                    } else {
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                        child.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
