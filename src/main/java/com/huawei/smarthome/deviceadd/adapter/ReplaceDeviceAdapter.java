/*
 * Lists devices as candidates for replacement, in one of two modes fixed at construction.
 * setDevices copies the supplied list and preselected index and refreshes the rows, each of which
 * shows icon, name and online state. In select mode, a checkbox tracks selectedIndex; tapping a
 * row moves the selection, refreshes every row and notifies the DeviceSelectListener. Otherwise
 * the checkbox is hidden and the row may show a backup time read from the device's replacement
 * service. Binding a device whose backup record lacks a usable time clears the replaceable flag
 * that isReplaceable reports.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DateUtils3;
import cafebabe.DeviceRepository2;
import cafebabe.GatewayIdUtils;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 更换设备列表适配器
 */
public class ReplaceDeviceAdapter extends RecyclerView.Adapter<ReplaceDeviceAdapter.DeviceItemHolder> {
    public static final String LOG_TAG = "ReplaceDeviceAdapter";

    /**
     * Owned by the adapter: setDevices replaces its contents rather than keeping the caller's
     * list.
     */
    public List<AiLifeDeviceEntity> deviceList = new ArrayList<>(10);

    public DeviceSelectListener onSelectItemListener;

    /**
     * -1 means no row is checked; in select mode it is compared with each bound position.
     */
    public int selectedIndex = -1;

    public Activity activity;

    public boolean selectMode;

    /**
     * Starts true and is only ever set to false, by bindBackupTime, so it reflects every row bound
     * so far outside select mode.
     */
    public boolean replaceable = true;

    public ReplaceDeviceAdapter(Activity activity, boolean selectMode) {
        this.activity = activity;
        this.selectMode = selectMode;
    }

    /**
     * 设置要显示的设备数据
     *
     * @param data          设备数据
     * @param selectedIndex 默认选中
     */
    public void setDevices(List<AiLifeDeviceEntity> data, int selectedIndex) {
        // A null list is ignored entirely, leaving both the old devices and the old selection in
        // place.
        if (data == null) {
            return;
        }
        this.selectedIndex = selectedIndex;
        deviceList.clear();
        deviceList.addAll(data);
        // A full refresh, because both the rows and the checked position may have changed.
        notifyDataSetChanged();
    }

    /**
     * 列表选中回调
     */
    public interface DeviceSelectListener {
        /**
         * 列表选中回调
         *
         * @param position 列表位置
         */
        void onSelect(AiLifeDeviceEntity device, int position);
    }

    public static class DeviceItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public CheckBox checkBox;
        public View lightLineView;
        public TextView backupTimeView;

        public DeviceItemHolder(@NonNull View view) {
            super(view);
            layout = view.findViewById(R.id.device_layout);
            iconView = view.findViewById(R.id.device_icon);
            nameView = view.findViewById(R.id.device_name);
            checkBox = view.findViewById(R.id.device_checkbox);
            statusView = view.findViewById(R.id.device_status);
            backupTimeView = view.findViewById(R.id.device_backup_time);
            lightLineView = view.findViewById(R.id.light_line);
        }

        public static ImageView getIconView(DeviceItemHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(DeviceItemHolder holder) {
            return holder.nameView;
        }

        public static TextView getStatusView(DeviceItemHolder holder) {
            return holder.statusView;
        }

        public static View getLightLineView(DeviceItemHolder holder) {
            return holder.lightLineView;
        }

        public static TextView getBackupTimeView(DeviceItemHolder holder) {
            return holder.backupTimeView;
        }

        public static CheckBox getCheckBox(DeviceItemHolder holder) {
            return holder.checkBox;
        }

        public static LinearLayout getLayoutView(DeviceItemHolder holder) {
            return holder.layout;
        }
    }

