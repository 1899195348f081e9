package com.huawei.smarthome.score.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 我的抽奖，卡片条目之间分割条尺寸
 */
public class MyAwardItemSpaceDecoration extends RecyclerView.ItemDecoration
{
    public int spacing;

    /**
     * 是否考虑最后一个条目底部间距
     */
    public boolean includeLastSpacing;

    public MyAwardItemSpaceDecoration(int spacing, boolean includeLastSpacing) {
        this.spacing = spacing;
        this.includeLastSpacing = includeLastSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || state == null) {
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
        // This can be NO_POSITION (-1) while an item is being removed, and then it falls into the
        // middle case.
        int viewAdapterPosition = params.getViewAdapterPosition();
        // Every item except the last gets a bottom gap of the spacing. The last item gets the gap
        // only when includeLastSpacing is true. A single item is treated as the last item.
        if (viewAdapterPosition == 0 && state.getItemCount() > 1) {
            outRect.set(0, 0, 0, spacing);
        } else if (viewAdapterPosition == state.getItemCount() - 1) {
            if (includeLastSpacing) {
                outRect.set(0, 0, 0, spacing);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
