package com.alibaba.android.vlayout;

import android.util.Range;

/**
 * Lays out one range of adapter positions of a VirtualLayoutManager.
 */
public abstract class LayoutHelper {
    /** Positions this helper lays out; (-1, -1) until a range is given. */
    public Range<Integer> range = Range.create(-1, -1);

    public Range<Integer> getRange() {
        return range;
    }

    public boolean isOutOfRange(int position) {
        return !range.contains(position);
    }

    public boolean isFixed() {
        return false;
    }

    public abstract int getItemCount();

    public abstract void setItemCount(int itemCount);

    /** Extra offset to align the view at the given position to the layout's edge. */
    public abstract int computeAlignOffset(int offset, boolean isLayoutEnd, boolean useAnchor, LayoutManagerHelper helper);
}
