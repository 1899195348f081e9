/*
 * Runs the discovery home screen: a four-entry sub-tab bar kept in step with a ViewPager of four
 * child fragments, a search entry, a settings popup leading to the personal page or draft box, and
 * a floating add button that opens the post editor. onViewCreated looks up the views, builds the
 * tabs and pager, and registers listeners with the post-submit manager, the access manager and the
 * navigation bar helper; onCreateView registers the share-event listener, and onDestroy removes
 * all of them. Selecting a tab moves the pager, and a page change selects the tab, toggles the add
 * button, calls setupView on the child page and shows the progress bar only on page 0. Share
 * success and cancel events from the event bus are turned into BI share reports.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.CpuArchUtil;
import cafebabe.DarkModeUtil2;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoverySettingsPopup;
import cafebabe.DiscoveryUiUtil;
import cafebabe.DiscoveryWebBridge;
import cafebabe.EventBusUtil;
import cafebabe.HmsAccountManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NavigationBarHelper;
import cafebabe.SubmitPostListener;
import cafebabe.Throttle;
import cafebabe.TopicIdHolder;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryDraftBoxActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.activity.DiscoverySearchActivity;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.view.customview.blurview.RealtimeBlurView;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwfloatingactionbutton.widget.HwFloatingActionButton;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 主页
 */
public class DiscoveryMainFragment extends Fragment implements HwSubTabWidget.OnSubTabChangeListener {
    public static final String LOG_TAG = "DiscoveryMainFragment";
    /**
     * Share-event listener created in registerShareEvent; it is replaced each time onCreateView
     * runs and unregistered and cleared in onDestroy.
     */
    public EventBusUtil.EventListener eventListener;
    /**
     * Post-submit listener; both of its callbacks re-evaluate the add button's opacity.
     */
    public SubmitPostListener submitListener;
    /**
     * Access-manager listener that re-evaluates the add button's opacity whenever the manager
     * notifies it.
     */
    public ConsumerAccessManager.ReportedListener accessListener = null;
    /**
     * Navigation-bar listener; showing or hiding the bar recomputes the add button's bottom
     * margin.
     */
    public NavigationBarHelper.NavBarListener screenListener;
    public View rootView;
    public com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget mainTabLayout;
    public HwProgressBar progressBar;
    public RelativeLayout searchLayout;
    public ImageView searchImg;
    public RelativeLayout settingsLayout;
    public ViewPager viewPager;
    public RealtimeBlurView blurView;
    public View tabBackground;
    /**
     * Settings popup, created lazily by showAddPopup and reused; onConfigurationChanged sets it
     * back to null so the next open builds a fresh one.
     */
    public DiscoverySettingsPopup popupWindow;

    public View appbarTop;

    public HwFloatingActionButton addComment;
    public MainPagerAdapter pagerAdapter;

    /**
     * Tab index requested through newInstance; it is stored here because the tab widget does not
     * exist yet at that point, and initTabLayout applies it once the tabs are built.
     */
    public int initialTabPosition = 0;

    /**
     * 主页构造函数
     */
    public DiscoveryMainFragment() {
    }

    /**
     * 获取实例对象
     *
     * @param index tab选中索引
     * @return DiscoveryMainFragment
     */
    public static DiscoveryMainFragment newInstance(int index) {
        DiscoveryMainFragment mainFragment = new DiscoveryMainFragment();
        // mainTabLayout is still null here, so the selectMainTab call inside setInitialTab returns
        // at once and only the stored index takes effect.
        mainFragment.setInitialTab(index);
        return mainFragment;
    }

    /**
     * Any earlier listener is unregistered first, because onCreateView can run more than once in a
     * fragment's life and each run would otherwise add a second subscriber that reports every
     * share twice.
     */
    private void registerShareEvent() {
        if (eventListener != null) {
            EventBusUtil.unregister(eventListener);
        }
        eventListener = event -> onShareEvent(event);
        // Subscribes only to the share-success and share-cancel actions; onShareEvent tells the
        // two apart.
        EventBusUtil.register(eventListener, 2, "event_share_success", "event_share_cancel");
    }

    /**
     * Removes the previous listener before adding a new one, so a recreated view leaves a single
     * navigation-bar callback in place.
     */
    private void registerScreenListener() {
        if (screenListener != null) {
            unregisterScreenListener();
        }
        screenListener = new NavigationBarHelper.NavBarListener() {
            @Override
            public void onShowUp() {
                refreshBottomMargin(DiscoveryMainFragment.this);
            }

            @Override
            public void onHide() {
                refreshBottomMargin(DiscoveryMainFragment.this);
            }
        };
        NavigationBarHelper.getInstance().addListener(screenListener);
    }

    private void unregisterScreenListener() {
        NavigationBarHelper.getInstance().removeListener(screenListener);
    }

