/*
 * Shows one discussion topic, with a header of its icon, name, description and view, like and star
 * counts, above a paged staggered grid of the topic's posts. onCreate reads the topic id from the
 * intent and requests the topic detail and the first page of posts from DiscoveryManager. The
 * callbacks parse JSON into topicBean and the adapter's list, and failures go through
 * TopicDetailHandler messages that switch between the loading, content, empty and retry layouts.
 * Paging shares the cursor, hasMore and loadingMore fields, and marks the tail of the list with
 * "loading", "no_more" or "no_net" placeholder items. Event-bus actions adjust the counts, and
 * VideoFeedManager can pull further pages through start().
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AuthorNameUtil;
import cafebabe.BundleReader;
import cafebabe.ComplainPopupController;
import cafebabe.CommonUtils2;
import cafebabe.CountFormatter;
import cafebabe.DensityUtil;
import cafebabe.DeviceImageHelper;
import cafebabe.ImageLoader2;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoveryUiUtil;
import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.DisplayGridHelper;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.ScreenLayoutUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.RequestStarter;
import cafebabe.ResultCallback14;
import cafebabe.SubmitPostListener;
import cafebabe.Throttle;
import cafebabe.VideoFeedManager;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.LocationBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwfloatingactionbutton.widget.HwFloatingActionButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情页
 *
 */
public class DiscoveryTopicDetailActivity extends BaseActivity implements View.OnClickListener, RequestStarter {
    public static final String TAG = "DiscoveryTopicDetailActivity";

    /**
     * Error code that both network callbacks treat specially: it leads to the empty "no data"
     * layout rather than the retry layout.
     */
    private static final int ERROR_CODE_NO_NETWORK = 9999;

    private static final int MSG_NETWORK_ERROR = 0;

    private static final int MSG_EMPTY_STATE = 1;

    private static final int MSG_FEED_COLUMN = 2;

    /**
     * Sent with a 100 ms delay after the header is bound, so that topContainer has been laid out
     * and has a height when the cover is sized.
     */
    private static final int MSG_HEADER_IMAGE = 10000;

    /**
     * Divisor for the header bottom that gives titleThreshold; for example, a bottom at 600 px
     * gives a threshold of 300 px of collapse.
     */
    private static final float SCALE_FACTOR_CENTER = 2.0f;

    /**
     * Column key shared by the adapter, the VideoFeedManager refresher and cursor, and the column
     * check on no-net click events.
     */
    private static final String TOPIC_TIME = "topicTime";

    public Context context;
    public LinearLayout loadingContainer;
    public CoordinatorLayout coordinatorLayout;
    public HwAppBar appBar;

    public View appbarTopView;
    public View amountContainer;
    /**
     * Absolute app bar offset in pixels. It is 0 when fully expanded and grows as the header
     * collapses.
     */
    public int currentOffset;
    /**
     * Collapse offset above which the title moves into the app bar. It is recomputed on every
     * offset change.
     */
    public float titleThreshold;
    public View topContainer;
    public ImageView avatarCover;
    public View viewCover;
    public ImageView topicImage;
    public TextView nameView;
    public TextView descriptionView;
    public TextView viewsAmount;
    public TextView likeAmount;
    public TextView starAmount;
    public HwFloatingActionButton addPostButton;
    public LinearLayout noResultContent;
    public LinearLayout retryContent;
    public RecyclerView feedRecycler;
    public AppBarLayout appBarLayout;
    public DiscoveryFeedRecyclerAdapter feedAdapter;
    /**
     * Guards against overlapping page requests. checkLoadMore sets it, and removeLoadingItem or
     * the result and failure handlers clear it.
     */
    public boolean loadingMore;
    public GridSpacingItemDecoration gridSpacingDecoration;
    public ConsumerAccessManager.ReportedListener postingStateListener;
    public String topicId;
    public String topicTitle;
    public String pageFrom;
    public TopicsBean topicBean;
    public TopicDetailHandler messageHandler;
    public SubmitPostListener submitListener;
    public CustomDialog coverDialog;

    /**
     * Starts true so the first paging request goes to the server. After that it mirrors the
     * "hasMore" flag of the latest page response.
     */
    public boolean hasMore = true;

    /**
     * Paging token. It is reset to "" for a refresh and replaced with the "cursor" field of each
     * successful page response.
     */
    public String cursor;

    /**
     * Receives the actions listed in registerEvents. Like and star events update both the topic's
     * totals and the matching post card, while the "_change" variants refetch the whole topic
     * detail instead.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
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
            LogUtil4.infoWithFile(true, TAG, " onEvent event = ", action);
            switch (action) {
                case "action_discovery_feed_views_change":
                    incrementReadCount();
                    break;
                case "action_discovery_feed_like":
                    updateLikeCount(event.getBundle());
                    handleLikeEvent(event);
                    break;
                case "action_discovery_feed_star":
                    updateStarCount(event.getBundle());
                    handleStarEvent(event);
                    break;
                case "action_discovery_feed_like_change":
                case "action_discovery_feed_star_change":
                    // Refetches rather than adjusting locally, so the header counts come from the
                    // server's values.
                    fetchTopicDetail();
                    break;
                case "action_discovery_feed_no_net_click":
                    // The no-net click is handled as a message, so onFeedColumnChanged runs from
                    // the handler queue rather than inside the event callback.
                    Message msg = new Message();
                    msg.what = MSG_FEED_COLUMN;
                    msg.obj = event;
                    messageHandler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order matters here. The handler must exist before any request can fail, readIntentExtras
     * must set topicId before initData fetches, and initView must create addPostButton,
     * appBarLayout and feedRecycler before updateAddPostAlpha and initListener use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_topic_detail);
        this.context = this;
        this.messageHandler = new TopicDetailHandler(this);
        VideoFeedManager.getInstance().putRefresher(TOPIC_TIME, this);

        readIntentExtras();
        initView();
        initData();
        updateAddPostAlpha();
        initListener();
    }

    /**
     * Publishes this topic as the default selected topic each time the page returns to the
     * foreground, and reports a page view. The first call does nothing until the topic detail has
     * loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        syncDefaultSelectTopic(false);
        reportPageView();
    }

    /**
     * Clears the default selected topic and dismisses an open cover dialog. It also removes the
     * submit, access and refresher registrations made during creation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        syncDefaultSelectTopic(true);
        if (coverDialog != null && coverDialog.isShowing()) {
            coverDialog.dismiss();
        }
        PostSubmitManager.getInstance().removeListener(submitListener);
        ConsumerAccessManager.getInstance().removeListener(postingStateListener);
        VideoFeedManager.getInstance().removeRefresher(TOPIC_TIME);
    }

    /**
     * Every lookup resets the configuration to defaults (font scale 1 and the other fields
     * cleared) before returning, so resources are resolved without the user's display
     * configuration.
     */
    @Override
    public Resources getResources() {
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        Resources resources = super.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Recomputes the margins and rebuilds the grid layout manager, because the item width and
     * column count from DisplayGridHelper can change with the configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayoutMargins();
    }

