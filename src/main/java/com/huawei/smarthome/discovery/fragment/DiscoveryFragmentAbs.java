/*
 * Base fragment for one discovery feed column. It builds a holder view, attaches the column's own
 * layout to it, wires that layout into a staggered-grid RecyclerView, and leaves the data work to
 * a presenter that subclasses supply. onCreateView inflates the holder. The column layout then
 * comes either from onInflated, fed by the async inflater, or from setupView, run synchronously in
 * onViewCreated; whichever gets there first sets viewIsReady and does the work. Both paths run
 * initView, create the presenter, register it with VideoFeedManager under getColumnName,
 * initialize it and load cached data. Lifecycle callbacks pass the fragment's visibility, joined
 * with the parent visibility from SwitchStatusReporter, to the presenter, and configuration and
 * navigation-bar changes recompute margins.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import cafebabe.AppGlobals;

import cafebabe.AppContextHolder;
import cafebabe.CustomAsyncLayoutInflater;
import cafebabe.DensityUtils;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryUiUtil;
import cafebabe.DisplayGridHelper;
import cafebabe.Logger;
import cafebabe.NavigationBarHelper;
import cafebabe.SwitchStatusReporter;
import cafebabe.VideoFeedManager;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

/**
 * 发现Feed通用页面
 */
public abstract class DiscoveryFragmentAbs extends Fragment {
    public static final String LOG_TAG = "DiscoveryFragmentAbs";
    public ViewGroup container;
    public RecyclerView feedRecyclerView;
    public RelativeLayout draftRoot;
    public RelativeLayout postProgress;
    public RelativeLayout postFailed;
    public RelativeLayout retryRoot;
    public RelativeLayout posting;
    public ImageView postIcon;
    public TextView postFailedText;
    public TextView postingText;
    public TextView postPercentage;
    public HwProgressBar postProgressBar;
    /**
     * The fragment's own visibility. The presenter sees it only after it is joined with
     * SwitchStatusReporter.getParentVisible or with the value passed to setVisible.
     */
    public boolean visibleToUser;
    public HwSwipeRefreshLayout refreshView;
    public TextView refreshNoticeView;

    /**
     * Created on each view setup and cleared in onDestroyView and onDestroy.
     */
    public DiscoveryFeedPresenter presenter;
    public NavigationBarHelper.NavBarListener navigationListener;
    /**
     * Set by whichever of onInflated or setupView runs first, and checked by the other.
     * onDestroyView clears it so that the next view creation attaches the column layout again.
     */
    public boolean viewIsReady = false;
    /**
     * Held in a final field so that onDetach can remove the same instance that setupView or
     * onInflated added.
     */
    public final View.OnLayoutChangeListener onLayoutChangeListener =
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            DiscoveryFragmentAbs.this.onFeedLayoutChanged(
                view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

    /**
     * Built in initView from DisplayGridHelper's item spacing and the column name.
     */
    public GridSpacingItemDecoration itemDecoration;

    /**
     * Kept from onCreateView for the synchronous inflate in setupView.
     */
    public LayoutInflater inflater;

    /**
     * The holder returned by onCreateView. The column layout is added to it as a child, and both
     * setup paths refuse to run unless it is a ViewGroup.
     */
    public View finalView;

    /**
     * The network notice, which initView shows when the device is offline.
     */
    public OperationNoticeView operationNoticeView;

    /**
     * 获取发现Feed对应的专栏名.
     *
     * @return 专栏名.
     */
    public abstract String getColumnName();

    /**
     * Resource id of the column layout that is inflated into the holder. It is read when setup
     * runs, so a choice that depends on the configuration stays fixed for that view.
     */
    public abstract int getLayoutId();

    /**
     * 是否在onViewCreated中同步加载栏目布局
     *
     * @return true - 不异步加载栏目布局, false - 在onCreateView中异步加载栏目布局
     */
    public abstract boolean usesFixedLayout();

    /**
     * 发现页面中具体的presenter对象创建
     *
     * @param fragment 创建presenter的fragment
     * @return 返回具体创建的presenter对象
     */
    public abstract DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs fragment);

