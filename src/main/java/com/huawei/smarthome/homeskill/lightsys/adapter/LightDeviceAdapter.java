/*
 * Shows one card per device id in mDeviceIds, filling it with the device's icon, name and online
 * status from the shared DeviceManager map. The list is assigned from outside. getItemCount and
 * onBindViewHolder both read it, and a null list shows no rows. Each bound card gets a
 * DeviceClickListener built from this adapter and its device. The static startDeviceControl uses
 * the adapter's stored context to start a service for a device.
 */
package com.huawei.smarthome.homeskill.lightsys.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceClickListener;
import cafebabe.DeviceManager;
import cafebabe.DeviceStatusHelper;
import cafebabe.ImageLoader;
import cafebabe.StatusTextFormatter;

import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;

import java.util.List;

public class LightDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Device ids in display order, assigned directly by callers. The list may be null, which
     * getItemCount treats as empty.
     */
    public List<String> mDeviceIds;
    private Context mContext;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public LightDeviceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // Guards against a null list or a position outside it; in either case the holder is left
        // as it was.
        if (mDeviceIds != null && position >= 0 && position < mDeviceIds.size()) {
            String deviceId = mDeviceIds.get(position);
            DeviceManager deviceManager = DeviceManager.getInstance();
            HiLinkDevice currentDevice;
            // An empty id skips the map lookup, and an id missing from deviceMap also yields null;
            // either way binding stops without touching the views.
            if (TextUtils.isEmpty(deviceId)) {
                currentDevice = null;
            } else {
                currentDevice = deviceManager.deviceMap.get(deviceId);
            }
            if (currentDevice == null) {
                return;
            }
            // Stays empty when the device has no metadata at slot 0, so ImageLoader is still
            // called, but with an empty key.
            String immutableKey = "";
            String json = currentDevice.getMetaData(0);
            if (!TextUtils.isEmpty(json)) {
                MainHelpEntity mainHelpEntity = JsonUtil.parseObject(json, MainHelpEntity.class);
                immutableKey = DeviceStatusHelper.getIconUrl(currentDevice, mainHelpEntity);
            }
            ImageLoader.loadImage(deviceViewHolder.icon, immutableKey);
            deviceViewHolder.mDeviceName.setText(currentDevice.getDeviceName());
            // Offline devices show a fixed string resource; online ones show the text
            // StatusTextFormatter produces for the device id.
            if (!DeviceStatusHelper.isDeviceOnline(currentDevice)) {
                deviceViewHolder.statusText.setText(R.string.security_skill_device_status_offline);
            } else {
                String stateValue = StatusTextFormatter.getStatusText(currentDevice.getDeviceId());
                deviceViewHolder.statusText.setText(stateValue);
            }
            // A new listener is set on every bind so a recycled card never keeps the previous
            // device.
            deviceViewHolder.cardLayout.setOnClickListener(new DeviceClickListener(this, currentDevice));
        }
    }

    @Override
    public int getItemCount() {
        if (mDeviceIds == null) {
            return 0;
        }
        return mDeviceIds.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_lightsts_device_item, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * Starts the control service for the given device.
     *
     * @param adapter the adapter whose context starts the service
     * @param device the device to control
     */
    public static void startDeviceControl(LightDeviceAdapter adapter, HiLinkDevice device) {
        // Builds an explicit intent naming the service by package and class, and carries the
        // device's id, product id and type as extras.
        Intent intent = new Intent();
        intent.setClassName("com.huawei.smarthome.extend",
                "com.huawei.smarthome.extend.business.devicecontrol.ControlDispatch");
        intent.putExtra("deviceId", device.getDeviceId());
        intent.putExtra("prodId", device.getProductId());
        intent.putExtra("deviceType", device.getDeviceType());
        adapter.mContext.startService(intent);
    }

    /**
     * Holds the four child views of one card, looked up once, so binding does not search the view
     * tree each time.
     */
    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        ImageView icon;
        TextView mDeviceName;
        TextView statusText;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cardLayout = itemView.findViewById(R.id.item_device_card_layout);
            this.mDeviceName = itemView.findViewById(R.id.item_device_name);
            this.statusText = itemView.findViewById(R.id.item_device_status);
            this.icon = itemView.findViewById(R.id.item_container_device_icon);
        }
    }
}
