/*
 * Shows a list of words as single-line text tags that flow left to right and wrap to a new line
 * when the next tag would run past the available width. addViews replaces all children with new
 * tags. onMeasure applies the wrap rule to size the group, and onLayout repeats the same rule to
 * place each child. Both use one spacing value between tags and between lines, and both skip GONE
 * children.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 闹钟搜索历史的流式布局：每个词一个文本标签，一行放不下时换到下一行
 *
 */
public class FlowContentLayout extends ViewGroup {
    // 标签之间的间距，单位dp
    private static final int ITEM_SPACING_DP = 8;

    // 标签内边距，单位dp
    private static final int ITEM_PADDING_DP = 6;

    /**
     * Gap in pixels, used both between tags on one line and between lines.
     */
    private final int mSpacing;

    private final int mPadding;

    public FlowContentLayout(Context context) {
        this(context, null);
    }

    public FlowContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dpToPx(ITEM_SPACING_DP);
        mPadding = dpToPx(ITEM_PADDING_DP);
    }

    /**
     * 按顺序为每个词添加一个标签，已有的标签先清除
     *
     * @param textList 词列表
     */
    public void addViews(List<String> textList) {
        removeAllViews();
        if (textList == null) {
            return;
        }
        for (String text : textList) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            // Horizontal padding is twice the vertical one; at 6dp and density 2 that gives 24px
            // left and right and 12px top and bottom.
            textView.setPadding(mPadding * 2, mPadding, mPadding * 2, mPadding);
            addView(textView);
        }
    }

    /**
     * 清除全部标签
     */
    public void clearViews() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every tag goes on one line.
        boolean isWidthBounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A tag that starts a line never wraps, so a tag wider than the line still sits alone
            // on its own line. Example: maxWidth 300, spacing 16 and tags of width 120:
            // 120+16+120=256 fits, but a third gives 256+16+120=392>300 and opens a new line.
            if (lineWidth > 0 && isWidthBounded && lineWidth + mSpacing + childWidth > maxWidth) {
                totalHeight += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line never triggers a wrap, so its height is added here together with the
        // vertical padding.
        totalHeight += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size under AT_MOST unless it exceeds the limit, and takes
        // the given size under EXACTLY.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
            resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxRight = right - left - getPaddingRight();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // childLeft already includes the spacing after the previous tag, so this test matches
            // the onMeasure rule whenever the laid-out width equals the measured one.
            if (childLeft > getPaddingLeft() && childLeft + childWidth > maxRight) {
                childLeft = getPaddingLeft();
                childTop += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            childLeft += childWidth + mSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * The cast truncates: 6dp at density 1.3 is 7.8 and becomes 7px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
