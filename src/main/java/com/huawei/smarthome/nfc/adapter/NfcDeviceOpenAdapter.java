/*
 * A RecyclerView adapter for the NFC one-key-open screen that lists room entries, showing each
 * entry's device name, icon and a home/room or sharer line. Tapping a row puts the NFC device's
 * id, the tapped entry's device id and a scenario name and type into a bundle, gives it to
 * NfcScenarioNotifier, then asks DeviceApi for the home's devices. The answer comes back through
 * ResultCallback2 and dispatchQueryResult to handleQueryResult. That method looks for the NFC
 * device in the list, refreshes its cached state, opens NfcCardDetailActivity and finishes the
 * activity. The device and homeId fields are shared by binding, the click listener and the result
 * handling.
 */
package com.huawei.smarthome.nfc.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStarter;
import cafebabe.DeviceApi;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceSyncManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalDeviceCache;
import cafebabe.LogUtil;
import cafebabe.NfcScenarioNotifier;
import cafebabe.AppGlobals;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.nfc.activity.NfcCardDetailActivity;
import com.huawei.smarthome.nfc.activity.NfcDeviceOpenActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 一键打开选择设备页面
 *
 */
public class NfcDeviceOpenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public static final String TAG = "NfcDeviceOpenAdapter";

    public NfcDeviceOpenActivity activity;

    public List<RoomManageEntity> roomList;

    public String homeId;

    /**
     * The NFC device: its id is sent as "nfcId" and is the id openCardDetail searches for, and
     * while it is null onBindViewHolder binds nothing.
     */
    public AiLifeDeviceEntity device;

    public NfcDeviceOpenAdapter(NfcDeviceOpenActivity activity, List<RoomManageEntity> roomList, String homeId,
        AiLifeDeviceEntity device) {
        this.activity = activity;
        this.roomList = roomList;
        this.homeId = homeId;
        this.device = device;
    }

    /**
     * Static bridge that ResultCallback2 uses to hand the device query result to handleQueryResult
     * on the given adapter.
     */
    public static void dispatchQueryResult(NfcDeviceOpenAdapter adapter, int errorCode, Object getDevicesCloudResponse) {
        adapter.handleQueryResult(errorCode, getDevicesCloudResponse);
    }

    /**
     * 点击后逻辑处理
     *
     * @param deviceId  获取点击设备的id
     * @param currentHomeId  获取当前homeid
     * @return 返回onClick后的点击回调
     */
    public final View.OnClickListener createClickListener(String deviceId, String currentHomeId) {
        // One listener per bound row, capturing that row's deviceId and the currentHomeId read
        // when the row was bound.
        return view -> {
            Bundle bundle = new Bundle();
            /* 设置NFC的设备id */
            bundle.putString("nfcId", device.getDeviceId());
            bundle.putString("deviceId", deviceId);
            // Keyed by the text of the homeId field: for example "2" gives smartplay_onekeyopen,
            // while "3", null or any unlisted value finds nothing and the name falls back to an
            // empty string.
            Map<String, Integer> scenarioNameMap = new HashMap<>();
            scenarioNameMap.put("1",
                R.string.smartplay_onekeydetail);
            scenarioNameMap.put("2",
                R.string.smartplay_onekeyopen);
            scenarioNameMap.put("4",
                R.string.smartplay_onekeyprint);
            scenarioNameMap.put("5",
                R.string.smartplay_scene);

            Integer name = scenarioNameMap.get(homeId);
            if (name != null) {
                bundle.putString("name", AppGlobals.getAppContext().getString(name));
            } else {
                bundle.putString("name", "");
            }
            // "type" is only put when homeId parses as an int, for example "5" gives 5; otherwise
            // the bundle has no "type", the failure is logged and the click still goes on.
            try {
                bundle.putInt("type", Integer.parseInt(homeId));
            } catch (NumberFormatException exception) {
                LogUtil.errorWithFile(true, TAG, "getInteger NumberFormatException");
            }
            // Runs only after every key is in the bundle.
            NfcScenarioNotifier.withDevice(device)
                .handleScenarioBundle(bundle);
            // Queries the devices of the home captured at bind time; the result reaches
            // handleQueryResult through ResultCallback2.
            DeviceApi.getHomeHilinkDevices(
                1, currentHomeId, new ResultCallback2(this),
                3, false);
            ViewClickInstrumentation.clickOnView(view);
        };
    }

    /**
     * errorCode is only logged, and a null, non-List or empty response does nothing, leaving the
     * activity open.
     */
    public final void handleQueryResult(int errorCode, @Nullable Object getDevicesCloudResponse) {
        LogUtil.infoWithFile(true, TAG, "query device errorCode ", errorCode);
        if (getDevicesCloudResponse instanceof List && ((List<?>) getDevicesCloudResponse).size() != 0) {
            List<AiLifeDeviceEntity> cloudDevices = TypeConverter.convertToList(getDevicesCloudResponse,
                    AiLifeDeviceEntity.class);
            /* 更新设备相关信息到缓存并跳转到设备卡片页面 */
            openCardDetail(cloudDevices);
            // Runs after openCardDetail whether or not a match was found, so a non-empty response
            // always closes this screen.
            activity.finish();
        }
    }

    /**
     * Opens the card page for the entry whose id matches the NFC device. If no entry matches, only
     * the failure is logged.
     */
    public final void openCardDetail(List<AiLifeDeviceEntity> cloudDevices) {
        if (cloudDevices != null && cloudDevices.size() != 0) {
            // Stays null unless an entry matches the NFC device.
            AiLifeDeviceEntity dev = null;
            for (int i = 0; i < cloudDevices.size(); i++) {
                AiLifeDeviceEntity candidate = cloudDevices.get(i);
                // Null entries and null ids are skipped so equals is never called on null.
                if (candidate == null || candidate.getDeviceId() == null) {
                    continue;
                }
                // The first match wins, and if the NFC device's id is null nothing matches.
                if (candidate.getDeviceId().equals(device.getDeviceId())) {
                    dev = candidate;
                    break;
                }
            }
            if (dev == null) {
                LogUtil.infoWithFile(true, TAG, "pull upCard detail fail");
                return;
            }

            // The matched device's local status, cache entry and sync state are all refreshed,
            // keyed by its id and the homeId field, before the card page is started.
            DataBaseApiBase.updateDeviceLocalStatus(dev.getDeviceId(), "");
            LocalDeviceCache.getInstance().updateDevice(dev);
            DeviceSyncManager.getInstance().updateDeviceStatus(dev.getDeviceId(), homeId);
            Intent intent = new Intent();
            intent.setClass(AppGlobals.getAppContext(), NfcCardDetailActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("cloudEntity", dev);
            intent.putExtra("isCardclick", false);
            ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
        } else {
            LogUtil.infoWithFile(true, TAG, "pull upCard detail fail");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return roomList == null ? 0 : roomList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceOpenViewHolder)) {
            LogUtil.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }
        DeviceOpenViewHolder deviceOpenViewHolder = (DeviceOpenViewHolder) holder;
        // An out-of-range position or a null device returns before any view is set, so the row
        // keeps whatever a recycled holder last showed.
        if (roomList == null || roomList.size() <= position || position < 0 || device == null) {
            return;
        }
        /* 对样式进行初始化的操作 */
        deviceOpenViewHolder.applyItemStyle();
        RoomManageEntity entity = roomList.get(position);
        String content = "";

        // The prefix is the formatted home name followed by " | ", or stays empty when there is no
        // home name.
        if (!TextUtils.isEmpty(entity.getHomeName())) {
            content = String.format(Locale.ROOT,
                AppGlobals.getAppContext().getString(R.string.member_home_name), entity.getHomeName()) + " | ";
        }

        String from = entity.getFrom();
        // For shared or family-group entries the detail is the prefix plus the part of from before
        // the first ':', for example "abc:xyz" gives prefix + "abc". A from of ":" splits to an
        // empty array and leaves the text unchanged.
        if ((entity.isShared() || entity.isFamilyGroup()) && !TextUtils.isEmpty(from)) {
            String[] fromArray = from.split(":");
            if (fromArray.length > 0) {
                DeviceOpenViewHolder.getDetailView(deviceOpenViewHolder).setText(content + fromArray[0]);
            }
        } else {
            // This branch is reached by entries that are neither shared nor family-group, and by
            // shared or family-group entries with an empty from. A shared entry with an empty from
            // always gets an empty detail.
            if (!entity.isShared() && !TextUtils.isEmpty(entity.getRoomName())) {
                DeviceOpenViewHolder.getDetailView(deviceOpenViewHolder).setText(content + entity.getRoomName());
            } else {
                DeviceOpenViewHolder.getDetailView(deviceOpenViewHolder).setText("");
            }
        }

        String deviceId = entity.getDeviceId();
        String deviceName = entity.getDeviceName();
        // The from-other marker shows only for shared entries; GONE also frees its layout space.
        DeviceOpenViewHolder.getFromOtherView(deviceOpenViewHolder)
            .setVisibility(entity.isShared() ? View.VISIBLE : View.GONE);
        DeviceRepository2.loadDeviceIcon(DeviceOpenViewHolder.getSortIcon(deviceOpenViewHolder),
            entity.getDeviceProdId(), deviceId);

        /* 设置名称 */
        DeviceOpenViewHolder.getNameView(deviceOpenViewHolder).setText(deviceName);
        // The current home is read at bind time, so the listener uses that value even if the home
        // changes later.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        DeviceOpenViewHolder.getContentLayout(deviceOpenViewHolder).setOnClickListener(createClickListener(deviceId,
                currentHomeId));
    }

    /**
     * Only reports the click; row taps go through createClickListener instead.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_oneopen_device_detail, parent, false);
        DeviceOpenViewHolder deviceOpenViewHolder = new DeviceOpenViewHolder(view);
        // Clears the content layout's padding for every new holder.
        DeviceOpenViewHolder.getContentLayout(deviceOpenViewHolder).setPadding(0, 0, 0, 0);
        return deviceOpenViewHolder;
    }

    /**
     * Only swaps the list reference; the RecyclerView is not notified here, so the caller must
     * refresh it.
     */
    public void setEntityAllRoomList(List<RoomManageEntity> entityAllRoomList) {
        this.roomList = entityAllRoomList;
    }

    /**
     * 设备列表项的ViewHolder
     * DeviceOpenViewHolder
     *
     */
    public static class DeviceOpenViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout contentLayout;
        public ImageView sortIcon;
        public TextView nameView;
        public TextView detailView;
        public TextView fromOtherView;

        public DeviceOpenViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.deviceopen_list_content);
            nameView = view.findViewById(R.id.deviceopen_item_name);
            detailView = view.findViewById(R.id.deviceopen_item_detail);
            sortIcon = view.findViewById(R.id.deviceopen_sort_icon);
            fromOtherView = view.findViewById(R.id.deviceopen_item_fromother);
        }

        public static ImageView getSortIcon(DeviceOpenViewHolder holder) {
            return holder.sortIcon;
        }

        public static TextView getDetailView(DeviceOpenViewHolder holder) {
            return holder.detailView;
        }

        public static RelativeLayout getContentLayout(DeviceOpenViewHolder holder) {
            return holder.contentLayout;
        }

        public static TextView getNameView(DeviceOpenViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getFromOtherView(DeviceOpenViewHolder holder) {
            return holder.fromOtherView;
        }

        /**
         * 适配样式进行的初始化操作
         */
        public void applyItemStyle() {
            LayoutSizeUtil.setMarginsAlt(itemView, 12, 2);
        }
    }
}
