/*
 * Drives the home-skill index screen: it builds the views, asks SkillUsageRepository for the
 * user's total and detailed usage, and turns the replies into a header summary, a top-three device
 * ranking and a list of report rows. Repository callbacks wrap their parsed results in Messages
 * for mHandler, whose handleMessage fills the header or rebuilds mIndexReportList and moves the
 * screen between its loading, content and network-error states. The layout follows the grid mode
 * reported by DensityUtils, which picks a ranking layout strategy and sizes the content area,
 * ranking margins and popup widths. Two PopupWindows, a drop-down menu under the app bar and a
 * bubble explaining the living-days count, are rebuilt on each init and reshown on demand.
 */
package com.huawei.smarthome.homeskill.index.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.DeviceConstantsSpec;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceTypeUtil;
import cafebabe.DeviceUri;
import cafebabe.HomeIndexUtils;
import cafebabe.InternalStorageUtil;
import cafebabe.RtlLayoutUtil;
import cafebabe.CalendarDate;
import cafebabe.Logger3;
import cafebabe.PicassoImageLoader;
import cafebabe.RankingLayoutProvider;
import cafebabe.RankingLayoutProvider2;
import cafebabe.RankingLayoutProvider3;
import cafebabe.DeviceManager2;
import cafebabe.SkillUsageRepository;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;
import cafebabe.UserInfoHolder;
import cafebabe.WeakHandler2;
import cafebabe.ActivityStackManager;
import cafebabe.IRankingLayoutStrategy;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.SkillRuleActivity;
import com.huawei.smarthome.homeskill.index.adapter.IndexMainActivityAdapter;
import com.huawei.smarthome.homeskill.index.adapter.IndexMainDropDownListAdapter;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexDevCtrlDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexDevOnlineDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexRankViewEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexRuleTriggerDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexTotalUserUsageInfoEntity;
import com.huawei.smarthome.homeskill.index.view.RankDescriptionView;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页主界面
 */
public class IndexMainActivity extends IndexBaseActivity {
    /**
     * 日志标签
     */
    public static final String TAG = "IndexMainActivity";

    /**
     * Rank labels in display order; index i labels the i-th entry of mRankViewList and the i-th
     * device of the detail reply, and setRankView switches on these exact strings.
     */
    public static final String[] RANK_KEYS = {"1", "2", "3"};

    /**
     * 标题栏
     */
    public HwAppBar mHwAppBar;

    /**
     * Set to this in onCreate before init runs, so every helper that reads resources or inflates
     * layouts depends on onCreate having run first.
     */
    public Context mContext;

    /**
     * Anchor view for the more popup, taken from the app bar in initAppBar; showMorePopup does
     * nothing while it is null.
     */
    public ImageView mAppBarRightImage;

    /**
     * 主界面内容布局
     */
    public FrameLayout mContentLayout;

    /**
     * 主布局的子View(为内容布局，分大屏和其他)
     */
    public View mMainContentView;

    /**
     * Shown only in the loading state; the three show*State methods keep it, the error layout and
     * the content layout mutually exclusive.
     */
    public LinearLayout mLoadingLayout;

    /**
     * Clicking this layout retries loadData when the network is available, otherwise it only shows
     * a toast.
     */
    public RelativeLayout mNetworkErrorLayout;

    /**
     * 用户使用情况信息布局
     */
    public LinearLayout mUserUsageInfoLayout;

    /**
     * 使用排行时间段
     */
    public HwTextView mUsageRankingTimePeriod;

    /**
     * Holds one image and description pair per rank, filled by findRankViews in rank order;
     * cleared there first so a re-init does not grow it past three entries.
     */
    public List<IndexRankViewEntity> mRankViewList = new ArrayList<>(10);

    /**
     * Assigned only when the ranking layout is a FrameLayout; otherwise it keeps its earlier
     * value.
     */
    public FrameLayout mIndexMainRankingLayout;

    /**
     * 使用情况详细数据recyclerView
     */
    public HwRecyclerView mRecyclerView;

    /**
     * Created in initRecyclerView around the same list object as mIndexReportList, and refreshed
     * through updateDataList whenever that list is rebuilt or the screen resumes.
     */
    public IndexMainActivityAdapter mIndexActivityAdapter;

    /**
     * Flat list of report rows shared with the adapter: for each section a title row, then either
     * item rows or one empty placeholder row. Cleared and rebuilt on each detail reply.
     */
    public List<IndexReportEntity> mIndexReportList = new ArrayList<>(10);

    /**
     * Receives the repository results as Messages so the UI is updated from handleMessage rather
     * than inside the repository callbacks.
     */
    public UsageMessageHandler mHandler = new UsageMessageHandler(this);

    /**
     * 用户图片
     */
    public HwImageView mUserInfoImage;

    /**
     * 用户昵称
     */
    public HwTextView mUserNickName;

    /**
     * 用户绑定设备数布局
     */
    public HwTextView mUserBindDevicesNumber;

    /**
     * 用户智能场景数布局
     */
    public HwTextView mUserScenarioNumber;

    /**
     * 用户智能生活天数布局
     */
    public HwTextView mUserLivingDaysNumber;

    /**
     * 用户信息模块更多窗口
     */
    public PopupWindow mMorePopupWindow;

    /**
     * 更多下拉项适配器
     */
    public IndexMainDropDownListAdapter mDropDownAdapter;

    /**
     * 弹出窗口view
     */
    public View mMorePopupView;

    /**
     * 下拉项view列表
     */
    public HwRecyclerView mDropDownRecyclerView;

    /**
     * Only the initial capacity of mMoreItems; the real item count comes from the index_more
     * string array.
     */
    private static final int NUMBER_OF_DROP_DOWN_ITEMS = 10;

    /**
     * Labels of the more drop-down, filled by loadMoreItems; a position in this list is the value
     * passed to dealDropDownClick.
     */
    public List<String> mMoreItems = new ArrayList<>(NUMBER_OF_DROP_DOWN_ITEMS);

    /**
     * Stays 0 until a total-usage reply arrives; openWeeklyReport uses it to derive the first day
     * of smart living.
     */
    public int mTotalDays;

    /**
     * Fixed once in onCreate from HomeIndexUtils; it feeds the detail request body, the displayed
     * time period and the device-online check.
     */
    public CalendarDate.DateRange mDateRange;

    /**
     * 获取使用记录信息
     */
    public SkillUsageRepository mIndexManager;

    /**
     * Starts true so the empty-ranking background is used until a detail reply shows device usage;
     * setDeviceUsageData sets it before updateRankBackground reads it.
     */
    public boolean mIsUsageEmpty = true;

    // 智能生活天数上方文字显示
    public HwTextView mUserScenarioLabel;
    /**
     * Label next to the bound-device count; its plural text follows the same count as the number.
     */
    public HwTextView mUserBindDevicesLabel;
    /**
     * Label next to the living-days count, pluralised by the total days.
     */
    public HwTextView mUserLivingDaysLabel;
    /**
     * Bubble popup explaining the living-days count, shown under mSmartLivingDaysAboutBtn.
     */
    public PopupWindow mSmartLivingDaysAbout;
    /**
     * Content view of the bubble popup; measured in calcLivingDaysAboutOffset to position it.
     */
    public View mLivingDaysAboutView;
    /**
     * Info button beside the living-days count; its visibility is switched by
     * setLivingDaysAboutVisible.
     */
    public HwImageView mSmartLivingDaysAboutBtn;
    public HwTextView mSmartLivingDaysAboutDescription;
    /**
     * Bubble layout inside the popup; its bubble radius enters the horizontal offset calculation.
     */
    public HwBubbleLayout mLivingDaysBubbleLayout;
    /**
     * Chosen by initLayoutByGridMode; both updateRankingLayout and updateRankBackground return
     * early while it is null.
     */
    public IRankingLayoutStrategy mRankingLayoutStrategy;
    /**
     * Background image of the ranking area, switched between two resources by mIsUsageEmpty.
     */
    public HwImageView mUsageRankingBackground;
    /**
     * Set true at the end of every init so the next onResume skips refreshing the adapter;
     * onResume clears it.
     */
    public boolean mIsFirstResume = false;

