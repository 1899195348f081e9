/*
 * Lays out option toggle buttons in rows that wrap whenever the next button would pass the right
 * edge, and makes them act as a single choice. A click unchecks every other checked option, keeps
 * the clicked one checked and reports its id. setItems inflates one button per list item, gives it
 * a minimum width that the constructor computed from the screen width and device class, and adds
 * it as a child. onMeasure and onLayout then run the same wrapping walk over visible children, and
 * onLayout mirrors positions for right-to-left layouts. Item spacing and line spacing are shared
 * state that both passes read.
 */
package com.huawei.smarthome.nfc;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import cafebabe.DeviceTypeUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.ListItem;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.uikit.hwtoggle.widget.HwToggleButton;

import java.util.List;

/**
 * 筛选项布局
 */
public class FilterOptionsLayout extends ViewGroup {
    /**
     * Computed once when the class loads, from the system display density and truncated to whole
     * pixels; at density 3, 8 dp gives 24 px.
     */
    public static final int DEFAULT_LINE_SPACING = dpToPx(8);

    public static final int DEFAULT_ITEM_SPACING = dpToPx(8);

    /**
     * Subtracted from each side of the screen width, only in computeItemWidth; it is not applied
     * as view padding.
     */
    public static final int HORIZONTAL_PADDING = dpToPx(12);

    public OnCheckedListener checkedListener;

    /**
     * Computed once in the constructor and used as the minimum width of each button that setItems
     * creates.
     */
    public int itemWidth;

    public int lineSpacing;

    public int itemSpacing;

    /**
     * The checked listener is called with no null check, so it must be set before the first click.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            if ((view instanceof HwToggleButton)) {
                HwToggleButton toggleButton = (HwToggleButton) view;
                if (toggleButton.getTag() instanceof Integer) {
                    int clickedId = (int) toggleButton.getTag();
                    uncheckOthers(clickedId);
                    // A toggle button flips its own state before onClick runs, so tapping the
                    // option that is already checked would uncheck it; setting it back keeps one
                    // option selected.
                    toggleButton.setChecked(true);

                    checkedListener.onChecked(clickedId);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    public FilterOptionsLayout(Context context) {
        this(context, null);
    }

    public FilterOptionsLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterOptionsLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Spacing must be set first, because computeItemWidth reads itemSpacing.
        applyDefaultSpacing();
        computeItemWidth();
    }

    /**
     * dp转px
     *
     * @param value value
     * @return px值
     */
    public static int dpToPx(float value) {
        // Uses the system density rather than this view's context, which lets the static constants
        // call it.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void computeItemWidth() {
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(getContext());
        int screenWidthPx = LayoutSizeUtil.dpToPx(screenWidthDp);
        int itemCountPerLine;
        // 10 per line when LayoutSizeUtil reports pad landscape or a spread screen, 8 on large
        // screens, 4 otherwise. For example, with 1080 px of screen, density 3 and 4 per line:
        // (1080 - 72 - 3 * 24) / 4 = 234.
        if (LayoutSizeUtil.isPadLandscape(getContext()) || LayoutSizeUtil.isScreenSpreaded(getContext())) {
            itemCountPerLine = 10;
        } else if (DeviceTypeUtil.isLargeScreen()) {
            itemCountPerLine = 8;
        } else {
            itemCountPerLine = 4;
        }
        int availableWidth = screenWidthPx - HORIZONTAL_PADDING * 2;
        int itemSpacing = getItemSpacing() * (itemCountPerLine - 1);
        itemWidth = (availableWidth - itemSpacing) / itemCountPerLine;
    }

    public final View inflateItem(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.hiscenario_filter_item, this, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int preferWidth = widthSize;

        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                // 宽度不受限时不换行
                preferWidth = Integer.MAX_VALUE;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
            default:
                break;
        }
        // In the unspecified case, subtracting the padding from Integer.MAX_VALUE still leaves a
        // limit that no row reaches, so nothing wraps.
        preferWidth -= getPaddingRight();

        int contentWidth = 0;
        int contentHeight = 0;

