/*
 * Binds one program entry in a vertical list and opens a playlist detail page when it is tapped.
 * The constructor receives the column's MusicContentSimpleInfo and title once. onItemClick
 * combines them with the tapped ProgramInfo to fill the bundle passed to startPlayListDetail.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.ItemProgramInfoListHorizontalBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 列表中内容holder
 *
 */
public class ScrollViewListItemViewHolder
    extends BaseBindingViewHolder<ProgramInfo, ItemProgramInfoListHorizontalBinding> {
    private static final String TAG = ScrollViewListItemViewHolder.class.getSimpleName();

    /**
     * Set only in the constructor, so every item this holder binds reports the same column. If it
     * is null, every click returns without navigating.
     */
    private MusicContentSimpleInfo mZoneContentInfo;
    private String mColumnTitle;

    public ScrollViewListItemViewHolder(Context context, @NonNull View itemView,
                                        MusicContentSimpleInfo contentSimpleInfo, String columnTitle,
                                        boolean isShowViewTimes) {
        super(context, itemView);
        mZoneContentInfo = contentSimpleInfo;
        mColumnTitle = columnTitle;
        // Rounds the cover's corners by radius_8. The view-count and big-font flags are set once
        // here because they do not vary per item.
        UiUtils.viewRoundContent(getBinding().itemAlbumCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        getBinding().setIsShowViewTimes(isShowViewTimes);
        getBinding().setIsBigFont(AarApp.isBigFont());
    }

    /**
     * 列表页面点击事件
     *
     * @param zoneData 当前页面的数据
     */
    private void onItemClick(ProgramInfo zoneData) {
        if (FastClick.isFastClick()) {
            return;
        }
        if (mZoneContentInfo == null) {
            Log.warn(TAG, "zone content info is null");
            return;
        }
        if (zoneData == null) {
            Log.warn(TAG, "zone data is null");
            return;
        }
        // The entry path is a fixed leading entry, the column title handed in by the adapter, then
        // the column name.
        String[] columnArray = { "\u97f3\u4e50",
            mColumnTitle,
            mZoneContentInfo.getColumnName() };
        Bundle bundle = new Bundle();
        // The whole item is sent as JSON text under "dataSource", the key that "JsonTransform"
        // lists below.
        bundle.putString("dataSource", JSON.toJSONString(zoneData));
        bundle.putString("leftTitle", zoneData.getAlbumName());
        bundle.putString("joinType", "1");
        bundle.putString("column", mZoneContentInfo.getColumn());
        bundle.putString("columnId", mZoneContentInfo.getColumnId());
        bundle.putStringArray("joinFrom", columnArray);
        bundle.putStringArray("JsonTransform",
            new String[]{"dataSource"});
        ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
    }

    //数据填充
    @Override
    public void updateData(ProgramInfo programInfo, int position) {
        ItemProgramInfoListHorizontalBinding binding = getBinding();
        binding.setAlbumInfo(programInfo);
        // The listener captures this bind's item, so a recycled holder opens the item it currently
        // shows. onItemClick runs before the instrumentation call.
        binding.setOnItemClickListener(view -> {
            onItemClick(programInfo);
            ViewClickInstrumentation.clickOnView(view);
        });
        binding.executePendingBindings();
    }
}
