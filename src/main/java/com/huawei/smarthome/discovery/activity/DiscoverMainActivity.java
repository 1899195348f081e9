/*
 * Shows a paged staggered grid of discovery content, with pull-to-refresh, load-more by footer tap
 * or upward pull, and notice views for the loading, empty, network-error and not-logged-in states.
 * onCreate wires the listeners, shows any cached list at once and then calls loadData for fresh
 * data. loadData requests page mPageNum, then appends to or replaces mDataList depending on
 * mIsLoadingMore. It saves the result to the repository and the cache, and posts a code to
 * MainHandler, which updates the footer and calls showView. Exposure records collected for each
 * loaded item are merged with stored history and reported once in onDestroy.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AppContext2;
import cafebabe.WeakHandler2;
import cafebabe.JsonUtil2;
import cafebabe.LogUtil2;
import cafebabe.DisplayUtil;
import cafebabe.ContentResultCache;
import cafebabe.ContentRepository;
import cafebabe.ReportTracker;
import cafebabe.ResultCallback14;
import cafebabe.NetworkStatus;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.adpter.DiscoveryRecyclerViewAdapter;
import com.huawei.smarthome.discovery.bean.ContentListBean;
import com.huawei.smarthome.discovery.bean.ContentResultBean;
import com.huawei.smarthome.discovery.bean.ReportResultBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverMainActivity extends BaseActivity {
    static final String TAG = DiscoverMainActivity.class.getSimpleName();

    /**
     * Minimum upward drag, in pixels, that starts a load-more; read from a dimension resource in
     * onCreate.
     */
    int mEdgePadding;

    /**
     * Touch origin recorded on ACTION_DOWN; later moves are measured from it.
     */
    float mInitialTouchX;

    float mInitialTouchY;

    /**
     * Copied from the last successful response; when false, the loading listener stops and shows
     * an all-loaded toast instead of requesting another page.
     */
    boolean mHasMore;

    /**
     * True once a pull-up load has fired in the current gesture; it starts true so no load fires
     * before the first ACTION_DOWN.
     */
    boolean isArmed = true;

    /**
     * Set before a load-more and read in loadData's callback: true appends the new page to
     * mDataList, false replaces it; cleared after each append or failure.
     */
    boolean mIsLoadingMore;

    /**
     * One-based page that loadData requests; incremented for load-more, reset to 1 on refresh or
     * retry, and decremented again when a later page fails.
     */
    int mPageNum = 1;

    private HwAppBar mAppBar;

    private DiscoveryRecyclerViewAdapter mAdapter;

    LoadMoreRecyclerView mRecyclerView;

    private OperationNoticeView mNoticeView;

    /**
     * All pages loaded in this session, in order; the same list is handed to the adapter and
     * stored as the cached content.
     */
    List<ContentResultBean> mDataList = new ArrayList<>(10);

    HwSwipeRefreshLayout mRefreshLayout;

    /**
     * 本次浏览中滑动曝光过的内容列表
     */
    private List<ReportResultBean> mUniqueExposureList = new ArrayList<>(10);

    /**
     * 处理数据加载结果的消息
     */
    static final class MainHandler extends WeakHandler2 {
        MainHandler(DiscoverMainActivity mainActivity) {
            super(mainActivity);
        }

        /**
         * 根据消息类型刷新界面
         *
         * @param object 主页面对象
         * @param msg 接收的消息
         */
        @Override
        public final void handleMessage(Object object, Message msg) {
            DiscoverMainActivity mainActivity = (DiscoverMainActivity) object;
            if (mainActivity == null || msg == null) {
                return;
            }
            // The refresh animation is ended for every message, before the switch, so a
            // pull-to-refresh stops whatever the outcome.
            mainActivity.mRefreshLayout.startFinishRefreshingAnim();
            switch (msg.what) {
                case 0:
                    mainActivity.showView(0);
                    break;
                case 1:
                    // Code 1 shows the error page only while the list is hidden; otherwise the
                    // footer goes to state -1, which also turns off the pull-up trigger in
                    // onInterceptTouchEvent.
                    if (mainActivity.mRecyclerView.getVisibility() == View.GONE) {
                        // 首次进入，网络请求失败，显示网络错误
                        mainActivity.showView(1);
                    } else {
                        // 停止加载loading条目
                        mainActivity.mRecyclerView.isLoading = false;
                        if (mainActivity.mRecyclerView.footView != null) {
                            mainActivity.mRecyclerView.footView.setFooterViewState(-1);
                        }
                    }
                    break;
                case 3:
                    // 停止加载loading条目
                    mainActivity.mRecyclerView.isLoading = false;
                    if (mainActivity.mRecyclerView.footView != null) {
                        mainActivity.mRecyclerView.footView.setFooterViewState(1);
                    }
                    // Code 3 rebinds the adapter to the accumulated mDataList after the footer is
                    // reset, then shows the list.
                    mainActivity.mAdapter.replaceContentList(mainActivity.mDataList);
                    mainActivity.showView(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created with this activity; loadData's callback posts its result codes here.
     */
    private MainHandler handler = new MainHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_main);
        mAppBar = (HwAppBar) findViewById(R.id.top_discover_main_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        mNoticeView = findViewById(R.id.discover_notice_view);
        mRecyclerView = findViewById(R.id.discover_recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setContentView(mRecyclerView);
        // The adapter must exist before updateLayoutManager runs, because that method writes its
        // span count.
        mAdapter = new DiscoveryRecyclerViewAdapter(this);
        // 启用滚动越界效果
        mRecyclerView.enableOverScroll(true);
        // 关闭惯性滑动效果
        mRecyclerView.enablePhysicalFling(false);
        mRecyclerView.setCustomerAdapter(mAdapter);
        updateLayoutManager();
        // 下拉刷新
        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public boolean isEnabled() {
                // Delegates to needToWait, which returns true, so refresh is always enabled.
                return needToWait();
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onRefreshStart() {
                // A value of -1 means no connection; the animation is stopped here at once because
                // no request will end it.
                if (NetworkUtil.getConnectedType() == -1) { // 网络未连接
                    ToastUtil.showToast(DiscoverMainActivity.this.getResources().getString(
                        R.string.IDS_plugin_skytone_feedback_failed));
                    mRefreshLayout.startFinishRefreshingAnim();
                    return;
                }
                // A refresh reloads from page 1 in replace mode, so the result swaps out mDataList
                // instead of being appended to it.
                mIsLoadingMore = false;
                mPageNum = 1;
                loadData();
            }
        });

        // With no network the tap only shows a toast; otherwise mIsLoadingMore is set first so
        // that any page loaded next is appended by loadData.
        mRecyclerView.getFootView().setOnClickListener(v -> {
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showToast(DiscoverMainActivity.this.getResources().getString(
                    R.string.IDS_plugin_skytone_feedback_failed));
                return;
            }
            mIsLoadingMore = true;
            mRecyclerView.getMoreData();
        });

        mRecyclerView.setLoadingListener(() -> {
            // Example: after page 2 reported more data, the next trigger asks for page 3; if the
            // server said there is no more, the footer is set to state 1 and no request is made.
            if (mHasMore) {
                mPageNum++;
                loadData();
            } else {
                mRecyclerView.isLoading = false;
                if (mRecyclerView.footView != null) {
                    mRecyclerView.footView.setFooterViewState(1);
                }
                ToastUtil.showToast(DiscoverMainActivity.this.getResources().getString(
                    R.string.score_payment_loading_all));
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Pull-up detection is skipped for lists under 10 items and while the footer is in
                // state -1, the state MainHandler sets after a failed load-more. Returning false
                // in every case means this listener only watches touches and never takes them from
                // the list.
                if (mDataList.size() < 10
                    || mRecyclerView.getFooterState() == -1) {
                    return false;
                }
                int action = e.getAction();
                // On ACTION_DOWN the gesture origin is reset and the trigger is re-armed, so a pull
                // that moves beyond mEdgePadding pixels starts one load and then waits for the
                // next gesture.
                if (action == MotionEvent.ACTION_DOWN) {
                    isArmed = false;
                    mInitialTouchX = e.getX();
                    mInitialTouchY = e.getY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    float xDiff = Math.abs(mInitialTouchX - e.getX());
                    float yDiff = Math.abs(mInitialTouchY - e.getY());
                    // Example: a press at y=800 that moves to y=700 with 20 px of sideways drift
                    // gives yDiff 100 against xDiff 20, so it counts as upward; with mEdgePadding
                    // at 48 it starts one load, and later moves in the same gesture do nothing.
                    if (e.getY() < mInitialTouchY && yDiff > xDiff) {
                        mRecyclerView.setIsMoveUp(true);
                        if (yDiff > mEdgePadding && !isArmed) {
                            isArmed = true;
                            mIsLoadingMore = true;
                            mRecyclerView.getMoreDataByPullUp();
                        }
                    } else {
                        mRecyclerView.setIsMoveUp(false);
                    }
                } else {
                    // Any action other than down or move, such as up or cancel, only logs a
                    // warning.
                    LogUtil2.warn(true, TAG, "judgeIfMoveUp action does not match");
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        ReportTracker.reportEnter();
        mEdgePadding = AppContext2.getAppContext().
            getResources().getDimensionPixelSize(R.dimen.activity_pading);
        updateRootAppbarMargin(mAppBar, 0, 0);

        // 缓存中读取数据 如果无数据，则显示加载动画
        ContentListBean response = ContentRepository.getInstance().getCachedContentList();
        // The cached list is copied and shown at once, and the loading notice appears only when
        // nothing is cached. loadData runs in both cases, and its first success replaces the list
        // because mIsLoadingMore is false.
        List<ContentResultBean> cacheList = new ArrayList<>(10);
        if (response != null && response.getContents() != null) {
            cacheList.addAll(response.getContents());
        }

        if (cacheList.isEmpty()) {
            showView(4);
        } else {
            mRecyclerView.isLoading = false;
            if (mRecyclerView.footView != null) {
                mRecyclerView.footView.setFooterViewState(1);
            }
            mAdapter.replaceContentList(cacheList);
            showView(3);
        }

        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Setting the adapter again and rebuilding the layout manager lets the column count and
        // padding follow the new configuration.
        if (mRecyclerView != null) {
            mRecyclerView.setCustomerAdapter(mAdapter);
        }
        updateLayoutManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the last requested page in the ContentResultCache instance.
        ContentResultCache cache = ContentResultCache.getInstance();
        // A page number of zero or less is stored as page 1.
        int realPage = mPageNum <= 1 ? 1 : mPageNum;
        cache.mPageIndex.set(realPage);
    }

    final void loadData() {
        // Without login no request is made: the refresh animation is ended and the not-logged-in
        // notice is shown.
        if (!NetworkStatus.isLoggedIn()) {
            // 停止下拉刷新动画 显示未登录页面
            mRefreshLayout.startFinishRefreshingAnim();
            showView(2);
            return;
        }
        // The callback reports through MainHandler codes: 0 for the empty view, 1 for a network
        // error or failed load-more, and 3 for new content.
        ContentRepository.getInstance().requestContentList(mPageNum,
            new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String message,
                    @Nullable Object data) {
                    Object[] logArgs = {"getData errorCode =", resultCode, ",", "msg =", message};
                    LogUtil2.saveLog(TAG, LogUtil2.join(logArgs, "|"));
                    LogUtil2.info(TAG, logArgs);

                    if (resultCode != 0 || data == null) {
                        // Undoes the increment made before this request so a retry asks for the
                        // same page; a failed first load or refresh keeps mPageNum at 1.
                        if (mPageNum > 1) {
                            mPageNum -= 1;
                        }
                        // Result code 9999 also drops all loaded content and the cached list
                        // before the empty view is shown; any other failure takes the error path.
                        if (resultCode == 9999) {
                            mDataList.clear();
                            ContentRepository.getInstance().clearCachedContentList();
                            handler.sendEmptyMessage(0);
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                        mIsLoadingMore = false;
                        return;
                    }
                    ContentListBean contentListBean = JsonUtil2.parseObject2(data.toString(),
                        ContentListBean.class);
                    // A body that cannot be parsed shows the empty view, while an empty page also
                    // clears the stored cache.
                    if (contentListBean == null) {
                        handler.sendEmptyMessage(0);
                        return;
                    }
                    List<ContentResultBean> list = contentListBean.getContents();
                    if (list == null || list.isEmpty()) {
                        ContentRepository.getInstance().clearCachedContentList();
                        handler.sendEmptyMessage(0);
                        return;
                    }

                    // Each item of the new page adds one exposure record with slide exposure 1; a
                    // null item still adds an unfilled record.
                    for (ContentResultBean itemId: list) {
                        ReportResultBean bean = new ReportResultBean();
                        if (itemId != null) {
                            bean.setItemId(itemId.getContentId());
                            bean.setItemIdSlideExposure(1);
                        }
                        mUniqueExposureList.add(bean);
                    }

                    mHasMore = contentListBean.isHasMore(); // 记录是否有更多数据
                    // Example: with 10 items shown and a load-more returning 10 more, mDataList
                    // grows to 20, while a refresh or first load returning 10 leaves it at 10.
                    if (mIsLoadingMore) {
                        mDataList.addAll(list);
                        mIsLoadingMore = false;
                    } else {
                        mDataList.clear();
                        mDataList.addAll(list);
                    }
                    // The bean is given the whole accumulated list, so the repository and
                    // ContentResultCache store every page loaded so far, not just this one.
                    contentListBean.setContents(mDataList);
                    ContentRepository.getInstance().saveContentList(contentListBean);
                    ContentResultCache.getInstance().setContentList(contentListBean);
                    handler.sendEmptyMessage(3);
                }
            });
    }

    private void updateLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
        int columns;
        int deviceType = DisplayUtil.getGridColumns(this);
        // The grid column count picks the layout: 12 gives 20 dp side padding and 4 columns, 8
        // gives 8 dp and 4 columns, and any other value gives 8 dp plus the left screen-edge width
        // on each side and 2 columns.
        if (deviceType == 12) {
            mRecyclerView.setPadding(DisplayUtil.dipToPx(20.0f), 0,
                DisplayUtil.dipToPx(20.0f), 0);
            columns = 4;
        } else if (deviceType == 8) {
            mRecyclerView.setPadding(DisplayUtil.dipToPx(8.0f), 0,
                DisplayUtil.dipToPx(8.0f), 0);
            columns = 4;
        } else {
            mRecyclerView.setPadding(
                DisplayUtil.dipToPx(8.0f) + AppContext2.getScreenEdgeInfo()
                    .mLeftEdgeWidth, 0,
                DisplayUtil.dipToPx(8.0f) + AppContext2.getScreenEdgeInfo()
                    .mLeftEdgeWidth, 0);
            columns = 2;
        }

        StaggeredGridLayoutManager layoutManager
            = new StaggeredGridLayoutManager(columns,
            StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Keeps the adapter's span count equal to the layout manager's column count.
        mAdapter.mSpanCount = columns;
    }

    /**
     * Logs each view type and then switches between the list and a notice; type 3 shows the list,
     * while types 0, 1, 2 and 4 hide it.
     */
    private void showView(int viewType) {
        Object[] logArgs = {"showView", viewType};
        LogUtil2.saveLog(TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.info(TAG, logArgs);
        switch (viewType) {
            case 0:
                // 显示空界面
                mRecyclerView.setVisibility(View.GONE);
                mNoticeView.showNotice(OperationNoticeView.NoticeType.NO_CONTENT);
                break;
            case 1:
                // 显示网络错误界面
                mRecyclerView.setVisibility(View.GONE);
                mNoticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
                mNoticeView.setContentClickListener(v -> {
                    // 点击重试操作
                    if (NetworkUtil.getConnectedType() == -1) {
                        ToastUtil.showToast(DiscoverMainActivity.this.getResources().getString(
                            R.string.IDS_plugin_skytone_feedback_failed));
                        return;
                    }
                    // Retry starts over at page 1 with mDataList cleared, so the reload fills an
                    // empty list.
                    mPageNum = 1;
                    mDataList.clear();
                    loadData();
                });
                break;
            case 2:
                // 显示未登录界面
                mRecyclerView.setVisibility(View.GONE);
                mNoticeView.showNotice(OperationNoticeView.NoticeType.NO_LOGIN);
                break;
            case 3:
                // 隐藏提示界面，显示内容列表
                mRecyclerView.setVisibility(View.VISIBLE);
                mNoticeView.setVisibility(View.GONE);
                break;
            case 4:
                // 显示加载动画
                mRecyclerView.setVisibility(View.GONE);
                mNoticeView.showNotice(OperationNoticeView.NoticeType.LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null && mRecyclerView.footView != null) {
            mRecyclerView.footView = null;
        }

        // 取出以前上报过的列表
        String historyData = DataBaseApi.getInternalStorage("discovery_content_list");

        // 把历史列表和本次浏览的页面的列表合并
        if (!TextUtils.isEmpty(historyData)) {
            // Records stored from earlier sessions are added to this session's list; one already
            // present (by ReportResultBean's equals) is removed and added again with slide
            // exposure 1.
            List<ReportResultBean> localDataList = JsonUtil2.parseArray(
                historyData, ReportResultBean.class);
            for (ReportResultBean item : localDataList) {
                if (item != null && mUniqueExposureList.contains(item)) {
                    mUniqueExposureList.remove(item);
                    item.setItemIdSlideExposure(1);
                }
                mUniqueExposureList.add(item);
            }
        }

        // 一次性上报曝光列表
        if (mUniqueExposureList.size() > 0) {
            // One exposure event is sent for each non-null record, carrying its item id and seven
            // counters as strings.
            for (ReportResultBean item : mUniqueExposureList) {
                if (item == null) {
                    continue;
                }
                Map<String, String> params = new HashMap<>();
                params.put("itemId", item.getItemId());
                params.put("itemId_slide_exposure", String.valueOf(item.getItemIdSlideExposure()));
                params.put("itemId_list_exposure", String.valueOf(item.getItemIdListExposure()));
                params.put("itemId_play", String.valueOf(item.getItemIdPlay()));
                params.put("itemId_like", String.valueOf(item.getItemIdLike()));
                params.put("itemId_forward", String.valueOf(item.getItemIdForward()));
                params.put("itemId_duration", String.valueOf(item.getItemIdDuration()));
                params.put("itemId_playback_duration",
                    String.valueOf(item.getItemIdPlaybackDuration()));
                ReportTracker.reportExposure(params);
            }
        }
        // The stored history is overwritten with an empty string after reporting, so
        // TextUtils.isEmpty makes the next merge skip it.
        DataBaseApi.setInternalStorage("discovery_content_list", "");
    }
}
