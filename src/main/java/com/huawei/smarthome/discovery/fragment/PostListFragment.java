/*
 * Shows one author's post feed on the discovery personal page and picks one of three empty-state
 * variants from the PostClassify passed in the arguments. newInstance packs the classify, author
 * id and bottom margin into a Bundle, and onCreateView reads them back before delegating to the
 * base class. For MY_COMMIT only, onViewCreated registers an access-state listener and a
 * post-submit listener that dim or restore the empty-state post button, and onDestroyView removes
 * them. onResetState and onNoticeShown switch between the empty layout and the feed, and report
 * the result to a DiscoveryMineActivity host.
 */
package com.huawei.smarthome.discovery.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.DensityUtils2;
import cafebabe.DiscoveryAuthorModel;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.DiscoveryUiUtil;
import cafebabe.EventBus3;
import cafebabe.HuaweiSystemUtils;
import cafebabe.Logger4;
import cafebabe.OperationState;
import cafebabe.OptionalValue;
import cafebabe.SubmitPostListener;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.model.PostClassify;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 发现页-个人主页-帖子列表
 */
public class PostListFragment extends DiscoveryFragmentAbs implements OperationState {
    public static final String TAG = "PostListFragment";
    /**
     * Kept so onDestroyView can pass the same instance to removeListener; it stays null unless the
     * classify is MY_COMMIT.
     */
    public ConsumerAccessManager.ReportedListener mPostingStateListener = null;
    public SubmitPostListener mSubmitListener = null;
    /**
     * Replaced in onCreateView by the AUTHOR_ID argument, which is null if the bundle lacks that
     * key, because Bundle.getString without a default returns null.
     */
    public String mAuthorId = "";

    /**
     * Fallback used when PARAM_CLASSIFY is absent or empty, for example when newInstance was given
     * a null classify.
     */
    public PostClassify mClassify = PostClassify.MY_COMMIT;

    public View mNoContentLayout;
    public ImageView mNoContentImage;
    public TextView mNoContentText;
    public HwButton mNoContentButton;
    public View mFeedSwipeRefresh;
    // 列表底部预留的距离
    public int mBottomMargin = 0;
    // 列表顶部预留的距离
    public int mTopMargin = 0;

    @Override
    public boolean usesFixedLayout() {
        return false;
    }

    @Override
    public String getColumnName() {
        return mClassify.getColumn();
    }

