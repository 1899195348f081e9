/*
 * Shows the per-device progress of group creation, mapping each item's numeric state to a
 * complete, loading or retry look on its row; every holder gets the same retry listener given to
 * the constructor.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil4;

import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupInitHolder;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;

import java.util.List;

/**
 * 创建分组进度页适配器
 */
public class DeviceGroupInitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DeviceGroupInitAdapter";
    public Context context;
    public List<ItemDataInfo> itemList;
    public DeviceGroupInitHolder.RetryListener listener;

    /**
     * 创建分组进度页适配器
     * DeviceGroupInitAdapter
     */
    public DeviceGroupInitAdapter(Context context, List<ItemDataInfo> list,
                                  DeviceGroupInitHolder.RetryListener listener) {
        this.context = context;
        this.itemList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (itemList == null || position < 0 || position >= itemList.size()) {
            return;
        }
        ItemDataInfo itemDataInfo = itemList.get(position);
        if (itemDataInfo == null) {
            return;
        }
        if (holder instanceof DeviceGroupInitHolder) {
            DeviceGroupInitHolder deviceGroupInitHolder = (DeviceGroupInitHolder) holder;
            // The row position is stored on the holder on every bind, since a recycled holder can
            // be showing a different row than when it was created.
            deviceGroupInitHolder.setPosition(position);
            deviceGroupInitHolder.setDeviceName(itemDataInfo.getName());
            int state = itemDataInfo.getState();
            // 0 shows complete, 1 and 3 both show loading, 2 shows retry; any other value only
            // logs a warning and leaves the holder's look from its previous bind.
            switch (state) {
                case 0:
                    deviceGroupInitHolder.showCompleteState();
                    break;
                case 1:
                case 3:
                    deviceGroupInitHolder.showLoadingState();
                    break;
                case 2:
                    deviceGroupInitHolder.showRetryState();
                    break;
                default:LogUtil4.warn(true, TAG, "invalid state");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout params on the item layout's root view are
        // dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.group_device_list_init_item, null);
        return new DeviceGroupInitHolder(view, listener);
    }
}
