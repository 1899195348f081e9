/*
 * Flow layout that places children in rows and starts a new row when the next child plus its
 * horizontal margins would exceed the width inside the padding. onMeasure replays this rule to get
 * the content size, the row count and a single-row height, which callers read through the getters.
 * onLayout groups the children again using the actual width and stores the groups in rows and
 * rowHeights. It then hands each row to layoutRow, which mirrors positions when the app language
 * is RTL. Rows stack with no vertical gap beyond child margins.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义流式布局
 *
 */
public class FlowTagGroup extends ViewGroup {
    /**
     * Rebuilt on every onLayout. Each inner list is one row of children in order, and rowHeights
     * holds the matching tallest child height including vertical margins at the same index.
     */
    public List<List<View>> rows;
    public List<Integer> rowHeights;
    /**
     * Row count from the last onMeasure with a non-zero width, and set back to 0 by reset
     * otherwise.
     */
    public int maxRowCount = 0;
    /**
     * Set through setOneRowHeight from each measured child, so it ends as the last positive child
     * height plus vertical margins.
     */
    public int oneRowHeight;
    /**
     * True when the last onMeasure saw a width spec size above zero.
     */
    public boolean availableMeasure;

    public FlowTagGroup(Context context) {
        this(context, null);
    }

    public FlowTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new ArrayList<>(2);
        rowHeights = new ArrayList<>(2);
    }

    public void reset() {
        maxRowCount = 0;
        oneRowHeight = 0;
    }

    public final void setOneRowHeight(int tmpHeight) {
        // Zero or negative heights are ignored, so the previous value stays.
        if (tmpHeight > 0) {
            oneRowHeight = tmpHeight;
        }
    }

    /**
     * In RTL each child's box is mirrored within maxRowWidth plus the horizontal padding. Start
     * margins are applied, while advancing uses the left and right margins.
     */
    public final void layoutRow(List<View> firstRowChildren, int l, int t, int maxRowWidth) {
        for (int i = 0; i < firstRowChildren.size(); i++) {
            View child = firstRowChildren.get(i);
            // GONE children are neither placed nor used to advance l, so they take no space in the
            // row.
            if (child != null && child.getVisibility() != GONE && child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Position uses the start margin while the advance below uses left plus right; in
                // LTR the start margin is the left one.
                int cl = l + layoutParams.getMarginStart();
                int ct = t + layoutParams.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                if (LanguageUtil.isRtlLanguage()) {
                    // For example, with maxRowWidth 300, no padding, cl 10 and cr 60, the child spans
                    // from 240 to 290.
                    int mirrorWidth = maxRowWidth + getPaddingLeft() + getPaddingRight();
                    child.layout(mirrorWidth - cr, ct, mirrorWidth - cl, cb);
                } else {
                    child.layout(cl, ct, cr, cb);
                }

                l += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
        }
    }

    @Override
    public void onLayout(boolean change, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch on each pass, so groups from an earlier layout never carry
        // over.
        rows.clear();
        rowHeights.clear();
        int widthTotal = getWidth();
        List<View> firstRowChildren = new ArrayList<>(2);
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxRowWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null && child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int childMeasuredWidth = child.getMeasuredWidth();
                int childMeasuredHeight = child.getMeasuredHeight();
                // The same value on every iteration. It is also passed to layoutRow, where RTL
                // mirroring uses it.
                maxRowWidth = widthTotal - getPaddingLeft() - getPaddingRight();
                // If the first child alone is wider than the row, this closes an empty row of
                // height 0, which the placement loop later skips.
                if (lineWidth + childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                    > maxRowWidth) {
                    rowHeights.add(lineHeight);
                    rows.add(firstRowChildren);
                    lineHeight = childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin;
                    firstRowChildren = new ArrayList<>(2);
                    lineWidth = 0;
                }
                lineWidth += childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin;
                lineHeight = Math.max(lineHeight,
                        childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin);
                firstRowChildren.add(child);
            }
        }
        // The open row is stored after the loop, so rows always has at least one entry, which is
        // empty when no child qualifies.
        rowHeights.add(lineHeight);
        rows.add(firstRowChildren);

        // In RTL the start padding becomes the distance from the right edge once layoutRow mirrors
        // each box.
        l = getPaddingStart();
        t = getPaddingTop();
        int maxChild = rows.size();
        for (int i = 0; i < maxChild; i++) {
            List<View> childViews = rows.get(i);
            if (childViews == null || childViews.isEmpty()) {
                continue;
            }
            lineHeight = rowHeights.get(i);
            layoutRow(childViews, l, t, maxRowWidth);
            l = getPaddingStart();
            // Each row starts right below the previous one, at its stored height, with no extra
            // gap.
            t += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with 200 available, no padding, and children 120, 60 and 50 wide, each 40
        // tall with no margins: the first two share a row (180) and the third wraps. That gives
        // rowCount 2, maxWidth 180 and heightResult 80.
        int childCount = getChildCount();

        int lineHeight = 0;
        int lineWidth = 0;
        int maxWidth = 0;
        int heightResult = 0;
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (availableWidth > 0) {
            availableMeasure = true;
            int rowCount = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child == null || !(child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    continue;
                }

                // measureChild accounts for the group's padding but not the child's margins;
                // margins are added below.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childMeasuredWidth = child.getMeasuredWidth();
                int childMeasuredHeight = child.getMeasuredHeight();
                int childLineWidth = childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin;
                int childLineHeight = childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin;
                setOneRowHeight(childLineHeight);
                if (i == 0) {
                    // 首行高度
                    heightResult = childLineHeight;
                    lineHeight = childLineHeight;
                    // first line
                    rowCount = 1;
                }
                int maxRowWidth = availableWidth - getPaddingLeft() - getPaddingRight();
                // The first child never wraps. Each row adds the height of its tallest child.
                if (i > 0 && lineWidth + childLineWidth > maxRowWidth) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    lineWidth = childLineWidth;
                    heightResult += childLineHeight;
                    lineHeight = childLineHeight;
                    rowCount++;
                } else {
                    lineWidth += childLineWidth;
                    // For example, a row holding heights 30 then 45 adds 30 and then 15.
                    heightResult += Math.max(0, childLineHeight - lineHeight);
                    // 当前行的最大高度
                    lineHeight = Math.max(lineHeight, childLineHeight);
                }
                // 最后一个子元素
                if (i == childCount - 1) {
                    maxWidth = Math.max(lineWidth, maxWidth);
                }
            }
            maxRowCount = rowCount;
        } else {
            // With a zero width spec size no child is measured, the row statistics are reset, and
            // the content size reduces to the padding.
            availableMeasure = false;
            reset();
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Any mode other than EXACTLY uses the widest row plus padding, and the same holds for the
        // height.
        int measureWidth = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : maxWidth + getPaddingLeft() + getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : heightResult + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams here, which the measure and layout
        // loops require.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public int getOneRowHeight() {
        return oneRowHeight;
    }

    public boolean getIsAvailableMeasure() {
        return availableMeasure;
    }
}
