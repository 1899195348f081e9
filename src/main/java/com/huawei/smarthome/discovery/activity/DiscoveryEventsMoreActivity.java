/*
 * Shows a paged list of events for one event tag and keeps the screen in one of four states:
 * loading, content, retry or no result. onCreate reads the intent extras and builds the views.
 * initData then shows any cached list for the tag before it requests the first page. requestData
 * picks a source by tag, and every result callback ends in handleResponse. A successful page is
 * appended to events, rebound to the adapter and written back to HotEventsManager under the tag.
 * Failures go through EventsHandler messages 0 and 1 to the retry or empty state, and further
 * pages are requested by pull-up gestures and onLoadMore while hasMore holds.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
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

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.HotEventsManager;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ScreenLayoutUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.discovery.adapter.DiscoveryEventsAdapter;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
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
 * Actividad que muestra la lista de eventos filtrada por una etiqueta de evento
 * (3 = búsqueda por palabra clave, -2 = mis eventos) con paginación pull-to-load
 * sobre un RecyclerView.
 *
 * @see DiscoveryManager
 */
public class DiscoveryEventsMoreActivity extends BaseActivity implements View.OnClickListener {
    /** Etiqueta para logs. */
    public static final String TAG = "DiscoveryEventsMoreActivity";

    /**
     * Created in onCreate before any request is made; handleResponse posts 0 here for a failure
     * and 1 for error code 9999.
     */
    public DiscoveryEventsMoreActivity.EventsHandler mHandler;
    /** Eventos cargados en esta sesión. */
    public List<HotEventsResultBean> events = new ArrayList<>(10);
    /** Número de página actual (comienza en 1). */
    public int pageNumber = 1;
    /** Indica si hay más datos disponibles para cargar. */
    public boolean hasMore = true;
    /** Evita lanzar varias cargas por pull-up en el mismo gesto. */
    public boolean isPullingUp = true;

    public String title;
    /**
     * Taken from the "keyword_tag" extra; it is passed to the adapter and used as the query when
     * eventTag is 3.
     */
    public String keyword;
    /**
     * Chooses the data source and the cache slot: -2 reads local "my events", 3 runs a keyword
     * search, and any other value runs a cloud query by tag.
     */
    public int eventTag;
    /**
     * Replaced by the "page_from" extra when the activity has an intent carrying that extra.
     */
    public String pageFrom = "moreEvents";

    public RelativeLayout marginView;
    public HwAppBar appBar;
    public LoadMoreRecyclerView recyclerView;
    public RelativeLayout eventListLayout;
    /**
     * Kept so that updateLayoutManager can remove the old decoration before adding a new one;
     * otherwise each configuration change would stack another divider.
     */
    public TopDividerDecoration dividerDecoration;
    public DiscoveryEventsAdapter adapter;
    /**
     * Each show* method makes exactly one of loadingLayout, recyclerView, retryLayout and
     * noResultLayout visible and hides the other three.
     */
    public LinearLayout loadingLayout;
    public LinearLayout retryLayout;
    public LinearLayout noResultLayout;

