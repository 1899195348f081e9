/*
 * Lays out visible children in a grid of columnCount equal-width columns separated by spacing,
 * ignoring LinearLayout's own orientation logic. onMeasure computes the shared column width,
 * measures each visible child, and stores rowHeight and visibleCount. onLayout depends on those
 * stored values to place each child by its index among visible children only. When
 * isLastChildStretched is set and the last visible child is alone in its row, it spans the full
 * width. Spacing is held in dp and converted to px on every pass.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.LayoutSizeUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 内容定宽高自适应布局
 *
 */
public class AutoLayout extends LinearLayout {
    /**
     * 默认列数
     */
    public int columnCount = 2;
    /**
     * 子控件修正宽度
     */
    public int childWidth;
    /**
     * 子控件高度
     */
    public int rowHeight;
    /**
     * 控件有效数量
     */
    public int visibleCount;
    /**
     * 间隔
     */
    public int spacing;
    /**
     * 最后一个控件是否拉伸
     */
    public boolean isLastChildStretched = false;

    public AutoLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if ((context == null) || (attrs == null)) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoLayout);
        // Defaults to 8 dp when the attribute is absent; if attrs is null this never runs and
        // spacing stays 0.
        spacing = ta.getInt(R.styleable.AutoLayout_spaceValue, 8);
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Guards the modulo arithmetic below against a zero or negative column count.
        if (columnCount <= 0) {
            return;
        }
        // A stretched last child extends to this right edge.
        int parentWidth = getMeasuredWidth();
        // 根据dp计算px
        int pySpacing = LayoutSizeUtil.dpToPxFor(getContext(), spacing);
        int childTop = 0;
        int row = 0;

        // Places only visible children, each at its position among the visible children.
        int i = -1;
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            if ((child == null) || (child.getVisibility() != VISIBLE)) {
                continue;
            }
            i++;
            // 是否是第一个？否则根据换行管理topMargin
            if ((i != 0) && (i % columnCount == 0)) {
                row++;
                childTop = row * rowHeight + row * pySpacing;
            }
            // 是否是最后一个？如果是就铺满整行，否或则就按照统一样式
            if (isLastChildStretched && (i == visibleCount - 1) && (i % columnCount == 0)) {
                child.layout(childWidth * (i % columnCount) + (i % columnCount) * pySpacing,
                    childTop, parentWidth, childTop + child.getMeasuredHeight());
            } else {
                int left = childWidth * (i % columnCount) + (i % columnCount) * pySpacing;
                child.layout(left, childTop, left + childWidth, childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (columnCount <= 0) {
            return;
        }
        int maxHeight = 0;

        int count = getChildCount();
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 根据dp计算px
        int pySpacing = LayoutSizeUtil.dpToPxFor(getContext(), spacing);

        // Example: a 300 px parent with 2 columns and 8 px spacing gives (300 - 8) / 2 = 146 px
        // per column; integer division drops any remainder.
        childWidth = (parentWidth - (columnCount - 1) * pySpacing) / columnCount;

        visibleCount = 0;
        View lastVisibleChild = null;
        for (int i = 0; i < count; i++) {
            if ((getChildAt(i) != null) && (getChildAt(i).getVisibility() == VISIBLE)) {
                visibleCount++;
                lastVisibleChild = getChildAt(i);
                // Each visible child is forced to exactly the column width, while its height
                // follows the parent's height spec.
                measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }
        // 如果是最后一个就满铺充满父控件: the last visible child, by its visible index as in onLayout.
        if (isLastChildStretched && (lastVisibleChild != null) && ((visibleCount - 1) % columnCount == 0)) {
            // Re-measures the lone last child against the parent's full width spec, to match the
            // full-width bounds it gets in onLayout.
            measureChild(lastVisibleChild, widthMeasureSpec, heightMeasureSpec);
        }
        // Row height is the tallest of the visible children, or 0 if there are none.
        for (int i = 0; i < count; i++) {
            if ((getChildAt(i) == null) || (getChildAt(i).getVisibility() != VISIBLE)) {
                continue;
            }
            int thisMax = getChildAt(i).getMeasuredHeight();
            // 找到最高的
            if (maxHeight < thisMax) {
                maxHeight = thisMax;
            }
        }
        // Every row uses this one height when onLayout computes row tops, so shorter children
        // leave space beneath them.
        rowHeight = maxHeight;

        // 如果是精确值，直接使用外界给定的高度
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(parentWidth, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            // 计算出所有的childView的高度
            int rowCount = TypeConverter.doubleToInt(Math.ceil(((float) visibleCount) / TypeConverter.intToFloat(columnCount)));
            // Example: 5 visible children in 2 columns give ceil(2.5) = 3 rows; with maxHeight 40
            // and 8 px spacing the height is 40 * 3 + 8 * 2 = 136.
            int height = maxHeight * rowCount + pySpacing * Math.max(rowCount - 1, 0);
            setMeasuredDimension(parentWidth, height);
        }
    }

    public void setCount(int count) {
        // Values below 2 are ignored and columnCount keeps its previous value, so one column
        // cannot be set here.
        if (count < 2) {
            return;
        }
        columnCount = count;
        requestLayout();
    }

    public void setLastChildStretched(boolean isStretch) {
        // No requestLayout here, so the change shows on the next measure and layout pass.
        isLastChildStretched = isStretch;
    }
}
