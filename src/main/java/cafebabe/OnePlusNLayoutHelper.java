/*
 * Lays out one block of RecyclerView items for vlayout's VirtualLayoutManager, with an optional
 * header at the range's lower position and an optional footer at its upper one, each placed alone.
 * layoutViews stores the content size, orientation, direction and spacing in fields. It then
 * places the header or footer, or collects the other items into cachedViews and picks the
 * one-view, two-view or multi-column routine by their count. Each routine measures the children,
 * lets calculateRect fill tempRect with the block bounds, places the children in it and returns
 * the space consumed, which becomes stateFlags.count. The routines read the fields that
 * layoutViews sets, so it must run first.
 */
package cafebabe;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.Arrays;

public class OnePlusNLayoutHelper extends BaseLayoutHelper3 {
    /**
     * Body items gathered by getAllChildren for the current pass. The array is reallocated only
     * when the needed count changes, and it is filled with nulls after a completed layout so no
     * views stay referenced between passes.
     */
    public View[] cachedViews;

    /**
     * True when the layout direction is -1, meaning items are added before the current offset;
     * only the header and footer placement reads it.
     */
    public boolean isReverse;

    /**
     * Scratch rectangle reused across passes; calculateRect writes the block bounds into it and
     * every routine places its children from those bounds.
     */
    public Rect tempRect = new Rect();

    /**
     * Captured in layoutViews; the header and footer routines use it for a view's decorated
     * cross-axis size.
     */
    public com.alibaba.android.vlayout.OrientationHelperEx mainOrientationHelper;
    public boolean isVertical;

    /**
     * Content width and content height of the layout manager, taken in that order whatever the
     * orientation.
     */
    public int parentMainSize;
    public int parentCrossSize;

    /**
     * Manager padding plus this helper's margin and padding on the left and right; it is
     * subtracted from the content size to get the room left for children. verticalSpace is the
     * same sum for top and bottom.
     */
    public int horizontalSpace;
    public int verticalSpace;

    /**
     * Per-column percentages of the available size. An index past the end reads as NaN, which the
     * layout routines treat as no weight, so the empty default leaves every column unweighted.
     */
    public float[] colWeights = new float[0];

    public OnePlusNLayoutHelper() {
        setItemCount(0);
    }

    /**
     * Nothing per range is kept here; sizes and the view array are rebuilt on every layoutViews
     * call.
     */
    @Override
    public void onItemRangeChanged(int start, int end) {
    }

