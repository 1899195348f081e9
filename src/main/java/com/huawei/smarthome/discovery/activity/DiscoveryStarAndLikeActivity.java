/*
 * Lists the user's starred or liked feed posts in a staggered grid; the "start_type" intent extra
 * chooses which. Pages load through loadData, which drops calls while isRequesting is set.
 * fetchList asks DiscoveryManager for the page after cursor, then replaces or appends adapter
 * items, saves hasMore and cursor, and passes a filtered copy to an optional ResultCallback14 and
 * to VideoFeedManager. Failures and end-of-data go through LoadStateHandler messages that switch
 * the error, no-result and footer states. The activity registers as a refresher under its source
 * type and refreshes on like/star events until onDestroy removes both registrations.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.RequestStarter;
import cafebabe.ResultCallback14;
import cafebabe.ScreenLayoutUtil;
import cafebabe.VideoFeedManager;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页-我的收藏/点赞页面
 */
public class DiscoveryStarAndLikeActivity extends BaseActivity implements View.OnClickListener, RequestStarter {
    private static final String TAG = DiscoveryStarAndLikeActivity.class.getSimpleName();
    private LoadMoreRecyclerView recyclerView;
    private LinearLayout loadingContent;
    private LinearLayout retryContent;
    private LinearLayout noResultContent;
    private DiscoveryFeedRecyclerAdapter adapter;

    private GridSpacingItemDecoration spacingDecoration;

    /**
     * Coordinates of the last touch down and up, compared in handleTouchEvent to detect an upward
     * swipe.
     */
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    /**
     * Minimum vertical swipe distance, in pixels, that asks the list for more data; set in
     * initData.
     */
    private float paddingPx;
    private HwAppBar appBar;
    private LoadStateHandler stateHandler;
    /**
     * Paging position returned by the last successful response. A refresh resets it to "" so the
     * query starts over.
     */
    private String cursor;
    /**
     * Copied from the last response. While false, a load-more only marks the footer complete.
     */
    private boolean hasMore = true;
    /**
     * Set before each request and cleared on every success and error path. While true, loadData
     * ignores calls, including refreshes triggered by events or retry.
     */
    private boolean isRequesting;
    private String startType;

    /**
     * 界面加载状态处理类
     */
    private static class LoadStateHandler extends WeakHandler2<DiscoveryStarAndLikeActivity> {
        private static final int LOAD_FAILED = 0;

        private static final int LOAD_COMPLETED = 1;

        LoadStateHandler(DiscoveryStarAndLikeActivity object) {
            super(object);
        }


        @Override
        public void handleMessage(DiscoveryStarAndLikeActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_FAILED:
                    activity.onLoadError();
                    break;
                case LOAD_COMPLETED:
                    activity.postLoadEnd();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A like or star event reloads from the first page so the list reflects the change. It has no
     * effect if a request is already running.
     */
    private EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.warnWithFile(true, TAG, " onEvent action is empty");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, " onEvent event action is:", action);
            switch (action) {
                case "action_discovery_feed_like":
                case "action_discovery_feed_star":
                    loadData(true, null);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void start(@Nullable ResultCallback14 commCallback) {
        loadData(false, commCallback);
    }

    private void loadData(boolean isRefresh, @Nullable ResultCallback14 commCallback) {
        if (isRequesting) {
            return;
        }
        if (isRefresh) {
            cursor = "";
        }
        isRequesting = true;
        fetchList(isRefresh, commCallback);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Retry shows the full-screen loading state and reloads from the first page.
        if (id == R.id.event_retry_content) {
            showLoading();
            loadData(true, null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The column count is recomputed after configuration changes, and only a staggered grid
        // manager is updated.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            gridLayoutManager.setSpanCount(DisplayGridHelper.getInstance().getColumnCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterListener(eventListener);
        // Uses the same key as putRefresher in onCreate, since startType does not change after
        // readStartType.
        VideoFeedManager.getInstance().removeRefresher(getSourceType());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_star_and_like);
        // The handler must exist before initData's first request can report a failure.
        // readStartType must run before initView and initData, which both read startType.
        stateHandler = new LoadStateHandler(this);
        readStartType();
        initView();
        initData();
        initListener();
        VideoFeedManager.getInstance().putRefresher(getSourceType(), this);
    }

    /**
     * Maps "start_type_star" to "myStar" and "start_type_like" to "myLike". Any other value,
     * including null, gives "" and a log line.
     */
    private String getSourceType() {
        if (TextUtils.equals(startType, "start_type_star")) {
            return "myStar";
        } else if (TextUtils.equals(startType, "start_type_like")) {
            return "myLike";
        } else {
            LogUtil4.info(TAG, "illegal type");
            return "";
        }
    }

    private void readStartType() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            startType = safeIntent.getStringExtra("start_type");
        }
    }

