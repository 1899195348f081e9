/*
 * Shows the list of all events, with a banner carousel above it, inside a swipe-to-refresh layout.
 * Cached JSON for online and offline events is read from internal storage when the view is
 * created, so content can appear at once; refreshData then requests online events, offline events
 * and banners. The two event requests share a DispatchGroup, whose notify callback either rebuilds
 * the list on the UI thread or shows a notice. Network callbacks and UI code share eventBean,
 * offlineEventBean, storeInfoList and the failure flags, and a non-forced refresh uses those flags
 * to retry only what failed.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BannerView2;
import cafebabe.CommonUtils2;
import cafebabe.DensityUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.DispatchGroup;
import cafebabe.DisplayGridHelper;
import cafebabe.EventBus3;
import cafebabe.EventListBuilder;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;
import cafebabe.StatusBarHelper;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;
import cafebabe.SwitchStatusReporter;
import cafebabe.Throttle;
import cafebabe.DiscoveryNavigator;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.adapter.DiscoveryAllEventAdapter;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.bean.EventBean;
import com.huawei.smarthome.discovery.bean.EventOfflineBean;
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
 * Type at the top of Discover >> Event; this Fragment is for displaying "All Events"
 */
public class DiscoveryAllEventFragment extends Fragment {
    public static final String TAG = "DiscoveryAllEventFragment";

    public View rootView;

    public HwSwipeRefreshLayout swipeRefreshLayout;

    public ViewGroup contentView;

    public OperationNoticeView noticeView;

    public ImageView noContentImage;

    public HwRecyclerView recyclerView;

    public DiscoveryAllEventAdapter adapter;

    public FragmentActivity activity;

    /**
     * Online event data. initViews replaces this with the cached parse, which may be null, and
     * each successful online response replaces it again. Null is treated as having nothing to show
     * yet.
     */
    public EventBean eventBean = new EventBean();

    /**
     * Offline event data, kept the same way as eventBean but under its own storage key.
     */
    public EventOfflineBean offlineEventBean = new EventOfflineBean();

    /**
     * Nothing in this class fetches store data; initDefaultStoreData fills this with one
     * placeholder entry while it is null.
     */
    public List<StoreInfoBean> storeInfoList;

    public LinearLayout bannerLayout;

    public BannerView2 topAdsView;

    /**
     * The last parsed banner list. refreshUiAfterLoad reads it to decide whether the empty-content
     * image is needed.
     */
    public List<BannerBean> bannerList;

    public TextView refreshNoticeView;

    public View scrollView;

    /**
     * Set after a non-zero banner result code, so that refreshData(false) requests banners again.
     */
    public boolean bannerRequestFailed;

    /**
     * Set by the dispatch group when the combined online and offline result is not zero.
     * refreshData(false) then repeats both event requests, not only the offline one.
     */
    public boolean offlineRequestFailed;

    /**
     * Set per online response by comparing event ids with the previous data. If this and
     * offlineEventChanged are both false, refreshUiAfterLoad shows the "already latest" text.
     */
    public boolean onlineEventChanged = false;

    public boolean offlineEventChanged = false;

    /**
     * Starts as true, so the first refreshData call in light mode sees a mismatch and redraws the
     * adapter once.
     */
    public boolean isNightMode = true;

    /**
     * While true, the swipe callback reports itself disabled. It is set only when there is no
     * cached online data and a network is connected, and is cleared by refreshUiAfterLoad or
     * showLoadResult.
     */
    public boolean isLoading = false;

    /**
     * Kept so that updateEventList can remove the previous decoration before adding a new one.
     * Otherwise dividers would pile up on each rebuild.
     */
    public TopDividerDecoration topDividerDecoration;

