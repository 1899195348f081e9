package com.huawei.smarthome.discovery.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.BannerView2;
import cafebabe.CommonUtils2;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.EventBus3;
import cafebabe.HotEventsBuilder;
import cafebabe.JsonUtils3;
import cafebabe.LocationDialogs;
import cafebabe.Logger4;
import cafebabe.DiscoveryNavigator;
import cafebabe.ResultCallback14;
import cafebabe.DiscoveryBiReporter;
import cafebabe.SwitchStatusReporter;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.adapter.DiscoveryEventsAdapter;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.bean.EventBean;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页，热门活动
 *
 */
public class DiscoveryEventsFragment extends Fragment {
    private static final String TAG = DiscoveryEventsFragment.class.getSimpleName();

    private ViewGroup contentView; // 下拉刷新中包含的活动界面
    private ViewGroup container; // 根容器
    private View rootView; // 当前页面根布局
    private FragmentActivity activity; // 所在activity

    private HwSwipeRefreshLayout swipeRefreshLayout;
    private OperationNoticeView noticeView; // 对界面状态的显示
    private LayoutInflater layoutInflater;
    private HwRecyclerView recyclerView; // 热门活动列表
    private LinearLayout bannerLayout; // 活动页广告
    private DiscoveryEventsAdapter adapter; // 热门活动列表适配器
    private TopDividerDecoration dividerDecoration;
    private BannerView2 bannerView; // 活动广告
    private ImageView noEventImage; // 无热门活动的图片

    private List<BannerBean> banners; // 活动广告列表
    private List<StoreInfoBean> storeInfoList; // 门店信息列表

    private boolean needBannerRefresh; // 是否需要刷新banner数据
    private boolean needContentRefresh; // 是否需要刷新热门活动列表
    private EventBean eventBean = new EventBean(); // 热门活动详情
    private boolean cachedDisplayFlag = true; // 上次记录的展示状态

