/*
 * Shows a list of name strings in an AdapterView, one row per string, where each row view is also
 * its own holder. getView reuses a recycled DeviceGroupHolder when one is passed in, otherwise
 * inflates a new one, and then writes the string at that position into the row's name label.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 设备分组适配器
 */
public class DeviceGroupAdapter extends BaseAdapter {
    public Context context;

    public List<String> dataList;

    public DeviceGroupAdapter(@NonNull Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public String getItem(int position) {
        // A null list or an out-of-range position yields null instead of throwing; getCount
        // reports zero for a null list for the same reason.
        if (dataList != null && position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceGroupHolder deviceGroupHolder;

        // Any convertView that is not a DeviceGroupHolder, including null, is discarded and a
        // fresh holder is inflated.
        if (convertView instanceof DeviceGroupHolder) {
            deviceGroupHolder = (DeviceGroupHolder) convertView;
        } else {
            deviceGroupHolder = new DeviceGroupHolder(context);
        }

        // A null item leaves the label untouched, so a reused holder keeps whatever text it last
        // showed.
        if (getItem(position) != null) {
            DeviceGroupHolder.getNameView(deviceGroupHolder).setText(getItem(position));
        }
        return deviceGroupHolder;
    }

    public static class DeviceGroupHolder extends RelativeLayout {
        public TextView nameView;

        public DeviceGroupHolder(Context context) {
            super(context);
            // Inflating with this holder as the root attaches the layout's children to the holder,
            // which is why findViewById on it finds the name label.
            LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item, this);

            nameView = findViewById(R.id.modify_device_room_name);
        }

        public static TextView getNameView(DeviceGroupHolder holder) {
            return holder.nameView;
        }
    }
}