    /**
     * Registered in onCreateView for the two actions and unregistered in onDestroyView. It
     * refreshes without forcing, so only failed requests are retried and the night-mode check
     * runs.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String event = eventMessage.getAction();
            Logger4.infoWithFile(true, TAG, " onEvent event = ", event);
            if (TextUtils.equals(event, "30001") || TextUtils.equals(event, "event_map_lib_init_ok")) {
                refreshData(false);
            }
        }
    };

    /**
     * Get fragment instance.
     *
     * @return the fragment instance.
     */
    public static DiscoveryAllEventFragment newInstance() {
        // The arguments bundle is always empty.
        DiscoveryAllEventFragment fragment = new DiscoveryAllEventFragment();
        Bundle mBundle = new Bundle();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is taken once here and later used for the adapter, for runOnUiThread and
        // for the screen-size helpers.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger4.infoWithFile(true, TAG, " onCreateView()");
        rootView = inflater.inflate(R.layout.discovery_all_event_fragment, container, false);
        // initViews must come before refreshData, because the request callbacks and
        // refreshContentOnUiThread need the views that it finds.
        initViews();
        refreshData(true);
        // Refresh the view again when one of these events arrives.
        EventBus3.register(eventListener, 2, "30001", "event_map_lib_init_ok");
        // Show and hide both recompute the scroll view's bottom margin, since
        // updateViewBottomMargin reads the current navigation-bar state.
        NavigationBarHelper.getInstance().addListener(new NavigationBarHelper.NavBarListener() {
            @Override
            public void onShowUp() {
                if (scrollView != null) {
                    updateViewBottomMargin(scrollView);
                }
            }

            @Override
            public void onHide() {
                if (scrollView != null) {
                    updateViewBottomMargin(scrollView);
                }
            }
        });
        return rootView;
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    private void initViews() {
        // A missing or unparsable cache leaves a null result, which the branch below treats as "no
        // cached online data".
        eventBean = JsonUtils3.parseObjectOfClass(DataBaseApi.getInternalStorage("event_fragment_list_key"),
                EventBean.class);
        offlineEventBean = JsonUtils3.parseObjectOfClass(
                DataBaseApi.getInternalStorage("event_fragment_offline_list_key"), EventOfflineBean.class);
        // This must run before initRefreshLayout and applyFragmentMargin, which use
        // swipeRefreshLayout and refreshNoticeView.
        initViewReferences();
        contentView = rootView.findViewById(R.id.all_event_content_view);
        noticeView = rootView.findViewById(R.id.discover_notice_view);
        noContentImage = rootView.findViewById(R.id.no_all_event_image);
        initRefreshLayout();
        recyclerView = rootView.findViewById(R.id.all_event_recycler_view);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        adapter = new DiscoveryAllEventAdapter(activity, -1);
        recyclerView.setAdapter(adapter);
        // There are three starting states: no connection (type -1) shows the network notice;
        // cached online data is rendered right away; otherwise a loading notice is shown and
        // swiping is disabled. Cached offline data alone does not count as content.
        if (NetworkUtil.getConnectedType() == -1) {
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            showNoticeView();
        } else if (eventBean != null) {
            refreshContentOnUiThread();
        } else {
            isLoading = true;
            noticeView.showNotice(OperationNoticeView.NoticeType.LOADING);
        }
        adjustBannerLayout();
        applyFragmentMargin(swipeRefreshLayout);
    }

    private void applyFragmentMargin(View targetView) {
        if (targetView == null) {
            Logger4.infoWithFile(true, TAG, "initFragmentMargin view null");
            return;
        }
        // The fallback top margin in dp is 12 on a wide-screen pad and 20 elsewhere. It is used
        // only when the reported status-bar height is 0; for example, a phone then gets
        // dipToPx(20), and setViewTopMargin adds its own 68dp on top.
        int defaultTopMargin = DensityUtils2.isWideScreen()
                && DensityUtils2.isPad(AppGlobals.getAppContext())
                ? 12 : 20;
        int scrMargin = ScreenUtils.getStatusBarHeight();
        if (scrMargin == 0) {
            scrMargin = DensityUtils2.dipToPx(defaultTopMargin);
        }
        // A negative height leaves the margin as it is.
        if (scrMargin >= 0) {
            setViewTopMargin(targetView, scrMargin);
        }
    }

    public final void initViewReferences() {
        refreshNoticeView = rootView.findViewById(R.id.refresh_notice);
        swipeRefreshLayout = rootView.findViewById(R.id.all_event_swiper_refresh);
        // Nested scrolling is turned off, and setContentView tells the refresh layout which child
        // scrolls.
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        scrollView = rootView.findViewById(R.id.all_event_scroll_view);
        swipeRefreshLayout.setContentView(scrollView);
        updateViewBottomMargin(scrollView);
    }

    public final void setViewTopMargin(View inputView, int inputTopMargin) {
        ViewGroup.LayoutParams layoutParams1 = inputView.getLayoutParams();
        // The top margin is the given value plus 68dp. For example, a 75px status bar at density 3
        // gives 75 + 204 = 279px. Only LinearLayout params are changed; other layout types are
        // left untouched.
        int topMargin = inputTopMargin + DensityUtils2.dipToPx(68.0F);
        if (layoutParams1 instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParams1;
            int bottomMargin = layoutParams.bottomMargin;
            // When the navigation bar is hidden and the AppGlobals device check passes, the
            // navigation-bar height is added to the existing bottom margin.
            if (NavigationBarHelper.getInstance().isNavBarHidden()
                    && AppGlobals.isXiaomi()) {
                bottomMargin = bottomMargin + ScreenUtils.getNavigationBarHeight();
            }
            layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin);
            inputView.setLayoutParams(layoutParams);
        }
    }

