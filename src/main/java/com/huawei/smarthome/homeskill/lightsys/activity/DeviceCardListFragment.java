package com.huawei.smarthome.homeskill.lightsys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceManager;
import cafebabe.DeviceStatusHelper;
import cafebabe.ImageLoader;
import cafebabe.StatusTextFormatter;

import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the light devices screen: the cards of the given devices in a grid of six columns.
 * A card click opens the device's control.
 */
public class DeviceCardListFragment extends Fragment {
    private static final int SPAN_COUNT = 6;

    public RecyclerView mRecyclerView;

    private List<String> mDeviceIds = new ArrayList<>();

    /**
     * A page showing the given devices.
     *
     * @param deviceIds device ids, null for none
     * @return fragment
     */
    public static DeviceCardListFragment newInstance(List<String> deviceIds) {
        DeviceCardListFragment fragment = new DeviceCardListFragment();
        if (deviceIds != null) {
            fragment.mDeviceIds = new ArrayList<>(deviceIds);
        }
        return fragment;
    }

    /**
     * The list is built in code, so it exists as soon as the view is created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new HwRecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), SPAN_COUNT));
        mRecyclerView.setAdapter(new CardAdapter());
        return mRecyclerView;
    }

    /**
     * Spacing of the cards: a fixed gap after each card but the last and a fixed card width.
     */
    public class ItemDecoration extends SpacesItemDecoration {
        public ItemDecoration(int space, int width) {
            super(space, width);
        }
    }

    /**
     * Cards of the page's devices; a device missing from DeviceManager leaves its card empty.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_lightsts_device_item, parent, false);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            if (position < 0 || position >= mDeviceIds.size()) {
                return;
            }
            String deviceId = mDeviceIds.get(position);
            HiLinkDevice device = TextUtils.isEmpty(deviceId) ? null : DeviceManager.getInstance().deviceMap.get(deviceId);
            if (device == null) {
                holder.icon.setImageDrawable(null);
                holder.deviceName.setText("");
                holder.statusText.setText("");
                holder.cardLayout.setOnClickListener(null);
                return;
            }
            String iconUrl = "";
            String metaData = device.getMetaData(0);
            if (!TextUtils.isEmpty(metaData)) {
                iconUrl = DeviceStatusHelper.getIconUrl(device, JsonUtil.parseObject(metaData, MainHelpEntity.class));
            }
            ImageLoader.loadImage(holder.icon, iconUrl);
            holder.deviceName.setText(device.getDeviceName());
            if (DeviceStatusHelper.isDeviceOnline(device)) {
                holder.statusText.setText(StatusTextFormatter.getStatusText(device.getDeviceId()));
            } else {
                holder.statusText.setText(R.string.security_skill_device_status_offline);
            }
            holder.cardLayout.setOnClickListener(view -> startDeviceControl(device));
        }

        @Override
        public int getItemCount() {
            return mDeviceIds.size();
        }
    }

    static final class CardViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout cardLayout;

        final ImageView icon;

        final TextView deviceName;

        final TextView statusText;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.item_device_card_layout);
            icon = itemView.findViewById(R.id.item_container_device_icon);
            deviceName = itemView.findViewById(R.id.item_device_name);
            statusText = itemView.findViewById(R.id.item_device_status);
        }
    }

    private void startDeviceControl(HiLinkDevice device) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.huawei.smarthome.extend",
            "com.huawei.smarthome.extend.business.devicecontrol.ControlDispatch");
        intent.putExtra("deviceId", device.getDeviceId());
        intent.putExtra("prodId", device.getProductId());
        intent.putExtra("deviceType", device.getDeviceType());
        getContext().startService(intent);
    }
}
