/*
 * Shows a paged list of hot events, first from the list cached in HotEventsManager and then from
 * cloud pages fetched through it. Each successful page is appended to resultList, handed to the
 * adapter and saved back to the manager. Failures roll the page counter back and post a message to
 * HotEventsHandler, which picks the failure or empty view. Each show method makes one of four
 * views (loading, list, retry, no-result) visible and hides the other three. Further pages come
 * from a footer tap, the recycler's load-more callback, or an upward pull past touchSlop once at
 * least ten items are held.
 */
package com.huawei.smarthome.hotevents.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;
import cafebabe.ScreenLayoutUtil;
import cafebabe.LogUtil4;
import cafebabe.ThreadSwitcher;
import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.HotEventsManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.hotevents.adapter.HotEventsAdapter;
import com.huawei.smarthome.hotevents.bean.HotEventsListBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

public class HotEventsMainActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = HotEventsMainActivity.class.getSimpleName();
    /**
     * Accumulates every page received in this activity. It is also the list given to the adapter
     * and saved to the manager. Writers lock on it because refreshHotCounts runs in the thread
     * switcher's sub-thread callback.
     */
    public List<HotEventsResultBean> resultList = new ArrayList<>(10);

    public HotEventsAdapter adapter;
    public LoadMoreRecyclerView recyclerView;
    public HwAppBar appBar;
    public TopDividerDecoration dividerDecoration;
    public LinearLayout retryLayout;
    public LinearLayout noResultLayout;
    public LinearLayout loadingLayout;
    public HotEventsHandler handler;
    public RelativeLayout marginView;
    public RelativeLayout eventListLayout;
    /**
     * Minimum upward drag in pixels, read from the activity_pading dimension, before a pull starts
     * a load.
     */
    public float touchSlop;
    /**
     * Page number to request, starting at 1. It is incremented before a load-more fetch and
     * decremented on any failed fetch, so the next attempt asks for the same page again.
     */
    public int pageNumber = 1;

    public float downX;
    public float downY;
    /**
     * Taken from the last successful page; once false, loadNextPage only shows the all-loaded
     * toast.
     */
    public boolean hasMore = true;
    /**
     * Makes sure the total count is written to storage only from the first successful page in this
     * activity's lifetime.
     */
    public boolean isSaveCounts = true;
    public boolean canLoad = true;

    /**
     * Wires the three ways of loading more: a footer tap calling getMoreData, the recycler's
     * load-more callback, and an upward pull seen by the touch interceptor.
     */
    private void setListener() {
        this.recyclerView.getFootView().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(android.view.View view) {
                HotEventsMainActivity.this.recyclerView.getMoreData();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.recyclerView.setLoadingListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                HotEventsMainActivity.this.loadNextPage();
            }
        });
        this.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (HotEventsMainActivity.this.resultList.size() >= 10) {
                    // 只有item数目达到10时才支持上拉加载更多
                    HotEventsMainActivity.this.handlePullUpTouch(motionEvent);
                }
                // Returning false means the interceptor never takes the gesture, so normal
                // scrolling and item clicks still reach the list.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void handlePullUpTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. On press the gesture is re-armed, and the
        // press point becomes the reference for the drag. So canLoad guards against more
        // than one load per gesture.
        if (action == 0) {
            this.canLoad = false;
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        } else if (action == 2) {
            float deltaX = Math.abs(this.downX - motionEvent.getX());
            float deltaY = Math.abs(this.downY - motionEvent.getY());
            // The drag counts only when the finger moves upward on screen (Y shrinks) and the
            // motion is mostly vertical. Any other move clears the move-up flag.
            if (motionEvent.getY() < this.downY && deltaY > deltaX) {
                this.recyclerView.setIsMoveUp(true);
                // Example: downY 800, finger now at 700 and 20 px sideways gives deltaY 100 >
                // deltaX 20. With touchSlop 48, the first such move loads and sets canLoad, and
                // later moves in the same gesture return here until the next press.
                if (deltaY <= this.touchSlop || this.canLoad) {
                    return;
                }
                this.canLoad = true;
                this.recyclerView.getMoreDataByPullUp();
                return;
            }
            this.recyclerView.setIsMoveUp(false);
        } else {
            // Any other action, such as up or cancel, only logs, and the move-up flag keeps its
            // last value.
            LogUtil4.warn(true, TAG, "action does not match");
        }
    }

    /**
     * Entry point for load-more. The result goes through handleCloudResult, which undoes this
     * increment if the fetch fails.
     */
    private void loadNextPage() {
        if (this.hasMore) {
            this.pageNumber++;
            queryDataFromCloud();
        } else {
            // Ends the footer's loading state, since no fetch follows here.
            this.recyclerView.setLoadCompleted();
            ToastUtil.showBottomToastWithAppContext(getResources().getString(R.string.score_payment_loading_all));
        }
    }

    /**
     * Shows the cached list at once when the manager has one, otherwise the loading view, and
     * fetches the current page either way. The cached list goes only to the adapter, not into
     * resultList.
     */
    private void initData() {
        List<HotEventsResultBean> hotEventResultList = HotEventsManager.getInstance().getHotEventResultList();
        if (hotEventResultList.isEmpty()) {
            showLoading();
        } else {
            showResults(hotEventResultList);
            showResultList();
        }
        queryDataFromCloud();
    }

    private void applyRootMargins() {
        LayoutSizeUtil.setMarginsAlt(this.eventListLayout, 16, 2);
    }

    /**
     * Must run after setContentView and before initData, because setListener and the show methods
     * dereference the views found here.
     */
    private void initView() {
        this.marginView = (RelativeLayout) findViewById(R.id.margin_view);
        this.appBar = (HwAppBar) findViewById(R.id.top_event_main_appbar);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                HotEventsMainActivity.this.finish();
            }
        });
        this.recyclerView = (LoadMoreRecyclerView) findViewById(R.id.event_recycler_view);
        this.recyclerView.enableOverScroll(true);
        this.recyclerView.enablePhysicalFling(false);
        this.adapter = new HotEventsAdapter(this);
        this.recyclerView.setCustomerAdapter(this.adapter);
        // Needs recyclerView already assigned, since updateLayoutManager returns early when it is
        // null.
        updateLayoutManager();
        this.eventListLayout = (RelativeLayout) findViewById(R.id.event_list);
        this.loadingLayout = (LinearLayout) findViewById(R.id.event_loading_content);
        this.retryLayout = (LinearLayout) findViewById(R.id.event_retry_content);
        this.retryLayout.setOnClickListener(this);
        this.noResultLayout = (LinearLayout) findViewById(R.id.event_no_result);
        this.touchSlop = AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
        setListener();
        adjustImageSizes();
        updateRootAppbarMargin(this.appBar, 0, 0);
        updateRootViewMargin(this.marginView, 0, 0);
        applyRootMargins();
    }

    private void adjustImageSizes() {
        ScreenLayoutUtil.applyTopMargin((HwProgressBar) findViewById(R.id.loading_image), LayoutSizeUtil.dpToPx(72.0f));
        ScreenLayoutUtil.applyTopMargin((ImageView) findViewById(R.id.event_fail_image), LayoutSizeUtil.dpToPx(96.0f));
        ScreenLayoutUtil.applyTopMargin((ImageView) findViewById(R.id.event_no_image), LayoutSizeUtil.dpToPx(120.0f));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hot_event_main);
        this.handler = new HotEventsHandler(this);
        initView();
        initData();
    }

    /**
     * Reapplies margins and the adapter, then rebuilds the layout manager and divider so the
     * column count is read again for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyRootMargins();
        if (this.recyclerView != null) {
            this.recyclerView.setCustomerAdapter(this.adapter);
        }
        updateLayoutManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.recyclerView != null) {
            this.recyclerView.destroy();
        }
    }

    private void updateLayoutManager() {
        if (this.recyclerView == null) {
            return;
        }
        int columnCount = ScreenLayoutUtil.getColumnCount(this);
        // Removes the previous divider first; without this, each rebuild would stack another
        // decoration on the list.
        if (this.dividerDecoration != null) {
            this.recyclerView.removeItemDecoration(this.dividerDecoration);
        }
        // One column gets a vertical linear list; more columns get a grid whose load-more footer
        // spans the full row.
        if (columnCount == 1) {
            this.dividerDecoration = new TopDividerDecoration(12, false);
            LinearLayoutManager recycleViewLinearLayoutManager = new RecycleViewLinearLayoutManager(this);
            recycleViewLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(recycleViewLinearLayoutManager);
        } else {
            this.dividerDecoration = new TopDividerDecoration(12, true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnCount);
            applySpanSizeLookup(columnCount, gridLayoutManager);
            this.recyclerView.setLayoutManager(gridLayoutManager);
        }
        this.recyclerView.addItemDecoration(this.dividerDecoration);
    }

    private void applySpanSizeLookup(int spanCount, GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with 3 columns, the load-more footer position returns 3 and fills its
                // own row, while each event takes one cell.
                if (HotEventsMainActivity.this.recyclerView.isLoadMoreItem(position)) {
                    return spanCount;
                }
                return 1;
            }
        });
    }

    /**
     * Only the retry layout is registered with this listener. A retry restarts from page 1 behind
     * the loading view.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warn(true, TAG, "onClick view is null.");
        } else if (view.getId() == R.id.event_retry_content) {
            this.pageNumber = 1;
            showLoading();
            queryDataFromCloud();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 with RESULT_OK (-1) refetches the page that
        // ScreenLayoutUtil.getPageNumber returns. That page updates hot counts of items already
        // held rather than appending new ones.
        if (requestCode == 1 && -1 == resultCode) {
            int pageNumber = ScreenLayoutUtil.getPageNumber();
            LogUtil4.info(true, TAG, "onActivityResult,", pageNumber);
            queryPageFromCloud(pageNumber);
        }
    }

    private void queryDataFromCloud() {
        LogUtil4.info(true, TAG, "queryDataFromCloud pageNumber,", this.pageNumber);
        HotEventsManager.getInstance().fetchHotEventsAsync(this.pageNumber, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.info(true, HotEventsMainActivity.TAG, "queryDataFromCloud,onResult,", errorCode);
                HotEventsMainActivity.this.handleCloudResult(errorCode, data);
            }
        });
    }

    /**
     * Fetches one page and merges its hot counts into existing items. Errors and null data are
     * ignored, so the visible views stay as they are on failure.
     */
    public final void queryPageFromCloud(int pageNumber) {
        HotEventsManager.getInstance().fetchHotEventsAsync(pageNumber, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.info(true, HotEventsMainActivity.TAG, "onActivityResult queryDataFromCloud,onResult,", errorCode);
                if (errorCode == 0 && data != null) {
                    HotEventsListBean hotEventsListBean = FastJsonUtils2.parseObjectOfClass(data.toString(), HotEventsListBean.class);
                    HotEventsMainActivity.this.processListBean(hotEventsListBean);
                }
            }
        });
    }

    /**
     * Does nothing when the bean or its list is null. Count merging runs in the switcher's
     * onSubThread callback and the adapter refresh in onMainThread.
     */
    public final void processListBean(final HotEventsListBean hotEventsListBean) {
        if (hotEventsListBean != null && hotEventsListBean.getActivityResultList() != null) {
            ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
                @Override
                public void onMainThread() {
                    HotEventsMainActivity.this.showResults(HotEventsMainActivity.this.resultList);
                }

                @Override
                public void onSubThread() {
                    HotEventsMainActivity.this.refreshHotCounts(hotEventsListBean);
                }
            });
        }
    }

    /**
     * A success with items appends them, records hasMore, refreshes the adapter, shows the list
     * and caches the merged list. A failed parse or empty page shows the no-result view only when
     * nothing is on screen. Any other outcome undoes the page increment and clears the stored
     * count. Error 9999 also empties the list and cache before posting message 1; the rest post
     * message 0.
     */
    public final void handleCloudResult(int errorCode, @Nullable Object response) {
        if (errorCode == 0 && response != null) {
            HotEventsListBean hotEventsListBean = FastJsonUtils2.parseObjectOfClass(response.toString(), HotEventsListBean.class);
            if (hotEventsListBean == null) {
                showNoResultIfEmpty();
                return;
            }
            List<HotEventsResultBean> activityResultList = hotEventsListBean.getActivityResultList();
            if (activityResultList == null || activityResultList.isEmpty()) {
                showNoResultIfEmpty();
                return;
            }
            if (this.isSaveCounts) {
                DataBaseApi.setInternalStorage("hot_events_count_key", String.valueOf(hotEventsListBean.getTotalCount()));
                this.isSaveCounts = false;
            }
            this.hasMore = hotEventsListBean.isHasMore();
            synchronized (this.resultList) {
                this.resultList.addAll(activityResultList);
            }
            showResults(this.resultList);
            showResultList();
            // The bean is saved with the whole accumulated list, not just this page, so the cache
            // holds everything loaded so far.
            hotEventsListBean.setActivityResultList(this.resultList);
            HotEventsManager.getInstance().saveHotEventList(hotEventsListBean);
            return;
        }
        // Example: load-more raised pageNumber from 2 to 3. A failure brings it back to 2, so the
        // next load-more requests page 3 again.
        this.pageNumber--;
        DataBaseApi.setInternalStorage("hot_events_count_key", "");
        if (errorCode == 9999) {
            synchronized (this.resultList) {
                this.resultList.clear();
            }
            HotEventsManager.getInstance().clearHotEventList();
            this.handler.sendEmptyMessage(1);
            return;
        }
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Visibility 8 is View.GONE. This check keeps an already shown list on screen when a later
     * page comes back empty.
     */
    private void showNoResultIfEmpty() {
        if (this.recyclerView.getVisibility() == 8 || this.resultList.isEmpty()) {
            showNoResult();
        }
    }

    /**
     * Holds the resultList lock for the whole merge and save, so appends in handleCloudResult
     * cannot interleave with it.
     */
    public final void refreshHotCounts(HotEventsListBean hotEventsListBean) {
        synchronized (this.resultList) {
            for (HotEventsResultBean hotEventsResultBean : hotEventsListBean.getActivityResultList()) {
                if (hotEventsResultBean != null) {
                    updateHotCount(hotEventsResultBean);
                }
            }
            hotEventsListBean.setActivityResultList(this.resultList);
            HotEventsManager.getInstance().saveHotEventList(hotEventsListBean);
        }
    }

    /**
     * Linear scan that copies the hot count onto the first item with the same event id and stops
     * there. Ids absent from resultList are ignored, and TextUtils.equals treats two null ids as
     * equal.
     */
    public final void updateHotCount(HotEventsResultBean hotEventsResultBean) {
        for (HotEventsResultBean existingBean : this.resultList) {
            if (existingBean != null) {
                String eventId = existingBean.getEventId();
                if (TextUtils.equals(hotEventsResultBean.getEventId(), eventId)) {
                    existingBean.setHotCount(hotEventsResultBean.getHotCount());
                    return;
                }
            }
        }
    }

    /**
     * Also ends the recycler's loading-more state before replacing the adapter data.
     */
    private void showResults(List<HotEventsResultBean> list) {
        this.recyclerView.setLoadCompleted();
        this.adapter.setData(list);
    }

    private void showLoading() {
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.retryLayout.setVisibility(View.GONE);
        this.noResultLayout.setVisibility(View.GONE);
    }

    private void showResultList() {
        this.loadingLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.retryLayout.setVisibility(View.GONE);
        this.noResultLayout.setVisibility(View.GONE);
    }

    private void showNoResult() {
        this.loadingLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.retryLayout.setVisibility(View.GONE);
        this.noResultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When the list is hidden, the full-screen retry view appears. When items are already shown,
     * the error appears through the recycler's showLoadError and the loaded items stay visible.
     */
    private void showLoadFailure() {
        if (this.recyclerView.getVisibility() == 8) {
            showNetworkErrorLayout();
        } else {
            this.recyclerView.showLoadError();
        }
    }

    private void showNetworkErrorLayout() {
        this.loadingLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.retryLayout.setVisibility(View.VISIBLE);
        this.noResultLayout.setVisibility(View.GONE);
    }

    /**
     * Maps message 0 to the load-failure view and message 1 to the empty check. handleCloudResult
     * reaches these views only through these messages.
     */
    public static class HotEventsHandler extends WeakHandler2<HotEventsMainActivity> {
        public HotEventsHandler(HotEventsMainActivity hotEventsMainActivity) {
            super(hotEventsMainActivity);
        }

        @Override
        public void handleMessage(HotEventsMainActivity hotEventsMainActivity, Message message) {
            // Skips handling when the activity reference or message passed in is null.
            if (hotEventsMainActivity != null && message != null) {
                int what = message.what;
                if (what == 0) {
                    hotEventsMainActivity.showLoadFailure();
                } else if (what == 1) {
                    hotEventsMainActivity.showNoResultIfEmpty();
                }
            }
        }
    }
}
