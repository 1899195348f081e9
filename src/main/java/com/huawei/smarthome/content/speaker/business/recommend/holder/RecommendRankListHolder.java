/*
 * Binds one song row of a ranking card: a click listener set once at construction, plus the song
 * info and its 1-based rank.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendMusicRankBinding;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * RecommendRankListHolder
 */
public class RecommendRankListHolder extends BaseBindingViewHolder<SongInfoBean, ItemRecommendMusicRankBinding> {
    private static final String TAG = "RecommendRankListHolder";

    /**
     * 构造方法
     *
     * @param context context
     * @param view view
     * @param listener listener
     */
    public RecommendRankListHolder(Context context, View view, View.OnClickListener listener) {
        super(context, view);
        if (getBinding() == null) {
            Log.warn(TAG, "binding is null");
            return;
        }
        // The listener is fixed at construction and reused for every song later bound to this row.
        getBinding().setOnItemClickListener(listener);
    }

    @Override
    public void updateData(SongInfoBean songInfo, int position) {
        if (getBinding() == null || songInfo == null) {
            Log.warn(TAG, "updateData binding is null or bean is null");
            return;
        }
        getBinding().setSongInfo(songInfo);
        // Rank is shown 1-based, so position 0 displays "1".
        getBinding().setPosition(String.valueOf(position + 1));
    }
}
