/*
 * Drives a secondary feed page. It builds the adapter from the model's quick-access item, asks the
 * model for pages, parses the JSON replies into FeedDataBean lists and appends them to the
 * adapter. It also manages synthetic tail rows typed "loading", "no_more" and "no_net". The first
 * page comes through checkFeedDataInfo and onDataLoaded. Later pages come from start or
 * loadMoreIfNeeded through loadData, which refuses to run while the adapter list is empty, so
 * setAdapter and the first page must come first. An EventBus3 listener registered in the
 * constructor patches like and star counts on rows until unregisterEvents is called.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessSecActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryQuickAccessSecAdapter;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessSecParamsBean;
import com.huawei.smarthome.discovery.model.DiscoveryQuickAccessNativeSecondaryModel;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 二级页Presenter
 *
 */
public class DiscoveryQuickAccessSecPresenter implements RequestStarter {
    public static final String TAG = "qh3";
    public DiscoveryQuickAccessNativeSecondaryModel mModel;
    public DiscoveryQuickAccessSecAdapter mAdapter;
    public DiscoveryQuickAccessSecActivity mActivity;
    /**
     * Guards against overlapping page requests. loadMoreIfNeeded and retryIfNoNet set it, and
     * removeLoadingFooter, removeLoadingFooterIfLast and each early return in loadData clear it.
     */
    public boolean mIsLoading;
    /**
     * Applies like and star broadcasts to the adapter row given by the bundle's position and
     * column, using the new count and flag.
     */
    public EventBus3.ArkEventListener mEventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            final String action = eventMessage.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger4.warnWithFile(true, TAG, " onEvent action is empty");
                return;
            }
            Logger4.infoWithFile(true, TAG, " onEvent event = ", action);
            // c keeps 65535 for any other action; the equals checks after the hash switch map the
            // like action to 0 and the star action to 1.
            char c = 65535;
            switch (action.hashCode()) {
                case -879759271:
                    if (action.equals("action_discovery_feed_like")) {
                        c = 0;
                        break;
                    }
                    break;
                case 235107456:
                    if (action.equals("action_discovery_feed_star")) {
                        c = 1;
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Only c == 1 (star) is handled inside this branch, so unknown actions return without
            // touching the adapter.
            if (c != 0) {
                if (c == 1) {
                    Bundle bundle = eventMessage.getBundle();
                    if (bundle != null) {
                        int position = bundle.getInt("position");
                        String column = bundle.getString("column");
                        long count = bundle.getLong("count");
                        boolean isStar = bundle.getBoolean("isStar");
                        DiscoveryQuickAccessSecPresenter.this.mAdapter.updateStar(position, count, isStar, column);
                        return;
                    }
                    return;
                }
                return;
            }
            // Like path: reads the same position, column and count keys as the star path, but
            // through BundleReader and with the isLike flag.
            Bundle bundle2 = eventMessage.getBundle();
            if (bundle2 != null) {
                BundleReader bundleReader = new BundleReader(bundle2);
                int position2 = bundleReader.getInt("position");
                String column2 = bundleReader.getString("column");
                long count2 = bundleReader.getLong("count");
                boolean isLike = bundleReader.getBoolean("isLike");
                DiscoveryQuickAccessSecPresenter.this.mAdapter.updateLike(position2, count2, isLike, column2);
            }
        }
    };

    /**
     * Registers the event listener at once, so the owner must call unregisterEvents when done or
     * the listener stays subscribed.
     */
    public DiscoveryQuickAccessSecPresenter(DiscoveryQuickAccessSecActivity discoveryQuickAccessSecActivity,
                                            QuickAccessItemDataBean quickAccessItemDataBean, String trackKey) {
        this.mActivity = discoveryQuickAccessSecActivity;
        this.mModel = new DiscoveryQuickAccessNativeSecondaryModel(quickAccessItemDataBean, trackKey);
        registerEvents();
    }

    public void unregisterEvents() {
        EventBus3.unregister(this.mEventListener);
    }

    private void registerEvents() {
        EventBus3.register(this.mEventListener, 2, "action_discovery_feed_like", "action_discovery_feed_star");
    }

    /**
     * Loads the next page without a loading footer; any rejection is reported to the callback as
     * -1 with a reason string.
     */
    @Override
    public void start(ResultCallback14 resultCallback3) {
        loadData(false, resultCallback3);
    }

    public DiscoveryQuickAccessNativeSecondaryModel getModel() {
        return this.mModel;
    }

    public void setModel(DiscoveryQuickAccessNativeSecondaryModel discoveryQuickAccessNativeSecondaryModel) {
        this.mModel = discoveryQuickAccessNativeSecondaryModel;
    }

    /**
     * Always replaces mAdapter with a fresh adapter over an empty list, with blank header text
     * when the model or its item is missing. The parameter is the RecyclerView that receives the
     * adapter.
     */
    public void setAdapter(RecyclerView layoutManager) {
        if (this.mModel == null || this.mModel.getQuickItem() == null) {
            this.mAdapter = new DiscoveryQuickAccessSecAdapter(
                    new QuickAccessSecParamsBean(this.mActivity, new ArrayList(), "", "", "", ""));
        } else {
            String column = this.mModel.getColumn();
            QuickAccessItemDataBean quickItem = this.mModel.getQuickItem();
            this.mAdapter = new DiscoveryQuickAccessSecAdapter(
                    new QuickAccessSecParamsBean(this.mActivity, new ArrayList(),
                            quickItem.getBackgroundImage(), quickItem.getCategoryName(),
                            quickItem.getDescription(), column));
        }
        if (layoutManager != null) {
            layoutManager.setAdapter(this.mAdapter);
        }
    }

    public void loadMoreIfNeeded() {
        if (this.mActivity == null || this.mActivity.getRecyclerView() == null) {
            return;
        }
        // Read before the flag check; shouldLoadMore also copes with a null layout manager.
        RecyclerView.LayoutManager layoutManager = this.mActivity.getRecyclerView().getLayoutManager();
        if (mIsLoading) {
            return;
        }
        if (shouldLoadMore(layoutManager)) {
            // Set before loadData so that repeated scroll callbacks cannot start a second request.
            this.mIsLoading = true;
            loadData(true, null);
        }
    }

    /**
     * Keeps the current data list but swaps in a new adapter and a new two-span vertical staggered
     * grid. It does nothing unless the view, adapter, list, model and item are all present.
     */
    public void rebuildAdapter(RecyclerView recyclerView) {
        if (recyclerView != null && this.mAdapter != null && this.mAdapter.getDataList() != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            if (this.mModel != null && this.mModel.getQuickItem() != null) {
                List<FeedDataBean> dataList = this.mAdapter.getDataList();
                QuickAccessItemDataBean quickItem = this.mModel.getQuickItem();
                this.mAdapter = new DiscoveryQuickAccessSecAdapter(
                        new QuickAccessSecParamsBean(this.mActivity, dataList,
                                quickItem.getBackgroundImage(), quickItem.getCategoryName(),
                                quickItem.getDescription(), this.mModel.getColumn()));
                recyclerView.setAdapter(this.mAdapter);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                if (this.mActivity != null) {
                    // The new layout starts at the top, so the activity's tracked scroll distance
                    // is reset to match.
                    this.mActivity.setDistanceY(0);
                }
                this.mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void checkFeedDataInfo() {
        if (this.mActivity == null) {
            return;
        }
        // A connected type of -1 is treated as offline, and no request is made.
        if (NetworkUtil.getConnectedType() == -1) {
            this.mActivity.showStatus(DiscoveryQuickAccessSecActivity.Status.NO_NET);
            return;
        }
        this.mModel.requestQuickAccessDate(null, this::onDataLoaded);
    }

    /**
     * Maps the first-page outcome to a status: non-zero error gives REQUESET_FAIL, a non-String or
     * empty parse gives NO_COTEMT, and posts give ITEM followed by the append.
     */
    public final void onDataLoaded(int errorCode, String errorCodeStr, Object response) {
        if (errorCode != 0) {
            Logger4.warn(TAG, "fail to requestQuickAccessDate()");
            this.mActivity.showStatus(DiscoveryQuickAccessSecActivity.Status.REQUESET_FAIL);
            return;
        }
        Logger4.info(TAG, "requestQuickAccessDate success");
        if (!(response instanceof String)) {
            Logger4.warn(TAG, "response is null");
            this.mActivity.showStatus(DiscoveryQuickAccessSecActivity.Status.NO_COTEMT);
            return;
        }
        // When the adapter list is still empty, parsePosts adds a blank header row, so five posts
        // arrive here as six rows.
        List<FeedDataBean> data = parsePosts(response);
        if (data != null && data.size() != 0) {
            this.mActivity.showStatus(DiscoveryQuickAccessSecActivity.Status.ITEM);
            this.mAdapter.appendData(data);
            return;
        }
        this.mActivity.showStatus(DiscoveryQuickAccessSecActivity.Status.NO_COTEMT);
    }


    /**
     * z is loadData's showLoading flag; the footer is only removed when loadData actually inserted
     * one.
     */
    public final void onQuickAccessResult(ResultCallback14 resultCallback3, boolean z, int errorCode, String str,
                                     Object response) {
        // On any failure the callback gets -1. mIsLoading is cleared here, and removeLoadingFooter
        // also clears it.
        if (errorCode != 0 || this.mAdapter == null || response == null) {
            if (resultCallback3 != null) {
                resultCallback3.onResult(-1, "requestQuickAccessDate fail", "");
            }
            Logger4.warn(TAG, "loadMore fail");
            if (z) {
                removeLoadingFooter();
            }
            this.mIsLoading = false;
        } else {
            List<FeedDataBean> readyData = parsePosts(response);
            // Removes the footer before appending, so the loading row does not end up between old
            // and new posts.
            if (z) {
                removeLoadingFooter();
            }
            this.mAdapter.appendData(readyData);
        }
    }

    /**
     * Returns false while the model reports more pages. Otherwise it appends one "no_more" row,
     * unless that row is already last, and returns true.
     */
    private boolean handleNoMoreData() {
        if (this.mModel.isHasMore()) {
            return false;
        }
        List<FeedDataBean> dataList = this.mAdapter.getDataList();

        if (isLastItemNoMore()) {
            return true;
        }
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType("no_more");
        dataList.add(new FeedDataBean(feedContentBean));
        this.mAdapter.notifyItemInserted(dataList.size() - 1);
        if (this.mActivity == null) {
            return true;
        }
        // removeLoadingFooter drops whatever row is last. After one second this removes the
        // "no_more" row just added, if it is still last, and clears mIsLoading.
        this.mActivity.getRecyclerView().postDelayed(DiscoveryQuickAccessSecPresenter.this::removeLoadingFooter, 1000);
        return true;
    }

    private void loadData(final boolean showLoading, final ResultCallback14 resultCallback3) {
        // An empty list is refused, so the first page has to come from checkFeedDataInfo.
        if (this.mAdapter == null || this.mAdapter.getDataList() == null || this.mAdapter.getDataList().size() == 0) {
            if (resultCallback3 != null) {
                resultCallback3.onResult(-1, "invalid mAdapter", "");
            }
            this.mIsLoading = false;
            return;
        }
        if (handleNoMoreData()) {
            Logger4.info(TAG, "no more data for feed to load");
            if (resultCallback3 != null) {
                resultCallback3.onResult(-1, "noMoreDataToLoad", "");
            }
            this.mIsLoading = false;
            return;
        }
        // Safe to read the last row here because the check above guarantees a non-empty list. A
        // trailing "no_net" row is dropped before the retry.
        retryIfNoNet();
        if (showLoading) {
            // The footer is added and the list scrolled down by 80 dp so the loading row comes
            // into view.
            FeedContentBean feedContentBean = new FeedContentBean();
            feedContentBean.setType("loading");
            this.mAdapter.getDataList().add(new FeedDataBean(feedContentBean));
            this.mAdapter.notifyItemInserted(this.mAdapter.getItemCount() - 1);
            this.mActivity.getRecyclerView()
                .smoothScrollBy(0, DensityUtils2.dpToPxFor(this.mActivity.getApplicationContext(), 80.0f));
        }
        // When offline no request is sent. After one second the loading footer is swapped for a
        // "no_net" row.
        if (showNoNetworkIfDisconnected()) {
            if (resultCallback3 != null) {
                resultCallback3.onResult(-1, "NetError", "");
                return;
            }
            return;
        }
        this.mModel.requestQuickAccessDate(resultCallback3,
            (errorCode, str, response) ->
                onQuickAccessResult(resultCallback3, showLoading, errorCode,
                    str, response));
    }

    private void retryIfNoNet() {
        if (this.mAdapter == null || this.mAdapter.getDataList() == null) {
            return;
        }
        int itemCount = this.mAdapter.getDataList().size();
        FeedContentBean feedContentBean = this.mAdapter.getDataList().get(itemCount - 1).getContentSnapBean();
        if (feedContentBean == null) {
            return;
        }
        if (TextUtils.equals(feedContentBean.getType(), "no_net")) {
            removeLoadingFooter();
            // removeLoadingFooter cleared the flag, so it is raised again to keep this retry
            // guarded.
            this.mIsLoading = true;
        }
    }

    /**
     * Removes the last row unconditionally, then notifies the adapter. Off the main thread the
     * notice is posted to the view. While the view is computing layout it waits 2000 ms, since
     * RecyclerView rejects change notices during layout.
     */
    private void removeLoadingFooter() {
        if (this.mActivity == null) {
            return;
        }
        this.mAdapter.getDataList().remove(this.mAdapter.getItemCount() - 1);
        // The count after removal is the removed row's old index: with 10 rows, index 9 is
        // removed, the count becomes 9, and notifyItemRemoved(9) is sent.
        int itemCount = this.mAdapter.getItemCount();
        if (this.mActivity.getRecyclerView() == null) {
            this.mIsLoading = false;
        } else if (!this.mActivity.getRecyclerView().isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.mActivity.getRecyclerView().post(() -> removeItemAt(itemCount));
            } else {
                this.mAdapter.notifyItemRemoved(itemCount);
            }
        } else {
            this.mActivity.getRecyclerView().postDelayed(() -> removeItemAtDelayed(itemCount), 2000);
        }
        this.mIsLoading = false;
    }

    private void removeItemAtDelayed(int i) {
        this.mAdapter.notifyItemRemoved(i);
    }

    private void removeItemAt(int i) {
        this.mAdapter.notifyItemRemoved(i);
    }

    /**
     * Loads more only when no lone loading row is shown and the last adapter position is fully
     * visible.
     */
    private boolean shouldLoadMore(RecyclerView.LayoutManager layoutManager) {
        return layoutManager != null && this.mAdapter != null && !isShowingLoading() && isLastItemVisible(layoutManager);
    }

    /**
     * True only for a list holding a single "loading" row.
     */
    private boolean isShowingLoading() {
        FeedContentBean contentSnapBean;
        List<FeedDataBean> list = this.mAdapter.getDataList();
        return list != null && list.size() == 1 && list.get(0) != null &&
            (contentSnapBean = list.get(0).getContentSnapBean()) != null
            && TextUtils.equals(contentSnapBean.getType(), "loading");
    }

    private boolean isLastItemNoMore() {
        List<FeedDataBean> list = this.mAdapter.getDataList();
        if (list == null || list.isEmpty()) {
            return false;
        }
        FeedDataBean lastItem = list.get(list.size() - 1);
        FeedContentBean contentSnapBean = lastItem != null ? lastItem.getContentSnapBean() : null;
        return contentSnapBean != null && TextUtils.equals(contentSnapBean.getType(), "no_more");
    }

    /**
     * Returns true when offline and the activity exists. In that case the "no_net" row is shown
     * one second later.
     */
    private boolean showNoNetworkIfDisconnected() {
        if (NetworkUtil.getConnectedType() != -1 || this.mActivity == null) {
            return false;
        }
        this.mActivity.getRecyclerView().postDelayed(DiscoveryQuickAccessSecPresenter.this::showNoNetItem, 1000);
        return true;
    }

    /**
     * Removes the last row only if it is a loading footer; otherwise it just clears mIsLoading.
     */
    private void removeLoadingFooterIfLast() {
        List<FeedDataBean> list = this.mAdapter.getDataList();
        FeedDataBean lastItem = (list == null || list.isEmpty()) ? null : list.get(list.size() - 1);
        FeedContentBean contentSnapBean = lastItem != null ? lastItem.getContentSnapBean() : null;
        if (contentSnapBean != null && TextUtils.equals(contentSnapBean.getType(), "loading")) {
            removeLoadingFooter();
        } else {
            this.mIsLoading = false;
        }
    }

    private void showNoNetItem() {
        removeLoadingFooterIfLast();
        FeedContentBean feedContentBean = new FeedContentBean();
        feedContentBean.setType("no_net");
        this.mAdapter.getDataList().add(new FeedDataBean(feedContentBean));
        this.mAdapter.notifyItemInserted(this.mAdapter.getItemCount() - 1);
    }

    /**
     * Only a staggered grid counts. Passing null lets the layout manager allocate one position per
     * span, and any span reaching the last index qualifies.
     */
    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int i : ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null)) {
                if (i == this.mAdapter.getItemCount() - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Normalises obj's text through a JSON object before binding it to the bean. A failed parse
     * gives an empty list, while null or empty posts are returned unchanged and may be null.
     */
    private List<FeedDataBean> parsePosts(Object obj) {
        QuickAccessEntryDataBean quickAccessEntryDataBean =
                JsonUtil.parseObject(JsonUtils3.parseJsonObject(obj.toString()).toString(),
                        QuickAccessEntryDataBean.class);
        if (quickAccessEntryDataBean == null || quickAccessEntryDataBean.getPayload() == null) {
            Logger4.warn(TAG, "failed to parse quickEntry");
            return Collections.emptyList();
        }
        List<FeedDataBean> posts = quickAccessEntryDataBean.getPayload().getPosts();
        if (posts == null || posts.size() == 0) {
            return posts;
        }
        if (this.mAdapter == null || this.mAdapter.getDataList() == null || this.mAdapter.getDataList().size() != 0) {
            return posts;
        }
        // 列表为空时先插入一个头部占位项
        ArrayList arrayList = new ArrayList();
        // The blank row takes index 0 ahead of the posts.
        arrayList.add(new FeedDataBean(new FeedContentBean()));
        arrayList.addAll(posts);
        return arrayList;
    }
}
