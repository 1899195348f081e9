/*
 * Hosts a two-column feed screen whose data loading, paging and adapter are handled by a presenter
 * created in onCreate and registered with VideoFeedManager under "quick_access_sec" until
 * onDestroy. Scroll events feed a running vertical offset that drives the inherited app bar
 * styling, while idle or dragging scroll states ask the presenter to load more. showStatus
 * switches between the list, a loading view and an error view, and tapping the error view shows
 * loading and reloads after one second. Configuration changes rebuild the adapter and recompute
 * the side padding.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DiscoveryQuickAccessSecPresenter;
import cafebabe.DisplayGridHelper;
import cafebabe.Logger;
import cafebabe.Throttle;
import cafebabe.VideoFeedManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.operation.R;

/**
 * 二界面承接容器
 */
public class DiscoveryQuickAccessSecActivity extends DiscoveryBaseActivity {
    public static final String TAG = DiscoveryQuickAccessSecActivity.class.getSimpleName();

    public RecyclerView recyclerView;
    public ConstraintLayout loadingLayout;
    public ConstraintLayout abnormalLayout;
    public TextView abnormalText;
    /**
     * Created in onCreate and set to null in onDestroy, so every later use checks it for null
     * first.
     */
    public DiscoveryQuickAccessSecPresenter presenter;

    /**
     * 页面状态
     */
    public enum Status {
        /**
         * Each value selects one fixed set of view visibilities in showStatus, and the three error
         * values also pick the error text.
         */
        ITEM, NO_COTEMT, LOADING, NO_NET, REQUESET_FAIL
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_quick_access_secondary);
        initData();
        // The presenter must exist before initView, because setupRecyclerView hands the
        // RecyclerView to it for the adapter.
        presenter = new DiscoveryQuickAccessSecPresenter(this, quickAccessBean, column);
        // The same key is removed in onDestroy, so the two calls must stay paired.
        VideoFeedManager.getInstance().putRefresher("quick_access_sec", presenter);
        initView();
        // Runs after initView so the status views the presenter may switch are already found;
        // showStatus ignores calls while any of them is null.
        presenter.checkFeedDataInfo();

        recyclerView.setClipToPadding(false);

