/*
 * Shows a user's comments for one PostClassify and author id, switching between a loading view, an
 * empty-state layout, a network notice view and the comment list. newInstance packs the classify
 * name, author id and bottom margin into arguments that onCreate reads back. onCreateView inflates
 * a Harmony or standard layout, binds the views in initViews and calls requestComments, which
 * shows loading, creates a CommentListPresenter with this fragment and starts it. The event
 * listener registered there is unregistered in onDestroyView. hideEmptyAndLoading and
 * showEmptyState end in notifyHostActivity, so a DiscoveryMineActivity host can update its refresh
 * state.
 */
package com.huawei.smarthome.discovery.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import cafebabe.CommentListPresenter;
import cafebabe.DiscoveryNavigator;
import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DisplayGridHelper;
import cafebabe.EventBus;
import cafebabe.HuaweiSystemUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarHelper;
import cafebabe.OperationState;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.model.PostClassify;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

/**
 * 评论列表fragment
 *
 */
public class CommentListFragment extends Fragment implements OperationState {
    public static final String TAG = "CommentListFragment";

    /**
     * These argument keys are shared by newInstance and onCreate; renaming one side alone makes
     * onCreate lose the value.
     */
    private static final String PARAM_CLASSIFY = "PARAM_CLASSIFY";

    private static final String AUTHOR_ID = "AUTHOR_ID";

    private static final String BOTTOM_MARGIN = "BOTTOM_MARGIN";

    /**
     * Starts empty, but onCreate overwrites it with the AUTHOR_ID argument, which is null when
     * newInstance was given null.
     */
    public String mAuthorId = "";

    public ImageView mNoContentImage;

    public TextView mNoContentText;

    public View mRootView;

    public View mNoContentLayout;

    public CommentListPresenter mPresenter;

    public RecyclerView mCommentRecyclerView;

    public View mLoadingView;

    public OperationNoticeView mNoticeView;

    /**
     * Kept when no classify argument is present or its name is empty.
     */
    public PostClassify mClassify = PostClassify.MY_COMMIT;

    // 空页面底部预留的大小
    public int mBottomMargin = 0;

    /**
     * Stored with mBottomMargin so that padding requested before the views exist is applied later
     * by bindEmptyViews.
     */
    public int mTopPadding = 0;

