/*
 * Draws a divider under each visible RecyclerView child except the last, and reserves the
 * drawable's height below every item so the lines don't cover content. Each line is aligned to a
 * view inside the item, chosen by the resource ID passed to the constructor. In left-to-right
 * layout the line runs from that view's left edge, plus parent and item padding, to the item's
 * right edge minus its end padding. In right-to-left layout it runs from the item's end padding to
 * that view's right edge.
 */
package com.huawei.smarthome.content.speaker.common.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 播放列表分割线
 *
 */
public class PlayListDivider extends RecyclerView.ItemDecoration {
    private static final String TAG = "PlayListDivider";

    private Drawable mDrawable;

    /**
     * View ID looked up in every item with findViewById. If an item lacks it, its aligned
     * coordinate falls back to 0.
     */
    private int mAlignmentRes;

    public PlayListDivider(Context context, int alignmentRes) {
        mAlignmentRes = alignmentRes;
        mDrawable = ContextCompat.getDrawable(context, R.drawable.divider_shape);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        // Stops one short of childCount, so the last attached child gets no line and a list of
        // zero or one child draws nothing.
        for (int i = 0; i < childCount - 1; i++) {
            View item = parent.getChildAt(i);
            View alignmentView = item.findViewById(mAlignmentRes);
            int top = item.getBottom();
            if (DensityUtils.isRtl()) {
                //Rtl模式下分割线终点与对齐控件的右边对齐
                mDrawable.setBounds(item.getPaddingEnd(),
                    top,
                    alignmentView != null ? alignmentView.getRight() : 0,
                    top + mDrawable.getIntrinsicHeight());
            } else {
                // Example: parent padding 16, item padding 0 and an alignment view left of 72 give
                // targetLeft 88.
                int targetLeft = left + item.getPaddingLeft() + (alignmentView != null ? alignmentView.getLeft() : 0);
                int right = item.getRight();
                mDrawable.setBounds(targetLeft, top, right - item.getPaddingEnd(), top + mDrawable.getIntrinsicHeight());
            }
            mDrawable.draw(c);
        }
    }
}
