/*
 * Lays out children left to right and wraps them onto new rows when a row reaches a set width, and
 * can cap the number of rows by removing the children that would overflow. Positions are computed
 * during measurement: onMeasure measures each child at its natural size, relayoutChildren resets
 * the row state, and layoutChildren places every child and records its row and column. onMeasure
 * then sizes the view from maxWidth and the computed totalHeight. When a row cap is on, children
 * past the cap are removed and childrenRemoved stays true until setViewStatus clears it. The
 * CommentLineListener is told about the removal only when maxLines equals 1.
 */
package com.huawei.vmallsdk.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.AppLog;

/**
 * {@link LinearLayout} with variable children.
 */
public class AutoWrapLinearLayout extends LinearLayout {

    /**
     * 行号，从1开始
     */
    public int[] lineNumbers;
    /**
     * 列号，从1开始
     */
    public int[] columnIndexes;
    /**
     * 最大宽度
     */
    public int maxWidth;
    /**
     * 总高度
     */
    public int totalHeight;
    /**
     * 上一行高度
     */
    public int previousLineHeight;
    /**
     * 左边距控制
     */
    public int leftMargin = 0;
    /**
     * 右边距控制
     */
    public int rightMargin = 0;
    /**
     * 上边距控制
     */
    public int topMargin = 0;
    /**
     * 下边距控制
     */
    public int bottomMargin = 0;

    /**
     * 控制是否限制行数
     */
    public boolean commentLine = false;

    /**
     * 是否存在removeViews的标识, true - 存在removeViews, false - 不存在removeViews
     */
    public boolean childrenRemoved = false;

    /**
     * Told at the end of each layout pass whether children were removed, but only when maxLines is
     * exactly 1, which is the state after setMaxLines(2).
     */
    public CommentLineListener commentLineListener;

    /**
     * 首行之外允许的最大行数
     */
    public int maxLines = 0;

    /**
     * 行数
     */
    public int lineCount;