    /**
     * Handles the two actions registered in requestComments: a successful comment delete reloads
     * the list through release, and deletion of the source comment only shows a toast. Any other
     * action is logged and ignored; a null event returns before logging.
     */
    public EventBus.ArkEventListener mEventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            Logger.infoWithFile(true, getLogTag(), " onEvent event = ", action);
            switch (action) {
                case "deleteCommentSuccess":
                    CommentListFragment.this.release();
                    break;
                case "sourceCommentDelete":
                    ToastUtil.showShortToastById(R.string.message_comment_deleted);
                    break;
                default:
                    Logger.infoWithFile(true, getLogTag(), "invalid action");
                    break;
            }
        }
    };

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Stores the classify by enum name; a null classify leaves the key out, so onCreate keeps
     * MY_COMMIT. For example, newInstance(null, "42", 120) yields MY_COMMIT, author id 42 and a
     * 120 px bottom padding on the empty layout.
     */
    public static CommentListFragment newInstance(PostClassify classify, String authorId,
        int bottomMargin) {
        Bundle bundle = new Bundle();
        if (classify != null) {
            bundle.putString(PARAM_CLASSIFY, classify.name());
        }
        bundle.putString(AUTHOR_ID, authorId);
        bundle.putInt(BOTTOM_MARGIN, bottomMargin);
        CommentListFragment feedsListFragment = new CommentListFragment();
        feedsListFragment.setArguments(bundle);
        return feedsListFragment;
    }

    /**
     * True only while the empty layout exists and is visible; the loading, list and notice states
     * hide it and so report false.
     */
    @Override
    public boolean isEnabled() {
        return mNoContentLayout != null && mNoContentLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * canScrollVertically(-1) asks whether the list can still move up, so this is true only when
     * the list is scrolled away from its top, and false before the list view is bound.
     */
    @Override
    public boolean isReady() {
        return mCommentRecyclerView == null ? false
            : mCommentRecyclerView.canScrollVertically(-1);
    }

    // 刷新评论列表
    @Override
    public void release() {
        // Before onCreateView creates the presenter there is nothing to refresh, so the call does
        // nothing.
        if (mPresenter == null) {
            return;
        }
        mPresenter.refreshData();
    }

    /**
     * 隐藏空页面和loading页面
     */
    public void hideEmptyAndLoading() {
        if (mNoContentLayout != null) {
            mNoContentLayout.setVisibility(View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        // Lets a DiscoveryMineActivity host react, since isEnabled has just turned false.
        notifyHostActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Both layouts must provide the ids that initViews and bindEmptyViews look up, because
        // those views are used without null checks.
        if (HuaweiSystemUtils.isHarmonyOs()) {
            mRootView = inflater.inflate(R.layout.fragment_comment_list_for_harmony, container, false);
        } else {
            mRootView = inflater.inflate(R.layout.fragment_comment_list, container, false);
        }
        // initViews must run first: requestComments begins with showLoadingState, which touches
        // three of those views directly.
        initViews();
        requestComments();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in requestComments; a recreated view registers again when
        // onCreateView runs.
        EventBus.unregister(mEventListener);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This and the following lifecycle overrides call super first and then forward the same
        // event to the analytics instrumentation.
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 设置空页面的padding
     *
     * @param topPadding 顶部的padding
     * @param bottomMargin 底导预留的size
     */
    public void setListPadding(int topPadding, int bottomMargin) {
        mBottomMargin = bottomMargin;
        mTopPadding = topPadding;
        // Before the views are bound, the values are only stored; bindEmptyViews applies them once
        // the layout is inflated. Left and right padding are kept as they are.
        if (mNoContentLayout == null) {
            return;
        }
        mNoContentLayout.setPadding(
            mNoContentLayout.getPaddingLeft(),
            mTopPadding,
            mNoContentLayout.getPaddingRight(),
            mBottomMargin);
    }

    /**
     * adjust views
     */
    public void showEmptyState() {
        if (mNoContentLayout != null) {
            mNoContentLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mCommentRecyclerView != null) {
            mCommentRecyclerView.setVisibility(View.GONE);
        }
        if (mNoticeView != null) {
            mNoticeView.setVisibility(View.GONE);
        }
        // The height fix is posted rather than done at once, because the root view's height is
        // known only after layout.
        notifyHostActivity();
        postAdjustEmptyHeight();
    }

    /**
     *  show the network exception page
     */
    public void showNoticeView() {
        // Requires initViews to have run, since both views are used without checks;
        // hideEmptyAndLoading then hides the other states and notifies the host.
        mCommentRecyclerView.setVisibility(View.GONE);
        mNoticeView.setVisibility(View.VISIBLE);
        // Tapping the content retries the fetch, and the button opens the network settings.
        mNoticeView.setContentClickListener(this :: onRetryClick);
        mNoticeView.setButtonClickListener(this :: onNetworkSettingClick);
        hideEmptyAndLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String classifyName = bundle.getString(PARAM_CLASSIFY);
            mBottomMargin = bundle.getInt(BOTTOM_MARGIN, 0);
            // An empty or missing name keeps MY_COMMIT; otherwise PostClassify.fromName turns the
            // stored enum name back into a value.
            if (!TextUtils.isEmpty(classifyName)) {
                mClassify = PostClassify.fromName(classifyName);
            }
            mAuthorId = bundle.getString(AUTHOR_ID);
        }
    }

    private void initViews() {
        mCommentRecyclerView = mRootView.findViewById(R.id.fragment_comment_recycler_view);
        mNoticeView = mRootView.findViewById(R.id.discover_notice_view);
        mNoContentLayout = mRootView.findViewById(R.id.noContentLayout);
        mLoadingView = mRootView.findViewById(R.id.comment_loading_view);
        // Needs mNoticeView bound on the line above before its margin can be set.
        adjustNoticeMargin();
        bindEmptyViews(mRootView);
        // Only the vertical layout manager is set here; this class attaches no adapter.
        LinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCommentRecyclerView.setLayoutManager(layoutManager);
    }

    private void requestComments() {
        showLoadingState();
        // The presenter is created once per fragment instance and reused when the view is created
        // again; start is called each time.
        if (mPresenter == null) {
            mPresenter = new CommentListPresenter(this, mClassify, mAuthorId);
        }
        mPresenter.start();
        // Subscribes to exactly the two actions that mEventListener handles.
        EventBus.register(
                mEventListener,
                2,
                "deleteCommentSuccess",
                "sourceCommentDelete");
    }

    private void showLoadingState() {
        // These views have no null checks here, so this method may run only after initViews.
        mLoadingView.setVisibility(View.VISIBLE);
        mCommentRecyclerView.setVisibility(View.GONE);
        mNoContentLayout.setVisibility(View.GONE);
    }

    private void notifyHostActivity() {
        FragmentActivity activity = getActivity();
        // Hosts other than DiscoveryMineActivity are not notified.
        if (activity instanceof DiscoveryMineActivity) {
            ((DiscoveryMineActivity) activity).updateRefreshEnabled();
        }
    }

    public final void bindEmptyViews(@NonNull final View view) {
        mNoContentLayout = view.findViewById(R.id.noContentLayout);
        mNoContentImage = view.findViewById(R.id.noContentImage);
        mNoContentText = view.findViewById(R.id.noContentText);
        mNoContentImage.setImageResource(R.drawable.no_comment);
        // Reapplies any padding stored by an earlier setListPadding call.
        setListPadding(mTopPadding, mBottomMargin);
    }

    public final void postAdjustEmptyHeight() {
        if (mRootView == null) {
            return;
        }
        // Runs from the root view's message queue after pending layout, when getHeight reports the
        // laid-out size.
        mRootView.post(this :: adjustEmptyViewHeight);
    }

    public final void adjustEmptyViewHeight() {
        int rootHeight;
        if (mRootView == null || mNoContentLayout == null) {
            return;
        }
        rootHeight = mRootView.getHeight();
        ViewGroup.LayoutParams params = mNoContentLayout.getLayoutParams();
        if (params != null) {
            // The empty layout fills the root minus the reserved bottom area: a root 1800 px high
            // with mBottomMargin 200 gives a height of 1600.
            params.height = rootHeight - mBottomMargin;
            mNoContentLayout.setLayoutParams(params);
        }
    }

    /**
     * get the flag of shrunken state of toolbar
     *
     * @return true - is gone state
     */
    public boolean isHostActivityFlagSet() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DiscoveryMineActivity) {
            return ((DiscoveryMineActivity) activity).isToolbarCollapsed();
        }
        // Any other host, or no host, counts as not collapsed.
        return false;
    }

    /**
     * Reserves room under the notice view for the bottom tab bar and, when it is not hidden, the
     * navigation bar.
     */
    public final void adjustNoticeMargin() {
        if (mNoticeView == null) {
            return;
        }

        ViewGroup.LayoutParams params = mNoticeView.getLayoutParams();
        // Without margin parameters there is nothing to adjust, so the method logs and leaves the
        // view alone.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            Logger.warn(TAG, "invalid type of layoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
        int bottomMargin;
        // 如果结果页面为PAD横屏模式，则不修改
        if (DensityUtils.isPadLandscape(getContext())) {
            return;
        }

        // Pads and three-column layouts use the tablet portrait tab height, and other devices use
        // the phone tab height; with a 150 px tab height and a 90 px navigation bar, the margin
        // becomes 240 px.
        if (DensityUtils.isPadDevice() || DisplayGridHelper.getInstance().getColumnCount() == 3) {
            bottomMargin = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height_pad_port);
        } else {
            bottomMargin = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height);
        }

        if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
            int navHeight = ScreenUtils.getNavigationBarHeight(getContext());
            bottomMargin = bottomMargin + navHeight;
        }
        margin.bottomMargin = bottomMargin;
        // requestLayout makes the changed margin take effect.
        mNoticeView.requestLayout();
    }

    @HAInstrumented
    public final void onRetryClick(View view) {
        // A connection type of -1 shows a failure toast instead of fetching; any other type asks
        // the presenter to load the comments again.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showBottomToastWithAppContext(AppContextHolder.getString(
                R.string.IDS_plugin_skytone_feedback_failed));
        } else {
            mPresenter.fetchData();
        }
        // The click is reported to the analytics instrumentation after handling, in both branches.
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onNetworkSettingClick(View view) {
        Logger.info(TAG, "go to network setting");
        DiscoveryNavigator.openWifiSettings(getContext());
        ViewClickInstrumentation.clickOnView(view);
    }

    public RecyclerView getCommentRecyclerView() {
        return mCommentRecyclerView;
    }

    public OperationNoticeView getNoticeView() {
        return mNoticeView;
    }

    /**
     * The replacement gets no layout manager from this class, since initViews set one only on the
     * inflated list.
     */
    public void setCommentRecyclerView(RecyclerView recyclerView) {
        this.mCommentRecyclerView = recyclerView;
    }

    /**
     * showNoticeView attaches its click listeners to whichever notice view is set when it runs.
     */
    public void setNoticeView(OperationNoticeView view) {
        this.mNoticeView = view;
    }
}
