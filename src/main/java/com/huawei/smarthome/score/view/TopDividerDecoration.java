/*
 * Gives every RecyclerView item a bottom offset equal to a divider height converted once from dp
 * to pixels. getItemOffsets first zeroes the left and right offsets, then replaces them with side
 * insets only when the horizontal inset flag is set.
 */
package com.huawei.smarthome.score.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;

public class TopDividerDecoration extends RecyclerView.ItemDecoration
{
    public int dividerHeight;
    public boolean horizontalInsetEnabled;

    public TopDividerDecoration(int sizeDp, boolean enableHorizontalInset) {
        dividerHeight = LayoutSizeUtil.dpToPx(sizeDp);
        horizontalInsetEnabled = enableHorizontalInset;
    }

    public final void setSideInsets(int position, Rect rect){
        // The position is ignored, so every item gets the same inset: a 12 px divider gives 6 px
        // on each side, and integer division rounds odd heights down.
        rect.right = rect.left = dividerHeight / 2;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (rect == null || view == null || parent == null || state == null) {
            return;
        }
        super.getItemOffsets(rect, view, parent, state);
        rect.bottom = dividerHeight;
        rect.left = rect.right = 0;
        if (horizontalInsetEnabled) {
            setSideInsets(parent.getChildAdapterPosition(view), rect);
        }
    }
}
