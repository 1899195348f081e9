/*
 * Binds one ranking entry, a ProgramInfo, into the ranking zone's horizontal list, and opens the
 * playlist detail screen when it is tapped. updateData sets the click listener, the bound item and
 * the first and last flags, then applies the margin for its position. On a tap, the holder finds
 * the owning MusicHomePageInfo through a LinearLayout tag higher in the view tree. It takes the
 * column name and id from that parent's first content entry, packs them with the program
 * serialized to JSON into a Bundle, and starts the detail screen.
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
import com.huawei.smarthome.content.speaker.databinding.ItemHuaweiRankingListBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

/**
 * 华为排行榜 item holder
 *
 */
public class HuaweiRankingItemViewHolder extends BaseBindingViewHolder<ProgramInfo, ItemHuaweiRankingListBinding> {
    private static final String TAG = HuaweiRankingItemViewHolder.class.getSimpleName();

    /**
     * The cover's corners are rounded once, at creation, with the smaller radius_8 dimension.
     */
    public HuaweiRankingItemViewHolder(Context context, View itemView) {
        super(context, itemView);

        UiUtils.viewRoundContent(getBinding().itemHuaweiRankingLiteCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    /**
     * Left empty; binding needs the list size for the last-item flag, so it happens only in the
     * three-argument overload.
     */
    @Override
    public void updateData(ProgramInfo data, int position) {

    }

    @Override
    public void updateData(ProgramInfo bean, int position, int size) {
        // The listener captures this bean and position, so each rebind ties the click to the
        // current item.
        getBinding().setOnItemClickListener(view -> {
            onItemClick(view, bean, position);
            ViewClickInstrumentation.clickOnView(view);
        });

        getBinding().setRankingItem(bean);
        // With size = 10, position 0 is first and position 9 is last.
        getBinding().setIsFirst(position == 0);
        getBinding().setIsLast(position == size - 1);
        getBinding().executePendingBindings();
        setViewMargin(getBinding().getRoot(), position, size);
    }

    /**
     * Goes from the item to its parent's parent, skips one NestedScrollableHost layer if present,
     * and returns the tag only if a LinearLayout holds a MusicHomePageInfo there; otherwise it
     * returns null.
     */
    private MusicHomePageInfo getParentData() {
        ViewParent parent = itemView.getParent().getParent();
        if (parent instanceof NestedScrollableHost) {
            parent = parent.getParent();
        }

        if (parent instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) parent;
            Object tag = linearLayout.getTag();
            if (tag instanceof MusicHomePageInfo) {
                return (MusicHomePageInfo) tag;
            }
        }
        return null;
    }

    private void onItemClick(View view, ProgramInfo program, int position) {
        if (FastClick.isFastClick()) {
            return;
        }

        MusicHomePageInfo parentData = getParentData();
        // Placeholder zone data gets no navigation, in the same way as a missing parent.
        if (parentData == null || parentData.getZoneInfo() == null || parentData.getZoneInfo().isPlaceholderData()) {
            Log.warn(TAG, "homePageInfo is null");
            return;
        }

        List<MusicContentSimpleInfo> simpleInfos = parentData.getContentSimpleInfos();
        // Only the first content entry supplies the column name and id; an empty list yields null
        // and the click only logs.
        MusicContentSimpleInfo musicContentSimpleInfo = simpleInfos.size() > 0 ? simpleInfos.get(0) : null;

        if (musicContentSimpleInfo != null && program != null) {
            String[] joinFrom = {"音乐", musicContentSimpleInfo.getColumnName()};
            Bundle bundle = new Bundle();
            // dataSource carries the whole program as JSON text, and JsonTransform lists
            // dataSource as the one value sent in that form.
            bundle.putStringArray("joinFrom", joinFrom);
            bundle.putString("dataSource", JSON.toJSONString(program));
            bundle.putString("leftTitle", program.getAlbumName());
            bundle.putString("column", musicContentSimpleInfo.getColumn());
            bundle.putString("columnId", musicContentSimpleInfo.getColumnId());
            bundle.putStringArray("JsonTransform", new String[]{"dataSource"});
            bundle.putString("joinType", "1");
            ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
        } else {
            Log.warn(TAG, "zone content info is null");
        }
    }
}
