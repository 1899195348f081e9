/*
 * Gives every card of a RecyclerView grid the same margin on all four sides and, while drawing is
 * switched on through setNeedDraw, strokes a dashed rounded frame at each visible card's bounds.
 * Sizes are fixed in dp and turned into pixels once in the constructor, and the paint and
 * rectangle are reused on each frame.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * Spaces the cards of a card grid evenly (half the gutter on each side of a card) and, while a card
 * is dragged, draws a dashed frame at every card's place so the drop slots show.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final float GUTTER_DP = 12f;

    private static final float RADIUS_DP = 16f;

    private final int halfGutter;

    private final float radius;

    private final Paint slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF slot = new RectF();

    private boolean needDraw;

    public StaggeredGridItemDecoration(Context context) {
        // E.g. at density 3 the gutter is 36 px, so each card gets 18 px per side: 36 px between
        // neighbours and 18 px at the outer edges.
        halfGutter = SizeUtils.dp2px(GUTTER_DP) / 2;
        radius = SizeUtils.dp2px(RADIUS_DP);
        slotPaint.setStyle(Paint.Style.STROKE);
        slotPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        // Alpha 0x33 is about 20 percent black.
        slotPaint.setColor(Color.argb(0x33, 0, 0, 0));
        float dash = SizeUtils.dp2px(4f);
        slotPaint.setPathEffect(new DashPathEffect(new float[] {dash, dash}, 0));
    }

    public void setNeedDraw(boolean needDraw) {
        this.needDraw = needDraw;
    }

    protected boolean isNeedDraw() {
        return needDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // Each side of every card, edge cards included, gets the same offset.
        outRect.set(halfGutter, halfGutter, halfGutter, halfGutter);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isNeedDraw()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // getLeft and getTop leave out the child's translation, so a dragged card's frame
            // stays at its laid-out slot; onDraw paints beneath the children, so the frames sit
            // behind the cards.
            slot.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(slot, radius, radius, slotPaint);
        }
    }
}
