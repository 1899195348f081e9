/*
 * Home page of the main activity. It builds the header (home title with its drop-down, toolbar,
 * add-device icon, message, network and statistics views), the collapsing app bar and the
 * pull-to-refresh wrapper around a TabListView of device, space and skill pages. It reacts to the
 * EventBus4 actions registered in onCreate. Guide bubbles are serialized through one main-looper
 * Handler: most show methods park their own Message in dialogQueue when another guide is showing
 * or the intro flag is unset, and each shown bubble's dismiss listener, like onResume, calls
 * processDialogQueue to replay the next one. The add-device menu and the home switcher are built
 * lazily, reused, and dropped on configuration changes, while app-bar scrolling drives the header
 * scale and the blur refresh.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AccountCenterGuideView;
import cafebabe.AddDevicePopWin;
import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BasePageTracker;
import cafebabe.BlurUtils;
import cafebabe.CardLayoutCalculator;
import cafebabe.CollectionUtil;
import cafebabe.DesktopComplexityGuide;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceApi;
import cafebabe.DeviceGroupDialogHelper;
import cafebabe.DeviceInfoCacheUtil;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceQrCodeUtils;
import cafebabe.DeviceSyncManager;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DialogButtonInfo;
import cafebabe.EventBus4;
import cafebabe.FamilyHomeManager;
import cafebabe.FontScaleHelper;
import cafebabe.FragmentPositionHolder;
import cafebabe.GuideManager;
import cafebabe.HmsAccountManager;
import cafebabe.HomeManager2;
import cafebabe.HomeLocationController;
import cafebabe.HomeManager3;
import cafebabe.HomeCacheManager;
import cafebabe.HomeLocationHelper;
import cafebabe.NoticeManager;
import cafebabe.HomePresenter;
import cafebabe.HomeSwitchManager;
import cafebabe.HubDeviceUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.MultiHomeSwitcherPopup;
import cafebabe.NormalStartActivityUtil;
import cafebabe.DeviceManager2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.WallpaperManager;
import cafebabe.StepCostTracker;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadPoolUtils;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.ViewLayoutHelper;
import cafebabe.WifiUtils2;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hiscenario.HiScenario;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.HomeListActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.SlideTopFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.homepagelist.DeviceListView;
import com.huawei.smarthome.homepage.homepagelist.TabListView;
import com.huawei.smarthome.homepage.widget.DeviceStatisticsView;
import com.huawei.smarthome.homepage.widget.HomeHmsView;
import com.huawei.smarthome.homepage.widget.HomeLoginView;
import com.huawei.smarthome.homepage.widget.HomeMessageView;
import com.huawei.smarthome.homepage.widget.HomeNetworkView;
import com.huawei.smarthome.homepage.widget.HomeToolBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import cafebabe.DensityUtils2;

/**
 * 首页
 *
 */
public class HomePageFragment extends SlideTopFragment implements AccountCenterGuideView {
    public static final String TAG = "HomePageFragment";

    /**
     * Reports the current tab tag as the page name for start, stop, show and end tracking. It is
     * assigned in onViewCreated, so onPause, onResume, onConfigurationChanged and the pull-refresh
     * start, which call it without a null check, depend on the view having been created first.
     */
    public BasePageTracker pageNameProvider;
    /**
     * Set in onCreate only when the host is a MainActivity; context is assigned the same object,
     * so both stay null for any other host.
     */
    public MainActivity mainActivity;
    public Context context;
    public AppBarLayout appBarLayout;
    public HomeMessageView homeMessageView;
    public HomeLoginView homeLoginView;
    public DeviceStatisticsView deviceStatisticsView;
    public LinearLayout topMessageLayout;
    public HomeNetworkView homeNetworkView;
    public HwSwipeRefreshLayout refreshLayout;
    public CoordinatorLayout coordinatorLayout;
    /**
     * These six guide bubbles (homeManagePopWindow through homeManageWindow, including
     * switchPopWindow and deviceAddPopWindow) are the windows isAnyPopupShowing checks before
     * another guide may appear; onPause dismisses them together with the two menus.
     */
    public PopupWindow homeManagePopWindow;
    public PopupWindow homeLocationPopWindow;
    public PopupWindow homeAutoSwitchPopWindow;
    public PopupWindow switchPopWindow;
    public PopupWindow deviceAddPopWindow;
    public PopupWindow homeManageWindow;
    /**
     * Add-device menu built on first use in showAddDeviceMenu and reused afterwards;
     * onConfigurationChanged dismisses and nulls it so the next open rebuilds it for the new
     * screen size.
     */
    public AddDevicePopWin addDevicePopup;
    // 多家庭切换窗口
    public MultiHomeSwitcherPopup multiHomePopup;
    /**
     * Snapshot of the current home's devices, reloaded each time the add menu opens;
     * startDeviceShare reads it to decide whether sharing may start.
     */
    public ArrayList<AiLifeDeviceEntity> deviceList;
    public LinearLayout homeInfoLayout;
    public HwTextView homeInfoTitle;
    public ImageView homeInfoIcon;
    public HomeHmsView hmsLoginErrorView;
    public HwSubTabWidget subTabWidget;
    public View rootView;
    public View homeInfoIconLayout;
    public ImageView upgradeTipsView;
    /**
     * Adapter of multiHomePopup, refetched whenever the popup is created or reused;
     * onHomeAddressChanged and the switcher's item click skip their work while it is null.
     */
    public MultiHomeSwitcherPopup.HomeSwitcherAdapter multiHomeAdapter;

    /**
     * 上次点击家庭信息的时间
     */
    public long lastClickTime = 0L;
    /**
     * 首页滚动区域
     */
    public TabListView tabListView = null;
    public HomeToolBar homeToolBar = null;
    /**
     * Created together with the fragment, with the fragment passed in, so it exists before
     * onCreate; this class drives it through initDeviceData, refreshOnStart, openSettings and the
     * Nss notice calls.
     */
    public HomePresenter homePresenter = new HomePresenter(this);
    public ImageView addDeviceIcon = null;
    /**
     * True whenever the app bar's vertical offset is non-zero, as set by AppBarOffsetListener; the
     * pull-to-refresh callback refuses to start while it is true.
     */
    public boolean isAppBarScrolled = false;

    // 点击工具条按钮的控制时间
    public long lastToolbarClickTime = 0L;

    // 等待处理的弹窗的消息队列
    public List<Message> dialogQueue = new LinkedList<>();
    /**
     * When set, the next onResume plays the scale-enter animation on refreshLayout once and clears
     * the flag.
     */
    public boolean needScaleAnimation = false;

    // 用于判断当前页面是不是首页
    public boolean isCurrentFragment = false;
    /**
     * Set in onPause and cleared in onResume; while true, processDialogQueue leaves queued guide
     * messages in place, so none are replayed over another screen.
     */
    public boolean isPaused = false;

    // 用于判断是否需要刷新高斯模糊框底部模糊区域
    public int scrollCountdown = 150;

    /**
     * Holds home-location state; its fetch, refresh and check calls are made from resume, event
     * handling, the title refresh and the switcher's item click.
     */
    public HomeLocationController homeStateHelper = new HomeLocationController();
    /**
     * Main-looper handler that turns message codes into UI work, so posts from any thread and
     * queued messages replayed later all run here. Codes 1002 to 1008 re-run a guide show method,
     * which re-checks its own conditions and may queue itself again.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // Blur refresh loop: each pass refreshes the tabs, decrements scrollCountdown and
                // re-posts itself after 10 ms. A countdown of 150 therefore gives about 150 passes
                // over roughly 1.5 s; the loop stops at zero or when blur is not supported.
                case 100:
                    // 滚动后持续刷新模糊区域
                    if (scrollCountdown > 0 && BlurUtils.isBlurSupported()) {
                        refreshTabsOnScroll();
                        scrollCountdown--;
                        messageHandler.sendEmptyMessageDelayed(100, 10L);
                    }
                    break;
                // Sent by showWelcomeGuideIfNeeded when the home list changes; reloads location
                // data and the header title.
                case 10086:
                    reloadHomeInfo();
                    break;
                // Carries the device count in a Bundle under device_size from
                // sendDeviceSizeMessage; the statistics view is updated before the presenter may
                // show its notice.
                case 1001:
                    updateDeviceSize(msg.getData());
                    homePresenter.showNssNoticeIfNeeded(mainActivity);
                    break;
                case 1002:
                    showUserGuide();
                    break;
                case 1003:
                    // Replayed shared-device messages carry their text in obj; a message without a
                    // String obj is dropped.
                    if (msg.obj instanceof String) {
                        showSharedMessagePopup((String) msg.obj);
                    }
                    break;
                case 1004:
                    showDeviceAddPopWindow();
                    break;
                case 1005:
                    showHomeManagerAndSwitchPopWindow();
                    break;
                case 1006:
                    showSwitchHomePopup();
                    break;
                case 1007:
                    showSetHomeLocationPopWindow();
                    break;
                case 1008:
                    showAutoSwitchPopWindow();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives the actions registered in registerEvents. Each of the nineteen registered actions
     * has a branch here or in dispatchCustomAction, so a new action must be added both in
     * registerEvents and in this chain before it has any effect.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            // A null event is logged and ignored.
            if (event == null) {
                LogUtil4.warnWithFile(true, TAG, "event is null");
                return;
            }
            Object object = event.getObject();
            String action = event.getAction();
            LogUtil4.infoWithFile(true, TAG, "eventBus action = ", action);
            // A successful sign-in completes the deferred login refresh that needsLoginRefresh set
            // up.
            if (TextUtils.equals(event.getAction(), "hms_get_sign_in_result_suc")) {
                LogUtil4.info(TAG, "home_main_fragment get HMS_GET_SIGN_IN_RESULT_SUCCESS evnet");
                refreshHomeLoginView();
            } else if (TextUtils.equals(action, "user_click_accepts")) {
                switchHomeFromEvent(object);
            } else if (TextUtils.equals(action, "action_switch_assigned_home")) {
                switchHomeById(object);
            } else if (TextUtils.equals(action, "homes_changed")) {
                showWelcomeGuideIfNeeded();
            } else if (TextUtils.equals(action, "switch_sub_tag_to_device_page")) {
                selectSubTab();
            } else if (TextUtils.equals(action, "speaker_plugin_action_mainhome")) {
                onSpeakerPluginAction();
            } else if (TextUtils.equals(action, "event_nss_config_update")) {
                homePresenter.showNssNoticeIfNeeded(mainActivity);
            } else if (TextUtils.equals(action, "event_nss_fill_out")) {
                homePresenter.removeNssNotice();
            } else if (TextUtils.equals(action, "user_guide_close")) {
                // 用户指导阶段1--用户指导
                showUserGuide();
            } else if (TextUtils.equals(action, "device_add_guide")) {
                // 用户指导阶段2--添加设备
                showDeviceAddPopWindow();
            } else if (TextUtils.equals(action, "show_desktop_complexity_dialog")) {
                // 用户指导阶段3--桌面复杂度引导
                onVisibilityChanged(object);
            } else if (TextUtils.equals(action, "show_sticky_description_guide")) {
                // Both guides are attempted in turn; each one returns early unless the home page
                // is in front and subTabWidget is bound.
                showFirstGuidePopup();
                showStickyDescriptionPopup();
            } else if (TextUtils.equals(action, "set_house_location")) {
                showSetHomeLocationPopWindow();
            } else if (TextUtils.equals(action, "event_home_address_change")) {
                onHomeAddressChanged(object);
            } else if (TextUtils.equals(action, "action_user_accept_join")) {
                showHomeManagerAndSwitchPopWindow();
            } else if (TextUtils.equals(action, "action_user_device_shared")) {
                onDeviceSharedEvent(object);
            } else if (TextUtils.equals(action, "event_map_lib_init_ok")) {
                homeStateHelper.checkHomeLocationEvent();
            } else if (TextUtils.equals(action, "category_lists_refresh")) {
                checkMaskStatus();
            } else {
                // The remaining registered action, change_home_tab_position, is routed through
                // dispatchCustomAction.
                dispatchCustomAction(action, object);
            }
        }
    };
    /**
     * When true, the tab list starts in its logged-out sub-tab state (initTabListView) and the
     * header starts disabled; refreshHomeLoginView performs the switch once and then clears the
     * flag.
     */
    public boolean needsLoginRefresh;

    /**
     * Constructing the fragment immediately queries the home auto-switch status. The static
     * callback writes the result to HomeDataBaseApi whether or not a view is ever created.
     */
    public HomePageFragment(boolean needsLoginRefresh) {
        this.needsLoginRefresh = needsLoginRefresh;
        FamilyHomeManager.getAutoSwitchHomeStatus(
                (errCode, message, data) -> onHomeAutoChange(errCode, message, data));
    }

