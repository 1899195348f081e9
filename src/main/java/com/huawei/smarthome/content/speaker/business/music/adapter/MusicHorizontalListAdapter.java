/*
 * Binds a weakly held program list into horizontal list rows. Every item uses one layout and a
 * MusicHorizontalListItemViewHolder, which receives its program, its position and the total count.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.MusicHorizontalListItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 内容横向列表Adapter
 */
public class MusicHorizontalListAdapter extends BaseAdapter<MusicHorizontalListItemViewHolder> {
    private static final String TAG = MusicHorizontalListAdapter.class.getSimpleName();

    /**
     * Weak, so once the caller no longer holds the list, the adapter reports zero items.
     */
    private WeakReference<List<ProgramInfo>> mListRef;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param list 数据源
     */
    public MusicHorizontalListAdapter(Context context, List<ProgramInfo> list) {
        super(context);
        mListRef = new WeakReference<>(list);
    }

    @Override
    public int getItemCount() {
        List<ProgramInfo> list = mListRef.get();
        return list != null ? list.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_music_horizontal_list;
    }

    @Override
    public MusicHorizontalListItemViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new MusicHorizontalListItemViewHolder(mContext, itemView);
    }

    @Override
    public void onBindItemViewHolder(MusicHorizontalListItemViewHolder holder, int position) {
        List<ProgramInfo> list = mListRef.get();
        // Returns early when the list has been cleared or the position is at or beyond the count;
        // for example, with 4 items, position 4 only logs.
        if (list == null || position >= getItemCount()) {
            Log.info(TAG, "onBindItemViewHolder is null");
            return;
        }
        holder.updateData(list.get(position), position, getItemCount());
    }
}
