/*
 * Runs a paged feed list in a RecyclerView: it builds the adapter from a column's cached first
 * page, refreshes and pages the data through the fragment model, and keeps the list's loading,
 * no-more and no-network rows in step with each request. Full loads and refreshes flow from
 * fragmentModel callbacks into handleFeedResult, which replaces the list and caches it. Paging
 * flows into handleRequestResult and the preloadedData buffer, and each shown page starts
 * preloadMore so the next load-more can be served from memory. The flags isLoadMoreBusy,
 * isPreloading and needRefreshAfterPreload are shared by scroll, over-scroll and event triggers so
 * that loads do not overlap. A second path, fed by event bus actions, the post submit listener and
 * the retry and draft buttons, shows post submit progress and saves unfinished posts into the
 * draft box. initialize must run after construction and before any load, because it creates the
 * model and adapter that the loading paths read.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DraftBoxTableBean;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.LocationBean;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.fragment.DiscoveryDynamicFragment;
import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.fragment.DiscoveryHelpFragment;
import com.huawei.smarthome.discovery.fragment.DiscoveryRecommendFragment;
import com.huawei.smarthome.discovery.fragment.PostListFragment;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostType;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.model.AuthorPostListFragmentModel;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DiscoveryFeedPresenter implements RequestStarter {

    public static final String TAG = "ee3";

    /**
     * Used only as the initial ArrayList capacity of the lists below, not as a limit; none of them
     * is ever trimmed to this size.
     */
    private static final int PRELOAD_MAX_SIZE = 10;

    /**
     * Request code handed to the storage permission request in requestStoragePermission.
     */
    private static final int REQUEST_CODE_CHOOSE_FILES = 50012;

    /**
     * Static, so these lists are shared by every presenter in the process, one per fragment class.
     * updatePageRange picks the list by the fragment's type. A refresh clears it, while cached
     * loads, paging results and preloads append a new index range to it.
     */
    public static List<Map<String, String>> recommendPageRanges = new ArrayList<>(PRELOAD_MAX_SIZE);
    public static List<Map<String, String>> dynamicPageRanges = new ArrayList<>(PRELOAD_MAX_SIZE);
    public static List<Map<String, String>> helpPageRanges = new ArrayList<>(PRELOAD_MAX_SIZE);

    /**
     * The next page fetched ahead by preloadMore. loadFeed hands it to the adapter on the next
     * load-more instead of making a network request.
     */
    public List<FeedDataBean> preloadedData = new ArrayList<>(PRELOAD_MAX_SIZE);

    /**
     * True from the moment preloadMore issues its request until onPreloadResult runs on the main
     * looper; loadFeed checks it so that a load-more does not send a second request while one is
     * in flight.
     */
    public boolean isPreloading = false;

    /**
     * Set by loadFeed when a load-more arrives during a preload. onPreloadResult then shows that
     * preload's result directly instead of buffering it.
     */
    public boolean needRefreshAfterPreload = false;

    /**
     * Formats the reqTime of each page range with minute precision on a 24-hour clock; the
     * instance is static and shared by all presenters.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    public DiscoveryFeedRecyclerAdapter feedAdapter;

    public FeedHandler handler;

    public DiscoveryFragmentAbs fragment;

    /**
     * Guards loadMoreIfNeeded against starting a second load-more. It is cleared by
     * removeLoadingItem, by the preloaded-data path in loadFeed, by showNoNetItem and by
     * handleRequestResult when no adapter exists.
     */
    public boolean isLoadMoreBusy;

    /**
     * Time of the last retry click. onProgressChange treats status updates within 1 s of it as a
     * fresh attempt rather than a failure.
     */
    public long lastSubmitTime;

    public SubmitPostListener postListener;

    /**
     * Path of the icon last shown in the post progress bar, so that updatePostIcon skips reloading
     * the same thumbnail on every progress update.
     */
    public String quickAccessIcon = "";

    public DiscoveryFragmentModelAbs fragmentModel;

    /**
     * Receives the actions registered in registerEventBus. post_upload, post_uploading and
     * post_uploaded fall through to dispatchOtherEvent, which acts on none of them, so they are
     * only logged.
     */
    public EventBus.Listener eventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.infoWithFile(true, TAG, " onEvent action is empty");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, " onEvent event = ", action);
            switch (action) {
                case "action_discovery_feed_like":
                    updateLikeState(event.getBundle());
                    break;
                case "action_discovery_feed_star":
                    updateStarState(event.getBundle());
                    break;
                // onColumnEvent retries a load-more only when the event's column matches this
                // presenter's column.
                case "action_discovery_feed_no_net_click":
                    onColumnEvent(event);
                    break;
                // Both actions reload the whole column through the model, and the result goes
                // through onRefreshDataResult, which resets this tab's page ranges.
                case "hms_pull_to_refresh":
                case "30001":
                    refreshAllData();
                    break;
                case "action_discovery_submit_post_success":
                    refreshAllData();
                    break;
                case "network_changed":
                    // only reload while the notice view is shown and a wifi or mobile connection is back
                    if (!isNoticeHidden() && (NetworkUtil.getConnectedType() == 0
                        || NetworkUtil.getConnectedType() == 1)) {
                        // Reloads the column from the model and restores the submit progress bar
                        // from the manager's current post, since the notice view was covering the
                        // list.
                        loadCachedData();
                        onProgressChange(getCurrentSubmitPost());
                    }
                    break;
                default:
                    dispatchOtherEvent(event, action);
                    break;
            }
        }
    };

    /**
     * The handler is tied to the main looper, so every runnable posted through it runs on the main
     * thread. The constructor builds neither model nor adapter; initialize has to be called for
     * that.
     */
    public DiscoveryFeedPresenter(DiscoveryFragmentAbs fragment) {
        this.fragment = fragment;
        handler = new FeedHandler(this, Looper.getMainLooper());
    }

    /**
     * create fragment model of fragment
     */
    public abstract DiscoveryFragmentModelAbs createFragmentModel();

    /**
     * get author page's post list fragment's author id
     */
    public String getAuthorPageAuthorId() {
        // Base value is empty; nothing in this class reads it.
        return "";
    }

    /**
     * get whether is self post list fragment's post list
     */
    public boolean isSelfPostListMode() {
        // With the base value false, registerPostListener attaches only for the "dynamic" column,
        // and updatePostProgressVisibility acts only on DiscoveryDynamicFragment.
        return false;
    }

    /**
     * check is load more
     */
    public boolean isPullUpLoadMoreEnable() {
        // When this returns false, the scroll-state listener returns early, which also stops
        // exposure reporting on idle, not only paging.
        return true;
    }

    /**
     * get feed recycler adapter
     */
    public DiscoveryFeedRecyclerAdapter getFeedRecyclerAdapter() {
        return feedAdapter;
    }

    /**
     * set visibility of the feed adapter
     *
     * @param visible whether the feed is visible
     */
    public void setVisible(boolean visible) {
        // feedAdapter stays null until initFeedList runs, so calls before initialize are ignored.
        if (feedAdapter != null) {
            feedAdapter.setVisible(visible);
        }
    }

    /**
     * update top margin
     *
     * @param list feed data list
     */
    public void updateTopMargin(List<FeedDataBean> list) {
        // Base version only logs. handleFeedResult calls it after each non-empty list has been
        // applied.
        LogUtil4.info(TAG, "updateTopMargin");
    }

    /**
     * Finishes a paging or first-page request. The page range is recorded at once, and the list
     * change is posted to the main looper after a delay so a fast response does not flash the
     * loading state. After a failure the loading row is still removed but nothing is appended. For
     * a load-more, the next page is preloaded right away.
     */
    public final void handleRequestResult(boolean isLoadMore, long preLoadTime, int errorCode,
                                          List<FeedDataBean> feedsData) {
        if (feedAdapter == null) {
            LogUtil4.warn(TAG, "mFeedRecyclerAdapter is null");
            isLoadMoreBusy = false;
            return;
        }

        // The delay is the full 500 ms whenever the request took less than that, not the remaining
        // time. For example, a 200 ms request waits 500 ms more, while a 700 ms request is shown
        // at once.
        long costTimeOfRequest = System.currentTimeMillis() - preLoadTime;
        long minWaitTimeForRefreshingLayout = 500;
        long delayTime = costTimeOfRequest < minWaitTimeForRefreshingLayout ? minWaitTimeForRefreshingLayout : 0L;

        if (feedsData != null) {
            // size - 1 is the last index of the page; an empty list gives -1, which
            // appendPageRange clamps to 0.
            updatePageRange(feedsData.size() - 1, false);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing the loading row before appending keeps the new items directly after the
                // existing posts instead of after the loading row.
                if (isLoadMore) {
                    DiscoveryFeedPresenter.this.removeLoadingItemSafely2();
                }
                if (errorCode == 0 && DiscoveryFeedPresenter.this.feedAdapter != null) {
                    DiscoveryFeedPresenter.this.feedAdapter.appendItems(feedsData);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "requestColumnData fail");
                }
            }
        }, delayTime);

        if (isLoadMore) {
            // Runs outside the delayed runnable, so the next page is already being fetched while
            // this one waits to be shown.
            preloadMore();
        }
    }

    /**
     * Builds a feed row whose content type is itemType ("loading", "no_more", "draft_box"). The
     * row checks in this file read only that type, through getContentSnapBean().getType().
     */
    public FeedDataBean createPlaceholderItem(final String itemType) {
        LocationBean newLocationInfo = new LocationBean("123", "123", "123");
        UserInfoBean newAuthorInfo = new UserInfoBean(null, "123", "123", 1, "123", 123L,
            123L, 123L, newLocationInfo, null, "123", "123", "123");
        InteractionsBean newInteractions = new InteractionsBean(123L, 123L, false,
            123L, false, 123L, false, 123L, 123L, 123L, 123, null);
        FeedContentBean newContainerContent = new FeedContentBean();
        newContainerContent.setType(itemType);
        return new FeedDataBean("123", "123", "123", "123",
            false, newAuthorInfo, "123", 0, null, newInteractions,
            newContainerContent, new ArrayList<>(), null, null, null, null,
            new ArrayList<>(), new ArrayList<>(), false, null, false, "123", "123");
    }

    /**
     * Wires pull-to-refresh when the fragment has a refresh view. A pull shows the refreshing text
     * and asks the model to reload everything, and dealRefreshResult then updates the list and
     * ends the animation.
     */
    private void setupRefreshLayout() {
        if (this.fragment == null) {
            return;
        }
        HwSwipeRefreshLayout refreshLayout = this.fragment.getRefreshView();
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public void onRefreshStart() {
                if (DiscoveryFeedPresenter.this.fragmentModel == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "onRefreshStart");
                TextView refreshNoticeView = DiscoveryFeedPresenter.this.fragment.getRefreshNoticeView();
                if (refreshNoticeView != null) {
                    refreshNoticeView.setText(R.string.discovery_feed_refreshing);
                    refreshNoticeView.setVisibility(View.VISIBLE);
                }
                // The view and notice text are captured here, so dealRefreshResult finishes the
                // same animation that this pull started.
                DiscoveryFeedPresenter.this.fragmentModel.refreshAllData((errorCode, errorDesc, data) -> dealRefreshResult(errorCode, data, refreshLayout, refreshNoticeView));
            }

            @Override
            public void onScrollUp() {
                LogUtil4.info(TAG, "onScrollUp");
                TextView refreshNoticeView = DiscoveryFeedPresenter.this.fragment.getRefreshNoticeView();
                if (refreshNoticeView != null) {
                    refreshNoticeView.setText(R.string.discovery_feed_refreshing);
                    refreshNoticeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public boolean isEnabled() {
                if (DiscoveryFeedPresenter.this.fragment == null) {
                    return false;
                }
                // Pull-to-refresh is allowed only when the list is scrolled to its top and the
                // first row is not the initial loading row, so a refresh cannot start while the
                // first load is still empty.
                return !DiscoveryFeedPresenter.this.isFirstItemLoading()
                    && !DiscoveryFeedPresenter.this.fragment.getFeedRecyclerView().canScrollVertically(-1);
            }
        });
    }

    /**
     * Listens to post submit events only on the "dynamic" column, or on "userFeed" when the
     * subclass reports self post list mode. For other columns postListener stays null and
     * unregisterPostListener does nothing.
     */
    private void registerPostListener() {
        if (this.fragment == null || this.fragmentModel == null) {
            return;
        }
        boolean isDynamicFragment = "dynamic".equals(this.fragmentModel.getRequestColumnName());
        if (isDynamicFragment
            || "userFeed".equals(this.fragmentModel.getRequestColumnName()) && this.isSelfPostListMode()) {
            // onSubmitSuccess shows a new post bar at 0 % through createPostTask; onSubmitFailure
            // feeds the post's state into onProgressChange, which picks between the progress and
            // failure views.
            postListener = new SubmitPostListener() {
                @Override
                public void onSubmitSuccess(SubmittingPostInfo postInfo) {
                    LogUtil4.infoWithFile(true, TAG, "submit post listen create");
                    DiscoveryFeedPresenter.this.createPostTask(postInfo);
                }

                @Override
                public void onSubmitFailure(SubmittingPostInfo postInfo) {
                    LogUtil4.infoWithFile(true, TAG, "submit post listen progressChange");
                    DiscoveryFeedPresenter.this.onProgressChange(postInfo);
                }
            };
            PostSubmitManager.getInstance().addListener(postListener);
        }
    }

    /**
     * unregister submit post listener
     */
    public void unregisterPostListener() {
        if (postListener != null) {
            PostSubmitManager.getInstance().removeListener(postListener);
        }
    }

    /**
     * Paging on a plain RecyclerView is driven by scroll state here. An HwRecyclerView is paged
     * through setupOverScroll instead, because checkLoadMoreOnScroll ignores it.
     */
    private void setupScrollListeners() {
        fragment.getFeedRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean isLoadMoreEnable = isPullUpLoadMoreEnable();
                LogUtil4.info(TAG, "onScrollStateChanged newState ", newState, ",isPullUpLoadMoreEnable:", isLoadMoreEnable);
                if (!isLoadMoreEnable) {
                    return;
                }
                // When scrolling stops, image loading is enabled again, the visible children are
                // reported, and paging is checked if the last item is in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    DiscoveryUiUtil.setSlowEnoughSetImg(true);
                    reportChildExposure(recyclerView);
                    checkLoadMoreOnScroll(recyclerView);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checkLoadMoreOnScroll(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int deltaX, int deltaY) {
                super.onScrolled(recyclerView, deltaX, deltaY);
                // A frame moving more than 200 px vertically turns image setting off until a
                // slower frame or the idle state turns it back on.
                DiscoveryUiUtil.setSlowEnoughSetImg(Math.abs(deltaY) <= 200);
            }
        });
        setupOverScroll();
    }

    /**
     * Returns for HwRecyclerView, whose load-more comes from the over-scroll listener, so the two
     * triggers do not both fire for one gesture.
     */
    public final void checkLoadMoreOnScroll(@NonNull RecyclerView recyclerView) {
        if (recyclerView instanceof HwRecyclerView) {
            return;
        }
        loadMoreIfNeeded(recyclerView);
    }

    /**
     * Starts a load-more only when none is running and canLoadMore agrees. The busy flag is set
     * before loadFeed so that scroll, over-scroll and event triggers arriving meanwhile are
     * ignored.
     */
    public final void loadMoreIfNeeded(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (isLoadMoreBusy) {
            return;
        }
        if (canLoadMore(layoutManager)) {
            isLoadMoreBusy = true;
            loadFeed(true, null);
        }
    }

    /**
     * A list holding only the initial loading row cannot page, because the first page has not
     * arrived yet.
     */
    private boolean canLoadMore(RecyclerView.LayoutManager layoutManager) {
        return layoutManager != null && feedAdapter != null
            && !isOnlyLoadingItem() && isLastItemVisible(layoutManager);
    }

    /**
     * True only for a list of exactly one entry whose content type is "loading"; empty, null or
     * longer lists give false.
     */
    private boolean isOnlyLoadingItem() {
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (dataList == null || dataList.size() != 1) {
            return false;
        }
        FeedDataBean feedData = dataList.get(0);
        if (feedData == null) {
            return false;
        }
        FeedContentBean contentSnapBean = feedData.getContentSnapBean();
        if (contentSnapBean == null) {
            return false;
        }
        return TextUtils.equals(contentSnapBean.getType(), "loading");
    }

    /**
     * A staggered grid counts as at the end when any span's last fully visible position is the
     * last index; with 20 items, one span reporting 19 is enough. A linear list uses the last
     * partly visible position instead.
     */
    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
            for (int position : lastItemPositions) {
                if (feedAdapter.getDataList() == null) {
                    continue;
                }
                int size = feedAdapter.getDataList().size() - 1;
                if (position == size) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastItemPosition == feedAdapter.getDataList().size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * For an HwRecyclerView, paging is triggered by over-scroll. Other recycler views return at
     * once and keep the scroll-state path.
     */
    public final void setupOverScroll() {
        RecyclerView feedRecyclerView = fragment.getFeedRecyclerView();
        if (!(feedRecyclerView instanceof HwRecyclerView)) {
            return;
        }
        ((HwRecyclerView) feedRecyclerView).addOverScrollListener(new HwOnOverScrollListener() {
            @Override
            public void onOverScrolled(float scrollValue) {
                // Only a negative over-scroll value starts a load-more; positive values and the
                // start and end callbacks do nothing but log.
                if (scrollValue < 0) {
                    loadMoreIfNeeded(fragment.getFeedRecyclerView());
                }
            }

            @Override
            public void onOverScrollStart() {
                LogUtil4.info(TAG, "onOverScrollStart");
            }

            @Override
            public void onOverScrollEnd() {
                LogUtil4.info(TAG, "onOverScrollEnd");
            }
        });
    }

    /**
     * The model must be created before getCacheKey is read, since the key is built from its column
     * name. If the fragment has no recycler view, neither model nor adapter is made and the later
     * null checks skip their work.
     */
    private void initFeedList() {
        if (fragment.getFeedRecyclerView() == null) {
            return;
        }
        fragmentModel = createFragmentModel();
        // Shows the first page saved by saveFeedCache from a previous run; with no cache, a single
        // loading row holds the list until data arrives.
        List<FeedDataBean> feedDataList = JSON.parseArray(DataBaseApi.getInternalStorage(getCacheKey()), FeedDataBean.class);
        if (feedDataList == null || feedDataList.isEmpty()) {
            FeedDataBean loadingItem = createLoadingItem();
            feedDataList = new ArrayList<>();
            feedDataList.add(loadingItem);
        }
        feedAdapter = new DiscoveryFeedRecyclerAdapter(fragment.getContext(),
            feedDataList, fragmentModel.getRequestColumnName(), this);
        // Stable ids let the adapter keep views across the full list replacements done by
        // refreshData.
        feedAdapter.setHasStableIds(true);
        fragment.getFeedRecyclerView().setAdapter(feedAdapter);
        setupScrollListeners();
    }

    /**
     * For example, column "dynamic" gives "first_page_columndynamic". Requires fragmentModel to be
     * set, so it cannot be used before initFeedList.
     */
    @NonNull
    public String getCacheKey() {
        return "first_page_column" + fragmentModel.getRequestColumnName();
    }

    public final FeedDataBean createLoadingItem() {
        return createPlaceholderItem("loading");
    }

    /**
     * load all data of the column
     */
    public void loadCachedData() {
        if (fragmentModel == null) {
            return;
        }
        // Results reach onAllDataLoaded, which keeps the existing page ranges and appends a new
        // one rather than resetting them.
        fragmentModel.getAllData((errorCode, errorDesc, feedsData) -> onAllDataLoaded(errorCode, errorDesc, feedsData));
    }

    /**
     * On the author post list, a "draft_box" row is put first whenever the draft table holds at
     * least one draft. A null result skips this, and handleFeedResult treats it as empty.
     */
    public final void onAllDataLoaded(int errorCode, String errDesc, List<FeedDataBean> feedsData) {
        if (this.fragmentModel instanceof AuthorPostListFragmentModel && feedsData != null && DiscoveryDraftBoxTableMgr.getInstance().queryCount() > 0) {
            if (feedsData.isEmpty()) {
                // An empty result is replaced with a new list before the insert, so the list
                // returned by the model is never changed.
                feedsData = new ArrayList<>();
            }
            feedsData.add(0, createPlaceholderItem("draft_box"));
        }
        // true marks a cached load, so handleFeedResult appends a page range instead of clearing
        // the tab's ranges.
        handleFeedResult(errorCode, feedsData, true);
    }

    /**
     * refresh all data
     */
    public void refreshAllData() {
        if (fragmentModel == null) {
            return;
        }
        fragmentModel.refreshAllData((errorCode, errDesc,
                                      feedsData) -> onRefreshDataResult(errorCode, errDesc, feedsData));
    }

    /**
     * Same draft box handling as onAllDataLoaded, but passes false so the tab's page ranges are
     * cleared and started again.
     */
    public final void onRefreshDataResult(int errorCode, String errDesc, List<FeedDataBean> feedsData) {
        if (this.fragmentModel instanceof AuthorPostListFragmentModel && feedsData != null && DiscoveryDraftBoxTableMgr.getInstance().queryCount() > 0) {
            if (feedsData.isEmpty()) {
                feedsData = new ArrayList<>();
            }
            feedsData.add(0, createPlaceholderItem("draft_box"));
        }
        handleFeedResult(errorCode, feedsData, false);
    }

    /**
     * initialize
     */
    public void initialize() {
        // Order matters: initFeedList creates the model that the refresh layout check,
        // registerPostListener and the preference fetch all read. The current submit post is shown
        // before any new progress event arrives.
        registerEventBus();
        initFeedList();
        if (this.fragmentModel != null && DiscoveryUiUtil.isSupportedUrl(this.fragmentModel.getRequestColumnName())) {
            setupRefreshLayout();
        }
        registerPostListener();
        this.onProgressChange(this.getCurrentSubmitPost());
        // Preferences are fetched only on the recommend tab, where dealRefreshResult uses the
        // stored switch state for its refresh text.
        if (this.isRecommendFragmentWithView(this.fragment.getRefreshNoticeView())) {
            this.fetchPreferences();
        }
    }

    public final void onDelayedCheck() {
    }

    /**
     * Posts onDelayedCheck to the main-looper handler 1.5 s later; handleFeedResult uses it for
     * both the no-data and the error case.
     */
    public final void scheduleDelayedCheck() {
        this.handler.postDelayed(this::onDelayedCheck, 1500L);
    }

    /**
     * Paging and first-page results from the model come in here, with the load-more flag and start
     * time captured when the request was made.
     */
    public final void onRequestColumnResult(boolean isLoadMore, long preLoadTime, int errorCode, String errDesc,
                                            List<FeedDataBean> feedsData) {
        LogUtil4.infoWithFile(true, TAG, "requestColumnData errorCode = ", errorCode);
        handleRequestResult(isLoadMore, preLoadTime, errorCode, feedsData);
    }

    /**
     * interface request data
     *
     * @param callback notify result callback
     */
    @Override
    public void start(ResultCallback14 callback) {
        // Loads as a first-page request: no loading row is added and preloaded data is not used.
        // The callback goes to the model's request too, and is told directly about the early
        // failures.
        loadFeed(false, callback);
    }

    /**
     * Decides how a load is served. With no adapter, or no more data and nothing preloaded, the
     * callback gets -1. A load-more is answered from preloadedData when possible, otherwise it
     * gets a loading row. Then come, in order, the no-network check, a wait for a running preload,
     * or a new model request.
     */
    private void loadFeed(boolean isLoadMore, @Nullable ResultCallback14 callback) {
        if (feedAdapter == null) {
            notifyFailure(callback, "invalid mFeedRecyclerAdapter");
            return;
        }

        // The model's has-more flag alone does not end paging; a page already in preloadedData is
        // still shown first.
        boolean hasNoMoreDataVal = !fragmentModel.isFeedHasMore();
        if (hasNoMoreDataVal && preloadedData.isEmpty()) {
            LogUtil4.info(TAG, "no more data for feed to load");
            appendNoMoreItem();
            notifyFailure(callback, "noMoreDataToLoad");
            return;
        }

        // A no_net row at the end is dropped before a new load starts, so the retry's loading or
        // no_net row is not stacked under the old one.
        checkNoNetItemAtEnd();

        if (isLoadMore && !preloadedData.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "handlePreloadedData");
            // The busy flag is cleared before flushing because this path finishes at once, with no
            // loading row left to remove.
            isLoadMoreBusy = false;
            flushPreloaded();
            preloadMore();
            return;
        } else if (isLoadMore) {
            // A load-more without preloaded data shows a loading row at the end;
            // handleRequestResult or onPreloadResult removes it when the data arrives.
            feedAdapter.getDataList().add(createPlaceholderItem("loading"));
            feedAdapter.notifyItemInserted(feedAdapter.getDataList().size() - 1);
            RecyclerView.LayoutManager layoutManager = fragment.getFeedRecyclerView().getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                // The scroll is delayed 10 ms so the inserted loading row is laid out before the
                // grid scrolls to it.
                fragment.getFeedRecyclerView().postDelayed(
                    () -> scrollToLastItem(manager), 10L);
            }
        }

        // Offline, the callback gets -1 with "NetError" at once, and a no_net row replaces the
        // loading row 1.5 s later.
        if (handleNoConnection()) {
            if (callback != null) {
                callback.onResult(-1, "NetError", "");
            }
            return;
        }

        // a running preload delivers the result once it finishes
        if (isLoadMore && isPreloading) {
            // onPreloadResult then sends that result through handleRequestResult as a load-more,
            // which removes the loading row added above and appends the page.
            needRefreshAfterPreload = true;
            return;
        }

        // The start time goes with the result so that handleRequestResult can keep the loading
        // state up for at least 500 ms after a fast response.
        long preLoadTime = System.currentTimeMillis();
        fragmentModel.requestFeedData(callback, (errorCode, errDesc,
                                                 tempFeedsData) -> onRequestColumnResult(isLoadMore,
            preLoadTime, errorCode, errDesc, tempFeedsData));
    }

    /**
     * Clears a no_net row left at the end of the list from an earlier offline attempt. An empty or
     * missing list, or a last row without content, is left as it is.
     */
    private void checkNoNetItemAtEnd() {
        if (feedAdapter == null || feedAdapter.getDataList() == null) {
            LogUtil4.infoWithFile(true, TAG, "mFeedRecyclerAdapter invalid");
            return;
        }
        int size = feedAdapter.getDataList().size();
        if (size == 0) {
            LogUtil4.infoWithFile(true, TAG, "size is 0");
            return;
        }
        FeedDataBean lastItem = feedAdapter.getDataList().get(size - 1);
        FeedContentBean lastItemContentData = lastItem.getContentSnapBean();
        if (lastItemContentData == null) {
            LogUtil4.infoWithFile(true, TAG, "contentSnapBean is null");
            return;
        }
        if (TextUtils.equals(lastItemContentData.getType(), "no_net")) {
            // removeLoadingItemSafely2 drops the last entry, which here is the no_net row, and
            // then the busy flag is set again because the current load is still in progress.
            removeLoadingItemSafely2();
            isLoadMoreBusy = true;
        }
    }

    /**
     * Connected type -1 means no connection. The no_net row is scheduled only when the adapter has
     * a list; the method returns true either way, which stops the load.
     */
    private boolean handleNoConnection() {
        if (NetworkUtil.getConnectedType() == -1) {
            LogUtil4.infoWithFile(true, TAG, "NO_CONNECTTION");
            if (handler != null && feedAdapter != null && feedAdapter.getDataList() != null) {
                handler.postDelayed(this::showNoNetItem, 1500L);
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces a trailing loading row with a no_net row. If there is no loading row, the busy flag
     * is cleared here instead, since removeLoadingItem normally does that.
     */
    public final void showNoNetItem() {
        if (isLastItemLoading()) {
            removeLoadingItemSafely2();
        } else {
            isLoadMoreBusy = false;
        }
        FeedContentBean noNetworkContentData = new FeedContentBean();
        noNetworkContentData.setType("no_net");
        feedAdapter.getDataList().add(new FeedDataBean(noNetworkContentData));
        feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
    }

    /**
     * Empty lists, null rows and rows without content all count as not loading.
     */
    private boolean isLastItemLoading() {
        List<FeedDataBean> feedList = feedAdapter.getDataList();
        if (feedList == null || feedList.isEmpty()) {
            return false;
        }
        FeedDataBean lastItem = feedList.get(feedList.size() - 1);
        if (lastItem == null || lastItem.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(lastItem.getContentSnapBean().getType(), "loading");
    }

    /**
     * Removes the last list entry without breaking RecyclerView's rules. The adapter cannot be
     * changed while it computes a layout, so that case waits 2 s; from another thread the removal
     * is posted to the main looper, and on the main thread it runs at once.
     */
    private void removeLoadingItemSafely2() {
        if (fragment.getFeedRecyclerView() == null) {
            return;
        }
        if (fragment.getFeedRecyclerView().isComputingLayout()) {
            LogUtil4.infoWithFile(true, TAG, "is ComputingLayout");
            handler.postDelayed(this::removeLoadingItemAfterLayout, 2000L);
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::removeLoadingItemOnMain);
        } else {
            removeLoadingItem();
        }
    }

    public final void removeLoadingItemOnMain() {
        removeLoadingItem();
    }

    public final void removeLoadingItemAfterLayout() {
        removeLoadingItem();
    }

    /**
     * Returns false while the model still has more data. Otherwise it appends one "no_more" row,
     * never a second if one is already last, and 1 s later asks removeLoadingItemSafely2 to drop
     * whatever row is last then and clear the busy flag.
     */
    private boolean appendNoMoreItem() {
        if (fragmentModel.isFeedHasMore()) {
            return false;
        }
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (isLastItemNoMore()) {
            return true;
        }
        dataList.add(createPlaceholderItem("no_more"));
        feedAdapter.notifyItemInserted(dataList.size() - 1);
        handler.postDelayed(this::removeLoadingItemSafely2, 1000L);
        return true;
    }

    private boolean isLastItemNoMore() {
        List<FeedDataBean> feedList = feedAdapter.getDataList();
        if (feedList == null || feedList.isEmpty()) {
            return false;
        }
        FeedDataBean lastItem = feedList.get(feedList.size() - 1);
        if (lastItem == null || lastItem.getContentSnapBean() == null) {
            return false;
        }
        return TextUtils.equals(lastItem.getContentSnapBean().getType(),
            "no_more");
    }

    /**
     * Drops the final entry of the list without checking its type and clears the busy flag.
     */
    public final void removeLoadingItem() {
        if (feedAdapter != null && feedAdapter.getDataList() != null) {
            feedAdapter.getDataList().remove(feedAdapter.getDataList().size() - 1);
            // After removal, the new size equals the removed item's old index; with 5 rows, index
            // 4 goes and 4 is notified.
            int removePosition = feedAdapter.getDataList().size();
            feedAdapter.notifyItemRemoved(removePosition);
            isLoadMoreBusy = false;
        }
    }

    /**
     * Decides whether a refresh brought anything new by comparing post ids position by position
     * over the new list's length. Old [A,B,C] with new [A,B] counts as unchanged; old [A,B] with
     * new [A,B,C], or any differing id, counts as changed. An empty or missing old list is always
     * changed. Callers pass a non-null list.
     */
    public final boolean isListChanged(List<FeedDataBean> feedsData) {
        if (feedAdapter == null || feedAdapter.getDataList() == null || feedAdapter.getDataList().isEmpty()) {
            return true;
        }
        List<FeedDataBean> dataList = feedAdapter.getDataList();
        if (dataList.size() < feedsData.size()) {
            return true;
        }
        for (int index = 0; index < feedsData.size(); index++) {
            FeedDataBean newItem = feedsData.get(index);
            FeedDataBean oldItem = dataList.get(index);
            if (newItem == null || oldItem == null) {
                return true;
            }
            if (!TextUtils.equals(oldItem.getPostId(), newItem.getPostId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the next page in the background so the next load-more can skip the network. Nothing
     * is requested once the model reports no more data.
     */
    public final void preloadMore() {
        if (!fragmentModel.isFeedHasMore()) {
            LogUtil4.warnWithFile(true, TAG, "preloadMore noMoreDataToLoad");
            return;
        }

        long preLoadTime = System.currentTimeMillis();
        isPreloading = true;
        // Clearing first means only one preloaded page is held at a time; a page not yet flushed
        // is dropped.
        preloadedData.clear();

        fragmentModel.requestFeedData(null, (errorCode, errDesc,
                                             feedsData) -> onPreloadError(preLoadTime, errorCode, errDesc, feedsData));
    }

    /**
     * Receives every preload result, successful or not, and moves it onto the main looper, where
     * the flags and adapter are touched.
     */
    public final void onPreloadError(long preLoadTime, int errorCode, String errDesc, List<FeedDataBean> feedsData) {
        LogUtil4.infoWithFile(true, TAG, "preloadMore errorCode = ", errorCode);
        handler.post(() -> onPreloadResult(preLoadTime, errorCode, feedsData));
    }

    /**
     * Ends the preload. If a load-more arrived meanwhile, its loading row is waiting, so the
     * result is shown at once as that load-more. Otherwise a non-empty success is buffered and its
     * page range recorded now, not when it is flushed.
     */
    public final void onPreloadResult(long preLoadTime, int errorCode, List<FeedDataBean> feedsData) {
        isPreloading = false;

        if (needRefreshAfterPreload) {
            LogUtil4.infoWithFile(true, TAG, "preloadMore needRefreshAfterPreloading");
            needRefreshAfterPreload = false;
            handleRequestResult(true, preLoadTime, errorCode, feedsData);
            return;
        }

        if (errorCode == 0 && feedsData != null && !feedsData.isEmpty()) {
            preloadedData.addAll(feedsData);
            updatePageRange(feedsData.size() - 1, false);
            LogUtil4.infoWithFile(true, TAG, "preloadMore size:", feedsData.size());
        } else {
            LogUtil4.warnWithFile(true, TAG, "preloadMore failed or response empty");
        }
    }

    /**
     * Appends the buffered page and empties the buffer; it does nothing when there is no adapter,
     * leaving the buffer as it is.
     */
    public final void flushPreloaded() {
        if (preloadedData.isEmpty() || feedAdapter == null) {
            return;
        }
        feedAdapter.appendItems(preloadedData);
        preloadedData.clear();
    }

    /**
     * Applies a full load or refresh. Success hides the notice view and replaces the list, and an
     * empty success also deletes the cached first page. Code -3 only schedules the delayed check.
     * Any other code shows the network error notice on the main looper.
     */
    public final void handleFeedResult(int errorCode, List<FeedDataBean> feedsData, boolean isNeedHeaderView) {
        LogUtil4.infoWithFile(true, TAG, "errorCode = ", errorCode);
        if (errorCode == 0) {
            fragment.getOperationNoticeView().setVisibility(View.GONE);
            fragment.getFeedRecyclerView().setVisibility(View.VISIBLE);
            if (feedAdapter == null) {
                return;
            }

            if (feedsData == null || feedsData.size() == 0) {
                LogUtil4.warnWithFile(true, TAG, "data is empty");
                // With the cache deleted, the next initFeedList starts from a loading row instead
                // of showing stale posts.
                DataBaseApi.removeInternalStorage(getCacheKey());
                fragment.onResetState();
                feedAdapter.refreshData(feedsData);
                return;
            }

            if (isNeedHeaderView) {
                // A cached load appends to the existing page ranges, while a refresh, in the else
                // branch, clears them first, so refresh ranges restart at index 0.
                updatePageRange(feedsData.size() - 1, false);
            } else {
                updatePageRange(feedsData.size() - 1, true);
            }
            // Reordering happens before saving, so the cache and the adapter see the same order.
            reorderRecommendSelected(feedsData);
            saveStrategyIds(feedsData);
            saveFeedCache(feedsData);
            applyFeedList(feedsData, isNeedHeaderView);
            updateTopMargin(feedsData);
        } else if (errorCode == -3) {
            LogUtil4.infoWithFile(true, TAG, "no data to load");
            scheduleDelayedCheck();
        } else {
            // Any code other than 0 and -3 counts as a network failure here.
            DiscoveryUiUtil.setRmdTabGradientChange(true);
            scheduleDelayedCheck();
            handler.post(this::showNetworkErrorLater);
        }
    }

    /**
     * Records the index range of a page in the list kept for this fragment's class. Fragments of
     * other classes record nothing.
     */
    public final void updatePageRange(int listSize, boolean isRefresh) {
        if (fragment instanceof DiscoveryRecommendFragment) {
            if (isRefresh) {
                recommendPageRanges.clear();
            }
            appendPageRange(recommendPageRanges, listSize);
        } else if (fragment instanceof DiscoveryDynamicFragment) {
            if (isRefresh) {
                dynamicPageRanges.clear();
            }
            appendPageRange(dynamicPageRanges, listSize);
        } else if (fragment instanceof DiscoveryHelpFragment) {
            if (isRefresh) {
                helpPageRanges.clear();
            }
            appendPageRange(helpPageRanges, listSize);
        } else {
            LogUtil4.warnWithFile(false, TAG, "other condition");
        }
    }

    /**
     * Ranges are inclusive indices and listSize is the last index of the page. Example: pages of
     * 10 (listSize 9) give {0,9} and then {10,19}. Each later page starts one past the previous
     * end.
     */
    public final void appendPageRange(List<Map<String, String>> pageRangesList, int listSize) {
        // An empty page (listSize -1) is clamped to 0, so it still takes one index: the first page
        // gives {0,0}, and after an end of 9 it gives {10,10}.
        listSize = Math.max(listSize, 0);
        Map<String, String> newPageRange = new HashMap<>();
        if (pageRangesList.size() == 0) {
            newPageRange.put("startIndex", "0");
            newPageRange.put("endIndex", String.valueOf(listSize));
        } else {
            Map<String, String> lastRangeVal = pageRangesList.get(pageRangesList.size() - 1);
            // Each new range is read from the last stored endIndex string, so the list must not be
            // changed from elsewhere between calls.
            int currentRangeVal = CommonUtils2.parseInt(lastRangeVal.get("endIndex"));
            newPageRange.put("startIndex", String.valueOf(currentRangeVal + 1));
            newPageRange.put("endIndex", String.valueOf(currentRangeVal + listSize + 1));
        }
        // The whole list, with the new entry, is handed to SwitchStatusReporter after every
        // append.
        newPageRange.put("reqTime", dateFormat.format(new Date()));
        pageRangesList.add(newPageRange);
        SwitchStatusReporter.setRefreshDataTime(pageRangesList);
    }

    /**
     * Stores only the strategy id list of the first row that has one; later rows are not read.
     */
    public final void saveStrategyIds(List<FeedDataBean> feedsData) {
        for (FeedDataBean dataBean : feedsData) {
            if (dataBean == null || dataBean.getStrategyIdList() == null) {
                continue;
            }
            SharedPrefsHelper2.putDefaultString("strategyIdList", dataBean.getStrategyIdList());
            break;
        }
    }

    /**
     * save cache content
     */
    public void saveFeedCache(List<FeedDataBean> dataBeanList) {
        // Serialises the whole list with fastjson under this column's key; initFeedList reads it
        // back as the first page at start-up.
        DataBaseApi.setInternalStorage(getCacheKey(), JSON.toJSONString(dataBeanList));
    }

    /**
     * Replaces the adapter's list, then starts a preload so the first load-more can be served from
     * memory.
     */
    public final void applyFeedList(List<FeedDataBean> feedsData, boolean isNeedHeaderView) {
        fragment.onDataLoaded();
        feedAdapter.refreshData(feedsData);
        preloadMore();
    }

    public final void showNetworkErrorLater() {
        showNetworkError();
    }

    /**
     * True only on the recommend fragment with a notice view; it gates both the preference fetch
     * and the recommend refresh text.
     */
    public final boolean isRecommendFragmentWithView(TextView refreshNoticeView) {
        return fragment instanceof DiscoveryRecommendFragment && refreshNoticeView != null;
    }

    /**
     * Reads the user's recommendation switch and stores whether it is "on" for dealRefreshResult's
     * notice text. Only status 200 with a non-null preferences entry updates it; failures only
     * log.
     */
    private void fetchPreferences() {
        CommunityApi.getInstance().getUserPreferences(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object data) {
                LogUtil4.infoWithFile(true, TAG,
                    "getPreference onRequestFailure statusCode =", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object jsonObj) {
                LogUtil4.infoWithFile(true, TAG,
                    "getPreference onRequestSuccess statusCode =", statusCode);
                if (statusCode != 200) {
                    return;
                }
                PreferencesBean preferencesBean = FastJsonUtils2.parseObjectOfClass(jsonObj.toString(), PreferencesBean.class);
                if (preferencesBean != null && preferencesBean.getPreferences() != null) {
                    boolean isSwitchOn = TextUtils.equals(preferencesBean.getPreferenceSwitch(), "on");
                    DiscoveryUiUtil.setRecommendationSwitchState(isSwitchOn);
                }
            }
        });
    }

    /**
     * No connection shows the settings notice. Any other failure shows the retry notice plus a
     * toast when the context and resources are available. Either way the fragment is told a notice
     * is up.
     */
    public final void showNetworkError() {
        String toastContent;
        if (NetworkUtil.getConnectedType() == -1) {
            fragment.getOperationNoticeView().showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
        } else {
            fragment.getOperationNoticeView().showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
            if (fragment.getContext() != null && fragment.getContext().getResources() != null) {
                toastContent = fragment.getContext().getResources().getString(R.string.CS_ERR_for_cannot_conn_service);
                ToastUtil.showBottomToastWithAppContext(toastContent);
            }
        }
        fragment.onNoticeShown();
    }

    /**
     * Used by the refresh layout to refuse pull-to-refresh while the initial loading row is still
     * first.
     */
    public final boolean isFirstItemLoading() {
        if (feedAdapter == null) {
            return false;
        }
        List<FeedDataBean> feedList = feedAdapter.getDataList();
        if (feedList == null || feedList.isEmpty()) {
            return false;
        }
        FeedDataBean firstItem = feedList.get(0);
        if (firstItem == null) {
            return false;
        }
        FeedContentBean firstItemContent = firstItem.getContentSnapBean();
        return firstItemContent != null && "loading".equals(firstItemContent.getType());
    }

    /**
     * True when the fragment's operation notice view is not visible; the network_changed handler
     * reloads only when it is visible.
     */
    public final boolean isNoticeHidden() {
        return OptionalValue.of(fragment).map(DiscoveryFragmentAbs::getOperationNoticeView)
            .getValue().getVisibility() != View.VISIBLE;
    }

    /**
     * Handles a pull-to-refresh result. A non-empty success updates the notice text and ends the
     * animation after a delay; any failure or empty result hides the refresh view at once. Both
     * paths then go through handleFeedResult as a refresh.
     */
    public final void dealRefreshResult(int errorCode, List<FeedDataBean> feedsData, HwSwipeRefreshLayout refreshView,
                                        TextView refreshNoticeView) {
        if (refreshView == null) {
            LogUtil4.warnWithFile(true, TAG, "dealRefreshResult refreshView null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealRefreshResult errCode:", errorCode);
        if (errorCode == 0 && feedsData != null && !feedsData.isEmpty()) {
            // Computed before handleFeedResult replaces the adapter's list, so it compares against
            // what was shown before the refresh.
            boolean isContentChanged = isListChanged(feedsData);
            if (!isContentChanged && refreshNoticeView != null) {
                ThreadPoolUtils2.runOnMainThread(() -> showRefreshLatest(refreshNoticeView));
            }
            // Both texts go to the same view in this order, so on the recommend tab the switch
            // text replaces the already-latest text.
            boolean isRecommendFragmentWithView = isRecommendFragmentWithView(refreshNoticeView);
            if (isRecommendFragmentWithView) {
                final boolean isRecommendationSwitchOn = DiscoveryUiUtil.isRecommendationSwitchOn();
                ThreadPoolUtils2.runOnMainThread(() -> showRecommendRefreshText(isRecommendationSwitchOn, refreshNoticeView));
            }
            // A changed list on a tab other than recommend ends the animation after 300 ms; an
            // unchanged list or the recommend tab keeps the notice up for 1000 ms so it can be
            // read.
            refreshView.postDelayed(
                () -> finishRefreshAnim(refreshView, refreshNoticeView),
                isContentChanged && !isRecommendFragmentWithView ? 300L : 1000L);
            handleFeedResult(errorCode, feedsData, false);
        } else {
            hideRefreshView(refreshView, refreshNoticeView);
            handleFeedResult(errorCode, feedsData, false);
        }
    }

    public final void finishRefreshAnim(HwSwipeRefreshLayout refreshView, TextView refreshNoticeView) {
        hideRefreshView(refreshView, refreshNoticeView);
    }

    /**
     * Returns when there is no refresh view; otherwise the animation ends and the notice hides on
     * the main thread.
     */
    public final void hideRefreshView(HwSwipeRefreshLayout refreshView,
                                      TextView refreshNoticeView) {
        if (refreshView == null) {
            return;
        }
        ThreadPoolUtils2.runOnMainThread(() -> finishRefreshingAnim(refreshView, refreshNoticeView));
    }

    public static void finishRefreshingAnim(HwSwipeRefreshLayout refreshView, TextView refreshNoticeView) {
        refreshView.startFinishRefreshingAnim();
        if (refreshNoticeView != null) {
            refreshNoticeView.setVisibility(View.GONE);
        }
    }

    public static void showRefreshLatest(TextView refreshNoticeView) {
        refreshNoticeView.setText(R.string.discovery_feed_refresh_already_latest);
    }

    /**
     * Picks the notice text from the recommendation switch state read at refresh time.
     */
    public static void showRecommendRefreshText(boolean switchSelected, TextView noticeView) {
        if (switchSelected) {
            noticeView.setText(R.string.discovery_feed_refresh_open_recommend);
        } else {
            noticeView.setText(R.string.discovery_feed_refresh_close_recommend);
        }
    }

    /**
     * Reads "postId", "count" and "isLike" from the event bundle; missing keys give Bundle's
     * defaults of null, 0 and false, and the adapter updates the matching post.
     */
    public final void updateLikeState(Bundle data) {
        if (data == null) {
            return;
        }
        String coverId = data.getString("postId");
        long count = data.getLong("count");
        boolean isLike = data.getBoolean("isLike");
        if (feedAdapter != null) {
            feedAdapter.updateLikeState(count, isLike, coverId);
        }
    }

    /**
     * Same as updateLikeState with "isStar"; missing keys fall back to null, 0 and false.
     */
    public final void updateStarState(Bundle data) {
        if (data == null) {
            return;
        }
        String coverId = data.getString("postId");
        long count = data.getLong("count");
        boolean isStar = data.getBoolean("isStar");
        if (feedAdapter != null) {
            feedAdapter.updateStarState(count, isStar, coverId);
        }
    }

    /**
     * Removes the deleted post by the id in the intent extra, and reloads the column when that
     * leaves the list empty. An empty id or null intent is ignored.
     */
    public final void onPostDeletedIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String postId = safeIntent.getStringExtra("EXTRA_DISCOVERY_POST_ID");
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        onPostDeleted(postId);
        if (DiscoveryFeedPresenter.this.isFeedEmpty()) {
            refreshAllData();
        }
    }

    /**
     * delete post notify presenter do something
     *
     * @param coverId delete post's coverId
     */
    public void onPostDeleted(final String coverId) {
        LogUtil4.infoWithFile(true, TAG, "onPostDelete:", coverId);
        if (feedAdapter != null) {
            feedAdapter.removeItem(coverId);
        }
    }

    /**
     * Retries paging for the column named in the event bundle; events for other columns, or
     * without a bundle, are ignored.
     */
    public final void onColumnEvent(EventBus.Event2 namedEvent) {
        BaseBundle col = namedEvent.getBundle();
        if (col == null || fragmentModel == null) {
            return;
        }
        String column = col.getString("column");
        if (!TextUtils.equals(column, fragmentModel.getRequestColumnName())) {
            return;
        }
        if (fragment != null && fragment.getFeedRecyclerView() != null) {
            loadMoreIfNeeded(fragment.getFeedRecyclerView());
        }
    }

    /**
     * Handles the three actions this class reacts to beyond the main switch; every other
     * registered action only logs here.
     */
    public final void dispatchOtherEvent(EventBus.Event2 event2, String event) {
        LogUtil4.infoWithFile(true, TAG, "handleOtherEventBus: ", event);
        switch (event) {
            case "action_refresh_draft_box":
                onDraftBoxChanged();
                break;
            case "action_delete_post_progress":
                LogUtil4.infoWithFile(true, TAG, "delete submit post view");
                // Hides the submit progress bar without touching the post's state in the manager.
                updatePostProgressVisibility(false, false);
                break;
            case "discoveryPostDeleted":
                onPostDeletedIntent(event2.getIntent());
                break;
            default:
                break;
        }
    }

    /**
     * Only the author post list shows the draft box row, so only it reloads when drafts change.
     */
    public final void onDraftBoxChanged() {
        if (!(this.fragmentModel instanceof AuthorPostListFragmentModel)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "handleDraftBoxChanged");
        refreshAllData();
    }

    /**
     * Subscribes the listener to every action it handles; unregisterEventBus must be called to
     * drop it.
     */
    private void registerEventBus() {
        EventBus.register(eventListener, 2, "30001",
            "action_discovery_feed_like",
            "action_discovery_feed_star",
            "action_discovery_feed_no_net_click",
            "hms_pull_to_refresh",
            "network_changed",
            "post_upload",
            "post_uploading",
            "post_uploaded",
            "action_delete_post_progress",
            "action_discovery_submit_post_success",
            "discoveryPostDeleted",
            "action_refresh_draft_box");
    }

    /**
     * unregister event bus listener by eventListener init
     */
    public void unregisterEventBus() {
        EventBus.unregister(eventListener);
    }

    /**
     * Scrolls so the last row, normally the loading row just added, sits at the top edge of its
     * span.
     */
    public final void scrollToLastItem(StaggeredGridLayoutManager layoutManager) {
        layoutManager.scrollToPositionWithOffset(feedAdapter.getDataList().size() - 1, 0);
    }

    public final SubmittingPostInfo getCurrentSubmitPost() {
        return PostSubmitManager.getInstance().getCurrentSubmitPost();
    }

    /**
     * refresh submit post views when the submit progress changes
     *
     * @param postInfo Information about this SubmittingPostInfo
     */
    public void onProgressChange(SubmittingPostInfo postInfo) {
        // Updates the submit bar from a post's state. Success shows 100 %, reports the type, may
        // toast and hides the bar after 2 s. A status within 1 s of a retry click is shown as a
        // fresh attempt at 0 %. A stopped retry or a broken post shows the failure view, and
        // anything else shows its progress.
        if (postInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "submit post onProgressChange: postInfo is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "submit postInfo.getStatus() = ", postInfo.getStatus(),
            " postInfo.isRunning() = ", postInfo.isRunning());
        if (postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.SUCCESSFUL) {
            handler.postDelayed(DiscoveryFeedPresenter.this::hidePostProgress, 2000L);
            updatePostProgress(100);
            reportSubmitType(postInfo);
            // The toast appears when either the self post list on the mine screen or the discovery
            // tab is in front.
            if (shouldShowSuccessToast() || isCurrentTabDiscovery()) {
                ToastUtil.showShortToastById(R.string.discovery_post_upload_success_toast);
            }
            fragment.onPostSubmitted();
        } else {
            long currentTime = System.currentTimeMillis();
            // Example: a retry click at time t and a NEED_RETRY update at t+400 ms show 0 %
            // posting instead of failure; retryPostIfNeeded checks the state again 1 s later.
            if (currentTime - lastSubmitTime < 1000L) {
                updatePostProgress(0);
                updatePostViews(true, postInfo);
                updatePostProgressVisibility(true, isRetryStatus(postInfo));
                handler.postDelayed(() -> retryPostIfNeeded(postInfo), 1000L);
                return;
            }
            // A NEED_RETRY post that is still running is shown as in progress, not as failed.
            if ((postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY
                && !postInfo.isRunning())
                || postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.BROKEN) {
                updatePostViews(false, postInfo);
                updatePostProgressVisibility(true, isRetryStatus(postInfo));
            } else {
                updatePostProgress(postInfo.getProgress());
                updatePostViews(true, postInfo);
                updatePostProgressVisibility(true, isRetryStatus(postInfo));
            }
        }
    }

    /**
     * Shows the failure view only if the post is still stopped in NEED_RETRY or is BROKEN when
     * this runs; otherwise the progress view stays.
     */
    public final void retryPostIfNeeded(SubmittingPostInfo postInfo) {
        if ((postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY
            && !postInfo.isRunning())
            || postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.BROKEN) {
            updatePostViews(false, postInfo);
            updatePostProgressVisibility(true, isRetryStatus(postInfo));
        }
    }

    public final void hidePostProgress() {
        updatePostProgressVisibility(false, false);
    }

    /**
     * Updates text, percentage and bar only when all three views exist; exactly 100 switches the
     * text to the success message.
     */
    public final void updatePostProgress(int progress) {
        if (fragment == null) {
            return;
        }
        TextView postingTextView = fragment.getPostingText();
        TextView postPercentageTextView = fragment.getPostPercentage();
        HwProgressBar progressBar = fragment.getPostProgressBar();
        if (postingTextView == null || progressBar == null || postPercentageTextView == null) {
            return;
        }
        if (progress == 100) {
            postingTextView.setText(R.string.discovery_post_success);
        } else {
            postingTextView.setText(R.string.discovery_post_uploading);
        }
        // For example, progress 45 gives "45%"; the doubled percent sign prints one literal
        // percent.
        postPercentageTextView.setText(String.format(Locale.getDefault(), "%d%%", progress));
        progressBar.setProgress(progress);
    }

    /**
     * Starts the bar for a new submission at 0 % in the posting view, using the retry background
     * if the post's status is NEED_RETRY or BROKEN.
     */
    public final void createPostTask(SubmittingPostInfo postInfo) {
        if (postInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "submit post onCreate postInfo is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "createPostTask post type:",
                postInfo.getType(), ",icon:", StringUtils3.maskText(postInfo.getIcon()));
        updatePostProgress(0);
        updatePostViews(true, postInfo);
        updatePostProgressVisibility(true, isRetryStatus(postInfo));
    }

    /**
     * The icon and failure text are updated in both modes; posting shows the progress row and
     * hides the failure row, otherwise the failure row and its buttons are shown instead.
     */
    public final void updatePostViews(boolean posting, SubmittingPostInfo postInfo) {
        if (fragment == null) {
            return;
        }
        View postFailRoot = fragment.getPostFailed();
        View postingTextView = fragment.getPosting();
        TextView postFailText = fragment.getPostFailedText();
        ImageView postIcon = fragment.getPostIcon();
        if (postInfo == null || postFailRoot == null || postingTextView == null || postIcon == null) {
            return;
        }
        String postIconVal = postInfo.getIcon();
        Integer resultCode = postInfo.getResultCode();
        PostType postType = postInfo.getType();
        SubmittingPostInfo.SubmitStatus status = postInfo.getStatus();
        updatePostIcon(postIcon, postIconVal, postType);
        setPostFailedText(postFailText, resultCode, postType);
        if (posting) {
            postingTextView.setVisibility(View.VISIBLE);
            postFailRoot.setVisibility(View.GONE);
        } else {
            postingTextView.setVisibility(View.GONE);
            postFailRoot.setVisibility(View.VISIBLE);
            boolean isBroken = status == SubmittingPostInfo.SubmitStatus.BROKEN;
            // A BROKEN post gets only the draft button; NEED_RETRY also gets retry.
            setupRetryDraftButtons(isBroken);
        }
    }

    /**
     * Draft is always wired to onDraftClick. The retry button is hidden for broken posts and wired
     * to onRetryClick otherwise.
     */
    public final void setupRetryDraftButtons(boolean isBroken) {
        if (fragment == null) {
            return;
        }
        RelativeLayout draftRoot = fragment.getDraftRoot();
        RelativeLayout retryRoot = fragment.getRetryRoot();
        if (draftRoot == null || retryRoot == null) {
            LogUtil4.warnWithFile(true, TAG, "draft button or retry button is null");
            return;
        }
        setPressFeedback(draftRoot);
        draftRoot.setOnClickListener(this::onDraftClick);
        if (isBroken) {
            retryRoot.setVisibility(View.GONE);
            return;
        } else {
            retryRoot.setVisibility(View.VISIBLE);
        }
        setPressFeedback(retryRoot);
        retryRoot.setOnClickListener(this::onRetryClick);
    }

    /**
     * Gives the layout a pressed background on touch, through onPressTouch.
     */
    public static void setPressFeedback(RelativeLayout layout) {
        layout.setOnTouchListener((view, event) -> onPressTouch(layout, view, event));
    }

    /**
     * "InfoText" is reported for every successful post, followed by an image or a video report
     * when the type calls for it.
     */
    public final void reportSubmitType(SubmittingPostInfo postInfo) {
        PostType type = postInfo.getType();
        AnalyticsReporter2.getInstance().reportData("InfoText", "HandlePost");
        if (type == PostType.IMAGE_TEXT) {
            AnalyticsReporter2.getInstance().reportData("InfoImage", "HandlePost");
        } else if (type == PostType.VERTICAL_VIDEO || type == PostType.HORIZONTAL_VIDEO) {
            AnalyticsReporter2.getInstance().reportData("InfoVideo", "HandlePost");
        } else {
            LogUtil4.infoWithFile(true, TAG, "submit post type is only text");
        }
    }

    /**
     * True only when the top activity's class has the same simple name as DiscoveryMineActivity,
     * the presenter is in self post list mode and the mine screen's selected page is not 0.
     */
    public final boolean shouldShowSuccessToast() {
        Activity topActivity = ActivityStackManager.getInstance().getCurrentActivity();
        return topActivity != null && DiscoveryMineActivity.class.getSimpleName().equals(topActivity.getClass().getSimpleName())
            && this.isSelfPostListMode() && DiscoveryManager.getInstance().getMineSelectedPage() != 0;
    }

    /**
     * On an activity named "MainActivity", the discovery-tab flag counts only when the discovery
     * manager's selected page is not 1; on other activities the flag alone decides.
     */
    public final boolean isCurrentTabDiscovery() {
        if (fragment == null) {
            return false;
        }
        Activity topActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (topActivity != null && "MainActivity".equals(topActivity.getClass().getSimpleName())) {
            boolean isCurrentTabDiscovery = SharedPrefsHelper2.getBoolean(fragment.getContext(), "isCurrentTabDiscovery");
            return isCurrentTabDiscovery && DiscoveryManager.getInstance().getSelectedPage() != 1;
        }
        return SharedPrefsHelper2.getBoolean(fragment.getContext(), "isCurrentTabDiscovery");
    }

    /**
     * The type word defaults to the image string and switches to the video string for both video
     * types. A null or 0 code leaves the current text unchanged; 10 and 11 put the type word into
     * their message, 12 has a fixed message, and any other code shows the generic upload failure.
     */
    public static void setPostFailedText(TextView textView, Integer resultCode, PostType postType) {
        String type = AppGlobals.getString3(R.string.discovery_post_image);
        if (postType == PostType.IMAGE_TEXT) {
            type = AppGlobals.getString3(R.string.discovery_post_image);
        } else if (postType == PostType.HORIZONTAL_VIDEO || postType == PostType.VERTICAL_VIDEO) {
            type = AppGlobals.getString3(R.string.discovery_post_video);
        }
        /*
         * 10.文件列表不存在 11.文件格式不支持 12.文件时长超过最大时长
         * */
        if (resultCode == null || resultCode == 0) {
            return;
        }
        switch (resultCode) {
            case 10:
                String text = AppGlobals.getFormattedString(R.string.discovery_post_failed_not_exsist, type);
                textView.setText(text);
                break;
            case 11:
                String textSup = AppGlobals.getFormattedString(R.string.discovery_post_failed_not_support, type);
                textView.setText(textSup);
                break;
            case 12:
                textView.setText(R.string.discovery_post_failed_video_too_long);
                break;
            default:
                textView.setText(AppGlobals.getString3(R.string.discovery_post_upload_fail));
                break;
        }
    }

    /**
     * Text posts hide the icon and forget the cached path. An empty path shows the default
     * drawable. A new path shows the default at once and loads the thumbnail on a worker thread,
     * while repeating the last path returns early.
     */
    public final void updatePostIcon(ImageView postIcon, String icon, PostType type) {
        if (type == PostType.TEXT) {
            quickAccessIcon = "";
            postIcon.setVisibility(View.GONE);
        } else {
            postIcon.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(icon)) {
                quickAccessIcon = "";
                postIcon.setImageResource(R.drawable.quick_access_default);
            } else {
                if (TextUtils.equals(quickAccessIcon, icon)) {
                    return;
                }
                // Stored before the load starts, so progress updates arriving while the thumbnail
                // loads do not start it again.
                this.quickAccessIcon = icon;
                postIcon.setImageResource(R.drawable.quick_access_default);
                ThreadPoolUtil.runOnWorkerThread(() -> loadQuickAccessImage(icon, postIcon));
            }
        }
    }

    /**
     * Decodes a 200 by 200 thumbnail off the main thread and sets it back on the main thread.
     */
    public static void loadQuickAccessImage(String icon, ImageView postIcon) {
        Bitmap bitmap = LocalImageHelper.getInstance().getImageThumbnail(icon, 200, 200);
        ThreadPoolUtil.runOnMainThread(() -> setBitmap(postIcon, bitmap));
    }

    public static void setBitmap(ImageView postIcon, Bitmap bitmap) {
        postIcon.setImageBitmap(bitmap);
    }

    /**
     * Either status counts, running or not; it only picks the failed background for the progress
     * bar.
     */
    public final boolean isRetryStatus(SubmittingPostInfo postInfo) {
        return postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY
            || postInfo.getStatus() == SubmittingPostInfo.SubmitStatus.BROKEN;
    }

    /**
     * Acts only on a dynamic fragment, or on a PostListFragment in self post list mode, and only
     * when an adapter exists. Visible mode picks the failed or posting background; otherwise the
     * bar is hidden.
     */
    public final void updatePostProgressVisibility(boolean isSubmitPosting, boolean isRetryStatus) {
        if (!(fragment instanceof DiscoveryDynamicFragment) &&
            (!(fragment instanceof PostListFragment) || !isSelfPostListMode()) || feedAdapter == null) {
            LogUtil4.info(TAG, "submit post fragment is other or adapter is null return");
            return;
        }
        View postProgress = fragment.getPostProgress();
        if (postProgress == null) {
            LogUtil4.warn(TAG, "submit post postProgress is null");
            return;
        }
        if (isSubmitPosting) {
            LogUtil4.info(TAG, "fragment is dynamic or author get in submit post progress visible");
            if (isRetryStatus) {
                postProgress.setBackgroundResource(R.drawable.discovery_post_failed_bg);
            } else {
                postProgress.setBackgroundResource(R.drawable.discovery_posting_bg);
            }
            postProgress.setVisibility(View.VISIBLE);
        } else {
            LogUtil4.info(TAG, "fragment is dynamic or author get in submit post progress gone");
            postProgress.setVisibility(View.GONE);
        }
    }

    /**
     * judge whether has submitting post saved
     *
     * @return true if has, false if not
     */
    public boolean hasSubmittingPost() {
        // The same check is made again when the value is returned, so the log and the result
        // always agree.
        SubmittingPostInfo postInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        boolean exist = postInfo != null;
        LogUtil4.infoWithFile(true, TAG, "current submit post exist ? ", exist);
        return postInfo != null;
    }

    /**
     * Retry the current post
     *
     * @param view the clicked retry button
     */
    @HAInstrumented
    public final void onRetryClick(View view) {
        // Ignores throttled repeat taps. Offline, it shows a toast and does not retry. A non-text
        // post has to pass the storage permission check first, while other posts retry at once.
        LogUtil4.infoWithFile(true, TAG, "retry click");
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this.getFeedRecyclerAdapter().getContext())) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (hasSubmittingPost() && getCurrentSubmitPost().getType() != PostType.TEXT) {
            requestStoragePermission();
        } else {
            PostSubmitManager.getInstance().retryTask();
            // Stamps the retry so onProgressChange shows the next status within 1 s as a fresh
            // attempt.
            this.lastSubmitTime = System.currentTimeMillis();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * show the save draft dialog
     *
     * @param view the clicked draft button
     */
    @HAInstrumented
    public final void onDraftClick(View view) {
        // Opens the normal save-draft dialog; confirming it saves through onDeleteDraftConfirm.
        LogUtil4.infoWithFile(true, TAG, "draft click");
        buildSaveDraftDialog(false).create().show();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Saves the post being submitted as a draft. An existing draft with the same box id is
     * updated. A new one is inserted unless 99 drafts already exist, in which case a forced save
     * replaces via forceInsert and an unforced one shows the force dialog. After any save, the
     * submit task is cancelled or cleared.
     */
    public final void saveDraft(boolean isForce) {
        if (fragment == null) {
            LogUtil4.errorWithFile(true, TAG, "saveDraft fragment is null");
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null) {
            LogUtil4.errorWithFile(true, TAG, "saveDraft activity is null");
            return;
        }
        FeedDataBean rearrangeFeedItem = PostSubmitManager.getInstance().buildFeedData();
        if (rearrangeFeedItem == null) {
            LogUtil4.errorWithFile(true, TAG, "saveDraft bean is null");
            return;
        }
        DraftBoxTableBean draftBoxTableBean = buildDraftBean(rearrangeFeedItem, rearrangeFeedItem.getContentSnapBean());
        // textPost is true when the draft's type equals PostType.IMAGE_TEXT in lower case,
        // "image_text"; it picks cancel instead of clear below.
        List<DraftBoxTableBean> dbList = DiscoveryDraftBoxTableMgr.getInstance().query(draftBoxTableBean.getBoxId());
        boolean textPost = TextUtils.equals(draftBoxTableBean.getPostType(),
            PostType.IMAGE_TEXT.name().toLowerCase(Locale.ROOT));
        if (!CommonUtils2.isListEmpty(dbList)) {
            long updateResult = DiscoveryDraftBoxTableMgr.getInstance().updateDraft(draftBoxTableBean);
            LogUtil4.infoWithFile(true, TAG, "saveDraft updateResult result:", updateResult);
            cancelOrClearSubmitTask(textPost);
            return;
        }

        // Example: with 99 drafts, a first save shows the force dialog; confirming it calls
        // saveDraft(true), which takes the forceInsert branch.
        if (DiscoveryDraftBoxTableMgr.getInstance().queryCount() >= 99) {
            if (isForce) {
                long forceInsertResult = DiscoveryDraftBoxTableMgr.getInstance().forceInsert(draftBoxTableBean);
                LogUtil4.infoWithFile(true, TAG, "saveDraft forceInsert result:", forceInsertResult);
                cancelOrClearSubmitTask(textPost);
            } else {
                LogUtil4.infoWithFile(true, TAG, "saveDraft max count");
                CustomDialog.Builder dialog = buildSaveDraftDialog(true);
                dialog.create().show();
            }
            return;
        }
        long insertResult = DiscoveryDraftBoxTableMgr.getInstance().insert(draftBoxTableBean);
        LogUtil4.infoWithFile(true, TAG, "saveDraft insert result:", insertResult);
        cancelOrClearSubmitTask(textPost);
    }

    /**
     * cancel or clear the submit task after the draft is saved
     * @param isTextPost whether to cancel instead of clear the task
     */
    public static void cancelOrClearSubmitTask(boolean isTextPost) {
        // True cancels the task through cancelIfNotRunning; false clears it through
        // clearIfNotRunning.
        if (isTextPost) {
            PostSubmitManager.getInstance().cancelIfNotRunning();
        } else {
            PostSubmitManager.getInstance().clearIfNotRunning();
        }
    }

    /**
     * The dialog cannot be cancelled and does not dismiss itself on a click, so both button
     * handlers dismiss it. The force flag changes the message and the negative label, and is
     * passed on to saveDraft.
     */
    public final CustomDialog.Builder buildSaveDraftDialog(final boolean isForce) {
        CustomDialog.Builder dialog = new CustomDialog.Builder(feedAdapter.getContext())
            .setCancelable(false)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setDismissOnClick(false);
        String msg = isForce ? AppGlobals.getString3(R.string.discovery_force_save_draft_dialog_content) :
            AppGlobals.getString3(R.string.discovery_save_draft_dialog_content);
        return dialog.setMessage(msg)
            .setPositiveColorRes(R.color.emui_dialog_red_text)
            .setPositiveButton2(AppGlobals.getString3(R
                .string.environment_save), (dialog1, which) -> onDeleteDraftConfirm(isForce, dialog1, which))
            .setNegativeButton(AppGlobals.getString3(isForce ? R.string.environment_not_save : R.string.cancel),
                (dialog1, which) -> onDeleteDraftCancel(dialog1, which));
    }

    @HAInstrumented
    public final void onDeleteDraftConfirm(boolean isForce, DialogInterface dialog1, int which) {
        // A null dialog is only reported to the click instrumentation; nothing is saved.
        if (dialog1 == null) {
            ViewClickInstrumentation.clickOnDialog(dialog1, which);
            return;
        }
        dialog1.dismiss();
        // Posting this action makes every registered presenter, this one included, hide its submit
        // progress bar.
        EventBus.post(new EventBus.Event2("action_delete_post_progress"));
        saveDraft(isForce);
        // The first unforced save ever flips the stored flag to "true" and opens
        // DiscoveryMineActivity once, with start_from "personalHomePage"; later saves skip this.
        if (!isForce && TextUtils.equals("false",
            SharedPrefsHelper2.getString(AppGlobals.getAppContext(), "hasGuideToDraftPage", "false"))) {
            SharedPrefsHelper2.putString(AppGlobals.getAppContext(), "hasGuideToDraftPage", "true");
            Intent intent = new Intent();
            intent.setClassName(feedAdapter.getContext().getPackageName(), DiscoveryMineActivity.class.getName());
            intent.putExtra("start_from", "personalHomePage");
            ContextCompat.startActivity(feedAdapter.getContext(), intent, null);
        }
        ViewClickInstrumentation.clickOnDialog(dialog1, which);
    }

    @HAInstrumented
    public static void onDeleteDraftCancel(DialogInterface dialog1, int which) {
        if (dialog1 == null) {
            ViewClickInstrumentation.clickOnDialog(dialog1, which);
            return;
        }
        dialog1.dismiss();
        EventBus.post(new EventBus.Event2("action_delete_post_progress"));
        PostSubmitManager.getInstance().cancelIfNotRunning();
        ViewClickInstrumentation.clickOnDialog(dialog1, which);
    }

    /**
     * Copies title, description, type, thumbnail, topics, image paths, video paths and any vote
     * info into a new draft row, serialising the lists with FastJsonUtils2.
     */
    public final DraftBoxTableBean buildDraftBean(FeedDataBean rearrangeFeedItem, FeedContentBean contentSnapBean) {
        DraftBoxTableBean draftBoxTableBean = new DraftBoxTableBean();
        // A post with an id keeps it as box id, so saving it again updates the same row in
        // saveDraft. A post without one gets "local-" plus 16 random characters, a new id on every
        // call.
        String boxId = TextUtils.isEmpty(rearrangeFeedItem.getPostId()) ? "local-" + StringUtils5.randomString(16) : rearrangeFeedItem.getPostId();
        draftBoxTableBean.setBoxId(boxId);
        draftBoxTableBean.setPostTitle(rearrangeFeedItem.getTitle());
        draftBoxTableBean.setPostDesc(contentSnapBean.getDescription());
        draftBoxTableBean.setPostType(contentSnapBean.getType());
        draftBoxTableBean.setHeadIcon(contentSnapBean.getThumbnailImage());
        draftBoxTableBean.setPostTopics(FastJsonUtils2.serializeToJson(rearrangeFeedItem.getTopicsBean()));
        draftBoxTableBean.setPostImagePaths(FastJsonUtils2.serializeToJson(contentSnapBean.getOriginImages()));
        draftBoxTableBean.setPostVideoPath(FastJsonUtils2.serializeToJson(contentSnapBean.getOriginVideos()));
        CreateVoteReqBean voteInfo = rearrangeFeedItem.getVoteInfo();
        if (voteInfo != null) {
            draftBoxTableBean.setVoteInfoStr(FastJsonUtils2.serializeToJson(voteInfo));
        }
        draftBoxTableBean.setCreateTime(System.currentTimeMillis());
        return draftBoxTableBean;
    }

    /**
     * Applies a new column count to a staggered grid and redraws the layouts that depend on it;
     * linear layouts are left alone.
     */
    public void onSpanCountChanged() {
        if (fragment == null || feedAdapter == null) {
            return;
        }
        RecyclerView recyclerView = fragment.getFeedRecyclerView();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        int spanCount = DisplayGridHelper.getInstance().getColumnCount();
        ((StaggeredGridLayoutManager) layoutManager).setSpanCount(spanCount);
        feedAdapter.refreshRecommendLayout();
        refreshQuickAccessViews();
    }

    /**
     * Re-binds the attached quick_access and vertical_video rows, found through the holder tag on
     * each child view, so they pick up the new span count.
     */
    public final void refreshQuickAccessViews() {
        ViewGroup recyclerView = fragment.getFeedRecyclerView();
        if (recyclerView == null) {
            return;
        }
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View child = recyclerView.getChildAt(index);
            if (child == null) {
                continue;
            }
            Object holder = child.getTag(R.id.feed_holder_tag_id);
            if (!(holder instanceof DiscoveryFeedItemHolder)) {
                continue;
            }
            DiscoveryFeedItemHolder dataHolder = (DiscoveryFeedItemHolder) holder;
            FeedContentBean feedContentData = getContentOfHolder(dataHolder);
            // Skips this child when its holder has no typed content.
            if (feedContentData == null) {
                continue;
            }
            if (TextUtils.equals(feedContentData.getType(), "quick_access")
                || TextUtils.equals(feedContentData.getType(), "vertical_video")) {
                if (feedAdapter == null) {
                    continue;
                }
                int position = dataHolder.getAbsoluteAdapterPosition();
                feedAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Finds the first "recommend_selected" row that is not last and swaps it with the row after
     * it. For example, [a, recommend_selected, b] becomes [a, b, recommend_selected]. If the only
     * match is last, or none exists, the loop ends at index == size and nothing moves.
     */
    public final void reorderRecommendSelected(List<FeedDataBean> feedDataList) {
        if (feedDataList == null || feedDataList.size() == 0) {
            return;
        }
        int feedDataSize = feedDataList.size();
        int index = 0;
        for (index = 0; index < feedDataSize; index++) {
            if (feedDataList.get(index) == null || feedDataList.get(index).getContentSnapBean() == null) {
                continue;
            }
            if (TextUtils.equals(feedDataList.get(index).getContentSnapBean().getType(), "recommend_selected")) {
                if (index != feedDataSize - 1) {
                    break;
                }
            }
        }
        if (index == feedDataSize) {
            return;
        }
        swapFeedItems(feedDataList, index);
    }

    /**
     * Precondition: index + 1 is inside the list, which reorderRecommendSelected ensures by never
     * passing the last index.
     */
    public final void swapFeedItems(List<FeedDataBean> feedDataList, int index) {
        int recommendItemIndex = index + 1;
        FeedDataBean swapItem = feedDataList.get(recommendItemIndex);
        feedDataList.set(recommendItemIndex, feedDataList.get(index));
        feedDataList.set(index, swapItem);
    }

    /**
     * For each attached child with a feed holder, records the feed data, then reports its adapter
     * position under the key for the "recommendation", "help" or "dynamic" column; other columns
     * report only the feed data.
     */
    public final void reportChildExposure(RecyclerView recyclerView) {
        if (recyclerView == null || fragmentModel == null) {
            return;
        }
        String refresh = fragmentModel.getRequestColumnName();
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View child = recyclerView.getChildAt(index);
            if (child == null) {
                continue;
            }
            Object holder = child.getTag(R.id.feed_holder_tag_id);
            if (!(holder instanceof DiscoveryFeedItemHolder)) {
                continue;
            }
            DiscoveryFeedItemHolder dataHolder = (DiscoveryFeedItemHolder) holder;
            reportHolderFeedData(dataHolder);
            switch (refresh) {
                case "recommendation":
                    SwitchStatusReporter.reportTabFeedShow(recyclerView.getChildAdapterPosition(child), "key_discovery_rec_tab_feed_show");
                    break;
                case "help":
                    SwitchStatusReporter.reportTabFeedShow(recyclerView.getChildAdapterPosition(child), "key_discovery_help_tab_feed_show");
                    break;
                case "dynamic":
                    SwitchStatusReporter.reportTabFeedShow(recyclerView.getChildAdapterPosition(child), "key_discovery_dynamic_tab_feed_show");
                    break;
                default:
                    LogUtil4.info(TAG, "other fragment");
                    break;
            }
        }
    }

    /**
     * Skips holders whose position falls outside the list, including the negative no-position
     * value, and rows without a typed content.
     */
    public final void reportHolderFeedData(DiscoveryFeedItemHolder dataHolder) {
        if (dataHolder == null || feedAdapter == null) {
            return;
        }
        List<FeedDataBean> itemList = feedAdapter.getDataList();
        if (itemList == null) {
            return;
        }
        int position = dataHolder.getAbsoluteAdapterPosition();
        if (position < 0 || position >= itemList.size()) {
            return;
        }
        FeedDataBean holderFeedData = itemList.get(position);
        if (holderFeedData == null) {
            return;
        }
        FeedContentBean feedContentData = holderFeedData.getContentSnapBean();
        if (feedContentData == null || feedContentData.getType() == null) {
            return;
        }
        SwitchStatusReporter.setFeedData(holderFeedData, feedContentData.getType());
    }

    /**
     * Shows the pressed background on ACTION_DOWN and clears it on ACTION_UP. It always returns
     * false, so the layout's click listener still fires.
     */
    public static boolean onPressTouch(RelativeLayout relativeLayout, View view, MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            relativeLayout.setBackgroundResource(R.color.transparent);
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            relativeLayout.setBackgroundResource(R.drawable.discovery_progress_button_click_bg);
            return false;
        }
        return false;
    }

    /**
     * Returns the content only when both it and its type are present; refreshQuickAccessViews
     * skips holders for which this gives null.
     */
    public final FeedContentBean getContentOfHolder(DiscoveryFeedItemHolder holder) {
        FeedDataBean holderFeedData = this.getDataOfHolder(holder);
        if (holderFeedData == null) {
            return null;
        }
        FeedContentBean feedContentData = holderFeedData.getContentSnapBean();
        return feedContentData != null && feedContentData.getType() != null ? feedContentData : null;
    }

    public final FeedDataBean getDataOfHolder(DiscoveryFeedItemHolder holder) {
        if (holder == null || feedAdapter == null) {
            return null;
        }
        List<FeedDataBean> itemList = feedAdapter.getDataList();
        if (itemList == null) {
            return null;
        }
        int position = holder.getAbsoluteAdapterPosition();
        // A holder not bound to an adapter position reports a negative value, so it is rejected
        // here along with stale positions past the end.
        if (position < 0 || position >= itemList.size()) {
            return null;
        }
        return itemList.get(position);
    }

    /**
     * Uses -1 as the failure code with the reason text, and does nothing for a null callback.
     */
    public final void notifyFailure(ResultCallback14 callback, String reason) {
        if (callback != null) {
            callback.onResult(-1, reason, "");
        }
    }

    /**
     * The presenter posts only runnables through this handler and sends no messages, so
     * handleMessage has nothing to do.
     */
    public static class FeedHandler extends ActivityHandler<DiscoveryFeedPresenter> {
        public FeedHandler(DiscoveryFeedPresenter presenter, Looper looper) {
            super(presenter, looper);
        }

        @Override
        public void handleMessage(DiscoveryFeedPresenter presenter, Message msg) {
            // do nothing
        }
    }

    /**
     * check is data empty
     *
     * @return is empty
     */
    public boolean isFeedEmpty() {
        // A missing adapter counts as empty, which makes onPostDeletedIntent reload the column.
        if (feedAdapter == null) {
            return true;
        }
        return CommonUtils2.isListEmpty(feedAdapter.getDataList());
    }

    public void setFeedRecyclerAdapter(DiscoveryFeedRecyclerAdapter feedRecyclerAdapter) {
        // Replaces the adapter that every list operation in this class reads.
        this.feedAdapter = feedRecyclerAdapter;
    }

    /**
     * scroll to top
     */
    public void scrollToTop() {
        // Jumps to position 0 without animation; does nothing before the fragment has a recycler
        // view.
        if (fragment == null || fragment.getFeedRecyclerView() == null) {
            return;
        }
        fragment.getFeedRecyclerView().scrollToPosition(0);
    }

    /**
     * Used for retrying non-text posts. When DiscoveryUiUtil reports that read storage has to be
     * requested, the permission dialog is shown, followed by either the system request or a
     * rationale dialog. Otherwise the retry runs at once.
     */
    private void requestStoragePermission() {
        String[] permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        if (DiscoveryUiUtil.shouldRequestStoragePermission(ActivityStackManager.getInstance().getCurrentActivity(),
            permission, REQUEST_CODE_CHOOSE_FILES)) {
            PermissionDialogManager.getInstance().showPermissionDialog(feedAdapter.getContext(),
                "android.permission.READ_EXTERNAL_STORAGE");
            if (PermissionUtil.isPermissionRationaleNeeded(ActivityStackManager.getInstance().getCurrentActivity(),
                "storage_permission_tag", new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                DiscoveryUiUtil.requestStoragePermissions(ActivityStackManager.getInstance().getCurrentActivity(),
                    permission, REQUEST_CODE_CHOOSE_FILES);
            } else {
                DiscoveryUiUtil.showRationaleDialogIfNeeded(Build.VERSION.SDK_INT,
                    ActivityStackManager.getInstance().getCurrentActivity());
            }
        } else {
            PostSubmitManager.getInstance().retryTask();
            // The same timestamp as onRetryClick, so onProgressChange treats the next status in
            // the following second as a fresh attempt.
            lastSubmitTime = System.currentTimeMillis();
        }
    }

}
