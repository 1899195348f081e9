/*
 * Binds one program item inside a horizontal music list and opens a React Native play-list detail
 * screen when the item is tapped. updateData sets the item and its first/last flags on the data
 * binding, forces the binding to run at once, then sets the item margins for its position. On a
 * tap, onItemClick climbs the view tree to the enclosing LinearLayout and reads its tag as
 * MusicHomePageInfo. It takes the first content entry's column and column id and sends them with
 * the tapped item, serialized as JSON, in a Bundle. If the tag is missing or has no entries, the
 * tap only logs a warning.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.ItemMusicHorizontalListBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

/**
 * 音乐横向标签
 */
public class MusicHorizontalListItemViewHolder extends BaseBindingViewHolder<ProgramInfo, ItemMusicHorizontalListBinding> {
    private static final String TAG = MusicHorizontalListItemViewHolder.class.getSimpleName();

    /**
     * 构造
     *
     * @param context 上下文
     * @param itemView 布局
     */
    public MusicHorizontalListItemViewHolder(Context context, View itemView) {
        super(context, itemView);
        // 设置封面和卡片样式圆角
        UiUtils.viewRoundContent(getBinding().itemMusicCover,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    @Override
    public void updateData(ProgramInfo programInfo, int listSize) {

    }

    /**
     * 更新数据
     *
     * @param data 数据
     * @param pos 位置
     * @param listSize 列表大小
     */
    @Override
    public void updateData(ProgramInfo data, int pos, int listSize) {
        // 绑定点击事件
        getBinding().setOnItemClickListener(v -> {
            // The lambda captures this bind's data and pos, and each bind replaces the listener,
            // so a recycled holder always reports the item it currently shows.
            onItemClick(v, data, pos);
            ViewClickInstrumentation.clickOnView(v);
        });
        getBinding().setMusicItem(data);
        getBinding().setIsFirst(pos == 0);
        // With listSize 5, pos 0 gets isFirst and pos 4 gets isLast; with listSize 1, the single
        // item gets both flags.
        getBinding().setIsLast(pos == listSize - 1);
        // 立即执行绑定
        getBinding().executePendingBindings();
        // 设置item的ViewMargin
        setViewMargin(getBinding().getRoot(), pos, listSize);
    }

    /**
     * 列表点击
     *
     * @param v view
     * @param bean 对象
     * @param pos 位置
     */
    private void onItemClick(View v, ProgramInfo bean, int pos) {
        // Repeated taps inside the FastClick window are dropped before any view lookup or
        // navigation happens.
        if (FastClick.isFastClick()) {
            return;
        }

        // The parent is null while the holder is detached, for example during recycling, so there
        // is no container to read.
        ViewParent parent = itemView.getParent();
        if (parent == null) {
            return;
        }

        ViewParent grandParent = parent.getParent();
        // When the list is wrapped in a NestedScrollableHost, one more level is climbed so that
        // the same LinearLayout is reached either way.
        if (grandParent instanceof NestedScrollableHost) {
            grandParent = grandParent.getParent();
        }

        if (!(grandParent instanceof LinearLayout)) {
            Log.warn(TAG, "grandParent is error");
            return;
        }
        // The container's tag carries the page data; anything other than a MusicHomePageInfo with
        // at least one entry yields null below.
        Object tag = ((LinearLayout) grandParent).getTag();
        // 取出第一个榜单信息传递rn
        MusicContentSimpleInfo contentSimpleInfo = tag instanceof MusicHomePageInfo
                && ((MusicHomePageInfo) tag).getContentSimpleInfos().size() > 0
                ? ((MusicHomePageInfo) tag).getContentSimpleInfos().get(0) : null;

        if (contentSimpleInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("dataSource", JSON.toJSONString(bean));
            bundle.putString("joinType", "1");
            bundle.putString("column", contentSimpleInfo.getColumn());
            bundle.putString("columnId", contentSimpleInfo.getColumnId());
            bundle.putString("leftTitle",
                    ResUtil.getInstance().getString(R.string.kugou_column_title));
            // Lists "dataSource" under JsonTransform, the one value above that was written as a
            // JSON string.
            bundle.putStringArray("JsonTransform", new String[]{"dataSource"});
            ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
        } else {
            Log.warn(TAG, "zone content info is null");
        }
    }
}
