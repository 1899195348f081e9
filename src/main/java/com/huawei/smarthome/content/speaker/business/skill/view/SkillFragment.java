/*
 * Builds the skill home screen: a banner list, a horizontal category list, a recent/hottest
 * ranking section hosted in a child fragment, and a vertical recommend list. initView wires up the
 * views and then asks the presenter for placeholder data and then remote data. The presenter
 * answers through the update* callbacks, which copy each result into a field list and refresh the
 * matching adapter or child fragment. mFragmentTag records which ranking tab is selected; onClick
 * switches it, and the recent and hot callbacks read it. Clicks on categories, recommendations and
 * the rank "more" entry open React Native scenes and send BI events built by pageItemBiReport.
 */
package com.huawei.smarthome.content.speaker.business.skill.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.adapter.HorizontalRecyclerViewAdapter;
import com.huawei.smarthome.content.speaker.business.skill.adapter.SkillBannerRecyclerAdapter;
import com.huawei.smarthome.content.speaker.business.skill.adapter.SkillRecyclerViewAdapter;
import com.huawei.smarthome.content.speaker.business.skill.bean.AllHotData;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.TabDetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.SkillContract;
import com.huawei.smarthome.content.speaker.business.skill.manager.SkillDataManger;
import com.huawei.smarthome.content.speaker.business.skill.model.SkillModelImpl;
import com.huawei.smarthome.content.speaker.business.skill.presenter.SkillPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.widget.divider.RecyclerViewDecoration;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * main ui
 *
 */
