/*
 * Lets the user drag device cards up, down, left or right to reorder them, with swiping switched
 * off. Each step of a drag reorders the adapter's own list in place, reports the move to the
 * adapter, and passes the new order to the adapter's sequence helper for saving. The stored order
 * therefore follows every intermediate step of a drag, not only the final drop.
 */
package com.huawei.smarthome.commoversea.ui.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.commoversea.ui.SequenceSaveUtil;
import com.huawei.smarthome.commoversea.ui.adapter.RecycleViewAdapter;

import java.util.Collections;

/**
 * 宫格拖拽排序回调
 */
public class RecycleTouchCallback extends ItemTouchHelper.Callback {
    /**
     * 宫格适配器
     */
    public RecycleViewAdapter mAdapter;

    /**
     * 构造
     *
     * @param adapter 宫格适配器
     */
    public RecycleTouchCallback(RecycleViewAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 确定支持的拖动方向，即为上、下、左、右各个方向的拖动，2D方向
        return makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
        @NonNull RecyclerView.ViewHolder target) {
        if (viewHolder == null || target == null || mAdapter == null) {
            return false;
        }
        final int fromPos = viewHolder.getAdapterPosition();
        final int toPos = target.getAdapterPosition();
        // Moves the dragged item one slot at a time, so the items in between shift by one instead
        // of trading places with it. From 1 to 4 the swaps are (1,2), (2,3), (3,4), which leaves
        // the item at 4 and the former items 2 to 4 at 1 to 3.
        if (fromPos < toPos) {
            for (int pos = fromPos; pos < toPos; pos++) {
                Collections.swap(mAdapter.getData(), pos, pos + 1);
            }
        } else {
            for (int pos = fromPos; pos > toPos; pos--) {
                Collections.swap(mAdapter.getData(), pos, pos - 1);
            }
        }

        mAdapter.notifyItemMoved(fromPos, toPos);
        SequenceSaveUtil sequenceSaveUtil = mAdapter.getSequenceUtil();
        if (sequenceSaveUtil != null) {
            sequenceSaveUtil.saveSequence(mAdapter.getData());
        }
        return true;
    }

    /**
     * Left empty because the movement flags grant no swipe directions, so the helper does not
     * report swipes.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder == null) {
            return;
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The helper reports a null holder when the selection ends, so super is only reached while
        // an item is actually selected.
        if (viewHolder == null) {
            return;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