    @Override
    public boolean shouldAdjustMargin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // Chooses among four layouts. The isHarmonyOs branch uses the harmony variants, and both
        // branches use the landscape layout only when isPadLandscape holds and isMagicWindowActive
        // does not. A pad in landscape inside a magic window still gets the portrait layout.
        if (HuaweiSystemUtils.isHarmonyOs()) {
            if (DensityUtils2.isPadLandscape(getContext()) && !DensityUtils2.isMagicWindowActive()) {
                return R.layout.fragment_post_list_landspace_for_harmony;
            } else {
                return R.layout.fragment_post_list_for_harmony;
            }
        }
        if (DensityUtils2.isPadLandscape(getContext()) && !DensityUtils2.isMagicWindowActive()) {
            return R.layout.fragment_post_list_landspace;
        } else {
            return R.layout.fragment_post_list;
        }
    }

    @Override
    public void initView(@NonNull View view) {
        // The base views are set up first, then the empty-state views that depend on mClassify.
        super.initView(view);
        initNoContentView(view);
    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs view) {
        // Uses the classify and author id current at call time, so it needs onCreateView to have
        // read the arguments already.
        return new DiscoveryAuthorModel(view, mClassify, mAuthorId);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Arguments are read before delegating, so anything the base class does during creation
        // sees the requested classify and margin.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String vindicator = bundle.getString("PARAM_CLASSIFY");
            mBottomMargin = bundle.getInt("BOTTOM_MARGIN", 0);
            if (!TextUtils.isEmpty(vindicator)) {
                // valueOf throws IllegalArgumentException for a name that is not a PostClassify
                // constant. newInstance writes classify.name(), so its own arguments round-trip.
                mClassify = PostClassify.valueOf(vindicator);
            }
            mAuthorId = bundle.getString("AUTHOR_ID");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners exist only for MY_COMMIT. Only the submit listener is null-checked before
        // removal.
        ConsumerAccessManager.getInstance().removeListener(mPostingStateListener);
        if (mSubmitListener != null) {
            PostSubmitManager.getInstance().removeListener(mSubmitListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists, since both callbacks end in updateSubmitButton, which
        // touches mNoContentButton.
        registerRefreshCallback();
        registerSubmitListener();
    }

    public static void refreshSubmitState(PostListFragment fragment) {
        fragment.updateSubmitButton();
    }

    /**
     * scrollFeedToTop also calls release, which reloads all data through the presenter, so this
     * both scrolls and refreshes.
     */
    public static void scrollFeedToTopAndRefresh(PostListFragment fragment) {
        fragment.scrollFeedToTop();
    }

    private void registerSubmitListener() {
        // Submission progress only matters on the user's own post list.
        if (mClassify != PostClassify.MY_COMMIT) {
            return;
        }
        mSubmitListener = new SubmitPostListener() {
            @Override
            public void onSubmitSuccess(final SubmittingPostInfo submittedPostInfo) {
                refreshSubmitState(PostListFragment.this);
            }

            @Override
            public void onSubmitFailure(final SubmittingPostInfo submittingPostInfo) {
                refreshSubmitState(PostListFragment.this);
                // The failure callback checks the status too, and scrolls the feed to the top and
                // reloads it only when the status reads SUCCESSFUL.
                if (submittingPostInfo.getStatus() == SubmittingPostInfo.SubmitStatus.SUCCESSFUL) {
                    scrollFeedToTopAndRefresh(PostListFragment.this);
                }
            }
        };
        PostSubmitManager.getInstance().addListener(mSubmitListener);
    }

    private void initNoContentView(@NonNull View view) {
        mFeedSwipeRefresh = view.findViewById(R.id.feed_swiper_refresh);
        mNoContentLayout = view.findViewById(R.id.noContentLayout);
        mNoContentImage = view.findViewById(R.id.noContentImage);
        mNoContentText = view.findViewById(R.id.noContentText);
        mNoContentButton = view.findViewById(R.id.noContentActionButton);
        // MY_COMMIT gets a button that starts posting, USER_COMMIT hides the button, and any other
        // classify gets a button that opens the main discovery page.
        if (mClassify == PostClassify.MY_COMMIT) {
            mNoContentImage.setImageResource(R.drawable.discovery_comm_no_content_img);
            mNoContentButton.setText(R.string.discovery_my_post_no_content_action);
            mNoContentText.setText(R.string.discovery_my_post_no_content_tips);
            mNoContentButton.setOnClickListener(this::onPostButtonClick);
        } else if (mClassify == PostClassify.USER_COMMIT) {
            mNoContentImage.setImageResource(R.drawable.discovery_comm_no_content_img);
            mNoContentText.setText(R.string.discovery_user_no_content_tips);
            mNoContentButton.setVisibility(View.GONE);
        } else {
            mNoContentImage.setImageResource(R.drawable.discovery_mine_post_no_content);
            mNoContentButton.setText(R.string.discovery_mine_common_no_content_action);
            mNoContentText.setText(R.string.discovery_mine_common_no_content_tips);
            mNoContentButton.setOnClickListener(this::onMineButtonClick);
        }
        // This only stores the margins; mBottomMargin is used later when resizeNoContentLayout
        // sets the height.
        updateMargins(mTopMargin, mBottomMargin);
        // Sets the initial button alpha; this does nothing unless the classify is MY_COMMIT.
        updateSubmitButton();
    }

    @Override
    public void onResetState() {
        super.onResetState();
        // Empty state: show the empty layout, hide the feed and the operation notice, record that
        // nothing was posted, and let the host update its refresh setting.
        mNoContentLayout.setVisibility(View.VISIBLE);
        feedRecyclerView.setVisibility(View.GONE);
        ((OperationNoticeView) OptionalValue.of(this)
            .map(DiscoveryFragmentAbs::getOperationNoticeView)
            .getValue()).setVisibility(View.GONE);
        setSubmittedAnyPost(false);
        notifyHostActivity();
        // Deferred through post so the swipe container has been measured before its height is
        // read.
        scheduleNoContentResize();
    }

    public final void registerRefreshCallback() {
        if (mClassify != PostClassify.MY_COMMIT) {
            return;
        }
        // Registered here; onDestroyView removes it.
        mPostingStateListener = () -> updateSubmitButton();
        ConsumerAccessManager.getInstance().addListener(mPostingStateListener);
    }

    public final void scrollFeedToTop() {
        // The scroll is skipped when there is no feed view, but release still runs and reloads the
        // data.
        if (getFeedRecyclerView() != null) {
            getFeedRecyclerView().scrollToPosition(0);
        }
        release();
    }

    public final void startPostActivity() {
        // Posting is blocked with a toast on 32-bit CPUs, before any activity or access check.
        if (CpuArchUtil.is32BitArch()) {
            ToastUtil.showBottomToastById(R.string.system_not_support);
            return;
        }
        FragmentActivity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            return;
        }
        // The access manager gets the activity and may refuse the action; on false nothing is
        // started.
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(
            ConsumerAccessManager.DiscoveryAction.POSTING, activity)) {
            return;
        }
        Intent intent = new Intent();
        // Explicit component in the app's own package; ActivityJumpUtils performs the actual
        // launch.
        intent.setClassName(activity.getPackageName(), AppPlatFormArkActivity.class.getName());
        ActivityJumpUtils.startArkUiActivity(activity, intent);
    }

    /**
     * 打开发现页主页面
     */
    public final void openMainDiscoveryPage() {
        Activity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instance and drops the
        // activities above it, and the extras pick the page shown there.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pageNo", 2);
        intent.putExtra("discoverySubPageIndex", 1);
        try {
            // Analytics is notified before the launch. A missing activity is only logged, so the
            // click then does nothing.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.error(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * 空内容布局是否可见
     *
     * @return boolean
     */
    @Override
    public boolean isEnabled() {
        // Reports whether the empty layout is showing, and false before initNoContentView has
        // bound it.
        return mNoContentLayout != null && mNoContentLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void release() {
        // With no presenter yet there is nothing to reload.
        if (presenter == null) {
            return;
        }
        presenter.refreshAllData();
    }

    @Override
    public boolean isReady() {
        // True only when the feed can still scroll up, meaning it is not at its top, and false
        // when the feed view is missing.
        View recyclerView = getFeedRecyclerView();
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onNoticeShown() {
        // A shown notice means content exists, so the empty layout is hidden and the host is told
        // that posts exist.
        super.onNoticeShown();
        if (mNoContentLayout != null) {
            mNoContentLayout.setVisibility(View.GONE);
        }
        setSubmittedAnyPost(true);
        notifyHostActivity();
    }

    @HAInstrumented
    public final void onPostButtonClick(final View view) {
        onPostButtonClicked();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onMineButtonClick(final View view) {
        openMainDiscoveryPage();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onPostButtonClicked() {
        // With no current submission a new post starts. A running submission gets a toast, and a
        // stored but idle one asks before it is overwritten.
        SubmittingPostInfo submittingPost = PostSubmitManager.getInstance().getCurrentSubmitPost();
        if (submittingPost != null) {
            if (submittingPost.isRunning()) {
                ToastUtil.showShortToastById(R.string.discovery_post_uploading_new_toast);
            } else {
                showOverwriteDialog();
            }
        } else {
            startPostActivity();
        }
    }

    private void showOverwriteDialog() {
        FragmentActivity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            return;
        }
        // The dialog is not cancelable and does not dismiss on click, so each button handler
        // dismisses it itself.
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(activity)
            .setCancelable(false)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setDismissOnClick(false)
            .setMessage(AppGlobals.getString(R.string.discovery_post_cover_dialog_message))
            .setPositiveButton2(
                AppGlobals.getString(R.string.discovery_post_cover_dialog_create_new),
                (dialog, which) -> onDeleteDialogConfirm(dialog, which))
            .setNegativeButton(AppGlobals.getString(R.string.cancel),
                (dialog, which) -> onDeleteDialogCancel(dialog, which));
        if (dialogBuilder != null) {
            dialogBuilder.create().show();
        }
    }

    @HAInstrumented
    private void onDeleteDialogConfirm(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        // The pending post's progress is announced as deleted and any non-running submission is
        // cancelled before a new post is started.
        EventBus3.post(new EventBus3.EventMessage("action_delete_post_progress"));
        PostSubmitManager.getInstance().cancelIfNotRunning();
        startPostActivity();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private static void onDeleteDialogCancel(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    private void updateSubmitButton() {
        if (mClassify != PostClassify.MY_COMMIT) {
            return;
        }
        SubmittingPostInfo post = PostSubmitManager.getInstance().getCurrentSubmitPost();
        // For example, a running upload gives alpha 0.4, while no upload with posting enabled
        // gives 1.0. Only the look changes: the click listener stays, and onPostButtonClicked
        // shows a toast during an upload.
        boolean enabled = (post == null || !post.isRunning())
            && ConsumerAccessManager.getInstance().checkActionEnabled(ConsumerAccessManager.DiscoveryAction.POSTING);
        mNoContentButton.setAlpha(enabled ? 1.0f : 0.4f);
    }

    public void updateMargins(int topMargin, int bottomMargin) {
        mBottomMargin = bottomMargin;
        mTopMargin = topMargin;
    }

    /**
     * 创建实例
     *
     * @param classify 帖子分类
     * @param authorId 作者ID
     * @param bottomMargin 底部预留的距离
     * @return 实例
     */
    public static PostListFragment newInstance(PostClassify classify, String authorId, int bottomMargin) {
        // A null classify leaves PARAM_CLASSIFY out, so the fragment falls back to MY_COMMIT.
        Bundle bundle = new Bundle();
        if (classify != null) {
            bundle.putString("PARAM_CLASSIFY", classify.name());
        }
        bundle.putString("AUTHOR_ID", authorId);
        bundle.putInt("BOTTOM_MARGIN", bottomMargin);
        PostListFragment postFragment = new PostListFragment();
        postFragment.setArguments(bundle);
        return postFragment;
    }

    /**
     * 布局完成后调整空内容区域的高度
     */
    private void scheduleNoContentResize() {
        if (mFeedSwipeRefresh == null) {
            return;
        }
        mFeedSwipeRefresh.post(() -> resizeNoContentLayout());
    }

    public final void resizeNoContentLayout() {
        if (mFeedSwipeRefresh == null || mNoContentLayout == null) {
            return;
        }
        int height = mFeedSwipeRefresh.getHeight();
        ViewGroup.LayoutParams layoutParams = mNoContentLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The empty area fills the container minus the reserved bottom space; for example, a
        // height of 1200 px with a margin of 150 gives 1050 px.
        layoutParams.height = height - mBottomMargin;
        mNoContentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 是否提交过记录
     *
     * @return 是否提交过记录
     */
    public boolean hasSubmittedAnyPost() {
        // Answers from the host's isToolbarCollapsed state, and false when the host is not a
        // DiscoveryMineActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof DiscoveryMineActivity) {
            return ((DiscoveryMineActivity) activity).isToolbarCollapsed();
        } else {
            return false;
        }
    }

    public final void setSubmittedAnyPost(boolean enabled) {
        // Only the user's own list reports to the host, and only when the host is a
        // DiscoveryMineActivity.
        if (mClassify != PostClassify.MY_COMMIT) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof DiscoveryMineActivity) {
            ((DiscoveryMineActivity) activity).setIsSubmittedAnyPost(enabled);
        }
    }

    /**
     * Called after the submitted flag changes so the host can re-evaluate whether its refresh is
     * enabled.
     */
    private void notifyHostActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DiscoveryMineActivity) {
            ((DiscoveryMineActivity) activity).updateRefreshEnabled();
        }
    }
}
