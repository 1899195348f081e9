/*
 * Shows a list of programs as series rows. Each BrandSongListItemViewHolder is bound with its
 * program, its position and the total row count.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.BrandSongListItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 品牌详情页连续剧列表adapter
 */
public class BrandSongListAdapter extends BaseAdapter<BaseBindingViewHolder> {
    private static final String TAG = BrandSongListAdapter.class.getSimpleName();

    /**
     * Held by a strong reference. A null list makes getItemCount return 0.
     */
    private List<ProgramInfo> mList;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param list    数据源
     */
    public BrandSongListAdapter(Context context, List<ProgramInfo> list) {
        super(context);
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_brand_song_list;
    }

    @Override
    public BaseBindingViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new BrandSongListItemViewHolder(mContext, itemView);
    }

    @Override
    public void onBindItemViewHolder(BaseBindingViewHolder holder, int position) {
        // Logs only whether the list exists, not its contents.
        Log.info(TAG, "onBindItemViewHolder: ", mList != null);
        // Positions at or past the count are skipped; with 5 items, position 5 binds nothing. The
        // holder also receives the total count.
        if (mList != null && position < getItemCount()) {
            holder.updateData(mList.get(position), position, getItemCount());
        }
    }
}
