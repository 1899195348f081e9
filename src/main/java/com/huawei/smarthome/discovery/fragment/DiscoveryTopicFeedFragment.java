/*
 * Shows one topic's posts in a staggered grid and pages through them with
 * DiscoveryManager.getTopicPosts, keeping the next page's cursor and a hasMore flag between
 * requests. Scrolling calls checkLoadMore, which appends a "loading" row, requests the next page
 * and, in parseAndApplyPosts, swaps that row for the new posts and records cursor and hasMore with
 * VideoFeedManager. The fragment also registers itself in VideoFeedManager under its column name,
 * so start(callback) can load a page with no UI rows and receive the result as JSON. Like, star
 * and no-network-retry events arrive on an EventBus4 listener, and a weak handler turns results
 * into the retry, no-result or content view. Arguments must be read in onCreate before the column
 * name is used, and views must exist before any request result arrives.
 */
package com.huawei.smarthome.discovery.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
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
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.LocationBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现 话题列表（Fragment形态）
 */
public class DiscoveryTopicFeedFragment extends Fragment
        implements View.OnClickListener, RequestStarter {
    private static final String TAG = DiscoveryTopicFeedFragment.class.getSimpleName();

    /**
     * Created in initViews; most list checks below read its data list, and several call it without
     * a null check, so they assume onCreateView has already run.
     */
    private DiscoveryFeedRecyclerAdapter adapter;

    private Activity activity;

    private View rootView;

    private RecyclerView recyclerView;

    private GridSpacingItemDecoration itemDecoration;

    /**
     * Read from the "topic_id" argument; when it is empty requestPosts returns at once, so no page
     * is ever loaded.
     */
    private String topicId;

    /**
     * Only "hot" and "time" are recognised, giving the columns "topicHot" and "topicTime"; any
     * other value yields an empty column name.
     */
    private String orderType;

    /**
     * Paging token: reset to an empty string for a fresh request and replaced by the response's
     * "cursor" value after each parsed page.
     */
    private String cursor;

    /**
     * Starts true so the first load-more is allowed; each parsed response overwrites it, and once
     * false handleNoMoreData stops every further request.
     */
    private boolean hasMore = true;

    /**
     * Created in onCreateView; message 0 shows retry, 1 shows no result and 2 passes msg.obj to
     * handleEvent.
     */
    private MessageHandler2 handler;

    private LinearLayout loadingContent;

    private LinearLayout retryContent;

    private LinearLayout noResultContent;

    /**
     * Guards against overlapping page loads: checkLoadMore sets it before loading, and it is
     * cleared when the loading row is removed or a result arrives with no loading row.
     */
    private boolean loadingMore;

    /**
     * 事件监听器，处理点赞、收藏、无网络点击按钮事件
     */
    private EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event2) {
            if (event2 == null) {
                return;
            }
            String customEvent = event2.getAction();
            if (TextUtils.isEmpty(customEvent)) {
                LogUtil4.warnWithFile(true, TAG, " onEvent action is empty");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, " onEvent event = ", customEvent);
            // Like and star events update counts in place by post id; the no-network click is not
            // handled here but forwarded through the handler.
            switch (customEvent) {
                case "action_discovery_feed_like":
                    Bundle likeBundle = event2.getBundle();
                    if (likeBundle == null) {
                        return;
                    }
                    // Missing keys give a null id and 0 or false from the Bundle getters, which
                    // are passed on to the adapter unchanged.
                    String needLikeId = likeBundle.getString("postId");
                    long count = likeBundle.getLong("count");
                    boolean isLike = likeBundle.getBoolean("isLike");
                    adapter.updateLikeState(count, isLike, needLikeId);
                    break;
                case "action_discovery_feed_star":
                    Bundle starBundle = event2.getBundle();
                    if (starBundle == null) {
                        return;
                    }
                    String needStarId = starBundle.getString("postId");
                    long starCount = starBundle.getLong("count");
                    boolean isStar = starBundle.getBoolean("isStar");
                    adapter.updateStarState(starCount, isStar, needStarId);
                    break;
                case "action_discovery_feed_no_net_click":
                    // what 2 routes to handleEvent in MessageHandler2, with the whole event
                    // carried as obj so its bundle can be read there.
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = event2;
                    handler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 判断列表中是否只有加载中的占位项
     *
     * @return 判断结果
     */
    private boolean isLoadingPlaceholder() {
        // True only when the list holds exactly one item whose type is "loading"; for example a
        // list of [loading] gives true, while [post, loading] gives false.
        List<FeedDataBean> dataList = adapter.getDataList();
        if (dataList != null && dataList.size() == 1) {
            FeedDataBean lastDataBean = dataList.get(0);
            if (lastDataBean == null) {
                return false;
            }
            FeedContentBean lastContentBean = lastDataBean.getContentSnapBean();
            if (lastContentBean == null) {
                return false;
            }
            String type = lastContentBean.getType();
            return TextUtils.equals(type, "loading");
        }

        return false;
    }

    private void showRetry() {
        showRetryView();
    }

    /**
     * Runs the no-result view on the UI thread whatever thread delivers the message; without an
     * activity nothing is shown.
     */
    private void postShowNoResult() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showNoResult());
    }

    /**
     * Filters the page through VideoFeedManager for this column, then reports code 0 and a JSON
     * QueryFeedBean with hasMore, the filtered posts, an empty list and the cursor; hasMore and
     * cursor already hold the values of the page just parsed.
     */
    private void deliverResult(ResultCallback14 callback, List<FeedDataBean> feedPosts) {
        if (callback != null) {
            List<FeedDataBean> bufferedData = VideoFeedManager.getInstance()
                    .filterFeedList(getColumnName(), feedPosts);
            callback.onResult(0, "OK",
                    JsonUtil.toJsonString(
                            new QueryFeedBean(hasMore, bufferedData, new ArrayList<>(), cursor)));
        }

        // Runs even when there is no callback, so the manager always receives the latest cursor.
        VideoFeedManager.getInstance().updateCursor(getColumnName(), cursor, hasMore);
    }

    private void removeLoadingItem() {
        DiscoveryFeedRecyclerAdapter feedAdapter = adapter;
        if (feedAdapter == null) {
            return;
        }
        List<FeedDataBean> bufferData = feedAdapter.getDataList();
        if (bufferData == null || bufferData.isEmpty()) {
            return;
        }
        // Removes whatever item is last without checking its type; callers check the type first.
        // After removal the size equals the removed index, e.g. 5 items remove index 4 and size 4
        // is notified.
        bufferData.remove(bufferData.size() - 1);
        final int needRemovePos = bufferData.size();
        if (recyclerView == null) {
            return;
        }
        // RecyclerView rejects adapter notifications while it computes layout, so in that case the
        // notification is delayed 2000 ms; off the main looper it is posted to the handler instead
        // of being sent directly.
        if (!recyclerView.isComputingLayout()) {
            if ((Looper.myLooper() != Looper.getMainLooper())) {
                handler.post(() -> removeItemAt(needRemovePos));
            } else {
                adapter.notifyItemRemoved(needRemovePos);
            }
        } else {
            handler.postDelayed(() -> removeItemAtDelayed(needRemovePos), 2000);
        }
        // Reached only when the list was non-empty and the RecyclerView exists; the early returns
        // above leave the flag unchanged.
        loadingMore = false;
    }

    private void removeNoNetItem() {
        if (adapter == null || adapter.getDataList() == null) {
            return;
        }
        int itemPos = adapter.getDataList().size();
        if (itemPos <= 0) {
            return;
        }
        FeedDataBean needRemoveBean = adapter.getDataList().get(itemPos - 1);
        FeedContentBean feedContentBean = needRemoveBean.getContentSnapBean();
        if (feedContentBean == null) {
            return;
        }
        // Clears a trailing "no_net" row before a new load; removeLoadingItem resets loadingMore
        // to false, so it is set back to true because a load is under way.
        if (TextUtils.equals(feedContentBean.getType(), "no_net")) {
            removeLoadingItem();
            loadingMore = true;
        }
    }

    /**
     * Sets top margins of 72 dp, 96 dp and 120 dp on the spinner, the failure image and the
     * no-result image.
     */
    private void adjustProgressSizes() {
        View view = rootView;
        if (view == null) {
            return;
        }
        ScreenLayoutUtil.applyTopMargin((HwProgressBar) view.findViewById(R.id.loading_image),
                LayoutSizeUtil.dpToPx(72.0f));
        ScreenLayoutUtil.applyTopMargin((ImageView) view.findViewById(R.id.event_fail_image),
                LayoutSizeUtil.dpToPx(96.0f));
        ScreenLayoutUtil.applyTopMargin((ImageView) view.findViewById(R.id.event_no_image),
                LayoutSizeUtil.dpToPx(120.0f));
    }

    /**
     * Each of the four show methods leaves exactly one of list, loading, retry and no-result
     * visible; this one also sets the no_data text.
     */
    private void showNoResultView() {
        recyclerView.setVisibility(View.GONE);
        loadingContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.VISIBLE);
        retryContent.setVisibility(View.GONE);
        View view = rootView;
        if (view != null) {
            TextView noText = view.findViewById(R.id.event_no_text);
            noText.setText(R.string.no_data);
        }
    }

    private void showLoadingView() {
        loadingContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void showRetryView() {
        recyclerView.setVisibility(View.GONE);
        loadingContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
        retryContent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list on the UI thread whatever thread the request result arrives on; skipped when
     * there is no activity.
     */
    private void postShowContent() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showContentView());
    }

    private boolean checkNetworkAndRetry() {
        // A connected type of -1 is treated as no network: after 2000 ms the loading row is
        // replaced by a "no_net" row, and true tells loadFeed to skip the request. With no
        // activity it returns false and the request goes ahead.
        if (NetworkUtil.getConnectedType() == -1 && activity != null) {
            recyclerView.postDelayed(() -> addNoNetItem(), 2000);
            return true;
        }

        return false;
    }

    private void registerEvents() {
        // Called from initViews and undone by unregisterEvents in onDestroy.
        EventBus4.register(eventListener, 2,
                "30001", "action_discovery_feed_like", "action_discovery_feed_star",
                "action_discovery_feed_no_net_click");
    }

    private void unregisterEvents() {
        EventBus4.unregister(eventListener);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The click is reported to the instrumentation on every path, including a null view.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 点击了重试按钮
        if (view.getId() == R.id.event_retry_content) {
            // Retry switches to the loading view and starts a fresh first-page request with no
            // callback.
            showLoadingView();
            requestPosts(true, null);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the layout manager so the column count follows the grid of the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        configureLayoutManager();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read before putRefresher because getColumnName depends on orderType;
        // reading them later would register the fragment under an empty name.
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            BundleReader reader = new BundleReader(bundleData);
            topicId = reader.getString("topic_id");
            orderType = reader.getString("order_type");
        }

        VideoFeedManager.getInstance().putRefresher(getColumnName(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // activity is stored before initViews because the adapter is built with it, and initViews
        // runs before refreshPosts so the adapter and RecyclerView exist when the result arrives.
        rootView = inflater.inflate(R.layout.fragment_discovery_topic_feed, container, false);
        activity = getActivity();
        handler = new MessageHandler2(this);

        initViews();
        refreshPosts();
        initListener();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterEvents();
        // Removes the refresher under the same column name used in onCreate, which stays stable
        // because orderType is set only once.
        VideoFeedManager.getInstance().removeRefresher(getColumnName());
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each instrumented lifecycle hook calls super first and then forwards the same state to
        // FragmentInstrumentation.
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Key under which VideoFeedManager stores this fragment, its cursor and its filtered posts.
     */
    private String getColumnName() {
        if (TextUtils.equals(orderType, "hot")) {
            return "topicHot";
        } else if (TextUtils.equals(orderType, "time")) {
            return "topicTime";
        } else {
            LogUtil4.info(TAG, "illegal type");
            return "";
        }
    }

    /**
     * Blocks a load while the list holds only the single loading row; otherwise loads when the
     * last item is visible.
     */
    private boolean shouldLoadMore(RecyclerView.LayoutManager layoutManager) {
        if (adapter == null || layoutManager == null) {
            return false;
        }

        if (isLoadingPlaceholder()) {
            return false;
        } else {
            return isLastItemVisible(layoutManager);
        }
    }

    private void parseAndApplyPosts(@Nullable Object response, boolean isFresh,
                                    @Nullable ResultCallback14 callback) {
        if (response == null) {
            return;
        }

        // A null response returns early, as does a missing or unparsable "posts" list, leaving the
        // loading row and the loadingMore flag as they were.
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(response.toString());
        List<FeedDataBean> feedPosts = FastJsonUtils2
                .parseList(jsonObject.getString("posts"), FeedDataBean.class);
        if (feedPosts == null) {
            return;
        }

        // The loading row is dropped first so new posts append after the real items rather than
        // after the spinner.
        if (isLastItemLoading()) {
            removeLoadingItem();
        } else {
            loadingMore = false;
        }
        if (isFresh) {
            adapter.refreshData(feedPosts);
        } else {
            adapter.appendItems(feedPosts);
        }
        // An empty fresh page shows the no-result view; an empty appended page still shows the
        // list.
        if (isFresh && feedPosts.size() <= 0) {
            handler.sendEmptyMessage(1);
        } else {
            postShowContent();
        }

        // Set after the adapter update but before persistPosts, so the callback and
        // VideoFeedManager receive this page's values.
        hasMore = FastJsonUtils2.getBoolean(jsonObject, "hasMore");
        cursor = FastJsonUtils2.getStringValue(jsonObject, "cursor");

        persistPosts(feedPosts, callback);
    }

    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // Both the idle and dragging states check for load-more; settling is only logged.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checkLoadMore();
                } else {
                    LogUtil4.info(TAG, "state no need to handle");
                }
            }
        });
    }

    /**
     * Handles the no-network retry click from message 2: only events whose bundle names the
     * "topicHot" or "topicTime" column trigger checkLoadMore.
     */
    private void handleEvent(Object eventData) {
        if (!(eventData instanceof EventBus4.Event2)) {
            return;
        }
        EventBus4.Event2 event = (EventBus4.Event2) eventData;
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            return;
        }
        String column = new BundleReader(bundle).getString("column");
        if (TextUtils.equals(column, "topicHot")
                || TextUtils.equals(column, "topicTime")) {
            checkLoadMore();
        }
    }

    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        boolean isLastVisible = false;
        // The staggered check uses completely visible positions across all spans; with 2 spans
        // returning [8, 9] and 10 items, position 9 matches and the result is true.
        // configureLayoutManager only installs this kind of manager.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions =
                    ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
            // 在StaggeredGridLayoutManager（瀑布流）模式下获取最后可见项的位置
            for (int itemPos : lastVisibleItemPositions) {
                if (adapter.getDataList() != null
                        && itemPos == adapter.getDataList().size() - 1) {
                    isLastVisible = true;
                    break;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // The linear branch counts a partly visible last item as visible.
            int lastVisiblePos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastVisiblePos == adapter.getDataList().size() - 1) {
                isLastVisible = true;
            }
        }
        return isLastVisible;
    }

    private void requestPosts(boolean isFresh, @Nullable ResultCallback14 callback) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }

        // An empty cursor asks for the first page; appended loads reuse the stored cursor.
        if (isFresh) {
            cursor = "";
        }

        DiscoveryManager.getInstance().getTopicPosts(topicId, cursor, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "getTopicPosts errorCode= ", errorCode);
                    parseAndApplyPosts(response, isFresh, callback);
                } else {
                    handleFailure(errorCode);
                }
            }

            private void handleFailure(int errorCode) {
                // On failure the loading row is removed if present, otherwise loadingMore is
                // cleared, so the next scroll can load again.
                if (isLastItemLoading()) {
                    removeLoadingItem();
                } else {
                    loadingMore = false;
                }
                LogUtil4.warnWithFile(true, TAG, "getTopicPosts failed");
                // Error 9999 shows the no-result screen and every other error on a fresh load shows
                // retry. The callback always gets -1 with the original code in its message.
                if (errorCode != 9999) {
                    // A failed append with an error other than 9999 changes no view; only the
                    // loading row is removed.
                    if (isFresh) {
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    handler.sendEmptyMessage(1);
                }
                if (callback != null) {
                    callback.onResult(-1, "errorCode " + errorCode, null);
                }
            }
        });
    }

    /**
     * Builds a status row whose content type ("loading" or "no_more") is the only field this class
     * reads; every other field holds fixed constants.
     */
    private FeedDataBean createStatusItem(String feedType) {
        LocationBean locationBean = new LocationBean("123", "123", "123");
        UserInfoBean userInfoBean = new UserInfoBean(null, "123", "123", 1,
                "123", 123L, 123L, 123L, locationBean, null, "123", "123",
                "123");
        InteractionsBean interactionsBean = new InteractionsBean(123L,
                123L, false, 123L, false, 123L, false,
                123L, 123L, 123L, 123, null);
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType(feedType);
        FeedDataBean item = new FeedDataBean(
                "123", "123", "123", "123", false,
                userInfoBean, "123", 0, null, interactionsBean, feedContentBean, new ArrayList<>(), null, null,
                null, null, new ArrayList<>(), new ArrayList<>(), false, null, false,
                "123", "123");
        return item;
    }

    private void persistPosts(List<FeedDataBean> feedPosts, @Nullable ResultCallback14 callback) {
        // deliverResult also calls updateCursor, so the manager receives the same cursor and
        // hasMore value twice for each page.
        deliverResult(callback, feedPosts);

        String columnName = getColumnName();
        VideoFeedManager.getInstance().updateCursor(columnName, cursor, hasMore);
    }

    private void refreshPosts() {
        requestPosts(true, null);
    }

    private void configureLayoutManager() {
        // A 4-column grid is shown with 3 spans; other counts are used as is, e.g. 2 gives 2
        // spans.
        int gridSize = DisplayGridHelper.getInstance().getColumnCount();
        gridSize = gridSize == 4 ? 3 : gridSize;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                gridSize, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initViews() {
        if (rootView == null) {
            return;
        }

        registerEvents();
        itemDecoration = new GridSpacingItemDecoration(
                (int) DisplayGridHelper.getInstance().getItemSpacing(), "topic");

        recyclerView = rootView.findViewById(R.id.discover_topic_feed_recycler);
        configureLayoutManager();
        // Same mapping as getColumnName but without the log line; an unknown order type gives an
        // empty column for the adapter.
        String column = "";
        if (TextUtils.equals(orderType, "hot")) {
            column = "topicHot";
        } else if (TextUtils.equals(orderType, "time")) {
            column = "topicTime";
        }
        adapter = new DiscoveryFeedRecyclerAdapter(activity, null,
                column, R.drawable.feed_item_shape_topic_detail);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPadding(AppGlobals.getInstance().getScreenWidth() + LayoutSizeUtil.dpToPx(4.0f),
                0, AppGlobals.getInstance().getScreenHeight() + LayoutSizeUtil.dpToPx(4.0f), 0);
        // 初始化loading界面
        loadingContent = rootView.findViewById(R.id.event_loading_content);

        // 初始化重试按钮并设置点击事件
        retryContent = rootView.findViewById(R.id.event_retry_content);
        // The whole retry layout acts as the button; onClick matches its id.
        retryContent.setOnClickListener(this);

        // 初始化无结果界面
        noResultContent = rootView.findViewById(R.id.event_no_result);
        adjustProgressSizes();
    }

    private boolean isLastItemNoMore() {
        // Dereferences adapter directly, so it is only called after handleNoMoreData has checked
        // it.
        List<FeedDataBean> bufferData = adapter.getDataList();
        if (bufferData == null || bufferData.isEmpty()) {
            return false;
        }
        FeedDataBean lastDataBean = bufferData.get(bufferData.size() - 1);
        if (lastDataBean == null || lastDataBean.getContentSnapBean() == null) {
            return false;
        }
        String type = lastDataBean.getContentSnapBean().getType();
        return TextUtils.equals(type, "no_more");
    }

    private boolean isLastItemLoading() {
        // Unlike isLastItemNoMore this tolerates a null adapter, because failure and parse
        // callbacks may run without one.
        List<FeedDataBean> bufferData = adapter == null ? null : adapter.getDataList();
        if (bufferData == null || bufferData.isEmpty()) {
            return false;
        }
        FeedDataBean lastDataBean = bufferData.get(bufferData.size() - 1);
        if (lastDataBean == null || lastDataBean.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(lastDataBean.getContentSnapBean().getType(), "loading");
    }

    private void removeItemAt(int position) {
        adapter.notifyItemRemoved(position);
    }

    private void removeItemAtDelayed(int position) {
        adapter.notifyItemRemoved(position);
    }

    private void loadFeed(boolean updateUi, ResultCallback14 callback) {
        // updateUi is true on the scroll path, which adds a loading row and checks the network;
        // start passes false, so neither is done.
        if (adapter == null) {
            return;
        }

        if (handleNoMoreData()) {
            LogUtil4.info(TAG, "no more data for feed to load");
            return;
        }
        // A trailing "no_net" row is removed first so the new loading row replaces it.
        removeNoNetItem();

        if (updateUi) {
            // 添加Loading图标
            adapter.getDataList().add(createStatusItem("loading"));
            // Scrolling 80 dp after inserting brings the new loading row into view.
            adapter.notifyItemInserted(adapter.getDataList().size() - 1);
            // 向下滚动以显示加载项
            recyclerView.smoothScrollBy(0, LayoutSizeUtil.dpToPxFor(getContext(), 80.0f));

            // With no network the loading row stays until addNoNetItem replaces it, and the
            // callback gets -1 with "NetError".
            if (checkNetworkAndRetry()) {
                if (callback != null) {
                    callback.onResult(-1, "NetError", "");
                }
                return; // 无网络时不请求服务器
            }
        }
        requestPosts(false, callback);
    }

    private boolean handleNoMoreData() {
        // Once hasMore is false this always returns true; the first call appends a "no_more" row
        // and later calls see it as the last item.
        if (!hasMore) {
            List<FeedDataBean> bufferData = adapter.getDataList();
            if (bufferData == null) {
                return true;
            } else if (isLastItemNoMore()) {
                return true;
            } else {
                bufferData.add(createStatusItem("no_more"));
                adapter.notifyItemInserted(bufferData.size() - 1);
                // 1000 ms later removeLoadingItem drops the list's last item and clears
                // loadingMore, which releases the checkLoadMore guard.
                handler.postDelayed(() -> removeLoadingItem(), 1000);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void start(ResultCallback14 callback) {
        loadFeed(false, callback);
    }

    /**
     * Holds the fragment weakly; handleMessage gets it as outer and ignores the message when the
     * fragment is gone.
     */
    public static class MessageHandler2 extends WeakHandler2<DiscoveryTopicFeedFragment> {
        public MessageHandler2(DiscoveryTopicFeedFragment outerInstance) {
            super(outerInstance);
        }

        @Override
        public void handleMessage(DiscoveryTopicFeedFragment outer, Message msg) {
            if (outer == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    outer.showRetry();
                    break;
                case 1:
                    outer.postShowNoResult();
                    break;
                case 2:
                    outer.handleEvent(msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示没有结果界面
     */
    private void showNoResult() {
        showNoResultView();
    }

    /**
     * 展示结果
     */
    private void showContentView() {
        recyclerView.setVisibility(View.VISIBLE);
        loadingContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
    }

    /**
     * 无网略添加一个基础按钮来重试
     */
    private void addNoNetItem() {
        // Drops the loading row, which also clears loadingMore, then appends a "no_net" row built
        // from a content bean alone so a tap can retry.
        removeLoadingItem();
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType("no_net");
        adapter.getDataList().add(new FeedDataBean(feedContentBean));
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }

    /**
     * 判断是否需要加载更多内容。
     */
    public void checkLoadMore() {
        // Returns before any view exists, since the scroll listener and events may fire early or
        // after teardown.
        if (activity == null || recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (loadingMore) {
            return;
        }

        if (shouldLoadMore(layoutManager)) {
            // Set before loadFeed so further scroll or retry events during the request return at
            // the guard above.
            loadingMore = true;
            loadFeed(true, null);
        }
    }
}
