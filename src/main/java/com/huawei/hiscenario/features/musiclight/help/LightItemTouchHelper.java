/*
 * Handles long-press drag reordering of LightInfo items in a LightRecyclerView and saves each new
 * order into the dialog's user selection. getMovementFlags raises the StaggeredLightDecoration
 * dragging flag for linear layouts. Each onMove step swaps lightList in place, notifies the
 * LightListAdapter and rewrites the selected light ids from the whole list through
 * MusicLightDataUtil.setSelectLightIds. clearView lowers the flag, clears the background and
 * rebinds the adapter. A haptic pulse marks the start of a drag, and swiping is disabled.
 */
package com.huawei.hiscenario.features.musiclight.help;

import android.graphics.Color;
import android.view.HapticFeedbackConstants;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.features.musiclight.adapter.LightListAdapter;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.features.musiclight.view.LightRecyclerView;
import com.huawei.hiscenario.features.musiclight.view.StaggeredLightDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Light ItemTouch Helper
 *
 */
public class LightItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Reordered in place by onMove, and also the source of the id order saved into dialogParams.
     */
    public final List<LightInfo> lightList;

    public final LightListAdapter listAdapter;

    public final LightRecyclerView lightRecyclerView;

    /**
     * Receives the saved order; each move overwrites the targetEntity light id array inside it.
     */
    public final DialogParams dialogParams;

    public LightItemTouchHelper(List<LightInfo> lightList, LightListAdapter listAdapter, LightRecyclerView lightRecyclerView, DialogParams dialogParams) {
        this.lightList = lightList;
        this.listAdapter = listAdapter;
        this.lightRecyclerView = lightRecyclerView;
        this.dialogParams = dialogParams;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        StaggeredLightDecoration decoration = lightRecyclerView.itemDecoration;
        if (decoration != null) {
            decoration.dragging = false;
        }
        // Restore the original background color of the item
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // Full rebind after the drop, because onMove only reported position moves.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // GridLayoutManager extends LinearLayoutManager, so grids also take this four-way branch.
        // Only other managers, such as StaggeredGridLayoutManager, are limited to up and down.
        // Swipe flags are 0 either way.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Set drag direction
            int directions =
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Linear mode enables multi-directional dragging
            StaggeredLightDecoration decoration = lightRecyclerView.itemDecoration;
            // The flag goes up whenever flags are queried in this branch, and only clearView
            // lowers it.
            if (decoration != null) {
                decoration.dragging = true;
            }
            return makeMovementFlags(directions, 0);
        } else {
            // Other layouts support only up and down dragging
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
        // Adjacent swaps walk the dragged item to its target. Example: moving from 3 to 0 swaps
        // (3,2), (2,1) and then (1,0), leaving the dragged item first and the others shifted down
        // one place.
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
        listAdapter.notifyItemMoved(fromPosition, toPosition);

        // Save the new order as the selected light ids
        ArrayList<String> tmpIds = new ArrayList<>();
        // Every light in the list is written back in its current order, and each id is read with
        // getDevId.
        for (LightInfo light : lightList) {
            tmpIds.add(light.getDevId());
        }
        // This runs on every intermediate step of a drag, not only on the drop, so the stored id
        // order follows the list after each step. setSelectLightIds creates the dialog input first
        // if it is empty.
        MusicLightDataUtil.setSelectLightIds(dialogParams, tmpIds);

        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Haptic feedback is turned on only for this one pulse and then off again, so ordinary
        // touches on the item do not vibrate. The holder is only used in the drag state, because
        // it can be null when idle.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Drag start vibration
            viewHolder.itemView.setHapticFeedbackEnabled(true);
            viewHolder.itemView.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            // Restore the default system value to prevent all drags from vibrating
            viewHolder.itemView.setHapticFeedbackEnabled(false);
        }
    }
}
