/*
 * Reserves room after each RecyclerView item and paints a drawable divider there. getItemOffsets
 * adds the divider's intrinsic height below each item when orientation is 1, or its intrinsic
 * width on the right otherwise. onDraw then paints into that space for vertical or horizontal
 * lists, reusing one Rect for every child's decorated bounds. With no context or drawable, no
 * space is reserved and nothing is drawn.
 */
package com.huawei.smarthome.deviceadd.subdevice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

/**
 * 自定义分割线类
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = CustomDividerItemDecoration.class.getSimpleName();
    public final Rect tempRect = new Rect();
    public Drawable divider;
    public int orientation;

    /**
     * 自定义分割线类构造函数
     *
     * @param context Context
     * @param orientation 分割线的方向。水平或垂直
     * @param drawableId 资源Id
     */
    public CustomDividerItemDecoration(Context context, int orientation, int drawableId) {
        if (context != null) {
            // Stays null when context is null; getItemOffsets and onDraw both check for that.
            this.divider = ContextCompat.getDrawable(context, drawableId);
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Logger4.warnWithFile(true, TAG, "outRect is null");
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (canvas == null || parent == null || parent.getLayoutManager() == null
            || this.divider == null) {
            return;
        }
        // Any other orientation value draws nothing, though getItemOffsets still reserved
        // right-side space for it.
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            drawVerticalLines(canvas, parent);
        } else if (this.orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalLines(canvas, parent);
        }
    }

    public final void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int top;
        int bottom;
        // With clipToPadding the lines span only the padded area and the canvas is clipped to it;
        // save and restore undo that clip.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        int lineCount = parent.getChildCount();
        for (int kk = 0; kk < lineCount; kk++) {
            View child = parent.getChildAt(kk);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.tempRect);
            // Adding translationX keeps the line with an item that is moving. The divider fills
            // the last intrinsic-width pixels inside the decorated right edge, so a right edge of
            // 300 and a width of 2 give bounds 298 to 300.
            int left = this.tempRect.right + Math.round(child.getTranslationX());
            int right = left - this.divider.getIntrinsicWidth();
            this.divider.setBounds(right, top, left, bottom);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int left;
        int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int lineCount = parent.getChildCount();
        // Stops before the last child, so 5 visible children get 4 lines and nothing is drawn
        // under the final one.
        for (int kk = 0; kk < lineCount - 1; kk++) {
            View child = parent.getChildAt(kk);
            parent.getDecoratedBoundsWithMargins(child, this.tempRect);
            // The line takes the bottom intrinsic-height pixels of the decorated bounds, shifted
            // by translationY.
            int bottom = this.tempRect.bottom + Math.round(child.getTranslationY());
            int top = bottom - this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }
}
