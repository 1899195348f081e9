/*
 * Lays out one view per item for a vlayout helper and spaces consecutive items either by a fixed
 * divider height or, when margin overlap is enabled, by a gap merged from adjoining margins.
 * onRefreshAnchor raises pendingLayout so the next view skips the fixed divider, and layoutViews
 * lowers it once that view is placed. layoutViews positions each view from the layout state's
 * offset and reports the consumed space. computeAlignOffset adds the helper's margin and padding
 * at the block's edges.
 */
package cafebabe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class DividerLayoutHelper extends BaseLayoutHelper2 {

    /**
     * divider height
     */
    public int dividerHeight = 0;

    /**
     * whether the divider is skipped for the next laid-out view, set after the anchor is refreshed
     */
    public boolean pendingLayout = false;

    public DividerLayoutHelper() {
        this(0);
    }

    public DividerLayoutHelper(int dividerHeight) {
        this(dividerHeight, 0);
    }

    /**
     * The height goes through setDividerHeight, so a negative value here also becomes 0.
     */
    public DividerLayoutHelper(int dividerHeight, int itemCount) {

        setItemCount(itemCount);

        setDividerHeight(dividerHeight);
    }

    /**
     * set the divider height, negative values are treated as 0
     *
     * @param height the divider height, pixel unit
     */
    public void setDividerHeight(int height) {
        this.dividerHeight = height < 0 ? 0 : height;
    }

    @Override
    public void onRefreshAnchor(RecyclerView.State state, VirtualLayoutManager.AnchorInfoWrapper vLayoutManager,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        super.onRefreshAnchor(state, vLayoutManager, helper);
        // Raised after the superclass refresh, so the next layoutViews call adds no fixed divider
        // even for a non-first position.
        this.pendingLayout = true;
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
            VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags layoutResult, com.alibaba.android.vlayout.LayoutManagerHelper vLayoutManager) {
        if (isOutOfRange(layoutState.getCurrentPosition())) {
            return;
        }

        final int currentPos = layoutState.getCurrentPosition();
        View view = obtainView(recycler, layoutState, vLayoutManager, layoutResult);
        if (view == null) {
            return;
        }

        boolean fixOffsetEnabled = vLayoutManager.isEnableMarginOverLap();

        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();

        final boolean isLayoutVertical = vLayoutManager.getOrientation() == VirtualLayoutManager.VERTICAL;
        final int direction = layoutState.getLayoutDirection();

        final boolean isFirstPosition;
        // Direction 1 lays out toward higher positions, so the lower bound comes first; otherwise
        // the bounds swap. With range [3, 7] laid out backward, 7 is first and 3 is last.
        if (direction == 1) {
            isFirstPosition = currentPos == getRange().getLower();
        } else {
            isFirstPosition = currentPos == getRange().getUpper();
        }
        final boolean isLastPosition;
        if (direction == 1) {
            isLastPosition = currentPos == getRange().getUpper();
        } else {
            isLastPosition = currentPos == getRange().getLower();
        }

        // Leading space goes only to the first laid-out item and trailing space only to the last,
        // so a one-item range gets both.
        final int leadingSpace = isFirstPosition
                ? getLeadingSpace(vLayoutManager, isLayoutVertical, direction == 1, fixOffsetEnabled) : 0;
        final int trailingSpace = isLastPosition
                ? getTrailingSpace(vLayoutManager, isLayoutVertical, direction == 1, fixOffsetEnabled) : 0;

        int dividerSpecSize = 0;

        // With overlap, the neighbor's facing margin is merged with this view's: the gap is the
        // larger one when both are non-negative and their sum when either is negative. Margins 8
        // and 12 give 12, and -4 and 12 give 8.
        if (fixOffsetEnabled) {
            int topMargin = 0;
            int trailingMargin = 0;
            if (!isFirstPosition) {
                if (direction == 1) {
                    trailingMargin = lp.topMargin;
                    View reference = vLayoutManager.findViewByPosition(currentPos - 1);
                    if (reference != null) {
                        topMargin = ((VirtualLayoutManager.LayoutParams) reference.getLayoutParams()).bottomMargin;
                    }
                } else {
                    trailingMargin = lp.bottomMargin;
                    View reference = vLayoutManager.findViewByPosition(currentPos + 1);
                    if (reference != null) {
                        topMargin = ((VirtualLayoutManager.LayoutParams) reference.getLayoutParams()).topMargin;
                    }

                }

                if (topMargin < 0 || trailingMargin < 0) {
                    dividerSpecSize += topMargin + trailingMargin;
                } else {
                    dividerSpecSize += Math.max(topMargin, trailingMargin);
                }

            }
        } else {
            // Without overlap, the fixed divider goes only before non-first items and is skipped
            // right after an anchor refresh.
            if (!isFirstPosition && !this.pendingLayout) {
                dividerSpecSize += this.dividerHeight;
            }
        }

        int width = vLayoutManager.getContentWidth() - vLayoutManager.getPaddingLeft() - vLayoutManager.getPaddingRight()
                - getHorizontalMargin() - getHorizontalPadding();

        int widthSpec = vLayoutManager.getChildMeasureSpec(width, lp.width, !isLayoutVertical);

        // This height is used only when neither the item nor the helper has a positive aspect
        // ratio; otherwise the height is width divided by the ratio, rounded half up, so width 301
        // with ratio 2 gives 151.
        int height = vLayoutManager.getContentHeight() - vLayoutManager.getPaddingTop() - vLayoutManager.getPaddingBottom()
                - getVerticalMargin() - getVerticalPadding();

        // the item's own aspect ratio wins over the helper's, otherwise the height follows the layout params
        int heightSpec = Float.isNaN(lp.aspectRatio) || lp.aspectRatio <= 0 ?
                (Float.isNaN(aspectRatio) || aspectRatio <= 0 ?
                        vLayoutManager.getChildMeasureSpec(height, lp.height, isLayoutVertical)
                        : View.MeasureSpec.makeMeasureSpec((int) (width / aspectRatio + 0.5), View.MeasureSpec.EXACTLY))
                : View.MeasureSpec.makeMeasureSpec((int) (width / lp.aspectRatio + 0.5f), View.MeasureSpec.EXACTLY);

        // Without overlap, the child's margins are subtracted in the measure specs; with overlap,
        // measureChild leaves them out, and the margins shape the gap computed above instead.
        if (!fixOffsetEnabled) {
            vLayoutManager.measureChildWithMargins(view, widthSpec, heightSpec);
        } else {
            vLayoutManager.measureChild(view, widthSpec, heightSpec);
        }
        com.alibaba.android.vlayout.OrientationHelperEx mainHelper = vLayoutManager.getMainOrientationHelper();

        // The consumed space is the gap plus the decorated view size plus any leading and trailing
        // space; a middle item 100 pixels long with divider 10 consumes 110.
        layoutResult.count = dividerSpecSize
                + mainHelper.getDecoratedMeasurement(view)
                + leadingSpace
                + trailingSpace;

        final int left, top, right, bottom;
        if (vLayoutManager.getOrientation() == VirtualLayoutManager.VERTICAL) {
            if (vLayoutManager.isDoLayoutRTL()) {
                right = vLayoutManager.getContentWidth() - vLayoutManager.getPaddingRight() - marginRight - paddingRight;
                left = right - mainHelper.getDecoratedMeasurementInOther(view);
            } else {
                left = vLayoutManager.getPaddingLeft() + marginLeft + paddingLeft;
                right = left + mainHelper.getDecoratedMeasurementInOther(view);
            }
            // Backward layout ends the view at the offset minus the leading space and the gap, and
            // forward layout starts it at the offset plus them.
            if (direction == -1) {
                bottom = layoutState.getOffset() - leadingSpace - (isFirstPosition ? 0 : dividerSpecSize);
                top = bottom - mainHelper.getDecoratedMeasurement(view);
            } else {
                top = layoutState.getOffset() + leadingSpace + (isFirstPosition ? 0 : dividerSpecSize);
                bottom = top + mainHelper.getDecoratedMeasurement(view);
            }
        } else {
            top = vLayoutManager.getPaddingTop() + marginTop + paddingTop;
            bottom = top + mainHelper.getDecoratedMeasurementInOther(view);
            if (direction == -1) {
                right = layoutState.getOffset() - leadingSpace - (isFirstPosition ? 0 : dividerSpecSize);
                left = right - mainHelper.getDecoratedMeasurement(view);
            } else {
                left = layoutState.getOffset() + leadingSpace + (isFirstPosition ? 0 : dividerSpecSize);
                right = left + mainHelper.getDecoratedMeasurement(view);
            }
        }
        layoutChild(view, left, top, right, bottom, vLayoutManager);
        applyLayoutResult(layoutResult, view);
        this.pendingLayout = false;
    }

    @Override
    public int computeAlignOffset(int position, boolean isContent, boolean useAnchor,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        boolean isLayoutVertical = helper.getOrientation() == VirtualLayoutManager.VERTICAL;
        // Content offsets add the trailing margin and padding only at the last item, non-content
        // offsets pull back by the leading margin and padding only at position 0, and every other
        // case defers to the superclass.
        if (isContent) {
            if (position == getItemCount() - 1) {
                return isLayoutVertical ?
                        marginBottom + paddingBottom
                        : marginRight + paddingRight;
            }
        } else {
            if (position == 0) {
                return (isLayoutVertical ? -marginTop - paddingTop : -marginLeft - paddingLeft);
            }
        }

        return super.computeAlignOffset(position, isContent, useAnchor, helper);
    }
}
