/*
 * Shows a column of programs as a pager of at most two pages with three items each, where each
 * page is its own vertical RecyclerView. updateData reads the zone and its first content entry and
 * fills the header. When the content list has changed, updatePagerItem cuts it into per-page lists
 * that are edited in place, and then the pager adapter and each page adapter are notified. Pages
 * hold the same list objects that ProgramInfoListAdapter received in instantiateItem, so the
 * in-place edits are what let a notify show new items. The header's more button opens a ranking
 * page or a music page depending on the view type given at construction, then reports the click.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.ProgramInfoListAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.common.widget.ScrollViewPager;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.LayoutScrollviewPagerBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 横向广告条，展示内容
 *
 */
public class ScrollViewPagerViewHolder
    extends BaseBindingViewHolder<MusicHomePageInfo, LayoutScrollviewPagerBinding> {
    private static final String TAG = ScrollViewPagerViewHolder.class.getSimpleName();

    /**
     * Items per page. With DEFAULT_ARRAY_SIZE as the page cap, at most six items are shown.
     */
    private static final int PAGE_ITEM_SIZE = 3;
    private static final int DEFAULT_ARRAY_SIZE = 2;
    private static final int DEFAULT_INDEX = 0;
    private PagerAdapter mNewAlbumAdapter;
    /**
     * One inner list per page. Inner lists are reused across updates rather than replaced, because
     * page adapters keep references to them.
     */
    private List<List<ProgramInfo>> mDataListList;
    private ScrollViewPager mNewAlbumPager;
    /**
     * Copy of the last applied content, used only to detect unchanged data in updateData.
     */
    private List<ProgramInfo> mRankingList;
    /**
     * Page adapters keyed by page position. instantiateItem fills it and updateData notifies each
     * entry after a data change.
     */
    private SparseArray<BaseAdapter<ScrollViewListItemViewHolder>> mAdapterList;
    private MusicZoneInfo mZoneInfo;
    private MusicContentSimpleInfo mContentSimpleInfo;
    private String mColumnTitle;
    private String mExampleCorpus;
    /**
     * Cleared at the end of the first updateData that applies changed data, so the right-to-left
     * page jump happens once.
     */
    private boolean mIsFirstUpdate = true;
    private int mViewType;

    public ScrollViewPagerViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView);
        mViewType = viewType;
        mNewAlbumPager = getBinding().layoutScrollviewPager;
        // The lists exist before initAdapter and initView run, because the adapter's getCount
        // reads mDataListList as soon as the pager is given it.
        mDataListList = new ArrayList<>(DEFAULT_ARRAY_SIZE);
        mAdapterList = new SparseArray<>(DEFAULT_ARRAY_SIZE);
        mRankingList = new ArrayList<>();
        getBinding().layoutColumnHeader.setOnMoreClickListener(v -> {
            onMoreClick();
            ViewClickInstrumentation.clickOnView(v);
        });
        // 大字体高度独立设置
        if (AarApp.isBigFont()) {
            // In big-font mode the pager, and each page list in instantiateItem, get a fixed
            // height from Utils.
            ViewGroup.LayoutParams scrollParams = mNewAlbumPager.getLayoutParams();
            scrollParams.height = Utils.getBigSizeScrollViewItemHeight();
            mNewAlbumPager.setLayoutParams(scrollParams);
        }
        initAdapter();
        initView();
    }

    private void biReport(MusicZoneInfo musicZoneInfo) {
        JSONObject biData = new JSONObject();
        try {
            biData.put("key_content_column_id", musicZoneInfo.getZone());
            biData.put("key_content_column_type", musicZoneInfo.getZoneName());
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Only builds the adapter. initView attaches it only if it was built, so a null context leaves
     * the pager without an adapter.
     */
    private void initAdapter() {
        if (mContext == null) {
            Log.warn(TAG, "initAdapter mContext is null");
            return;
        }
        mNewAlbumAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mDataListList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                // instantiateItem returns the page view itself as its key object, so identity
                // comparison is enough.
                return arg0 == arg1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Log.info(TAG, "mNewAlbumAdapter => instantiateItem: " + (position));
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View view = inflater.inflate(R.layout.layout_scrollview_pager_item, container, false);
                RecyclerView recyclerView = view.findViewById(R.id.layout_pager_item_list);
                if (AarApp.isBigFont()) {
                    ViewGroup.LayoutParams recycleViewParams = recyclerView.getLayoutParams();
                    recycleViewParams.height = Utils.getBigSizeScrollViewItemHeight();
                    recyclerView.setLayoutParams(recycleViewParams);
                }
                // The ranking flag, the column info and the title are read when a page is created.
                // Later changes to mContentSimpleInfo or mColumnTitle reach only pages created
                // afterwards.
                boolean isRankingTab = mViewType == ViewType.HUAWEI_RANKING.getValue() ? true : false;
                ProgramInfoListAdapter adapter = new ProgramInfoListAdapter(mContext, mDataListList.get(position),
                    mContentSimpleInfo, mColumnTitle, isRankingTab);
                // Replaces any earlier adapter stored for this position. destroyItem does not
                // remove the entry.
                mAdapterList.put(position, adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (container == null) {
                    return;
                }
                if (object instanceof View) {
                    container.removeView((View) object);
                }
            }

        };
    }

    private void initView() {
        // Example: pageCount 2 with page width W gives oneScreenWidth W, and flipWidth =
        // layoutMargin + pageMargin + W. The negative page margin then draws the next page that
        // much closer, so both pages show at once. With pageCount 1, oneScreenWidth is 0 and only
        // the margins are subtracted.
        int pageCount = AutoScreenColumn.getInstance().getPageCount();
        int halfPageMargin = (int) AutoScreenColumn.getInstance().getPageMargin();
        int oneScreenWidth = (int) ((pageCount - 1) * AutoScreenColumn.getInstance().getPageWidth());
        int flipWidth = (int) (AutoScreenColumn.getInstance().getLayoutMargin()
            + halfPageMargin + oneScreenWidth);
        // When several pages sit side by side, swiping is turned off. A one-page layout keeps
        // scrolling.
        if (pageCount > 1) {
            mNewAlbumPager.setCanScroll(false);
        } else {
            mNewAlbumPager.setCanScroll(true);
        }
        if (mNewAlbumAdapter != null) {
            mNewAlbumPager.setAdapter(mNewAlbumAdapter);
            mNewAlbumPager.setPageMargin(-flipWidth);
            // Keeps one neighbour page alive on each side, which covers both pages allowed by the
            // two-page cap.
            mNewAlbumPager.setOffscreenPageLimit(1);
        }
    }

    private void onMoreClick() {
        if (FastClick.isFastClick()) {
            return;
        }
        // Needs a real zone stored by updateData. The click is ignored before that and for
        // placeholder zones.
        if (getBinding() == null || mZoneInfo == null || mZoneInfo.isPlaceholderData()) {
            Log.warn("onMoreClick getBinding or simpleInfo is null");
            return;
        }
        if (mViewType == ViewType.HUAWEI_RANKING.getValue()) {
            String[] joinFrom = {"\u97f3\u4e50",
                mZoneInfo.getZoneName(), ResUtil.getInstance().getString(R.string.widget_column_header_more)};

            // The ranking page gets the whole zone as JSON text, with its zone name as the entry
            // source and join type "1".
            String modelInfo = JSON.toJSONString(mZoneInfo);
            String entryFrom = mZoneInfo.getZoneName();

            ReactNativePageJumpUtil.jumpHuaWeiRank(modelInfo, entryFrom,
                "1", joinFrom);
        } else {
            String[] moreJoinFrom = {"\u97f3\u4e50",
                mColumnTitle, ResUtil.getInstance().getString(R.string.widget_column_header_more)};
            // Non-ranking types pass the first content entry stored by the latest updateData that
            // reached that step.
            ReactNativePageJumpUtil.jumpKuGouMusicPage(mContentSimpleInfo, moreJoinFrom);
        }
        biReport(mZoneInfo);
    }

    /**
     * Page count is ceil(n / 3), capped at 2. Seven items give ceil(2.33) = 3, capped to 2, so
     * pages [0,3) and [3,6) and the seventh item unshown. Four items give [0,3) and [3,4). Missing
     * pages are appended as new lists, matching pages are left alone, and other pages are cleared
     * and refilled in place. Pages past the new count are not touched here.
     */
    private void updatePagerItem(List<List<ProgramInfo>> oldPagerList, List<ProgramInfo> newPageList) {
        int newPagerSize = (int) Math.ceil((newPageList.size() * 1.0f) / PAGE_ITEM_SIZE);
        newPagerSize = Math.min(newPagerSize, DEFAULT_ARRAY_SIZE);
        for (int index = 0; index < newPagerSize; index++) {
            List<ProgramInfo> newInfoList = newPageList.subList(index * PAGE_ITEM_SIZE,
                Math.min((index + 1) * PAGE_ITEM_SIZE, newPageList.size()));
            if (oldPagerList.isEmpty() || index >= oldPagerList.size()) {
                List<ProgramInfo> pagerInfoList = new ArrayList<>(PAGE_ITEM_SIZE);
                pagerInfoList.addAll(newInfoList);
                oldPagerList.add(pagerInfoList);
                Log.info(TAG, "add new pager: ", index);
                continue;
            }
            List<ProgramInfo> oldInfoList = oldPagerList.get(index);
            // Comparing size plus containsAll ignores order, so a page whose items were only
            // reordered is kept as is.
            if (oldInfoList.size() == newInfoList.size() && oldInfoList.containsAll(newInfoList)) {
                Log.info(TAG, "pager is same: ", index);
                continue;
            }
            Log.info(TAG, "update pager: ", index);
            oldInfoList.clear();
            oldInfoList.addAll(newInfoList);
        }
    }

    @Override
    public void updateData(MusicHomePageInfo musicHomePageInfo, int position) {
        Log.info(TAG, "updateData");
        if (musicHomePageInfo == null || musicHomePageInfo.getZoneInfo() == null || getBinding() == null) {
            Log.warn(TAG, "zone content info is null");
            return;
        }
        mZoneInfo = musicHomePageInfo.getZoneInfo();
        // The ranking type uses the zone's own name as its title. Other types use a fixed string
        // resource.
        mColumnTitle = mViewType == ViewType.HUAWEI_RANKING.getValue() ? mZoneInfo.getZoneName() :
            ResUtil.getInstance().getString(R.string.kugou_column_title);
        mExampleCorpus = mZoneInfo.getExampleCorpus();
        // A real ranking zone with no example text gets the default corpus formatted with the
        // awaken tip. Placeholders and other types keep whatever the zone holds.
        if (mViewType == ViewType.HUAWEI_RANKING.getValue() && !mZoneInfo.isPlaceholderData()
            && ObjectUtils.isEmpty(mZoneInfo.getExampleCorpus())) {
            mExampleCorpus = String.format(Locale.ENGLISH,
                ResUtil.getInstance().getString(R.string.kugou_default_example_corpus),
                ResUtil.getInstance().getAwakenTip());
        }
        // The header is bound before the content checks, so the title and example show even when
        // the content below is missing.
        getBinding().setExampleCorpus(mExampleCorpus);
        getBinding().setTitle(mColumnTitle);
        getBinding().executePendingBindings();
        List<MusicContentSimpleInfo> contentInfoList = musicHomePageInfo.getContentSimpleInfos();
        if (contentInfoList == null || contentInfoList.size() == 0 || contentInfoList.get(0) == null) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }
        mContentSimpleInfo = contentInfoList.get(0);
        List<ProgramInfo> zoneContentList = mContentSimpleInfo.getColumnContent();
        if (zoneContentList == null) {
            Log.warn(TAG, "zone content list is null");
            return;
        }
        // Comparing by size and containsAll means a list whose order alone changed counts as
        // unchanged, and nothing is redrawn.
        if (zoneContentList.size() == mRankingList.size() && mRankingList.containsAll(zoneContentList)) {
            Log.info(TAG, "data has not changed");
            return;
        }
        // Copied rather than kept by reference, so the next comparison sees the previous content.
        mRankingList.clear();
        mRankingList.addAll(zoneContentList);
        updatePagerItem(mDataListList, mRankingList);
        // The pager is notified first, so a grown page count creates new pages before existing
        // page adapters refresh.
        mNewAlbumAdapter.notifyDataSetChanged();
        // In right-to-left layouts the first applied update moves to page 1, once.
        if (mIsFirstUpdate && DensityUtils.isRtl()) {
            mNewAlbumPager.setCurrentItem(1);
        }
        // Refreshes each stored page adapter so pages already built show their lists as edited in
        // place.
        for (int index = 0; index < mAdapterList.size(); index++) {
            mAdapterList.get(index).notifyDataSetChanged();
            Log.info(TAG, "update new album adapter: " + (index));
        }
        mIsFirstUpdate = false;
    }
}