public class SkillFragment extends BaseAsyncLayoutFragment<SkillContract.AbsSkillPresenter,
    SkillModelImpl> implements View.OnClickListener, OnItemClickListener, SkillContract.SkillView {
    private static final String TAG = "SkillFragment";

    /**
     * Values sent as key_content_skill_item when a category is clicked; categoryBiReport picks one
     * by the clicked position, and BI_ENTRANCE_UNKNOWN covers any position outside 0 to 4.
     */
    private static final String BI_CHILD = "child";
    private static final String BI_TOOLS = "tools";
    private static final String BI_LIFE = "life";
    private static final String BI_ENTERTAINMENT = "entertainment";
    private static final String BI_KNOWLEDGE = "knowledge";
    private static final String BI_ENTRANCE_UNKNOWN = "skill_unknown";
    private static final String BI_MORE_SKILL = "moreSkill";

    /**
     * Fixed category positions used by categoryBiReport. The mapping depends only on the index,
     * not on the category data at that index.
     */
    private static final int CHILD_ITEM = 0;
    private static final int TOOLS_ITEM = 1;
    private static final int LIFE_ITEM = 2;
    private static final int ENTERTAINMENT_ITEM = 3;
    private static final int KNOWLEDGE_ITEM = 4;

    /**
     * Initial capacity for the banner and recommend lists; it does not limit their size.
     */
    private static final int LIST_CAPACITY = 16;
    /**
     * Number passed to Utils.extractLengthForList for the recent and hot lists, and the initial
     * capacity of the category list.
     */
    private static final int RECENT_HOT_LIST_SIZE = 5;
    /**
     * Number passed to Utils.extractLengthForList when preparing the recommend list.
     */
    private static final int SKILL_RECOMMEND_COUNT = 30;
    /**
     * Adjusts the divider height relative to the measured header. The big-font header subtracts it
     * and the normal header adds it.
     */
    private static final int MARGIN_TOP_TO_BOTTOM = 6;

    /**
     * Font scale at or above which the big-font ranking header is used on non-pad devices.
     */
    private static final double FONT_SCALE = 1.74;

    /**
     * JSON keys of the event_content_page_item BI payload built in pageItemBiReport.
     */
    private static final String KEY_CONTENT_HEAD_ITEM = "key_content_head_item";
    private static final String KEY_CONTENT_SKILL_ITEM = "key_content_skill_item";

    /**
     * Lowest valid adapter position accepted in onItemClick.
     */
    private static final int MINI_SIZE = 0;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * fragment to other threads.
     */
    private static volatile SkillFragment sInstance;
    private static final Object LOCK = new Object();

    /**
     * Set in onAttach and cleared in onDetach. initView builds no views and onClick does nothing
     * while it is null.
     */
    private Context mContext;

    private LinearLayout mRecommendMoreLayout;
    private LinearLayout mRankMoreLayout;
    private TextView mRecentTextView;
    private TextView mHottestTextView;
    // banner list
    private RecyclerView mBannerRecyclerView;
    // category list
    private RecyclerView mHorizontalRecyclerView;
    // skill recommend list
    private RecyclerView mRecyclerView;
    // hottest and latest list
    private SkillChildFragment mChildFragment;
    /**
     * View id of the selected ranking tab, either R.id.tv_recent or R.id.tv_hottest.
     * updateRecentView and updateHotView push data to the child fragment only when their own tab
     * matches.
     */
    private int mFragmentTag;

    private SkillBannerRecyclerAdapter mSkillBannerRecyclerAdapter;
    private SkillRecyclerViewAdapter mSkillRecyclerViewAdapter;
    private HorizontalRecyclerViewAdapter mHorizontalRecyclerViewAdapter;

    /**
     * Backing lists are kept across view recreation because the fragment is a singleton. Each
     * update callback clears and refills them in place.
     */
    private List<IDataBean> mSkillsDataList;
    private List<DetailsEntity> mCategoryList;
    private List<IDataBean> mRecommendDataList;
    private List<IDataBean> mRecentDataList;
    private List<IDataBean> mHotDataList;
    /**
     * Full filtered recent and hot results before truncation. isEnabled checks them to decide
     * whether the rank "more" entry may open.
     */
    private List<DetailsEntity> mRecentMoreList;
    private List<DetailsEntity> mHotMoreList;

    /**
     * single instance
     *
     * @return SkillFragment
     */
    public static SkillFragment getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SkillFragment();
                }
            }
        }
        return sInstance;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_skill_main;
    }

    /**
     * Adapters are created in initView and refreshed by the update* callbacks, so this hook has no
     * work.
     */
    @Override
    public void setAdapter() {
    }

    @Override
    public void adapterNotifyDataSetChanged() {
    }

    @Override
    public void initView(@NonNull View view) {
        // Views are built only while a context is attached. The presenter requests run either way,
        // and placeholder data is requested before the real skill data.
        if (mContext != null) {
            initBannerView(view);
            initRecentHotView(view);
            initRecommendView(view);
        }
        if (mPresenter != null) {
            mPresenter.getPlaceholderData();
            mPresenter.requestSkillData();
        }

    }

    private void initBannerView(View view) {
        // 类目列表
        mHorizontalRecyclerView = view.findViewById(R.id.layout_Horizontal_list);
        // 卡片拥塞滑动拉动列表
        mBannerRecyclerView = view.findViewById(R.id.fragment_banner_recycler_view);
        // The banner layout manager refuses vertical scrolling, so the banner list does not
        // consume vertical drags itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBannerRecyclerView.setLayoutManager(manager);
        // Reuses an existing list so that banner data delivered before this view was created is
        // shown immediately.
        if (mSkillsDataList == null) {
            mSkillsDataList = new ArrayList<>(LIST_CAPACITY);
        }
        mSkillBannerRecyclerAdapter = new SkillBannerRecyclerAdapter(mContext);
        mSkillBannerRecyclerAdapter.updateData(mSkillsDataList);
        mBannerRecyclerView.setAdapter(mSkillBannerRecyclerAdapter);
        // category list
        mHorizontalRecyclerViewAdapter = new HorizontalRecyclerViewAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false);
        mHorizontalRecyclerView.setLayoutManager(linearLayoutManager);
        // The fragment receives category taps through onItemClick with the view id
        // R.id.ll_tab_item.
        mHorizontalRecyclerViewAdapter.setItemOnClickListener(this);
        mHorizontalRecyclerView.setAdapter(mHorizontalRecyclerViewAdapter);
    }

    private void initRecentHotView(View view) {
        LinearLayout headerLayout = view.findViewById(R.id.recent_hot_header_layout);
        try {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_recent_hot_header,
                null);
            View headerBigFontView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_recent_hot_header_big_font, null);
            // Picks the header variant. For example, scale 2.0 on a phone uses the big-font
            // header, while scale 1.74 on a pad or 1.3 on a phone uses the normal one.
            if (AarApp.getFontScale() >= FONT_SCALE && !AutoScreenColumn.getInstance().isPad()) {
                headerLayout.removeViewInLayout(headerView);
                headerLayout.addView(headerBigFontView);
                mRecentTextView = headerBigFontView.findViewById(R.id.tv_recent);
                mHottestTextView = headerBigFontView.findViewById(R.id.tv_hottest);
                mRankMoreLayout = headerBigFontView.findViewById(R.id.ll_rank_more);
                // The big-font divider is sized from rl_recent_hot after layout, as its height
                // minus MARGIN_TOP_TO_BOTTOM.
                handleFontScaleLayout(headerBigFontView.findViewById(
                    R.id.rl_recent_hot), headerBigFontView.findViewById(R.id.divider_view));
            } else {
                Log.info(TAG, "initRecentHotView normal font");
                headerLayout.removeViewInLayout(headerBigFontView);
                headerLayout.addView(headerView);
                mRecentTextView = headerView.findViewById(R.id.tv_recent);
                mHottestTextView = headerView.findViewById(R.id.tv_hottest);
                mRankMoreLayout = headerView.findViewById(R.id.ll_rank_more);
                // The divider is looked up in the normal header, which is attached in this
                // branch, so this listener resizes the visible header's own divider.
                View dividerView = headerView.findViewById(R.id.divider_view);
                headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.
                    OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = headerView.getHeight();
                        ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                        // Derives the divider height from the measured header. For example, a
                        // header 100 high gives a divider of 106.
                        layoutParams.height = height + MARGIN_TOP_TO_BOTTOM;
                        dividerView.setLayoutParams(layoutParams);
                        // Removes the listener after its first run, so the divider is sized once
                        // rather than on every layout pass.
                        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // Forces a layout pass so the listener fires even if no other change triggers one.
                headerView.requestLayout();
            }
            // The three header views are wired to onClick, which tells them apart by view id.
            mRankMoreLayout.setOnClickListener(this);
            mRecentTextView.setOnClickListener(this);
            mHottestTextView.setOnClickListener(this);
        } catch (AssertionError assertionError) {
            Log.error(TAG, "initRecentHotView occur err");
        }
        // hottest、latest list
        mFragmentTag = R.id.tv_hottest;
        mChildFragment = SkillChildFragment.getInstance();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the transaction commit even after the fragment's state has
        // been saved, instead of throwing.
        fragmentTransaction.replace(R.id.fl_layout_ranking, mChildFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initRecommendView(View view) {
        // skill recommend list
        mRecyclerView = view.findViewById(R.id.layout_item_list);
        mRecommendMoreLayout = view.findViewById(R.id.ll_recommend_more);
        mRecommendMoreLayout.setOnClickListener(this);
        if (mRecommendDataList == null) {
            mRecommendDataList = new ArrayList<>(LIST_CAPACITY);
        }
        mSkillRecyclerViewAdapter = new SkillRecyclerViewAdapter(mContext);
        // No notify is needed here because the adapter is not attached to the RecyclerView yet.
        updateRecommendData(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mSkillRecyclerViewAdapter.setItemOnClickListener(this);
        try {
            // A failure to build the divider decoration is logged, and the list is still shown
            // without it.
            mRecyclerView.addItemDecoration(
                new RecyclerViewDecoration(mContext, RecyclerView.VERTICAL, true));
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "initRecommendView param err");
        }
        mRecyclerView.setAdapter(mSkillRecyclerViewAdapter);
    }

    /**
     * Hands the current recommend list to the adapter, and calls notifyDataSetChanged only when
     * asked. Does nothing before initRecommendView has created the adapter.
     */
    private void updateRecommendData(boolean notifyDataChanged) {
        if (mSkillRecyclerViewAdapter == null) {
            return;
        }
        mSkillRecyclerViewAdapter.updateData(mRecommendDataList);
        if (notifyDataChanged) {
            mSkillRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same one-shot sizing as the normal header, but the divider is made MARGIN_TOP_TO_BOTTOM
     * shorter than the measured layout. For example, 100 gives 94.
     */
    private void handleFontScaleLayout(RelativeLayout relativeLayout, View dividerView) {
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.
            OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = relativeLayout.getHeight();
                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                layoutParams.height = height - MARGIN_TOP_TO_BOTTOM;
                dividerView.setLayoutParams(layoutParams);
                relativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        relativeLayout.requestLayout();
    }

    /**
     * fragment attach
     *
     * @param context context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void updateBannerView(List<IDataBean> dataBeanList) {
        // A null list keeps the current banners, while an empty list clears them.
        if (dataBeanList == null) {
            Log.warn(TAG, "updateBannerView dataBeanList null");
            return;
        }
        Log.info(TAG, "updateView=", dataBeanList.size());
        if (mSkillsDataList == null) {
            mSkillsDataList = new ArrayList<>(LIST_CAPACITY);
        }
        mSkillsDataList.clear();
        mSkillsDataList.addAll(dataBeanList);
        if (mSkillBannerRecyclerAdapter != null) {
            mSkillBannerRecyclerAdapter.updateData(mSkillsDataList);
            mSkillBannerRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCategoryView(List<DetailsEntity> dataBeanList) {
        // Null or empty input is ignored, so previously shown categories stay visible.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            Log.warn(TAG, "updateCategoryView null");
            return;
        }
        Log.info(TAG, "updateCategoryView=", dataBeanList.size());
        if (mCategoryList == null) {
            mCategoryList = new ArrayList<>(RECENT_HOT_LIST_SIZE);
        }
        mCategoryList.clear();
        mCategoryList.addAll(dataBeanList);
        if (mHorizontalRecyclerViewAdapter != null) {
            Log.info(TAG, "updateCategoryView update data");
            mHorizontalRecyclerViewAdapter.updateCategoryData(mCategoryList);
            mHorizontalRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateRecentView(List<DetailsEntity> dataBeanList) {
        if (dataBeanList == null) {
            Log.warn(TAG, "updateRecentView null");
            return;
        }
        Log.info(TAG, "updateRecentView=", dataBeanList.size());
        // Filters the results through SkillDataManger.skillsFilter and shares the full filtered
        // list through AllHotData. Only the list cut down with RECENT_HOT_LIST_SIZE is kept for
        // display.
        List<DetailsEntity> resultList = SkillDataManger.skillsFilter(dataBeanList, mContext);
        mRecentMoreList = resultList;
        AllHotData.getInstance().setRecentSkillList(mRecentMoreList);
        List<DetailsEntity> tempList = Utils.extractLengthForList(resultList, RECENT_HOT_LIST_SIZE);
        if (mRecentDataList == null) {
            mRecentDataList = new ArrayList<>(RECENT_HOT_LIST_SIZE);
        }
        mRecentDataList.clear();
        mRecentDataList.addAll(tempList);
        // When the hottest tab is selected the data is only stored, and onClick shows it when the
        // user switches to the recent tab.
        if (mChildFragment != null && mFragmentTag == R.id.tv_recent) {
            Log.info(TAG, "updateRecentView update data");
            mChildFragment.updateFragmentData(mRecentDataList);
        }
    }

    @Override
    public void updateHotView(List<DetailsEntity> dataBeanList) {
        if (dataBeanList == null) {
            Log.warn(TAG, "updateHotView null");
            return;
        }
        Log.info(TAG, "updateHotView=", dataBeanList.size());
        // Mirrors updateRecentView for the hottest ranking. The full filtered list goes to
        // AllHotData through setHotMoreList.
        List<DetailsEntity> resultList = SkillDataManger.skillsFilter(dataBeanList, mContext);
        mHotMoreList = resultList;
        AllHotData.getInstance().setHotMoreList(mHotMoreList);
        List<DetailsEntity> tempList = Utils.extractLengthForList(resultList, RECENT_HOT_LIST_SIZE);
        if (mHotDataList == null) {
            mHotDataList = new ArrayList<>(RECENT_HOT_LIST_SIZE);
        }
        mHotDataList.clear();
        mHotDataList.addAll(tempList);
        if (mChildFragment != null && mFragmentTag == R.id.tv_hottest) {
            Log.info(TAG, "updateHotView update data");
            mChildFragment.updateFragmentData(mHotDataList);
        }
    }

    @Override
    public void updateRecommendView(List<DetailsEntity> dataBeanList) {
        // Null or empty input leaves the current recommendations unchanged.
        if (dataBeanList == null || (dataBeanList.size() <= 0)) {
            Log.warn(TAG, "updateRecommendView dataBeanList null");
            return;
        }

        Log.info(TAG, "updateRecommendView=", dataBeanList.size());
        List<DetailsEntity> resultList = SkillDataManger.skillsFilter(dataBeanList, mContext);
        // 首页推荐卡片展示30个
        List<DetailsEntity> tempList = Utils.extractLengthForList(resultList,
            SKILL_RECOMMEND_COUNT);
        if (mRecommendDataList == null) {
            mRecommendDataList = new ArrayList<>(LIST_CAPACITY);
        }
        mRecommendDataList.clear();
        mRecommendDataList.addAll(tempList);
        // Passes true because the adapter is already attached and must redraw.
        updateRecommendData(true);
    }

    @Override
    public void onClick(View view) {
        if (view == null || mContext == null) {
            return;
        }
        Log.info(TAG, "onClick start");
        int id = view.getId();

        // A transaction is opened for every click, but only the two tab branches commit it.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The recent tab is highlighted and the hottest tab is dimmed. The stored recent list is
        // then pushed to the child fragment, the tag is updated, the child is re-placed in
        // fl_layout_ranking, and latestSkill is reported.
        if (id == R.id.tv_recent) {
            mRecentTextView.setTextColor(ContextCompat.getColor(mContext,
                R.color.widget_column_header_title));
            mHottestTextView.setTextColor(ContextCompat.getColor(mContext,
                R.color.black_40_alpha));
            mChildFragment.updateFragmentData(mRecentDataList);
            mFragmentTag = R.id.tv_recent;
            fragmentTransaction.replace(R.id.fl_layout_ranking, mChildFragment);
            fragmentTransaction.commitAllowingStateLoss();
            pageItemBiReport("latestSkill");
        } else if (id == R.id.tv_hottest) {
            mRecentTextView.setTextColor(ContextCompat.getColor(mContext,
                R.color.black_40_alpha));
            mHottestTextView.setTextColor(ContextCompat.getColor(mContext,
                R.color.widget_column_header_title));
            mChildFragment.updateFragmentData(mHotDataList);
            mFragmentTag = R.id.tv_hottest;
            fragmentTransaction.replace(R.id.fl_layout_ranking, mChildFragment);
            fragmentTransaction.commitAllowingStateLoss();
            pageItemBiReport("hotSkill");
        } else if (id == R.id.ll_rank_more) {
            Log.info(TAG, "onClick ll_rank_more");
            // The rank "more" entry opens only after both rankings have usable data, as decided by
            // isEnabled.
            if (isEnabled()) {
                handleRankMoreEvent();
            } else {
                Log.warn(TAG, "onClick is not click");
            }
        } else {
            Log.warn(TAG, "onClick other");
        }

    }

    /**
     * Returns true only when both full lists are non-empty and the first entry of each has details
     * with a non-empty ability id or name. For example, a recent first entry with an empty id and
     * an empty name gives false, even if the hot list is valid.
     */
    private boolean isEnabled() {
        if (mRecentMoreList == null || mRecentMoreList.isEmpty() || mHotMoreList == null
            || mHotMoreList.isEmpty()) {
            return false;
        }
        DetailsEntity recentData = mRecentMoreList.get(0);
        DetailsEntity hotData = mHotMoreList.get(0);
        if (recentData == null || hotData == null) {
            return false;
        }
        TabDetailsEntity recentDetails = recentData.getDetails();
        TabDetailsEntity hotDetails = hotData.getDetails();
        if (recentDetails == null || hotDetails == null) {
            return false;
        }
        String recentAbilityId = recentDetails.getAbilityId();
        String recentAbilityName = recentDetails.getAbilityName();
        String hotAbilityId = hotDetails.getAbilityId();
        String hotAbilityName = hotDetails.getAbilityName();

        return !(TextUtils.isEmpty(recentAbilityId) && TextUtils.isEmpty(recentAbilityName))
            && !(TextUtils.isEmpty(hotAbilityId) && TextUtils.isEmpty(hotAbilityName));
    }

    /**
     * Opens the SkillRankList React Native scene with no bundle and reports moreSkill.
     */
    private void handleRankMoreEvent() {
        Log.info(TAG, "handleRankMoreEvent data start");
        ReactNativeActivityUtil.startReactScene(mContext, "SkillRankList",
            null);
        pageItemBiReport(BI_MORE_SKILL);
    }

    /**
     * Reports {key_content_head_item: "skill", key_content_skill_item: type} as
     * event_content_page_item. If put fails, the object built so far is still reported.
     */
    private void pageItemBiReport(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_CONTENT_HEAD_ITEM, "skill");
            jsonObject.put(KEY_CONTENT_SKILL_ITEM, type);
        } catch (JSONException jsonException) {
            Log.error(TAG, "pageItemBiReport occur err");
        }
        Log.info(TAG, "pageItemBiReport start report");
        BiReportUtil.baseReportEvent(jsonObject,
            "event_content_page_item");
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        Bundle bundle = new Bundle();
        // Category tab tap: an out-of-range position or a missing list is ignored. The category id
        // is logged through CommonLibUtil.fuzzyData, then the AllSkills scene is opened and the
        // category BI event is sent.
        if (id == R.id.ll_tab_item) {
            if (mCategoryList == null || position < MINI_SIZE || position >= mCategoryList.size()) {
                return;
            }
            DetailsEntity categoryData = mCategoryList.get(position);
            String categoryId = "";
            if (categoryData != null) {
                categoryId = categoryData.getCategoryId();
            }
            Log.info(TAG, "onItemClick categoryId=", CommonLibUtil.fuzzyData(categoryId));
            handleCategoryClickEvent(position, bundle);
            categoryBiReport(position);
        } else if (id == R.id.ll_item_skill) {
            if (mRecommendDataList == null || position < MINI_SIZE || position >= mRecommendDataList.
                size()) {
                return;
            }
            IDataBean iDataBean = mRecommendDataList.get(position);
            if (!(iDataBean instanceof DetailsEntity)) {
                return;
            }
            DetailsEntity detailsEntity = (DetailsEntity) iDataBean;
            TabDetailsEntity tabDetailsEntity = detailsEntity.getDetails();
            String abilityId = "";
            String abilityName = "";
            if (tabDetailsEntity != null) {
                abilityId = tabDetailsEntity.getAbilityId();
                abilityName = tabDetailsEntity.getAbilityName();
            }
            bundle.putString("title", abilityName);
            bundle.putString("id", abilityId);
            bundle.putString("skillStatus", "");
            Utils.jumpToRnPage(mContext, bundle, abilityId, "", abilityName);
            Utils.skillEntranceBiReport(abilityId, abilityName, "recommendSkill");
        } else {
            Log.warn(TAG, "onItemClick other", position);
        }
    }

    /**
     * Serializes the whole category list to JSON under categoryData and names that key in
     * JsonTransform. The clicked position is passed as initialPage to the AllSkills scene. If the
     * list is null, only initialPage and the push flag are sent.
     */
    private void handleCategoryClickEvent(int position, Bundle bundle) {
        if (mCategoryList != null) {
            bundle.putString("categoryData", FastJsonUtils.toJSONString(mCategoryList));
            String[] str = {"categoryData"};
            bundle.putStringArray("JsonTransform", str);
        }
        bundle.putInt("initialPage", position);
        bundle.putBoolean("isSkillCategoryPush", true);
        ReactNativeActivityUtil.startReactScene(mContext, "AllSkills",
            bundle);
    }

    /**
     * Maps the clicked index to a BI value. For example, position 2 reports life and position 7
     * reports skill_unknown.
     */
    private void categoryBiReport(int position) {
        switch (position) {
            case CHILD_ITEM:
                pageItemBiReport(BI_CHILD);
                break;
            case TOOLS_ITEM:
                pageItemBiReport(BI_TOOLS);
                break;
            case LIFE_ITEM:
                pageItemBiReport(BI_LIFE);
                break;
            case ENTERTAINMENT_ITEM:
                pageItemBiReport(BI_ENTERTAINMENT);
                break;
            case KNOWLEDGE_ITEM:
                pageItemBiReport(BI_KNOWLEDGE);
                break;
            default:
                pageItemBiReport(BI_ENTRANCE_UNKNOWN);
                break;
        }
    }

    /**
     * Monitor the fragment lifecycle.
     *
     * @param hidden status change.
     */
    @Override
    public void updateFragmentStatus(boolean hidden) {
        // When hidden is true and the presenter reports that a reload is needed, the skill data is
        // requested again.
        if (hidden) {
            if (mPresenter != null && mPresenter.isNeedReloadData()) {
                Log.info(TAG, "onResume requestSkillData");
                mPresenter.requestSkillData();
            }
        }
        if (mSkillBannerRecyclerAdapter != null) {
            // The banner adapter is told the isCurrentFragment result for this hidden state on
            // every call, whether or not data was reloaded.
            mSkillBannerRecyclerAdapter.setOnResume(isCurrentFragment(hidden, 4));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed, the presenter is told to cancel its subscriptions.
        if (mPresenter != null) {
            mPresenter.cancelSubscribe();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the context makes onClick return early and stops initView from building views
        // until the next attach.
        mContext = null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Banners are rebound so they lay out for the new configuration.
        if (mSkillBannerRecyclerAdapter != null) {
            mSkillBannerRecyclerAdapter.notifyDataSetChanged();
        }
        // The category adapter is recreated if missing, told the view size changed, given the
        // listener and the current categories (null if none has arrived), and reattached so the
        // RecyclerView rebinds every item.
        if (mContext != null && mHorizontalRecyclerView != null) {
            if (mHorizontalRecyclerViewAdapter == null) {
                mHorizontalRecyclerViewAdapter = new HorizontalRecyclerViewAdapter(mContext);
            }
            mHorizontalRecyclerViewAdapter.updateViewSizeChanged();
            mHorizontalRecyclerViewAdapter.setItemOnClickListener(this);
            mHorizontalRecyclerViewAdapter.updateCategoryData(mCategoryList);

            mHorizontalRecyclerView.setAdapter(mHorizontalRecyclerViewAdapter);
        }
    }

    /**
     * Fragment callback interface
     *
     * @return AbsSkillPresenter
     */
    @Override
    public SkillContract.AbsSkillPresenter createPresenter() {
        return new SkillPresenterImpl();
    }

    /**
     * Fragment callback interface
     *
     * @return SkillModelImpl
     */
    @Override
    public SkillModelImpl createModel() {
        return new SkillModelImpl();
    }
}