    /**
     * Places two items side by side when vertical, or one above the other when horizontal, sharing
     * the available size by colWeights. Returns the block's main-axis extent plus any start and
     * end spacing not taken by a header or footer.
     */
    public final int layoutTwoViews(VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        com.alibaba.android.vlayout.OrientationHelperEx orientationHelper = helper.getMainOrientationHelper();
        View view = this.cachedViews[0];
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        View view2 = this.cachedViews[1];
        VirtualLayoutManager.LayoutParams layoutParams2 = (VirtualLayoutManager.LayoutParams) view2.getLayoutParams();
        float colWeight = getColWeight(0);
        float colWeight2 = getColWeight(1);
        float aspectRatio = getAspectRatio();
        int mainSize;
        int endSpace;
        if (this.isVertical) {
            // A set aspect ratio fixes both heights from the width left after spacing: 1080
            // content width minus 80 spacing with ratio 2.0 gives 500 px each.
            if (!Float.isNaN(aspectRatio)) {
                layoutParams.height = (int) (((float) (this.parentMainSize - this.horizontalSpace)) / aspectRatio);
                layoutParams2.height = layoutParams.height;
            } else {
                // -2 is WRAP_CONTENT, so without a ratio each item sizes to its own content.
                layoutParams2.height = -2;
                layoutParams.height = -2;
            }
            // Copying the first item's vertical margins keeps both items aligned in one row.
            layoutParams2.topMargin = layoutParams.topMargin;
            layoutParams2.bottomMargin = layoutParams.bottomMargin;
            int availableWidth = this.parentMainSize - this.horizontalSpace - layoutParams.leftMargin - layoutParams.rightMargin - layoutParams2.leftMargin - layoutParams2.rightMargin;
            // column weights are percentages; without them the space is split evenly
            int firstWidth;
            // Sizes are rounded to the nearest pixel: 1000 px with no weights gives 500 and 500,
            // and 999 px gives 500 and 499. Weights 40 and 60 give 400 and 600, and a first weight
            // of 30 alone gives 300 and 700, because the second item takes the remainder.
            if (Float.isNaN(colWeight)) {
                firstWidth = (int) (availableWidth / 2.0f + 0.5f);
            } else {
                firstWidth = (int) (availableWidth * colWeight / 100.0f + 0.5f);
            }
            int secondWidth = Float.isNaN(colWeight2) ? availableWidth - firstWidth : (int) (availableWidth * colWeight2 / 100.0f + 0.5f);
            // Widths are exact and include each item's horizontal margins; heights come from the
            // layout parameter set above, measured against the content height.
            helper.measureChildWithMargins(view, View.MeasureSpec.makeMeasureSpec(firstWidth + layoutParams.leftMargin + layoutParams.rightMargin, View.MeasureSpec.EXACTLY), helper.getChildMeasureSpec(helper.getContentHeight(), layoutParams.height, true));
            helper.measureChildWithMargins(view2, View.MeasureSpec.makeMeasureSpec(secondWidth + layoutParams2.leftMargin + layoutParams2.rightMargin, View.MeasureSpec.EXACTLY), helper.getChildMeasureSpec(helper.getContentHeight(), layoutParams2.height, true));
            // The taller of the two decorated sizes sets the block height, and both items are
            // stretched to the same top and bottom of tempRect.
            calculateRect(Math.max(orientationHelper.getDecoratedMeasurement(view), orientationHelper.getDecoratedMeasurement(view2)), this.tempRect, layoutState, helper);
            // The second item starts where the first one's decorated width ends.
            int splitLeft = this.tempRect.left + orientationHelper.getDecoratedMeasurementInOther(view);
            layoutChildWithMargin(view, this.tempRect.left, this.tempRect.top, splitLeft, this.tempRect.bottom, helper);
            layoutChildWithMargin(view2, splitLeft, this.tempRect.top, splitLeft + orientationHelper.getDecoratedMeasurementInOther(view2), this.tempRect.bottom, helper);
            // Start spacing is added only when there is no header, and end spacing only when there
            // is no footer.
            mainSize = this.tempRect.bottom - this.tempRect.top + (this.hasHeader ? 0 : this.marginTop + this.paddingTop);
            endSpace = this.hasFooter ? 0 : this.marginBottom + this.paddingBottom;
        } else {
            if (!Float.isNaN(aspectRatio)) {
                // Horizontal form of the ratio rule: the width is the height left after spacing
                // times the ratio, so 600 px at ratio 1.5 gives 900.
                layoutParams.width = (int) (((float) (this.parentCrossSize - this.verticalSpace)) * aspectRatio);
                layoutParams2.width = layoutParams.width;
            } else {
                layoutParams2.width = -2;
                layoutParams.width = -2;
            }
            int availableHeight = this.parentCrossSize - this.verticalSpace - layoutParams.topMargin - layoutParams.bottomMargin - layoutParams2.topMargin - layoutParams2.bottomMargin;
            int firstHeight;
            if (Float.isNaN(colWeight)) {
                firstHeight = (int) (availableHeight / 2.0f + 0.5f);
            } else {
                firstHeight = (int) (availableHeight * colWeight / 100.0f + 0.5f);
            }
            int secondHeight = Float.isNaN(colWeight2) ? availableHeight - firstHeight : (int) (availableHeight * colWeight2 / 100.0f + 0.5f);
            helper.measureChildWithMargins(view, helper.getChildMeasureSpec(helper.getContentWidth(), layoutParams.width, true), View.MeasureSpec.makeMeasureSpec(firstHeight + layoutParams.topMargin + layoutParams.bottomMargin, View.MeasureSpec.EXACTLY));
            // The second item reuses the first one's measured width exactly, so both stacked items
            // share one column width.
            helper.measureChildWithMargins(view2, View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(secondHeight + layoutParams2.topMargin + layoutParams2.bottomMargin, View.MeasureSpec.EXACTLY));
            int max = Math.max(orientationHelper.getDecoratedMeasurement(view), orientationHelper.getDecoratedMeasurement(view2));
            calculateRect(max, this.tempRect, layoutState, helper);
            // The second item begins below the first one's decorated height.
            int splitTop = this.tempRect.top + orientationHelper.getDecoratedMeasurementInOther(view);
            layoutChildWithMargin(view, this.tempRect.left, this.tempRect.top, this.tempRect.right, splitTop, helper);
            layoutChildWithMargin(view2, this.tempRect.left, splitTop, this.tempRect.right, splitTop + orientationHelper.getDecoratedMeasurementInOther(view2), helper);
            // For a 500 px wide rect with left margin 10 and padding 6 and no header, and the same
            // spacing on the right with no footer, the result is 500 + 16 + 16 = 532.
            mainSize = this.tempRect.right - this.tempRect.left + (this.hasHeader ? 0 : this.marginLeft + this.paddingLeft);
            endSpace = this.hasFooter ? 0 : this.marginRight + this.paddingRight;
        }
        int result = mainSize + endSpace;
        handleStateOnResults(stateFlags, this.cachedViews);
        return result;
    }

