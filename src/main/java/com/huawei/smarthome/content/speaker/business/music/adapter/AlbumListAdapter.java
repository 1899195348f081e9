/*
 * Feeds a list of programs into horizontal album rows. Every row uses the same layout and gets an
 * AlbumListViewHolder that shares one album summary object. When a row is bound, its holder
 * receives that row's program and position.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.AlbumListViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 专辑详情页横屏专辑列表adapter
 */
public class AlbumListAdapter extends BaseAdapter<AlbumListViewHolder> {
    private static final String TAG = AlbumListAdapter.class.getSimpleName();

    /**
     * Passed unchanged to every holder this adapter creates, so all rows see the same album
     * summary.
     */
    private final MusicContentSimpleInfo mZoneContentInfo;

    /**
     * Held by a strong reference exactly as given. A null list gives zero rows.
     */
    private final List<ProgramInfo> mProgramInfoList;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param programInfoList 数据源
     * @param zoneContentInfo 专辑基本信息
     */
    public AlbumListAdapter(Context context, List<ProgramInfo> programInfoList,
            MusicContentSimpleInfo zoneContentInfo) {
        super(context);
        mProgramInfoList = programInfoList;
        mZoneContentInfo = zoneContentInfo;
    }

    @Override
    public int getItemCount() {
        return mProgramInfoList != null ? mProgramInfoList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every row uses this layout, whatever view type is requested.
        return R.layout.item_album_list_horizontal;
    }

    @Override
    public AlbumListViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new AlbumListViewHolder(mContext, itemView, mZoneContentInfo);
    }

    @Override
    public void onBindItemViewHolder(AlbumListViewHolder holder, int position) {
        Log.info(TAG, "onBindViewHolder");
        // Positions outside 0 to size-1 are skipped, and the holder keeps what it last showed. For
        // example, with 3 programs, position 3 does nothing.
        if (mProgramInfoList != null && mProgramInfoList.size() > position && position >= 0) {
            holder.updateData(mProgramInfoList.get(position), position);
        }
    }
}