    public AutoWrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重新布局所放置的控件
     *
     * @param paddingLeft int
     * @param paddingTop int
     * @param paddingBottom int
     * @param availableWidth int
     * @param left int
     * @param top int
     * @param lineWidth int
     * @param childrenCount int
     * @param lineHeight int
     * @param lineNumber int
     * @param columnIndex int
     */
    public void layoutChildren(int paddingLeft, int paddingTop, int paddingBottom,
        int availableWidth, int left, int top, int lineWidth, int childrenCount,
        int lineHeight, int lineNumber, int columnIndex) {
        // Example with availableWidth 300, zero margins and three children 120 px wide: the
        // running widths are 120 and 240, so the first two go on row 1; the third brings the width
        // to 360, so it wraps to row 2, column 1, with left set back to 0.
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            lineHeight = child.getMeasuredHeight();

            lineWidth += childWidth + leftMargin + rightMargin;
            // The test is >=, so a row that exactly fills the width also wraps. The first child
            // never wraps, even when it is wider than the row.
            if (lineWidth >= availableWidth) {
                // Each wrap counts one row beyond the first. With maxLines 0 (the single-line
                // setting), the first wrap already goes past the cap.
                if (commentLine && i > 0) {
                    lineCount++;
                    if (lineCount > maxLines) {
                        // Children are removed from the last index down to i, so the indices still
                        // to be removed do not shift while the loop runs.
                        for (int j = childrenCount - 1; j >= i; j--) {
                            try {
                                removeView(getChildAt(j));
                                childrenRemoved = true;
                            } catch (IllegalArgumentException exception) {
                                AppLog.error("AutoWrapLinearLayout", "AutoWrapLinearLayout remove exception"
                                    + exception.getMessage());
                            }
                        }
                        // Leaves the loop after trimming; totalHeight then uses the height of the
                        // last child kept.
                        lineHeight = getChildAt(i - 1).getMeasuredHeight();
                        break;
                    }
                }
                if (i > 0) {
                    // The next row's offset uses the height of the last child on the previous row,
                    // not the tallest child on that row.
                    previousLineHeight = getChildAt(i - 1).getMeasuredHeight();
                    childWidth = child.getMeasuredWidth();
                    lineHeight = child.getMeasuredHeight();
                    top += topMargin + previousLineHeight + bottomMargin;

                    lineWidth = childWidth + leftMargin + rightMargin;
                    lineNumber++;
                    columnIndex = 1;
                    left = 0;
                }
            }

            // left and top count from the content origin, so the padding and the child's leading
            // margins are added here.
            int cl = left + leftMargin + paddingLeft;
            int ct = top + topMargin + paddingTop;

            // Each child is recorded at its index with a 1-based row and column; the arrays are
            // sized in relayoutChildren.
            lineNumbers[i] = lineNumber;
            columnIndexes[i] = columnIndex++;

            // Each child gets its own measured height; lineHeight was set to this child's height
            // at the top of the loop.
            child.layout(cl, ct, cl + childWidth, ct + lineHeight);
            left += childWidth + leftMargin + rightMargin;
        }
        // lineHeight here is the height of the last child placed. With no children the loop does
        // not run, so the height is only padding plus margins.
        totalHeight = top + paddingTop + topMargin + lineHeight + bottomMargin + paddingBottom;
        if (commentLineListener != null && maxLines == 1) {
            commentLineListener.setVisibility(childrenRemoved);
        }
    }

    /**
     * Resets the row count and the row and column arrays before each pass. maxWidth must be set
     * first: if it is 0, availableWidth is negative and every child after the first goes on a row
     * of its own.
     */
    public void relayoutChildren() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        int availableWidth = maxWidth - left - right;

        int top2 = 0;
        int left2 = 0;

        lineCount = 0;
        int childrenCount = getChildCount();
        lineNumbers = new int[childrenCount];
        columnIndexes = new int[childrenCount];

        layoutChildren(left, top, bottom, availableWidth, left2, top2, 0, childrenCount, 0, 1, 1);
    }

    /**
     * 设置右边距
     *
     * @param margin int
     */
    public void setRightMargin(int margin) {
        rightMargin = margin;
    }

    /**
     * Does nothing; children already got their positions in onMeasure through relayoutChildren.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getmWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            if (childView == null) {
                continue;
            }
            // Each child is measured UNSPECIFIED, so it reports its natural size and the wrap
            // logic alone decides the rows.
            childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        relayoutChildren();

        // The wrap width itself is the desired width, and the computed totalHeight is the desired
        // height; both are reconciled with the parent's specs.
        width = resolveSize(maxWidth, widthMeasureSpec);
        height = resolveSize(totalHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * 设置标识 true - 表示限制行数，false - 表示不限制行数
     *
     * @param commentLine boolean
     */
    public void setCommentLine(boolean commentLine) {
        this.commentLine = commentLine;
    }

    /**
     * 设置CommentLineListener
     *
     * @param commentLineListener CommentLineListener
     */
    public void setCommentLineListener(CommentLineListener commentLineListener) {
        this.commentLineListener = commentLineListener;
    }

    /**
     * 设置最大行数
     *
     * @param maxLines int
     */
    public void setMaxLines(int maxLines) {
        // Example: setMaxLines(3) stores 2, which allows two wraps after the first row. A value of
        // 1 or less turns the cap on but keeps the old maxLines, which is 0 by default and gives a
        // single row.
        this.commentLine = true;

        // 只记录首行之外的行数，小于等于1时保持原值
        if (maxLines > 1) {
            this.maxLines = maxLines - 1;
        }
    }

    /**
     * 设置单行显示标识
     */
    public void setSingleLine() {
        // With maxLines 0, the first child that would wrap and every child after it are removed.
        this.commentLine = true;
        this.maxLines = 0;
    }

    /**
     * 恢复状态
     */
    public void setViewStatus() {
        // Must be called before content is laid out again, because childrenRemoved is only ever
        // set to true during layout and never cleared there.
        childrenRemoved = false;
    }

    /**
     * 通知是否有子控件因行数限制被移除
     */
    public interface CommentLineListener {
        /**
         * setVisibility
         *
         * @param visible boolean
         */
        void setVisibility(boolean visible);
    }
}