    /**
     * Measures the footer. In a vertical layout it fills the width left after spacing, because -1
     * is MATCH_PARENT, and it keeps its own height. Returns the decorated main-axis size, or 0
     * when no view was available, so the caller records no consumption.
     */
    private int measureEndChild(View view, VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper, boolean vertical, int parentWidth, int parentHeight, int widthSpace, int heightSpace) {
        if (view == null) {
            return 0;
        }
        com.alibaba.android.vlayout.OrientationHelperEx mainOrientationHelper = helper.getMainOrientationHelper();
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        helper.measureChildWithMargins(view, helper.getChildMeasureSpec(parentWidth - widthSpace, vertical ? -1 : layoutParams.width, !vertical), helper.getChildMeasureSpec(parentHeight - heightSpace, vertical ? layoutParams.height : View.MeasureSpec.EXACTLY, vertical));
        return mainOrientationHelper.getDecoratedMeasurement(view);
    }

    /**
     * Measures a column item at an exact width plus its horizontal margins. A fixed height of 0 or
     * more gets its vertical margins added, so 200 with margins 8 and 8 becomes 216, while -1 and
     * -2 pass through unchanged.
     */
    public final void measureChildWithWidth(View view, int width, VirtualLayoutManager.LayoutParams layoutParams, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        helper.measureChildWithMargins(view, View.MeasureSpec.makeMeasureSpec(width + layoutParams.leftMargin + layoutParams.rightMargin, View.MeasureSpec.EXACTLY), helper.getChildMeasureSpec(helper.getContentHeight(), layoutParams.height >= 0 ? layoutParams.height + layoutParams.bottomMargin + layoutParams.topMargin : layoutParams.height, true));
    }

    /**
     * Same measurement as measureEndChild, applied to the header item.
     */
    private int measureStartChild(View view, VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper, boolean vertical, int parentWidth, int parentHeight, int widthSpace, int heightSpace) {
        if (view == null) {
            return 0;
        }
        com.alibaba.android.vlayout.OrientationHelperEx mainOrientationHelper = helper.getMainOrientationHelper();
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        helper.measureChildWithMargins(view, helper.getChildMeasureSpec(parentWidth - widthSpace, vertical ? -1 : layoutParams.width, !vertical), helper.getChildMeasureSpec(parentHeight - heightSpace, vertical ? layoutParams.height : View.MeasureSpec.EXACTLY, vertical));
        return mainOrientationHelper.getDecoratedMeasurement(view);
    }

