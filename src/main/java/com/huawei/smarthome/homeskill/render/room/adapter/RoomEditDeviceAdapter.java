/*
 * Shows a read-only list of devices for the room edit page, one row per device with its name, an
 * icon loaded from a URL, and a divider line. The caller hands a list to setData, and getItemCount
 * and onBindViewHolder both read that same list, treating null as empty. Each row's divider is
 * hidden only for the last device, so the list ends without a trailing line.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.IconUrlHelper;
import cafebabe.PicassoImageLoader;

import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.HiLinkDeviceInfo;
import com.huawei.smarthome.homeskill.R;

import java.util.List;

/**
 * 房间编辑页面相关设备适配器
 *
 */
public class RoomEditDeviceAdapter extends RecyclerView.Adapter<RoomEditDeviceAdapter.RoomEditDeviceViewHolder> {
    /**
     * Set through setData and kept by reference; null means no rows.
     */
    public List<HiLinkDevice> devices;

    @NonNull
    @Override
    public RoomEditDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.room_edit_device_item, parent, false);
        return new RoomEditDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomEditDeviceViewHolder holder, int position) {
        // Guards against a list that was cleared or shrank after RecyclerView asked for this
        // position; the row then keeps whatever it showed before.
        if (devices == null || devices.size() <= position) {
            return;
        }

        HiLinkDeviceInfo device = devices.get(position);
        if (device == null) {
            return;
        }

        holder.nameText.setText(device.getDeviceName());
        // The icon URL is built from the product ID together with the device ID.
        PicassoImageLoader.setImageByUrl(holder.icon,
            IconUrlHelper.getDeviceIconUrl(device.getProductId(), device.getDeviceId()));
        // Divider state is set in both branches because holders are recycled: a holder that was
        // last (divider gone) and is reused at position 0 of a 3-item list must show its line
        // again.
        if (position == devices.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    /**
     * Replaces the list reference only; no notify call is made here.
     */
    public void setData(List<HiLinkDevice> devices) {
        this.devices = devices;
    }

    /**
     * Holds the icon, name and bottom divider of one device row.
     *
     */
    public class RoomEditDeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public View bottomLine;

        public RoomEditDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.device_icon);
            nameText = itemView.findViewById(R.id.device_name);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }
}