    private void initData() {
        registerListener(eventListener);
        paddingPx = AppGlobals.getAppContext()
            .getResources()
            .getDimensionPixelSize(R.dimen.activity_pading);
        if (TextUtils.equals(startType, "start_type_star")) {
            appBar.setTitle(getString(R.string.discovery_title_mine_star));
        } else if (TextUtils.equals(startType, "start_type_like")) {
            appBar.setTitle(getString(R.string.discovery_title_mine_like));
        } else {
            LogUtil4.warnWithFile(true, TAG, "invalid start type");
        }
        loadData(true, null);
    }

    private void initListener() {
        recyclerView.setLoadingListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no more pages, the footer is only marked complete and no request is made.
                if (hasMore) {
                    loadData(false, null);
                } else {
                    recyclerView.setLoadCompleted();
                }
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                handleTouchEvent(motionEvent);
                // Returning false means touches are only observed, so scrolling and item clicks
                // still reach the list.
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

    private void initView() {
        appBar = findViewById(R.id.discover_star_and_like_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        spacingDecoration = new GridSpacingItemDecoration((int) DisplayGridHelper.getInstance().getItemSpacing(), "");
        recyclerView = findViewById(R.id.discover_star_and_like_recycler);

        int columnCount=DisplayGridHelper.getInstance().getColumnCount();

        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(columnCount,StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // Unlike getSourceType, any type other than star, including a missing one, becomes
        // "myLike" here.
        String sourceType = TextUtils.equals(startType, "start_type_star") ? "myStar" : "myLike";
        adapter = new DiscoveryFeedRecyclerAdapter(this, null, sourceType, null);

        recyclerView.setCustomerAdapter(adapter);

        //设置间距
        recyclerView.addItemDecoration(spacingDecoration);

        recyclerView.setHasFixedSize(true);

        int screenWidth=AppGlobals.getInstance().getScreenWidth();

        int screenHeight=AppGlobals.getInstance().getScreenHeight();

        int dpToPx=LayoutSizeUtil.dpToPx(4.0F);
        recyclerView.setPadding(screenWidth+dpToPx,0,screenHeight+dpToPx,0);

        loadingContent = findViewById(R.id.event_loading_content);

        retryContent = findViewById(R.id.event_retry_content);

        retryContent.setOnClickListener(this);

        noResultContent = findViewById(R.id.event_no_result);
        setupIconSizes();
    }

    private void onLoadEnd() {
        // A hidden list means nothing has been shown yet, so end-of-data shows the empty state.
        // Otherwise only the load-more footer is completed.
        if (recyclerView.getVisibility() == View.GONE) {
            showNoResult();
        } else {
            recyclerView.setLoadCompleted();
        }
    }

    private void showNetworkErrorLayout() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.VISIBLE);
        noResultContent.setVisibility(View.GONE);
    }

    private void showNoResult() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.VISIBLE);
        TextView hintView = findViewById(R.id.event_no_text);
        hintView.setText(R.string.no_data);
    }

    private void showContent() {
        loadingContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void showLoading() {
        loadingContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                float offsetX = Math.abs(downX - upX);
                float offsetY = Math.abs(downY - upY);
                // Upward swipe: the finger ends higher and moves more vertically than
                // horizontally. For example, down (100,500) and up (110,300) give offsetX 10 and
                // offsetY 200, which requests more data if 200 exceeds paddingPx.
                if (event.getY() < downY && offsetY > offsetX) {
                    recyclerView.setIsMoveUp(true);
                    if (offsetY > paddingPx) {
                        recyclerView.getMoreDataByPullUp();
                    }
                } else {
                    recyclerView.setIsMoveUp(false);
                }
                break;
            default:
                // Move and cancel events also reach this branch and are only logged.
                LogUtil4.warnWithFile(false, TAG, "action does not match");
                break;
        }
    }

    private void registerListener(EventBus4.Listener listener) {
        EventBus4.register(listener, 2, "action_discovery_feed_like",
                "action_discovery_feed_star");
    }

