/*
 * Draws a thin horizontal divider under the rows of a RecyclerView whose adapter is a
 * GuestAllowTimeListAdapter. Each divider is inset from the left by startOffset and from the right
 * by endOffset, both passed through DensityUtils.dpToPx. Any other adapter, or an empty one, gets
 * no dividers.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;

import com.huawei.app.devicecontrol.adapter.GuestAllowTimeListAdapter;
import com.huawei.smarthome.devicecontrolh5.R;

public class ShowListItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; with a null context the paint keeps its default color.
     */
    public Paint dividerPaint = new Paint(1);

    public int endOffset;

    public int startOffset;

    public ShowListItemDecoration(Context context, int startOffset, int endOffset) {
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        if (context != null) {
            this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.harmony_divider_color));
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (canvas == null || parent == null || state == null) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof GuestAllowTimeListAdapter)) {
            return;
        }
        int size = ((GuestAllowTimeListAdapter) adapter).getItemCount();
        if (size == 0) {
            return;
        }
        // Each divider starts at the child's bottom edge and is DensityUtils.dpToPx(0.25f) tall.
        // The child's adapter position, not the loop index, decides whether it is the last item.
        for (int i = 0; i < size; i++) {
            View childView = parent.getChildAt(i);
            // No divider below the last item
            if (childView != null && parent.getChildAdapterPosition(childView) != size - 1) {
                int startX = DensityUtils.dpToPx(this.startOffset);
                int endX = parent.getWidth() - DensityUtils.dpToPx(this.endOffset);
                canvas.drawRect(startX, childView.getBottom(), endX, childView.getBottom() + DensityUtils.dpToPx(0.25f), this.dividerPaint);
            }
        }
    }
}