    /**
     * Only the retry layout reacts. It shows the spinner and repeats both initial requests, with
     * the posts fetched as a refresh. The instrumentation call runs on every path.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warn(TAG, "Click view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.event_retry_content) {
            showLoading();
            fetchTopicDetail();
            fetchTopicPosts(true, null);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Entry point for VideoFeedManager to pull the next page. No loading placeholder is added and
     * the offline check is skipped, so the request always goes out unless hasMore is false. The
     * page arrives at the callback as JSON through deliverFeedResult.
     */
    @Override
    public void start(ResultCallback14 callback) {
        dispatchLoadNextPage(false, callback);
    }

    /**
     * refreshLayoutMargins runs after feedRecycler is found because it sets that view's margins
     * and its layout manager. The adapter starts with no data until the first page arrives.
     */
    private void initView() {
        setTransparentStatusBar();
        initAppBar();
        // Spacing comes from the current grid configuration and is not updated on configuration
        // changes.
        gridSpacingDecoration = new GridSpacingItemDecoration((int) DisplayGridHelper.getInstance().getItemSpacing(),
            "topic");
        appBarLayout = findViewById(R.id.discovery_topic_detail_appbar_layout);
        coordinatorLayout = findViewById(R.id.discovery_topic_detail_coordinator_layout);
        bindViews();
        feedRecycler = findViewById(R.id.discover_topic_feed_recycler);

        refreshLayoutMargins();

        feedAdapter = new DiscoveryFeedRecyclerAdapter(this, null, TOPIC_TIME,
            R.drawable.feed_item_shape_topic_detail);
        feedRecycler.setAdapter(feedAdapter);
        feedRecycler.addItemDecoration(gridSpacingDecoration);
        feedRecycler.setHasFixedSize(true);
        // The horizontal padding adds 12 dp to each screen-edge width; getScreenWidth and
        // getScreenHeight hold the left and right edge widths that BaseActivity stores.
        feedRecycler.setPadding(AppGlobals.getInstance().getScreenWidth() + DensityUtil.dpToPx(12.0f),
            0,
            AppGlobals.getInstance().getScreenHeight() + DensityUtil.dpToPx(12.0f), 0);
        addPostButton = findViewById(R.id.add_post_button);
        setupAddPostButton();

        loadingContainer = findViewById(R.id.event_loading_content);
        retryContent = findViewById(R.id.event_retry_content);
        retryContent.setOnClickListener(this);
        noResultContent = findViewById(R.id.event_no_result);
        applyIconSizes();
    }

