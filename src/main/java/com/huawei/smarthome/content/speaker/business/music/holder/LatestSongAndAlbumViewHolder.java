/*
 * Shows a two-tab block of new songs and new albums. Each tab has a ViewPager whose pages are
 * cards holding a vertical RecyclerView of up to three programs, with at most two pages per tab.
 * updateData pulls both columns out of the home page data through handleListData and splits them
 * into page lists with updatePagerItem. It then notifies the outer PagerAdapter and every inner
 * list adapter that instantiateItem stored. The page lists, the adapter maps and the last screen
 * width are shared by updateData and the two anonymous PagerAdapters, and the header's tab
 * position decides which pager is visible.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.AlbumListAdapter;
import com.huawei.smarthome.content.speaker.business.music.adapter.PlayListAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.common.widget.ScrollViewPager;
import com.huawei.smarthome.content.speaker.common.widget.divider.AlbumListDivider;
import com.huawei.smarthome.content.speaker.common.widget.divider.PlayListDivider;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新歌和新专辑holder
 */
public class LatestSongAndAlbumViewHolder extends BaseViewHolder<MusicHomePageInfo> {
    private static final String TAG = "LatestSongAndAlbumViewHolder";

    /**
     * Initial capacity for both page lists and both adapter maps, matching the two-page cap.
     */
    private static final int DEFAULT_ARRAY_SIZE = 2;    // 默认数组大小
    /**
     * Tab indices in the order the constructor adds the tabs; changeTab shows the pager whose
     * index equals the selected position.
     */
    private static final int NEW_SONG_POSITION = 0;     // 新歌页位置
    private static final int NEW_ALBUM_POSITION = 1;    // 新专辑页位置

    /**
     * Used three ways: as the tab selected on the first update (the album tab), as the page a
     * right-to-left layout starts on, and plus one as the cap on pages per tab.
     */
    private static final int DEFAULT_SELECTED_PAGE = 1; // 默认选中的页面
    /**
     * Page size for updatePagerItem; with the two-page cap, at most six programs per tab are
     * shown.
     */
    private static final int PAGE_ITEM_SIZE = 3;        // 每页条目数量

    private ColumnHeader mColumnHeader;
    private ScrollViewPager mNewSongPager;
    private ScrollViewPager mNewAlbumPager;

    // 新歌横向列表
    private List<List<ProgramInfo>> mNewSongListList;
    // 新专辑横向列表
    private List<List<ProgramInfo>> mNewAlbumListList;
    // 新歌多个adapter
    private SparseArray<PlayListAdapter> mNewSongAdapterList;
    // 新专辑多个adapter
    private SparseArray<BaseAdapter<AlbumListViewHolder>> mNewAlbumAdapterList;

    /**
     * Zone of the latest data; its example corpus becomes the header subtitle.
     */
    private MusicZoneInfo mZoneInfo;
    /**
     * Column info handed to each new-song inner adapter when its page is created.
     */
    private MusicContentSimpleInfo mNewSongContentSimpleInfo;

    /**
     * Raw column content from the latest data. These fields are not cleared between calls, so a
     * column absent from a later update keeps its earlier list.
     */
    private List<ProgramInfo> newSongList;
    private List<ProgramInfo> newAlbumList;
    /**
     * Album column info handed to each album inner adapter when its page is created.
     */
    private MusicContentSimpleInfo mNewAlbumContentSimpleInfo;
    /**
     * Kept for onMoreClick, which rebuilds the zone and column names from it.
     */
    private MusicHomePageInfo mMusicHomePageInfo;

