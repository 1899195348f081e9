/*
 * Shows a paged staggered grid of quick-access entries for the category passed in the launching
 * intent, with loading, empty, no-network and failure screens. onCreate reads the category and
 * column, builds the views, and loadFirstPage requests the first page with an empty cursor.
 * parseResponse stores the returned cursor and hasMore flag, which later pages use. A short upward
 * swipe ending on the list runs onPullUpLoadMore; when the last item is fully visible, loadMore
 * appends a type 900001 item, requests the next page and then replaces that item with the results.
 * The loadingMore flag is set before loadMore and cleared by resetLoadingMore 200 ms after
 * removeLastItem, so loads do not overlap.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.CommunityApi;
import cafebabe.DensityUtils2;
import cafebabe.DisplayGridHelper;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.RequestCallback2;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.adapter.DiscoveryQuickAccessPriAdapter;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoveryQuickAccessNativePrimaryActivity extends BaseActivity {
    public static final String TAG = "DiscoveryQuickAccessNativePrimaryActivity";

    public ConstraintLayout abnormalLayout;
    public TextView abnormalText;
    public ConstraintLayout loadingLayout;
    public RecyclerView recyclerView;
    public HwAppBar appBar;
    public DiscoveryQuickAccessPriAdapter adapter;
    /**
     * Category from the intent's "param" extra; requestData reads its id, so no request may run
     * before onCreate sets it.
     */
    public QuickAccessItemDataBean category;
    /**
     * True while a page load or footer change is pending; onPullUpLoadMore does nothing while it
     * is set.
     */
    public boolean loadingMore;
    /**
     * Cursor for the next page, replaced by parseResponse on each parsed response; the first page
     * always sends an empty cursor instead.
     */
    public String cursor = "";
    /**
     * Set by parseResponse; when false, showLoadingFooter ends loadMore before any request is
     * made.
     */
    public boolean hasMore;
    /**
     * Value of the "column" extra; "recommendation" switches requestData to the recommendation
     * endpoint, and the adapter also receives it.
     */
    public String columnName;

    /**
     * Screen states for updateStatusView; each state shows exactly one of the list, loading and
     * abnormal views.
     */
    public enum Status {
        ITEM,
        NO_COTEMT,
        LOADING,
        NO_NET,
        REQUESET_FAIL,
    }

    /**
     * Title comes from the category name; the back button finishes the activity.
     */
    public final void initAppBar(QuickAccessItemDataBean data) {
        appBar = findViewById(R.id.quick_access_pri_appbar);
        appBar.setTitle(data.getCategoryName());
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initAbnormalView() {
        abnormalLayout = findViewById(R.id.quick_access_pri_abnormal);
        abnormalText = findViewById(R.id.quick_access_pri_abnormal_txt);
        abnormalLayout.setOnClickListener(view -> onAbnormalClick(view));
    }

    @HAInstrumented
    private void onAbnormalClick(View view) {
        // A throttled click only runs the analytics hook and starts no reload.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Shows the loading view first, then retries the first page after 1000 ms on the looper of
        // the clicking thread.
        updateStatusView(Status.LOADING);
        new Handler().postDelayed(() -> loadData(), 1000L);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initLoadingView() {
        loadingLayout = findViewById(R.id.quick_access_pri_loading);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.primary_recyclerView);
        // Column count comes from DisplayGridHelper, and onConfigurationChanged resets it when the
        // display changes.
        StaggeredGridLayoutManager layoutManager =
            new StaggeredGridLayoutManager(DisplayGridHelper.getInstance().getSpanSize(),
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(
            (int) DisplayGridHelper.getInstance().getItemSpacing(), "quick_access_pri");
        recyclerView.addItemDecoration(decoration);
        // Horizontal padding is computed from AppGlobals values plus 4 dp on each side.
        // Vertical padding is 0.
        recyclerView.setPadding(
            AppGlobals.getInstance().getScreenWidth() + DensityUtils2.dpToPx(4.0f), 0,
            AppGlobals.getInstance().getScreenHeight() + DensityUtils2.dpToPx(4.0f),
            0);
        // Adapter starts empty; loadFirstPage and loadMore fill it through appendData.
        adapter = new DiscoveryQuickAccessPriAdapter(this, new ArrayList<>(), columnName);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            // Action of the previous event, used to detect the first MOVE of a gesture.
            private int lastAction = -1;
            private float touchStartY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Y is recorded only at the first MOVE after another action, so
                        // touchStartY marks where dragging began.
                        if (lastAction != MotionEvent.ACTION_MOVE) {
                            touchStartY = event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A negative distance means the finger moved up; e.g. a start of 600 and a
                        // release at 450 give -150, which passes the -100 px threshold.
                        float dis = event.getY() - touchStartY;
                        if (dis < -100) {
                            // slide up
                            onPullUpLoadMore();
                        }
                        break;
                    default:
                        break;
                }
                lastAction = action;
                // Returning false leaves the event to the RecyclerView, so normal scrolling still
                // works.
                return false;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null when onCreate returned early because the intent carried no category.
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Matches the list width to the new display width before the span count is recomputed.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        ((StaggeredGridLayoutManager) manager).setSpanCount(DisplayGridHelper.getInstance().getSpanSize());
    }

    private void loadData() {
        loadFirstPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_quick_access_primary);
        Intent intent = getIntent();
        // On a missing intent or a "param" extra that is not a bean, the activity keeps its empty
        // layout and no view fields are set, which is why other methods check them for null.
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "getPath() intent == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("param");
        // Read before the extra is checked, so columnName is set even when setup stops.
        columnName = safeIntent.getStringExtra("column");
        if (!(serializableExtra instanceof QuickAccessItemDataBean)) {
            return;
        }
        category = (QuickAccessItemDataBean) serializableExtra;
        initAppBar(category);
        initAbnormalView();
        initLoadingView();
        initRecyclerView();
        // Views must be initialized before this call, because updateStatusView and the callbacks
        // use them.
        loadFirstPage();
    }

    private void loadMore() {
        // Nothing is loaded past an empty list.
        if (adapter == null || adapter.getDataList() == null || adapter.getDataList().size() == 0) {
            return;
        }
        // When hasMore is false, showLoadingFooter may add a 900002 item and returns true, which
        // ends this load without a request.
        if (showLoadingFooter()) {
            Logger4.info(TAG, "no more data for feed to load");
            return;
        }
        // Drops a trailing 900004 item left by an earlier offline attempt before the 900001 item
        // is appended.
        removeEndFooter();
        adapter.getDataList().add(new QuickAccessItemDataBean(900001));
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        // Scrolls down 80 dp so the appended item comes into view.
        recyclerView.smoothScrollBy(0, DensityUtils2.dpToPxFor(getApplicationContext(), 80));

        // Offline: the 900001 item stays for 2000 ms and is then swapped for a 900004 item by
        // addEndFooter; no request is sent.
        if (handleNoNetworkLoadMore()) {
            return;
        }
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.warnWithFile(true, TAG, "requestColumnData failed ", errorCode);
                // 请求失败的情况 隐藏正在加载页脚
                removeLastItem();
            }

            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                if (adapter == null) {
                    Logger4.warn(TAG, "mFeedRecyclerAdapter is null");
                    loadingMore = false;
                    return;
                }
                // parseResponse advances cursor and hasMore first; then the 900001 item is removed
                // and the page is appended at the end.
                List<QuickAccessItemDataBean> list = parseResponse(data);
                removeLastItem();
                adapter.appendData(list);
            }
        };
        // Sends the cursor saved from the previous response.
        requestData(cursor, callback);
    }

    public final void removeEndFooter() {
        int listSize = adapter.getDataList().size();
        if (listSize == 0) {
            return;
        }
        // Only a trailing 900004 item is removed; loadingMore is set again because removeLastItem
        // schedules a reset.
        QuickAccessItemDataBean item = adapter.getDataList().get(listSize - 1);
        if (item.getType() == 900004) {
            removeLastItem();
            loadingMore = true;
        }
    }

    public final void requestData(String cur, RequestCallback2 callback) {
        // TextUtils.equals accepts null, so a missing column falls through to
        // getQuickAccessCategories.
        if (TextUtils.equals(columnName, "recommendation")) {
            CommunityApi.getInstance().getRecommendCategories(false, category.getCategoryId(), cur, callback);
        } else {
            CommunityApi.getInstance().getQuickAccessCategories(false, category.getCategoryId(), cur, callback);
        }
    }

    public final void loadFirstPage() {
        // A result of -1 from getConnectedType is treated as no connection, here and in
        // handleNoNetworkLoadMore.
        int netState = NetworkUtil.getConnectedType();
        if (netState == -1) {
            updateStatusView(Status.NO_NET);
            return;
        }
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.info(TAG, "getQuickAccessNative failure");
                updateStatusView(Status.REQUESET_FAIL);
            }

            @Override
            public void onRequestSuccess(int status, Object data) {
                // Only a String body is parsed; anything else counts as empty.
                if (!(data instanceof String)) {
                    updateStatusView(Status.NO_COTEMT);
                    return;
                }
                List<QuickAccessItemDataBean> list = parseResponse(data);
                // parseResponse returns an empty list when parsing fails, so malformed replies
                // also end up here, as does a null category list.
                if (list == null || list.size() == 0) {
                    updateStatusView(Status.NO_COTEMT);
                    return;
                }
                // The list is made visible before the data is appended.
                updateStatusView(Status.ITEM);
                adapter.appendData(list);
            }
        };
        requestData("", callback);
    }

    public final void updateStatusView(Status status) {
        // Does nothing when onCreate stopped before creating the views.
        if (abnormalLayout == null || recyclerView == null || loadingLayout == null) {
            return;
        }
        switch (status) {
            case ITEM:
                recyclerView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.GONE);
                return;
            case NO_COTEMT:
                abnormalLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                abnormalText.setText(R.string.discovery_quick_access_abnormal_txt);
                return;
            case NO_NET:
                abnormalLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                abnormalText.setText(R.string.IDS_plugin_skytone_feedback_failed);
                return;
            case LOADING:
                loadingLayout.setVisibility(View.VISIBLE);
                abnormalLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                return;
            case REQUESET_FAIL:
                abnormalLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                abnormalText.setText(R.string.score_exchange_fail_and_retry);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true when offline, after scheduling addEndFooter in 2000 ms; the caller then stops.
     */
    public final boolean handleNoNetworkLoadMore() {
        if (NetworkUtil.getConnectedType() == -1) {
            recyclerView.postDelayed(() -> addEndFooter(), 2000);
            return true;
        }
        return false;
    }

    public final void addEndFooter() {
        // Removes the last item, which in loadMore is the 900001 item, before appending the 900004
        // item at the end.
        removeLastItem();
        if (adapter == null) {
            return;
        }
        if (adapter.getDataList() != null) {
            adapter.getDataList().add(new QuickAccessItemDataBean(900004));
        }
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }

    public final boolean canLoadMore(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || adapter == null) {
            return false;
        }
        // A list holding only the 900001 item cannot start another load.
        if (isOnlyLoadingItem()) {
            return false;
        }
        return isLastItemVisible(layoutManager);
    }

    public final boolean isLastItemVisible(RecyclerView.LayoutManager layoutManager) {
        // Any other layout manager always gives false.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            // One position per span, each the last completely visible item in that column; any
            // column reaching the final adapter index counts. E.g. with 10 items and positions {8,
            // 9}, 9 ≥ 9 returns true.
            int[] positions = manager.findLastCompletelyVisibleItemPositions(null);
            for (int lastFullPosition : positions) {
                if (lastFullPosition >= adapter.getItemCount() - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List<QuickAccessItemDataBean> parseResponse(Object obj) {
        // The response is parsed to a JSON object, written back to a string and mapped onto
        // QuickAccessEntryDataBean.
        QuickAccessEntryDataBean nativeEntry = JsonUtil.parseObject(
            JsonUtils3.parseJsonObject(obj.toString()).toString(), QuickAccessEntryDataBean.class);
        // On failure, cursor and hasMore keep their previous values.
        if (nativeEntry == null || nativeEntry.getPayload() == null) {
            Logger4.warn(TAG, "failed to parse quickEntry");
            return Collections.emptyList();
        }
        cursor = nativeEntry.getPayload().getCursor();
        hasMore = nativeEntry.getPayload().isHasMore();
        List<QuickAccessItemDataBean> result = nativeEntry.getPayload().getCategoryList();
        return result;
    }

    public void onPullUpLoadMore() {
        if (recyclerView == null) {
            Logger4.warnWithFile(true, TAG, "mRecyclerView is null");
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Ignores gestures while a load or footer change is pending.
        if (loadingMore) {
            return;
        }
        if (canLoadMore(manager)) {
            // Set before loadMore so that a second gesture is rejected until resetLoadingMore
            // clears the flag.
            loadingMore = true;
            loadMore();
        }
    }

    public final boolean showLoadingFooter() {
        // While more pages remain, no footer is added and loading continues.
        if (hasMore) {
            return false;
        }
        List<QuickAccessItemDataBean> dataList = adapter.getDataList();
        // An existing 900002 item still ends the load, without adding a second one.
        if (isLoadingFooterShown()) {
            return true;
        }
        QuickAccessItemDataBean loadItem = new QuickAccessItemDataBean(900002);
        dataList.add(loadItem);
        adapter.notifyItemInserted(dataList.size() - 1);
        // The 900002 item is removed after 1000 ms, and that removal also clears loadingMore.
        recyclerView.postDelayed(() -> removeLastItem(), 1000);
        return true;
    }

    public final boolean isOnlyLoadingItem() {
        List<QuickAccessItemDataBean> list = adapter.getDataList();
        if (list != null && list.size() == 1) {
            QuickAccessItemDataBean item = list.get(0);
            if (item == null) {
                return false;
            }
            // True only when the single item in the list is of type 900001.
            if (item.getType() == 900001) {
                return true;
            }
        }
        return false;
    }

    public final boolean isLoadingFooterShown() {
        List<QuickAccessItemDataBean> feedDataList = adapter.getDataList();
        if (feedDataList == null || feedDataList.isEmpty()) {
            return false;
        }
        QuickAccessItemDataBean item = feedDataList.get(feedDataList.size() - 1);
        if (item == null) {
            return false;
        }
        // Checks the last item only; a 900002 item elsewhere in the list is not counted.
        return item.getType() == 900002;
    }

    public final void removeLastItem() {
        adapter.getDataList().remove(adapter.getItemCount() - 1);
        // The count after removal equals the removed index; e.g. with 5 items, index 4 is removed
        // and position 4 is notified.
        int remove = adapter.getItemCount();
        if (recyclerView == null) {
            return;
        }
        // A notification during a layout pass is deferred by 2000 ms; off the main thread, it is
        // posted to the view's thread.
        if (!recyclerView.isComputingLayout()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                recyclerView.post(() -> notifyItemRemovedDelayed(remove));
            } else {
                adapter.notifyItemRemoved(remove);
            }
        } else {
            recyclerView.postDelayed(() -> notifyItemRemovedAfterLayout(remove), 2000);
        }
        // Each call clears loadingMore 200 ms later, provided the view exists.
        recyclerView.postDelayed(() -> resetLoadingMore(), 200);
    }

    public final void notifyItemRemovedDelayed(int removePosition) {
        adapter.notifyItemRemoved(removePosition);
    }

    public final void notifyItemRemovedAfterLayout(int removePosition) {
        adapter.notifyItemRemoved(removePosition);
    }

    public final void resetLoadingMore() {
        loadingMore = false;
    }
}
