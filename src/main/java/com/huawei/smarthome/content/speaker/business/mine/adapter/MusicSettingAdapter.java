/*
 * Binds a list of data beans to setting rows that all use one layout. The list is held by
 * reference from the constructor, so its size at each getItemCount call decides the row count.
 */
package com.huawei.smarthome.content.speaker.business.mine.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.mine.bean.MusicSettingBean;
import com.huawei.smarthome.content.speaker.business.mine.holder.MusicSettingViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import java.util.List;

/**
 * 音乐设置列表适配器: one setting row per MusicSettingBean in the list; other entries are left
 * unbound.
 */
public class MusicSettingAdapter extends BaseAdapter<MusicSettingViewHolder> {
    private final List<IDataBean> mDataList;

    public MusicSettingAdapter(Context context, List<IDataBean> dataList) {
        super(context);
        mDataList = dataList;
    }

    @Override
    public MusicSettingViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new MusicSettingViewHolder(mContext, itemView);
    }

    @Override
    public void onBindItemViewHolder(MusicSettingViewHolder holder, int position) {
        // Guards against a null holder, a null list and out-of-range positions; for example,
        // position 5 with 5 items returns without binding.
        if (holder == null || mDataList == null || position < 0 || position >= mDataList.size()) {
            return;
        }
        IDataBean bean = mDataList.get(position);
        // Other IDataBean types leave the holder untouched, so a recycled holder keeps what it
        // last showed.
        if (bean instanceof MusicSettingBean) {
            holder.updateData((MusicSettingBean) bean, position);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.setting_item_layout;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
