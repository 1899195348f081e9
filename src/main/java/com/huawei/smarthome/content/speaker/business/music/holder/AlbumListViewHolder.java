/*
 * Binds one album into an item of a horizontal album list and opens that album's playlist detail
 * screen in React Native when the item is tapped. The constructor rearranges the item's
 * constraints once, depending on whether big font is active. updateData binds the album and a
 * click listener that captures that album. The column data sent along on click comes from the zone
 * content passed in at construction, not from the bound item.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.ItemAlbumListHorizontalBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * 专辑列表
 *
 */
public class AlbumListViewHolder extends BaseBindingViewHolder<ProgramInfo, ItemAlbumListHorizontalBinding> {
    private static final String TAG = AlbumListViewHolder.class.getSimpleName();

    /**
     * Zone content given at construction and shared by every click. If it is null, all clicks are
     * ignored.
     */
    private MusicContentSimpleInfo mZoneContentInfo;

    public AlbumListViewHolder(Context context, @NonNull View itemView, MusicContentSimpleInfo zoneContentInfo) {
        super(context, itemView);
        mZoneContentInfo = zoneContentInfo;
        // The big-font flag is read only here, so a change in font size takes effect only in newly
        // created holders.
        getBinding().setIsBigFont(AarApp.isBigFont());
        if (AarApp.isBigFont()) {
            // The minimum height is a third of the big-size song item height, using integer
            // division. For example, 301 gives 100.
            getBinding().itemLayout.setMinHeight(Utils.getBigSizeSongItemHeight() / 3);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().itemLayout);
            // Pinning both the top and bottom of the album name to the cover centers the name
            // vertically on the cover.
            constraintSet.connect(getBinding().itemAlbumListHorizontalAlbumName.getId(), ConstraintSet.TOP,
                    getBinding().itemAlbumListHorizontalCover.getId(), ConstraintSet.TOP);
            constraintSet.connect(getBinding().itemAlbumListHorizontalAlbumName.getId(), ConstraintSet.BOTTOM,
                    getBinding().itemAlbumListHorizontalCover.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(getBinding().itemLayout);
        } else {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().itemLayout);
            // In normal font, the cover's bottom is tied to the parent's bottom instead.
            constraintSet.connect(getBinding().itemAlbumListHorizontalCover.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.applyTo(getBinding().itemLayout);
        }
    }

    private void onItemClick(View view, ProgramInfo album, int position) {
        // Drops taps that follow too soon after the previous one.
        if (FastClick.isFastClick()) {
            return;
        }

        if (mZoneContentInfo == null) {
            Log.warn(TAG, "zoneContentInfo is null");
            return;
        }
        if (album == null) {
            Log.warn(TAG, "zoneData is null");
            return;
        }

        // The breadcrumb path has three entries: a fixed first label, the latest songs and albums
        // string, and this zone's column name.
        String[] joinFrom = new String[]{"音乐", ResUtil.getInstance().getString(R.string.latest_song_and_album),
                mZoneContentInfo.getColumnName()};
        Bundle bundle = new Bundle();
        // The whole album is passed as fastjson text, and JsonTransform below names dataSource as
        // the key holding that text.
        bundle.putString("dataSource", JSON.toJSONString(album));
        bundle.putString("leftTitle", album.getAlbumName());
        bundle.putString("column", mZoneContentInfo.getColumn());
        bundle.putString("columnId", mZoneContentInfo.getColumnId());
        bundle.putStringArray("joinFrom", joinFrom);

        bundle.putStringArray("JsonTransform", new String[]{"dataSource"});
        bundle.putString("joinType", "1");
        ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
    }

    @Override
    public void updateData(ProgramInfo item, int position) {
        // Expects a non-null item, because it is dereferenced here before any binding.
        Log.info(TAG, "updateData: " + item.getAlbumName());
        ItemAlbumListHorizontalBinding binding = getBinding();
        binding.setAlbumInfo(item);
        // The listener captures this call's item and position, so a recycled holder gets a fresh
        // listener on each bind. The analytics call runs even when onItemClick ignores the tap.
        binding.setOnItemClickListener(view -> {
            onItemClick(view, item, position);
            ViewClickInstrumentation.clickOnView(view);
        });
        // Applies the bindings right away so a recycled view does not briefly show the previous
        // album.
        binding.executePendingBindings();
    }
}
