/*
 * Binds one VIP hot-song entry into a data-binding row layout. updateData pushes the row position,
 * the hot-song view type and the song into the binding, and sets this holder as the item click
 * listener.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.databinding.ItemHotVipPlayListBinding;

/**
 * VIP歌单热播歌的内容
 *
 */
public class ZoneHotSongItemHolder extends BaseBindingViewHolder<ProgramInfo, ItemHotVipPlayListBinding>
    implements View.OnClickListener {
    private static final String TAG = ZoneHotSongItemHolder.class.getSimpleName();

    public ZoneHotSongItemHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void updateData(ProgramInfo vipHotSong, int position) {
        // Besides the song itself, the layout receives the row position and the fixed VIP hot-song
        // view type.
        getBinding().setPosition(position);
        getBinding().setViewType(PlayListType.VIP_HOT_SONG);
        getBinding().setSongInfo(vipHotSong);
        // executePendingBindings applies the values right away, so a recycled row shows the new
        // song at once rather than on a later frame.
        getBinding().executePendingBindings();
        getBinding().setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }
}