    /**
     * Applies system-bar insets to the header and the refresh layout. Index 1 of the margin array
     * becomes the top inset: zero when the brand check in AppGlobals and the display-cutout check
     * both pass, otherwise the status-bar height. Indices 0 and 2 get 12 dp on tablets and 0
     * elsewhere, for the app bar only. For example, on a phone with a 90 px status bar both views
     * get a top of 90 and no side margin.
     */
    private void adjustLayoutMargins() {
        int margin = 0;
        int[] paddings = LayoutSizeUtil.getMarginsPx(mainActivity, margin);
        if (AppGlobals.isSamsung() && ScreenUtils.hasDisplayCutout(context)) {
            paddings[1] = 0;
        } else {
            paddings[1] = ScreenUtils.getStatusBarHeight();
        }
        // 设置Header左右边距
        int horizontalMargin;
        if (LayoutSizeUtil.isPadDevice()) {
            horizontalMargin = LayoutSizeUtil.dpToPxFor(context, 12f);
        } else {
            horizontalMargin = 0;
        }
        paddings[0] = horizontalMargin;
        paddings[2] = horizontalMargin;
        LayoutSizeUtil.setHorizontalMargins(appBarLayout, paddings);

        // The same array is reused for refreshLayout, so the side values are zeroed only after the
        // app bar call; the refresh layout keeps the top inset but spans the full width.
        paddings[0] = 0;
        paddings[2] = 0;

        LayoutSizeUtil.setAllMargins(refreshLayout, paddings);

        // tabListView can still be null when this runs, and its padding reset is then skipped.
        if (tabListView != null) {
            tabListView.applyDefaultPadding();
        }
    }

    /**
     * Builds the multi-home popup once and binds its focus, dismiss and create-home listeners only
     * on that first build; later calls swap in the new home list and resize the window. The item
     * listener is rebound on every call because its lambda captures this call's list. The
     * highlighted row is the current home's index in that list.
     */
    private void createOrReuseMultiHomePopup(
            List<AiLifeHomeEntity> aiLifeHomeEntities, Context context) {
        if (this.multiHomePopup == null) {
            LogUtil4.infoWithFile(true, TAG, "create new MultiHomePopupWindow");
            this.multiHomePopup = new MultiHomeSwitcherPopup(aiLifeHomeEntities, context, true);
            this.multiHomeAdapter = this.multiHomePopup.getMultiHomeSwitcherAdapter();
            this.multiHomePopup.setAnimationStyle(R.style.AddPopupAnimation);
            bindMultiHomeFocusListener();
            bindDismissListener();
            bindCreateHomeClick();
        } else {
            LogUtil4.infoWithFile(true, TAG, "reuse MultiHomePopupWindow");
            this.multiHomeAdapter = this.multiHomePopup.getMultiHomeSwitcherAdapter();
            // On reuse, a missing adapter aborts before the item listener is rebound, leaving the
            // popup as it was.
            if (this.multiHomeAdapter == null) {
                LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter is null");
                return;
            }
            multiHomeAdapter.replaceEntities(aiLifeHomeEntities);
            this.multiHomePopup.setPopupWindowHeight(aiLifeHomeEntities);
            this.multiHomePopup.setPopupWindowWidth(aiLifeHomeEntities);
            this.multiHomeAdapter.notifyDataSetChanged();
        }

        bindMultiHomeItemClick(aiLifeHomeEntities);
        if (this.multiHomeAdapter == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter is null");
            return;
        }
        // findHomeIndex looks up the current home id within the list just passed in, so the
        // highlight follows the active home even when the list order has changed.
        int position = homePresenter.findHomeIndex(
                DataBaseApi.getCurrentHomeId(), aiLifeHomeEntities);
        this.multiHomeAdapter.setSelectPosition(position);
    }

    /**
     * Only records the click with the analytics instrumentation; it starts no navigation.
     */
    @HAInstrumented
    public static void onSwitchHomeTipClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 获取实例
     *
     * @return HomePageFragment实例
     */
    public static HomePageFragment newInstance() {
        // Default factory, with no pending login refresh.
        return new HomePageFragment(false);
    }

    /**
     * 获取实例
     * @param needsLoginRefresh 是否需要登录刷新
     * @return HomePageFragment实例
     */
    public static HomePageFragment newInstance(boolean needsLoginRefresh) {
        return new HomePageFragment(needsLoginRefresh);
    }

    /**
     * 跳转到多设备共享页面
     */
    private void startDeviceShare() {
        // deviceList is loaded when the add menu opens; sharing needs at least one device, and
        // with none only an error is logged.
        if (deviceList != null && !deviceList.isEmpty()) {
            SharedDeviceSelectActivity.startFromMain(context);
        } else {
            LogUtil4.errorWithFile(true, TAG, "No devices to share.");
        }
    }

    /**
     * Registers eighteen actions with the numeric argument 2 and homes_changed separately with 0.
     * The same listener is unregistered in both onDestroy and onDetach.
     */
    private void registerEvents(EventBus4.Listener listener) {
        EventBus4.register(listener, 2, "user_guide_close", "speaker_plugin_action_mainhome", "user_click_accepts",
                "set_house_location", "action_switch_assigned_home", "action_user_accept_join",
                "action_user_device_shared", "category_lists_refresh", "show_desktop_complexity_dialog",
                "show_sticky_description_guide", "switch_sub_tag_to_device_page", "hms_get_sign_in_result_suc",
                "event_nss_config_update", "event_nss_fill_out", "event_home_address_change",
                "event_map_lib_init_ok", "change_home_tab_position", "device_add_guide");
        EventBus4.register(listener, 0, "homes_changed");
    }

    /**
     * Pushes the wallpaper's primary text colour to every header view that exists. Each view is
     * null-checked because some are bound only in overseas or simple mode, or after an early stop
     * in initView. The drop-down arrow resource differs for the overseas cloud, but both arrows
     * get the same colour filter.
     */
    private void applyThemeStyle() {
        int style = WallpaperManager.getInstance().getTextPrimaryColor();
        if (deviceStatisticsView != null) {
            deviceStatisticsView.setStyle(style);
        }
        if (homeToolBar != null) {
            homeToolBar.setStyle(style);
        }
        if (homeNetworkView != null) {
            homeNetworkView.setStyle(style);
        }
        if (homeMessageView != null) {
            homeMessageView.setStyle(style);
        }
        if (hmsLoginErrorView != null) {
            hmsLoginErrorView.setStyle(style);
        }
        if (homeLoginView != null) {
            homeLoginView.setStyle();
        }
        if (homeInfoTitle != null) {
            homeInfoTitle.setTextColor(style);
        }
        if (tabListView != null) {
            tabListView.setTabItemTextColor(style);
        }
        if (homeInfoIcon != null) {
            if (CustCommUtil.isOverseaCloud()) {
                homeInfoIcon.setImageResource(R.drawable.ic_narrow_white);
            } else {
                homeInfoIcon.setImageResource(R.drawable.ic_arrow_down_white);
            }
            homeInfoIcon.setColorFilter(style);
        }
    }

    /**
     * In right-to-left layouts the menu is aligned to the icon's end edge. Otherwise xOffset
     * aligns the right edges by hand: a 96 px icon and a 600 px menu give -504. In both cases the
     * menu drops 8 dp below the icon.
     */
    private void showAddDevicePopup() {
        addDevicePopup.setFocusable(true);
        addDevicePopup.setBackgroundDrawable(new ColorDrawable(0));
        if (LayoutSizeUtil.isRtlLayout()) {
            addDevicePopup.showAsDropDown(addDeviceIcon, 0, LayoutSizeUtil.dpToPx(8f), Gravity.END);
        } else {
            int xOffset = addDeviceIcon.getWidth() - addDevicePopup.getPopupWidth();
            addDevicePopup.showAsDropDown(addDeviceIcon, xOffset, LayoutSizeUtil.dpToPx(8f));
        }
    }