    @Override
    public void onClear(com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        super.onClear(helper);
    }

    /**
     * Reports extra space at the block edges unless an anchor is in use. Growing toward the end at
     * the last item returns the bottom (or right) margin plus padding, such as 16 + 8 = 24.
     * Growing toward the start at position 0 returns the negated top (or left) sum, and any other
     * position gives 0.
     */
    @Override
    public int getExtraSpace(int position, boolean isLayoutEnd, boolean useAnchor, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        boolean vertical = true;
        if (helper.getOrientation() != 1) {
            vertical = false;
        }
        if (useAnchor) {
            return 0;
        }
        if (isLayoutEnd) {
            if (position == getItemCount() - 1) {
                return vertical ? this.marginBottom + this.paddingBottom : this.marginRight + this.paddingRight;
            }
        } else if (position == 0) {
            return vertical ? -this.marginTop - this.paddingTop : -this.marginLeft - this.paddingLeft;
        }
        return 0;
    }

    /**
     * Places the footer item: along the main axis it starts at the current offset when filling
     * forward, or ends at it in reverse. Across the main axis it starts after the manager padding
     * plus this helper's margin and padding.
     */
    public void layoutEndItem(RecyclerView.Recycler recycler, VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        View view = nextView(recycler, layoutState, helper, stateFlags);
        int measureEndChild = measureEndChild(view, layoutState, stateFlags, helper, this.isVertical, this.parentMainSize, this.parentCrossSize, this.horizontalSpace, this.verticalSpace);
        if (view != null) {
            int left;
            int top;
            int right;
            int bottom;
            if (this.isVertical) {
                if (this.isReverse) {
                    bottom = layoutState.getOffset();
                    // Until the first layout finishes, a reverse fill leaves room for the bottom
                    // margin and padding below the footer, so offset 1000 with 16 + 8 puts the
                    // bottom at 976.
                    if (!this.layoutFinished) {
                        bottom -= this.marginBottom + this.paddingBottom;
                    }
                    top = bottom - measureEndChild;
                } else {
                    top = layoutState.getOffset();
                    bottom = top + measureEndChild;
                }
                left = helper.getPaddingLeft() + this.marginLeft + this.paddingLeft;
                right = this.mainOrientationHelper.getDecoratedMeasurementInOther(view) + left;
            } else {
                if (this.isReverse) {
                    right = layoutState.getOffset();
                    if (!this.layoutFinished) {
                        right -= this.marginRight + this.paddingRight;
                    }
                    left = right - measureEndChild;
                } else {
                    left = layoutState.getOffset();
                    right = left + measureEndChild;
                }
                top = helper.getPaddingTop() + this.marginTop + this.paddingTop;
                bottom = this.mainOrientationHelper.getDecoratedMeasurementInOther(view) + top;
            }
            layoutChildWithMargin(view, left, top, right, bottom, helper);
        }
        // The consumed size is the footer's measurement alone, and 0 when nextView returned null.
        stateFlags.count = measureEndChild;
        handleStateOnResult(stateFlags, view);
    }

    /**
     * Once this flag is set, header and footer placement no longer shifts by the block's start or
     * end spacing.
     */
    @Override
    public void onLayoutFinished(RecyclerView.State state, VirtualLayoutManager.AnchorInfoWrapper anchorInfo, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        super.onLayoutFinished(state, anchorInfo, helper);
        this.layoutFinished = true;
    }

