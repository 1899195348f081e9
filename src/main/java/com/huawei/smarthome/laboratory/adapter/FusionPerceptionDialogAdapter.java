/*
 * Lists devices in a dialog, each with a checkbox, and turns the checked ones into report entries
 * grouped by router MAC. onCreateViewHolder records every inflated row in itemViews.
 * onBindViewHolder tags the row with its position under the checkbox id, then fills name and room
 * and sets the checked state and opacity from csiEnable. onViewRecycled clears that tag.
 * getCheckResult later finds each device's row through the tag. The item count follows indexes
 * while row content comes from devices, so the two lists are matched by position.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.CsiReportDataEntity;
import com.huawei.smarthome.laboratory.entity.CsiReportEntity;
import com.huawei.smarthome.laboratory.entity.DeviceToRoomEntity;
import com.huawei.smarthome.laboratory.holder.FusionPerceptionDialogViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * recyclerView  弹窗内部adapter
 *
 */
public class FusionPerceptionDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = FusionPerceptionDialogAdapter.class.getSimpleName();

    /**
     * context
     */
    public Context context;

    /**
     * 设备数据
     */
    public ArrayList<Integer> indexes;

    /**
     * 房间视图
     */
    public ArrayList<RelativeLayout> itemViews = new ArrayList<>();

    /**
     * 设备数据
     */
    public ArrayList<DeviceToRoomEntity> devices;

    /**
     * Returns a map from router MAC to an "add" entry whose devs list holds one {"Mac": devMac}
     * map per checked device on that router. Unchecked devices, null entries and devices with no
     * tagged row are left out. If devices is null or nothing is checked, the map is empty.
     */
    public HashMap<String, CsiReportEntity> getCheckResult() {
        HashMap<String, CsiReportEntity> resultMap = new HashMap<>();
        int id = 1;
        // Devices are walked in list order, each paired with the view last bound to its position
        // (stored as a tag at bind time); devices with no bound view are skipped.
        for (int position = 0; devices != null && position < devices.size(); position++) {
            RelativeLayout itemView = null;
            // The loop does not stop at a match, so if two rows carry the same position tag, the
            // later one in itemViews is used.
            for (RelativeLayout view : itemViews) {
                if (view != null && Integer.valueOf(position).equals(view.getTag(R.id.device_checkbox))) {
                    itemView = view;
                }
            }
            if (itemView == null) {
                continue;
            } else {
                CheckBox checkBox = itemView.findViewById(R.id.device_checkbox);
                DeviceToRoomEntity deviceToRoomEntity = devices.get(position);
                id = position + 1;
                if (deviceToRoomEntity == null) {
                    continue;
                }
                if (checkBox.isChecked()) {
                    // Example: A (router R1, position 0), B (R2, position 1) and C (R1, position
                    // 2) are all checked. A creates R1 with roomId 1, B creates R2 with roomId 2,
                    // and C only appends its MAC to R1, giving two entries.
                    if (resultMap.containsKey(deviceToRoomEntity.getRouterMac())) {
                        HashMap<String, String> devMap = new HashMap<>();
                        devMap.put("Mac", deviceToRoomEntity.getDevMac());
                        resultMap.get(deviceToRoomEntity.getRouterMac()).getCsiReportDataEntity().getDevs().add(devMap);
                    } else {
                        CsiReportEntity csiReportEntity = new CsiReportEntity();
                        csiReportEntity.setAction("add");
                        CsiReportDataEntity csiReportDataEntity = new CsiReportDataEntity();
                        csiReportDataEntity.setRoomId(id);
                        csiReportDataEntity.setRoomName(deviceToRoomEntity.getRoomName());
                        csiReportDataEntity.setRouterMac(deviceToRoomEntity.getRouterMac());
                        // A router's entry takes its room name and room id from the first checked
                        // device on it, and it is always sent with enable 1.
                        csiReportDataEntity.setEnable(1);
                        HashMap<String, String> devMap = new HashMap<>();
                        devMap.put("Mac", deviceToRoomEntity.getDevMac());
                        ArrayList<HashMap<String, String>> devs = new ArrayList<>();
                        devs.add(devMap);
                        csiReportDataEntity.setDevs(devs);
                        csiReportEntity.setCsiReportDataEntity(csiReportDataEntity);
                        resultMap.put(deviceToRoomEntity.getRouterMac(), csiReportEntity);
                    }
                }
            }
            // id is set from the bound position, so a new room gets the index of its first
            // checked device plus one, e.g. the first checked device at position 2 gives
            // roomId 3.
            id += 1;
        }
        return resultMap;
    }

    /**
     * Returns the list given to the constructor itself, not a copy. It is null when indexes was
     * null.
     */
    public ArrayList<DeviceToRoomEntity> getDevice2RoomArrayList() {
        return this.devices;
    }

    /**
     * When indexes is null, devices is not stored and stays null. The item count is then zero, so
     * no row is ever bound.
     */
    public FusionPerceptionDialogAdapter(
            Context context, ArrayList<Integer> indexes, ArrayList<DeviceToRoomEntity> devices) {
        this.context = context;
        if (indexes != null) {
            this.indexes = indexes;
            this.devices = devices;
        } else {
            this.indexes = new ArrayList<Integer>();
        }
    }

    @Override
    public int getItemCount() {
        if (indexes == null) {
            return 0;
        } else {
            return indexes.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof FusionPerceptionDialogViewHolder)) {
            Logger4.warnWithFile(true,LOG_TAG, "holder is not instanceof FusionPerceptionDialogViewHolder");
            return;
        }
        // The tag is set before the range checks, so it is set even on rows that have no device.
        // getCheckResult only looks up positions below devices.size(), so such rows are never
        // matched.
        viewHolder.itemView.setTag(R.id.device_checkbox, position);
        if (position >= devices.size()) {
            Logger4.warnWithFile(true,LOG_TAG, "position is out ", position);
            return;
        }

        DeviceToRoomEntity device = devices.get(position);
        if (device == null) {
            Logger4.warnWithFile(true,LOG_TAG, "deviceToRoomEntity is null");
            return;
        }

        FusionPerceptionDialogViewHolder fusionPerceptionCardViewHolder = (FusionPerceptionDialogViewHolder) viewHolder;
        fusionPerceptionCardViewHolder.setDeviceNameState(device.getDevName());
        fusionPerceptionCardViewHolder.setDeviceRoomName(device.getRoomName());
        // 通过字段csiEnable 来设置该视图checked 和 enable
        if (device.getCsiEnable() != null && device.getCsiEnable() == 1) {
            fusionPerceptionCardViewHolder.setDeviceCheckBox(true);
            // Enabled devices are drawn fully opaque and the rest at 0.4 alpha. Each bind resets
            // the checkbox from csiEnable, so a toggle does not outlive a rebind of that row.
            fusionPerceptionCardViewHolder.setItemViewAlpha(1.0f);
        } else {
            fusionPerceptionCardViewHolder.setDeviceCheckBox(false);
            fusionPerceptionCardViewHolder.setItemViewAlpha(0.4f);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the tag keeps a recycled row from being matched to its old position in
        // getCheckResult until it is bound again.
        holder.itemView.setTag(R.id.device_checkbox, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_dialog_device_inner, viewGroup, false);
        // Rows are recorded once, when inflated, so itemViews holds every row this adapter has
        // created, including recycled ones that currently have no tag.
        if (view instanceof RelativeLayout) {
            itemViews.add((RelativeLayout) view);
        }
        FusionPerceptionDialogViewHolder fusionPerceptionCardViewHolder = new FusionPerceptionDialogViewHolder(view);
        return fusionPerceptionCardViewHolder;
    }

}
