/*
 * Binds one album card inside a horizontal ranking list and opens its playlist detail screen on
 * tap. updateData binds the item, its first and last flags and its margins. It then shows a corner
 * badge from the first anchor of type "1" that has a non-empty title. The zone data is not passed
 * in; onItemClick recovers it from the tag of an ancestor LinearLayout. The click then builds a
 * Bundle of album JSON, column data and the same badge title.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.huawei.smarthome.content.speaker.databinding.ItemBrandSongListBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

/**
 * 热门榜单子专辑列表
 */
public class BrandSongListItemViewHolder extends BaseBindingViewHolder<ProgramInfo, ItemBrandSongListBinding> {
    private static final String TAG = BrandSongListItemViewHolder.class.getSimpleName();
    /**
     * The anchor type that marks an anchor as the top-right badge, used both for display and for
     * the click Bundle.
     */
    private static final String RIGHT_TOP_TYPE = "1";

    public BrandSongListItemViewHolder(Context context, View view) {
        super(context, view);
        // Rounds the cover with the radius_8 dimension and the badge with radius_4.
        UiUtils.viewRoundContent(mBinding.itemIv, ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        UiUtils.viewRoundContent(mBinding.itemRightTv,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_4));
    }

    @Override
    public void updateData(ProgramInfo item, int position, int dataSize) {
        mBinding.setOnItemClickListener(v -> {
            onItemClick(item);
            ViewClickInstrumentation.clickOnView(v);
        });
        mBinding.setItem(item);
        // With dataSize 5, position 0 is first and position 4 is last. With dataSize 1, the single
        // item is both.
        mBinding.setIsFirst(position == 0);
        mBinding.setIsLast(position == dataSize - 1);
        mBinding.executePendingBindings();
        setViewMargin(getBinding().getRoot(), position, dataSize);
        List<ProgramInfo.AnchorsBean> anchorsList = item.getAnchors();
        // The badge is hidden first so that a recycled holder does not keep the previous album's
        // badge when this album has none.
        mBinding.itemRightTv.setVisibility(View.GONE);
        if (anchorsList == null || anchorsList.isEmpty()) {
            return;
        }
        // findFirst takes only the earliest match, so later badge anchors are ignored.
        ProgramInfo.AnchorsBean rightTopBean = ListUtil.findFirst(anchorsList,
                o -> RIGHT_TOP_TYPE.equals(o.getAnchorType()) && !TextUtils.isEmpty(o.getAnchorTitle()));
        if (rightTopBean != null) {
            mBinding.itemRightTv.setVisibility(View.VISIBLE);
            mBinding.itemRightTv.setText(rightTopBean.getAnchorTitle());
        }
    }

    private MusicHomePageInfo getParentData() {
        // Climbs two parents from the item view, and one more when the second is a
        // NestedScrollableHost. This assumes the item is attached at least two levels deep.
        ViewParent view = itemView.getParent().getParent();
        if (view instanceof NestedScrollableHost) {
            view = view.getParent();
        }
        // Zone data counts only if that ancestor is a LinearLayout whose tag is a
        // MusicHomePageInfo; otherwise the result is null and the click is ignored.
        if (view instanceof LinearLayout) {
            Object parentTag = ((LinearLayout) view).getTag();
            if (parentTag instanceof MusicHomePageInfo) {
                return (MusicHomePageInfo) parentTag;
            }
        }
        return null;
    }

    private void onItemClick(ProgramInfo album) {
        if (FastClick.isFastClick()) {
            return;
        }
        MusicHomePageInfo pageInfo = getParentData();
        // Placeholder zones have nothing to open, so clicks on them are dropped.
        if (pageInfo == null || pageInfo.getZoneInfo() == null || pageInfo.getZoneInfo().isPlaceholderData()) {
            Log.warn(TAG, "pageInfo is null");
            return;
        }
        List<MusicContentSimpleInfo> simpleInfoList = pageInfo.getContentSimpleInfos();
        // Only the first content entry supplies the column data, and an empty list is treated like
        // a missing entry.
        MusicContentSimpleInfo zoneContentInfo = simpleInfoList.size() > 0 ? simpleInfoList.get(0) : null;
        if (zoneContentInfo == null || album == null) {
            Log.warn(TAG, "zone content info is null");
            return;
        }
        // This breadcrumb has two entries, music and the column name.
        String[] joinFrom = new String[]{"音乐", zoneContentInfo.getColumnName()};
        Bundle bundle = new Bundle();
        bundle.putStringArray("joinFrom", joinFrom);
        bundle.putString("joinType", "1");
        bundle.putString("dataSource", JSON.toJSONString(album));
        bundle.putString("leftTitle", album.getAlbumName());
        bundle.putString("column", zoneContentInfo.getColumn());
        bundle.putString("columnId", zoneContentInfo.getColumnId());
        List<ProgramInfo.AnchorsBean> anchorsList = album.getAnchors();
        if (anchorsList != null && !anchorsList.isEmpty()) {
            // Uses the same rule as the badge in updateData, so the detail screen gets the title
            // shown on the card.
            ProgramInfo.AnchorsBean rightTopBean = ListUtil.findFirst(anchorsList,
                    o -> RIGHT_TOP_TYPE.equals(o.getAnchorType()) && !TextUtils.isEmpty(o.getAnchorTitle()));
            if (rightTopBean != null) {
                bundle.putString("anchorTitle", rightTopBean.getAnchorTitle());
            }
        }
        // Flags this launch as HiMix for the detail screen, unlike the plain album list.
        bundle.putBoolean("isHiMix", true);
        bundle.putStringArray("JsonTransform", new String[]{"dataSource"});
        ReactNativeActivityUtil.startPlayListDetail(mContext, bundle);
    }
}