    /**
     * 刷新home_info标题
     *
     * @param nickname
     */
    private void updateHomeTitle(String nickname) {
        // Title priority: simple mode shows the fixed app title; an owner home count over the
        // limit shows the account-based title and hides the arrow. Otherwise the stored name of
        // the current home is used, then the nickname formatted into the member-home pattern, then
        // the fixed title. The nickname matters only when the current home has no stored name.
        if (homeInfoTitle == null || context == null) {
            return;
        }

        if (CustCommUtil.isSimpleMode()) {
            String customizedHomeTitle = context.getString(R.string.smarthome_home_fragment_my_ailife);
            homeInfoTitle.setText(customizedHomeTitle);
            return;
        }

        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            hideHomeInfoIcon();
            String homeTitleByAccount = HmsAccountManager.getHomeTitleByAccount(context);
            homeInfoTitle.setText(homeTitleByAccount);
        } else {
            String homeTitleByAccount = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
            if (!TextUtils.isEmpty(homeTitleByAccount)) {
                homeInfoTitle.setText(homeTitleByAccount);
            } else if (!TextUtils.isEmpty(nickname)) {
                String homeName = context.getString(R.string.member_home_name);
                homeInfoTitle.setText(String.format(LocaleUtil4.getDefaultLocale(), homeName, nickname));
            } else {
                String defaultHomeTitle = context.getString(R.string.smarthome_home_fragment_my_ailife);
                homeInfoTitle.setText(defaultHomeTitle);
            }
        }
    }

    /**
     * 防止工具条按钮重复点击
     */
    private boolean canClickToolbarButton() {
        // Throttles toolbar taps to one per 300 ms, measured from the last accepted tap. With an
        // accepted tap at 1000 ms, a tap at 1200 ms is rejected without moving the mark and one at
        // 1350 ms passes. A negative gap, as after the clock moves back, resets the mark but still
        // rejects that tap.
        boolean result = false;
        long currentTime = System.currentTimeMillis();
        long disTime = currentTime - lastToolbarClickTime;
        if (disTime < 0) {
            lastToolbarClickTime = currentTime;
        }
        LogUtil4.infoWithFile(true, TAG, " isToolBarBtnAlive dis =", disTime);
        if (disTime >= 300) {
            lastToolbarClickTime = currentTime;
            result = true;
        }
        return result;
    }

    /**
     * Places the home switcher relative to the statistics view. The vertical offset is the view's
     * screen y minus 24 dp, plus 40 dp on screens at least 1171 dp wide; y 600 px at density 3
     * gives 528 px. The horizontal offset is mirrored for right-to-left layouts, and both variants
     * add the extra side padding from DensityUtils2.
     */
    private void positionMultiHomePopup() {
        int[] location = updateDeviceLocation(deviceStatisticsView);
        // An empty array means the anchor view was not bound yet.
        if (location == null || location.length == 0) {
            LogUtil4.warnWithFile(true, TAG, "location is null");
            return;
        }

        int screenWidth = AppGlobals.getInstance().getScreenWidth();
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this.context);
        int halfWidth = getPopupSideMargin() + screenWidth;

        multiHomePopup.setFocusable(true);
        int yOffset = location[1] - LayoutSizeUtil.dpToPx(24f);
        if (screenWidthDp >= 1171) {
            LogUtil4.infoWithFile(true, TAG, "projecting the screen to the monitor");
            yOffset += LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 40f);
        }

        int widthExtra = DensityUtils2.getExtraSidePadding(AppGlobals.getAppContext());
        int horizontalOffset;
        if (LayoutSizeUtil.isRtlLayout()) {
            horizontalOffset = LayoutSizeUtil.getScreenWidth(this.context)
                    - this.multiHomePopup.getPopupWidth() - halfWidth - widthExtra;
        } else {
            horizontalOffset = location[0] - LayoutSizeUtil.dpToPx(24f) + screenWidth + widthExtra;
        }
        try {
            multiHomePopup.showAtLocation(this.homeInfoLayout,
                    Gravity.START | Gravity.TOP, horizontalOffset, yOffset);
            // When the popup is already showing, as during a pull refresh, update is what moves it
            // to the new offsets; -1 keeps the current width and height. BadTokenException from an
            // unusable window token is only logged.
            multiHomePopup.update(horizontalOffset, yOffset, -1, -1, true);
        } catch (WindowManager.BadTokenException badToken) {
            LogUtil4.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    /**
     * Dismisses the switcher when its content loses focus; bound only once, on the popup's first
     * creation.
     */
    private void bindMultiHomeFocusListener() {
        if (this.multiHomePopup == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomePopupWindow is null");
            return;
        }
        this.multiHomePopup.getContentView().setOnFocusChangeListener(
                (v, hasFocus) -> onMultiHomeFocusChange(v, hasFocus));
    }

    /**
     * Rebinding each time keeps the captured list equal to the list the adapter now shows, so
     * click positions index the right home.
     */
    private void bindMultiHomeItemClick(List<AiLifeHomeEntity> aiLifeHomeEntities) {
        if (this.multiHomePopup == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomePopupWindow is null");
            return;
        }
        this.multiHomePopup.setOnItemClickListener((parent, view, position, id)
                -> onMultiHomeItemClick(aiLifeHomeEntities, parent, view, position, id));
    }

    /**
     * Overseas builds skip the menu and go straight to the add-device flow, which applies its own
     * throttle; elsewhere only a throttled tap opens the menu. Every path reports the click to the
     * instrumentation once.
     */
    @HAInstrumented
    private void onAddDeviceClick(View view) {
        if (CustCommUtil.isOverseaCloud()) {
            onAddDeviceAction();
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (canClickToolbarButton()) {
            showAddDeviceMenu();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击添加设备处理
     */
    private void showAddDeviceMenu() {
        // Login gate: when the stored login state is not 1, no network shows a toast and stops.
        // Outside the overseas cloud, a not-logged-in toast and a login attempt follow and the
        // menu stays closed. Overseas users reach the menu even when not logged in.
        int loginState = DataBaseApi.getHmsLoginState();
        if (loginState != 1) {
            LogUtil4.infoWithFile(true, TAG, "showAddView hms Login State: ", loginState);
            boolean isActiveNetworkConnected = WifiUtils2.isActiveNetworkConnected(context);
            if (!isActiveNetworkConnected) {
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            if (!CustCommUtil.isOverseaCloud()) {
                ToastUtil.showShortToastById(context, R.string.smarthome_not_logged_in);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    HmsAccountManager.login(activity, true);
                }
                return;
            }
        }

        // The menu is created once, with a new ViewActionClickListener for its entries; its focus
        // listener closes it when focus leaves.
        if (addDevicePopup == null) {
            addDevicePopup = new AddDevicePopWin(context, new ViewActionClickListener());
            addDevicePopup.setAnimationStyle(R.style.AddPopupAnimation);
            addDevicePopup.getContentView().setOnFocusChangeListener(
                    (v, hasFocus) -> onAddDeviceFocusChange(v, hasFocus));
        }

        // The device list is reloaded on every open, so the share entry's state reflects the
        // current home: tertiary colour and disabled with no devices, primary colour and enabled
        // otherwise.
        DeviceListManager2.initCurrentDeviceDatas();
        deviceList = DeviceListManager2.getCurrentDeviceDatas();
        if (deviceList == null || deviceList.isEmpty()) {
            addDevicePopup.setShareDevicesTextColor(
                    AppGlobals.getAppContext(), R.color.emui_color_text_tertiary);
            addDevicePopup.setMemberAddEnable(false);
        } else {
            addDevicePopup.setShareDevicesTextColor(
                    AppGlobals.getAppContext(), R.color.emui_color_text_primary);
            addDevicePopup.setMemberAddEnable(true);
        }
        addDevicePopup.setCreateDeviceGroupVisibility(DeviceGroupCommUtils.isSupportCreateDeviceGroup()
                ? View.VISIBLE : View.GONE);
        showAddDevicePopup();
    }

    /**
     * Stores the auto-switch status as a string. Errors and non-Integer payloads both store 0, so
     * a failed query is saved the same way as a status of 0.
     */
    private static void onHomeAutoChange(int errCode, String message, Object object) {
        int homeAutoChangeStatus = 0;
        if (errCode != 0) {
            homeAutoChangeStatus = 0;
        } else {
            if (object instanceof Integer) {
                homeAutoChangeStatus = ((Integer) object).intValue();
            }
        }
        HomeDataBaseApi.setHomeAutoChangeStatus(String.valueOf(homeAutoChangeStatus));
    }

    /**
     * Target of the 300 ms delayed post in onResume on tablets and large screens.
     */
    private void refreshCardColumnsAction() {
        updateCardColumns();
    }

    /**
     * Asks listeners to remove the device mask; used as the dismiss action of the bubble in
     * showDeviceMask and by the shared-device confirm button.
     */
    public static void closeMask() {
        EventBus4.post(new EventBus4.Event2("action_close_mask"));
    }

    /**
     * Binds header views in an order that later code depends on. homeInfoLayout and its click
     * handler come first. If tab_title is not a HwSubTabWidget the method stops, and subTabWidget,
     * the title, toolbar and add icon stay null. The title is chosen as in applyHomeName, except
     * that simple mode uses the fixed title.
     */
    private void initView(View view) {
        if (view == null) {
            return;
        }
        homeInfoLayout = (LinearLayout) view.findViewById(R.id.my_home_info);
        bindHomeInfoClick();
        if (!(view.findViewById(R.id.tab_title) instanceof HwSubTabWidget)) {
            LogUtil4.warnWithFile(true, TAG, "parentView not instanceof HwSubTabWidget");
            return;
        }
        subTabWidget = (HwSubTabWidget) view.findViewById(R.id.tab_title);
        homeInfoTitle = (HwTextView) view.findViewById(R.id.home_info_title);
        ViewLayoutHelper.setTagForPrivacyInfoView(homeInfoTitle);
        homeInfoIconLayout = view.findViewById(R.id.ll_home_info_icon);
        FontScaleHelper.adaptTextSize(homeInfoTitle);
        if (CustCommUtil.isSimpleMode()) {
            setDefaultHomeTitle();
        } else {
            String homeName = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
            if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
                hideHomeInfoIcon();
                homeInfoTitle.setText(HmsAccountManager.getHomeTitleByAccount(context));
            } else if (!TextUtils.isEmpty(homeName)) {
                homeInfoTitle.setText(homeName);
                homeInfoTitle.setContentDescription(buildTalkBackDesc(homeName));
            } else {
                updateHomeTitle(HmsAccountManager.getHomeTitleByAccount(context));
            }
        }
        homeStateHelper.refresh();
        homeInfoIcon = (ImageView) view.findViewById(R.id.home_info_icon);
        homeToolBar = (HomeToolBar) view.findViewById(R.id.home_toolbar);
        homeToolBar.bringToFront();
        addDeviceIcon = (ImageView) view.findViewById(R.id.iv_deviceadd);
        // Same brand and cutout test as adjustLayoutMargins, which gives the header no top inset
        // in that case; here the toolbar alone gets the status-bar height as its top margin.
        if (AppGlobals.isSamsung() && ScreenUtils.hasDisplayCutout(context)) {
            LayoutSizeUtil.setTopMargin(homeToolBar, ScreenUtils.getStatusBarHeight(), false);
        }
        addDeviceIcon.setOnClickListener(v -> onAddDeviceClick(v));
        initMoreView(view);
    }

    /**
     * 查询所有家庭
     */
    private void queryAllHomes() {
        // Results arrive in onAllHomesLoaded, which filters the list and opens the switcher on the
        // main thread.
        HomeManager2.getAllHomes(0,
                (errCode, message, data) -> onAllHomesLoaded(errCode, message, data), 3);
    }

    /**
     * Dismiss callback of the switcher; it only logs.
     */
    public static void onMultiHomeDismiss() {
        LogUtil4.infoWithFile(true, TAG, "click listener start");
    }

    /**
     * Applies the same login and network gate as the add menu, then builds or refills the switcher
     * and positions it. A null list or context shows nothing.
     */
    private void showMultiHomePopWindow(List<AiLifeHomeEntity> aiLifeHomeEntities, Context context) {
        if (aiLifeHomeEntities == null || context == null) {
            return;
        }
        int loginState = DataBaseApi.getHmsLoginState();
        if (loginState != 1) {
            LogUtil4.infoWithFile(true, TAG, "showMultiHomePopWindow hms Login State: ", loginState);
            if (!WifiUtils2.isActiveNetworkConnected(context)) {
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            if (!CustCommUtil.isOverseaCloud()) {
                ToastUtil.showShortToastById(context, R.string.smarthome_not_logged_in);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    HmsAccountManager.login(activity, true);
                }
                return;
            }
        }
        createOrReuseMultiHomePopup(aiLifeHomeEntities, context);
        multiHomePopup.setBackgroundDrawable(new ColorDrawable(0));
        positionMultiHomePopup();
    }

    @HAInstrumented
    public static void onHomeAutoSwitchTipClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public static void onDeviceAddKnownClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    // 注销事件
    private void unregisterEvents(EventBus4.Listener listener) {
        // Called from onDestroy; onDetach also unregisters the same listener directly.
        EventBus4.unregister(listener);
    }

    /**
     * Returns x relative to rootView but y in absolute screen coordinates, which
     * positionMultiHomePopup combines with its own offsets. For example, anchor (300, 600) and
     * root (40, 0) give (260, 600). A null anchor yields an empty array.
     */
    private int[] updateDeviceLocation(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "anchorView is null");
            return new int[0];
        }
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        view.getLocationOnScreen(anchorLocation);
        int[] rootLocation = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        location[0] = anchorLocation[0] - rootLocation[0];
        location[1] = anchorLocation[1];
        return location;
    }

    @HAInstrumented
    public static void onSetLocationCancelClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Only the overseas cloud variant manages the login card, and it is shown at most once. The
     * first time the user is found logged out, the overseacloud_logincard_show flag is set to
     * true, and later calls hide the card. The header is then enabled or disabled to match the
     * login state.
     */
    @Override
    public void hideLoading() {
        if (homeLoginView == null) {
            return;
        }
        if (!CustCommUtil.isOverseaCloud()) {
            return;
        }
        boolean isLoggedIn = HmsAccountManager.isLoggedIn();
        if (!isLoggedIn && !"true".equals(DataBaseApi.getInternalStorage("overseacloud_logincard_show"))) {
            homeLoginView.setVisibility(View.VISIBLE);
            DataBaseApi.setInternalStorage("overseacloud_logincard_show", "true");
        } else {
            homeLoginView.setVisibility(View.GONE);
        }
        updateHomeInfoState(!isLoggedIn);
    }

    /**
     * Runs on a pool thread from onCreateView; it copies the device table into DeviceInfoCacheUtil
     * and skips caching when the table is empty.
     */
    public final void loadDeviceInfos() {
        ArrayList<DeviceInfoTable> deviceInfos = DeviceInfoManager.get();
        if (CollectionUtil.isEmpty(deviceInfos)) {
            return;
        }
        DeviceInfoCacheUtil.cacheDeviceInfo(deviceInfos);
    }

    /**
     * Opens home management from the set-location bubble's confirm button.
     */
    @HAInstrumented
    public final void onSetLocationConfirmClick(View view) {
        homeStateHelper.openHomeManage(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Expects homeLoginView to be bound already; initMoreView calls this only after assigning it.
     */
    public final void hideViewsInSimpleMode(View view) {
        if (CustCommUtil.isSimpleMode()) {
            ((RelativeLayout) view.findViewById(R.id.rl_add_device)).setVisibility(View.GONE);
            homeLoginView.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the device list, and the whole tab set when asked. It then routes the count
     * through the handler, so the statistics view and the notice check run on the main looper.
     */
    @Override
    public void updateProgress(int deviceSize, boolean isNeedRefresh) {
        LogUtil4.infoWithFile(true, TAG, "updateDeviceStatic");
        if (tabListView != null) {
            tabListView.refreshDeviceList();
            if (isNeedRefresh) {
                tabListView.refreshAll();
            }
        }
        sendDeviceSizeMessage(deviceSize);
    }

    /**
     * A pending shared-device message stored under show_mask_status is shown once and then cleared
     * to an empty string, so later list refreshes do not repeat it.
     */
    public final void checkMaskStatus() {
        String maskStatus = DataBaseApi.getInternalStorage("show_mask_status");
        if (!TextUtils.isEmpty(maskStatus)) {
            showSharedMessagePopup(maskStatus);
            DataBaseApi.setInternalStorage("show_mask_status", "");
        }
    }

    /**
     * Same three-way title choice as initView; the talkback description is set only when a real
     * home name is shown.
     */
    public final void applyHomeName(String homeName) {
        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            hideHomeInfoIcon();
            homeInfoTitle.setText(HmsAccountManager.getHomeTitleByAccount(context));
        } else if (!TextUtils.isEmpty(homeName)) {
            homeInfoTitle.setText(homeName);
            homeInfoTitle.setContentDescription(buildTalkBackDesc(homeName));
        } else {
            updateHomeTitle(HmsAccountManager.getHomeTitleByAccount(context));
        }
    }

    public void refreshStyle() {
        applyThemeStyle();
    }

    /**
     * Switches to the home id carried by the event; an empty id is logged but is still passed to
     * switchHome.
     */
    public final void switchHomeById(Object object) {
        if (object instanceof String) {
            String homeId = (String) object;
            if (TextUtils.isEmpty(homeId)) {
                LogUtil4.warnWithFile(true, TAG, "homeId is null");
            }
            HomeManager3.getInstance().switchHome(homeId);
        }
    }

    /**
     * The home name is read on the calling thread (a pool thread when called from onBack), and
     * only the view update is posted to the header's queue.
     */
    public final void refreshHomeNameAsync() {
        String homeName = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
        homeInfoLayout.post(() -> applyHomeName(homeName));
    }

    /**
     * Caches the new location and, if the switcher has been built, lets its adapter redraw the
     * home rows.
     */
    public final void onHomeAddressChanged(Object object) {
        homeStateHelper.onCloudLocationCache(object);
        if (multiHomePopup != null && multiHomeAdapter != null) {
            multiHomeAdapter.refreshHomeInfo();
        }
    }

    /**
     * String payloads go through showSharedMessagePopup and its one-second delayed bubble; other
     * payloads are ignored.
     */
    public final void onDeviceSharedEvent(Object object) {
        if (object instanceof String) {
            showSharedMessagePopup((String) object);
        }
    }

    /**
     * Asks the current device list to dismiss its action popup.
     */
    public void refreshPage() {
        if (tabListView == null) {
            return;
        }
        tabListView.getCurrentDeviceList().dismissActionPopup();
    }

    /**
     * Back presses are consumed only when the tab list reports that it handled them.
     */
    @Override
    public boolean handleBackPressed() {
        if (tabListView == null) {
            return false;
        }
        return tabListView.handleBackPressed();
    }

    /**
     * Starts device loading through the presenter, then runs the location helper's map-library
     * check.
     */
    public void resetHomeState() {
        homePresenter.initDeviceData();
        homeStateHelper.checkMapLibInit();
    }

    /**
     * Shows the no-network banner exactly when NetworkUtil says so. It hides the login-error view
     * when the user is logged in or the network banner is up, so this method never leaves both
     * banners visible. An automatic home switch reported by HomeLocationHelper then triggers the
     * auto-switch bubble.
     */
    public final void updateNetworkStatus(DeviceStatisticsView statisticsView, HomeNetworkView networkView) {
        if (statisticsView == null || networkView == null) {
            LogUtil4.warnWithFile(true, TAG, "onNetwokChange parameter is null");
            return;
        }
        boolean isShowNoNetwork = NetworkUtil.isShowNoNetwork(AppGlobals.getAppContext());
        LogUtil4.infoWithFile(true, TAG, "onNetwokChange isShowNetworkView:", isShowNoNetwork);
        if (!isShowNoNetwork) {
            networkView.setVisibility(View.GONE);
        } else {
            LogUtil4.infoWithFile(true, TAG, "mDeviceStatisticsView06 setmIsShow(false)");
            networkView.setVisibility(View.VISIBLE);
        }
        statisticsView.setIsShowFlag(true);
        if (HmsAccountManager.isHmsLoggedIn() || isShowNoNetwork) {
            if (hmsLoginErrorView != null) {
                hmsLoginErrorView.setVisibility(View.GONE);
            }
        }
        if (HomeLocationHelper.isAutoSwitched()) {
            showAutoSwitchPopWindow();
        }
    }

    /**
     * Redraws the device widget of the current list; tabListView must already be bound.
     */
    public void onSpeakerPluginAction() {
        DeviceListView currentDeviceList = tabListView.getCurrentDeviceList();
        if (currentDeviceList != null && currentDeviceList.getDevicesView() != null) {
            currentDeviceList.getDevicesView().refreshDeviceWidget();
        }
    }

    /**
     * Logged out: fixed title, no arrow and a disabled header, so the switcher cannot be opened
     * from it. Logged in: arrow and click are restored. In both cases the owner-home limit then
     * forces the hidden-icon state.
     */
    public final void updateHomeInfoState(boolean isNotLoggedIn) {
        if (homeInfoTitle == null || homeInfoIconLayout == null || homeInfoLayout == null) {
            return;
        }
        if (isNotLoggedIn) {
            homeInfoTitle.setText(R.string.smarthome_home_fragment_my_ailife);
            homeInfoIconLayout.setVisibility(View.GONE);
            homeInfoLayout.setEnabled(false);
        } else {
            homeInfoIconLayout.setVisibility(View.VISIBLE);
            homeInfoLayout.setEnabled(true);
        }
        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            hideHomeInfoIcon();
        }
    }

    /**
     * Handler target of message code 10086.
     */
    public final void reloadHomeInfo() {
        homeStateHelper.fetchLocationHomeList();
        refreshHomeInfo();
    }

    /**
     * Shows the shared-device bubble over the first card and a mask around the existing cards. The
     * bubble content stays hidden while rectangles are measured. For each cached device index, the
     * laid-out child at the same index adds its visible rect, shifted up by the status-bar height
     * on immersive foldables and tablets. The mask event is posted only for homes without hub
     * devices and with at least one rect, and the cache is then cleared.
     */
    public final void showDeviceMask(String homeId, DialogButtonInfo dialogButtonInfo) {
        ViewGroup mainRecyclerView = tabListView.getCurrentDeviceList().getDevicesView().getMainRecyclerView();
        if (mainRecyclerView == null) {
            return;
        }
        switchPopWindow = GuideManager.getInstance().showBubbleGuideBottom(context, mainRecyclerView.getChildAt(0),
                dialogButtonInfo);
        switchPopWindow.setOnDismissListener(() -> closeMask());
        switchPopWindow.setFocusable(false);
        if (switchPopWindow.getContentView() != null) {
            switchPopWindow.getContentView().setVisibility(View.GONE);
        }
        List<DeviceInfoTable> devices = FamilyHomeManager.getCachedDevices(homeId);
        // With no cached devices only the bubble is shown, and the cache is left as it is.
        if (devices == null || devices.isEmpty()) {
            if (switchPopWindow.getContentView() != null) {
                switchPopWindow.getContentView().setVisibility(View.VISIBLE);
            }
            return;
        }
        List<Rect> rects = new ArrayList<>();
        for (int index = 0; index < devices.size(); index++) {
            View childView = mainRecyclerView.getChildAt(index);
            if (childView != null) {
                Rect rect = new Rect();
                childView.getGlobalVisibleRect(rect);
                rect.set(rect.left, rect.top, rect.right, rect.bottom);
                if (LayoutSizeUtil.isImmersiveSupported()
                        && (AppGlobals.isFoldableDevice() || AppGlobals.isTabletDevice())) {
                    rect.set(rect.left, rect.top - ScreenUtils.getStatusBarHeight(), rect.right,
                            rect.bottom - ScreenUtils.getStatusBarHeight());
                }
                rects.add(rect);
            }
        }
        if (!HubDeviceUtils.hasHubDevices(homeId) && rects.size() > 0) {
            EventBus4.post(new EventBus4.Event2("action_show_mask", rects));
        }
        if (switchPopWindow.getContentView() != null) {
            switchPopWindow.getContentView().setVisibility(View.VISIBLE);
        }
        FamilyHomeManager.clearCachedDevices(homeId);
    }

    /**
     * Ends the refresh spinner; onRefreshStart calls this right after starting its refresh work,
     * so the spinner does not wait for data.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.notifyRefreshStatusEnd();
        }
    }

    /**
     * Compares the column count before and after clearing CardLayoutCalculator's cache; only a
     * change rebuilds the cards, decoration, margins and page tracking. For example, 2 columns
     * before and 3 after a resize triggers the rebuild, while 2 and 2 only logs.
     */
    public final void updateCardColumns() {
        int oldColumnCount = CardLayoutCalculator.getCardColumnCount(context);
        CardLayoutCalculator.resetCache();
        int newColumnCount = CardLayoutCalculator.getCardColumnCount(context);
        if (oldColumnCount == newColumnCount) {
            LogUtil4.infoWithFile(true, TAG, "card column ", newColumnCount);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "card column not same:", oldColumnCount, " ->", newColumnCount);
        if (tabListView == null) {
            return;
        }
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
        if (classifyView != null) {
            classifyView.setColumnCount(newColumnCount);
            classifyView.refreshDeviceWidget();
        }
        updateNavigationPadding();
        tabListView.getCurrentDeviceList().updateItemDecoration();
        tabListView.getCurrentDeviceList().onAppStartFinished();
        adjustLayoutMargins();
        if (pageNameProvider != null) {
            pageNameProvider.trackPageStart();
        }
    }

    /**
     * Talkback text: the home name, a comma and the drop-down hint string.
     */
    public final String buildTalkBackDesc(String homeName) {
        return homeName + ", " + context.getString(R.string.talkback_drop_down_list);
    }

    /**
     * A missing bundle counts as zero devices.
     */
    public final void updateDeviceSize(Bundle bundle) {
        int deviceSize = bundle != null ? bundle.getInt("device_size") : 0;
        deviceStatisticsView.updateDeviceNum(deviceSize);
    }

    /**
     * Side margin used in the switcher's right-to-left offset: 25 dp on tablets, 15 dp otherwise.
     */
    public final int getPopupSideMargin() {
        return LayoutSizeUtil.isPadDevice() ? LayoutSizeUtil.dpToPx(25f) : LayoutSizeUtil.dpToPx(15f);
    }

    /**
     * The location list is always refetched. The tabs and header switch to the logged-in state
     * only once, while needsLoginRefresh is still true, and only when the tab views are bound.
     */
    public void refreshHomeLoginView() {
        homeStateHelper.fetchLocationHomeList();
        if (!needsLoginRefresh) {
            return;
        }
        needsLoginRefresh = false;
        LogUtil4.infoWithFile(true, TAG, "refreshHomeLoginEdView");
        if (tabListView != null && subTabWidget != null) {
            tabListView.setHomePageFragmentSubTabState(false);
            tabListView.postRefreshTabOrder();
            applyThemeStyle();
            if (HmsAccountManager.isHmsLoggedIn() && hmsLoginErrorView != null) {
                hmsLoginErrorView.setVisibility(View.GONE);
            }
            updateHomeInfoState(false);
        }
    }

    public final void openQrScanner() {
        LogUtil4.infoWithFile(true, TAG, "to scan qrCode.");
        DeviceQrCodeUtils.jumpToAddDeviceScan(mainActivity, false);
    }

    /**
     * The dot shows when a device or firmware upgrade exists, or an app upgrade exists outside
     * simple mode. initMoreView uses the same rule, but only this method also hides the dot.
     */
    public void updateUpgradeTips() {
        if (upgradeTipsView == null) {
            return;
        }
        boolean hasAppUpgrade = DeviceUpgradeManager.hasAppUpgrade(context);
        boolean hasDeviceUpgrade = DeviceUpgradeManager.hasDeviceUpgrade();
        boolean hasFirmwareUpgrade = DeviceUpgradeManager.hasFirmwareUpgrade();
        if ((CustCommUtil.isSimpleMode() || !hasAppUpgrade) && !hasDeviceUpgrade && !hasFirmwareUpgrade) {
            upgradeTipsView.setVisibility(View.GONE);
        } else {
            upgradeTipsView.setVisibility(View.VISIBLE);
        }
    }

    public void refreshDevice(String deviceId) {
        tabListView.getCurrentDeviceList().updateDeviceItem(deviceId);
    }

    /**
     * Only change_home_tab_position is understood here; anything else is logged as invalid.
     */
    public final void dispatchCustomAction(String action, Object object) {
        if (TextUtils.equals(action, "change_home_tab_position")) {
            changeTabPosition(object);
        } else {
            LogUtil4.warnWithFile(true, TAG, "invalid action");
        }
    }

    /**
     * 主界面翻页时刷新首页的模糊效果
     */
    public void refreshLayout() {
        refreshTabsOnScroll();
    }

    /**
     * 结束首页设备卡片的拖动
     */
    public void finishDrag() {
        // Returns any dragged card to its starting state; does nothing before the tab list exists.
        if (tabListView == null || tabListView.getCurrentDeviceList() == null) {
            return;
        }
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
        if (classifyView != null) {
            classifyView.restoreToInitial();
        }
    }

    /**
     * 跳转智能场景前关闭首页上打开的弹窗
     */
    public void prepareDoraJump() {
        // Closes the two lazily built menus and the device list's action popup; guide bubbles are
        // left as they are.
        if (addDevicePopup != null && addDevicePopup.isShowing()) {
            addDevicePopup.dismiss();
        }
        if (multiHomePopup != null && multiHomePopup.isShowing()) {
            multiHomePopup.dismiss();
        }
        refreshPage();
    }

    /**
     * 重新加载当前选中的页签
     */
    public void updateCurrentPage() {
        // Reloads the selected tab, with the second argument true.
        if (tabListView != null) {
            tabListView.syncPageLoad(tabListView.getCurrentItem(), true);
        }
    }

    /**
     * Loads the given home's devices and, when the load reports back, posts refresh to the main
     * thread; the presenter check only gates the call.
     */
    public void refreshHomeDevices(String homeId) {
        if (homePresenter != null) {
            DeviceSyncManager.getInstance().loadDevices(homeId, false,
                    (errCode, msg, list) -> ThreadPoolUtils.postToMain(this::refresh));
            HomeSwitchManager.getInstance().onPullRefresh();
        }
    }

    @Override
    public void refresh() {
        if (tabListView != null) {
            tabListView.refreshDeviceList();
        }
    }

    /**
     * Guides stay queued until the show_pop_introduce flag reads exactly "true".
     */
    public final boolean isPopIntroduceShown() {
        return "true".equals(DataBaseApi.getInternalStorage("show_pop_introduce"));
    }

    /**
     * Reloads the cards and scrolls the current list back to its first item.
     */
    public void refreshDeviceCards() {
        if (tabListView == null) {
            return;
        }
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
        if (classifyView != null) {
            classifyView.refreshDevice();
            classifyView.getMainRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * Also replaces the title with the account-based one; callers use this state when the
     * owned-home limit is exceeded.
     */
    public final void hideHomeInfoIcon() {
        if (homeInfoTitle != null && homeInfoIconLayout != null && homeInfoLayout != null) {
            homeInfoTitle.setText(HmsAccountManager.getHomeTitleByAccount(context));
            homeInfoIconLayout.setVisibility(View.GONE);
            homeInfoLayout.setEnabled(false);
        }
    }

    /**
     * Posts message code 1001 with the count under device_size; updateDeviceSize reads it back on
     * the main looper.
     */
    public final void sendDeviceSizeMessage(int deviceSize) {
        Message message = messageHandler.obtainMessage(1001);
        Bundle bundle = new Bundle();
        bundle.putInt("device_size", deviceSize);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    @Override
    public void refreshHomePageTab() {
        if (tabListView != null) {
            tabListView.postRefreshTabOrderIfNeeded();
        }
    }

    /**
     * Must run after initView, because the tab list takes subTabWidget as its tab layout. It also
     * binds appBarLayout and attaches the offset listener that drives the header scale and the
     * blur refresh.
     */
    public final void initTabListView(View view) {
        tabListView = (TabListView) view.findViewById(R.id.smarthome_widget_devices);
        tabListView.setHomePageFragmentSubTabState(needsLoginRefresh);
        tabListView.setTabLayout(subTabWidget);
        updateNavigationPadding();
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
        classifyView.setDeviceWidget(tabListView.getCurrentDeviceList());
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        classifyView.setAppBarLayout(appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());
    }

    /**
     * Only the overseas cloud and simple mode get the more entry, the login card and the upgrade
     * dot. Other builds return before binding them, so homeLoginView and upgradeTipsView stay null
     * there.
     */
    public final void initMoreView(View view) {
        if (!CustCommUtil.isOverseaCloud() && !CustCommUtil.isSimpleMode()) {
            return;
        }
        View moreView = (RelativeLayout) view.findViewById(R.id.rl_more_view);
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(v -> onMoreViewClick(v));
        homeLoginView = (HomeLoginView) view.findViewById(R.id.home_login_view);
        homeLoginView.refreshBlur();
        boolean isLoggedIn = HmsAccountManager.isLoggedIn();
        // The login card is shown once, with the same rule as hideLoading.
        if (!isLoggedIn && !"true".equals(DataBaseApi.getInternalStorage("overseacloud_logincard_show"))) {
            homeLoginView.setVisibility(View.VISIBLE);
        } else {
            homeLoginView.setVisibility(View.GONE);
        }
        updateHomeInfoState(!isLoggedIn);
        hideViewsInSimpleMode(view);
        upgradeTipsView = (ImageView) moreView.findViewById(R.id.home_upgrade_item_tips);
        boolean hasAppUpgrade = DeviceUpgradeManager.hasAppUpgrade(context);
        boolean hasDeviceUpgrade = DeviceUpgradeManager.hasDeviceUpgrade();
        boolean hasFirmwareUpgrade = DeviceUpgradeManager.hasFirmwareUpgrade();
        // Evaluated as (not simple mode and an app upgrade) or a device upgrade or a firmware
        // upgrade; here the dot is only ever made visible.
        if (!CustCommUtil.isSimpleMode() && hasAppUpgrade || hasDeviceUpgrade || hasFirmwareUpgrade) {
            upgradeTipsView.setVisibility(View.VISIBLE);
        }
    }

    public final void setDefaultHomeTitle() {
        homeInfoTitle.setText(R.string.smarthome_home_fragment_my_ailife);
    }

    /**
     * Binds the message area and seeds the device count from DeviceSyncManager, so the statistics
     * view has a value before the first progress update.
     */
    public final void initHomeMessageView(View view) {
        LogUtil4.infoWithFile(true, TAG, "initHomeMessageView()");
        topMessageLayout = (LinearLayout) view.findViewById(R.id.top_message_layout);
        homeNetworkView = (HomeNetworkView) view.findViewById(R.id.home_no_network);
        deviceStatisticsView = (DeviceStatisticsView) view.findViewById(R.id.device_static_view);
        homeMessageView = (HomeMessageView) view.findViewById(R.id.home_message_singleview);
        homeMessageView.initHomeMessageView(getActivity());
        hmsLoginErrorView = (HomeHmsView) view.findViewById(R.id.homepage_hmsloginerror_view);
        // NoticeManager is given this message view and starts with it hidden.
        NoticeManager.getInstance().setMessageLayout(homeMessageView);
        NoticeManager.getInstance().setMessageViewVisible(false);
        updateNetworkStatus(deviceStatisticsView, homeNetworkView);
        homeMessageView.setHomePageFragment(this);
        int deviceCount = DeviceSyncManager.getInstance().getDeviceCount();
        LogUtil4.infoWithFile(true, "init view devicesize:", deviceCount);
        deviceStatisticsView.updateDeviceNum(deviceCount);
        FontScaleHelper.setTopMessageMargin(topMessageLayout);
    }

    /**
     * Hands the view pager, when present, and the main layer view to the device list for its depth
     * animation; a missing pager leaves the list empty.
     */
    public final void setDepthAnimationView() {
        List<View> views = new ArrayList<>(10);
        View viewPager = mainActivity.getViewPager();
        if (viewPager != null) {
            views.add(mainActivity.getViewPager());
            LogUtil4.infoWithFile(true, TAG, "setDepthAnimationView ", viewPager.toString());
        } else {
            LogUtil4.warnWithFile(true, TAG, "setDepthAnimationView viewPager is null");
        }
        tabListView.getCurrentDeviceList().setDepthAnimationView(views, mainActivity.getMainLayerView());
    }

    /**
     * Reserves space below the tab list: the bottom tab height normally, the navigation-bar height
     * on the overseas cloud, or zero there when immersive mode is supported. Layout params that
     * are not margin params leave the list unchanged.
     */
    public void updateNavigationPadding() {
        ViewGroup.LayoutParams layoutParams = tabListView.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
            return;
        }
        int bottomMargin = LayoutSizeUtil.getBottomTabHeight();
        if (CustCommUtil.isOverseaCloud()) {
            bottomMargin = ScreenUtils.getNavigationBarHeight();
            if (LayoutSizeUtil.isImmersiveSupported()) {
                bottomMargin = 0;
            }
        }
        params.setMargins(0, 0, 0, bottomMargin);
        tabListView.setLayoutParams(params);
    }

    /**
     * Always reloads home info through message code 10086. The welcome guide is posted only until
     * hasShownWelcomeGuide is "true", and showUserGuide sets that flag as soon as the page is in
     * front, even if the bubble itself is then queued.
     */
    public final void showWelcomeGuideIfNeeded() {
        messageHandler.sendEmptyMessage(10086);
        if (!"true".equals(DataBaseApi.getInternalStorage("hasShownWelcomeGuide"))) {
            ThreadPoolUtils.postToMain(() -> showUserGuide());
        }
    }

    /**
     * Configures pull-to-refresh. Must follow initTabListView, since adjustLayoutMargins and the
     * callback use appBarLayout and tabListView.
     */
    public final void initRefreshLayout(View view) {
        refreshLayout = (HwSwipeRefreshLayout) view.findViewById(R.id.lrl_home);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setContentView(view.findViewById(R.id.home_root));
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorlayout_root);
        refreshLayout.setPadding(0, 0, 0, 0);
        adjustLayoutMargins();
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                // A pull is allowed only with the app bar unscrolled and unoffset, no card drag in
                // progress and the tab list not scrolling.
                boolean isAtTop = appBarLayout.getScrollY() == 0;
                return !isAppBarScrolled && isNotDragging() && !tabListView.isScrolling() && isAtTop;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Before the presenter's data is ready, the gesture just ends.
                if (!homePresenter.isDataReady()) {
                    finishRefresh();
                    return;
                }
                // An open add menu is shown again against its anchor, and an open switcher is
                // moved through positionMultiHomePopup's update call.
                if (addDevicePopup != null && addDevicePopup.isShowing()) {
                    showAddDevicePopup();
                }
                if (multiHomePopup != null && multiHomePopup.isShowing()) {
                    positionMultiHomePopup();
                }
                if (homePresenter != null) {
                    homePresenter.refreshOnStart();
                }
                pageNameProvider.trackPageStart();
                finishRefresh();
            }

            @Override
            public void onScrollUp() {
                // An upward scroll restarts the blur loop: the countdown goes back to 150 and
                // message code 100 starts a new series of passes.
                refreshTabsOnScroll();
                scrollCountdown = 150;
                messageHandler.sendEmptyMessage(100);
            }
        });
    }

    public final void bindHomeInfoClick() {
        homeInfoLayout.setOnClickListener(view -> onHomeInfoClick(view));
    }

    /**
     * Setup order matters. initView binds subTabWidget, initTabListView binds tabListView and
     * appBarLayout, and the message views come next. initRefreshLayout, applyThemeStyle and the
     * depth animation then use all of them. A pending login refresh or a logged-out user starts
     * with the header disabled.
     */
    public void initViews(View view, Bundle savedInstanceState) {
        LogUtil4.infoWithFile(true, TAG, "initView");
        initView(view);
        initTabListView(view);
        initHomeMessageView(view);
        initRefreshLayout(view);
        applyThemeStyle();
        tabListView.getCurrentDeviceList().setShortcutAndDeleteView(mainActivity);
        setDepthAnimationView();
        boolean isLoggedIn = HmsAccountManager.isLoggedIn();
        if (needsLoginRefresh || !isLoggedIn) {
            updateHomeInfoState(true);
        }
        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            hideHomeInfoIcon();
        }
    }

    /**
     * A drag position of -1 means no card is being dragged. A missing adapter also returns false,
     * which keeps pull-to-refresh off.
     */
    public boolean isNotDragging() {
        PrimitiveSimpleAdapter adapter = tabListView.getCurrentDeviceList().getAdapter();
        return adapter != null && adapter.getMainAdapter() != null
                && adapter.getMainAdapter().getDragPosition() == -1;
    }

    public final void bindCreateHomeClick() {
        multiHomePopup.setOnCreateHomeClickListener(() -> onCreateHomeClick());
    }

    /**
     * Checks the six guide windows only. The add menu and the home switcher are not counted, so a
     * guide may appear while one of them is open.
     */
    public final boolean isAnyPopupShowing() {
        if (homeManagePopWindow != null && homeManagePopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "homeManagePopWindow is showing");
            return true;
        }
        if (switchPopWindow != null && switchPopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "switchPopWindow is showing");
            return true;
        }
        if (homeLocationPopWindow != null && homeLocationPopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "homeLocationPopWindow is showing");
            return true;
        }
        if (deviceAddPopWindow != null && deviceAddPopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "deviceAddPopWindow is showing");
            return true;
        }
        if (homeManageWindow != null && homeManageWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "homeManageWindow is showing");
            return true;
        }
        if (homeAutoSwitchPopWindow != null && homeAutoSwitchPopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "homeAutoSwitchPopWindow is showing");
            return true;
        }
        return false;
    }

    public final void bindDismissListener() {
        multiHomePopup.setOnDismissListener(() -> onMultiHomeDismiss());
    }

    /**
     * A successful query with at least one device in the owner's home triggers the switch-home
     * bubble; errors and empty lists do nothing.
     */
    public final void onCheckPopTipsResult(int errCode, String message, List list) {
        if (errCode == 0 && list != null) {
            LogUtil4.infoWithFile(true, TAG, "checkPopTips getDeviceList success");
            if (list.size() > 0) {
                showSwitchHomePopup();
            }
        }
    }

    /**
     * Taps that Throttle.checkInterval(1000L) reports as repeats are only logged and recorded;
     * other taps open settings through the presenter.
     */
    @HAInstrumented
    public final void onMoreViewClick(View view) {
        if (Throttle.checkInterval(1000L)) {
            LogUtil4.warnWithFile(true, TAG, "onClick is double");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        homePresenter.openSettings(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    // 显示多家庭智能切换指导窗口
    public final void showAutoSwitchPopWindow() {
        // Shown once: only at position 0 in FragmentPositionHolder, with the page in front and
        // hasShownAutoSwitchBubble reading true; the flag is then set false. Off-page calls return
        // without queueing, while a busy screen or an unset intro flag queues message code 1008.
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0 || !isCurrentFragment
                || !SharedPrefsHelper2.getBoolean(context, "hasShownAutoSwitchBubble")) {
            return;
        }
        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.popupwindow_auto_switch_home_content);
        dialogButtonInfo.setLeftBtnDesc(R.string.user_permission_know);
        dialogButtonInfo.setLeftOnClickListener(view -> onHomeAutoSwitchTipClick(view));
        dialogButtonInfo.setRightBtnDesc(R.string.map_dialog_setting_confirm);
        dialogButtonInfo.setRightOnClickListener(view -> onGoToHomeListClick(view));
        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now, showAutoSwitchPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1008));
            return;
        }
        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog, showAutoSwitchPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1008));
            return;
        }
        GuideManager guideManager = GuideManager.getInstance();
        homeAutoSwitchPopWindow = guideManager.showBubbleGuideWithArrow(context, homeInfoTitle, dialogButtonInfo, 1);
        homeAutoSwitchPopWindow.setOnDismissListener(this::processDialogQueue);
        SharedPrefsHelper2.putBoolean(context, "hasShownAutoSwitchBubble", false);
    }

    // 显示设备添加指导窗口
    public final void showDeviceAddPopWindow() {
        // A device_add value of "true" means the bubble was shown before, so the queue moves on.
        // Off-page calls queue code 1004, and an already visible bubble ends here without
        // queueing. A busy screen or an unset intro flag also queues 1004. Otherwise cloud devices
        // are fetched, and the bubble appears only if the list comes back empty.
        if ("true".equals(DataBaseApi.getInternalStorage("device_add"))) {
            LogUtil4.warnWithFile(true, TAG, "has show device add manager");
            processDialogQueue();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "mIsCurrentFragment is ", isCurrentFragment);
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment) {
            LogUtil4.warnWithFile(true, TAG, "Not in current page so return");
            enqueueDialogMessage(messageHandler.obtainMessage(1004));
            return;
        }

        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.user_device_add_guide_tips);
        dialogButtonInfo.setRightBtnDesc(R.string.homecommon_sdk_mine_guide_btn_known);
        dialogButtonInfo.setRightOnClickListener(view -> onDeviceAddKnownClick(view));

        if (deviceAddPopWindow != null && deviceAddPopWindow.isShowing()) {
            LogUtil4.warnWithFile(true, TAG, "device add pop window");
            return;
        }

        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now, showDeviceAddPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1004));
            return;
        }

        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog, showDeviceAddPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1004));
            return;
        }
        ArrayList devices = new ArrayList<>(1);
        DeviceApi.directGetDevices(ApiConstants.Source.FROM_CLOUD, devices,
                (errCode, message, list) -> onCloudDevicesLoaded(dialogButtonInfo, errCode, message, list));
    }

    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Works only while the page is in front; the bubble follows after a one-second delay on the
     * main looper.
     */
    public final void showSharedMessagePopup(String msg) {
        if (isCurrentFragment) {
            DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
            dialogButtonInfo.setDescriptionContent(msg);
            dialogButtonInfo.setRightBtnDesc(R.string.homecommon_sdk_mine_guide_btn_known);
            dialogButtonInfo.setRightOnClickListener(view -> onDeviceSharedKnownClick(view));
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    showDeviceSharedPopup(msg, dialogButtonInfo), 1000L);
        }
    }

    /**
     * With no network, only the login-error view is hidden. Otherwise the network banner is hidden
     * and, if HmsAccountManager.isHmsInstalled returns true, the given value is applied as the
     * login-error view's visibility.
     */
    public final void updateHmsErrorVisibility(int visibility) {
        if (NetworkUtil.isShowNoNetwork(AppGlobals.getAppContext())) {
            hmsLoginErrorView.setVisibility(View.GONE);
            return;
        } else if (homeNetworkView != null) {
            homeNetworkView.setVisibility(View.GONE);
        }
        if (HmsAccountManager.isHmsInstalled(context)) {
            hmsLoginErrorView.setVisibility(visibility);
        }
    }

    // 弹出多家庭切换指导窗口
    public final void showHomeManagerAndSwitchPopWindow() {
        // Shown once through the share_house_status preference (default true, set false after
        // showing). Returns silently when off-page, and queues code 1005 when busy or when the
        // intro flag is unset.
        if (!SharedPrefsHelper2.getBooleanOrDefault(getActivity(), "share_house_status", true)) {
            return;
        }
        if (!isCurrentFragment) {
            return;
        }
        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.user_switch_tips);
        dialogButtonInfo.setRightBtnDesc(R.string.smarthome_device_noticemessage_detail);

        dialogButtonInfo.setRightOnClickListener(view -> onSwitchMultiHomeClick(view));
        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now, showHomeManagerAndSwitchPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1005));
            return;
        }

        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog, showHomeManagerAndSwitchPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1005));
            return;
        }

        GuideManager guideManager = GuideManager.getInstance();
        homeManagePopWindow = guideManager.showBubbleGuideWithArrow(context, homeInfoTitle, dialogButtonInfo, 1);
        homeManagePopWindow.setOnDismissListener(this::processDialogQueue);
        SharedPrefsHelper2.putBoolean(context, "share_house_status", false);
    }

    /**
     * Taps within one second of the last accepted tap are ignored; a zero or negative gap passes,
     * so the first tap (lastClickTime 0) always works. With multiHome enabled the switcher loads
     * homes. Otherwise HomeManageActivity opens with request code 100 and the current title, and
     * onActivityResult later applies any new title.
     */
    @HAInstrumented
    public final void onHomeInfoClick(View view) {
        long curTime = System.currentTimeMillis();
        long disTime = curTime - lastClickTime;
        if (disTime < 1000 && disTime > 0) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        lastClickTime = curTime;
        if (CustCommUtil.isFeatureEnabled("multiHome")) {
            queryAllHomes();
        } else {
            String familyHome = "";
            if (homeInfoTitle != null && homeInfoTitle.getText() != null) {
                familyHome = homeInfoTitle.getText().toString();
            }
            String position = "";
            Intent intent = new Intent(getActivity(), HomeManageActivity.class);
            intent.putExtra("ADD_HOME", 2);
            intent.putExtra("KEY_FAMILY_HOME", familyHome);
            intent.putExtra("KEY_LOCAL_POSITION", position);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException activityNotFound) {
                LogUtil4.errorWithFile(true, TAG, " activity not found!");
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Shown at most once through the house_status preference; when it was already shown, the queue
     * moves on so the next guide gets its turn.
     */
    public final void showHomeManagerGuidePopup(Context context, HwTextView homeTextView) {
        if (!SharedPrefsHelper2.getBooleanOrDefault(context, "house_status", true)) {
            LogUtil4.warnWithFile(true, TAG, "has show home manager guide");
            processDialogQueue();
            return;
        }

        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.user_guide_tips);
        dialogButtonInfo.setRightBtnDesc(R.string.homecommon_sdk_mine_guide_btn_known);
        dialogButtonInfo.setRightOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        GuideManager guideManager = GuideManager.getInstance();
        homeManageWindow = guideManager.showBubbleGuideWithArrow(context, homeTextView, dialogButtonInfo, 1);
        homeManageWindow.setOnDismissListener(this::processDialogQueue);
        SharedPrefsHelper2.putBoolean(context, "house_status", false);
    }

    /**
     * New homes are allowed while the switcher holds fewer than 15; at 15 or more a limit toast is
     * shown. Creation needs the context to be a FragmentActivity; otherwise the tap does nothing.
     */
    public final void onCreateHomeClick() {
        if (multiHomePopup.getHomeCount() < 15) {
            Context context = this.context;
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                HomeCacheManager.getInstance().createHome(activity, true);
            }
        } else {
            ToastUtil.showToastById(R.string.home_manager_home_number_upper_limit_hints);
        }
    }

    /**
     * Focus leaving the switcher's content closes it.
     */
    @HAInstrumented
    public final void onMultiHomeFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.multiHomePopup.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    /**
     * Posts to messageHandler so the bubble is built on the main looper; device_add is set only
     * after the bubble has been created.
     */
    public final void showDeviceAddPopWindowPosted(DialogButtonInfo dialogButtonInfo) {
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil4.infoWithFile(true, TAG, "start create deviceAddPopWindow");
                deviceAddPopWindow = GuideManager.getInstance().showBubbleGuideWithArrow(context, addDeviceIcon,
                        dialogButtonInfo, 2);
                deviceAddPopWindow.setOnDismissListener(() -> processDialogQueue());
                DataBaseApi.setInternalStorage("device_add", "true");
            }
        });
    }

    /**
     * Closes the switcher, checks the position against the captured list, then selects and
     * switches to the home. A pending shared message stored as homeId_text is shown if it belongs
     * to this home and then cleared: "h1_Hello" with home h1 shows "Hello". Text containing an
     * underscore splits into more than two parts and is not shown. Finally the location helper
     * checks the new current home.
     */
    public final void onMultiHomeItemClick(List<AiLifeHomeEntity> aiLifeHomeEntities, AdapterView<?> parent,
                                           View view, int position, long id) {
        LogUtil4.infoWithFile(true, TAG, "MultiHomePopupWindow onItemClick::position=", position);
        if (multiHomePopup.isShowing()) {
            multiHomePopup.dismiss();
        }
        if (aiLifeHomeEntities == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeHomeEntities is null");
            return;
        }
        if (position < 0 || position >= aiLifeHomeEntities.size()) {
            LogUtil4.warnWithFile(true, TAG,
                    "position is out of bounds of exception, position=", position,
                    ", size=", aiLifeHomeEntities.size());
            return;
        }
        AiLifeHomeEntity aiLifeHomeEntity = aiLifeHomeEntities.get(position);
        if (aiLifeHomeEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeHomeEntity is null");
            return;
        }
        if (multiHomeAdapter == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter is null");
            return;
        }
        String homeName = aiLifeHomeEntity.getName();
        homeInfoTitle.setContentDescription(buildTalkBackDesc(homeName));

        multiHomeAdapter.setSelectPosition(position);
        HomeManager3.getInstance().switchHome(aiLifeHomeEntity.getHomeId());
        String shareHouseStatus = DataBaseApi.getInternalStorage("share_house_status");
        if (!TextUtils.isEmpty(shareHouseStatus) && shareHouseStatus.split("_").length == 2
                && TextUtils.equals(aiLifeHomeEntity.getHomeId(), shareHouseStatus.split("_")[0])) {
            showSharedMessagePopup(shareHouseStatus.split("_")[1]);
            DataBaseApi.setInternalStorage("share_house_status", "");
        }
        homeStateHelper.checkCurrentHome();
    }

    // 设置家庭位置引导
    public final void showSetHomeLocationPopWindow() {
        // Skipped when isCurrentHomeFamily is true or the page is not in front; queues code 1007
        // when busy or when the intro flag is unset. No shown flag is stored, so the bubble can
        // appear again on a later trigger.
        if (homeStateHelper.isCurrentHomeFamily()) {
            return;
        }
        if (!((FragmentPositionHolder.getCurrentFragmentPosition() == 0) && isCurrentFragment)) {
            return;
        }
        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.set_home_location_tips);
        dialogButtonInfo.setLeftBtnDesc(R.string.IDS_device_common_cancel);
        dialogButtonInfo.setLeftOnClickListener(view -> onSetLocationCancelClick(view));
        dialogButtonInfo.setRightBtnDesc(R.string.home_location_setting);
        dialogButtonInfo.setRightOnClickListener(view -> onSetLocationConfirmClick(view));
        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now, showSetHomeLocationPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1007));
            return;
        }

        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog, showSetHomeLocationPopWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1007));
            return;
        }
        GuideManager guideManager = GuideManager.getInstance();
        homeLocationPopWindow = guideManager.showBubbleGuideWithArrow(context, homeInfoTitle, dialogButtonInfo, 1);
        homeLocationPopWindow.setOnDismissListener(this::processDialogQueue);
    }

    /**
     * Focus leaving the add menu's content closes it.
     */
    @HAInstrumented
    public final void onAddDeviceFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            addDevicePopup.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    /**
     * A String payload of exactly "false" hides the complexity guide; any other payload, including
     * non-strings, shows it. Runs only with the page in front and the tabs bound.
     */
    public final void onVisibilityChanged(Object object) {
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment
                || subTabWidget == null) {
            LogUtil4.warnWithFile(true, TAG, "Not in current page so return");
            return;
        }
        boolean show = true;
        if (object instanceof String) {
            show = !TextUtils.equals((String) object, "false");
        }

        DesktopComplexityGuide.getInstance().initGuide(context, tabListView, show);
    }

    /**
     * The title changes only for request 100 from onHomeInfoClick, with RESULT_OK and
     * isTitleChange true; the data is wrapped in SafeIntent before its extras are read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100 && data != null) {
            SafeIntent safeIntent = new SafeIntent(data);
            if (safeIntent.getBooleanExtra("isTitleChange", false)) {
                updateHomeTitle(safeIntent.getStringExtra("home_string_title"));
            }
        }
    }

    /**
     * Always reapplies the column count, unlike updateCardColumns, which returns when nothing
     * changed. Both menus are dismissed and dropped so they are rebuilt for the new size next
     * time, and guide bubbles are repositioned.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil4.infoWithFile(true, TAG, "onConfigurationChanged");

        CardLayoutCalculator.resetCache();
        int columnCount = CardLayoutCalculator.getCardColumnCount(context);
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
        if (classifyView != null) {
            classifyView.setColumnCount(columnCount);
            classifyView.refreshDeviceWidget();
            ViewGroup view = classifyView.getMainRecyclerView();
            if (view != null) {
                LogUtil4.infoWithFile(true, TAG, view.toString(), " view size:", view.getChildCount());
            } else {
                LogUtil4.warnWithFile(true, TAG, "view is null");
            }
        }
        updateNavigationPadding();
        tabListView.getCurrentDeviceList().updateItemDecoration();
        tabListView.getCurrentDeviceList().onAppStartFinished();

        if (addDevicePopup != null && addDevicePopup.isShowing()) {
            addDevicePopup.dismiss();
        }
        addDevicePopup = null;
        if (multiHomePopup != null && multiHomePopup.isShowing()) {
            multiHomePopup.dismiss();
        }
        multiHomePopup = null;
        adjustLayoutMargins();
        pageNameProvider.trackPageStart();
        // 更新屏幕旋转后弹窗位置
        GuideManager.getInstance().refreshDialogPosition(context);
    }

    /**
     * Events are registered before any view exists, so an early event reaches handlers while their
     * view fields are still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StepCostTracker.recordStep(TAG, "appStart", 7);
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        context = mainActivity;
        DeviceManager2.getInstance().withCurrentActivity(mainActivity);
        // 注册事件处理
        registerEvents(eventListener);
        isCurrentFragment = true;
        AppMaintenanceUtil.scheduleStorageReport();
    }

    /**
     * 创建布局
     *
     * @param inflater 布局加载的LayoutInflater对象
     * @param container 装载布局的容器对象
     * @param savedInstanceState 数据
     * @return 布局的根view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, adds AppGlobals' screen width to the left padding and its
        // screen height to the right padding, and starts filling the device cache on a pool
        // thread.
        rootView = inflater.inflate(getLayoutId(), container, false);
        rootView.setPadding(rootView.getPaddingLeft() + AppGlobals.getInstance().getScreenWidth(),
                rootView.getPaddingTop(), rootView.getPaddingRight() + AppGlobals.getInstance().getScreenHeight(),
                rootView.getPaddingBottom());
        isCurrentFragment = true;
        ThreadPoolUtils.execute(() -> loadDeviceInfos());
        return rootView;
    }

    /**
     * Ends page tracking if the tracker was created, resets the density mode and unregisters the
     * event listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageNameProvider != null) {
            pageNameProvider.trackPageEnd();
        }
        LayoutSizeUtil.initDensityMode();
        // 注销事件
        unregisterEvents(eventListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guides that check isCurrentFragment stay off until the page is created or resumed again.
        isCurrentFragment = false;
    }

    @Override
    public void onDetach() {
        // Releases the presenter's subscriptions and unregisters this fragment's listener.
        super.onDetach();
        if (homePresenter != null) {
            homePresenter.unregisterEvents();
        }
        EventBus4.unregister(eventListener);
    }

    /**
     * Leaving the page blocks guides (isCurrentFragment false) and queue replay (isPaused), then
     * closes all eight popups. Queued guide messages stay for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isCurrentFragment = false;
        isPaused = true;
        LogUtil4.infoWithFile(true, TAG, "onPause");
        pageNameProvider.trackPageStop();
        LogUtil4.logPerformance(TAG, " HomeFragmentPage the end time");
        if (addDevicePopup != null && addDevicePopup.isShowing()) {
            addDevicePopup.dismiss();
        }
        if (multiHomePopup != null && multiHomePopup.isShowing()) {
            multiHomePopup.dismiss();
        }
        if (homeManagePopWindow != null && homeManagePopWindow.isShowing()) {
            homeManagePopWindow.dismiss();
        }
        if (switchPopWindow != null && switchPopWindow.isShowing()) {
            switchPopWindow.dismiss();
        }
        if (homeLocationPopWindow != null && homeLocationPopWindow.isShowing()) {
            homeLocationPopWindow.dismiss();
        }
        if (deviceAddPopWindow != null && deviceAddPopWindow.isShowing()) {
            deviceAddPopWindow.dismiss();
        }
        if (homeManageWindow != null && homeManageWindow.isShowing()) {
            homeManageWindow.dismiss();
        }
        if (homeAutoSwitchPopWindow != null && homeAutoSwitchPopWindow.isShowing()) {
            homeAutoSwitchPopWindow.dismiss();
        }
    }

    /**
     * Returning re-enables guides and replays one queued message, and the scale animation runs
     * once if it was requested. On tablets and large screens the column check runs 300 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        isCurrentFragment = true;
        isPaused = false;
        DeviceManager2.getInstance().withCurrentActivity(mainActivity);
        LogUtil4.infoWithFile(true, TAG, "onResume");
        pageNameProvider.trackPageShow();
        processDialogQueue();
        if (needScaleAnimation) {
            LogUtil4.infoWithFile(true, TAG, "mHomeRefreshView.getScaleX() < 1.0");
            Animation scaleEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_enter);
            refreshLayout.startAnimation(scaleEnterAnimation);
            needScaleAnimation = false;
        }
        // 刷新分类列表
        if (tabListView != null && tabListView.getCurrentDeviceList() != null) {
            tabListView.getCurrentDeviceList().refreshClassifyView();
            ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();
            if (classifyView != null) {
                LogUtil4.infoWithFile(true, TAG, "classifyView visiable", classifyView.getVisibility());

                ViewGroup view = classifyView.getMainRecyclerView();
                if (view != null) {
                    LogUtil4.infoWithFile(true, TAG, view.toString(),
                            classifyView.getVisibility(), "onResume view size:",
                            view.getChildCount());
                } else {
                    LogUtil4.warnWithFile(true, TAG, "view is null");
                }
            }
        }
        homeStateHelper.checkHomeLocationEvent();
        if (LayoutSizeUtil.isPadDevice() || LayoutSizeUtil.isLargeScreenDevice()) {
            ThreadPoolUtils.postToMainDelayed(() -> refreshCardColumnsAction(), 300L);
        }
    }

    /**
     * 初始化完成
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // pageNameProvider is created only after initViews and resetHomeState, and it reports the
        // current tab's tag as the page name.
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        resetHomeState();
        pageNameProvider = new BasePageTracker() {
            @Override
            public String getPageName() {
                return tabListView.getCurrentTag();
            }
        };
        // the presenter's events and device listener, which onDetach unregisters
        homePresenter.onSubscribeEvents();
    }

    /**
     * Hides the main activity's login banner. Unless in simple mode or before the title is bound,
     * it rereads the home name on a pool thread.
     */
    @Override
    public void onBack() {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setLoginBannerVisibility(View.GONE);
        }
        if (homeInfoTitle == null || CustCommUtil.isSimpleMode()) {
            return;
        }
        ThreadPoolUtils.execute(() -> refreshHomeNameAsync());
    }

    /**
     * Shown only on the front home page with the tabs bound; the guide manager decides the rest.
     */
    public final void showStickyDescriptionPopup() {
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment
                || subTabWidget == null) {
            LogUtil4.warnWithFile(true, TAG, "Not in current page so return");
            return;
        }

        GuideManager.getInstance().checkSmartLaboratoryGuide(context, tabListView);
    }

    @Override
    public void onClose() {
        // Re-evaluates the network and login-error banners.
        updateNetworkStatus(deviceStatisticsView, homeNetworkView);
    }

    /**
     * 跳转到家庭列表页面
     *
     * @param view view对象
     */
    @HAInstrumented
    public final void onGoToHomeListClick(View view) {
        // Opens HomeListActivity in this app's own package from the auto-switch bubble.
        Intent goIntent = new Intent();
        goIntent.setClassName(context.getPackageName(), HomeListActivity.class.getName());
        NormalStartActivityUtil.startActivity(context, goIntent);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Same front-page and tab checks as showStickyDescriptionPopup, then hands the tab list to the
     * guide manager.
     */
    public final void showFirstGuidePopup() {
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment
                || subTabWidget == null) {
            LogUtil4.warnWithFile(true, TAG, "Not in current page so return");
            return;
        }
        GuideManager.getInstance().showStickyDescriptionGuide(context, tabListView);
    }

    // 显示多家庭切换指导窗口
    public final void showSwitchHomePopup() {
        // Switch-home bubble: returns silently when off-page, and queues code 1006 when busy or
        // when the intro flag is unset. No shown flag is stored, so every call that passes the
        // checks shows it again.
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment) {
            return;
        }
        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.user_switch_tips);
        dialogButtonInfo.setRightBtnDesc(R.string.homecommon_sdk_mine_guide_btn_known);
        dialogButtonInfo.setRightOnClickListener(view -> onSwitchHomeTipClick(view));
        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now, showSwitchHomePopupWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1006));
            return;
        }
        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog, showSwitchHomePopupWindow return");
            enqueueDialogMessage(messageHandler.obtainMessage(1006));
            return;
        }
        GuideManager guideManager = GuideManager.getInstance();
        switchPopWindow = guideManager.showBubbleGuideWithArrow(context, homeInfoTitle, dialogButtonInfo, 1);
        switchPopWindow.setOnDismissListener(this::processDialogQueue);
    }

    @Override
    public void showToast(String message) {
        if (tabListView != null) {
            tabListView.showToast(message);
        }
    }

    /**
     * The add-device bubble is meant for accounts without cloud devices. A non-empty list ends
     * here, while an empty or null list, including after an error code, shows it.
     */
    public final void onCloudDevicesLoaded(DialogButtonInfo dialogButtonInfo, int errCode, String message,
                                           List list) {
        LogUtil4.infoWithFile(true, TAG, "get cloud device errCode: ", errCode);
        if (list != null && list.size() > 0) {
            return;
        }
        showDeviceAddPopWindowPosted(dialogButtonInfo);
    }

    // 显示欢迎指导窗口
    public final void showUserGuide() {
        // Welcome guide: off-page calls queue code 1002. Otherwise hasShownWelcomeGuide is set
        // before the busy and intro checks, so later homes_changed events do not post it again and
        // rely on the queued message instead.
        LogUtil4.infoWithFile(true, TAG, "showUserGuide");
        if (FragmentPositionHolder.getCurrentFragmentPosition() != 0
                || !isCurrentFragment) {
            LogUtil4.warnWithFile(true, TAG, "Not in current page so return");
            enqueueDialogMessage(messageHandler.obtainMessage(1002));
            return;
        }
        DataBaseApi.setInternalStorage("hasShownWelcomeGuide", "true");
        if (isAnyPopupShowing()) {
            LogUtil4.warnWithFile(true, TAG, "show pop window now");
            enqueueDialogMessage(messageHandler.obtainMessage(1002));
            return;
        }
        boolean isNoTice = isPopIntroduceShown();
        if (!isNoTice) {
            LogUtil4.warnWithFile(true, TAG, "not show nudialog");
            enqueueDialogMessage(messageHandler.obtainMessage(1002));
            return;
        }
        showHomeManagerGuidePopup(context, homeInfoTitle);
    }

    /**
     * The value is posted to the error view's queue and applied as a visibility by
     * updateHmsErrorVisibility; simple mode and an unbound view skip it.
     */
    @Override
    public void setAccoutCenterGuide(int usableSize) {
        if (hmsLoginErrorView != null && !CustCommUtil.isSimpleMode()) {
            hmsLoginErrorView.post(() -> {
                updateHmsErrorVisibility(usableSize);
            });
        }
    }

    /**
     * 显示消息
     *
     * @param message 显示的消息内容
     */
    @Override
    public void showMessage(String message) {
        if (tabListView != null) {
            tabListView.showMessage(message);
        }
    }

    /**
     * Confirming the shared-device bubble closes the mask and chains to the multi-home switch
     * guide.
     */
    @HAInstrumented
    public final void onDeviceSharedKnownClick(View view) {
        showHomeManagerAndSwitchPopWindow();
        EventBus4.post(new EventBus4.Event2("action_close_mask"));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Switches home on the accept event, then checks whether the switch guide should follow; an
     * empty id is logged but still used.
     */
    public final void switchHomeFromEvent(Object object) {
        if (object instanceof String) {
            String mHomeId = (String) object;
            if (TextUtils.isEmpty(mHomeId)) {
                LogUtil4.warnWithFile(true, TAG, "mHomeId is null");
            }
            HomeManager3.getInstance().switchHome(mHomeId);
            checkOwnerHomeGuide();
        }
    }

    /**
     * Resets the local manager state when it is enabled, then opens the add-device dialog under
     * the 300 ms toolbar throttle. From the menu, a tap within 300 ms of opening it therefore does
     * nothing.
     */
    public final void onAddDeviceAction() {
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            HomeMbbDeviceControlManager.resetHomeMbbStatus();
        }
        LogUtil4.infoWithFile(true, TAG, " add device");
        if (canClickToolbarButton()) {
            DeviceAddHelper3.showAddDeviceDialog(mainActivity);
        }
    }

    /**
     * Homes with hub devices get a plain bubble that joins the guide queue (code 1003 carrying the
     * text). Homes without hub devices go through showDeviceMask, which skips the busy and intro
     * checks.
     */
    public final void showDeviceSharedPopup(String msg, DialogButtonInfo dialogButtonInfo) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (HubDeviceUtils.hasHubDevices(currentHomeId)) {
            if (isAnyPopupShowing()) {
                LogUtil4.warnWithFile(true, TAG, "show pop window now, showDeviceSharedPopWindow return");
                enqueueDialogMessage(messageHandler.obtainMessage(1003, msg));
                return;
            }

            boolean isNoTice = isPopIntroduceShown();
            if (!isNoTice) {
                LogUtil4.warnWithFile(true, TAG, "not show nudialog, showDeviceSharedPopWindow return");
                enqueueDialogMessage(messageHandler.obtainMessage(1003, msg));
                return;
            }
            GuideManager guideManager = GuideManager.getInstance();
            switchPopWindow = guideManager.showBubbleGuideWithArrow(context, homeInfoTitle,
                    dialogButtonInfo, 1);
            switchPopWindow.setOnDismissListener(this::processDialogQueue);
        } else {
            showDeviceMask(currentHomeId, dialogButtonInfo);
        }
    }

    /**
     * Selects sub-tab 2 when the current home has a hub and 0 otherwise, by simulating a tap so
     * that the tab's own listener switches pages.
     */
    public final void selectSubTab() {
        int position = 0;
        if (HubDeviceUtils.hasCurrentHomeHub()) {
            position = 2;
        }
        View tabView = subTabWidget.getSubTabViewAt(position);
        if (tabView != null) {
            tabView.performClick();
        }
    }

    /**
     * 加入待处理的弹窗消息队列
     *
     * @param message 待显示的消息内容
     */
    public void enqueueDialogMessage(Message message) {
        // Keeps at most 10 pending guide messages; later ones are dropped, and only the current
        // size is logged.
        if (message == null) {
            return;
        }
        try {
            int size = dialogQueue.size();
            LogUtil4.infoWithFile(true, TAG, "addDialogMsg(): size = ", size, ", what = ", message.what);
            if (size < 10) {
                dialogQueue.add(message);
            }
        } catch (IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "addDialogMsg Exception ");
        }
    }

    /**
     * With multiHome enabled, opens the home switcher from the bubble.
     */
    @HAInstrumented
    public final void onSwitchMultiHomeClick(View view) {
        if (CustCommUtil.isFeatureEnabled("multiHome")) {
            queryAllHomes();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 处理待处理的弹窗消息队列
     */
    public void processDialogQueue() {
        // Runs on the main looper after the current work. It does nothing while paused or when the
        // queue is empty. Otherwise it removes the oldest message and sends it to messageHandler,
        // whose switch calls the matching show method. Only one message is replayed per call; the
        // next follows when that bubble is dismissed or the page resumes.
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isPaused) {
                    LogUtil4.warnWithFile(true, TAG, "current is onPause");
                    return;
                }
                if (dialogQueue.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, "takeDialogMsg(): return with mDialogQueue.isEmpty()");
                    return;
                }
                Message message = dialogQueue.remove(0);
                LogUtil4.infoWithFile(true, TAG, "takeDialogMsg(): sendToTarget what = ", message.what);
                message.sendToTarget();
            }
        });
    }

    /**
     * Notifies HomeSwitchManager of a pull refresh; the presenter check only gates the call.
     */
    public void clearCachedState() {
        if (homePresenter != null) {
            HomeSwitchManager.getInstance().onPullRefresh();
        }
    }

    public final void showMultiHomePopWindowAction(List<AiLifeHomeEntity> aiLifeHomeEntities) {
        showMultiHomePopWindow(aiLifeHomeEntities, context);
    }

    /**
     * Lets the tab list rebuild its folders after a device is deleted.
     */
    @Override
    public void refreshFolderViewForDeleteDevice() {
        LogUtil4.infoWithFile(true, TAG, "refreshFolderViewForDeleteDevice enter...");
        if (tabListView == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshViewForDeleteDevice mHomeWidget is null");
            return;
        }
        tabListView.refreshFolderAfterDelete();
    }

    /**
     * A non-zero error code or an empty filtered list shows nothing; otherwise the filtered homes
     * are handed to the switcher on the main thread.
     */
    public final void onAllHomesLoaded(int errCode, String message, Object data) {
        if (errCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "get all home failed");
            return;
        }
        List<AiLifeHomeEntity> tempAiLifeHomeEntities = HomeCacheManager.getInstance().getMultiHomeFilterList(
                TypeConverter.convertToList(data, AiLifeHomeEntity.class), true, false);
        if (tempAiLifeHomeEntities == null || tempAiLifeHomeEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "get all home is null or empty");
        } else {
            LogUtil4.infoWithFile(true, TAG, "showMultiHomePopWindow");
            ThreadPoolUtils.postToMain(() -> {
                showMultiHomePopWindowAction(tempAiLifeHomeEntities);
            });
        }
    }

    /**
     * Refreshes the blur regions for the selected sub-tab. Tabs 0 and 2 hold devices and skill
     * cards in an order given by getIsSkillTabFirst: with skills first, tab 0 refreshes skill
     * cards and tab 2 the device widget; otherwise the reverse. Tab 1 refreshes space views, and
     * visible message and login views are refreshed as well.
     */
    public void refreshTabsOnScroll() {
        if (!BlurUtils.isBlurSupported() || tabListView == null) {
            return;
        }
        // 获取当前选中的SubTab位置
        int currentPosition = subTabWidget.getSelectedSubTabPostion();
        // 获取当前列表
        ClassifyView classifyView = tabListView.getCurrentDeviceList().getDevicesView();

        // 根据当前 SubTab 位置进行刷新
        if (currentPosition == 0) {
            if (tabListView.getIsSkillTabFirst()) {
                tabListView.applyHouseSkillCards();
            } else {
                classifyView.refreshDeviceWidget();
            }
        } else if (currentPosition == 1) {
            tabListView.refreshSpaceViews();
        } else {
            if (tabListView.getIsSkillTabFirst()) {
                classifyView.refreshDeviceWidget();
            } else {
                tabListView.applyHouseSkillCards();
            }
        }
        if (homeMessageView != null && homeMessageView.getVisibility() == View.VISIBLE) {
            homeMessageView.refreshRootView();
        }
        if (homeLoginView != null && homeLoginView.getVisibility() == View.VISIBLE) {
            homeLoginView.refreshBlur();
        }
    }

    /**
     * Ignores payloads that are not Integers.
     */
    public final void changeTabPosition(Object object) {
        if (!(object instanceof Integer)) {
            return;
        }
        if (tabListView != null) {
            tabListView.setSelectPosition((Integer) object);
        }
    }

    /**
     * Shrinks the home header as the app bar collapses, pivoting at its bottom-left corner: scale
     * = 1 - |offset / range| x 0.433. Range 300 and offset -150 give 0.7835, and a full collapse
     * gives 0.567. A zero scroll range leaves the scale unchanged.
     */
    public final void applyScaleOnScroll(int verticalOffset) {
        if (appBarLayout != null && appBarLayout.getTotalScrollRange() != 0) {
            float scale = 1.0f - Math.abs(TypeConverter.intToFloat(verticalOffset)
                    / appBarLayout.getTotalScrollRange()) * 0.433f;
            homeInfoLayout.setPivotX(0f);
            homeInfoLayout.setPivotY(homeInfoLayout.getHeight());
            homeInfoLayout.setScaleX(scale);
            homeInfoLayout.setScaleY(scale);
        }
    }

    /**
     * 设置消息视图是否可见
     */
    @Override
    public void setEnabled(boolean enable) {
        NoticeManager.getInstance().setMessageViewVisible(enable);
    }

    /**
     * Considers the switch guide only for users with exactly one owned home and exactly one home
     * where they are a member. The first non-null owned home id is queried for devices, and
     * onCheckPopTipsResult decides.
     */
    public final void checkOwnerHomeGuide() {
        List<HomeInfoTable> ownerHomeInfos = HomeDataBaseApi.getOwnerHomeInfo();
        if (ownerHomeInfos == null || ownerHomeInfos.size() != 1) {
            LogUtil4.warnWithFile(true, TAG, "ownerHomeInfo is null or num not one");
            return;
        }
        String ownerHomeId = "";
        for (int index = 0; index < ownerHomeInfos.size(); index++) {
            HomeInfoTable homeInfoTable = ownerHomeInfos.get(index);
            if (homeInfoTable != null) {
                ownerHomeId = homeInfoTable.getHomeId();
                break;
            }
        }
        if (TextUtils.isEmpty(ownerHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "ownerHomeId is null");
            return;
        }
        List<HomeInfoTable> memberHomeInfos = HomeDataBaseApi.getMultiHomeMemberHomeInfo();
        if (memberHomeInfos == null || memberHomeInfos.size() != 1) {
            return;
        }
        DeviceSyncManager.getInstance().queryDevice(ownerHomeId,
                (errCode, message, list) -> onCheckPopTipsResult(errCode, message, list));
    }

    /**
     * Updates the title from the stored home name, then refreshes location data and recommended
     * members.
     */
    public final void refreshHomeInfo() {
        updateHomeTitle(HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId()));
        homeStateHelper.refresh();
        homeStateHelper.fetchRecommendMembers();
    }

    /**
     * Tracks the app-bar offset. It marks the bar as scrolled for pull-to-refresh, tells the
     * device list whether the bar is fully collapsed, refreshes blur when the offset changes and
     * scales the header.
     */
    public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        public int lastOffset = 0;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (appBarLayout == null) {
                return;
            }
            isAppBarScrolled = Math.abs(verticalOffset) != 0;
            // Range plus offset at or below zero means fully collapsed, for example range 300 with
            // offset -300.
            if (appBarLayout.getTotalScrollRange() + verticalOffset <= 0) {
                tabListView.getCurrentDeviceList().setAppBarLayout(false);
            } else {
                tabListView.getCurrentDeviceList().setAppBarLayout(true);
            }

            // 滚动过程中需要对模糊部分进行调整
            if (lastOffset != verticalOffset) {
                // Blur is refreshed only when the offset actually moved; the devices view still
                // receives the latest offset on every call.
                refreshTabsOnScroll();
                lastOffset = verticalOffset;
            }
            tabListView.getCurrentDeviceList().getDevicesView().setVerticalOffset(lastOffset);

            applyScaleOnScroll(verticalOffset);
        }
    }

    /**
     * Handles the add menu's entries by view id. Every path reports the click to the
     * instrumentation exactly once, including the early returns.
     */
    public class ViewActionClickListener implements View.OnClickListener {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (view == null) {
                LogUtil4.errorWithFile(true, TAG, "OnClickListener view is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int id = view.getId();
            switch (id) {
                case R.id.connected_to_third:
                    ThirdPartyDeviceApi.setEntrance("upperRightAddShare");
                    ThirdPartyManager.startThirdPartyManagerActivity(context);
                    break;
                case R.id.create_device_group:
                    // The menu is closed before the group dialog opens.
                    if (addDevicePopup != null && addDevicePopup.isShowing()) {
                        addDevicePopup.dismiss();
                    }
                    DeviceGroupDialogHelper.getInstance().showSelectDeviceDialog();
                    break;
                case R.id.tv_add_device:
                    onAddDeviceAction();
                    break;
                case R.id.tv_add_ifttt:
                    if (addDevicePopup != null && addDevicePopup.isShowing()) {
                        addDevicePopup.dismiss();
                    }
                    // Scene creation needs the main activity; without it, only the click is
                    // reported.
                    if (mainActivity == null) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    HiScenario.INSTANCE.startSceneCreateActivity(mainActivity);
                    break;
                case R.id.tv_add_member:
                    // The member entry starts sharing only when the list loaded at menu open is
                    // non-empty.
                    startDeviceShare();
                    break;
                case R.id.tv_scan_qr_code:
                    openQrScanner();
                    break;
                default:
                    break;
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
