/*
 * Places one view per layoutViews call. Two arrays track where each lane begins and ends along the
 * scrolling axis. They are rebuilt at the range's first position or when the lane count changes.
 * Each view is then measured to the lane width, stacked onto the chosen lane, and the arrays are
 * extended. result.count reports how far the whole block's extent moved.
 */
package cafebabe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.Arrays;

/**
 * Lays its items out in lanes of equal width (a waterfall): each view goes into the lane that ends
 * first (filling towards the end) or starts last (filling towards the start), with hGap between lanes
 * and vGap between views of a lane.
 */
public class StaggeredGridHelper extends BaseLayoutHelper2 {
    public int lane = 1;

    public int hGap;

    public int vGap;

    /** Start and end of each lane along the main axis; null until the first view is laid out. */
    public int[] laneStarts;

    public int[] laneEnds;

    public void setLane(int lane) {
        // Keeps at least one lane, so the width division and the min/max helpers always have an
        // element; clearing the arrays forces a fresh start on the next layout.
        this.lane = Math.max(1, lane);
        laneStarts = null;
        laneEnds = null;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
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
        // The first view in the fill direction is the range's lower bound when filling towards the
        // end, and its upper bound when filling towards the start.
        boolean first = toEnd ? position == getRange().getLower() : position == getRange().getUpper();
        if (first || laneEnds == null || laneEnds.length != lane) {
            // All lanes begin level, at the current offset moved past the leading space.
            int edge = toEnd ? layoutState.getOffset() + getLeadingSpace(helper, vertical, true, false)
                    : layoutState.getOffset() - getLeadingSpace(helper, vertical, false, false);
            laneStarts = new int[lane];
            laneEnds = new int[lane];
            Arrays.fill(laneStarts, edge);
            Arrays.fill(laneEnds, edge);
        }
        View view = obtainView(recycler, layoutState, helper, result);
        if (view == null) {
            return;
        }
        int crossSize = vertical
                ? helper.getContentWidth() - helper.getPaddingLeft() - helper.getPaddingRight() - getHorizontalMargin() - getHorizontalPadding()
                : helper.getContentHeight() - helper.getPaddingTop() - helper.getPaddingBottom() - getVerticalMargin() - getVerticalPadding();
        // Integer division drops the remainder: crossSize 1000, hGap 10 and three lanes give (1000
        // - 20) / 3 = 326 pixels per lane.
        int laneSize = (crossSize - hGap * (lane - 1)) / lane;
        int mainSize = vertical ? helper.getContentHeight() : helper.getContentWidth();
        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        int laneSpec = View.MeasureSpec.makeMeasureSpec(laneSize, View.MeasureSpec.EXACTLY);
        // A positive aspect ratio fixes the main size at laneSize / ratio, rounded: 326 / 1.5 =
        // 217.3, plus 0.5, truncates to 217.
        int mainSpec = !Float.isNaN(lp.aspectRatio) && lp.aspectRatio > 0
                ? View.MeasureSpec.makeMeasureSpec((int) (laneSize / lp.aspectRatio + 0.5f), View.MeasureSpec.EXACTLY)
                : helper.getChildMeasureSpec(mainSize, vertical ? lp.height : lp.width, true);
        if (vertical) {
            helper.measureChildWithMargins(view, laneSpec, mainSpec);
        } else {
            helper.measureChildWithMargins(view, mainSpec, laneSpec);
        }
        int viewSize = helper.getMainOrientationHelper().getDecoratedMeasurement(view);
        int before = toEnd ? max(laneEnds) : min(laneStarts);
        // Filling towards the end picks the lane that ends first, and filling towards the start
        // picks the lane that starts last; ties go to the lowest index.
        int laneIndex = toEnd ? indexOfMin(laneEnds) : indexOfMax(laneStarts);
        int start;
        int end;
        if (toEnd) {
            // A lane whose start equals its end holds no view yet, so its first view gets no vGap
            // before it.
            start = laneEnds[laneIndex] + (laneEnds[laneIndex] == laneStarts[laneIndex] ? 0 : vGap);
            end = start + viewSize;
            laneEnds[laneIndex] = end;
        } else {
            end = laneStarts[laneIndex] - (laneEnds[laneIndex] == laneStarts[laneIndex] ? 0 : vGap);
            start = end - viewSize;
            laneStarts[laneIndex] = start;
        }
        boolean last = toEnd ? position == getRange().getUpper() : position == getRange().getLower();
        int after = toEnd ? max(laneEnds) : min(laneStarts);
        // This counts the growth of the block, not the view's size: with ends [100, 300], a 140
        // view placed in lane 0 with vGap 10 ends at 250, the max stays 300, so the count is 0
        // plus any leading or trailing space.
        result.count = Math.abs(after - before) + (first ? getLeadingSpace(helper, vertical, toEnd, false) : 0)
                + (last ? getTrailingSpace(helper, vertical, toEnd, false) : 0);
        // Lanes sit side by side after the start padding and margin, each one laneSize plus hGap
        // along from the previous.
        int crossStart = (vertical ? helper.getPaddingLeft() + marginLeft + paddingLeft
                : helper.getPaddingTop() + marginTop + paddingTop) + laneIndex * (laneSize + hGap);
        int crossEnd = crossStart + helper.getMainOrientationHelper().getDecoratedMeasurementInOther(view);
        if (vertical) {
            layoutChild(view, crossStart, start, crossEnd, end, helper);
        } else {
            layoutChild(view, start, crossStart, end, crossEnd, helper);
        }
        applyLayoutResult(result, view);
    }

    private static int max(int[] values) {
        return values[indexOfMax(values)];
    }

    private static int min(int[] values) {
        return values[indexOfMin(values)];
    }

    private static int indexOfMin(int[] values) {
        int index = 0;
        for (int i = 1; i < values.length; i++) {
            if (values[i] < values[index]) {
                index = i;
            }
        }
        return index;
    }

    private static int indexOfMax(int[] values) {
        int index = 0;
        for (int i = 1; i < values.length; i++) {
            if (values[i] > values[index]) {
                index = i;
            }
        }
        return index;
    }
}
