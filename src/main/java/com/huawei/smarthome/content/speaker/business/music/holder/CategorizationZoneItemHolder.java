/*
 * Binds one categorization-zone entry, a MusicContentSimpleInfo, into a card in a horizontal list,
 * and opens that column's page when the card is tapped. The three-argument updateData sets the
 * first and last flags, the cover image and a click listener bound to the current bean. On a tap,
 * onClick walks up the view tree to a LinearLayout whose tag holds the owning MusicHomePageInfo.
 * It then builds zone parameters from that parent and the tapped entry, jumps to the column page
 * and sends an analytics report. If the item is detached or the tag is missing, nothing happens
 * beyond a log line.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemCategorizationZoneBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类专区 item holder
 *
 */
public class CategorizationZoneItemHolder<T extends IDataBean> extends BaseBindingViewHolder<T, ItemCategorizationZoneBinding> {
    private static final String TAG = CategorizationZoneItemHolder.class.getSimpleName();

    /**
     * The cover's corners are rounded once, when the holder is created, with the radius_16
     * dimension, so rebinding does not repeat that work.
     */
    public CategorizationZoneItemHolder(Context context, View itemView) {
        super(context, itemView);

        UiUtils.viewRoundContent(getBinding().itemCategorizationZoneCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
    }

    /**
     * Does nothing; all binding goes through the three-argument overload, which needs the item
     * count to set the last-item flag.
     */
    @Override
    public void updateData(T t, int position) {

    }

    @Override
    public void updateData(T t, int position, int nums) {
        // Any other bean type is logged and left unbound, and so is null, because instanceof is
        // false for null; the view keeps whatever it showed before.
        if (!(t instanceof MusicContentSimpleInfo)) {
            Log.warn(TAG, "updateData data is error");
            return;
        }

        MusicContentSimpleInfo bean = (MusicContentSimpleInfo) t;

        // With nums = 5, position 0 is first and position 4 is last; with nums = 1 the single card
        // is both.
        getBinding().setIsFirst(position == 0);
        getBinding().setIsLast(position == nums - 1);
        getBinding().setCarouselImgUrl(bean.getClickImg());
        // Flushing here applies the flags and image URL at once instead of on a later frame, so a
        // recycled card does not briefly show its previous cover.
        getBinding().executePendingBindings();
        // The lambda captures this bean, so each rebind replaces the listener with one tied to the
        // current item; the analytics click instrumentation runs after the handler.
        getBinding().setOnItemClickListener(view -> {
            onClick(bean);
            ViewClickInstrumentation.clickOnView(view);
        });
        setViewMargin(getBinding().getRoot(), position, nums);
    }

    public void onClick(MusicContentSimpleInfo contentSimpleInfo) {
        if (FastClick.isFastClick()) {
            return;
        }

        if (contentSimpleInfo == null) {
            Log.warn(TAG, "contentSimpleInfo is null");
            return;
        }

        // The zone id and zone name come only from the parent's zone info, and both the jump
        // parameters and the report need them, so a missing parent stops the whole click.
        MusicHomePageInfo parentData = getParentData();
        if (parentData == null || parentData.getZoneInfo() == null) {
            Log.warn(TAG, "no parentData");
            return;
        }

        MusicZoneInfo musicZoneInfoJsonBean = parentData.getZoneInfo();
        // Builds {"zoneInfo": {"zoneId": zone id, "subZoneId": column id, "zoneName": column
        // name}}; here zoneName takes the tapped column's name, not the zone's.
        com.alibaba.fastjson.JSONObject zoneInfoJsonObject = new com.alibaba.fastjson.JSONObject();
        zoneInfoJsonObject.put("zoneId", musicZoneInfoJsonBean.getZoneId());
        zoneInfoJsonObject.put("subZoneId", contentSimpleInfo.getColumnId());
        zoneInfoJsonObject.put("zoneName", contentSimpleInfo.getColumnName());
        com.alibaba.fastjson.JSONObject paramJsonObject = new com.alibaba.fastjson.JSONObject();
        paramJsonObject.put("zoneInfo", zoneInfoJsonObject);

        // The string array holds three entries: a fixed leading label, then the zone name, then
        // the tapped column name.
        ReactNativePageJumpUtil.gotoMusicColumn(paramJsonObject, "1", new String[]{
            "音乐", parentData.getZoneInfo().getZoneName(), contentSimpleInfo.getColumnName()});
        biReport(musicZoneInfoJsonBean.getZoneId(), musicZoneInfoJsonBean.getZoneName(),
                contentSimpleInfo.getColumnId(), contentSimpleInfo.getColumnName());
    }

    /**
     * Returns null when the item has no parent, which happens while it is detached. Otherwise it
     * skips one NestedScrollableHost layer if present and accepts only a LinearLayout whose tag is
     * a MusicHomePageInfo.
     */
    private MusicHomePageInfo getParentData() {
        ViewParent parent = itemView.getParent();
        if (parent == null) {
            return null;
        }

        ViewParent recyclerView = parent.getParent();
        if (recyclerView instanceof NestedScrollableHost) {
            recyclerView = recyclerView.getParent();
        }

        if (recyclerView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) recyclerView;
            Object tag = linearLayout.getTag();
            if (tag instanceof MusicHomePageInfo) {
                return (MusicHomePageInfo) tag;
            }
        }
        return null;
    }

    /**
     * Joins each pair with a hyphen: zone "z1" with column "c7" gives the id "z1-c7", and the
     * names are joined the same way for the type. A JSONException is logged and the report is
     * skipped.
     */
    private void biReport(String zoneId, String zoneName, String columnId, String columnName) {
        JSONObject biJs = new JSONObject();
        try {
            biJs.put("key_content_column_id", new StringBuilder(zoneId).append("-").append(columnId));
            biJs.put("key_content_column_type", new StringBuilder(zoneName).append("-").append(columnName));
            BiReportUtil.reportTypeInMore(biJs);
        } catch (JSONException jsonException) {
            Log.error(TAG, "get biData json fail");
        }
    }
}
