/*
 * A grid ViewGroup that places children row by row in a set number of columns, centers each child
 * in its cell, and can draw vertical divider lines between neighbors in a row. onMeasure takes the
 * width from the spec and the row count and row height from the children. onLayout uses these to
 * compute the column width, the divider count and each child's position, and onDraw reuses them
 * for the dividers. Unless left alignment is set, the last row spreads its children across the
 * full width instead of following the column grid.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 自定义 ViewGroup
 *
 */
public class CustomViewGroup extends ViewGroup {
    /**
     * 分割线距 childView 上下边缘的距离
     */
    private static final int EXTERNAL_NUM_PIX = 9;

    /**
     * 求 View 宽度一半时的除数
     */
    private static final float HALF_OF_VIEW_WIDTH = 2.0f;

    /**
     * 默认画笔宽度（dp）
     */
    private static final float DIP_TO_PX_NUM = 0.5f;

    /**
     * 画笔颜色
     */
    private static final int PAINT_COLOR = 0x1A000000;

    /**
     * The default column count used when the attribute is absent.
     */
    private static final int CHILD_VIEW_COUNT = 4;

    /**
     * child View 个数
     */
    private int mChildCount;

    /**
     * mColumn:属性值，表示多少列
     */
    private int mColumn;

    /**
     * 全部线条的个数
     */
    private int mTotalLineNum;

    /**
     * 画笔
     */
    private Paint mLinePaint;

    /**
     * 列宽
     */
    private float mWidthScale;

    /**
     * 画笔宽度
     */
    private float mLinePaintStrokeWidth;

    /**
     * 自定view宽度
     */
    private int mWidth;

    /**
     * 自定view高度
     */
    private int mHeight;

    /**
     * 每个 childView 的高度
     */
    private int mChildHeight;

    /**
     * childView 顶部间距
     */
    private float mChildViewMarginTop;

    /**
     * childView 底部部间距
     */
    private float mChildViewMarginBottom;

    /**
     * 左对齐标志位
     */
    private boolean mIsAlignLeft = false;

    /**
     * 每个 childView 之间的间距
     */
    private float mChildViewMarginEachOther;

    /**
     * 是否显示分割线
     */
    private boolean mIsBoundaryLineVisible;

    /**
     * 行数
     */
    private int mRow;