    private void unregisterListener(EventBus4.Listener listener) {
        EventBus4.unregister(listener);
    }

    private void setupIconSizes() {
        // Each state image gets its own top margin, so the failure, loading and empty visuals sit
        // at fixed offsets.
        ScreenLayoutUtil.applyTopMargin((ImageView) findViewById(R.id.event_fail_image), LayoutSizeUtil.dpToPx(96.0F));
        ScreenLayoutUtil.applyTopMargin((HwProgressBar) findViewById(R.id.loading_image), LayoutSizeUtil.dpToPx(72.0F));
        ScreenLayoutUtil.applyTopMargin((ImageView) findViewById(R.id.event_no_image), LayoutSizeUtil.dpToPx(120.0F));
    }

    private void fetchList(boolean isRefresh, @Nullable ResultCallback14 commCallback) {
        DiscoveryManager.getInstance().queryStarAndLikeList(startType, cursor, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "queryStarAndLikeList errorCode= ", errorCode);
                    handleSuccess(result);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "queryStarAndLikeList failed");
                    handleError(errorCode);
                }
            }

            private void handleError(int errorCode) {
                // Release the request lock so that a retry can start a new request
                isRequesting = false;
                // Error code 9999 is handled as end of data: the handler runs onLoadEnd instead of
                // onLoadError.
                if (errorCode == 9999) {
                    stateHandler.sendEmptyMessage(LoadStateHandler.LOAD_COMPLETED);
                } else {
                    stateHandler.sendEmptyMessage(LoadStateHandler.LOAD_FAILED);
                }
                if (commCallback != null) {
                    LogUtil4.warnWithFile(true, TAG, "commCallback failed");
                    // The callback always gets -1, with the original code kept in the message
                    // text.
                    commCallback.onResult(-1, "errorCode " + errorCode, null);
                }
            }

            private void handleSuccess(@Nullable Object result) {
                // A null result is handled as a failure, which clears isRequesting and answers
                // the callback.
                if (result == null) {
                    handleError(-1);
                    return;
                }
                recyclerView.setLoadCompleted();
                // The response is parsed as JSON whose "posts" field holds the FeedDataBean list.
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(result.toString());
                List<FeedDataBean> dataBeans =
                        FastJsonUtils2.parseList(jsonObject.getString("posts"),
                                FeedDataBean.class);
                if (isRefresh) {
                    adapter.refreshData(dataBeans);
                } else {
                    adapter.appendItems(dataBeans);
                }
                // Only an empty first page shows the no-result state. An empty appended page keeps
                // the current content.
                if (isRefresh && CommonUtils2.isListEmpty(dataBeans)) {
                    runOnUiThread(DiscoveryStarAndLikeActivity.this::showNoResult);
                } else {
                    postShowContent();
                }
                // hasMore and cursor are updated before dispatchResult so the callback and
                // VideoFeedManager get the new paging values.
                hasMore = FastJsonUtils2.getBoolean(jsonObject, "hasMore");
                cursor = FastJsonUtils2.getStringValue(jsonObject, "cursor");
                dispatchResult(commCallback, dataBeans);
                // Cleared last, so no new request can start while this response is still being
                // applied.
                isRequesting = false;
            }
        });
    }

    private void dispatchResult(ResultCallback14 commCallback, List<FeedDataBean> dataBeans) {
        if (commCallback != null) {
            // The callback gets the list filtered by VideoFeedManager, while the adapter already
            // holds the unfiltered page. The JSON carries hasMore, that list, an empty list and
            // the cursor.
            List<FeedDataBean> filterList =
                    VideoFeedManager.getInstance().filterFeedList(getSourceType(), dataBeans);
            commCallback.onResult(0, "OK",
                    JsonUtil.toJsonString(new QueryFeedBean(hasMore, filterList, new ArrayList<>(), cursor)));
        }
        // The VideoFeedManager cursor is updated even when there is no callback.
        VideoFeedManager.getInstance().updateCursor(getSourceType(), cursor, hasMore);
    }

    private void postShowContent() {
        runOnUiThread(this::showContent);
    }

    private void postLoadEnd() {
        runOnUiThread(this::onLoadEnd);
    }

    private void onLoadError() {
        // When content is visible, the error is shown inline in the list. Otherwise the
        // full-screen retry layout replaces everything.
        if (recyclerView.getVisibility() != View.GONE) {
            recyclerView.showLoadError();
        } else {
            showNetworkErrorLayout();
        }
    }
}
