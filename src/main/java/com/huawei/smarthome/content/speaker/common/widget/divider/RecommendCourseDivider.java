/*
 * Positions the divider of a recommended-course list between two views inside each item. In
 * left-to-right layout it spans from the vertical title's left edge to the right arrow's right
 * edge, and in right-to-left layout from the arrow's left edge to the title's right edge. The
 * line's top is the bottom of the item's root view, and its height is the drawable's intrinsic
 * height.
 */
package com.huawei.smarthome.content.speaker.common.widget.divider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;

/**
 * 列表分割线
 *
 */
public class RecommendCourseDivider extends BaseListDivider {
    private static final String TAG = "RecommendCourseDivider";

    public RecommendCourseDivider(Context context) {
        super(context);
    }

    @Override
    public int getDividerLineLeft(RecyclerView parent, View view, int index, boolean isRtl) {
        if (isRtl) {
            View nameView = view.findViewById(R.id.item_recommended_course_right_arrow);
            if (nameView != null) {
                return nameView.getLeft();
            }
        } else {
            View nameView = view.findViewById(R.id.item_recommended_course_vertical_title);
            if (nameView != null) {
                return nameView.getLeft();
            }
        }
        // Reached when the looked-up view is absent, so the line's start falls back to x 0.
        return 0;
    }

    @Override
    public int getDividerLineTop(RecyclerView parent, View view, int index, boolean isRtl) {
        View rootView = view.findViewById(R.id.item_recommended_course_root);
        if (rootView != null) {
            return rootView.getBottom();
        }
        // With no root view the top becomes 0, which places the line at the top of the canvas
        // rather than under the item.
        return 0;
    }

    @Override
    public int getDividerLineRight(RecyclerView parent, View view, int index, boolean isRtl) {
        if (isRtl) {
            View nameView = view.findViewById(R.id.item_recommended_course_vertical_title);
            if (nameView != null) {
                return nameView.getRight();
            }
        } else {
            View nameView = view.findViewById(R.id.item_recommended_course_right_arrow);
            if (nameView != null) {
                return nameView.getRight();
            }
        }
        return 0;
    }

    @Override
    public int getDividerLineBottom(RecyclerView parent, View view, int index, boolean isRtl) {
        // Reuses getDividerLineTop, so the bottom always sits exactly one intrinsic height below
        // the top, including in the fallback case of 0.
        return getDividerLineTop(parent, view, index, isRtl) + mDrawable.getIntrinsicHeight();
    }
}
