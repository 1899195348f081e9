/*
 * Runs the splash screen that decides where an app start goes. onCreate picks a layout and reads
 * the stored first-guide marker, then parseLauncherIntent turns the intent's flags, extras and URI
 * into launch-source flags and launcherData. initCurrentView then resolves the country and region,
 * the optional cloud environment choice and the security check, and showAgreementActivity ends in
 * the agreement screen, a consent dialog or showAdvertisementView. Every path ends in
 * startMainActivity or launchMainActivity, which read the flags set during parsing. LOCK guards
 * writes to isFromPush, isBackgroundStart and isFromHivison, and the static start listeners fire
 * when a "user_agree" event arrives.
 */
package com.huawei.smarthome.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.AdCacheManager;
import cafebabe.AdShowCallback;
import cafebabe.AiLifeCoreServiceAdapter2;
import cafebabe.AppGlobals;
import cafebabe.DeepLinkState2;
import cafebabe.DensityUtils2;
import cafebabe.DeepLinkState;
import cafebabe.HmsAccountManager;
import cafebabe.DeviceLog;
import cafebabe.DeviceUtil3;
import cafebabe.DisplayCutoutUtil;
import cafebabe.DomainLoader;
import cafebabe.EventBus3;
import cafebabe.FileUtils5;
import cafebabe.HuaweiSystemUtils;
import cafebabe.LauncherRouter;
import cafebabe.LauncherUriParser;
import cafebabe.LocaleUtil;
import cafebabe.LoginFlowManager;
import cafebabe.Logger4;
import cafebabe.LoginFlowManager;
import cafebabe.LoginStateManager;
import cafebabe.PluginManager4;
import cafebabe.PreferenceUtils;
import cafebabe.PushMessageHandler;
import cafebabe.ServiceChecker;
import cafebabe.HivLogManager;
import cafebabe.StepCostTracker;
import cafebabe.StringUtil3;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.ThreadPoolUtils2;

import com.huawei.agconnect.apms.APMS;
import com.huawei.apm.crash.APMCrash;
import com.huawei.app.login.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.imageview.MyImageView;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.login.deeplink.DeepLinkInjector;
import com.huawei.smarthome.login.helper.AdImageViewAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements ViewPager.OnPageChangeListener only so that onPageSelected can record which ad page
 * is showing; the other two callbacks are empty.
 */
