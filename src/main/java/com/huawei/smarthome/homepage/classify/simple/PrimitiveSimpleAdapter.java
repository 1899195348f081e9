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
     * Set by the subclass once it has built its adapters; null until then.
     */
    protected BaseMainAdapter mainAdapter;
    protected SimpleSubAdapter subAdapter;
    protected boolean shareViewPool;
    protected int currentPagerIndex;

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
        if (mainAdapter != null) {
            mainAdapter.notifyDataSetChanged();
        }
        if (subAdapter != null) {
            subAdapter.notifyDataSetChanged();
        }
    }

    public abstract DeviceGroup getGroupBean(int position);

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

    public abstract boolean canMoveTo(int fromPosition, int targetPosition);

    public abstract boolean isExpandable(int groupPosition, View groupView);

    public abstract void onBindGroupBean(DevicesViewHolder holder, List<DeviceGroup> groupList, int position);

    public abstract void bindGroupEditDialog(SubDialog subDialog, int groupPosition);

    public abstract void onBindSubViewHolder(DevicesViewHolder holder, int groupPosition, int childPosition);

    public abstract void onBindMainViewHolder(DevicesViewHolder holder, int groupPosition);

    public abstract DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract int moveCard(int groupPosition, DeviceGroup moveBean, int chirdPostion);

    public abstract void updateNewFlag(Dialog dialog, int groupPosition);

    public abstract void moveGroupItem(int currentGroupPosition, int targetGroupPosition, int targetChildPosition);

    public abstract void announceMove(int from, int to);

    public abstract void onDragFinished();

    public abstract int getItemCount();
}
