/*
 * Base adapter for a card list driven by the ClassifyItemCallback drag protocol. It is a simpler
 * twin of the main adapter. Drag events that arrive with a SafeLayoutRecyclerView are resolved to
 * bound DevicesViewHolder objects and passed to empty hooks that subclasses override.
 * selectedPosition is set through onItemSwiped and applied on each bind. getMoveFlags reports only
 * 0 or 1: a merge needs more than 20% overlap and a slow drag, judged against a threshold derived
 * from screen density. Every item is selectable, droppable and swappable, and every row uses view
 * type 0.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.ClassifyItemCallback;
import cafebabe.DeviceGroup;
import cafebabe.HomeDragUtils;
import cafebabe.LogUtil4;
import cafebabe.SelectionState;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.SubDialog;
import com.huawei.smarthome.homepage.homepagelist.DevicesViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.List;

public abstract class BaseSubAdapter extends RecyclerView.Adapter<DevicesViewHolder> implements ClassifyItemCallback {
    public static final String TAG = "BaseSubAdapter";

    /**
     * -1 (RecyclerView.NO_POSITION) means no card is selected. Only onItemSwiped changes it.
     */
    public int selectedPosition = -1;

    /**
     * onBindViewHolder
     *
     * @param devicesViewHolder devicesViewHolder
     * @param position          position
     * @param paramList         paramList
     */
    @Override
    public void onBindViewHolder(DevicesViewHolder devicesViewHolder, int position, List<Object> paramList) {
        // Applies the selection look before the base bind. The base bind delegates to the
        // two-argument onBindViewHolder, so the subclass's full bind runs afterwards.
        if (devicesViewHolder == null || devicesViewHolder.itemView == null) {
            LogUtil4.errorWithFile(true, TAG, "onBindViewHolder holder is null");
            return;
        }
        if (position == selectedPosition) {
            setSelectedState(devicesViewHolder, true);
        } else {
            setSelectedState(devicesViewHolder, false);
        }
        super.onBindViewHolder(devicesViewHolder, position, paramList);
    }

    public int getDragPosition() {
        return selectedPosition;
    }

    @Override
    public boolean isItemSelectable(int position) {
        return true;
    }

    @Override
    public void onItemSwiped(int position, boolean isNotify) {
        // Only -1 up to getItemCount()-1 is accepted; any other value is logged and ignored.
        if (position >= getItemCount() || position < RecyclerView.NO_POSITION) {
            LogUtil4.errorWithFile(true, TAG, "setDragPosition position not enable");
            return;
        }
        // The previous position is overwritten before any refresh. Clearing an existing selection
        // therefore refreshes every row with notifyDataSetChanged.
        if (position == RecyclerView.NO_POSITION && selectedPosition != RecyclerView.NO_POSITION) {
            selectedPosition = position;
            if (isNotify) {
                notifyDataSetChanged();
            }
        } else {
            // Selecting refreshes only the new row. Clearing when nothing was selected stores -1
            // and refreshes nothing.
            selectedPosition = position;
            if (isNotify && position != RecyclerView.NO_POSITION) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onItemMoved(int selectedPosition, int targetPosition) {
    }

    @Override
    public void onRangeMoved(int selectedPosition, int targetPosition) {
    }

    /**
     * onDialogAction
     *
     * @param dialog   dialog
     * @param position position
     */
    @Override
    public void onDialogAction(Dialog dialog, int position) {
    }

    @Override
    public boolean canSwap(int freePos, int dragPos) {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * onItemsUpdated
     *
     * @param position            position
     * @param deviceGroupsFromMap deviceGroupsFromMap
     * @param visibleShortcutCard visibleShortcutCard
     * @param needToAddHide       needToAddHide
     */
    public void onItemsUpdated(int position, List<DeviceGroup> deviceGroupsFromMap, int visibleShortcutCard,
        boolean needToAddHide) {
    }

    /**
     * updateItems
     *
     * @param position            position
     * @param deviceGroupsFromMap deviceGroupsFromMap
     * @param visibleShortcutCard visibleShortcutCard
     * @param needToAddHide       needToAddHide
     */
    public void updateItems(int position, List<DeviceGroup> deviceGroupsFromMap, int visibleShortcutCard,
        boolean needToAddHide) {
        // Only forwards to the onItemsUpdated hook, which is empty here.
        onItemsUpdated(position, deviceGroupsFromMap, visibleShortcutCard, needToAddHide);
    }

    @Override
    public int getMoveFlags(SelectionState selectionState, int selectedCenterIndexX, int selectedCenterIndexY,
        VelocityTracker yVelocityTracker) {
        // The result is only ever 0 or 1. It is 1 when the dragged card covers more than 20% of
        // the target and the pointer moves slowly on both axes; any other case gives 0, including
        // a null state or a null velocity tracker.
        if (selectionState == null) {
            LogUtil4.errorWithFile(true, TAG, "getCurrentState dragBean is null");
            return 0;
        }
        View selectedView = selectionState.getSelectedView();
        View targetView = selectionState.getTargetView();
        if (yVelocityTracker == null) {
            return 0;
        }
        double percent =
            HomeDragUtils.getOverlapRatioForView(selectedCenterIndexX, selectedCenterIndexY, selectedView, targetView);
        if (percent > 0.2) {
            // Velocity units are pixels per 100 ms. The comparison uses magnitudes, so the
            // direction of movement does not matter.
            yVelocityTracker.computeCurrentVelocity(100);
            float xVelocity = yVelocityTracker.getXVelocity();
            float yVelocity = yVelocityTracker.getYVelocity();
            // Example: at density 3.0 the threshold is 3.5. A speed of 30 px per 100 ms on either
            // axis gives 0, while 2 px on both axes gives 1.
            float moveThreshold = getVelocity(targetView.getContext());
            // 判断滑动速度在正常区间内
            if (Math.abs(xVelocity) < moveThreshold && Math.abs(yVelocity) < moveThreshold) {
                return 1;
            }
            return 0;
        }
        return 0;
    }

    /**
     * getVelocity
     *
     * @param context context
     * @return getVelocity
     */
    public float getVelocity(Context context) {
        // With no context the threshold is 0. The strict comparison in getMoveFlags then never
        // passes, and the result is always 0.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "getVelocity context is null");
            return 0.0F;
        }
        // The threshold is display density plus 0.5, for example 2.0 gives 2.5.
        return context.getResources().getDisplayMetrics().density * 1.0F + 0.5F;
    }

    /**
     * onDragEnded
     *
     * @param selectedViewHolder selectedViewHolder
     * @param selectedPosition   selectedPosition
     */
    public void onDragEnded(DevicesViewHolder selectedViewHolder, int selectedPosition) {
    }

    /**
     * setSelectedState
     *
     * @param devicesViewHolder devicesViewHolder
     * @param isSelected        isSelected
     */
    public void setSelectedState(DevicesViewHolder devicesViewHolder, boolean isSelected) {
    }

    /**
     * onItemClicked
     *
     * @param position position
     * @param view     view
     */
    public void onItemClicked(int position, View view) {
    }

    @Override
    public void onItemSelected(SafeLayoutRecyclerView parent, int position, View view) {
        // A selection made by the list is handled as a click.
        onItemClicked(position, view);
    }

    /**
     * onDragStarted
     *
     * @param selectedViewHolder selectedViewHolder
     * @param startPosition      startPosition
     */
    public void onDragStarted(DevicesViewHolder selectedViewHolder, int startPosition) {
    }

    @Override
    public void onDragStarted(SafeLayoutRecyclerView recyclerView, int startPosition) {
        // Nothing happens unless a DevicesViewHolder is bound at startPosition. The lifting string
        // is announced only when an app context exists, and the holder-level hook is called last.
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragStart recyclerView is null");
            return;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(startPosition);
        if (!(viewHolder instanceof DevicesViewHolder)) {
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) viewHolder;
        if (selectedViewHolder == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragStart selectedViewHolder is null");
            return;
        }

        // 给无障碍朗读
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            recyclerView.announceForAccessibility(context.getResources().getString(R.string.action_lifting));
        }
        onDragStarted(selectedViewHolder, startPosition);
    }

    @Override
    public void onDragEnded(SafeLayoutRecyclerView recyclerView, int startPosition) {
        // Unlike the main adapter, no redraw is forced. The hook runs whenever a DevicesViewHolder
        // is bound at startPosition.
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragAnimationEnd recyclerView is null");
            return;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(startPosition);
        if (!(viewHolder instanceof DevicesViewHolder)) {
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) viewHolder;
        if (selectedViewHolder == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragAnimationEnd selectedViewHolder is null");
            return;
        }
        onDragEnded(selectedViewHolder, startPosition);
    }

    @Override
    public void onDropped(SafeLayoutRecyclerView rv, int pos, boolean isDelete) {
    }

    @Override
    public boolean canDrop(int initPos, View view) {
        // Dragging is allowed for every position.
        return true;
    }

    @Override
    public void bindItem(SubDialog dialog, int position) {
    }
}