        //额外滚动方法
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is passed twice: the second copy is what gets returned, either unchanged or
                // replaced by the corrected offset.
                dy = adjustScrollOffset(dx, dy, dy);
                final int mode = getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
                boolean isDarkMode = mode == Configuration.UI_MODE_NIGHT_YES;
                // distanceY is a running total of every reported dy, so it tracks how far the list
                // is scrolled from the top.
                distanceY = distanceY + dy;
                updateAppBarStyle(isDarkMode);
                // At or above the top, the app bar and its backdrop are forced transparent, after
                // updateAppBarStyle has run.
                if (distanceY <= 0) {
                    backgroundView.setBackgroundResource(R.color.transparent);
                    appBar.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    /**
     * A zero-movement callback after scrolling at least 60dp, with no more pages, returns minus
     * 60dp. For example, at density 3, 60dp is 180px; with distanceY at 300 the callback adds
     * -180, leaving 120. Otherwise dy1 is returned unchanged.
     */
    public final int adjustScrollOffset(int dx, int dy, int dy1) {
        // 到底部不可滑动了（假定）
        if (dy == 0 && dx == 0 && distanceY >= DensityUtils.dpToPx(60.0f)) {
            if (presenter != null && presenter.getModel() != null && !presenter.getModel().isHasMore()) {
                // 不可滑动，设置滑动偏移
                dy1 = -DensityUtils.dpToPx(60.0f);
            }
        }
        return dy1;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoFeedManager.getInstance().removeRefresher("quick_access_sec");
        if (presenter != null) {
            presenter.unregisterEvents();
        }
        // Dropping the presenter turns later scroll, retry and configuration callbacks into
        // no-ops.
        presenter = null;
    }

    private void initView() {
        recyclerView = findViewById(R.id.secondary_recyclerView);
        appBar = findViewById(R.id.quick_access_sec_appbar);
        backgroundView = findViewById(R.id.quick_access_sec_appbar_top);
        loadingLayout = findViewById(R.id.quick_access_sec_loading);
        abnormalLayout = findViewById(R.id.quick_access_sec_abnormal);
        secondAppBar = findViewById(R.id.quick_access_sec_abnormal_appbar);
        abnormalText = findViewById(R.id.quick_access_sec_abnormal_txt);

        setLayoutFullscreen();
        applyLightStatusBar(true);
        initAppBar();
        updateRecyclerViewPadding();
        initSecondAppBar();
        bindRetryClickListener();

        // Called last because it needs both the found RecyclerView and the presenter.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Two columns laid out vertically; items of different heights fill whichever column is
        // shorter.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        final GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(
                (int) AppContextHolder.getDimension(R.dimen.operation_12_dp),
                "quick_access_sec");
        recyclerView.addItemDecoration(itemDecoration);
        // A second scroll listener alongside the one added in onCreate; this one reacts only to
        // scroll state changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.info(TAG, "onScrollStateChanged newState ", newState);
                handleScrollState(newState);
            }
        });

        presenter.setAdapter(recyclerView);
    }

    /**
     * 重试按钮绑定
     */
    private void bindRetryClickListener() {
        abnormalLayout.setOnClickListener(v -> {
            onRetryClicked(v);
        });
    }

    @HAInstrumented
    private void onRetryClicked(View view) {
        // A throttled tap only reports the click and does not start another reload.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        showStatus(Status.LOADING);
        // The Handler is bound to the calling thread's looper, so after a 1000ms delay loadData
        // runs there while the loading view is shown.
        new Handler().postDelayed(() -> {
            loadData();
        }, 1000);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void updateRecyclerViewPadding() {
        // Looks the view up by id instead of reading the field, and does nothing if the layout has
        // no such view.
        RecyclerView recyclerView = findViewById(R.id.secondary_recyclerView);
        if (recyclerView == null) {
            return;
        }
        // With a span size of 3, both sides get 231dp of padding (462px each at density 2) so the
        // items are centred; any other span size clears the padding.
        if (DisplayGridHelper.getInstance().getSpanSize() == 3) {
            int leftAndRightPadding = DensityUtils.dpToPx(231.0f);
            recyclerView.setPadding(leftAndRightPadding, 0, leftAndRightPadding, 0);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }

    }

    public final void handleScrollState(int newState) {
        // Only the idle and dragging states lead to paging; settling is ignored, so a fling checks
        // once it stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        if (presenter != null) {
            presenter.loadMoreIfNeeded();
        }
    }

    public final void loadData() {
        if (presenter != null) {
            presenter.checkFeedDataInfo();
        }
    }

    /**
     * 当前状态
     *
     * @param status 展示的状态
     */
    public void showStatus(Status status) {
        // abnormalText is not part of this check.
        if (status == null || appBar == null || secondAppBar == null || abnormalLayout == null ||
                recyclerView == null || loadingLayout == null) {
            return;
        }
        switch (status) {
            case ITEM:
                recyclerView.setVisibility(View.VISIBLE);
                appBar.setVisibility(View.VISIBLE);
                abnormalLayout.setVisibility(View.GONE);
                secondAppBar.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                break;
            // The three error states share the same visibility set and differ only in the message
            // shown.
            case NO_COTEMT:
                recyclerView.setVisibility(View.GONE);
                appBar.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.VISIBLE);
                secondAppBar.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                abnormalText.setText(R.string.discovery_quick_access_abnormal_txt);
                break;
            case NO_NET:
                recyclerView.setVisibility(View.GONE);
                appBar.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.VISIBLE);
                secondAppBar.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                abnormalText.setText(R.string.IDS_plugin_skytone_feedback_failed);
                break;
            case REQUESET_FAIL:
                recyclerView.setVisibility(View.GONE);
                appBar.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.VISIBLE);
                secondAppBar.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                abnormalText.setText(R.string.score_exchange_fail_and_retry);
                break;
            // While loading, the second app bar stays visible so the screen keeps a title bar
            // while the list is hidden.
            case LOADING:
                recyclerView.setVisibility(View.GONE);
                appBar.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.GONE);
                secondAppBar.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null) {
            // The adapter is rebuilt before the padding is updated, and the padding is updated
            // even when no presenter is left.
            presenter.rebuildAdapter(recyclerView);
        }

        updateRecyclerViewPadding();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public DiscoveryQuickAccessSecPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(DiscoveryQuickAccessSecPresenter presenter) {
        this.presenter = presenter;
    }
}