    /**
     * Mirror of layoutEndItem for the header: forward fills shift down (or right) by the top (or
     * left) margin and padding until the first layout has finished, while reverse fills end
     * exactly at the offset.
     */
    public void layoutStartItem(RecyclerView.Recycler recycler, VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        View view = nextView(recycler, layoutState, helper, stateFlags);
        int measureStartChild = measureStartChild(view, layoutState, stateFlags, helper, this.isVertical, this.parentMainSize, this.parentCrossSize, this.horizontalSpace, this.verticalSpace);
        if (view != null) {
            int left;
            int top;
            int right;
            int bottom;
            if (this.isVertical) {
                if (this.isReverse) {
                    bottom = layoutState.getOffset();
                    top = bottom - measureStartChild;
                } else {
                    top = layoutState.getOffset();
                    if (!this.layoutFinished) {
                        top += this.paddingTop + this.marginTop;
                    }
                    bottom = top + measureStartChild;
                }
                left = helper.getPaddingLeft() + this.marginLeft + this.paddingLeft;
                right = this.mainOrientationHelper.getDecoratedMeasurementInOther(view) + left;
            } else {
                if (this.isReverse) {
                    right = layoutState.getOffset();
                    left = right - measureStartChild;
                } else {
                    left = layoutState.getOffset();
                    if (!this.layoutFinished) {
                        left += this.paddingLeft + this.marginLeft;
                    }
                    right = left + measureStartChild;
                }
                top = helper.getPaddingTop() + this.marginTop + this.paddingTop;
                bottom = this.mainOrientationHelper.getDecoratedMeasurementInOther(view) + top;
            }
            layoutChildWithMargin(view, left, top, right, bottom, helper);
        }
        stateFlags.count = measureStartChild;
        handleStateOnResult(stateFlags, view);
    }

