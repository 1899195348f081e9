/*
 * RecyclerView adapter over its own copy of a device list, with rows built in code as name, status
 * text and checkbox. While an item's status is null, its row shows a checkbox bound to the item's
 * selected flag. Once a status is set, the checkbox hides and the status enum name shows. Because
 * the list copies references, checkbox changes write straight into the caller's DeviceItem
 * objects.
 */
package com.huawei.smarthome.updatenetwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.center.DeviceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新配网信息的设备列表：选择阶段每行可勾选，发送后每行显示该设备的执行状态
 */
public class DeviceItemListAdapter extends RecyclerView.Adapter<DeviceItemListAdapter.ItemHolder> {
    private final Context mContext;

    /**
     * 10 is only the initial capacity.
     */
    private final List<DeviceItem> mDeviceItems = new ArrayList<>(10);

    public DeviceItemListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置设备列表
     *
     * @param deviceItems 设备列表，为空时清空列表
     */
    public void setDeviceItems(List<DeviceItem> deviceItems) {
        // The incoming entries are copied in, so later changes to the caller's list do not reach
        // the rows until this is called again.
        mDeviceItems.clear();
        if (deviceItems != null) {
            mDeviceItems.addAll(deviceItems);
        }
        notifyDataSetChanged();
    }

    /**
     * 全选或全不选
     *
     * @param isAllSelect 是否全选
     */
    public void setIsAllSelect(boolean isAllSelect) {
        // Null entries are skipped. The full notify then redraws every checkbox with its new
        // state.
        for (DeviceItem item : mDeviceItems) {
            if (item != null) {
                item.setIsSelected(isAllSelect);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView nameView = new TextView(mContext);
        // Width 0 with weight 1 lets the name take whatever space the status text and checkbox
        // leave.
        row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView statusView = new TextView(mContext);
        row.addView(statusView);
        CheckBox checkBox = new CheckBox(mContext);
        row.addView(checkBox);
        return new ItemHolder(row, nameView, statusView, checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        DeviceItem item = mDeviceItems.get(position);
        if (item == null) {
            return;
        }
        String room = item.getDeviceRoom();
        // The room follows the name after one space, as in "Lamp" and "Bedroom" giving "Lamp
        // Bedroom". An empty or null room shows the name alone.
        holder.nameView.setText(TextUtils.isEmpty(room) ? item.getDeviceName() : item.getDeviceName() + " " + room);
        // A non-null status marks the sending phase. It swaps the checkbox for the status text in
        // the next lines.
        boolean isSending = item.getStatus() != null;
        holder.statusView.setVisibility(isSending ? View.VISIBLE : View.GONE);
        holder.statusView.setText(isSending ? item.getStatus().name() : "");
        holder.checkBox.setVisibility(isSending ? View.GONE : View.VISIBLE);
        // Rows are recycled, so the old listener is removed before setChecked. Without this, the
        // new state would be written into the item the row showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isSelected());
        // The new listener captures this position's item, so each tap updates only that device's
        // selection.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setIsSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        return mDeviceItems.size();
    }

    /**
     * 设备行
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        private final TextView statusView;

        private final CheckBox checkBox;

        ItemHolder(View itemView, TextView nameView, TextView statusView, CheckBox checkBox) {
            super(itemView);
            this.nameView = nameView;
            this.statusView = statusView;
            this.checkBox = checkBox;
        }
    }
}
