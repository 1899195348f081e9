/*
 * Arranges child views left to right in rows within a width supplied through setWidth, moving a
 * child to a new row once the current row's running span reaches the inner width. onMeasure
 * measures each child unconstrained, then calls layoutChildren, which places the children itself
 * through child.layout and computes the total height used as the measured size. onLayout only
 * records and logs its bounds. In single-line mode, trimOverflowViews removes children once more
 * rows would appear than setLineLimit or setSingleLine allow.
 */
package com.huawei.zhixuan.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;

/**
 * 自动换行布局
 */
public class AutoWrapLinearLayout extends LinearLayout {
    public static final String TAG = AutoWrapLinearLayout.class.getSimpleName();
    public int cellMarginLeft = 0;
    public int cellMarginRight = 0;
    public int cellMarginTop = 0;
    public int cellMarginBottom = 0;
    /**
     * Wraps made in the current pass; layoutChildren resets it, and it is only counted in
     * single-line mode.
     */
    public int wrapCount;
    /**
     * Wraps allowed before trimming, one less than the row limit: setLineLimit(true, 3) stores 2,
     * so the third wrap removes the rest and three rows stay.
     */
    public int maxLines;
    public boolean singleLine = false;
    public int rowHeight;
    /**
     * Must be set with setWidth before measuring, because it is both the wrap boundary (minus
     * padding) and the width passed to resolveSize.
     */
    public int width;
    public int height;
    public int right;
    public int left;

    public AutoWrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A true result tells the caller to stop laying out. Removal runs from the last index down to
     * cur, so no removal shifts a child still to be removed.
     */
    public final boolean trimOverflowViews(int childCount, int cur) {
        if (!isSingleLine()) {
            return false;
        }
        // 丢弃超出显示的行
        if (++wrapCount > maxLines) {
            for (int j = childCount - 1; j >= cur; j--) {
                View childToRemove = getChildAt(j);
                if (childToRemove != null) {
                    removeView(childToRemove);
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isSingleLine() {
        return singleLine;
    }

    /**
     * Set the max lines of the view.
     *
     * @param isSingleLine
     *            whether set single line.
     * @param maxLines
     *            the max lines.
     */
    public void setLineLimit(boolean isSingleLine, int maxLines) {
        this.singleLine = isSingleLine;
        // A value of 1 or less allows no wraps, leaving one row.
        if (maxLines > 1) {
            this.maxLines = maxLines - 1;
        } else {
            this.maxLines = 0;
        }
    }

    public final void layoutChildren() {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        wrapCount = 0;

        // left, width and height here are locals that shadow the fields; only this.width and
        // this.height touch the fields.
        int left = 0;
        int count = getChildCount();
        int sumWidth = 0;
        int sumheight = 0;
        int height;
        int width;

        height = 0;
        width = 0;
        int innerWidth = this.width - paddingLeft - paddingRight;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            width = child.getMeasuredWidth();

            height = child.getMeasuredHeight();
            // Despite its name, this sum grows by each child's width plus its side margins,
            // measuring the current row's horizontal span.
            sumheight += cellMarginLeft + width + cellMarginRight;
            // The first child never wraps, even when it is wider than the inner width. Example:
            // innerWidth 300, no margins, children 120 wide give spans 120, 240 and 360, so the
            // third child starts row two.
            if (sumheight >= innerWidth && i > 0) {
                if (trimOverflowViews(count, i)) {
                    // After trimming, the final height comes from the child just before the
                    // removed ones.
                    height = getChildAt(i - 1).getMeasuredHeight();
                    break;
                }

                // 换行：累加上一行的高度
                if (i > 0) {
                    View prevChild = getChildAt(i - 1);

                    rowHeight = prevChild.getMeasuredHeight();
                    sumWidth = sumWidth + rowHeight + cellMarginTop + cellMarginBottom;
                    width = child.getMeasuredWidth();
                    height = child.getMeasuredHeight();
                    sumheight = cellMarginLeft + width + cellMarginRight;
                    left = 0;
                }
            }
            int cl = left + cellMarginLeft + paddingLeft;
            int ct = sumWidth + cellMarginTop + paddingTop;
            if (DensityUtils2.isRtl()) {
                // Mirrors x within innerWidth: cl 10 and width 50 with innerWidth 300 give left
                // 240 and right 290.
                child.layout(innerWidth - cl - width, ct, innerWidth - cl, ct + height);
            } else {
                child.layout(cl, ct, cl + width, ct + height);
            }
            left += cellMarginLeft + width + cellMarginRight;
        }

        int paddingBottom = getPaddingBottom();
        // Example: two rows of 40-pixel children, top and bottom cell margins of 5, no padding:
        // sumWidth is 50 after the wrap, so height is 50 + 5 + 40 + 5 = 100.
        this.height = paddingTop + sumWidth + cellMarginTop + height + cellMarginBottom + paddingBottom;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        this.right = r;
        this.left = l;
        Logger4.info(TAG, "right:", right, "&left:", this.left);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
        }

        layoutChildren();
        setMeasuredDimension(resolveSize(this.width, widthMeasureSpec), resolveSize(this.height, heightMeasureSpec));
    }

    /**
     * Set margin bottom.
     *
     * @param bottom
     *            the margin bottom.
     */
    public void setCellMarginBottom(int bottom) {
        cellMarginBottom = bottom;
    }

    /**
     * Set margin left.
     *
     * @param left
     *            the margin left.
     */
    public void setCellMarginLeft(int left) {
        cellMarginLeft = left;
    }

    /**
     * Set margin right.
     *
     * @param right
     *            the margin right.
     */
    public void setCellMarginRight(int right) {
        cellMarginRight = right;
    }

    /**
     * Set margin top.
     *
     * @param top
     *            the margin top.
     */
    public void setCellMarginTop(int top) {
        cellMarginTop = top;
    }

    /**
     * Set whether to set single line.
     *
     * @param isSingleline is single line
     */
    public void setSingleLine(boolean isSingleline) {
        singleLine = isSingleline;
        // Clears the limit, so in single-line mode the first wrap trims and one row remains.
        this.maxLines = 0;
    }

    /**
     * Set the width of the view.
     *
     * @param width
     *            the width.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
