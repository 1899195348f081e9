package cafebabe;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Layout helper that lays its whole range out as one block, with an optional header item before it and
 * footer item after it; without a header (footer) the block's leading (trailing) margin and padding are
 * kept clear around the block.
 */
public abstract class BaseLayoutHelper3 extends BaseLayoutHelper2 {
    public boolean hasHeader;

    public boolean hasFooter;

    /** Set once the first layout pass has finished, cleared when the helper is cleared. */
    public boolean layoutFinished;

    public float rowWeight = Float.NaN;

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setRowWeight(float rowWeight) {
        this.rowWeight = rowWeight;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /** Called when the helper's range of positions changes. */
    public void onItemRangeChanged(int start, int end) {
    }

    /** Called when the layout manager drops this helper: the next layout is a first one again. */
    public void onClear(com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        layoutFinished = false;
    }

    /** Called after each layout pass. */
    public void onLayoutFinished(RecyclerView.State state, VirtualLayoutManager.AnchorInfoWrapper anchorInfo,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
    }

    @Override
    public int computeAlignOffset(int offset, boolean isLayoutEnd, boolean useAnchor, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        return getExtraSpace(offset, isLayoutEnd, useAnchor, helper);
    }

    /** Offset that aligns the view at the position with the block's edge; none by default. */
    public int getExtraSpace(int position, boolean isLayoutEnd, boolean useAnchor, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        return super.computeAlignOffset(position, isLayoutEnd, useAnchor, helper);
    }

    /**
     * The rectangle of a block of the given main-axis size at the layout state's offset, inset on the cross
     * axis by the parent's padding and the block's margin and padding, and on the main axis by the leading
     * (trailing) space when there is no header (footer).
     */
    public void calculateRect(int mainSize, Rect rect, VirtualLayoutManager.LayoutStateWrapper layoutState,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        boolean toEnd = layoutState.getLayoutDirection() != VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START;
        if (helper.getOrientation() == VirtualLayoutManager.VERTICAL) {
            rect.left = helper.getPaddingLeft() + marginLeft + paddingLeft;
            rect.right = helper.getContentWidth() - helper.getPaddingRight() - marginRight - paddingRight;
            if (toEnd) {
                rect.top = layoutState.getOffset() + (hasHeader ? 0 : marginTop + paddingTop);
                rect.bottom = rect.top + mainSize;
            } else {
                rect.bottom = layoutState.getOffset() - (hasFooter ? 0 : marginBottom + paddingBottom);
                rect.top = rect.bottom - mainSize;
            }
        } else {
            rect.top = helper.getPaddingTop() + marginTop + paddingTop;
            rect.bottom = helper.getContentHeight() - helper.getPaddingBottom() - marginBottom - paddingBottom;
            if (toEnd) {
                rect.left = layoutState.getOffset() + (hasHeader ? 0 : marginLeft + paddingLeft);
                rect.right = rect.left + mainSize;
            } else {
                rect.right = layoutState.getOffset() - (hasFooter ? 0 : marginRight + paddingRight);
                rect.left = rect.right - mainSize;
            }
        }
    }

    public void layoutChildWithMargin(View view, int left, int top, int right, int bottom,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        layoutChild(view, left, top, right, bottom, helper);
    }

    @androidx.annotation.Nullable
    public View nextView(RecyclerView.Recycler recycler, VirtualLayoutManager.LayoutStateWrapper layoutState,
            com.alibaba.android.vlayout.LayoutManagerHelper helper, StateFlags result) {
        return obtainView(recycler, layoutState, helper, result);
    }

    /**
     * Fills the array with the next views, in adapter order also when filling towards the start; returns
     * how many were obtained.
     */
    public int getAllChildren(View[] views, RecyclerView.Recycler recycler, VirtualLayoutManager.LayoutStateWrapper layoutState,
            StateFlags result, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        boolean toEnd = layoutState.getLayoutDirection() != VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START;
        int count = 0;
        for (int i = 0; i < views.length; i++) {
            View view = nextView(recycler, layoutState, helper, result);
            if (view == null) {
                break;
            }
            views[toEnd ? i : views.length - 1 - i] = view;
            count++;
        }
        return count;
    }

    public void handleStateOnResult(StateFlags result, @androidx.annotation.Nullable View view) {
        if (view != null) {
            applyLayoutResult(result, view);
        }
    }

    public void handleStateOnResults(StateFlags result, View[] views) {
        for (View view : views) {
            handleStateOnResult(result, view);
        }
    }
}