    /**
     * Called through requestRefresh.
     */
    public abstract void onRefresh();

    /**
     * 展示网络的异常提示时的回调方法
     */
    public void onNoticeShown() {
    }

    /**
     * Returns only the holder; the column layout arrives later through onInflated or setupView.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No holder is built here, so the later setup steps find no ViewGroup to attach to and
        // return early.
        if (inflater == null) {
            Logger.warnWithFile(true, LOG_TAG, "inflater is null");
            return null;
        }
        Logger.infoWithFile(true, LOG_TAG, "disFragment column : ", getColumnName());

        this.inflater = inflater;
        this.container = container;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        finalView = inflater.inflate(R.layout.discovery_fragment_holder, container, false);

        // Fixed-layout columns skip the async inflate, and onViewCreated builds their layout
        // through setupView.
        if (usesFixedLayout()) {
            return finalView;
        }

        // 异步加载栏目布局, 加载完成后添加到finalView中
        CustomAsyncLayoutInflater.getInstance().inflate(getLayoutId(), null, this::onInflated);

        return finalView;
    }

    /**
     * Callback for the async column-layout inflate. The viewIsReady guard makes this and setupView
     * mutually exclusive, so the column layout is attached, initialised and given a presenter at
     * most once per fragment view.
     */
    public final void onInflated(View inflatedView, int resid, ViewGroup viewGroup) {
        // This guard also stops the work when the view was destroyed before the async inflate
        // finished, because onDestroyView nulls finalView.
        if (viewIsReady || !(finalView instanceof ViewGroup)) {
            Logger.infoWithFile(true, LOG_TAG, "inflate mIsViewIsReady is true");
            return;
        }

        // The flag is set before the null check, so a null inflate result still blocks setupView
        // and leaves the holder empty.
        viewIsReady = true;
        if (inflatedView == null) {
            return;
        }

        if (finalView instanceof ViewGroup) {
            ((ViewGroup) finalView).addView(inflatedView);
        }

        // initView must run first because it assigns feedRecyclerView, which the layout listener
        // below needs.
        initView(inflatedView);
        presenter = createPresenter(this);
        // The refresher is registered under the column name before initialize runs. onDestroy
        // removes it under the same name.
        VideoFeedManager.getInstance().putRefresher(getColumnName(), presenter);
        presenter.initialize();
        feedRecyclerView.addOnLayoutChangeListener(onLayoutChangeListener);
        // The column counts as visible right after setup, so the presenter's visibility follows
        // only the parent.
        if (presenter != null) {
            visibleToUser = true;
            presenter.setVisible(SwitchStatusReporter.getParentVisible());
        }
        // Shows the cached feed data as soon as setup is done.
        presenter.loadCachedData();
    }

    public RecyclerView getFeedRecyclerView() {
        return feedRecyclerView;
    }

    public void setFeedRecyclerView(RecyclerView feedRecyclerView) {
        this.feedRecyclerView = feedRecyclerView;
    }

    public RelativeLayout getDraftRoot() {
        return draftRoot;
    }

    public void setDraftRoot(RelativeLayout draftRoot) {
        this.draftRoot = draftRoot;
    }