        int x = 0 + getPaddingLeft();
        int y = 0 + getPaddingTop();
        int lineTop = y;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int margineLeft = 0;
            int margineRight = 0;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                margineLeft = lp.leftMargin;
                margineRight = lp.rightMargin;
            }

            // The right edge the child would have on the current row. For example, with
            // preferWidth 1000, x at 800 and a child 234 wide, 1034 exceeds 1000, so the child
            // starts a new row at the left padding.
            int width = x + margineLeft + child.getMeasuredWidth();

            if (width > preferWidth) {
                x = getPaddingLeft();
                // y holds the bottom of the most recently placed child, so the new row starts
                // lineSpacing below it.
                lineTop = y + lineSpacing;
            }


            int space = margineLeft + child.getMeasuredWidth();
            x += space;
            y = lineTop + child.getMeasuredHeight();

            // contentWidth keeps the furthest right edge reached on any row, without the spacing
            // that follows it.
            if (x > contentWidth) {
                contentWidth = x;
            }

            space = margineRight + itemSpacing;
            x += space;

            if (i == getChildCount() - 1) {
                contentWidth += margineRight;
            }
        }
        contentWidth += getPaddingRight();
        // The height is the bottom of the last placed child plus the bottom padding.
        contentHeight = y + getPaddingBottom();

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        contentWidth = resolveSize(widthSize, widthMode, contentWidth);
        contentHeight = resolveSize(heightSize, heightMode, contentHeight);
        setMeasuredDimension(contentWidth, contentHeight);
    }

    /**
     * Content size when the spec is unspecified, capped by the spec size under AT_MOST, and the
     * spec size under EXACTLY; for example, AT_MOST 500 with content 620 gives 500.
     */
    public static int resolveSize(int preferSize, int mode, int childSize) {
        int result;

        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                result = childSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(childSize, preferSize);
                break;
            case MeasureSpec.EXACTLY:
                result = preferSize;
                break;
            default:
                result = childSize;
        }

        return result;
    }

    public final void applyDefaultSpacing() {
        lineSpacing = DEFAULT_LINE_SPACING;
        itemSpacing = DEFAULT_ITEM_SPACING;
    }

    /**
     * getItemSpacing
     *
     * @return int
     */
    public int getItemSpacing() {
        return itemSpacing;
    }

    /**
     * getLineSpacing
     *
     * @return int
     */
    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * getOnClickListener
     *
     * @return OnCheckedListener
     */
    public OnCheckedListener getOnClickListener() {
        // Returns the listener stored by either setter, or null if neither was called.
        return checkedListener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }

        // Start and end are resolved from the layout direction, so padding and margins follow the
        // reading direction.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int startPadding = isRtl ? getPaddingRight() : getPaddingLeft();
        int endPadding = isRtl ? getPaddingLeft() : getPaddingRight();
        int topPadding = getPaddingTop();
        int preferWidth = r - l - endPadding;
        int startX = startPadding;
        int startY = topPadding;
        int lineBottom = topPadding;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }

            int startMargin = 0;
            int endMargin = 0;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                startMargin = MarginLayoutParamsCompat.getMarginStart(params);
                endMargin = MarginLayoutParamsCompat.getMarginEnd(params);
            }

            // Same wrap rule as onMeasure, but with start and end margins and the real width of
            // this view.
            if (startX + startMargin + child.getMeasuredWidth() > preferWidth) {
                startX = startPadding;
                // lineBottom is the bottom of the previous child, so the new row starts
                // lineSpacing below it.
                startY = lineBottom + lineSpacing;
            }

            int childLeft = startX + startMargin;
            int childRight = childLeft + child.getMeasuredWidth();
            int childTop = startY;
            int childBottom = childTop + child.getMeasuredHeight();
            lineBottom = childBottom;

            int childSpace = startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;
            startX += childSpace;

            // For RTL the left-to-right position is mirrored around the view width, so items start
            // from the right edge.
            if (isRtl) {
                // For example, with a width of 1000, a childLeft of 36 and a childRight of 270 are
                // laid out from 730 to 964.
                child.layout(r - l - childRight, childTop, r - l - childLeft, childBottom);
            } else {
                child.layout(childLeft, childTop, childRight, childBottom);
            }
        }
    }

    /**
     * set item spacing
     *
     * @param itemSpacing itemSpacing
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    /**
     * 设置行间距
     *
     * @param lineSpacing lineSpacing
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * 设置筛选列表项
     *
     * @param controlItems 筛选项集合
     */
    public void setItems(Context context, List<ListItem> controlItems) {
        // Existing children are removed first, so each call replaces the options; a null list
        // leaves the layout empty.
        removeAllViews();
        if (controlItems == null) {
            return;
        }
        for (ListItem item : controlItems) {
            if (item == null) {
                continue;
            }
            final View view = inflateItem(context);
            View filterView = view.findViewById(R.id.filter_item);

            if (filterView instanceof HwToggleButton) {
                HwToggleButton btn = (HwToggleButton) filterView;
                String name = item.getValue();
                btn.setText(name);
                btn.setTextOff(name);
                btn.setTextOn(name);
                // The item id becomes the tag; click handling and uncheckOthers act only on
                // buttons whose tag is an Integer.
                btn.setTag(item.getId());
                boolean isChecked = item.isChecked();
                btn.setChecked(isChecked);
                btn.setMinimumWidth(itemWidth);
                btn.setOnClickListener(itemClickListener);
                btn.setMaxEms(18);

                // The inflated root is added, not the button itself, and uncheckOthers finds the
                // button again by id inside each child. Only items whose layout holds an
                // HwToggleButton with that id are added.
                addView(view);
            }
        }
    }

    /**
     * setOnCheckedChangeListener
     *
     * @param checkedChangeListener checkedChangeListener
     */
    public void setOnCheckedChangeListener(OnCheckedListener checkedChangeListener) {
        // Writes the same field as setOnCheckedListener, so whichever is called last wins.
        this.checkedListener = checkedChangeListener;
    }

    /**
     * set OnCheckedListener
     *
     * @param checkedListener checkedListener
     */
    public void setOnCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * generateDefaultLayoutParams
     *
     * @return ViewGroup.LayoutParams
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children get MarginLayoutParams so that the margins read in onMeasure and onLayout take
        // effect.
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    /**
     * 根据属性生成LayoutParams
     *
     * @param attrs AttributeSet
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * LayoutParams
     *
     * @param params params
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    /**
     * Unchecks every checked option whose id differs from clickedId and leaves the clicked button
     * as it is. Each child must contain an HwToggleButton with the filter_item id, which holds for
     * the children that setItems adds.
     */
    public final void uncheckOthers(int clickedId) {
        int childCount = getChildCount();

        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            HwToggleButton toggleButton = getChildAt(i).findViewById(R.id.filter_item);
            if (toggleButton.getTag() instanceof Integer) {
                int id = (int) toggleButton.getTag();
                boolean isChecked = toggleButton.isChecked();
                if (isChecked && id != clickedId) {
                    toggleButton.setChecked(false);
                }
            }
        }
    }

    /**
     * 筛选项点击选中监听器
     */
    public interface OnCheckedListener {
        /**
         * onChecked
         *
         * @param itemId 选中项的唯一标识
         */
        void onChecked(int itemId);
    }
}