    /**
     * 静态内部类，用于网络请求返回后，更新UI数据
     */
    public static class UsageMessageHandler extends WeakHandler2<IndexMainActivity> {
        /**
         * The handler is built with this activity, and handleMessage receives it back as its first
         * argument.
         */
        public UsageMessageHandler(IndexMainActivity activity) {
            super(activity);
        }

        /**
         * Dispatches by what: 1001 and 1003 carry parsed entities from the repository callbacks,
         * 1002 and 1004 report failures of the total and detail requests, and 1005 also switches
         * to the error state. A success message whose obj is not the expected entity type, such as
         * a null parse result, changes nothing.
         */
        @Override
        public void handleMessage(IndexMainActivity indexMainActivity, Message msg) {
            // Returns early when the activity reference or the message is null, so no case below
            // has to check it.
            if (indexMainActivity == null || msg == null) {
                Logger3.warn(true, TAG, "handleMessage param null");
                return;
            }
            switch (msg.what) {
                // 获取总用户使用情况
                case 1001:
                    if (msg.obj instanceof IndexTotalUserUsageInfoEntity) {
                        indexMainActivity.setTotalUsageData((IndexTotalUserUsageInfoEntity) msg.obj);
                    }
                    break;
                case 1002:
                    // On a failed total request the header is still filled, using a newly
                    // constructed entity instead of server data.
                    indexMainActivity.setTotalUsageData(new IndexTotalUserUsageInfoEntity());
                    break;

                // 获取用户使用详情信息
                case 1003:
                    if (msg.obj instanceof IndexDetailUserUsageInfoEntity) {
                        indexMainActivity.updateIndexDetailData((IndexDetailUserUsageInfoEntity) msg.obj);
                    }
                    break;
                case 1004:
                    Logger3.info(true, TAG, "get detail user usage info failed showNetworkErrorView");
                    // Only a failed detail request hides the content; a failed total request does
                    // not.
                    indexMainActivity.showNetworkErrorState();
                    break;

                case 1005:
                    Logger3.info(true, TAG, "init app common home skill failed showNetworkErrorView");
                    indexMainActivity.showNetworkErrorState();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When DeviceTypeUtil asks for it, the whole screen is rebuilt, which re-inflates the content,
     * recreates the popups and reloads data. refreshLayout then runs again even though init
     * already called it, so the layout matches the new configuration in both paths.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DeviceTypeUtil.shouldReinit()) {
            init();
        }
        refreshLayout();
    }

    /**
     * mContext and mDateRange must be set before init, because the view setup uses mContext and
     * updateTimePeriod formats mDateRange.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_index_main);
        mDateRange = HomeIndexUtils.getDateRangeForWeeklyUpdated();
        init();
    }

    /**
     * The first resume after each init is skipped because init has just built everything; later
     * resumes push mIndexReportList to the adapter again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstResume) {
            mIsFirstResume = false;
            return;
        }
        mIndexActivityAdapter.updateDataList(mIndexReportList);
    }

    /**
     * Order matters: findViews binds the fields that initView configures, and refreshLayout needs
     * the bound views and the grid mode. Without a network only the error state is shown and
     * loadData is skipped, so the drop-down items stay unloaded until a retry from the error
     * layout succeeds.
     */
    private void init() {
        findViews();
        initView();
        if (!NetworkUtil.isNetworkAvailable()) {
            Logger3.info(true, TAG, "onCreate showNetworkErrorView");
            showNetworkErrorState();
        } else {
            loadData();
        }
        refreshLayout();
        updateWeeklyReportForeground();
        mIsFirstResume = true;
    }

    /**
     * Registers this activity with DeviceManager2, then sets up each view group. The screen starts
     * in the loading state, and the header shows the locally held user info before any server
     * reply arrives.
     */
    private void initView() {
        DeviceManager2.getInstance().withCurrentActivity(this);
        initAppBar();
        initNetworkErrorLayout();
        showLoadingState();
        updateTimePeriod();
        initUserInfoView();
        updateUserInfo();
        initRecyclerView();
        initDropDownView();
    }

    /**
     * Loads the drop-down labels and starts both usage requests; it also runs when the
     * network-error layout is tapped.
     */
    private void loadData() {
        loadMoreItems();
        requestUsageInfo();
    }

