/*
 * Adds bottom spacing below software-upgrade rows, reading each row's item by adapter position
 * from the UpgradeDataManager singleton list, so that list must line up with the adapter's
 * positions. A row of type 1 or 3 gets bottomSpacing unless it is the last row, or at least two
 * rows follow it and the next row is type 0 or 2.
 */
package com.huawei.smarthome.about.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.UpgradeDataManager;

import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;

/**
 * 软件升级列表项底部间距
 */
public class SoftwareItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;

    public SoftwareItemDecoration(int bottom) {
        this.bottomSpacing = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || state == null || parent == null) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SoftwareUpgradeItem item = (SoftwareUpgradeItem) UpgradeDataManager.getInstance().getDataList().get(position);
        if (item == null) {
            return;
        }
        // Example with 10 rows: position 7 checks the type at position 8. Position 8 skips this
        // check because 10 < 10 fails, and if it is type 1 or 3 it still gets spacing since 9 <
        // 10. Position 9 gets none.
        if (position + 2 < state.getItemCount()) {
            SoftwareUpgradeItem nextItem =
                (SoftwareUpgradeItem) UpgradeDataManager.getInstance().getDataList().get(position + 1);
            if (nextItem.getType() == 0 || nextItem.getType() == 2) {
                return;
            }
        }
        if ((item.getType() == 1 || item.getType() == 3) && position + 1 < state.getItemCount()) {
            outRect.bottom = bottomSpacing;
        }
    }
}
