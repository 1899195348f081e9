package com.alibaba.android.vlayout;

import android.view.View;

/**
 * What a layout helper needs from the layout manager: sizes, paddings, measuring and placing children.
 */
public interface LayoutManagerHelper {
    /** True when neighbouring children's margins overlap. */
    boolean isEnableMarginOverLap();

    /** True when children are laid out right to left. */
    boolean isDoLayoutRTL();

    int getOrientation();

    boolean getReverseLayout();

    /** Width and height of the layout. */
    int getContentWidth();

    int getContentHeight();

    /** Measure spec for a child of the given layout size; canScroll leaves the scrolling axis unbounded. */
    int getChildMeasureSpec(int parentSize, int childDimension, boolean canScroll);

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    View findViewByPosition(int position);

    void measureChild(View child, int widthSpec, int heightSpec);

    void measureChildWithMargins(View child, int widthSpec, int heightSpec);

    OrientationHelperEx getMainOrientationHelper();

    /** Adds a view obtained from the layout state at the end it is filled from. */
    void addChildView(VirtualLayoutManager.LayoutStateWrapper layoutState, View view);

    /** Places a measured child with its decorations and margins. */
    void layoutChild(View view, int left, int top, int right, int bottom);
}