    private EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            if (message == null) {
                return;
            }
            String action = message.getAction();
            Logger4.infoWithFile(true, TAG, " onEvent event = ", action);
            if (TextUtils.equals(action, "30001") || TextUtils.equals(action, "event_map_lib_init_ok")) {
                refreshContent(false);
            }
        }
    };

    private void updateRecyclerLayout() {
        // 屏幕适配逻辑，根据屏幕大小计算RecyclerView所占宽度
        int screenLeftSpace;
        screenLeftSpace = DensityUtils2.isPadLandscape(activity) ? -6 : (DensityUtils2.isPadDevice()
            && !DensityUtils2.isPadLandscape(activity)) || DensityUtils2.isPadDevice() ? '\u0006'
            : DensityUtils2.isScreenSpreaded(activity) ? 6 : 6;

        int[] sideSpaces = DensityUtils2.computeMargins(activity, screenLeftSpace, screenLeftSpace, 2);

        DensityUtils2.setAllMargins(recyclerView, sideSpaces);

        DiscoveryEventsAdapter.setRecyclerView(DensityUtils2.getMetricsWidth(activity) - (sideSpaces[0]
            + sideSpaces[2]));

        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
        dividerDecoration = new TopDividerDecoration(12, true);
        recyclerView.addItemDecoration(dividerDecoration);
        int itemSpanSize = DisplayGridHelper.getInstance().getGridColumnCount();
        HotEventsBuilder hotEventsBuilder = new HotEventsBuilder(itemSpanSize, eventBean, storeInfoList);
        List<HotEventsResultBean> hotEventsList = hotEventsBuilder.build(activity, recyclerView);
        adapter.setData(hotEventsList);
    }

    /**
     * 拉取热门活动列表及广告数据
     *
     * @param isTriggeredByUser true代表全部刷新
     */
    private void refreshContent(final boolean isTriggeredByUser) {
        if (isTriggeredByUser || needContentRefresh) {
            requestContentData();
        }
        if (isTriggeredByUser || needBannerRefresh) {
            requestBannerData();
        }
        if (isTriggeredByUser || !isStoreInfoValid(storeInfoList)) {
            initDefaultStoreData();
        }

        boolean isNeedDisplay = LocationDialogs.isLocationReady(activity);
        if (adapter != null && cachedDisplayFlag != isNeedDisplay) {
            cachedDisplayFlag = isNeedDisplay;
            adapter.notifyDataSetChanged();
        }
    }

    private void requestBannerData() {
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.getBanner("activity", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                Logger4.infoWithFile(true, TAG, "getBannerData,onResult,", errorCode);
                if (errorCode != 0) {
                    needBannerRefresh = true;
                    return;
                }
                needBannerRefresh = false;
                if (!(data instanceof String)) {
                    Logger4.errorWithFile(true, TAG, "object not string");
                    return;
                }
                List<BannerBean> bannerBeanList = JsonUtils3.parseList((String) data, BannerBean.class);
                updateBanners(bannerBeanList);
            }
        });
    }

    private void requestContentData() {
        DiscoveryManager.queryEvents(-1, 1, (errorCode, message, obj) -> {
            Logger4.infoWithFile(true, TAG, "getContentData,onResult,", errorCode);
            if (errorCode != 0 || obj == null) {
                // 没有数据显示为无网络界面
                scheduleErrorUpdate();
                needContentRefresh = true;
                return;
            }
            EventBean activityBean = JsonUtils3.parseObjectOfClass(obj.toString(), EventBean.class);
            if (activityBean == null) {
                Logger4.errorWithFile(true, TAG, "activityBean is null");
                scheduleErrorUpdate();
                needContentRefresh = true;
                return;
            }
            needContentRefresh = false;
            DataBaseApi.setInternalStorage("event_fragment_list_key", obj.toString());
            eventBean = activityBean;
            scheduleContentUpdate();
        });
    }

    private void scheduleContentUpdate() {
        if (contentView == null || noticeView == null || noEventImage == null) {
            Logger4.error(TAG, "view null");
            return;
        }
        activity.runOnUiThread(() -> showContent());
    }

    private void scheduleErrorUpdate() {
        if (noticeView == null || contentView == null) {
            Logger4.errorWithFile(true, TAG, "mContentView or mContentView null");
            return;
        }
        activity.runOnUiThread(() -> updateErrorState());
    }

    private void initDefaultStoreData() {
        if (storeInfoList == null) {
            Logger4.infoWithFile(true, TAG, "initDefaulStoreData()");
            StoreInfoBean infoBean = new StoreInfoBean();
            infoBean.setStoreName("示例智能家居体验店");
            storeInfoList = new ArrayList<StoreInfoBean>();
            storeInfoList.add(infoBean);
        }
    }

    /**
     * 初始化广告控件
     */
    private void initBannerView() {
        if (rootView == null) {
            return;
        }
        ViewStub viewStubBanner = rootView.findViewById(R.id.discover_vs_top_ads);
        final float bannerWidthHeightRate = 1.7777778f;
        bannerView = new BannerView2(getContext(), viewStubBanner, bannerWidthHeightRate, banners,
            "activity");
        setVisible(true);
        bannerView.setBiPageType("活动");
        bannerView.setBannerViewClickListener((adsBean) -> onBannerClick(adsBean));
    }

    private void updateBanners(List<BannerBean> bannerBeans) {
        if (bannerLayout == null) {
            Logger4.errorWithFile(true, TAG, "bannerView null");
            return;
        }
        banners = bannerBeans;
        if (banners != null && banners.size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            if (bannerView == null) {
                initBannerView();
            } else {
                bannerView.updateAds(banners);
            }
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    private void initSwipeLayout() {
        swipeRefreshLayout = (HwSwipeRefreshLayout) rootView.findViewById(R.id.events_swiper_refresh);
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        View scrollView = rootView.findViewById(R.id.events_scroll_view);
        swipeRefreshLayout.setContentView(scrollView);
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Logger4.warn(TAG, "invalid type of layoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        if (!DensityUtils2.isPadLandscape(getContext())) {
            if (DensityUtils2.isPadDevice() || DisplayGridHelper.getInstance().getSpanSize() == 2) {
                params.bottomMargin = AppGlobals.getDimensionPixelSize(R.dimen.main_tab_height_pad_port);
                scrollView.requestLayout();
            } else {
                params.bottomMargin = AppGlobals.getDimensionPixelSize(R.dimen.main_tab_height);
                scrollView.requestLayout();
            }
        }
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                refreshContent(true);
                swipeRefreshLayout.startFinishRefreshingAnim();
            }

            @Override
            public void onScrollUp() {
            }
        });
    }

    private void initViews() {
        String eventsRecord = DataBaseApi.getInternalStorage("event_fragment_list_key");
        eventBean = JsonUtils3.parseObjectOfClass(eventsRecord, EventBean.class);

        // 热门活动列表
        initSwipeLayout();
        contentView = rootView.findViewById(R.id.events_content_view);
        noticeView = rootView.findViewById(R.id.discover_notice_view);
        noEventImage = rootView.findViewById(R.id.no_event_image);
        initSwipeRefresh();
        recyclerView = rootView.findViewById(R.id.event_recycler_view);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        adapter = new DiscoveryEventsAdapter(activity, -1);
        recyclerView.setAdapter(adapter);

        if (NetworkUtil.getConnectedType() == -1) {
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            showNoticeNoNetwork();
        } else if (eventBean != null) {
            scheduleContentUpdate();
        } else {
            noticeView.showNotice(OperationNoticeView.NoticeType.LOADING);
        }
        // 初始化广告
        initBannerLayout();
    }

    private void initBannerLayout() {
        bannerLayout = rootView.findViewById(R.id.discover_banner_layout);
    }

    private boolean isStoreInfoValid(List<StoreInfoBean> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return false;
        }
        StoreInfoBean storeInfo = infoList.get(0);
        return storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreCode())
            && !TextUtils.isEmpty(storeInfo.getProvinceEn())
            && !TextUtils.isEmpty(storeInfo.getCityNameEn());
    }

    private void updateErrorState() {
        if (NetworkUtil.getConnectedType() == -1) {
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            showNoticeNoNetwork();
            return;
        }
        if (eventBean == null || (CommonUtils2.isListEmpty(eventBean.getOnGoing())
            && CommonUtils2.isListEmpty(eventBean.getPreAnnouncement()))) {
            Logger4.warnWithFile(true, TAG, "activityBean is empty");
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
            showNoticeNoNetwork();
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        noticeView.hide();
    }

    private void showContent() {
        contentView.setVisibility(View.VISIBLE);
        noticeView.hide();
        updateRecyclerLayout();
        if (bannerView != null) {
            bannerView.refreshView();
        }
        noEventImage.setVisibility(adapter.getItemCount() != 0 || (banners != null && !banners.isEmpty())
            ? View.GONE : View.VISIBLE);
    }

    private void showNoticeNoNetwork() {
        contentView.setVisibility(View.GONE);
        noticeView.setVisibility(View.VISIBLE);
        noticeView.setContentClickListener((view) -> onNoticeContentClick(view));
        noticeView.setButtonClickListener((view) -> onNetworkSettingClick(view));
    }

    private void showFeedbackFailedToast() {
        try {
            if (activity != null && activity.getResources() != null) {
                ToastUtil.showBottomToastWithAppContext(activity.getResources().getString(
                    R.string.IDS_plugin_skytone_feedback_failed));
            }
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "IllegalStateException exception");
        }
    }

    @HAInstrumented
    private void onNetworkSettingClick(View view) {
        Logger4.info(TAG, "go to network setting");
        DiscoveryNavigator.openWifiSettings(getContext());
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onNoticeContentClick(View view) {
        if (NetworkUtil.getConnectedType() == -1) {
            showFeedbackFailedToast();
        } else {
            refreshContent(true);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onBannerClick(BannerBean bean) {
        if (bean == null || Throttle.isThrottled()) {
            Logger4.errorWithFile(true, TAG, "bean info null");
            return;
        }

        // 用于数据统计
        recordBannerClick(bean);
        ActivityJumpUtils.jumpToDiscoveryBanner(getActivity(), bean, null);
    }

    private static void recordBannerClick(BannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        String roomId = bannerBean.getPostId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        DiscoveryBiReporter.queryHotEventsDetail(roomId, "eventsTab");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.layoutInflater = inflater;
        this.container = container;
        Logger4.infoWithFile(true, TAG, " onCreateView()");
        rootView = inflater.inflate(R.layout.discover_event_fragment, container, false);
        initViews();
        refreshContent(true);
        EventBus3.register(eventListener, 2, "30001", "event_map_lib_init_ok");
        return rootView;
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
        EventBus3.unregister(eventListener);
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
        SwitchStatusReporter.reportFragmentExit(this, false);

        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        refreshContent(false);
        setVisible(true);

        SwitchStatusReporter.onFragmentShown(this);

        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        scheduleContentUpdate();
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisible(isVisibleToUser && SwitchStatusReporter.getParentVisible());

        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    public void setVisible(boolean visible) {
        final BannerView2 adsView = bannerView;
        if (adsView != null) {
            adsView.setVisible(visible);
            adsView.updateAutoPlay(visible);
        }
    }
}
