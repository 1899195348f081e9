/*
 * Sets vertical gaps in a list that mixes title-bar rows and award rows, and tells them apart by
 * view holder type. A title bar gets no gap and stores its adapter position in titleBarPosition.
 * The award rows after it read that value to pick their own gaps. This only works if each title
 * bar gets its offsets before the awards that follow it.
 */
package com.huawei.smarthome.score.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.lottery.adapter.MyAwardAdapter;

/**
 * 我的抽奖，卡片条目之间分割条尺寸
 */
public class MyAwardSpaceDecoration extends RecyclerView.ItemDecoration
{
    public int spacing;

    /**
     * 标题位置
     */
    public int titleBarPosition = 0;

    public MyAwardSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || state == null || parent == null) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int viewAdapterPosition = params.getViewAdapterPosition();
        if (viewHolder instanceof MyAwardAdapter.AwardTitleBarViewHolder) {
            outRect.set(0, 0, 0, 0);
            titleBarPosition = viewAdapterPosition;
        }
        if (viewHolder instanceof MyAwardAdapter.AwardViewHolder) {
            // The first award under a title gets no top gap. For example, with a title at 3 and 6
            // items, position 4 gets no gap, position 5 (the last) gets spacing above and below,
            // and any other award gets spacing above only.
            if (viewAdapterPosition == titleBarPosition + 1) {
                // 标题栏后的第一个条目
                outRect.set(0, 0, 0, 0);
                // A first award that is also the last item gets only a bottom gap.
                if (viewAdapterPosition == state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, spacing);
                }
            } else if (viewAdapterPosition == state.getItemCount() - 1) {
                outRect.set(0, spacing, 0, spacing);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
    }
}
