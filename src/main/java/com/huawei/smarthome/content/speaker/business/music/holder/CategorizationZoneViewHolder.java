/*
 * Shows a categorization zone as a header bound to its MusicZoneInfo above a horizontally snapping
 * RecyclerView of MusicContentSimpleInfo cards. initView creates the adapter on mSimpleInfos
 * itself. updateData therefore clears and refills that same list, then notifies the adapter,
 * instead of replacing the list. An update is skipped when both the items and the screen width
 * match the last bind, so a width change alone forces a refresh.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.business.music.adapter.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类专区 holder
 *
 */
public class CategorizationZoneViewHolder extends BaseBindingViewHolder<MusicHomePageInfo, ItemZoneRecyclerviewBinding> {
    private static final String TAG = CategorizationZoneViewHolder.class.getSimpleName();
    private static final int DEFAULT_INDEX = 0;

    /**
     * This is the list the adapter is built on, so it must be changed in place for the adapter to
     * see new items.
     */
    private List<MusicContentSimpleInfo> mSimpleInfos = new ArrayList<>();

    private int mViewType;
    /**
     * The starting value of -1 records that no width has been bound yet, so the first comparison
     * with a real screen width fails.
     */
    private float mUpdateScreenWidth = -1.0f;
    private MusicRecyclerViewItemAdapter mItemAdapter;

    public CategorizationZoneViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView);

        // The view type is stored before initView because the adapter is created there with it.
        this.mViewType = viewType;
        getBinding().scrollableView.setForbidHorizontalScroll(true);
        initView();
    }

    /**
     * Sets up a horizontal layout manager, a snap helper and the adapter. If the binding or its
     * RecyclerView is missing, it logs and leaves mItemAdapter null; updateData then creates the
     * adapter later.
     */
    private void initView() {
        ItemZoneRecyclerviewBinding binding = getBinding();
        if (binding == null || binding.recyclerView == null) {
            Log.warn(TAG, "initView getBinding or recyclerView is null");
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        int helpOffset;
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The snap offset is the layout margin plus half the item gap, truncated to an int: a
        // margin of 24 and a gap of 12 give 30. In right-to-left layouts that is halved to 15.
        helpOffset = (int)(AutoScreenColumn.getInstance().getLayoutMargin()
                + AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2.0f);
        if (DensityUtils.isRtl()) {
            helpOffset = helpOffset / 2;
        }
        CustomSnapHelper snapHelper = new CustomSnapHelper(helpOffset);
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The header's "more" entry is hidden for this zone type.
        binding.columnHeader.setShowMore(false);

        mItemAdapter = new MusicRecyclerViewItemAdapter(mContext, mSimpleInfos, mViewType);
        binding.recyclerView.setAdapter(mItemAdapter);
    }

    @Override
    public void updateData(MusicHomePageInfo musicHomePageInfo, int position) {
        ItemZoneRecyclerviewBinding binding = getBinding();
        if (binding == null || musicHomePageInfo == null
            || musicHomePageInfo.getZoneInfo() == null
            || musicHomePageInfo.getContentSimpleInfos() == null) {
            Log.warn(TAG, "updateData bean is error");
            return;
        }

        MusicZoneInfo musicZoneInfo = musicHomePageInfo.getZoneInfo();
        List<MusicContentSimpleInfo> contentSimpleInfos = musicHomePageInfo.getContentSimpleInfos();
        // An empty list returns before setZoneInfo, so the header keeps the zone from the previous
        // bind.
        if (contentSimpleInfos.size() == 0) {
            Log.warn(TAG, "updateData contentSimpleInfos is null");
            return;
        }

        binding.setZoneInfo(musicZoneInfo);
        binding.executePendingBindings();

        // The screen width is part of the change check, so a resize or rotation rebinds the cards
        // even when the items are unchanged.
        float updateScreenWidth = AutoScreenColumn.getInstance().getScreenWidth();

        if (mSimpleInfos == null) {
            this.mSimpleInfos = new ArrayList<>();
        }
        // Skips the refresh only when both the item list and the screen width equal those of the
        // last successful bind.
        if (ListUtil.isListSame(mSimpleInfos, contentSimpleInfos)
            && ObjectUtils.isFloatEquals(mUpdateScreenWidth, updateScreenWidth)) {
            return;
        }

        mSimpleInfos.clear();
        mSimpleInfos.addAll(contentSimpleInfos);
        mUpdateScreenWidth = updateScreenWidth;

        // The else branch covers the case where initView bailed out and no adapter exists yet.
        if (mItemAdapter != null) {
            mItemAdapter.notifyDataSetChanged();
        } else {
            mItemAdapter = new MusicRecyclerViewItemAdapter(mContext, mSimpleInfos, mViewType);
            binding.recyclerView.setAdapter(mItemAdapter);
        }
    }
}
