/*
 * Gives layout code one set of axis measures over an ExposeLinearLayoutManagerEx: view sizes and
 * edges, paddings and usable space. The horizontal helper reads widths and left/right values, and
 * the vertical helper reads heights and top/bottom values. createOrientationHelper picks one by
 * orientation. Each view query checks the manager's isEnableMarginOverLap at call time, so margins
 * can be counted or dropped. The only state is lastTotalSpace: getTotalSpaceChange returns 0 until
 * onLayoutComplete has run once.
 */
package com.alibaba.android.vlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures views and the layout along a single axis, so layout code can be written once for both
 * orientations.
 */
public abstract class OrientationHelperEx {
    /**
     * Marks that onLayoutComplete has not yet stored a total size.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    /**
     * Every measurement reads this manager anew, so results follow its current size, padding and
     * margin-overlap setting.
     */
    public final ExposeLinearLayoutManagerEx layoutManager;
    /**
     * Usable space saved by the last onLayoutComplete, or INVALID_SIZE before the first one.
     */
    public int lastTotalSpace;

    /**
     * Size of a view along this helper's axis, including decorations, plus margins when they do
     * not overlap.
     */
    public abstract int getDecoratedMeasurement(View view);

    /**
     * Size of a view across this helper's axis; both margins always count.
     */
    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    /**
     * Coordinate where usable space ends: full size minus end padding.
     */
    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    /**
     * Usable length between start and end padding.
     */
    public abstract int getTotalSpace();

    /**
     * Coordinate where usable space begins, which equals the start padding.
     */
    public abstract int getStartAfterPadding();

    /**
     * Full size along the axis, including the end padding.
     */
    public abstract int getEnd();

    /**
     * Moves every attached child by amount pixels along the axis.
     */
    public abstract void offsetChildren(int amount);

    public OrientationHelperEx(ExposeLinearLayoutManagerEx layoutManager) {
        // The sentinel makes getTotalSpaceChange report 0 until a real size has been saved.
        this.lastTotalSpace = INVALID_SIZE;
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 gives the horizontal helper and 1 the vertical one; any other value throws.
     */
    public static OrientationHelperEx createOrientationHelper(ExposeLinearLayoutManagerEx layoutManager, int orientation) {
        // Values 0 and 1 match RecyclerView.HORIZONTAL and RecyclerView.VERTICAL.
        if (orientation == 0) {
            return createHorizontalHelper(layoutManager);
        }
        if (orientation == 1) {
            return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static OrientationHelperEx createHorizontalHelper(ExposeLinearLayoutManagerEx layoutManager) {
        // Reads widths and left/right paddings and margins.
        return new OrientationHelperEx(layoutManager) {

            @Override
            public int getEndAfterPadding() {
                // End edge of the usable area: the full width without the right padding.
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            }

            @Override
            public int getDecoratedEnd(View view) {
                // The cast requires the child's params to be RecyclerView.LayoutParams or a
                // subclass; other params throw ClassCastException.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // When isEnableMarginOverLap() is true the decorated edge is used without margins; otherwise the end
                // margin is added.
                if (this.layoutManager.isEnableMarginOverLap()) {
                    return this.layoutManager.getDecoratedRight(view);
                }
                // E.g. decorated right 500 and right margin 8 give 508.
                return this.layoutManager.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.layoutManager.isEnableMarginOverLap()) {
                    // With overlap on, only the decorated width counts; neighbouring margins are
                    // not added twice.
                    return this.layoutManager.getDecoratedMeasuredWidth(view);
                }
                // Size along the axis, counting both margins unless isEnableMarginOverLap() is true.
                return this.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                // Uses height, since this helper's cross axis is vertical.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Size across the axis always counts both margins, whatever isEnableMarginOverLap() returns.
                return this.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getEndPadding() {
                return this.layoutManager.getPaddingRight();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.getPaddingLeft();
            }

            @Override
            public int getEnd() {
                return this.layoutManager.getWidth();
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.layoutManager.isEnableMarginOverLap()) {
                    // With overlap on, the left margin is ignored, so start and end stay
                    // consistent with getDecoratedMeasurement.
                    return this.layoutManager.getDecoratedLeft(view);
                }
                // Start edge moves back by the start margin, so it mirrors getDecoratedEnd.
                return this.layoutManager.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public void offsetChildren(int amount) {
                // Positive amounts move children right and negative amounts move them left.
                this.layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getTotalSpace() {
                // Space left between paddings, e.g. width 1080 with padding 16 on each side gives
                // 1048.
                return (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft()) - this.layoutManager.getPaddingRight();
            }
        };
    }

    public static OrientationHelperEx createVerticalHelper(ExposeLinearLayoutManagerEx layoutManager) {
        // Mirrors the horizontal helper, using heights and top/bottom paddings and margins.
        return new OrientationHelperEx(layoutManager) {

            @Override
            public int getEndAfterPadding() {
                // E.g. height 1920 with bottom padding 24 gives 1896.
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
            }

            @Override
            public int getDecoratedEnd(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.layoutManager.isEnableMarginOverLap()) {
                    return this.layoutManager.getDecoratedBottom(view);
                }
                // E.g. decorated bottom 700 and bottom margin 12 give 712.
                return this.layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.layoutManager.isEnableMarginOverLap()) {
                    return this.layoutManager.getDecoratedMeasuredHeight(view);
                }
                return this.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Uses width, since this helper's cross axis is horizontal.
                return this.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getEndPadding() {
                return this.layoutManager.getPaddingBottom();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.getPaddingTop();
            }

            @Override
            public int getEnd() {
                return this.layoutManager.getHeight();
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.layoutManager.isEnableMarginOverLap()) {
                    return this.layoutManager.getDecoratedTop(view);
                }
                // Top edge moves up by the top margin, mirroring getDecoratedEnd.
                return this.layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public void offsetChildren(int amount) {
                // Positive amounts move children down.
                this.layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getTotalSpace() {
                // E.g. height 1920 with top 0 and bottom 24 gives 1896.
                return (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
            }
        };
    }

    /**
     * Change in usable space since the last onLayoutComplete call, e.g. 1000 stored and now 1080 gives 80; it is
     * 0 until onLayoutComplete has been called.
     */
    public int getTotalSpaceChange() {
        // Without this check the subtraction would be getTotalSpace() minus Integer.MIN_VALUE,
        // which overflows int.
        if (INVALID_SIZE == this.lastTotalSpace) {
            return 0;
        }
        return getTotalSpace() - this.lastTotalSpace;
    }

    /**
     * Saves the current usable space as the base for getTotalSpaceChange.
     */
    public void onLayoutComplete() {
        // Call after each layout pass so the next getTotalSpaceChange measures from this size.
        this.lastTotalSpace = getTotalSpace();
    }
}