    public final void updateViewBottomMargin(View bottomView) {
        int bottomMargin;
        // The base value is 24dp on wide screens. On other screens it is -12dp when the navigation
        // bar is hidden and 24dp when it shows.
        if (DensityUtils2.isWideScreen()) {
            bottomMargin = AppGlobals.getDimensionPixelSize(R.dimen.dp_24);
        } else {
            if (NavigationBarHelper.getInstance().isNavBarHidden()) {
                bottomMargin = -AppGlobals.getDimensionPixelSize(R.dimen.dp_12);
            } else {
                bottomMargin = AppGlobals.getDimensionPixelSize(R.dimen.dp_24);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Logger4.warn(TAG, "invalid type of layoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
        // Non-pads add the main tab height. For example, a 56dp tab with the bar hidden gives 56 -
        // 12 = 44dp. Pads use the base value alone.
        if (!DensityUtils2.isPad(getContext())) {
            margin.bottomMargin = AppGlobals.getDimensionPixelSize(R.dimen.main_tab_height)
                    + bottomMargin;
        } else {
            margin.bottomMargin = bottomMargin;
        }
        // The margins were changed in place rather than through setLayoutParams, so a layout pass
        // is requested here.
        bottomView.requestLayout();
    }

    private void initRefreshLayout() {
        // The refresh spinner is not stopped inside this callback. It ends only when
        // refreshUiAfterLoad or showLoadResult calls startFinishRefreshingAnim after the requests
        // complete.
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return !isLoading;
            }

            @Override
            public void onRefreshStart() {
                refreshData(true);
            }

            @Override
            public void onScrollUp() {
                refreshNoticeView.setVisibility(View.VISIBLE);
                refreshNoticeView.setText(R.string.discovery_feed_refreshing);
            }

            @Override
            public boolean needToWait() {
                return true;
            }
        });
    }

    /**
     * The placeholder has only a name, so isStoreInfoValid rejects it. refreshData keeps calling
     * this method, but after the first call the null check makes it do nothing.
     */
    public final void initDefaultStoreData() {
        if (storeInfoList == null) {
            Logger4.infoWithFile(true, TAG, "initDefaulStoreData()");
            StoreInfoBean bean = new StoreInfoBean();
            bean.setStoreName("示例授权体验店");
            storeInfoList = new ArrayList<>();
            storeInfoList.add(bean);
        }
    }