    /**
     * 设置tab顶部的margin
     *
     * @param topMargin 距离顶部margin值
     */
    private void applyTopMargin(int topMargin) {
        if (mainTabLayout == null) {
            return;
        }
        // The tab widget and its background strip must move together so the background stays
        // behind the tabs; tabBackground may be null and is skipped in that case.
        List<View> viewList = Arrays.asList(mainTabLayout, tabBackground);
        for (View view : viewList) {
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                if (mp.topMargin == topMargin) {
                    continue;
                }
                mp.setMargins(mp.leftMargin, topMargin, mp.rightMargin, mp.bottomMargin);
                view.setLayoutParams(mp);
            }
        }
    }

    /**
     * Shown when the last submission needs a retry or is broken. The dialog cannot be dismissed by
     * back or an outside touch, so the user must choose: the positive button discards the pending
     * post and opens the editor, and the negative button only closes the dialog.
     */
    private void showCoverDialog() {
        FragmentActivity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                .setCancelable(false)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCanceledOnTouchOutside(false)
                .setMessage(AppGlobals.getString3(R.string.discovery_post_cover_dialog_message))
                .setPositiveButton2(AppGlobals.getString3(R.string.discovery_post_cover_dialog_create_new),
                        (dialog, which) -> onDeleteConfirm(dialog, which))
                .setNegativeButton(AppGlobals.getString3(R.string.cancel),
                        (dialog, which) -> onCoverDialogCancel(dialog, which));
        // Does nothing and returns when the activity is destroyed, so a dialog is never attached
        // to a dead window.
        if (builder != null) {
            builder.create().show();
        }
    }

    /**
     * The popup is built once and kept for reuse. Its content view dismisses the popup when it
     * loses focus, which works together with setFocusable(true) in showPopupBelowSettings.
     */
    private void showAddPopup() {
        if (popupWindow == null) {
            FragmentActivity activity = getActivity();
            if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
                return;
            }
            popupWindow = new DiscoverySettingsPopup(activity, new AddPopupClickListener());
            popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            popupWindow.getContentView().setOnFocusChangeListener(
                    (view, hasFocus) -> onPopupFocusChange(view, hasFocus));
        }
        showPopupBelowSettings();
    }

    /**
     * 102 of 255 is about 40% opacity. The button is dimmed while an upload is running or while
     * the access manager disables posting, and fully opaque otherwise. It stays clickable;
     * onAddClick repeats the checks and explains the refusal.
     */
    private void updateAddButtonAlpha() {
        SubmittingPostInfo taskInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        boolean transparent = (taskInfo != null && taskInfo.isRunning())
                || !ConsumerAccessManager.getInstance()
                .checkActionEnabled(ConsumerAccessManager.DiscoveryAction.POSTING);
        addComment.setAlpha(transparent ? 102 : 255);
    }

    private void registerAccessListener() {
        if (accessListener != null) {
            ConsumerAccessManager.getInstance().removeListener(accessListener);
        }
        // Whenever the access manager reports a change, the opacity is recomputed, so the button
        // brightens as soon as posting becomes allowed.
        accessListener = () -> updateAddButtonAlpha();
        ConsumerAccessManager.getInstance().addListener(accessListener);
    }

    /**
     * Tab order must match the fragment order in MainPagerAdapter (recommend, dynamic, help,
     * activity), because a tab's position is used directly as the pager item index.
     */
    private void initTabLayout() {
        String[] tabs = {
                getString(R.string.recommend),
                getString(R.string.dynamic),
                getString(R.string.discovery_fragment_help),
                getString(R.string.activity)
        };
        try {
            int subTabCount = 4;
            // Tabs are rebuilt only when the count differs from four, so a widget that already
            // holds the four tabs keeps them and is not given duplicates.
            if (mainTabLayout.getSubTabCount() != subTabCount) {
                mainTabLayout.removeAllSubTabs();
                for (int position = 0; position < subTabCount; position++) {
                    HwSubTab subTab = mainTabLayout.newSubTab();
                    subTab.setText(tabs[position]);
                    // Only the first tab is added in the selected state; the requested initial tab
                    // is applied afterwards by selectMainTab.
                    mainTabLayout.addSubTab(subTab, (position == 0));
                }
            }
        } catch (UnsupportedOperationException e) {
            LogUtil.warnWithFile(true, LOG_TAG, "add sub tab unsupportedOperationException");
        }

        // Colours are applied again here because the tabs now exist; the call from initTabStyles
        // returns early while the widget does not report exactly four tabs.
        if (DarkModeUtil2.isDarkMode()) {
            setTabTextColor(255);
        } else {
            setTabTextColor(0);
        }

        // The listener is attached before selecting the initial tab, so that selection reaches
        // onSubTabSelected and moves the pager to the same page.
        mainTabLayout.setOnSubTabChangeListener(this);
        selectMainTab(initialTabPosition);
    }

    /**
     * The previous listener is removed first so only one is registered. Callbacks with null info
     * are ignored; otherwise both success and failure refresh the add button's opacity, since
     * either can change whether an upload is still running.
     */
    private void registerSubmitListener() {
        if (submitListener != null) {
            PostSubmitManager.getInstance().removeListener(submitListener);
        }
        submitListener = new SubmitPostListener() {
            @Override
            public void onSubmitSuccess(SubmittingPostInfo info) {
                if (info == null) {
                    return;
                }
                LogUtil.infoWithFile(true, LOG_TAG, "task create");
                refreshAddButtonAlpha(DiscoveryMainFragment.this);
            }

            @Override
            public void onSubmitFailure(SubmittingPostInfo info) {
                if (info == null) {
                    return;
                }
                LogUtil.infoWithFile(true, LOG_TAG, "task progressChange");
                refreshAddButtonAlpha(DiscoveryMainFragment.this);
            }
        };
        PostSubmitManager.getInstance().addListener(submitListener);
    }

    private void bindClickListeners() {
        searchLayout.setOnClickListener(view -> onSearchClick(view));
        settingsLayout.setOnClickListener(view -> onSettingsClick(view));
    }

    /**
     * Runs on each view creation and resets the web bridge's next-video guide and the discovery
     * manager's data.
     */
    private void clearDraftState() {
        DiscoveryWebBridge.resetNextVideoGuide();
        DiscoveryManager.getInstance().resetData();
    }

    /**
     * Must run after the tab widget and tabBackground are bound in onViewCreated, otherwise
     * applyTopMargin returns or skips them.
     */
    private void initTopMargin() {
        // On a pad in landscape the margin is 12 dp converted to px; otherwise it is 20 dp
        // converted to px.
        int topMargin = LayoutSizeUtil.isPadDevice()
                && LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext())
                ? LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 12.0F)
                : LayoutSizeUtil.dpToPx(20.0F);
        int statusHeight = ScreenUtils.getStatusBarHeight();
        // A status bar height of 0 means it was not available, so a fixed margin is used
        // instead. Negative heights are never applied.
        if (statusHeight == 0) {
            statusHeight = topMargin;
        }
        if (statusHeight >= 0) {
            applyTopMargin(statusHeight);
        }
    }

    /**
     * Every outcome of a tap, including refusals, is decided in onAddClick.
     */
    private void bindAddButton() {
        addComment.setOnClickListener(view -> onAddClick(view));
    }

    /**
     * Stops without navigating when the activity is gone or the access manager refuses posting for
     * this activity. Otherwise it records "discovery_main" as the entry point and starts the ArkUI
     * host activity by explicit class name in this app's package.
     */
    private void openPostEditor() {
        FragmentActivity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            return;
        }
        if (!ConsumerAccessManager.getInstance()
                .checkActionAllowed(ConsumerAccessManager.DiscoveryAction.POSTING, getActivity())) {
            return;
        }
        DiscoveryUiUtil.setPostEntrance("discovery_main");
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), AppPlatFormArkActivity.class.getName());
        ActivityJumpUtils.startArkUiActivity(activity, intent);
    }

    /**
     * 获取标签
     *
     * @return 标签
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     *  根据不同的position设置Fab的显示和隐藏
     *
     * @param main mainFragment实例
     * @param position position值
     */
    public static void applyFabVisibility(DiscoveryMainFragment main, int position) {
        main.updateFabVisibility(position);
    }

    /**
     *  根据不同的position设置Tabp的选中和取消
     *
     * @param main mainFragment实例
     * @param index index值
     */
    public static void applyTabSelection(DiscoveryMainFragment main, int index) {
        main.selectMainTab(index);
    }

    /**
     * applyInnerFragmentSelected
     *
     * @param main DiscoveryMainFragment
     * @param position int
     */
    public static void applyInnerFragmentSelected(DiscoveryMainFragment main, int position) {
        main.notifyFragmentSelected(position);
    }

    /**
     * 获取进度条
     *
     * @param main DiscoveryMainFragment
     * @return HwProgressBar
     */
    public static HwProgressBar peekProgressBar(DiscoveryMainFragment main) {
        return main.progressBar;
    }

    /**
     * refresh bottom margin
     *
     * @param main DiscoveryMainFragment
     */
    public static void refreshBottomMargin(DiscoveryMainFragment main) {
        // Called from both callbacks of the navigation-bar listener.
        main.updateAddButtonMargin();
    }

    /**
     * refresh add button alpha
     *
     * @param main DiscoveryMainFragment
     */
    public static void refreshAddButtonAlpha(DiscoveryMainFragment main) {
        // Called from both callbacks of the post-submit listener.
        main.updateAddButtonAlpha();
    }

    /**
     * A configuration change may switch dark mode or the navigation bar layout, so the tab colours
     * and the add button margin are recomputed. The popup is dismissed and dropped so it is
     * rebuilt later against the new configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshTabColor();
        updateAddButtonMargin();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration happens before the inflater check, so the share listener is active even
        // when no view is inflated.
        registerShareEvent();
        if (inflater == null) {
            // With a null inflater the previously inflated root is returned, which is null on the
            // first call.
            return rootView;
        }
        // The theme is set on the inflater's context before inflating, so the layout resolves its
        // attributes against AppTheme.
        inflater.getContext().setTheme(R.style.AppTheme);
        rootView = inflater.inflate(R.layout.discovery_main_fragment, container, false);
        return rootView;
    }

    /**
     * Listeners are registered from onCreateView and onViewCreated but removed only here. Each
     * register method removes its previous listener first, so recreating the view does not stack
     * duplicates.
     */
    @Override
    public void onDestroy() {
        EventBusUtil.unregister(eventListener);
        eventListener = null;
        unregisterScreenListener();
        PostSubmitManager.getInstance().removeListener(submitListener);
        ConsumerAccessManager.getInstance().removeListener(accessListener);
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    /**
     * Marks the screen and its current child page as not visible for reporting, and closes the
     * settings popup so it is not left over the paused screen.
     */
    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        DiscoveryBiReporter.setParentVisible(false);
        if (pagerAdapter != null) {
            pagerAdapter.setVisible(false);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        // Visibility is set before super.onResume, so the current child page is already marked
        // visible during its own resume.
        DiscoveryBiReporter.setParentVisible(true);
        if (pagerAdapter != null) {
            pagerAdapter.setVisible(true);
        }
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public void onSubTabReselected(HwSubTab hwSubTab) {
        if (hwSubTab == null) {
            LogUtil.warn(LOG_TAG, "onSubTabReselected hwSubTab null");
            return;
        }
        LogUtil.info(LOG_TAG, "onSubTabReselected index = ", hwSubTab.getPosition());
        // Reselecting does not move the pager; only the tab colours and search icon are refreshed.
        refreshTabStyles();
    }

    @Override
    public void onSubTabSelected(HwSubTab hwSubTab) {
        if (hwSubTab == null || viewPager == null) {
            LogUtil.warn(LOG_TAG, "onSubTabSelected tab or viewPager is null");
            return;
        }
        LogUtil.info(LOG_TAG, "onSubTabSelected: ", hwSubTab.getPosition());
        // Tab position equals pager index. onPageSelected then calls selectMainTab, which does
        // nothing for a position the widget already reports as selected, so the tab and the pager
        // do not keep re-triggering each other.
        viewPager.setCurrentItem(hwSubTab.getPosition());
        // Must follow setCurrentItem, because setTabTextColor picks the highlighted tab from
        // viewPager.getCurrentItem.
        refreshTabStyles();
    }

    @Override
    public void onSubTabUnselected(HwSubTab hwSubTab) {
        if (hwSubTab == null) {
            LogUtil.warn(LOG_TAG, "onSubTabUnselected hwSubTab null");
            return;
        }
        LogUtil.info(LOG_TAG, "onSubTabUnselected index = ", hwSubTab.getPosition());
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            LogUtil.warn(LOG_TAG, "view is null");
            // Instrumentation is still notified on the early return, matching the normal path at
            // the end.
            FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
            return;
        }
        mainTabLayout = view.findViewById(R.id.fragment_main_tab_layout);
        progressBar = view.findViewById(R.id.refresh_loading_bar);
        searchLayout = view.findViewById(R.id.fragment_main_search);
        searchImg = view.findViewById(R.id.main_search_img);
        settingsLayout = view.findViewById(R.id.fragment_main_settings);
        addComment = view.findViewById(R.id.fragment_main_add_comment);
        viewPager = view.findViewById(R.id.fragment_main_view_pager);
        int fragmentCount = 3;
        // The limit applies on each side of the current page, so with four pages all of them stay
        // instantiated while swiping.
        viewPager.setOffscreenPageLimit(fragmentCount);
        // The adapter uses the child fragment manager, so the pages live inside this fragment's
        // lifecycle.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        tabBackground = view.findViewById(R.id.tab_background);
        // Runs after the adapter is set because setTabTextColor reads viewPager.getCurrentItem.
        initTabStyles();
        // Added before initTabLayout so that selecting the initial tab, which moves the pager,
        // also runs the page-selected logic.
        addPageChangeListener();
        initTabLayout();
        initTopMargin();
        updateAddButtonMargin();
        clearDraftState();
        // Sets the starting opacity before any listener exists; later changes arrive through the
        // access and submit listeners.
        updateAddButtonAlpha();
        registerAccessListener();
        registerSubmitListener();
        registerScreenListener();
        bindClickListeners();
        bindAddButton();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 获取addComment
     *
     * @return HwFloatingActionButton
     */
    public HwFloatingActionButton getAddComment() {
        return addComment;
    }

    /**
     * 获取appbarTop
     *
     * @return View
     */
    public View getAppbarTop() {
        return appbarTop;
    }

    /**
     * 获取blurView
     *
     * @return RealtimeBlurView
     */
    public RealtimeBlurView getBlurView() {
        return blurView;
    }

    /**
     * 获取mainTabLayout
     *
     * @return HwSubTabWidget
     */
    public com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget getMainTabLayout() {
        return mainTabLayout;
    }

    /**
     * 获取progressBar
     *
     * @return HwProgressBar
     */
    public HwProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * 获取searchImg
     *
     * @return ImageView
     */
    public ImageView getSearchImg() {
        return searchImg;
    }

    /**
     * 获取searchLayout
     *
     * @return ViewGroup
     */
    public RelativeLayout getSearchLayout() {
        return searchLayout;
    }

    /**
     * 获取settingsLayout
     *
     * @return ViewGroup
     */
    public RelativeLayout getSettingsLayout() {
        return settingsLayout;
    }

    /**
     * 获取tabBackground
     *
     * @return View
     */
    public View getTabBackground() {
        return tabBackground;
    }

    /**
     * 获取viewPager
     *
     * @return ViewPager
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 设置addComment
     *
     * @param view HwFloatingActionButton
     */
    public void setAddComment(HwFloatingActionButton view) {
        addComment = view;
    }

    /**
     * 设置appbarTop
     *
     * @param view View
     */
    public void setAppbarTop(View view) {
        appbarTop = view;
    }

    /**
     * 设置blurView
     *
     * @param view RealtimeBlurView
     */
    public void setBlurView(RealtimeBlurView view) {
        blurView = view;
    }

    /**
     * 设置mainTabLayout
     *
     * @param view HwSubTabWidget
     */
    public void setMainTabLayout(com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget view) {
        mainTabLayout = view;
    }

    /**
     * 设置progressBar
     *
     * @param view HwProgressBar
     */
    public void setProgressBar(HwProgressBar view) {
        progressBar = view;
    }

    /**
     * 设置searchImg
     *
     * @param view ImageView
     */
    public void setSearchImg(ImageView view) {
        searchImg = view;
    }

    /**
     * 设置searchLayout
     *
     * @param view ViewGroup
     */
    public void setSearchLayout(RelativeLayout view) {
        searchLayout = view;
    }

    /**
     * 设置settingsLayout
     *
     * @param view ViewGroup
     */
    public void setSettingsLayout(RelativeLayout view) {
        settingsLayout = view;
    }

    /**
     * 设置tabBackground
     *
     * @param view View
     */
    public void setTabBackground(View view) {
        tabBackground = view;
    }

    /**
     * 更新tab文本颜色
     *
     * @param color 颜色值
     */
    public void setTabTextColor(int color) {
        // The selected tab gets the opaque grey rgb(color, color, color) and the others the same
        // grey at alpha 0x99, about 60%. For example, color 0 gives opaque black for the current
        // page and semi-transparent black for the rest; 255 gives white.
        int alphaColor = 0x99;
        int textColor = Color.argb(alphaColor, color, color, color);
        HwSubTabWidget widget = mainTabLayout;
        // Colours are applied only when the widget reports exactly four sub tabs. With any other
        // count the method returns without changing anything.
        if (widget == null || widget.getSubTabCount() != 4) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (mainTabLayout.getSubTabViewAt(i) == null) {
                continue;
            }
            // viewPager is dereferenced without a check, so this must run only after the pager is
            // bound.
            if (viewPager.getCurrentItem() == i) {
                mainTabLayout.getSubTabViewAt(i).setSubTabColor(ColorStateList.valueOf(Color.rgb(color, color, color)));
            } else {
                mainTabLayout.getSubTabViewAt(i).setSubTabColor(ColorStateList.valueOf(textColor));
            }
        }
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 设置viewPager
     *
     * @param view ViewPager
     */
    public void setViewPager(ViewPager view) {
        viewPager = view;
    }

    /**
     * 刷新搜索图标，tab未初始化时不处理
     */
    public void refreshSearchIcon() {
        if (mainTabLayout == null) {
            return;
        }
        updateSearchIcon();
    }

    /**
     * 刷新tab文本颜色，tab未初始化时不处理
     */
    public void refreshTabColor() {
        if (mainTabLayout == null) {
            return;
        }
        updateTabTextColor();
    }

    /**
     * updateTabTextColor
     */
    public final void updateTabTextColor() {
        // 255 gives white text in dark mode and 0 gives black in light mode.
        int tabColor = DarkModeUtil2.isDarkMode() ? 255 : 0;
        setTabTextColor(tabColor);
    }

    /**
     * updateSearchIcon
     */
    public final void updateSearchIcon() {
        // searchImg must already be bound; refreshSearchIcon guards only on mainTabLayout.
        if (DarkModeUtil2.isDarkMode()) {
            searchImg.setImageResource(R.drawable.ic_discovery_search_white);
        } else {
            searchImg.setImageResource(R.drawable.ic_discovery_search);
        }
    }

    /**
     * updateFabVisibility
     *
     * @param position int
     */
    public final void updateFabVisibility(int position) {
        // The add button is hidden only on the last tab; with four tabs that is index 3, the
        // activity page, and it is shown on every other page.
        if (position == mainTabLayout.getSubTabCount() - 1) {
            addComment.setVisibility(View.GONE);
        } else {
            addComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initTabStyles
     */
    public final void initTabStyles() {
        // Always starts from the light-mode search icon; refreshTabStyles switches it to the white
        // variant in dark mode after a tab change.
        searchImg.setImageResource(R.drawable.ic_discovery_search);
        if (DarkModeUtil2.isDarkMode()) {
            setTabTextColor(255);
        } else {
            setTabTextColor(0);
        }
    }

    /**
     * Requires popupWindow to be non-null; it is called only from showAddPopup after the popup is
     * created. Focusable lets the focus listener close it, and the transparent background lets the
     * popup dismiss on an outside touch.
     */
    public final void showPopupBelowSettings() {
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (LayoutSizeUtil.isRtlLayout()) {
            // In RTL layouts END gravity aligns the popup with the anchor's end edge, 8 dp below
            // it.
            popupWindow.showAsDropDown(settingsLayout, 0, LayoutSizeUtil.dpToPx(8.0F), Gravity.END);
        } else {
            // In LTR layouts the negative offset lines up the popup's right edge with the settings
            // anchor's right edge. For example, with an anchor 48 px wide and a popup 300 px wide
            // the offset is -252.
            int offsetX = settingsLayout.getWidth() - popupWindow.getPopupWidth();
            popupWindow.showAsDropDown(settingsLayout, offsetX, LayoutSizeUtil.dpToPx(8.0F));
        }
    }

    /**
     * addPageChangeListener
     */
    public final void addPageChangeListener() {
        // With no pager bound, no listener is added and page changes update nothing.
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 当改变了ViewPager页面滑动状态时调用
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            // 当前页面在滚动具体位置时调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // 当改变了ViewPager当前页面时调用
            @Override
            public void onPageSelected(int position) {
                LogUtil.info(LOG_TAG, "onPageSelected position =  ", position);
                applyFabVisibility(DiscoveryMainFragment.this, position);
                applyTabSelection(DiscoveryMainFragment.this, position);
                // Hands the new page to notifyFragmentSelected so the child page can run
                // setupView.
                applyInnerFragmentSelected(DiscoveryMainFragment.this, position);
                DiscoveryManager.getInstance().setSelectedPage(position);
                // The progress bar is shown only on the first (recommend) page and hidden on all
                // others.
                if (peekProgressBar(DiscoveryMainFragment.this) != null) {
                    peekProgressBar(DiscoveryMainFragment.this).setVisibility(
                            position == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Called after each tab selection or reselection, so the colours follow both the new page and
     * the current dark-mode state.
     */
    public final void refreshTabStyles() {
        updateTabTextColor();
        updateSearchIcon();
    }

    /**
     * Besides storing the index for initTabLayout, this selects the tab at once when the tabs
     * already exist.
     */
    public void setInitialTab(int position) {
        initialTabPosition = position;
        selectMainTab(position);
    }

    public final void notifyFragmentSelected(int position) {
        if (pagerAdapter == null || MainPagerAdapter.getFragments(pagerAdapter) == null) {
            LogUtil.info(LOG_TAG, "mInnerFragmentPagerAdapter is null");
            return;
        }
        updateFabVisibility(position);
        // Clamps the index into the fragment list; with four fragments, position 5 becomes 3 and
        // -1 becomes 0.
        int currentItem = Math.max(Math.min(position, MainPagerAdapter
                    .getFragments(pagerAdapter).size() - 1), 0);
        Fragment fragment = (Fragment) MainPagerAdapter.getFragments(pagerAdapter).get(currentItem);
        // Only DiscoveryFragmentAbs pages are told to set up their view; any other page is logged
        // and left as is.
        if (fragment instanceof DiscoveryFragmentAbs) {
            ((DiscoveryFragmentAbs) fragment).setupView();
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "invalid fragment");
        }
    }

    public final void selectMainTab(int position) {
        HwSubTabWidget widget = mainTabLayout;
        if (widget == null) {
            return;
        }
        // Positions outside 0 to count-1 and the tab that is already selected are rejected, which
        // also keeps the tab and pager from looping through each other's callbacks.
        if (widget.getSelectedSubTabPostion() == position
                || position < 0 || position >= mainTabLayout.getSubTabCount()) {
            LogUtil.info(LOG_TAG, "updateMainTabLayoutSelectedStatus position error");
            return;
        }
        mainTabLayout.setSubTabSelected(position);
    }

    /**
     * Fast repeated taps are dropped by the throttle, and every exit path still reports the click
     * to instrumentation.
     */
    @HAInstrumented
    private void onSettingsClick(View view) {
        if (Throttle.isThrottled()) {
            LogUtil.warnWithFile(true, LOG_TAG, "settings item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (DiscoveryUiUtil.isActivityDestroyed(getActivity())) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        showAddPopup();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 主页各tab页的适配器
     */
    public static class MainPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>(3);
        public Fragment currentFragment;

        public MainPagerAdapter(@NonNull FragmentManager fragmentManager, DiscoveryMainFragment mainFragment) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Only the recommend page receives a reference to this fragment.
            fragments.add(DiscoveryRecommendFragment.newInstance(mainFragment));
            fragments.add(DiscoveryDynamicFragment.newInstance());
            fragments.add(DiscoveryHelpFragment.newInstance());
            fragments.add(DiscoveryAllEventFragment.newInstance());
        }

        public static List getFragments(MainPagerAdapter adapter) {
            return adapter.fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the pager treats as primary, so setVisible can reach the page on
            // screen.
            currentFragment = getItem(position);
        }

        /**
         * Before the pager has chosen a primary item currentFragment is null, so the call is only
         * logged.
         */
        public void setVisible(boolean visible) {
            if (currentFragment instanceof DiscoveryFragmentAbs) {
                ((DiscoveryFragmentAbs) currentFragment).setVisible(visible);
            } else {
                LogUtil.warnWithFile(true, LOG_TAG, "invalid fragment");
            }
        }
    }

    /**
     * Handles taps inside the settings popup, telling the personal-page and draft-box entries
     * apart by view id; any other id is logged and ignored.
     */
    public class AddPopupClickListener implements View.OnClickListener {
        public final void openDraftBox(FragmentActivity activity) {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(), DiscoveryDraftBoxActivity.class.getName());
            ContextCompat.startActivity(activity, intent, null);
        }

        /**
         * Without network a toast is shown and nothing opens. A login state other than 1 starts
         * the HMS login, unless login was skipped, and returns without opening the page. Otherwise
         * the personal page opens, tagged as started from the personal home page.
         */
        public final void openPersonalHome(FragmentActivity activity) {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showBottomToast(activity,
                        DiscoveryMainFragment.this.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            int loginState = DataBaseApi.getHmsLoginState();
            LogUtil.infoWithFile(true, LOG_TAG, new Object[]{"showAddView hms Login State: ", loginState});
            // The page opens when the login state is 1 or when the user skipped login.
            if (loginState != 1 && !CustCommUtil.isLoginSkipped()) {
                HmsAccountManager.login(activity, true);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(), DiscoveryMineActivity.class.getName());
            intent.putExtra("start_from", "personalHomePage");
            ContextCompat.startActivity(activity, intent, null);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null) {
                LogUtil.errorWithFile(true, LOG_TAG, "OnClickListener view is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            FragmentActivity activity = DiscoveryMainFragment.this.getActivity();
            if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
                LogUtil.errorWithFile(true, LOG_TAG, "activity is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (view.getId() == R.id.personal_home_page) {
                openPersonalHome(activity);
            } else if (view.getId() == R.id.tv_draft_box) {
                openDraftBox(activity);
            } else {
                LogUtil.warnWithFile(true, LOG_TAG, "unknown view");
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * After the throttle and activity checks it reports the search entry and opens the search
     * screen with hot topics enabled.
     */
    @HAInstrumented
    public final void onSearchClick(View view) {
        if (Throttle.isThrottled()) {
            LogUtil.warnWithFile(true, LOG_TAG, "search item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        FragmentActivity activity = getActivity();
        if (DiscoveryUiUtil.isActivityDestroyed(activity)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DiscoveryBiReporter.reportSearchEnter();
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), DiscoverySearchActivity.class.getName());
        intent.putExtra("EXTRA_IS_SHOW_HOT_TOPICS", true);
        ContextCompat.startActivity(activity, intent, null);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Static because it only dismisses the dialog it is given and needs no fragment state.
     */
    @HAInstrumented
    public static void onCoverDialogCancel(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Copies the content id and title into the post bean and the author id and name into the
     * author bean, all read from the same share bundle.
     */
    public final void fillShareBean(BundleReader reader, FeedDataBean post, UserInfoBean user) {
        String contentId = reader.getString("contentId");
        String contentTitle = reader.getString("contentTitle");
        String authorId = reader.getString("authorId");
        String authorName = reader.getString("author");
        post.setPostId(contentId);
        post.setTitle(contentTitle);
        user.setAuthorId(authorId);
        user.setName(authorName);
    }

    public final void onShareCancel(Bundle bundle) {
        BundleReader reader = new BundleReader(bundle);
        FeedDataBean postBean = new FeedDataBean();
        UserInfoBean authorBean = new UserInfoBean();
        fillShareBean(reader, postBean, authorBean);
        // A cancel carries no share type, so a fixed label is reported in its place.
        String actionType = "取消分享";
        DiscoveryBiReporter.reportShare(postBean, authorBean,
                buildTopicArray(TopicIdHolder.getCurrentTopicIds()), actionType);
    }

    public final void onShareSuccess(Bundle bundle) {
        BundleReader reader = new BundleReader(bundle);
        // Unlike the cancel path, the action reported is the share type read from the event
        // bundle.
        String type = reader.getString("share_type");
        FeedDataBean postBean = new FeedDataBean();
        UserInfoBean authorBean = new UserInfoBean();
        fillShareBean(reader, postBean, authorBean);
        DiscoveryBiReporter.reportShare(postBean, authorBean,
                buildTopicArray(TopicIdHolder.getCurrentTopicIds()), type);
    }

    /**
     * A null list yields an empty array rather than null; entries keep their order.
     */
    public final JSONArray buildTopicArray(List<String> topics) {
        JSONArray array = new JSONArray();
        if (topics == null) {
            return array;
        }
        for (int i = 0; i < topics.size(); i++) {
            array.put(topics.get(i));
        }
        return array;
    }

    /**
     * Positive button of the cover dialog. It closes the dialog, announces through the event bus
     * that the pending post's progress is deleted, asks the submit manager to cancel a task that
     * is not running, and then opens a fresh editor.
     */
    @HAInstrumented
    public final void onDeleteConfirm(DialogInterface dialog, int which) {
        if (dialog == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        dialog.dismiss();
        EventBusUtil.post(new EventBusUtil.Event("action_delete_post_progress"));
        PostSubmitManager.getInstance().cancelIfNotRunning();
        openPostEditor();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The margin is changed only when the button sits in a ConstraintLayout.
     */
    public final void updateAddButtonMargin() {
        if (!(addComment.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) addComment.getLayoutParams();
        // An 80 dp base keeps the button above the bottom edge.
        int defaultMargin = LayoutSizeUtil.dpToPx(80.0F);
        int navigationHeight = ScreenUtils.getNavigationBarHeight();
        if (!NavigationBarHelper.getInstance().isNavBarHidden()
                || NavigationBarHelper.getInstance().isSmallNavBarHeight(navigationHeight)
                || AppGlobals.isTabletMode() || AppGlobals.isFoldScreen()) {
            // The navigation bar height is added when the bar is shown, when it is reported as
            // small, or on tablets and foldables. For example, at density 3 with a 126 px bar, 240
            // + 126 = 366 px.
            params.bottomMargin = defaultMargin + navigationHeight;
        } else {
            // Only when the bar is hidden, is not small, and the device is neither a tablet nor a
            // foldable does the button use the bare 80 dp.
            params.bottomMargin = defaultMargin;
        }
        addComment.setLayoutParams(params);
    }

    /**
     * Checks run in this order: 32-bit CPU, fast tap, no network, running upload, then a
     * retry-needed or broken post. Each refusal shows its own toast or the cover dialog; any other
     * submit status, or none at all, goes straight to the editor.
     */
    @HAInstrumented
    public final void onAddClick(View view) {
        if (CpuArchUtil.is32BitArch()) {
            ToastUtil.showBottomToastById(R.string.system_not_support);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            LogUtil.warnWithFile(true, LOG_TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        SubmittingPostInfo taskInfo = PostSubmitManager.getInstance().getCurrentSubmitPost();
        if (taskInfo != null) {
            if (taskInfo.isRunning()) {
                ToastUtil.showShortToastById(R.string.discovery_post_uploading_new_toast);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Only NEED_RETRY and BROKEN ask the user before the old post is replaced; every other
            // non-running status falls through to the editor.
            if (taskInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY
                    || taskInfo.getStatus() == SubmittingPostInfo.SubmitStatus.BROKEN) {
                showCoverDialog();
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }
        openPostEditor();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Share success and cancel go to their own reporters; any other action is only logged.
     */
    public final void onShareEvent(EventBusUtil.Event msgInfo) {
        if (msgInfo == null) {
            return;
        }
        if (TextUtils.equals(msgInfo.getAction(), "event_share_success")) {
            onShareSuccess(msgInfo.getBundle());
        } else if (TextUtils.equals(msgInfo.getAction(), "event_share_cancel")) {
            onShareCancel(msgInfo.getBundle());
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "registerEventBus else branch");
        }
    }

    @HAInstrumented
    public final void onPopupFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Losing focus closes the popup; regaining focus leaves it as it is.
            popupWindow.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }
}
