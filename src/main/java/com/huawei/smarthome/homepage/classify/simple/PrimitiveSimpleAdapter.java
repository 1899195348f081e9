/*
 * Bridges a grouped device-card list to RecyclerView drag and merge handling: subclasses supply
 * the cards, their holders and binding, and the rules for moving, dropping and merging, while the
 * nested SimpleMainAdapter forwards each RecyclerView and drag callback to those methods. The main
 * adapter is created with the instance and bound to it; the sub adapter, the shared-pool flag and
 * the pager index are state that subclasses or callers set. A move asks canMoveTo, then
 * announceMove and notifyItemMoved; a drop on another card asks canDrop and, once merged, calls
 * moveCard; notifyDataChanged refreshes whichever adapters exist.
 */
package com.huawei.smarthome.homepage.classify.simple;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;
import com.huawei.smarthome.homepage.classify.SubDialog;
import com.huawei.smarthome.homepage.homepagelist.DevicesViewHolder;

import cafebabe.DeviceGroup;
import cafebabe.MergePrepareInfo;

import java.util.List;

public abstract class PrimitiveSimpleAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class SimpleSubAdapter extends BaseSubAdapter {
    }

    /**
     * The card list's adapter (made here, on this adapter's cards); the sub adapter is set by the subclass once
     * it has built it, null until then.
     */
    protected BaseMainAdapter mainAdapter = new SimpleMainAdapter(this);
    protected SimpleSubAdapter subAdapter;
    /**
     * Only reported through shouldShareViewPool; subclasses set it.
     */
    protected boolean shareViewPool;
    /**
     * Index of the card whose folder is open in the pager; resolveSubPosition reads it to find the
     * group a child is dragged out of.
     */
    protected int currentPagerIndex;

    /**
     * The main list's adapter: its cards, their holders and their binding are this adapter's (getItemCount,
     * onCreateViewHolder, onBindMainViewHolder, setHolderSelected); a card dropped on another is merged only
     * where canDrop allows, by moveCard into the target's group.
     */
    public static class SimpleMainAdapter extends BaseMainAdapter {
        /**
         * All counts, holders and drag rules are taken from this owner, so the adapter holds no
         * card data of its own.
         */
        private final PrimitiveSimpleAdapter owner;

        public SimpleMainAdapter(PrimitiveSimpleAdapter owner) {
            this.owner = owner;
        }

        @Override
        public DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return owner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(DevicesViewHolder holder, int position) {
            owner.onBindMainViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return owner.getItemCount();
        }

        @Override
        public void setSelectedState(DevicesViewHolder holder, boolean isSelected) {
            owner.setHolderSelected(holder, isSelected);
        }

        @Override
        public void onStartMergeAnimation(DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder,
            int selectedPosition, int targetPosition, int canMerge) {
        }

        @Override
        public boolean onMergeStart(DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder,
            int selectedPosition, int targetPosition) {
            // Whether a drop may start merging follows the same canDrop rule as canMerge.
            return owner.canDrop(selectedPosition, targetPosition);
        }

        @Override
        public void onMerged(DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder,
            int selectedPosition, int targetPosition) {
            // Adds the dragged card's group to the target's group at a child position equal to the
            // target's current child count, e.g. 3 when it already holds three; moveCard's result
            // is not used.
            owner.moveCard(targetPosition, owner.getGroupBean(selectedPosition), owner.getSubItemCount(targetPosition));
        }

        @Override
        public void onMergeCancel(DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder,
            int selectedPosition, int targetPosition) {
        }

        @Override
        public boolean onMove(int selectedPosition, int targetPosition) {
            // A refused move returns false and leaves positions and data as they were.
            if (!owner.canMoveTo(selectedPosition, targetPosition)) {
                return false;
            }
            // The subclass is told first, so its data already matches when notifyItemMoved moves
            // the view; the inherited selectedPosition then follows the card, so the next move
            // starts from its new place.
            owner.announceMove(selectedPosition, targetPosition);
            this.selectedPosition = targetPosition;
            notifyItemMoved(selectedPosition, targetPosition);
            return true;
        }

        @Override
        public boolean canMerge(int selectedPosition, int targetPosition) {
            return owner.canDrop(selectedPosition, targetPosition);
        }

        @Override
        public void onDragFinished() {
            owner.onDragFinished();
        }

        /** The drag's position (HomeDragUtils reads it as the position the drag started from). */
        @Override
        public int getSpanCount() {
            return getDragPosition();
        }

        /** The position of an item dragged out of the open folder (the pager's current card). */
        @Override
        public int resolveSubPosition(int position, SimpleSubAdapter subAdapter) {
            int folder = owner.getCurrentPagerIndex();
            // The folder card's group and index go to onEnterNewPage, whose result becomes the
            // child position.
            return owner.onEnterNewPage(owner.getGroupBean(folder), folder, position);
        }

        @Override
        public MergePrepareInfo onPrepareMerge(DevicesViewHolder selectedViewHolder,
            DevicesViewHolder targetViewHolder, int selectedPosition, int targetPosition) {
            return null;
        }
    }

    public BaseMainAdapter getMainAdapter() {
        return mainAdapter;
    }

    public SimpleSubAdapter getSubAdapter() {
        return subAdapter;
    }

    public boolean shouldShareViewPool() {
        return shareViewPool;
    }

    public void setCurrentPagerIndex(int index) {
        currentPagerIndex = index;
    }

    public int getCurrentPagerIndex() {
        return currentPagerIndex;
    }

    public void notifyDataChanged() {
        // Either adapter may be null, the sub adapter until a subclass sets it, so each is
        // refreshed only if present.
        if (mainAdapter != null) {
            mainAdapter.notifyDataSetChanged();
        }
        if (subAdapter != null) {
            subAdapter.notifyDataSetChanged();
        }
    }

    public abstract DeviceGroup getGroupBean(int position);

    /**
     * Decides drop-to-merge for both onMergeStart and canMerge.
     */
    public abstract boolean canDrop(int currentPosition, int targetPosition);

    public abstract int getNodeId(int groupPosition, int childPosition);

    public abstract int getSubItemCount(int position);

    public abstract View createDragView(ViewGroup parent, View itemView, int groupPosition, int childPosition);

    public abstract void setHolderSelected(DevicesViewHolder holder, boolean selected);

    public abstract int onEnterNewPage(DeviceGroup parentCardBean, int parentPosition, int childPosition);

    public abstract boolean onRenameGroupConfirm(Dialog dialog, int groupPosition);

    public abstract void updateGroupNameAfterMove(int currentGroupPosition, int targetGroupPosition);

    public abstract void onLeaveCurrentPage(DeviceGroup parentCardBean, int isAddChild, int parentPosition,
        int childPosition);

    /**
     * Gates every onMove; false keeps the card where it is.
     */
    public abstract boolean canMoveTo(int fromPosition, int targetPosition);

    public abstract boolean isExpandable(int groupPosition, View groupView);

    public abstract void onBindGroupBean(DevicesViewHolder holder, List<DeviceGroup> groupList, int position);

    public abstract void bindGroupEditDialog(SubDialog subDialog, int groupPosition);

    public abstract void onBindSubViewHolder(DevicesViewHolder holder, int groupPosition, int childPosition);

    public abstract void onBindMainViewHolder(DevicesViewHolder holder, int groupPosition);

    public abstract DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Called by onMerged with the target position, the dragged card's group and the target's child
     * count.
     */
    public abstract int moveCard(int groupPosition, DeviceGroup moveBean, int chirdPostion);

    public abstract void updateNewFlag(Dialog dialog, int groupPosition);

    public abstract void moveGroupItem(int currentGroupPosition, int targetGroupPosition, int targetChildPosition);

    public abstract void announceMove(int from, int to);

    public abstract void onDragFinished();

    /**
     * Becomes the main list's item count.
     */
    public abstract int getItemCount();
}
