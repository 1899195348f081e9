/*
 * Shows one section per SupportDeviceInfo, each holding two nested RecyclerViews backed by
 * SecurityDeviceItemAdapter. One nested list shows the devices the type supports and the other
 * shows the devices currently present. Every bind creates fresh nested adapters and
 * LinearLayoutManagers from that entry's two lists. A no-device view appears when the current list
 * is null or empty. The outer list is read by reference, so changes only appear after this adapter
 * is notified.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DeviceSimpleInfo;
import com.huawei.smarthome.homeskill.security.entity.SupportDeviceInfo;

import java.util.List;

/**
 * 设备支持列表适配器
 */
public class SecurityDeviceSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = SecurityDeviceSupportAdapter.class.getSimpleName();

    /**
     * Supplied once through the constructor and never replaced; a null list makes getItemCount
     * return zero.
     */
    public List<SupportDeviceInfo> mSupportInfoList;

    public SecurityDeviceSupportAdapter(List<SupportDeviceInfo> list) {
        mSupportInfoList = list;
    }

    @Override
    public int getItemCount() {
        return mSupportInfoList == null ? 0 : mSupportInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof SecurityDeviceSupportHolder)) {
            Logger.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }

        SecurityDeviceSupportHolder deviceSupportHolder = (SecurityDeviceSupportHolder) viewHolder;
        // Out-of-range positions and null entries are logged and skipped without touching the
        // holder.
        if (!isValidPosition(position)) {
            Logger.warnWithFile(true, TAG, "invalid position : ", position);
            return;
        }

        List<DeviceSimpleInfo> supportDeviceList = mSupportInfoList.get(position).getSupportDevice();
        List<DeviceSimpleInfo> currentDeviceList = mSupportInfoList.get(position).getCurrentDevice();
        // New nested adapters are built on every bind, so a recycled holder drops the rows of the
        // entry it showed before. A null sub-list is fine here, since SecurityDeviceItemAdapter
        // then reports zero items.
        RecyclerView.Adapter<RecyclerView.ViewHolder> supportDeviceItemAdapter = new SecurityDeviceItemAdapter(supportDeviceList);
        RecyclerView.Adapter<RecyclerView.ViewHolder> currentDeviceItemAdapter = new SecurityDeviceItemAdapter(currentDeviceList);
        LinearLayoutManager supportDeviceLayoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
        LinearLayoutManager currentDeviceLayoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
        SecurityDeviceSupportHolder.getCurrentDeviceList(deviceSupportHolder).setAdapter(currentDeviceItemAdapter);
        SecurityDeviceSupportHolder.getCurrentDeviceList(deviceSupportHolder).setLayoutManager(supportDeviceLayoutManager);
        SecurityDeviceSupportHolder.getSupportDeviceList(deviceSupportHolder).setAdapter(supportDeviceItemAdapter);
        SecurityDeviceSupportHolder.getSupportDeviceList(deviceSupportHolder).setLayoutManager(currentDeviceLayoutManager);
        currentDeviceItemAdapter.notifyDataSetChanged();
        supportDeviceItemAdapter.notifyDataSetChanged();

        // For example, an entry with an empty current list and three supported devices shows the
        // no-device view plus three supported rows. Both branches set visibility because holders
        // are recycled.
        if (currentDeviceList == null || currentDeviceList.isEmpty()) {
            SecurityDeviceSupportHolder.getNoDeviceView(deviceSupportHolder).setVisibility(View.VISIBLE);
        } else {
            SecurityDeviceSupportHolder.getNoDeviceView(deviceSupportHolder).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecurityDeviceSupportHolder(LayoutInflater.from(parent.getContext()).
            inflate(R.layout.security_device_support_item, parent, false));
    }

    /**
     * Besides the index range, a null entry also fails the check, so bind never dereferences a
     * missing SupportDeviceInfo.
     */
    private boolean isValidPosition(int position) {
        if (mSupportInfoList == null) {
            return false;
        }
        return position >= 0 && position < mSupportInfoList.size() && mSupportInfoList.get(position) != null;
    }

    /**
     * Holds the two nested lists and the empty-state view, all looked up once at inflation and
     * reused across binds.
     */
    public static class SecurityDeviceSupportHolder extends RecyclerView.ViewHolder {
        public RecyclerView supportDeviceList;
        public RecyclerView currentDeviceList;
        public View noDeviceView;

        public SecurityDeviceSupportHolder(@NonNull View itemView) {
            super(itemView);
            supportDeviceList = itemView.findViewById(R.id.support_device_list);
            currentDeviceList = itemView.findViewById(R.id.current_device_list);
            noDeviceView = itemView.findViewById(R.id.no_device_view);
        }

        public static RecyclerView getCurrentDeviceList(SecurityDeviceSupportHolder holder) {
            return holder.currentDeviceList;
        }

        public static RecyclerView getSupportDeviceList(SecurityDeviceSupportHolder holder) {
            return holder.supportDeviceList;
        }

        public static View getNoDeviceView(SecurityDeviceSupportHolder holder) {
            return holder.noDeviceView;
        }
    }
}
