/*
 * Binds a list of devices into RecyclerView rows, one row per device, showing its icon, its name
 * and, when the device reports a version, a formatted new-version line. onCreateViewHolder
 * inflates the row layout, and the nested holder finds the four child views once. onBindViewHolder
 * then fills those views from the device at the given position. The context and device list are
 * held by reference and read at bind time, and the adapter sends no change notifications of its
 * own.
 */
package com.huawei.smarthome.about.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseDevice;
import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.VersionInfo;

import com.huawei.app.about.R;

import java.util.List;

/**
 * 协同升级对话框中显示设备列表的RecyclerView的适配器。
 *
 */
public class CollaborativeUpdateAdapter extends RecyclerView.Adapter<CollaborativeUpdateAdapter.DeviceUpgradeViewHolder> {
    /**
     * Log tag used by every warning this adapter writes.
     */
    public static final String TAG = "CollaborativeUpdateAdapter";

    /**
     * Used only to format the version message; when null, the version line is left blank.
     */
    public Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<BaseDevice> mDeviceList;

    public CollaborativeUpdateAdapter(Context context, List<BaseDevice> deviceList) {
        mContext = context;
        mDeviceList = deviceList;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceUpgradeViewHolder viewHolder, int position) {
        // An empty or null list leaves the holder untouched, so it keeps whatever a recycled row
        // last showed.
        if (mDeviceList == null || mDeviceList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder error,deviceList is null!");
            return;
        }
        // Rejects a position outside 0..size-1 with a warning, so get() is never reached with a
        // bad index.
        if (position < 0 || position >= mDeviceList.size()) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder error,deviceList is null!");
            return;
        }
        BaseDevice deviceInfo = mDeviceList.get(position);
        // A null entry in the list is tolerated, and its row is not filled.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder error,deviceInfo is null!");
            return;
        }
        DeviceImageHelper.setImageByUrlDefault(DeviceUpgradeViewHolder.getIconView(viewHolder), deviceInfo.getIconUri());
        DeviceUpgradeViewHolder.getNameView(viewHolder).setText(deviceInfo.getDeviceName());
        VersionInfo versionInfo = deviceInfo.getVersion();
        // The version text is set only when a newer version exists; otherwise it is cleared so the
        // recycled view does not keep its previous text.
        if (versionInfo != null && versionInfo.hasVersion()) {
            // Stays empty when no context is available, so the row shows a blank version line.
            String version = "";
            if (mContext != null) {
                version = mContext.getString(R.string.update_new_version_message, versionInfo.getVersion());
            }
            DeviceUpgradeViewHolder.getVersionView(viewHolder).setText(version);
        } else {
            DeviceUpgradeViewHolder.getVersionView(viewHolder).setText("");
        }
        // The divider is hidden only under the last row. For example, with 3 devices, positions 0
        // and 1 show it and position 2 does not. Both branches set visibility because holders are
        // reused across positions.
        if (position == mDeviceList.size() - 1) {
            DeviceUpgradeViewHolder.getDivider(viewHolder).setVisibility(View.GONE);
        } else {
            DeviceUpgradeViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public DeviceUpgradeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.collaborative_upgrade_item, viewGroup, false);
        return new DeviceUpgradeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (mDeviceList == null) {
            return 0;
        }
        return mDeviceList.size();
    }

    /**
     * Caches the row's child views so that binding does not search the view tree each time.
     */
    public static class DeviceUpgradeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView versionView;
        public View divider;

        public DeviceUpgradeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_device_update_icon);
            nameView = itemView.findViewById(R.id.device_name);
            versionView = itemView.findViewById(R.id.new_version);
            divider = itemView.findViewById(R.id.item_upgrade_apps_line);
        }

        /**
         * Each accessor takes the holder explicitly and returns the field found in the
         * constructor. A field is null if the row layout lacks that id.
         */
        public static ImageView getIconView(DeviceUpgradeViewHolder viewHolder) {
            return viewHolder.iconView;
        }

        public static TextView getNameView(DeviceUpgradeViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getVersionView(DeviceUpgradeViewHolder viewHolder) {
            return viewHolder.versionView;
        }

        public static View getDivider(DeviceUpgradeViewHolder viewHolder) {
            return viewHolder.divider;
        }
    }
}
