/*
 * Shows either the rooms or the devices of a home whose aliases can be edited, chosen once by the
 * edit type given to the constructor. AliasHelper decides whether that type is a room alias or a
 * device alias, and the same check drives the row layout, the item count and which list a row
 * reads from. Each bound row builds an EditAliasBean from its entity, and a tap passes it to
 * AliasHelper to open the alias editor for that room or device, then reports the click to
 * analytics. The lists arrive through setRoomData or setDeviceData, which redraw all rows.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AliasHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceRepository2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;

import java.util.List;

/**
 * Lists rooms or devices whose aliases can be edited, depending on the edit type.
 *
 */
public class RoomItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;

    /**
     * Fixed at construction; every branch in this adapter tests it, so room rows and device rows
     * never mix in one list.
     */
    public String type;

    public List<RoomCloudEntity> roomList;

    public List<AiLifeDeviceEntity> deviceList;

    /**
     * Creates the adapter for the given edit type.
     *
     * @param activity activity
     * @param editType editType
     */
    public RoomItemAdapter(@NonNull Activity activity, String editType) {
        this.activity = activity;
        type = editType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type that is neither a room nor a device yields no holder; getItemCount reports 0 for
        // such a type, so no row asks for one.
        if (AliasHelper.isRoomAlias(type)) {
            View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_singleline_with_rihgt_arrow, parent, false);
            return new RoomViewHolder(inflate);
        } else if (AliasHelper.isDeviceAlias(type)) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_device, parent, false);
            return new DeviceViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount reads the list picked by type, so this also covers a null list: with a null
        // roomList the count is 0 and every position returns here.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (holder instanceof RoomViewHolder) {
            RoomViewHolder roomViewHolder = (RoomViewHolder) holder;
            RoomCloudEntity roomEntity = roomList.get(position);
            roomViewHolder.title.setText(roomEntity.getName());

            // A room row carries no device ID, and the numeric room ID is turned into text, so ID
            // 12 is sent as "12". The bean is built on each bind and captured by the listener, so
            // a recycled row opens the room it shows now.
            EditAliasBean bean =
                new EditAliasBean(roomEntity.getHomeId(), String.valueOf(roomEntity.getId()), null, type,
                roomEntity.getAliasNames());
            bean.setName(roomEntity.getName());

            roomViewHolder.itemView.setOnClickListener(view -> openRoomAliasEdit(bean, view));
        }
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            AiLifeDeviceEntity deviceEntity = deviceList.get(position);

            // Only a sound device that is also the main device takes its icon and display name
            // from SpeakerStereoManager. Any other device uses its own icon, looked up by device
            // and product ID, and its plain device name.
            if (SpeakerStereoManager.isSoundDevice(deviceEntity)
                && SpeakerStereoManager.isMainDevice(deviceEntity)) {
                // The same drawable is passed for both fallback arguments.
                DeviceImageHelper.loadImage(deviceViewHolder.icon, SpeakerStereoManager.getSoundIcon(deviceEntity),
                    R.drawable.icon_equipment_if, R.drawable.icon_equipment_if);
                // 重新设置显示的名称
                deviceViewHolder.title.setText(SpeakerStereoManager.getSurroundSoundShowName(deviceEntity));
            } else {
                DeviceRepository2.setDeviceIcon(deviceViewHolder.icon, deviceEntity.getDeviceId(),
                    deviceEntity.getProdId());
                deviceViewHolder.title.setText(deviceEntity.getDeviceName());
            }

            // An empty room name clears the subtitle, so a recycled row does not show the previous
            // device's room.
            if (!TextUtils.isEmpty(deviceEntity.getRoomName())) {
                deviceViewHolder.subtitle.setText(deviceEntity.getRoomName());
            } else {
                deviceViewHolder.subtitle.setText("");
            }

            // Device rows pass the device ID and product ID but leave the name unset. Room rows
            // instead set the name and pass a null device ID.
            EditAliasBean bean = new EditAliasBean(deviceEntity.getHomeId(),
                String.valueOf(deviceEntity.getRoomId()), deviceEntity.getDeviceId(), type,
                deviceEntity.getDeviceAliasNames());
            bean.setProdId(deviceEntity.getProdId());

            deviceViewHolder.itemView.setOnClickListener(view -> openDeviceAliasEdit(bean, view));
        }
    }

    /**
     * Opens the alias editor first and only then records the click for analytics.
     */
    @HAInstrumented
    public final void openRoomAliasEdit(EditAliasBean bean,View view) {
        AliasHelper.startItemAliasActivity(activity, bean);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public int getItemCount() {
        // Counts the list matching the edit type; a null list or an unknown type gives 0 rows.
        if (AliasHelper.isRoomAlias(type)) {
            return roomList != null ? roomList.size() : 0;
        } else if (AliasHelper.isDeviceAlias(type)) {
            return deviceList != null ? deviceList.size() : 0;
        } else {
            return 0;
        }
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View arrow;

        public RoomViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.hwlistpattern_title);
            arrow = itemView.findViewById(R.id.hwlistpattern_arrow);
            // Made visible once here, since binding never touches the arrow.
            arrow.setVisibility(View.VISIBLE);
        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        /**
         * Binds the icon, title and room text views of a device row.
         *
         * @param itemView itemView
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.device_icon);
            title = itemView.findViewById(R.id.device_title);
            subtitle = itemView.findViewById(R.id.device_text);
        }
    }

    /**
     * Replaces the room list by reference and redraws every row; the list is shown only when the
     * type is a room alias.
     */
    public void setRoomData(List<RoomCloudEntity> list) {
        roomList = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the device list by reference and redraws every row; the list is shown only when the
     * type is a device alias.
     */
    public void setDeviceData(List<AiLifeDeviceEntity> list) {
        deviceList = list;
        notifyDataSetChanged();
    }

    /**
     * Same steps as openRoomAliasEdit, used by device rows.
     */
    @HAInstrumented
    public final void openDeviceAliasEdit(EditAliasBean bean, View view) {
        AliasHelper.startItemAliasActivity(activity, bean);
        ViewClickInstrumentation.clickOnView(view);
    }
}
