/*
 * Binds a list of ProgramInfo items to horizontal list rows, creating each
 * ScrollViewListItemViewHolder with the zone info, column title and view-count flag fixed at
 * construction; unlike PlayListAdapter it tracks no play status.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.ScrollViewListItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;

import java.util.List;

public class ProgramInfoListAdapter extends BaseAdapter<ScrollViewListItemViewHolder> {
    private static final String TAG = ProgramInfoListAdapter.class.getSimpleName();

    /**
     * Stored by reference, so callers that change the list must notify the adapter themselves.
     */
    private final List<ProgramInfo> mProgramInfoList;

    private final MusicContentSimpleInfo mZoneContentInfo;

    private String mColumnTitle;

    private boolean mIsShowViewTimes;

    public ProgramInfoListAdapter(Context context, List<ProgramInfo> list,
            MusicContentSimpleInfo info, String columnTitle, boolean isShowViewTimes) {
        super(context);
        this.mProgramInfoList = list;
        this.mZoneContentInfo = info;
        this.mColumnTitle = columnTitle;
        this.mIsShowViewTimes = isShowViewTimes;
    }

    @Override
    public int getItemCount() {
        return mProgramInfoList != null ? mProgramInfoList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_program_info_list_horizontal;
    }

    @Override
    public void onBindItemViewHolder(ScrollViewListItemViewHolder holder, int position) {
        // Skips binding for a null list or a position outside 0 to size minus one, e.g. position 3
        // on a 3-item list.
        if (mProgramInfoList == null || position < 0 || mProgramInfoList.size() <= position) {
            return;
        }
        holder.updateData(mProgramInfoList.get(position), position);
    }

    @Override
    public ScrollViewListItemViewHolder onCreateItemViewHolder(View parent, int viewType) {
        // Every holder gets the same zone info, title and flag; none of them vary by position.
        return new ScrollViewListItemViewHolder(mContext, parent, mZoneContentInfo, mColumnTitle, mIsShowViewTimes);
    }
}
