/*
 * Grid view that can size its height to its whole content and can equalize row heights. When
 * fixHeight is set, onMeasure replaces the measured height with padding plus one height per row
 * plus vertical spacing between rows, measuring fresh item views from the adapter. When sameHeight
 * is true the first item of each row stands for the row; when false the tallest item is used, and
 * after each layout the visible children of every row get that height as their minimum height.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可按子项高度测量自身高度的GridView
 */
public class CustomGridView extends GridView {

    public boolean sameHeight = true;

    public boolean fixHeight = false;

    /**
     * Holds the last height MeasureSpec passed to onMeasure, not a pixel height; applySameHeight
     * measures children against it.
     */
    public int measuredHeight;

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置是否根据子项高度测量控件高度
     *
     * @param fixHeight 是否根据子项高度测量控件高度
     */
    public void setFixHeight(boolean fixHeight) {
        this.fixHeight = fixHeight;
    }

    /**
     * 设置是否需要设置相同的大小
     *
     * @param sameHeight 是否需要设置相同的大小
     */
    public void setSameHeight(boolean sameHeight) {
        this.sameHeight = sameHeight;
    }

    /**
     * 测量单个子项的高度
     *
     * @param position 子项的位置
     * @param targetHeight 目标高度
     * @return 测量后的高度
     */
    public final int measureChildHeight(int position, int targetHeight) {
        Adapter adapter = getAdapter();
        // Builds a fresh item view with no convertView, only for measuring; it is not added to the
        // grid.
        View itemView = adapter.getView(position, null, this);
        if (itemView == null) {
            return 0;
        }
        AbsListView.LayoutParams params = null;
        if (itemView.getLayoutParams() instanceof AbsListView.LayoutParams) {
            params = (AbsListView.LayoutParams) itemView.getLayoutParams();
        }
        // Items without list layout params get the grid's defaults attached so their width and
        // height rules can be read.
        if (params == null) {
            ViewGroup.LayoutParams pm = generateDefaultLayoutParams();
            if (pm instanceof AbsListView.LayoutParams) {
                params = (AbsListView.LayoutParams) pm;
                itemView.setLayoutParams(params);
            } else {
                return 0;
            }
        }
        // The item gets exactly the column width and an unspecified height carrying the size from
        // targetHeight, so it reports its natural height.
        int heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(targetHeight), MeasureSpec.UNSPECIFIED);
        int width = MeasureSpec.makeMeasureSpec(getColumnWidth(), MeasureSpec.EXACTLY);
        int itemHeight = getChildMeasureSpec(heightSpec, 0, params.height);
        int itemMeasureSpec = getChildMeasureSpec(width, 0, params.width);
        itemView.measure(itemMeasureSpec, itemHeight);
        return itemView.getMeasuredHeight();
    }

    /**
     * 计算每一行子项最大高度
     *
     * @param rowIndex 本行第一个子项的位置
     * @param childCount 子项数量
     * @param columnCount 列数
     * @param maxHeight 测量高度
     * @return 本行最大高度
     */
    public final int maxChildHeight(int rowIndex, int childCount, int columnCount, int maxHeight) {
        int rowMaxHeight = 0;
        // Stops at the row end or the last item: with 7 items and 3 columns, the row starting at 6
        // measures only item 6. An empty range returns 0.
        for (int i = rowIndex; i < rowIndex + columnCount && i < childCount; ++i) {
            int itemHeight = measureChildHeight(i, maxHeight);
            if (itemHeight > rowMaxHeight) {
                rowMaxHeight = itemHeight;
            }
        }
        return rowMaxHeight;
    }

    /**
     * 测量控件固定高度
     *
     * @param widthMeasureSpec 传给gridview的宽度测量值
     * @param heightMeasureSpec 传给gridview的高度测量值
     */
    public final void measureFixedHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int columnCount = getNumColumns();
        int verticalSpacing = getVerticalSpacing();
        int rowIndex = 0;
        int gridHeight = getPaddingBottom() + getPaddingTop();
        // A negative count or column count leaves the superclass measurement in place.
        if (count < 0 || columnCount < 0) {
            return;
        }
        // Spacing is added only between rows: 7 items in 3 columns make rows at 0, 3 and 6, so
        // three row heights and two spacings. With no items the height is just the vertical
        // padding.
        while (rowIndex < count) {
            int maxChildHeight = sameHeight ? measureChildHeight(rowIndex, heightMeasureSpec)
                    : maxChildHeight(rowIndex, count, columnCount, heightMeasureSpec);
            gridHeight += maxChildHeight;
            rowIndex += columnCount;
            if (rowIndex < count) {
                gridHeight += verticalSpacing;
            }
        }
        // The width is the spec size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), gridHeight);
    }

    public final void applyMinHeight(int rowIndex, int childCount, int columnCount, int height) {
        for (int i = rowIndex; i < rowIndex + columnCount && i < childCount; ++i) {
            // getChildAt indexes visible children only, hence the shift by the first visible
            // position: position 7 with first visible 6 uses child 1. Positions not on screen give
            // null and are skipped.
            View view = getChildAt(i - getFirstVisiblePosition());
            if (view == null || view.getHeight() == height) {
                continue;
            }
            view.setMinimumHeight(height);
        }
    }

    public final void applySameHeight() {
        ListAdapter listAdapter = getAdapter();
        int columnCount = getNumColumns();
        int count = getCount();
        // Needs an adapter, at least one item and a positive column count.
        if (listAdapter == null || count <= 0 || columnCount <= 0) {
            return;
        }
        for (int indexColumCount = 0; indexColumCount < count; indexColumCount = indexColumCount + columnCount) {
            int maxHeight = maxChildHeight(indexColumCount, count, columnCount, measuredHeight);
            if (maxHeight < 0) {
                continue;
            }
            applyMinHeight(indexColumCount, count, columnCount, maxHeight);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Equalizing runs after the superclass has laid out the children, and only in tallest-item
        // mode.
        if (!sameHeight) {
            applySameHeight();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Saved before the fixed-height pass so applySameHeight can reuse the same spec during
        // layout.
        measuredHeight = heightMeasureSpec;
        if (fixHeight) {
            measureFixedHeight(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
