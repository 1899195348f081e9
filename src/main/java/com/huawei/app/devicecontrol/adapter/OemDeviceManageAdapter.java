/*
 * Drives a device list made of two sections, each introduced by a header row whose device id is
 * "device_added" or "device_to_add". Device rows show an icon, a name, a room and a button.
 * getItemViewType marks the headers as types 0 and 1 and records the "device_to_add" header
 * position in addBoundary. Rows after that position get an add button and the others a remove
 * button. Clicks edit selectedDeviceIds, shift addBoundary and ask the hosting activity, when
 * there is one, to rebuild its lists.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ImageLoader;

import com.huawei.app.devicecontrol.activity.oem.OemDeviceManageActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * oem设备管理recycler适配器
 *
 */
public class OemDeviceManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String logTag = "OemDeviceManageAdapter";

    public Context context = null;

    // 添加设备按钮前的设备个数
    public int addBoundary = Integer.MAX_VALUE;
    /**
     * Set only when the context is the device-manage activity; otherwise clicks still change the
     * selection, but nothing rebuilds the list.
     */
    public OemDeviceManageActivity activity;

    /**
     * The constructor stores the caller's list itself, not a copy, and it may be null, which gives
     * zero rows.
     */
    public List<DeviceInfoTable> devices = new ArrayList<>(10);

    /**
     * Ids of devices chosen for adding, capped at 18 by onAddDeviceClick.
     */
    public List<String> selectedDeviceIds = new ArrayList<>(18);

    /**
     * 构造器
     */
    public OemDeviceManageAdapter(@NonNull Context context, List<DeviceInfoTable> deviceList) {
        this.context = context;
        if (context instanceof OemDeviceManageActivity) {
            this.activity = (OemDeviceManageActivity) context;
        }
        this.devices = deviceList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        // Types 0 and 1 are the two headers and share the subheader layout; any other type,
        // including the 2 returned for invalid rows, gets a device row.
        if (viewType == 0 || viewType == 1) {
           itemView = LayoutInflater.from(context).inflate(R.layout.item_subheader_singleline, parent, false);
           return new TitleViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_oem_device_manage, parent, false);
            return new DeviceViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // 选择设备列表显示
        if (position < 0 || devices == null || position >= devices.size()) {
            Logger.info(logTag, "onBindViewHolder : position invalid or mDeviceList is null");
            return;
        }

        final DeviceInfoTable deviceInfoTable = devices.get(position);
        if (deviceInfoTable == null) {
            Logger.info(logTag, "onBindViewHolder : deviceInfoTable is null");
            return;
        }

        // 根据视图类型显示设备和标题
        if (holder instanceof DeviceViewHolder) {
            bindDeviceViewHolder((DeviceViewHolder) holder, deviceInfoTable, position);
        }

        if (holder instanceof TitleViewHolder) {
            bindTitleViewHolder((TitleViewHolder) holder, deviceInfoTable);
        }

    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // Reads the adapter's context, so this holder can only be created through an adapter
            // instance.
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            titleTextView = itemView.findViewById(R.id.hwsubheader_title_left);

        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public ImageView deviceImageView;
        public TextView deviceNameView;
        public TextView roomNameView;
        public HwButton addButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            deviceImageView = itemView.findViewById(R.id.deviceImage);
            deviceNameView = itemView.findViewById(R.id.deviceName);
            roomNameView = itemView.findViewById(R.id.roomName);
            addButton = itemView.findViewById(R.id.addDeviceBtn);
        }
    }

    public final void bindDeviceViewHolder(@NonNull final DeviceViewHolder holder, DeviceInfoTable deviceInfoTable,
        int position) {
        holder.deviceNameView.setText(deviceInfoTable.getDeviceName());
        holder.roomNameView.setText(deviceInfoTable.getRoomName());
        ImageLoader.setDeviceIcon(context, holder.deviceImageView,
            deviceInfoTable.getProductId());

        // 待添加列表添加按钮,已添加列表移除按钮
        if (position > addBoundary) {
            holder.addButton.setText(context.getString(R.string.add));
            holder.addButton.setOnClickListener(v -> onAddDeviceClick(deviceInfoTable , v));
        } else {
            holder.addButton.setText(context.getString(R.string.remove_share_device_delete));
            holder.addButton.setOnClickListener(v -> onRemoveDeviceClick(deviceInfoTable , v));
        }
    }

    public final void bindTitleViewHolder(@NonNull TitleViewHolder holder, DeviceInfoTable deviceInfoTable) {
        String deviceId = deviceInfoTable.getDeviceId();
        // Headers are told apart only by the marker string in their device id; any other id logs
        // an error and leaves the title unchanged.
        if (TextUtils.equals(deviceId, "device_to_add")) {
            holder.titleTextView.setText(context.getString(R.string.oem_device_to_add));
        } else if (TextUtils.equals(deviceId, "device_added")) {
            holder.titleTextView.setText(context.getString(R.string.oem_device_added));
        } else {
            Logger.error(true, logTag, "bindTitleViewHolder invalid");
        }
    }

    @HAInstrumented
    public final void onAddDeviceClick(DeviceInfoTable device, View view) {
        // With 18 ids already selected, the click only shows a toast and changes nothing.
        if (selectedDeviceIds.size() >= 18) {
            ToastUtil.showBottomToastById(R.string.oem_add_device_max);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // From 0 the boundary moves by two positions, for example 0 becomes 2, otherwise by one,
        // for example 3 becomes 4; getItemViewType sets it again once the rows are laid out.
        if (addBoundary == 0) {
            addBoundary += 2;
        } else {
            addBoundary += 1;
        }

        selectedDeviceIds.add(device.getDeviceId());

        if (activity != null) {
            activity.buildDeviceLists();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onRemoveDeviceClick(DeviceInfoTable device, View view) {
        // Mirror of the add step: 2 drops back to 0, and any other value goes down by one, for
        // example 5 becomes 4.
        if (addBoundary == 2) {
            addBoundary = 0;
        } else {
            addBoundary -= 1;
        }

        // With a String argument this is List.remove(Object), which removes the first equal id; an
        // id not in the list leaves the list unchanged.
        selectedDeviceIds.remove(device.getDeviceId());

        if (activity != null) {
            activity.buildDeviceLists();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 表示item type
        if (position < 0 || devices == null || position >= devices.size()) {
            Logger.info(logTag, "getItemViewType : position invalid or mDeviceList is null");
            // Invalid positions and null entries count as device rows, type 2.
            return 2;
        }

        int type;

        DeviceInfoTable table = devices.get(position);
        if (table == null) {
            Logger.info(logTag, "getItemViewType : deviceInfoTable is null");
            return 2;
        }

        String deviceId = table.getDeviceId();

        if (TextUtils.equals(deviceId, "device_to_add")) {
            type = 0;
            // Side effect: remembers the header position that bindDeviceViewHolder uses to choose
            // add or remove; RecyclerView asks for a row's type before binding it.
            addBoundary = position;
        } else if (TextUtils.equals(deviceId, "device_added")) {
            type = 1;
        } else {
            type = 2;
        }

        return type;
    }

    /**
     * set选中设备的数据
     */
    public void setData(List<String> selectedDeviceIds) {
        // A null list is ignored; otherwise the caller's list is kept by reference, so later add
        // and remove clicks also change the caller's list.
        if (selectedDeviceIds == null) {
            return;
        }
        this.selectedDeviceIds = selectedDeviceIds;
    }


}
