/*
 * Turns presses on rows of the host's action list into drag-to-reorder gestures. A long press on a
 * row whose item type is 2 first enters reorder mode: it marks the items changed, vibrates, sets
 * host.pendingFlag and the adapter's change-order flag, and then starts a drag. Once pendingFlag
 * is set, a short show-press on such a row starts the drag directly, and further long presses do
 * nothing. Both paths reset the touchHelper's velocity tracker and touch origin before each drag.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Vibrator;
import android.view.VelocityTracker;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.adapter.OnRecyclerItemClickListener;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.view.ItemTouchHelperNestedScrollable;
import com.huawei.hiscenario.util.AnimationGallery;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public final class ItemDragListener extends OnRecyclerItemClickListener {
    public final SceneDetailLogic host;
    public final ItemTouchHelperNestedScrollable touchHelper;

    public ItemDragListener(SceneDetailLogic host, HwRecyclerView recyclerView,
                            ItemTouchHelperNestedScrollable touchHelper) {
        super(recyclerView);
        this.host = host;
        this.touchHelper = touchHelper;
    }

    /**
     * Plain clicks are ignored; only the press and long-press gestures act here.
     */
    @Override
    public final void onItemClick() {
        // do nothing
    }

    @Override
    public final void onItemShowPress(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        // Positions outside host.showDataList are ignored, including -1 for a holder that has no
        // position.
        if (position >= 0 && position < host.showDataList.size()) {
            if (((ShowData) host.showDataList.get(position)).getItemType() != 2) {
                return;
            }
            // A show-press does nothing until a long press has switched reorder mode on.
            if (!host.pendingFlag) {
                return;
            }

            // Scales the row from 1.0 to 1.05 over 200 as feedback before the drag begins.
            AnimationGallery.zoomAnimate(viewHolder, 1.0f, 1.05f, 200);
            // Enable states use the adapter position, while the bounds check above used the layout
            // position.
            ActionItemUtil.updateEnableStates(viewHolder.getAdapterPosition(), host.showDataList);
            // movement flags: all directions for a grid, up and down for a list; the drag bits are 0xff0000
            if ((touchHelper.callback.convertToAbsoluteDirection(
                    touchHelper.recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 196611,
                    ViewCompat.getLayoutDirection(touchHelper.recyclerView)) & 0xff0000) != 0) {
                // A drag may only start on a direct child of the helper's RecyclerView; any other
                // holder is logged and left alone.
                if (viewHolder.itemView.getParent() == touchHelper.recyclerView) {
                    if (touchHelper.velocityTracker != null) {
                        // A tracker left from an earlier gesture is recycled before a fresh one is
                        // obtained, so the pooled VelocityTracker is returned rather than dropped.
                        touchHelper.velocityTracker.recycle();
                    }
                    touchHelper.velocityTracker = VelocityTracker.obtain();
                    // Zeroing the stored touch origin keeps values from an earlier gesture out of
                    // this drag.
                    touchHelper.initialTouchX = 0;
                    touchHelper.initialTouchY = 0;
                    touchHelper.startDrag(viewHolder, ItemTouchHelper.ACTION_STATE_DRAG);
                } else {
                    FastLogger.error("Start drag has been called with a view holder which is not a child "
                            + "of the RecyclerView which is controlled by this CustomItemTouchHelper.");
                }
            } else {
                FastLogger.error("Start drag has been called but dragging is not enabled");
            }
        }
    }

    @Override
    public final void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        if (position >= 0 && position < host.showDataList.size()) {
            if (((ShowData) host.showDataList.get(position)).getItemType() != 2) {
                return;
            }
            // When host.checkEditTypeDialog() returns true, the long press is dropped before
            // reorder mode can start.
            if (host.checkEditTypeDialog()) {
                return;
            }

            if (!host.pendingFlag) {
                // This block runs once, on the long press that enters reorder mode; later long
                // presses skip all of it.
                ActionItemUtil.setItemsChanged(host.recyclerView, true);
                ((Vibrator) FindBugs.cast(AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE)))
                        .vibrate(200L);
                // Setting pendingFlag here lets later show-presses start drags without another
                // long press.
                host.pendingFlag = true;
                if (host.actionAdapter != null) {
                    host.actionAdapter.setChangeOrder(true);
                }
                ActionItemUtil.updateEnableStates(viewHolder.getAdapterPosition(), host.showDataList);
                // movement flags: all directions for a grid, up and down for a list; the drag bits are 0xff0000
                if ((touchHelper.callback.convertToAbsoluteDirection(
                        touchHelper.recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 196611,
                        ViewCompat.getLayoutDirection(touchHelper.recyclerView)) & 0xff0000) != 0) {
                    if (viewHolder.itemView.getParent() == touchHelper.recyclerView) {
                        if (touchHelper.velocityTracker != null) {
                            touchHelper.velocityTracker.recycle();
                        }
                        touchHelper.velocityTracker = VelocityTracker.obtain();
                        touchHelper.initialTouchX = 0;
                        touchHelper.initialTouchY = 0;
                        touchHelper.startDrag(viewHolder, ItemTouchHelper.ACTION_STATE_DRAG);
                    } else {
                        FastLogger.error("Start drag has been called with a view holder which is not a "
                                + "child of the RecyclerView which is controlled by this "
                                + "CustomItemTouchHelper.");
                    }
                } else {
                    FastLogger.error("Start drag has been called but dragging is not enabled");
                }
            }
        }
    }
}
