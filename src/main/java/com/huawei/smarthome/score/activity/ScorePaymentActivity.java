/*
 * Shows the score payment history as a paged list above the score and bean totals. At startup a
 * loading state is shown, any cached first page is put into mScoreItems, and a query is sent with
 * an empty cursor (mPageIndex) and a page size of 20. onResult parses each page, caches the first
 * page, appends items on the UI thread, moves the cursor forward and calls refreshList, which
 * picks the empty, error or list state. More pages come from loadMore, which runs when the slide
 * view reaches its bottom or the adapter's load item is clicked, and is gated by mIsLoading,
 * mIsMore and mLoadStatus. Totals come first from cached personal info, then from a
 * LotteryAwardManager query.
 */
package com.huawei.smarthome.score.activity;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.LotteryAwardManager;
import cafebabe.LotteryDataHelper;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.ScoreTaskHelper;
import cafebabe.ScoreTaskManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.ScorePaymentListAdapter;
import com.huawei.smarthome.score.bean.ScorePaymentBean;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分数使用记录页面
 *
 */
public class ScorePaymentActivity extends ScoreBaseActivity implements ResultCallback14,
        ScorePaymentListAdapter.OnLoadClickListener {
    public static final String TAG = "ScorePaymentActivity";

    /**
     * 分数使用数据
     */
    public List<ScorePaymentBean> mScoreItems = new ArrayList<>(10);

    /**
     * 分数布局
     */
    public LinearLayout mBeansLayout;

    /**
     * 分数
     */
    public HwTextView mScoreText;

    /**
     * 获得妙享豆数
     */
    public HwTextView mObtainBeansText;

    /**
     * 使用妙享豆数
     */
    public HwTextView mPayBeansText;

    public RecyclerView mRecyclerView;

    public FrameLayout mListContainer;

    public BounceScrollView mScrollView;

    public ScorePaymentListAdapter mAdapter;

    public View mNetworkErrorView;

    public View mLoadingView;

    public View mEmptyView;

    /**
     * True while a query is in flight; set by queryScorePayment and cleared only at the end of
     * onResult or in loadMore's early returns.
     */
    public boolean mIsLoading = false;

    /**
     * The last page's hasMore flag. It starts true so the first loadMore may query.
     */
    public boolean mIsMore = true;

    /**
     * Server cursor for the next page. Empty means the next response is the first page, which is
     * cached and replaces the list.
     */
    public String mPageIndex = "";

    /**
     * Set to 2 once a response is handled and to 4 when it failed; while it is 4, loadMore refuses
     * to query until onLoadClick resets it.
     */
    public int mLoadStatus = 2;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onLoadClick() {
        // Clears the failed status first so loadMore does not stop at its value-4 check and can
        // retry.
        mLoadStatus = 2;
        loadMore();
    }

    @Override
    public void onResult(int errorCode, String errMsg, @Nullable Object object) {
        Logger.infoWithFile(true, TAG, "errorCode :", errorCode);
        // Any non-zero code or null payload marks the query failed, which refreshList turns into
        // the error view or toast.
        mLoadStatus = 2;
        if (errorCode != 0 || object == null) {
            mLoadStatus = 4;
        } else {
            try {
                JSONObject data = new JSONObject(object.toString());
                mIsMore = data.getBoolean("hasMore");
                Logger.infoWithFile(true, TAG, "onResult mIsMore:", mIsMore);
                // 存储积分使用数据
                JSONArray jsonArray = data.getJSONArray("history");
                // Worked out before the cursor is updated below, so it reflects the cursor this
                // request was sent with.
                final boolean isFirstPage = TextUtils.isEmpty(mPageIndex);
                if (isFirstPage) {
                    // Only the first page is cached, so loadCachedPayments shows the newest page
                    // on the next launch.
                    DataBaseApi.setInternalStorage("score_payment_key", jsonArray.toString());
                }
                final List<ScorePaymentBean> paymentBeans = ScoreTaskHelper.parseScorePayments(jsonArray.toString());
                // The list is changed on the UI thread. For the first page the cached items loaded
                // at startup are dropped before the new ones are added.
                runOnUiThread(() -> {
                    if (isFirstPage) {
                        mScoreItems.clear();
                    }
                    mScoreItems.addAll(paymentBeans);
                });
                // Without a cursor field the old cursor is kept, so the next query asks again with
                // the same cursor.
                if (data.has("cursor")) {
                    mPageIndex = data.getString("cursor");
                }
            } catch (JSONException | IllegalStateException | NumberFormatException | ClassCastException e) {
                // A parse failure is only logged: mLoadStatus stays 2 and the list keeps the
                // entries it already had.
                Logger.errorWithFile(true, TAG, "parse json error");
            }
        }
        Logger.infoWithFile(true, TAG, "onResult mPageIndex:", mPageIndex);
        // Posted after the add lambda, so refreshList sees the new items. mIsLoading is cleared
        // only after this.
        refreshListOnUiThread();
        mIsLoading = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the base class's app bar layout for the new configuration.
        updateAppBarLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_payment);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScoreItems.clear();
    }

    private void refreshListOnUiThread() {
        runOnUiThread(this::refreshList);
    }

    /**
     * Views must be found before showLoadingState and loadCachedPayments touch them. A non-empty
     * cache then replaces the loading state with the list.
     */
    private void initView() {
        initScrollView();
        initAppBar();
        initScoreViews();
        initListView();
        showLoadingState();
        loadCachedPayments();
        loadPersonalInfo();
        initPadRootView();
    }

    private void initPadRootView() {
        // Fills the base class's content view field before updateAppBarLayout uses it.
        mContentView = findViewById(R.id.pad_root_view);
        updateAppBarLayout();
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.appbar);
        // The right image triggers onOkClick, which opens the rule page; the description names it
        // for accessibility.
        mAppBar.getRightImageView().setContentDescription(getString(R.string.score_rule_title));
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                startActivityByName("com.huawei.smarthome.score.activity.ScoreRuleActivity");
            }
        });
    }

    private void initListView() {
        mNetworkErrorView = findViewById(R.id.network_error_layout);
        mLoadingView = findViewById(R.id.score_payment_loading);
        mEmptyView = findViewById(R.id.empty_layout);
        mRecyclerView = findViewById(R.id.score_payment_view);
        mListContainer = findViewById(R.id.score_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off. Paging is driven by the slide view's scroll listener in
        // initScrollView, not by the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new ScorePaymentListAdapter(mScoreItems, this);
        // The adapter calls back onLoadClick when its load item is clicked.
        mAdapter.setOnLoadClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mNetworkErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // When offline, retrying only shows a toast and keeps the error view. Otherwise it
                // shows loading and queries again with the current cursor.
                if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                    ToastUtil.showToast(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                showLoadingState();
                queryScorePayment();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * The guards run in order: a query already in flight only shows load state 1, no more pages
     * shows 3, and a failed last query shows 4. Only when all pass does it set state 1 and query.
     * mIsLoading is set before the checks and reset in each early return.
     */
    private void loadMore() {
        if (mIsLoading) {
            Logger.infoWithFile(true, TAG, "mIsLoading is true");
            mAdapter.setLoadState(1);
            return;
        }
        mIsLoading = true;
        if (!mIsMore) {
            Logger.infoWithFile(true, TAG, "mIsMore is false");
            mIsLoading = false;
            mAdapter.setLoadState(3);
            return;
        }
        if (mLoadStatus == 4) {
            Logger.infoWithFile(true, TAG, "mLoadStatus:", mLoadStatus);
            mIsLoading = false;
            mAdapter.setLoadState(4);
            return;
        }
        mAdapter.setLoadState(1);
        queryScorePayment();
    }

    private void initScrollView() {
        mScrollView = findViewById(R.id.score_nest_scroll);
        final CompatNestedScrollView slideView = findViewById(R.id.score_payment_slide);
        // The bounce view asks these listeners whether it may act. One returns whether the slide
        // view can still scroll down (1), the other whether it can scroll up (-1).
        mScrollView.setOnDynamicUpScrollEnableListener(new BounceScrollView.OnDynamicUpScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                return slideView.canScrollVertically(1);
            }
        });
        mScrollView.setOnDynamicDownScrollEnableListener(new BounceScrollView.OnDynamicDownScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                return slideView.canScrollVertically(-1);
            }
        });
        // Passed to the app bar on each scroll so its background alpha follows scrollY.
        Drawable drawable = ContextCompat.getDrawable(this, R.color.score_title_color);
        slideView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mAppBar.updateBackgroundAlpha(scrollY, oldScrollY, drawable);
                if (view == null) {
                    return;
                }
                View child = view.getChildAt(0);
                if (child == null) {
                    return;
                }
                // Content height minus viewport height is the largest scroll offset, so equality
                // means the view is at its bottom. Example: content 3000 px and viewport 2000 px
                // trigger loadMore at scrollY 1000.
                int measuredHeight = child.getMeasuredHeight() - view.getMeasuredHeight();
                if (measuredHeight == scrollY) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Fills zero placeholders before any data arrives. At a large font scale or above, the two
     * bean texts are stacked vertically with wrapped widths and the divider is hidden.
     */
    public final void initScoreViews() {
        mBeansLayout = findViewById(R.id.tv_score_payment_beans_layout);
        mScoreText = findViewById(R.id.tv_score_number);
        applyTextShadow(mScoreText);
        mObtainBeansText = findViewById(R.id.tv_score_payment_obtain_beans);
        mPayBeansText = findViewById(R.id.tv_score_payment_pay_beans);
        final View line = findViewById(R.id.tv_score_payment_divider);
        mScoreText.setText(String.valueOf(0));
        mObtainBeansText.setText(getResources().getQuantityString(R.plurals.score_payment_obtain_beans,
                0, 0));
        mPayBeansText.setText(getResources().getQuantityString(R.plurals.consumed_beans,
                0, 0));

        if (ScreenUtils.getFontScale(this).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
            mBeansLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams layoutParams = mObtainBeansText.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mObtainBeansText.setLayoutParams(layoutParams);
            line.setVisibility(View.GONE);
            layoutParams = mPayBeansText.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mPayBeansText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Tells a device with no network apart from a server failure by the toast it shows.
     */
    public final void showNetworkErrorToast() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.update_network_error);
        } else {
            ToastUtil.showToast(R.string.faq_sdk_common_server_disconnected_toast);
        }
    }

    private void showEmptyState() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading, error and empty views, shows the list and passes state to the adapter.
     */
    public final void showListWithLoadState(int state) {
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mAdapter != null) {
            mAdapter.setLoadState(state);
        }
    }

    private void showLoadingState() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showNetworkErrorState() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.VISIBLE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * With no items, a failed query shows the error view and anything else shows the empty view.
     * With items, a failure only toasts and keeps the list; the adapter gets 2 if more pages
     * exist, else 3.
     */
    public final void refreshList() {
        if (mScoreItems.isEmpty()) {
            if (mLoadStatus == 4) {
                showNetworkErrorState();
            } else {
                showEmptyState();
            }
        } else {
            if (mLoadStatus == 4) {
                showNetworkErrorToast();
            }
            if (mIsMore) {
                showListWithLoadState(2);
            } else {
                showListWithLoadState(3);
            }
        }
    }

    /**
     * Quantity and format arguments are derived from the inputs. Example: score 100, obtainBeans
     * 30, payBeans -5 give the obtain text quantity 130 with value 135, and the pay text quantity
     * 30 with value 35.
     */
    public final void setScoreTexts(int score, int obtainBeans, int payBeans) {
        mScoreText.setText(String.valueOf(score));
        mObtainBeansText.setText(getResources().getQuantityString(R.plurals.score_payment_obtain_beans,
                score + Math.abs(obtainBeans), score + Math.abs(obtainBeans) + Math.abs(payBeans)));
        mPayBeansText.setText(getResources().getQuantityString(R.plurals.consumed_beans,
                obtainBeans, obtainBeans + Math.abs(payBeans)));
    }

    /**
     * 加载缓存数据
     */
    public final void loadCachedPayments() {
        // 加载本地缓存
        String scorePaymentStr = DataBaseApi.getInternalStorage("score_payment_key");
        // Cached items are appended to a list that is empty at startup.
        List<ScorePaymentBean> scorePayments = ScoreTaskHelper.parseScorePayments(scorePaymentStr);
        mScoreItems.addAll(scorePayments);
        // The list replaces the loading state only when the cache held items; otherwise loading
        // stays until onResult.
        if (!mScoreItems.isEmpty()) {
            showListWithLoadState(2);
        }
        // The query always follows. mPageIndex is still empty here, so the response is treated as
        // the first page and replaces the cached items.
        queryScorePayment();
    }

    /**
     * Cached personal info fills the totals at once; the network result then saves itself and
     * refreshes them.
     */
    public final void loadPersonalInfo() {
        String personalInfoStr = DataBaseApi.getInternalStorage("score_personal_info_key");
        if (!TextUtils.isEmpty(personalInfoStr)) {
            PersonalInfoEntity personalInfoEntity = JsonUtils.parseObjectOfClass(personalInfoStr,
                    PersonalInfoEntity.class);
            if (personalInfoEntity != null) {
                updateScoreViews(personalInfoEntity.getCreditSum(),
                        personalInfoEntity.getCostCredit(),
                        personalInfoEntity.getExpiredCredit());
            }
        }
        LotteryAwardManager.getInstance().queryPersonalInfo2(new ResultCallback() {
            @Override
            public void onResult(int errorCode, String errMsg, @Nullable Object object) {
                // Failed calls and payloads of any other type leave the current totals unchanged.
                if (errorCode != 0 || !(object instanceof PersonalInfoEntity)) {
                    return;
                }
                PersonalInfoEntity personalInfo = (PersonalInfoEntity) object;
                handlePersonalInfo(personalInfo);
            }
        });
    }

    public final void handlePersonalInfo(PersonalInfoEntity personalInfoEntity) {
        if (personalInfoEntity == null) {
            return;
        }
        // Saved so the next launch has cached totals to show.
        LotteryDataHelper.savePersonalInfo(personalInfoEntity);
        updateScoreViews(personalInfoEntity.getCreditSum(),
                personalInfoEntity.getCostCredit(),
                personalInfoEntity.getExpiredCredit());
    }

    public final void updateScoreViews(final int score, final int obtainBeans,
            PersonalInfoEntity.ExpiredCredit payBeans) {
        // Skips the update when the score views have not been found yet.
        if (mScoreText == null || mObtainBeansText == null || mPayBeansText == null) {
            Logger.infoWithFile(true, TAG, "views is null");
            return;
        }
        // A missing expired-credit object counts as 0.
        final int bGroupDataBeans = (payBeans != null) ? payBeans.getCredit() : 0;
        // Posted to the UI thread because this can run from a network callback.
        runOnUiThread(() -> setScoreTexts(score, obtainBeans, bGroupDataBeans));
    }

    public final void queryScorePayment() {
        Logger.infoWithFile(true, TAG, "queryScorePayment mPageIndex:", mPageIndex);
        mIsLoading = true;
        // Requests 20 records from the current cursor; the response comes back to onResult.
        ScoreTaskManager.getInstance().getScoreRulePage(mPageIndex, 20, this);
    }

    /**
     * Adds a 4 dp shadow, offset 1 dp right and 1 dp down, in the alpha-white score colour.
     */
    public final void applyTextShadow(HwTextView textView) {
        // 获取阴影半径
        float mShadowRadius = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(
                R.dimen.operation_4_dp);
        // 获取水平方向偏移量
        int mHorizontalOffset = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(
                R.dimen.operation_1_dp);

        // 获取竖直方向偏移量
        int mVerticalOffset = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(
                R.dimen.operation_1_dp);
        // 获取阴影颜色
        int mShadowColor = AppContextHolder.getColor(R.color.color_score_white_alpha_10);
        textView.setShadowLayer(mShadowRadius, mHorizontalOffset, mVerticalOffset, mShadowColor);
    }
}