    /**
     * True until the first update that gets past the data checks. While true, the default tab is
     * chosen and, in right-to-left layouts, the starting page is set.
     */
    private boolean mIsFirstUpdate = true;
    // 上次更新时的屏幕宽度
    private float mUpdateScreenWidth = -1;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view view
     */
    public LatestSongAndAlbumViewHolder(Context context, View view) {
        // Tabs are added new song first, then new album, so header positions 0 and 1 match
        // NEW_SONG_POSITION and NEW_ALBUM_POSITION.
        super(context, view);
        mColumnHeader = itemView.findViewById(R.id.layout_latest_song_and_album_column_header);
        mColumnHeader.addTab(context.getString(R.string.latest_song_and_album_new_song));
        mColumnHeader.addTab(context.getString(R.string.latest_song_and_album_new_album));
        mColumnHeader.setOnMoreClickListener(this::onMoreClick);
        mColumnHeader.setOnTabClickListener(this::onTabClick);

        mNewSongPager = itemView.findViewById(R.id.layout_latest_song_and_album_new_song_pager);
        mNewAlbumPager = itemView.findViewById(R.id.layout_latest_song_and_album_new_album_pager);

        // With large fonts, both pagers get the big song item height; instantiateItem applies the
        // same height to each inner RecyclerView.
        if (AarApp.isBigFont()) {
            ViewGroup.LayoutParams layoutParams = mNewSongPager.getLayoutParams();
            layoutParams.height = Utils.getBigSizeSongItemHeight();
            mNewSongPager.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams params = mNewAlbumPager.getLayoutParams();
            params.height = Utils.getBigSizeSongItemHeight();
            mNewAlbumPager.setLayoutParams(params);
        }

        // These lists and maps start empty and are filled by updatePagerItem and instantiateItem.
        mNewSongListList = new ArrayList<>(DEFAULT_ARRAY_SIZE);
        mNewAlbumListList = new ArrayList<>(DEFAULT_ARRAY_SIZE);

        mNewSongAdapterList = new SparseArray<>(DEFAULT_ARRAY_SIZE);
        mNewAlbumAdapterList = new SparseArray<>(DEFAULT_ARRAY_SIZE);

        NestedScrollableHost mNestedScrollableHost = itemView.findViewById(R.id.scrollableView);
        // 禁止左右滑动
        mNestedScrollableHost.setForbidHorizontalScroll(true);

        NestedScrollableHost host = itemView.findViewById(R.id.scrollableViewSong);
        host.setForbidHorizontalScroll(true);

        // Runs here with empty page lists, and again from updateData whenever the screen width
        // differs from the width of the last update.
        initView();
    }

