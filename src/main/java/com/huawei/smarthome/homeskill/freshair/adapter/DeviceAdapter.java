/*
 * Binds a list of device ids to cards in a RecyclerView. Each bind resolves the id through the
 * shared DeviceManager deviceMap, builds the icon URL from the device's metadata when there is
 * any, and fills in the name and an offline or online status line. Tapping a card goes to
 * DeviceClickListener with this adapter and the device. startDeviceControl turns a device into a
 * service intent sent through the adapter's context.
 */
package com.huawei.smarthome.homeskill.freshair.adapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 展示智慧新风设备列表的适配器。
 */
public class DeviceAdapter extends RecyclerView.Adapter {
    /**
     * 设备id列表
     */
    public List<String> mDeviceIds = new ArrayList<>();

    /**
     * Context from the constructor; startDeviceControl starts the control service through it.
     */
    private Context mContext;

    public DeviceAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (mDeviceIds == null) {
            return 0;
        }
        return mDeviceIds.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View deviceItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fresh_air_device, parent, false);
        return new DeviceViewHolder(deviceItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int poistion) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        // A null list or an out-of-range position binds nothing, so the card's views keep whatever
        // they showed before.
        if (mDeviceIds == null || poistion < 0 || poistion >= mDeviceIds.size()) {
            return;
        }
        String deviceId = mDeviceIds.get(poistion);
        DeviceManager deviceManager = DeviceManager.getInstance();
        // An empty id is not looked up, and when the lookup gives null the card is left unbound.
        HiLinkDevice device = TextUtils.isEmpty(deviceId) ? null : deviceManager.deviceMap.get(deviceId);
        if (device == null) {
            return;
        }
        // Without metadata the icon URL stays empty and ImageLoader receives an empty string.
        String iconUrl = "";
        String metaData = device.getMetaData(0);
        if (!TextUtils.isEmpty(metaData)) {
            iconUrl = DeviceStatusHelper.getIconUrl(device,
                    JsonUtil.parseObject(metaData, MainHelpEntity.class));
        }
        ImageLoader.loadImage(holder.icon, iconUrl);
        holder.mDeviceName.setText(device.getDeviceName());
        // Offline devices show a fixed string resource; online ones show text that
        // StatusTextFormatter builds from the device id.
        if (!DeviceStatusHelper.isDeviceOnline(device)) {
            holder.statusText.setText(R.string.security_skill_device_status_offline);
        } else {
            holder.statusText.setText(StatusTextFormatter.getStatusText(device.getDeviceId()));
        }
        holder.cardLayout.setOnClickListener(new DeviceClickListener(this, device));
    }

    /**
     * Sends an explicit intent naming a service class in another package, carrying deviceId,
     * prodId and deviceType extras; startService is called on the adapter's stored context.
     */
    public static void startDeviceControl(DeviceAdapter deviceAdapter, HiLinkDevice device) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.smarthome.extend",
                "com.huawei.smarthome.extend.business.devicecontrol.ControlDispatch");
        intent.putExtra("deviceId", device.getDeviceId());
        intent.putExtra("prodId", device.getProductId());
        intent.putExtra("deviceType", device.getDeviceType());
        deviceAdapter.mContext.startService(intent);
    }

    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        TextView mDeviceName;
        TextView statusText;
        ImageView icon;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.item_device_card_layout);
            mDeviceName = itemView.findViewById(R.id.item_device_name);
            statusText = itemView.findViewById(R.id.item_device_status);
            icon = itemView.findViewById(R.id.item_container_device_icon);
        }
    }
}
