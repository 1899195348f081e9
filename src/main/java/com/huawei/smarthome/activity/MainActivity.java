/*
 * Hosts the app's main screen: a five-tab pager driven by a phone or pad bottom navigation bar,
 * with a login banner, a mask view and the system navigation bar styled around it. onCreate fixes
 * the layout mode, builds the helper objects around one shared message handler, then reads the
 * launch intent; initIntentData sets up the navigation before the pager, because choosing the
 * default page already restyles the tabs. Later intents, activity results, permission results and
 * event-bus actions are each routed to the tab, dialog or fragment they target. mPosition is the
 * single record of the selected tab: switchTab, the banner logic, the icons and padding all read
 * it. onDestroy undoes what onCreate registered, but only when onCreate got past its privacy
 * check.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.LauncherCallback;
import cafebabe.ActivityStackManager;
import cafebabe.AiLifeMqttReceiver;
import cafebabe.AppGlobals;
import cafebabe.AppLogoutHelper;
import cafebabe.AppMaintenanceUtil;
import cafebabe.AutoScanHelper;
import cafebabe.BaseController;
import cafebabe.BlurUtils;
import cafebabe.BundleReader;
import cafebabe.CollectorUtils;
import cafebabe.CommonUtils2;
import cafebabe.CommunityApi;
import cafebabe.DeepLinkState;
import cafebabe.DensityUtils2;
import cafebabe.DeviceActionHelper;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceGroupDialogHelper;
import cafebabe.DeviceSyncManager;
import cafebabe.DeviceTypeUtil;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DiscoveryUiUtil;
import cafebabe.ErrorDialogHelper;
import cafebabe.EventBus4;
import cafebabe.EventBusRegistrar;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedbackUploadManager;
import cafebabe.FirstLaunchManager;
import cafebabe.FontScaleHelper;
import cafebabe.HmsAccountManager;
import cafebabe.HomeDeviceController;
import cafebabe.HomeDeviceState;
import cafebabe.HomeGuideManager;
import cafebabe.WallpaperManager;
import cafebabe.HuaweiSystemUtils;
import cafebabe.LauncherIntentHandler;
import cafebabe.LayoutRefreshManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.Log;
import cafebabe.LoginFlowManager;
import cafebabe.LoginStatusChecker;
import cafebabe.MainActivityEventHandler;
import cafebabe.MainDialogController;
import cafebabe.MainJumpManager;
import cafebabe.MainPageNoticeHelper;
import cafebabe.NavigationBarHelper;
import cafebabe.PermissionDialogHelper;
import cafebabe.PermissionRequester;
import cafebabe.PermissionRequestHelper;
import cafebabe.PermissionUtil;
import cafebabe.PermissionUtils2;
import cafebabe.PrivacySignManager;
import cafebabe.RatingDialogManager;
import cafebabe.ReactProcessBinder2;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.ScanDialogHelper;
import cafebabe.ScenarioDataRefresher;
import cafebabe.SdkInitializer;
import cafebabe.SecurityUtils2;
import cafebabe.SensitiveLogUtil;
import cafebabe.SharedPreferencesUtil;
import cafebabe.SmartCategoryManager;
import cafebabe.SmartSceneManager;
import cafebabe.SmartServiceManager;
import cafebabe.StatusBarHelper2;
import cafebabe.StepCostTracker;
import cafebabe.StringUtils5;
import cafebabe.TabPageReporter;
import cafebabe.TempDataCleaner;
import cafebabe.ThirdAuthHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ViewLayoutHelper;
import cafebabe.ViewPagerWrapper;
import cafebabe.WallpaperModeUtil;
import cafebabe.WeChatBindHelper;
import cafebabe.WeixinShareHelper;
import cafebabe.WifiConfigUtil;
import cafebabe.WindowColorModeUtil;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BlurBannerConstraintLayout;
import com.huawei.smarthome.common.ui.view.SlideTopFragment;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homepage.classify.ClassifySubDialogManager;
import com.huawei.smarthome.homepage.fragment.HomeLoginFragment;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeDiscoveryFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeSceneFragment;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.homeservice.RemoteServiceConnector;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.smarthome.login.deeplink.DeepLinkInjector;
import com.huawei.smarthome.react.manager.ReactPreloadManager;
import com.huawei.smarthome.service.VmallService;
import com.huawei.smarthome.view.MainLayer;
import com.huawei.smarthome.view.SpecialMaskView;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.huawei.zhixuan.sapplibrary.ui.fragment.home.HomeFragment;

import huawei.android.widget.HwImmersiveMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends MainPresenterActivity {
    public static final String TAG = "MainActivity";
    /**
     * Taken from HomeDeviceController in initHelpers and handed to every helper, so all of them
     * post to one queue; onStart and onResume send delayed messages through it, delayLogin posts
     * to it, and onDestroy drops every pending message and post on it.
     */
    public HomeDeviceController.ActivityMessageHandler mMainHandler;
    public AppNavigationView mMainBottomNavigation;
    public Context mContext;
    public ViewPagerWrapper mViewPager;
    public HwImmersiveMode mHwImmersiveMode;
    public MyFragmentPagerAdapter mPagerAdapter;
    public MainJumpManager mMainJumpManager;
    public MainPageNoticeHelper mMainNoticeHelper;
    public MainDialogController mDialogHelper;
    public MainActivityEventHandler mMainActivityEventHandler;
    public HomeDeviceController mHomeDeviceController;
    public ThirdAuthHelper mThirdAuthHelper;
    public AutoScanHelper mAutoScanHelper;
    public ErrorDialogHelper mErrorDialogHelper;
    public EventBusRegistrar mEventBusRegistrar;
    public MainLayer mMainLayerView;
    public View mMainLayerViewB2C;
    public View mIntroduceLayoutView;
    public BlurBannerConstraintLayout mLoginBannerBlur;
    public View mLoginBannerShadow;
    public LinearLayout mBottomTabLayoutLinearLayout;
    /**
     * Filled from the "qrcode" extra by handleHivisonIntent or handleHivisonLaunch, together with
     * mType from the "type" extra; mIsFromHivison is set true only when this code is non-empty.
     */
    public String mQrCode;
    public String mType;
    public boolean mIsFromHivison;
    /**
     * True between onResume and onPause, so slideToTop acts only while the page is in the
     * foreground.
     */
    public boolean mIsEnableSlideTop;
    public SpecialMaskView mMaskViews;
    /**
     * Cached flag read by shouldShowDiscovery; queryPreference sets it from the stored
     * "isPreferenceSave" value or from the server's answer.
     */
    public boolean mIsPreferenceSave;
    /**
     * One slot per bottom tab in tab order (home, vmall, discover, intelligent, personal).
     * initNavigationBar stores title string ids here, using 0 for the vmall slot when vmall is
     * unsupported and for the discover slot in lite mode.
     */
    public int[] mMainTabDrawableID = new int[5];
    /**
     * Icons for the same five slots, filled by loadTabIcons; the pad check icons or the selector
     * icons depending on pad layout, wallpaper and the selected tab.
     */
    public Drawable[] mMainTabDrawables = new Drawable[5];
    /**
     * Selected tab, 0 to 4. It starts at 0, and setPosition ignores a target equal to the current
     * value, so a default page of 0 does not run switchTab at start.
     */
    public int mPosition = 0;
    /**
     * Returned by the isDestroyed override in place of the framework's state; set true in
     * onDestroy and false again in onResume and initFirstLoadingState.
     */
    public boolean mIsDestroyed = false;
    /**
     * Lets onResume tell its first call from later ones: the first sends message 210 after 2
     * seconds, later ones retry the service bind and refresh notices.
     */
    public boolean mHasResumedOnce = false;
    /**
     * Holds 1 after a launch intent carrying deepLinkLaunchType 1; handleDeepLinkLaunch stores no
     * other value. resetDeepLinkLaunchType puts it back to 0.
     */
    public int mDeepLinkLaunchType = 0;
    /**
     * Chosen in initLayoutMode from the screen type and replaced by the base class's mIsPadMode in
     * onShowModeChanged; it picks the pad or phone navigation view and the pad variants of colors,
     * icons and padding.
     */
    public boolean mIsPadLayout = false;
    /**
     * Starts true so the first onResume handles the auth extras of the launch intent.
     * handleDeepLinkAuth clears it, so once onNewIntent has handled a newer intent, onResume does
     * not replay the old launch intent from getIntent.
     */
    public boolean mIsFromLauncher = true;
    /**
     * Set only after onCreate passes the privacy check; while it is false onDestroy releases
     * nothing, because none of the helpers or registrations exist.
     */
    public boolean mIsInit = false;
    /**
     * Set when a bind flow starts from the "bind_we_chat" action; onResume closes the bind dialog
     * only when this flag and the helper's back-from flag are both true, then clears both.
     */
    public boolean mIsCloseWeChatDialog = false;

    /**
     * Receives the eight actions onCreate registers it for and dispatches on the action string;
     * any other action only logs a warning. A null event is logged and dropped.
     */
    public EventBus4.Listener mEventBusCallback = event -> {
        if (event == null) {
            Log.warn(true, TAG, "mEventBusCallback event is null");
            return;
        }

        String action = event.getAction();
        Log.info(true, TAG, " onEvent event = ", action);

        if (TextUtils.equals(action, "action_configuration_changed")) {
            refreshOnConfigChange();
        } else if (TextUtils.equals(action, "action_show_mask")) {
            // The show-mask action must carry a List; it is converted to a list of Rect for the
            // mask to cut out, and the mask is brought in front of its siblings so it covers the
            // pages. A payload of any other type is ignored.
            Object object = event.getObject();
            if (object instanceof List) {
                mMaskViews.setRectList(ObjectConvertUtil.convertToListT(object, Rect.class));
                mMaskViews.setVisibility(View.VISIBLE);
                mMaskViews.bringToFront();
            }
        } else if (TextUtils.equals(action, "action_close_mask")) {
            mMaskViews.setVisibility(View.GONE);
        } else if (TextUtils.equals(action, "close_main_activity_overlay")) {
            findViewById(R.id.overlayLayout).setVisibility(View.GONE);
        } else if (TextUtils.equals(action, "open_main_activity_overlay")) {
            // In multi-window mode the overlay stays hidden even when asked to open.
            if (!LayoutSizeUtil.isMultiWindow(this)) {
                findViewById(R.id.overlayLayout).setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(action, "bind_we_chat")) {
            mIsCloseWeChatDialog = true;
            WeChatBindHelper.startBind(this, "wechat", 1);
            Log.info(true, TAG, "mIsCloseWeChatDialog start");
        } else if (TextUtils.equals(action, "show_near_link_dialog")) {
            handleNearLinkDialogEvent(event);
        } else if (TextUtils.equals(action, "agree_privacy_change_success")) {
            // The login dialog is offered only when no account dialog and none of the four scan
            // dialogs is showing, so two prompts never stack; checkAndShowLoginDialog still skips
            // it when already logged in.
            if (!isAccountDialogShown() && !isScanDialogShown()) {
                checkAndShowLoginDialog();
            }
        } else {
            Log.warn(true, TAG, "invalid action");
        }
    };

    /**
     * Wraps the ViewPager2 from the layout, attaches the adapter, picks the first tab and sets the
     * paging options. It must run after the bottom navigation is set up, because initDefaultPage
     * can reach switchTab, which restyles the navigation.
     */
    private void initViewPager() {
        this.mViewPager = new ViewPagerWrapper((ViewPager2) findViewById(R.id.viewPager));
        this.mPagerAdapter = new MyFragmentPagerAdapter(this);
        mViewPager.setAdapter(this.mPagerAdapter);
        // The home page's layout depends on scroll state, so the callbacks below refresh the home
        // and login fragments whenever paging settles or the home page is involved.
        this.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                Log.info(true, TAG, "onPageScrollStateChanged, state = ", state);
                // SCROLL_STATE_IDLE means a drag or settle has finished; the fragments are
                // refreshed once the final page is in place.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    refreshFragments();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame; position is the leftmost visible page, so 0 means
                // the home page is still partly on screen and its fragments are refreshed on each
                // frame.
                if (position == 0) {
                    refreshFragments();
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.debug(true, TAG, "onPageSelected, mPosition = ", position);
                if (position == 0) {
                    refreshFragments();
                }
                // Order: the adapter learns the primary page first, then listeners hear
                // "action_tab_page_change", then the content-switch event and the reporter are
                // updated.
                mPagerAdapter.setPrimaryItem(position);
                EventBus.publish(new EventBus.Event("action_tab_page_change"));
                // Every page other than 2 posts "content_page_switch" with false; selecting page 2
                // posts nothing here.
                if (position != 2) {
                    notifyContentPageSwitch(false);
                }
                TabPageReporter.setCurrentTab(position);
                TabPageReporter.reportTabSelected(position);
            }
        });
        // Sets mPosition, through setPosition, before the options below, so TabPageReporter and
        // refreshPages see the chosen tab.
        initDefaultPage();
        // With five pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        this.mViewPager.setOffscreenPageLimit(4);
        this.mViewPager.setScanScroll(false);
        this.mViewPager.setPadMode(mIsPadLayout);
        TabPageReporter.setCurrentTab(mPosition);
        refreshPages();
    }

    /**
     * Treats the immersive-mode object as a ViewGroup and makes visible the first child whose
     * RelativeLayout rule aligns it to the parent's bottom; the loop returns at that first match,
     * so later matches keep their visibility.
     */
    private void showBottomAlignedView() {
        for (int i = 0; i < ((ViewGroup) mHwImmersiveMode).getChildCount(); i++) {
            View childAt = ((ViewGroup) mHwImmersiveMode).getChildAt(i);
            if (childAt != null) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams
                        && ((RelativeLayout.LayoutParams) layoutParams).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        == RelativeLayout.TRUE) {
                    childAt.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Updates the home title only when page 0 is a HomeMainFragment; otherwise nothing happens.
     */
    private void refreshHomeFragment() {
        Fragment homeFragment = this.mPagerAdapter.getFragmentAt(0);
        if (homeFragment instanceof HomeMainFragment) {
            ((HomeMainFragment) homeFragment).updateHomeTitle();
        }
    }

    /**
     * Copies the system's animation flag into AppGlobals; onConfigurationChanged runs it on a pool
     * thread on pad screens.
     */
    public static void updateAnimationFromOs() {
        AppGlobals.getInstance().setIsHasAnimationFromOs(HuaweiSystemUtils.hasOsAnimation());
    }

    /**
     * Sets the view's width from the screen width in dp: at 840 dp or more it spans 8 columns, at
     * 600 dp or more 6 columns, otherwise the whole screen, plus extraWidth in each case. For a
     * 400 dp screen with extraWidth 0 the width becomes dipToPx(400). A null view, context, layout
     * params or screen info leaves the view unchanged.
     */
    public static void adaptBannerWidth(View view, Context context, int spanCount, int extraWidth) {
        if (view != null && context != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            if (LayoutSizeUtil.getScreenInfo(context) == null) {
                return;
            }
            int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
            layoutParams.width = screenWidth >= 840
                    ? LayoutSizeUtil.dipToPx(context, LayoutSizeUtil.getColumnWidth(context, 8, spanCount) + extraWidth)
                    : screenWidth >= 600
                    ? LayoutSizeUtil.dipToPx(context, LayoutSizeUtil.getColumnWidth(context, 6, spanCount) + extraWidth)
                    : LayoutSizeUtil.dipToPx(context, screenWidth + extraWidth);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Clears the launcher handler's device cache and guide state, the "is_hilink_guiding" entry
     * and the guide manager; onResume runs it on a pool thread every time.
     */
    public static void clearLoginState() {
        LauncherIntentHandler.getInstanse().clearDeviceCache();
        LauncherIntentHandler.getInstanse().clearGuideState();
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        HomeGuideManager.getInstance().reset();
    }

    public final boolean isAccountDialogShown() {
        return HmsLoginManager.isChildAccountDialogShowing() || HmsLoginManager.isHmsPromptShowing();
    }

    /**
     * True when any of the four static scan dialogs exists and is showing.
     */
    public final boolean isScanDialogShown() {
        return isDialogShowing(ScanDialogHelper.loginDialog) || isDialogShowing(ScanDialogHelper.hiLinkDialog)
            || isDialogShowing(ScanDialogHelper.noSupportDialog) || isDialogShowing(ScanDialogHelper.tipDialog);
    }

    public static boolean isDialogShowing(android.app.Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows the login dialog only when not logged in and the auth helper has been built by
     * initHelpers.
     */
    public final void checkAndShowLoginDialog() {
        if (!HmsAccountManager.isLoggedIn() && mThirdAuthHelper != null) {
            mThirdAuthHelper.showLoginDialog();
        }
    }

    /**
     * The presenter's dialog calls go to the controller that initHelpers just built.
     */
    public final void initMainPresenter() {
        this.homeView = this.mDialogHelper;
    }

    /**
     * Privacy is signed on the launcher, so an unsigned start goes back there.
     */
    public final void requestPrivacyDenied() {
        jumpToLauncher();
    }

    /**
     * In wallpaper mode the given layer takes the wallpaper background color, as in
     * updateWallpaperBackground.
     */
    public final void setMainBackground(View view) {
        if (view != null && WallpaperModeUtil.isWallpaperMode()) {
            view.setBackgroundColor(AppGlobals.getColor(R.color.wallpaper_background_color));
        }
    }

    /**
     * Calls only the two getInstance methods and uses neither result; onStart runs this on a pool
     * thread.
     */
    public static void initDeviceManager() {
        DeviceManager.getInstance();
        DeviceInfoManager.getInstance();
    }

    /**
     * Called from a post on the navigation view so the height is read after layout, when it is no
     * longer 0.
     */
    public static void saveNavigationHeight(AppNavigationView view) {
        DensityUtils2.setNavigationHeight(view.getHeight());
    }

    /**
     * Sends message 66 to the shared handler 2 seconds later; without a handler nothing is sent.
     * onStart calls this unless pure mode is on.
     */
    public final void sendDelayedMessage() {
        Handler handler = mMainHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(66, 2000L);
        }
    }

    /**
     * Acts only when deeplink equals "from_deeplink_action" and lite mode is off. It then needs a
     * bundle whose "_original" key holds a non-empty URL, which is handed to the React Native
     * deep-link parser.
     */
    public final void handleContentDeepLink(String deeplink, SafeIntent intent) {
        if (intent == null) {
            Log.warn(true, TAG, "safeIntent is null");
            return;
        }
        if (AppGlobals.isLiteMode()) {
            Log.info(true, TAG, "Lite do not support content");
            return;
        }
        if (TextUtils.equals(deeplink, "from_deeplink_action")) {
            // The switch to tab 2 happens before the bundle checks, so a link with a missing or
            // empty URL still leaves the discovery tab selected.
            handlePageNoNewIntent(2, intent);
            Bundle contentBundle = intent.getExtras();
            if (contentBundle == null) {
                Log.warn(true, TAG, "content bundle is null");
                return;
            }

            BundleReader contentBundleReader = new BundleReader(contentBundle);
            if (!contentBundleReader.containsKey("_original")) {
                Log.warn(true, TAG, "_original is null");
                return;
            }

            String url = contentBundleReader.getString("_original");
            if (TextUtils.isEmpty(url)) {
                Log.warn(true, TAG, "invalid parameters for content jump");
                return;
            }
            Log.info(true, TAG, "onContentDeepLink : start for smarthomeDeepLinkParses");
            // Marking the start as coming from the speaker makes the back key exit the app in
            // onKeyDown. The device id is stored only when "needDevId" is present.
            DeepLinkState.getInstance().setStartFromSpeaker(true);
            if (contentBundleReader.containsKey("needDevId")) {
                DeepLinkState.getInstance().setSpeakerDeviceId(contentBundleReader.getString("needDevId"));
            }
            ReactNativeParsesUrlUtil.smarthomeDeepLinkParses(url);
        }
    }

    /**
     * The request code's upper 16 bits hold the fragment index plus one; 0 means no fragment
     * started the request and nothing is dispatched. For requestCode 0x10005 the index is 1,
     * decremented to 0, so fragment 0 gets the result with code 5. An index outside the manager's
     * fragment list is ignored.
     */
    public final void dispatchActivityResult(int requestCode, int resultCode,
        Intent data, FragmentManager manager) {
        // The upper 16 bits carry the index (plus one) of the fragment that started the request.
        int fragmentTabIndex = requestCode >> 16;
        if (fragmentTabIndex != 0) {
            fragmentTabIndex--;
            if (null != manager.getFragments() && fragmentTabIndex >= 0
                && fragmentTabIndex < manager.getFragments().size()) {
                Fragment fragment = manager.getFragments().get(fragmentTabIndex);
                if (null != fragment) {
                    dispatchResultToFragment(fragment, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Binds the remote service on the calling thread and runs the scan and SDK setup in
     * initDelayedSdk on a pool thread.
     */
    public void runDelayedInit() {
        RemoteServiceConnector.getInstance().bindService();
        ThreadPoolUtils2.execute(() -> initDelayedSdk());
    }

    /**
     * The navigation listener has already written the new index to mPosition, so switchTab
     * restyles the tab being opened.
     */
    public final void onTabSelected(MenuItem item, int position) {
        switchTab(this.mPosition, true);
        setNavigationBarBlur(true);
        // Tab 1 also starts the vmall service if needed, reports the click and records that the
        // vmall home was opened for the bind helper.
        if (position == 1) {
            LauncherIntentHandler.getInstanse().startVmallServiceIfNecessary(this.mContext);
            BiReportEventUtil.reportVmallClick("gpy2l9ymu1r6z8cadyd7");
            WeChatBindHelper.setIsClickedVmallHome(true);
        }
        if (item != null) {
            // The click report reads the item's title and runs on a pool thread; a null item is
            // not reported.
            ThreadPoolUtils2.execute(() -> reportTabClick(item));
        }
    }

    /**
     * Refreshes the current home's devices and then, whatever errCode comes back, shows the guide
     * dialog for the added device; the complexity dialog event is posted only when the category
     * manager asks for it.
     */
    public final void handleDeviceAddDone(String deviceId) {
        DeviceUpgradeManager.queryHomeDevices(DataBaseApi.getCurrentHomeId(),
            new ResultCallback14() {
                @Override
                public void onResult(int errCode, String errorStr, @Nullable Object biObj) {
                    Log.info(true, TAG, "FullScene Weight Scale, errCode:", errCode);
                    DeviceGroupCommUtils.showGuideDialogAfterAddDevice(deviceId);
                    if (SmartCategoryManager.getInstance().needShowComplexityDialog()) {
                        EventBus4.post(new EventBus4.Event2("show_desktop_complexity_dialog", "false"));
                    }
                }
            });
    }

    /**
     * Returns true when the result is fully handled here, which makes onActivityResult stop before
     * fragment dispatch; false lets dispatch continue. Request code 8 is checked before anything
     * else, so it goes to page 0 even with result code 2019.
     */
    public final boolean handleSpecialActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8) {
            Log.warn(true, TAG, "onActivityResult: requestCode is REQUEST_CODE_ROOM_DETAIL, "
                + "to DEVICE fragment");
            Fragment devFragment = this.mPagerAdapter.getFragmentAt(0);
            if (null != devFragment) {
                dispatchResultToFragment(devFragment, requestCode, resultCode, data);
            } else {
                Log.printInfo(TAG, "onActivityResult: null == devFragment");
            }
            return true;
        }
        // Result code 2019 skips every request-code branch below, but returning false still lets
        // onActivityResult dispatch the result to fragments.
        if (resultCode == 2019) {
            Log.warn(true, TAG, "resultCode = RESPONSE_CODE_UPDATE_PLUGIN");
            return false;
        }
        if (requestCode == 1002) {
            onSettingResult();
            return true;
        }
        // Codes 1000 and 2000 refresh the home page and return false, so the fragments receive
        // these results too.
        if (requestCode == 1000 || requestCode == 2000) {
            handleCommonActivityResult(requestCode, resultCode);
            return false;
        }
        // Codes 5010 and 5015 are consumed here, so onTermsActivityResult at the end of
        // onActivityResult never sees them.
        if (requestCode == 5010 || requestCode == 5015) {
            LauncherIntentHandler.getInstanse().onAgreeTermsResult(resultCode, data);
            return true;
        }
        if (requestCode == 1205) {
            ShortCutCreateManager.onActivityResult(this.mContext, requestCode, resultCode);
            return true;
        }
        if (requestCode == 5011) {
            // 5011 and 5012 go to the same health-terms handler and differ only in the last
            // argument, false for 5011 and true for 5012.
            LauncherIntentHandler.getInstanse().onHealthTermsResult(this, resultCode, data, false);
            return true;
        }
        if (requestCode == 5012) {
            LauncherIntentHandler.getInstanse().onHealthTermsResult(this, resultCode, data, true);
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the "duola_jump" extra: the log-upload value opens the log page, the two
     * discovery values open the scene tab's discover page (one also handles the ring intent), and
     * the Dora value prepares the home page before handling the link. A missing or unknown value
     * does nothing.
     */
    public final void handleDuolaJump(SafeIntent safeIntent) {
        String duolaJump = safeIntent.getStringExtra("duola_jump");
        if (TextUtils.equals(duolaJump, "push_to_log_activity")) {
            showLogUploadResult(safeIntent);
        } else if (TextUtils.equals(duolaJump, "isToDuolaDiscoveryPage")) {
            jumpToScenePage("discover");
        } else if (TextUtils.equals(duolaJump, "deepLinkToBlinkRing")) {
            jumpToScenePage("discover");
            handleBlinkRingIntent(safeIntent);
        } else if (TextUtils.equals(duolaJump, "deepLinkToDora")) {
            // The home page is prepared only when it exists; the Dora link is handled either way.
            HomePageFragment homePageFragment = findFragmentByTag2("fragment_tag_home");
            if (homePageFragment != null) {
                homePageFragment.prepareDoraJump();
            }
            handleDoraDeepLink(safeIntent);
        }
    }

    /**
     * Clears mIsFromLauncher first, so onResume will not repeat this for the launch intent. An
     * empty or missing "from_deeplink_auth_action" does nothing more; any non-empty value other
     * than the two known ones queries house data.
     */
    public final void handleDeepLinkAuth(SafeIntent intent) {
        mIsFromLauncher = false;
        String authAction = intent.getStringExtra("from_deeplink_auth_action");
        if (!TextUtils.isEmpty(authAction)) {
            mThirdAuthHelper.setDialogShow(true);
            if (TextUtils.equals(authAction, "show_login_dialog_action")) {
                mThirdAuthHelper.showLoginDialog();
                // The registrar gets the auth helper only on the login-dialog path.
                mEventBusRegistrar.setThirdHelper(mThirdAuthHelper);
            } else if (TextUtils.equals(authAction, "show_auth_agree_action")) {
                mThirdAuthHelper.checkAndShowAgreeDialog();
            } else {
                mThirdAuthHelper.queryHouseData();
            }
        }
    }

    /**
     * -1 stands for a missing "pageNo" extra and leaves the tab alone; any other value goes
     * through setPosition, which ignores the current tab.
     */
    public final void handlePageNo(@NonNull Intent intent) {
        int pageNo = new SafeIntent(intent).getIntExtra("pageNo", -1);
        if (pageNo != -1) {
            setPosition(pageNo);
        }
    }

    /**
     * Reaches the HomePageFragment through page 0's child fragment manager; each step returns
     * quietly when the adapter is missing, page 0 is not an attached HomeMainFragment, or the
     * child is not a HomePageFragment.
     */
    public void refreshHomePage() {
        if (null == this.mPagerAdapter) {
            return;
        }
        Fragment homeFragment = this.mPagerAdapter.getFragmentAt(0);
        if (!(homeFragment instanceof HomeMainFragment)) {
            return;
        }

        if (!homeFragment.isAdded()) {
            Log.warn(true, TAG, "mainFragment has not been attached yet");
            return;
        }
        Fragment homePageFragment = ((HomeMainFragment) homeFragment)
            .getChildFragmentManager()
            .findFragmentByTag("fragment_tag_home");
        if (!(homePageFragment instanceof HomePageFragment)) {
            return;
        }

        ((HomePageFragment) homePageFragment).refreshPage();
    }

    /**
     * Resets mIsFromHivison first, so an intent without "type" or with an empty "qrcode" ends with
     * the flag false. With a code but no login, a toast is shown and login starts 2 seconds later;
     * with a login the sub event bus starts.
     */
    public final void handleHivisonIntent(SafeIntent safeIntent) {
        this.mIsFromHivison = false;
        if (!safeIntent.hasExtra("type")) {
            return;
        }
        Log.info(true, TAG, "onNewIntentHivison enter");
        mType = safeIntent.getStringExtra("type");
        mQrCode = safeIntent.getStringExtra("qrcode");
        if (TextUtils.isEmpty(mQrCode)) {
            return;
        }
        Log.info(true, TAG, "mType: ", mType, ",mQrCode:", SensitiveLogUtil.maskString(mQrCode));
        this.mIsFromHivison = true;
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showToast(this, R.string.smarthome_not_logged_in);
            delayLogin();
            return;
        }
        mEventBusRegistrar.startSubEventBus();
    }

    /**
     * Only the exact string "true" requests permissions; any other value, null included, only
     * refreshes the permission state.
     */
    public final void handleLocationPermissionSetting(String selectResult) {
        if ("true".equals(selectResult)) {
            PermissionRequester.requestPermissions(this);
            refreshPermissionState();
        } else {
            refreshPermissionState();
        }
    }

    /**
     * Needs the adapter, pager and navigation, so it does nothing before initViewPager and
     * initNavigationBar have run. Page 2 also passes "discoverySubPageIndex", 0 when missing, to
     * the discovery page.
     */
    public final void handlePageNoNewIntent(int pageNo, SafeIntent intent) {
        if (mPagerAdapter != null && mViewPager != null && mMainBottomNavigation != null) {
            Log.info(true, TAG, "onNewIntentPageNo : mPosition = ", mPosition, " pageNo = ", pageNo);
            mMainBottomNavigation.setItemChecked(pageNo);
            if (pageNo == 2) {
                switchDiscoverySubPage(intent.getIntExtra("discoverySubPageIndex", 0));
            }
        }
    }

    /**
     * Returns 0 when the bar is hidden. When it is shown, the bar height is returned unless the
     * layout is full screen; a full-screen layout gets the height only when the helper rates it as
     * small, else 0. applyNavigationPadding makes the same choice for padding.
     */
    public final int getNavigationHeight() {
        if (!NavigationBarHelper.getInstance().isNavBarShownNow()) {
            return 0;
        }

        int navHeight = ScreenUtils.getNavigationBarHeight();
        Log.info(true, TAG, "navHeight =", navHeight);
        if (!NavigationBarHelper.getInstance().isFullScreen()) {
            return navHeight;
        }

        if (NavigationBarHelper.getInstance().isSmallNavBarHeight(navHeight)) {
            Log.info(true, TAG, "xiaomi full screen and open gesture line");
            return navHeight;
        }
        return 0;
    }

    /**
     * The intent is parsed first; then exactly one branch of the chain handles push data, a
     * deep-link launch type or a title refresh. The dialog controller always gets the intent
     * afterwards.
     */
    public final void handlePushIntent(SafeIntent mainIntent) {
        LauncherIntentHandler.getInstanse().parseIntent(this, mainIntent, true);
        if (mainIntent.hasExtra("isFromPushEntity")) {
            LauncherIntentHandler.getInstanse().initPluginFromPush(mainIntent);
        } else if (mainIntent.hasExtra("deepLinkLaunchType")) {
            handleDeepLinkLaunch(mainIntent);
        } else if (mainIntent.hasExtra("update_home_title")) {
            refreshHomeFragment();
        } else {
            Log.warn(true, TAG, "Did not receive isFromPushEntity data.");
        }
        MainDialogController dialogHelper = this.mDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.handleIntent(mainIntent);
        }
    }

    public int getDeepLinkLaunchType() {
        return mDeepLinkLaunchType;
    }

    /**
     * Type 1 is stored, type 2 shows a registration warning and stores nothing, and every other
     * value, including 0 for a missing extra, only logs.
     */
    public final void handleDeepLinkLaunch(SafeIntent intent) {
        int deepLinkType = intent.getIntExtra("deepLinkLaunchType", 0);
        Log.info(true, TAG, "deepLinkType= ", deepLinkType);
        if (deepLinkType == 1) {
            setDeepLinkLaunchType(deepLinkType);
        } else if (deepLinkType == 2) {
            ToastUtil.showToast(this, R.string.device_register_warn);
        } else {
            Log.info(true, TAG, "normal device");
        }
    }

    /**
     * The blur color wins whenever blur is supported, even in pad layout; it is read with the
     * application context, the other two with the activity.
     */
    public final int getNavigationBarColor() {
        int naviColor;
        if (BlurUtils.isBlurSupported()) {
            naviColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.main_navbar_color);
        } else if (mIsPadLayout) {
            naviColor = ContextCompat.getColor(getContext(), R.color.emui_color_subbg);
        } else {
            naviColor = ContextCompat.getColor(getContext(), R.color.common_bottom_navigationview_bg_color);
        }
        return naviColor;
    }

    /**
     * Unlike handleHivisonIntent it neither resets mIsFromHivison nor checks for "type"
     * (handleLaunchIntent checked it) and it does not start the sub event bus.
     */
    public final void handleHivisonLaunch(SafeIntent safeIntent) {
        mType = safeIntent.getStringExtra("type");
        mQrCode = safeIntent.getStringExtra("qrcode");
        if (TextUtils.isEmpty(mQrCode)) {
            return;
        }
        Log.info(true, TAG, "mType: ", mType, ",QrCode:", SensitiveLogUtil.maskString(mQrCode));
        this.mIsFromHivison = true;
        Log.info(true, TAG, "IsFromHivison = true.");
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showToast(this, R.string.smarthome_not_logged_in);
            delayLogin();
        }
    }

    public int getCurrentPosition() {
        return this.mPosition;
    }

    /**
     * Either fragment may be missing, for example before page 0 is attached; each refresh runs
     * only when its fragment is found.
     */
    public final void refreshFragments() {
        HomePageFragment homePageFragment = findFragmentByTag2("fragment_tag_home");
        if (null != homePageFragment) {
            homePageFragment.refreshLayout();
        }
        HomeLoginFragment homeLoginFragment = findFragmentByTag2("fragment_tag_login");
        if (null != homeLoginFragment) {
            homeLoginFragment.refreshLayout();
        }
    }

    /**
     * Skips the request when the stored flag is already true. Otherwise the server answer decides:
     * a failure or a non-200 status sets the flag true, a 200 with a preference list sets it true
     * only when the list has entries, and a 200 without one sets it false.
     */
    public final void queryPreference() {
        mIsPreferenceSave = SharedPreferencesUtil.getBoolean(mContext, "isPreferenceSave", false);
        if (mIsPreferenceSave) {
            Log.info(true, TAG, "preference has save");
            return;
        }
        CommunityApi.getInstance().getUserPreferences(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Log.info(true, TAG, "getPreference onRequestFailure statusCode =", statusCode);
                // A failed request counts as saved, which makes shouldShowDiscovery return true.
                mIsPreferenceSave = true;
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Log.info(true, TAG, "getPreference onRequestSuccess statusCode =", statusCode);
                if (statusCode != 200) {
                    mIsPreferenceSave = true;
                    return;
                }
                PreferencesBean bean = FastJsonUtils2.parseObjectOfClass(response.toString(), PreferencesBean.class);
                if (bean != null && bean.getPreferences() != null) {
                    int size = bean.getPreferences().size();
                    // The recommendation switch is on only for the exact value "on".
                    DiscoveryUiUtil.setRecommendationSwitchState(TextUtils.equals(bean.getPreferenceSwitch(), "on"));
                    mIsPreferenceSave = size > 0;
                } else {
                    mIsPreferenceSave = false;
                }
            }
        });
    }

    /**
     * Runs only in pad layout and not during first setup, when mMainBottomNavigation may not exist
     * yet. The dark pad style is used only for a dark wallpaper on tab 0.
     */
    public final void updatePadColorStyle(boolean isInit) {
        if (!isInit && mIsPadLayout) {
            if (AppNavigationView.isDarkWallpaper() && mPosition == 0) {
                mMainBottomNavigation.setPadColorStyle(true);
            } else {
                mMainBottomNavigation.setPadColorStyle(false);
            }
        }
    }

    /**
     * Tab 0 resolves to the home child fragment; other tabs use the adapter page when it is a
     * SlideTopFragment. A missing adapter or another fragment type gives null.
     */
    public final SlideTopFragment getSlideTopFragment(int targetTabPosition) {
        SlideTopFragment slideFragment = null;
        if (targetTabPosition == 0) {
            slideFragment = findFragmentByTag2("fragment_tag_home");
        } else {
            if (this.mPagerAdapter != null) {
                Fragment subFragment = this.mPagerAdapter.getFragmentAt(targetTabPosition);
                if (subFragment instanceof SlideTopFragment) {
                    slideFragment = (SlideTopFragment) subFragment;
                }
            }
        }
        return slideFragment;
    }

    /**
     * Makes one of the two navigation views current and visible; onShowModeChanged calls this
     * again, and since initNavigationBar has added the menus to both views, switching only changes
     * which one is shown.
     */
    public final void initBottomNavigation() {
        AppNavigationView padNavigation = (AppNavigationView) findViewById(R.id.main_bottom_pad_navigation);
        AppNavigationView phoneNavigation = (AppNavigationView) findViewById(R.id.main_bottom_navigation);

        if (mIsPadLayout) {
            mMainBottomNavigation = padNavigation;
            padNavigation.setVisibility(View.VISIBLE);
            phoneNavigation.setVisibility(View.GONE);
        } else {
            mMainBottomNavigation = phoneNavigation;
            padNavigation.setVisibility(View.GONE);
            phoneNavigation.setVisibility(View.VISIBLE);
        }

        // Basic service mode hides both views but mMainBottomNavigation stays assigned, so later
        // calls on it still have a target.
        if (CustCommUtil.isBasicServiceMode()) {
            padNavigation.setVisibility(View.GONE);
            phoneNavigation.setVisibility(View.GONE);
        }
        mMainBottomNavigation.setItemChecked(mPosition);
        // The height is read from the phone view in both layouts, inside a post so it is measured
        // after layout.
        mMainBottomNavigation.post(() -> saveNavigationHeight(phoneNavigation));
        setBottomNavListener();
        if (mIsPadLayout) {
            updateNavigationStyle();
        }
        // Blur is enabled on the phone view in phone layout and disabled in pad layout.
        if (BlurUtils.isBlurSupported()) {
            phoneNavigation.setBlurEnable(!mIsPadLayout);
        }

        updateLoginBannerLayout();
    }

    /**
     * Looks the tag up in page 0's child fragments. The cast is unchecked, so a caller that
     * assigns the result to the wrong type gets a ClassCastException at that assignment. Null
     * comes back when the adapter is missing, page 0 is not an attached HomeMainFragment, or no
     * fragment has the tag.
     */
    @SuppressWarnings("unchecked")
    public final <T> T findFragmentByTag2(String tag) {
        if (null == this.mPagerAdapter) {
            return null;
        }
        Fragment homeFragment = this.mPagerAdapter.getFragmentAt(0);
        if (!(homeFragment instanceof HomeMainFragment)
            || !homeFragment.isAdded()) {
            return null;
        }
        Fragment fragment =
            ((HomeMainFragment) homeFragment).getChildFragmentManager().findFragmentByTag(tag);
        if (null != fragment) {
            return (T) fragment;
        }
        return null;
    }

    /**
     * Only tab 0 changes the status bar color.
     */
    public final void updateStatusBarColor() {
        if (this.mPosition == 0) {
            LauncherIntentHandler.getInstanse().setStatusBarColor(this);
        }
    }

    /**
     * The adapter must already exist; only a FakeDiscoveryFragment at page 2 takes the index, any
     * other page is left alone.
     */
    public final void switchDiscoverySubPage(int subPageIndex) {
        Fragment fragment = mPagerAdapter.getFragmentAt(2);
        if (!(fragment instanceof FakeDiscoveryFragment)) {
            return;
        }
        ((FakeDiscoveryFragment) fragment).setSubPageIndex(subPageIndex);
    }

    /**
     * During first setup the menus are added afterwards by initNavigationBar, so nothing is
     * replaced; later calls replace all five items with the current titles and icons.
     */
    public final void replaceMenuItems(boolean isInit) {
        if (isInit) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            mMainBottomNavigation.replaceMenuItem(mMainTabDrawableID[i], mMainTabDrawables[i], i, false);
        }
    }

    /**
     * A missing "doraDeepLinkParams" bundle stops everything. "myScenes" or "discover" in
     * "switchTo" opens that scene page; any other value leaves the tab unchanged, and in both
     * cases the whole bundle goes to the smart scene launcher when one exists.
     */
    public final void handleDoraDeepLink(SafeIntent intent) {
        Bundle bundleExtra = intent.getBundleExtra("doraDeepLinkParams");
        if (bundleExtra == null) {
            Log.warn(true, TAG, "bundle is null");
            return;
        }
        String switchTo = new BundleReader(bundleExtra).getString("switchTo");
        if (TextUtils.equals("myScenes", switchTo)) {
            jumpToScenePage("myScenes");
        } else if ("discover".equals(switchTo)) {
            jumpToScenePage("discover");
        }
        LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        if (smartSceneAbility != null) {
            smartSceneAbility.onLaunch(this, bundleExtra);
        }
    }

    /**
     * Does nothing until the dialog controller exists. Three checks follow, each driven by stored
     * strings: a return from the permission settings page, the first launch before the welcome
     * guide, and the nearby-discovery choice.
     */
    public final void checkPermissionAfterResume() {
        if (mDialogHelper == null) {
            Log.warn(true, TAG, "mDialogHelper is null");
            return;
        }
        // "leakPermissionGoSetting" is set to "false" at the end, so this runs once per return
        // from settings; the scan service is bound only if the scan permissions were granted
        // there.
        if ("true".equals(DataBaseApi.getInternalStorage("leakPermissionGoSetting"))) {
            Log.info(true, TAG, "after back from permissionSetting Activity");
            PermissionRequester.checkPermissionState();
            if (PermissionUtils2.getInstance().hasPermissions(this, PermissionUtils2.SCAN_PERMISSIONS)) {
                Log.info(true, TAG, "bindAutoScanService");
                this.mAutoScanHelper.bindAutoScanService(true);
            }
            DataBaseApi.setInternalStorage("leakPermissionGoSetting", "false");
        }
        // Until the welcome guide has been shown, a selected deep-link route is applied, and on a
        // first launch without nearby discovery permissions are requested at once.
        if (!"true".equals(DataBaseApi.getInternalStorage("hasShownWelcomeGuide"))) {
            if (DeepLinkInjector.getInstance().isRouteSelected()) {
                DeepLinkInjector.getInstance().select(this);
            }
            if (!FirstLaunchManager.getInstanse().isLaunched()) {
                Log.info(true, TAG, "first startApp---requestAndcheckPermission");
                if (!CustCommUtil.isNearbyDiscoveryEnabled()) {
                    PermissionRequester.requestPermissions(this);
                }
            }
        }
        String selectResult = DataBaseApi.getInternalStorage("nearby_find_device");
        Log.info(true, TAG, "selectResult is ", selectResult);
        // With nearby discovery on, a first launch lets the stored "nearby_find_device" choice
        // decide whether permissions are requested.
        if (!FirstLaunchManager.getInstanse().isLaunched() && CustCommUtil.isNearbyDiscoveryEnabled()) {
            handleLocationPermissionSetting(selectResult);
        }
    }

    /**
     * Selects tab 3 first, so getCurrentPosition returns 3 below; the sub-page jump runs only if
     * that page is a FakeSceneFragment, and any value other than "myScenes" or "discover" only
     * switches the tab.
     */
    public final void jumpToScenePage(String page) {
        setPosition(3);
        MyFragmentPagerAdapter pagerAdapter = getPagerAdapter();
        if (pagerAdapter == null) {
            return;
        }
        if (pagerAdapter.getFragmentAt(getCurrentPosition()) instanceof FakeSceneFragment) {
            if ("myScenes".equals(page)) {
                ScenarioFragment.jumpToMineFragment();
            } else if ("discover".equals(page)) {
                ScenarioFragment.jumpToDiscoveryPage();
            }
        }
    }

    public void resetDeepLinkLaunchType() {
        mDeepLinkLaunchType = 0;
    }

    /**
     * Uses the low 16 bits as the real request code: 0x20009 becomes 9. Codes 9 and 7 are dropped
     * before reaching any fragment.
     */
    public final void dispatchResultToFragment(Fragment fragment, int requestCode,
        int resultCode, Intent data) {
        int requestCodeActual = requestCode & 0xFFFF;
        Log.warn(true, TAG, "onActivityResult: requestCode = ", requestCode, ", requestCodeActual = ",
            requestCodeActual, ", resultCode = ", resultCode);
        if (requestCodeActual == 9) {
            Log.warn(true, TAG, "onActivityResult: requestCode is REQUEST_CODE_DEVICE_SETTING, "
                + "return");
            return;
        }
        if (requestCodeActual == 7) {
            Log.warn(true, TAG, "onActivityResult: requestCode is REQUEST_CODE_DEVICE_UPGRADE, "
                + "return");
            return;
        }
        // The fragment gets the result before the isAdded check, so even a detached fragment sees
        // it; only the walk into its children needs it attached.
        fragment.onActivityResult(requestCodeActual, resultCode, data);
        if (!fragment.isAdded()) {
            Log.warn(true, TAG, "handleResult fragment is not added");
            return;
        }

        // Children get the original code and mask it again, so every level sees the same low 16
        // bits; the walk goes through the whole child tree depth first.
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        if (null != fragments) {
            for (Fragment childFragment : fragments) {
                if (null != childFragment) {
                    dispatchResultToFragment(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Makes the bottom tab background fully transparent and styles the navigation for the selected
     * tab; onShowModeChanged leads here for pad layout through initBottomNavigation.
     */
    public final void updateNavigationStyle() {
        View bottomTabLayout = mBottomTabLayoutLinearLayout;
        if (bottomTabLayout != null) {
            Drawable background = bottomTabLayout.getBackground();
            if (background != null) {
                background.setAlpha(0);
            }
        }
        AppNavigationView navigationView = mMainBottomNavigation;
        if (navigationView != null) {
            navigationView.setColorStyle(this.mPosition);
        }
    }

    /**
     * The cached wallpaper drawable is cleared before initBackgroundPic so the picture is loaded
     * again. The home page background is then refreshed before the main layer takes the wallpaper,
     * and the fragments and status bar follow.
     */
    public final void initAppData() {
        WallpaperManager.getInstance().backgroundDrawable = null;
        WallpaperManager.getInstance().initBackgroundPic(this.mContext);
        refreshHomeMain();
        updateWallpaperBackground();
        refreshFragments();
        LauncherIntentHandler.getInstanse().setStatusBarColor(this);
    }

    /**
     * On any device other than the one DeviceTypeUtil checks for, or without a navigation view, it
     * only logs. The height is stored inside a post so it reflects the layout after the change.
     */
    public final void resetNavigationHeightForMateX2() {
        if (!DeviceTypeUtil.isMateX2()) {
            Log.warn(true, TAG, "device is not MateX2");
            return;
        }

        if (null == this.mMainBottomNavigation) {
            Log.warn(true, TAG, "resetNavigationHeightForMateX2 mMainBottomNavigation null");
            return;
        }

        mMainBottomNavigation.post(this::updateNavigationHeight);
    }

    /**
     * The first matching extra wins: push data, then "type", then "deepLinkLaunchType"; an intent
     * with none of them only logs.
     */
    public final void handleLaunchIntent(SafeIntent safeIntent) {
        if (safeIntent.hasExtra("isFromPushEntity")) {
            LauncherIntentHandler.getInstanse().initPluginFromPush(safeIntent);
        } else if (safeIntent.hasExtra("type")) {
            handleHivisonLaunch(safeIntent);
        } else if (safeIntent.hasExtra("deepLinkLaunchType")) {
            handleDeepLinkLaunch(safeIntent);
        } else {
            Log.warn(true, TAG, "Did not receive isFromPushEntity data.");
        }
    }

    /**
     * Reports the view's class as Button, so accessibility services announce it as a button; a
     * null view is skipped.
     */
    public final void setButtonAccessibility(View view) {
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Log.warn(true, TAG, "info is null");
                    return;
                }
                info.setClassName(Button.class.getName());
            }
        });
    }

    /**
     * Reads the launch intent and builds the main views in a fixed order: banner, navigation, main
     * layer, layout listener, pager and background, then the jump extras. onCreate runs it only
     * outside the global region.
     */
    public final void initIntentData(Bundle savedInstanceState) {
        PrivacySignManager.getInstance().setIsAgree(true);

        String deepLinkJumpFlag;
        String contentDeepLink;

        Intent mainIntent = getIntent();
        SafeIntent safeIntent = new SafeIntent(mainIntent);
        if (null != safeIntent.getExtras()) {
            // When the activity is recreated from saved state, "intent_type" is removed before the
            // handlers below read the intent.
            if (null != savedInstanceState) {
                safeIntent.removeExtra("intent_type");
            }
            handleLaunchIntent(safeIntent);
            LauncherIntentHandler.getInstanse().parseIntent(this, safeIntent, false);
            deepLinkJumpFlag = safeIntent.getStringExtra("deep_link_jump_flag");
            contentDeepLink = safeIntent.getStringExtra("speaker_content_jump");
        } else {
            // Without extras both flags are empty strings, so neither the content jump nor the
            // message-push jump below matches.
            deepLinkJumpFlag = "";
            contentDeepLink = "";
        }

        ActivityStackManager.getInstance().setAppOpened(true);
        this.mBottomTabLayoutLinearLayout = (LinearLayout) findViewById(R.id.bottom_tab_layout);

        // The banner views must exist before initNavigationBar, because initBottomNavigation lays
        // the banner out.
        initLoginBanner();

        // Basic service and pure modes hide the tab bar and only set the system navigation bar
        // color; mMainBottomNavigation then stays null.
        if (!CustCommUtil.isBasicServiceMode() && !CustCommUtil.isPureMode()) {
            mBottomTabLayoutLinearLayout.setVisibility(View.VISIBLE);
            initNavigationBar();
        } else {
            mBottomTabLayoutLinearLayout.setVisibility(View.GONE);
            setNavigationBarColor(NavigationBarHelper.adjustNavigationBarColor(getNavigationBarColor()));
        }

        // The main layer must be found before addLayoutChangeListener, which attaches to it.
        this.mMainLayerView = (MainLayer) findViewById(R.id.my_content_view);
        if (mMainLayerView != null) {
            this.mMainLayerViewB2C = mMainLayerView.findViewById(R.id.my_content_view2);
        }

        addLayoutChangeListener();
        // The pager comes before initAppData, whose refreshHomeMain and refreshFragments look
        // pages up through the adapter.
        initViewPager();
        initAppData();

        // The jumps run after the pager exists; handlePageNo runs last, so an explicit "pageNo"
        // extra decides the tab.
        handleDuolaJump(safeIntent);
        handleContentDeepLink(contentDeepLink, safeIntent);

        handlePageNo(safeIntent);

        if (!CustCommUtil.isBasicServiceMode()) {
            WeixinShareHelper.getInstance().registerWeChat(getApplicationContext());
        }
        HomeGuideManager.getInstance().reset();
        ClassifySubDialogManager.setMainBottomNavigation(this.mMainBottomNavigation);
        // Only the "wechatMessagePush" flag opens the personal page through the launcher handler.
        if (TextUtils.equals(deepLinkJumpFlag, "wechatMessagePush")) {
            LauncherIntentHandler.getInstanse().jumpToMineFragment(this, this.mMainNoticeHelper, this.mPagerAdapter);
        }
    }

    /**
     * Reloads the background through initAppData and redraws the main layer; outside basic service
     * and pure modes the tab arrays are replaced by fresh ones and the icons are loaded again.
     */
    public void updateMainBackground() {
        Log.info(true, TAG, " user setBackground start");
        initAppData();
        mMainLayerView.invalidate();
        if (!CustCommUtil.isBasicServiceMode() && !CustCommUtil.isPureMode()) {
            mMainTabDrawableID = new int[5];
            mMainTabDrawables = new Drawable[5];
            loadTabIcons(false);
        }
    }

    /**
     * Finds the banner views and binds the login and close buttons; both buttons are announced as
     * buttons and the banner is adapted to the font scale.
     */
    public final void initLoginBanner() {
        mIntroduceLayoutView = findViewById(R.id.introduce_bannner);
        mLoginBannerBlur = (BlurBannerConstraintLayout) mIntroduceLayoutView.findViewById(R.id.login_banner_blur);
        mLoginBannerShadow = mIntroduceLayoutView.findViewById(R.id.login_banner_shadow);
        mIntroduceLayoutView.findViewById(R.id.positive_btn).setOnClickListener(view -> onLoginBannerLoginClick(view));
        mIntroduceLayoutView.findViewById(R.id.negative_btn).setOnClickListener(view -> onLoginBannerCloseClick(view));
        setButtonAccessibility(mIntroduceLayoutView.findViewById(R.id.positive_btn));
        setButtonAccessibility(mIntroduceLayoutView.findViewById(R.id.negative_btn));
        FontScaleHelper.adaptFontScale(mIntroduceLayoutView);
    }

    /**
     * The listener keeps its own last tap time, used only to detect a double tap on the tab that
     * is already selected.
     */
    public final void setBottomNavListener() {
        this.mMainBottomNavigation.setBottomNavListener(new HwBottomNavigationView.BottomNavListener() {
            // Starts at 0, so the first reselect computes a huge interval and is never taken as a
            // double tap.
            public long lastClickTime;

            // Returns true when the same tab is tapped again within 600 ms.
            public final boolean isDoubleClick() {
                // The time is stored only when the tap is not a double tap. Taps at 1000, 1300 and
                // 1500 ms: 1300 is a double tap (300 ms), and 1500 is also one (500 ms after
                // 1000); a tap at 1700 (700 ms) is not and becomes the new base.
                long currentTime = System.currentTimeMillis();
                long interval = currentTime - this.lastClickTime;
                // An interval of 0 or below, such as after the clock is set back, counts as a
                // single tap.
                if (interval > 0L && interval < 600L) {
                    return true;
                }
                this.lastClickTime = currentTime;
                return false;
            }

            @Override
            public void onBottomNavItemReselected(MenuItem item, int index) {
                Log.info(true, TAG, "onBottomNavItemReselected index : ", index,
                    " mIsEnableSlideTop = ", mIsEnableSlideTop);
                if (!isDoubleClick()) {
                    return;
                }
                slideToTop(index);
            }

            @Override
            public void onBottomNavItemSelected(MenuItem item, int index) {
                // mPosition is updated before anything else, so onTabSelected and the banner check
                // below act on the new tab.
                MainActivity.this.mPosition = index;

                if (mIsPadLayout && mMainBottomNavigation != null) {
                    updateColorStyle(item, mPosition);
                }

                // Stores whether the new tab is the discovery tab.
                SharedPreferencesUtil.putBoolean(MainActivity.this.getContext(), "isCurrentTabDiscovery",
                    MainActivity.this.mPosition == 2);
                Log.info(true, TAG, "onItemClicked, mPosition = ", MainActivity.this.mPosition);
                // Any drag still running on the home page is ended before the tab changes.
                if (finishHomeDrag()) {
                    Log.info(true, TAG, "is Drag Start...");
                }

                onTabSelected(item, index);

                // Passing GONE does not always hide the banner: setLoginBannerVisibility may still
                // show it on tab 0 or 2.
                MainActivity.this.setLoginBannerVisibility(View.GONE);
            }

            @Override
            public void onBottomNavItemUnselected(MenuItem item, int index) {
            }
        });
    }

    /**
     * Fills the tab titles and icons, adds all five menus to both the pad and phone views, then
     * picks and styles the visible one. Without blur support the tab layout gets a solid
     * background.
     */
    public final void initNavigationBar() {
        if (!BlurUtils.isBlurSupported()) {
            mBottomTabLayoutLinearLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.common_bottom_navigationview_bg_color));
        }

        mMainTabDrawableID[0] = R.string.smarthome_main_home;
        mMainTabDrawableID[1] = !CustCommUtil.isSupportVmall() ? 0 : R.string.main_vmall_;
        mMainTabDrawableID[2] = AppGlobals.isLiteMode() ? 0 : R.string.main_discover_tab;
        mMainTabDrawableID[3] = R.string.smarthome_main_intelligent1;
        mMainTabDrawableID[4] = R.string.main_personal_;

        // Called with isInit true because mMainBottomNavigation is not assigned yet; that flag
        // skips the pad color style and the menu replacement.
        loadTabIcons(true);

        AppNavigationView padNavigation = (AppNavigationView) findViewById(R.id.main_bottom_pad_navigation);
        AppNavigationView phoneNavigation = (AppNavigationView) findViewById(R.id.main_bottom_navigation);
        if (mIsPadLayout) {
            mMainBottomNavigation = padNavigation;
        } else {
            mMainBottomNavigation = phoneNavigation;
        }
        // Both views get the same five menus, so a later layout switch needs no new menus.
        for (int i = 0; i < 5; i++) {
            padNavigation.addMenu(mMainTabDrawableID[i], mMainTabDrawables[i], false);
            phoneNavigation.addMenu(mMainTabDrawableID[i], mMainTabDrawables[i], false);
        }

        padNavigation.setItemChecked(mPosition);
        phoneNavigation.setItemChecked(mPosition);

        // After both views are checked at mPosition, this picks the visible one and binds the tab
        // listener.
        initBottomNavigation();

        Log.info(true, TAG, "set the background color for the navigation bar.");
        // With blur support both views use the same background color and the system navigation bar
        // blur is turned on.
        if (BlurUtils.isBlurSupported()) {
            phoneNavigation.setBackgroundColor(
                ContextCompat.getColor(MainActivity.this, R.color.main_bottom_navigation_bg_color));
            padNavigation.setBackgroundColor(
                ContextCompat.getColor(MainActivity.this, R.color.main_bottom_navigation_bg_color));
            setNavigationBarBlur(true);
        }
        setNavigationBarColor(NavigationBarHelper.adjustNavigationBarColor(getNavigationBarColor()));

        updateDiscoveryDot();
    }

    /**
     * Sets the content view and chooses the layout: pad layout only for a pad screen that is not a
     * small fold screen. The pad branch also records the landscape tab width.
     */
    public final void initLayoutMode() {
        boolean isSmallFoldScreenPad = LayoutSizeUtil.isSmallFoldScreen();

        setContentView(R.layout.activity_main);

        if (LayoutSizeUtil.isPadScreen() && !isSmallFoldScreenPad) {
            Log.info(true, TAG, "use pad mode");
            AarApp.setAiLifeLandNavigationBarWidth(
                this.getResources().getDimensionPixelOffset(R.dimen.main_tab_width_pad_landscape));
            mIsPadLayout = true;
        } else {
            Log.info(true, TAG, "use phone mode");
            mIsPadLayout = false;
        }
    }

    /**
     * Builds the helpers in dependency order: the notice helper first, the dialog controller from
     * it, then the others. The device controller owns the handler that every helper then shares,
     * so it is created before any setHandler call.
     */
    public final void initHelpers() {
        this.mMainNoticeHelper = new MainPageNoticeHelper(this);

        this.mDialogHelper = new MainDialogController(this, this.mMainNoticeHelper);
        this.mMainActivityEventHandler = new MainActivityEventHandler(this, this.mDialogHelper,
            this.mMainNoticeHelper);

        this.mAutoScanHelper = new AutoScanHelper(this, this.mDialogHelper);

        this.mErrorDialogHelper = new ErrorDialogHelper(this, this.mDialogHelper);

        this.mThirdAuthHelper = new ThirdAuthHelper(this);

        this.mHomeDeviceController =
            new HomeDeviceController(this, this.mMainNoticeHelper, this.mDialogHelper,
                mAutoScanHelper, mErrorDialogHelper);
        // Every helper below is given this same handler, and releaseHelpers undoes the receivers
        // and buses registered at the end.
        this.mMainHandler = this.mHomeDeviceController.getHandler();

        BaseController.ControllerBuilder builder = new BaseController.ControllerBuilder()
            .setHandler(this.mMainHandler)
            .setActivity(this)
            .setAppService(this.mMainNoticeHelper)
            .setViewBinder(this.mDialogHelper)
            .setPresenter(this.mAutoScanHelper)
            .setViewHelper(this.mErrorDialogHelper);
        this.mEventBusRegistrar = new EventBusRegistrar(builder);

        this.mMainNoticeHelper.setHandler(this.mMainHandler);
        this.mMainActivityEventHandler.setHandler(this.mMainHandler);
        this.mAutoScanHelper.setHandler(this.mMainHandler);
        this.mErrorDialogHelper.setHandler(this.mMainHandler);
        this.mDialogHelper.setHandler(this.mMainHandler);

        // Each receiver registered here has an unregister call in releaseHelpers.
        this.mMainActivityEventHandler.registerAccountReceiver();
        this.mMainActivityEventHandler.registerEventReceiver();
        this.mMainActivityEventHandler.registerForegroundReceiver();
        this.mMainActivityEventHandler.registerDuplicateLoginReceiver(this.mViewPager, this.mPagerAdapter, this);
        this.mMainActivityEventHandler.registerWifiStateReceiver();

        this.mEventBusRegistrar.registerMainAndSubEventBus();
    }

    public final void setDeepLinkLaunchType(int deepLinkType) {
        this.mDeepLinkLaunchType = deepLinkType;
    }

    /**
     * Runs once on the main layer's first layout change, when the real view sizes are known.
     */
    public final void addLayoutChangeListener() {
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removes itself first, so the safe insets are added to the navigation padding
                // only once rather than on every layout.
                getMainLayerView().removeOnLayoutChangeListener(this);
                if (null != getMainBottomNavigation()) {
                    getMainBottomNavigation().setPadding(
                        getMainBottomNavigation().getPaddingLeft()
                            + AppGlobals.getInstance().getSafeInsetLeft(),
                        getMainBottomNavigation().getPaddingTop(),
                        getMainBottomNavigation().getPaddingRight()
                            + AppGlobals.getInstance().getSafeInsetRight(),
                        getMainBottomNavigation().getPaddingBottom());
                }
                // The full-screen flag is computed after layout, when the main layer's height is
                // no longer 0.
                NavigationBarHelper.getInstance().setFullScreen(isFullScreen());
                refreshPages();
            }
        };
        mMainLayerView.addOnLayoutChangeListener(listener);
    }

    /**
     * The discovery tab, matched by its title, is styled only when shouldShowDiscovery allows it;
     * every other tab is always styled.
     */
    public final void updateColorStyle(MenuItem item, int position) {
        if (TextUtils.equals(item.getTitle(), getResources().getString(R.string.main_discover_tab))) {
            if (shouldShowDiscovery()) {
                mMainBottomNavigation.setColorStyle(position);
            }
        } else {
            mMainBottomNavigation.setColorStyle(position);
        }
    }

    /**
     * Pad layout with a dark wallpaper on tab 0 uses the five pad check icons; every other case
     * uses the selector icons. Either way the menus are then replaced unless isInit is true.
     */
    public final void loadTabIcons(boolean isInit) {
        updatePadColorStyle(isInit);
        if (mIsPadLayout && AppNavigationView.isDarkWallpaper() && this.mPosition == 0) {
            mMainTabDrawables[0] = ContextCompat.getDrawable(this, R.drawable.home_check_pad);
            mMainTabDrawables[1] = ContextCompat.getDrawable(this, R.drawable.vmall_check_pad);
            mMainTabDrawables[2] = ContextCompat.getDrawable(this, R.drawable.discover_check_pad);
            mMainTabDrawables[3] = ContextCompat.getDrawable(this, R.drawable.intelligent_check_pad);
            mMainTabDrawables[4] = ContextCompat.getDrawable(this, R.drawable.mine_check_pad);
            replaceMenuItems(isInit);
            return;
        }

        mMainTabDrawables[0] = ContextCompat.getDrawable(this, R.drawable.home_check_selector);
        mMainTabDrawables[1]
            = ContextCompat.getDrawable(this, R.drawable.vmall_check_selector);
        mMainTabDrawables[2]
            = ContextCompat.getDrawable(this, R.drawable.discover_check_selector);
        mMainTabDrawables[3]
            = ContextCompat.getDrawable(this, R.drawable.intelligent_check_selector);
        mMainTabDrawables[4]
            = ContextCompat.getDrawable(this, R.drawable.mine_check_selector);
        replaceMenuItems(isInit);
    }

    /**
     * Reloads the icons outside basic service and pure modes, then, when needUpdate is set and the
     * pager exists, updates background, navigation color and status bar, and finally refits a
     * showing device group dialog.
     */
    public final void updateTabStyle(int position, boolean isTabClick, boolean needUpdate, int backgroundColor,
                                boolean isDarkMode) {
        boolean isBasicServiceMode = CustCommUtil.isBasicServiceMode();
        if (!isBasicServiceMode && !CustCommUtil.isPureMode()) {
            // Copying at length 5 keeps the stored title ids, while the drawable array is replaced
            // for loadTabIcons to fill.
            mMainTabDrawableID = Arrays.copyOf(mMainTabDrawableID, 5);
            mMainTabDrawables = new Drawable[5];
            loadTabIcons(false);
        }

        if (needUpdate) {
            ViewPagerWrapper viewPager = mViewPager;
            if (null != viewPager) {
                int currentItem = viewPager.getCurrentItem();
                // The current item is still the tab being left, because switchTab changes the
                // pager only after this. Going from tab 3 to tab 4 by tap leaves the background
                // unchanged; from tab 0 to 4, or any non-tap change, updates it.
                boolean isUpdateBackground = !isTabClick || currentItem == 0 || position == 0;
                if (isUpdateBackground) {
                    View mainLayerView = mMainLayerView;
                    if (mainLayerView != null) {
                        mainLayerView.setBackgroundColor(backgroundColor);
                    }
                    if (position == 0) {
                        updateWallpaperBackground();
                    }
                    setNavigationBarColor(NavigationBarHelper.adjustNavigationBarColor(getNavigationBarColor()));
                }
                if (isUpdateBackground) {
                    StatusBarHelper2.getInstance().setStatusBarDark(MainActivity.this, isDarkMode);
                }
            }
        }

        // A device group dialog showing during the switch gets its window resized to the current
        // layout.
        DialogFragment dialogFragment = DeviceGroupDialogHelper.getInstance().getDeviceGroupDialog();
        if ((null != dialogFragment) && null != dialogFragment.getDialog()
            && dialogFragment.getDialog().isShowing()) {
            LayoutSizeUtil.updateDialogWindow(dialogFragment.getDialog().getWindow(), MainActivity.this);
        }
    }

    /**
     * Looks the main layer up again when initIntentData has not run, which happens in the global
     * region. A tap on a visible mask hides it.
     */
    public final void initMaskView() {
        if (mMainLayerView == null) {
            mMainLayerView = (MainLayer) findViewById(R.id.my_content_view);
        }
        mMaskViews = (SpecialMaskView) mMainLayerView.findViewById(R.id.mask_views);
        mMaskViews.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (mMaskViews.getVisibility() == View.VISIBLE) {
                    mMaskViews.setVisibility(View.GONE);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * The wallpaper drawable goes on the main layer; in wallpaper mode the inner layer also gets
     * the wallpaper background color. Without a main layer it only logs.
     */
    public final void updateWallpaperBackground() {
        BitmapDrawable drawable = WallpaperManager.getInstance().getBackgroundDrawable(this.mContext);
        View mainLayerView = mMainLayerView;
        if (mainLayerView == null) {
            Log.error(true, TAG, "mMainLayerView is null");
            return;
        }
        mainLayerView.setBackground(drawable);
        if (WallpaperModeUtil.isWallpaperMode()) {
            View mainLayerViewB2C = mMainLayerViewB2C;
            if (mainLayerViewB2C != null) {
                mainLayerViewB2C.setBackgroundColor(AppGlobals.getColor(R.color.wallpaper_background_color));
            }
        }
    }

    /**
     * Does nothing in wallpaper mode, without blur support, or when enabling on a full-screen
     * layout.
     */
    public final void setNavigationBarBlur(boolean enable) {
        if (WallpaperModeUtil.isWallpaperMode()) {
            return;
        }
        if (!BlurUtils.isBlurSupported()) {
            return;
        }
        if (NavigationBarHelper.getInstance().isFullScreen() && enable) {
            return;
        }
        Log.info(true, TAG, " setNavigationBarBlur start ", enable);
        // The immersive-mode object is created only when enabling and only when its class is
        // present at runtime; if the class is missing the call returns quietly. Disabling without
        // an object has nothing to turn off.
        if (null == mHwImmersiveMode) {
            if (!enable) {
                return;
            }

            try {
                Class.forName("huawei.android.widget.HwImmersiveMode");
            } catch (ClassNotFoundException e) {
                return;
            }
            mHwImmersiveMode = new HwImmersiveMode(this);
        }
        mHwImmersiveMode.setNavigationBarBlurEnable(enable);
        // Under gesture navigation enabling blur also brings back the bottom-aligned child.
        if (enable && LayoutSizeUtil.isGestureNavigation(this)) {
            showBottomAlignedView();
            Log.info(true, TAG, " setNavigationBarBlur end");
        }
    }

    /**
     * True when preferences are saved, when not logged in, or when the stored age range is
     * non-empty and parses to a value other than 0. Logged in with no saved preference and age
     * range "0" or empty gives false.
     */
    public final boolean shouldShowDiscovery() {
        String ageRangeType = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        // A false flag is refreshed from the stored value, so a true result stays cached.
        if (!this.mIsPreferenceSave) {
            this.mIsPreferenceSave = SharedPreferencesUtil.getBoolean(this.mContext, "isPreferenceSave", false);
        }
        return this.mIsPreferenceSave
            || !HmsAccountManager.isHmsLoggedIn()
            || (!TextUtils.isEmpty(ageRangeType)
            && CommonUtils2.parseInt(ageRangeType) != 0);
    }

    public void sendThirdPartyMessage(String requestSource, String method, String params) {
        mEventBusRegistrar.dispatchEvent(requestSource, method, params);
    }

    /**
     * Returns true only when the home page exists and a drag was running, after ending it; back
     * key handling relies on this to consume the key.
     */
    public final boolean finishHomeDrag() {
        if (null == this.mPagerAdapter) {
            return false;
        }

        Fragment homeFragment = this.mPagerAdapter.getFragmentAt(0);
        if (!(homeFragment instanceof HomeMainFragment)
            || !homeFragment.isAdded()) {
            return false;
        }

        Fragment fragment =
            ((HomeMainFragment) homeFragment)
                .getChildFragmentManager()
                .findFragmentByTag("fragment_tag_home");
        if (!(fragment instanceof HomePageFragment)) {
            return false;
        }

        HomePageFragment homePageFragment = (HomePageFragment) fragment;
        if (!homePageFragment.isNotDragging()) {
            homePageFragment.finishDrag();
            return true;
        }

        return false;
    }

    /**
     * Reads the stored launcher tab and picks the first page: a pending login-button click opens
     * tab 2 and clears that flag, a logged-in user gets the stored tab, and a logged-out user gets
     * tab 2.
     */
    public final void initDefaultPage() {
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        int currentIndex;
        try {
            // A missing or non-numeric stored value makes parseInt throw, and the page falls back
            // to 0.
            currentIndex = Integer.parseInt(DataBaseApi.getInternalStorage("current_launcher_setting"));
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "get page error");
            currentIndex = 0;
        }
        boolean isFromLoginButton = SharedPreferencesUtil.getBoolean(AppGlobals.getAppContext(),
            "isClickLoginButton", false);
        Log.info(true, TAG, "isHmsLogin status is ", isHmsLogin, "currentIndex is ", currentIndex,
            "isFromLoginButton is ", isFromLoginButton);
        if (isFromLoginButton) {
            setPosition(2);
            SharedPreferencesUtil.putBoolean(AppGlobals.getAppContext(), "isClickLoginButton", false);
        } else if (isHmsLogin) {
            setPosition(currentIndex);
        } else {
            setPosition(2);
        }
    }

    public boolean isDialogShowing(boolean isCheckAll) {
        return mDialogHelper.isDialogShowing();
    }

    public boolean isFromHivison() {
        return mIsFromHivison;
    }

    public void updateDiscoveryDot() {
        if (this.mMainBottomNavigation == null) {
            return;
        }
        // When the flag has never been stored, the red dot on tab 2 is shown.
        this.mMainBottomNavigation.notifyDotMessage(2, SharedPreferencesUtil.getBoolean(this, "show_discovery_red_dot", true));
    }

    /**
     * A height of 0 or less means the layer has not been laid out yet, and that counts as full
     * screen; otherwise the layer must be exactly as tall as the display.
     */
    public final boolean isFullScreen() {
        int height = mMainLayerView.getHeight();
        if (height <= 0) {
            return true;
        }
        return height == LayoutSizeUtil.getDisplayMetrics(this).heightPixels;
    }

    public final void refreshPermissionState() {
        PermissionRequester.checkPermissionState();
    }

    public Context getContext() {
        return this.mContext;
    }

    public HomeDeviceController.ActivityMessageHandler getHandler() {
        return this.mMainHandler;
    }

    public AppNavigationView getMainBottomNavigation() {
        return this.mMainBottomNavigation;
    }

    public MainLayer getMainLayerView() {
        return this.mMainLayerView;
    }

    public MyFragmentPagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    public String getQrCode() {
        return mQrCode;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    public String getType() {
        return mType;
    }

    /**
     * Only valid after initViewPager has built the wrapper.
     */
    public ViewPager2 getViewPager() {
        return this.mViewPager.getViewPager2();
    }

    /**
     * Only tab 0 scrolls to the top, and only while the page is in the foreground.
     */
    public final void slideToTop(int targetTabPosition) {
        if (this.mIsEnableSlideTop && targetTabPosition == 0) {
            SlideTopFragment homeFragment = getSlideTopFragment(targetTabPosition);
            if (null != homeFragment) {
                homeFragment.onSlideTop();
            }
        }
    }

    /**
     * When the system permission dialog is on screen, only the top dialog is dismissed. Otherwise
     * the top dialog is shown with the tag and a settings dialog follows, whose two buttons both
     * dismiss that top dialog.
     */
    public final void requestStoragePermission(int requestCode, String key, String[] permission) {
        if (SensitivePermissionRequestUtil.isSystemPermissionDisplay(MainActivity.this, key, permission)) {
            dismissTopPermissionDialog(requestCode);
            Log.info(true, TAG, "isSystemPermissionDisplay");
            return;
        }
        showTopPermissionDialog("storage_permission_tag", requestCode);
        PermissionDialogHelper.getInstance().showGoToSettingsDialogWithCallback(this,
            AppGlobals.getString(R.string.app_permission_storage_title_new),
            AppGlobals.getString(R.string.app_permission_storage_reason_new),
            view -> onPermissionPositive(requestCode, view),
            view -> onPermissionNegative(requestCode, view));
    }

    public final void refreshOnMagicPad() {
        Log.info(true, TAG, "adapterMagicPad bottom navigation");
        NavigationBarHelper.getInstance().setFullScreen(isFullScreen());
        refreshPages();
    }

    /**
     * Undoes the receivers registered in initHelpers, unbinds the auto-scan service and
     * unregisters both event buses; each group is skipped when its helper was never built.
     */
    public final void releaseHelpers() {
        MainActivityEventHandler eventHandler = mMainActivityEventHandler;
        if (eventHandler != null) {
            eventHandler.unregisterAccountReceiver();
            mMainActivityEventHandler.unregisterEventReceiver();
            mMainActivityEventHandler.unregisterForegroundReceiver();
            mMainActivityEventHandler.unregisterDuplicateLoginReceiver();
            mMainActivityEventHandler.unregisterWifiStateReceiver();
        }
        AutoScanHelper autoScanHelper = mAutoScanHelper;
        if (autoScanHelper != null) {
            autoScanHelper.unbindAutoScanService();
        }
        EventBusRegistrar eventBusRegistrar = mEventBusRegistrar;
        if (eventBusRegistrar != null) {
            eventBusRegistrar.unregisterSubEventBus();
            mEventBusRegistrar.unregisterMainEventBus();
        }
    }

    @Override
    public boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Runs on a pool thread from onTabSelected and reports the item's title for the current
     * navigation view.
     */
    public final void reportTabClick(MenuItem item) {
        ViewLayoutHelper.getInstance().reportTabClick(mMainBottomNavigation, item.getTitle().toString());
    }

    /**
     * The MQTT connection is released only when this is the last activity in the stack, and only
     * outside the global region. The navigation listener is always released.
     */
    public final void logActivityCount() {
        Log.info(true, TAG, "MainActivity onDestroy activity size: ",
            ActivityStackManager.getInstance().getActivityCount());
        if (!CustCommUtil.isGlobalRegion() && ActivityStackManager.getInstance().isLastActivity()) {
            AiLifeMqttReceiver.disconnect();
        }
        NavigationBarHelper.getInstance().removeListener(this);
    }

    /**
     * The stored click flag makes initDefaultPage open tab 2 at the next start; the tab is
     * reported with action 1 even when there is no dialog controller.
     */
    @HAInstrumented
    public final void onLoginBannerLoginClick(View view) {
        if (mDialogHelper != null) {
            SharedPreferencesUtil.putBoolean(AppGlobals.getAppContext(), "isClickLoginButton", true);
            mDialogHelper.onLoginClick();
        }
        BiReportEventUtil.reportGuideLoginAction(mPosition, 1);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Picks the background and status bar style for the tab, applies them through updateTabStyle,
     * then moves the pager and the navigation if the pager is not already on that tab. Tab 0 uses
     * the home color, or the wallpaper color in wallpaper mode, with dark mode following the
     * wallpaper.
     */
    public void switchTab(int tabPosition, boolean isTabClick) {
        boolean needUpdate;
        int backgroundColor;
        boolean isDarkMode;
        if (tabPosition != 0) {
            // Tabs 1 to 4 get a transparent background and dark status bar text except in
            // wallpaper mode; any other index only logs and updates no style.
            if (tabPosition != 1 && tabPosition != 2 && tabPosition != 3 && tabPosition != 4) {
                Log.warn(true, TAG, "other mPosition ", tabPosition);
                needUpdate = false;
                backgroundColor = 0;
                isDarkMode = false;
            } else {
                backgroundColor = ContextCompat.getColor(this, R.color.transparent);
                isDarkMode = !WallpaperModeUtil.isWallpaperMode();
                needUpdate = true;
            }
        } else {
            backgroundColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.home_fragment_my_bg);
            isDarkMode = AppNavigationView.isDarkWallpaper();
            if (WallpaperModeUtil.isWallpaperMode()) {
                backgroundColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.wallpaper_background_color);
            }
            needUpdate = true;
        }
        updateTabStyle(tabPosition, isTabClick, needUpdate, backgroundColor, isDarkMode);
        ToastUtil.cancelToast();
        ViewPagerWrapper viewPager = mViewPager;
        // The pager is set without animation, and only when it is on another page, so calling this
        // for the current tab changes no page.
        if (viewPager != null && viewPager.getCurrentItem() != tabPosition && mMainBottomNavigation != null) {
            mViewPager.setCurrentItem(tabPosition, false);
            mMainBottomNavigation.setItemChecked(tabPosition);
            Log.printWarn(TAG, "TAB Change the end");
        }
    }

    /**
     * Records the close time and raises the close count; setLoginBannerVisibility uses both to
     * keep the banner hidden for a day after the first close and for a week after later ones.
     */
    @HAInstrumented
    public final void onLoginBannerCloseClick(View view) {
        SharedPreferencesUtil.putLong(mContext, "login_banner_close_time", System.currentTimeMillis());
        int closeCount = SharedPreferencesUtil.getInt(mContext, "login_banner_close_count", 0);
        SharedPreferencesUtil.putInt(mContext, "login_banner_close_count", closeCount + 1);
        mIntroduceLayoutView.setVisibility(View.GONE);
        BiReportEventUtil.reportGuideLoginAction(mPosition, 0);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void startLogin() {
        HmsAccountManager.login(this, true);
    }

    /**
     * Pad mode uses fixed side padding. Phone mode uses the left and right safe insets. Both
     * add the navigation height to the bottom padding.
     */
    public final void updateLoginBannerLayout() {
        if (mIntroduceLayoutView == null) {
            return;
        }
        if (mIsPadLayout) {
            mIntroduceLayoutView.setPadding(LayoutSizeUtil.dipToPx(mContext, 96.0F), 0,
                LayoutSizeUtil.dipToPx(mContext, 6.0F), LayoutSizeUtil.dipToPx(mContext, 8.0F) + getNavigationHeight());
        } else {
            mIntroduceLayoutView.setPadding(AppGlobals.getInstance().getSafeInsetLeft(), 0,
                AppGlobals.getInstance().getSafeInsetRight(),
                LayoutSizeUtil.dipToPx(mContext, 64.0F) + getNavigationHeight());
        }
        // Width uses 2 columns and no extra width.
        adaptBannerWidth(mIntroduceLayoutView, mContext, 2, 0);
        // The shadow is sized once, after the blur view's first layout: 12 dp wider and 16 dp
        // taller than the blur view. The listener removes itself so later layouts do not resize
        // it.
        mLoginBannerBlur.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mLoginBannerShadow.getLayoutParams();
                layoutParams.width = mLoginBannerBlur.getWidth() + LayoutSizeUtil.dp2px(12.0F);
                layoutParams.height = mLoginBannerBlur.getHeight() + LayoutSizeUtil.dp2px(16.0F);
                mLoginBannerShadow.setLayoutParams(layoutParams);
                mLoginBannerBlur.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Recomputes the full-screen flag after a configuration change and reapplies the navigation
     * padding.
     */
    public final void refreshFullScreen() {
        NavigationBarHelper.getInstance().setFullScreen(isFullScreen());
        refreshPages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.info(true, TAG, "onActivityResult: resultCode is ", resultCode, "requestCode is ",
            requestCode);
        // The account manager and permission helper see every result before any filtering.
        HmsAccountManager.onActivityResult(requestCode, resultCode, data);
        PermissionRequestHelper.handleActivityResult(requestCode, this);
        // Code 100 records that permissions were confirmed and requests permissions again whatever
        // the result code.
        if (requestCode == 100) {
            DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
            if (resultCode != 200) {
                Log.warn(true, TAG, "onActivityResult::unknown result code");
                PermissionRequester.requestPermissions(this);
            } else {
                PermissionRequester.requestPermissions(this);
            }
        }
        // A result of RESULT_OK for code 1001 re-styles the current tab and stops. Fragments do not
        // receive it.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            switchTab(this.mPosition, true);
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // A result the special handler consumes reaches neither the fragments nor the terms
        // handler.
        if (handleSpecialActivityResult(requestCode, resultCode, data)) {
            return;
        }
        dispatchActivityResult(requestCode, resultCode, data, fragmentManager);
        LauncherIntentHandler.getInstanse().onTermsActivityResult(requestCode, resultCode, data);
    }

    /**
     * Restyles everything that depends on screen size: status bar, background, current tab,
     * dialogs, banner and padding, in this order.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.info(true, TAG, "onConfigurationChanged start");
        updateStatusBarColor();
        resetNavigationHeightForMateX2();

        if (LayoutSizeUtil.isPadScreen()) {
            // The animation flag is read on a pool thread only on pad screens.
            ThreadPoolUtils2.execute(() -> updateAnimationFromOs());
        }

        initAppData();
        switchTab(this.mPosition, false);
        SmartServiceManager.getInstance().onConfigurationChanged(this.mContext);
        MainDialogController dialogHelper = this.mDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.onConfigurationChanged();
        }

        WeixinMiniProShareManager.getInstance().updateAddMemberDeviceDialog(this);
        ScanDialogHelper.refreshDialog();
        if (this.mMainLayerView != null) {
            // The full-screen check is posted so it runs after the new layout gives the main layer
            // its height.
            this.mMainLayerView.post(() -> refreshFullScreen());
        }
        RatingDialogManager.getInstance().updateDialogWindow(this);
        if (mMainBottomNavigation != null) {
            mMainBottomNavigation.notifyDotMessage(2, SharedPreferencesUtil.getBoolean(this, "show_discovery_red_dot", true));
        }
        // The banner is recomputed for the current tab before its padding is laid out again.
        setLoginBannerVisibility(View.GONE);
        updateLoginBannerLayout();
        refreshPages();
        LayoutRefreshManager.getInstance().refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and the content view; the
        // feature number is passed as it stands.
        getWindow().requestFeature(13);
        Log.info(true, TAG, " onCreate() start");
        StepCostTracker.recordStep(TAG, "appStart", 5);
        super.onCreate(savedInstanceState);

        // Without a privacy signature, and outside basic service mode, the activity goes back to
        // the launcher and finishes; mIsInit stays false, so onDestroy skips its releases.
        if (!PrivacyConfirmUtil.checkPrivacySign()
            && !TextUtils.equals(CustCommUtil.getServiceMode(), "basic_service_mode")) {
            Log.warn(true, TAG, "MainActivity onCreate privacy not allowed");
            requestPrivacyDenied();
            finish();
            return;
        }
        mIsInit = true;

        // Registers the callback for the eight actions it handles; onDestroy unregisters it.
        EventBus4.register(mEventBusCallback, 2, "action_configuration_changed", "action_show_mask",
            "action_close_mask", "close_main_activity_overlay", "open_main_activity_overlay",
            "bind_we_chat", "show_near_link_dialog", "agree_privacy_change_success");

        // The layout mode must be known before anything reads mIsPadLayout; mContext is set right
        // after.
        initLayoutMode();
        this.mContext = this;
        AppGlobals.addActivity(this);
        CommonLibUtil.setHiLinkIsAlive("true");
        WindowColorModeUtil.enableWideColorMode(this);

        // The helpers must exist before initMainPresenter reads the dialog controller and before
        // initIntentData uses the auth and dialog helpers.
        initHelpers();
        initMainPresenter();
        // In the global region the launch intent, navigation and pager are not set up here.
        if (!CustCommUtil.isGlobalRegion()) {
            initIntentData(savedInstanceState);
        }
        this.mMainJumpManager = new MainJumpManager();
        MainDialogController dialogHelper = this.mDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.init();
        }
        WeChatBindHelper.init();
        DeviceGroupDialogHelper.getInstance().setActivity(this);
        // Resets the first-resume and destroyed flags and aligns the base class's pad mode with
        // the chosen layout before the navigation listener is added.
        initFirstLoadingState();
        initPadModeState();
        NavigationBarHelper.getInstance().addListener(this);

        HmsLoginManager.initLoginListener();
        HmsLoginManager.registerLoginReceiver();
        LauncherIntentHandler.getInstanse().initArmeabiCheck(this.mContext);

        initMaskView();

        Log.info(true, TAG, " onCreate() end");

        FeedbackUploadManager.registerUploadReceiver(this);
        queryPreference();
        // The overlay starts hidden; the event-bus open action shows it later.
        findViewById(R.id.overlayLayout).setVisibility(View.GONE);
        DiscoveryManager.getInstance().resetProxyIfNeeded();
    }

    @Override
    public void onDestroy() {
        Log.info(true, TAG, "onDestroy now");
        // When onCreate stopped at the privacy check there is nothing to release.
        if (!this.mIsInit) {
            Log.info(true, TAG, "onDestroy mIsInit is false");
            super.onDestroy();
            return;
        }
        ReactPreloadManager.getInstance().destroyAll();

        WallpaperManager.getInstance().backgroundDrawable = null;
        MainDialogController dialogHelper = this.mDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.dismissAllDialogs();
            this.mDialogHelper.release();
        }
        SmartServiceManager.getInstance().release();
        PermissionRequestHelper.clearPending();
        LayoutRefreshManager.getInstance().release();

        HmsAccountManager.release();

        // Removing every pending message and post also drops a login that delayLogin has
        // scheduled.
        Handler handler = mMainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // releaseHelpers runs before mIsDestroyed turns true and before the navigation listener is
        // removed in logActivityCount.
        releaseHelpers();
        mIsDestroyed = true;
        logActivityCount();
        HiAnalyticsInstance instance = CollectorUtils.getReportInstance();
        if (instance != null) {
            instance.onReport(0);
        }
        MainJumpManager jumpManager = this.mMainJumpManager;
        if (jumpManager != null) {
            jumpManager.release();
        }
        TempDataCleaner.clear();

        List<String> infoList = AutoScanDeviceService.getDeleteDeviceInfoList();
        if (infoList != null) {
            infoList.clear();
        }

        MainPageNoticeHelper noticeHelper = this.mMainNoticeHelper;
        if (noticeHelper != null) {
            noticeHelper.unregisterHomeReceiver();
            this.mMainNoticeHelper.stopH5PreloadService();
        }
        AppMaintenanceUtil.stopServiceIfRunning(this.mContext, VmallService.class.getName());
        ReactProcessBinder2.getInstance().unbindReactService();
        AppGlobals.removeActivity(this);

        ScenarioDataRefresher.getInstance().resetLocalData();

        WeChatBindHelper.release();
        DeviceActionHelper.release(getApplicationContext());
        super.onDestroy();
        EventBus4.unregister(this.mEventBusCallback);
        FeedbackUploadManager.unregisterUploadReceiver(this);
        DiscoveryManager.getInstance().releaseAllCache();
    }

    /**
     * runOnUiThread runs the refresh at once on the main thread or posts it there from any other
     * thread; onShowUp does the same.
     */
    @Override
    public void onHide() {
        Log.warn(true, TAG, "onHide");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshPages();
            }
        });
    }

    /**
     * Back is always consumed. Logout mode and a speaker-started session exit the app; when
     * AppGlobals refuses the key nothing happens; otherwise a home drag is ended or the task moves
     * to the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppLogoutHelper.isLogoutEnabled(mContext)) {
                AppGlobals.getInstance().setAppDoubleClickLogout(true);
                exitApp();
                return true;
            }
            if (DeepLinkState.getInstance().isStartFromSpeaker()) {
                exitApp();
                return true;
            }
            if (!AppGlobals.canHandleBack(this)) {
                return true;
            }
            handleBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null intent only updates the status bar. Otherwise the scan-code and jump extras are
     * handled first, then the remaining extras, and handlePushIntent runs last.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Log.warn(true, TAG, "onNewIntent(): Enter the homepage");
        updateStatusBarColor();

        if (newIntent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(newIntent);
        handleHivisonIntent(safeIntent);
        handleDuolaJump(safeIntent);
        String contentDeepLink = safeIntent.getStringExtra("speaker_content_jump");
        String duolaDeepLink = safeIntent.getStringExtra("duola_jump");
        handleContentDeepLink(contentDeepLink, safeIntent);
        if (safeIntent.getExtras() != null) {
            // Content and Dora links choose their own tab, so the "pageNo" extra is skipped for
            // them.
            if (!TextUtils.equals(contentDeepLink, "from_deeplink_action")
                && !TextUtils.equals(duolaDeepLink, "deepLinkToDora")) {
                // A missing "pageNo" gives 0 here, so any new intent with extras and no page
                // number selects the home tab.
                handlePageNoNewIntent(safeIntent.getIntExtra("pageNo", 0), safeIntent);
            }
            handleDeepLinkAuth(safeIntent);
            if (safeIntent.getBooleanExtra("isDuplicateLogin", false)) {
                LoginFlowManager.getInstance().handleDuplicateLogin(this);
            }
            String deviceId = safeIntent.getStringExtra("deviceadd_done_deviceid");
            if (!TextUtils.isEmpty(deviceId)) {
                handleDeviceAddDone(deviceId);
            }
            if (StringUtils5.equalsNullSafe(safeIntent.getStringExtra("operation_evaluate_show"), "true")) {
                ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getDeviceInfo();
                // The rating dialog appears only when the flag is "true" and at least five devices
                // are stored.
                if (null != deviceInfoList && deviceInfoList.size() >= 5) {
                    RatingDialogManager.getInstance().showEvaluateDialog(this, null, "isDeviceBindAvailable");
                }
            }
            boolean sceneLeadVmall = safeIntent.getBooleanExtra("is.sport.health.trigger.action.ui", false);
            Log.info(true, TAG, "onNewIntent sceneLeadVmall = ", sceneLeadVmall);
            // A trigger from the sport health action selects tab 1.
            if (sceneLeadVmall) {
                AppNavigationView navigationView = mMainBottomNavigation;
                if (navigationView != null) {
                    navigationView.setItemChecked(1);
                }
            }
        }
        handlePushIntent(safeIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.info(true, TAG, "onPause");
        mIsEnableSlideTop = false;
    }

    /**
     * Gives the shared helper the result first, then handles the storage and phone-state requests
     * by the first permission's result. Empty arrays stop here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length <= 0 || permissions.length <= 0) {
            Log.warn(true, TAG, "onRequestPermissionsResult grantResults or permissions length <= 0");
            return;
        }
        PermissionRequestHelper.onRequestPermissionsResult(this, requestCode,
            permissions, grantResults);
        String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] phoneStatePermissions = {"android.permission.READ_PHONE_STATE"};
        // A rationale of false right after a denial is taken as the user having dismissed further
        // prompts.
        boolean hasPermissonDismiss = !ActivityCompat
            .shouldShowRequestPermissionRationale(this, permissions[0]);
        int grantResult = grantResults[0];
        // Arrays.equals needs the same permissions in the same order, so only a request for
        // exactly these two storage permissions, read then write, matches.
        if (Arrays.equals(storagePermissions, permissions)) {
            Log.info(true, TAG, "onRequestPermissionsResult storagePermissions");
            // A nonzero result is a denial; a denial with prompts dismissed shows the storage
            // dialog and stores the "storage_permission_tag_sp" flag.
            if (grantResult != 0 && hasPermissonDismiss) {
                requestStoragePermission(requestCode, "storage_permission_tag_sp", permissions);
                SharedPreferencesUtil.putString(this, "storage_permission_tag_sp", "true");
            } else {
                dismissTopPermissionDialog(requestCode);
                Log.info(true, TAG, "onRequestPermissionsResult exist storage permissions");
            }
        } else if (Arrays.equals(phoneStatePermissions, permissions)) {
            if (grantResult != 0 && hasPermissonDismiss) {
                PermissionDialogHelper.getInstance().showPermissionDeniedDialog(this,
                    AppGlobals.getString(R.string.permission_phone_state__content));
            } else {
                Log.info(true, TAG, "onRequestPermissionsResult exist phone state permission");
            }
        } else {
            Log.info(true, TAG, "onRequestPermissionsResult other");
        }
        DiscoveryUiUtil.onRequestPermissionsResult(requestCode, grantResults, this);
    }

    @Override
    public void onRestart() {
        Log.info(true, TAG, "onRestart---");
        super.onRestart();
        this.mDialogHelper.onActivityRestart();
        if (AppGlobals.isNavigationChanged()) {
            refreshPages();
        }
    }

    /**
     * Sets the activity's class loader before restoring so app classes in the bundle can be read;
     * a null bundle skips the super call.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(MainActivity.class.getClassLoader());
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Runs the one-time launch auth, permission checks and notice refresh. If a dialog is already
     * showing it stops before reattaching dialogs, so the layout, color and banner updates below
     * are skipped on that resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.info(true, TAG, "onResume()");
        mIsEnableSlideTop = true;
        boolean isBackFromWeChat = WeChatBindHelper.isBackFromWeChat();
        Log.info(true, TAG, "mIsCloseWeChatDialog = ", mIsCloseWeChatDialog, " isBackFromWeChat= ",
            isBackFromWeChat);
        // The bind dialog closes only when a bind started here and the helper reports a return
        // from it; both flags are then cleared.
        if (mIsCloseWeChatDialog && isBackFromWeChat) {
            WeChatBindHelper.closeWeChatDialog();
            WeChatBindHelper.setIsBackFromWeChat(false);
            mIsCloseWeChatDialog = false;
        }

        Intent intent = getIntent();
        if (mIsFromLauncher && intent != null) {
            Log.info(true, TAG, "onResume mIsFromLauncher");
            mIsFromLauncher = false;
            handleDeepLinkAuth(new SafeIntent(intent));
        }
        setMainBackground(mMainLayerViewB2C);
        updateStatusBarColor();
        checkPermissionAfterResume();

        // Login state is cleared on a pool thread at every resume.
        ThreadPoolUtils2.execute(() -> clearLoginState());

        // The first resume sends message 210 after 2 seconds; later resumes retry the service bind
        // if it has not succeeded and refresh the notices.
        if (!mHasResumedOnce) {
            mMainHandler.sendEmptyMessageDelayed(210, 2000L);
            mHasResumedOnce = true;
        } else {
            if (!RemoteServiceConnector.getInstance().isBound()) {
                Log.info(true, TAG, "first not bind success retry");
                RemoteServiceConnector.getInstance().bindService();
            }
            this.mMainNoticeHelper.refreshNotice();
        }
        Log.info(true, TAG, "checkDuplicateLogin()");
        mIsDestroyed = false;
        LoginStatusChecker.getInstance().checkDuplicateLogin();
        // A dialog already showing keeps the remaining resume work from running.
        if (this.mDialogHelper.isDialogShowing()) {
            return;
        }
        this.mDialogHelper.attachAllDialogs();

        if (!CustCommUtil.isBasicServiceMode()) {
            this.mMainNoticeHelper.checkNotice();
        }
        WindowStyleHelper.updateLayout(mMainLayerView);
        DeviceSyncManager.getInstance().checkStatus();
        if (mIsPadLayout) {
            AppNavigationView navigationView = mMainBottomNavigation;
            if (navigationView != null) {
                navigationView.setColorStyle(this.mPosition);
            }
        }

        // The default navigation bar color is set 100 ms later on the main thread, after the
        // resume layout work.
        ThreadPoolUtils2.postToMainDelayed(() -> setNavigationBarDefaultColor(), 100L);

        setLoginBannerVisibility(View.GONE);
        updateLoginBannerLayout();
        refreshPages();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The instance state is intentionally not saved.
    }

    /**
     * super.onShowModeChanged updates mIsPadMode first; the layout then follows it, the navigation
     * swaps views, and the pager and adapter switch mode.
     */
    @Override
    public void onShowModeChanged() {
        Log.info(true, TAG, "onShowModeChanged  begin");
        super.onShowModeChanged();
        this.mIsPadLayout = mIsPadMode;

        initBottomNavigation();

        if (null != this.mViewPager) {
            this.mViewPager.setPadMode(this.mIsPadLayout);
        }
        if (null != this.mPagerAdapter) {
            this.mPagerAdapter.refreshMode();
        }
        EventBus4.post(new EventBus4.Event2("refresh_third_red_dot_show"));
        boolean showDiscoveryDot = SharedPreferencesUtil.getBoolean(this, "show_discovery_red_dot", true);
        if (this.mMainBottomNavigation != null) {
            this.mMainBottomNavigation.notifyDotMessage(2, showDiscoveryDot);
        }
        Log.info(true, TAG, "onShowModeChanged  end");
    }

    @Override
    public void onShowUp() {
        Log.warn(true, TAG, "onShowUp");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshPages();
            }
        });
    }

    /**
     * Unless pure mode is on, message 66 goes out 2 seconds later; the device managers are touched
     * on a pool thread, and the auto-scan service is started by event when enabled.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.info(true, TAG, "AppStart onStart-----");

        if (!CustCommUtil.isPureMode()) {
            sendDelayedMessage();
        }

        ThreadPoolUtils2.execute(() -> initDeviceManager());

        if (AppGlobals.getInstance().isAutoScanEnabled()) {
            EventBus4.post(new EventBus4.Event2("start_auto_scan_service"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.warn(true, TAG, "onStop");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * Losing focus does nothing. On focus, a logged-in user posts boot event 3, small fold screens
     * refresh their layout, and navigation bar blur is enabled.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.info(true, TAG, "onWindowFocusChanged: isFocus: ", hasFocus);
        if (!hasFocus) {
            return;
        }

        if (HmsAccountManager.isHmsLoggedIn()) {
            BootAction.postEvent(3);
        }
        if (LayoutSizeUtil.isSmallFoldScreen()) {
            refreshOnConfigChange();
        }
        setNavigationBarBlur(true);
    }

    /**
     * Runs on a pool thread from runDelayedInit. It needs mAutoScanHelper from initHelpers; the
     * SDK starts only outside the global region.
     */
    public final void initDelayedSdk() {
        WifiConfigUtil.initScan(this.mContext);
        mAutoScanHelper.bindAutoScanService(true);
        if (!CustCommUtil.isGlobalRegion()) {
            SdkInitializer.initSdk(getApplication(),
                IotHostManager.getInstance().getCloudHostServer(),
                SpeakerHostManager.getInstance().getSpeakerUrlType());
        }
    }

    public final void setNavigationBarDefaultColor() {
        setNavigationBarColor(
            NavigationBarHelper.adjustNavigationBarColor(
                ContextCompat.getColor(this, R.color.common_emui_background_color)));
    }

    public void setIsFromHivison(boolean isFromHivison) {
        this.mIsFromHivison = isFromHivison;
    }

    /**
     * Any login, pure mode or basic service mode hides the banner, and so does any tab other than
     * 0 and 2. A recent close also hides it: after one close for 24 hours (86400000 ms), after two
     * or more for 7 days (604800000 ms).
     */
    public void setLoginBannerVisibility(int visibility) {
        if (mIntroduceLayoutView == null) {
            return;
        }
        if (HmsAccountManager.isHmsLoggedIn()
            || CustCommUtil.isPureMode()
            || CustCommUtil.isBasicServiceMode()) {
            mIntroduceLayoutView.setVisibility(View.GONE);
            return;
        }
        int bannerShowPage = mPosition;
        if (bannerShowPage != 2 && bannerShowPage != 0) {
            mIntroduceLayoutView.setVisibility(View.GONE);
            return;
        }
        int registerNumber = SharedPreferencesUtil.getInt(mContext, "login_banner_close_count", 0);
        long closeBannerTime = SharedPreferencesUtil.getLong(mContext, "login_banner_close_time", 0L);
        if (registerNumber > 0) {
            // Math.abs also keeps the banner hidden when the stored close time lies in the future.
            if (registerNumber == 1
                && Math.abs(System.currentTimeMillis() - closeBannerTime) < 86400000L) {
                mIntroduceLayoutView.setVisibility(View.GONE);
                return;
            }
            if (registerNumber > 1
                && Math.abs(System.currentTimeMillis() - closeBannerTime) < 604800000L) {
                mIntroduceLayoutView.setVisibility(View.GONE);
                return;
            }
        }
        // Tab 2 always shows the banner, and tab 0 shows it when the home has no device or the
        // login page is shown; on tab 0 the blur uses the wallpaper and the shadow is hidden.
        if (mPosition == 2
            || (mPosition == 0
            && (HomeDeviceState.hasNoDevice()
            || HomeMainFragment.isLoginPageShown()))) {
            mLoginBannerBlur.setBlurWallPaper(mPosition == 0);
            mLoginBannerShadow.setVisibility(mPosition == 0 ? View.INVISIBLE : View.VISIBLE);
            mIntroduceLayoutView.setVisibility(View.VISIBLE);
            return;
        }

        // The caller's visibility applies only when none of the rules above decided.
        mIntroduceLayoutView.setVisibility(visibility);
    }

    /**
     * Setting the tab already selected does nothing; any other value becomes mPosition and runs
     * switchTab as a non-tap change.
     */
    public void setPosition(int position) {
        if (position == this.mPosition) {
            return;
        }
        this.mPosition = position;
        switchTab(position, false);
    }

    public void setType(String type) {
        this.mType = type;
    }

    public final void updateNavigationHeight() {
        DensityUtils2.setNavigationHeight(mMainBottomNavigation.getHeight());
    }

    @Override
    public boolean useOverrideConfiguration() {
        return false;
    }

    public final void onPermissionPositive(int requestCode, View view) {
        dismissTopPermissionDialog(requestCode);
    }

    /**
     * Without a main layer it only logs. The layout refresh runs 100 ms later on the main layer,
     * and the scenario fragment, if one exists, is told at once.
     */
    public final void refreshOnConfigChange() {
        View mainLayerView = this.mMainLayerView;
        if (mainLayerView == null) {
            Log.warn(true, TAG, "adapterMagicPad mMainLayerView is null");
            return;
        }
        mainLayerView.postDelayed(() -> refreshOnMagicPad(), 100L);

        ScenarioFragment scenarioFragment = ScenarioFragment.mInstance;
        if (scenarioFragment != null) {
            scenarioFragment.onConfigurationChanged();
        }
    }

    public final void onPermissionNegative(int requestCode, View view) {
        dismissTopPermissionDialog(requestCode);
    }

    /**
     * Reapplies navigation padding to the tab bar, the home and login pages, and the vmall page
     * when tab 1 is selected.
     */
    public final void refreshPages() {
        applyNavigationPadding(mBottomTabLayoutLinearLayout);

        HomePageFragment homePageFragment = findFragmentByTag2("fragment_tag_home");
        if (null != homePageFragment) {
            homePageFragment.updateNavigationPadding();
        }

        HomeLoginFragment homeLoginFragment = findFragmentByTag2("fragment_tag_login");
        if (null != homeLoginFragment) {
            homeLoginFragment.updateNavigationPadding();
        }

        if (this.mPosition == 1) {
            HomeFragment.getInstance().updateNavigationPadding();
        }
    }

    /**
     * Login starts 2 seconds later on the shared handler; onDestroy removes it if the activity
     * goes away first.
     */
    public final void delayLogin() {
        mMainHandler.postDelayed(() -> startLogin(), 2000L);
    }

    /**
     * Uses the same height rules as getNavigationHeight. A non-full-screen layout gets the bar
     * height as bottom padding and enables blur; a full-screen one gets the height only for a
     * small bar, else 0, and disables blur.
     */
    public final void applyNavigationPadding(View view) {
        if (view == null) {
            return;
        }
        if (!NavigationBarHelper.getInstance().isNavBarShownNow()) {
            return;
        }
        int navigationHeight = ScreenUtils.getNavigationBarHeight();
        Log.info(true, TAG, "navHeight =", navigationHeight);
        if (!NavigationBarHelper.getInstance().isFullScreen()) {
            view.setPadding(0, 0, 0, navigationHeight);
            setNavigationBarBlur(true);
            return;
        }
        if (NavigationBarHelper.getInstance().isSmallNavBarHeight(navigationHeight)) {
            Log.info(true, TAG, "xiaomi full screen and open gesture line");
            view.setPadding(0, 0, 0, navigationHeight);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        setNavigationBarBlur(false);
    }

    /**
     * Only a HomeMainFragment at page 0 has its background refreshed.
     */
    public final void refreshHomeMain() {
        if (null == this.mPagerAdapter) {
            return;
        }
        Fragment homeFragment = this.mPagerAdapter.getFragmentAt(0);
        if (homeFragment instanceof HomeMainFragment) {
            ((HomeMainFragment) homeFragment).refreshBackground();
        }
    }

    public void selectVmallTab() {
        AppNavigationView navigationView = mMainBottomNavigation;
        if (navigationView != null) {
            navigationView.setItemChecked(1);
        }
    }

    /**
     * Posts "content_page_switch" with the flag; the pager callback sends false whenever a page
     * other than 2 is selected.
     */
    public final void notifyContentPageSwitch(boolean isSwitch) {
        EventBus4.post(new EventBus4.Event2("content_page_switch", Boolean.valueOf(isSwitch)));
    }

    /**
     * Coming back from the settings page (request code 1002) lays the home and login pages out
     * again, as settings such as the font size or region may have changed there.
     */
    public final void onSettingResult() {
        Log.info(true, TAG, "onSettingResult");
        refreshFragments();
        refreshPages();
    }

    /**
     * Coming back from a device page opened with request code 1000 or 2000: a successful result
     * refreshes the home page, which may show a renamed or deleted device.
     */
    public final void handleCommonActivityResult(int requestCode, int resultCode) {
        Log.info(true, TAG, "handleCommonActivityResult requestCode = ", requestCode, " resultCode = ", resultCode);
        if (resultCode == RESULT_OK) {
            refreshHomePage();
        }
    }

    /**
     * A log-upload push opens the log upload page with the push's extras.
     */
    public final void showLogUploadResult(SafeIntent safeIntent) {
        Intent intent = new Intent(this, com.huawei.plugin.remotelog.view.impl.FeedbackLogActivity.class);
        if (safeIntent.getExtras() != null) {
            intent.putExtras(safeIntent.getExtras());
        }
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException exception) {
            Log.warn(true, TAG, "showLogUploadResult activity not found");
        }
    }

    /**
     * The page starts before its first resume: onResume sends its first-resume message once.
     */
    public final void initFirstLoadingState() {
        mHasResumedOnce = false;
        mIsDestroyed = false;
    }

    /**
     * The base activity's pad mode starts from the layout chosen in initLayoutMode, so that
     * onShowModeChanged runs only when the mode really changes.
     */
    public final void initPadModeState() {
        mIsPadMode = mIsPadLayout;
    }

    /**
     * Back on the main page first ends a drag on the home page; otherwise the app goes to the
     * background and keeps its state.
     */
    public final void handleBackPressed() {
        if (finishHomeDrag()) {
            return;
        }
        moveTaskToBack(true);
    }

    /**
     * Ends the new-user guide: the introduce dialog is marked as done so that it is not offered again.
     */
    public final void closeUserGuide() {
        DataBaseApi.setInternalStorage("new_user_introduce_dialog", "true");
    }
}
