/*
 * Gives a year list a top gap above the first item and a bottom gap below the last, and clips the
 * list's drawing to a rounded rectangle. The clip path is built once, on the first global layout
 * after construction, from the RecyclerView's measured size and the four corner radii. onDraw
 * applies the rectangle clip and then the path clip to the canvas before the items are drawn.
 */
package com.huawei.smarthome.score.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 我的抽奖，年份列表分割条
 */
public class MyAwardYearListSpaceDecoration extends RecyclerView.ItemDecoration
{
    public int topSpacing;

    public int bottomSpacing;

    public RectF bounds;

    public Path clipPath;

    public int topLeftRadius = 0;

    public int topRightRadius = 0;

    public int bottomRightRadius = 0;

    public int bottomLeftRadius = 0;

    public MyAwardYearListSpaceDecoration(RecyclerView recyclerView, int topSpacing, int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
        // With no RecyclerView, only the two spacings are stored.
        if (recyclerView == null) {
            return;
        }
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Uses the measured size at the first layout. For example, 1080 by 600 px gives
                // bounds from (0,0) to (1080,600).
                bounds = new RectF(0, 0, recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight());
                clipPath = new Path();
                clipPath.reset();
                // Each corner takes two equal values, its x and y radius, in the order
                // addRoundRect expects: top-left, top-right, bottom-right, bottom-left.
                clipPath.addRoundRect(bounds, new float[] {
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
                }, Path.Direction.CCW);
                // Removing the listener makes this a one-time build, so later size or radius
                // changes do not update the bounds or the path.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || state == null) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            return;
        }
        int viewAdapterPosition = params.getViewAdapterPosition();
        // Position 0 is checked first, so a single-item list gets only the top gap.
        if (viewAdapterPosition == 0) {
            outRect.set(0, topSpacing, 0, 0);
        } else if (viewAdapterPosition == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomSpacing);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (canvas == null) {
            return;
        }
        canvas.clipRect(bounds);
        canvas.clipPath(clipPath);
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角半径(拐角都是统一的圆角)
     */
    public void setCornerRadius(int radius) {
        // Takes effect only if called before the first global layout, because the clip path is
        // built then.
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
    }
}
