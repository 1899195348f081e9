/*
 * Shows a community author's home page: a collapsing header with the avatar, name, labels,
 * location and read, favorite and like counts, above one tab of posts for another author or four
 * tabs for the user's own page. onCreate reads the intent, binds views and starts a profile load
 * whose callback either shows a retry layout or binds the profile and builds the tabs.
 * AppBarLayout offset callbacks drive the header's size animation and gate pull-to-refresh, while
 * onResume and each refresh re-request the profile and only rebind the header. On the user's own
 * page a floating button starts a new post, guarded by submission state and posting permission,
 * and the time spent visible is summed across resume and pause and reported in onDestroy.
 */
package com.huawei.smarthome.discovery.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.CollectionUtil;
import cafebabe.SubmitPostListener;
import cafebabe.DialogHost;
import cafebabe.ComplainPopupController;
import cafebabe.ScreenLayoutUtil;
import cafebabe.Logger4;
import cafebabe.WeakReferenceCallback;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DensityUtils2;
import cafebabe.OperationState;
import cafebabe.DiscoveryUiUtil;
import cafebabe.PostFragmentFactory;
import cafebabe.EventBus3;
import cafebabe.DisplayGridHelper;
import cafebabe.VideoFeedManager;
import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.JsonUtils3;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.CountFormatter;
import com.huawei.smarthome.cust.CustCommUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.model.PostClassify;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.customview.DiscoveryMineCoordinatorLayout;
import com.huawei.smarthome.discovery.view.customview.SubTabViewContainerCompat;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabViewContainer;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwfloatingactionbutton.widget.HwFloatingActionButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiscoveryMineActivity extends BaseActivity implements View.OnClickListener,
        AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>, DialogHost, HwSwipeRefreshLayout.Callback,
        ConsumerAccessManager.ReportedListener {
    public static final String TAG = DiscoveryMineActivity.class.getSimpleName();
    /**
     * Tab order for the user's own page; index 0 (own posts) is the only page where the
     * create-post button can appear.
     */
    public static final PostClassify[] MINE_CLASSIFIES = new PostClassify[] {
            PostClassify.MY_COMMIT, PostClassify.STAR, PostClassify.LIKE, PostClassify.COMMENT
    };
    /**
     * A visitor sees a single tab, and setupViewPager hides the tab strip for it.
     */
    public static final PostClassify[] USER_CLASSIFIES = new PostClassify[] {
            PostClassify.USER_COMMIT
    };

    /**
     * 正在显示的弹窗集合
     */
    public final Set<DialogInterface> dialogs = new HashSet<>();

    /**
     * appBarLayout可滚动的总距离
     */
    public int mAppBarTotalScrollRange = -1;
    /**
     * Empty until initIntentParams picks MINE_CLASSIFIES or USER_CLASSIFIES; setupViewPager
     * creates one tab and one fragment per entry.
     */
    public PostClassify[] mClassifies = new PostClassify[0];
    public boolean mIsSelf = false;

    /**
     * 是否发布过帖子
     */
    public boolean mIsSubmittedAnyPost = false;
    /**
     * Cached by updateRefreshEnabled and then passed straight to setAppBarScrollable.
     */
    public boolean mHasUnreadyFragment = false;
    /**
     * True only while the app bar is fully expanded (offset 0); isEnabled uses it so refresh can
     * only start from the top.
     */
    public boolean mCanRefresh = true;
    /**
     * Index of the selected tab, kept in step by both the sub-tab listener and the ViewPager2 page
     * callback.
     */
    public int mCurrentPage = 0;
    /**
     * 作者id
     */
    public String mAuthorId;

    public String mStartFrom;

    public String mContentTitle;

    public String mContentId;

    // hia栏目埋点
    public long mStartTime;
    /**
     * Sum of visible time over every resume/pause pair, reported as a string in onDestroy.
     */
    public long mDuration;

    public LinearLayout mLoadingContainer;

    public LinearLayout mRetryContainer;

    public HwSubTabWidget mSubTabWidget;

    public ViewPager2 mViewPager;

    public DiscoveryMineCoordinatorLayout mCoordinatorLayout;

    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    public AppBarLayout mAppBarLayout;

    public ImageView mNavigationIcon;

    public ImageView mCollectIcon;

    public TextView mViewCountText;

    public TextView mStarsCountText;

    public TextView mLikeCountText;

    /**
     * 发帖按钮
     */
    public HwFloatingActionButton mCreatePostButton;

    /**
     * 发帖任务状态回调
     */
    public SubmitPostListener mSubmitTaskListener;

    /**
     * 处理文章分组数据
     */
    public List<Fragment> mFragments;

    public com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout mRefreshLayout;

    public Toolbar mToolbar;

    public String mNickName;

    // some header views
    public ImageView mAvatarView;
    public ImageView mAvatarCoverView;
    public HwTextView mAuthorNameView;
    public View mAuthorDesContainer;
    public HwTextView mOfficialView;
    public LinearLayout mIdentityLayout;
    public HwTextView mIdentityView;
    public HwTextView mIpView;
    public View mTopContainer;
    public ImageView mLabelIconView;
    /**
     * The pixel sizes from here down are filled in by initHeaderDimens and loadHeaderDimens and
     * interpolated by updateHeaderAnimation as the app bar scrolls.
     */
    public int mAvatarSize;
    public int mBigAvatarSize;
    public int mAppBarMaxHeight;
    public int mAppBarMinHeight;
    public int mAvatarMarginStart;
    public int mDesMarginEnd;
    public int mNameTxtSize;
    public int mNameBigTxtSize;
    public int mIpTxtSize;
    public int mIpBigTxtSize;
    public int mCollapsedTopContainerHeight;
    public int mExpandedTopContainerHeight;
    /**
     * Last vertical offset that was handled; it starts at 0, so an initial callback at offset 0
     * does nothing.
     */
    public int mLastOffset = 0;
    public boolean mIsAppBarCollapsed;
    public UserProfile mUserProfile;

    public View mStatusBar;

    public View mContentRootView;

    public View mStatisticRootView;

    public SubTabViewContainerCompat.FixedChildPaddingClient mSubTabPdClient;

    /**
     * All extras are read through SafeIntent. With no intent the fields keep their defaults,
     * isSelfPage is false, and the visitor tab set is chosen.
     */
    private void initIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mAuthorId = safeIntent.getStringExtra("author_id");
            mStartFrom = safeIntent.getStringExtra("start_from");
            mNickName = safeIntent.getStringExtra("author_name");
            mContentTitle = safeIntent.getStringExtra("contentTitle");
            mContentId = safeIntent.getStringExtra("contentId");
            mIsSelf = safeIntent.getBooleanExtra("is_self_mode", false);
            VideoFeedManager.getInstance().setAuthorId(mAuthorId);
        }
        if (isSelfPage()) {
            mClassifies = MINE_CLASSIFIES;
        } else {
            mClassifies = USER_CLASSIFIES;
        }
    }

    /**
     * Gives the loading, failure and empty-state images top margins of 72, 96 and 120 dp.
     */
    private void setStateImageSizes() {
        HwProgressBar loadingImage = findViewById(R.id.loading_image);
        ScreenLayoutUtil.applyTopMargin(loadingImage, DensityUtils2.dipToPx(72.0F));
        ImageView eventFail = findViewById(R.id.event_fail_image);
        ScreenLayoutUtil.applyTopMargin(eventFail, DensityUtils2.dipToPx(96.0F));
        ImageView eventNo = findViewById(R.id.event_no_image);
        ScreenLayoutUtil.applyTopMargin(eventNo, DensityUtils2.dipToPx(120.0F));
    }

    /**
     * Lays content out behind the status bar and draws the system bar backgrounds. Each light flag
     * switches the matching bar to dark icons, so callers pass true when dark mode is off.
     */
    private void applyStatusBarStyle(boolean isLightNavigationBar, boolean isLightStatusBar) {
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isLightStatusBar) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        final int systemUiVisibility = isLightNavigationBar ? flag | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flag;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Dismisses every tracked dialog and then clears the set, so a later dismissDialog9 call is a
     * no-op on the set.
     */
    private void dismissAllDialog() {
        for (DialogInterface dialogInterface : this.dialogs) {
            BaseActivity.dismissDialog(dialogInterface);
        }
        this.dialogs.clear();
    }

    /**
     * Switches from loading to content: it shows the coordinator and avatar cover and picks a
     * fixed dark or light page color and back icon. It then recomputes whether the app bar may
     * scroll.
     */
    private void dismissLoading() {
        mLoadingContainer.setVisibility(View.GONE);
        mRetryContainer.setVisibility(View.GONE);
        mAvatarCoverView.setVisibility(View.VISIBLE);
        mContentRootView.setBackgroundColor(Color.parseColor(DarkModeUtil2.isDarkMode() ? "#1A1A1A" : "#E5EDFE"));
        mCoordinatorLayout.setVisibility(View.VISIBLE);
        mNavigationIcon.setImageResource(DarkModeUtil2.isDarkMode() ? R.drawable.common_appbar_white_back
                : R.drawable.common_appbar_back);

        applyStatusBarStyle(!DarkModeUtil2.isDarkMode(), !DarkModeUtil2.isDarkMode());
        updateRefreshEnabled();
    }

    private void initData() {
        loadProfile();
    }

    /**
     * Order matters: initHeaderViews finds the coordinator layout that initRefreshLayout wraps and
     * binds the status bar view that initStatusBar sizes, and updatePagePadding needs views found
     * by both findHeaderViews and initSubTabs.
     */
    private void initView() {
        applyDefaultSystemUi();
        applyStatusBarStyle(!DarkModeUtil2.isDarkMode(), !DarkModeUtil2.isDarkMode());
        AutoScreenColumn.getInstance().reset();

        initHeaderViews();
        initRefreshLayout();
        initSubTabs();
        initStatusBar();
        findLoadingViews();
        initCreateButton();

        updatePagePadding();
        setStateImageSizes();
    }

    /**
     * Used by the retry click. It hides the content, uses the theme background and plain back
     * icon, and pins the app bar so it cannot collapse while loading.
     */
    private void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
        mRetryContainer.setVisibility(View.GONE);
        mCoordinatorLayout.setVisibility(View.GONE);
        mAvatarCoverView.setVisibility(View.GONE);
        mContentRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        mNavigationIcon.setImageResource(R.drawable.common_appbar_back);
        boolean configurationDark = DarkModeUtil2.isDarkMode();
        applyStatusBarStyle(!configurationDark, !configurationDark);
        setAppBarScrollable(false);
    }

    /**
     * Error state shown by onProfileResult when the initial load fails. The retry container's
     * click listener (onClick) reloads.
     */
    private void showNetworkErrorLayout() {
        mLoadingContainer.setVisibility(View.GONE);
        mRetryContainer.setVisibility(View.VISIBLE);
        mAvatarCoverView.setVisibility(View.GONE);
        mContentRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        mCoordinatorLayout.setVisibility(View.GONE);
        mNavigationIcon.setImageResource(R.drawable.common_appbar_back);
        boolean configurationDark = DarkModeUtil2.isDarkMode();
        applyStatusBarStyle(!configurationDark, !configurationDark);
    }

    private void bindNavigationViews() {
        mStatusBar = findViewById(R.id.discovery_author_appbar_top);
        mNavigationIcon = findViewById(R.id.hwappbarpattern_navigation_icon);
        mCollectIcon = findViewById(R.id.hwappbarpattern_ok_icon);
        mNavigationIcon.setOnClickListener(view -> onBackClicked(view));
        mCollectIcon.setOnClickListener(view -> onComplainClicked(view));
    }

    /**
     * 设置默认的状态栏样式
     */
    private void applyDefaultSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The refresh layout wraps the coordinator, so findHeaderViews must have run first.
     * Registering this activity as the callback routes isEnabled, needToWait and onRefreshStart
     * here.
     */
    public final void initRefreshLayout() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setPadding(0, 0, 0, 0);
        mRefreshLayout.setContentView(mCoordinatorLayout);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setCallback(this);
    }

    /**
     * Tracks the dialog before showing it, so onDestroy can dismiss it if the user never closes
     * it.
     */
    @Override
    public void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        this.dialogs.add(dialog);
        dialog.show();
    }

    /**
     * Tapping a tab moves the pager and records the page, which keeps the create-button visibility
     * in step with the tab strip. Null tabs are ignored.
     */
    public final void initSubTabListener() {
        com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener onSubTabChangeListener =
                new com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabSelected(HwSubTab hwSubTab) {
                if (hwSubTab == null) {
                    return;
                }
                int selectedPage = hwSubTab.getPosition();
                mViewPager.setCurrentItem(selectedPage);
                mCurrentPage = selectedPage;
                updateCreateButtonVisibility();
            }

            @Override
            public void onSubTabUnselected(HwSubTab hwSubTab) {
            }

            @Override
            public void onSubTabReselected(HwSubTab hwSubTab) {
            }
        };
        mSubTabWidget.setOnSubTabChangeListener(onSubTabChangeListener);
    }

    /**
     * Only finds the widgets; tabs are added later in setupViewPager, once the profile has loaded.
     */
    public final void initSubTabs() {
        mSubTabWidget = findViewById(R.id.typed_articles_sub_tab);
        mViewPager = findViewById(R.id.typed_articles_viewpager);
        HwSubTabViewContainer container = mSubTabWidget.getSubTabViewContainer();
        mSubTabPdClient = new SubTabViewContainerCompat(this, container).getClient();
    }

    /**
     * Called when posting access changes; it only runs for the user's own page because the
     * listener is added only in that case.
     */
    @Override
    public void onReported() {
        updateCreateButtonAlpha();
    }

    /**
     * Mirrors pager swipes back onto the tab strip: scroll offsets move the indicator and a
     * selected page selects its tab. It also stores the page both here and in DiscoveryManager.
     */
    public final void initPageListener() {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int pixelOffset) {
                Logger4.info(true, TAG, "onPageScrolled: ", position);
                mSubTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                Logger4.info(true, TAG, "onPageSelected: ", position);
                super.onPageSelected(position);
                mSubTabWidget.setSubTabSelected(position);
                mCurrentPage = position;
                DiscoveryManager.getInstance().setMineSelectedPage(position);
                updateCreateButtonVisibility();
            }
        });
    }

    /**
     * The page counts as the user's own when the intent flag is set or when it was opened from one
     * of the two named entry points.
     */
    public final boolean isSelfPage() {
        return mIsSelf
                || TextUtils.equals(mStartFrom, "personalHomePage")
                || TextUtils.equals(mStartFrom, "arkPostDraftPage");
    }

    /**
     * Returns true as soon as one fragment implements OperationState and reports isEnabled()
     * false. It returns false for a null or empty list and for fragments that do not implement the
     * interface.
     */
    public final boolean hasUnreadyFragmentState() {
        if (CollectionUtil.isListEmpty(mFragments)) {
            return false;
        }

        boolean hasUnready = false;
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OperationState && !((OperationState) fragment).isEnabled()) {
                hasUnready = true;
                break;
            }
        }
        return hasUnready;
    }

    /**
     * Needs both the coordinator's scroll direction and the collapsed flag from onOffsetChanged.
     */
    public boolean isToolbarCollapsed() {
        if (mCoordinatorLayout == null) {
            return false;
        }

        return mCoordinatorLayout.isScrollingUp() && mIsAppBarCollapsed;
    }

    /**
     * Silently does nothing if the activity is destroyed or posting is not allowed. Otherwise it
     * records the entrance tag and starts the ArkUI activity by explicit class name.
     */
    public final void openArkPostPage() {
        if (DiscoveryUiUtil.isActivityDestroyed(this) || !ConsumerAccessManager.getInstance()
            .checkActionAllowed(ConsumerAccessManager.DiscoveryAction.POSTING, this)) {
            return;
        }
        DiscoveryUiUtil.setPostEntrance("my_page");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AppPlatFormArkActivity.class.getName());
        ActivityJumpUtils.startArkUiActivity(DiscoveryMineActivity.this, intent);
    }

    /**
     * Counterpart of showDialog, keeping the tracked set in step with dialogs that are actually
     * open.
     */
    @Override
    public void dismissDialog9(DialogInterface dialogInterface) {
        BaseActivity.dismissDialog(dialogInterface);
        this.dialogs.remove(dialogInterface);
    }

    @HAInstrumented
    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dismissDialog9(dialog);
        EventBus3.post(new EventBus3.EventMessage("action_delete_post_progress"));
        PostSubmitManager.getInstance().cancelIfNotRunning();
        openArkPostPage();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onDeleteCancelled(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dismissDialog9(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onBackClicked(View view) {
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onComplainClicked(View view) {
        ComplainHelpEntity complainHelpEntity = new ComplainHelpEntity();
        complainHelpEntity.setContext(DiscoveryMineActivity.this);
        complainHelpEntity.setContentTitle(mNickName);
        complainHelpEntity.setContentId(mAuthorId);
        complainHelpEntity.setComplainSource("3");
        new ComplainPopupController(complainHelpEntity).showComplainPopup(
                mCollectIcon, "1", mNickName, mAuthorId);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onCreatePostClicked(View view) {
        if (CpuArchUtil.is32BitArch()) {
            ToastUtil.showBottomToastById(R.string.system_not_support);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(DiscoveryMineActivity.this)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        SubmittingPostInfo submittingPostInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();

        if (submittingPostInfo != null) {
            if (submittingPostInfo.isRunning()) {
                ToastUtil.showShortToastById(R.string.discovery_post_uploading_new_toast);
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else {
                showDialog(buildCoverDialog().create());
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }

        if (!ConsumerAccessManager.getInstance().checkActionAllowed(
                ConsumerAccessManager.DiscoveryAction.POSTING, DiscoveryMineActivity.this)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        openArkPostPage();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Called from dismissLoading once content is visible. The app bar is made scrollable only
     * while some fragment reports not enabled.
     */
    public void updateRefreshEnabled() {
        mHasUnreadyFragment = hasUnreadyFragmentState();
        setAppBarScrollable(mHasUnreadyFragment);
    }

    /**
     * Result of the initial load. A non-zero code or null profile shows the retry layout;
     * otherwise the header is bound, loading is hidden and the tabs are built.
     */
    public final void onProfileResult(int errorCode, String msg, @Nullable UserProfile profile) {
        Logger4.info(true, TAG, "getUserProfile errorCode= ", errorCode, ",msg:", msg);
        if (errorCode != 0 || profile == null) {
            showNetworkErrorLayout();
            return;
        }
        bindProfile(profile);
        dismissLoading();
        setupViewPager();
    }

    /**
     * Pull-to-refresh entry point. It re-requests the profile, releases the current fragment's
     * OperationState, and then plays the finish animation; with no current fragment it returns
     * before the animation starts.
     */
    public final void onRefreshRequested() {
        requestProfile();
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return;
        }
        if (fragment instanceof OperationState) {
            ((OperationState) fragment).release();
        }
        mRefreshLayout.startFinishRefreshingAnim();
    }

    /**
     * Refresh path used by onResume and pull-to-refresh. RefreshProfileCallback only rebinds the
     * header and never touches the tabs or error layout.
     */
    public final void requestProfile() {
        Logger4.info(true, TAG, "refreshProfile");
        if (isSelfPage()) {
            ConsumerAccessManager.getInstance().refreshUserProfile(new RefreshProfileCallback(this));
        } else {
            DiscoveryManager.getInstance().getVisitorProfile(mAuthorId, new RefreshProfileCallback(this));
        }
    }

    /**
     * Scroll, exit-until-collapsed and snap let the header collapse and settle fully open or
     * closed; flags 0 pin it. It is skipped unless the collapsing toolbar sits directly in an
     * AppBarLayout.
     */
    public final void setAppBarScrollable(boolean enabled) {
        if (mCollapsingToolbarLayout == null) {
            return;
        }

        ViewGroup.LayoutParams params = mCollapsingToolbarLayout.getLayoutParams();
        if (!(params instanceof AppBarLayout.LayoutParams)) {
            return;
        }
        AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams) params;
        if (enabled) {
            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            appBarParams.setScrollFlags(0);
        }
        mCollapsingToolbarLayout.setLayoutParams(appBarParams);
    }

    /**
     * Each classify adds a tab, with the first one selected, and a fragment that gets the author
     * id and a 16 dp grid margin. The offscreen limit equals the page count, so every page stays
     * alive.
     */
    public final void setupViewPager() {
        int gridMarginOne = getResources().getDimensionPixelSize(R.dimen.cs_16_dp);
        List<Fragment> fragments = new ArrayList<>();
        for (int index = 0; index < mClassifies.length; index++) {
            PostClassify classify = mClassifies[index];
            HwSubTab subTab = mSubTabWidget.newSubTab(getString(classify.getTitleRes()));
            mSubTabWidget.addSubTab(subTab, index == 0);
            Fragment fragment = PostFragmentFactory.createPostFragment(classify, mAuthorId, gridMarginOne);
            fragments.add(fragment);
        }
        mFragments = fragments;

        PostPagerAdapter<Fragment> adapter = new PostPagerAdapter<>(this, fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        initPageListener();
        initSubTabListener();

        // Restores the stored page, which is 0 on a first load.
        mViewPager.setCurrentItem(mCurrentPage);

        updateCreateButtonVisibility();

        if (isSelfPage()) {
            showSubTabs();
        } else {
            mSubTabWidget.setVisibility(View.GONE);
        }
    }

    /**
     * On tablets the tab strip also gets tighter item padding and a minimum tab width.
     */
    public final void showSubTabs() {
        mSubTabWidget.setVisibility(View.VISIBLE);
        if (AutoScreenColumn.getInstance().isPad()) {
            setSubTabPaddings();
        }
    }

    /**
     * Interpolates header sizes from the absolute offset clamped to totalRange, which must be
     * non-zero. For example, with a big avatar of 168 px, a small one of 96 px, a range of 300 and
     * an offset of -150, the avatar shrinks by 150*72/300 = 36 to 132 px. Integer division
     * truncates each step.
     */
    public final void updateHeaderAnimation(int offset, int totalRange) {
        // spread style height sizes
        int totalAvatarSizeDiff = mBigAvatarSize - mAvatarSize;
        // Offsets arrive as 0 (expanded) down to -totalRange (collapsed), so the absolute value
        // runs from 0 to totalRange.
        int absOffset = Math.min(Math.abs(offset), totalRange);

        // update avatar image size
        int offsetAvatarSizeDiff = absOffset * totalAvatarSizeDiff / totalRange;
        int avatarSize = mBigAvatarSize - offsetAvatarSizeDiff;
        ViewGroup.LayoutParams layoutParams = mAvatarView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams avaLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            avaLayoutParams.width = avatarSize;
            avaLayoutParams.height = avatarSize;

            // update avatar margins
            int offsetMarginStart = absOffset * mAvatarMarginStart / totalRange;
            avaLayoutParams.setMarginStart(offsetMarginStart);

            mAvatarView.setLayoutParams(avaLayoutParams);
        }

        // update author name text size, from normal to big
        int totalNameSizeDiff = mNameBigTxtSize - mNameTxtSize;
        int offsetNameSizeDiff = absOffset * totalNameSizeDiff / totalRange;
        // The name grows from the body size toward the title size as the header collapses, while
        // the avatar shrinks.
        int nameSize =  mNameTxtSize + offsetNameSizeDiff;
        mAuthorNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);

        // update ip state text size, from normal to big
        int totalIpTxtSizeDiff = mIpBigTxtSize - mIpTxtSize;
        int offsetIptSizeDiff = absOffset * totalIpTxtSizeDiff / totalRange;
        int ipTxtSize = mIpTxtSize + offsetIptSizeDiff;
        mIpView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ipTxtSize);

        // update des container margin
        ViewGroup.LayoutParams desLayoutParams = mAuthorDesContainer.getLayoutParams();
        if (desLayoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams desLp = (LinearLayout.LayoutParams) desLayoutParams;
            // The end margin is 0 when expanded and reaches mDesMarginEnd when collapsed, which
            // leaves room for the complaint icon on visitor pages.
            int desMarginEnd = mDesMarginEnd * absOffset / totalRange;
            desLp.setMarginEnd(desMarginEnd);
            mAuthorDesContainer.setLayoutParams(desLp);
        }

        // update top container view
        ViewGroup.LayoutParams topViewParam = mTopContainer.getLayoutParams();
        if (topViewParam != null) {
            int topHeightDiff = mExpandedTopContainerHeight - mCollapsedTopContainerHeight;
            // The height moves from the expanded value toward the collapsed 56 dp value as the
            // offset grows.
            int topHeightOffset = topHeightDiff * absOffset / totalRange;
            topViewParam.height = mExpandedTopContainerHeight - topHeightOffset;
            mTopContainer.setLayoutParams(topViewParam);
        }
    }

    /**
     * At offset 0 or above, the refresh layout has no top margin and the app bar uses its minimum
     * height. Any negative offset pulls the refresh layout up by the big avatar size and uses the
     * maximum height.
     */
    public final void updateRefreshOffset(int offset) {
        ViewGroup.LayoutParams refreshLayoutParam = mRefreshLayout.getLayoutParams();
        if (!(refreshLayoutParam instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams refreshLayoutParams = (RelativeLayout.LayoutParams) refreshLayoutParam;

        ViewGroup.LayoutParams appBarLayoutParam = mAppBarLayout.getLayoutParams();
        if (offset >= 0) {
            refreshLayoutParams.topMargin = 0;
            appBarLayoutParam.height = mAppBarMinHeight;
        } else {
            refreshLayoutParams.topMargin = -mBigAvatarSize;
            appBarLayoutParam.height = mAppBarMaxHeight;
        }
        mAppBarLayout.setLayoutParams(appBarLayoutParam);
        mRefreshLayout.setLayoutParams(refreshLayoutParams);
    }

    /**
     * Replaces mAuthorId with the profile's community id, so later visitor refreshes and
     * complaints use that id. Self pages hide the complaint icon; visitor pages reserve 56 dp
     * minus 4 dp beside the name for it.
     */
    public final void bindProfile(@NonNull UserProfile profile) {
        this.mUserProfile = profile;
        mAuthorId = profile.getCommunityId();
        mNickName = this.mUserProfile.getNickName();
        mAuthorNameView.setText(mNickName);

        String headIcon = this.mUserProfile.getHeadIcon();
        DeviceImageHelper.loadImage(mAvatarView, headIcon, R.drawable.ic_mine_default_person_image,
                R.drawable.ic_mine_default_person_image);
        showAuthorLocation(mUserProfile.getLocation());
        bindLabels();

        if (isSelfPage()) {
            mCollectIcon.setVisibility(View.GONE);
            mDesMarginEnd = 0;
        } else {
            mCollectIcon.setVisibility(View.VISIBLE);
            mDesMarginEnd = getResources().getDimensionPixelSize(R.dimen.cs_56_dp)
                    - getResources().getDimensionPixelSize(R.dimen.cs_4_dp);
        }

        // Counts go through CountFormatter with the application context, not the activity.
        mViewCountText.setText(CountFormatter.getNumberString(AppGlobals.getAppContext(), mUserProfile.getReadCount()));
        mStarsCountText.setText(CountFormatter.getNumberString(AppGlobals.getAppContext(), mUserProfile.getFavoriteCount()));
        mLikeCountText.setText(CountFormatter.getNumberString(AppGlobals.getAppContext(), mUserProfile.getLikeCount()));

        // Only the focused activity pushes its author id to the shared VideoFeedManager; onResume
        // pushes it again when the page returns.
        if (isCurrentActivityHasFocus()) {
            VideoFeedManager.getInstance().setAuthorId(mAuthorId);
        }
    }

    /**
     * Only applies to the user's own page. The button is dimmed when an upload is running or
     * posting is not allowed, and gets the higher alpha otherwise.
     */
    public final void updateCreateButtonAlpha() {
        if (!isSelfPage()) {
            return;
        }

        boolean isPostUploading = false;
        SubmittingPostInfo submittingPostInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        if (submittingPostInfo != null && submittingPostInfo.isRunning()) {
            isPostUploading = true;
        }
        if (isPostUploading
                || !ConsumerAccessManager.getInstance()
                .checkActionAllowed(ConsumerAccessManager.DiscoveryAction.POSTING, this)) {
            mCreatePostButton.setAlpha(102);
            return;
        }
        mCreatePostButton.setAlpha(255);
    }

    /**
     * Visible only on the user's own page, on the first tab, and after
     * setIsSubmittedAnyPost(true); otherwise it is gone.
     */
    public final void updateCreateButtonVisibility() {
        if (isSelfPage() && mCurrentPage == 0) {
            mCreatePostButton.setVisibility(mIsSubmittedAnyPost ? View.VISIBLE : View.GONE);
        } else {
            mCreatePostButton.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the grid helper's item width as equal left and right padding for the statistics row and
     * the pager.
     */
    public final void updatePagePadding() {
        int gridMargin = DisplayGridHelper.getInstance().getItemWidth();
        mStatisticRootView.setPadding(gridMargin, 0, gridMargin, 0);
        mViewPager.setPadding(gridMargin, 0, gridMargin, 0);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Chooses header heights by system font scale band, checked from the largest down. For
     * example, a scale of 2.0 passes the 1.99 check and gets 160/104/88 dp, 1.75 gets 152/96/80
     * dp, and 1.0 falls to 128/72/56 dp.
     */
    public final void loadHeaderDimens() {
        if (LanguageUtil.getSystemFontScale() > 3.19F) {
            mAppBarMaxHeight = getResources().getDimensionPixelSize(R.dimen.cs_168_dp);
            mAppBarMinHeight = getResources().getDimensionPixelSize(R.dimen.cs_112_dp);
            mExpandedTopContainerHeight = getResources().getDimensionPixelSize(R.dimen.cs_96_dp);
        } else if (LanguageUtil.getSystemFontScale() > 1.99F) {
            mAppBarMaxHeight = getResources().getDimensionPixelSize(R.dimen.cs_160_dp);
            mAppBarMinHeight = getResources().getDimensionPixelSize(R.dimen.cs_104_dp);
            mExpandedTopContainerHeight = getResources().getDimensionPixelSize(R.dimen.cs_88_dp);
        } else if (LanguageUtil.getSystemFontScale() > 1.74F) {
            mAppBarMaxHeight = getResources().getDimensionPixelSize(R.dimen.cs_152_dp);
            mAppBarMinHeight = getResources().getDimensionPixelSize(R.dimen.cs_96_dp);
            mExpandedTopContainerHeight = getResources().getDimensionPixelSize(R.dimen.cs_80_dp);
        } else if (LanguageUtil.getSystemFontScale() > 1.44F) {
            mAppBarMaxHeight = getResources().getDimensionPixelSize(R.dimen.cs_144_dp);
            mAppBarMinHeight = getResources().getDimensionPixelSize(R.dimen.cs_88_dp);
            mExpandedTopContainerHeight = getResources().getDimensionPixelSize(R.dimen.cs_72_dp);
        } else {
            mAppBarMaxHeight = getResources().getDimensionPixelSize(R.dimen.cs_128_dp);
            mAppBarMinHeight = getResources().getDimensionPixelSize(R.dimen.cs_72_dp);
            mExpandedTopContainerHeight = getResources().getDimensionPixelSize(R.dimen.cs_56_dp);
        }
    }

    /**
     * Applies 8 dp item padding and a 32 dp minimum width to each existing tab view, skipping null
     * views; with no tabs only the padding is set.
     */
    public final void setSubTabPaddings() {
        mSubTabWidget.setSubTabItemPadding(getResources().getDimensionPixelSize(R.dimen.cs_8_dp));
        int subTabCount = mSubTabWidget.getSubTabCount();
        if (subTabCount == 0) {
            return;
        }
        for (int i = 0; i < subTabCount; i++) {
            TextView subTabView = mSubTabWidget.getSubTabViewAt(i);
            if (subTabView != null) {
                subTabView.setMinWidth(getResources().getDimensionPixelSize(R.dimen.cs_32_dp));
            }
        }
    }

    /**
     * Makes the status bar spacer match the system status bar height, falling back to 25 px when
     * that height reports -1 or less. It does nothing unless the spacer's parent is a
     * RelativeLayout.
     */
    public final void initStatusBar() {
        ViewGroup.LayoutParams statusBarLayoutParam = mStatusBar.getLayoutParams();
        RelativeLayout.LayoutParams statusBarLayoutParams = null;
        if (statusBarLayoutParam instanceof RelativeLayout.LayoutParams) {
            statusBarLayoutParams = (RelativeLayout.LayoutParams) statusBarLayoutParam;
        }
        if (statusBarLayoutParams == null) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight > -1) {
            statusBarLayoutParams.height = statusBarHeight;
        } else {
            statusBarLayoutParams.height = 25;
        }
        mStatusBar.setLayoutParams(statusBarLayoutParams);
    }

    /**
     * Refresh is allowed only at full expansion, outside the loading state, and while the current
     * fragment is not busy.
     */
    @Override
    public boolean isEnabled() {
        return mCanRefresh && mLoadingContainer.getVisibility() != View.VISIBLE && !isCurrentFragmentBusy();
    }

    /**
     * Registered only for the user's own page. Both success and failure refresh the create
     * button's alpha, and null task info is ignored.
     */
    public final void registerSubmitListener() {
        mSubmitTaskListener = new SubmitPostListener() {
            @Override
            public void onSubmitSuccess(SubmittingPostInfo taskInfo) {
                if (taskInfo == null) {
                    return;
                }

                Logger4.info(true, TAG, "task create");
                updateCreateButtonAlpha();
            }

            @Override
            public void onSubmitFailure(SubmittingPostInfo taskInfo) {
                if (taskInfo == null) {
                    return;
                }

                Logger4.info(true, TAG, "task progressChange");
                updateCreateButtonAlpha();
            }
        };
        PostSubmitManager.getInstance().addListener(mSubmitTaskListener);
    }

    /**
     * Dialog for an existing non-running submission. It cannot be cancelled by back or outside
     * touch, buttons do not auto-dismiss, and both handlers close it through dismissDialog9.
     */
    public final CustomDialog.Builder buildCoverDialog() {
        return new CustomDialog.Builder(this)
                .setCancelable(false)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setDismissOnClick(false)
                .setMessage(AppGlobals.getString3(R.string.discovery_post_cover_dialog_message))
                .setPositiveButton2(AppGlobals.getString3(R.string.discovery_post_cover_dialog_create_new),
                        this::onDeleteConfirmed)
                .setNegativeButton(AppGlobals.getString3(R.string.cancel),
                        this::onDeleteCancelled);
    }

    /**
     * Returns the current fragment's isReady() result, and false when there is no fragment or it
     * does not implement OperationState.
     */
    public final boolean isCurrentFragmentBusy() {
        Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof OperationState)) {
            return false;
        }
        return ((OperationState) currentFragment).isReady();
    }

    /**
     * Blocks dragging the app bar directly by touch; it still collapses through nested scrolling
     * from the content below. It is skipped if the layout params or behavior have another type.
     */
    public final void disableAppBarDrag() {
        ViewGroup.LayoutParams layoutParams = mAppBarLayout.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            return;
        }

        ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    /**
     * The location string is parsed as JSON and the "cn" or "en" field is chosen by region. The IP
     * line is hidden when the input or the chosen field is empty.
     */
    public final void showAuthorLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            mIpView.setVisibility(View.GONE);
            Logger4.warnWithFile(true, TAG, "displayIpDes input location null");
            return;
        }
        // 获取多语言地址
        String displayLocation = JsonUtils3.parseJsonObject(location)
                .getString(CustCommUtil.isChinaRegion() ? "cn" : "en");
        if (TextUtils.isEmpty(displayLocation)) {
            mIpView.setVisibility(View.GONE);
            Logger4.warnWithFile(true, TAG, "displayIpDes displayLocation null");
            return;
        }
        String ipDescription = getString(R.string.discovery_author_ip_dependency, displayLocation);
        mIpView.setText(ipDescription);
        mIpView.setVisibility(View.VISIBLE);
    }

    /**
     * Always true for this page's refresh layout.
     */
    @Override
    public boolean needToWait() {
        return true;
    }

    /**
     * The official label shows only with a non-empty description. For identity tags only the first
     * comma-separated name is used, so "a,b" shows "a". A lone "," splits to an empty array and
     * stays ",".
     */
    public final void bindLabels() {
        String labelDesc = mUserProfile.getLabelDesc();
        if (TextUtils.isEmpty(labelDesc)) {
            mOfficialView.setVisibility(View.GONE);
        } else {
            mOfficialView.setVisibility(View.VISIBLE);
            mOfficialView.setText(labelDesc);
            mOfficialView.setTextColor(ContextCompat.getColor(getActivity(), R.color.discovery_official_text_color));
            mOfficialView.setBackgroundResource(R.drawable.shape_header_discovery_lable_official);
        }
        String labelName = mUserProfile.getAllTagName();
        if (TextUtils.isEmpty(labelName)) {
            mIdentityLayout.setVisibility(View.GONE);
            mLabelIconView.setVisibility(View.GONE);
            return;
        }
        if (labelName.contains(",")) {
            String[] names = labelName.split(",");
            if (names.length > 0) {
                labelName = names[0];
            }
        }
        // One fixed tag name shows only the icon; any other name shows the text chip and hides the
        // icon.
        if (TextUtils.equals(labelName, "智家用户")) {
            mLabelIconView.setVisibility(View.VISIBLE);
            mIdentityLayout.setVisibility(View.GONE);
        } else {
            mIdentityView.setText(labelName);
            mLabelIconView.setVisibility(View.GONE);
            mIdentityView.setTextColor(ContextCompat.getColor(getActivity(), R.color.discovery_product_manager_text_color));
            mIdentityLayout.setBackgroundResource(R.drawable.shape_header_discovery_lable_product_manager);
            mIdentityLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.event_retry_content) {
            showLoading();
            loadProfile();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger4.info(true, TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        AutoScreenColumn.getInstance().reset();
        updatePagePadding();
        if (mSubTabWidget.isShown()) {
            showSubTabs();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_mine);

        initIntentParams();
        initView();
        initData();

        if (isSelfPage()) {
            ConsumerAccessManager.getInstance().addListener(this);
            registerSubmitListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAllDialog();
        ConsumerAccessManager.getInstance().removeListener(this);
        String userName = mUserProfile != null ? mUserProfile.getNickName() : "";
        VideoFeedManager.getInstance().removeRefresher("userFeed");

        // 作者主页 页面浏览数
        FeedDataBean feedDataBean = new FeedDataBean();
        if (!TextUtils.isEmpty(mContentId) && !TextUtils.isEmpty(mContentTitle)) {
            feedDataBean.setPostId(mContentId);
            feedDataBean.setTitle(mContentTitle);
        }
        DiscoveryBiReporter.reportFeedAll(mDuration + "", mStartFrom, userName, mAuthorId, feedDataBean);
        PostSubmitManager.getInstance().removeListener(mSubmitTaskListener);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppBarTotalScrollRange = appBarLayout.getTotalScrollRange();
        if (mAppBarTotalScrollRange == 0) {
            return;
        }

        if (mLastOffset == verticalOffset) {
            return;
        }
        mLastOffset = verticalOffset;
        Logger4.info(true, TAG, "onOffsetChanged verticalOffset:", verticalOffset);
        int totalRange = mAppBarTotalScrollRange;

        mCanRefresh = verticalOffset == 0;
        // Collapsed means the offset has reached exactly -totalRange.
        mIsAppBarCollapsed = verticalOffset + totalRange == 0;

        updateHeaderAnimation(verticalOffset, totalRange);
        updateRefreshOffset(verticalOffset);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在离开时计算页面浏览时长
        mDuration += System.currentTimeMillis() - mStartTime;
    }

    @Override
    public void onRefreshStart() {
        onRefreshRequested();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to DiscoveryUiUtil with this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DiscoveryUiUtil.onRequestPermissionsResult(requestCode, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        VideoFeedManager.getInstance().setAuthorId(mAuthorId);
        requestProfile();
    }

    @Override
    public void onScrollUp() {
    }

    @Nullable
    public final Fragment getCurrentFragment() {
        if (CollectionUtil.isListEmpty(mFragments)) {
            return null;
        }
        if (mCurrentPage < 0 || mCurrentPage >= mFragments.size()) {
            return null;
        }
        return mFragments.get(mCurrentPage);
    }

    public final void requestConsumerProfile() {
        ConsumerAccessManager.getInstance().refreshUserProfile(new ConsumerProfileCallback(this));
    }

    public final void requestUserProfile() {
        DiscoveryManager.getInstance().getVisitorProfile(mAuthorId, new ConsumerProfileCallback(this));
    }

    /**
     * Initial load with the full result handling. A visitor page with no author id only logs and
     * stays in its current state.
     */
    public final void loadProfile() {
        if (isSelfPage()) {
            requestConsumerProfile();
        } else {
            if (TextUtils.isEmpty(mAuthorId)) {
                Logger4.warnWithFile(true, TAG, "look up other,invalid authorId");
                return;
            }
            requestUserProfile();
        }
    }

    /**
     * Set from outside the activity; it updates the create button at once.
     */
    public void setIsSubmittedAnyPost(boolean isSubmitted) {
        mIsSubmittedAnyPost = isSubmitted;
        updateCreateButtonVisibility();
    }

    public final void initHeaderViews() {
        bindNavigationViews();
        findHeaderViews();
        initHeaderDimens();
    }

    /**
     * Font-scaled heights are loaded first and then applied: the top container starts expanded and
     * the app bar at its minimum height, matching an offset of 0.
     */
    public final void initHeaderDimens() {
        loadHeaderDimens();
        Resources resources = getResources();
        mCollapsedTopContainerHeight = resources.getDimensionPixelSize(R.dimen.cs_56_dp);
        ViewGroup.LayoutParams topViewParam = mTopContainer.getLayoutParams();
        if (topViewParam != null) {
            topViewParam.height = mExpandedTopContainerHeight;
            mTopContainer.setLayoutParams(topViewParam);
        }
        ViewGroup.LayoutParams appBarLayoutParam = mAppBarLayout.getLayoutParams();
        if (appBarLayoutParam != null) {
            appBarLayoutParam.height = mAppBarMinHeight;
            mAppBarLayout.setLayoutParams(appBarLayoutParam);
        }
        mBigAvatarSize = getResources().getDimensionPixelSize(R.dimen.cs_56_dp);
        mAvatarSize = getResources().getDimensionPixelSize(R.dimen.cs_32_dp);
        mAvatarMarginStart = getResources().getDimensionPixelSize(R.dimen.cs_44_dp);
        mNameTxtSize = getResources().getDimensionPixelSize(R.dimen.emui_text_size_body1);
        mNameBigTxtSize = getResources().getDimensionPixelSize(R.dimen.hwappbarpattern_title_text_size);
        mIpTxtSize = getResources().getDimensionPixelSize(R.dimen.emui_text_size_body2);
        mIpBigTxtSize = getResources().getDimensionPixelSize(R.dimen.cs_14_dp);
    }

    /**
     * Registers this activity for app bar offsets and disables direct app bar dragging as soon as
     * the views are found.
     */
    public final void findHeaderViews() {
        mAvatarView = findViewById(R.id.discovery_author_avatar);
        mAuthorNameView = findViewById(R.id.discovery_author_name);
        mAuthorDesContainer = findViewById(R.id.discovery_author_des_container);
        mOfficialView = findViewById(R.id.discovery_author_official);
        mIdentityLayout = findViewById(R.id.discovery_author_identity_layout);
        mIdentityView = findViewById(R.id.discovery_author_identity);
        mLabelIconView = findViewById(R.id.discovery_label_icon);
        mIpView = findViewById(R.id.discovery_author_ip);
        mCoordinatorLayout = findViewById(R.id.coordinatorlayout_root);
        mCollapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mToolbar = findViewById(R.id.toolbar);
        mTopContainer = findViewById(R.id.discovery_author_top_container);
        disableAppBarDrag();
        mViewCountText = findViewById(R.id.viewCountText);
        mStarsCountText = findViewById(R.id.starsCountText);
        mLikeCountText = findViewById(R.id.likeCountText);
        mStatisticRootView = findViewById(R.id.authorStatisticRoot);
    }

    /**
     * The button is always found, but a click handler and alpha are set only on the user's own
     * page; its visibility is handled by updateCreateButtonVisibility.
     */
    public final void initCreateButton() {
        mCreatePostButton = findViewById(R.id.createPostButton);
        if (!isSelfPage()) {
            return;
        }
        mCreatePostButton.setOnClickListener(view -> onCreatePostClicked(view));
        updateCreateButtonAlpha();
    }

    public final void findLoadingViews() {
        mLoadingContainer = findViewById(R.id.event_loading_content);
        mRetryContainer = findViewById(R.id.event_retry_content);
        mRetryContainer.setOnClickListener(this);
        mAvatarCoverView = findViewById(R.id.discovery_author_avatar_cover);
        mContentRootView = findViewById(R.id.contentRootView);
    }

    /**
     * Holds the activity weakly and moves each result to the main thread. The result is dropped if
     * the activity is gone or finishing, and otherwise passed to onProfileResult, which also
     * handles errors.
     */
    public static class ConsumerProfileCallback extends WeakReferenceCallback<UserProfile, DiscoveryMineActivity> {
        public ConsumerProfileCallback(DiscoveryMineActivity discoveryMineActivity) {
            super(discoveryMineActivity);
        }

        public final void handleResult(int errorCode, String msg, UserProfile profile) {
            DiscoveryMineActivity activity = getUiReference();
            if (activity == null) {
                Logger4.warnWithFile(true, TAG, "ConsumerProfileCallback onResult, uiReference no longer exist");
                return;
            }
            if (activity.isFinishing()) {
                Logger4.warnWithFile(true, TAG, "ConsumerProfileCallback onResult, uiReference is finishing");
                return;
            }
            activity.onProfileResult(errorCode, msg, profile);
        }

        @Override
        public void onResult(int errorCode, String msg, @Nullable UserProfile profile) {
            ThreadPoolUtil.runOnMainThread(() -> this.handleResult(errorCode, msg, profile));
        }
    }

    /**
     * Like ConsumerProfileCallback, but it ignores the error code and only rebinds a non-null
     * profile, so a failed refresh leaves the current screen unchanged.
     */
    public static class RefreshProfileCallback extends WeakReferenceCallback<UserProfile, DiscoveryMineActivity> {
        public RefreshProfileCallback(DiscoveryMineActivity discoveryMineActivity) {
            super(discoveryMineActivity);
        }

        public final void handleProfile(UserProfile profile) {
            DiscoveryMineActivity activity = getUiReference();
            if (activity == null) {
                Logger4.warnWithFile(true, TAG, "RefreshProfileCallback onResult, uiReference no longer exist");
                return;
            }
            if (activity.isFinishing()) {
                Logger4.warnWithFile(true, TAG, "RefreshProfileCallback onResult, uiReference is finishing");
                return;
            }
            if (profile != null) {
                activity.bindProfile(profile);
            }
        }

        @Override
        public void onResult(int errorCode, String msg, @Nullable UserProfile profile) {
            ThreadPoolUtil.runOnMainThread(() -> this.handleProfile(profile));
        }
    }

    /**
     * Serves a prebuilt list of fragments instead of creating new ones per position. The list is
     * copied at construction, so later changes to the caller's list do not affect the page count.
     */
    public static class PostPagerAdapter<T extends Fragment> extends FragmentStateAdapter {
        @NonNull
        public List<T> mFragments;

        public PostPagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<T> fragments) {
            super(fragmentActivity);
            mFragments = new ArrayList<>(fragments);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns null for positions outside the copied list.
            if (position < 0 || position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
