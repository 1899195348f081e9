/*
 * Arranges child views left to right in rows, and starts a new row when the next child would cross
 * the right edge, with itemSpacing between items and lineSpacing between rows. onMeasure and
 * onLayout walk the children in the same order with the same wrapping rule. Measure must run
 * before layout, because onLayout relies on the child sizes that measureChild sets in onMeasure.
 * Both skip GONE children and count margins. onLayout uses start and end margins and mirrors
 * positions for right-to-left layouts, while onMeasure uses left and right margins.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import cafebabe.DensityUtils;

import com.huawei.smarthome.jalnero.R;

/**
 * 自定义流式布局，能容多个TextView在一行内显示但不成功时会折行显示
 *
 */
public class CustomFlowLayout extends ViewGroup {
    /**
     * Horizontal gap in pixels added after every placed child, including the last one in a row;
     * read from the itemSpacing attribute and defaults to 8dp.
     */
    public int itemSpacing;
    /**
     * Vertical gap in pixels between the bottom of the previous child and the top of a new row;
     * defaults to 8dp.
     */
    public int lineSpacing;

    public CustomFlowLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * The other constructors all lead into the three-argument constructor, which calls this, so
     * both spacings are set before any measure pass; values must be read before recycle returns
     * the TypedArray.
     */
    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomFlowLayout, 0, 0);
        lineSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomFlowLayout_lineSpacing,
            DensityUtils.dipToPx(8.0F, context));
        itemSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomFlowLayout_itemSpacing,
            DensityUtils.dipToPx(8.0F, context));
        typedArray.recycle();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        final int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        final int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int paddingTop = getPaddingTop();
        // Right boundary of the content area in this view's own coordinates; a child whose right
        // edge would pass it starts a new row.
        int actualRight = right - left - paddingEnd;
        int currentX = paddingStart;
        int currentY = paddingTop;
        // 上一个已布局子控件的底部位置
        int lastBottom = paddingTop;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int start = 0;
            int end = 0;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
                start = MarginLayoutParamsCompat.getMarginStart(mlp);
                end = MarginLayoutParamsCompat.getMarginEnd(mlp);
            }
            // 当前行放不下时换行，新行从上一个子控件底部加行间距开始
            if (currentX + start + child.getMeasuredWidth() > actualRight) {
                currentX = paddingStart;
                // lastBottom is the bottom of the child placed just before, so in a row of mixed
                // heights the next row begins below that child, not below the tallest one.
                currentY = lastBottom + lineSpacing;
            }
            int childLeft = currentX + start;
            int childRight = childLeft + child.getMeasuredWidth();
            int childBottom = currentY + child.getMeasuredHeight();
            int childTop = currentY;
            lastBottom = childBottom;
            // Mirrors the position around the view width. Example: view width 300, currentX 10,
            // start 4, width 50 gives left 236 and right 286.
            if (isRtl) {
                int rtlLeft = right - left - childRight;
                childRight = right - left - currentX - start;
                childLeft = rtlLeft;
            }
            child.layout(childLeft, childTop, childRight, childBottom);
            // Advances past this child's width, both margins and itemSpacing; the next child's
            // start margin is added separately when it is placed.
            currentX += child.getMeasuredWidth() + (start + end) + itemSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED width means no limit, so every child fits on one row and the measured
        // width becomes the length of that row.
        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            widthSize = Integer.MAX_VALUE;
        }
        int actualWidth = widthSize;
        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();
        // 上一个已测量子控件的底部位置
        int lastBottom = currentY;
        // Example: width 250 with 10px padding on each side gives actualRight 240; children 100px
        // wide with 8px spacing occupy 10-110 and 118-218, and a third one, starting at 326,
        // wraps.
        int actualRight = actualWidth - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            // measureChild gives each child this view's specs minus padding, and sets the measured
            // sizes used below and in onLayout.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int start = 0;
            int end = 0;
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
                start = mlp.leftMargin;
                end = mlp.rightMargin;
            }
            // 当前行放不下时换行，新行从上一个子控件底部加行间距开始
            if (currentX + start + child.getMeasuredWidth() > actualRight) {
                currentX = getPaddingLeft();
                currentY = lastBottom + lineSpacing;
            }
            int childTempRight = currentX + start + child.getMeasuredWidth();
            lastBottom = currentY + child.getMeasuredHeight();
            // The furthest row end seen so far, counting the start margin but not the spacing,
            // becomes the content width.
            measuredWidth = Math.max(measuredWidth, childTempRight);
            currentX += start + end + child.getMeasuredWidth() + itemSpacing;
            // Only the end margin of the child at the final index is added to the width; if that
            // child is GONE, the loop skipped it and no end margin is added.
            if (i == getChildCount() - 1) {
                measuredWidth += end;
            }
        }
        // Padding is added after the loop, so the height is the bottom of the last measured child
        // plus the bottom padding.
        measuredWidth += getPaddingRight();
        lastBottom += getPaddingBottom();
        int finalWidth = measuredWidth;
        int finalHeight = lastBottom;
        // EXACTLY takes the parent's width, AT_MOST caps the content width at the parent's width,
        // and UNSPECIFIED keeps the content width; height follows the same rule below.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                finalWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                finalWidth = Math.min(measuredWidth, widthSize);
                break;
            default:
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                finalHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                finalHeight = Math.min(finalHeight, heightSize);
                break;
            default:
                break;
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }
}
