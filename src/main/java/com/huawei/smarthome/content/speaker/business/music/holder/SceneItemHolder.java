/*
 * Binds one program entry inside a horizontally scrolling scene row and opens an album page when
 * it is tapped. The constructor shapes the cover image and picks a layout: a fixed constraint
 * layout in big-font mode, or sizes from AutoScreenColumn otherwise. updateData binds the item and
 * installs a click listener that calls onClick with that item. onClick does not get the row's data
 * from the adapter; it walks up the view tree to the MusicHomePageInfo stored as a tag on an
 * enclosing LinearLayout. From that row's first content entry and the clicked item it builds a
 * bundle, starts a React Native scene, then reports the click through biReport.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemSceneSubBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容enity holder
 *
 */
public class SceneItemHolder extends BaseBindingViewHolder<ProgramInfo, ItemSceneSubBinding> {
    private static final String TAG = SceneItemHolder.class.getSimpleName();

    public SceneItemHolder(Context context, View view) {
        super(context, view);
        ItemSceneSubBinding binding = getBinding();
        // With no binding the holder keeps its inflated layout untouched, and updateData returns
        // early for the same reason.
        if (binding == null) {
            Log.warn(TAG, "init binding is null");
            return;
        }
        UiUtils.viewOvalContent(binding.itemProgramImg);
        // The same horizontal item width sizes the image here and the item layout in the default
        // branch, so the cover and its container stay in step.
        int horizontalItemWidth = (int) AutoScreenColumn.getInstance().getHorizontalItemWidth();
        AutoScreenColumn.getInstance().resizeImageViewSizeWithScale(binding.itemProgramImg, horizontalItemWidth);
        // 大字体时改用静态约束布局
        if (AarApp.isBigFont() && binding.itemLayout != null) {
            int padding12 = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin12);
            ConstraintSet contentSet = new ConstraintSet();
            contentSet.clone(binding.itemLayout);
            contentSet.connect(binding.itemProgramImg.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START);
            contentSet.connect(binding.itemProgramImg.getId(), ConstraintSet.END, binding.itemProgramName.getId(),
                    ConstraintSet.START);
            contentSet.connect(binding.itemProgramImg.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, padding12);
            contentSet.connect(binding.itemProgramImg.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, padding12);
            contentSet.connect(binding.itemProgramName.getId(), ConstraintSet.START, binding.itemProgramImg.getId(),
                    ConstraintSet.END, padding12);
            contentSet.connect(binding.itemProgramName.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END);
            contentSet.connect(binding.itemProgramName.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, 0);
            contentSet.connect(binding.itemProgramName.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM);
            contentSet.applyTo(binding.itemLayout);
        } else {
            AutoScreenColumn.getInstance().resetSceneItemLayoutSize(binding.getRoot());
            AutoScreenColumn.getInstance().resetItemLayoutSize(binding.itemLayout, horizontalItemWidth);
        }
    }

    /**
     * Joins each pair with a dash. The click passes the column and album id, then the column name
     * and album name, so column "c1" with album "a7" gives the id "c1-a7". A JSONException from
     * put is logged and the report is skipped.
     */
    private void biReport(String column, String columnType, String columnProductName, String columnName) {
        JSONObject biData = new JSONObject();
        try {
            biData.put("key_content_column_id", new StringBuilder(column).append("-")
                .append(columnProductName));
            biData.put("key_content_column_type", new StringBuilder(columnType).append("-")
                .append(columnName));
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Expects itemView inside a list, that list optionally wrapped in NestedScrollableHost, inside
     * a LinearLayout whose tag is the row's MusicHomePageInfo. A detached item, any other tree
     * shape or a tag of another type gives null, and onClick then ignores the tap.
     */
    private MusicHomePageInfo getParentData() {
        ViewParent recyclerView = itemView.getParent();
        if (recyclerView == null) {
            return null;
        }
        ViewParent viewParent = recyclerView.getParent();
        // Skips exactly one wrapper layer so the lookup works with or without the scroll host.
        if (viewParent instanceof NestedScrollableHost) {
            viewParent = viewParent.getParent();
        }
        if (viewParent instanceof LinearLayout) {
            Object object = ((LinearLayout) viewParent).getTag();
            if (object instanceof MusicHomePageInfo) {
                return (MusicHomePageInfo) object;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * item点击处理
     *
     * @param data 点击的数据
     */
    public void onClick(ProgramInfo data) {
        // Debounced first, so rapid repeated taps open one page.
        if (FastClick.isFastClick()) {
            return;
        }
        MusicHomePageInfo parentData = getParentData();
        if (parentData == null) {
            Log.warn(TAG, "pageInfo is null");
            return;
        }
        // Taps on placeholder rows do nothing.
        if (parentData.isPlaceholderData()) {
            return;
        }
        MusicContentSimpleInfo simpleInfo;
        // Only the first content entry supplies the column fields, and an empty list stops the
        // click.
        List<MusicContentSimpleInfo> simpleInfoList = parentData.getContentSimpleInfos();
        if (simpleInfoList.size() > 0) {
            simpleInfo = simpleInfoList.get(0);
        } else {
            simpleInfo = null;
        }
        if (simpleInfo == null) {
            Log.warn(TAG, "no parentData");
            return;
        }
        if (data == null) {
            Log.warn(TAG, "data is null");
            return;
        }
        // The column fields become one JSON string under "info", and "JsonTransform" below names
        // that key as holding JSON text.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("column", simpleInfo.getColumn());
        jsonObject.put("columnId", simpleInfo.getColumnId());
        jsonObject.put("columnName", simpleInfo.getColumnName());
        jsonObject.put("columnType", simpleInfo.getColumnType());
        Bundle bundle = new Bundle();
        bundle.putString("info", JSON.toJSONString(jsonObject));
        bundle.putString("albumId", data.getAlbumId());
        bundle.putString("column", data.getAlbumName());
        bundle.putString("navTitle", data.getAlbumName());
        // The entry path has three parts: a fixed leading entry, the column name, then the album
        // name.
        bundle.putStringArray("joinFrom",
            new String[] {
                "\u97f3\u4e50",
                simpleInfo.getColumnName(),
                data.getAlbumName()
            });
        bundle.putStringArray("JsonTransform", new String[]{"info"});
        ReactNativeActivityUtil.startReactScene(mContext, "NewAlbum", bundle);
        // Every early return above also skips this report.
        biReport(simpleInfo.getColumn(), simpleInfo.getColumnName(), data.getAlbumId(), data.getAlbumName());
    }

    @Override
    public void updateData(ProgramInfo programInfos, int position) {
        ItemSceneSubBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        binding.setPosition(position);
        binding.setProgramInfos(programInfos);
        binding.executePendingBindings();
        // The listener captures this bind's item, so a recycled holder acts on the item it
        // currently shows. onClick runs before the view is handed to the click instrumentation.
        binding.setItemClick(view -> {
            onClick(programInfos);
            ViewClickInstrumentation.clickOnView(view);
        });
    }
}