    public CustomViewGroup(Context context) {
        this(context, null);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read through the theme; missing margins default to 0 px and the stroke
        // width to 0.5 dp in pixels.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewGroup, defStyleAttr, 0);
        mLinePaintStrokeWidth = typedArray.getDimension(R.styleable.CustomViewGroup_linePaintStrokeWidth,
                DensityUtils.dipToPx(getContext(), DIP_TO_PX_NUM));
        mColumn = typedArray.getInteger(R.styleable.CustomViewGroup_column, CHILD_VIEW_COUNT);
        mChildViewMarginTop = typedArray
                .getDimension(R.styleable.CustomViewGroup_childViewMarginTop, DensityUtils.dipToPx(getContext(), 0));
        mChildViewMarginBottom = typedArray
                .getDimension(R.styleable.CustomViewGroup_childViewMarginBottom, DensityUtils.dipToPx(getContext(), 0));
        mChildViewMarginEachOther = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginEachOther,
                DensityUtils.dipToPx(getContext(), 0));
        typedArray.recycle();
        // ViewGroups skip onDraw by default; clearing this flag lets the divider lines be drawn.
        setWillNotDraw(false);
        initResource();
    }

    /**
     * 绘制分割线
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (mIsBoundaryLineVisible) {
            drawBoundaryLine(canvas);
        }
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        //计算总的线条数
        mTotalLineNum = (mRow - 1) * (mColumn - 1) + (mChildCount - (mRow - 1) * mColumn - 1);
        // With zero columns, the full width is used as a single cell, which avoids dividing by
        // zero.
        mWidthScale = mColumn == 0 ? mWidth : 1.0f * mWidth / mColumn;
        for (int i = 1; i <= mRow; i++) {
            measureAllChildView(i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        mChildCount = getChildCount();
        if (mChildCount > 0) {
            // Rows round up: with 4 columns, 1 to 4 children make 1 row and 5 to 8 make 2; zero
            // columns forces a single row.
            mRow = mColumn == 0 ? 1 : (mChildCount - 1) / mColumn + 1;
            // Every row uses the first child's measured height, so children of other heights are
            // laid out at this height.
            mChildHeight = getChildAt(0).getMeasuredHeight();
        } else {
            mRow = 1;
            mChildHeight = 0;
        }
        // Example: row height 40, 2 rows, spacing 8, and top and bottom margins of 10 give 80 + 8
        // + 20 = 108.
        mHeight = (int) (mChildHeight * mRow + (mRow - 1) * mChildViewMarginEachOther + mChildViewMarginTop
                + mChildViewMarginBottom);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 设置对齐方式
     *
     * @param isAlignLeft 对齐方式
     */
    public void setAlignLeft(boolean isAlignLeft) {
        // This setter and the ones below only store the value, which is used on the next measure,
        // layout or draw pass.
        mIsAlignLeft = isAlignLeft;
    }

    /**
     * 设置线条是否可见
     *
     * @param isBoundaryLineVisible 是否可见
     */
    public void setBoundaryLineVisible(boolean isBoundaryLineVisible) {
        mIsBoundaryLineVisible = isBoundaryLineVisible;
    }

    /**
     * 设置间距
     *
     * @param childViewMarginTop      与顶部间距
     * @param childViewMarginBottom   与底部间距
     * @param childViewMarginEachOthe 每个 childView 之间的间距
     */
    public void setChildViewMarginValues(float childViewMarginTop, float childViewMarginBottom,
            float childViewMarginEachOthe) {
        this.mChildViewMarginTop = childViewMarginTop;
        this.mChildViewMarginEachOther = childViewMarginEachOthe;
        this.mChildViewMarginBottom = childViewMarginBottom;
    }

    /**
     * 设置列
     *
     * @param column 数量
     */
    public void setColumn(int column) {
        this.mColumn = column;
    }

    private void drawBoundaryLine(Canvas canvas) {
        for (int i = 1; i <= mRow; i++) {
            startDrawLine(canvas, i);
        }
    }

    private void initResource() {
        mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(mLinePaintStrokeWidth);
        mLinePaint.setColor(PAINT_COLOR);
    }

    private void measureAllChildView(int row) {
        for (int i = 1; i <= mColumn; i++) {
            // Children are indexed row by row: row 2, column 1 with 4 columns is index 4. Indexes
            // past the last child are skipped.
            int index = (row - 1) * mColumn + i - 1; // childIndex
            if (index < mChildCount) {
                View childView = getChildAt(index);
                int measuredWidth = childView.getMeasuredWidth();
                int childCountInOneRow =
                        mChildCount - (row - 1) * mColumn; // Number of elements in the current row
                final float mHalfOfViewWidth = 0.5f;
                // This centers the child in its cell: with width 400 and 4 columns the cell is 100
                // wide, so column 1 with a 60-wide child starts at 50 - 30 = 20.
                int childViewLeft = (int) (((i - mHalfOfViewWidth) * mWidthScale) - measuredWidth / HALF_OF_VIEW_WIDTH);
                // Only in the last row does the remaining child count act as the divisor; there,
                // with width 400 and 2 children, column 1 is centered at 100 and starts at 70.
                if (row == mRow && !mIsAlignLeft && childCountInOneRow != 0) { // if is last row && not align left
                    // give each child View extra width
                    childViewLeft = (int) (((i - mHalfOfViewWidth) * (mWidth * 1.0f / childCountInOneRow))
                            - measuredWidth / HALF_OF_VIEW_WIDTH);
                }
                int childViewRight = childViewLeft + measuredWidth;
                // Rows are stacked below the top margin, adding one row height plus spacing for
                // each earlier row.
                int childViewTop = (int) (mChildViewMarginTop + (row - 1) * (mChildHeight + mChildViewMarginEachOther));
                int childViewBottom = childViewTop + mChildHeight;
                childView.layout(childViewLeft, childViewTop, childViewRight, childViewBottom);
            }
        }
    }

    private void startDrawLine(Canvas canvas, int row) {
        for (int i = 1; i <= mColumn - 1; i++) {
            // Lines are numbered row by row, with mColumn - 1 lines per row; any number past
            // mTotalLineNum falls beside a cell with no child and is skipped.
            if ((row - 1) * (mColumn - 1) + i <= mTotalLineNum) {
                int childCountInOneRow = mChildCount - (mRow - 1) * mColumn; // Number of elements in the last row
                int startX = (int) (i * mWidthScale);
                // In the last row without left alignment, divider i sits at i times the width
                // divided by the row's child count, which matches the spread child layout; with
                // width 400 and 2 children it sits at 200.
                if (row == mRow && !mIsAlignLeft && childCountInOneRow != 0) { // if is last row && not align left
                    // give each child View extra width
                    startX = (int) (i * (mWidth * 1.0f / childCountInOneRow));
                }
                int startY = (int) (mChildViewMarginTop + (row - 1) * (mChildHeight + mChildViewMarginEachOther));
                int stopX = startX;
                int stopY = startY + mChildHeight;
                // Each line is vertical and inset by 9 px from the top and bottom edges of the
                // row.
                canvas.drawLine(startX, startY + EXTERNAL_NUM_PIX, stopX, stopY - EXTERNAL_NUM_PIX, mLinePaint);
            }
        }
    }
}