    public final void adjustBannerLayout() {
        // The banner layout is looked up before the early returns, because updateBannerView needs
        // it on every device type.
        bannerLayout = rootView.findViewById(R.id.discovery_all_event_banner_layout);
        if (!DensityUtils2.isPad(getContext())) {
            return;
        }
        if (DensityUtils2.isLandscape(getContext())) {
            return;
        }
        ViewGroup.LayoutParams params = bannerLayout.getLayoutParams();
        if (!(params instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        // Only a pad in portrait gets side margins of 28, in raw pixels.
        layoutParams.setMargins(28, layoutParams.topMargin, 28, layoutParams.bottomMargin);
        bannerLayout.setLayoutParams(layoutParams);
    }

    public final void finishRefreshAnim() {
        swipeRefreshLayout.startFinishRefreshingAnim();
        refreshNoticeView.setVisibility(View.GONE);
    }

    /**
     * Runs on the UI thread after a successful load. If neither list changed, the "already latest"
     * text stays for 1000 ms before the spinner ends; otherwise the spinner ends at once.
     */
    public final void refreshUiAfterLoad() {
        if (!offlineEventChanged && !onlineEventChanged) {
            refreshNoticeView.setText(R.string.discovery_feed_refresh_already_latest);
            swipeRefreshLayout.postDelayed(this::finishRefreshAnim, 1000);
        } else {
            swipeRefreshLayout.startFinishRefreshingAnim();
            refreshNoticeView.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
        noticeView.hide();
        isLoading = false;
        updateEventList();
        if (topAdsView != null) {
            topAdsView.refreshView();
        }
        // The empty image appears only when the adapter has no items and there are no banners.
        if (adapter.getItemCount() == 0
                && (bannerList == null || bannerList.isEmpty())) {
            noContentImage.setVisibility(View.VISIBLE);
        } else {
            noContentImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change rebuilds the list, so padding, item width and column count are
        // computed again for the new screen.
        refreshContentOnUiThread();
        if (scrollView != null) {
            updateViewBottomMargin(scrollView);
        }
    }

    private void updateEventList() {
        int deviceWidth = 0;
        boolean isPad = DensityUtils2.isPad(activity);
        if (isPad) {
            // A pad passes -6 to getLayoutPadding; other devices pass 0.
            deviceWidth = -6;
        } else {
            if ((!DensityUtils2.isWideScreen() || DensityUtils2.isPad(activity))
                    && !DensityUtils2.isWideScreen()) {
                LayoutSizeUtil.getScreenWidth(activity);
            }
            deviceWidth = 0;
        }
        int[] padding = LayoutSizeUtil.getLayoutPadding(activity, deviceWidth, deviceWidth, 2);
        LayoutSizeUtil.setPaddingArray(recyclerView, padding);
        // The adapter's item width is the screen width minus the left and right padding (indices 0
        // and 2). For example, a 1080px screen with 48px on each side gives 984px.
        DiscoveryAllEventAdapter.setRecyclerView(DensityUtils2.getScreenWidth(activity) - (padding[0] + padding[2]));
        if (topDividerDecoration != null) {
            recyclerView.removeItemDecoration(topDividerDecoration);
        }
        topDividerDecoration = new TopDividerDecoration(12, true);
        recyclerView.addItemDecoration(topDividerDecoration);
        int columnCount = DisplayGridHelper.getInstance().getGridColumnCount();
        // The builder merges online events, offline events and store data into one list, laid out
        // for the current grid column count.
        EventListBuilder builder = new EventListBuilder(
                columnCount,
                eventBean,
                offlineEventBean,
                storeInfoList
        );
        List<HotEventsResultBean> eventsResultList = builder.buildEventList(activity, recyclerView);

        adapter.setData(eventsResultList);
    }

    /**
     * With refresh true, all requests run. With false, only the ones that previously failed run
     * again, and store data is reset only if the first entry is invalid. The dark-mode check runs
     * on every call.
     */
    private void refreshData(boolean refresh) {
        if (refresh || offlineRequestFailed) {
            requestOnlineAndOfflineData();
        }
        if (refresh || bannerRequestFailed) {
            requestBannerData();
        }
        if (refresh || !isStoreInfoValid(storeInfoList)) {
            initDefaultStoreData();
        }
        boolean isNowNightMode = StatusBarHelper.isDarkMode();

        if (adapter != null && isNightMode != isNowNightMode) {
            isNightMode = isNowNightMode;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The zero result code refreshes the content and clears the failure flag. Any other code ends
     * the spinner through showLoadResult and sets offlineRequestFailed, so both requests are
     * retried later.
     */
    public final void requestOnlineAndOfflineData() {
        DispatchGroup dispatchGroup = new DispatchGroup();
        requestOnlineEvents(dispatchGroup);
        requestOfflineEvents(dispatchGroup);
        dispatchGroup.setDispatchGroupNotify(new DispatchGroup.ResultCallback2() {
            @Override
            public void onResult(int resultCode2) {
                if (resultCode2 == 0) {
                    offlineRequestFailed = false;
                    refreshContentOnUiThread();
                } else {
                    updateViewsOnUiThread();
                    offlineRequestFailed = true;
                }
            }
        });
    }

    public final void requestOnlineEvents(DispatchGroup dispatchGroup) {
        // Each request method increments the group before its asynchronous call, so the group
        // counts the task before that call's callback can finish it.
        dispatchGroup.increment();
        // The first argument is 0 here and 1 in requestOfflineEvents; the result handlers differ.
        DiscoveryManager.queryAllEventsByPage(0, 1,
                (resultCode, message, object) ->
                        onOnlineEventResult(dispatchGroup, resultCode, message, object));
    }

    public final void onOnlineEventResult(DispatchGroup dispatchGroup, int resultCode, String message,
            Object object) {
        // A zero code with a non-null body is the only success path. Any other result reports the
        // task as failed and keeps the current data and cache.
        if (resultCode == 0 && object != null) {
            EventBean beanTemp =
                    JsonUtils3.parseObjectOfClass(object.toString(), EventBean.class);
            // A body that cannot be parsed still finishes the task as true, which leaves the old
            // eventBean and the stored cache unchanged.
            if (beanTemp == null) {
                Logger4.errorWithFile(true, TAG, "getOnlineEventData is null");
                dispatchGroup.onTaskFinished(true);
                return;
            }
            // The raw response is stored before the comparison, so the next view creation can
            // start from this data.
            DataBaseApi.setInternalStorage(
                    "event_fragment_list_key",
                    object.toString()
            );
            if (eventBean != null) {
                // With no previous data, the list counts as changed.
                onlineEventChanged = isEventListChanged(eventBean.getReview(), beanTemp.getReview());
            } else {
                onlineEventChanged = true;
            }
            eventBean = beanTemp;
            dispatchGroup.onTaskFinished(true);
            return;
        }
        dispatchGroup.onTaskFinished(false);
    }

    /**
     * This works like requestOnlineEvents, but fills offlineEventBean.
     */
    public final void requestOfflineEvents(DispatchGroup dispatchGroup) {
        dispatchGroup.increment();
        DiscoveryManager.queryAllEventsByPage(1, 1,
                (resultCode, message, object) ->
                        onOfflineEventResult(dispatchGroup, resultCode, message, object));
    }

    public final void onOfflineEventResult(DispatchGroup dispatchGroup, int resultCode, String message,
            Object object) {
        // This follows onOnlineEventResult step by step, but compares the offline review lists and
        // uses the offline storage key.
        if (resultCode == 0 && object != null) {
            EventOfflineBean beanTemp =
                    JsonUtils3.parseObjectOfClass(object.toString(), EventOfflineBean.class);
            if (beanTemp == null) {
                Logger4.errorWithFile(true, TAG, "getOfflineEventData is null");
                dispatchGroup.onTaskFinished(true);
                return;
            }
            DataBaseApi.setInternalStorage(
                    "event_fragment_offline_list_key",
                    object.toString()
            );
            if (offlineEventBean != null) {
                offlineEventChanged = isEventListChanged(offlineEventBean.getReviewForOffLine(),
                        beanTemp.getReviewForOffLine());
            } else {
                offlineEventChanged = true;
            }
            offlineEventBean = beanTemp;
            dispatchGroup.onTaskFinished(true);
            return;
        }
        dispatchGroup.onTaskFinished(false);
    }

    private void requestBannerData() {
        DiscoveryManager.getInstance().getBanner(
                "activity",
                (resultCode, message, object) -> {
                    Logger4.infoWithFile(true, TAG, "getBannerData,onResult,", resultCode);
                    // A failed banner request leaves the current banners on screen.
                    if (resultCode != 0) {
                        bannerRequestFailed = true;
                        return;
                    }
                    // Any zero result code clears the flag, even when the body turns out not to be
                    // a String.
                    bannerRequestFailed = false;
                    // A non-String object is logged and ignored; the existing banners stay as they are.
                    if (!(object instanceof String)) {
                        Logger4.errorWithFile(true, TAG, "object not string");
                        return;
                    }
                    List<BannerBean> bannerBeanListTemp =
                            JsonUtils3.parseList((String) object, BannerBean.class);
                    updateBannerView(bannerBeanListTemp);
                }
        );
    }

    /**
     * Used when the combined event result is not zero. The null checks cover callbacks that arrive
     * before initViews has found the views.
     */
    public final void updateViewsOnUiThread() {
        if (noticeView == null || contentView == null) {
            Logger4.errorWithFile(true, TAG, "mContentView or mContentView null");
            return;
        }
        activity.runOnUiThread(this::showLoadResult);
    }

    /**
     * This ends the spinner and then picks one of three states. Without a network it shows the
     * network notice. If online data has ongoing or pre-announced events, it shows the existing
     * content without rebuilding it. Otherwise it shows the retry notice, and offline events are
     * not considered.
     */
    public final void showLoadResult() {
        swipeRefreshLayout.startFinishRefreshingAnim();
        refreshNoticeView.setVisibility(View.GONE);
        if (NetworkUtil.getConnectedType() == -1) {
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            showNoticeView();
        } else if (eventBean != null
            && (!CommonUtils2.isListEmpty(eventBean.getOnGoing())
                || !CommonUtils2.isListEmpty(eventBean.getPreAnnouncement()))) {
            contentView.setVisibility(View.VISIBLE);
            noticeView.hide();
        } else {
            Logger4.warnWithFile(true, TAG, "activityBean is empty");
            noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
            showNoticeView();
        }
        isLoading = false;
    }

    /**
     * The notice's content click retries and its button opens Wi-Fi settings; both listeners are
     * set again each time the notice is shown.
     */
    private void showNoticeView() {
        contentView.setVisibility(View.GONE);
        noticeView.setVisibility(View.VISIBLE);
        noticeView.setContentClickListener(this::onNoticeContentClick);
        noticeView.setButtonClickListener(this::onNetworkSettingClick);
    }

    @HAInstrumented
    public final void onNetworkSettingClick(View view) {
        Logger4.info(TAG, "go to network setting");
        DiscoveryNavigator.openWifiSettings(getContext());
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onBannerItemClick(BannerBean bannerBean) {
        // Throttled clicks are dropped in the same way as a null banner: they are neither reported
        // nor opened.
        if (bannerBean == null || Throttle.isThrottled()) {
            Logger4.errorWithFile(true, TAG, "bean info null");
            return;
        }
        trackBannerClick(bannerBean);
        ActivityJumpUtils.jumpToDiscoveryBanner(getActivity(), bannerBean, null);
    }

    /**
     * Report a click on a banner that has a post id.
     *
     * @param bannerBean the clicked banner.
     */
    public static void trackBannerClick(BannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        // A banner without a post id is opened by the caller but not reported.
        String postId = bannerBean.getPostId();
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        SwitchStatusReporter.reportBannerClick(postId, "eventsTab", bannerBean.getPostType());
    }

    @HAInstrumented
    public final void onNoticeContentClick(View view) {
        // Without a network, a toast is shown instead of starting requests that would fail.
        if (NetworkUtil.getConnectedType() == -1) {
            showFeedbackFailedToast();
        } else {
            refreshData(true);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showFeedbackFailedToast() {
        // An IllegalStateException while getting the string is logged and not rethrown.
        try {
            Context context = activity;
            if (context != null && context.getResources() != null) {
                ToastUtil.showBottomToastWithAppContext(
                        activity.getResources().getString(R.string.IDS_plugin_skytone_feedback_failed));
            }
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "IllegalStateException exception");
        }
    }

    public final void updateBannerView(List<BannerBean> beanList) {
        // If the views are not ready, the list is not stored and no view changes.
        if (bannerLayout == null) {
            Logger4.errorWithFile(true, TAG, "bannerView null");
            return;
        }
        bannerList = beanList;
        // An empty list hides the banner area. The first non-empty list creates the carousel, and
        // later lists update it in place.
        if (bannerList == null || bannerList.size() <= 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            if (topAdsView == null) {
                initTopAds();
            } else {
                topAdsView.updateAds(bannerList);
            }
        }
    }

    private void initTopAds() {
        if (rootView == null) {
            return;
        }
        // The carousel is inflated from the ViewStub. onDestroyView sets topAdsView back to null,
        // so a new view creation inflates it again.
        ViewStub topViewStub = rootView.findViewById(R.id.discover_vs_top_ads);
        topAdsView = new BannerView2(
                getContext(),
                topViewStub,
                1.7777778F,
                bannerList,
            "activity"
        );
        // The new carousel is marked visible at once so that autoplay starts.
        setVisible(true);
        topAdsView.setBiPageType("活动");
        topAdsView.setBannerViewClickListener(this::onBannerItemClick);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        // Resuming does not force new requests; it retries failures and updates the night-mode
        // state.
        refreshData(false);
        setVisible(true);
        SwitchStatusReporter.onFragmentShown(this);
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The carousel counts as visible only if this fragment and its parent are both visible to
        // the user.
        setVisible(isVisibleToUser && SwitchStatusReporter.getParentVisible());
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Set whether the top ads banner can be visible.
     *
     * @param isCurrentVisible the ads can be visible to user.
     */
    public void setVisible(boolean isCurrentVisible) {
        // This does nothing until the first non-empty banner list has created the carousel.
        if (topAdsView != null) {
            topAdsView.setVisible(isCurrentVisible);
            topAdsView.updateAutoPlay(isCurrentVisible);
        }
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        // Autoplay stops while the fragment is paused.
        setVisible(false);
        SwitchStatusReporter.reportFragmentExit(this, false);
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (topAdsView != null) {
            // The carousel is released with the view, and the listener is unregistered so bus
            // events stop refreshing this view.
            topAdsView.release();
            topAdsView = null;
        }
        EventBus3.unregister(eventListener);
    }

    /**
     * Refresh the content on UI.
     */
    private void refreshContentOnUiThread() {
        // If any of the three views is missing, nothing is posted and only an error is logged.
        if (contentView != null && noticeView != null && noContentImage != null) {
            activity.runOnUiThread(this::refreshUiAfterLoad);
        } else {
            Logger4.error(TAG, "view null");
        }
    }

    /**
     * The lists are compared by event id at each position. A null list, a null entry or a size
     * difference counts as changed. For example, [a, b] against [b, a] is changed, while [a, b]
     * against [a, b] with other fields edited is not.
     */
    public final boolean isEventListChanged(List<HotEventsResultBean> list1, List<HotEventsResultBean> list2) {
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return true;
        }
        for (int index = 0; index < list1.size(); index++) {
            HotEventsResultBean bean1 = list1.get(index);
            HotEventsResultBean bean2 = list2.get(index);
            if (bean1 == null || bean2 == null) {
                return true;
            }
            if (!TextUtils.equals(bean1.getEventId(), bean2.getEventId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first entry is checked. It needs a non-empty store code, English province and
     * English city name, so the placeholder from initDefaultStoreData always fails this check.
     */
    public final boolean isStoreInfoValid(List<StoreInfoBean> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        StoreInfoBean storeInfoBeanTemp = list.get(0);
        return storeInfoBeanTemp != null
                && !TextUtils.isEmpty(storeInfoBeanTemp.getStoreCode())
                && !TextUtils.isEmpty(storeInfoBeanTemp.getProvinceEn())
                && !TextUtils.isEmpty(storeInfoBeanTemp.getCityNameEn());
    }
}
