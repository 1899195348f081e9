/*
 * Shows one author's profile header and a two-column grid of that author's posts, fetched page by
 * page from the server using a cursor. onCreate reads the author id from the intent, builds the
 * views, then requests the profile and the first page. Later pages are fetched through loadMore →
 * loadFeeds → requestFeeds, either when scrolling reaches the end or when a detail page calls
 * onLoadMore. The adapter's data list is shared state: besides posts, it holds marker rows typed
 * "loading", "no_more" and "no_net", which are appended to and removed from its end. The fields
 * hasMore, cursor and loadingMore gate paging, and that state is mirrored into FeedDataManager
 * under the key "userFeed".
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.BundleParser;
import cafebabe.CollectionUtil;
import cafebabe.CommonUiUtil;
import cafebabe.ComplainHelper;
import cafebabe.DiscoveryDataManager;
import cafebabe.DiscoveryReporter;
import cafebabe.EventCenter;
import cafebabe.FeedDataManager;
import cafebabe.FeedLoadMoreListener;
import cafebabe.FastJsonUtils2;
import cafebabe.JsonParser;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ViewSizeUtil;
import cafebabe.WeakReferenceHandler;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryAuthorFeedAdapter;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.discovery.util.DiscoveryFeedUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import java.util.Map;

/**
 * 用户的帖子页
 */
public class DiscoveryAuthorActivity extends BaseActivity implements FeedLoadMoreListener, View.OnClickListener {
    private static final String TAG = DiscoveryAuthorActivity.class.getSimpleName();

    private HwRecyclerView recyclerView;

    private DiscoveryAuthorFeedAdapter feedAdapter;

    /**
     * Two spans: the header at position 0 and the marker rows take both columns, and each post
     * takes one.
     */
    private GridLayoutManager gridLayoutManager;

    // 是否有下一批数据
    private boolean hasMore = true;

    /**
     * Paging token taken from the last successful response. It is reset to an empty string on
     * refresh, sent with each getUserFeed request, and replaced by the response's "cursor" value.
     */
    private String cursor;

    /**
     * Set only when getUserProfile succeeds. While it is null, the app bar title is not changed,
     * read-count bumps for the author are skipped, and onDestroy reports an empty name.
     */
    private UserInfoBean userInfo;

    // 帖子作者id
    private String authorId;

    // 帖子作者名称
    private String authorName;

    // 顶部栏渐变的距离，为头部view底部位置的一半
    private float headerHeight;

    /**
     * Offset summed from each onScrolled dy rather than read from the view. It is clamped to 0
     * when scrolling up and lowered by 60 dp whenever removeLoadingItem drops a row.
     */
    private int scrollY;

    // 数据正在加载
    private boolean loadingMore;

    // 帖子作者展示页顶部0到1渐变
    private View topView;

    private HwAppBar appBar;

    // 无网或者请求失败时view
    private LinearLayout retryLayout;

    /**
     * Full-screen spinner. Each of the four show* methods makes exactly one of the spinner, list,
     * retry and no-result views visible.
     */
    private LinearLayout loadingLayout;

    // 无数据时view
    private LinearLayout noResultLayout;

    /**
     * Time of the latest onResume. onPause adds the elapsed time to browseDuration, so time spent
     * in the background is not counted.
     */
    private long resumeTime;

    // 浏览时长
    private long browseDuration;

    /**
     * Takes posted messages: what 0 shows the retry layout, 1 shows the no-data view, and 10086
     * bumps read counts for an opened post.
     */
    private FeedHandler handler;

    // 哪个板块进入的page
    private String startFrom;

    /**
     * Set in initData and used as the context for the complaint dialog opened from the app bar.
     */
    private Context activityContext;

