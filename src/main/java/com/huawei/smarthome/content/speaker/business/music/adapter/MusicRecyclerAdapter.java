/*
 * Feeds the music page's list: each data bean becomes one row, and one extra end-view row follows
 * the last bean. getItemViewType maps each bean's class to a ViewType; for a music zone it uses
 * the zone's column, but only when the zone is displayed. getLayoutResId turns that type into a
 * layout, and onCreateItemViewHolder picks a holder class for it, some depending on the big-font
 * and VIP flags. onBindItemViewHolder then hands the bean to that holder. One banner holder is
 * cached and shares the page's resume state, which setOnResume keeps in step.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.banner.holder.BannerHolder;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;
import com.huawei.smarthome.content.speaker.business.kugou.holder.KugouBindCardViewHolder;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.BrandSongListViewHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.CategorizationZoneViewHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.HiResViewHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.HuaweiRankingViewHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.LatestSongAndAlbumViewHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.MusicRecyclerViewItemHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.MusicZoneRecyclerViewItemHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.ScrollViewPagerViewHolder;
import com.huawei.smarthome.content.speaker.business.quicknavigation.holder.QuickNavigationHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐页面适配器入口。
 * Entry of Music Page Adapter.
 */
public class MusicRecyclerAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * MusicRecyclerAdapter TAG
     */
    private static final String TAG = MusicRecyclerAdapter.class.getSimpleName();

    /**
     * extra item appended after the data list for the end view
     */
    private static final int OFFSET = 1;

    /**
     * music zone display
     */
    private static final int ZONE_DISPLAY = 0;

    /**
     * music info list
     */
    private List<IDataBean> mDataList;

    /**
     * 音乐页面banner
     */
    private BannerHolder mMainBannerHolder;

    /**
     * 音乐页面是否处于resume状态
     */
    private boolean mIsOnResume;

    /**
     * MusicRecyclerAdapter
     *
     * @param context  上下文对象
     * @param dataList 数据列表。
     */
    public MusicRecyclerAdapter(Context context, List<IDataBean> dataList) {
        super(context);
        // A null list becomes an empty one, so getItemCount still reports the end-view row. A
        // non-null list is kept by reference, not copied, so this adapter reads the caller's list
        // directly.
        if (dataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = dataList;
        }
    }

    /**
     * Creates the banner holder on the first call and returns that same instance on later calls,
     * so every BANNER row is served by one holder. Its column id, tab name and the current resume
     * flag are set only once, when it is created.
     */
    private BaseViewHolder getBannerHolder(View view) {
        if (mMainBannerHolder == null) {
            mMainBannerHolder = new BannerHolder(mContext, view);
            mMainBannerHolder.setColumnId("301003");
            mMainBannerHolder.setOnResume(mIsOnResume);
            mMainBannerHolder.setTabName("\u97f3\u4e50");
        }
        return mMainBannerHolder;
    }

    @Override
    public int getItemCount() {
        // One row per bean plus OFFSET for the end view; for example, three beans give a count of
        // 4.
        return mDataList != null ? mDataList.size() + OFFSET : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = null;
        if (mDataList == null) {
            Log.warn(TAG, "mDataList is null");
            return ViewType.DEFAULT.getValue();
        }
        // The last position equals mDataList.size() and holds no bean. With three beans, position
        // 3 returns END_VIEW here before mDataList.get could go out of range.
        if (position == getItemCount() - OFFSET) {
            viewType = ViewType.END_VIEW;
            return viewType.getValue();
        }

        // The checks below are separate ifs, not else-ifs, so if a bean matched more than one
        // class the last matching check would win.
        IDataBean infoData = mDataList.get(position);
        if (infoData instanceof BannerBean) {
            viewType = ViewType.BANNER;
        }
        if (infoData instanceof AudioAndChildBean.DataInfoBean) {
            viewType = ViewType.QUICK_NAVIGATION;
        }
        if (infoData instanceof KugouBindBean) {
            viewType = ViewType.KUGOU_BIND_CARD;
        }
        if (infoData instanceof MusicHomePageInfo) {
            MusicHomePageInfo info = (MusicHomePageInfo) infoData;
            // A MusicHomePageInfo gets its zone's column type only when zone info exists and its
            // display flag equals ZONE_DISPLAY. Otherwise viewType stays null and falls back to
            // DEFAULT below.
            if (info.getZoneInfo() != null && info.getZoneInfo().getDisplay() == ZONE_DISPLAY) {
                viewType = ViewType.getViewTypeByColumn(info.getZoneInfo().getZone());
            }
        }

        // DEFAULT covers unknown bean classes and hidden zones; onCreateItemViewHolder has no case
        // for it, so such rows get an EmptyHolder.
        if (viewType == null) {
            Log.warn(TAG, "view type is null");
            viewType = ViewType.DEFAULT;
        }

        return viewType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Layout lookup is delegated to ViewType, so the layout and the holder chosen in
        // onCreateItemViewHolder both key on the same integer.
        return ViewType.getLayoutId(viewType);
    }

    /**
     * 设置音乐页面resume状态
     *
     * @param isOnResume 状态.
     */
    public void setOnResume(boolean isOnResume) {
        // The flag is stored as well as forwarded, so a banner holder created later by
        // getBannerHolder starts with the current state.
        mIsOnResume = isOnResume;
        if (mMainBannerHolder != null) {
            mMainBannerHolder.setOnResume(isOnResume);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        if (mContext == null) {
            Log.warn(TAG, "bind item view holder content is null");
            return;
        }
        if (holder == null) {
            Log.warn(TAG, "bind item view holder is null");
            return;
        }
        // Column holders get the music tab id and name before the position check below, so this
        // runs even when that check then rejects the bind.
        if (holder instanceof ColumnBaseViewHolder) {
            ColumnBaseViewHolder columnBaseViewHolder = (ColumnBaseViewHolder) holder;
            columnBaseViewHolder.setTabId(ResUtil.getInstance().getString(R.string.tab_content_music_id));
            columnBaseViewHolder.setTabName("\u97f3\u4e50");
        }
        // The end-view position equals mDataList.size(), so it stops here with a warning and its
        // holder receives no bean.
        if (mDataList == null || mDataList.size() <= position || position < 0) {
            Log.warn(TAG, "onBindItemViewHolder param error");
            return;
        }

        IDataBean dataItem = mDataList.get(position);
        // The bean is stored as the row view's tag before the holder updates, which makes it
        // reachable from the view itself.
        holder.itemView.setTag(dataItem);
        holder.updateData(dataItem, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // Without a context no holder is made, and null is returned to the base adapter.
        if (mContext == null) {
            Log.warn(TAG, "create item view holder content is null");
            return null;
        }
        switch (ViewType.getViewTypeByValue(viewType)) {
            case BANNER:
                return getBannerHolder(view);
            case HUAWEI_RECOMMENDED:
                return new MusicRecyclerViewItemHolder(mContext, view, viewType);
            case HUAWEI_SCENE:
                return new MusicRecyclerViewItemHolder(mContext, view, viewType);
            case KUGOU:
                // For this zone type, the pager holder replaces the zone list holder only when big
                // font is on and the VIP flag is off. Big font with VIP, or no big font at all,
                // gets the zone list holder.
                if (AarApp.isBigFont() && !AarApp.isKuGouVip()) {
                    return new ScrollViewPagerViewHolder(mContext, view, viewType);
                }
                return new MusicZoneRecyclerViewItemHolder(mContext, view, viewType);
            case KUGOU_HIFI:
                return new MusicZoneRecyclerViewItemHolder(mContext, view, viewType);
            case SUPER_MUSIC_VIP:
                return new MusicZoneRecyclerViewItemHolder(mContext, view, viewType);
            case HUAWEI_RANKING:
                // The ranking row switches to the pager holder whenever big font is on, whatever
                // the VIP flag.
                if (AarApp.isBigFont()) {
                    return new ScrollViewPagerViewHolder(mContext, view, viewType);
                }
                return new HuaweiRankingViewHolder(mContext, view, viewType);
            case LATEST_SONG_AND_ALBUM:
                return new LatestSongAndAlbumViewHolder(mContext, view);
            case KUGOU_BIND_CARD:
                return new KugouBindCardViewHolder(mContext, view);
            case HI_RES:
                return new HiResViewHolder(mContext, view);
            case QUICK_NAVIGATION:
                return new QuickNavigationHolder(mContext, view);
            case CATEGORIZATION_ZONE:
                return new CategorizationZoneViewHolder(mContext, view, viewType);
            case BRAND_SONG_LIST:
                return new BrandSongListViewHolder(mContext, view);
            // END_VIEW, DEFAULT and any other type without a case here get an EmptyHolder.
            default:
                return new EmptyHolder(mContext, view);
        }
    }
}
