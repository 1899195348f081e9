/*
 * Draws divider lines for a RecyclerView from the app's divider drawable. In the vertical
 * orientation, which the constructor sets, a line is drawn above each visible item after the
 * first, inside a clip inset by startInset and endInset in dp. No item offset is reserved, so the
 * line overlays the content. In the horizontal orientation, a line is drawn at the right edge of
 * each child, and its width is reserved as item offset. Subclasses can override getLeadingOffset,
 * onItemDrawn and shouldDrawItem to shift lines, watch the draw loop or skip lines.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Drawable divider;
    public final Rect itemBounds = new Rect();

    public int orientation;

    /**
     * Both insets are in dp and are converted to pixels at draw time. An endInset of 0 means the
     * right inset mirrors startInset.
     */
    public int startInset = 12;
    public int endInset;

    public CustomDividerItemDecoration(Context context) {
        Resources res = context.getResources();
        divider = ResourcesCompat.getDrawable(res, R.drawable.hiscenario_line_recyclerview_divider, null);
        // When the drawable is missing, only a warning is logged; getItemOffsets and onDrawOver
        // then do nothing.
        if (divider == null) {
            FastLogger.warn("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. " + "Please set that attribute all call setDrawable()");
        }
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        a.recycle();
        setVerticalOrientation();
    }

    public final void setVerticalOrientation() {
        orientation = LinearLayoutManager.VERTICAL;
    }

    public final void resetStartInset() {
        startInset = 12;
    }

    /**
     * Extra pixels, added to the left edge of the line above the item at this position.
     */
    public int getLeadingOffset(int itemPosition) {
        return 0;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }

        // The vertical path casts the layout manager to LinearLayoutManager, so it requires one.
        if (orientation == LinearLayoutManager.VERTICAL) {
            c.save();

            int left = SizeUtils.dp2px(startInset);
            // For example, with a width of 1080 px, a density of 3, startInset 12 and endInset 0,
            // the clip runs from 36 to 1044.
            int right = parent.getWidth() - SizeUtils.dp2px((endInset == 0) ? startInset : endInset);
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            LinearLayoutManager layoutManager = (LinearLayoutManager) FindBugs.cast(parent.getLayoutManager());
            // With no visible items, both positions are NO_POSITION (-1), so the loop is skipped
            // and onItemDrawn may get position -1.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            View firstChild = layoutManager.findViewByPosition(firstVisiblePosition);
            onItemDrawn(firstVisiblePosition, itemCount, firstChild);
            // Starting one past the first visible item means there is never a line above the
            // topmost visible item.
            for (int index = firstVisiblePosition + 1; index <= lastVisiblePosition; index++) {
                View child = layoutManager.findViewByPosition(index);
                onItemDrawn(index, itemCount, child);
                if (shouldDrawItem(index)) {
                    parent.getDecoratedBoundsWithMargins(child, itemBounds);
                    // 两项都带 intentView 时，分割线向右偏移 intentView 的宽度
                    int leftIntentWidth = 0;
                    View childIntentView = child.findViewById(R.id.intentView);
                    View firstChildIntentView = firstChild.findViewById(R.id.intentView);
                    // The shift uses the width of the last item whose line was drawn, and applies
                    // only when both items have an intentView of positive width.
                    if (childIntentView != null && firstChildIntentView != null  && firstChildIntentView.getWidth() > 0){
                        leftIntentWidth = firstChildIntentView.getWidth();
                    }
                    int leadingOffset = getLeadingOffset(index);
                    int offsetLeft = leftIntentWidth + leadingOffset;
                    int bottom = itemBounds.bottom;
                    // The line ends at the item's top edge. For item bounds from 200 to 300 and a
                    // 2 px drawable, it covers 198 to 200.
                    int top = bottom - divider.getIntrinsicHeight() - itemBounds.height();
                    divider.setBounds(offsetLeft + left, top, right, bottom - itemBounds.height());
                    divider.draw(c);
                    // firstChild moves only when a line is drawn, so items skipped by
                    // shouldDrawItem don't become the intentView reference.
                    firstChild = child;
                }
            }
            c.restore();
        } else {
            c.save();
            final int top;
            final int bottom;
            //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, itemBounds);
                // Adding the child's translationX keeps the line attached to the item while it
                // moves in an animation.
                final int offsetRight = itemBounds.right + Math.round(child.getTranslationX());
                final int offsetLeft = offsetRight - divider.getIntrinsicWidth();
                divider.setBounds(offsetLeft, top, offsetRight, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }


    /**
     * Allows UI to hook onto item drawing loop in {@link #onDrawOver(Canvas, RecyclerView, RecyclerView.State)};
     *
     * @param itemPosition  position of the item in {@link RecyclerView.Adapter}
     * @param adapterItemCount Current size of the adapter
     * @param child         Child item.
     */
    public void onItemDrawn(int itemPosition, int adapterItemCount, View child) {
    }

    /**
     * Returning false skips the line above the item at this position.
     */
    public boolean shouldDrawItem(int itemPosition) {
        return true;
    }
}
