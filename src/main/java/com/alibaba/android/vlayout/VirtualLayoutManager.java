package com.alibaba.android.vlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that gives its children VirtualLayoutManager.LayoutParams and serves layout helpers
 * (LayoutManagerHelper): sizes, measure specs and the placing of children.
 */
public class VirtualLayoutManager extends ExposeLinearLayoutManagerEx implements LayoutManagerHelper {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isDoLayoutRTL() {
        return isLayoutRTL();
    }

    @Override
    public int getContentWidth() {
        return getWidth();
    }

    @Override
    public int getContentHeight() {
        return getHeight();
    }

    @Override
    public int getChildMeasureSpec(int parentSize, int childDimension, boolean canScroll) {
        return getChildMeasureSpec(parentSize, 0, childDimension, canScroll);
    }

    @Override
    public OrientationHelperEx getMainOrientationHelper() {
        return OrientationHelperEx.createOrientationHelper(this, getOrientation());
    }

    @Override
    public void addChildView(LayoutStateWrapper layoutState, View view) {
        if (layoutState.getLayoutDirection() == LayoutStateWrapper.LAYOUT_START) {
            addView(view, 0);
        } else {
            addView(view);
        }
    }

    @Override
    public void layoutChild(View view, int left, int top, int right, int bottom) {
        if (isEnableMarginOverLap()) {
            layoutDecorated(view, left, top, right, bottom);
        } else {
            layoutDecoratedWithMargins(view, left, top, right, bottom);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    /** Child layout params with an optional aspectRatio (width / height; NaN when unset). */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public float aspectRatio = Float.NaN;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Anchor of a layout pass, handed to the helpers' anchor hooks. */
    public static class AnchorInfoWrapper {
    }

    /** Layout state handed to helpers: position to fill next, direction and offset. */
    public static class LayoutStateWrapper {
        public static final int LAYOUT_START = -1;

        public static final int LAYOUT_END = 1;

        public int currentPosition;

        public int layoutDirection = LAYOUT_END;

        public int itemDirection = 1;

        public int offset;

        /** Current adapter position. */
        public int getCurrentPosition() {
            return currentPosition;
        }

        /** Layout direction: -1 towards the start, 1 towards the end. */
        public int getLayoutDirection() {
            return layoutDirection;
        }

        /** Offset along the main axis where the next view goes. */
        public int getOffset() {
            return offset;
        }

        /** The view of the current position, moving the position on by the item direction. */
        public View next(RecyclerView.Recycler recycler) {
            View view = recycler.getViewForPosition(currentPosition);
            currentPosition += itemDirection;
            return view;
        }
    }
}