public class LauncherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Static monitor shared by all instances. Writes to isFromPush, isBackgroundStart and
     * isFromHivison take it, and so do the bodies of launchMainActivity and skipToAgreement.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = LauncherActivity.class.getSimpleName();
    /**
     * Each row pairs a host name, in the form getCloudHostName returns, with the English label
     * that getCloudDisplayName returns for it. Column 0 is matched and column 1 is returned.
     */
    public static final String[][] CLOUD_NAMES = new String[][]{
        {"商用云", "Commercial cloud"},
        {"灰度云", "Grayscale cloud"},
        {"厂家认证云", "Manufacturer certification cloud"},
        {"开发测试云", "Development test cloud"},
        {"终端云", "Terminal cloud"}
    };
    /**
     * The three start hooks are static, so they outlive any one activity instance. The setters
     * below install them, and eventListener calls each non-null hook when "user_agree" arrives.
     */
    public static ContentStartListener contentStartListener;
    public static FeedStartListener feedStartListener;
    public static DuolaStartListener duolaStartListener;
    /**
     * Ads enabled at the current time, loaded by showAdvertisementPages. The list stays null until
     * then, and getFirstScreenTable returns null while it is null.
     */
    public List<FirstScreenTable> firstScreenTables;

    public MyImageView adImageView;
    public LinearLayout skipLayout;
    public TextView skipTextView;
    public ViewPager adViewPager;
    public Context context;
    /**
     * Raw "first_guide" storage value read in onCreate. Null means no launch has yet reached
     * markFirstGuide, which stores "false", so first-launch branches here test for null rather
     * than for a value.
     */
    public String firstGuide;
    /**
     * Each ad view carries its link as a String tag; a missing view, a non-String tag or an empty
     * link does nothing but record the click. With no connection (type -1), only links containing
     * the lottery or sign paths go ahead; any other link shows a toast and stays on the splash.
     */
    public View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (!(view.getTag() instanceof String)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Kept in the field so that launchMainActivity can pass it as "extra_splash_url" once
            // showJumping has set isSplashRedirect.
            splashUrl = (String) view.getTag();
            if (!TextUtils.isEmpty(splashUrl)) {
                boolean isLooterInterfaceUrl = LauncherActivity.getSplashUrl(LauncherActivity.this).contains("smarthome/lottery");
                boolean isSignInInterfaceUrl = LauncherActivity.getSplashUrl(LauncherActivity.this).contains("smarthome/sign");
                if (NetworkUtil.getConnectedType() == -1 && !isLooterInterfaceUrl && !isSignInInterfaceUrl) {
                    ToastUtil.showToast(LauncherActivity.getContext(LauncherActivity.this), LauncherActivity.this.getString(R.string.feedback_no_network_connection_prompt));
                } else {
                    LauncherActivity.showJumpingView(LauncherActivity.this);
                    LauncherActivity.launchMain(LauncherActivity.this);
                }
            }
            // Reached on every path, so the click is recorded whether or not navigation happened.
            ViewClickInstrumentation.clickOnView(view);
        }
    };
    /**
     * Time when ads became visible; play, skip and redirect reports send the milliseconds elapsed
     * since this.
     */
    public long adStartTime;
    /**
     * Countdown built by setupCountdown. showJumping, onBackPressed and the skip listener call
     * stop on it, so setupCountdown must have run before any of them.
     */
    public AdShowCallback adShowCallback;
    public AdImageViewAdapter adImageAdapter;
    /**
     * Entity parsed from a deep-link URI. It stays null for plain launches, and when set it is
     * passed to LauncherRouter and as the "intent_type" extra.
     */
    public LauncherDataEntity launcherData;
    /**
     * Index of the selected ad page, 0 until onPageSelected runs; showJumping uses it to name the
     * page in its report.
     */
    public int currentPageIndex;
    public String splashUrl;
    /**
     * The launch-source flags from here down are set while the intent is parsed. isNoSpecialLaunch
     * tests seven of them, and shouldSkipAdvertisement and startMainActivity read others.
     */
    public boolean isFastAppLaunch;
    public boolean isChinaTelecomLaunch;
    public boolean hasEmptyType;
    /**
     * Set under LOCK in handlePushIntent. startMainIntent uses it to choose between starting from
     * this activity and starting from the application context.
     */
    public boolean isFromPush;
    public boolean isIftttLaunch = false;
    public boolean hasPermissionExtra;
    public boolean hasSpecialFlag;
    public boolean isVmallLaunch;
    public boolean hasCountrySelected = false;
    public boolean isCountrySelectLaunched = false;
    public boolean isWechatLaunch;
    public boolean isFromHivison;
    public boolean isRecommendFragmentLaunch;
    public boolean isMineFragmentLaunch;
    /**
     * True when this activity came up over an existing task instead of from a launcher icon.
     * updateBackgroundStart sets it, and skipToAgreement and getMainActivityClassName react to it.
     */
    public boolean isBackgroundStart = false;
    public boolean isWechatShare;
    /**
     * Set by showJumping when an ad click leads away from the splash; it makes launchMainActivity
     * forward splashUrl.
     */
    public boolean isSplashRedirect;
    public String hivisonType;
    public String hivisonQrCode;
    /**
     * Registered in initData for the two actions handled below and unregistered in onDestroy. A
     * null message or an empty action is dropped before the switch.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String event = eventMessage.getAction();
            if (TextUtils.isEmpty(event)) {
                Logger4.warnWithFile(true, LauncherActivity.getLogTag(), " onEvent action is empty");
                return;
            }
            Logger4.infoWithFile(true, LauncherActivity.getLogTag(), " onEvent event = ", event);
            switch (event) {
                case "show_advertisement_view":
                    LauncherActivity.this.showAdvertisementView();
                    break;
                // Runs the three static hooks in a fixed order, duola, content and feed, skipping
                // any that are null, then starts the core service adapter with this activity.
                case "user_agree":
                    if (LauncherActivity.getDuolaStartListener() != null) {
                        LauncherActivity.getDuolaStartListener().onStart();
                    }
                    if (LauncherActivity.getContentStartListener() != null) {
                        LauncherActivity.getContentStartListener().onStart();
                    }
                    if (LauncherActivity.getFeedStartListener() != null) {
                        LauncherActivity.getFeedStartListener().onStart();
                    }
                    AiLifeCoreServiceAdapter2.getInstance().init(LauncherActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns an eight-digit yyyyMMdd day key in the English locale; checkAdShowTime compares it
     * with the stored key to reset the daily ad counter.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /**
     * Chooses the layout by device class in priority order: pad first, with a magic-window
     * variant, then fold (spread or folded), then mini pad, then phone. A device that reports both
     * pad and fold gets the pad layout.
     */
    private void setSplashLayout() {
        if (DensityUtils2.isPadDevice()) {
            if (DensityUtils2.isMagicWindowActive()) {
                setContentView(R.layout.splash_welcome_launcher_magic_bg_pad);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_pad);
            }
        } else if (DeviceUtil3.isFoldScreenDevice()) {
            if (DensityUtils2.isScreenSpreaded(this)) {
                setContentView(R.layout.splash_welcome_launcher_bg_tahiti);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_phone);
            }
        } else if (DeviceUtil3.isMiniPad(this)) {
            setContentView(R.layout.splash_welcome_launcher_bg_mini_pad);
        } else {
            setContentView(R.layout.splash_welcome_launcher_bg_phone);
        }
        // Some layouts may lack the title views, so each one is null-checked before its typeface
        // is set.
        TextView launcherTitle = findViewById(R.id.launcher_title);
        if (launcherTitle != null) {
            launcherTitle.setTypeface(Typeface.create(AppGlobals.getString3(R.string.emui_text_font_family_medium), Typeface.NORMAL));
        }
        TextView launcherSubTitle = findViewById(R.id.launcher_sub_title);
        if (launcherSubTitle != null) {
            launcherSubTitle.setTypeface(Typeface.create(AppGlobals.getString3(R.string.emui_text_font_family_regular), Typeface.NORMAL));
        }
    }

    /**
     * Returns the whole query with every "qrcode=" removed, but only for the hilink scheme on the
     * expected host and only when the query starts with that key. For example, "qrcode=AB" gives
     * "AB", "qrcode=AB&x=1" gives "AB&x=1", and any other URI gives "".
     */
    private String getQrCodeFromUri(Uri uri) {
        final String qrCodeKey = "qrcode=";
        if (uri == null) {
            return "";
        }
        if (TextUtils.equals(uri.getScheme(), "hilink") && TextUtils.equals(uri.getHost(), "smarthome.huawei.com")) {
            String queryStr = uri.getQuery();
            if (!TextUtils.isEmpty(queryStr) && queryStr.startsWith(qrCodeKey)) {
                return queryStr.replace(qrCodeKey, "");
            }
        }
        return "";
    }

    /**
     * ORs the hide-navigation and immersive bits into the current visibility, so bits that are
     * already set stay set.
     */
    private void setImmersiveFlags() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * These static accessors take the activity as an argument; the anonymous listeners and
     * callbacks in this class call them instead of touching the fields directly.
     */
    public static String getSplashUrl(LauncherActivity launcherActivity) {
        return launcherActivity.splashUrl;
    }

    /**
     * Stores the URL and returns the same value it was given.
     */
    public static String setSplashUrl(LauncherActivity launcherActivity, String splashUrl) {
        launcherActivity.splashUrl = splashUrl;
        return splashUrl;
    }

    public static void showJumpingView(LauncherActivity launcherActivity) {
        launcherActivity.showJumping();
    }

    public static void launchMain(LauncherActivity launcherActivity) {
        launcherActivity.startMainActivity();
    }

    public static Context getContext(LauncherActivity launcherActivity) {
        return launcherActivity.context;
    }

    public static TextView getSkipTextView(LauncherActivity launcherActivity) {
        return launcherActivity.skipTextView;
    }

    /**
     * Despite its name, returns adShowCallback, the countdown that setupCountdown creates.
     */
    public static AdShowCallback getCountdownTimer(LauncherActivity launcherActivity) {
        return launcherActivity.adShowCallback;
    }

    public static long getAdStartTime(LauncherActivity launcherActivity) {
        return launcherActivity.adStartTime;
    }

    public static LauncherDataEntity getLauncherData(LauncherActivity launcherActivity) {
        return launcherActivity.launcherData;
    }

    public static void triggerSdkInit(LauncherActivity launcherActivity) {
        launcherActivity.initSdkInBackground();
    }

    public static void triggerRegionDialogOk(LauncherActivity launcherActivity) {
        launcherActivity.onRegionDialogOk();
    }

    public static void triggerAgreementReset(LauncherActivity launcherActivity) {
        launcherActivity.resetAgreementClaim();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static DuolaStartListener getDuolaStartListener() {
        return duolaStartListener;
    }

    public static ContentStartListener getContentStartListener() {
        return contentStartListener;
    }

    public static FeedStartListener getFeedStartListener() {
        return feedStartListener;
    }

    public static void setContentStartListener(ContentStartListener listener) {
        contentStartListener = listener;
    }

    public static void setDuolaStartListener(DuolaStartListener listener) {
        duolaStartListener = listener;
    }

    public static void setFeedStartListener(FeedStartListener listener) {
        feedStartListener = listener;
    }

    /**
     * 在后台线程中初始化SDK
     */
    public final void initSdkInBackground() {
        TaskExecutor2.execute(() -> initSdk());
    }

    /**
     * The order matters. The listener is registered first, then the deep-link start state is
     * reset, and only then does parseLauncherIntent set fresh launch flags, so state from an
     * earlier launch does not leak in. A null intent returns early and skips both the oversea
     * refresh and the third-party reset.
     */
    private void initData() {
        EventBus3.register(eventListener, 2, "show_advertisement_view", "user_agree");
        HmsAccountManager.checkHmsLogout();
        if (CustCommUtil.isGlobalRegion()) {
            // Global-region builds clear the stored access token on every launch.
            DataBaseApi.setAccessToken("");
        }
        // Reads the remote-help marker off the UI thread.
        TaskExecutor2.execute(() -> readIntentExtrasRemoteHelp());

        resetFastAppState();

        DeepLinkState.getInstance().resetStartState();
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.errorWithFile(true, TAG, "initData intent is null");
            return;
        }

        parseLauncherIntent(intent);

        if (CustCommUtil.isGlobalRegion()) {
            refreshLocalDeviceForOversea();
        }
        clearThirdPartyAsync();
    }

    /**
     * Records the agreement change as handled and stores version 1006. After this write,
     * resetAgreementIfChanged sees version 1006, which is not below 1006, so it stops clearing on
     * later launches.
     */
    public static void markAgreementChanged() {
        DataBaseApi.setInternalStorage("has_handle_agreement_changed", "true");
        DataBaseApi.setInternalStorage("smarthome_notice_version", String.valueOf(1006));
    }

    public final void readIntentExtrasRemoteHelp() {
        // parseBoolean gives false for a missing or non-"true" value, so only a stored "true", in
        // any case, sets the agent role.
        if (Boolean.parseBoolean(DataBaseApi.getInternalStorage("remoteHelp"))) {
            Logger4.infoWithFile(true, TAG, "current remote help");
            AppGlobals.setIsAgentRole(true);
        }
    }

    /**
     * 重新拉起HomeApp, 拉起状态重置为false
     *
     */
    public final void resetFastAppState() {
        PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "is_fast_app_come", false);
    }

    /**
     * 协议版本变更时清除协议记录
     *
     */
    public final void resetAgreementIfChanged() {
        // A missing or unparsable version stays 0, which never counts as a framework upgrade. The
        // record is cleared when the handled marker is not "true", or when it is "true" and the
        // stored version is from 1 to 1005. For example, marker "true" with "1005" clears, "true"
        // with "1006" does not, and a missing marker always clears.
        String versionNum = DataBaseApi.getInternalStorage("smarthome_notice_version");
        int version = 0;
        if (versionNum != null) {
            try {
                version = Integer.parseInt(versionNum);
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "reset agreement exception.");
            }
        }
        boolean isFrameUpgrade = version > 0 && version < 1006;
        String hasHandleAgreementChanged = DataBaseApi.getInternalStorage("has_handle_agreement_changed");

        boolean isClear = (!"true".equalsIgnoreCase(hasHandleAgreementChanged)) ||
            ("true".equalsIgnoreCase(hasHandleAgreementChanged) && isFrameUpgrade);

        if (isClear) {
            // The clear runs synchronously, but the marker write that stops future clears runs on
            // TaskExecutor2.
            PrivacyConfirmUtil.clearAgreementRecord();
            TaskExecutor2.execute(() -> {
                markAgreementChanged();
            });
        }
    }

    /**
     * Intents carrying no flags at all are rejected before any state changes. isFromPush is set
     * even in the global region, but the deep-link source flags and launcherData are only touched
     * outside it.
     */
    public final void handlePushIntent(Intent intent, Uri data) {
        boolean isInLauncherStack = intent.getFlags() != 0;
        if (!isInLauncherStack) {
            Logger4.errorWithFile(true, TAG, "dealWithNoticePushState : detection of attack and normal pull up process");
            return;
        }
        synchronized (LOCK) {
            isFromPush = true;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        DeepLinkState.getInstance().setStartFromPush(true);
        DeepLinkState.getInstance().setStartFromFastApp(false);
        DeepLinkState.getInstance().setStartFromSystemUi(false);
        AppGlobals.setIsStartFromShortcut(false);
        // Reparses the URI into a new entity, replacing any entity handleHilinkIntent built. A
        // type left empty by parsing defaults to "push".
        launcherData = LauncherUriParser.parseLauncherData(data);
        if (TextUtils.isEmpty(launcherData.getType())) {
            launcherData.setType("push");
        }
    }

    /**
     * Uses the same no-flags rejection as handlePushIntent. isFastAppLaunch is set before the
     * region check, so isNoSpecialLaunch returns false for it in every region.
     */
    public final void handleFastAppIntent(Intent intent, Uri data) {
        boolean isInLauncherStack = intent.getFlags() != 0;
        if (!isInLauncherStack) {
            Logger4.errorWithFile(true, TAG, "detection of attack and normal pull up process");
            return;
        }
        isFastAppLaunch = true;
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        DeepLinkState.getInstance().setStartFromFastApp(true);
        DeepLinkState.getInstance().setStartFromSystemUi(false);
        DeepLinkState.getInstance().setStartFromPush(false);
        AppGlobals.setIsStartFromShortcut(false);

        launcherData = LauncherUriParser.parseLauncherData(data);
        // Overrides whatever type the URI carried.
        launcherData.setType("fastApp");
    }

    /**
     * Sets exactly one of the two flags for the "vmall" or "iftttrule" types; any other type
     * leaves both untouched.
     */
    public final void handleIftttOrVmall(LauncherDataEntity launcherData) {
        if (TextUtils.equals(launcherData.getType(), "iftttrule") || TextUtils.equals(launcherData.getType(), "vmall")) {
            if (launcherData.getType().equals("vmall")) {
                isVmallLaunch = true;
                DeepLinkState.getInstance().setStartFromSportHealthVmallApp(true);
            } else {
                isIftttLaunch = true;
                DeepLinkState.getInstance().setStartFromSportHealthIftttApp(true);
            }
        }
    }

    /**
     * Called for every hilink intent, so the final log line fires for any type other than the two
     * fragment types.
     */
    public final void handleIntelligentFragment(LauncherDataEntity launcherData) {
        String launcherDataType = launcherData.getType();
        if (TextUtils.equals(launcherDataType, "IntelligentRecommendFragment")) {
            isRecommendFragmentLaunch = true;
            DeepLinkState.getInstance().setStartFromSportHealthRecommendApp(true);
        } else if (TextUtils.equals(launcherDataType, "IntelligentMineFragment")) {
            isMineFragmentLaunch = true;
            DeepLinkState.getInstance().setStartFromSportHealthMineApp(true);
        } else {
            Logger4.errorWithFile(true, TAG, "dealWithSceneMindAndRecommend");
        }
    }

    /**
     * This handler alone null-checks its entity; the other type handlers rely on
     * handleHilinkIntent passing a parsed entity.
     */
    public final void handleWechatMessage(LauncherDataEntity launcherData) {
        if (launcherData != null && TextUtils.equals(launcherData.getType(), "wechat")) {
            isWechatLaunch = true;
            DeepLinkState.getInstance().setStartFromWechatMessage(true);
        }
    }

    /**
     * Requires launcherData to be set, since its action is overwritten first. The temporary
     * launcher key is stored at once; the "china_telecom_key" is written at once, or 1500 ms later
     * through mBaseHandler when the scan activity is on the stack.
     */
    public final void handleChinaTelecom() {
        launcherData.setAction("chinatelcom");
        isChinaTelecomLaunch = true;
        DataBaseApi.setInternalStorage("launcher_temp_key", "launcher_tag");
        DeepLinkState.getInstance().setStartFromChinaTelecomApp(true);
        String addDeviceScanActivity = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";
        if (ActivityStackManager.getInstance().getActivityInstance(addDeviceScanActivity) != null) {
            // 扫描界面已存在时先关闭它，延迟写入标记
            ActivityStackManager.getInstance().finishActivitiesAbove(addDeviceScanActivity);
            mBaseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom");
                }
            }, 1500L);
        } else {
            DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom");
        }
    }

    /**
     * Only reached outside the global region. The first-guide bit follows firstGuide being null.
     * "add" and "manager" types go to handleChinaTelecom, and the other handlers each check the
     * type themselves. An empty type sets hasEmptyType, which makes shouldSkipAdvertisement true.
     */
    public final void handleHilinkIntent(Intent intent, Uri data) {
        launcherData = LauncherUriParser.parseLauncherData(data);
        if (firstGuide == null) {
            launcherData.setFirstGuide(true);
        } else {
            launcherData.setFirstGuide(false);
        }
        String launcherDataType = launcherData.getType();
        if (TextUtils.equals(launcherDataType, "add") || TextUtils.equals(launcherDataType, "manager")) {
            handleChinaTelecom();
        }
        handleIftttOrVmall(launcherData);
        handleWechatMessage(launcherData);
        handleIntelligentFragment(launcherData);

        if (TextUtils.equals(launcherDataType, "push")) {
            handlePushIntent(intent, data);
        }
        if (TextUtils.isEmpty(launcherDataType)) {
            hasEmptyType = true;
        }
    }

    /**
     * Returns false, so showAdvertisementView always goes to startMainActivity right after
     * initGrs, before the skip rules and the daily counter are checked.
     */
    public final boolean isAdvertisementSupported() {
        return false;
    }

    /**
     * True only when all three hold: the region is custom, "is_agreement_outsea_area" is "true",
     * and "is_region" is not "true". showAgreementActivity then shows the increment dialog in
     * reset mode.
     */
    public final boolean isRegionMismatch() {
        if (!CustCommUtil.isCustomRegion()) {
            return false;
        }
        boolean isAgreementOverseaArea = Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_agreement_outsea_area"));
        if (!isAgreementOverseaArea) {
            return false;
        }
        boolean isOverseaArea = Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_region"));
        if (!isOverseaArea) {
            return true;
        }
        return false;
    }

    /**
     * Skips when any deep-link source is active, when the launch came from the EMUI scan flag or
     * its router variant, on a share code, on an empty hilink type, or when the intent lacked
     * FLAG_ACTIVITY_RESET_TASK_IF_NEEDED. Ads therefore need that flag to be present.
     */
    public final boolean shouldSkipAdvertisement() {
        boolean isEmuiStartApp = AppGlobals.getInstance().isEmuiStartApp() || AppGlobals.getInstance()
            .isEmuiStartAppByRouter();

        boolean isSkipAdvertisement = (isWechatShare || hasEmptyType || !hasSpecialFlag);

        return DeepLinkState.getInstance().isStartFromAnySource() || isEmuiStartApp || isSkipAdvertisement;
    }

    /**
     * Matches only when the parsed action equals this exact service class name; a null
     * launcherData gives false.
     */
    public final boolean isCameraAlarmNotification() {
        Logger4.infoWithFile(true, TAG, "isClickCameraAlarmNotification()");
        if (launcherData != null) {
            String action = launcherData.getAction();
            if (TextUtils.equals(action, "com.huawei.smarthome.plugin.communicate.HostRemoteControlService")) {
                return true;
            }
        }
        return false;
    }

    public final void clearThirdPartyAsync() {
        TaskExecutor2.execute(() -> clearThirdPartyShowed());
    }

    /**
     * Runs on TaskExecutor2 for every launch whose intent is non-null, so the
     * "third_party_is_showed" marker starts each launch as "false".
     */
    public static void clearThirdPartyShowed() {
        DataBaseApi.setInternalStorage("third_party_is_showed", "false");
    }

    /**
     * Entry point into the security check, reached from both initHostDialog branches that do not
     * open the environment settings.
     */
    public void initView() {
        String cloudName = StringUtils3.maskValue(IotHostManager.getInstance().getCloudHostName());
        String branchName = StringUtils3.maskValue(IotHostManager.getInstance().getBranchVersionName());
        String evironMentList = StringUtils3.maskValue(IotHostManager.getInstance().getEnvironmentList());
        Logger4.infoWithFile(true, TAG, "initView showSecurityCheckDialog ...");
        showSecurityCheck();
    }

    public final void finishActivity() {
        finish();
    }

    /**
     * When the activity just below the top of the stack is the BridgeActivity named here, this
     * starts the region's main activity with clear-top, new-task and single-top, then finishes the
     * launcher. It returns true so that onCreate stops before any splash layout is set.
     */
    public final boolean redirectHmsBridgeActivity() {
        Activity secondActivity = ActivityStackManager.getInstance().getSecondActivity();
        String className = "";
        if (secondActivity != null) {
            className = secondActivity.getClass().getName();
        }
        if (!"com.huawei.hms.activity.BridgeActivity".equals(className)) {
            return false;
        }
        Intent mainActivityIntent = new Intent();
        String mainActivityClassName = CustCommUtil.isGlobalRegion()
            ? "com.huawei.smarthome.commoversea.ui.OverseaMainActivity"
            : "com.huawei.smarthome.activity.MainActivity";
        mainActivityIntent.setClassName(getPackageName(), mainActivityClassName);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityLauncher.startActivityForResult(LauncherActivity.this,
            mainActivityIntent, -1, null);
        finishLauncherAfterDelay();
        return true;
    }

    /**
     * True only when none of the seven launch-source flags is set.
     */
    public final boolean isNoSpecialLaunch() {
        if (isFastAppLaunch) {
            return false;
        }
        if (isChinaTelecomLaunch) {
            return false;
        }
        if (isVmallLaunch) {
            return false;
        }
        if (isIftttLaunch) {
            return false;
        }
        if (isMineFragmentLaunch) {
            return false;
        }
        if (isRecommendFragmentLaunch) {
            return false;
        }
        if (isWechatLaunch) {
            return false;
        }
        return true;
    }

    /**
     * True for the standard launcher-icon intent: ACTION_MAIN together with CATEGORY_LAUNCHER.
     */
    public final boolean isMainLauncherIntent(Intent intent) {
        return Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Counts as a background start when the stack holds several activities or the intent has
     * CLEAR_TOP, unless it is a launcher-icon intent. A "permission" extra forces the result back
     * to false. Nothing else sets the flag to false, so it keeps its initial false otherwise.
     */
    public final void updateBackgroundStart(Intent intent) {
        boolean isClearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (ActivityStackManager.getInstance().hasMultipleActivities() || isClearTop) {
            if (!isMainLauncherIntent(intent)) {
                synchronized (LOCK) {
                    isBackgroundStart = true;
                }
            }
        }
        if (hasPermissionExtra) {
            synchronized (LOCK) {
                isBackgroundStart = false;
            }
        }
    }

    /**
     * True only for a background start that has no share code, no push, no QR code and no special
     * launch source.
     */
    public final boolean isBackgroundLaunchTarget() {
        if (!isWechatShare && !isFromPush && !isFromHivison && isBackgroundStart && isNoSpecialLaunch()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Defaults to the region's main activity. For a background-launch target, it reuses the class
     * of the activity just below the launcher when that activity is not this one, so the new
     * intent goes to that screen.
     */
    public final String getMainActivityClassName() {
        String homeActivity = CustCommUtil.isGlobalRegion() ? "com.huawei.smarthome.commoversea.ui.OverseaMainActivity"
            : "com.huawei.smarthome.activity.MainActivity";
        if (isBackgroundLaunchTarget()) {
            Activity secondActivity = ActivityStackManager.getInstance().getSecondActivity();
            if (secondActivity != null && secondActivity != this) {
                homeActivity = secondActivity.getClass().getName();
            }
        }
        return homeActivity;
    }

    /**
     * The whole build-and-start sequence runs under LOCK so the flags it reads stay consistent.
     * The flag choice works like this: the ifttt flag gives new-task plus clear-top. Otherwise
     * clear-top, new-task and single-top are added unless this is a push while the app is open, or
     * the target is one of the two select activities; in those cases no flags are added.
     */
    public void launchMainActivity() {
        synchronized (LOCK) {
            Logger4.infoWithFile(true, TAG, "launch MainActivity");
            String className = getMainActivityClassName();
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), className);
            if (isSplashRedirect) {
                intent.putExtra("extra_splash_url", splashUrl);
            }
            if (isFromHivison) {
                Logger4.infoWithFile(true, TAG, "mIsFromHivison");
                intent.putExtra("qrcode", hivisonQrCode);
                intent.putExtra("type", hivisonType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (isIftttLaunch) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ((!ActivityStackManager.getInstance().isAppOpened() || !isFromPush)
                && !TextUtils.equals(className, "com.huawei.smarthome.activity.PrinterSelectActivity")
                && !TextUtils.equals(className, "com.huawei.smarthome.activity.StorageDeviceSelectActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // The entity travels as the "intent_type" extra only when a deep link produced one.
            if (launcherData != null) {
                intent.putExtra("intent_type", launcherData);
            }
            startMainIntent(intent);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            // Requests the transition animation only when the agreement step is not skipped; step
            // 4 then closes the app-start timing.
            isRequiredAnimation(!CustCommUtil.isSkipAgreement());
            StepCostTracker.recordStep(TAG, "appStart", 4);
            finishLauncherAfterDelay();
        }
    }

    /**
     * Handles three cases. A push while the app is already open is started from this activity with
     * an "isFromPush" extra. A camera-alarm push is handed to PushMessageHandler and starts
     * nothing. Every other case starts from the application context, which Android accepts only
     * with FLAG_ACTIVITY_NEW_TASK. Start failures are logged and swallowed.
     */
    public final void startMainIntent(Intent intent) {
        try {
            if (ActivityStackManager.getInstance().isAppOpened() && isFromPush) {
                if (isCameraAlarmNotification()) {
                    Logger4.infoWithFile(true, TAG, "start from camera alarm notification push.");
                    PushMessageHandler.getInstance().handleCameraAlarm(launcherData);
                } else {
                    intent.putExtra("isFromPush", isFromPush);
                    startActivity(intent);
                }
            } else {
                Logger4.infoWithFile(true, TAG, "app start not from push and not opened.");
                getApplication().startActivity(intent);
            }
        } catch (AndroidRuntimeException exception) {
            Logger4.errorWithFile(true, TAG, "launch fail");
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Step 1 is recorded before super.onCreate so the timing covers the whole of it. The
     * fullscreen flags are applied before the bridge redirect, which can end onCreate early.
     * context and firstGuide must be set before initSpeakerFirstStart, initData and
     * initCurrentView, because all three read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StepCostTracker.recordStep(TAG, "appStart", 1);
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, "onCreate start");
        setFullscreenWindow();
        if (redirectHmsBridgeActivity()) {
            Logger4.warnWithFile(true, TAG, "process hms activity");
            return;
        }
        setSplashLayout();
        setImmersiveFlags();
        context = this;
        firstGuide = DataBaseApi.getInternalStorage("first_guide");
        initSpeakerFirstStart();
        initData();
        StepCostTracker.recordStep(TAG, "appStart", 2);
        initCurrentView();
        Logger4.infoWithFile(true, TAG, " onCreate end");
    }

    /**
     * On API 28 and above, the layout may extend into short-edge display cutouts.
     */
    public final void setFullscreenWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutUtil.setLayoutInDisplayCutoutMode(lp,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * The beta badge shows development text when the build is restricted and its version name does
     * not match, beta text when it is only restricted, and is hidden otherwise. The view is
     * assumed to exist in every splash layout.
     */
    public final void initCurrentView() {
        Logger4.infoWithFile(true, TAG, "initCurrentView | App is bete ", ServiceChecker.isRestricted(), ", "
            , StringUtils3.maskValue(IotHostManager.getInstance().getCloudHostName()));
        TextView bateFlag = findViewById(R.id.beta_text_values);

        if (ServiceChecker.isRestricted() && !ServiceChecker.isVersionNameMatched()) {
            bateFlag.setText(R.string.beta_development_text);
            bateFlag.setBackgroundResource(R.drawable.beta_develop_version_text_background);
        } else if (ServiceChecker.isRestricted()) {
            bateFlag.setText(R.string.beta_text);
            bateFlag.setBackgroundResource(R.drawable.beta_text_background);
        } else {
            bateFlag.setVisibility(View.GONE);
        }
        initCountryFromSystem(context);
        String countryCode = CustCommUtil.getSelectedCountryCode(context);
        // With no country selected, this opens country selection with request 101 and stops here,
        // so customization, the host dialog and markFirstGuide wait. onActivityResult resumes the
        // flow at showSecurityCheck on result 1, or finishes the activity on result 0.
        if (TextUtils.isEmpty(countryCode)) {
            Intent intent = new Intent();
            intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
            intent.putExtra("launcher_flag", "LAUNCHER");
            intent.putExtra("country_code", CustCommUtil.getPadCountryCode(context));
            ActivityLauncher.startActivityForResult(LauncherActivity.this,
                intent, 101, null);
            overridePendingTransition(R.anim.country_select_fade_out, R.anim.country_select_fade_in);
            isCountrySelectLaunched = true;
            return;
        }
        initCustomization(countryCode);
        Logger4.infoWithFile(true, TAG, "initCurrentView : isGlobalRegion = ", CustCommUtil.isGlobalRegion());
        // Clears the default-region flag once a country is known; step 3 then marks that the
        // country phase is done.
        CustCommUtil.setDefaultRegionFlag(AppGlobals.getAppContext(), false);
        StepCostTracker.recordStep(TAG, "appStart", 3);
        initHostDialog();
        initServicesAsync();
        markFirstGuide();
    }

    public final void initServicesAsync() {
        TaskExecutor2.execute(() -> reportLoginStart());
    }

    /**
     * Reports login start only in the special or custom regions, and runs on TaskExecutor2 through
     * initServicesAsync.
     */
    public final void reportLoginStart() {
        if (CustCommUtil.isSpecialRegion() || CustCommUtil.isCustomRegion()) {
            LoginStateManager.getInstance().reportLoginStart(this);
        }
    }

    /**
     * Writes "false" only on the first launch, so firstGuide is non-null from the next launch on.
     * It runs last, after every first-launch branch of this launch has read it.
     */
    public final void markFirstGuide() {
        if (firstGuide == null) {
            DataBaseApi.setInternalStorage("first_guide", "false");
        }
    }

    /**
     * The sources are tried in order: first the account's service country, then the MCC. On builds
     * whose display id contains "C636" and that have no MCC, TW comes from the resolver, pads use
     * the pad code, and phones set nothing. A non-empty MCC that isRoamingCountry rejects sets
     * nothing. An empty MCC tries the "hbc.country" property for TW, then the pad code on pads,
     * while phones return.
     */
    public final void initCountryCode(Context context) {
        String countryCode = getCountryCodeByAccount();
        if (!TextUtils.isEmpty(countryCode)) {
            CustCommUtil.setCountryFromAccount(context, countryCode);
            return;
        }

        String mccCountryCode = CustCommUtil.getMccCountryCode(context);
        Logger4.infoWithFile(true, TAG, " mccCountryCode = ", StringUtils3.maskText(mccCountryCode));

        if (Build.DISPLAY.contains("C636") && TextUtils.isEmpty(mccCountryCode)) {
            Logger4.infoWithFile(true, TAG, " ASIA_PACIFIC_REGION and countryCode is null!");
            String fingerCountryCode = CustCommUtil.getCountryCodeFromResolver();
            String systemCountryCode = "TW";
            if (systemCountryCode.equalsIgnoreCase(fingerCountryCode)) {
                setCountryByMcc(context, systemCountryCode);
                return;
            }
            if (!DensityUtils2.isPadDevice()) {
                return;
            }
            systemCountryCode = CustCommUtil.getPadCountryCode(context);
            Logger4.infoWithFile(true, TAG, " pad mccCountryCode = ", StringUtils3.maskText(systemCountryCode));
            setCountryByMcc(context, systemCountryCode);
            return;
        }

        // 漫游场景支持设置为mcc所在国家/地区
        if (!TextUtils.isEmpty(mccCountryCode) && !CustCommUtil.isRoamingCountry(context, mccCountryCode)) {
            Logger4.warnWithFile(true, TAG, " isRoamingState is false");
            return;
        }

        if (TextUtils.isEmpty(mccCountryCode)) {
            Logger4.infoWithFile(true, TAG, " mccCountryCode is empty");
            String romCountry = HuaweiSystemUtils.getProperty("hbc.country", "");
            Logger4.infoWithFile(true, TAG, "getProperty romCountry is: ", romCountry);
            if ("TW".equalsIgnoreCase(romCountry)) {
                setCountryByMcc(context, "TW");
                return;
            }
            if (!DensityUtils2.isPadDevice()) {
                return;
            }
            mccCountryCode = CustCommUtil.getPadCountryCode(context);
            Logger4.infoWithFile(true, TAG, " pad mccCountryCode = ", StringUtils3.maskText(mccCountryCode));
        }
        setCountryByMcc(context, mccCountryCode);
    }

    /**
     * Maps the code to a region: CN gives ZH; a code in overseaCountryCodes gives FOREIGNCLOUD
     * when its upper-case form is in foreignCloudCountryCodes, or OVERSEA otherwise. Any other
     * code leaves the region unchanged. The oversea membership check uses the code as passed, and
     * only the foreign-cloud check upper-cases it.
     */
    public final void setCountryByMcc(Context context, String mccCountryCode) {
        String region;
        if ("CN".equalsIgnoreCase(mccCountryCode)) {
            region = "ZH";
        } else if (CustCommUtil.overseaCountryCodes.contains(mccCountryCode)) {
            region = CustCommUtil.foreignCloudCountryCodes.contains(mccCountryCode.toUpperCase(Locale.ROOT))
                ? "FOREIGNCLOUD" : "OVERSEA";
        } else {
            Logger4.infoWithFile(true, TAG, " mccCountryCode is other region");
            return;
        }
        setRegionAndMcc(context, region, mccCountryCode);
    }

    /**
     * Stores the region in memory and for the device, and the upper-cased MCC in memory and on
     * disk. The Taiwan flag is "true" only when the code is exactly "TW", case-sensitive, and ""
     * otherwise. Failures are only logged.
     */
    public final void setRegionAndMcc(Context context, String region, String mccCountryCode) {
        Logger4.infoWithFile(true, TAG, " initCountCountryCode and region = ", region,
            "mccCountryCode = ", StringUtils3.maskText(mccCountryCode));
        CustCommUtil.setRegion(region);
        CustCommUtil.setDeviceRegion(context, region);
        String mccRegion = mccCountryCode.toUpperCase(Locale.ROOT);
        CustCommUtil.setMccRegion(mccRegion);
        CustCommUtil.saveMccRegion(context, mccRegion);
        if (!CustCommUtil.applyUserSelectedCountryEffect(context)) {
            Logger4.warnWithFile(true, TAG, " setUserSelectedCountryEffectCode failed");
        }
        String initValue = TextUtils.equals(mccCountryCode, "TW") ? "true" : "";
        Logger4.infoWithFile(true, TAG, " initCountCountryCode begin setInitMccCountryCodeTaiwan initValue =  "
            , initValue);
        if (!CustCommUtil.setInitMccCountryCodeTaiwan(context, initValue)) {
            Logger4.warnWithFile(true, TAG, " setInitMccCountryCodeTaiwan failed");
        }
    }

    /**
     * Looks up the account saved under "last_id" and returns its raw service country code; the
     * masked copy is used only for the log. It returns "" when there is no id or no stored record.
     */
    public final String getCountryCodeByAccount() {
        String accountId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(accountId)) {
            HmsLoginInfoTable accountInfo = HmsLoginInfoTableManager.get(accountId);
            if (accountInfo != null) {
                String countryCode = StringUtils3.maskText(accountInfo.getServiceCountryCode());
                Logger4.infoWithFile(true, TAG, "getCountryCodeByAccount countryCode = ", countryCode);
                return accountInfo.getServiceCountryCode();
            }
        }
        return "";
    }

    /**
     * A null context does nothing. An already selected country only refreshes the custom config;
     * otherwise the country is derived from the account or the MCC.
     */
    public final void initCountryFromSystem(Context context) {
        if (context == null) {
            return;
        }
        String countryFromSystem = CustCommUtil.getSelectedCountryCode(context);
        String maskCountryFromSystem = StringUtils3.maskText(countryFromSystem);
        if (!TextUtils.isEmpty(countryFromSystem)) {
            CustCommUtil.refreshCustomConfig();
            return;
        }
        initCountryCode(context);
    }

    /**
     * The custom config is rebuilt only after a country was chosen in this instance, on a first
     * launch, or in a custom region. The log feature flag is refreshed on every call.
     */
    public void initCustomization(String countryCode) {
        if (hasCountrySelected || firstGuide == null || CustCommUtil.isCustomRegion()) {
            Logger4.infoWithFile(true, TAG, " CustCommUtil.init fisrt");
            CustCommUtil.initCustomConfig(context, countryCode);
        }
        boolean featureEnabled = HivLogManager.getInstance().updateFeatureEnabled();
        Logger4.infoWithFile(true, TAG, " featureEnable = ", featureEnabled);
    }

    /**
     * The speaker's first-start flag mirrors firstGuide being null.
     */
    public final void initSpeakerFirstStart() {
        if (firstGuide == null) {
            SpeakerStereoManager.getInstance().setAppFirstStart(true);
        } else {
            SpeakerStereoManager.getInstance().setAppFirstStart(false);
        }
    }

    // 展示安全监测弹框
    public void showSecurityCheck() {
        // Any deep-link source skips the root and security check entirely.
        if (DeepLinkState.getInstance().isStartFromAnySource()) {
            Logger4.infoWithFile(true, TAG,
                "showSecurityCheckDialog : deepLink pull up then skip the safety monitoring box");
            skipToAgreement();
            return;
        }
        String isSecurityTipsChecked = DataBaseApi.getInternalStorage("is_security_tips_checked");
        Logger4.infoWithFile(true, TAG,
            "showSecurityCheckDialog isSecurityTipsChecked = ", isSecurityTipsChecked, " isBeta:", ServiceChecker.isRestricted());
        // The check runs until "is_security_tips_checked" holds "true"; onRegionDialogOk is one
        // place that stores it. A device that is not rooted and passes isDeviceSecure2 goes
        // straight on; any other combination opens the dialog with both results.
        if (StringUtil3.isBlank(isSecurityTipsChecked)
            || !"true".equalsIgnoreCase(isSecurityTipsChecked)) {
            boolean isRootDevice = DomainLoader.isDeviceRooted();// true:已获取到root权限
            boolean isAcceptPrivacy = DomainLoader.isDeviceSecure2();
            Logger4.infoWithFile(true, TAG, "showSecurityCheckDialog isRoot = ", isRootDevice);
            if (!isRootDevice && isAcceptPrivacy) {
                skipToAgreement();
            } else {
                LoginFlowManager.getInstance().showSecurityCheckDialog(LauncherActivity.this, isRootDevice, isAcceptPrivacy);
            }
        } else {
            skipToAgreement();
        }
    }

    /**
     * finish only schedules destruction, so showAgreementActivity still runs after it in the
     * background-start case.
     */
    public final void skipToAgreement() {
        synchronized (LOCK) {
            // 后台启动且不是微信分享，则直接finish掉app
            if (isBackgroundStart && !isWechatShare) {
                Logger4.infoWithFile(true, TAG, "skipCurrentDialogToAgreementActivity mIsBackgroundStart finish");
                finish();
            }
        }
        showAgreementActivity();
    }

    /**
     * Starts from the application context with new-task, clear-top and single-top. It starts at
     * once when country selection already ran in this instance, and otherwise after 800 ms on
     * UiHandler.
     */
    public final void openAgreementActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.about.AgreementActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (isCountrySelectLaunched) {
            getApplication().startActivity(intent);
        } else {
            UiHandler.postDelayed(() -> startActivityDelayed(intent), 800L);
        }
    }

    public final void startActivityDelayed(Intent intent) {
        getApplication().startActivity(intent);
    }

    /**
     * A null entry returns and leaves adShowCallback as it was. The countdown runs from 3, showing
     * the "jump" text followed by the seconds left, such as "<jump> 2". At 0 it shows the jumping
     * text, reports "play" with the elapsed milliseconds and launches main. The play and skip
     * reports always name the entry passed here.
     */
    public final void setupCountdown(FirstScreenTable firstScreenTable) {
        if (firstScreenTable == null) {
            Logger4.warnWithFile(true, TAG, "firstScreenTable is null,so return");
            return;
        }
        // Both labels are read through the overridden getResources, so they follow its locale and
        // font-scale rules.
        final String jump = getResources().getString(R.string.jump) + " ";
        final String jumping = getResources().getString(R.string.jumping);
        adShowCallback = new AdShowCallback();
        adShowCallback.setTime(3);
        adShowCallback.setCallback(new AdShowCallback.TickListener() {
            @Override
            public void onTick(int time) {
                getSkipTextView(LauncherActivity.this).setText(jump + time);
                if (time == 0) {
                    getSkipTextView(LauncherActivity.this).setText(jumping);
                    BiReportEventUtil.reportAdvertisementOperation("play",
                        String.valueOf(System.currentTimeMillis() - getAdStartTime(LauncherActivity.this)),
                        firstScreenTable.getTitle(), firstScreenTable.getPictureUrl());
                    launchMain(LauncherActivity.this);
                }
            }
        });
        skipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                BiReportEventUtil.reportAdvertisementOperation("skip",
                    String.valueOf(System.currentTimeMillis() - getAdStartTime(LauncherActivity.this)),
                    firstScreenTable.getTitle(), firstScreenTable.getPictureUrl());

                // Stopping the countdown keeps the tick from reaching 0 and launching main a
                // second time after a skip.
                getCountdownTimer(LauncherActivity.this).stop();
                getSkipTextView(LauncherActivity.this).setText(jumping);

                launchMain(LauncherActivity.this);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Used when the increment dialog is confirmed in non-reset mode. It marks the security tips as
     * checked, so showSecurityCheck passes straight through on later launches, and stores the
     * oversea agreement markers.
     */
    public final void onRegionDialogOk() {
        Logger4.infoWithFile(true, TAG, "turnRegionDialogOkClick ");
        DataBaseApi.setInternalStorage("is_security_tips_checked", "true");
        DataBaseApi.setInternalStorage("is_agreement_outsea_area", "true");
        DataBaseApi.setInternalStorage("privacy_oversea_code", String.valueOf(1));
        DataBaseApi.setInternalStorage("agreement_oversea_code", String.valueOf(0));
    }

    /**
     * Clearing "is_agreement_outsea_area" to "" makes parseBoolean return false, so
     * isRegionMismatch returns false on the next check.
     */
    public final void resetAgreementClaim() {
        PrivacyConfirmUtil.setAgreementClaim(false);
        DataBaseApi.setInternalStorage("is_agreement_outsea_area", "");
    }

    /**
     * Opens the environment settings with a marker extra. No result is awaited, so this launch
     * goes no further than here.
     */
    private void openEnvironmentSettings() {
        Intent intentCloud = new Intent();
        intentCloud.putExtra("environment_key", "environment_from_launcher");
        intentCloud.setClassName(getPackageName(), "com.huawei.smarthome.about.EnvironmentSettingsActivity");
        startActivity(intentCloud);
    }

    /**
     * Rows that are null are skipped. When several rows match, the last one wins; with no match,
     * the result is "".
     */
    public final String getCloudDisplayName() {
        String cloudDisplayName = "";
        for (String[] cloudName : CLOUD_NAMES) {
            if (cloudName != null && cloudName[0].equals(IotHostManager.getInstance().getCloudHostName())) {
                cloudDisplayName = cloudName[1];
            }
        }
        return cloudDisplayName;
    }

    public void initHostDialog() {
        String isHostTipsChecked = DataBaseApi.getInternalStorage("is_host_tips_checked");
        Logger4.infoWithFile(true, TAG, "initHostDialog region = ", CustCommUtil.getRegion(),
            ", isHostTipsChecked: ", isHostTipsChecked);
        // When a beta host choice is needed and the host tips have been confirmed, the environment
        // list is refreshed and the flow continues. Without that confirmation, only the settings
        // screen opens.
        if (LoginFlowManager.getInstance().isBetaHostChoiceNeeded(this)) {
            if (!StringUtil3.isBlank(isHostTipsChecked)
                && "true".equalsIgnoreCase(isHostTipsChecked)) {
                String cloudDisplayName = StringUtils3.maskValue(getCloudDisplayName());
                DeviceLog.logInfo(TAG, "Cloud name:" + cloudDisplayName);
                IotHostManager.getInstance().refreshEnvironmentList();
                initView();
            } else {
                openEnvironmentSettings();
                Logger4.infoWithFile(true, TAG, "CloudSettingsActivity");
            }
        } else {
            IotHostManager.getInstance();
            initView();
        }
    }

    /**
     * Lists the three region codes that setCountryByMcc can produce, separated by "|".
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * When no language index is set, every call builds a fresh default configuration with a
     * limited font scale and the default locale, falling back to English, and returns resources
     * from a new configuration context.
     */
    @Override
    public Resources getResources() {
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getLocalizedResources(super.getResources());
        }

        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtil.getLimitedFontScale();
        configuration.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtil.getDefaultLocale()));
        Resources resources = super.getResources();
        Context localContext = createConfigurationContext(configuration);
        return localContext.getResources();
    }

    @Override
    public void setMyRequestedOrientation() {
        // Phones, and pads running in a magic window, are locked to portrait; plain pads keep
        // their orientation. A platform refusal to set orientation is logged and otherwise
        // ignored.
        boolean isMagicWindowScreen = DensityUtils2.isMagicWindowActive();
        try {
            if (!DensityUtils2.isPadDevice() || isMagicWindowScreen) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    // 全球版立即结束启动页，否则延迟结束
    public final void finishLauncherAfterDelay() {
        // Outside the global region, finishActivity runs 3000 ms later through mBaseHandler.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        mBaseHandler.postDelayed(() -> finishActivity(), 3000L);
    }

    /**
     * launcherData may be null here for a plain launch; it is passed to the router as is.
     */
    public final void startMainDirectly() {
        Logger4.infoWithFile(true, TAG, "do start Main");
        LauncherRouter.route(this, launcherData);
    }

    /**
     * A launch from the "wechat" type routes at once. Otherwise routing waits 500 ms only when
     * both isBackgroundStart and isWechatShare are true, and 125 ms in every other case. For
     * example, a background start without a share code takes the 125 ms path.
     */
    private void startMainActivity() {
        Logger4.infoWithFile(true, TAG, "startMainActivity is First", AppGlobals.isAppFirstStartStatic());
        if (isWechatLaunch) {
            LauncherRouter.route(LauncherActivity.this, launcherData);
        } else {
            if (!isBackgroundStart || !isWechatShare) {
                mBaseHandler.postDelayed(() -> startMainDirectly(), 125L);
            } else {
                Logger4.infoWithFile(true, TAG, "wechat device share");
                mBaseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LauncherRouter.route(LauncherActivity.this, getLauncherData(LauncherActivity.this));
                    }
                }, 500L);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 100, result 201 posts the kill-all event, and every other result, including
        // 200, continues to main.
        if (requestCode == 100) {
            if (resultCode == 200) {
                startMainActivity();
            } else if (resultCode == 201) {
                EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
            } else {
                startMainActivity();
            }
        }
        // Results for request 101 other than 0 and 1 are ignored, which leaves the splash in
        // place.
        if (requestCode == 101) {
            if (resultCode == 0) {
                finish();
            } else if (resultCode == 1) {
                Logger4.infoWithFile(true, TAG, "onActivityResult RESULT_WELCOME_START showSecurityCheckDialog");
                showSecurityCheck();
            }
        }
        // This branch is checked for any request code. A non-empty "country_code" sets
        // hasCountrySelected, which initCustomization reads, and hands the code to
        // LoginFlowManager.
        if (resultCode == 1000) {
            if (null == data) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(data);
            Bundle countryCodeBundle = safeIntent.getExtras();
            if (null == countryCodeBundle) {
                return;
            }
            String countrySelected = countryCodeBundle.getString("country_code");
            if (TextUtils.isEmpty(countrySelected)) {
                return;
            }
            hasCountrySelected = true;
            LoginFlowManager.getInstance().selectCountry(LauncherActivity.this, countrySelected);
        }
    }

    /**
     * Uses the single-ad layout. It falls back to main when the entry, its picture URL or the
     * cached local path is missing, or when the file is a GIF. The link tag is set before the
     * cache lookup, so it is set even when no image is shown.
     */
    public final void showLocalAdvertisement() {
        setContentView(R.layout.activity_splash_one);
        adImageView = findViewById(R.id.iv_container);
        skipTextView = findViewById(R.id.tv_inSkip_one);
        skipLayout = findViewById(R.id.tv_inSkip_one_linear_layout);
        FirstScreenTable firstScreenTable = getFirstScreenTable(0);
        if (firstScreenTable == null) {
            Logger4.warnWithFile(true, TAG, "showLocalAdvertisementImage firstScreenTable is null value.");
            startMainActivity();
            return;
        }
        setupCountdown(firstScreenTable);

        String localPictureUrl = firstScreenTable.getPictureUrl();
        if (localPictureUrl == null) {
            Logger4.warnWithFile(true, TAG, "showLocalAdvertisementImage localPictureUrl is null value.");
            startMainActivity();
            return;
        }
        localPictureUrl = AdCacheManager.getLocalAdPath(localPictureUrl);

        adImageView.setTag(firstScreenTable.getPictureLink());

        if (localPictureUrl == null) {
            startMainActivity();
        } else {
            // NFKC folds compatibility characters before the extension test; for example, a
            // full-width ".ｇｉｆ" becomes ".gif" and is rejected.
            String path = Normalizer.normalize(localPictureUrl, Normalizer.Form.NFKC);
            if (path.endsWith(".gif")) {
                Logger4.warnWithFile(true, TAG, "unsupported gif picture.");
                startMainActivity();
                return;
            }
            showAdvertisementImage(path);
        }
    }

    /**
     * Wraps the intent in SafeIntent, then reads the flag and extras, the EMUI and deep-link state
     * and the background start before the URI. When the intent has no data, the "profile" extra is
     * parsed as the URI. The three URI forms dispatch to their handlers, and the QR code and
     * extras are always processed afterwards.
     */
    public final void parseLauncherIntent(Intent intent) {
        if (intent == null) {
            Logger4.errorWithFile(true, TAG, "parseLauncherIntent : parameter exception");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Records whether FLAG_ACTIVITY_RESET_TASK_IF_NEEDED is present; shouldSkipAdvertisement
        // skips ads when it is absent.
        hasSpecialFlag = (safeIntent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0;
        hasPermissionExtra = safeIntent.getBooleanExtra("permission", false);
        handleEmuiIntent(safeIntent);
        handleDeepLinkIntent(safeIntent);
        updateBackgroundStart(safeIntent);
        Uri data = safeIntent.getData();
        String profile = safeIntent.getStringExtra("profile");
        if (data == null && profile != null) {
            data = Uri.parse(profile);
        }
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            String maskPath = StringUtils3.maskValue(path);
            if ((TextUtils.equals(scheme, "hilink") || TextUtils.equals(scheme, "intent"))
                && TextUtils.equals(host, "smarthome.huawei.com")) {
                if (!CustCommUtil.isGlobalRegion()) {
                    handleHilinkIntent(safeIntent, data);
                }
            } else if (TextUtils.equals(scheme, "smarthome")
                && TextUtils.equals(host, "push.smarthome.huawei.com")
                && TextUtils.equals(path, "/push_data")) {
                handlePushIntent(safeIntent, data);
            } else if (TextUtils.equals(scheme, "fastApp")
                && TextUtils.equals(host, "smarthome.huawei.com")
                && TextUtils.equals(path, "/push")) {
                handleFastAppIntent(safeIntent, data);
            }
        }
        dealWithHivisonIntent(safeIntent);
        saveIntentExtras(safeIntent);
    }

    /**
     * A "shareCode" extra marks a share launch. All three values are written on every launch, even
     * when an extra is absent, so they always hold the current intent's values.
     */
    public final void saveIntentExtras(SafeIntent safeIntent) {
        String shareCode = safeIntent.getStringExtra("shareCode");
        if (shareCode != null) {
            Logger4.infoWithFile(true, TAG, "dealWithDeviceWechatShare");
            isWechatShare = true;
        }
        String groupId = safeIntent.getStringExtra("groupMark");
        String action = safeIntent.getStringExtra("action");
        DataBaseApi.setInternalStorage("shareCode", shareCode);
        DataBaseApi.setInternalStorage("groupMark", groupId);
        DataBaseApi.setInternalStorage("action", action);
    }

    public final void handleEmuiIntent(SafeIntent safeIntent) {
        String source = safeIntent.getStringExtra("source");
        String type = safeIntent.getStringExtra("type");
        // Acts only for the "EMUI SCAN HILINK" source. The start flag is set when the scan
        // activity has not been entered and firstGuide is non-empty, meaning not a first launch;
        // it is never cleared here. The router flag follows whether the type is "Router".
        if ("EMUI SCAN HILINK".equals(source)) {
            String guide = firstGuide;
            if (!AppGlobals.getInstance().isEnterScanActivity() && !TextUtils.isEmpty(guide)) {
                    AppGlobals.getInstance().setEmuiStartApp(true);
            }
            if ("Router".equals(type)) {
                AppGlobals.getInstance().setEmuiStartAppByRouter(true);
            } else {
                AppGlobals.getInstance().setEmuiStartAppByRouter(false);
            }
        }
    }

    /**
     * 海外版本仅刷新一次本地设备和路由器密码
     */
    public final void refreshLocalDeviceForOversea() {
        // Each refresh is guarded by its own "true" marker, written only after the refresh call,
        // so each runs once. Calls outside the global region return before either step.
        Logger4.infoWithFile(true, TAG, "refreshLocalDeviceForOversea enter");
        if (!CustCommUtil.isGlobalRegion()) {
            Logger4.infoWithFile(true, TAG, "refreshLocalDeviceForOversea not oversea and return");
            return;
        }
        String isRefreshed = DataBaseApi.getInternalStorage("hasRefreshLocalDevice");
        if (!"true".equals(isRefreshed)) {
            Logger4.warnWithFile(true, TAG, "refreshDeviceInfoForUpgrade begin");
            DeviceInfoManager.refreshDevice("hasRefreshLocalDevice", DeviceInfoManager.RefreshType.UPGRADE);
            DataBaseApi.setInternalStorage("hasRefreshLocalDevice", "true");
        }

        String isRefreshedCipher = DataBaseApi.getInternalStorage("hasRefreshLocalDeviceCipher");
        if (!"true".equals(isRefreshedCipher)) {
            RouterPasswordManager passwordManager = new RouterPasswordManager();
            passwordManager.refreshForUpgrade();
            DataBaseApi.setInternalStorage("hasRefreshLocalDeviceCipher", "true");
        }
    }

    /**
     * 隐私安全监测界面公共处理逻辑
     *
     */
    public void showAgreementActivity() {
        Logger4.infoWithFile(true, TAG, "ShortCut showAgreementActivity");
        if (CustCommUtil.isGlobalRegion()) {
            resetAgreementIfChanged();
        }

        String isClickKnow = DataBaseApi.getInternalStorage("has_permission_been_confirmed");
        if (!TextUtils.equals("true", isClickKnow)) {
            PrivacyConfirmUtil.isClickKnow();
        }

        // Checks run in priority order: region mismatch, then the data-reset need, then an
        // unsigned privacy agreement, then the normal path.
        if (isRegionMismatch()) {
            showIncrementAgreementDialog(true);
        } else if (CustCommUtil.isNeedDataReset()) {
            showIncrementAgreementDialog(false);
            // The databases and the "path" directory under the files dir are deleted right after
            // the dialog is requested, before the user answers it. A failure to resolve the
            // canonical path only skips the directory removal.
            DataBaseApi.deleteAllDb();
            File file = null;
            try {
                file = new File(AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), "path");
            } catch (IOException exception) {
                Logger4.errorWithFile(true, TAG, "clear thirdPath error");
            }
            if (file != null && file.exists()) {
                AppGlobals.canDeleteAll(file);
            }
        } else if (!PrivacyConfirmUtil.checkPrivacySign()) {
            // With no privacy signature, a build that skips the agreement goes straight to main;
            // otherwise the agreement screen opens.
            if (CustCommUtil.isSkipAgreement()) {
                startMainActivity();
                return;
            }
            openAgreementActivity();
        } else {
            showAdvertisementView();
            // On the signed path, crash collection starts 10000 ms later and SDK setup starts now
            // in the background.
            ThreadPoolUtils2.executeDelayed(() -> {
                initApmCrash();
            }, 10000L);
            initSdkInBackground();
        }
    }

    /**
     * In reset mode, OK clears the agreement claim and the area marker; otherwise it stores the
     * region markers. Either way, OK then records the agreement, shows the ad view and starts the
     * SDK. Cancel clears the record and posts the kill-all event.
     */
    public final void showIncrementAgreementDialog(boolean isCanResetClearDevice) {
        String dialogTitle = getResources().getString(R.string.increment_all_title);
        DialogInfo2 incrementAgreementDialog = new DialogInfo2(dialogTitle, "");

        LayoutInflater factory = LayoutInflater.from(this);
        View mView = factory.inflate(R.layout.increment_agreement, null);
        IncrementAgreementDialogView defaultDialogView = new IncrementAgreementDialogView(this.context);
        IncrementAgreementDialogView incrementAgreementDialogView = mView instanceof IncrementAgreementDialogView
            ? (IncrementAgreementDialogView) mView : defaultDialogView;
        incrementAgreementDialogView.initView(3);
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        incrementAgreementDialog.setCustomView(mView);

        // 关闭自动关闭
        incrementAgreementDialog.setAutoDismiss(false);
        incrementAgreementDialog.setOkText(getString(R.string.IDS_common_ok));
        incrementAgreementDialog.setCancelText(getString(R.string.IDS_common_cancel));
        incrementAgreementDialog.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                if (isCanResetClearDevice) {
                    triggerAgreementReset(LauncherActivity.this);
                } else {
                    triggerRegionDialogOk(LauncherActivity.this);
                }
                PrivacyConfirmUtil.setAgreementRecord(true);
                LauncherActivity.this.showAdvertisementView();
                triggerSdkInit(LauncherActivity.this);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                PrivacyConfirmUtil.clearAgreementRecord();
                EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
            }
        });
        DialogHelper.showCommonDialog(this, incrementAgreementDialog);
    }

    /**
     * The QR code from the URI query overrides the "qrcode" extra. isFromHivison is true only when
     * the resulting code is non-empty, and launchMainActivity then forwards the type and code with
     * new-task.
     */
    public final void dealWithHivisonIntent(Intent intent) {
        Logger4.infoWithFile(true, TAG, "dealWithHivisonIntent enter");
        SafeIntent safeIntent = new SafeIntent(intent);
        String type = safeIntent.getStringExtra("type");
        hivisonType = type;
        hivisonQrCode = safeIntent.getStringExtra("qrcode");

        // 二维码也可能在uri的query中
        String qrcodeFromUri = getQrCodeFromUri(intent.getData());
        if (!TextUtils.isEmpty(qrcodeFromUri)) {
            hivisonQrCode = qrcodeFromUri;
        }
        synchronized (LOCK) {
            isFromHivison = !TextUtils.isEmpty(hivisonQrCode);
        }
        if (hivisonQrCode != null) {
            Logger4.infoWithFile(true, TAG, "mType: ", hivisonType, ",mQrCode:", StringUtils3.maskText(hivisonQrCode));
        }
    }

    public final void showAdvertisementPages() {
        firstScreenTables = AdCacheManager.getInstance().getEnabledAds(System.currentTimeMillis());
        // A null list returns without navigating. An empty list goes to main, one entry uses the
        // single-image layout, and more use the pager.
        if (firstScreenTables == null) {
            return;
        }
        int size = firstScreenTables.size();
        if (size == 1) {
            showLocalAdvertisement();
        } else if (size == 0) {
            startMainActivity();
        } else {
            setContentView(R.layout.activity_splash);
            adViewPager = findViewById(R.id.vp_container);
            skipTextView = findViewById(R.id.tv_inSkip);
            skipLayout = findViewById(R.id.tv_inSkip_linear_layout);
            // The countdown is built for the page at currentPageIndex, which is 0 on first entry,
            // and the adapter receives the same callback, skip view and click listener.
            setupCountdown(getFirstScreenTable(currentPageIndex));
            adViewPager.setOffscreenPageLimit(2);
            adImageAdapter = new AdImageViewAdapter(firstScreenTables, adClickListener, skipTextView, adShowCallback);
            adViewPager.setAdapter(adImageAdapter);
            adStartTime = System.currentTimeMillis();
            registerPageListener();
        }
    }

    /**
     * Bounds-checked lookup; for a three-entry list, indexes 0 to 2 return entries, while -1 or 3
     * return null.
     */
    public final FirstScreenTable getFirstScreenTable(int index) {
        return firstScreenTables == null ? null :
            (index  < 0 || index >= firstScreenTables.size() ? null : firstScreenTables.get(index));
    }

    public final void registerPageListener() {
        adViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Stores the page the user settled on, for showJumping's report.
     */
    @Override
    public void onPageSelected(int index) {
        currentPageIndex = index;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * 显示广告图片
     *
     */
    public final void showAdvertisementImage(String path) {
        FileInputStream inputStream = null;
        boolean isGet = false;
        try {
            // On a decoded bitmap, the skip text appears, the scaled image and click listener are
            // set, the window background is dropped, the countdown starts and the daily count
            // rises. The return inside try still runs finally, so the stream is closed.
            inputStream = FileUtils5.openFileInputStream(new File(path));
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                skipTextView.setVisibility(View.VISIBLE);
                adImageView.setImageBitmap(AdCacheManager.getInstance().scaleBitmapToScreen(context, bitmap));
                adImageView.setOnClickListener(adClickListener);
                if (getWindow() != null) {
                    getWindow().setBackgroundDrawable(null);
                }
                adStartTime = System.currentTimeMillis();
                adShowCallback.tick();
                // Adds one to today's count; once it reaches 2, showAdvertisementView sends later
                // launches that day straight to main.
                int showTimes = HomeDataBaseApi.getShowAdvertisementTimes() + 1;
                HomeDataBaseApi.setShowAdvertisementTimes(showTimes);
                Logger4.infoWithFile(true, TAG, "show advertisement, today show times : ", showTimes);
                isGet = true;
                return;
            }
        } catch (FileNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "advertisement image not found");
        } catch (IOException exception) {
            Logger4.errorWithFile(true, TAG, "open advertisement exception");
        } catch (OutOfMemoryError e) {
            Logger4.errorWithFile(true, TAG, "open advertisement OutOfMemoryError");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Logger4.errorWithFile(true, TAG, "inputStream fail");
                }
            }
        }
        // A null bitmap, a missing file, an I/O error or running out of memory all fall through to
        // here and continue to main.
        if (!isGet) {
            Logger4.infoWithFile(true, TAG, "no available advertisement");
            startMainActivity();
        }
    }

    /**
     * Called when an ad click leads away. It stops the countdown so the tick cannot launch main as
     * well, sets isSplashRedirect so the link is forwarded, and reports a redirect for the current
     * page.
     */
    public final void showJumping() {
        final String jumping = getResources().getString(R.string.jumping);
        adShowCallback.stop();
        skipTextView.setText(jumping);
        isSplashRedirect = true;
        String duration = String.valueOf(System.currentTimeMillis() - adStartTime);
        FirstScreenTable firstScreenTable = getFirstScreenTable(currentPageIndex);
        if (firstScreenTable != null) {
            BiReportEventUtil.reportAdvertisementOperation("redirect", duration, firstScreenTable.getTitle(), firstScreenTable.getPictureUrl());
        }
    }

    @Override
    public void onBackPressed() {
        Logger4.infoWithFile(true, TAG, "onBackPressed");
        // adViewPager is set only in multi-ad mode; there, back stops the countdown and continues
        // to main instead of leaving the app.
        if (adViewPager != null) {
            final String jumping = getResources().getString(R.string.jumping);
            adShowCallback.stop();
            skipTextView.setText(jumping);
            startMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        Logger4.infoWithFile(true, TAG, "onDestroy");
        // Unregisters the listener first so events posted after destruction no longer reach this
        // instance.
        EventBus3.unregister(eventListener);
        super.onDestroy();
    }

    /***
     * 展示启动页正式操作
     *
     */
    public void showAdvertisementView() {
        // Reached from showAgreementActivity, from the increment dialog's OK and from the
        // "show_advertisement_view" event. GRS setup runs before any of the gates below.
        Logger4.infoWithFile(true, TAG, "showAdvertisementView enter");
        DomainLoader.initGrs();
        if (!isAdvertisementSupported()) {
            Logger4.infoWithFile(true, TAG, "not support advertisement");
            startMainActivity();
            return;
        }
        if (shouldSkipAdvertisement()) {
            Logger4.infoWithFile(true, TAG, "showAdvertisementView deepLink pull up app then skip flash advertising");
            startMainActivity();
            return;
        }
        // Ads need "adv_for_ai_life" to be exactly "true"; checkAdShowTime must run before the
        // count is read so that a new day starts from 0.
        String forAiLife = DataBaseApi.getInternalStorage("adv_for_ai_life");
        if (!TextUtils.equals(forAiLife, "true")) {
            Logger4.infoWithFile(true, TAG, " do not showAdvertisementView");
            startMainActivity();
            return;
        }
        checkAdShowTime();
        int showTimes = HomeDataBaseApi.getShowAdvertisementTimes();
        if (showTimes >= 2) {
            Logger4.infoWithFile(true, TAG, "Already shown two ads today.");
            startMainActivity();
        } else {
            showAdvertisementPages();
        }
    }

    public final void checkAdShowTime() {
        // A stored key that is missing or from another day does not match today's, so the key is
        // updated and the count is reset to 0.
        String currentDate = DataBaseApi.getInternalStorage("adv_show_time");
        String nowDate = getCurrentDate();
        if (!TextUtils.equals(currentDate, nowDate)) {
            DataBaseApi.setInternalStorage("adv_show_time", nowDate);
            HomeDataBaseApi.setShowAdvertisementTimes(0);
        }
    }

    /**
     * Runs on a TaskExecutor2 thread through initSdkInBackground and uses the activity context
     * stored in onCreate.
     */
    public final void initSdk() {
        DomainLoader.clearHilinkInfo(context);

        PluginManager4.getInstance().registerChangeListener();

        DomainLoader.refreshDomainData();

        APMS.getInstance().start(context);
    }

    /**
     * Crash collection runs in a separate process and is scheduled 10000 ms after the
     * signed-agreement path.
     */
    public final void initApmCrash() {
        APMCrash.getInstance().initCrashInAnotherProcess(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.infoWithFile(true, TAG, " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger4.infoWithFile(true, TAG, "onPause");
        Logger4.logPerformance(TAG, " LauncherActivity the end time");
    }

    /**
     * Unless the "from" extra is "deepLink", the injector and the second deep-link state are
     * reset. The create-main flag is then set either way.
     */
    public final void handleDeepLinkIntent(SafeIntent safeIntent) {
        boolean isStartFromMain = TextUtils.equals(safeIntent.getStringExtra("from"), "deepLink");
        if (!isStartFromMain) {
            DeepLinkInjector.getInstance().reset();
            DeepLinkState2.getInstanse().reset();
        }
        DeepLinkState2.getInstanse().setIsDeepLinkCreateMain(isStartFromMain);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets LoginFlowManager update any dialogs it shows for the new configuration.
        LoginFlowManager.getInstance().updateDialogs();
    }

    /**
     * Single-method hooks; eventListener calls onStart on each installed one when "user_agree"
     * arrives.
     */
    public interface DuolaStartListener {
        void onStart();
    }

    public interface ContentStartListener {
        void onStart();
    }

    public interface FeedStartListener {
        void onStart();
    }
}
