/*
 * RecyclerView item decoration that reserves space after each item and draws a drawable divider
 * there. getItemOffsets adds the divider's intrinsic height below each item for VERTICAL, or its
 * intrinsic width to the right for any other orientation. onDraw draws vertical-layout or
 * horizontal-layout lines according to the orientation given at construction. A null context or
 * missing drawable means no space is reserved and nothing is drawn. One Rect is reused for every
 * child's bounds while drawing.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * RecyclerView 自定义分割线
 *
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public static final int VERTICAL = RecyclerView.VERTICAL;

    private static final String TAG = CustomDividerItemDecoration.class.getSimpleName();

    /**
     * Layout矩形
     */
    private final Rect mBounds = new Rect();

    /**
     * 分隔线drawable
     */
    private Drawable mDivider;

    /**
     * 垂直或者水平方向
     */
    private int mOrientation;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param orientation 垂直或者水平
     * @param drawableId 分隔线drawable
     */
    public CustomDividerItemDecoration(Context context, int orientation, int drawableId) {
        // A null context leaves mDivider null, which turns off both spacing and drawing.
        if (context != null) {
            mDivider = ContextCompat.getDrawable(context, drawableId);
        }
        // Not validated: a value other than HORIZONTAL or VERTICAL reserves space to the right of
        // items, but onDraw draws nothing.
        mOrientation = orientation;
    }

    /**
     * 画水平分隔线
     *
     * @param canvas 画布
     * @param recyclerView recyclerView
     */
    private void drawHorizontalLines(Canvas canvas, RecyclerView recyclerView) {
        // Saved so that the clip set below is undone by restore at the end, returning the canvas
        // to RecyclerView in its original state.
        canvas.save();
        final int bottom;
        final int top;

        // With clipToPadding on, lines span only the padded area and are clipped to it; otherwise
        // they run the full height of the RecyclerView.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top,
                    recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = recyclerView.getHeight();
        }
        int childSize = recyclerView.getChildCount();
        // This loop includes the last child, so a divider is drawn after it as well.
        for (int index = 0; index < childSize; index++) {
            final View currentChild = recyclerView.getChildAt(index);
            if (currentChild == null) {
                continue;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The bounds include decoration offsets and margins, so their right edge is the outer
            // edge of the space reserved by getItemOffsets.
            layoutManager.getDecoratedBoundsWithMargins(currentChild, mBounds);
            // Adding the translation keeps the divider attached to its item during animations.
            // Example: right 300 with translationX 12.4 puts the divider's right edge at 312, and
            // a 2-pixel divider's left edge at 310.
            final int currentRight = mBounds.right + Math.round(currentChild.getTranslationX());
            final int currentLeft = currentRight - mDivider.getIntrinsicWidth();
            mDivider.setBounds(currentLeft, top, currentRight, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 垂直分隔线
     *
     * @param canvas 画布
     * @param recyclerView recyclerView
     */
    private void drawVerticalLines(Canvas canvas, RecyclerView recyclerView) {
        canvas.save();
        final int left;
        final int right;
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right,
                    recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }

        int childSize = recyclerView.getChildCount();
        // Stops one short of the last child, so no line is drawn below the final visible item even
        // though getItemOffsets still reserves space there.
        for (int index = 0; index < childSize - 1; index++) {
            final View currentChild = recyclerView.getChildAt(index);
            if (currentChild == null) {
                continue;
            }
            recyclerView.getDecoratedBoundsWithMargins(currentChild, mBounds);
            // Example: bottom 500 with translationY -3.6 rounds to 496, so a 2-pixel divider spans
            // 494 to 496.
            final int currentBottom = mBounds.bottom + Math.round(currentChild.getTranslationY());
            final int currentTop = currentBottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, currentTop, right, currentBottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null outRect is only logged, since there is nothing to write offsets into.
        if (outRect == null) {
            Log.warn(TAG, "outRect is null");
            return;
        }
        // super zeroes outRect first, so the set calls below fully define the offsets.
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (mOrientation == VERTICAL) {
            // Every item, the last included, gets space equal to the divider's intrinsic height at
            // its bottom.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Returns before drawing when there is no layout manager, because drawHorizontalLines
        // calls into it for each child.
        if (c == null || parent == null || parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVerticalLines(c, parent);
        } else if (mOrientation == HORIZONTAL) {
            drawHorizontalLines(c, parent);
        } else {
            Log.warn(TAG, "orientation invalid");
        }
    }
}