    /**
     * The back icon closes the page. The right icon opens the complaint popup for this topic's
     * title and id.
     */
    private void initAppBar() {
        appbarTopView = findViewById(R.id.discovery_topic_detail_appbar_top);
        appBar = findViewById(R.id.discovery_topic_detail_appbar);
        appBar.setLeftIconImage(R.drawable.common_appbar_white_back);
        appBar.setRightIconImage(R.drawable.common_appbar_more_white_back);
        appBar.setTitleColor(getResources().getColor(R.color.white));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                ComplainHelpEntity entity = new ComplainHelpEntity();
                entity.setContext(context);
                entity.setAppBar(appBar);
                entity.setContentTitle(topicTitle);
                entity.setContentId(topicId);
                entity.setComplainSource("6");
                ComplainPopupController complainPopupController = new ComplainPopupController(entity);
                complainPopupController.showPopupForAppBar("3", topicTitle, topicId);
            }
        });
        // Sized here because setTransparentStatusBar lets content draw under the status bar.
        setupAdjustAppbarHeight();
    }

    /**
     * Lays the window out behind the status bar. appbarTopView is then sized to the status bar
     * height as a spacer.
     */
    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The listener is registered before either request, so like or star events arriving while
     * loading are not missed.
     */
    private void initData() {
        registerEvents(eventListener);
        fetchTopicDetail();
        fetchTopicPosts(true, null);
    }

    /**
     * Gives the loading, failure and no-result images top margins of 72, 96 and 120 dp.
     */
    private void applyIconSizes() {
        HwProgressBar loadView = findViewById(R.id.loading_image);
        ScreenLayoutUtil.applyTopMargin(loadView, DensityUtil.dpToPx(72.0f));

        ImageView failView = findViewById(R.id.event_fail_image);
        ScreenLayoutUtil.applyTopMargin(failView, DensityUtil.dpToPx(96.0f));

        ImageView noView = findViewById(R.id.event_no_image);
        ScreenLayoutUtil.applyTopMargin(noView, DensityUtil.dpToPx(120.0f));
    }

    /**
     * Paging checks run when scrolling stops or a drag starts. The settling state is only logged.
     */
    private void initListener() {
        setupOffsetListener();
        registerAccessListener();
        registerSubmitListener();
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checkLoadMore();
                } else {
                    LogUtil4.info(TAG, "state no need to handle");
                }
            }
        });
    }

    /**
     * With no intent, topicId stays null and every fetch returns early. The source page is read
     * from the "pageForm" extra.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        this.topicId = safeIntent.getStringExtra("topic_id");
        this.topicTitle = safeIntent.getStringExtra("title");
        this.pageFrom = safeIntent.getStringExtra("pageForm");
        VideoFeedManager.getInstance().setTopicId(topicId);
    }

    /**
     * Passing true publishes an empty list, which clears the default selection. It does nothing
     * before topicBean is loaded, whichever flag is given.
     */
    public final void syncDefaultSelectTopic(boolean isClear) {
        if (topicBean == null) {
            LogUtil4.warnWithFile(true, TAG, "setDefaultSelectTopic mTopicsBean is null");
            return;
        }
        ArrayList<TopicsBean> topics = new ArrayList<>();
        if (!isClear) {
            topics.add(topicBean);
        }
        DiscoveryUiUtil.setDefaultSelectTopic(topics);
    }

    /**
     * The spacer takes the status bar height, and 0 is accepted. Only a negative value falls back
     * to 25 raw pixels. Layout params of any type other than RelativeLayout leave the view
     * unchanged.
     */
    public final void setupAdjustAppbarHeight() {
        ViewGroup.LayoutParams layoutParams = appbarTopView.getLayoutParams();
        RelativeLayout.LayoutParams appbarLayoutParams = layoutParams instanceof RelativeLayout.LayoutParams
            ? (RelativeLayout.LayoutParams) layoutParams : null;
        if (appbarLayoutParams == null) {
            return;
        }

        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight > -1) {
            appbarLayoutParams.height = statusBarHeight;
        } else {
            appbarLayoutParams.height = 25;
        }
        appbarTopView.setLayoutParams(appbarLayoutParams);
    }

    /**
     * Keeps the add-post button's dimming in step with changes to the user's posting permission.
     */
    public final void registerAccessListener() {
        postingStateListener = () -> updateAddPostAlpha();
        ConsumerAccessManager.getInstance().addListener(postingStateListener);
    }

    /**
     * The int overload takes alpha on a 0 to 255 scale, so the button is fully opaque when posting
     * is possible and at 102/255, about 40 %, while a post is uploading or posting is disabled.
     * Clicks are still accepted; onAddPostClick does its own checks.
     */
    private void updateAddPostAlpha() {
        int maxAlpha = 255;
        SubmittingPostInfo submittingPostInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        boolean isPublishing = submittingPostInfo != null ? submittingPostInfo.isRunning() : false;
        boolean isPostingEnabled = ConsumerAccessManager.getInstance()
            .checkActionEnabled(ConsumerAccessManager.DiscoveryAction.POSTING);
        boolean canPost = !isPublishing && isPostingEnabled;
        addPostButton.setAlpha(canPost ? maxAlpha : 102);
    }

    private void registerSubmitListener() {
        /* 注册发帖状态监听 */
        submitListener = new SubmitPostListener() {
            @Override
            public void onSubmitSuccess(SubmittingPostInfo postInfo) {
                if (postInfo == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "task create");
                updateAddPostAlpha();
            }

            @Override
            public void onSubmitFailure(SubmittingPostInfo postInfo) {
                if (postInfo == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "task progressChange");
                updateAddPostAlpha();
            }
        };
        PostSubmitManager.getInstance().addListener(submitListener);
    }

    /**
     * Loading is refused while the only item is the loading placeholder, so an empty list cannot
     * trigger paging in a loop.
     */
    private boolean canLoadMore(RecyclerView.LayoutManager layoutManager) {
        if (feedAdapter == null || layoutManager == null) {
            return false;
        }
        if (isLoadingPlaceholderShown()) {
            return false;
        }
        return isLastItemVisible(layoutManager);
    }

    /**
     * True only for a one-item list whose item has content type "loading". Any other size gives
     * false.
     */
    private boolean isLoadingPlaceholderShown() {
        List<FeedDataBean> list = feedAdapter.getDataList();
        if ((list != null) && (list.size() == 1)) {
            FeedDataBean dataBean = list.get(0);
            if (dataBean == null) {
                return false;
            } else if (dataBean.getContentSnapBean() == null) {
                return false;
            } else {
                return TextUtils.equals(dataBean.getContentSnapBean().getType(), "loading");
            }
        } else {
            return false;
        }
    }

    /**
     * With the staggered grid, any span's last fully visible position counts. For example, with 10
     * items and spans reporting [8, 9], position 9 equals size minus 1 and paging starts. The
     * linear branch compares the last partly visible position instead. Other managers give false.
     */
    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItems = ((StaggeredGridLayoutManager) (layoutManager))
                    .findLastCompletelyVisibleItemPositions(null);
            for (int position : lastVisibleItems) {
                if ((feedAdapter.getDataList() != null) && (position == feedAdapter.getDataList().size() - 1)) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            return lastVisibleItem == feedAdapter.getDataList().size() - 1;
        }
        return false;
    }

    /**
     * Does nothing without a topic id. The result goes to handleTopicDetailResult for both success
     * and failure.
     */
    public final void fetchTopicDetail() {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        DiscoveryManager.getInstance().getTopicDetail(topicId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object dataObj) {
                handleTopicDetailResult(errorCode, dataObj);
            }
        });
    }

    /**
     * A refresh clears the cursor so the first page is requested, while a next page sends the
     * cursor saved from the previous response. Success and failure both end in resultCallback when
     * one is given.
     */
    private void fetchTopicPosts(final boolean isRefresh, @Nullable ResultCallback14 resultCallback) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        if (isRefresh) {
            cursor = "";
        }
        DiscoveryManager.getInstance().getTopicPosts(topicId, cursor, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object dataObj) {
                if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "getTopicPosts errorCode= ", errorCode);
                    handleTopicPostsResult(dataObj, isRefresh, resultCallback);

                } else {
                    handleFailure(errorCode);
                }
            }

            // A trailing loading placeholder is removed, which also clears loadingMore; otherwise
            // the flag is cleared directly. A failed next-page request that is not the no-network
            // code changes no layout and only resets paging state.
            private void handleFailure(int errorCode) {
                if (isLastItemLoading()) {
                    removeLoadingItem();
                } else {
                    loadingMore = false;
                }
                LogUtil4.warnWithFile(true, TAG, "getTopicPosts failed");
                // As in the detail callback, the no-network code shows the empty state, and any
                // other failure of a refresh shows the retry layout.
                if (errorCode != ERROR_CODE_NO_NETWORK) {
                    if (isRefresh) {
                        messageHandler.sendEmptyMessage(MSG_NETWORK_ERROR);
                    }
                } else {
                    messageHandler.sendEmptyMessage(MSG_EMPTY_STATE);
                }

                if (resultCallback != null) {
                    // The caller sees -1 whatever the server code was. The original code is kept
                    // only in the message text.
                    resultCallback.onResult(-1, "errorCode " + errorCode, null);
                }
            }
        });
    }

    /**
     * Used so that the "no_more" placeholder is appended only once.
     */
    private boolean isLastItemNoMore() {
        List<FeedDataBean> list = feedAdapter.getDataList();
        if (list == null || list.isEmpty()) {
            return false;
        }
        FeedDataBean last = list.get(list.size() - 1);
        if (last == null || last.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(last.getContentSnapBean().getType(), "no_more");
    }

    /**
     * Null-safe on the adapter, unlike isLastItemNoMore, because the failure path can run at any
     * time.
     */
    private boolean isLastItemLoading() {
        List<FeedDataBean> list = feedAdapter == null ? null : feedAdapter.getDataList();
        if (list == null || list.isEmpty()) {
            return false;
        }
        FeedDataBean last = list.get(list.size() - 1);
        if (last == null || last.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(last.getContentSnapBean().getType(), "loading");
    }

    /**
     * Strips a trailing "no_net" item before a new attempt. loadingMore is set back to true
     * afterwards because removeLoadingItem clears it while a load is now starting.
     */
    private void removeNoNetItem() {
        if (feedAdapter == null || feedAdapter.getDataList() == null) {
            return;
        }
        int index = feedAdapter.getDataList().size();
        if (index <= 0) {
            return;
        }
        FeedDataBean last = feedAdapter.getDataList().get(index - 1);
        FeedContentBean snap = last.getContentSnapBean();
        if (snap == null) {
            return;
        }
        if (TextUtils.equals(snap.getType(), "no_net")) {
            removeLoadingItem();
            loadingMore = true;
        }
    }

    /**
     * Steps, in order: when hasMore is false, append the end marker and stop; drop a stale no-net
     * item; optionally show a loading item and scroll 80 dp so it comes into view; when offline on
     * that path, report -1 and let the placeholder turn into a no-net item; otherwise fetch the
     * next page with the saved cursor.
     */
    public final void dispatchLoadNextPage(boolean addLoadingItem, final ResultCallback14 callback) {
        if (feedAdapter == null) {
            return;
        }
        boolean noMoreAppended = appendNoMoreItem();
        if (noMoreAppended) {
            LogUtil4.info(TAG, "no more data for feed to load");
            return;
        }
        removeNoNetItem();
        if (addLoadingItem) {
            FeedDataBean feedDataBean = createPlaceholderFeed("loading");
            feedAdapter.getDataList().add(feedDataBean);
            feedAdapter.notifyItemInserted(feedAdapter.getDataList().size() - 1);
            feedRecycler.smoothScrollBy(0, DensityUtil.dpToPxFor(this, 80.0f));
        }
        if (addLoadingItem && handleNoNetwork()) {
            if (callback != null) {
                callback.onResult(-1, "NetError", "");
            }
            return;
        }
        fetchTopicPosts(false, callback);
    }

    /**
     * A connected type of -1 is treated as no connection. The loading placeholder then stays
     * visible for 2 seconds before addNoNetItem replaces it.
     */
    private boolean handleNoNetwork() {
        boolean isNoNet = NetworkUtil.getConnectedType() == -1;
        if (isNoNet) {
            feedRecycler.postDelayed(() -> addNoNetItem(), 2000L);
        }
        return isNoNet;
    }

    /**
     * Returns true whenever hasMore is false, so no request follows, including when the list is
     * null. The "no_more" item is added once, and one second later removeLoadingItem drops
     * whatever item is last then, normally that same marker.
     */
    private boolean appendNoMoreItem() {
        if (!hasMore) {
            List<FeedDataBean> list = feedAdapter.getDataList();
            if (list == null) {
                return true;
            }
            if (isLastItemNoMore()) {
                return true;
            }
            FeedDataBean feedDataBean = createPlaceholderFeed("no_more");
            list.add(feedDataBean);
            feedAdapter.notifyItemInserted(list.size() - 1);
            messageHandler.postDelayed(() -> removeLoadingItem(), 1000L);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a list entry that carries the given content type with fixed filler values in every
     * other field. This class tells placeholders apart only by that content type.
     */
    private FeedDataBean createPlaceholderFeed(String type) {
        LocationBean locationBean = new LocationBean("123", "123", "123");
        UserInfoBean user = new UserInfoBean(null, "123", "123", 1,
            "123", 123L, 123L, 123L, locationBean,
            null, "123", "123", "123");
        InteractionsBean interactions = new InteractionsBean(123L,
                123L, false,
                123L, false, 123L, false,
                123L,
                123L, 123L,
                123, null);
        FeedContentBean contentSnap = new FeedContentBean();
        contentSnap.setType(type);
        return new FeedDataBean("123", "123",
            "123", "123", false, user, "123",
            0, null, interactions, contentSnap,
            new ArrayList<>(), null, null, null, null,
            new ArrayList<>(), new ArrayList<>(), false, null, false, "123", "123");
    }

    /**
     * Removes the last item whatever its type, so callers check the type first. The removed
     * position equals the new size; for example, 5 items become 4 and position 4 is notified.
     * Notifying during a layout pass is deferred, and calls off the main looper are posted to the
     * handler. loadingMore is cleared only when feedRecycler exists.
     */
    private void removeLoadingItem() {
        if (feedAdapter == null) {
            return;
        }
        List<FeedDataBean> list = feedAdapter.getDataList();
        if ((list == null) || list.isEmpty()) {
            return;
        }
        list.remove(list.size() - 1);
        final int index = list.size();
        if (feedRecycler == null) {
            return;
        }
        if (!feedRecycler.isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                messageHandler.post(() -> notifyItemRemovedOnMain(index));
            } else {
                feedAdapter.notifyItemRemoved(index);
            }
        } else {
            // 延迟2s刷新
            messageHandler.postDelayed(() -> notifyItemRemovedSafely(index), 2000L);
        }
        loadingMore = false;
    }

    /**
     * Subscribes to the like, star, view-count and no-net-click actions handled in eventListener,
     * plus "30001", which has no case there and falls to the default branch.
     */
    private void registerEvents(EventBus4.Listener listener) {
        EventBus4.register(listener, 2, "action_discovery_feed_like",
            "action_discovery_feed_star",
            "action_discovery_feed_like_change", "action_discovery_feed_star_change",
            "action_discovery_feed_views_change", "30001",
            "action_discovery_feed_no_net_click");
    }

    /**
     * Adjusts the topic total by one in the event's direction; for example, 41 likes with isLike
     * true become 42. The header is then redrawn. Nothing happens before the topic detail has
     * loaded.
     */
    private void updateLikeCount(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        boolean isLike = reader.getBoolean("isLike");
        InteractionsBean interactions = getTopicInteraction();
        if (interactions == null) {
            return;
        }
        long count = interactions.getLike();
        interactions.setLike(isLike ? count + 1 : count - 1);
        refreshInteractionCounts();
    }

    /**
     * Same one-step adjustment as updateLikeCount, applied to the star total.
     */
    private void updateStarCount(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        boolean isStar = reader.getBoolean("isStar");
        InteractionsBean interactions = getTopicInteraction();
        if (interactions == null) {
            return;
        }
        long count = interactions.getStar();
        interactions.setStar(isStar ? count + 1 : count - 1);
        refreshInteractionCounts();
    }

    /**
     * Redraws the three header counts from topicBean. It does nothing until the detail has loaded
     * or when the topic has no interaction data.
     */
    public final void refreshInteractionCounts() {
        if (topicBean == null) {
            return;
        }
        InteractionsBean interactions = topicBean.getInteraction();
        if (interactions == null) {
            return;
        }
        bindInteractions(interactions);
    }

    /**
     * Counts a view locally, so the header does not wait for a refetch.
     */
    public final void incrementReadCount() {
        if (topicBean == null) {
            return;
        }
        InteractionsBean interactions = topicBean.getInteraction();
        if (interactions == null) {
            return;
        }
        interactions.setRead(interactions.getRead() + 1);
        bindInteractions(interactions);
    }

    public final InteractionsBean getTopicInteraction() {
        return topicBean == null ? null : topicBean.getInteraction();
    }

    /**
     * Each of the show methods sets the visibility of the loading, feed, retry and no-result views
     * to express a single page state.
     */
    private void showLoading() {
        coordinatorLayout.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.VISIBLE);
        feedRecycler.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        coordinatorLayout.setVisibility(View.VISIBLE);
        feedRecycler.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
        noResultContent.setVisibility(View.VISIBLE);
        TextView tv = findViewById(R.id.event_no_text);
        tv.setText(R.string.no_data);
    }

    /**
     * Touches only the coordinator and the retry layout. The loading, feed and empty views are
     * left for the posts result to set.
     */
    public final void showTopicInfoLayout() {
        coordinatorLayout.setVisibility(View.VISIBLE);
        retryContent.setVisibility(View.GONE);
    }

    /**
     * Hides the whole coordinator, header included, and swaps the app bar icons from the white
     * variants to the public ones while the retry layout is showing.
     */
    private void showNetworkErrorLayout() {
        coordinatorLayout.setVisibility(View.GONE);
        appBar.setLeftIconImage(R.drawable.discovery_ic_public_back);
        appBar.setRightIconImage(R.drawable.discovery_ic_public_more);
        retryContent.setVisibility(View.VISIBLE);
        feedRecycler.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
    }

    private void showContentState() {
        coordinatorLayout.setVisibility(View.VISIBLE);
        feedRecycler.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        noResultContent.setVisibility(View.GONE);
        retryContent.setVisibility(View.GONE);
    }

    /**
     * Lets the handler's empty-state message be applied on the UI thread through runOnUiThread.
     */
    private void postEmptyState() {
        runOnUiThread(() -> showEmptyStateNow());
    }

    private void showEmptyStateNow() {
        showEmptyState();
    }

    public final void bindViews() {
        topContainer = findViewById(R.id.discovery_topic_detail_top_container);
        avatarCover = findViewById(R.id.discovery_topic_detail_avatar_cover);
        viewCover = findViewById(R.id.discovery_topic_detail_view_cover);
        topicImage = findViewById(R.id.discovery_topic_detail_image);
        nameView = findViewById(R.id.discovery_topic_detail_name);
        descriptionView = findViewById(R.id.discovery_topic_detail_description);
        amountContainer = findViewById(R.id.discovery_topic_detail_amount_container);
        viewsAmount = findViewById(R.id.discovery_topic_detail_amount_views);
        likeAmount = findViewById(R.id.discovery_topic_detail_amount_like);
        starAmount = findViewById(R.id.discovery_topic_detail_amount_star);
    }

    /**
     * The unit index comes from CountFormatter.getUnitIndex. Indexes 1 and 2 pick the unit plural
     * variants, and every other value uses the plain plural. The like and star versions below
     * follow the same mapping.
     */
    public final int getViewsPluralRes(int unitIndex) {
        switch (unitIndex) {
            case 1:
                return R.plurals.discovery_author_views_unit_one;
            case 2:
                return R.plurals.discovery_author_views_unit_two;
            default:
                return R.plurals.discovery_author_views;
        }
    }

    public final int getLikePluralRes(int unitIndex) {
        switch (unitIndex) {
            case 1:
                return R.plurals.discovery_author_like_unit_one;
            case 2:
                return R.plurals.discovery_author_like_unit_two;
            default:
                return R.plurals.discovery_author_like;
        }
    }

    public final int getStarPluralRes(int unitIndex) {
        switch (unitIndex) {
            case 1:
                return R.plurals.discovery_author_star_unit_one;
            case 2:
                return R.plurals.discovery_author_star_unit_two;
            default:
                return R.plurals.discovery_author_star;
        }
    }

    /**
     * Installs a new vertical StaggeredGridLayoutManager with the current column count. It runs
     * again on every configuration change.
     */
    public final void setupLinearLayoutManager() {
        int configColumnCount = DisplayGridHelper.getInstance().getColumnCount();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(configColumnCount,
            StaggeredGridLayoutManager.VERTICAL);
        feedRecycler.setLayoutManager(layoutManager);
    }

    /**
     * verticalOffset is zero or negative as the header collapses, so its absolute value is stored.
     * The threshold is half the header's bottom edge, so with a bottom of 600 px, an offset of 350
     * px puts the topic name in the title. At full expansion both bars become transparent.
     */
    public final void setupOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                currentOffset = Math.abs(verticalOffset);
                View topView = topContainer;
                if (topView == null) {
                    return;
                }
                titleThreshold = (float) topView.getBottom() / SCALE_FACTOR_CENTER;
                updateTitleVisibility();
                if (currentOffset <= 0) {
                    appbarTopView.setBackgroundResource(R.color.transparent);
                    appBar.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    public final void setupAddPostButton() {
        addPostButton.setOnClickListener(view -> onAddPostClick(view));
    }

    /**
     * The flag is set before dispatching, so further scroll callbacks return early until a result,
     * a failure or a placeholder removal clears it.
     */
    public void checkLoadMore() {
        if (feedRecycler == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = feedRecycler.getLayoutManager();
        if (loadingMore) {
            return;
        }
        if (canLoadMore(layoutManager)) {
            loadingMore = true;
            dispatchLoadNextPage(true, null);
        }
    }

    /**
     * The plural string is chosen by count. For the "ug" and "bo" languages every digit run is
     * removed from it before CountFormatter builds the final text. The larger size span then
     * covers as many leading characters as the formatted count has.
     */
    public final void setCountText(TextView textView, int pluralsId, int count) {
        String format = context.getResources().getQuantityString(pluralsId, count, Integer.valueOf(count));
        if (TextUtils.equals(LocaleUtil4.getCurrentLanguage(), "ug")) {
            format = format.replaceAll("\\d+", "");
        }
        if (TextUtils.equals(LocaleUtil4.getCurrentLanguage(), "bo")) {
            format = format.replaceAll("\\d+", "");
        }
        String buildCountString = CountFormatter.buildCountString(format, count, true);
        textView.setText(buildCountText(buildCountString, CountFormatter.formatCount(count).length()));
    }

    /**
     * Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span covers characters 0 to countLength and
     * uses the primary title text size.
     */
    public final SpannableStringBuilder buildCountText(String countText, int countLength) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(countText);
        spannableStringBuilder.setSpan(
            new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.emui_primary_title_1)), 0, countLength, 17);
        return spannableStringBuilder;
    }

    /**
     * Stops when the activity is already destroyed or when the access manager refuses posting for
     * this context. Otherwise it records the post entrance and opens the ArkUI host activity.
     */
    public final void launchPostPage() {
        if (DiscoveryUiUtil.isActivityDestroyed(this)) {
            return;
        }
        if (!ConsumerAccessManager.getInstance()
            .checkActionAllowed(ConsumerAccessManager.DiscoveryAction.POSTING, this)) {
            return;
        }
        /* 进入发帖页面 */
        DiscoveryUiUtil.setPostEntrance("discovery_main");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AppPlatFormArkActivity.class.getName());
        ActivityJumpUtils.startArkUiActivity(this, intent);
    }

    /**
     * The dialog can only be closed by its buttons. "Create new" discards the pending post and
     * opens a fresh editor, and "Cancel" just dismisses. It is stored so that onDestroy can
     * dismiss it.
     */
    public final void showPostCoverDialog() {
        if (DiscoveryUiUtil.isActivityDestroyed(this)) {
            return;
        }
        coverDialog = new CustomDialog.Builder(this).setCancelable(false)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setDismissOnClick(false)
            .setMessage(AppGlobals.getString3(R.string.discovery_post_cover_dialog_message))
            .setPositiveButton2(AppGlobals.getString3(R.string.discovery_post_cover_dialog_create_new),
                (dialog, which) -> onDeletePostConfirmed(dialog, which))
            .setNegativeButton(AppGlobals.getString3(R.string.cancel),
                (dialog, which) -> onCancelDialogClick(dialog, which))
            .create();
        coverDialog.show();
    }

    /**
     * The progress-delete event is posted and the pending post cancelled before the editor opens,
     * so the new post does not start next to the old one.
     */
    @HAInstrumented
    public final void onDeletePostConfirmed(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        EventBus4.post(new EventBus4.Event2("action_delete_post_progress"));
        PostSubmitManager.getInstance().cancelIfNotRunning();
        launchPostPage();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Checks run in order and each stops with its own toast or dialog: 32-bit CPU, a too-fast
     * repeat click, no network, an uploading post, and a post in NEED_RETRY or BROKEN state. Any
     * other pending state, or none, opens the editor.
     */
    @HAInstrumented
    public final void onAddPostClick(View view) {
        /* 三十二位CPU适配 */
        if (CpuArchUtil.is32BitArch()) {
            ToastUtil.showBottomToastById(R.string.system_not_support);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        /* 点击过快不处理 */
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        /* 无网络 */
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        /* 发送中则disable点击事件 */
        SubmittingPostInfo postInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        if (postInfo != null) {
            if (postInfo.isRunning()) {
                ToastUtil.showShortToastById(R.string.discovery_post_uploading_new_toast);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            boolean isIdleState = postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY
                || postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.BROKEN;
            if (isIdleState) {
                showPostCoverDialog();
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }
        launchPostPage();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Uses the grid item width from DisplayGridHelper as both the left and right margin and keeps
     * the top and bottom margins. Views whose params are not margin params are left unchanged.
     */
    public final void applyHorizontalMargins(View view) {
        if (view == null) {
            return;
        }
        int itemWidth = DisplayGridHelper.getInstance().getItemWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(itemWidth, marginLayoutParams.topMargin, itemWidth,
                marginLayoutParams.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    public final void refreshLayoutMargins() {
        applyHorizontalMargins(amountContainer);
        applyHorizontalMargins(feedRecycler);
        setupLinearLayoutManager();
    }

    /**
     * At or below the threshold the count row is visible and the title is empty. Above it, the row
     * turns invisible while keeping its space, and the title shows the name with every "#"
     * removed.
     */
    public final void updateTitleVisibility() {
        if (currentOffset <= titleThreshold) {
            amountContainer.setVisibility(View.VISIBLE);
            appBar.setTitle("");
        } else {
            if (topicBean != null) {
                appBar.setTitle(topicBean.getName().replaceAll("#", ""));
            }
            amountContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both cover views take the measured height of topContainer, which is why this runs from the
     * delayed message. A NullPointerException from the image load is logged and ignored.
     */
    public final void updateTopicHeaderImage() {
        if (topicBean == null) {
            return;
        }
        int itemHeight = topContainer.getHeight();
        ViewGroup.LayoutParams coverParams = avatarCover.getLayoutParams();
        coverParams.height = itemHeight;
        avatarCover.setLayoutParams(coverParams);
        ViewGroup.LayoutParams viewParams = viewCover.getLayoutParams();
        viewParams.height = itemHeight;
        viewCover.setLayoutParams(viewParams);
        try {
            DeviceImageHelper.setFitImageByUrl(avatarCover, topicBean.getIcon(),
                    R.drawable.shape_radius_bg_white);
        } catch (NullPointerException tr) {
            LogUtil4.error(TAG, "PicassoUtil setFitImageViewByUrl error");
        }
    }

    /**
     * Filters the page through VideoFeedManager for this column and wraps it with hasMore and the
     * cursor as a JSON string. The cursor is stored in VideoFeedManager even when there is no
     * callback.
     */
    private void deliverFeedResult(ResultCallback14 callback, List<FeedDataBean> list) {
        if (callback != null) {
            List<FeedDataBean> topicTimeFeed = VideoFeedManager.getInstance().filterFeedList(TOPIC_TIME,
                list);
            QueryFeedBean queryFeed = new QueryFeedBean(hasMore,
                topicTimeFeed, new ArrayList<>(), cursor);
            callback.onResult(0, "OK", JsonUtil.toJsonString(queryFeed));
        }
        VideoFeedManager.getInstance().updateCursor(TOPIC_TIME, cursor, hasMore);
    }

    /**
     * Fills a default author name into each post's author before display. Null entries and an
     * empty or null list are skipped.
     */
    public final void prefetchAuthorInfo(List<FeedDataBean> list) {
        if (CommonUtils2.isListEmpty(list)) {
            return;
        }
        for (FeedDataBean feedDataBean : list) {
            if (feedDataBean == null) {
                continue;
            }
            AuthorNameUtil.fillDefaultAuthorName(feedDataBean.getAuthorBean());
        }
    }

    /**
     * Posted from removeLoadingItem when removal happens off the main looper.
     */
    public final void notifyItemRemovedOnMain(int position) {
        feedAdapter.notifyItemRemoved(position);
    }

    /**
     * Posted with a 2-second delay from removeLoadingItem when the recycler is computing a layout.
     */
    public final void notifyItemRemovedSafely(int position) {
        feedAdapter.notifyItemRemoved(position);
    }

    /**
     * Shows the name with a "#" prefix and reveals the add-post button only once a topic has
     * loaded. It then schedules the header cover sizing.
     */
    public final void bindTopicInfo() {
        if (topicBean == null) {
            return;
        }
        ImageLoader2.setRoundedImageByUrl(8, topicImage,
                topicBean.getIcon(), R.drawable.shape_radius_bg_white);
        nameView.setText("#" + topicBean.getName());
        descriptionView.setText(topicBean.getDesc());
        refreshInteractionCounts();
        if (addPostButton != null) {
            addPostButton.setVisibility(View.VISIBLE);
        }
        messageHandler.sendEmptyMessageDelayed(MSG_HEADER_IMAGE, 100L);
    }

    /**
     * Turns the trailing loading placeholder into a "no_net" item, clearing loadingMore on the
     * way. A later no-net click event for this column re-runs checkLoadMore, and
     * dispatchLoadNextPage then removes this item before retrying.
     */
    public final void addNoNetItem() {
        removeLoadingItem();
        FeedContentBean contentBean = new FeedContentBean();
        contentBean.setType("no_net");
        FeedDataBean noNetFeed = new FeedDataBean(contentBean);
        feedAdapter.getDataList().add(noNetFeed);
        feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
    }

    /**
     * A successful result with no data returns without changing the layout. Otherwise the topic is
     * parsed, published as the default selected topic and bound. A failure shows the empty layout
     * for the no-network code and the retry layout for any other code.
     */
    public final void handleTopicDetailResult(int errorCode, @Nullable Object dataObj) {
        if (errorCode == 0) {
            LogUtil4.infoWithFile(true, TAG, "getTopicDetail errorCode= ", errorCode);
            if (dataObj == null) {
                return;
            }
            showTopicInfoLayout();
            topicBean = FastJsonUtils2.parseObjectOfClass(dataObj.toString(), TopicsBean.class);
            syncDefaultSelectTopic(false);
            bindTopicInfo();
        } else {
            LogUtil4.warnWithFile(true, TAG, "getTopicDetail failed errorCode= ", errorCode);
            if (errorCode == ERROR_CODE_NO_NETWORK) {
                messageHandler.sendEmptyMessage(MSG_EMPTY_STATE);
            } else {
                messageHandler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }
        }
    }

    /**
     * Reads "posts", "hasMore" and "cursor" from the response JSON. The loading placeholder is
     * removed before new items are added, so they follow the existing posts. A refresh replaces
     * the list, and a refresh with zero posts shows the empty layout. When "posts" does not parse
     * to a list, nothing further changes.
     */
    public final void handleTopicPostsResult(@Nullable Object dataObj, boolean isRefresh,
        @Nullable ResultCallback14 callback) {
        if (dataObj == null) {
            return;
        }
        JSONObject result = FastJsonUtils2.parseJsonObject(dataObj.toString());
        String postsJson = result.getString("posts");
        List<FeedDataBean> postItems = FastJsonUtils2.parseList(postsJson, FeedDataBean.class);
        prefetchAuthorInfo(postItems);
        if (postItems == null) {
            return;
        }
        if (isLastItemLoading()) {
            removeLoadingItem();
        } else {
            loadingMore = false;
        }
        if (isRefresh) {
            feedAdapter.refreshData(postItems);
        } else {
            feedAdapter.appendItems(postItems);
        }
        if (isRefresh && postItems.size() <= 0) {
            messageHandler.sendEmptyMessage(MSG_EMPTY_STATE);
        } else {
            showContentState();
        }
        // A missing "hasMore" counts as false, so paging then stops at the end marker.
        hasMore = result.getBoolean("hasMore") != null && result.getBoolean("hasMore");
        cursor = result.getString("cursor");
        handleTopicPostsLoaded(postItems, callback);
    }

    /**
     * Hands the page to any waiting caller and records the new cursor and hasMore value for this
     * column in VideoFeedManager.
     */
    public final void handleTopicPostsLoaded(List<FeedDataBean> postItems, @Nullable ResultCallback14 callback) {
        deliverFeedResult(callback, postItems);
        VideoFeedManager.getInstance().updateCursor(TOPIC_TIME, cursor, hasMore);
    }

    /**
     * Each long count is narrowed to int, then its unit index picks the plural resource before the
     * text is formatted. The view, like and star counts follow the same steps.
     */
    public final void bindInteractions(InteractionsBean interactionsBean) {
        int viewCount = (int) interactionsBean.getRead();
        int viewsPlural = getViewsPluralRes(
                CountFormatter.getUnitIndex(viewCount));
        setCountText(viewsAmount, viewsPlural, viewCount);
        int likeCount = (int) interactionsBean.getLike();
        int likePlural = getLikePluralRes(
                CountFormatter.getUnitIndex(likeCount));
        setCountText(likeAmount, likePlural, likeCount);
        int starCount = (int) interactionsBean.getStar();
        int starPlural = getStarPluralRes(
                CountFormatter.getUnitIndex(starCount));
        setCountText(starAmount, starPlural, starCount);
    }

    /**
     * Updates the post card with the given post id in the adapter, using the absolute count from
     * the event bundle.
     */
    public final void handleLikeEvent(EventBus4.Event2 event) {
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            return;
        }
        String postId = bundle.getString("postId");
        long likeCount = bundle.getLong("count");
        boolean isLike = bundle.getBoolean("isLike");
        feedAdapter.updateLikeState(likeCount, isLike, postId);
    }

    /**
     * Applies the same per-post update as handleLikeEvent, for the star state.
     */
    public final void handleStarEvent(EventBus4.Event2 event) {
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            return;
        }
        String postId = bundle.getString("postId");
        long starCount = bundle.getLong("count");
        boolean isStar = bundle.getBoolean("isStar");
        feedAdapter.updateStarState(starCount, isStar, postId);
    }

    /**
     * Acts only when the event's "column" extra equals this page's column key, then checks whether
     * the next page can be loaded.
     */
    public final void onFeedColumnChanged(Object event) {
        if (!(event instanceof EventBus4.Event2)) {
            return;
        }
        Bundle bundle = ((EventBus4.Event2) event).getBundle();
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        String column = reader.getString("column");
        if (!TextUtils.equals(column, TOPIC_TIME)) {
            return;
        }
        checkLoadMore();
    }

    /**
     * Reports only when the topic id, title and source page are all present. The source value is
     * mapped to a report name first.
     */
    public final void reportPageView() {
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(topicTitle) || TextUtils.isEmpty(pageFrom)) {
            LogUtil4.error(TAG, "mTopicId mTopicTitle mPageFrom is null");
            return;
        }
        String pageFromName = DiscoveryBiReporter.getTopicPageFrom(pageFrom);
        DiscoveryBiReporter.reportTopicClick(topicId, topicTitle, pageFromName);
    }

    private void handleNetworkError() {
        showNetworkErrorLayout();
    }

    /**
     * Runs the UI-state changes that the network callbacks and event listener send as messages.
     * The activity is passed in by WeakHandler2 and checked for null before use.
     */
    public static class TopicDetailHandler extends WeakHandler2<DiscoveryTopicDetailActivity> {
        public TopicDetailHandler(DiscoveryTopicDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiscoveryTopicDetailActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }
            switch (message.what) {
                case MSG_NETWORK_ERROR:
                    activity.handleNetworkError();
                    break;
                case MSG_EMPTY_STATE:
                    activity.postEmptyState();
                    break;
                case MSG_FEED_COLUMN:
                    activity.onFeedColumnChanged(message.obj);
                    break;
                case MSG_HEADER_IMAGE:
                    activity.updateTopicHeaderImage();
                    break;
                default:
                    break;
            }
        }
    }

}
