/*
 * Grid layout helper for a virtual layout manager. Each layoutViews call fills one row of equal
 * cells, measures each view to a fixed cross-axis width, and places the row at the layout state's
 * offset. Rows are aligned to the helper's range start: going forward a call fills from the
 * current position to the row's end, and going backward it fills back to the row's start. Leading
 * and trailing space from the base helper is added only at the range's first and last rows.
 * result.count reports the space consumed.
 */
package cafebabe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Lays its items out in rows of spanCount equal cells; each call lays out one row, whose size is that
 * of its largest view. The helper's aspect ratio, when set, fixes each cell's size along the main axis.
 */
public class GridLayoutHelper2 extends BaseLayoutHelper2 {
    public int spanCount;

    public GridLayoutHelper2(int spanCount) {
        // A span count below 1 is raised to 1, so the divisions by spanCount never divide by zero.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
            VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags result, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        int position = layoutState.getCurrentPosition();
        if (isOutOfRange(position)) {
            return;
        }
        boolean vertical = helper.getOrientation() == VirtualLayoutManager.VERTICAL;
        boolean toEnd = layoutState.getLayoutDirection() != VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START;
        int lower = getRange().getLower();
        int upper = getRange().getUpper();
        // Rows are counted from the range start, so filling backwards starts at the row's first cell.
        int rowStart = lower + (position - lower) / spanCount * spanCount;
        int rowEnd = Math.min(rowStart + spanCount - 1, upper);
        // In that row, forward from 14 takes 15 - 14 + 1 = 2 views, and backward from 14 takes 14
        // - 13 + 1 = 2.
        int count = toEnd ? rowEnd - position + 1 : position - rowStart + 1;
        View[] views = new View[count];
        int obtained = 0;
        for (int i = 0; i < count; i++) {
            View view = obtainView(recycler, layoutState, helper, result);
            // If the recycler runs out of views, the row is laid out with those obtained; with
            // none, nothing is consumed.
            if (view == null) {
                break;
            }
            views[obtained++] = view;
        }
        if (obtained == 0) {
            return;
        }
        int crossSize = vertical
                ? helper.getContentWidth() - helper.getPaddingLeft() - helper.getPaddingRight() - getHorizontalMargin() - getHorizontalPadding()
                : helper.getContentHeight() - helper.getPaddingTop() - helper.getPaddingBottom() - getVerticalMargin() - getVerticalPadding();
        // Integer division leaves any remainder unused at the far edge; for example, 1000 px over
        // 3 spans gives cells of 333 px.
        int cellSize = crossSize / spanCount;
        int mainSize = vertical ? helper.getContentHeight() : helper.getContentWidth();
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY);
        com.alibaba.android.vlayout.OrientationHelperEx mainHelper = helper.getMainOrientationHelper();
        int rowSize = 0;
        for (int i = 0; i < obtained; i++) {
            View view = views[i];
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Without a positive aspect ratio, the child's own layout size is measured against the
            // content size. Otherwise the main size is the cell size divided by the ratio and
            // rounded, so 333 / 1.5 + 0.5 gives 222.
            int mainSpec = Float.isNaN(aspectRatio) || aspectRatio <= 0
                    ? helper.getChildMeasureSpec(mainSize, vertical ? lp.height : lp.width, true)
                    : View.MeasureSpec.makeMeasureSpec((int) (cellSize / aspectRatio + 0.5f), View.MeasureSpec.EXACTLY);
            if (vertical) {
                helper.measureChildWithMargins(view, cellSpec, mainSpec);
            } else {
                helper.measureChildWithMargins(view, mainSpec, cellSpec);
            }
            rowSize = Math.max(rowSize, mainHelper.getDecoratedMeasurement(view));
        }
        boolean firstRow = rowStart == lower;
        boolean lastRow = rowEnd == upper;
        // Forward, leading space belongs to the first row; backward, it belongs to the last row,
        // the row met first in that direction.
        int leading = (toEnd ? firstRow : lastRow) ? getLeadingSpace(helper, vertical, toEnd, false) : 0;
        int trailing = (toEnd ? lastRow : firstRow) ? getTrailingSpace(helper, vertical, toEnd, false) : 0;
        // Going backward, the row ends at the offset, so its start is the offset minus leading
        // space minus row size.
        int start = toEnd ? layoutState.getOffset() + leading : layoutState.getOffset() - leading - rowSize;
        int crossStart = vertical ? helper.getPaddingLeft() + marginLeft + paddingLeft
                : helper.getPaddingTop() + marginTop + paddingTop;
        for (int i = 0; i < obtained; i++) {
            View view = views[i];
            // Backwards the views come last cell first.
            int column = toEnd ? position - rowStart + i : position - rowStart - i;
            int cross = crossStart + column * cellSize;
            int crossEnd = cross + mainHelper.getDecoratedMeasurementInOther(view);
            int end = start + mainHelper.getDecoratedMeasurement(view);
            if (vertical) {
                layoutChild(view, cross, start, crossEnd, end, helper);
            } else {
                layoutChild(view, start, cross, end, crossEnd, helper);
            }
            applyLayoutResult(result, view);
        }
        result.count = rowSize + leading + trailing;
    }
}
