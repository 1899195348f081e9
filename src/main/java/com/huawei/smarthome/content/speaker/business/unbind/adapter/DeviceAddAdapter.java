/*
 * Adapter that shows a weakly held list of device-add beans, one per row, all using the same item
 * layout. The count and each bind read the reference afresh, so a collected list yields zero rows
 * and no binding. Each holder gets its bean, its position and the total count.
 */
package com.huawei.smarthome.content.speaker.business.unbind.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean;
import com.huawei.smarthome.content.speaker.business.unbind.holder.DeviceAddItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceAddAdapter extends BaseAdapter<DeviceAddItemHolder> {
    private static final String TAG = DeviceAddAdapter.class.getSimpleName();
    /**
     * The caller must keep its own strong reference to the list; otherwise the rows vanish once it
     * is collected.
     */
    private WeakReference<List<DeviceAddBean>> mListRef;

    /**
     * 适配器初始化
     *
     * @param context context
     * @param listRef listRef
     */
    public DeviceAddAdapter(Context context, List<DeviceAddBean> listRef) {
        super(context);
        mListRef = new WeakReference<>(listRef);
    }

    @Override
    public DeviceAddItemHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new DeviceAddItemHolder(mContext, itemView);
    }

    @Override
    public void onBindItemViewHolder(DeviceAddItemHolder holder, int position) {
        Log.info(TAG, "onBindItemViewHolder");
        List<DeviceAddBean> list = mListRef.get();
        // A null holder, a collected list or a position outside zero to count minus one ends the
        // bind without touching the holder.
        if (holder == null || list == null || position >= getItemCount() || position < 0) {
            return;
        }
        holder.updateData(list.get(position), position, getItemCount());
    }

    @Override
    public int getItemCount() {
        List<DeviceAddBean> list = mListRef.get();
        return list != null ? list.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.device_add_item_command;
    }
}
