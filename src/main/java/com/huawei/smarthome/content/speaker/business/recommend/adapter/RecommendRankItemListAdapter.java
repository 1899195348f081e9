/*
 * Supplies a list of song rank rows: each SongInfoBean in the held list becomes one row, built
 * from the single item_recommend_music_rank layout and drawn by a RecommendRankListHolder that
 * receives the shared click listener. Binding passes the bean at the row's position, together with
 * that position, to the holder.
 */
package com.huawei.smarthome.content.speaker.business.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendRankListHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐排行列表Adapter
 *
 */
public class RecommendRankItemListAdapter extends BaseAdapter<BaseViewHolder<SongInfoBean>> {
    private static final String TAG = RecommendRankItemListAdapter.class.getSimpleName();
    /**
     * Handed unchanged to every holder this adapter creates, so one listener serves all rows.
     */
    private View.OnClickListener mClickListener;
    private List<SongInfoBean> mDataList;

    /**
     * A null list is replaced by an empty one, so the count is 0. Otherwise the given list object
     * itself is kept, not copied, so changes made through the caller's reference reach this
     * adapter.
     */
    public RecommendRankItemListAdapter(Context context, List<SongInfoBean> dataList, View.OnClickListener listener) {
        super(context);
        mClickListener = listener;
        if (dataList == null) {
            mDataList = new ArrayList<SongInfoBean>();
        } else {
            mDataList = dataList;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recommend_music_rank;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<SongInfoBean> baseViewHolder, int position) {
        if (baseViewHolder == null) {
            Log.warn(TAG, "bind item view holder is null");
            return;
        }
        // Rejects positions outside 0..size-1. For example, position 3 on a list of 3 logs a
        // warning and leaves the holder's old content in place.
        if (mDataList == null || mDataList.size() <= position || position < 0) {
            Log.warn(TAG, "onBindItemViewHolder param error");
            return;
        }
        SongInfoBean itemData = mDataList.get(position);
        baseViewHolder.updateData(itemData, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new RecommendRankListHolder(mContext, view, mClickListener);
    }
}
