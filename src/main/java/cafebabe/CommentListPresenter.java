/*
 * Loads comments into a RecyclerView and pages more in as the user reaches the bottom of the list.
 * start calls setupAdapter to create the model and adapter, then fetchData; fetch and refresh
 * results move to the UI thread and either fill the list, show an empty state or show a network
 * notice. Reaching the bottom sets loadingMore, appends a type 0 loading placeholder and requests
 * the next page. That result is posted to the main-looper handler, where the placeholder is
 * removed before the page is appended. When the model reports no further data, a type 6 footer is
 * shown for about a second instead, and removing it resets loadingMore.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.adapter.DiscoveryCommentListAdapter;
import com.huawei.smarthome.discovery.bean.CommentHistoryBean;
import com.huawei.smarthome.discovery.fragment.CommentListFragment;
import com.huawei.smarthome.discovery.model.CommentListFragmentModel;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.PostClassify;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 评论列表的数据加载与展示逻辑
 */
public class CommentListPresenter {
    public static final String TAG = "vd1";

    /**
     * Set only by setupAdapter, and only when the created model is a CommentListFragmentModel;
     * while it is null, every load method returns early.
     */
    public CommentListFragmentModel model;

    public final CommentListFragment fragment;

    /**
     * Resolved from the fragment on the first fetch or refresh; result callbacks drop their data
     * while it is null or destroyed.
     */
    public FragmentActivity activity;

    public DiscoveryCommentListAdapter adapter;

    public RecyclerView recyclerView;

    // 防止上拉加载更多过于频繁
    public boolean loadingMore;

    public final PostClassify postClassify;

    public final String classifyId;

    /**
     * Bound to the main looper, so posted placeholder removals and delayed page results run on the
     * UI thread.
     */
    public CommentHandler handler;

    public CommentListPresenter(CommentListFragment fragment, PostClassify postClassify, String classifyId) {
        this.fragment = fragment;
        this.postClassify = postClassify;
        this.classifyId = classifyId;
        handler = new CommentHandler(this, Looper.getMainLooper());
    }

    /**
     * The order matters: setupAdapter must create the model and adapter first, because fetchData
     * returns early while the model is null.
     */
    public void start() {
        setupAdapter();
        fetchData();
    }

    /**
     * 获取数据
     */
    public void fetchData() {
        if (fragment == null || model == null) {
            Logger4.warnWithFile(true, TAG, "fetchData fragment or model is null");
            return;
        }
        if (activity == null) {
            activity = fragment.getActivity();
        }
        // The model may call back on any thread; onFetchDataResult moves the handling to the UI
        // thread.
        model.getCommentListData((errorCode, errorMsg, objects) -> onFetchDataResult(errorCode, errorMsg,
            objects));
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (model == null) {
            Logger4.warnWithFile(true, TAG, "refreshData fragment or model is null");
            return;
        }
        if (activity == null) {
            activity = fragment.getActivity();
        }
        // The refresh result goes through the same handleResponseData as the first fetch, so a
        // successful refresh replaces the whole list through setData.
        model.refreshCommentListData((errorCode, errorMsg, objects) -> onRefreshDataResult(errorCode, errorMsg,
            objects));
    }

