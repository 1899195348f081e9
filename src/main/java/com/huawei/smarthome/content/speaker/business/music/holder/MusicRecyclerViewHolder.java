/*
 * Skeleton holder bound to ItemPlaceholderBinding. Its updateData binds nothing, so the
 * placeholder layout shows exactly as inflated for any data it receives; it only supplies a view
 * type while the real content loads.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.databinding.ItemPlaceholderBinding;

/**
 * 推荐横向列表或场景
 *
 */
public class MusicRecyclerViewHolder extends BaseBindingViewHolder<IDataBean, ItemPlaceholderBinding> {
    private static final String TAG = "MusicRecyclerViewHolder";

    /**
     * 骨架屏
     *
     * @param context context
     * @param itemView View
     */
    public MusicRecyclerViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void updateData(IDataBean data, int pos) {

    }
}
