package com.alibaba.android.vlayout;

import android.view.View;

/**
 * What a layout helper needs from the layout manager: sizes, paddings, measuring and placing children.
 */
public interface b {
    /** True when neighbouring children's margins overlap. */
    boolean u();

    /** True when children are laid out right to left. */
    boolean n();

    int getOrientation();

    boolean getReverseLayout();

    /** Width and height of the layout. */
    int r();

    int A();

    /** Measure spec for a child of the given layout size; canScroll leaves the scrolling axis unbounded. */
    int B(int parentSize, int childDimension, boolean canScroll);

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    View findViewByPosition(int position);

    void measureChild(View child, int widthSpec, int heightSpec);

    void measureChildWithMargins(View child, int widthSpec, int heightSpec);

    c getMainOrientationHelper();

    /** Adds a view obtained from the layout state at the end it is filled from. */
    void addChildView(VirtualLayoutManager.f layoutState, View view);

    /** Places a measured child with its decorations and margins. */
    void layoutChild(View view, int left, int top, int right, int bottom);
}