    /**
     * Reports a more click with this holder's tag as the column id and the current tab title as
     * the column type; a JSON failure is only logged.
     */
    private void biReport(String tabTitle) {
        JSONObject json = new JSONObject();
        try {
            json.put("key_content_column_id", TAG);
            json.put("key_content_column_type", tabTitle);
            BiReportUtil.reportTypeInMore(json);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Shows exactly one pager for position 0 or 1; any other position hides both.
     */
    private void changeTab(int selectTabs) {
        mNewSongPager.setVisibility(selectTabs == NEW_SONG_POSITION ? View.VISIBLE : View.GONE);
        mNewAlbumPager.setVisibility(selectTabs == NEW_ALBUM_POSITION ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared destroyItem for both PagerAdapters. The key object is the page view itself (see
     * instantiateItem), so removing it from the container is the whole cleanup.
     */
    private void destroyColumnItem(ViewGroup container, Object object) {
        if (container == null) {
            return;
        }
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /**
     * Returns true when updateData must stop: null data, a missing zone, or fewer than two content
     * entries. Otherwise it keeps the data and picks the song and album columns by column key.
     * When several entries share a key, the last one wins; entries with other keys are only
     * logged.
     */
    private boolean handleListData(MusicHomePageInfo data) {
        if (data == null) {
            Log.warn(TAG, "data or zone content is null");
            return true;
        }

        mMusicHomePageInfo = data;
        mZoneInfo = mMusicHomePageInfo.getZoneInfo();
        List<MusicContentSimpleInfo> contentSimpleInfos = mMusicHomePageInfo.getContentSimpleInfos();
        if (mZoneInfo == null || contentSimpleInfos == null || contentSimpleInfos.size() < 2) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is error");
            return true;
        }

        // 拿到新歌和新专辑的数据
        for (MusicContentSimpleInfo contentSimpleInfo : contentSimpleInfos) {
            if (contentSimpleInfo == null) {
                continue;
            }
            if (ObjectUtils.isEquals(contentSimpleInfo.getColumn(), "huaweiNewAlbum")) {
                newAlbumList = contentSimpleInfo.getColumnContent();
                mNewAlbumContentSimpleInfo = contentSimpleInfo;
            } else if (ObjectUtils.isEquals(contentSimpleInfo.getColumn(), "huaweiNewSong")) {
                newSongList = contentSimpleInfo.getColumnContent();
                mNewSongContentSimpleInfo = contentSimpleInfo;
            } else {
                Log.warn(TAG, "updateData unKnow contentSimpleInfos" + contentSimpleInfo.getColumn());
            }
        }
        return false;
    }

    /**
     * Sets each pager's page margin to minus the sum of (pageCount - 1) page widths, the page
     * margin, and twice the layout margin, pulling neighbouring pages together. For example,
     * pageCount 2, page width 300, page margin 16 and layout margin 24 give 300 + 16 + 48 = 364,
     * so the margin becomes -364; with pageCount 1, only 64 is subtracted.
     */
    private void initView() {
        int pageCount = AutoScreenColumn.getInstance().getPageCount();

        int margin = (int) AutoScreenColumn.getInstance().getPageMargin();
        int marginPixels = (int) ((pageCount - 1) * AutoScreenColumn.getInstance().getPageWidth());
        marginPixels = (int) (marginPixels + margin + AutoScreenColumn.getInstance().getLayoutMargin() * 2);

        // When more than one page is reported, swiping is turned off on both pagers; otherwise it
        // is turned on.
        if (pageCount > 1) {
            mNewSongPager.setCanScroll(false);
            mNewAlbumPager.setCanScroll(false);
        } else {
            mNewSongPager.setCanScroll(true);
            mNewAlbumPager.setCanScroll(true);
        }

        // The adapter fields are set by field initializers, which run before the constructor body,
        // so they are already assigned when the constructor calls this. An offscreen limit of 1
        // keeps one neighbour attached, which with two pages keeps both instantiated.
        if (mNewSongAdapter != null) {
            mNewSongPager.setAdapter(mNewSongAdapter);
            mNewSongPager.setPageMargin(-marginPixels);
            mNewSongPager.setOffscreenPageLimit(1);
        }

        if (mNewAlbumAdapter != null) {
            mNewAlbumPager.setAdapter(mNewAlbumAdapter);
            mNewAlbumPager.setPageMargin(-marginPixels);
            mNewAlbumPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * Opens the latest music screen with the zone as JSON, every column name, a three-part source
     * path ending in the header title and the more label, and the selected tab position; then
     * reports the click. Fast repeat clicks and missing data return early.
     */
    private void onMoreClick(View view) {
        if (FastClick.isFastClick()) {
            return;
        }
        Log.info(TAG, "onMoreClick");
        if (mColumnHeader == null) {
            Log.warn(TAG, "onMoreClick data is null");
            return;
        }
        if (mMusicHomePageInfo == null) {
            Log.warn(TAG, "mMusicHomePageInfo is null");
            return;
        }
        MusicZoneInfo musicZoneInfo = mMusicHomePageInfo.getZoneInfo();
        List<MusicContentSimpleInfo> contentSimpleInfos = mMusicHomePageInfo.getContentSimpleInfos();
        if (musicZoneInfo != null && contentSimpleInfos != null && contentSimpleInfos.size() != 0) {
            // Takes one name per content entry, in the order the data supplies them.
            List<String> zoneColumnName = new ArrayList<>(contentSimpleInfos.size());
            for (MusicContentSimpleInfo zoneContentSimpleInfo : contentSimpleInfos) {
                zoneColumnName.add(zoneContentSimpleInfo.getColumnName());
            }
            String[] zoneColumnNames = zoneColumnName.toArray(new String[0]);
            String musicZoneInfoJson = JSON.toJSONString(musicZoneInfo);
            ReactNativePageJumpUtil.jumpLatestMusicScreen(musicZoneInfoJson,
                musicZoneInfo.getZoneName(), zoneColumnNames,
                new String[]{"\u97f3\u4e50",
                    mColumnHeader.getTitle(),
                    ResUtil.getInstance().getString(R.string.widget_column_header_more)},
                mColumnHeader.getPosition());
            biReport(mColumnHeader.getTitle());
        } else {
            Log.info(TAG, "jumpLatestMusicScreen zoneInfo or contentSimpleInfos is null");
        }
    }

    /**
     * Only switches the visible pager; no data is reloaded.
     */
    private void onTabClick(View view, int position) {
        changeTab(position);
        Log.info(TAG, "onTabClick => position: " + position);
    }

    /**
     * Sets the card width to one page width and adds an item_margin8 gap between cards. In
     * left-to-right layouts, every page but the last carries the gap on its right and the last
     * page carries it on its left; right-to-left swaps the sides. With two pages, layout margin 24
     * and gap 8, page 0 gets left 24 and right 32, and page 1 gets left 32 and right 24.
     */
    private void setPageLayoutParam(ViewGroup.LayoutParams layoutParams, int position, int totalPage) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams pageParams = (LinearLayout.LayoutParams) layoutParams;
            int layoutMargin = (int) AutoScreenColumn.getInstance().getLayoutMargin();
            int spaceWidth = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin8);
            pageParams.width = (int) AutoScreenColumn.getInstance().getPageWidth();
            // Both the raw left and right fields and the start and end margins are set in every
            // branch, so either reading of the params sees the same values.
            if (DensityUtils.isRtl()) {
                // 阿语场景
                if (position == totalPage - 1) {
                    pageParams.leftMargin = layoutMargin;
                    pageParams.rightMargin = spaceWidth + layoutMargin;
                    pageParams.setMarginStart(layoutMargin);
                    pageParams.setMarginEnd(spaceWidth + layoutMargin);
                } else {
                    pageParams.leftMargin = spaceWidth + layoutMargin;
                    pageParams.rightMargin = layoutMargin;
                    pageParams.setMarginStart(spaceWidth + layoutMargin);
                    pageParams.setMarginEnd(layoutMargin);
                }
            } else {
                if (position == totalPage - 1) {
                    pageParams.leftMargin = spaceWidth + layoutMargin;
                    pageParams.rightMargin = layoutMargin;
                    pageParams.setMarginStart(spaceWidth + layoutMargin);
                    pageParams.setMarginEnd(layoutMargin);
                } else {
                    pageParams.leftMargin = layoutMargin;
                    pageParams.rightMargin = spaceWidth + layoutMargin;
                    pageParams.setMarginStart(layoutMargin);
                    pageParams.setMarginEnd(spaceWidth + layoutMargin);
                }
            }
        } else {
            Log.warn(TAG, "layout params is not LinearLayout.LayoutParams");
        }
    }

    /**
     * Returns true when any page was added, replaced or removed, which tells updateData to notify
     * the adapters.
     */
    private boolean updatePagerItem(List<List<ProgramInfo>> dataList, List<ProgramInfo> newData) {
        // 每页3条，最多2页
        boolean isNeedChange = false;
        // Splits the list into pages of three and keeps at most two pages: seven items give
        // ceil(7/3) = 3 pages, capped to 2, so only items 0 to 5 are shown. An empty list yields
        // zero pages and removes all existing pages.
        int pageCount = (int) Math.ceil(newData.size() * 1.0f / PAGE_ITEM_SIZE);
        pageCount = Math.min(pageCount, DEFAULT_SELECTED_PAGE + 1);
        for (int i = 0; i < pageCount; i++) {
            List<ProgramInfo> subList = newData.subList(i * PAGE_ITEM_SIZE, Math.min((i + 1) * PAGE_ITEM_SIZE, newData.size()));
            // Pages are reused in place by index, so the inner adapters created in instantiateItem
            // keep pointing at the same list objects and only need a notify. Pages beyond the new
            // page count are removed after the loop.
            if (dataList.isEmpty() || i >= dataList.size()) {
                List<ProgramInfo> newPager = new ArrayList<>(PAGE_ITEM_SIZE);
                newPager.addAll(subList);
                dataList.add(newPager);
                Log.info(TAG, "add new list: " + i);
            } else {
                List<ProgramInfo> pageData = dataList.get(i);
                // A page with identical content is skipped, so unchanged data sets no change flag
                // for it.
                if (ListUtil.isListSame(pageData, subList)) {
                    Log.info(TAG, "list is same: " + i);
                    continue;
                }
                Log.info(TAG, "update list: " + i);
                pageData.clear();
                pageData.addAll(subList);
            }
            isNeedChange = true;
        }
        // Drops trailing pages, for example going from two pages to one when the list shrinks to
        // three items or fewer.
        while (dataList.size() > pageCount) {
            dataList.remove(dataList.size() - 1);
            isNeedChange = true;
        }
        return isNeedChange;
    }

    @Override
    public void updateData(MusicHomePageInfo data, int position) {
        if (handleListData(data)) {
            return;
        }
        if (newSongList == null || newAlbumList == null) {
            Log.warn(TAG, "newSongList or newAlbumList is null");
            return;
        }
        float currentScreenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // True when the width equals the one from the last update. The first call compares against
        // -1, so it is false and initView runs; whenever it is false, both adapters are notified
        // even if no page changed.
        boolean isScreenChange = ObjectUtils.isFloatEquals(mUpdateScreenWidth, currentScreenWidth);
        if (!isScreenChange) {
            initView();
        }
        boolean songIsChange = updatePagerItem(mNewSongListList, newSongList);
        if (songIsChange || !isScreenChange) {
            Log.info(TAG, "notify song data changed");
            // Because getItemPosition returns POSITION_NONE, this notify makes ViewPager destroy
            // and recreate its pages, and instantiateItem replaces the stored inner adapters.
            mNewSongAdapter.notifyDataSetChanged();
            // On the first update in right-to-left layouts, the pager starts on page 1.
            if (mIsFirstUpdate && DensityUtils.isRtl()) {
                mNewSongPager.setCurrentItem(1);
            }

            // The map keys put by instantiateItem are page positions, and get is called with the
            // loop index as that key. The inner adapters hold the same list objects that
            // updatePagerItem edited in place.
            for (int index = 0; index < mNewSongAdapterList.size(); index++) {
                mNewSongAdapterList.get(index).notifyAllDataSetChanged();
                Log.info(TAG, "update new song adapter: " + index);
            }
        }
        boolean albumIsChange = updatePagerItem(mNewAlbumListList, newAlbumList);
        if (albumIsChange || !isScreenChange) {
            Log.info(TAG, "notify album data changed");
            mNewAlbumAdapter.notifyDataSetChanged();
            if (mIsFirstUpdate && DensityUtils.isRtl()) {
                mNewAlbumPager.setCurrentItem(1);
            }
            // 刷新所有页面适配器数据
            for (int index = 0; index < mNewAlbumAdapterList.size(); index++) {
                mNewAlbumAdapterList.get(index).notifyDataSetChanged();
                Log.info(TAG, "update new album adapter: " + index);
            }
        }
        // Stored after both tabs are updated, so the next call can tell whether the width changed.
        mUpdateScreenWidth = currentScreenWidth;
        // 定位0或者1
        int position1 = mIsFirstUpdate ? DEFAULT_SELECTED_PAGE : mColumnHeader.getPosition();
        mColumnHeader.setPosition(position1);
        // mZoneInfo is non-null here because handleListData returns early without a zone.
        mColumnHeader.setSubTitle(mZoneInfo.getExampleCorpus());

        mIsFirstUpdate = false;
        // Runs after setPosition so the visible pager matches the header's selected tab.
        changeTab(position1);
    }

    /**
     * 新歌页面pageAdapter
     */
    private PagerAdapter mNewSongAdapter = new PagerAdapter() {
        // Page count equals the number of song page lists, from 0 to 2.
        @Override
        public int getCount() {
            return mNewSongListList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE for every page makes each notifyDataSetChanged rebuild all
            // pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            destroyColumnItem(container, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates a card sized by setPageLayoutParam and fills it with a
            // LatestPlayListAdapter over the page list at this position. That list is the object
            // updatePagerItem edits in place, and the adapter is stored by position so updateData
            // can refresh it.
            Log.info(TAG, "mNewSongAdapter => instantiateItem: " + position);
            View view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_latest_pager_card, container, false);
            CardView cardView = view.findViewById(R.id.layout_latest_pager_card_card);
            setPageLayoutParam(cardView.getLayoutParams(), position, getCount());
            RecyclerView newSongPager = view.findViewById(R.id.layout_latest_pager_card_list);
            LatestPlayListAdapter adapter =
                new LatestPlayListAdapter(mContext, mNewSongListList.get(position), mNewSongContentSimpleInfo);
            mNewSongAdapterList.put(position, adapter);
            if (AarApp.isBigFont()) {
                ViewGroup.LayoutParams layoutParams = newSongPager.getLayoutParams();
                layoutParams.height = Utils.getBigSizeSongItemHeight();
                newSongPager.setLayoutParams(layoutParams);
            }
            // Each page inflates a new RecyclerView, so this divider is added once per list.
            newSongPager.addItemDecoration(new PlayListDivider(mContext, R.id.item_play_list_ll_song_name));
            newSongPager.setAdapter(adapter);
            newSongPager.setLayoutManager(new LinearLayoutManager(mContext));
            container.addView(view);
            return view;
        }
    };

    /**
     * 新专辑页面pageAdapter
     */
    private PagerAdapter mNewAlbumAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Page count equals the number of album page lists, from 0 to 2.
            return mNewAlbumListList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            destroyColumnItem(container, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Builds the page like the song pager, but with an AlbumListAdapter and an
            // AlbumListDivider; the adapter is stored by position for updateData.
            Log.info(TAG, "mNewAlbumAdapter => instantiateItem: " + position);
            View view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_latest_pager_card, container, false);
            CardView cardView = view.findViewById(R.id.layout_latest_pager_card_card);
            setPageLayoutParam(cardView.getLayoutParams(), position, getCount());
            RecyclerView newAlbumPager = view.findViewById(R.id.layout_latest_pager_card_list);
            if (AarApp.isBigFont()) {
                ViewGroup.LayoutParams layoutParams = newAlbumPager.getLayoutParams();
                layoutParams.height = Utils.getBigSizeSongItemHeight();
                newAlbumPager.setLayoutParams(layoutParams);
            }
            AlbumListAdapter adapter =
                new AlbumListAdapter(mContext, mNewAlbumListList.get(position), mNewAlbumContentSimpleInfo);
            mNewAlbumAdapterList.put(position, adapter);
            newAlbumPager.setLayoutManager(new LinearLayoutManager(mContext));
            newAlbumPager.setAdapter(adapter);
            newAlbumPager.addItemDecoration(new AlbumListDivider(mContext));
            container.addView(view);
            return view;
        }
    };

    /**
     * 新歌adapter 埋点数据需要定制
     */
    public static class LatestPlayListAdapter extends PlayListAdapter {
        /**
         * Column info that the base PlayListAdapter reads through getZoneContentInfo.
         */
        private MusicContentSimpleInfo mZoneContentInfo;

        /**
         * Private, so only the enclosing holder creates it; it uses the cover list style and turns
         * off the quality display.
         */
        private LatestPlayListAdapter(Context context, List<ProgramInfo> data,
            MusicContentSimpleInfo simpleInfo) {
            super(context, data, PlayListType.COVER);
            mZoneContentInfo = simpleInfo;
            setShowQuality(false);
        }

        @Override
        public String[] getBiFrom() {
            // Three-part source path for reporting; the last two parts are the section title and
            // the new-song tab title.
            return new String[] {"\u97f3\u4e50",
                ResUtil.getInstance().getString(R.string.latest_song_and_album),
                ResUtil.getInstance().getString(R.string.latest_song_and_album_new_song)};
        }

        @Override
        public String getJoinType() {
            // Fixed join type returned by this adapter.
            return "00";
        }

        @Override
        public MusicContentSimpleInfo getZoneContentInfo() {
            return mZoneContentInfo;
        }
    }
}