    /**
     * Registered in initData and unregistered in onDestroy. It reacts only to the like and star
     * actions, passing the event's bundle to the matching updater and dropping null events or
     * empty actions.
     */
    private EventCenter.EventCallback eventListener = new EventCenter.EventCallback() {
        @Override
        public void onEvent(EventCenter.Event event) {
            if (event == null) {
                return;
            }
            String eventAction = event.getAction();
            if (TextUtils.isEmpty(eventAction)) {
                LogUtil.warn(true, TAG, " onEvent action is empty");
                return;
            }
            LogUtil.info(true, TAG, " onEvent event = ", eventAction);
            switch (eventAction) {
                case "action_discovery_feed_like":
                    updateLikeCount(event.getBundle());
                    break;
                case "action_discovery_feed_star":
                    updateStarCount(event.getBundle());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The call order matters: handler and authorId must exist before initData starts requests, and
     * initListener needs the recyclerView and feedAdapter that initView creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CommonUiUtil.isLandscapeLayout(this)) {
            setContentView(R.layout.activity_discovery_author_land);
        } else {
            setContentView(R.layout.activity_discovery_author);
        }
        handler = new FeedHandler(this);
        parseIntent();
        initView();
        initData();
        initListener();
        // Registers this activity as the loader for "userFeed", so another screen can pull further
        // pages through onLoadMore.
        FeedDataManager.getInstance().registerFeedLoader("userFeed", this);
    }

    @Override
    public void onDestroy() {
        // onPause runs before this, so browseDuration already includes the last visible stretch
        // when it is reported as a string along with the entry source and author name.
        super.onDestroy();
        unregisterEventListener(eventListener);
        String authorName = userInfo != null ? userInfo.getName() : "";
        FeedDataManager.getInstance().unregisterFeedLoader("userFeed");
        DiscoveryReporter.reportAuthorPageStay(browseDuration + "", startFrom, authorName);
    }

    @Override
    public void onPause() {
        super.onPause();
        browseDuration += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    /**
     * On every call, applies a freshly defaulted Configuration to the resources before returning
     * them. Lookups made through this method, including the night-mode checks in initView and the
     * scroll listener, see that updated configuration.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Only the retry layout is handled. It shows the spinner, then re-requests the profile and
     * first page; the page response decides which view replaces the spinner.
     */
    @HAInstrumented
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.event_retry_content) {
            // 网络点击重试
            showLoading();
            loadUserProfile();
            loadFeeds(true, null);
        }
    }

    /**
     * The event listener is registered before the requests, so like and star events arriving
     * during loading still update the adapter.
     */
    private void initData() {
        registerEventListener(eventListener);
        activityContext = this;

        // 获取user信息
        loadUserProfile();
        // 加载第一个feed
        loadFeeds(true, null);
    }