    /**
     * 上拉加载更多
     */
    public final void loadMore(boolean showLoading) {
        if (adapter == null || model == null) {
            Logger4.warn(TAG, "loadMore adapter is null");
            return;
        }
        // 判断是否有更多数据
        if (handleNoMoreData()) {
            Logger4.info(TAG, "no more data for to load");
            return;
        }
        // 添加loading
        if (showLoading) {
            // Type 0 is the loading placeholder appended as the last item. removeLoadingItem later
            // removes the last item only if it is still a placeholder.
            adapter.getDataList().add(createPlaceholderBean(0));
            adapter.notifyItemInserted(adapter.getDataList().size() - 1);
            // A staggered grid is scrolled to the new placeholder after a 10 ms delay so that it
            // comes into view; other layout managers are not scrolled.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                recyclerView.postDelayed(() -> scrollToLastItem(staggeredGridLayoutManager), 10);
            }
        }
        // handleColumnData uses the start time to hold back a fast response, so the loading
        // placeholder stays visible for a moment.
        long startTime = System.currentTimeMillis();
        // 请求更多数据
        model.requestCommentListData((errorCode, errorMsg, objects) ->
            onLoadMoreResult(showLoading, startTime, errorCode, errorMsg, objects));
    }

    /**
     * setAdapter
     */
    public final void setupAdapter() {
        Logger4.infoWithFile(true, TAG, "setAdapter");
        if (fragment == null) {
            return;
        }
        // Without a RecyclerView, neither the model nor the adapter is created, and every later
        // load returns early.
        recyclerView = fragment.getCommentRecyclerView();
        if (recyclerView == null) {
            Logger4.warnWithFile(true, TAG, "mRecyclerView is null");
            return;
        }
        // createModel returns null when postClassify is null; in that case, and for any other
        // model type, the model field keeps its value.
        DiscoveryFragmentModelAbs discoveryFragmentModelAbs = createModel();
        if (discoveryFragmentModelAbs instanceof CommentListFragmentModel) {
            model = (CommentListFragmentModel) discoveryFragmentModelAbs;
        }
        adapter = new DiscoveryCommentListAdapter(fragment.getActivity());
        recyclerView.setAdapter(adapter);
        addScrollListener();
    }

    /**
     * 移除loading，防止与布局冲突
     */
    public final void checkAndRemoveLoadingItem() {
        // Adapter changes must not run during a layout pass. While layout is being computed, the
        // removal is retried once after 2 seconds without rechecking; otherwise it runs now on the
        // main thread or is posted there from another thread.
        if (recyclerView == null) {
            return;
        }
        if (!recyclerView.isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(() -> removeLoadingItemOnMain());
            } else {
                removeLoadingItem();
            }
        } else {
            Logger4.infoWithFile(true, TAG, "is ComputingLayout");
            handler.postDelayed(() -> removeLoadingItemDelayed(), 2000);
        }
    }

    /**
     * removeLoadingItem
     */
    public final void removeLoadingItem() {
        // A missing or empty list returns here without resetting loadingMore.
        if (adapter == null || CollectionUtils.isEmpty(adapter.getDataList())) {
            Logger4.warnWithFile(true, TAG, "removeAndNotify mCommentListAdapter is null");
            return;
        }
        // Only the last item is removed, and only if it is a placeholder (type 0 or 6).
        CommentHistoryBean lastItem = adapter.getDataList().get(adapter.getDataList().size() - 1);
        // If the last item is a real comment, for example because the placeholder was already
        // removed, only the flag is reset.
        if (lastItem == null || (lastItem.getType() != 0 && lastItem.getType() != 6)) {
            loadingMore = false;
            return;
        }
        adapter.getDataList().remove(adapter.getDataList().size() - 1);
        // After the removal the size equals the removed index: a list of 11 with the placeholder
        // at index 10 shrinks to 10, and position 10 is notified.
        int size = adapter.getDataList().size();
        adapter.notifyItemRemoved(size);
        loadingMore = false;
    }

    /**
     * Handles a load-more result, whatever thread it arrives on, by posting the list changes to
     * the main-looper handler.
     */
    public final void handleColumnData(boolean isLoadMore, long startTime, int errorCode,
        List<CommentHistoryBean> objects) {
        if (adapter == null) {
            Logger4.warn(TAG, "mCommentListAdapter is null");
            loadingMore = false;
            return;
        }
        // The delay is either 0 or a full 500 ms, not the remainder: a reply after 120 ms waits
        // 500 ms more, a reply after 499 ms also waits 500 ms, and a reply after 700 ms is applied
        // at once.
        long customDelay =
            System.currentTimeMillis() - startTime
                >= 500L ? 0
                : 500L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadMore) {
                    // The placeholder is removed before the append, so the new page follows the
                    // last real comment and not the loading item.
                    checkAndRemoveLoadingItem();
                }
                // On a failed page nothing is appended, and the existing list stays as it is.
                if (errorCode == 0 && getAdapter(CommentListPresenter.this) != null) {
                    getAdapter(CommentListPresenter.this).addData(objects);
                } else {
                    Logger4.warnWithFile(true, getTag(), "requestColumnData fail");
                }
            }
        }, customDelay);
    }

    /**
     * Called only from loadMore, after the adapter has been checked. It returns true whenever the
     * model says there is no more data, whether or not a footer is added. The last-item check
     * stops repeated scrolls from stacking several footers.
     */
    public final boolean handleNoMoreData() {
        if (model != null && !model.isFeedHasMore()) {
            List<CommentHistoryBean> dataList = adapter.getDataList();
            if (isLastItemFooter()) {
                return true;
            }
            dataList.add(createPlaceholderBean(6));
            adapter.notifyItemInserted(dataList.size() - 1);
            // The footer stays about one second; the removal then also resets loadingMore.
            handler.postDelayed(() -> checkAndRemoveLoadingItem(),
                1000L);
            return true;
        }
        return false;
    }

    /**
     * 主线程消息处理器
     */
    public static class CommentHandler extends WeakHandler2<CommentListPresenter> {
        /**
         * 构造函数
         */
        public CommentHandler(CommentListPresenter ref, Looper looper) {
            super(ref, looper);
        }

        /**
         * The handler is used only for post and postDelayed, so messages sent to it are ignored.
         */
        @Override
        public void handleMessage(CommentListPresenter ref, Message msg) {
        }
    }

    /**
     * An HwRecyclerView reports over-scroll instead of normal scroll state. Both paths check
     * isLoadMoreEnabled and then call triggerLoadMore.
     */
    public final void addScrollListener() {
        if (recyclerView instanceof HwRecyclerView) {
            addOverScrollListener((HwRecyclerView) recyclerView);
        } else {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    boolean isEnabled = isLoadMoreEnabled();
                    Logger4.info(getTag(), "onScrollStateChanged newState ", newState,
                        ",isPullUpLoadMoreEnable:", isEnabled);
                    if (!isEnabled) {
                        return;
                    }
                    // Both idle and dragging states try a load; the loadingMore guard and the
                    // bottom check in triggerLoadMore keep these from sending duplicate requests.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 最后一行已经移动到屏幕内的时候加载更多数据
                        triggerLoadMore(recyclerView);
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        triggerLoadMore(recyclerView);
                    }
                }
            });
        }
    }

    public final void addOverScrollListener(@NonNull HwRecyclerView recyclerView) {
        recyclerView.addOverScrollListener(new HwOnOverScrollListener() {
            @Override
            public void onOverScrollStart() {
                Logger4.info(getTag(), "onOverScrollStart");
            }

            @Override
            public void onOverScrolled(float offset) {
                boolean isEnabled = isLoadMoreEnabled();
                Logger4.info(getTag(), "onOverScrolled isPullUpLoadMoreEnable:", isEnabled);
                if (!isEnabled) {
                    return;
                }
                // Only a negative offset triggers a load; zero and positive offsets are ignored.
                if (offset < 0) {
                    triggerLoadMore(CommentListPresenter.this.recyclerView);
                }
            }

            @Override
            public void onOverScrollEnd() {
                Logger4.info(getTag(), "onOverScrollEnd");
            }
        });
    }

    /**
     * With no fragment, loading more is allowed by default; otherwise it follows the host activity
     * flag.
     */
    public final boolean isLoadMoreEnabled() {
        if (fragment != null) {
            return fragment.isHostActivityFlagSet();
        }
        return true;
    }

    /**
     * The flag is set before loadMore runs, so further scroll events are ignored until a
     * placeholder removal resets it.
     */
    public final void triggerLoadMore(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // LoadingMore防止上拉过于频繁
        if (loadingMore) {
            return;
        }
        if (isAtBottom(layoutManager)) {
            loadingMore = true;
            loadMore(true);
        }
    }

    public final void showNetworkError() {
        // A connected type of -1 shows the not-connected notice. Any other value shows the retry
        // notice, plus a toast when resources are available.
        if (NetworkUtil.getConnectedType() == -1) {
            fragment.getNoticeView().showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
        } else {
            fragment.getNoticeView().showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
            if (fragment.getContext() != null && fragment.getContext().getResources() != null) {
                ToastUtil.showBottomToastWithAppContext(fragment.getContext().getResources()
                    .getString(R.string.CS_ERR_for_cannot_conn_service));
            }
        }
        fragment.showNoticeView();
    }

    public final void removeLoadingItemOnMain() {
        removeLoadingItem();
    }

    public final void removeLoadingItemDelayed() {
        removeLoadingItem();
    }

    /**
     * The list size is read when the delayed task runs, so the scroll targets whatever item is
     * last at that moment.
     */
    public final void scrollToLastItem(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        staggeredGridLayoutManager.scrollToPositionWithOffset(adapter.getDataList().size() - 1, 0);
    }

    public final DiscoveryFragmentModelAbs createModel() {
        if (postClassify == null) {
            return null;
        }
        return postClassify.createModel(classifyId);
    }

    public final void handleResponseData(int errorCode, List<CommentHistoryBean> objects) {
        Logger4.infoWithFile(true, TAG, "handleResponseData: ", errorCode);
        // A code of -3 only logs, leaving the current list and notice as they are. A code of 0
        // shows the list, or the empty state when there is no data. Any other code shows the
        // network error.
        if (errorCode == -3) {
            Logger4.warnWithFile(true, TAG, "no data to load");
        } else if (errorCode == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            fragment.getNoticeView().setVisibility(View.GONE);
            if (CollectionUtils.isEmpty(objects)) {
                Logger4.warnWithFile(true, TAG, "data is empty");
                fragment.showEmptyState();
                return;
            }
            fragment.hideEmptyAndLoading();
            // setData replaces the list, unlike addData, which appends a page.
            adapter.setData(objects);
        } else {
            showNetworkError();
        }
    }

    public final boolean isAtBottom(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || adapter == null) {
            return false;
        }
        return isLastItemVisible(layoutManager);
    }

    public final boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // A staggered grid reports one position per span, and a match in any span counts. For
            // example, two spans reporting [8, 9] with 10 items gives true.
            int[] lastItemPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            for (int lastItemPosition : lastItemPositions) {
                if (adapter.getDataList() != null && lastItemPosition == adapter.getDataList().size() - 1) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Linear layouts, grids included, count a partly visible last item, while staggered
            // grids need it fully visible. Any other layout manager never triggers a load.
            int lastVisibleItemPosition =
                ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            return lastVisibleItemPosition == adapter.getDataList().size() - 1;
        }
        return false;
    }

    /**
     * Only the type 6 footer counts; a type 0 loading item returns false.
     */
    public final boolean isLastItemFooter() {
        List<CommentHistoryBean> dataList = adapter.getDataList();
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }
        CommentHistoryBean commentHistoryBean = dataList.get(dataList.size() - 1);
        if (commentHistoryBean == null) {
            return false;
        }
        return commentHistoryBean.getType() == 6;
    }

    /**
     * The bean carries only a type; in this class, 0 marks the loading item and 6 marks the
     * no-more footer.
     */
    public final CommentHistoryBean createPlaceholderBean(int type) {
        CommentHistoryBean placeHolder = new CommentHistoryBean();
        placeHolder.setType(type);
        return placeHolder;
    }

    /**
     * Static forwarders that reach the presenter's instance members from code that holds only the
     * presenter.
     */
    public static boolean canLoadMore(CommentListPresenter presenter) {
        return presenter.isLoadMoreEnabled();
    }

    public static String getTag() {
        return TAG;
    }

    public static void triggerLoadMore(CommentListPresenter presenter, RecyclerView recyclerView) {
        presenter.triggerLoadMore(recyclerView);
    }

    public static RecyclerView getRecyclerView(CommentListPresenter presenter) {
        return presenter.recyclerView;
    }

    public static void removeLoadingItemSafely(CommentListPresenter presenter) {
        presenter.checkAndRemoveLoadingItem();
    }

    public static DiscoveryCommentListAdapter getAdapter(CommentListPresenter presenter) {
        return presenter.adapter;
    }

    /**
     * A result that arrives after the activity is destroyed is dropped; otherwise it is handled on
     * the UI thread.
     */
    public final void onFetchDataResult(int errorCode, String errorMsg, List<CommentHistoryBean> objects) {
        Logger4.infoWithFile(true, TAG, "fetchData: ", errorCode);
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> handleResponseData(errorCode, objects));
    }

    public final void onRefreshDataResult(int errorCode, String errorMsg, List<CommentHistoryBean> objects) {
        Logger4.infoWithFile(true, TAG, "refreshData: ", errorCode);
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> handleResponseData(errorCode, objects));
    }

    /**
     * There is no activity check here, unlike the fetch and refresh paths; handleColumnData posts
     * to the main-looper handler.
     */
    public final void onLoadMoreResult(boolean showLoadMoreView, long startTime, int errorCode, String errorMsg
        , List<CommentHistoryBean> objects) {
        Logger4.infoWithFile(true, TAG, "requestColumnData errorCode = ", errorCode);
        handleColumnData(showLoadMoreView, startTime, errorCode, objects);
    }
}
