/*
 * Handles long-press drag reordering of LightInfo items in a DeviceRecyclerView. ItemTouchHelper
 * queries getMovementFlags, which for grid layouts also marks the view's StaggeredItemDecoration
 * as dragging. Each onMove step swaps the lightList entries in place and reports the move to the
 * GridAdapter. clearView ends the drag by resetting that flag, clearing the item background and
 * rebinding the whole adapter. onSelectedChanged gives one haptic pulse when a drag starts, and
 * swiping is disabled.
 */
package com.huawei.hiscenario.features.musiclight.help;

import android.graphics.Color;
import android.view.HapticFeedbackConstants;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.features.musiclight.adapter.GridAdapter;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.view.DeviceRecyclerView;
import com.huawei.hiscenario.features.musiclight.view.StaggeredItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * Device ItemTouch Helper
 *
 */
public class DeviceItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Reordered in place by onMove, so whoever holds this same list sees the new order.
     */
    public final List<LightInfo> lightList;

    public final GridAdapter gridAdapter;

    /**
     * Kept as its own typed field, apart from the RecyclerView parameter of each callback, so that
     * its itemDecoration field can be reached.
     */
    public final DeviceRecyclerView recyclerView;

    public DeviceItemTouchHelper(List<LightInfo> lightList, GridAdapter gridAdapter, DeviceRecyclerView recyclerView) {
        this.lightList = lightList;
        this.gridAdapter = gridAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * End of drag and drop
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A full rebind after the drop, because onMove only reported position moves.
        gridAdapter.notifyDataSetChanged();

        StaggeredItemDecoration decoration = this.recyclerView.itemDecoration;
        if (decoration != null) {
            decoration.dragging = false;
        }
        // Restore the original background color of the item after dragging
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // GridLayoutManager gets four-way dragging and any other manager only vertical dragging.
        // Swipe flags are 0 in both branches, so onSwiped is not reached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Set drag direction
            int directions =
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Grid mode enables multi-directional dragging
            StaggeredItemDecoration decoration = this.recyclerView.itemDecoration;
            // The dragging flag goes up whenever flags are queried in grid mode, and it goes down
            // only in clearView.
            if (decoration != null) {
                decoration.dragging = true;
            }
            return makeMovementFlags(directions, 0);
        } else {
            // List mode supports only up and down dragging
            int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(directions, 0);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Not used
    }

    @Override
    public final boolean onMove(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moving one position at a time keeps the other items in order. Example: moving from 1 to
        // 3 swaps (1,2) and then (2,3), so the dragged item lands at 3 and the former items 2 and
        // 3 shift to 1 and 2.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(lightList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(lightList, i, i - 1);
            }
        }
        gridAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The holder is only used for ACTION_STATE_DRAG, because the library can pass null for the
        // idle state.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Drag start vibration
            viewHolder.itemView.setHapticFeedbackEnabled(true);
            // FLAG_IGNORE_GLOBAL_SETTING makes the pulse play even when the system touch-feedback
            // setting is off.
            viewHolder.itemView.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            // Restore the default system value to prevent all drags from vibrating
            viewHolder.itemView.setHapticFeedbackEnabled(false);
        }
    }
}
