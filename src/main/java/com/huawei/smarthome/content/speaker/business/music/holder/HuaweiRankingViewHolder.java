/*
 * Binds the ranking zone: a header with zone info and an example prompt, a horizontally snapping
 * list of ProgramInfo, and a "more" link. The constructor wires the layout manager, the snap
 * helper, the adapter built on mRankingList and the header click. updateData first sets the prompt
 * and the zone on the binding. It then refills mRankingList in place from the first content
 * entry's column content, skipping the refresh when that content is unchanged. onMoreClick reads
 * the zone back from the binding, opens the full ranking page and sends an analytics report.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.HuaweiRankingAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.LayoutHuaweiRankingListBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为排行榜 holder
 *
 */
public class HuaweiRankingViewHolder extends BaseBindingViewHolder<MusicHomePageInfo, LayoutHuaweiRankingListBinding> {
    private static final String TAG = HuaweiRankingViewHolder.class.getSimpleName();
    /**
     * The index of the content entry whose column content supplies the ranking items.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * The adapter is built on this list, so updateData clears and refills it instead of replacing
     * it.
     */
    private List<ProgramInfo> mRankingList;

    private HuaweiRankingAdapter mHuaweiRankingAdapter;
    private String mExampleCorpus;

    public HuaweiRankingViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getBinding().rankingList.setLayoutManager(linearLayoutManager);

        mRankingList = new ArrayList<>();

        // The offset is the layout margin plus half the item gap, truncated to an int: 24 + 12 / 2
        // gives 30, and right-to-left layouts halve it to 15.
        int helpOffset = (int) (AutoScreenColumn.getInstance().getLayoutMargin()
            + AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2.0f);
        if (DensityUtils.isRtl()) {
            helpOffset = helpOffset / 2;
        }
        new CustomSnapHelper(helpOffset).attachToRecyclerView(getBinding().rankingList);

        mHuaweiRankingAdapter = new HuaweiRankingAdapter(mContext, mRankingList, viewType);
        getBinding().rankingList.setAdapter(mHuaweiRankingAdapter);
        // A tap on the header's "more" entry runs onMoreClick, then the analytics click
        // instrumentation.
        getBinding().rankingListHeader.setOnMoreClickListener(view -> {
            onMoreClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        getBinding().scrollableView.setForbidHorizontalScroll(true);
    }

    @Override
    public void updateData(MusicHomePageInfo musicHomePageInfo, int pos) {
        Log.info(TAG, "updateData");
        if (musicHomePageInfo == null || musicHomePageInfo.getZoneInfo() == null || getBinding() == null) {
            Log.warn(TAG, "zone content info is null");
            return;
        }

        MusicZoneInfo zoneInfo = musicHomePageInfo.getZoneInfo();

        // A real zone with no example corpus gets a default built from a string resource and the
        // awaken tip; a placeholder zone keeps its own value, even an empty one. Locale.ENGLISH
        // keeps the formatting the same whatever the device locale.
        mExampleCorpus = zoneInfo.getExampleCorpus();
        if (!zoneInfo.isPlaceholderData() && ObjectUtils.isEmpty(zoneInfo.getExampleCorpus())) {
            mExampleCorpus = String.format(Locale.ENGLISH,
                ResUtil.getInstance().getString(R.string.kugou_default_example_corpus),
                ResUtil.getInstance().getAwakenTip());
        }
        // The header is bound before the list checks below, so the zone info and prompt update
        // even when there are no ranking items.
        getBinding().setExampleCorpus(mExampleCorpus);
        getBinding().setZoneInfo(zoneInfo);
        getBinding().executePendingBindings();

        // getContentSimpleInfos() is checked for null before use. The ranking comes only
        // from the column content of the first entry.
        List<MusicContentSimpleInfo> contentSimpleInfos = musicHomePageInfo.getContentSimpleInfos();
        // Returns without touching the list when there are no content entries or the first one is
        // null, so the previous ranking stays visible.
        if (contentSimpleInfos == null || contentSimpleInfos.size() == 0
            || contentSimpleInfos.get(DEFAULT_INDEX) == null) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }

        List<ProgramInfo> zoneContentList = contentSimpleInfos.get(DEFAULT_INDEX).getColumnContent();
        if (zoneContentList == null ) {
            Log.warn(TAG, "zone content list is null");
            return;
        }

        // Only the item content is compared; an identical list skips both the copy and the adapter
        // notification.
        if (ListUtil.isListSame(mRankingList, zoneContentList)) {
            Log.info(TAG, "data has not changed");
            return;
        }

        mRankingList.clear();
        mRankingList.addAll(zoneContentList);

        if (mHuaweiRankingAdapter != null) {
            mHuaweiRankingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the zone from the binding, which holds the one last set by updateData, so a tap acts
     * on the most recent successfully bound zone. Placeholder zones are ignored.
     */
    private void onMoreClick() {
        if (FastClick.isFastClick()) {
            return;
        }

        LayoutHuaweiRankingListBinding binding = getBinding();
        if (binding == null) {
            Log.warn("onMoreClick getBinding is null");
            return;
        }
        MusicZoneInfo simpleInfo = binding.getZoneInfo();
        if (simpleInfo == null || simpleInfo.isPlaceholderData()) {
            Log.warn("onMoreClick simpleInfo is null");
            return;
        }

        // Passes the zone serialized to JSON, the zone name, a fixed "1" and a three-entry array:
        // a fixed leading label, the zone name and the localized "more" label.
        ReactNativePageJumpUtil.jumpHuaWeiRank(JSON.toJSONString(simpleInfo), simpleInfo.getZoneName(), "1",
            new String[]{"音乐", simpleInfo.getZoneName(), ResUtil.getInstance().getString(R.string.widget_column_header_more)});

        biReport(simpleInfo);
    }

    /**
     * The column id comes from getZone and the column type from the zone name; a JSONException is
     * logged and the report is dropped.
     */
    private void biReport(MusicZoneInfo musicZoneInfo) {
        JSONObject biJs = new JSONObject();
        try {
            biJs.put("key_content_column_id", musicZoneInfo.getZone());
            biJs.put("key_content_column_type", musicZoneInfo.getZoneName());
            BiReportUtil.reportTypeInMore(biJs);
        } catch (JSONException jsonException) {
            Log.error(TAG, "put biData json fail");
        }
    }
}
