/*
 * Wrapping layout that places children in rows, left to right or right to left depending on the
 * app language. A new row starts when the next child would overflow the width, and rows are
 * separated by a fixed 8dp gap. onMeasure measures every child and replays the wrapping to size
 * the group. onLayout then picks layoutLtr or layoutRtl, which wrap again against the actual
 * bounds and place each child. Children whose layout params are not MarginLayoutParams are skipped
 * in every pass.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

/**
 * 自定义控件。可以自动换行的LinerLayout
 *
 */
public class FlexTagCheckGroup extends LinearLayout {
    public static final String TAG = FlexTagCheckGroup.class.getSimpleName();

    /**
     * Written during onMeasure: before each child is examined, it takes the running width result
     * as it stood.
     */
    public int maxRowWidth;

    /**
     * 自定义控件构造方法
     *
     * @param context 上下文
     */
    public FlexTagCheckGroup(Context context) {
        super(context);
    }

    /**
     * 自定义控件构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public FlexTagCheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places children leftwards from the right edge, with nextValidX as the width already used
     * from that edge. For example, with a width of 300, right padding 10 and a first child 50 wide
     * with left margin 5, the child spans 235 to 285 and nextValidX becomes 65.
     */
    public final void layoutRtl(int left, int right) {
        int childCount = getChildCount();
        // 下一个子元素可以从x轴开始的起点
        int nextValidX = getPaddingRight();
        int nextValidY = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // A child without margin params is logged as an error and left unplaced.
            if (!(params instanceof MarginLayoutParams)) {
                LogUtil.errorWithFile(true, TAG, "child is invalid");
                continue;
            }

            // Zeroing the margin writes into the child's own params, so the change also holds in
            // later measure passes.
            MarginLayoutParams lp = (MarginLayoutParams) params;
            if (i == 0) {
                // 第一个元素的右边不用加Margin
                lp.rightMargin = 0;
            }
            //  控件的总宽度=左间距+自身宽度+右间距+左内补白+右内补白
            int childTotalWidth = nextValidX + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft();
            // 判断是否要换行
            if (childTotalWidth > (right - left)) {
                // 换行新的一行横坐标从最左边开始还需要加上左间距，y则累加上一行的高度和固定的默认8dp
                nextValidX = getPaddingRight();
                // At this point lineHeight still holds the tallest child of the row just closed,
                // so the new row starts below it.
                nextValidY += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                // 只有换行了行高才只有自身高度,否则为当前行的最大高度
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            // 开始布局放置,y=y+topMargin
            int left1 = (right - left) - nextValidX - lp.rightMargin - child.getMeasuredWidth() - lp.leftMargin;
            int top = nextValidY + lp.topMargin;
            // The child's right edge lands at the width minus nextValidX and both margins.
            child.layout(left1, top, left1 + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            // 布局完成后，要将下个可用X，更新，累加当前
            nextValidX += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    /**
     * Places children rightwards from the left padding. The wrap test also counts the right
     * padding, so a child that would run into it moves to a new row.
     */
    public final void layoutLtr(int left, int right) {
        int childCount = getChildCount();
        // 下一个子元素可以从x轴开始的起点
        int nextValidX = getPaddingLeft();
        int nextValidY = getPaddingTop();
        // 当前行的高度，最大高度
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (nextValidX + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > (
                right - left)) {
                // 换行新的一行横坐标从最左边开始还需要加上左间距，y则累加上一行的高度和固定的默认8dp
                nextValidX = getPaddingLeft();
                nextValidY += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                // 只有换行了行高才只有自身高度,否则为当前行的最大高度
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            // 开始布局放置,y=y+topMargin
            int l = nextValidX + lp.leftMargin;
            int top = nextValidY + lp.topMargin;
            child.layout(l, top, l + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            // 布局完成后，要将下个可用X，更新，累加当前
            nextValidX += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Direction follows the app language, not the view's layout direction. left and right are
        // parent coordinates, and the layout methods use only their difference as the available
        // width.
        if (LanguageUtil.isRtlLanguage()) {
            layoutRtl(left, right);
        } else {
            layoutLtr(left, right);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes the group by replaying the wrapping rule on measured children. For example, with
        // width 300, no padding and three children 120 wide with no margins, the first two share a
        // row (240) and the third wraps. The height is then two row heights plus one 8dp gap, plus
        // padding.
        int childCount = getChildCount();
        int widthResult = 0;
        int heightResult = 0;
        // 1、测量总高度
        // 每一行的高度
        int lineHeight = 0;
        // 每一行的宽度
        int lineWidthSum = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 测量 child
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxRowWidth = widthResult;
            // 控件的总宽度=自身宽度+左间距+右间距
            int childTotalWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Both paddings are charged against the spec size, the same test that layoutLtr
            // applies when placing children.
            if (lineWidthSum + childTotalWidth + getPaddingLeft() + getPaddingRight() > width) {
                // 大于总宽度，换行
                widthResult = Math.max(lineWidthSum, maxRowWidth);
                heightResult += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // 重新记录行的宽度
                lineWidthSum = childTotalWidth;
            } else {
                // 不换行
                lineWidthSum += childTotalWidth;
                // 取出最大的高度：即child的自身高度+上下间距
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // 判断是否是最后一行，最后一行要累加高度
            if (i == childCount - 1) {
                // Only the last child closes the final row, so that row's height is added without
                // a trailing gap.
                heightResult += lineHeight;
                widthResult = Math.max(lineWidthSum, maxRowWidth);
            }
        }

        widthResult = widthResult + getPaddingLeft() + getPaddingRight();
        heightResult = heightResult + getPaddingTop() + getPaddingBottom();

        // 获取宽度的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高度的模式和大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 要进行最终的测量宽度和高度
        int measureWidth;
        int measureHeight;

        // Any mode other than EXACTLY uses the computed content size plus padding.
        if (widthMode == MeasureSpec.EXACTLY) {
            // 明确指定了尺寸
            measureWidth = widthSize;
        } else {
            measureWidth = widthResult;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // 明确指定了尺寸
            measureHeight = heightSize;
        } else {
            measureHeight = heightResult;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }
}