    /**
     * Called per layout step with the current adapter position; positions outside this helper's
     * range are ignored.
     */
    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        if (!isOutOfRange(layoutState.getCurrentPosition())) {
            this.mainOrientationHelper = helper.getMainOrientationHelper();
            // Orientation 1 counts as vertical and layout direction -1 as reverse.
            this.isVertical = helper.getOrientation() == 1;
            this.isReverse = layoutState.getLayoutDirection() == -1;
            this.parentMainSize = helper.getContentWidth();
            this.parentCrossSize = helper.getContentHeight();
            this.horizontalSpace = helper.getPaddingLeft() + helper.getPaddingRight() + getHorizontalMargin() + getHorizontalPadding();
            this.verticalSpace = helper.getPaddingTop() + helper.getPaddingBottom() + getVerticalMargin() + getVerticalPadding();
            int i = 0;
            // The header is the item at the range's lower bound and the footer is the item at its
            // upper bound; either one is laid out by itself in this call.
            if (this.hasHeader && layoutState.getCurrentPosition() == ((Integer) getRange().getLower()).intValue()) {
                layoutStartItem(recycler, layoutState, stateFlags, helper);
            } else if (this.hasFooter && layoutState.getCurrentPosition() == ((Integer) getRange().getUpper()).intValue()) {
                layoutEndItem(recycler, layoutState, stateFlags, helper);
            } else {
                // The body holds the items left after removing header and footer, so 6 items with
                // both give 4, which go to layoutMultipleViews.
                int count = getItemCount();
                if (this.hasHeader) {
                    count--;
                }
                if (this.hasFooter) {
                    count--;
                }
                View[] views = this.cachedViews;
                if (views == null || views.length != count) {
                    this.cachedViews = new View[count];
                }
                int childCount = getAllChildren(this.cachedViews, recycler, layoutState, stateFlags, helper);
                // Layout only happens when getAllChildren supplied every body item; otherwise
                // nothing is placed and this method leaves stateFlags.count unchanged.
                if (childCount != 0 && childCount >= count) {
                    if (count == 1) {
                        i = layoutSingleView(layoutState, stateFlags, helper);
                    } else if (count == 2) {
                        i = layoutTwoViews(layoutState, stateFlags, helper);
                    } else if (count >= 3) {
                        i = layoutMultipleViews(layoutState, stateFlags, helper);
                    } else {
                        AppLog.warn("OnePlusNLayoutHelper", "layoutViews else");
                    }
                    stateFlags.count = i;
                    // Clearing the slots drops references to the laid-out views while the array
                    // itself is kept for the next pass.
                    Arrays.fill(this.cachedViews, null);
                }
            }
        }
    }

    /**
     * Returns NaN for a column without a weight, which callers use as the signal to fall back to
     * an even split or to the full width.
     */
    private float getColWeight(int index) {
        float[] weights = this.colWeights;
        if (weights.length > index) {
            return weights[index];
        }
        return Float.NaN;
    }

    /**
     * Keeps the first item in place and, when the manager lays out in reverse, reverses the rest,
     * so items c0 to c4 become c0, c4, c3, c2, c1. The result goes into a new array, so
     * cachedViews keeps its own order.
     */
    public final int layoutMultipleViews(VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        View[] views = new View[this.cachedViews.length];
        views[0] = this.cachedViews[0];
        for (int i = 1; i < this.cachedViews.length; i++) {
            if (helper.getReverseLayout()) {
                views[i] = this.cachedViews[this.cachedViews.length - i];
            } else {
                views[i] = this.cachedViews[i];
            }
        }
        return layoutColumns(layoutState, stateFlags, helper, views);
    }

    /**
     * Places the one body item in the block, sizing it from the aspect ratio and the first column
     * weight. Returns the rect height plus the top spacing when there is no header and the bottom
     * spacing when there is no footer.
     */
    public final int layoutSingleView(VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        int startSpace;
        float aspectRatio = getAspectRatio();
        com.alibaba.android.vlayout.OrientationHelperEx orientationHelper = helper.getMainOrientationHelper();
        View view = this.cachedViews[0];
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        if (!Float.isNaN(aspectRatio)) {
            if (this.isVertical) {
                layoutParams.height = (int) (((float) (this.parentMainSize - this.horizontalSpace)) / aspectRatio);
            } else {
                layoutParams.width = (int) (((float) (this.parentCrossSize - this.verticalSpace)) * aspectRatio);
            }
        } else if (this.isVertical) {
            layoutParams.height = -2;
        } else {
            layoutParams.width = -2;
        }
        float colWeight = getColWeight(0);
        // Main-axis room is the content width minus spacing, scaled by the first weight and
        // truncated, so 1000 px at weight 45.5 gives 455. In vertical mode, -1 (MATCH_PARENT)
        // makes the item fill that room.
        helper.measureChildWithMargins(view, helper.getChildMeasureSpec(Float.isNaN(colWeight) ? this.parentMainSize - this.horizontalSpace : (int) (((float) (this.parentMainSize - this.horizontalSpace)) * colWeight / 100.0f), this.isVertical ? -1 : layoutParams.width, !this.isVertical), helper.getChildMeasureSpec(this.parentCrossSize - this.verticalSpace, this.isVertical ? layoutParams.height : View.MeasureSpec.EXACTLY, this.isVertical));
        calculateRect(orientationHelper.getDecoratedMeasurement(view), this.tempRect, layoutState, helper);
        layoutChildWithMargin(view, this.tempRect.left, this.tempRect.top, this.tempRect.right, this.tempRect.bottom, helper);
        handleStateOnResult(stateFlags, view);
        // A 300 px tall rect with top margin 10 and padding 6, bottom margin 10 and padding 6, and
        // neither header nor footer returns 332.
        int height = this.tempRect.bottom - this.tempRect.top;
        if (this.hasHeader) {
            startSpace = 0;
        } else {
            startSpace = this.marginTop + this.paddingTop;
        }
        int endSpace = 0;
        if (!this.hasFooter) {
            endSpace = this.marginBottom + this.paddingBottom;
        }
        return height + startSpace + endSpace;
    }

    /**
     * Places a child with its top-left corner at the given point. Its width is its decorated cross
     * size, and its bottom edge is the given height plus its vertical margins below the top.
     */
    public final void layoutChild(int left, int top, int height, View view, VirtualLayoutManager.LayoutParams layoutParams, com.alibaba.android.vlayout.OrientationHelperEx orientationHelper, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        int right = left + orientationHelper.getDecoratedMeasurementInOther(view);
        int bottom = top + height + layoutParams.topMargin + layoutParams.bottomMargin;
        layoutChildWithMargin(view, left, top, right, bottom, helper);
        AppLog.debug("OnePlusNLayoutHelper", "layoutChildByStart " + left + " " + right + " " + top + " " + bottom);
    }

    /**
     * Needs at least three views: the first fills a column spanning two rows and the others fill
     * columns of equal width. Only the vertical orientation is laid out; otherwise it returns 0
     * without placing anything.
     */
    public final int layoutColumns(VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags stateFlags, com.alibaba.android.vlayout.LayoutManagerHelper helper, View[] views) {
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) views[0].getLayoutParams();
        VirtualLayoutManager.LayoutParams layoutParams2 = (VirtualLayoutManager.LayoutParams) views[1].getLayoutParams();
        VirtualLayoutManager.LayoutParams layoutParams3 = (VirtualLayoutManager.LayoutParams) views[2].getLayoutParams();
        int result;
        if (this.isVertical) {
            // Rows wrap their content, so the measured height of the second item can set the row
            // height used for every later item.
            layoutParams2.height = -2;
            layoutParams3.height = -2;
            int screenType = LayoutUtils2.getColumnCount(views[0].getContext());
            // calculateColumnWidth measures items 1 onward, so it must run before the row height
            // is read from views[1].
            int columnWidth = calculateColumnWidth(helper, this.parentMainSize, this.horizontalSpace, views, layoutParams, screenType);
            int measuredHeight = views[1].getMeasuredHeight();
            // the first view spans the height of two stacked rows
            int firstHeight = measuredHeight * 2 + layoutParams3.topMargin + layoutParams3.bottomMargin + layoutParams2.bottomMargin + layoutParams2.topMargin - layoutParams.topMargin - layoutParams.bottomMargin;
            // With a row height of 200, second and third items with 8 px margins on each side, and
            // a first item with 8 px margins, the height is 400 + 32 - 16 = 416. Its outer height
            // of 432 then matches the two stacked rows.
            helper.measureChildWithMargins(views[0], View.MeasureSpec.makeMeasureSpec(columnWidth + layoutParams.leftMargin + layoutParams.rightMargin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(firstHeight, View.MeasureSpec.EXACTLY));
            // The block height is the taller of the first column and the two-row stack.
            int max = Math.max(layoutParams.topMargin + firstHeight + layoutParams.bottomMargin, measuredHeight + layoutParams2.topMargin + layoutParams2.bottomMargin + measuredHeight + layoutParams3.topMargin + layoutParams3.bottomMargin);
            // When getColumnCount reports 1, items from index 3 wrap into extra rows of two below,
            // so one row height is added per pair; with 6 items, indexes 3 and 5 add two rows.
            if (screenType == 1) {
                for (int i = 3; i < views.length; i += 2) {
                    VirtualLayoutManager.LayoutParams layoutParams4 = (VirtualLayoutManager.LayoutParams) views[i].getLayoutParams();
                    max += measuredHeight + layoutParams4.topMargin + layoutParams4.bottomMargin;
                }
            }
            calculateRect(max, this.tempRect, layoutState, helper);
            int top = this.tempRect.top;
            int left = this.tempRect.left;
            com.alibaba.android.vlayout.OrientationHelperEx orientationHelper = helper.getMainOrientationHelper();
            int childLeft = left;
            // childLeft and top track where the next item goes; the first item is placed at the
            // block's corner and moves childLeft past its width.
            for (int i = 0; i < views.length; i++) {
                VirtualLayoutManager.LayoutParams childParams = (VirtualLayoutManager.LayoutParams) views[i].getLayoutParams();
                if (i == 0) {
                    layoutChild(childLeft, top, firstHeight, views[i], childParams, orientationHelper, helper);
                    childLeft += orientationHelper.getDecoratedMeasurementInOther(views[i]);
                } else {
                    View view = views[i];
                    layoutChild(childLeft, top, measuredHeight, view, (VirtualLayoutManager.LayoutParams) view.getLayoutParams(), orientationHelper, helper);
                    // Above a column count of 1, items pair into vertical columns. After an odd
                    // index, top returns to the block top plus one row for its partner. After an
                    // even index, childLeft moves right and top returns to the block top, so items
                    // 1 and 2 share the second column and items 3 and 4 the third.
                    if (screenType > 1) {
                        int row = i % 2;
                        childLeft += row == 0 ? orientationHelper.getDecoratedMeasurementInOther(views[i]) : 0;
                        top = this.tempRect.top;
                        if (row != 0) {
                            top = top + measuredHeight + childParams.topMargin + childParams.bottomMargin;
                        }
                    } else if (i == 1) {
                        top += measuredHeight + childParams.topMargin + childParams.bottomMargin;
                    } else if (i == 2) {
                        top += measuredHeight + childParams.topMargin + childParams.bottomMargin;
                        childLeft = left;
                    } else {
                        // From index 3 on, an odd index leaves the next item beside it in the same
                        // row, and an even one starts a new row at the left edge.
                        int row = i % 2;
                        if (row == 0) {
                            childLeft = left;
                        } else {
                            childLeft = orientationHelper.getDecoratedMeasurementInOther(views[i]) + left;
                        }
                        top += row == 0 ? measuredHeight + childParams.topMargin + childParams.bottomMargin : 0;
                    }
                }
            }
            Rect rect = this.tempRect;
            int height = rect.bottom - rect.top + (this.hasHeader ? 0 : this.marginTop + this.paddingTop);
            result = (this.hasFooter ? 0 : this.marginBottom + this.paddingBottom) + height;
        } else {
            result = 0;
        }
        handleStateOnResults(stateFlags, this.cachedViews);
        return result;
    }

    /**
     * Derives the common column width and measures items 1 onward at it. Above a column count of
     * 1, the width is split over length/2 + 1 columns after removing the first item's margins and
     * those of each odd item, one per column, so 1200 px with 5 items and no margins gives 3
     * columns of 400. Otherwise the width is halved after removing the margins of the first two
     * items, so 1000 px gives 500.
     */
    public final int calculateColumnWidth(com.alibaba.android.vlayout.LayoutManagerHelper helper, int parentWidth, int space, View[] views, VirtualLayoutManager.LayoutParams layoutParams, int screenType) {
        float totalWidth;
        float columns;
        if (screenType > 1) {
            int columnCount = (views.length / 2) + 1;
            int availableWidth = parentWidth - space - layoutParams.leftMargin - layoutParams.rightMargin;
            for (int i = 1; i < views.length; i += 2) {
                VirtualLayoutManager.LayoutParams layoutParams2 = (VirtualLayoutManager.LayoutParams) views[i].getLayoutParams();
                availableWidth -= layoutParams2.leftMargin + layoutParams2.rightMargin;
            }
            totalWidth = availableWidth * 1.0f;
            columns = columnCount;
        } else {
            VirtualLayoutManager.LayoutParams layoutParams3 = (VirtualLayoutManager.LayoutParams) views[1].getLayoutParams();
            totalWidth = parentWidth - space - layoutParams.leftMargin - layoutParams.rightMargin - layoutParams3.leftMargin - layoutParams3.rightMargin;
            columns = 2.0f;
        }
        int columnWidth = (int) (totalWidth / columns + 0.5f);
        // Every item except the first takes this width; layoutColumns measures the first item
        // separately.
        for (int i = 1; i < views.length; i++) {
            View view = views[i];
            measureChildWithWidth(view, columnWidth, (VirtualLayoutManager.LayoutParams) view.getLayoutParams(), helper);
        }
        return columnWidth;
    }

    /**
     * Stores a copy, so later changes to the caller's array do not affect layout; null clears the
     * weights so every column reads as unweighted.
     */
    public void setColWeights(float[] weights) {
        if (weights != null) {
            this.colWeights = Arrays.copyOf(weights, weights.length);
        } else {
            this.colWeights = new float[0];
        }
    }
}
