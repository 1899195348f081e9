/*
 * RadioGroup whose children wrap into rows instead of one line, by the same rules as
 * FlexTagCheckGroup. onMeasure measures all children and replays the wrapping, with an 8dp gap
 * between rows, to size the group. onLayout picks layoutLtr or layoutRtl from the app language and
 * places each child. Only sizing and positioning are replaced here; checked-state handling is
 * inherited from RadioGroup unchanged.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

/**
 * 自定义LinearLayout，可以自动排版
 *
 */
public class FrequencyRadioGroup extends RadioGroup {
    public static final String TAG = FrequencyRadioGroup.class.getSimpleName();

    /**
     * Written during onMeasure: before each child is examined, it takes the running width result
     * as it stood.
     */
    public int maxRowWidth;

    public FrequencyRadioGroup(Context context) {
        super(context);
    }

    public FrequencyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places children leftwards from the right edge, with nextValidX as the width already used
     * from that edge. For example, with a width of 400, right padding 0 and a first child 80 wide
     * with left margin 8, the child spans 312 to 392 and nextValidX becomes 88.
     */
    public final void layoutRtl(int left, int right) {
        int childCount = getChildCount();
        // next x in child
        int nextValidX = getPaddingRight();
        int nextValidY = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // A child without margin params is logged as an error and not placed.
            if (!(params instanceof MarginLayoutParams)) {
                LogUtil.errorWithFile(true, TAG, "child is invalid");
                continue;
            }

            // Zeroing the first child's margin writes into its own params, so later measure passes
            // see 0 as well.
            MarginLayoutParams lp = (MarginLayoutParams) params;
            if (i == 0) {
                // first item: no right margin
                lp.rightMargin = 0;
            }
            int childWidth = nextValidX + lp.leftMargin + child.getMeasuredWidth()
                    + lp.rightMargin + getPaddingLeft();
            if (childWidth > (right - left)) {
                // wrap line
                nextValidX = getPaddingRight();
                // The new row starts below the tallest child of the row just closed, plus the 8dp
                // gap converted for the app's display.
                nextValidY += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            int left1 = (right - left) - nextValidX - lp.rightMargin - child.getMeasuredWidth() - lp.leftMargin;
            int top = nextValidY + lp.topMargin;
            child.layout(left1, top, left1 + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            nextValidX += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    /**
     * Places children rightwards from the left padding. The wrap test counts the right padding, so
     * a child that would run into it moves to a new row.
     */
    public final void layoutLtr(int left, int right) {
        int childCount = getChildCount();
        // next x in child
        int nextValidX = getPaddingLeft();
        int nextValidY = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (nextValidX + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight()
                    > (right - left)) {
                // wrap line
                nextValidX = getPaddingLeft();
                nextValidY += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            // layout child
            int l = nextValidX + lp.leftMargin;
            int top = nextValidY + lp.topMargin;
            child.layout(l, top, l + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            // update next available x
            nextValidX += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Direction follows the app language, not the view's layout direction. Only right minus
        // left is used, as the available width.
        if (LanguageUtil.isRtlLanguage()) {
            layoutRtl(left, right);
        } else {
            layoutLtr(left, right);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int heightResult = 0;
        int lineHeight = 0;
        int lineWidthSum = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthResult = 0;
        // measure child
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxRowWidth = widthResult;
            // child width
            int childTotalWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Both paddings are charged against the spec size, matching the test in layoutLtr.
            if (lineWidthSum + childTotalWidth + getPaddingLeft() + getPaddingRight() > width) {
                // start a newline
                widthResult = Math.max(lineWidthSum, maxRowWidth);
                heightResult += lineHeight + LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 8.0F);
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                lineWidthSum = childTotalWidth;
            } else {
                lineWidthSum += childTotalWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // last line
            if (i == childCount - 1) {
                // The final row's height is added here, without a trailing gap.
                heightResult += lineHeight;
                widthResult = Math.max(lineWidthSum, maxRowWidth);
            }
        }

        widthResult = widthResult + getPaddingLeft() + getPaddingRight();
        heightResult = heightResult + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth;
        int measureHeight;

        // Any mode other than EXACTLY falls back to the computed content size plus padding.
        if (widthMode == MeasureSpec.EXACTLY) {
            measureWidth = widthSize;
        } else {
            measureWidth = widthResult;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measureHeight = heightSize;
        } else {
            measureHeight = heightResult;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }
}
