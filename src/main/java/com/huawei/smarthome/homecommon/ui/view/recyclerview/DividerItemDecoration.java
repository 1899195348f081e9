/*
 * Draws thin light-grey separators between the items of a RecyclerView laid out as a vertical or
 * horizontal list. getItemOffsets reserves a strip one divider thick below (vertical) or to the
 * right of (horizontal) every item. onDraw, choosing by the same orientation, paints a rectangle
 * into that strip for each attached child except the last. The orientation given to the
 * constructor must match the LinearLayoutManager's, or the reserved gaps and the painted lines end
 * up on different sides.
 */
package com.huawei.smarthome.homecommon.ui.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

/**
 * 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DividerItemDecoration";

    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private int orientation;

    /**
     * Pixels trimmed from both ends of each line, on top of the RecyclerView's padding.
     */
    private int inset = 0;

    // 分割线尺寸
    private int dividerSize = 1;

    // Paint 对象
    private Paint paint;

    public DividerItemDecoration(@NonNull Context context, int orientation) {
        this.orientation = orientation;
        if (context == null) {
            return;
        }
        // One dp converted to pixels and truncated to int, so a density of 2.75 gives a 2-pixel
        // divider. When context is null, the default of 1 pixel is kept and no paint is created.
        dividerSize = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.5f);
    }

    /**
     * Every item, including the last attached one, gets the gap, so the last attached child has a
     * reserved strip that onDraw leaves unpainted.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            LogUtil.error(true, TAG, "getItemOffsets outRect is null");
            return;
        }
        // The base call zeroes outRect; the set calls below then overwrite all four sides.
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    // 画水平分割线
    private void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        if (recyclerView == null || canvas == null) {
            LogUtil.error(true, TAG, "drawHorizontal recyclerView or canvas is null");
            return;
        }

        // The line spans the list's height inside its padding and the inset; if padding and inset
        // leave no room, nothing is drawn.
        final int top = recyclerView.getPaddingTop() + inset;
        final int bottom = recyclerView.getMeasuredHeight() - recyclerView.getPaddingBottom() - inset;
        if (bottom < 0 || top > bottom) {
            return;
        }
        final int childCount = recyclerView.getChildCount();
        // Stops one short of childCount, so the last attached child gets no trailing line;
        // children whose layout params are not RecyclerView's are skipped as well.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }

            ViewGroup.LayoutParams params = child.getLayoutParams();
            RecyclerView.LayoutParams layoutParams = null;
            if (params instanceof RecyclerView.LayoutParams) {
                layoutParams = (RecyclerView.LayoutParams) params;
            }
            if (layoutParams != null) {
                // Starts just past the child's right margin, which is where the gap reserved by
                // getItemOffsets begins.
                final int left = child.getRight() + layoutParams.rightMargin;
                canvas.drawRect(left, top, left + dividerSize, bottom, paint);
            }
        }
    }

    // 画垂直分割线
    private void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        if (recyclerView == null || canvas == null) {
            LogUtil.error(true, TAG, "drawVertical recyclerView or canvas is null");
            return;
        }
        // Same clipping as drawHorizontal, applied across the width instead of the height.
        final int left = recyclerView.getPaddingLeft() + inset;
        final int right = recyclerView.getMeasuredWidth() - recyclerView.getPaddingRight() - inset;
        if (right < 0 || left > right) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            RecyclerView.LayoutParams layoutParams = null;
            if (params instanceof RecyclerView.LayoutParams) {
                layoutParams = (RecyclerView.LayoutParams) params;
            }
            if (layoutParams != null) {
                // Drawn from just below the child's bottom margin, filling the dividerSize strip
                // that getItemOffsets reserved.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                canvas.drawRect(left, top, right, top + dividerSize, paint);
            }
        }
    }
}
