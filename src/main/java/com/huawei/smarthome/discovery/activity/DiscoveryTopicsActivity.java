/*
 * Shows a paged list of hot topics fetched through DiscoveryManager. It starts with a cursor-less
 * first page and appends further pages when the list is over-scrolled at its end. Footer rows
 * typed "loading", "no_more" and "no_net" are added to and removed from the adapter's own data
 * list to show paging state. removeLastItem drops the trailing footer and releases the
 * loadingLatch, which keeps load-more requests from overlapping. Results arrive on a callback and
 * are moved to the UI thread; failures and empty first pages go through TopicsMessageHandler,
 * which switches among the list, loading, empty and retry layouts.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.ActivityHandler;
import cafebabe.DensityUtils2;
import cafebabe.DiscoveryNavigator;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.ScreenLayoutUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryTopicsAdapter;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.bean.TopicsDataBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 话题广场Activity
 */
public class DiscoveryTopicsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DiscoveryTopicsActivity";

    public HwRecyclerView eventsRecyclerView;

    public DiscoveryTopicsAdapter eventsAdapter;

    public LinearLayout loadingLayout;

    public LinearLayout retryLayout;

    public LinearLayout noResultLayout;

    /**
     * Receives layout-state messages, and also runs delayed or off-main-thread adapter
     * notifications.
     */
    public TopicsMessageHandler messageHandler;

    /**
     * Paging token from the last response; an empty value makes the next request fetch the first
     * page, and handleTopicsResult reads it before overwriting to flag the top row.
     */
    public String cursor;

    /**
     * Taken from the latest response; once false, load-more shows a "no_more" footer instead of
     * sending a request.
     */
    public boolean hasMore = true;

    /**
     * Set when a load-more starts and cleared by removeLastItem, so over-scroll events during a
     * request are ignored.
     */
    public boolean loadingLatch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_topics);
        messageHandler = new TopicsMessageHandler(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Item margins are reapplied whenever the configuration changes.
        applyItemSpacing();
    }

    private void initData() {
        loadTopics(true);
    }

    private void initListener() {
        eventsRecyclerView.addOverScrollListener(new HwOnOverScrollListener() {
            @Override
            public void onOverScrollStart() {
                Logger4.info(TAG, "onOverScrollStart");
            }

            @Override
            public void onOverScrollEnd() {
                Logger4.info(TAG, "onOverScrollEnd");
            }

            @Override
            public void onOverScrolled(float deltaY) {
                // Only negative deltas try to load more; positive deltas are ignored.
                if (deltaY < 0) {
                    tryLoadMore();
                }
            }
        });
        eventsAdapter.setOnItemClickListener(new DiscoveryTopicsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TopicsBean info) {
                // Rows without data do not navigate.
                if (info == null) {
                    return;
                }

                DiscoveryNavigator.startTopicDetailActivity(DiscoveryTopicsActivity.this, info.getId(),
                    info.getName(), "allTopics");
            }
        });
    }

    private void initView() {
        HwAppBar appBar = findViewById(R.id.discover_topics_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        eventsRecyclerView = findViewById(R.id.discover_topics_recycler);
        // A vertical linear layout, so isLastItemVisible takes its LinearLayoutManager branch.
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eventsAdapter = new DiscoveryTopicsAdapter(this);
        eventsRecyclerView.setAdapter(eventsAdapter);
        applyItemSpacing();

        loadingLayout = findViewById(R.id.event_loading_content);
        retryLayout = findViewById(R.id.event_retry_content);
        retryLayout.setOnClickListener(this);
        noResultLayout = findViewById(R.id.event_no_result);
        adjustIconSizes();
    }

    private boolean canTriggerLoadMore(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || eventsAdapter == null) {
            return false;
        }

        // A list holding nothing but a "loading" footer is not paged further.
        if (isOnlyLoadingItem()) {
            return false;
        }

        return isLastItemVisible(layoutManager);
    }

    private boolean isOnlyLoadingItem() {
        List<TopicsBean> dataList = eventsAdapter.getDataList();
        if (dataList == null || dataList.size() != 1) {
            return false;
        }

        TopicsBean item = dataList.get(0);
        if (item == null) {
            return false;
        }

        return TextUtils.equals(item.getType(), "loading");
    }

    private boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        boolean isLastItemVisible = false;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For staggered layouts, the row counts as visible if any span's last completely
            // visible position is the final index.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
                .findLastCompletelyVisibleItemPositions(null);
            for (int position : lastVisibleItemPositions) {
                if (eventsAdapter.getDataList() != null && position == eventsAdapter.getDataList().size() - 1) {
                    isLastItemVisible = true;
                    break;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Example: with 10 rows the last visible position must be 9; a partly visible row is
            // enough here, unlike in the staggered branch.
            isLastItemVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() ==
                eventsAdapter.getDataList().size() - 1;
        }
        return isLastItemVisible;
    }

    private void applyItemSpacing() {
        int eventItemHorizontalMargin = 12;
        int eventItemVerticalMargin = 2;
        DensityUtils2.setMarginsAlt(eventsRecyclerView, eventItemHorizontalMargin, eventItemVerticalMargin);
    }

    public final void loadTopics(boolean isDownPull) {
        // A pull-down or retry resets the cursor, so the server returns the first page and setData
        // replaces the list.
        if (isDownPull) {
            cursor = "";
        }
        DiscoveryManager.getInstance().getTopics(cursor, "hot",
            new ResultCallback14() {
            @Override
            public void onResult(final int errorCode, String errorMsg, @Nullable final Object data) {
                // Adapter work must run on the UI thread, so the callback result is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventsAdapter == null) {
                            Logger4.warn(TAG, "mFeedRecyclerAdapter is null");
                            // Releases the latch so a later over-scroll can retry.
                            loadingLatch = false;
                            return;
                        }
                        // For load-more, the trailing "loading" footer is removed before new rows
                        // are appended; removeLastItem also clears loadingLatch.
                        if (!isDownPull) {
                            removeLastItem();
                        }
                        if (errorCode == 0) {
                            Logger4.infoWithFile(true, TAG, "getHotTopicsData errorCode= ", errorCode);
                            handleTopicsResult(data, isDownPull);
                        } else {
                            Logger4.warnWithFile(true, TAG, "getHotTopicsData failed errorCode",
                                errorCode);
                            handleErrorCode(errorCode);
                        }
                    }
                });
            }
        });
    }

    public final void handleTopicsResult(Object data, boolean isFirst) {
        if (data == null) {
            return;
        }
        TopicsDataBean dataBean = JsonUtils3.parseObjectOfClass(data.toString(), TopicsDataBean.class);
        if (dataBean == null) {
            return;
        }
        List<TopicsBean> contents = dataBean.getTopicsBean();
        if (contents == null) {
            return;
        }
        // Checked before the cursor is overwritten below, so only a request made with an empty
        // cursor flags its first row as top.
        if (TextUtils.isEmpty(cursor) && contents.size() > 0) {
            contents.get(0).setTop(true);
        }
        hasMore = dataBean.isHasMore();
        cursor = dataBean.getCursor();
        // On the last page, the final row is flagged as bottom.
        if (!hasMore) {
            if (contents.size() > 0) {
                contents.get(contents.size() - 1).setBottom(true);
            }
        }
        if (isFirst) {
            eventsAdapter.setData(contents);
        } else {
            eventsAdapter.addData(contents);
        }
        // An empty first page shows the empty layout; an empty later page keeps the list visible.
        if (isFirst && contents.size() <= 0) {
            messageHandler.sendEmptyMessage(TopicsMessageHandler.MSG_NO_EVENTS);
        } else {
            postShowContent();
        }
    }

    public final void handleErrorCode(int errorCode) {
        // Error code 9999 shows the empty layout; every other non-zero code shows the retry
        // layout.
        if (errorCode == 9999) {
            messageHandler.sendEmptyMessage(TopicsMessageHandler.MSG_NO_EVENTS);
        } else {
            messageHandler.sendEmptyMessage(TopicsMessageHandler.MSG_NETWORK_ERROR);
        }
    }

    /**
     * 展示话题广场内容
     */
    private void postShowContent() {
        // When already on the UI thread, runOnUiThread runs the task at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTopicsContent();
            }
        });
    }

    private void showTopicsContent() {
        eventsRecyclerView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        eventsRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    private void showNetworkErrorLayout() {
        loadingLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        eventsRecyclerView.setVisibility(View.GONE);
    }

    private void showNetworkErrorLayoutFromHandler() {
        showNetworkErrorLayout();
    }

    private void showEmptyLayoutOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showEmptyLayout();
            }
        });
    }

    private void showEmptyLayout() {
        eventsRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.event_no_text);
        textView.setText(R.string.no_data);
    }

    private void removeLastItem() {
        // Expects a non-empty list. The position computed afterwards equals the removed row's
        // index: for example, 11 rows with the footer at 10 leave size 10, so row 10 is reported
        // removed.
        eventsAdapter.getDataList().remove(eventsAdapter.getDataList().size() - 1);
        final int addLoadingItemPosition = eventsAdapter.getDataList().size();

        if (eventsRecyclerView == null) {
            return;
        }
        // While RecyclerView is computing layout, the notify waits 2000 ms; off the main thread,
        // it is posted through messageHandler.
        if (!eventsRecyclerView.isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRemovedAt(addLoadingItemPosition);
                    }
                });
            } else {
                eventsAdapter.notifyItemRemoved(addLoadingItemPosition);
            }
        } else {
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyItemRemovedDelayed(addLoadingItemPosition);
                }
            }, 2000L);
        }
        // Not reached when eventsRecyclerView is null, so in that case the latch stays set.
        loadingLatch = false;
    }

    public final void notifyItemRemovedAt(final int addLoadingItemPosition) {
        eventsAdapter.notifyItemRemoved(addLoadingItemPosition);
    }

    public final void notifyItemRemovedDelayed(final int addLoadingItemPosition) {
        eventsAdapter.notifyItemRemoved(addLoadingItemPosition);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Click instrumentation is called on both paths.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.event_retry_content) {
            showLoading();
            // Retry shows the loading layout and reloads from the first page, replacing the list.
            loadTopics(true);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public void tryLoadMore() {
        if (eventsRecyclerView == null) {
            return;
        }
        if (loadingLatch) {
            return;
        }
        RecyclerView.LayoutManager manager = eventsRecyclerView.getLayoutManager();
        if (canTriggerLoadMore(manager)) {
            // The latch is set before the request, so repeated over-scroll callbacks cannot start
            // a second one.
            loadingLatch = true;
            loadMoreTopics();
        }
    }

    private void loadMoreTopics() {
        if (eventsAdapter == null) {
            return;
        }
        // When no more data exists, a "no_more" footer is shown briefly instead and nothing is
        // requested.
        if (appendNoMoreFooter()) {
            Logger4.info(TAG, "no more data for feed to load");
            return;
        }

        // A leftover "no_net" footer is dropped before the "loading" footer is added below.
        removeNetErrorFooter();
        eventsAdapter.getDataList().add(createFooterBean("loading"));
        eventsAdapter.notifyItemInserted(eventsAdapter.getDataList().size() - 1);
        // Scrolls by 80 dp so the new footer comes into view.
        eventsRecyclerView.smoothScrollBy(0, DensityUtils2.dpToPxFor(this, 80.0f));
        if (retryIfOffline()) {
            return;
        }
        loadTopics(false);
    }

    private boolean appendNoMoreFooter() {
        if (!hasMore) {
            List<TopicsBean> feedInfoList = eventsAdapter.getDataList();
            // An existing "no_more" footer is not added twice.
            if (isLastItemNoMore()) {
                return true;
            }

            feedInfoList.add(createFooterBean("no_more"));
            eventsAdapter.notifyItemInserted(feedInfoList.size() - 1);
            // The footer is removed after 1000 ms, which also clears loadingLatch so a later
            // over-scroll shows it again.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeLastItem();
                }
            }, 1000L);
            return true;
        }
        return false;
    }

    private boolean isLastItemNoMore() {
        List<TopicsBean> dataList = eventsAdapter.getDataList();
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }

        TopicsBean lastItem = dataList.get(dataList.size() - 1);
        if (lastItem == null) {
            return false;
        }

        return TextUtils.equals(lastItem.getType(), "no_more");
    }

    public final TopicsBean createFooterBean(String footerType) {
        TopicsBean footerItem = new TopicsBean();
        footerItem.setType(footerType);
        return footerItem;
    }

    private boolean retryIfOffline() {
        int networkConnectedType = NetworkUtil.getConnectedType();
        // With a connected type of -1 no request is sent, and after 2000 ms the "loading" footer
        // becomes a "no_net" row.
        if (networkConnectedType == -1) {
            eventsRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNetworkErrorItem();
                }
            }, 2000L);
            return true;
        }
        return false;
    }

    public final void showNetworkErrorItem() {
        // Replaces the "loading" footer with a "no_net" row. removeLastItem clears loadingLatch,
        // so the next over-scroll can try again, and removeNetErrorFooter then drops this row.
        removeLastItem();
        TopicsBean footerItem = new TopicsBean();
        footerItem.setType("no_net");
        eventsAdapter.getDataList().add(footerItem);
        eventsAdapter.notifyItemInserted(eventsAdapter.getItemCount() - 1);
    }

    private void removeNetErrorFooter() {
        if (eventsAdapter == null || eventsAdapter.getDataList() == null) {
            return;
        }
        int itemCount = eventsAdapter.getDataList().size();
        if (itemCount == 0) {
            // 没有元素时不做任何操作
            Logger4.infoWithFile(true, TAG, "no item to be removed ");
            return;
        }
        TopicsBean lastItem = eventsAdapter.getDataList().get(itemCount - 1);
        if (lastItem == null) {
            return;
        }
        if (TextUtils.equals(lastItem.getType(), "no_net")) {
            // removeLastItem clears the latch, but a load-more is still under way here, so the
            // latch is set again.
            removeLastItem();
            loadingLatch = true;
        }
    }

    private void adjustIconSizes() {
        // Top margins in dp: 72 for the loading spinner, 120 for the empty image and 96 for the
        // failure image.
        int networkErrorMargin = 72;
        HwProgressBar progressBar = findViewById(R.id.loading_image);
        ScreenLayoutUtil.applyTopMargin(progressBar, DensityUtils2.dpToPx(networkErrorMargin));

        int noEventMargin = 120;
        ImageView eventNoImage = findViewById(R.id.event_no_image);
        ScreenLayoutUtil.applyTopMargin(eventNoImage, DensityUtils2.dpToPx(noEventMargin));

        int eventLoadFailMargin = 96;
        ImageView eventFailImage = findViewById(R.id.event_fail_image);
        ScreenLayoutUtil.applyTopMargin(eventFailImage, DensityUtils2.dpToPx(eventLoadFailMargin));
    }

    /**
     * Turns the two message codes sent by handleTopicsResult and handleErrorCode into layout
     * changes on its activity.
     */
    public static class TopicsMessageHandler extends cafebabe.ActivityHandler<DiscoveryTopicsActivity> {
        private static final int MSG_NETWORK_ERROR = 0;

        private static final int MSG_NO_EVENTS = 1;

        public TopicsMessageHandler(DiscoveryTopicsActivity discoveryTopicsActivity) {
            super(discoveryTopicsActivity);
        }

        @Override
        public void handleMessage(DiscoveryTopicsActivity discoveryTopicsActivity, Message msg) {
            // Nothing happens without a message or an activity; unknown codes are ignored.
            if (msg == null || discoveryTopicsActivity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_NETWORK_ERROR:
                    discoveryTopicsActivity.showNetworkErrorLayoutFromHandler();
                    break;
                case MSG_NO_EVENTS:
                    discoveryTopicsActivity.showEmptyLayoutOnUi();
                    break;
                default:
                    break;
            }
        }
    }
}
