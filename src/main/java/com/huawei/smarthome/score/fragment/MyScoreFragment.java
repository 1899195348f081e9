/*
 * Shows the user's score history as a list or a two-column grid: every change, only gains, or only
 * spendings, as chosen by mTab, with loading, empty and network-error states. On each onResume it
 * shows the first page cached in internal storage at once, then queries the server from the first
 * page; loadMore fetches later pages using the cursor the server returned, kept in mPageIndex.
 * Server replies come through onResult, which parses the JSON on the UI thread and then posts
 * updateViewAfterQuery. mIsLoading, mIsMore and mLoadStatus together decide whether loadMore may
 * send another query and which footer state the adapter shows. The list width and layout manager
 * follow the device type and, on foldables, whether the screen is expanded.
 */
package com.huawei.smarthome.score.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.DeviceTypeUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ScoreTaskHelper;
import cafebabe.ScoreTaskManager;
import cafebabe.StringUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.manager.WrapGridLayoutManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.ScorePaymentListAdapter;
import com.huawei.smarthome.score.bean.ScorePaymentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分页面
 *
 */
public class MyScoreFragment extends Fragment implements ScorePaymentListAdapter.OnLoadClickListener,
    ResultCallback14 {
    public static final String TAG = MyScoreFragment.class.getSimpleName();

    /**
     * 空界面
     */
    public LinearLayout mEmptyLayout;

    /**
     * 加载中界面
     */
    public LinearLayout mLoadingLayout;

    /**
     * 加载失败
     */
    public LinearLayout mNetworkErrorLayout;

    /**
     * 底部为积分变化记录列表部分
     */
    public RecyclerView mScorePaymentView;

    /**
     * 积分明细列表适配器
     */
    public ScorePaymentListAdapter mScorePaymentListAdapter;

    /**
     * 积分变化列表
     */
    public List<ScorePaymentBean> mScorePaymentList = new ArrayList<>(10);

    /**
     * 积分消耗明细
     */
    public List<ScorePaymentBean> mConsumeList = new ArrayList<>(10);

    /**
     * 积分获取明细
     */
    public List<ScorePaymentBean> mIncomeList = new ArrayList<>(10);

    /**
     * 当前数据是否加载完成
     */
    public boolean mIsLoadFinished = false;

    /**
     * Server cursor for the next page. Empty means the first page, and in parseScorePayment that
     * page replaces the list and the cache.
     */
    public String mPageIndex = "";

    /**
     * 页面加载初始状态 loading
     */
    public int mLoadStatus = 2;

    /**
     * 是否正在加载数据
     */
    public boolean mIsLoading = false;

    /**
     * 是否还有更多数据需要上拉加载
     */
    public boolean mIsMore = true;

    /**
     * 积分明细列表是否展示
     */
    public boolean mIsListShown;

    /**
     * 当前tab
     */
    public int mTab;

    /**
     * The views are looked up before the branch runs, so its show calls reach the views and the
     * 15-second timeout is scheduled on mLoadingLayout.
     */
    private void initView(@NonNull View view) {
        this.mNetworkErrorLayout = view.findViewById(R.id.network_error_layout);
        this.mLoadingLayout = view.findViewById(R.id.score_payment_loading);
        this.mEmptyLayout = view.findViewById(R.id.empty_layout);
        this.mScorePaymentView = view.findViewById(R.id.score_payment_view);
        // mIsLoadFinished is already true when the view is rebuilt after a load, so the list or
        // empty view shows at once. On the first build a 15-second timeout is set instead, and the
        // list shows early only if data already exists.
        if (this.mIsLoadFinished) {
            if (!getCurrentTabList().isEmpty()) {
                showAwardRecyclerView();
            } else {
                showEmptyView();
            }
        } else {
            if (!getCurrentTabList().isEmpty()) {
                showAwardRecyclerView();
            }
            startLoadingTimeout();
        }
        // The layout manager and adapter are set after the visibility calls, so
        // showAwardRecyclerView above finds no adapter yet and skips its rebind.
        initLayoutManager();

        this.mScorePaymentView.setNestedScrollingEnabled(false);
        this.mScorePaymentView.setHasFixedSize(true);
        this.mScorePaymentView.setFocusable(false);
        // The adapter keeps whichever list object getCurrentTabList returns. That method refills
        // those same objects in place, so later data reaches the adapter through
        // notifyDataSetChanged without a new adapter.
        this.mScorePaymentListAdapter = new ScorePaymentListAdapter(getCurrentTabList(), getContext());
        this.mScorePaymentListAdapter.setOnLoadClickListener(this);
        this.mScorePaymentView.setAdapter(this.mScorePaymentListAdapter);
        this.mNetworkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Without a network the error view stays and only a toast is shown; otherwise the
                // query is sent again from the cursor now held in mPageIndex.
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                } else {
                    showLoadingView();
                    queryScorePayment();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Sets the loading flag before the request so onLoadClick cannot start a second request; the
     * page size is fixed at 20.
     */
    private void queryScorePayment() {
        LogUtil4.info(true, TAG, "queryScorePayment mPageIndex:", this.mPageIndex);
        this.mIsLoading = true;
        ScoreTaskManager.getInstance().getScoreRulePage(this.mPageIndex, 20, this);
    }

    private void showAwardRecyclerView() {
        LogUtil4.info(true, TAG, "showAwardRecyclerView");
        // Marking the load finished makes initView skip the timeout if the view is rebuilt.
        this.mIsLoadFinished = true;
        View linearLayout = this.mEmptyLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        View loadLayout = this.mLoadingLayout;
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
        }
        View errorLayout = this.mNetworkErrorLayout;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
        if (this.mScorePaymentListAdapter != null) {
            LogUtil4.info(true, TAG, "current mTab :", this.mTab);
            this.mScorePaymentListAdapter.notifyDataSetChanged();
        }
        View scorePaymentView = this.mScorePaymentView;
        if (scorePaymentView != null) {
            scorePaymentView.setVisibility(View.VISIBLE);
        }
    }

    private void showEmptyView() {
        this.mIsListShown = false;
        LogUtil4.info(true, TAG, "showEmptyView");
        this.mIsLoadFinished = true;
        View empty = this.mEmptyLayout;
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
        View loading = this.mLoadingLayout;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        View scorePaymentView = this.mScorePaymentView;
        if (scorePaymentView != null) {
            scorePaymentView.setVisibility(View.GONE);
        }
    }

    private void showErrorToast() {
        // Picks the toast by whether the network is up: no network gives the network message,
        // otherwise the server-disconnected one.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
        } else {
            ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
        }
    }

    private void showScorePaymentList(int status) {
        // The only place mIsListShown becomes true; the empty, loading and error views set it back
        // to false, and isListShown reports it to callers.
        this.mIsListShown = true;
        View loading = this.mLoadingLayout;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        View errorLayout = this.mNetworkErrorLayout;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
        View scorePaymentView = this.mScorePaymentView;
        if (scorePaymentView != null) {
            scorePaymentView.setVisibility(View.VISIBLE);
        }
        View empty = this.mEmptyLayout;
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
        ScorePaymentListAdapter scorePaymentListAdapter = this.mScorePaymentListAdapter;
        if (scorePaymentListAdapter != null) {
            // Passes the footer state to the adapter; every caller in this class passes 2.
            scorePaymentListAdapter.setLoadState(status);
        }
    }

    private void showLoadingView() {
        this.mIsListShown = false;
        View loading = this.mLoadingLayout;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        View empty = this.mEmptyLayout;
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
        View errorLayout = this.mNetworkErrorLayout;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
        View scorePaymentView = this.mScorePaymentView;
        if (scorePaymentView != null) {
            scorePaymentView.setVisibility(View.GONE);
        }
    }

    private void showNetworkErrorView() {
        this.mIsListShown = false;
        View empty = this.mEmptyLayout;
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
        View loading = this.mLoadingLayout;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        View scorePaymentView = this.mScorePaymentView;
        if (scorePaymentView != null) {
            scorePaymentView.setVisibility(View.GONE);
        }
        View errorLayout = this.mNetworkErrorLayout;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onResult can arrive off the main thread; the refresh is skipped if the fragment has been
     * detached by then.
     */
    private void refreshViewOnUiThread() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateViewAfterQuery();
            }
        });
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadClick() {
        // Invoked through the OnLoadClickListener the adapter was given in initView.
        this.mLoadStatus = 2;
        loadMore();
    }

    private void initListWidth() {
        String screenCategory = LayoutSizeUtil.getScreenType(getContext());
        // && binds tighter than ||, so pad_land always matches while pad_port matches only on a
        // device that is not a foldable. A foldable reporting pad_port falls through to the
        // expanded check instead.
        if (StringUtil.isEqual(screenCategory, "pad_land") || StringUtil.isEqual(screenCategory, "pad_port")
            && !DeviceTypeUtil.isFoldDevice()) {
            LayoutSizeUtil.setViewWidth(this.mScorePaymentView, -2.0F, false);
        } else if (DeviceTypeUtil.isFoldDevice() && LayoutSizeUtil.isScreenExpanded(getContext())) {
            // Passes false because initLayoutManager already chose the grid for an expanded
            // foldable, so only the width is limited here.
            limitListWidth(false);
        } else {
            LogUtil4.debug(TAG, "normal phone skip");
        }
    }

    private void updateListLayout() {
        // Only foldables react to configuration changes; other devices keep the layout chosen at
        // creation.
        if (!DeviceTypeUtil.isFoldDevice()) {
            return;
        }
        if (LayoutSizeUtil.isScreenExpanded(getContext())) {
            limitListWidth(true);
        } else {
            resetListWidth();
        }
    }

    public final void resetListWidth() {
        // 列表宽度不受限制
        LayoutSizeUtil.setViewWidth(this.mScorePaymentView, -1, false);
        this.mScorePaymentView.setLayoutManager(new RecycleViewLinearLayoutManager(getContext()));
        // Setting the same adapter again makes RecyclerView drop its current item views and bind
        // them afresh for the new layout manager.
        this.mScorePaymentView.setAdapter(this.mScorePaymentView.getAdapter());
    }

    public final void limitListWidth(boolean isSetAdapter) {
        // 按窗口宽度限制列表宽度
        float width = LayoutSizeUtil.getWindowWidth(getContext()) - 36;
        LayoutSizeUtil.setViewWidth(this.mScorePaymentView, width, true);
        if (isSetAdapter) {
            this.mScorePaymentView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            this.mScorePaymentView.setAdapter(this.mScorePaymentView.getAdapter());
        }
    }

    public final List<ScorePaymentBean> getCurrentTabList() {
        // Rebuilds the income and spending lists on every call, clearing and refilling the same
        // objects so an adapter holding them sees the change. Null entries are skipped and a delta
        // of 0 counts as income. Tab 0 returns the full list, tab 1 the income list, and any other
        // value the spending list.
        this.mConsumeList.clear();
        this.mIncomeList.clear();

        for (int i = 0; i < this.mScorePaymentList.size(); i++) {
            if (this.mScorePaymentList.get(i) == null) {
                continue;
            }
            if (this.mScorePaymentList.get(i).getDelta() < 0) {
                this.mConsumeList.add(this.mScorePaymentList.get(i));
            } else {
                this.mIncomeList.add(this.mScorePaymentList.get(i));
            }
        }
        if (this.mTab == 0) {
            return this.mScorePaymentList;
        } else if (this.mTab == 1) {
            return this.mIncomeList;
        } else {
            return this.mConsumeList;
        }
    }

    public final void startLoadingTimeout() {
        if (this.mLoadingLayout == null) {
            return;
        }
        // Fires once after 15 seconds, whatever state the query is in, and shows the list or empty
        // view from the data held at that moment.
        this.mLoadingLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showListOrEmptyView();
            }
        }, 15000);
    }

    /**
     * hasMore is read first. If it or history is missing, getBoolean or getJSONArray throws and
     * the error is only logged; the list and cursor stay as they were, though mIsMore is already
     * updated when only history is missing.
     */
    public final void parseScorePayment(String listInfo) {
        try {
            JSONObject jsonObject = new JSONObject(listInfo);
            this.mIsMore = jsonObject.getBoolean("hasMore");
            LogUtil4.info(true, TAG, "onResult mIsMore:", this.mIsMore);
            JSONArray jsonScorePaymentList = jsonObject.getJSONArray("history");
            if (jsonScorePaymentList != null) {
                // An empty cursor means this is the first page: the list is replaced, not added
                // to, and the raw array is cached for the next onResume.
                if (TextUtils.isEmpty(this.mPageIndex)) {
                    this.mScorePaymentList.clear();
                    DataBaseApi.setInternalStorage("score_payment_key", jsonScorePaymentList.toString());
                }
                // Later pages are added at the end. Example: a first page of 20 entries with
                // cursor c1, then a second page of 20, gives 40 entries and the cursor from the
                // second reply.
                this.mScorePaymentList.addAll(ScoreTaskHelper.parseScorePayments(jsonScorePaymentList.toString()));
                getCurrentTabList();
            }
            // Without a cursor field, mPageIndex keeps its old value.
            if (jsonObject.has("cursor")) {
                this.mPageIndex = jsonObject.getString("cursor");
            }
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            LogUtil4.warn(true, TAG, "parse json error");
        }
    }

    public boolean isListShown() {
        return this.mIsListShown;
    }

    public final void showListOrEmptyView() {
        // Called by the loading timeout, so the list or empty view appears even if no reply has
        // come.
        if (!getCurrentTabList().isEmpty()) {
            showAwardRecyclerView();
        } else {
            showEmptyView();
        }
    }

    private void updateViewAfterQuery() {
        // Four outcomes: no rows plus a failure shows the tap-to-retry error view; no rows without
        // a failure shows the empty view; rows plus a failure keep the list and add a toast; rows
        // without a failure just show the list. Example: a failed first query with a cached page
        // still shows the cached rows plus the toast.
        if (getCurrentTabList().isEmpty()) {
            if (this.mLoadStatus == 4) {
                showNetworkErrorView();
            } else {
                showEmptyView();
            }
        } else {
            if (this.mLoadStatus == 4) {
                showErrorToast();
            }
            showScorePaymentList(2);
        }
    }

    /**
     * Clears the list and resets the cursor before adding the cache, so each resume starts again
     * from the first page.
     */
    private void loadCachedScorePayment() {
        String scoreList = DataBaseApi.getInternalStorage("score_payment_key");
        this.mScorePaymentList.clear();
        this.mPageIndex = "";
        this.mScorePaymentList.addAll(ScoreTaskHelper.parseScorePayments(scoreList));
        // The cached rows show at once only if the current tab has some; otherwise the view shown
        // earlier stays until the reply arrives.
        if (!getCurrentTabList().isEmpty()) {
            showScorePaymentList(2);
        }
        queryScorePayment();
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        // A second call while a query is running only shows the loading footer and sends nothing.
        if (this.mIsLoading) {
            LogUtil4.info(true, TAG, "mIsLoading is true");
            this.mScorePaymentListAdapter.setLoadState(1);
            return;
        }

        // Set before the checks and cleared on each early return, so only the query path leaves it
        // true until onResult clears it.
        this.mIsLoading = true;

        if (!this.mIsMore) {
            LogUtil4.info(true, TAG, "mIsMore is false");
            this.mIsLoading = false;
            // 没有更多了
            this.mScorePaymentListAdapter.setLoadState(3);
            return;
        }

        // After a failure, scrolling shows the error footer; onLoadClick resets the status before
        // calling here, so a retry is possible.
        if (this.mLoadStatus == 4) {
            LogUtil4.info(true, TAG, "mLoadStatus:", this.mLoadStatus);
            this.mIsLoading = false;
            // 加载出错
            this.mScorePaymentListAdapter.setLoadState(4);
            return;
        }

        // 加载中
        this.mScorePaymentListAdapter.setLoadState(1);

        queryScorePayment();
    }

    public final void initLayoutManager() {
        // Pads and expanded foldables get a two-column grid, and everything else a vertical list.
        // This runs on each view creation; later fold changes are handled by updateListLayout.
        if (DensityUtils2.isPad(AppGlobals.getAppContext())
            || (DeviceTypeUtil.isFoldDevice() && LayoutSizeUtil.isScreenExpanded(getContext()))) {
            WrapGridLayoutManager gridLayoutManager = new WrapGridLayoutManager(getContext(), 2);
            this.mScorePaymentView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.mScorePaymentView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * 修改配置项 刷新界面
     *
     * @param newConfig 新的配置项
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateListLayout();
    }

    /**
     * fragment创建时的必要处理
     *
     * @param inflater inflater
     * @param container parent nullable
     * @param savedInstanceState nullable
     * @return view nullable
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_score, container, false);
        // initListWidth runs after initView because it sizes mScorePaymentView, which initView
        // looks up.
        initView(view);
        initListWidth();
        return view;
    }

    /**
     * 退出页面时的必要处理
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取查询积分变化回调函数
     *
     * @param errorCode 错误码
     * @param message message
     * @param extra extra
     */
    @Override
    public void onResult(int errorCode, String message, @Nullable Object extra) {
        LogUtil4.info(true, TAG, "errorCode :", errorCode);
        FragmentActivity activity = getActivity();
        // Even when the fragment is detached the loading flag is cleared, so a later load is not
        // blocked.
        if (activity == null) {
            this.mIsLoading = false;
            return;
        }
        // The parse and the refresh that follows are both posted to the UI thread in this order,
        // so updateViewAfterQuery always sees the parsed list and status.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 请求成功后把状态变为可以加载更多
                mLoadStatus = 2;
                // A non-zero code or a missing payload counts as a failure and sets status 4,
                // which updateViewAfterQuery and loadMore read. A reply that fails to parse still
                // leaves status 2.
                if (errorCode == 0 && extra != null) {
                    parseScorePayment(extra.toString());
                } else {
                    mLoadStatus = 4;
                }
                LogUtil4.info(true, TAG, "onResult mPageIndex:", mPageIndex);
                // Cleared only once the cursor and status are updated, so a load-more cannot ask
                // for the same page again.
                mIsLoading = false;
            }
        });
        refreshViewOnUiThread();
    }

    /**
     * 页面展示时的必要处理
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, both showing the cache and querying the server from the first
        // page.
        loadCachedScorePayment();
    }

    /**
     * 用于选择当前tab
     *
     * @param tab tab
     */
    public void setTab(int tab) {
        // Only stores the tab; the adapter keeps the list object for the tab that was set when the
        // view was created.
        this.mTab = tab;
    }
}