    /**
     * Touch-down point recorded on ACTION_DOWN; later ACTION_MOVE distances are measured from it.
     */
    public float downX;
    public float downY;
    /**
     * Minimum upward pull, in pixels, before a pull-up triggers a load; it is read from the
     * activity_pading dimension in initView.
     */
    public float pagePadding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_events_more);
        // The handler must exist before initData, because the responses to its first request post
        // messages to it.
        mHandler = new EventsHandler(this);
        // Extras are read before initView because the title, the adapter's tag and its keyword all
        // come from them.
        readIntentExtras();
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager and margins so that the span count and item width follow the
        // new screen size.
        updateLayoutManager();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger4.warn(true, TAG, "Click view is null");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.event_retry_content) {
            // Retry starts again from the first page and shows the full-screen loading state while
            // the request runs.
            pageNumber = 1;
            showLoading();
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.destroy();
        }
    }

    public String getPageFrom() {
        return pageFrom;
    }

    // -------------------- Manejo interno --------------------

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent, title and keyword stay null and eventTag stays 0 rather than the
        // extra's default of 1, so requestData uses the cloud tag query.
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        title = safeIntent.getStringExtra("title");
        keyword = safeIntent.getStringExtra("keyword_tag");
        eventTag = safeIntent.getIntExtra("event_tag", 1);
        String from = safeIntent.getStringExtra("page_from");
        if (from != null) {
            pageFrom = from;
        }
    }

    private void initView() {
        marginView = findViewById(R.id.margin_view);

        appBar = findViewById(R.id.top_event_main_appbar);
        appBar.setTitle(title);
        initAppBar();

        recyclerView = findViewById(R.id.event_recycler_view);
        recyclerView.enableOverScroll(true);
        recyclerView.enablePhysicalFling(false);
        eventListLayout = findViewById(R.id.event_list);
        adapter = new DiscoveryEventsAdapter(this, eventTag);
        adapter.setKeyword(keyword);
        // Also attaches the adapter, so it must run after the adapter is created.
        updateLayoutManager();

        loadingLayout = findViewById(R.id.event_loading_content);
        retryLayout = findViewById(R.id.event_retry_content);
        retryLayout.setOnClickListener(this);
        noResultLayout = findViewById(R.id.event_no_result);

        pagePadding = AppGlobals.getAppContext().getResources()
                .getDimensionPixelSize(R.dimen.activity_pading);

        initRecyclerListeners();
        initLoadingImages();

        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(marginView, 0, 0);
    }

    private void updateLayoutManager() {
        if (recyclerView == null) {
            return;
        }
        // The first and third entries of the returned array are later subtracted from the screen
        // width to get the list's usable width.
        int[] paddings = DensityUtils2.computeMargins(this, 0, 0, 2);
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setAllMargins(eventListLayout, paddings);
        int spanSize = DisplayGridHelper.getInstance().getSpanSize();

        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }

        // A span count of 1 gives a vertical linear list; any larger count gives a grid, and the
        // divider decoration gets a different boolean flag.
        if (spanSize == 1) {
            dividerDecoration = new TopDividerDecoration(12, false);
            RecycleViewLinearLayoutManager linearLayoutManager =
                    new RecycleViewLinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            dividerDecoration = new TopDividerDecoration(12, true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanSize);
            configureSpanSize(spanSize, gridLayoutManager);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.addItemDecoration(dividerDecoration);
        // Example: with a screen width of 1080 and paddings[0] and paddings[2] both 48, the
        // adapter is given 1080 - 96 = 984.
        int width = DensityUtils2.getMetricsWidth(this) - (paddings[0] + paddings[2]);
        DiscoveryEventsAdapter.setRecyclerView(width);
        // The adapter is set again after every layout manager change so that it is bound to the
        // new manager.
        recyclerView.setCustomerAdapter(adapter);
    }

    private void configureSpanSize(final int spanSize, GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The load-more footer spans the whole row while each event takes one cell; with
                // spanSize 3, three events share a row and the footer stays full width.
                if (recyclerView.isLoadMoreItem(position)) {
                    return spanSize;
                }
                return 1;
            }
        });
    }

    private void initRecyclerListeners() {
        recyclerView.getFootView().setOnClickListener(this::onFootClick);
        recyclerView.setLoadingListener(this::onLoadMore);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
                // Touch tracking for pull-up loading starts only once at least 10 events are
                // loaded. Returning false leaves scrolling and clicks to the RecyclerView.
                if (DiscoveryEventsMoreActivity.this.events.size() >= 10) {
                    handleTouchMove(ev);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void onFootClick(View view) {
        recyclerView.getMoreData();
    }

    private void onLoadMore() {
        // When no pages remain, the footer's loading state is ended and a toast shows that
        // everything has been loaded, without incrementing pageNumber.
        if (hasMore) {
            pageNumber++;
            requestData();
        } else {
            recyclerView.setLoadCompleted();
            ToastUtil.showBottomToastWithAppContext(
                    getResources().getString(R.string.score_payment_loading_all));
        }
    }

    private void handleTouchMove(MotionEvent ev) {
        int action = ev.getAction();
        // Records the position where the finger touched down and makes pull-up loading possible
        // again; later ACTION_MOVE distances are measured from this point.
        if (action == MotionEvent.ACTION_DOWN) {
            isPullingUp = false;
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = Math.abs(downX - ev.getX());
            float deltaY = Math.abs(downY - ev.getY());
            // Counts as an upward pull only when Y has dropped below the recorded point and the
            // vertical movement is larger than the horizontal one.
            if (ev.getY() >= downY || deltaY <= deltaX) {
                recyclerView.setIsMoveUp(false);
            } else {
                recyclerView.setIsMoveUp(true);
                // Example: with pagePadding 48, a touch down at y=900 and a move to y=840 with 10
                // px of sideways drift gives deltaY 60, so one load fires. Later moves in the same
                // gesture are skipped because isPullingUp is now true.
                if (deltaY > pagePadding && !isPullingUp) {
                    isPullingUp = true;
                    recyclerView.getMoreDataByPullUp();
                }
            }
        } else {
            // ACTION_UP, ACTION_CANCEL and every other action only log a warning; they leave
            // isPullingUp and the move-up flag as they are.
            Logger4.warn(true, TAG, "action does not match");
        }
    }

    public final void initAppBar() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DiscoveryEventsMoreActivity.this.finish();
            }
        });
    }

    // -------------------- Carga de datos --------------------

    private void initData() {
        // The returned list is used directly with isEmpty, so the manager must return a list and
        // not null.
        List<HotEventsResultBean> cachedList =
                HotEventsManager.getInstance().getHotEventResultsByIndex(eventTag);
        if (cachedList.isEmpty()) {
            showLoading();
        } else {
            // Cached rows appear at once, but the request below still runs. Because events starts
            // empty, the first page's response replaces the cached rows instead of being appended
            // to them.
            bindEvents(cachedList);
            showContentAsync();
        }
        requestData();
    }

    private void requestData() {
        if (eventTag == -2) {
            requestLocalData();
        } else {
            Logger4.info(true, TAG, "queryDataFromCloud pageNumber,", pageNumber);
            if (eventTag == 3) {
                // Each of the three callbacks ends in handleResponse; they differ only in their
                // logging.
                DiscoveryManager.querySearchEvents(keyword, pageNumber, this::onCloudMoreResult);
            } else {
                DiscoveryManager.queryEvents(eventTag, pageNumber, this::onCloudResult);
            }
        }
    }

    public final void requestLocalData() {
        DiscoveryManager.getInstance()
                .queryMyEvents(pageNumber, this::onLocalResult);
    }

    private void initLoadingImages() {
        HwProgressBar progressBar = findViewById(R.id.loading_image);
        // The loading, failure and empty images get top margins of 72, 96 and 120 dp, converted to
        // pixels.
        ScreenLayoutUtil.applyTopMargin(progressBar, DensityUtils2.dpToPx(72.0F));
        ImageView failImage = findViewById(R.id.event_fail_image);
        ScreenLayoutUtil.applyTopMargin(failImage, DensityUtils2.dpToPx(96.0F));
        ImageView noImage = findViewById(R.id.event_no_image);
        ScreenLayoutUtil.applyTopMargin(noImage, DensityUtils2.dpToPx(120.0F));
    }

    private void bindEvents(List<HotEventsResultBean> eventList) {
        // Ends the footer's loading state before handing the list to the adapter.
        recyclerView.setLoadCompleted();
        adapter.setData(eventList);
    }

    private void showContent() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    private void showNoData() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        TextView noTextView = findViewById(R.id.event_no_text);
        // Only the "my events" tag changes the text; other tags keep the layout's own text.
        if (eventTag == -2) {
            noTextView.setText(R.string.no_data);
        }
    }

    private void showNetworkErrorLayout() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * 处理返回数据，更新列表/无数据/失败状态。
     *
     * @param errorCode  返回码。
     * @param result     返回的原始对象，按 JSON 字符串解析。
     */
    public final void handleResponse(int errorCode, Object result) {
        // Any error, or a null result, rolls back the page number after the first page. Code 9999
        // clears both the in-memory list and the cached list, then shows the empty state; every
        // other error shows the failure UI.
        if (errorCode != 0 || result == null) {
            // Example: if page 3 fails, pageNumber goes back to 2, so the next load-more asks for
            // page 3 again.
            if (pageNumber > 1) {
                pageNumber--;
            }
            if (errorCode == 9999) {
                events.clear();
                HotEventsManager.getInstance().clearHotEventListByIndex(eventTag);
                // Message 1 leads to updateEmptyState, and because events was just cleared, it
                // always ends in the no-data state.
                mHandler.sendEmptyMessage(1);
            } else {
                // Message 0 leads to onLoadFailed, which chooses between the full retry screen and
                // the footer error.
                mHandler.sendEmptyMessage(0);
            }
            return;
        }

        // The result's string form is parsed as JSON; if it cannot be parsed, the method treats
        // the response as an empty page.
        HotEventsListBean eventList = JsonUtils3
                .parseObjectOfClass(result.toString(), HotEventsListBean.class);
        if (eventList == null) {
            postEmptyState();
            return;
        }

        List<HotEventsResultBean> feedList;
        // Search responses nest events inside searchResultMap's activity entries; every other tag
        // reads activityResultList directly.
        if (eventTag == 3) {
            feedList = extractSearchResults(eventList);
        } else {
            feedList = eventList.getActivityResultList();
        }

        // An empty page leaves the loaded rows in place when the list is showing and already holds
        // events; otherwise the screen switches to the no-data state.
        if (feedList == null || feedList.isEmpty()) {
            postEmptyState();
            return;
        }

        // All state changes run on the UI thread, so hasMore, events and the adapter are updated
        // together.
        runOnUiThread(() -> {
            hasMore = eventList.isHasMore();
            events.addAll(feedList);
            bindEvents(events);
            showContent();

            // The full accumulated list, not only this page, is written into the bean and cached,
            // so the next visit to this tag starts with every page loaded so far.
            eventList.setActivityResultList(events);
            HotEventsManager.getInstance().saveHotEventListByIndex(eventTag, eventList);
        });
    }

    private void showContentAsync() {
        runOnUiThread(this::showContent);
    }

    @NonNull
    private List<HotEventsResultBean> extractSearchResults(@NonNull HotEventsListBean eventList) {
        // Null entries and entries without detail are skipped with a warning; an empty result
        // sends handleResponse to the empty state.
        List<HotEventsResultBean> feedList = new ArrayList<>();
        HotEventsResultMapBean resultMap = eventList.getSearchResultMap();
        if (resultMap == null || resultMap.getActivity() == null) {
            Logger4.warn(true, TAG, "resultMap is null");
            return feedList;
        }
        for (HotEventsSearchBean searchBean : resultMap.getActivity()) {
            if (searchBean == null || searchBean.getDetail() == null) {
                Logger4.warn(true, TAG, "searchBean is null");
            } else {
                feedList.add(searchBean.getDetail());
            }
        }
        return feedList;
    }

    public final void onCloudResult(int errorCode, String errorMsg, Object result) {
        Logger4.info(true, TAG, "queryDataFromCloud,onResult,", errorCode);
        handleResponse(errorCode, result);
    }

    public final void onLocalResult(int errorCode, String errorMsg, Object result) {
        handleResponse(errorCode, result);
    }

    public final void onCloudMoreResult(int errorCode, String errorMsg, Object result) {
        Logger4.info(true, TAG, "queryDataFromCloud,onResult,", errorCode);
        handleResponse(errorCode, result);
    }

    private void onLoadFailed() {
        // With the list hidden (for example on the first load), the full retry screen is shown;
        // otherwise only the footer shows the error, and the loaded rows stay visible.
        if (recyclerView.getVisibility() == View.GONE) {
            showNetworkErrorLayout();
        } else {
            recyclerView.showLoadError();
        }
    }

    private void updateEmptyState() {
        if (recyclerView.getVisibility() == View.GONE || events.isEmpty()) {
            showNoData();
        } else {
            recyclerView.setLoadCompleted();
        }
    }

    private void postEmptyState() {
        // Posted to the UI thread so that it can be called from response callbacks on any thread.
        runOnUiThread(this::updateEmptyState);
    }

    // -------------------- Handler --------------------

    public static class EventsHandler extends cafebabe.ActivityHandler<DiscoveryEventsMoreActivity> {
        /**
         * Constructor del EventsHandler.
         *
         * @param activity actividad cuya UI actualiza el handler.
         */
        public EventsHandler(DiscoveryEventsMoreActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiscoveryEventsMoreActivity activity, Message msg) {
            // A null activity or message is ignored.
            if (activity == null || msg == null) {
                return;
            }
            int what = msg.what;
            // Message 0 leads to the failure UI and 1 to the empty state; any other value is
            // ignored.
            if (what != 0) {
                if (what == 1) {
                    DiscoveryEventsMoreActivity.onEmptyStatic(activity);
                }
            } else {
                DiscoveryEventsMoreActivity.onLoadFailedStatic(activity);
            }
        }
    }

    // -------------------- Static helpers --------------------

    public static LoadMoreRecyclerView getRecyclerView(DiscoveryEventsMoreActivity context) {
        return context.recyclerView;
    }

    public static List getEvents(DiscoveryEventsMoreActivity context) {
        return context.events;
    }

    public static void dispatchTouch(DiscoveryEventsMoreActivity context, MotionEvent ev) {
        context.handleTouchMove(ev);
    }

    /**
     * These static wrappers let the nested handler call the activity's private methods.
     */
    public static void onLoadFailedStatic(DiscoveryEventsMoreActivity context) {
        context.onLoadFailed();
    }

    public static void onEmptyStatic(DiscoveryEventsMoreActivity context) {
        context.postEmptyState();
    }
}
