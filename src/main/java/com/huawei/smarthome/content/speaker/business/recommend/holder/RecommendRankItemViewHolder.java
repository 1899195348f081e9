/*
 * Binds one ranking card from a ProgramInfo inside a horizontal list. The card is sized by whether
 * the item count equals the zone count. The program's songInfo JSON is parsed into SongInfoBean
 * rows for a nested vertical list. A click on the card or on any song row opens the playlist
 * detail page through React Native. The zone for that page comes from a tag on an ancestor
 * LinearLayout, and the sub-column comes from the ColumnInfoCallback.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.adapter.RecommendRankItemListAdapter;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendRankBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

/**
 * 榜单list view holder
 */
public class RecommendRankItemViewHolder extends ItemBaseViewHolder<ProgramInfo,
    ItemRecommendRankBinding, ColumnInfoBean> {
    private static final String TAG = "RecommendRankItemViewHolder";
    /**
     * 构造方法
     *
     * @param context context
     * @param view view
     * @param columnInfoCallback 多个classify不同的callback
     */
    public RecommendRankItemViewHolder(Context context, View view, ColumnInfoCallback columnInfoCallback) {
        super(context, view, columnInfoCallback);
        // Clips the card layout and cover image to the radius_16 corner radius.
        UiUtils.viewRoundContent(getBinding().rankLayout,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
        UiUtils.viewRoundContent(getBinding().itemHuaweiRankingLiteCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
        getBinding().rankList.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public void updateData(ProgramInfo data, int index) {
        // nothing to do.
    }

    @Override
    public void updateData(ProgramInfo programInfo, int position, int itemCount) {
        if (getBinding() == null || programInfo == null) {
            Log.warn(TAG, " binding or data is null");
            return;
        }
        getBinding().setOnItemClickListener(view -> {
            onItemClick(programInfo);
        });
        getBinding().setRankingItem(programInfo);
        // First and last flags let the layout treat the edge cards differently; with itemCount 1
        // both are true.
        getBinding().setIsFirst(position == 0);
        getBinding().setIsLast(position == itemCount - 1);
        getBinding().executePendingBindings();
        // With a zone count of 3, three cards use the just width so they fill the row exactly; any
        // other count, such as 5, uses the regular zone width.
        int zoneWidth = itemCount == AutoScreenColumn.getInstance().getZoneCount()
            ? (int) AutoScreenColumn.getInstance().getZoneJustWidth()
            : (int) AutoScreenColumn.getInstance().getZoneWidth();
        getBinding().rankLayout.getLayoutParams().width = zoneWidth;

        try {
            // A JSON parse failure is logged and no new song adapter is set.
            List<SongInfoBean> songInfoList = JSON.parseArray(programInfo.getSongInfo(), SongInfoBean.class);
            // Each song row opens the same program as the card itself.
            getBinding().rankList.setAdapter(new RecommendRankItemListAdapter(mContext, songInfoList, view -> {
                onItemClick(programInfo);
            }));
        } catch (JSONException e) {
            Log.error(TAG, "show song info json parse exception");
        }
    }

    /**
     * Stops on a fast repeat click or when the zone or sub-column cannot be resolved. joinFrom
     * carries a fixed first label, zone name, sub-column name and album name. dataSource holds the
     * whole program as JSON, and JsonTransform names that key.
     */
    private void onItemClick(ProgramInfo programInfo) {
        if (FastClick.isFastClick()) {
            return;
        }
        RecommendZoneInfo pageInfo = getParentData();
        if (pageInfo == null) {
            Log.warn(TAG, "pageInfo is null");
            return;
        }
        ColumnInfoBean columnInfoBean = getSubColumnInfo();
        if (programInfo == null || columnInfoBean == null) {
            Log.warn(TAG, "programInfo or columnInfoBean is null");
            return;
        }
        String[] reportPageIdInfo = new String[]{"推荐",
            pageInfo.getZoneName(), columnInfoBean.getContentName(), programInfo.getAlbumName()};
        Bundle extras = new Bundle();
        extras.putStringArray("joinFrom", reportPageIdInfo);
        extras.putString("joinType", "1");
        String jumpUrl = JSON.toJSONString(programInfo);
        extras.putString("dataSource", jumpUrl);
        extras.putString("leftTitle", programInfo.getAlbumName());
        extras.putString("column", columnInfoBean.getContentName());
        extras.putString("columnId", columnInfoBean.getContentId());
        extras.putStringArray("JsonTransform", new String[]{"dataSource"});
        ReactNativeActivityUtil.startPlayListDetail(mContext, extras);
    }

    /**
     * Walks up two parents from the item view, skips one more level when that parent is a
     * NestedScrollableHost, and expects a LinearLayout tagged with the RecommendZoneInfo. Any
     * other structure or tag yields null.
     */
    private RecommendZoneInfo getParentData() {
        ViewParent parent = itemView.getParent().getParent();
        if (parent instanceof NestedScrollableHost) {
            parent = parent.getParent();
        }
        if (!(parent instanceof LinearLayout)) {
            return null;
        }
        Object tag = ((LinearLayout) parent).getTag();
        if (tag instanceof RecommendZoneInfo) {
            return (RecommendZoneInfo) tag;
        }
        return null;
    }
}