    @Override
    @NonNull
    public DeviceItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(
                R.layout.replace_device_item, viewGroup, false);
        return new DeviceItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceItemHolder deviceItemHolder, int position) {
        // Out-of-range positions and null entries leave the holder as it was.
        if (deviceList == null || position < 0 || position >= deviceList.size()) {
            return;
        }
        final AiLifeDeviceEntity device = deviceList.get(position);
        if (device == null) {
            return;
        }
        DeviceRepository2.loadDeviceIcon(DeviceItemHolder.getIconView(deviceItemHolder), null, device.getProdId());
        DeviceItemHolder.getNameView(deviceItemHolder).setText(device.getDeviceName());
        // Only a status equal to "online", ignoring case, shows the online text; any other value,
        // null included, shows the offline text.
        DeviceItemHolder.getStatusView(deviceItemHolder).setText(
                "online".equalsIgnoreCase(device.getStatus())
                        ? R.string.IDS_plugin_devicelist_remote_state_online
                        : R.string.IDS_plugin_devicelist_remote_state_outline);
        bindSelectCheckBox(deviceItemHolder, position, device);
        bindBackupTime(deviceItemHolder, device);
        // The divider line is hidden under the last row only.
        if (position == deviceList.size() - 1) {
            DeviceItemHolder.getLightLineView(deviceItemHolder).setVisibility(View.GONE);
        } else {
            DeviceItemHolder.getLightLineView(deviceItemHolder).setVisibility(View.VISIBLE);
        }
    }

    public final void bindSelectCheckBox(DeviceItemHolder deviceItemHolder, int position, final AiLifeDeviceEntity device) {
        if (!selectMode) {
            DeviceItemHolder.getCheckBox(deviceItemHolder).setVisibility(View.GONE);
            // Clearing the click listener ensures that a row bound outside select mode has no
            // click handling.
            DeviceItemHolder.getLayoutView(deviceItemHolder).setOnClickListener(null);
            return;
        }
        DeviceItemHolder.getCheckBox(deviceItemHolder).setVisibility(View.VISIBLE);
        DeviceItemHolder.getCheckBox(deviceItemHolder).setChecked(position == selectedIndex);
        // position and device are captured at bind time and passed to onItemSelected on tap.
        DeviceItemHolder.getLayoutView(deviceItemHolder).setOnClickListener(
                view -> onItemSelected(position, device, view));
    }

    @HAInstrumented
    public final void onItemSelected(int position, final AiLifeDeviceEntity device, View view) {
        // Tapping the already selected row only reports the click; the listener is not called
        // again.
        if (selectedIndex == position) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        selectedIndex = position;
        // Rebinding every row unchecks the previous row's checkbox and checks the new one, because
        // each checkbox is set from selectedIndex.
        notifyDataSetChanged();
        if (onSelectItemListener != null) {
            onSelectItemListener.onSelect(device, position);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * 注册列表选中回调
     *
     * @param listener 列表选中回调
     */
    public void setOnSelectItemListener(DeviceSelectListener listener) {
        this.onSelectItemListener = listener;
    }

    /**
     * Runs only outside select mode. The service to read is chosen from the product id: the
     * stsSession set is checked first, so an id in both sets uses stsSession, and an id in neither
     * hides the view.
     */
    public final void bindBackupTime(DeviceItemHolder deviceItemHolder, AiLifeDeviceEntity device) {
        if (selectMode) {
            DeviceItemHolder.getBackupTimeView(deviceItemHolder).setVisibility(View.GONE);
            return;
        }
        LogUtil4.info(true, LOG_TAG, "initBackupTimeView : start");
        final String prodId = device.getProdId();
        String replaceServiceId = "";
        if (GatewayIdUtils.STS_SESSION_PRODUCT_IDS.contains(prodId)) {
            replaceServiceId = "stsSession";
        } else if (GatewayIdUtils.DEV_REPLACEMENT_PRODUCT_IDS.contains(prodId)) {
            replaceServiceId = "devReplacement";
        }
        if (StringUtils5.isEmpty(replaceServiceId)) {
            LogUtil4.warn(true, LOG_TAG, "initBackupTimeView : prodId = ", prodId);
            DeviceItemHolder.getBackupTimeView(deviceItemHolder).setVisibility(View.GONE);
            return;
        }
        final String backupTime = getBackupTime(device, replaceServiceId);
        // "empty" from getBackupTime means there is no backup record, so nothing is shown; any
        // other value means the service has a backupTime key.
        if (TextUtils.equals("empty", backupTime)) {
            DeviceItemHolder.getBackupTimeView(deviceItemHolder).setVisibility(View.GONE);
            return;
        }
        DeviceItemHolder.getBackupTimeView(deviceItemHolder).setVisibility(View.VISIBLE);
        // An empty time means the record exists but has no usable time, so the row shows the
        // cannot-replace text and the whole adapter becomes non-replaceable.
        if (StringUtils5.isEmpty(backupTime)) {
            DeviceItemHolder.getBackupTimeView(deviceItemHolder)
                    .setText(activity.getString(R.string.can_not_replace_empty_data));
            replaceable = false;
        } else {
            // Otherwise the stored UTC time is reformatted as year/month/day hour:minute:second
            // for display.
            String backupTimeDisplay = DateUtils3.utcToCustomFormat(
                    backupTime, "yyyy/MM/dd HH:mm:ss");
            DeviceItemHolder.getBackupTimeView(deviceItemHolder)
                    .setText(activity.getString(R.string.can_replace_backup_time_data, backupTimeDisplay));
        }
    }

    /**
     * 设备是否可更换
     *
     * @return true可更换，false不可更换
     */
    public boolean isReplaceable() {
        return replaceable;
    }

    /**
     * Returns the marker "empty" when the device, service id, service list, matching service, data
     * map or backupTime key is missing. Returns "" when backupTime is present but not a String,
     * and otherwise the value itself. Only the first non-null service with a matching id is
     * consulted.
     */
    public final String getBackupTime(AiLifeDeviceEntity device, String replaceServiceId) {
        if (device == null || TextUtils.isEmpty(replaceServiceId)) {
            return "empty";
        }
        final List<ServiceEntity> serviceList = device.getServices();
        if (serviceList == null) {
            return "empty";
        }
        for (ServiceEntity entity : serviceList) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(replaceServiceId, entity.getServiceId())) {
                final Map<String, Object> dataMap = entity.getDataMap();
                if (dataMap == null || !dataMap.containsKey("backupTime")) {
                    return "empty";
                }
                Object timeObject = dataMap.get("backupTime");
                if (!(timeObject instanceof String)) {
                    return "";
                }
                return (String) timeObject;
            }
        }
        return "empty";
    }

}
