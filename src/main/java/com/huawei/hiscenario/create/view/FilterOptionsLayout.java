/*
 * Lays out filter toggle buttons in rows of equal-width slots that wrap when the next slot would
 * cross the end edge, and turns a click into a single selection. itemWidth is fixed at
 * construction from the screen width and a column count of 10, 8 or 4, chosen by screen type.
 * onMeasure and onLayout walk the children with the same wrap rule; the first sizes the view and
 * the second places the children, mirrored for right-to-left layouts. addItems rebuilds the
 * children from FilterItem data with each item's id as the button tag, and itemClickListener uses
 * that tag to uncheck other buttons and report the choice.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.RadioButtonAccessibilityDelegate;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.uikit.hwtoggle.widget.HwToggleButton;

import java.util.ArrayList;
import java.util.List;

public class FilterOptionsLayout extends ViewGroup {
    public static final int DEFAULT_LINE_SPACING = SizeUtils.dp2px(8.0F);
    public static final int DEFAULT_ITEM_SPACING = SizeUtils.dp2px(8.0F);

    /**
     * Padding assumed on each side of the screen when deriving itemWidth; it is not applied as
     * this view's own padding.
     */
    public static final int SIDE_PADDING = SizeUtils.dp2px(12.0F);

    public OnCheckedChangeListener onCheckedChangeListener;

    public int lineSpacing;
    public int itemSpacing;
    /**
     * Width in pixels of every slot, set by computeItemWidth; changing the spacing or the view's
     * size does not recompute it.
     */
    public int itemWidth;

    public FilterOptionsLayout(Context context) {
        this(context, null);
    }

    public FilterOptionsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterOptionsLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is set first because computeItemWidth reads itemSpacing; in the other order the
        // width would be computed with a spacing of 0.
        applyDefaultSpacing();
        computeItemWidth();
    }

    public FilterOptionsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaultSpacing();
        computeItemWidth();
    }

    public final void computeItemWidth() {
        AutoScreenColumn screenAdapter = new AutoScreenColumn(getContext());
        int screenWidthInPx = screenAdapter.getWidthInPx();
        int columnCount;
        if (screenAdapter.getScreenType() == ScreenType.SCREEN_PAD) {
            columnCount = 10;
        } else if (screenAdapter.getScreenType() == ScreenType.SCREEN_MATE_X){
            columnCount = 8;
        } else {
            columnCount = 4;
        }

        int itemSpacing = getItemSpacing();
        // If dp2px turns 12dp into 36 and 8dp into 24, a 1080px-wide phone gets (1080 - 72 - 3 *
        // 24) / 4 = 234px. The width comes from the whole screen, not from this view's width.
        int itemWidth = (screenWidthInPx - SIDE_PADDING * 2 - (columnCount - 1) * itemSpacing) / columnCount;
        this.itemWidth = itemWidth;
    }

    public final void applyDefaultSpacing() {
        lineSpacing = DEFAULT_LINE_SPACING;
        itemSpacing = DEFAULT_ITEM_SPACING;
    }

    /**
     * These factories hand out MarginLayoutParams, so inflated children and children added without
     * params carry margins that onMeasure and onLayout read.
     */
    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        // Start and end paddings swap under RTL so the wrap test below can work in start-to-end
        // terms.
        final int paddingStart = isRtl? getPaddingRight() : getPaddingLeft();
        final int paddingEnd = isRtl? getPaddingLeft() : getPaddingRight();
        final int paddingTop = getPaddingTop();

        // This is the end limit measured from the left edge, not a content width.
        final int layoutWidth = r - l - paddingEnd;
        int childL = paddingStart;
        int childT = paddingTop;
        // 上一个子视图的底部，换行时新行从这里开始
        int lastChildBottom = paddingTop;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int startMargin = 0;
            int endMargin = 0;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) params;
                startMargin = MarginLayoutParamsCompat.getMarginStart(mlp);
                endMargin = MarginLayoutParamsCompat.getMarginEnd(mlp);
            }

            // Wrap when the slot would pass the end limit; endMargin is not part of this test. The
            // new row starts lineSpacing below the child placed just before it.
            if (childL + startMargin + itemWidth > layoutWidth) {
                childL = paddingStart;
                childT = lastChildBottom + lineSpacing;
            }

            int tempChildL = childL + startMargin;
            int tempChildR = tempChildL + itemWidth;
            int tempChildB = childT + child.getMeasuredHeight();
            lastChildBottom = tempChildB;

            // Mirrors the slot horizontally. The slot is computed left-to-right first, then
            // flipped against the full view width.
            if (isRtl) {
                // Example: a width of 400, childL 12, startMargin 0 and itemWidth 100 give the
                // slot 12..112, which is mirrored to 288..388.
                tempChildL = r - l - tempChildR;
                tempChildR = r - l - childL - startMargin;
            }

            child.layout(tempChildL, childT, tempChildR, tempChildB);
            // The advance covers both margins, the slot and itemSpacing, the same step onMeasure
            // takes.
            childL += startMargin + endMargin + itemWidth + itemSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int outHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int outHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int outWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int outWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unbounded width, no row ever wraps.
        if (outWidthMode == MeasureSpec.UNSPECIFIED) {
            outWidthSize = Integer.MAX_VALUE;
        }

        int actualHeightSize = 0;
        int actualWidthSize = 0;

        // 当前行的顶部与已用高度（最后一个子视图的底部）
        int lineTop = getPaddingTop();
        int usedHeight = getPaddingTop();
        int curWidth = getPaddingLeft();
        int maxWidth = outWidthSize - getPaddingRight();
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int startMargin = 0;
            int endMargin = 0;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) params;
                startMargin = mlp.leftMargin;
                endMargin = mlp.rightMargin;
            }
            // This runs after measureChild, so the width written here is only used the next time
            // the child is measured.
            params.width = itemWidth - startMargin - endMargin;
            // With a content width of 1008px, no padding, itemWidth 234 and spacing 24, the fourth
            // item starts at 774 and ends at 1008, which fits; the fifth would start at 1032, so
            // it wraps.
            if (curWidth + startMargin + itemWidth > maxWidth) {
                curWidth = getPaddingLeft();
                lineTop = usedHeight + lineSpacing;
            }

            curWidth += startMargin + itemWidth;

            // Height follows the bottom of the last child handled, not the tallest child in the
            // last row.
            usedHeight = lineTop + child.getMeasuredHeight();
            if (curWidth > actualWidthSize) {
                actualWidthSize = curWidth;
            }

            curWidth += endMargin + itemSpacing;

            // Only the last index adds its end margin; if that child is GONE, the continue above
            // skips this step.
            if (i == childCount - 1) {
                actualWidthSize += endMargin;
            }
        }

        usedHeight += getPaddingBottom();
        actualWidthSize += getPaddingRight();
        // AT_MOST caps the content width, EXACTLY takes the given size, and UNSPECIFIED keeps the
        // content width.
        switch (outWidthMode) {
            case MeasureSpec.AT_MOST:
                actualWidthSize = Math.min(actualWidthSize, outWidthSize);
                break;
            case MeasureSpec.EXACTLY:
                actualWidthSize = outWidthSize;
                break;
            default:
                break;
        }

        switch (outHeightMode) {
            case MeasureSpec.AT_MOST:
                actualHeightSize = Math.min(usedHeight, outHeightSize);
                break;
            case MeasureSpec.EXACTLY:
                actualHeightSize = outHeightSize;
                break;
            default:
                actualHeightSize = usedHeight;
                break;
        }

        setMeasuredDimension(actualWidthSize, actualHeightSize);
    }
    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public final void addItems(Context context, List<FilterItem> filterItems) {
        // Removing first makes each call replace the previous items; an empty list leaves the view
        // with no children.
        removeAllViews();
        for (FilterItem filterItem : filterItems) {
            if (filterItem == null) {
                continue;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without attaching, so the container gets layout params from this view and
            // is added only if it holds a toggle button.
            View itemContainer = inflater.inflate(R.layout.hiscenario_filter_item, this, false);
            View itemView = itemContainer.findViewById(R.id.filter_item);
            if (itemView instanceof HwToggleButton) {
                HwToggleButton button = (HwToggleButton)itemView;
                String title = filterItem.getValue();
                button.setText(title);
                // The label is the same for the current, on and off texts, so toggling never
                // changes it.
                button.setTextOff(title);
                button.setTextOn(title);
                // The item id stored as the tag is read back as an int by the click listener and
                // clearDefaultChecked.
                button.setTag(filterItem.getId());
                button.setEllipsize(TextUtils.TruncateAt.END);
                button.setChecked(filterItem.isChecked());
                // Keeps the button at least as wide as one slot.
                button.setMinimumWidth(itemWidth);
                button.setAccessibilityDelegate(new RadioButtonAccessibilityDelegate());
                button.setOnClickListener(itemClickListener);
                button.setMaxEms(18);
                addView(itemContainer);
            }
        }
    }

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            if (v instanceof HwToggleButton) {
                HwToggleButton clickedButton = (HwToggleButton)FindBugs.cast(v);
                int clickedTag = (int)FindBugs.cast(clickedButton.getTag());
                // Other buttons are unchecked first. setChecked(true) then runs even if the click
                // just toggled this button off, so clicking a checked item keeps it checked.
                clearDefaultChecked(clickedTag);

                clickedButton.setChecked(true);
                // There is no null check, so a listener must be set before any item can be
                // clicked.
                onCheckedChangeListener.onChecked(clickedTag);
            }
            // Reported for every click, including clicks on views that are not toggle buttons.
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    /**
     * Compares by tag, so buttons that share the clicked id stay checked. Each child must contain
     * a filter_item toggle button, the only kind of container addItems adds.
     */
    private void clearDefaultChecked(int tag) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            View findViewById = view.findViewById(R.id.filter_item);
            HwToggleButton button = (HwToggleButton)findViewById;
            int buttonTag = (int)FindBugs.cast(button.getTag());
            if (button.isChecked() && buttonTag != tag) {
                button.setChecked(false);
            }
        }
    }

    public interface OnCheckedChangeListener {
        /**
         * 被选中监听回调实现
         *
         * @param itemId 选中项的id
         */
        void onChecked(int itemId);
    }
}
