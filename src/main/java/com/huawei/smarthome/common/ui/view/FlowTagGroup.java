/*
 * Measures its visible children in order and packs them into rows, starting a new row when the
 * next child's margin box would pass the inner width, and keeps each row's height in mRowHeights.
 * onLayout then walks the children again with the same wrap test and uses those heights to step
 * down a row, so layout relies on the rows found by the latest onMeasure. The layout-params
 * overrides make every child carry MarginLayoutParams, and gone children take no space.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签容器: lays its tag views out left to right and wraps to a new row when a tag does not fit,
 * honouring each tag's margins.
 */
public class FlowTagGroup extends ViewGroup {
    /**
     * Height of each row in order, margins included; onMeasure fills it and onLayout reads it to
     * move y down.
     */
    private final List<Integer> mRowHeights = new ArrayList<>();

    public FlowTagGroup(Context context) {
        this(context, null);
    }

    public FlowTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forgets the rows worked out for the current tags, so the next layout starts afresh.
     */
    public void reset() {
        // The list is cleared and a layout is requested, so onMeasure builds the rows again.
        mRowHeights.clear();
        requestLayout();
    }

    /**
     * Removes all tags.
     */
    public void clearTags() {
        removeAllViews();
        reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every tag goes on one row.
        boolean isWidthBounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        mRowHeights.clear();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // A row is closed only if it already holds a tag, so a tag wider than the row gets a
            // row to itself. With maxWidth 300, a row at 200 and a tag of 120: 320 > 300, so the
            // 200-wide row's height is stored and the tag starts a new row.
            if (isWidthBounded && rowWidth > 0 && rowWidth + childWidth > maxWidth) {
                mRowHeights.add(rowHeight);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            // The width wanted is that of the widest row, not the sum of all tags.
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Stores the last open row; with no visible tags the list stays empty and the height is
        // just the padding.
        if (rowWidth > 0) {
            mRowHeights.add(rowHeight);
        }
        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int height : mRowHeights) {
            totalHeight += height;
        }
        // resolveSize keeps the wanted size within what the parent's specs allow.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
            resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The right bound is taken relative to this view, because children are placed in local
        // coordinates.
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // Same wrap test as in onMeasure, now against the laid-out width; the height of the
            // row being left is added to y.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                // If there are more rows here than onMeasure counted, the extra rows add no
                // height.
                y += row < mRowHeights.size() ? mRowHeights.get(row) : 0;
                row++;
                x = getPaddingLeft();
            }
            // The child sits inside its margins, while x moves past the whole margin box.
            int childLeft = x + params.leftMargin;
            int childTop = y + params.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                childTop + child.getMeasuredHeight());
            x += childWidth;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Tags inflated from XML get margin params read from their attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params)
            : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        // Other params fail this check, so ViewGroup converts them through
        // generateLayoutParams(LayoutParams) before the casts in onMeasure and onLayout.
        return params instanceof MarginLayoutParams;
    }
}