    /**
     * This scroll listener checks for paging on each scroll-state change. The second one, added by
     * initScrollListener, drives the app bar fade.
     */
    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkLoadMore();
            }
        });
        feedAdapter.setOnItemClickListener(new DiscoveryAuthorFeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FeedDataBean feedDataBean) {
                openFeed(feedDataBean, position);
            }
        });
        initScrollListener();
    }

    /**
     * The light (dark-icon) status bar is set only outside night mode, because the content is laid
     * out under the status bar.
     */
    private void initView() {
        initWindow();
        Configuration configuration = getResources().getConfiguration();
        int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
            setSystemBarMode(true);
        }
        initAppBar();
        recyclerView = findViewById(R.id.discovery_author_recycler);

        // Example: for a list of header, three posts and a loading row, the spans are 2, 1, 1, 1,
        // 2, so the posts fill the two columns and the rows that span both stand alone.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部占满一行
                if (position == 0) {
                    return 2;
                }
                return getSpanSize2(position);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; the first refresh installs the list through setDataList in
        // parseFeeds.
        feedAdapter = new DiscoveryAuthorFeedAdapter(this, null);
        recyclerView.setAdapter(feedAdapter);
        loadingLayout = findViewById(R.id.event_loading_content);
        retryLayout = findViewById(R.id.event_retry_content);
        // 无网或请求失败点击文字重新加载
        retryLayout.setOnClickListener(this);
        noResultLayout = findViewById(R.id.event_no_result);
        adjustPlaceholderSizes();
    }

    /**
     * Lets the content draw under the status bar. topView is sized to the status bar height in
     * initAppBar so that it fills that strip.
     */
    private void initWindow() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * With no intent, authorId stays null and both loadUserProfile and loadFeeds return without
     * requesting anything. The author id is also handed to FeedDataManager.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        authorId = safeIntent.getStringExtra("author_id");
        authorName = safeIntent.getStringExtra("author_name");
        startFrom = safeIntent.getStringExtra("start_from");
        FeedDataManager.getInstance().setAuthorId(authorId);
    }

    /**
     * The white icons suit the transparent bar over the header; applyAppBarStyle switches them to
     * dark ones once the bar turns opaque.
     */
    private void initAppBar() {
        topView = findViewById(R.id.discovery_author_appbar_top);
        appBar = findViewById(R.id.discovery_author_appbar);

        appBar.setLeftIconImage(R.drawable.common_appbar_white_back);
        appBar.setRightIconImage(R.drawable.common_appbar_more_white);

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                // Opens the complaint helper for this author, anchored to the app bar, with the
                // author name as title, the author id as content id and complain source "3".
                ComplainHelpEntity entity = new ComplainHelpEntity();
                entity.setAppBar(appBar);
                entity.setContext(activityContext);
                entity.setContentTitle(authorName);
                entity.setContentId(authorId);
                entity.setComplainSource("3");
                ComplainHelper complaintHelpEntity = new ComplainHelper(entity);
                complaintHelpEntity.show();
            }
        });
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        RelativeLayout.LayoutParams topParams = null;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            topParams = (RelativeLayout.LayoutParams) layoutParams;
        }

        if (topParams == null) {
            return;
        }
        // The height is in pixels; 25 is used when ScreenUtils returns a negative value. If
        // topView's params are not RelativeLayout params, the height from the layout is kept.
        int top = ScreenUtils.getStatusBarHeight();
        if (top > -1) {
            topParams.height = top;
        } else {
            topParams.height = 25;
        }
        topView.setLayoutParams(topParams);
    }

    /**
     * The header's bottom is re-read on each scroll, so headerHeight follows the header's current
     * position. If the adapter has no header view, the bar is left as it is.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (feedAdapter == null) {
                    return;
                }
                View headerView = feedAdapter.getHeaderView();
                if (headerView == null) {
                    return;
                }
                Configuration configuration = getResources().getConfiguration();
                int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                boolean isNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
                headerHeight = headerView.getBottom() / 2.0f;
                scrollY += dy;
                applyAppBarStyle(isNightMode);
                // Runs after applyAppBarStyle, so at or above the top this transparent reset
                // overrides whatever style was just applied.
                if (scrollY <= 0) {
                    scrollY = 0;
                    topView.setBackgroundResource(R.color.transparent);
                    appBar.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    /**
     * Used from the feed request callback, so the switch to the list view always runs on the UI
     * thread.
     */
    private void showContentOnUi() {
        runOnUiThread(() -> showContentView());
    }

    private void applyAppBarStyle(boolean isNightMode) {
        // 背景色的RGB分量：夜间模式为黑色(0)，日间模式为白色(255)
        int iconColorValue = isNightMode ? 0 : 255;
        // Example: with the header bottom at 600 px, headerHeight is 300; at scrollY 150 the alpha
        // is (int) (150 / 300 * 255) = 127, which gives a half-opaque white bar in day mode. Past
        // headerHeight the bar becomes solid, shows the author name if one is loaded and switches
        // to dark icons. In night mode the fade branch leaves the icons as they are.
        if (scrollY <= headerHeight) {
            // 设置topView从透明到不透明。
            int transformColor = (int) (scrollY / headerHeight * 255f);
            // 根据当前场景是否为夜间模式，确定设置白色或黑色
            topView.setBackgroundColor(
                    Color.argb(transformColor, iconColorValue, iconColorValue, iconColorValue));
            appBar.setBackgroundColor(
                    Color.argb(transformColor, iconColorValue, iconColorValue, iconColorValue));
            appBar.setTitle("");
            if (!isNightMode) {
                appBar.setLeftIconImage(R.drawable.common_appbar_white_back);
                appBar.setRightIconImage(R.drawable.common_appbar_more_white);
            }
        } else {
            if (isNightMode) {
                topView.setBackgroundResource(R.color.black);
                appBar.setBackgroundResource(R.color.black);
            } else {
                topView.setBackgroundResource(R.color.white);
                appBar.setBackgroundResource(R.color.white);
                setSystemBarMode(true);
            }
            if (userInfo != null) {
                appBar.setTitle(userInfo.getName());
            }
            appBar.setLeftIconImage(R.drawable.common_appbar_back);
            appBar.setRightIconImage(R.drawable.common_appbar_more);
        }
    }

    /**
     * Only the like and star actions are delivered to the observer.
     */
    private void registerEventListener(EventCenter.EventCallback observer) {
        // 注册内部通知
        EventCenter.registerEvents(observer, 2, "action_discovery_feed_like",
            "action_discovery_feed_star");
    }

    private void unregisterEventListener(EventCenter.EventCallback observer) {
        EventCenter.unregisterEvents(observer);
    }

    /**
     * Skipped when authorId is empty. On success the parsed profile replaces userInfo and is
     * pushed to the adapter's header; a failure is only logged, and userInfo keeps its previous
     * value.
     */
    private void loadUserProfile() {
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        DiscoveryDataManager.getInstance().getUserProfile(authorId, new ResultCallback() {
            @Override
            public void onResult(int errorCode, String reason, @Nullable Object result) {
                if (errorCode == 0 && result != null) {
                    LogUtil.info(true, TAG,
                        "getUserProfile errorCode= ", errorCode);
                    userInfo = JsonParser.parseBean(result.toString(), UserInfoBean.class);
                    bindAuthorInfo(userInfo);
                } else {
                    LogUtil.warn(true, TAG, "getUserProfile failed");
                }
            }
        });
    }

    /**
     * A refresh clears the cursor so the server returns the first page; a page request reuses the
     * cursor from the last response.
     */
    private void loadFeeds(boolean isRefresh, @Nullable ResultCallback callback) {
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        if (isRefresh) {
            cursor = "";
        }
        requestFeeds(isRefresh, callback);
    }

    /**
     * Called on scroll-state changes. loadingMore blocks repeat requests until removeLoadingItem,
     * addNoNetItem or the adapter-null path of the request callback clears it.
     */
    public void checkLoadMore() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (loadingMore) {
            return;
        }

        boolean isLoadMore = canLoadMore(layoutManager);
        if (isLoadMore) {
            loadingMore = true;
            loadMore(true, null);
        }
    }

    /**
     * A list holding only a loading row never triggers paging.
     */
    private boolean canLoadMore(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || feedAdapter == null) {
            return false;
        }

        if (isLoadingOnly()) {
            return false;
        }

        if (isLastItemVisible(layoutManager)) {
            return true;
        }
        return false;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so this grid takes the second branch, where a
     * partly visible last row is enough. Example: with a header and 20 posts, the size is 21 and
     * paging starts once position 20 shows.
     */
    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).
                findLastCompletelyVisibleItemPositions(null);
            for (int lastPosition : lastPositions) {
                if (feedAdapter.getDataList() != null
                    && lastPosition == feedAdapter.getDataList().size() - 1) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastPosition == feedAdapter.getDataList().size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the list's last row is a "no_more" marker.
     */
    private boolean isLastItemNoMore() {
        List<FeedDataBean> dataList = feedAdapter.getDataList();

        if (dataList == null || dataList.isEmpty()) {
            return false;
        }
        FeedDataBean
            feedDataBean = dataList.get(dataList.size() - 1);
        if (feedDataBean == null
            || feedDataBean.getContentSnapBean() == null) {
            return false;
        }
        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        return TextUtils.equals(feedContentBean.getType(), "no_more");
    }

    /**
     * True only when the list holds exactly one row and it is a "loading" marker.
     */
    private boolean isLoadingOnly() {
        List<FeedDataBean> dataList = feedAdapter.getDataList();

        if (dataList == null || dataList.size() != 1) {
            return false;
        }
        FeedDataBean feedDataBean = dataList.get(0);
        if (feedDataBean == null || feedDataBean.getContentSnapBean() == null) {
            return false;
        }
        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        return TextUtils.equals(feedContentBean.getType(), "loading");
    }

    /**
     * isAddLoadingItem is true on the scroll path and false for onLoadMore, where the request
     * comes from another screen. The steps run in order: stop if there is no more data, drop a
     * stale "no_net" row, optionally show a loading row, check the network, then request.
     */
    private void loadMore(boolean isAddLoadingItem, @Nullable final ResultCallback callBack) {
        if (feedAdapter == null) {
            return;
        }

        if (handleNoMore()) {
            LogUtil.debug(TAG, "no more data for feed to load");
            return;
        }

        //加载之前,先判断之前是否有netError数据,有则移除
        removeNoNetItemIfAny();

        if (isAddLoadingItem) {
            FeedContentBean feedContentBean = new FeedContentBean();
            feedContentBean.setType("loading");
            FeedDataBean feedDataBean = new FeedDataBean(feedContentBean);
            List<FeedDataBean> dataList = feedAdapter.getDataList();
            dataList.add(feedDataBean);
            feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
            // Scrolls 80 dp so the newly appended loading row comes into view.
            recyclerView.smoothScrollBy(0, CommonUiUtil.dipToPxByContext(this, 80));
        }

        boolean isNetError = checkNetworkError();
        if (isNetError) {
            LogUtil.warn(true, TAG, "network error");
            if (callBack != null) {
                // Callers waiting on onLoadMore get code -1 immediately instead of a response.
                callBack.onResult(-1, "network error", null);
            }
            return;
        }
        loadFeeds(false, callBack);
    }

    /**
     * Returns true whenever hasMore is false, ending paging. If the last row is not already
     * "no_more", one is appended, and one second later removeLoadingItem drops the list's last row
     * and clears loadingMore.
     */
    private boolean handleNoMore() {
        if (!hasMore) {
            List<FeedDataBean> dataList = feedAdapter.getDataList();
            boolean isNoMoreItem = isLastItemNoMore();
            if (isNoMoreItem) {
                return true;
            }
            FeedContentBean feedContentBean = new FeedContentBean();
            feedContentBean.setType("no_more");

            FeedDataBean feedDataBean = new FeedDataBean(feedContentBean);
            dataList.add(feedDataBean);
            feedAdapter.notifyItemInserted(dataList.size() - 1);
            recyclerView.postDelayed(() -> removeLoadingItem(), 1000L);
            return true;
        }
        return false;
    }

    /**
     * Returns true when NetworkUtil reports type -1, so loadMore stops before sending a request.
     */
    private boolean checkNetworkError() {
        int networkType = NetworkUtil.getConnectedType();
        if (networkType == -1) {
            // Without a connection, the no_net row appears after 1 s. addNoNetItem first removes
            // the loading row if one was added just before.
            recyclerView.postDelayed(() -> addNoNetItem(), 1000L);
            return true;
        }
        return false;
    }

    /**
     * removeLoadingItem also clears loadingMore, so each branch leaves paging unblocked. The
     * appended "no_net" row spans both columns and is removed by removeNoNetItemIfAny on the next
     * loadMore.
     */
    private void addNoNetItem() {
        if (isLastItemLoading()) {
            removeLoadingItem();
        } else {
            loadingMore = false;
        }
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType("no_net");
        FeedDataBean feedDataBean = new FeedDataBean(feedContentBean);
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        dataList.add(feedDataBean);
        feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
    }

    private boolean isLastItemLoading() {
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }
        FeedDataBean feedDataBean = dataList.get(dataList.size() - 1);
        if (feedDataBean == null || feedDataBean.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(feedDataBean.getContentSnapBean().getType(), "loading");
    }

    /**
     * Returns 2 for "loading", "no_more" and "no_net" rows, and 1 for posts, out-of-range
     * positions and rows or content that are null.
     */
    private int getSpanSize2(int position) {
        if (feedAdapter == null) {
            return 1;
        }
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (dataList == null) {
            return 1;
        }
        if (position >= 0 && position < dataList.size()) {
            FeedDataBean feedDataBean = dataList.get(position);

            if (feedDataBean == null) {
                return 1;
            }

            FeedContentBean contentSnapBean = feedDataBean.getContentSnapBean();
            if (contentSnapBean == null) {
                return 1;
            }

            // 加载中、没有更多、无网络的提示项占满一行
            String type = contentSnapBean.getType();
            if (TextUtils.equals(type, "loading")
                || TextUtils.equals(type, "no_more")
                || TextUtils.equals(type, "no_net")) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * A message arriving with a null activity or message is ignored. Unknown what codes are also
     * ignored.
     */
    public static class FeedHandler extends WeakReferenceHandler<DiscoveryAuthorActivity> {
        public FeedHandler(DiscoveryAuthorActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(DiscoveryAuthorActivity mReference, Message msg) {
            if (mReference == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    mReference.handleNetworkError();
                    break;
                case 1:
                    mReference.handleNoData();
                    break;
                case 10086:
                    mReference.incrementReadCount(msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleNetworkError() {
        showNetworkErrorLayout();
    }

    private void handleNoData() {
        runOnUiThread(() -> showNoData());
    }

    /**
     * Only a FeedDataBean is accepted. Counts change locally by one (for example 41 becomes 42) on
     * both the post and the author total, and the header is rebound to show them.
     */
    private void incrementReadCount(Object obj) {
        if (!(obj instanceof FeedDataBean)) {
            return;
        }

        FeedDataBean feedDataBean = (FeedDataBean) obj;
        InteractionsBean interactionsBean = feedDataBean.getInteractionsBean();

        if (interactionsBean != null) {
            interactionsBean.setRead(interactionsBean.getRead() + 1);
        }

        if (userInfo == null) {
            return;
        }
        userInfo.setRead(userInfo.getRead() + 1);
        bindAuthorInfo(userInfo);
    }

    /**
     * Only posts whose content type appears in sceneByType open a page. The current list, cursor
     * and hasMore are saved under "userFeed" before the detail page starts, so that page can show
     * the same list from the tapped position and page on through onLoadMore.
     */
    private void openFeed(FeedDataBean feedDataBean, int position) {
        if (feedDataBean == null || position < 0) {
            return;
        }

        Map<String, DiscoveryConstants.Scenes> scenMap = DiscoveryConstants.sceneByType;

        if (feedDataBean.getContentSnapBean() == null
            || TextUtils.isEmpty(feedDataBean.getContentSnapBean().getType())) {
            return;
        }
        String scenes = feedDataBean.getContentSnapBean().getType();
        if (!scenMap.containsKey(scenes)) {
            return;
        }

        // 保存 cursor 和 hasMore
        if (feedAdapter != null) {
            List<FeedDataBean> dataList = feedAdapter.getDataList();
            QueryFeedBean queryFeedBean = new QueryFeedBean(hasMore, dataList, cursor);
            FeedDataManager.getInstance().saveFeedData(queryFeedBean, "userFeed");
        }

        // 构建跳转的 bundle,跳转到对应场景的feed页
        Bundle bundle = DiscoveryFeedUtils.buildJumpBundle(null, position,
            scenMap, "userFeed", feedDataBean);
        DiscoveryFeedUtils.startFeedActivity(this, scenMap.get(scenes), bundle);
        // delay 1s 添加 readCount
        Message delayMsg = new Message();
        // FeedHandler maps 10086 to incrementReadCount, which runs one second after the detail
        // page is started.
        delayMsg.what = 10086;
        delayMsg.obj = feedDataBean;
        handler.sendMessageDelayed(delayMsg, 1000);
    }

    /**
     * Removes the list's last row whatever its type. Example: with 23 rows, index 22 is removed,
     * the count becomes 22, and position 22 is notified. Notification is posted to the main looper
     * when called off it, and delayed 2 s while the RecyclerView is computing layout.
     */
    private void removeLoadingItem() {
        feedAdapter.getDataList().remove(feedAdapter.getItemCount() - 1);
        int position = feedAdapter.getItemCount();
        if (recyclerView == null) {
            return;
        }
        if (!recyclerView.isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                recyclerView.post(() -> removeItemAt(position));
            } else {
                feedAdapter.notifyItemRemoved(position);
            }
        } else {
            recyclerView.postDelayed(() -> removeItemAtDelayed(position), 2000);
        }
        scrollY = scrollY - CommonUiUtil.dipToPx(60);
        loadingMore = false;
    }

    /**
     * Called only from loadMore. After removeLoadingItem drops the "no_net" row, loadingMore is
     * set back to true because a load is continuing.
     */
    private void removeNoNetItemIfAny() {
        if (feedAdapter == null) {
            return;
        }
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        FeedDataBean feedDataBean = dataList.get(dataList.size() - 1);
        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        if (feedContentBean == null) {
            return;
        }
        if (TextUtils.equals(feedContentBean.getType(), "no_net")) {
            removeLoadingItem();
            loadingMore = true;
        }
    }

    /**
     * Run from the delayed post in removeLoadingItem, with the position captured when the row was
     * removed.
     */
    private void removeItemAtDelayed(int position) {
        feedAdapter.notifyItemRemoved(position);
    }

    /**
     * Run from the post in removeLoadingItem when removal happened off the main looper.
     */
    private void removeItemAt(int position) {
        feedAdapter.notifyItemRemoved(position);
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * Reached through FeedHandler message 0, only after a failed refresh.
     */
    private void showNetworkErrorLayout() {
        noResultLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
    }

    private void showContentView() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * Reached through FeedHandler message 1: a refresh with no posts, or error code 9999.
     */
    private void showNoData() {
        retryLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.event_no_text)).setText(R.string.no_data);
    }

    /**
     * Entry point for the screen that received the "userFeed" data. A null callback is ignored,
     * and no loading row is added to this list.
     */
    @Override
    public void onLoadMore(ResultCallback callBack) {
        if (callBack == null) {
            return;
        }
        loadMore(false, callBack);
    }

    /**
     * Called after hasMore and cursor hold the new response's values. The callback receives the
     * merged list as a JSON string, while the stored cursor and hasMore are updated even on the
     * scroll path, so an opened detail page continues from the same point.
     */
    private void deliverFeedResult(ResultCallback callBack, List<FeedDataBean> noteList) {
        if (callBack != null) {
            List<FeedDataBean> dataList = FeedDataManager.getInstance().mergeFeedData("userFeed", noteList);
            QueryFeedBean queryFeedBean = new QueryFeedBean(hasMore, dataList, cursor);
            callBack.onResult(0, "OK", FastJsonUtils2.toJsonString(queryFeedBean));
        }
        FeedDataManager.getInstance().updateFeedCursor("userFeed", cursor, hasMore);
    }

    /**
     * On refresh, an empty FeedDataBean is put at index 0 to hold the header's position, and the
     * list replaces the adapter's data; pages are appended. If parsing yields null, an empty list
     * is returned and the adapter is not changed.
     */
    private List<FeedDataBean> parseFeeds(JSONObject jsonObject, boolean isRefresh) {
        String posts = jsonObject.getString("posts");
        List<FeedDataBean> noteList = JsonParser.parseList(posts, FeedDataBean.class);

        if (noteList == null) {
            LogUtil.warn(true, TAG,
                "FeedDataBean list is null");
            return CollectionUtil.emptyList();
        }
        if (isRefresh) {
            noteList.add(0, new FeedDataBean());
            feedAdapter.setDataList(noteList);
        } else {
            feedAdapter.appendDataList(noteList);
        }
        return noteList;
    }

    /**
     * Posts are requested sorted by "time". Only the scroll-paging path (not a refresh, no
     * callback) added a loading row, so only that path removes it when the response arrives.
     */
    private void requestFeeds(boolean isRefresh, @Nullable ResultCallback callBack) {
        DiscoveryDataManager.getInstance().getUserFeed(authorId, cursor, "time", new ResultCallback() {
            @Override
            public void onResult(int errorCode, String reason, @Nullable Object result) {
                if (feedAdapter == null) {
                    LogUtil.error(TAG, "mFeedRecyclerAdapter is null");
                    loadingMore = false;
                    return;
                }
                if (!isRefresh && callBack == null) {
                    removeLoadingItem();
                }
                if (errorCode == 0) {
                    LogUtil.info(true, TAG,
                        "getUserFeed errorCode= ", errorCode);
                    handleSuccess(result);
                } else {
                    LogUtil.warn(true, TAG, "getUserFeed failed");
                    handleFailure(errorCode);
                }
            }

            private void handleSuccess(@Nullable Object result) {
                if (result == null) {
                    return;
                }
                JSONObject jsonObject = JsonParser.parseJsonObject(result.toString());
                List<FeedDataBean> noteList = parseFeeds(jsonObject, isRefresh);
                // Example: a refresh returning no posts leaves only the header placeholder, so the
                // size is 1 and the no-data view is shown.
                if (isRefresh && noteList.size() <= 1) {
                    handler.sendEmptyMessage(1);
                } else {
                    showContentOnUi();
                }
                // A missing "hasMore" counts as false, so the next loadMore appends the "no_more"
                // row.
                hasMore = jsonObject.getBoolean("hasMore") == null
                    ? false : jsonObject.getBoolean("hasMore");
                cursor = jsonObject.getString("cursor");
                deliverFeedResult(callBack, noteList);
            }

            private void handleFailure(int errorCode) {
                // Error code 9999 shows the no-data view. Every other failure of a refresh shows
                // the retry layout.
                if (errorCode == 9999) {
                    handler.sendEmptyMessage(1);
                } else if (isRefresh) {
                    handler.sendEmptyMessage(0);
                }
                // A failed page request keeps the current view; any waiting caller gets -1 with
                // the code in the reason text.
                if (callBack != null) {
                    callBack.onResult(-1,
                        "errorCode " + errorCode, null);
                }
            }
        });
    }

    /**
     * The bundle carries position, count and isLike. The author total is adjusted by one (for
     * example 10 becomes 11 on a like), and the post at that position takes the new count and
     * state.
     */
    private void updateLikeCount(Bundle data) {
        if (data == null) {
            return;
        }
        BundleParser dataBundle = new BundleParser(data);
        int likedPosition = dataBundle.getIntValue("position");
        long like = dataBundle.getLongValue("count");
        boolean isLiked = dataBundle.getBooleanValue("isLike");
        long oldCount = feedAdapter.getCountByType("start_type_like");
        long newCount = isLiked ? oldCount + 1 : oldCount - 1;
        feedAdapter.updateCount("start_type_like", newCount);
        feedAdapter.updateLike(likedPosition, like, isLiked);
    }

    /**
     * Same as updateLikeCount, but using the "isStar" flag and the "start_type_star" total.
     */
    private void updateStarCount(Bundle data) {
        if (data == null) {
            return;
        }
        BundleParser dataBundle = new BundleParser(data);
        int likedPosition = dataBundle.getIntValue("position");
        long like = dataBundle.getLongValue("count");
        boolean isLiked = dataBundle.getBooleanValue("isStar");
        long oldCount = feedAdapter.getCountByType("start_type_star");
        long newCount = isLiked ? oldCount + 1 : oldCount - 1;
        feedAdapter.updateCount("start_type_star", newCount);
        feedAdapter.updateStar(likedPosition, like, isLiked);
    }

    // 更新作者展示页的静态信息
    private void bindAuthorInfo(UserInfoBean authorInfo) {
        feedAdapter.setAuthorBean(authorInfo);
    }

    /**
     * 设置系统状态栏样式
     *
     * @param isLightStatusBar 为true时使用浅色状态栏样式（深色图标），为false时使用默认样式
     */
    private void setSystemBarMode(boolean isLightStatusBar) {
        // Every call in this class passes true.
        Window window = getWindow();

        //让应用主题内容占用系统状态栏的空间,注意:下面代码两句代码要配合使用，否则无效
        View decor = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = isLightStatusBar ? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        decor.setSystemUiVisibility(option);

        // 允许窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Sizes the spinner and the failure and no-data images to 72, 96 and 120 dp, converted to
     * pixels.
     */
    private void adjustPlaceholderSizes() {
        ViewSizeUtil.setViewSize(
            (HwProgressBar) findViewById(R.id.loading_image),
            CommonUiUtil.dipToPx(72.0F));
        ViewSizeUtil.setViewSize(
            (ImageView) findViewById(R.id.event_fail_image),
            CommonUiUtil.dipToPx(96.0F));
        ViewSizeUtil.setViewSize(
            (ImageView) findViewById(R.id.event_no_image),
            CommonUiUtil.dipToPx(120.0F));
    }
}
