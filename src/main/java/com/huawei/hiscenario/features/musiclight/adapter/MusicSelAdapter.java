/*
 * Shows each MusicBean as a row with its name, album and a radio button. Items come in untyped
 * because the base adapter is raw, so each is cast to MusicBean.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.bean.MusicBean;

import java.util.ArrayList;

public class MusicSelAdapter extends BaseQuickAdapter {
    public MusicSelAdapter(ArrayList<MusicBean> data) {
        super(R.layout.hiscenario_dialog_general_music_choose, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        MusicBean musicBean = (MusicBean) item;
        helper.setText(R.id.tv_name, musicBean.getName());
        helper.setText(R.id.tv_albums, musicBean.getAlbums());
        ((RadioButton) helper.getView(R.id.radioButton)).setChecked(musicBean.isSelected());
    }
}