    /**
     * Loading state: only the loading layout is visible, and the app bar's middle and right icons
     * are hidden so neither popup nor the rule screen can be opened yet.
     */
    private void showLoadingState() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mHwAppBar != null) {
            mHwAppBar.setMiddleIconVisible(false);
            mHwAppBar.setRightIconVisible(false);
        }
        if (mContentLayout != null) {
            mContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Content state, entered only after a detail reply has been turned into rows in
     * updateIndexDetailData.
     */
    private void showContentState() {
        if (mContentLayout != null) {
            mContentLayout.setVisibility(View.VISIBLE);
        }
        if (mHwAppBar != null) {
            mHwAppBar.setMiddleIconVisible(true);
            mHwAppBar.setRightIconVisible(true);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Error state, entered when the network is unavailable at init or a detail request fails; it
     * hides the content and the app-bar icons the same way the loading state does.
     */
    private void showNetworkErrorState() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mHwAppBar != null) {
            mHwAppBar.setMiddleIconVisible(false);
            mHwAppBar.setRightIconVisible(false);
        }
        if (mContentLayout != null) {
            mContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view field and creates both PopupWindows from freshly inflated layouts. Many
     * lookups dereference their parents without null checks, so the layouts must contain these
     * ids.
     */
    private void findViews() {
        mHwAppBar = findViewById(R.id.index_app_bar);
        mContentLayout = findViewById(R.id.index_main_content);
        // Runs before the lookups that follow; those lookups search the whole window, so they also
        // find views inside the content view inflated into mContentLayout.
        updateMainContentView();
        mLoadingLayout = findViewById(R.id.loading_content);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        findRankViews();
        mUserInfoImage = findViewById(R.id.user_info_image);
        mUserNickName = findViewById(R.id.user_nike_name);
        mUserUsageInfoLayout = findViewById(R.id.user_usage_info_layout);
        // The number and label views are searched inside this container rather than the whole
        // window.
        View indexUserUsageInfo = findViewById(R.id.user_usage_info);

        mUserBindDevicesNumber = indexUserUsageInfo.findViewById(R.id.user_bind_devices_number);
        mUserBindDevicesLabel = indexUserUsageInfo.findViewById(R.id.homeskill_bind_devices);

        mUserScenarioNumber = indexUserUsageInfo.findViewById(R.id.user_smart_scenario_number);
        mUserScenarioLabel = indexUserUsageInfo.findViewById(R.id.homeskill_smart_scenario);

        mUserLivingDaysNumber = indexUserUsageInfo.findViewById(R.id.user_smart_live_days_number);
        mUserLivingDaysLabel = indexUserUsageInfo.findViewById(R.id.homeskill_smart_living_days);

        mSmartLivingDaysAboutBtn = findViewById(R.id.user_smart_live_days_about);

        mRecyclerView = findViewById(R.id.index_recycler_view);
        mMorePopupView =
            LayoutInflater.from(mContext).inflate(R.layout.index_main_more_popup_window, null);
        mDropDownRecyclerView = mMorePopupView.findViewById(R.id.index_more_recycler_view);
        // Both popups are created focusable, so a touch outside dismisses them.
        mMorePopupWindow = new PopupWindow(mMorePopupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mLivingDaysAboutView = LayoutInflater.from(mContext)
            .inflate(R.layout.index_main_smart_living_days_about_bubble_layout, null);
        mLivingDaysBubbleLayout = mLivingDaysAboutView.findViewById(R.id.bubble_tip_above);
        mSmartLivingDaysAboutDescription = mLivingDaysAboutView.findViewById(R.id.bubble_description);
        mSmartLivingDaysAbout = new PopupWindow(mLivingDaysAboutView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Applies the grid-mode dependent sizing. initLayoutByGridMode runs before
     * updateRankingMargins because the ranking layout needs the strategy it selects. Outside
     * pad_land the content width comes from DensityUtils; in pad_land the width field of the
     * content layout params is set to WRAP_CONTENT, and the ranking width is then computed from
     * the screen instead.
     */
    private void refreshLayout() {
        DensityUtils.updateAppBarForHarmonyOs(mHwAppBar);
        initLayoutByGridMode();
        updateUserInfoMargin();
        updatePopupWidth();
        if (!TextUtils.equals("pad_land", DensityUtils.getGridMode(mContext))) {
            DensityUtils.updateViewWidthByMode(mContentLayout, mContext, 2, 0);
        } else {
            ViewGroup.LayoutParams layoutParams = mContentLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        updateRankingMargins();
    }

    /**
     * 初始化标题栏
     */
    private void initAppBar() {
        if (mHwAppBar == null) {
            Logger3.warn(true, TAG, "initAppBar mHwAppBar null");
            return;
        }
        mHwAppBar.setTitle(mContext.getString(R.string.homeskill_main_title));
        mHwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        // The middle icon is given an explicit size of 44 dp converted to pixels.
        mHwAppBar.setMiddleIconImage(R.drawable.index_ic_common_about, DensityUtilsBase.dipToPx(mContext, 44.0f));
        mHwAppBar.setRightIconImage(R.drawable.common_appbar_more, getString(R.string.IDS_common_more));
        // Kept as the anchor for the more popup in showMorePopup.
        mAppBarRightImage = mHwAppBar.getRightImageView();
        // 添加AppBar按钮点击事件
        mHwAppBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                // The back icon just finishes this activity.
                finish();
            }

            @Override
            public void onMiddleIconClick() {
                IndexMainActivity.this.dispatchMiddleIconClick();
            }

            @Override
            public void onRightIconClick() {
                IndexMainActivity.this.showMorePopup();
            }
        });
        View leftView = mHwAppBar.getLeftImage();
        // The content descriptions are set only when the app bar exposes the icon views.
        if (leftView != null) {
            leftView.setContentDescription(getString(R.string.IDS_common_btn_back));
        }
        View middleView = mHwAppBar.getMiddleImage();
        if (middleView != null) {
            middleView.setContentDescription(getString(R.string.index_introduction_title));
        }
    }

    /**
     * 初始化网络加载错误时的展示UI
     */
    private void initNetworkErrorLayout() {
        if (mNetworkErrorLayout == null) {
            Logger3.warn(true, TAG, "initNetworkErrorLayout mNetworkErrorLayout null");
            return;
        }
        // Each click is reported to ViewClickInstrumentation on both paths, after the toast or
        // after the reload starts.
        mNetworkErrorLayout.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil5.showResourceAsync(mContext,
                    R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            Logger3.info(true, TAG, "mNetworkErrorLayout click to load data");
            loadData();
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * 初始化智能生活天数的关于按钮及气泡说明
     */
    private void initUserInfoView() {
        if (mSmartLivingDaysAboutBtn == null || mSmartLivingDaysAbout == null
            || mSmartLivingDaysAboutDescription == null) {
            Logger3.warn(true, TAG, "initUserInfoView param null");
            return;
        }
        // Tapping the info button opens the bubble, and dismissing the bubble may hide the button
        // again.
        mSmartLivingDaysAboutBtn.setOnClickListener(view -> onLivingDaysAboutClick(view));
        mSmartLivingDaysAbout.setOnDismissListener(() -> onAboutPopupDismiss());
        // The button starts visible only while HomeIndexUtils reports the bubble as not yet shown;
        // setTotalUsageData later sets it from the living-days count.
        if (!HomeIndexUtils.isSmartLivingDaysAboutShown()) {
            setLivingDaysAboutVisible(true);
        }
        mSmartLivingDaysAboutDescription.setText(
            mContext.getString(R.string.index_smart_life_days_about_description));
    }

    /**
     * 更新用户使用总览数据显示
     */
    public final void setTotalUsageData(IndexTotalUserUsageInfoEntity totalUserUsageInfo) {
        // Fills the header counts from a total-usage reply. The about-button visibility is set
        // first, from isRecentLivingDays. Each number and its plural label use the same value, so
        // with 1 scenario the label takes the singular form.
        if (totalUserUsageInfo == null) {
            Logger3.warn(true, TAG, "setScenarioTotalDays param null");
            return;
        }
        // 更新智能生活天数旁边的关于
        setLivingDaysAboutVisible(isRecentLivingDays(totalUserUsageInfo.getTotalDays()));

        if (mUserScenarioNumber != null) {
            mUserScenarioNumber.setText(String.valueOf(totalUserUsageInfo.getScenarioNums()));
            mUserScenarioLabel.setText(mContext.getResources().getQuantityString(R.plurals.homeskill_smart_scenario, totalUserUsageInfo.getScenarioNums()));
        }
        if (mUserLivingDaysNumber != null) {
            // mTotalDays is saved here for openWeeklyReport, and only when the living-days view
            // exists.
            mTotalDays = totalUserUsageInfo.getTotalDays();
            mUserLivingDaysNumber.setText(String.valueOf(totalUserUsageInfo.getTotalDays()));
            mUserLivingDaysLabel.setText(mContext.getResources().getQuantityString(R.plurals.homeskill_smart_living_days, totalUserUsageInfo.getTotalDays()));
        }
    }

    /**
     * 判断是否显示智能生活天数的关于按钮
     */
    public final boolean isRecentLivingDays(int totalDays) {
        // HomeIndexUtils.EARLIEST_SUPPORT_DATE与计算的时间做比较，如果更早，则需要显示
        return CalendarDate.nowInZone(HomeIndexUtils.getServerTimeZone()).plusDays(-(totalDays - 1)).compareTo(HomeIndexUtils.EARLIEST_SUPPORT_DATE) <= 0;
    }

    /**
     * Replaces the view's layout params with new LinearLayout params of MATCH_PARENT width and
     * WRAP_CONTENT height, an end margin of marginEnd dp and a top margin of 4 dp; any other
     * values the old params held are dropped.
     */
    public final void setViewMarginEnd(View view, int marginEnd) {
        if (view == null) {
            Logger3.warn(true, TAG, "setUserInfoLayoutViewMarginEnd  param error");
            return;
        }
        // 设置宽高布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(DensityUtilsBase.dipToPx(marginEnd));
        layoutParams.topMargin = DensityUtilsBase.dipToPx(4.0f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 更新用户信息显示
     */
    private void updateUserInfo() {
        // The avatar loads from the stored photo URL when there is one, with the default person
        // image as both placeholders; otherwise the default image is set directly.
        if (mUserInfoImage != null) {
            // 更新用户图像
            String photoUrl = UserInfoHolder.getPhotoUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                DeviceImageHelper.setImageByUrlSized(mUserInfoImage, photoUrl,
                    R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
            } else {
                mUserInfoImage.setImageResource(R.drawable.ic_mine_default_person_image);
            }
        }

        if (mUserNickName != null) {
            mUserNickName.setText(UserInfoHolder.getNickName());
        }
        if (mUserBindDevicesNumber != null) {
            mUserBindDevicesNumber.setText(String.valueOf(UserInfoHolder.getBindDeviceCount()));
            // The label uses the same bound-device count as the number for its plural form.
            mUserBindDevicesLabel.setText(mContext.getResources().getQuantityString(R.plurals.homeskill_bind_devices, UserInfoHolder.getBindDeviceCount()));
        }
    }

    /**
     * 根据用户点击的位置处理下拉项
     *
     * @param item 用户点击的位置
     */
    public final void dealDropDownClick(int item) {
        // Maps a drop-down position to an action; position 0 opens the weekly report and every
        // other position is only logged.
        switch (item) {
            case 0:
                openWeeklyReport();
                break;
            default:
                Logger3.warn(true, TAG, "dealDropDownClick unknown position : ", item);
                break;
        }
    }

    /**
     * 打开周报
     */
    public final void openWeeklyReport() {
        // Returns early while Throttle reports a recent call, so repeated taps do not start the
        // report screen twice.
        if (Throttle.isThrottled()) {
            Logger3.info(true, TAG, "dealIndexWeeklyReport iisFastDoubleClick");
            return;
        }
        /*
         * 智能生活首日若在本周首日之前，则跳转到周报主页面；
         * 否则就显示吐司
         */
        if (CalendarDate.now().plusDays(-mTotalDays + 1).isBefore(CalendarDate.now().getFirstDateOfWeek())) {
            Intent selectedIntent = new Intent();
            selectedIntent.setClassName(getPackageName(), IndexWeeklyReportActivity.class.getName());
            try {
                ActivityInstrumentation.instrumentStartActivity(selectedIntent);
                startActivity(selectedIntent);
            } catch (ActivityNotFoundException exception) {
                Logger3.error(true, TAG, "dealIndexWeeklyReport Activity not found");
            }
            // The transition is applied after the launch attempt, including when the activity was
            // not found.
            IndexWeeklyReportActivity.setOverridePendingTransition(this);
        } else {
            ToastUtil5.showResourceAsync(this, R.string.index_smart_no_weekly_report_generated, Toast.LENGTH_SHORT);
        }
    }

    @HAInstrumented
    public final void onLivingDaysAboutClick(View view) {
        // Shows the bubble, then reports the click to the analytics instrumentation.
        showLivingDaysAbout();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onAboutPopupDismiss() {
        // The info button is hidden after the bubble closes only if HomeIndexUtils now reports the
        // bubble as shown.
        if (HomeIndexUtils.isSmartLivingDaysAboutShown()) {
            setLivingDaysAboutVisible(false);
        }
    }

    public final void showLivingDaysAbout() {
        if (mSmartLivingDaysAbout == null || mLivingDaysAboutView == null) {
            Logger3.warn(true, TAG, "showSmartLivingDaysAboutPopWindows param error");
            return;
        }
        // The shown flag is written to internal storage before the popup is displayed.
        InternalStorageUtil.setInternalStorage("show_index_smart_living_days_about", "has_been_shown");
        // An already open bubble is dismissed first so showAsDropDown is not called on a showing
        // window.
        if (mSmartLivingDaysAbout.isShowing()) {
            mSmartLivingDaysAbout.dismiss();
        }
        mSmartLivingDaysAbout.setContentView(mLivingDaysAboutView);
        mSmartLivingDaysAbout.setFocusable(true);
        int xOffset = calcLivingDaysAboutOffset();
        // Anchored below the info button at 4 dp vertical offset, with the horizontal offset from
        // calcLivingDaysAboutOffset and end gravity.
        mSmartLivingDaysAbout.showAsDropDown(mSmartLivingDaysAboutBtn, xOffset, DensityUtilsBase.dipToPx(mContext, 4.0f), Gravity.END);
    }

    /**
     * Depends on the bubble view, bubble layout and info button being bound by findViews; none is
     * null-checked here.
     */
    public final int calcLivingDaysAboutOffset() {
        // 测量气泡布局的宽度
        mLivingDaysAboutView.measure(0, 0);
        // Offset is minus the bubble width plus (2 - sqrt 2) x 2 x bubble radius, plus 11 dp,
        // minus half the button width. For example width 300 px, radius 16 px, 11 dp as 33 px and
        // button 72 px give -300 + 18 + 33 - 36 = -285 px, the radius term 18.7 being truncated to
        // 18.
        return -mLivingDaysAboutView.getMeasuredWidth()
            + (int) ((2.0 - Math.sqrt(2.0)) * 2.0 * mLivingDaysBubbleLayout.getBubbleRadius())
            + DensityUtilsBase.dipToPx(mContext, 11.0f) - mSmartLivingDaysAboutBtn.getWidth() / 2;
    }

    /**
     * Hidden uses GONE, so the button takes no space next to the living-days label.
     */
    public final void setLivingDaysAboutVisible(boolean visable) {
        if (mSmartLivingDaysAboutBtn == null) {
            Logger3.warn(true, TAG, "showSmartLivingDaysAboutBtn view null");
            return;
        }
        if (visable) {
            mSmartLivingDaysAboutBtn.setVisibility(View.VISIBLE);
        } else {
            mSmartLivingDaysAboutBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Both requests start together and complete independently; the total reply fills the header
     * and only the detail reply decides between content and error.
     */
    public final void requestUsageInfo() {
        mIndexManager = SkillUsageRepository.getInstance();
        requestTotalUsageInfo();
        requestDetailUsageInfo();
    }

    /**
     * Does nothing if requestUsageInfo has not fetched the repository instance yet.
     */
    public final void requestTotalUsageInfo() {
        if (mIndexManager == null) {
            Logger3.warn(true, TAG, "getTotalUserUsageInfo mIndexManager null");
            return;
        }
        mIndexManager.fetchTotalUsageInfo((head, params, object) -> onTotalUsageResult(head, params, object));
    }

    /**
     * A non-zero head or a null object counts as failure and posts 1002; otherwise the object's
     * string form is parsed as JSON into the total entity and posted as 1001.
     */
    public final void onTotalUsageResult(int head, String params, Object object) {
        if (head != 0 || object == null) {
            mHandler.sendEmptyMessage(1002);
            return;
        }
        sendHandlerMessage(1001,
            JsonUtil.parseObject(object.toString(), IndexTotalUserUsageInfoEntity.class));
    }

    /**
     * The request body is built from mDateRange, the same range shown in the ranking header.
     */
    public final void requestDetailUsageInfo() {
        if (mIndexManager == null) {
            Logger3.warn(true, TAG, "getDetailUserUsageInfo mIndexManager null");
            return;
        }
        mIndexManager.fetchDetailData(HomeIndexUtils.buildDetailRequestBody(mDateRange),
            (head, params, object) -> onDetailUsageResult(head, params, object));
    }

    /**
     * Same rule as onTotalUsageResult: failure posts 1004, success posts the parsed detail entity
     * as 1003.
     */
    public final void onDetailUsageResult(int head, String params, Object object) {
        if (head != 0 || object == null) {
            mHandler.sendEmptyMessage(1004);
            return;
        }
        sendHandlerMessage(1003,
            JsonUtil.parseObject(object.toString(), IndexDetailUserUsageInfoEntity.class));
    }

    /**
     * Message.obtain takes a message from the shared pool instead of allocating one.
     */
    public final void sendHandlerMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    /**
     * The list never scrolls itself and has nested scrolling off, so the page scrolls as a whole.
     * The adapter receives mIndexReportList, the same list the detail handlers rebuild.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // 禁止recyclerView滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 添加recyclerView布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mIndexActivityAdapter = new IndexMainActivityAdapter(mContext, mIndexReportList);
        // Item spacing of 12 dp and 24 dp, converted to pixels for the current density.
        mRecyclerView.addItemDecoration(new IndexMainActivityAdapter.SpaceDecoration(
            DensityUtilsBase.dipToPx(mContext, 12.0f), DensityUtilsBase.dipToPx(mContext, 24.0f)));
        mRecyclerView.setAdapter(mIndexActivityAdapter);
    }

    /**
     * The drop-down list is bound to mMoreItems, which loadMoreItems fills later.
     */
    public final void initDropDownView() {
        mDropDownAdapter = new IndexMainDropDownListAdapter(mContext, mMoreItems);
        // 添加下拉项view的点击事件
        mDropDownAdapter.setOnItemClickListener((view, position) -> onDropDownItemClick(view, position));
        int linearLayoutManagerLayoutId = 1;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // With one item or none the list never scrolls; from two items on the default
                // behaviour applies.
                if (mMoreItems.size() <= linearLayoutManagerLayoutId) {
                    return false;
                }
                return super.canScrollVertically();
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDropDownRecyclerView.setLayoutManager(linearLayoutManager);
        // 添加下拉项view适配器
        mDropDownRecyclerView.setAdapter(mDropDownAdapter);
    }

    /**
     * Out-of-range positions are logged and ignored. A valid click runs its action and then closes
     * the more popup.
     */
    public final void onDropDownItemClick(View view, int position) {
        if (position < 0 || position >= mMoreItems.size()) {
            Logger3.warn(true, TAG, "initDropDownView addItemClickListener position error : ", position);
            return;
        }
        Logger3.info(true, TAG, "initDropDownView onItemClick position : ", position);
        dealDropDownClick(position);
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
    }

    /**
     * Clears the list before adding the string array so repeated loadData calls, such as retries
     * from the error layout, do not duplicate entries.
     */
    public final void loadMoreItems() {
        if (mContext == null) {
            Logger3.warn(true, TAG, "getMoreData mContext null");
            return;
        }
        Resources resource = mContext.getResources();
        if (resource == null) {
            Logger3.warn(true, TAG, "getMoreData resource null");
            return;
        }
        mMoreItems.clear();
        String[] moreItems = resource.getStringArray(R.array.index_more);
        mMoreItems.addAll(Arrays.asList(moreItems));
        if (mDropDownAdapter != null) {
            mDropDownAdapter.updateAdapterData(mMoreItems);
        }
    }

    /**
     * Swaps the content view for the pad-landscape or normal layout. Any earlier child is removed
     * first so reinit does not stack two content views in mContentLayout.
     */
    public final void updateMainContentView() {
        if (mContentLayout == null) {
            Logger3.warn(true, TAG, "setIndexMainContentView mContentLayout null");
            return;
        }
        if (mMainContentView != null) {
            mContentLayout.removeViewInLayout(mMainContentView);
        }
        if (DensityUtilsBase.isPadLandscape(mContext)) {
            mMainContentView =
                LayoutInflater.from(mContext).inflate(R.layout.index_main_pad_land_layout, null);
        } else {
            mMainContentView = LayoutInflater.from(mContext).inflate(R.layout.index_main_normal_layout, null);
        }
        mContentLayout.addView(mMainContentView);
    }

    /**
     * Uses one set of grid arguments in pad_land_magic mode and another in every other mode; the
     * popup window only receives the width if it exists.
     */
    public final void updatePopupWidth() {
        if (mMorePopupView == null) {
            Logger3.info(true, TAG, "setPopupWindowWith error");
            return;
        }
        int popupWidth;
        if (TextUtils.equals("pad_land_magic", DensityUtils.getGridMode(mContext))) {
            popupWidth = HomeIndexUtils.getGridViewWidthPx(mMorePopupView, mMorePopupView.getContext(), 0, 1, 6);
        } else {
            popupWidth = HomeIndexUtils.getGridViewWidthPx(mMorePopupView, mMorePopupView.getContext(), 0, 2, 1);
        }
        if (mMorePopupWindow != null) {
            mMorePopupWindow.setWidth(popupWidth);
        }
    }

    /**
     * Rebuilds the rows from a detail reply in a fixed order: scenario triggers, device usage,
     * then device online time only when HomeIndexUtils allows it for the end date of mDateRange.
     * It then fills the ranking, hands the list to the adapter and shows the content.
     */
    public final void updateIndexDetailData(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "updateIndexDetailDataList param null");
            return;
        }
        mIndexReportList.clear();
        setRuleTriggerData(usageInfoEntity);
        setDeviceUsageData(usageInfoEntity);

        if (HomeIndexUtils.isDeviceOnlineShown(mDateRange.getEndDate())) {
            setDeviceOnlineData(usageInfoEntity);
        }
        updateRankViews(usageInfoEntity.getDevCtrlDetails());
        mIndexActivityAdapter.updateDataList(mIndexReportList);
        showContentState();
    }

    /**
     * Adds the section title, then either one placeholder row when HomeIndexUtils reports no
     * triggers or one row per trigger.
     */
    public final void setRuleTriggerData(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setRuleTriggerScenariosData param null");
            return;
        }
        boolean isEmpty = HomeIndexUtils.isRuleTriggerEmpty(usageInfoEntity);
        addRuleTriggerTitle(usageInfoEntity, isEmpty);
        if (isEmpty) {
            mIndexReportList.add(HomeIndexUtils.buildEmptyReportEntity(R.drawable.index_empty_data_scenario_used_bg,
                mContext.getString(R.string.index_scenarios_not_executed)));
            return;
        }
        addRuleTriggerItems(usageInfoEntity);
    }

    /**
     * Title rows use type 0 with a subtitle and a pluralised total, or type 1002 with only the
     * title when the section is empty.
     */
    public final void addRuleTriggerTitle(IndexDetailUserUsageInfoEntity usageInfoEntity, boolean isEmpty) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setRuleTriggerScenariosTitle param null");
            return;
        }
        IndexReportEntity ruleTriggerTitle = new IndexReportEntity();
        if (isEmpty) {
            ruleTriggerTitle.setType(1002);
        } else {
            ruleTriggerTitle.setType(0);
            ruleTriggerTitle.setSubTitle(mContext.getString(R.string.homeskill_exceeded_users,
                usageInfoEntity.getRuleTriggerPercent()));
            int ruleTriggerSumNums = usageInfoEntity.getRuleTriggerSumNums();
            ruleTriggerTitle.setDescription(mContext.getResources().getQuantityString(R.plurals.homeskill_times, ruleTriggerSumNums, ruleTriggerSumNums));
        }
        ruleTriggerTitle.setTitle(mContext.getString(R.string.homeskill_execution_scenarios));
        mIndexReportList.add(ruleTriggerTitle);
    }

    /**
     * Each non-null trigger becomes a type 1 row with its rule id, name, pluralised count and
     * light and dark logo URLs; null entries are skipped.
     */
    public final void addRuleTriggerItems(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        List<IndexRuleTriggerDetailsBean> ruleTriggerInfos = usageInfoEntity.getRuleTriggerDetails();
        if (ruleTriggerInfos == null || ruleTriggerInfos.isEmpty()) {
            Logger3.warn(true, TAG, "setRuleTriggerScenariosItemData param error");
            return;
        }
        for (IndexRuleTriggerDetailsBean ruleTriggerInfo : ruleTriggerInfos) {
            if (ruleTriggerInfo == null) {
                continue;
            }
            IndexReportEntity ruleTriggerItem = new IndexReportEntity();
            ruleTriggerItem.setType(1);
            ruleTriggerItem.setItemId(ruleTriggerInfo.getRuleId());
            ruleTriggerItem.setItemName(ruleTriggerInfo.getRuleName());
            int nums = ruleTriggerInfo.getNums();
            ruleTriggerItem.setTimes(mContext.getResources().getQuantityString(R.plurals.homeskill_exceeded_times, nums, nums));
            ruleTriggerItem.setLightLogoUrl(ruleTriggerInfo.getLogo());
            ruleTriggerItem.setDarkLogoUrl(ruleTriggerInfo.getLogoDark());
            mIndexReportList.add(ruleTriggerItem);
        }
    }

    /**
     * Same pattern as the scenario section. mIsUsageEmpty is set before updateRankBackground so
     * the background matches this reply.
     */
    public final void setDeviceUsageData(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setDevCtrlUsageData param null");
            return;
        }
        boolean devCtrlUsageEmpty = HomeIndexUtils.isDevCtrlUsageEmpty(usageInfoEntity);
        addDeviceUsageTitle(usageInfoEntity, devCtrlUsageEmpty);
        if (devCtrlUsageEmpty) {
            mIsUsageEmpty = true;
            mIndexReportList.add(HomeIndexUtils.buildEmptyReportEntity(R.drawable.index_empty_data_device_used_bg,
                mContext.getString(R.string.index_equipment_not_use)));
        } else {
            mIsUsageEmpty = false;
            addDeviceUsageItems(usageInfoEntity.getDevCtrlDetails());
        }
        updateRankBackground();
    }

    /**
     * Device usage title: type 1002 when empty, otherwise type 0 with the percent subtitle and the
     * pluralised control count.
     */
    public final void addDeviceUsageTitle(IndexDetailUserUsageInfoEntity usageInfoEntity, boolean isEmpty) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setDevCtrlUsageTitle param null");
            return;
        }
        IndexReportEntity devCtrlUsageTitle = new IndexReportEntity();
        if (isEmpty) {
            devCtrlUsageTitle.setType(1002);
        } else {
            devCtrlUsageTitle.setType(0);
            devCtrlUsageTitle.setSubTitle(mContext.getString(R.string.homeskill_exceeded_users,
                usageInfoEntity.getDevCtrlPercent()));
            int devCtrlSumNums = usageInfoEntity.getDevCtrlSumNums();
            devCtrlUsageTitle.setDescription(mContext.getResources().getQuantityString(R.plurals.homeskill_times, devCtrlSumNums, devCtrlSumNums));
        }
        devCtrlUsageTitle.setTitle(mContext.getString(R.string.homeskill_device_usage));
        mIndexReportList.add(devCtrlUsageTitle);
    }

    /**
     * Each non-null device becomes a type 1 row; its name comes from HomeIndexUtils.getDeviceName
     * using the device name and product id.
     */
    public final void addDeviceUsageItems(List<IndexDevCtrlDetailsBean> devCtrlInfos) {
        if (devCtrlInfos == null || devCtrlInfos.isEmpty()) {
            Logger3.warn(true, TAG, "setDevCtrlUsageItemData param null");
            return;
        }
        for (IndexDevCtrlDetailsBean devCtrlInfo : devCtrlInfos) {
            if (devCtrlInfo == null) {
                continue;
            }
            IndexReportEntity devCtrlCount = new IndexReportEntity();
            devCtrlCount.setType(1);
            devCtrlCount.setItemId(devCtrlInfo.getDevId());
            devCtrlCount.setProductId(devCtrlInfo.getProdId());
            String name = HomeIndexUtils.getDeviceName(devCtrlInfo.getDevName(), devCtrlInfo.getProdId());
            devCtrlCount.setItemName(name);
            int nums = devCtrlInfo.getNums();
            devCtrlCount.setTimes(mContext.getResources().getQuantityString(R.plurals.homeskill_used_times, nums, nums));
            mIndexReportList.add(devCtrlCount);
        }
    }

    /**
     * Adds the device online section, with its own placeholder image when HomeIndexUtils reports
     * no online data.
     */
    public final void setDeviceOnlineData(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setDevOnlineData param null");
            return;
        }
        boolean devOnlineEmpty = HomeIndexUtils.isDevOnlineEmpty(usageInfoEntity);
        addDeviceOnlineTitle(usageInfoEntity, devOnlineEmpty);
        if (devOnlineEmpty) {
            mIndexReportList.add(HomeIndexUtils.buildEmptyReportEntity(R.drawable.index_empty_data_device_online_bg,
                mContext.getString(R.string.index_equipment_not_use)));
        } else {
            addDeviceOnlineItems(usageInfoEntity.getDevOnlineDetails());
        }
    }

    /**
     * The online total is pluralised with the hours plural rather than the times plural used by
     * the other sections.
     */
    public final void addDeviceOnlineTitle(IndexDetailUserUsageInfoEntity usageInfoEntity, boolean isEmpty) {
        if (usageInfoEntity == null) {
            Logger3.warn(true, TAG, "setDevOnlineTitle param null");
            return;
        }
        IndexReportEntity devOnlineTitle = new IndexReportEntity();
        if (isEmpty) {
            devOnlineTitle.setType(1002);
        } else {
            devOnlineTitle.setType(0);
            devOnlineTitle.setSubTitle(mContext.getString(R.string.homeskill_exceeded_users,
                usageInfoEntity.getDevOnlinePercent()));
            int devOnlineSumTimes = usageInfoEntity.getDevOnlineSumTimes();
            devOnlineTitle.setDescription(mContext.getResources().getQuantityString(R.plurals.homeskill_hours, devOnlineSumTimes, devOnlineSumTimes));
        }
        devOnlineTitle.setTitle(mContext.getString(R.string.homeskill_device_usage_duration));
        mIndexReportList.add(devOnlineTitle);
    }

    /**
     * Rows carry device and product ids and an hours count from getTimes.
     */
    public final void addDeviceOnlineItems(List<IndexDevOnlineDetailsBean> devOnlineInfos) {
        if (devOnlineInfos == null || devOnlineInfos.isEmpty()) {
            Logger3.warn(true, TAG, "setDevOnlineItemData param error");
            return;
        }
        for (IndexDevOnlineDetailsBean devOnlineInfo : devOnlineInfos) {
            if (devOnlineInfo == null) {
                continue;
            }
            IndexReportEntity devOnlineCount = new IndexReportEntity();
            devOnlineCount.setType(1);
            devOnlineCount.setItemId(devOnlineInfo.getDevId());
            devOnlineCount.setProductId(devOnlineInfo.getProdId());
            String name = HomeIndexUtils.getDeviceName(devOnlineInfo.getDevName(), devOnlineInfo.getProdId());
            devOnlineCount.setItemName(name);
            int times = devOnlineInfo.getTimes();
            devOnlineCount.setTimes(mContext.getResources().getQuantityString(R.plurals.homeskill_used_hours, times, times));
            mIndexReportList.add(devOnlineCount);
        }
    }

    /**
     * Binds the ranking area. Adding the three pairs in order 1, 2, 3 makes list index i match
     * RANK_KEYS[i] and the i-th strategy parameter.
     */
    public final void findRankViews() {
        View indexMainRankingLayout = findViewById(R.id.usage_rank_layout);
        mUsageRankingTimePeriod = indexMainRankingLayout.findViewById(R.id.usage_ranking_time_period);
        mUsageRankingBackground = indexMainRankingLayout.findViewById(R.id.usage_ranking_background);

        if (indexMainRankingLayout instanceof FrameLayout) {
            mIndexMainRankingLayout = (FrameLayout) indexMainRankingLayout;
        }
        mRankViewList.clear();
        addRankView(indexMainRankingLayout.findViewById(R.id.usage_ranking_top_1_image),
            indexMainRankingLayout.findViewById(R.id.usage_ranking_top_1_description));
        addRankView(indexMainRankingLayout.findViewById(R.id.usage_ranking_top_2_image),
            indexMainRankingLayout.findViewById(R.id.usage_ranking_top_2_description));
        addRankView(indexMainRankingLayout.findViewById(R.id.usage_ranking_top_3_image),
            indexMainRankingLayout.findViewById(R.id.usage_ranking_top_3_description));
    }

    /**
     * Either view may be null; setRankView and updateRankingLayout check each one before use.
     */
    public final void addRankView(HwImageView rankImageView, RankDescriptionView rankDescriptionView) {
        IndexRankViewEntity rankViewEntity = new IndexRankViewEntity();
        rankViewEntity.setRankImageView(rankImageView);
        rankViewEntity.setRankDescriptionView(rankDescriptionView);
        mRankViewList.add(rankViewEntity);
    }

    /**
     * In the three pad modes the usage info layout gets a 30 dp end margin; in all others it gets
     * 0.
     */
    public final void updateUserInfoMargin() {
        if (mUserUsageInfoLayout == null) {
            Logger3.warn(true, TAG, "setUserInfoLayoutMarginEnd mUserUsageInfoLayout null");
            return;
        }
        String gridMode = DensityUtils.getGridMode(mContext);
        // pad模式下用户使用情况的布局设置末尾边距
        if (TextUtils.equals("pad_land_magic", gridMode) || TextUtils.equals("pad_port", gridMode)
            || TextUtils.equals("pad_land", gridMode)) {
            setViewMarginEnd(mUserUsageInfoLayout, 30);
        } else {
            setViewMarginEnd(mUserUsageInfoLayout, 0);
        }
    }

    /**
     * In pad_land the width is (screen width - 120) treated as dp, converted to pixels and halved:
     * with 1280 and density 2 that is 1160 dp, 2320 px, then 1160 px. Otherwise it is the width
     * field of the content layout params as set earlier in refreshLayout.
     */
    public final void updateRankingMargins() {
        if (mContentLayout == null) {
            Logger3.warn(true, TAG, "setRankingChildViewMarginWithRankingLayout mContentLayout null");
            return;
        }
        ViewGroup.LayoutParams contentLayoutLayoutParams = mContentLayout.getLayoutParams();
        if (contentLayoutLayoutParams == null) {
            Logger3.warn(true, TAG, "setRankingChildViewMarginWithRankingLayout layoutParams null");
            return;
        }
        int layoutWidth;
        if (TextUtils.equals("pad_land", DensityUtils.getGridMode(mContext))) {
            // pad横屏下按屏幕宽度计算排行布局宽度
            final int padLandHalfScreenSidesOutOfLayoutWidthDx = 60 + 60;
            int padLandRankingLayoutWidth = DensityUtils.getScreenWidth(mContext) - padLandHalfScreenSidesOutOfLayoutWidthDx;
            layoutWidth = DensityUtilsBase.dipToPx(padLandRankingLayoutWidth) / 2;
        } else {
            layoutWidth = contentLayoutLayoutParams.width;
        }
        Logger3.info(true, TAG, "setRankingChildViewMarginWithRankingLayout width : ", layoutWidth);
        updateRankingLayout(layoutWidth);
    }

    /**
     * Loads the device image, then sets the rank text and the device name with a title auto-size
     * setting chosen per rank string.
     */
    public final void setRankView(String item, IndexRankViewEntity rankViewEntity, IndexDevCtrlDetailsBean devCtrlInfo) {
        if (rankViewEntity == null || devCtrlInfo == null) {
            Logger3.warn(true, TAG, "setRankView param null");
            return;
        }
        // An early return inside setRankImage does not stop the text being set below.
        setRankImage(item, rankViewEntity, devCtrlInfo);
        RankDescriptionView descriptionView = rankViewEntity.getRankDescriptionView();
        if (descriptionView == null) {
            return;
        }
        descriptionView.setRankText(item);
        String name = HomeIndexUtils.getDeviceName(devCtrlInfo.getDevName(), devCtrlInfo.getProdId());
        descriptionView.setTitleText(name);
        switch (item) {
            case "1":
                descriptionView.setTitleTextAutoTextInfo(16, 1);
                break;
            case "2":
                descriptionView.setTitleTextAutoTextInfo(12, 1);
                break;
            case "3":
                descriptionView.setTitleTextAutoTextInfo(10, 1);
                break;
            default:
                Logger3.warn(true, TAG, "setRankView unknown rank : ", item);
                break;
        }
    }

    /**
     * Builds the online image URI from product and device ids and loads it with the loading
     * drawable as placeholder and error image. If DeviceManager2 has no DeviceUri, the image is
     * left unchanged.
     */
    public final void setRankImage(String item, IndexRankViewEntity rankViewEntity,
                              IndexDevCtrlDetailsBean devCtrlInfo) {
        HwImageView rankImageView = rankViewEntity.getRankImageView();
        // 替换设备图标
        if (rankImageView != null) {
            DeviceUri deviceUri = DeviceManager2.getInstance().getDeviceUri();
            if (deviceUri == null) {
                Logger3.warn(true, TAG, "setRankView deviceUri is null");
                return;
            }
            String deviceUrl = deviceUri.getOnlineDeviceUri(devCtrlInfo.getProdId(), devCtrlInfo.getDevId());
            PicassoImageLoader.setImageByUrlWithFallback(rankImageView, deviceUrl,
                R.drawable.homeskill_device_loading_img, R.drawable.homeskill_device_loading_img);
        }
    }

    /**
     * Fills ranks in order up to the smallest of the device count and the slot count. With two
     * devices, ranks "1" and "2" are set and the third slot keeps whatever it showed before. An
     * empty or null device list leaves all slots unchanged.
     */
    public final void updateRankViews(List<IndexDevCtrlDetailsBean> devCtrlInfos) {
        if (devCtrlInfos == null || devCtrlInfos.isEmpty()) {
            Logger3.warn(true, TAG, "updateRankView param null");
            return;
        }
        if (mRankViewList.isEmpty()) {
            Logger3.warn(true, TAG, "updateRankView mRankViewList empty");
            return;
        }

        // 依次设置排名视图
        int rankCount = Math.min(devCtrlInfos.size(), Math.min(RANK_KEYS.length, mRankViewList.size()));
        for (int rankItem = 0; rankItem < rankCount; rankItem++) {
            // RANK_KEYS and mRankViewList each hold three entries, so the loop stops at the
            // shortest of them and devCtrlInfos.
            String rank = RANK_KEYS[rankItem];
            IndexRankViewEntity rankViewEntity = mRankViewList.get(rankItem);
            IndexDevCtrlDetailsBean devCtrlInfo = devCtrlInfos.get(rankItem);
            if (rankViewEntity == null || TextUtils.isEmpty(rank) || devCtrlInfo == null) {
                continue;
            }
            setRankView(rank, rankViewEntity, devCtrlInfo);
        }
    }

    /**
     * Shows mDateRange as an abbreviated month and day without the year.
     */
    public final void updateTimePeriod() {
        if (mUsageRankingTimePeriod == null) {
            Logger3.warn(true, TAG, "setUsageRankingTimePeriod mUsageRankingTimePeriod error");
            return;
        }
        mUsageRankingTimePeriod.setText(mDateRange.format(this,
            DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
    }

    /**
     * Sizes and positions each rank image and description with the strategy parameter at the same
     * index, so the parameter list needs at least as many entries as mRankViewList. Start and end
     * margins are ratios of layoutWidth; for example a ratio of 0.25 with width 1000 px gives 250
     * px. Top margins are dp values converted to pixels.
     */
    public final void updateRankingLayout(int layoutWidth) {
        if (mRankingLayoutStrategy == null || mRankViewList == null) {
            Logger3.warn(true, TAG, "setRankingViewLayout mIndexMainRankingLayout null");
            return;
        }
        // The background is refreshed first, even when the parameters turn out to be missing.
        updateRankBackground();
        List<DeviceConstantsSpec> parameterArrayList = mRankingLayoutStrategy.getRankingLayoutParameters();
        if (parameterArrayList == null || parameterArrayList.isEmpty()) {
            Logger3.warn(true, TAG, "setRankingViewLayout parameters error");
            return;
        }

        for (int rankCount = 0; rankCount < mRankViewList.size(); rankCount++) {
            IndexRankViewEntity rankViewEntity = mRankViewList.get(rankCount);
            if (rankViewEntity == null) {
                continue;
            }
            DeviceConstantsSpec parameter = parameterArrayList.get(rankCount);
            if (parameter == null) {
                continue;
            }
            HwImageView rankImageView = rankViewEntity.getRankImageView();
            if (rankImageView == null) {
                continue;
            }
            setViewSize(rankImageView, parameter.getImageWidth(), parameter.getImageHeight());
            setViewMargins(rankImageView, (int) (layoutWidth * parameter.getImageMarginStartRatio()),
                DensityUtilsBase.dipToPx(mContext, parameter.getImageMarginTop()), 0, 0);

            RankDescriptionView descriptionView = rankViewEntity.getRankDescriptionView();
            if (descriptionView == null) {
                continue;
            }
            setViewMargins(descriptionView, (int) (parameter.getDescriptionMarginStartRatio() * layoutWidth),
                DensityUtilsBase.dipToPx(mContext, parameter.getDescriptionMarginTop()),
                (int) (parameter.getDescriptionMarginEndRatio() * layoutWidth), 0);
        }
    }

    /**
     * The strategy supplies the image resource: getSpanCount while usage is empty and getItemCount
     * otherwise.
     */
    public final void updateRankBackground() {
        if (mUsageRankingBackground == null || mRankingLayoutStrategy == null) {
            Logger3.warn(true, TAG, "setRankingBackground mUsageRankingBackground null");
            return;
        }
        if (DarkModeUtil.isDarkMode(mContext)) {
            // 229 of 255 leaves the image about 90% opaque in dark mode.
            mUsageRankingBackground.setImageAlpha(229);
        }
        if (mIsUsageEmpty) {
            mUsageRankingBackground.setImageResource(mRankingLayoutStrategy.getSpanCount());
        } else {
            mUsageRankingBackground.setImageResource(mRankingLayoutStrategy.getItemCount());
        }
    }

    /**
     * Opens the rule screen with a fixed skill-rule type extra, but only while
     * isCurrentActivityHasFocus reports focus. mContext is this activity, a subclass of
     * IndexBaseActivity, so the check applies whenever mContext is set.
     */
    public final void dispatchMiddleIconClick() {
        if (mContext instanceof IndexBaseActivity
            && !((IndexBaseActivity) mContext).isCurrentActivityHasFocus()) {
            Logger3.info(true, TAG, "dealWithAppBarMiddleIconClick isCurrentActivityHasFocus is false");
            return;
        }
        Intent skillRuleIntent = new Intent();
        skillRuleIntent.putExtra("type_of_Skill_Rule", "home_skill_index_skill_rule_type");
        skillRuleIntent.setClassName(getPackageName(), SkillRuleActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(skillRuleIntent);
            startActivity(skillRuleIntent);
        } catch (ActivityNotFoundException exception) {
            Logger3.error(true, TAG, "dealWithAppBarMiddleIconClick Activity not found");
        }
    }

    /**
     * Recomputes the width for the current grid mode before each show. An open popup is dismissed
     * first, and a transparent background is set so the view's own background shows.
     */
    public final void showMorePopup() {
        if (mMorePopupWindow == null || mAppBarRightImage == null) {
            Logger3.warn(true, TAG, "showAppBarAboutPopupWindow param null");
            return;
        }
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        updatePopupWidth();
        mMorePopupWindow.setContentView(mMorePopupView);
        mMorePopupWindow.setFocusable(true);
        mMorePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int popupHorizontalOffset = -DensityUtilsBase.dipToPx(mContext, 8.0f);
        int popupVerticalOffset = DensityUtilsBase.dipToPx(mContext, 4.0f);
        float popupHorizontalTrimmingValue = 10.0f;
        float popupVerticalTrimmingValue = 10.0f;
        // Horizontal offset is -8 dp plus 10 dp and vertical is 4 dp minus 10 dp. With both
        // conversions at density 3 that gives -24 + 30 = 6 px across and 12 - 30 = -18 px down,
        // relative to the app bar's right icon with end gravity.
        mMorePopupWindow.showAsDropDown(mAppBarRightImage,
            popupHorizontalOffset + DensityUtilsBase.dipToPx(popupHorizontalTrimmingValue),
            popupVerticalOffset - DensityUtilsBase.dipToPx(popupVerticalTrimmingValue), Gravity.END);
    }

    /**
     * The arguments are start, top, end and bottom in pixels. setMargins takes absolute left and
     * right, so in RTL the two are swapped: start 40 and end 10 become left 10 and right 40.
     */
    public final void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            Logger3.warn(true, TAG, "setRankingViewLayoutParams param null");
            return;
        }
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        // Views whose params are not MarginLayoutParams are logged and left untouched.
        ViewGroup.MarginLayoutParams layoutParams =
            (viewLayoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) viewLayoutParams
                : null;
        if (layoutParams == null) {
            Logger3.error(true, TAG, "setRankingViewLayoutParams params is null");
            return;
        }
        if (RtlLayoutUtil.isRtl()) {
            layoutParams.setMargins(right, top, left, bottom);
        } else {
            layoutParams.setMargins(left, top, right, bottom);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Width and height are given in dp and stored as pixels in the existing margin params.
     */
    public final void setViewSize(View view, int width, int height) {
        if (view == null) {
            Logger3.warn(true, TAG, "setRankingViewSize param null");
            return;
        }
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams =
            (viewLayoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) viewLayoutParams
                : null;
        if (layoutParams == null) {
            Logger3.error(true, TAG, "setRankingViewSize params is null");
            return;
        }
        layoutParams.width = DensityUtilsBase.dipToPx(mContext, width);
        layoutParams.height = DensityUtilsBase.dipToPx(mContext, height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only in pad_land: if an IndexWeeklyReportActivity is alive in the activity stack, its
     * half-screen helper is released and its share style re-initialised.
     */
    public final void updateWeeklyReportForeground() {
        if (!TextUtils.equals("pad_land", DensityUtils.getGridMode(mContext))) {
            Logger3.warn(true, TAG, "updateIndexWeeklyReportBareForeground not pad land");
            return;
        }
        Activity activity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.homeskill.index.activity.IndexWeeklyReportActivity");
        if (activity instanceof IndexWeeklyReportActivity) {
            IndexWeeklyReportActivity indexWeeklyReportActivity = (IndexWeeklyReportActivity) activity;
            indexWeeklyReportActivity.releaseHalfScreenHelper();
            indexWeeklyReportActivity.initShareStyle();
        }
    }

    /**
     * Maps the grid mode to a ranking strategy: pad_land_magic and pad_port share one, normal and
     * pad_land have their own. An unknown mode keeps the previous strategy, which is null on the
     * first init, so the ranking layout and background updates then return early.
     */
    public final void initLayoutByGridMode() {
        String gridMode = DensityUtils.getGridMode(mContext);
        switch (gridMode) {
            case "pad_land_magic":
            case "pad_port":
                mRankingLayoutStrategy = new RankingLayoutProvider3();
                break;
            case "normal":
                mRankingLayoutStrategy = new RankingLayoutProvider2();
                break;
            case "pad_land":
                mRankingLayoutStrategy = new RankingLayoutProvider();
                break;
            default:
                Logger3.warn(true, TAG, "initLayoutByGridModel unknown type : ", gridMode);
                break;
        }
    }
}
