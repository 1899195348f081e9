package com.alibaba.android.vlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures views and the layout along a single axis, so layout code can be written once for both
 * orientations.
 */
public abstract class c {
    /**
     * Marks that o has not yet stored a total size.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    public final ExposeLinearLayoutManagerEx a;
    public int b;

    public abstract int e(View view);

    public abstract int f(View view);

    public abstract int g(View view);

    public abstract int d(View view);

    public abstract int i();

    public abstract int j();

    public abstract int l();

    public abstract int k();

    public abstract int h();

    public abstract void n(int i);

    public c(ExposeLinearLayoutManagerEx layoutManager) {
        this.b = INVALID_SIZE;
        this.a = layoutManager;
    }

    /**
     * Orientation 0 gives the horizontal helper and 1 the vertical one; any other value throws.
     */
    public static c b(ExposeLinearLayoutManagerEx layoutManager, int orientation) {
        if (orientation == 0) {
            return a(layoutManager);
        }
        if (orientation == 1) {
            return c(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static c a(ExposeLinearLayoutManagerEx layoutManager) {
        return new c(layoutManager) {

            @Override
            public int i() {
                // End edge of the usable area: the full width without the right padding.
                return this.a.getWidth() - this.a.getPaddingRight();
            }

            @Override
            public int d(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // When u() is true the decorated edge is used without margins; otherwise the end
                // margin is added.
                if (this.a.u()) {
                    return this.a.getDecoratedRight(view);
                }
                return this.a.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int e(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.a.u()) {
                    return this.a.getDecoratedMeasuredWidth(view);
                }
                // Size along the axis, counting both margins unless u() is true.
                return this.a.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int f(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Size across the axis always counts both margins, whatever u() returns.
                return this.a.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int j() {
                return this.a.getPaddingRight();
            }

            @Override
            public int k() {
                return this.a.getPaddingLeft();
            }

            @Override
            public int h() {
                return this.a.getWidth();
            }

            @Override
            public int g(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.a.u()) {
                    return this.a.getDecoratedLeft(view);
                }
                // Start edge moves back by the start margin, so it mirrors d.
                return this.a.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public void n(int amount) {
                this.a.offsetChildrenHorizontal(amount);
            }

            @Override
            public int l() {
                // Space left between paddings, e.g. width 1080 with padding 16 on each side gives
                // 1048.
                return (this.a.getWidth() - this.a.getPaddingLeft()) - this.a.getPaddingRight();
            }
        };
    }

    public static c c(ExposeLinearLayoutManagerEx layoutManager) {
        return new c(layoutManager) {

            @Override
            public int i() {
                return this.a.getHeight() - this.a.getPaddingBottom();
            }

            @Override
            public int d(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.a.u()) {
                    return this.a.getDecoratedBottom(view);
                }
                return this.a.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int e(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.a.u()) {
                    return this.a.getDecoratedMeasuredHeight(view);
                }
                return this.a.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int f(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return this.a.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int j() {
                return this.a.getPaddingBottom();
            }

            @Override
            public int k() {
                return this.a.getPaddingTop();
            }

            @Override
            public int h() {
                return this.a.getHeight();
            }

            @Override
            public int g(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (this.a.u()) {
                    return this.a.getDecoratedTop(view);
                }
                return this.a.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public void n(int amount) {
                this.a.offsetChildrenVertical(amount);
            }

            @Override
            public int l() {
                return (this.a.getHeight() - this.a.getPaddingTop()) - this.a.getPaddingBottom();
            }
        };
    }

    /**
     * Change in usable space since the last o call, e.g. 1000 stored and now 1080 gives 80; it is
     * 0 until o has been called.
     */
    public int m() {
        if (INVALID_SIZE == this.b) {
            return 0;
        }
        return l() - this.b;
    }

    /**
     * Saves the current usable space as the base for m.
     */
    public void o() {
        this.b = l();
    }
}