    /**
     * Expects R.id.fragment_common_recycler_view and R.id.discover_notice_view in the layout,
     * since both are used without null checks. It configures the grid and fling damping, sets
     * margins, optionally hooks pull-to-refresh, shows the offline notice and registers the
     * navigation-bar listener.
     */
    public void initView(@NonNull View view) {
        feedRecyclerView = view.findViewById(R.id.fragment_common_recycler_view);
        feedRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            // A re-entry guard: RecyclerView.fling calls back into this listener, and the flag
            // makes that nested call return false. The damped velocity then goes to the default
            // fling.
            private boolean isFlinging;

            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Vertical speeds up to 8000 keep the default handling; above that, the excess is
                // cut to 80%. Example: velocityY -13000 gives 8000 + 5000 * 0.8 = 12000, and the
                // sign makes it -12000.
                final int speedThreshold = 8000;
                int threshold = Math.abs(velocityY);

                if (isFlinging || threshold <= speedThreshold) {
                    return false;
                }

                threshold = (int) (speedThreshold + (threshold - speedThreshold) * 0.8);
                // The sign is restored from velocityY, and the horizontal velocity passes through
                // unchanged.
                threshold = threshold * (int) Math.signum((double) velocityY);

                isFlinging = true;
                feedRecyclerView.fling(velocityX, threshold);
                isFlinging = false;
                return true;
            }
        });
        // applyFragmentMargin adds the status-bar and header offset to the column layout's top
        // margin.
        DensityUtils.applyPaddingOnLayout(feedRecyclerView);
        applyFragmentMargin(view);

        operationNoticeView = view.findViewById(R.id.discover_notice_view);
        // Only some columns have post-status views; see findPostViews.
        findPostViews(view);

        // Both margin updates need feedRecyclerView and operationNoticeView assigned, so they run
        // after both lookups.
        updateBottomMargin();
        updateNoticeMargin();
        itemDecoration = new GridSpacingItemDecoration((int) DisplayGridHelper.getInstance().getItemSpacing(), getColumnName());
        Logger.warnWithFile(true, LOG_TAG, "getRamInTotal : ", DiscoveryManager.getTotalMemoryGb());
        // The span count comes from DisplayGridHelper, and onConfigurationChanged leaves later
        // span changes to the presenter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(DisplayGridHelper.getInstance().getColumnCount(),
                StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout manager move items across spans to close gaps left by
        // uneven item heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        feedRecyclerView.addItemDecoration(itemDecoration);
        feedRecyclerView.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        feedRecyclerView.setItemViewCacheSize(20);
        // Pull-to-refresh is hooked only when DiscoveryUiUtil.isSupportedUrl accepts the column
        // and the layout holds an HwSwipeRefreshLayout. Otherwise refreshView and
        // refreshNoticeView keep their earlier values.
        if (DiscoveryUiUtil.isSupportedUrl(getColumnName())
            && view.findViewById(R.id.feed_swiper_refresh) instanceof HwSwipeRefreshLayout) {
            refreshNoticeView = view.findViewById(R.id.refresh_notice);
            refreshView = view.findViewById(R.id.feed_swiper_refresh);
            if (refreshView != null) {
                refreshView.setContentView(feedRecyclerView);
            }
        }

        // A connected type of -1 is handled as offline: the notice shows its network-settings
        // variant and showNetworkError hides the feed.
        if (NetworkUtil.getConnectedType() == -1) {
            operationNoticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_UN_CONNECT_SET);
            showNetworkError();
        }

        // Registered on every initView, and the listener field is replaced each time.
        registerNavigationListener();
    }

    /**
     * Only the "dynamic" and "userFeed" columns look up post-status views. In other columns these
     * fields stay null unless they are set through the setters.
     */
    public final void findPostViews(@NonNull View view) {
        if (TextUtils.equals(getColumnName(), "dynamic")
            || TextUtils.equals(getColumnName(), "userFeed")) {
            postProgress = view.findViewById(R.id.posting_view);
            postIcon = view.findViewById(R.id.post_image);
            postIcon.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the post image to 8dp corners. The outline is computed from the
                    // view's current size, so it follows layout changes.
                    if (outline != null) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            DensityUtils.dpToPx(8.0f));
                    }
                }
            });
            // Without clipping, the outline would only shape the shadow and the image would keep
            // square corners.
            postIcon.setClipToOutline(true);
            postFailed = view.findViewById(R.id.post_failed);
            postFailedText = view.findViewById(R.id.post_failed_text);
            retryRoot = view.findViewById(R.id.post_retry_root);
            draftRoot = view.findViewById(R.id.post_draft_root);
            posting = view.findViewById(R.id.post_posting);
            postingText = view.findViewById(R.id.post_posting_text);
            postPercentage = view.findViewById(R.id.post_upload_percentage);
            postProgressBar = view.findViewById(R.id.post_progress_bar);
        }
    }

    /**
     * Forces a full rebind, but only for a DiscoveryFeedRecyclerAdapter; any other or missing
     * adapter is logged and left alone.
     */
    private void notifyFeedDataChanged() {
        RecyclerView.Adapter adapter = feedRecyclerView.getAdapter();
        if (adapter == null) {
            Logger.warnWithFile(true, LOG_TAG, "adapter is null");
            return;
        }
        if (!(adapter instanceof DiscoveryFeedRecyclerAdapter)) {
            Logger.warnWithFile(true, LOG_TAG, "adapter is not DiscoveryFeedRecyclerAdapter");
            return;
        }
        adapter.notifyDataSetChanged();
    }

    private void onFeedLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        // 宽度变化不超过1像素时忽略更新
        int newDelta = Math.abs((right - left) - (oldRight - oldLeft));
        // Example: a width change from 1080 to 1081 (delta 1) is ignored, while 1080 to 1600
        // (delta 520) triggers a rebind. Height changes never trigger one.
        if (newDelta <= 1) {
            return;
        }

        // Posted so that the rebind runs after the current layout pass rather than inside the
        // layout callback.
        feedRecyclerView.post(this::notifyFeedDataChanged);
    }

    /**
     * Removes the layout listener that was added during setup.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        feedRecyclerView.removeOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Clears the view-bound state so a new view can be set up. The VideoFeedManager entry stays
     * until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unregisterEventBus();
            presenter.unregisterPostListener();
        }
        presenter = null;
        unregisterNavigationListener();
        viewIsReady = false;
        finalView = null;
    }

    /**
     * On resume the presenter is visible only if the user-visible hint and the parent visibility
     * are both true.
     */
    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            visibleToUser = getUserVisibleHint();
            presenter.setVisible(visibleToUser && SwitchStatusReporter.getParentVisible());
        }
        SwitchStatusReporter.onFragmentShown(this);
        FragmentInstrumentation.onResumeByFragment(this);
    }

    /**
     * Pausing always hides the presenter and reports the exit to SwitchStatusReporter.
     */
    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            visibleToUser = false;
            presenter.setVisible(false);
        }
        SwitchStatusReporter.reportFragmentExit(this, false);
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, isHidden);
    }

    /**
     * Fixed-layout columns are built here. For async columns this also runs setupView if the async
     * callback has not yet set viewIsReady.
     */
    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewIsReady) {
            setupView();
        }
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * The synchronous counterpart of onInflated, with the same steps and the same guard.
     */
    public void setupView() {
        if (viewIsReady || !(finalView instanceof ViewGroup)) {
            Logger.infoWithFile(true, LOG_TAG, "fragmentIsActive mIsViewIsReady is true");
            return;
        }

        viewIsReady = true;
        // The container serves only as the parent for layout params (attachToRoot is false); the
        // result is then added to the holder.
        View inflatedView =
            inflater.inflate(
                getLayoutId(),
                container,
                false);

        if (inflatedView == null) {
            return;
        }
        ((ViewGroup) finalView).addView(inflatedView);
        initView(inflatedView);
        presenter = createPresenter(this);
        VideoFeedManager.getInstance().putRefresher(getColumnName(), presenter);
        presenter.initialize();
        feedRecyclerView.addOnLayoutChangeListener(onLayoutChangeListener);
        if (presenter != null) {
            visibleToUser = true;
            presenter.setVisible(SwitchStatusReporter.getParentVisible());
        }
        presenter.loadCachedData();
    }

    /**
     * A public entry point whose work subclasses supply through onRefresh.
     */
    public void requestRefresh() {
        onRefresh();
    }

    /**
     * Before a presenter exists, only the flag is stored.
     */
    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (presenter == null) {
            FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
            return;
        }
        presenter.setVisible(isVisibleToUser && SwitchStatusReporter.getParentVisible());
        // When the column becomes visible while the offline notice is still shown and the network
        // is back, cached data is reloaded.
        if (isVisibleToUser && operationNoticeView != null && operationNoticeView.getVisibility() == View.VISIBLE) {
            if (NetworkUtil.getConnectedType() != -1) {
                presenter.loadCachedData();
            }
        }
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Recomputes the margins for the new configuration and updates DiscoveryUiUtil's screen width
     * from the system display metrics. The presenter then adjusts the span count.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info(LOG_TAG, "onConfigurationChanged");
        updateBottomMargin();
        updateNoticeMargin();
        if (Resources.getSystem() != null && Resources.getSystem().getDisplayMetrics() != null) {
            DiscoveryUiUtil.setScreenWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
        }
        if (presenter != null) {
            presenter.onSpanCountChanged();
        }
    }

    /**
     * The top margin is the status-bar height, or a fallback when that is 0 (20dp, or 12dp on a
     * landscape pad), and setTopMargin adds 68dp. Example: a status bar of 0 on a landscape pad
     * gives 12dp + 68dp, about 80dp.
     */
    public void applyFragmentMargin(View view) {
        if (!shouldAdjustMargin()) {
            return;
        }
        if (view == null) {
            Logger.infoWithFile(true, LOG_TAG, "initFragmentMargin view null");
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();

        int dpEight = 20;
        int dp12 = 12;
        if (DensityUtils.isPadDevice() && DensityUtils.isPadLandscape(AppContextHolder.getAppContext())) {
            dpEight = dp12;
        }
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.dpToPx(dpEight);
        }

        int addMargin = statusBarHeight;
        // A negative status-bar height leaves the margin unchanged.
        if (addMargin < 0) {
            return;
        }
        setTopMargin(view, addMargin);
    }

    /**
     * A hook: returning false skips applyFragmentMargin and updateBottomMargin, but not
     * updateNoticeMargin.
     */
    public boolean shouldAdjustMargin() {
        return true;
    }

    /**
     * Adds 68dp to the given margin and applies it only to FrameLayout params. An equal value is
     * skipped to avoid a needless relayout.
     */
    public final void setTopMargin(View view, int margin) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        final float dp68 = 68.0f;
        margin += DensityUtils.dpToPx(dp68);
        if (!(param instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) param;
        if (layoutParams.topMargin == margin) {
            return;
        }
        layoutParams.setMargins(layoutParams.leftMargin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * The bottom margin depends on the span count. With 4 columns it is 0, or the navigation-bar
     * height on a landscape pad with the bar shown. With 3 columns it is the pad-portrait tab
     * height. Any other count uses the phone tab height plus the navigation-bar height; example: a
     * 56px tab and a 48px bar give 104px.
     */
    public final void updateBottomMargin() {
        if (!shouldAdjustMargin() || feedRecyclerView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = feedRecyclerView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Logger.warn(LOG_TAG, "invalid type of layoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
        if (DisplayGridHelper.getInstance().getColumnCount() == 4) {
            if (DensityUtils.isPadLandscape(getContext())) {
                if (NavigationBarHelper.getInstance().isNavBarHidden()) {
                    marginLayout.bottomMargin = 0;
                } else {
                    marginLayout.bottomMargin = ScreenUtils.getNavigationBarHeight(getContext());
                }
            } else {
                marginLayout.bottomMargin = 0;
            }
            // requestLayout applies the margin, since the params object is changed in place.
            feedRecyclerView.requestLayout();
        } else if (DisplayGridHelper.getInstance().getColumnCount() == 3) {
            marginLayout.bottomMargin = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height_pad_port);
            feedRecyclerView.requestLayout();
        } else {
            int tabBarHeight = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height);
            int navBarHeight = ScreenUtils.getNavigationBarHeight();
            // The bar height is left out only when the bar is hidden, is not reported as small,
            // and neither AppGlobals device check matches.
            if (NavigationBarHelper.getInstance().isNavBarHidden()
                && !NavigationBarHelper.getInstance().isSmallNavBarHeight(navBarHeight)
                && !AppGlobals.isOppo() && !AppGlobals.isXiaomi()) {
                marginLayout.bottomMargin = tabBarHeight;
            } else {
                marginLayout.bottomMargin = tabBarHeight + navBarHeight;
            }
            feedRecyclerView.requestLayout();
        }
    }

    /**
     * Keeps the notice above the tab bar and, when the navigation bar is shown, above that too. On
     * a landscape pad the margin is left as it is.
     */
    private void updateNoticeMargin() {
        if (operationNoticeView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = operationNoticeView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Logger.warn(LOG_TAG, "invalid type of layoutParams");
            return;
        }

        ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
        if (DensityUtils.isPadLandscape(getContext())) {
            return;
        }

        // Pad devices and 3-column grids use the pad-portrait tab height.
        int tabBarHeight = DensityUtils.isPadDevice() || DisplayGridHelper.getInstance().getColumnCount() == 3
            ? AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height_pad_port)
            : AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height);

        marginLayout.bottomMargin = NavigationBarHelper.getInstance().isNavBarHidden() ? tabBarHeight
            : tabBarHeight + ScreenUtils.getNavigationBarHeight(getContext());
        operationNoticeView.requestLayout();
    }

    /**
     * The listener is registered in initView and removed in onDestroyView or onDestroy, and
     * recomputes the feed's bottom margin whenever the navigation bar is hidden or shown.
     */
    private void registerNavigationListener() {
        // Kept in a field so that unregisterNavigationListener removes the same instance.
        navigationListener = new NavigationBarHelper.NavBarListener() {
            @Override
            public void onHide() {
                updateBottomMargin();
            }

            @Override
            public void onShowUp() {
                updateBottomMargin();
            }
        };
        NavigationBarHelper.getInstance().addListener(navigationListener);
    }

    /**
     * Runs from both onDestroyView and onDestroy, so it can be called twice for one listener.
     */
    private void unregisterNavigationListener() {
        NavigationBarHelper.getInstance().removeListener(navigationListener);
    }

    /**
     * Stores the flag only; the presenter is not updated until the next visibility call.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * 设置是否可见
     *
     * @param isVisible 是否可见
     */
    public void setVisible(boolean isVisible) {
        // Joins the given visibility with the fragment's own flag. Without a presenter nothing
        // happens.
        if (presenter != null) {
            presenter.setVisible(isVisible && visibleToUser);
        }
    }

    /**
     * Also removes the refresher that setup registered under the column name.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.unregisterEventBus();
            presenter.unregisterPostListener();
        }

        presenter = null;
        VideoFeedManager.getInstance().removeRefresher(getColumnName());
        unregisterNavigationListener();
    }

    /**
     * Show network error
     */
    public void showNetworkError() {
        // Hides the feed and any post-progress view, shows the notice and wires its taps: the
        // content retries, and the button opens the Wi-Fi settings.
        feedRecyclerView.setVisibility(View.GONE);
        if (postProgress != null) {
            postProgress.setVisibility(View.GONE);
        }
        operationNoticeView.setVisibility(View.VISIBLE);
        operationNoticeView.setContentClickListener(view -> {
            onContentClick(view);
        });

        operationNoticeView.setButtonClickListener(view -> onNetworkSettingClick(view));
        // A subclass hook, called after the notice is shown.
        onNoticeShown();
    }

    @HAInstrumented
    private void onNetworkSettingClick(View view) {
        Logger.info(LOG_TAG, "go to network setting");
        DiscoveryNavigator.openWifiSettings(getContext());
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onContentClick(View view) {
        // If the device is still offline a toast is shown; otherwise the cached data is reloaded.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showBottomToastWithAppContext(
                getResources().getString(R.string.IDS_plugin_skytone_feedback_failed));
        } else {
            presenter.loadCachedData();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * An empty hook for subclasses.
     */
    public void onResetState() {
    }

    /**
     * 帖子数据加载完成、即将刷新列表时的回调方法（与 onResetState、onNoticeShown 一样由子类按需覆写）
     */
    public void onDataLoaded() {
    }

    /**
     * 发帖上传成功时的回调方法（由子类按需覆写）
     */
    public void onPostSubmitted() {
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public RelativeLayout getPostProgress() {
        return postProgress;
    }

    public void setPostProgress(RelativeLayout postProgress) {
        this.postProgress = postProgress;
    }

    public RelativeLayout getPostFailed() {
        return postFailed;
    }

    public void setPostFailed(RelativeLayout postFailed) {
        this.postFailed = postFailed;
    }

    public RelativeLayout getRetryRoot() {
        return retryRoot;
    }

    public void setRetryRoot(RelativeLayout retryRoot) {

        this.retryRoot = retryRoot;
    }

    public RelativeLayout getPosting() {
        return posting;
    }

    public void setPosting(RelativeLayout posting) {
        this.posting = posting;
    }

    public ImageView getPostIcon() {
        return postIcon;
    }

    public void setPostIcon(ImageView postIcon) {
        this.postIcon = postIcon;
    }

    public TextView getPostFailedText() {
        return postFailedText;
    }

    public void setPostFailedText(TextView postFailedText) {
        this.postFailedText = postFailedText;
    }

    public TextView getPostingText() {
        return postingText;
    }

    public void setPostingText(TextView postingText) {
        this.postingText = postingText;
    }

    public TextView getPostPercentage() {
        return postPercentage;
    }

    public void setPostPercentage(TextView postPercentage) {
        this.postPercentage = postPercentage;
    }

    public HwProgressBar getPostProgressBar() {
        return postProgressBar;
    }

    public void setPostProgressBar(HwProgressBar postProgressBar) {
        this.postProgressBar = postProgressBar;
    }

    public GridSpacingItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(GridSpacingItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Null before setup and after onDestroyView.
     */
    public DiscoveryFeedPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(DiscoveryFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public NavigationBarHelper.NavBarListener getNavigationListener() {
        return navigationListener;
    }

    public void setNavigationListener(NavigationBarHelper.NavBarListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public View getFinalView() {
        return finalView;
    }

    public void setFinalView(View finalView) {
        this.finalView = finalView;
    }

    public OperationNoticeView getOperationNoticeView() {
        return operationNoticeView;
    }

    public void setOperationNoticeView(OperationNoticeView operationNoticeView) {
        this.operationNoticeView = operationNoticeView;
    }

    public void setRefreshNoticeView(TextView refreshNoticeView) {
        this.refreshNoticeView = refreshNoticeView;
    }

    public void setRefreshView(HwSwipeRefreshLayout refreshView) {
        this.refreshView = refreshView;
    }

    public HwSwipeRefreshLayout getRefreshView() {
        return refreshView;
    }

    public TextView getRefreshNoticeView() {
        return refreshNoticeView;
    }

    /**
     * true blocks both setup paths until it is cleared; false lets the next onViewCreated or async
     * callback attach the layout again.
     */
    public void setViewIsReady(boolean viewIsReady) {
        this.viewIsReady = viewIsReady;
    }
}
