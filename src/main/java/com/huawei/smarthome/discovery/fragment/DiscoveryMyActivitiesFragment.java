/*
 * Shows a paged list of the user's activities of one type, taken from the "type" argument that
 * newInstance sets. onCreateView builds the views, then loadData shows any list cached in
 * HotEventsManager straight away and still requests page 1 from DiscoveryManager. Each response is
 * parsed as the offline or online bean to match the request. A successful page is merged into
 * events on the UI thread, passed to the adapter and written back to the cache. A failure rolls
 * pageNum back and goes through MessageHandler to a retry screen, a load-error footer or a no-data
 * check. More pages come from footer taps, the list's load listener, or an upward drag once at
 * least ten items are listed.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.HotEventsManager;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ScreenLayoutUtil;

import com.facebook.react.bridge.UiThreadUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.discovery.adapter.DiscoveryMyActivitiesFragmentAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryMyOfflineListBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.hotevents.bean.HotEventsListBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动列表
 *
 */

public class DiscoveryMyActivitiesFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = DiscoveryMyActivitiesFragment.class.getSimpleName();
    public View rootView;
    public MessageHandler handler;
    /**
     * List accumulated across pages. loadData replaces it with a copy of the cache, and it is
     * cleared when a page-1 response with items arrives or on error code 9999.
     */
    public List<HotEventsResultBean> events = new ArrayList<>(10);
    public LoadMoreRecyclerView recyclerView;
    public DiscoveryMyActivitiesFragmentAdapter adapter;
    public LinearLayout loadingContent;
    public LinearLayout retryContent;
    public LinearLayout noResultContent;
    public TopDividerDecoration dividerDecoration;
    public RelativeLayout eventListContainer;
    /**
     * Reference point of the current gesture, set on ACTION_DOWN and compared on each ACTION_MOVE.
     */
    public float touchStartX;
    public float touchStartY;
    /**
     * Minimum vertical drag in pixels, read from a dimension resource in initViews.
     */
    public float touchSlop;
    /**
     * One-based page last requested. It is incremented before a load-more request and decremented
     * on error, so the next request asks for the same page again.
     */
    public int pageNum = 1;
    /**
     * Copied from the server's hasMore flag, but only when a page contains items; when false,
     * onLoadMore stops requesting and shows a toast.
     */
    public boolean hasMore = true;
    /**
     * Starts true, so the drag trigger stays off until the first ACTION_UP; each ACTION_UP sets it
     * false again.
     */
    public boolean isLoading = true;

    //活动类型
    public String type;

    /**
     * Routes error outcomes back to the fragment: what 0 refreshes the retry or footer state, and
     * what 1 runs the no-data check. Other codes are ignored.
     */
    public static class MessageHandler extends cafebabe.ActivityHandler<DiscoveryMyActivitiesFragment> {
        public MessageHandler(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment) {
            super(discoveryMyActivitiesFragment);
        }

        @Override
        public void handleMessage(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment, Message msg) {
            if (discoveryMyActivitiesFragment == null || msg == null) {
                return;
            }
            if (msg.what == 0) {
                DiscoveryMyActivitiesFragment.refreshFooterState(discoveryMyActivitiesFragment);
            } else if (msg.what == 1) {
                DiscoveryMyActivitiesFragment.postNoDataCheck(discoveryMyActivitiesFragment);
            }
        }
    }


    /**
     * With nothing listed, the whole screen switches to retry. With items already shown, only the
     * list footer shows the error, so loaded items stay visible.
     */
    private void updateEmptyOrFooter() {
        if (events.isEmpty()) {
            showRetryState();
        } else {
            recyclerView.showLoadError();
        }
    }

    /**
     * This method and showListView, showNoResult and showLoadingState each leave exactly one of
     * the four areas visible.
     */
    private void showRetryState() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.VISIBLE);
        noResultContent.setVisibility(View.GONE);
    }

    /**
     * Posted with UiThreadUtil so it can be called from the response callback whichever thread
     * that runs on.
     */
    private void postNoDataCheck() {
        DiscoveryMyActivitiesFragment fragment = this;
        UiThreadUtil.runOnUiThread(() -> {
            fragment.showNoDataOrFinishLoad();
        });
    }

    private void postShowList() {
        DiscoveryMyActivitiesFragment fragment = this;
        UiThreadUtil.runOnUiThread(() -> {
            fragment.showListView();
        });
    }

    /**
     * Also runs on each configuration change. The old decoration is removed first so decorations
     * don't pile up. One column gives a vertical linear list; more gives a grid whose load-more
     * item spans the full row.
     */
    private void configureRecyclerLayout() {
        if (recyclerView == null) {
            return;
        }
        int[] margins = DensityUtils2.computeMargins(getContext(), 0, 0, 2);
        DensityUtils2.setAllMargins(eventListContainer, margins);

        // The column count comes from the shared grid helper, so it follows that helper's current
        // value.
        int hotEventColumn = DisplayGridHelper.getInstance().getSpanSize();

        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }

        if (hotEventColumn == 1){
            dividerDecoration = new TopDividerDecoration(12, false);
            RecycleViewLinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else{
            dividerDecoration = new TopDividerDecoration(12, true);
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), hotEventColumn);
            setSpanSizeLookup(hotEventColumn, layoutManager);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.addItemDecoration(dividerDecoration);
        // Screen width minus margins[0] and margins[2]. For example, a width of 1080 with margins
        // of 48 and 48 gives 984.
        int availableWidth = DensityUtils2.getMetricsWidth(getContext()) - (margins[0] + margins[2]);
        DiscoveryMyActivitiesFragmentAdapter.setRecyclerView(availableWidth);
        recyclerView.setCustomerAdapter(adapter);
    }

    private void setupListeners() {
        DiscoveryMyActivitiesFragment fragment = this;
        recyclerView.getFootView().setOnClickListener(view -> {
            fragment.onFootViewClick(view);
        });
        recyclerView.setLoadingListener(() -> {
            fragment.onLoadMore();
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                // The drag trigger only works once at least ten items are listed. Returning false
                // never intercepts, so normal scrolling and item taps go on.
                if (getEvents(DiscoveryMyActivitiesFragment.this).size() >= 10) {
                    handleTouchForLoadMore(DiscoveryMyActivitiesFragment.this, e);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // These callbacks do nothing; getLogTag only returns TAG.
                getLogTag();
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                getLogTag();
            }
        });
    }

    /**
     * Drops items whose offline status equals "notfound"; a null status or any other value is
     * kept. Null or empty input gives a new empty list, never null.
     */
    public static List<HotEventsResultBean> filterValidEvents(List<HotEventsResultBean> results) {
        List<HotEventsResultBean> validResults = new ArrayList<>(10);
        if (results == null || results.isEmpty()) {
            return validResults;
        }
        for (int i = 0; i < results.size(); i++) {
            if (!TextUtils.equals(results.get(i).getOfflineEventStatus(), "notfound")) {
                validResults.add(results.get(i));
            }
        }
        return validResults;
    }

    private void loadData() {
        // Whatever the cache holds for this type is shown before the network answers.
        List<HotEventsResultBean> cachedData = HotEventsManager.getInstance().getHotEventResults(getType());
        pageNum = 1;
        // A copy, so appending pages changes events and not the list object the cache returned.
        events = new ArrayList<>(cachedData);
        if (cachedData.isEmpty()) {
            showLoadingState();
        } else {
            updateAdapterData(cachedData);
            postShowList();
        }
        // Sent even when cached data is shown, so the cached list gets refreshed.
        requestEvents();
    }

    private void initViews() {
        recyclerView = (LoadMoreRecyclerView) rootView.findViewById(R.id.event_recycler_view);
        recyclerView.enableOverScroll(true);
        recyclerView.enablePhysicalFling(false);
        eventListContainer = (RelativeLayout) rootView.findViewById(R.id.event_list);
        // The adapter is created before configureRecyclerLayout, because that method attaches it;
        // eventListContainer is found first too, since margins are applied to it.
        adapter = new DiscoveryMyActivitiesFragmentAdapter(getActivity(), type);
        configureRecyclerLayout();
        loadingContent = rootView.findViewById(R.id.event_loading_content);
        retryContent = rootView.findViewById(R.id.event_retry_content);
        retryContent.setOnClickListener(this);
        noResultContent = rootView.findViewById(R.id.event_no_result);
        touchSlop = AppGlobals.getAppContext().getResources().
                getDimensionPixelSize(R.dimen.activity_pading);
        setupListeners();
        setProgressImageSizes();
    }

    private void handleTouchForLoadMore(MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN records the reference point that later MOVE deltas are measured from.
        // ACTION_UP re-arms loading.
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
            touchStartY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            isLoading = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = Math.abs(touchStartX - event.getX());
            float deltaY = Math.abs(touchStartY - event.getY());
            // Loading fires once per gesture. It needs Y below the reference, vertical travel
            // beating horizontal, travel past touchSlop, and isLoading false.
            if (event.getY() < touchStartY && deltaY > deltaX) {
                recyclerView.setIsMoveUp(true);
                // For example, with a start Y of 800, a move to Y 700 with 20 pixels of sideways
                // travel, and touchSlop 48: deltaY 100 beats deltaX 20 and the slop, so one load
                // starts and isLoading blocks more until ACTION_UP.
                if (deltaY > touchSlop && !isLoading) {
                    isLoading = true;
                    recyclerView.getMoreDataByPullUp();
                }
            } else {
                recyclerView.setIsMoveUp(false);
            }
        } else {
            Logger4.warn(true, TAG, "action does not match");
        }
    }

    public final void onFootViewClick(View view) {
        recyclerView.getMoreData();
    }

    /**
     * pageNum is raised before the request; if the request fails, handleErrorResponse lowers it
     * again.
     */
    private void onLoadMore() {
        if (hasMore) {
            pageNum++;
            requestEvents();
        } else {
            recyclerView.setLoadCompleted();
            ToastUtil.showBottomToastWithAppContext(getResources().getString(R.string.score_payment_loading_all));
        }
    }

    /**
     * A type of "offline" selects the offline query; any other value, including null, selects the
     * online one.
     */
    public static DiscoveryMyActivitiesFragment newInstance(String type) {
        DiscoveryMyActivitiesFragment fragment = new DiscoveryMyActivitiesFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached after an empty or unparseable page. If nothing is listed, the no-result screen
     * shows; otherwise the list stays and the footer is marked complete, with hasMore left
     * unchanged.
     */
    private void showNoDataOrFinishLoad() {
        if (events.isEmpty()) {
            showNoResult();
        } else {
            recyclerView.setLoadCompleted();
        }
    }

    private void showListView() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void updateAdapterData(List<HotEventsResultBean> newData) {
        // Marks the footer's load finished before the adapter gets the list.
        recyclerView.setLoadCompleted();
        adapter.setData(newData);
    }

    private void requestEvents() {
        // Captured at request time and passed to dispatchResponse, so the reply is parsed with the
        // bean that matches the query sent (1 for offline, 0 otherwise).
        final boolean isOffline = TextUtils.equals(type, "offline");
        DiscoveryMyActivitiesFragment fragment = DiscoveryMyActivitiesFragment.this;
        DiscoveryManager.getInstance().queryMyActivities(isOffline ? 1 : 0, pageNum,
                (errCode, errMsg, payload) ->
                        fragment.dispatchResponse(isOffline, errCode, errMsg, payload));
    }

    public final void dispatchResponse(boolean isOffline, int errCode, String errMsg, Object payload) {
        if (isOffline) {
            handleOfflineResponse(errCode, payload);
        } else {
            handleOnlineResponse(errCode, payload);
        }
    }

    public final void handleOfflineResponse(int errCode, Object payload) {
        // Success needs errCode 0 and a non-null payload; anything else is treated as an error.
        if (errCode == 0 && payload != null) {
            handleOfflineSuccess(payload);
        } else {
            handleErrorResponse(errCode);
        }
    }

    private void handleOfflineSuccess(Object payload) {
        // payload.toString() is parsed as JSON; a null result is treated like an empty page.
        DiscoveryMyOfflineListBean offlineData = JsonUtils3.parseObjectOfClass(payload.toString(), DiscoveryMyOfflineListBean.class);
        if (offlineData == null) {
            postNoDataCheck();
            return;
        }
        // Each later page is appended to events; page 1 replaces it. The adapter and cache then
        // get the whole accumulated list, not just the page.
        List<HotEventsResultBean> validResults = filterValidEvents(offlineData.getActivityResultList());
        // An empty or fully filtered page leaves hasMore, events and pageNum unchanged and goes to
        // the no-data check instead.
        if (validResults != null && !validResults.isEmpty()) {
            UiThreadUtil.runOnUiThread(() -> {
                hasMore = offlineData.isHasMore();
                if (pageNum == 1) {
                    events.clear();
                }
                events.addAll(validResults);
                updateAdapterData(events);
                postShowList();
                // The cache is overwritten with the whole accumulated list, so the next loadData
                // shows every page loaded so far.
                offlineData.setActivityResultList(events);
                HotEventsManager.getInstance().saveHotEventData(getType(), offlineData);
            });
        } else {
            postNoDataCheck();
        }
    }

    public final void handleOnlineResponse(int errCode, Object payload) {
        if (errCode == 0 && payload != null) {
            handleOnlineSuccess(payload);
        } else {
            handleErrorResponse(errCode);
        }
    }

    private void handleOnlineSuccess(Object payload) {
        HotEventsListBean onlineData = JsonUtils3.parseObjectOfClass(payload.toString(), HotEventsListBean.class);
        if (onlineData == null) {
            postNoDataCheck();
            return;
        }
        // Unlike the offline path, online items are not filtered by status.
        List<HotEventsResultBean> resultList = onlineData.getActivityResultList();
        if (resultList != null && !resultList.isEmpty()) {
            UiThreadUtil.runOnUiThread(() -> {
                hasMore = onlineData.isHasMore();
                if (pageNum == 1) {
                    events.clear();
                }
                events.addAll(resultList);
                updateAdapterData(events);
                postShowList();
                onlineData.setActivityResultList(events);
                HotEventsManager.getInstance().saveHotEventData(getType(), onlineData);
            });
        } else {
            postNoDataCheck();
        }
    }

    private void handleErrorResponse(int errCode) {
        // Runs for every error. For example, a failed page 3 leaves pageNum at 2, so the next
        // load-more asks for page 3 again; a failed first load leaves 0, and retry resets it to 1.
        pageNum--;
        // Code 9999 empties both the list and this type's cache, then takes the no-data path,
        // which shows the no-result screen. Other codes take the retry or footer path.
        if (errCode == 9999) {
            events.clear();
            HotEventsManager.getInstance().clearHotEventListById(getType());
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager, column count and adapter width for the new screen size.
        configureRecyclerLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request so error responses can post to it. type stays null when there
        // are no arguments, and requestEvents then treats it as online.
        handler = new MessageHandler(this);
        Bundle bundle = getArguments();
        if (bundle == null) {
            Logger4.info(TAG, "bundle is null");
            return;
        }
        type = new BundleReader(bundle).getString("type");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discovery_my_activities, container, false);
        // initViews must come first, since loadData and the state methods use the views it finds.
        initViews();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(recyclerView != null){
            recyclerView.destroy();
        }
    }

    public final void setSpanSizeLookup(int hotEventColumn, GridLayoutManager layoutManager) {

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The load-more item takes a full row and each event takes one column. For
                // example, with 2 columns two events share a row and the footer sits on its own
                // row.
                return getRecyclerView(DiscoveryMyActivitiesFragment.this).isLoadMoreItem(position) ? hotEventColumn : 1;
            }
        });
    }

    public final String getType() {
        return type;
    }

    /**
     * These static bridges let MessageHandler and the anonymous listeners reach the fragment's
     * private members.
     */
    public static LoadMoreRecyclerView getRecyclerView(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment) {
        return discoveryMyActivitiesFragment.recyclerView;
    }

    public static List<HotEventsResultBean> getEvents(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment) {
        return discoveryMyActivitiesFragment.events;
    }

    public static void handleTouchForLoadMore(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment, MotionEvent motionEvent) {
        discoveryMyActivitiesFragment.handleTouchForLoadMore(motionEvent);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void refreshFooterState(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment) {
        discoveryMyActivitiesFragment.updateEmptyOrFooter();
    }

    public static void postNoDataCheck(DiscoveryMyActivitiesFragment discoveryMyActivitiesFragment) {
        discoveryMyActivitiesFragment.postNoDataCheck();
    }

    private void setProgressImageSizes() {
        HwProgressBar loadingImage = rootView.findViewById(R.id.loading_image);
        // The loading, failure and no-data images get growing top margins, converted from dp to
        // pixels.
        ScreenLayoutUtil.applyTopMargin(loadingImage, DensityUtils2.dpToPx(72.0F));

        ImageView failImageView = rootView.findViewById(R.id.event_fail_image);
        ScreenLayoutUtil.applyTopMargin(failImageView, DensityUtils2.dpToPx(96.0F));

        ImageView noImageView = rootView.findViewById(R.id.event_no_image);
        ScreenLayoutUtil.applyTopMargin(noImageView, DensityUtils2.dpToPx(120.0F));
    }

    private void showNoResult() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.VISIBLE);
        TextView textView = (TextView) rootView.findViewById(R.id.event_no_text);
        textView.setText(R.string.no_data);
    }

    private void showLoadingState() {
        loadingContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger4.warn(true, TAG, "onClick view is null");
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.event_retry_content) {
            // Retry restarts at page 1 with the loading screen; the cache is not read again.
            pageNum = 1;
            showLoadingState();
            requestEvents();
        }
    }
}
