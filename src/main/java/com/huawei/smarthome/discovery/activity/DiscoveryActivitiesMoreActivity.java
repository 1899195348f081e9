/*
 * Shows a paged list of events in a recycler view, loading from one of three sources picked by the
 * page_from extra: online events, offline events or a keyword search. onCreate reads the extras,
 * builds the views, fetches page 1 and then binds the footer. Later pages come from an upward
 * drag, the footer or the list's loading listener; loadNextPage raises pageNumber before querying.
 * The result callbacks parse the response, update isHasMore and the adapter, and lower pageNumber
 * again on failure. One of four layouts is visible at a time: loading, list, retry or no-result.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ScreenLayoutUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryEventMoreAdapter;
import com.huawei.smarthome.discovery.bean.OffLineEventBean;
import com.huawei.smarthome.discovery.bean.OnLineEventBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.hotevents.bean.HotEventsListBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultMapBean;
import com.huawei.smarthome.hotevents.bean.HotEventsSearchBean;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for browsing top activities.
 *
 */
public class DiscoveryActivitiesMoreActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = DiscoveryEventsMoreActivity.class.getSimpleName();

    public HwAppBar appBar;

    public RelativeLayout marginView;

    public String activityTitle;

    /**
     * Read from the event_tag extra with default 1; only the value -2 changes the no-result text.
     */
    public int eventTag;

    public RelativeLayout eventListLayout;

    public LoadMoreRecyclerView recyclerView;

    public LinearLayout loadingLayout;

    public LinearLayout retryLayout;

    public LinearLayout noResultLayout;

    public DiscoveryEventMoreAdapter adapter;

    /**
     * Kept so setRecyclerLayout can remove the previous decoration before adding a new one;
     * without it each configuration change would stack another divider.
     */
    public TopDividerDecoration dividerDecoration;

    // 查询相关

    public int pageNumber = 1;

    /**
     * Taken from each successful response; while false, drags are not tracked and loadNextPage
     * only shows the all-loaded toast.
     */
    public boolean isHasMore = true;

    /**
     * Last parsed online response, kept so onEmptyCheck and handleLoadFailure can tell whether any
     * items are on screen.
     */
    public OnLineEventBean onlineEventBean;

    /**
     * Last parsed offline response, used the same way as onlineEventBean for the offline source.
     */
    public OffLineEventBean offlineEventBean;

    public float downX;

    public float downY;

    /**
     * Minimum upward travel in pixels, taken from the activity_pading dimension, before a drag
     * asks for more data.
     */
    public float touchSlop;

    // 到达底部（是否执行过加载下一页）

    public boolean isPullUp = true;

    /**
     * Picks the data source; this initial value is replaced by the page_from extra whenever the
     * activity has an intent.
     */
    public String from = "moreEvents";

    // search
    public String keyword = "";

    /**
     * Holds the last search response with its result list replaced by the accumulated
     * searchResultList.
     */
    public HotEventsListBean searchEventBean;

    /**
     * Search pages are appended here across page loads and the whole list is handed to the adapter
     * each time; the online and offline paths hand the adapter each response's page, which it
     * appends to what it shows.
     */
    public List<HotEventsResultBean> searchResultList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initView needs the title and source read by initParam, and
        // initFootListener runs last so its footer listener replaces the one set in initListeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discovery_more_activity);
        initParam();
        initView();
        initData();
        initFootListener();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            activityTitle = safeIntent.getStringExtra("title");
            eventTag = safeIntent.getIntExtra("event_tag", 1);
            // Overwrites the default source, so the value of page_from alone decides which query
            // queryDataFromCloud runs.
            from = safeIntent.getStringExtra("page_from");
            keyword = safeIntent.getStringExtra("keyword_tag");
        }
    }

    private void initView() {
        marginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.top_event_main_appbar);
        appBar.setTitle(activityTitle);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DiscoveryActivitiesMoreActivity.this.finish();
            }
        });
        recyclerView = findViewById(R.id.event_recycler_view);
        recyclerView.enableOverScroll(true);
        recyclerView.enablePhysicalFling(false);
        eventListLayout = findViewById(R.id.event_list);
        // The adapter is created before setRecyclerLayout, which installs it on the list.
        adapter = new DiscoveryEventMoreAdapter(this, from);
        setRecyclerLayout();

        loadingLayout = findViewById(R.id.event_loading_content);
        retryLayout = findViewById(R.id.event_retry_content);
        retryLayout.setOnClickListener(this);
        noResultLayout = findViewById(R.id.event_no_result);

        // The slop comes from a layout dimension, not from the system's touch slop.
        touchSlop = AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
        initListeners();
        setLoadingAndFailIconLayoutParam();

        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(marginView, 0, 0);
    }

    private void initListeners() {
        // This footer listener is later replaced by initFootListener; the loading listener stays
        // and is the list's own route to loadNextPage.
        recyclerView.getFootView().setOnClickListener(this::onFootClick);
        recyclerView.setLoadingListener(this::loadNextPage);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                // Drags are only tracked while more pages exist.
                if (isHasMore) {
                    handleTouch(event);
                }
                // Returning false never takes over the gesture, so the list keeps scrolling while
                // the drag is observed.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent event) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void initData() {
        queryDataFromCloud();
    }

    /**
     * Tracks an upward drag; once it is mostly vertical and longer than touchSlop, asks the list
     * for more data a single time until the next touch starts.
     */
    private void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded where the finger touches down, so offsets during
                // the drag are measured from there.
                isPullUp = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(downX - event.getX());
                float offsetY = Math.abs(downY - event.getY());
                float currentY = event.getY();
                // Finger moving up the screen with more vertical than horizontal travel, for
                // example downY 180, current Y 100, offsetX 20, counts as a pull.
                if (currentY < downY && offsetY > offsetX) {
                    recyclerView.setIsMoveUp(true);
                    // isPullUp is cleared on each ACTION_DOWN and set here, so one drag fires at
                    // most one request; for example with touchSlop 48, offsetY 80 fires once even
                    // as later MOVE events keep arriving.
                    if (offsetY > touchSlop) {
                        if (!isPullUp) {
                            isPullUp = true;
                            recyclerView.getMoreDataByPullUp();
                        }
                    }
                } else {
                    // A sideways or downward move clears the list's move-up state without touching
                    // isPullUp.
                    recyclerView.setIsMoveUp(false);
                }
                break;
            // Other actions, including UP and CANCEL, are only logged and leave isPullUp
            // unchanged.
            default:
                Logger4.warnWithFile(true, LOG_TAG, "action does not match");
                break;
        }
    }

    private void loadNextPage() {
        if (isHasMore) {
            // The page is raised before the request; each failure handler lowers it again so the
            // same page is asked for next time.
            pageNumber = pageNumber + 1;
            queryDataFromCloud();
        } else {
            // With no pages left the footer's loading state is ended and a toast says everything
            // is loaded.
            recyclerView.setLoadCompleted();
            ToastUtil.showBottomToastWithAppContext(getResources().getString(R.string.score_payment_loading_all));
        }
    }

    public final void queryDataFromCloud() {
        // A source other than the three known values sends no request and leaves the views
        // unchanged.
        if (TextUtils.equals(from, "online")) {
            queryOnlineEvent();
        } else if (TextUtils.equals(from, "offline")) {
            queryOfflineEvents();
        } else if (TextUtils.equals(from, "discoverySearchPage")) {
            querySearchEvents();
        } else {
            LogUtil.w(LOG_TAG, "queryDataFromCloud other condition");
        }
    }

    public final void querySearchEvents() {
        DiscoveryManager.querySearchEvents(keyword, pageNumber, (errorCode, inputMsg, result) ->
                onSearchResult(errorCode, inputMsg, result));
    }

    /**
     * Error or missing result steps the page back after the first page; code 9999 also drops the
     * results gathered so far and shows the no-data layout, other failures show the load error.
     */
    public final void onSearchResult(int errorCode, String inputMsg, Object result) {
        Logger4.infoWithFile(true, LOG_TAG, "querySearchEvents,onResult,", errorCode);
        if (errorCode != 0 || result == null) {
            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
            }
            if (errorCode == 9999) {
                searchResultList.clear();
                postShowNoData();
            } else {
                // This failure branch posts handleLoadFailure to the UI thread.
                runOnUiThread(this::handleLoadFailure);
            }
            return;
        }
        HotEventsListBean listBean =
                JsonUtils3.parseObjectOfClass(result.toString(), HotEventsListBean.class);
        if (listBean == null) {
            postEmptyCheck();
            return;
        }
        List<HotEventsResultBean> resultBeans = extractSearchResults(listBean);
        // An empty page still stores the accumulated list on the bean, so onEmptyCheck shows
        // no-data only when no page so far gave any results.
        if (resultBeans == null || resultBeans.isEmpty()) {
            listBean.setActivityResultList(searchResultList);
            searchEventBean = listBean;
            postEmptyCheck();
            return;
        }
        // searchEventBean gets the accumulated list so handleLoadFailure and onEmptyCheck judge by
        // everything shown, not by the last page alone.
        isHasMore = listBean.isHasMore();
        searchResultList.addAll(resultBeans);
        setAdapterData(searchResultList);
        postShowContent();
        listBean.setActivityResultList(searchResultList);
        searchEventBean = listBean;
    }

    /**
     * Flattens the activity entries of the search result map into their detail beans, skipping
     * null entries and entries without a detail; a missing map or activity list gives an empty
     * list, never null.
     */
    public final List<HotEventsResultBean> extractSearchResults(@NonNull HotEventsListBean listBean) {
        List<HotEventsResultBean> resultBeans = new ArrayList<>();
        HotEventsResultMapBean searchResultMapBean = listBean.getSearchResultMap();
        if (searchResultMapBean == null || searchResultMapBean.getActivity() == null) {
            return resultBeans;
        }
        for (HotEventsSearchBean searchBean : searchResultMapBean.getActivity()) {
            if (searchBean == null || searchBean.getDetail() == null) {
                continue;
            }
            resultBeans.add(searchBean.getDetail());
        }
        return resultBeans;
    }

    public final void queryOfflineEvents() {
        // The offline source sends event type 1; queryOnlineEvent sends 0.
        int eventType = 1;
        DiscoveryManager.queryAllEvents(eventType, pageNumber, (errorCode, inputMsg, result) ->
                onOfflineResult(errorCode, inputMsg, result));
    }

    public final void onOfflineResult(int errorCode, String inputMsg, Object result) {
        // The list is made visible before the result is checked; the failure branches below may
        // hide it again.
        postShowContent();
        if (errorCode == 0 && result != null) {
            OffLineEventBean eventBean = JsonUtils3.parseObjectOfClass(result.toString(), OffLineEventBean.class);
            // Stored even when parsing fails, so a null here makes handleLoadFailure show the full
            // retry layout.
            this.offlineEventBean = eventBean;
            if (eventBean == null) {
                Logger4.errorWithFile(true, LOG_TAG, "activityBean is null");
                // Only an unparsable first page hides the list; on later pages the items already
                // shown stay.
                if (pageNumber == 1) {
                    recyclerView.setVisibility(View.GONE);
                    postEmptyCheck();
                }
                return;
            }
            isHasMore = eventBean.isHasMore();
            updateOfflineList();
            return;
        }
        LogUtil.w(LOG_TAG, "getOfflineEventData errorCode =", errorCode);
        if (pageNumber == 1) {
            recyclerView.setVisibility(View.GONE);
        }
        // As on the online path, only pages after the first step back, so a retry asks for the
        // same page.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        // Code 9999 goes to the empty check; every other failure goes to handleLoadFailure.
        if (errorCode == 9999) {
            postEmptyCheck();
        } else {
            handleLoadFailure();
        }
    }

    public final void updateOfflineList() {
        // A response without a list changes nothing, not even the footer's loading state.
        if (offlineEventBean == null || offlineEventBean.getOfflineActivityResultList() == null) {
            return;
        }
        List<HotEventsResultBean> offlineResultList = offlineEventBean.getOfflineActivityResultList();
        if (offlineResultList.isEmpty()) {
            postEmptyCheck();
        } else {
            // The adapter receives only this page's list and appends it to what was shown before.
            setAdapterData(offlineResultList);
        }
    }

    public final void postEmptyCheck() {
        runOnUiThread(this::onEmptyCheck);
    }

    public final void postShowContent() {
        runOnUiThread(this::showContentLayout);
    }

    public final void queryOnlineEvent() {
        int eventType = 0;
        DiscoveryManager.queryAllEvents(eventType, pageNumber, (errorCode, inputMsg, result) ->
                onOnlineResult(errorCode, inputMsg, result));
    }

    public final void onOnlineResult(int errorCode, String inputMsg, Object result) {
        // Same flow as onOfflineResult, but for event type 0 and the online bean.
        postShowContent();
        if (errorCode == 0 && result != null) {
            OnLineEventBean eventBean = JsonUtils3.parseObjectOfClass(result.toString(), OnLineEventBean.class);
            this.onlineEventBean = eventBean;
            if (eventBean == null) {
                Logger4.errorWithFile(true, LOG_TAG, "activityBean is null");
                if (pageNumber == 1) {
                    recyclerView.setVisibility(View.GONE);
                    postEmptyCheck();
                }
                return;
            }
            isHasMore = eventBean.isHasMore();
            updateOnlineList();
            return;
        }
        LogUtil.w(LOG_TAG, "getOnlineEventData errorCode =", errorCode);
        // Page 1 hides the list; any later page steps back by one so a retry asks for the same
        // page.
        if (pageNumber == 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            pageNumber = pageNumber - 1;
        }
        if (errorCode == 9999) {
            postEmptyCheck();
        } else {
            handleLoadFailure();
        }
    }

    public final void updateOnlineList() {
        if (onlineEventBean == null || onlineEventBean.getActivityResultList() == null) {
            return;
        }
        List<HotEventsResultBean> onlineResultList = onlineEventBean.getActivityResultList();
        if (onlineResultList.isEmpty()) {
            postEmptyCheck();
        } else {
            setAdapterData(onlineResultList);
        }
    }

    /**
     * Shows the no-data layout when the current source's stored list is empty; in every other case
     * it only ends the footer's loading state.
     */
    public final void onEmptyCheck() {
        if (TextUtils.equals(from, "online")) {
            if (onlineEventBean != null && onlineEventBean.getActivityResultList().isEmpty()) {
                postShowNoData();
                return;
            }
        }
        if (TextUtils.equals(from, "offline")) {
            if (offlineEventBean != null && offlineEventBean.getOfflineActivityResultList().isEmpty()) {
                postShowNoData();
                return;
            }
        }

        if (TextUtils.equals(from, "discoverySearchPage")) {
            if (searchEventBean != null && searchEventBean.getActivityResultList().isEmpty()) {
                postShowNoData();
                return;
            }
        }
        recyclerView.setLoadCompleted();
    }

    public final void setAdapterData(List<HotEventsResultBean> eventList) {
        // Ends the footer's loading state first so the next pull can start another load.
        recyclerView.setLoadCompleted();
        adapter.setData(eventList);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger4.warnWithFile(true, LOG_TAG, "onClick view is null");
            return;
        }
        if (view.getId() == R.id.event_retry_content) {
            // Retry always restarts from page 1 behind the full-screen loading layout.
            pageNumber = 1;
            showLoading();
            queryDataFromCloud();
        }
    }

    public final void postShowNoData() {
        runOnUiThread(this::showNoDataLayout);
    }

    public final void showNoDataLayout() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        TextView noText = findViewById(R.id.event_no_text);
        // Only eventTag -2 swaps in the no_data string; otherwise the layout's own text stays.
        if (eventTag == -2) {
            noText.setText(R.string.no_data);
        }
    }

    private void showNetworkErrorLayout() {
        runOnUiThread(this::showRetryLayout);
    }

    public final void showRetryLayout() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * With nothing on screen yet (no bean, or an empty list) the full retry layout replaces the
     * list; with items already shown only the footer shows the error, so they stay visible.
     */
    public final void handleLoadFailure() {
        if (TextUtils.equals(from, "online")) {
            if (onlineEventBean != null) {
                if (onlineEventBean.getActivityResultList().isEmpty()) {
                    showNetworkErrorLayout();
                } else {
                    recyclerView.showLoadError();
                }
            } else {
                showNetworkErrorLayout();
            }
        }

        if (TextUtils.equals(from, "offline")) {
            if (offlineEventBean != null) {
                if (offlineEventBean.getOfflineActivityResultList().isEmpty()) {
                    showNetworkErrorLayout();
                } else {
                    recyclerView.showLoadError();
                }
            } else {
                showNetworkErrorLayout();
            }
        }

        if (TextUtils.equals(from, "discoverySearchPage")) {
            if (searchEventBean != null) {
                if (searchEventBean.getActivityResultList().isEmpty()) {
                    showNetworkErrorLayout();
                } else {
                    recyclerView.showLoadError();
                }
            } else {
                showNetworkErrorLayout();
            }
        }
    }

    public final void showContentLayout() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    public final void onFootClick(View view) {
        recyclerView.getMoreData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds margins, layout manager and divider for the new screen size and span count.
        setRecyclerLayout();
    }

    public final void setRecyclerLayout() {
        if (recyclerView == null) {
            return;
        }
        int margin = 0;
        int marginValue = 2;
        // The adapter width is the screen width minus entries 0 and 2 of the computed margins; for
        // example 1080 with margins 24 and 24 gives 1032.
        int[] layMargins = DensityUtils2.computeMargins(this, margin, margin, marginValue);
        int width = DensityUtils2.getMetricsWidth(this) - layMargins[0] - layMargins[marginValue];
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setAllMargins(eventListLayout, layMargins);
        int dividerHeight = 12;
        // The span count picks the layout: 1 gives a vertical list, any other value a grid with
        // that many columns.
        int highlightSize = DisplayGridHelper.getInstance().getSpanSize();
        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
        if (highlightSize == 1) {
            dividerDecoration = new TopDividerDecoration(dividerHeight, false);
            LinearLayoutManager columnLayoutManager = new RecycleViewLinearLayoutManager(this);
            columnLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(columnLayoutManager);
        } else {
            dividerDecoration = new TopDividerDecoration(dividerHeight, true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, highlightSize);
            setGridSpanSize(highlightSize, gridLayoutManager);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.addItemDecoration(dividerDecoration); // 初始化间距
        // The adapter is given the new width and set again after the layout manager changes.
        adapter.setRecyclerView(width);
        recyclerView.setCustomerAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            // Lets the list release what it holds when the activity goes away.
            recyclerView.destroy();
        }
    }

    /**
     * Pushes the loading, failure and no-result images down by 72, 96 and 120 dp respectively.
     */
    public final void setLoadingAndFailIconLayoutParam() {
        HwProgressBar loadingImg = findViewById(R.id.loading_image);
        int topPendingLoadingBig = 72;
        ScreenLayoutUtil.applyTopMargin(loadingImg, DensityUtils2.dpToPx(topPendingLoadingBig));
        ImageView failImg = findViewById(R.id.event_fail_image);
        int topPendingFailImgBig = 96;
        ScreenLayoutUtil.applyTopMargin(failImg, DensityUtils2.dpToPx(topPendingFailImgBig));
        ImageView noImg = findViewById(R.id.event_no_image);
        int topPendingNoImgBig = 120;
        ScreenLayoutUtil.applyTopMargin(noImg, DensityUtils2.dpToPx(topPendingNoImgBig));
    }

    /**
     * Replaces the footer listener set in initListeners with one that also reports the click to
     * the analytics instrumentation.
     */
    public final void initFootListener() {
        recyclerView.getFootView().setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                recyclerView.getMoreData();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void setGridSpanSize(final int spanSize, GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int postition) {
                // The load-more footer spans the whole row; for example with 3 columns it takes 3
                // spans while each event takes 1.
                return recyclerView.isLoadMoreItem(postition) ? spanSize : 1;
            }
        });
    }
}
