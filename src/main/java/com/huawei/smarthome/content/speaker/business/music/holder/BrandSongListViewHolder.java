/*
 * Shows a zone of ranking playlists as a horizontally scrolling RecyclerView under a column header
 * with a "more" action. The constructor sets up the layout manager, snap helper and adapter, and
 * gives the adapter the same mSongList instance that updateData later refills in place. updateData
 * also stores the column id, name and optional subtitle. onMoreClick reads those stored values to
 * build a jump model, dispatch it as a deep link, and then send a BI report. Until updateData has
 * stored a column id, the more action does nothing.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.BrandSongListAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.dispatcher.DeepLinkDispatcher;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 综合排行帮助类
 *
 */
public class BrandSongListViewHolder extends BaseBindingViewHolder<MusicHomePageInfo, ItemZoneRecyclerviewBinding> {
    /**
     * Only the first content entry of a zone feeds this row.
     */
    private static final int DEFAULT_INDEX = 0;

    private static final String TAG = BrandSongListViewHolder.class.getSimpleName();

    /**
     * These three values are written by updateData and read by onMoreClick. They keep their old
     * values when updateData returns early.
     */
    private String mColumnId;

    private String mColumnName;

    private String mColumnSubtitleName;

    /**
     * This instance is shared with BrandSongListAdapter, so it must be changed in place and never
     * reassigned.
     */
    private List<ProgramInfo> mSongList;

    private BrandSongListAdapter mBrandSongListAdapter;

    public BrandSongListViewHolder(Context context, View itemView) {
        super(context, itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mSongList = new ArrayList<>();
        // The snap offset is the layout margin plus half the horizontal item margin, truncated to
        // an int. For example, 24 + 13 / 2.0 = 30.5 becomes 30.
        int offset = (int) (AutoScreenColumn.getInstance().getLayoutMargin()
                + AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2.0f);
        if (DensityUtils.isRtl()) {
            // In right-to-left layouts the offset is halved with integer division, so 30 becomes
            // 15 and 31 also becomes 15.
            offset /= 2;
        }
        new CustomSnapHelper(offset).attachToRecyclerView(mBinding.recyclerView);
        mBrandSongListAdapter = new BrandSongListAdapter(mContext, mSongList);
        mBinding.recyclerView.setAdapter(mBrandSongListAdapter);
        mBinding.columnHeader.setOnMoreClickListener(view -> {
            onMoreClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        getBinding().scrollableView.setForbidHorizontalScroll(true);
    }

    @Override
    public void updateData(MusicHomePageInfo item, int position) {
        Log.info(TAG, "updateData");
        if (item == null || item.getZoneInfo() == null) {
            Log.warn(TAG, "zone content info is null");
            return;
        }
        MusicZoneInfo zoneInfo = item.getZoneInfo();
        // Zone info is bound before the content checks, so the header updates even when the
        // content below is missing.
        mBinding.setZoneInfo(zoneInfo);
        mBinding.executePendingBindings();
        List<MusicContentSimpleInfo> zoneContentInfos = item.getContentSimpleInfos();
        // Expects getContentSimpleInfos to be non-null, and returns when it is empty or its first
        // entry is null.
        if (zoneContentInfos.isEmpty() || zoneContentInfos.get(DEFAULT_INDEX) == null) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }
        MusicContentSimpleInfo zoneContentInfo = zoneContentInfos.get(DEFAULT_INDEX);
        List<ProgramInfo> contentList = zoneContentInfo.getColumnContent();
        if (contentList == null) {
            Log.warn(TAG, "zone content list is null");
            return;
        }

        // When the content is unchanged, nothing below runs, so the column fields are not
        // refreshed either.
        if (ListUtil.isListSame(mSongList, contentList)) {
            Log.info(TAG, "data has not changed");
            return;
        }

        mColumnId = zoneContentInfo.getColumnId();
        mColumnName = zoneInfo.getZoneName();
        // Only corpus type 3 supplies a subtitle. Any other type clears it so that a previous
        // zone's subtitle is not carried into the more action.
        if (zoneInfo.getCorpusType() == 3) {
            mColumnSubtitleName = zoneInfo.getExampleCorpus();
        } else {
            mColumnSubtitleName = null;
        }
        // Refills the shared list in place and then redraws the whole adapter.
        mSongList.clear();
        mSongList.addAll(contentList);
        mBrandSongListAdapter.notifyDataSetChanged();
    }

    private void biReport(MusicZoneInfo zoneInfo) {
        JSONObject dataJson = new JSONObject();
        try {
            // The zone goes under the column id key, and the zone name goes under the column type
            // key.
            dataJson.put("key_content_column_id", zoneInfo.getZone());
            dataJson.put("key_content_column_type", zoneInfo.getZoneName());
            BiReportUtil.reportTypeInMore(dataJson);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * 更多按钮点击
     */
    private void onMoreClick() {
        if (FastClick.isFastClick()) {
            return;
        }
        MusicZoneInfo simpleInfo = mBinding.getZoneInfo();
        // Requires a real zone and a column id already stored by updateData.
        if (simpleInfo == null || simpleInfo.isPlaceholderData() || TextUtils.isEmpty(mColumnId)) {
            Log.warn("onMoreClick simpleInfo is null");
            return;
        }
        // A round trip through fastjson gives a mutable copy of the zone info. zoneId is dropped
        // from it and the stored column fields are added.
        com.alibaba.fastjson.JSONObject srcJson = JSON.parseObject(JSON.toJSONString(simpleInfo));
        srcJson.remove("zoneId");
        srcJson.put("columnId", mColumnId);
        srcJson.put("columnName", mColumnName);
        if (!TextUtils.isEmpty(mColumnSubtitleName)) {
            srcJson.put("columnSubtitleName", mColumnSubtitleName);
        }
        ContentAarJumpModel model = new ContentAarJumpModel();
        model.setData(srcJson);
        // The breadcrumb has three entries: music, the zone name and the more label.
        model.setJoinFrom(new String[] {"音乐", simpleInfo.getZoneName(),
                ResUtil.getInstance().getString(R.string.widget_column_header_more)});
        model.setDetail("appJump");
        model.setAppName("brandPlaylistHiMix");
        // The dispatch result is not checked, so the BI report below runs whichever way it goes.
        DeepLinkDispatcher.getInstance().isDoDispatch(model);
        biReport(simpleInfo);
    }
}
