/*
 * Draws a thin horizontal divider under each attached RecyclerView child except the one holding
 * the adapter's last item. The line is inset from the left and right edges by dp amounts that are
 * converted to pixels on every draw.
 */
package com.huawei.smarthome.homeskill.render.room.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.homeskill.R;

public class ShowListItemDecoration extends RecyclerView.ItemDecoration {

    public int endInset;

    public int startInset;

    public Paint dividerPaint;

    public ShowListItemDecoration(Context context, int leftInset, int rightInset) {
        // Anti-aliasing keeps the sub-pixel-high divider from vanishing or looking jagged.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.startInset = leftInset;
        this.endInset = rightInset;
        if (context != null) {
            // With no context the paint keeps its default color.
            dividerPaint.setColor(ContextCompat.getColor(context, R.color.harmony_divider_color));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (c != null && parent != null && state != null) {
            int totalCount = parent.getAdapter().getItemCount();
            if (totalCount == 0) {
                return;
            }

            // The loop runs to the adapter count, but getChildAt returns null past the attached
            // children, and the null check skips those.
            for (int index = 0; index < totalCount; index++) {
                View childView = parent.getChildAt(index);
                // Comparing adapter positions, not child indexes, keeps the last data item
                // undivided even when the list is scrolled.
                if (childView != null && parent.getChildAdapterPosition(childView) != totalCount - 1) {
                    int startPosition = DensityUtils2.dpToPx(startInset);
                    int endPosition = parent.getWidth() - DensityUtils2.dpToPx(endInset);
                    // The divider starts at the child's bottom edge and is 0.25 dp tall after
                    // conversion.
                    c.drawRect(startPosition, childView.getBottom(), endPosition,
                        childView.getBottom() + DensityUtils2.dpToPx(0.25f), dividerPaint);
                }
            }
        }
    }
}
