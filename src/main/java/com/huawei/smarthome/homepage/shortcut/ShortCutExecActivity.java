/*
 * Receives launches from desktop shortcuts, deep links, push messages and launcher entries, checks
 * the intent's exec type and exec id, and sends the user on to the matching page. That page is a
 * device's control page, a router page, a printer or storage flow, the device-add flow, push
 * handling or the main page. onCreate checks region, network-diagnosis and sign-in state, then
 * either hands launcher types to their own flow or looks the device up locally, queries its full
 * entity and opens it through the device card controller. Event-bus messages for cloud login,
 * profile download, router transfers and auth expiry re-enter the same jump path.
 * mIsStartDeviceDetailActivity keeps the device card click to one per page. The page closes itself
 * at once or after about five seconds, and when no main page is running and the account service is
 * absent the real finish waits for onResume.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.ActivityStackManager;
import cafebabe.AddShortcutsImpl;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceManager;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.Callback5;
import cafebabe.CommonUtils2;
import cafebabe.DeepLinkState;
import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceApi;
import cafebabe.DeviceCardController;
import cafebabe.DeviceJumpHelper;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceRules;
import cafebabe.DeviceProtocolUtils;
import cafebabe.DeviceSyncManager;
import cafebabe.DeviceTypeUtil;
import cafebabe.DeviceUtils4;
import cafebabe.FastJsonUtils2;
import cafebabe.FileInfo;
import cafebabe.FileListInfo;
import cafebabe.GrsUrlManager;
import cafebabe.HiLinkDeviceManager2;
import cafebabe.HmsAccountManager;
import cafebabe.HomeDeviceUtil2;
import cafebabe.HomeManager3;
import cafebabe.IntentFactory;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.LoginManager4;
import cafebabe.NetworkPingManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PluginActionUtils;
import cafebabe.PluginInfoStore;
import cafebabe.RePluginDelegate;
import cafebabe.RoomInfoHelper;
import cafebabe.SecurityUtils2;
import cafebabe.ShareCallback;
import cafebabe.SmartHomeHelper;
import cafebabe.ThirdPartyAuthDialogHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.EventBus;
import cafebabe.ActivityStarter;
import cafebabe.BundleReader;
import cafebabe.PushMessageHandler;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.PrinterInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import cafebabe.SecurityUtils;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.RemoteServiceConnector;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.LauncherActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 桌面快捷方式跳转中间页面，处理Intent传过来的数据，主要数据有：
 * execType：启动类型，即跳转类型
 * execId：执行id，比如跳转到设备时为设备id
 */
public class ShortCutExecActivity extends Activity {
    public static final String className = ShortCutExecActivity.class.getName();
    public static final String tag = ShortCutExecActivity.class.getSimpleName();
    /**
     * Only these exec_type values pass isExecTypeAllowed; any other value makes
     * prepareExecDeviceData return false. The first entry comes from the shortcut type enum for
     * devices; the rest are literal launch kinds that this class branches on.
     */
    public static final String[] EXECUTE_TYPE_ALLOWLIST = {
            ShortCutCreateManager.ShortcutType.DEVICE_TYPE.mName,
            "router_child_type",
            "plugin_type",
            "printerLauncher",
            "NearbyOldSpeaker",
            "PushMessage",
            "storageLauncher",
    };
    public static final String[] ACTIVITY_CLASS_NAMES = {
            "DeviceH5AromaLightActivity",
            "DeviceH5ReadingLampActivity",
            "DeviceH5SansiActivity",
            "MainPageActivity",
            "DeviceSmartSpeakerActivity",
            "HiLinkMainActivity",
            "MessageCenterListActivity"};
    /**
     * Extras of the launch intent, set in prepareExecDeviceData; checkDeviceExists treats null as
     * no device.
     */
    public Bundle mExtras = null;
    /**
     * Wrapper of the launch intent, assigned in prepareExecDeviceData and again on every
     * isExecFromShortcut call. getLauncherSerializable, startDevicePage and
     * finishActivityWithDelay read it directly, so it must be set before they run.
     */
    public SafeIntent mSafeIntent = null;
    /**
     * Exec id with any router_child_type marker removed by parseExecId; set in
     * prepareExecDeviceData and again in checkDeviceExists.
     */
    public String mDeviceId;
    public String mExecType;
    /**
     * Launcher payload read from the intent_type extra; its extend param can mark a storage
     * launch, a backup enter type or a network-diagnosis launch.
     */
    public LauncherDataEntity mLauncherDataEntity;
    public Context mContext;
    public AiLifeDeviceEntity mDeviceEntity;
    /**
     * True while mEventBusCall is registered, so onDestroy unregisters only what
     * ensureEventBusRegistered registered.
     */
    public boolean mRegisterState = false;
    /**
     * Set by finish when the real finish has to wait; onResume then calls super.finish.
     */
    public boolean mFinish = false;
    /**
     * Set when the device page is first opened, so later calls from the login and profile events
     * skip the card click; volatile makes the write visible to readers on other threads.
     */
    public volatile boolean mIsStartDeviceDetailActivity = false;
    /**
     * Set by initPluginFlags; together with mIsRouterChildType it sends startDevicePage to the
     * router transfer path instead of the device card.
     */
    public boolean mIsPluginType = false;
    /**
     * Set by parseExecId for router child launches and recomputed in initPluginFlags;
     * jumpToRouterMain clears it after opening the router page.
     */
    public boolean mIsRouterChildType = false;
    /**
     * Plugin name, package, url and device id for plugin launches, copied into the plugin market
     * intent by jumpToRouterMain.
     */
    public String mPluginName = "";
    public String mPluginPackageName = "";
    public String mPluginUrl = "";
    public String mPluginDeviceId = "";
    /**
     * Printers collected by tryFindLocalDevice; handlePrinterLauncher chooses its target page from
     * how many were found.
     */
    public List<PrinterInfoEntity> mPrinterInfoEntities = new ArrayList<>(10);
    /**
     * Storage devices collected by tryToFindStorageDevice; gotoStorageLauncher picks a single
     * device or the selection page from this list.
     */
    public List<AiLifeDeviceEntity> mStorageDeviceList = new ArrayList<>(10);

    /**
     * File list and file type sent as JSON to the printer page or the printer selection page.
     */
    public FileListInfo mPrinterDataInfo = new FileListInfo();
    /**
     * Staged storage files, serialised to JSON for the storage selection page and handed to the
     * plugin enter intent.
     */
    public List<FileInfo> mStorageDataList = new ArrayList<>(10);

    /**
     * Enter type forwarded to the storage and purchase pages; updateEnterTypeFromExtend switches
     * it to app_backup_type.
     */
    public String mEnterType = "share_type";
    /**
     * Raw fileUri extra, possibly a bracketed, comma-separated list of URIs.
     */
    public String mFileUri;
    /**
     * Path of the private thirdpath folder that shared files are copied into.
     */
    public String mThirdPartPath;
    /**
     * Becomes true once copyFileForThirdPart attempts a copy and is not reset in this class; it
     * makes file items and selection pages use the copied paths.
     */
    public boolean mIsFromThirdPath = false;
    public CustomDialog.Builder mLoadingDialogBuilder;
    public CustomDialog mLoadingDialog;
    /**
     * Printer count from tryFindLocalDevice, returned by countPrinterDevices.
     */
    public int mCountNumber;

    // 事件接收
    public EventBus.ArkEventListener mEventBusCall = event -> ShortCutExecActivity.this.processEvent(event);

    /**
     * Routes event-bus messages. Cloud login success hides the loading dialog and retries the
     * device jump. Router transfer actions go to dealWithEventBusEvent. Sign-in success starts
     * login, and sign-in failure retries the account login. Profile download retries the jump for
     * this device. Auth expiry forwards the event's intent. Other registered actions, such as the
     * account state changes, reach the default branch and do nothing.
     */
    public final void processEvent(EventBus.EventMessage event) {
        if (event == null) {
            LogUtil.e(true, tag, "mEventBusCall onEvent event is null");
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil.w(true, tag, "mEventBusCall action is empty");
            return;
        }
        LogUtil.i(true, tag, "action =", action);
        switch (action) {
            case "iot_cloud_login_success":
                dismissDialog();
                jumpToDeviceDetailPage();
                break;
            case "action_to_hilink_main_activity_from_short_cut":
            case "shortcut_action_to_HomeRouterFragmentViewByH5":
                dealWithEventBusEvent(event, action);
                break;
            case "hms_get_sign_in_result_suc":
                LoginManager4.getInstance().startLogin();
                break;
            case "hms_get_sign_in_result_fail":
                HmsAccountManager.login(this, false);
                break;
            case "ACTION_DOWNLOAD_DEVICE_PROFILE":
                execWhenProfileDown(event, action);
                break;
            case "third_auth_expiry":
                Intent authIntent = event.getIntent();
                if (authIntent != null) {
                    dispatchIntentToActivity(authIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * An auth intent whose role is owner is dropped when no access token is stored for its
     * thirdPartyId; otherwise the auth dialog is shown on whichever activity is on top of the
     * stack. Example: role owner with an empty stored token returns here.
     */
    public final void dispatchIntentToActivity(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        if (TextUtils.equals(safeIntent.getStringExtra("role"), "owner")
                && !hasThirdAccessToken(safeIntent.getStringExtra("thirdPartyId"))) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity != null) {
            ThirdPartyAuthDialogHelper.handleAuthIntent(activity, safeIntent);
        }
    }

    public final boolean hasThirdAccessToken(String thirdPartyId) {
        // A null or empty stored token counts as having no token.
        return !TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyId));
    }

    public final void execWhenProfileDown(EventBus.EventMessage event, String action) {
        // Re-reads the exec id from the intent rather than using mDeviceId, and opens the device
        // page only when the downloaded profile's product id equals this device's product id;
        // downloads for other products are ignored.
        DeviceInfoTable devInfo = DataBaseApiBase.getSingleDevice(parseExecId(mSafeIntent));
        if (devInfo != null) {
            String prodId = devInfo.getProductId();
            BaseBundle bundle = event.getBundle();
            if (bundle == null) {
                LogUtil.w(true, tag, "execWhenProfileDown bundleExtra is null");
                return;
            }
            String downloadId = bundle.getString("KEY_DOWNLOAD_DEVICE_PROFILE");
            LogUtil.i(true, tag, "execWhenProfileDown prodId =", prodId, "  downId =", downloadId);
            if (TextUtils.equals(prodId, downloadId)) {
                jumpToDeviceDetailPage();
            }
        }
    }

    /**
     * A ClassCastException raised while reading the event's intent extras is only logged, so a
     * malformed event cannot end the page.
     */
    public final void dealWithEventBusEvent(EventBus.EventMessage event, String action) {
        try {
            deliveryIntent(event, action);
        } catch (ClassCastException exception) {
            LogUtil.e(true, tag, "catch intent exception");
        }
    }

    /**
     * Both actions carry the device JSON in transfer_device_info_flag, and an empty flag is
     * ignored. The H5 router action goes to jumpToRouterMain and the main-activity action to
     * jumpToMbbMain.
     */
    public final void deliveryIntent(EventBus.EventMessage event, String action) {
        if (TextUtils.equals(action, "shortcut_action_to_HomeRouterFragmentViewByH5")) {
            Intent intent = event.getIntent();
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                String transferInfoFlag = safeIntent.getStringExtra("transfer_device_info_flag");
                if (!TextUtils.isEmpty(transferInfoFlag)) {
                    jumpToRouterMain(transferInfoFlag);
                }
            }
        }

        if (TextUtils.equals(action, "action_to_hilink_main_activity_from_short_cut")) {
            Intent intent = event.getIntent();
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                String transferInfoFlag = safeIntent.getStringExtra("transfer_device_info_flag");
                if (!TextUtils.isEmpty(transferInfoFlag)) {
                    jumpToMbbMain(transferInfoFlag);
                }
            }
        }
    }

    /**
     * 延迟关闭插件跳转的中间页面
     *
     * @param delayTime 延迟时长
     */
    public final void delayFinishPlugin(int delayTime) {
        // Waits delayTime ms on the main thread, then delayFinishPluginPage removes this page from
        // the activity stack and closes it through finishWithDelay, which may add another five
        // seconds.
        new Handler(Looper.getMainLooper()).postDelayed(this::delayFinishPluginPage, delayTime);
    }

    public final void delayFinishPluginPage() {
        LogUtil.i(true, tag, "delayFinishPluginShortCut");
        // 关闭shortcutActivity
        ActivityStackManager.getInstance().finishActivity(this);
        finishWithDelay();
    }

    /**
     * 延迟后按条件关闭页面
     *
     * @param delayTime 延迟时长
     */
    public final void postFinishWithDelay(final int delayTime) {
        // The total wait can be twice delayTime, because finishActivityWithDelay waits delayTime
        // again for jumpFromMinus launches. Example: 5000 closes after about 5 s normally and
        // about 10 s from jumpFromMinus.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivityWithDelay(delayTime);
            }
        }, delayTime);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context in the language chosen in the app, falling back to the system
        // language when the stored name is empty, or in the system locale when no language is
        // chosen, so this page's resources follow the app language.
        if (LanguageUtil.isLanguageIndexSet()) {
            String language = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.attachLanguage(newBase, language));
        } else {
            super.attachBaseContext(LanguageUtil.getSystemLocaleContext(newBase));
        }
    }

    @Override
    public void setTheme(int resid) {
        // The framework calls setTheme before onCreate when the activity has a theme, so this
        // early hook pushes the page onto the stack. For shortcut launches it also clears the
        // system UI, fast app and push flags and marks a shortcut start. isExecFromShortcut also
        // assigns mSafeIntent here.
        ActivityStackManager.getInstance().pushActivity(this);
        if (isExecFromShortcut()) {
            DeepLinkState.getInstance().setStartFromSystemUi(false);
            DeepLinkState.getInstance().setStartFromFastApp(false);
            DeepLinkState.getInstance().setStartFromPush(false);
            AppGlobals.setIsStartFromShortcut(true);
        }
        super.setTheme(resid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a finish that finish() postponed through mFinish; super.finish is used because
        // the stack and account bookkeeping has already run.
        if (mFinish) {
            LogUtil.i(true, tag, "finish activity");
            super.finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.i(true, tag, "ShortCutExecActivity onStop");
        // Whenever this page stops, for example when the next page covers it, it closes itself,
        // since it only passes the launch on.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed before unregistering, and unregistering runs only if
        // registration happened.
        dismissDialog();
        if (mRegisterState) {
            mRegisterState = false;
            execFinish();
        }
    }

    public final void execFinish() {
        LogUtil.i(true, tag, "execFinish");
        unregisterEventBus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the splash layout after rotation or resize, still subject to the
        // first-deep-link and pad-landscape checks.
        checkDeepLinkAndLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(false, tag, "onActivityResult requestCode =", requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5007 always goes to handleTermsResult. Any other result with a signed-in
        // account starts the cloud login and shows the loading dialog; the iot_cloud_login_success
        // event later hides it and retries the device jump. With no signed-in account the page
        // closes through finishWithDelay.
        if (HmsAccountManager.isHuaweiIdLogined2() && requestCode != 5007) {
            LogUtil.i(false, tag, "isHuaweiIdLogined true");
            HmsAccountManager.loginCloud();
            showLoadingDialog();
        } else if (requestCode == 5007) {
            handleTermsResult(resultCode, data);
        } else {
            finishWithDelay();
        }
    }

    public final void handleTermsResult(int resultCode, Intent data) {
        SafeIntent safeIntent = new SafeIntent(data);
        String termsType = safeIntent.getStringExtra("terms_type");
        String userExperience = safeIntent.getStringExtra("threeinone_user_experience");
        // An empty terms type ends the handling whatever the result code is.
        if (TextUtils.isEmpty(termsType)) {
            LogUtil.w(true, tag, "termsType is null");
            return;
        }
        // On 5008, speaker terms post the auto update event. A user experience value is stored,
        // and true or false also posts the open or close event and syncs the switch for voice
        // panels; an empty value clears the stored status. The device card for mDeviceId is
        // clicked afterwards. On 5009 the page closes, and other codes are only logged.
        if (resultCode == 5008) {
            if (TextUtils.equals(termsType, "terms_speaker_new") || TextUtils.equals(termsType, "terms_speaker")) {
                EventBus.post(new EventBus.EventMessage("trigger_speaker_auto_update"));
            }
            if (!TextUtils.isEmpty(userExperience)) {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", userExperience);
                if (TextUtils.equals(userExperience, "true")) {
                    EventBus.post(new EventBus.EventMessage("trigger_user_experience_plan"));
                    updateUserBehaviorSwitch("true");
                } else if (TextUtils.equals(userExperience, "false")) {
                    EventBus.post(new EventBus.EventMessage("trigger_user_experience_plan_close"));
                    updateUserBehaviorSwitch("false");
                } else {
                    LogUtil.log(tag, "checkAgree is invalild");
                }
            } else {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", "");
            }
            DeviceCardController.getInstance().onDeviceIdClick(mDeviceId);
        } else if (resultCode == 5009) {
            finish();
        } else {
            LogUtil.i(true, tag, "resultCode = ", resultCode);
        }
    }

    /**
     * Order matters. The splash layout and the global page marker come first, and the region and
     * network checks can end the launch before prepareExecDeviceData runs. prepareExecDeviceData
     * must then run before initializeDataForLogin, which reads mSafeIntent. Launcher types are
     * dispatched before the device lookup and never reach it. Only the device path registers for
     * events and runs executeDeviceFlow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LogUtil.i(true, tag, "activity onCreate");
        LayoutSizeUtil.setDisplaySideMode(this);
        checkDeepLinkAndLayout();
        // 标识ShortCutExecActivity启动
        AppGlobals.setShortCutExecActivity(this);

        // 判断当前支持的区域
        if (!isSupportedRegion()) {
            handleUnsupportedRegion();
            return;
        }
        // With no network for a network-diagnosis launch, the main page is started, finish is
        // called and onCreate returns.
        if (isNetworkDiagnosis() && NetworkUtil.getConnectedType() == -1) {
            LogUtil.i(true, tag, "NetworkUtil.getConnectedType()", NetworkUtil.getConnectedType());
            //没有网络，进入首页
            Intent intent = new Intent(this, MainActivity.class);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.e(true, tag, "Activity Not Found Exception");
            }
            finish();
            return;
        }

        // False when the intent or its extras are missing, the exec id is longer than 64, the exec
        // type is not allowed or the account is not signed in.
        boolean isValidDeepLink = prepareExecDeviceData();
        // initializeDataForLogin returns true for a valid launch or a signed-in account, so a
        // signed-in user with an invalid launch carries on here and is closed below, unless
        // mExecType was already set to a printer or storage type.
        if (!initializeDataForLogin(isValidDeepLink)) {
            AppGlobals.setIsFirstDeepLink(false);
            return;
        }
        LogUtil.i(true, tag, "onCreate : mExecType = ", mExecType);

        // A printer launch counts as valid once its shared files are staged.
        if (TextUtils.equals(mExecType, "printerLauncher")) {
            initPrinterData();
            isValidDeepLink = true;
        }

        // A storage launch skips the validity check; any other invalid launch closes here.
        if (TextUtils.equals(mExecType, "storageLauncher")) {
            initStorageLauncherData();
        } else if (!isValidDeepLink) {
            finish();
            return;
        }

        AppGlobals.setIsFirstDeepLink(false);

        // Each launcher type runs its own flow and returns true, skipping the device lookup and
        // event-bus registration.
        if (dispatchLauncherType()) {
            return;
        }
        if (!checkDeviceExists()) {
            handleNoDeviceFound();
            return;
        }

        // Registered before the device flow starts, so login-success and profile-download events
        // that retry the jump are received.
        ensureEventBusRegistered();
        executeDeviceFlow();
    }

    /**
     * 处理非支持区域的情况
     */
    public final void handleUnsupportedRegion() {
        // A nearby old speaker launch from an unsupported region is sent to a main page; every
        // other type shows the toast and closes.
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            if (TextUtils.equals(safeIntent.getStringExtra("exec_type"), "NearbyOldSpeaker")) {
                handleOldSpeakerRegion();
                return;
            }
        }
        ToastUtil.showToast(this, R.string.shortcut_no_support_region);
        finish();
    }

    public final void dismissDialog() {
        // Does nothing until showLoadingDialog has built the dialog. If the dialog still reports
        // showing after the first dismiss, a second dismiss is tried and an
        // IllegalArgumentException from it is only logged.
        if (mLoadingDialog != null && mLoadingDialogBuilder != null) {
            mLoadingDialog.dismiss();
            if (mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil.e(true, tag, "dismissDialog IllegalArgumentException exception.");
                }
            }
        }
    }

    public final void initLoadingDialog() {
        // Builds the loading dialog once; later calls reuse it.
        if (mLoadingDialog == null) {
            mLoadingDialogBuilder = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.LOADING)
                    .setMessageRes(R.string.sport_health_deeplink_loding_account);
            mLoadingDialog = mLoadingDialogBuilder.create();
        }
    }

    public final void showLoadingDialog() {
        // Builds the dialog on first use, and tries a second show, with IllegalArgumentException
        // caught, when the first one left it hidden.
        initLoadingDialog();
        if (mLoadingDialog != null && mLoadingDialogBuilder != null) {
            mLoadingDialog.show();
            if (!mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.show();
                } catch (IllegalArgumentException e) {
                    LogUtil.e(true, tag, "showDialog IllegalArgumentException exception.");
                }
            }
        }
    }

    public final void handleOldSpeakerRegion() {
        // 近场发现提示不支持该区域
        LogUtil.i(true, tag, "dealOldSpeakerNotSupportedRegion()");
        ToastUtil.showToast(this, R.string.shortcut_no_support_region);
        // Oversea regions open the oversea main page and others the standard main page; both of
        // those methods also close this page.
        if (HomeDeviceUtil2.isOverseaRegion()) {
            gotoOverseaMainActivity();
        } else {
            gotoMainActivity();
        }
    }

    /**
     * The supported list is a pipe-joined string and the check is a substring match. Example:
     * region ZH against ZH|FOREIGNCLOUD passes, while a nearby old speaker launch narrows the list
     * to ZH, so FOREIGNCLOUD fails.
     */
    public final boolean isSupportedRegion() {
        String region = CustCommUtil.getRegion();
        String supportRegion = getSupportRegion();

        return !TextUtils.isEmpty(supportRegion) && supportRegion.contains(region);
    }

    /**
     * Storage is also chosen when the launcher payload marks a storage launch, whatever the exec
     * type. Each matched branch owns the rest of the launch and returns true.
     */
    public final boolean dispatchLauncherType() {
        if (TextUtils.equals(mExecType, "printerLauncher")) {
            handlePrinterLauncher();
            return true;
        } else if (TextUtils.equals(mExecType, "storageLauncher")
                || PluginActionUtils.isStorageLauncher(mLauncherDataEntity)) {
            gotoStorageLauncher();
            return true;
        } else if (TextUtils.equals(mExecType, "NearbyOldSpeaker")) {
            gotoDeviceAddActivity();
            return true;
        } else if (TextUtils.equals(mExecType, "PushMessage")) {
            wakeUpForPushMessage();
            return true;
        }
        return false;
    }

    public final void wakeUpForPushMessage() {
        // Passes the push content, its send time (now when the extra is absent), the power manager
        // and the deep link flag to the push handler, then closes this page even when the power
        // service is not a PowerManager.
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.w(true, tag, "intent == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String content = safeIntent.getStringExtra("key_content");
        long sendTime = safeIntent.getLongExtra("key_send_Time", System.currentTimeMillis());
        Object systemService = getSystemService("power");
        if (systemService instanceof PowerManager) {
            PowerManager powerManager = (PowerManager) systemService;
            boolean isFromDeepLink = safeIntent.getBooleanExtra("key_is_from_deep_link", false);
            PushMessageHandler.getInstance().dispatchProcessPush(content, sendTime, powerManager, isFromDeepLink);
        }
        finish();
    }

    public final void ensureEventBusRegistered() {
        // The flag is set before registering, so repeated calls register mEventBusCall only once
        // per page.
        if (!mRegisterState) {
            mRegisterState = true;
            registerEventBus();
        }
    }

    public final boolean checkDeviceExists() {
        // Needs intent extras, a non-empty exec id and a matching row in the local device table;
        // it also stores the cleaned exec id in mDeviceId before the lookup.
        if (mExtras == null) {
            return false;
        }
        String execId = parseExecId(mSafeIntent);
        if (TextUtils.isEmpty(execId)) {
            LogUtil.w(true, tag, "invalid device id");
            return false;
        }
        mDeviceId = execId;
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(execId);
        if (device == null) {
            LogUtil.w(true, tag, "device not found:", SecurityUtils2.maskText(execId));
            return false;
        }
        return true;
    }

    public final void handleNoDeviceFound() {
        SafeIntent safeIntent = mSafeIntent;
        if (safeIntent == null) {
            return;
        }
        // Picks the fallback by exec_from. hi_play opens the launcher screen and closes. deepLink
        // shows a toast when the payload targets device details, then opens the main page. Any
        // other value shows a toast and closes.
        String execFrom = safeIntent.getStringExtra("exec_from");
        if ("hi_play".equals(execFrom)) {
            startLauncherActivity();
            finish();
        } else if ("deepLink".equals(execFrom)) {
            showDeviceNotExistToast();
            gotoMainActivity();
        } else {
            ToastUtil.showToastById(this, R.string.shortcut_no_device_or_app_need_loaded);
            finish();
        }
    }

    @Nullable
    public final Serializable getLauncherSerializable() {
        // The payload may sit inside the intent_bundle bundle or directly as an extra; the nested
        // bundle wins when present, even if it holds no intent_type.
        Bundle bundle = mSafeIntent.getBundleExtra("intent_bundle");
        LogUtil.i(true, tag, "getLauncherSerializable bundle == null : ", bundle == null);
        return bundle != null ? new BundleReader(bundle).getSerializable("intent_type")
                : mSafeIntent.getSerializableExtra("intent_type");
    }

    public final void showDeviceNotExistToast() {
        if (mSafeIntent == null) {
            LogUtil.w(true, tag, "mSafeIntent is null");
            return;
        }
        Serializable serializable = getLauncherSerializable();
        LauncherDataEntity entity;
        if (serializable instanceof LauncherDataEntity) {
            entity = (LauncherDataEntity) serializable;
        } else {
            entity = null;
        }
        // Only payloads whose extend data is pushToDeviceDetail get the device-not-exist toast;
        // others open the main page silently.
        if (entity != null && entity.getExtendData() != null && entity.getExtendData().equals("pushToDeviceDetail")) {
            ToastUtil.showToast(this, R.string.smarthome_smarthome_devices_device_not_exist);
        }
    }

    public final void executeDeviceFlow() {
        // Plugin and router flags must be set before anything reaches startDevicePage, which reads
        // them.
        initPluginFlags();
        initBetaView();

        DeviceInfoTable devInfo = DataBaseApiBase.getSingleDevice(mDeviceId);
        if (devInfo == null) {
            LogUtil.w(true, tag, "device not found");
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
            finish();
            return;
        }

        String prodId = devInfo.getProductId();
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(prodId);
        // A plugin-managed device goes to the main page when no plugin is installed, or when the
        // installed version is below the known version code and its status is not 0. Example:
        // installed 3, known 5, status 1 goes to main; the same versions with status 0 continue.
        int pluginVersionCode = PluginInfoStore.getPluginVersionCode(prodId);
        // 桌面插件设备未安装或未安装完成状态
        if (AiLifeDeviceHelper.isPluginManagedDevice(prodId) && (pluginInfoTable == null
                || (pluginInfoTable.getVersionCode() < pluginVersionCode
                && pluginInfoTable.getPluginStatus().intValue() != 0))) {
            delayGotoMainActivity();
            return;
        }

        // With no main page running, a protected device is handed to the main page instead of
        // being opened from here.
        if (AppGlobals.getMainActivity() == null) {
            if (DeviceUtils4.isProtected(DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(devInfo))) {
                LogUtil.i(true, tag, "This Device HasProtected");
                delayGotoMainActivity();
                return;
            }
            LogUtil.i(true, tag, "plugin device install click");
        }
        // Product 131F first initialises the security SDK on a background task and handles the
        // device only in its callback; every other product is handled at once.
        if (!TextUtils.equals("131F", prodId)) {
            handleDeviceByType(devInfo);
            execDeviceCommand(mDeviceId);
        } else {
            runAsyncDeviceInit(devInfo);
        }
        // Registered right after the device query is started, without waiting for its result.
        registerShortCutCallbacks();
    }

    public final void execDeviceCommand(String deviceId) {
        // The query runs asynchronously, and its result comes back in handleDeviceCommandResult.
        LogUtil.i(true, tag, "execDeviceCommend deviceId = ", SecurityUtils.maskSensitive(deviceId));
        HiLinkDeviceManager2.queryDeviceEntityById(deviceId,
                (code, msg, result) -> handleDeviceCommandResult(code, msg, result));
    }

    public final void handleDeviceCommandResult(int code, String msg, Object result) {
        LogUtil.i(true, tag, "execDeviceCommend result: ", code);
        AiLifeDeviceEntity entity = result instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) result : null;
        // Codes 10002, 10004 and 10007 are ignored. Any other non-zero code shows a toast and
        // closes. Code 0 opens the device page when the result is a device entity and closes
        // otherwise.
        if (code != 10002 && code != 10004 && code != 10007) {
            if (code != 0) {
                ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                finish();
                return;
            }
            if (entity != null) {
                mDeviceEntity = entity;
                jumpToDeviceDetailPage();
            } else {
                finish();
            }
        }
    }

    public final void jumpToDeviceDetailPage() {
        // Called from the query result and from the login and profile events; does nothing until
        // mDeviceEntity has been set by a successful query.
        AiLifeDeviceEntity deviceEntity = mDeviceEntity;
        if (deviceEntity == null) {
            LogUtil.w(true, tag, "jumpToDevicePage deviceEntity is null");
            return;
        }
        String deviceType;
        if (deviceEntity.getDeviceInfo() != null) {
            deviceType = deviceEntity.getDeviceInfo().getDeviceType();
        } else {
            deviceType = "";
        }
        boolean isRouter = ProductUtils.isRouterMbbDeviceByType(deviceType);
        boolean isStorage = ProductUtils.isStorageDevice(deviceType);
        LogUtil.i(true, tag, "jumpToDevicePage -- isRouter =", isRouter, ",isStorage =", isStorage);
        // Router and storage device types make startDevicePage close this page after a fixed
        // five-second delay instead of the profile-based checks.
        startDevicePage(deviceEntity, isRouter || isStorage);
    }

    /**
     * 更新快捷方式按钮
     *
     * @param context   应用上下文
     * @param cardType  卡片类型
     * @param action    动作
     * @param cardExtra 快捷方式更新扩展
     */
    public final void updateShortcuts(Context context, String cardType, String action, String cardExtra) {
        LogUtil.i(true, tag, "updateShortcuts");
        // The arguments go out as cardExtra, cardType, action, which is not this method's own
        // parameter order.
        ShortCutCreateManager.updateShortCut(context, cardExtra, cardType, action);
    }

    public final void registerShortCutCallbacks() {
        // 添加快捷方式接口
        DeviceSettingActivity.setAddShortCutInterface(new AddShortcutsImpl());
        BluetoothInterconnectManager.setShortCutCallback(new ShareCallback() {
            @Override
            public void launch(Context context, String cardType, String action, String cardExtra) {
                updateShortcuts(context, cardType, action, cardExtra);
            }
        });
    }

    /**
     * 插件、动态设备等其它页面的展示时长
     */
    public final void finishAfterCheck() {
        // Landscape hi_play launches on a real pad use postFinishWithDelay with 5000 ms; every
        // other launch goes through finishWithDelay.
        if (isNeedOrientation()) {
            postFinishWithDelay(5000);
            return;
        }
        finishWithDelay();
    }

    public final void runPluginPreload(final DeviceInfoTable devInfo) {
        if (devInfo == null) {
            return;
        }
        // Preloading runs on the thread pool so the UI thread is not held; a null device skips it.
        ThreadPoolUtils2.execute(() -> logPluginPreloadStatus(devInfo));
    }

    public static void logPluginPreloadStatus(DeviceInfoTable devInfo) {
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        // Only products with an installed plugin are preloaded, and the outcome is only logged.
        PluginInfoTable pluginInfoTable = pluginInfoTableManager.getInstalledInfo(devInfo.getProductId());
        if (pluginInfoTable != null) {
            LogUtil.i(true, tag, "isPreloadSuccess = ", RePluginDelegate.preloadPlugin(pluginInfoTable.getPluginName()));
        }
    }

    public final void runAsyncDeviceInit(final DeviceInfoTable devInfo) {
        // 先初始化security sdk，再处理设备
        Callback5 callback = new Callback5() {
            @Override
            public void callback(final Object object) {
                handleDeviceByType(devInfo);
                execDeviceCommand(mDeviceId);
            }
        };
        ThreadPoolUtils2.submitCallableWithPriority(() -> initSecuritySdkTask(), callback, Priority.HIGH);
    }

    /**
     * Wraps initSecuritySdk as a callable; the returned empty string is not used by the callback.
     */
    public final Object initSecuritySdkTask() throws Exception {
        initSecuritySdk();
        return "";
    }

    /*
    使用当前用户的token初始化安全SDK
    */
    public final void initSecuritySdk() {
        // Needs the last signed-in user id and its stored access token. If either is empty the SDK
        // stays uninitialised, and the device flow still carries on in the callback.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, tag, "initSecuritySdk--userId is empty");
            return;
        }

        String token = HmsLoginInfoTableManager.getAccessToken(userId);
        if (TextUtils.isEmpty(token)) {
            LogUtil.w(true, tag, "initSecuritySdk--token is empty");
            return;
        }

        HmsLoginManager.initSecuritySdk(userId, token);
        LogUtil.i(true, tag, "initSecuritySdk--done");
    }

    public final void handleDeviceByType(DeviceInfoTable devInfo) {
        if (devInfo == null) {
            return;
        }

        // Eyewear registers its receivers and a delete listener. Accessories register Bluetooth
        // listeners and preload their plugin. Other products need nothing here.
        if (ProductUtils.isEyeWear(devInfo.getProductId())) {
            CompGoerApi.getInstance().registerReceivers(AppGlobals.getAppContext());
            DeviceManagerHelper.registerDeleteListener();
        } else if (ProductUtils.isAccessory(devInfo.getProductId())) {
            // 注册配件监听
            BluetoothDeviceManager.registerBluetoothListeners();
            runPluginPreload(devInfo);
        }
    }

    public final void initBetaView() {
        LogUtil.i(true, tag, "initBetaView | App is bete ", AppEnvironment2.isRestricted());
        // Restricted builds show a beta label, with the development style when the version name
        // does not match; other builds hide the view. A missing view is only logged.
        TextView betaTextView = (TextView) findViewById(R.id.beta_text_values);
        if (betaTextView == null) {
            LogUtil.i(true, tag, "initBetaView | betaTextView is null");
            return;
        }
        if (AppEnvironment2.isRestricted() && !AppEnvironment2.isVersionNameMatched()) {
            betaTextView.setText(R.string.beta_development_text);
            betaTextView.setBackgroundResource(R.drawable.beta_develop_version_text_background);
        } else if (AppEnvironment2.isRestricted()) {
            betaTextView.setText(R.string.beta_text);
            betaTextView.setBackgroundResource(R.drawable.beta_text_background);
        } else {
            betaTextView.setVisibility(View.GONE);
        }
    }

    public final void initPrinterData() {
        // An IOException while staging is only logged, so the printer flow carries on, possibly
        // with no file list set.
        mFileUri = mSafeIntent.getStringExtra("fileUri");
        try {
            prepareThirdPartPrinterFiles();
        } catch (IOException e) {
            LogUtil.e(true, tag, "clear printer thirdPath error");
        }

        LogUtil.i(true, tag, "already set printer data ");
    }

    public final void prepareThirdPartPrinterFiles() throws IOException {
        String finalPendingUri = mFileUri;
        if (!TextUtils.isEmpty(finalPendingUri)
                && finalPendingUri.startsWith("[")
                && finalPendingUri.endsWith("]")) {
            finalPendingUri = finalPendingUri.substring(1, finalPendingUri.length() - 1);
        }
        // 当第三方的图片集合传过来数据是null，则不执行后续操作
        if (TextUtils.isEmpty(finalPendingUri)) {
            LogUtil.w(true, tag, "finalPendingUri is null");
            return;
        }
        String[] uriArr = finalPendingUri.split(",");
        if (uriArr.length == 0) {
            LogUtil.w(true, tag, "uriArr is null");
            return;
        }
        // Only the first URI decides the type: an image MIME type gives 1, any other known type
        // gives 0, and an unknown type leaves the default.
        String fileType = mContext.getContentResolver().getType(Uri.parse(uriArr[0]));
        if (!TextUtils.isEmpty(fileType)) {
            if (fileType.startsWith("image")) {
                // 设置成图片类型
                mPrinterDataInfo.setFileType(1);
            } else {
                mPrinterDataInfo.setFileType(0);
            }
        } else {
            LogUtil.w(true, tag, "fileType is null");
        }

        // 清理旧 thirdpath 目录
        File thirdPath = new File(mContext.getFilesDir().getCanonicalPath(), "thirdpath");
        // The folder is wiped on every launch, so files staged by an earlier launch are dropped
        // before new ones are copied.
        mThirdPartPath = thirdPath.getPath();
        if (thirdPath.exists()) {
            AppGlobals.canDeleteAll(thirdPath);
        }

        // 再重建 thirdpath 目录
        if (!thirdPath.exists()) {
            // A failed mkdirs is only logged here; each later copy into the missing folder then
            // fails and is logged on its own.
            if (!thirdPath.mkdirs()) {
                LogUtil.i(true, tag, "Create converted dir failed!");
            }
        }

        List<FileListInfo.FileItem> fileItems = new ArrayList<>();
        copyUrisToThirdPath(uriArr, fileItems, thirdPath);
        // The list holds only accepted URIs and replaces any earlier file list.
        mPrinterDataInfo.setFileList(fileItems);
    }

    public final void initStorageLauncherData() {
        // An IOException while staging storage files is only logged, and the storage flow
        // continues with the items added so far.
        mFileUri = mSafeIntent.getStringExtra("fileUri");
        try {
            prepareStorageFiles();
        } catch (IOException e) {
            LogUtil.e(true, tag, "initStorageLauncher : error");
        }
        LogUtil.i(true, tag, "initStorageLauncher : end");
    }

    public final void prepareStorageFiles() throws IOException {
        // Uses the same bracket stripping, comma split and folder reset as the printer path, but
        // stops when the folder cannot be created and records each file's own MIME type.
        String finalPendingUri = mFileUri;
        if (!TextUtils.isEmpty(finalPendingUri)
                && finalPendingUri.startsWith("[")
                && finalPendingUri.endsWith("]")) {
            finalPendingUri = finalPendingUri.substring(1, finalPendingUri.length() - 1);
        }
        // 为空时不执行后续操作
        if (TextUtils.isEmpty(finalPendingUri)) {
            LogUtil.w(true, tag, "setStorageData finalPendingUri is null");
            return;
        }

        String[] uriArr = finalPendingUri.split(",");
        if (uriArr.length == 0) {
            LogUtil.w(true, tag, "setStorageData : uriArr length is 0");
            return;
        }

        File thirdPath = new File(mContext.getFilesDir().getCanonicalPath(), "thirdpath");
        mThirdPartPath = thirdPath.getPath();
        if (thirdPath.exists()) {
            AppGlobals.canDeleteAll(thirdPath);
        }

        if (!thirdPath.exists()) {
            if (!thirdPath.mkdirs()) {
                LogUtil.i(true, tag, "setStorageData : Create converted dir failed!");
                return;
            }
        }

        // Empty entries and refused URIs are skipped. Each accepted URI is copied under the
        // storage size limit, and its item points to the copy when mIsFromThirdPath is set and a
        // copy path came back, and to the original URI otherwise.
        for (int i = 0; i < uriArr.length; i++) {
            String filePath = uriArr[i];
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            Uri uri = Uri.parse(filePath.trim());
            if (uri != null && isUriAllowed(uri, true)) {
                String thirdPartPath = copyFileForThirdPart(thirdPath, uri, true);
                FileInfo fileItem = new FileInfo();
                fileItem.setFileType(mContext.getContentResolver().getType(uri));
                if (mIsFromThirdPath && !TextUtils.isEmpty(thirdPartPath)) {
                    fileItem.setFileUri(thirdPartPath.trim());
                } else {
                    fileItem.setFileUri(filePath.trim());
                }
                mStorageDataList.add(fileItem);
            }
        }
    }

    /**
     * 初始化一些需根据mExecType判断的标志
     */
    public final void initPluginFlags() {
        // The router flag is recomputed from mExecType here, replacing what parseExecId set.
        // Plugin fields come from the name, packageName and url extras and are paired with
        // mDeviceId.
        mIsRouterChildType = TextUtils.equals("router_child_type", mExecType);
        if (mSafeIntent == null) {
            return;
        }
        if (TextUtils.equals("plugin_type", mExecType)) {
            mIsPluginType = true;
            mPluginName = mSafeIntent.getStringExtra("name");
            mPluginPackageName = mSafeIntent.getStringExtra("packageName");
            mPluginUrl = mSafeIntent.getStringExtra("url");
            mPluginDeviceId = mDeviceId;
        }
    }

    public final void tryFindLocalDevice(int code, String msg, List devEntities) {
        LogUtil.i(true, tag, "try find local device");
        // Query callback: each device of type A09 increments mCountNumber and adds a printer entry
        // that carries the current user id from last_id. A null or empty list changes nothing, and
        // null entries are skipped.
        if (devEntities == null || devEntities.isEmpty()) {
            return;
        }
        for (AiLifeDeviceEntity infoEntity : (List<AiLifeDeviceEntity>) devEntities) {
            if (infoEntity == null) {
                continue;
            }
            // 是打印机设备
            if (TextUtils.equals(infoEntity.getDeviceType(), "A09")) {
                mCountNumber++;
                PrinterInfoEntity printerInfoEntity = new PrinterInfoEntity();
                printerInfoEntity.setDeviceId(infoEntity.getDeviceId());
                printerInfoEntity.setDeviceName(infoEntity.getDeviceName());
                printerInfoEntity.setHomeId(infoEntity.getHomeId());
                printerInfoEntity.setProductId(infoEntity.getProdId());
                if (infoEntity.getDeviceInfo() != null) {
                    printerInfoEntity.setSubProductId(infoEntity.getDeviceInfo().getSubProductId());
                }
                printerInfoEntity.setRoomName(infoEntity.getRoomName());
                printerInfoEntity.setStatus(AiLifeDeviceHelper.getDeviceIconUrl(infoEntity));
                printerInfoEntity.setDeviceStatus(infoEntity.getStatus());
                printerInfoEntity.setUserId(DataBaseApi.getInternalStorage("last_id"));
                mPrinterInfoEntities.add(printerInfoEntity);
            }
        }
    }

    /*
      语音面板设备同步用户行为开关
     */
    public final void updateUserBehaviorSwitch(final String status) {
        // Only voice panel products sync the switch to the cloud; an unknown device is only
        // logged.
        DeviceInfoTable devInfo = DataBaseApiBase.getSingleDevice(mDeviceId);
        if (devInfo == null) {
            LogUtil.w(true, tag, "device not found:", SecurityUtils2.maskText(mDeviceId));
            return;
        }
        String pdtId = devInfo.getProductId();
        if (ProductUtils.isVoicePanelWithPid(pdtId)) {
            SpeakerCloudHttp.updateUserBehaviorSwitch(status);
        }
    }

    public final void startDevicePage(AiLifeDeviceEntity infoEntity, boolean isFinish) {
        // May run several times, from the query result and from the login and profile events. The
        // first run closes any open page of this device, then routes router or plugin child
        // launches to dispatchTransferByType and returns. Otherwise it stamps the jump origin and
        // opens the card, or, under a policy alert, opens main and requests the dialog. Every run
        // that is not routed away ends in handleDeviceEntryPoint.
        if (infoEntity == null) {
            LogUtil.w(true, tag, "startDevicePage device is null");
            return;
        }
        boolean isPluginNeedInstall = AiLifeDeviceHelper.isPluginManagedDevice(infoEntity.getProdId());
        if (!mIsStartDeviceDetailActivity) {
            DeviceJumpHelper.finishExistDevicePage(infoEntity, isExecFromShortcut());
            // Set before the remaining work, so a repeated call skips this whole block.
            mIsStartDeviceDetailActivity = true;
            // 路由子功能特殊处理
            if (mDeviceEntity != null && (mIsRouterChildType || mIsPluginType)) {
                String deviceType = "";
                if (mDeviceEntity.getDeviceInfo() != null) {
                    deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
                }
                dispatchTransferByType(deviceType);
                return;
            }
            LogUtil.i(true, tag, "startDevicePage onShortCutIconClick true");

            // 插件管理设备时压入页面栈
            if (isPluginNeedInstall) {
                LogUtil.i(true, tag, "plugin onShortCutIconClick, push Activity");
                ActivityStackManager.getInstance().pushActivity(this);
            }
            String execFrom = mSafeIntent.getStringExtra("exec_from");
            DeviceCardController.getInstance().setIsFromPlay("hi_play".equals(execFrom));

            // The entity's jumpFrom becomes the payload as JSON carrying its jump flag, or just
            // jumpFromMinus or an empty string when there is no payload.
            Serializable serializable = getLauncherSerializable();
            if (serializable instanceof LauncherDataEntity) {
                LogUtil.i(true, tag, "launcherDataEntity instanceof true");
                mLauncherDataEntity = (LauncherDataEntity) serializable;
                if (mSafeIntent.getBooleanExtra("jumpFromMinus", false)) {
                    mLauncherDataEntity.setFlagJumpFrom("jumpFromMinus");
                } else {
                    mLauncherDataEntity.setFlagJumpFrom("");
                }
                infoEntity.setJumpFrom(JsonUtil.toJsonString(mLauncherDataEntity));
            } else {
                LogUtil.i(true, tag, "launcherDataEntity instanceof false");
                if (mSafeIntent.getBooleanExtra("jumpFromMinus", false)) {
                    infoEntity.setJumpFrom("jumpFromMinus");
                } else {
                    infoEntity.setJumpFrom("");
                }
            }
            // Devices under a policy alert are not opened: the main page starts with the device
            // id, and the dialog is requested through the event bus.
            if (SecurityUtils2.isPolicyAlert(infoEntity)) {
                gotoMainActivity();
                showPolicyDeviceDialog(mDeviceId);
            } else {
                DeviceCardController.getInstance().onShortCardClick(infoEntity);
            }
        }

        handleDeviceEntryPoint(infoEntity, isFinish, isPluginNeedInstall);
    }

    public final void dispatchTransferByType(String deviceType) {
        SafeIntent safeIntent = mSafeIntent;
        if (safeIntent == null) {
            LogUtil.w(true, tag, "safeIntent is null");
            return;
        }
        // Device type 001 goes to the router main page with the transfer JSON and 061 to
        // jumpToMbbMain; any other type is only logged.
        String transferInfoFlag = safeIntent.getStringExtra("transfer_device_info_flag");
        if (TextUtils.equals("001", deviceType)) {
            jumpToRouterMain(transferInfoFlag);
        } else if (TextUtils.equals("061", deviceType)) {
            jumpToMbbMain(transferInfoFlag);
        } else {
            LogUtil.w(true, tag, "deviceType no match");
        }
    }

    public final void showPolicyDeviceDialog(String deviceId) {
        LogUtil.i(true, tag, "controlStatusIsAlert control value is alert");
        // The device id is sent in a bundle with the event so the dialog can be shown on another
        // page, and then this page closes.
        Bundle bundle = new Bundle();
        bundle.putString("key_policy_hilinkdeviceentity_id", deviceId);
        EventBus.post(new EventBus.EventMessage("show_policy_deivce_dialog", bundle));
        finish();
    }

    /**
     * 处理设备入口点
     *
     * @param infoEntity   设备实体
     * @param isFinish     是否直接延迟关闭
     * @param needInstall  是否插件管理设备
     */
    public final void handleDeviceEntryPoint(AiLifeDeviceEntity infoEntity, boolean isFinish, boolean needInstall) {
        // Chooses how long this page stays. Router or storage pages, devices without a downloaded
        // profile and third-party platform devices wait 5000 ms through postFinishWithDelay.
        // Plugin-managed non-accessories, or any plugin-managed device with no main page, use
        // delayFinishPlugin. The rest use finishAfterCheck.
        if (isFinish) {
            postFinishWithDelay(5000);
            return;
        }

        boolean isHasProfile = DeviceProfileManager.hasDeviceProfile(infoEntity.getProdId());
        LogUtil.i(true, tag, "has profile =", isHasProfile);
        if (!isHasProfile || AiLifeDeviceHelper.isThirdPartyPlatformDevice(infoEntity.getProdId())) {
            postFinishWithDelay(5000);
            return;
        }
        if (needInstall && (!ProductUtils.isAccessory(infoEntity.getProdId())
                || AppGlobals.getMainActivity() == null)) {
            LogUtil.i(true, tag, "plugin onShortCutIconClick over, pop Activity");
            delayFinishPlugin(5000);
            return;
        }
        finishAfterCheck();
    }

    public final void registerEventBus() {
        // Registers mEventBusCall for the actions processEvent handles plus the account state
        // change actions, which reach its default branch.
        EventBus.register(mEventBusCall, 2,
                "shortcut_action_to_HomeRouterFragmentViewByH5",
                "action_to_hilink_main_activity_from_short_cut",
                "hms_get_sign_in_result_suc",
                "hw_account_state_changed_from_shortcut",
                "hms_get_sign_in_result_fail",
                "ACTION_DOWNLOAD_DEVICE_PROFILE",
                "hw_account_state_changed",
                "iot_cloud_login_success",
                "third_auth_expiry");
    }

    public final void unregisterEventBus() {
        EventBus.unregister(mEventBusCall);
    }

    @Override
    public void finish() {
        // Releases the account manager's reference when it holds this page and removes the page
        // from the activity stack; a BadParcelableException thrown during this bookkeeping is only
        // logged.
        try {
            if (HmsAccountManager.getActivity() instanceof ShortCutExecActivity) {
                LogUtil.i(true, tag, "finish() releaseActivity");
                HmsAccountManager.releaseActivity();
            }
            LogUtil.i(true, tag, "short cut activity finish");
            ActivityStackManager.getInstance().removeActivity(this);
            LogUtil.i(true, tag, "finishFully shortcut page");
        } catch (BadParcelableException exception) {
            LogUtil.e(true, tag, "bad bundle defended");
        }
        // Finishes at once when a main page is running or the account service is installed;
        // otherwise mFinish makes onResume finish the page later.
        if (isOverseaOrMainActivityRunning() || HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext())) {
            LogUtil.i(true, tag, "finish at once");
            super.finish();
        } else {
            mFinish = true;
        }
    }

    /**
     * 按条件关闭页面
     *
     * @param delayTime 停留时长
     */
    public final void finishActivityWithDelay(final int delayTime) {
        LogUtil.i(true, tag, "finishActivityWithCondition delayTime = ", delayTime);
        // When the lite upgrade check applies and no main page exists, the page is left open.
        // Otherwise jumpFromMinus launches wait another delayTime and every other launch finishes
        // now.
        if (isLiteVersionUpgrade() && AppGlobals.getMainActivity() == null) {
            // 轻版本升级操作，需要当前版本的MainActivity
            LogUtil.w(true, tag, "Lite version upgradeDialog need current activity");
            return;
        }

        if (mSafeIntent.getBooleanExtra("jumpFromMinus", false)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, delayTime);
        } else {
            finish();
        }
    }

    public final void finishWithDelay() {
        // Same lite upgrade guard as finishActivityWithDelay; when shouldDelayFinish is true the
        // page closes after 5000 ms, otherwise at once.
        if (isLiteVersionUpgrade() && AppGlobals.getMainActivity() == null) {
            // 轻版本升级操作，需要当前版本的MainActivity
            LogUtil.w(true, tag, "Lite version upgradeDialog need current activity");
            return;
        }

        if (!shouldDelayFinish()) {
            finish();
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 5000L);
    }

    public final boolean isExecFromShortcut() {
        final Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        // Side effect: mSafeIntent is replaced with a fresh wrapper of the current intent. The
        // result is true only when exec_from equals exec_from_shortcut.
        mSafeIntent = new SafeIntent(intent);
        String stringExtra = mSafeIntent.getStringExtra("exec_from");
        return !TextUtils.isEmpty(stringExtra) && TextUtils.equals(stringExtra, "exec_from_shortcut");
    }

    public final boolean shouldDelayFinish() {
        // Delays for system UI, fast app and push starts, for shortcut launches and for printer
        // launches. Calling isExecFromShortcut refreshes mSafeIntent before exec_type is read from
        // it.
        if (DeepLinkState.getInstance().isStartFromSystemUi()) {
            return true;
        } else if (DeepLinkState.getInstance().isStartFromFastApp() || DeepLinkState.getInstance().isStartFromPush()) {
            return true;
        } else if (isExecFromShortcut()) {
            return true;
        }

        String theme = mSafeIntent.getStringExtra("exec_type");
        if (TextUtils.equals(theme, "printerLauncher")) {
            LogUtil.i(true, tag, "theme = ", theme);
            return true;
        }
        return false;
    }

    public final void startLauncherActivity() {
        Intent intent = new Intent(this, LauncherActivity.class);
        // NEW_TASK with CLEAR_TOP starts the launcher screen on top and clears any copy of it
        // stacked above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 根据设备形态设置启动页布局
     */
    public final void setSplashWelcomeLayout() {
        // Pads use the magic-window or regular pad layout. Foldables use the spread layout when
        // unfolded and the phone layout when folded. Mini pads have their own layout, and
        // everything else uses the phone layout.
        if (LayoutSizeUtil.isPadDevice()) {
            if (LayoutSizeUtil.isMagicWindowActive()) {
                setContentView(R.layout.splash_welcome_launcher_magic_bg_pad);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_pad);
            }
        } else {
            if (DeviceTypeUtil.isFoldDevice()) {
                if (LayoutSizeUtil.isScreenSpreaded(this)) {
                    setContentView(R.layout.splash_welcome_launcher_bg_tahiti);
                } else {
                    setContentView(R.layout.splash_welcome_launcher_bg_phone);
                }
            } else if (DeviceTypeUtil.isMiniPad(this)) {
                setContentView(R.layout.splash_welcome_launcher_bg_mini_pad);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_phone);
            }
        }
    }

    public final void checkDeepLinkAndLayout() {
        // The splash layout is set only for the first deep link and never in pad landscape, so
        // this page may have no content view at all.
        if (!AppGlobals.isFirstDeepLinkStatic()) {
            LogUtil.i(true, tag, "shortcut getIsFirstDeepLink() is false");
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        setSplashWelcomeLayout();
    }

    public final void gotoMainActivity() {
        LogUtil.i(true, tag, "shortcut goto MainActivity");
        // Returns without doing anything when mSafeIntent is null. Otherwise it starts the main
        // page on top, adds the policy device id when the entity is under alert, forwards the
        // launcher payload and closes this page.
        if (mSafeIntent == null) {
            return;
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (SecurityUtils2.isPolicyAlert(mDeviceEntity)) {
            intent.putExtra("key_policy_hilinkdeviceentity_id", mDeviceId);
        }
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");

        Serializable serializable = getLauncherSerializable();
        if (serializable instanceof LauncherDataEntity) {
            intent.putExtra("intent_type", serializable);
        }

        startActivity(intent);
        finish();
    }

    public final void gotoMainActivityLater() {
        // Exists so initializeDataForLogin can post the main-page jump as a method reference.
        gotoMainActivity();
    }

    /**
     * 跳转海外首页
     */
    public final void gotoOverseaMainActivity() {
        // Same single-top, new-task and clear-top start as gotoMainActivity, without the policy id
        // or payload extras.
        LogUtil.i(true, tag, "shortcut goto OverseaMainActivity");
        if (mSafeIntent == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        startActivity(intent);
        finish();
    }

    public final void gotoDeviceAddActivity() {
        if (mSafeIntent == null) {
            return;
        }
        Intent intent = new Intent();
        // Picks the BLE add page when the service is ready, else the single-process or
        // multi-process guide depending on whether multiple processes are open. proId,
        // deviceLastSn, mExecType and bleScanType 5 are forwarded. This method does not call
        // finish; onStop closes the page once it stops.
        if (HomeDeviceUtil2.isServiceReady()) {
            intent.setClassName(mContext.getPackageName(),
                    "com.huawei.smarthome.deviceadd.ui.activity.HandBleDeviceAddActivity");
        } else if (ActivityStackManager.getInstance().isMultiProcessOpened(mContext)) {
            intent.setClassName(mContext.getPackageName(),
                    "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess");
        } else {
            intent.setClassName(mContext.getPackageName(),
                    "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess");
        }

        String proId = mSafeIntent.getStringExtra("proId");
        String sn = mSafeIntent.getStringExtra("deviceLastSn");
        intent.putExtra("exec_type", mExecType);
        intent.putExtra("proId", proId);
        intent.putExtra("deviceLastSn", sn);
        intent.putExtra("bleScanType", 5);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, tag, " activity not found!");
        }
    }

    public final void jumpToMbbMain(String transferInfoFlag) {
        // Does nothing when the intent factory is unavailable. The router_child_type extra is
        // added only for router child launches, and the page then closes through finishAfterCheck.
        if (!IntentFactory.isAvailable()) {
            return;
        }
        Intent intent = IntentFactory.createIntent("mbb_main");
        intent.putExtra("transfer_device_info_flag", transferInfoFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (TextUtils.equals(mExecType, "router_child_type")) {
            intent.putExtra("router_child_type", mIsRouterChildType);
        }

        ActivityStarter.getInstance().startActivitySafe(this, intent);
        finishAfterCheck();
    }

    public final void jumpToRouterMain(String transferInfoFlag) {
        // The JSON is parsed first. A device that the protocol helper marks for the H5 page is
        // opened there, and the method returns without closing this page.
        AiLifeDeviceEntity deviceEntity = FastJsonUtils2.parseObjectOfClass(transferInfoFlag, AiLifeDeviceEntity.class);
        if (DeviceProtocolUtils.needEnterH5Page(deviceEntity)) {
            // 异常路由跳转到路由h5视图
            DeviceProtocolUtils.jumpToH5Page(this, deviceEntity,
                    "com.huawei.smarthome.activity.DeviceOfflineActivity",
                    "com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity");
            return;
        }
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // Plugin launches open the plugin market with the plugin fields. Other launches need a
        // non-empty device JSON and open the router main page with the selectable room names, then
        // clear mIsRouterChildType so a later transfer is not treated as a child launch.
        if (mIsPluginType) {
            Intent intent = IntentFactory.createIntent("plugin_market");
            if (!TextUtils.isEmpty(transferInfoFlag)) {
                intent.putExtra("transfer_device_info_flag", transferInfoFlag);
            }
            intent.putExtra("name", mPluginName);
            intent.putExtra("packageName", mPluginPackageName);
            intent.putExtra("url", mPluginUrl);
            intent.putExtra("deviceId", mPluginDeviceId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityStarter.getInstance().startActivitySafe(this, intent);
        } else {
            if (TextUtils.isEmpty(transferInfoFlag)) {
                LogUtil.w(true, tag, "failed to obtain the device information");
                return;
            }
            Intent intent = IntentFactory.createIntent("router_main");
            intent.putExtra("transfer_device_info_flag", transferInfoFlag);
            intent.putExtra("router_child_type", mIsRouterChildType);
            intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityStarter.getInstance().startActivitySafe(this, intent);

            mIsRouterChildType = false;
        }

        finishAfterCheck();
    }

    public final void setLandscapeOrientation() {
        try {
            // A requested orientation can throw IllegalStateException for non-fullscreen
            // activities; that is only logged and the page keeps its current orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } catch (IllegalStateException exception) {
            LogUtil.e(true, tag, "Only fullscreen activities can request orientation");
        }
    }

    public final boolean isOverseaOrMainActivityRunning() {
        // Global regions look for the oversea main page, others for the standard one; true when
        // that page is on the activity stack.
        String activityName =
            CustCommUtil.isGlobalRegion() ? "com.huawei.smarthome.commoversea.ui.OverseaMainActivity" :
                "com.huawei.smarthome.activity.MainActivity";
        Activity activity = ActivityStackManager.getInstance().getActivityInstance(activityName);
        return activity != null;
    }

    public final void gotoStorageDeviceSelectActivity() {
        Intent intent = new Intent();
        // The field starts as an ArrayList, which is Serializable, so the device list is attached
        // unless the field was given a non-serializable list.
        if (mStorageDeviceList instanceof Serializable) {
            intent.putExtra("storageDeviceList", (Serializable) mStorageDeviceList);
        }
        intent.putExtra("isFormThirdPath", mIsFromThirdPath);
        intent.putExtra("path", mThirdPartPath);
        intent.putExtra("storageDataInfo", FastJsonUtils2.serializeToJson(mStorageDataList));
        intent.putExtra("enter_type", mEnterType);
        intent.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.activity.StorageDeviceSelectActivity");
        NormalStartActivityUtil.startActivity(mContext, intent);
    }

    public final void gotoVmallIntroduce(String purchaseType) {
        // Opens the purchase introduction page with the given purchase type and the current enter
        // type; it does not close this page.
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.activity.IntroduceToVmallActivity");
        intent.putExtra("guide_to_vmall_purchase_type", purchaseType);
        intent.putExtra("enter_type", mEnterType);
        NormalStartActivityUtil.startActivity(mContext, intent);
    }

    public final void handlePrinterLauncher() {
        // Zero printers opens the purchase introduction page. Exactly one opens that printer's
        // printPage with the staged file list as JSON on the top activity. More than one opens the
        // printer selection page.
        int currentNumber = countPrinterDevices();
        if (currentNumber == 0) {
            gotoVmallIntroduce("purchase_type_printer");
        } else if (currentNumber == 1) {
            LogUtil.i(true, tag, "currentNumber = ", currentNumber);
            for (PrinterInfoEntity printerInfoEntity : mPrinterInfoEntities) {
                if (printerInfoEntity == null) {
                    continue;
                }
                String deviceId = printerInfoEntity.getDeviceId();
                SmartHomeHelper.jumpToDevicePageWithParams(ActivityStackManager.getInstance().getCurrentActivity(),
                        deviceId, "printPage", JsonUtil.toJsonString(mPrinterDataInfo));
            }
        } else {
            gotoPrinterSelectActivity();
        }
    }

    public final void gotoPrinterSelectActivity() {
        Intent intent = new Intent();
        // mPrinterInfoEntities starts as an ArrayList, so the printer list is attached together
        // with the staged folder path and the file list JSON.
        if (mPrinterInfoEntities instanceof Serializable) {
            intent.putExtra("printerInfoList", (Serializable) mPrinterInfoEntities);
        }
        intent.putExtra("isFormThirdPath", mIsFromThirdPath);
        intent.putExtra("path", mThirdPartPath);
        intent.putExtra("printerDataInfo", JsonUtil.toJsonString(mPrinterDataInfo));
        intent.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.activity.PrinterSelectActivity");
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, tag, "not found activity");
        }
    }

    public final int countPrinterDevices() {
        // Queries devices through DeviceSyncManager, where tryFindLocalDevice adds each printer to
        // mCountNumber and mPrinterInfoEntities, and returns the current count.
        DeviceSyncManager.getInstance().queryDevice("",
                (code, msg, devEntities) -> tryFindLocalDevice(code, msg, devEntities));
        return mCountNumber;
    }

    public final boolean isStorageAppBackupSyncHandled() {
        // Only app_backup_type launches use this. The device id is read from the photos_hdc_sync
        // system setting and compared with each storage device's short id (length argument 8). The
        // first match is opened and true is returned.
        if (!"app_backup_type".equals(mEnterType)) {
            LogUtil.i(true, tag, "isStorageAppBackupSyncDeviceHandle isAppBackupType false");
            return false;
        }
        String value = Settings.System.getString(getContentResolver(), "photos_hdc_sync");
        String deviceId = PluginActionUtils.getDeviceIdByConfig(value);
        if (CommonUtils2.isListEmpty(mStorageDeviceList)) {
            LogUtil.w(true, tag, "isStorageAppBackupSyncDeviceHandle mStorageDeviceList empty");
            return false;
        }
        for (AiLifeDeviceEntity entity : mStorageDeviceList) {
            if (entity == null) {
                continue;
            }
            if (!TextUtils.equals(deviceId, PluginActionUtils.getShortDeviceId(entity.getDeviceId(), 8))) {
                continue;
            }
            jumpToStorageDevice(entity);
            return true;
        }
        return false;
    }

    public final void gotoStorageLauncher() {
        // The enter type is updated first so the purchase, plugin and selection pages all get it.
        // Zero devices opens the purchase page and one opens that device. For several devices a
        // backup-sync match is tried, else the selection page opens.
        updateEnterTypeFromExtend();
        int currentNumber = countStorageDevices();
        LogUtil.i(true, tag, "gotoStorageLauncher : currentNumber = ", currentNumber);
        if (currentNumber == 0) {
            gotoVmallIntroduce("purchase_type_storage_device");
        } else if (currentNumber == 1) {
            jumpToStorageDevice(mStorageDeviceList.get(0));
        } else {
            if (isStorageAppBackupSyncHandled()) {
                return;
            }
            gotoStorageDeviceSelectActivity();
        }
    }

    public final void updateEnterTypeFromExtend() {
        // Only extend param 0x07 switches the enter type; any other payload keeps share_type.
        if (mLauncherDataEntity == null) {
            return;
        }
        if ("0x07".equals(mLauncherDataEntity.getExtendParam())) {
            mEnterType = "app_backup_type";
        }
    }

    public final void jumpToStorageDevice(AiLifeDeviceEntity entity) {
        // Devices with an installed plugin open the plugin's enter intent with the staged files
        // and enter type; without a plugin the main page gets the device instead.
        if (entity == null) {
            LogUtil.w(true, tag, "jumpToSingeStorageDevice aiLifeDeviceEntity = null");
            return;
        }
        // 已安装插件的设备跳转到插件
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(entity.getProdId());
        if (pluginInfoTable == null) {
            // 插件未安装时带设备信息跳转首页
            jumpToMainWithPushEntity(entity);
            return;
        }

        Intent intent = PluginActionUtils.buildEnterIntent(
                pluginInfoTable.getPackageName(), mStorageDataList, entity, mEnterType);
        RePluginDelegate.startPluginActivity(mContext, intent);
    }

    public final void jumpToMainWithPushEntity(AiLifeDeviceEntity entity) {
        // The main page receives the device entity plus a plugin entity with the encrypted device
        // id and the storage launcher activity name.
        Intent intentToMainActivity = new Intent(this, MainActivity.class);
        intentToMainActivity.putExtra("isFromPushEntity", entity);
        PushPluginEntity pluginEntity = new PushPluginEntity();
        pluginEntity.setDeviceId(AesCryptUtils.aesEncrypt(entity.getDeviceId()));
        pluginEntity.setPluginActivity("com.huawei.home.storage.launcher.LauncherActivity");
        intentToMainActivity.putExtra("pushPluginEntity", pluginEntity);
        intentToMainActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentToMainActivity);
        // The transition animation is suppressed when the main page is already on top.
        if (ActivityStackManager.getInstance().isMainActivityOnTop()) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    public final int countStorageDevices() {
        // AtomicInteger lets the lambda increment a count declared in this method, which a plain
        // local int could not be.
        AtomicInteger currentNumber = new AtomicInteger();
        DeviceSyncManager.getInstance().queryDevice("",
                (code, msg, devEntities) -> tryToFindStorageDevice(currentNumber, code, msg, devEntities));
        return currentNumber.get();
    }

    public final void tryToFindStorageDevice(AtomicInteger currentNumber, int code, String msg, List devEntities) {
        // A null or empty list changes nothing. Each device of type A03 increments the shared
        // counter and is appended to mStorageDeviceList.
        if (devEntities == null || devEntities.isEmpty()) {
            return;
        }
        LogUtil.i(true, tag, "tryToFindStorageDevice : deviceList size is ", devEntities.size());
        for (Object item : devEntities) {
            AiLifeDeviceEntity infoEntity = (AiLifeDeviceEntity) item;
            if (infoEntity == null) {
                continue;
            }
            // 找存储设备
            if (TextUtils.equals(infoEntity.getDeviceType(), "A03")) {
                currentNumber.getAndIncrement();
                LogUtil.i(true, tag, "tryToFindStorageDevice : infoEntity = ", JsonUtil.toJsonString(infoEntity));
                mStorageDeviceList.add(infoEntity);
            }
        }
    }

    public final boolean initializeDataForLogin(boolean isValidDeepLink) {
        // True for a valid launch or a signed-in account, and also when mSafeIntent is null.
        // Otherwise the user is sent to the main page and false is returned.
        if (isValidDeepLink || HmsAccountManager.isLoggedIn()) {
            return true;
        }
        if (mSafeIntent == null) {
            return true;
        }
        String from = mSafeIntent.getStringExtra("exec_from");
        LogUtil.i(true, tag, "AiLife is not login, initializeData from = ", from);
        // A non-empty exec_from that is not hi_play, deepLink or exec_from_shortcut goes to the
        // main page through delayGotoMainActivity. Those three sources show a not-signed-in toast
        // and open main at once, or after 2000 ms on the first deep link.
        if (isNeedLoginCheck(from)) {
            delayGotoMainActivity();
        } else {
            ToastUtil.showToast(this, R.string.smarthome_not_logged_in);
            if (!AppGlobals.isFirstDeepLinkStatic()) {
                gotoMainActivity();
                return false;
            }
            new Handler(Looper.getMainLooper()).postDelayed(this::gotoMainActivityLater, 2000L);
        }
        return false;
    }

    /**
     * 判断未登录时是否延时跳转主页
     *
     * @param from 发起跳转方
     * @return true 延时跳转主页，false 其余
     */
    public final boolean isNeedLoginCheck(String from) {
        // Example: "widget" gives true; "deepLink", "hi_play", "exec_from_shortcut" and empty or
        // null give false.
        return !"hi_play".equals(from)
                && !"deepLink".equals(from)
                && !"exec_from_shortcut".equals(from)
                && !TextUtils.isEmpty(from);
    }

    /**
     * 准备跳转所需数据
     *
     * @return 是否正常的跳转进来
     */
    public final boolean prepareExecDeviceData() {
        // 做前置数据准备
        Intent intent = getIntent();
        // Steps run in order and stop at the first failure: intent, extras, id length, launcher
        // payload, exec type, then sign-in. Only a signed-in launch reaches the ping, service
        // binding, red point clearing, orientation and start flags.
        if (intent == null) {
            return false;
        }
        mSafeIntent = new SafeIntent(intent);
        mExtras = mSafeIntent.getExtras();
        if (mExtras == null) {
            ToastUtil.showToast(this, R.string.smarthome_exec_fail);
            return false;
        }
        String execId = parseExecId(mSafeIntent);
        // Ids longer than 64 characters are rejected. An empty id passes here and is rejected
        // later by checkDeviceExists on the device path.
        if (!TextUtils.isEmpty(execId) && execId.length() > 64) {
            LogUtil.w(true, tag, "prepareExecDeviceData get invalid id");
            return false;
        }
        mDeviceId = execId;
        Serializable serializable = getLauncherSerializable();
        if (serializable instanceof LauncherDataEntity) {
            mLauncherDataEntity = (LauncherDataEntity) serializable;
        }
        String execType = mSafeIntent.getStringExtra("exec_type");

        // 校验执行类型
        if (!isExecTypeAllowed(execType)) {
            LogUtil.w(true, tag, "prepareExecDeviceData get invalid exec_type");
            return false;
        }
        mExecType = execType;
        // 初始化grs sdk
        GrsUrlManager.initGrsSdk(this);

        // Stops before the ping, service binding and start flags when not signed in;
        // initializeDataForLogin then handles that case.
        if (!HmsAccountManager.isLoggedIn()) {
            return false;
        }
        NetworkPingManager.getInstance().executePingRequest();

        resetSessionState();

        // The start flags are reset and the shortcut start set. A jumpFromMinus launch then
        // overrides them to a fast-app start and clears the shortcut marker.
        DeepLinkState.getInstance().resetStartState();
        DeepLinkState.getInstance().setStartFromShortCut(true);
        DeviceRedPointManager.getInstance().clearRedPoint(mDeviceId);
        setOrientationIfNeeded();

        // 从minus跳转回来的
        if (mSafeIntent.getBooleanExtra("jumpFromMinus", false)) {
            DeepLinkState.getInstance().setStartFromFastApp(true);
            DeepLinkState.getInstance().setStartFromSystemUi(false);
            DeepLinkState.getInstance().setStartFromPush(false);
            AppGlobals.setIsStartFromShortcut(false);
        }
        return true;
    }

    public final void resetSessionState() {
        // Starts the account login without forcing the page and binds the remote home service.
        HmsAccountManager.login(this, false);
        RemoteServiceConnector.getInstance().bindRemoteService();
    }

    public final boolean isExecTypeAllowed(String execType) {
        // Null or empty exec types are refused; other values must match an allowlist entry
        // exactly.
        if (TextUtils.isEmpty(execType)) {
            return false;
        }
        if (Arrays.asList(EXECUTE_TYPE_ALLOWLIST).contains(execType)) {
            return true;
        }
        LogUtil.w(true, tag, "isInExecuteTypeAllowlist ", execType);
        return false;
    }

    public final String getSupportRegion() {
        Intent intent = getIntent();
        // Defaults to ZH|FOREIGNCLOUD, also when there is no intent. Nearby old speaker launches
        // are limited to ZH.
        String region = "ZH|FOREIGNCLOUD";
        if (intent == null) {
            return "ZH|FOREIGNCLOUD";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (TextUtils.equals(safeIntent.getStringExtra("exec_type"), "NearbyOldSpeaker")) {
            region = "ZH";
        }
        LogUtil.i(true, tag, "getSupportRegion = ", region);
        return region;
    }

    public final void setOrientationIfNeeded() {
        if (isNeedOrientation()) {
            setLandscapeOrientation();
        }
    }

    public final boolean isNetworkDiagnosis() {
        // True only when the launcher payload's extend param is networkDiagnosis; a missing intent
        // wrapper or payload gives false.
        if (mSafeIntent == null) {
            return false;
        }
        Serializable serializable = getLauncherSerializable();
        if (serializable instanceof LauncherDataEntity) {
            LauncherDataEntity entity = (LauncherDataEntity) serializable;
            boolean isNetworkDiagnosis = TextUtils.equals("networkDiagnosis", entity.getExtendParam());
            LogUtil.i(true, tag, "isNetworkDiagnosis = ", isNetworkDiagnosis);
            return isNetworkDiagnosis;
        }
        return false;
    }

    public final void delayGotoMainActivity() {
        LogUtil.i(true, tag, "delay shortcut goto MainActivity");
        if (mSafeIntent == null) {
            return;
        }

        // When the device is stored locally, the current home is first switched to the home
        // resolveHomeId picks for it. Then the main page starts with the device id under
        // delay_device_click_id and the launcher payload, and this page closes.
        if (!TextUtils.isEmpty(mDeviceId)) {
            DeviceInfoTable localDevice = DataBaseApiBase.getSingleDevice(mDeviceId);
            if (localDevice != null) {
                AiLifeDeviceEntity deviceEntity = DeviceApi.toDeviceEntity(localDevice);
                if (deviceEntity != null) {
                    HomeManager3.getInstance().switchHome(resolveHomeId(deviceEntity));
                }
            }
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("delay_device_click_id", mDeviceId);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");

        Serializable serializable = getLauncherSerializable();
        if (serializable instanceof LauncherDataEntity) {
            intent.putExtra("intent_type", serializable);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, tag, "Activity Not Found Exception");
        }
        finish();
    }

    public final String resolveHomeId(AiLifeDeviceEntity deviceEntity) {
        // A cross-home device uses the current home if the user owns it, else the earliest owned
        // home. A device without a home id uses the earliest owned home. An owned home is kept,
        // and a member home maps to its merged home id or itself when none exists. Any other home
        // falls back to the earliest owned home.
        if (DeviceRules.isCrossHomeDevice(deviceEntity.getDeviceId())) {
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (!TextUtils.isEmpty(currentHomeId) && HomeDataBaseApi.isOwnerHome(currentHomeId)) {
                return currentHomeId;
            }
            return HomeDataBaseApi.getEarliestOwnerHomeId();
        }
        String homeId = deviceEntity.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return HomeDataBaseApi.getEarliestOwnerHomeId();
        }
        HomeInfoTable info = HomeDataBaseApi.getHomeInfoWithCurrentUserId(homeId);
        if (HomeDataBaseApi.isOwnerHome(info)) {
            return homeId;
        }
        if (HomeDataBaseApi.isMemberHome(info)) {
            String mappedOwnerHomeId = HomeDataBaseApi.getMergedHomeId(info);
            if (TextUtils.isEmpty(mappedOwnerHomeId)) {
                return homeId;
            }
            return mappedOwnerHomeId;
        }
        return HomeDataBaseApi.getEarliestOwnerHomeId();
    }

    /**
     * 当前界面是否需要横向显示
     *
     * @return true：横屏显示
     */
    public final boolean isNeedOrientation() {
        if (mSafeIntent == null) {
            return false;
        }
        // True only for hi_play launches on a real pad while no main page is running.
        boolean result = false;

        // 从hi_play进入、主页未启动且为平板时横屏
        String execFrom = mSafeIntent.getStringExtra("exec_from");
        if ("hi_play".equals(execFrom) && AppGlobals.getMainActivity() == null
                && isRealPad()) {
            result = true;
        }
        LogUtil.i(true, tag, "isNeedOrientation", result);
        return result;
    }

    public final boolean isRealPad() {
        // A pad in magic-window mode does not count as a real pad.
        boolean isRealPad = LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isMagicWindowActive();
        LogUtil.i(true, tag, "isRealPad", isRealPad);
        return isRealPad;
    }

    public final String parseExecId(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return "";
        }

        // For router child launches this also sets mIsRouterChildType and strips the marker from
        // the id. Example: exec_id "router_child_typeAB12" becomes "AB12". A null wrapper gives an
        // empty string.
        String deviceId = safeIntent.getStringExtra("exec_id");
        String execType = safeIntent.getStringExtra("exec_type");

        // 兼容路由子功能
        if ("router_child_type".equals(execType)) {
            mIsRouterChildType = true;
            if (deviceId != null && deviceId.contains("router_child_type")) {
                deviceId = deviceId.replace("router_child_type", "");
            }
        }
        return deviceId;
    }

    public final boolean isLiteVersionUpgrade() {
        // Parses the stored device info JSON; a missing device, empty info or an entity without
        // device info gives false.
        DeviceInfoTable devInfo = DataBaseApiBase.getSingleDevice(parseExecId(mSafeIntent));
        if (devInfo == null) {
            return false;
        }

        AiLifeDeviceEntity deviceEntity = null;
        String deviceInfo = devInfo.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        }
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, tag, "isLiteVersionUpgrade, parameter is null");
            return false;
        }

        String deviceType = deviceEntity.getDeviceType();
        boolean isSupportLiteVersionUpgrade =
                ProductUtils.isEyeWear(deviceEntity.getProdId()) || TextUtils.equals(deviceType, "011");
        boolean isNativeType = DeviceActivityRouter.getActivityType(deviceEntity) != 1;
        LogUtil.i(true, tag, "isLiteVersionUpgrade, isSupport = ", isSupportLiteVersionUpgrade, " isNativeDevice = ",
                isNativeType);
        return false;
    }

    public final void copyUrisToThirdPath(String[] uriArr, List<FileListInfo.FileItem> fileItems, File thirdPath)
            throws IOException {
        // Empty entries and refused URIs are skipped, and each file id is the entry's index in the
        // original array. Example: ["a", "", "b"] gives ids 0 and 2. Items point to the copy when
        // mIsFromThirdPath is set and a copy path came back, else to the original URI.
        for (int i = 0; i < uriArr.length; i++) {
            if (TextUtils.isEmpty(uriArr[i])) {
                continue;
            }
            Uri uri = Uri.parse(uriArr[i].trim());
            if (uri != null && isUriAllowed(uri, false)) {
                String printerThirdPath = copyFileForThirdPart(thirdPath, uri, false);
                FileListInfo.FileItem fileItem = new FileListInfo.FileItem();
                fileItem.setFileId(i);
                if (mIsFromThirdPath && !TextUtils.isEmpty(printerThirdPath)) {
                    fileItem.setFileUri(printerThirdPath.trim());
                } else {
                    fileItem.setFileUri(uriArr[i].trim());
                }
                fileItems.add(fileItem);
            }
        }
    }

    // 校验uri是否指向本应用自身的数据
    public final boolean isUriAllowed(Uri uri, boolean isStorageDeviceFlag) {
        String uriString = uri.toString();
        // Any uri whose text names this app's package is refused, except for storage flows where
        // it also names the datacenter provider and its authority does not name the package; the
        // authority check below then catches the package inside the authority alone.
        if (!TextUtils.isEmpty(uriString) && uriString.contains("com.huawei.smarthome")) {
            if (isStorageDeviceFlag && uriString.contains("com.huawei.datacenter")
                    && (TextUtils.isEmpty(uri.getAuthority())
                    || !uri.getAuthority().contains("com.huawei.smarthome"))) {
                LogUtil.w(true, tag, "special uri for storage");
                return true;
            }
            LogUtil.w(true, tag, "convertFile contain package name");
            return false;
        }
        // getAuthority returns the decoded authority while toString returns the encoded text, so a
        // percent-encoded package name that the text check missed is caught here.
        String uriAuthority = uri.getAuthority();
        if (!TextUtils.isEmpty(uriAuthority) && uriAuthority.contains("com.huawei.smarthome")) {
            LogUtil.w(false, tag, "authority contain package name");
            return false;
        }
        return true;
    }

    public final String copyFileForThirdPart(File thirdPath, Uri mFileUri, boolean isStorageDevice)
            throws IOException {
        String authority = mFileUri.getAuthority();
        LogUtil.i(true, tag, "copyFileForThirdPart authority=", SecurityUtils.maskSensitive(authority));
        String thirdPartPath = "";
        // Copies only URIs with a non-empty authority other than media that pass isUriAllowed;
        // others return an empty path. Any attempted copy sets mIsFromThirdPath for the rest of
        // the launch.
        if (!TextUtils.isEmpty(authority)
                && !TextUtils.equals(authority, "media")
                && isUriAllowed(mFileUri, isStorageDevice)) {
            mIsFromThirdPath = true;
            String segment = mFileUri.getLastPathSegment();
            // For this gallery authority the last segment is parsed again as a URI and its own
            // last segment used as the file name.
            if ((authority.contains("com.miui.gallery.open")) && !TextUtils.isEmpty(segment)) {
                segment = Uri.parse(mFileUri.getLastPathSegment()).getLastPathSegment();
            }
            File imageFile = new File(thirdPath + File.separator + segment);

            try {
                String thirdPathStr = thirdPath.getCanonicalPath();
                // The canonical target must start with the canonical thirdpath folder; a name such
                // as ../x resolves outside it and gives an empty path.
                if (imageFile.getCanonicalPath().indexOf(thirdPathStr) != 0) {
                    LogUtil.w(true, tag, "the Third path is unNormal");
                    return "";
                }
                thirdPartPath = Uri.fromFile(imageFile).toString();
                LogUtil.i(true, tag, "fileName = ", SecurityUtils.maskSensitive(segment));
                // Limits are 50 GiB for storage devices and 512 MiB for printing.
                long maxSize = isStorageDevice ? 53687091200L : 536870912L;
                copyFileToPath(mFileUri, imageFile.toString(), maxSize);
                // copyFileToPath deletes the target when it passes the limit, so a missing file
                // here gives an empty path.
                if (!imageFile.exists()) {
                    thirdPartPath = "";
                }
            } catch (IOException e) {
                LogUtil.e(true, tag, "get IOException");
            }
        }

        LogUtil.i(true, tag, "copyFileForThirdPart: fileName: ",
                SecurityUtils.maskSensitive(mFileUri.getLastPathSegment()),
                ", thirdPartPath empty: ", TextUtils.isEmpty(thirdPartPath));
        return thirdPartPath;
    }

    /**
     * 将用户选择的文件拷贝到应用私有目录，超过大小上限时删除目标文件。
     *
     * @param fileUri 用户选择的文件uri
     * @param desFile 拷贝到的目标路径
     * @param maxSize 允许的最大字节数
     */
    public final void copyFileToPath(Uri fileUri, String desFile, long maxSize) throws IOException {
        LogUtil.i(true, tag, "file name is ", fileUri.getLastPathSegment(),
                " target path = ", SecurityUtils.maskSensitive(desFile));
        String selfDir = mContext.getFilesDir().getCanonicalPath();
        // The target path must contain the canonical app files folder; any other destination is
        // refused before a file is opened.
        if (!desFile.contains(selfDir)) {
            LogUtil.e(true, tag, "copy to file check file error");
            return;
        }
        File targetFile = new File(desFile);
        try (FileInputStream in = openInputStreamSafely(mContext.getContentResolver(), fileUri);
             FileOutputStream printData = new FileOutputStream(targetFile)) {
            if (in == null) {
                LogUtil.e(true, tag, "in == null");
                return;
            }
            // Reads in 64 KiB chunks and checks the running total before writing, so a file of
            // exactly maxSize is kept. Example: 512 MiB is 8192 full chunks, and an 8193rd chunk
            // pushes the total past the limit and deletes the target.
            byte[] buffer = new byte[65536];
            long size = 0;
            while (true) {
                int readByteCount = in.read(buffer);
                if (readByteCount < 0) {
                    LogUtil.i(true, tag, "readByteCount < 0");
                    break;
                }
                size += readByteCount;
                if (size > maxSize) {
                    LogUtil.w(true, tag, "target size exceeds max size");
                    targetFile.delete();
                    break;
                }
                printData.write(buffer, 0, readByteCount);
            }
        } catch (FileNotFoundException e) {
            deleteFileQuietly(targetFile);
            LogUtil.e(true, tag, "Error writing print job data, File Not Found!");
        } catch (IOException e) {
            deleteFileQuietly(targetFile);
            LogUtil.e(true, tag, "Error writing print job data, IOException");
        }
    }

    /**
     * Content URIs try an asset file descriptor first; other schemes, or a descriptor that could
     * not be opened, fall back to openInputStream. Returns null when nothing usable could be
     * opened.
     */
    public static FileInputStream openInputStreamSafely(ContentResolver resolver, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        FileInputStream fileInputStream = null;
        if (ContentResolver.SCHEME_CONTENT.equals(fileUri.getScheme())) {
            fileInputStream = getFileInputStream(resolver, fileUri);
        }
        if (fileInputStream != null) {
            return fileInputStream;
        }
        try {
            // Only a FileInputStream result is accepted, so other stream types are closed, give
            // null and the copy is skipped.
            InputStream inputStream = resolver.openInputStream(fileUri);
            if (inputStream instanceof FileInputStream) {
                fileInputStream = (FileInputStream) inputStream;
            } else if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    LogUtil.e(true, tag, "getInputStream close IOException");
                }
            }
        } catch (SecurityException exception) {
            LogUtil.e(true, tag, "getInputStream Security error");
        } catch (FileNotFoundException exception) {
            LogUtil.e(true, tag, "getInputStream File error");
        } catch (IllegalStateException exception) {
            LogUtil.e(true, tag, "getInputStream IllegalStateException");
        }
        return fileInputStream;
    }

    public static FileInputStream getFileInputStream(ContentResolver resolver, Uri fileUri) {
        // Opens the URI read-only as an asset file descriptor and wraps it with createInputStream.
        // A null descriptor or an open failure (missing file, denied access, bad state) is logged
        // and gives null.
        FileInputStream fileInputStream = null;
        try {
            AssetFileDescriptor fd = resolver.openAssetFileDescriptor(fileUri, "r");
            if (fd == null) {
                return fileInputStream;
            }
            // 返回的流依赖该描述符，成功时不关闭
            try {
                return fd.createInputStream();
            } catch (IOException exception) {
                // The descriptor is closed only when no stream was created from it; a failure to
                // close is only logged.
                try {
                    fd.close();
                } catch (IOException closeException) {
                    LogUtil.e(true, tag, "fd close IOException");
                }
                return fileInputStream;
            }
        } catch (FileNotFoundException exception) {
            LogUtil.e(true, tag, "getInputStream FileNotFoundException");
        } catch (SecurityException exception) {
            LogUtil.e(true, tag, "SecurityException");
        } catch (IllegalStateException exception) {
            LogUtil.e(true, tag, "The file fileInputStream either partially downloaded or corrupted");
        }
        return fileInputStream;
    }

    public static void deleteFileQuietly(File targetFile) {
        // A null or missing file is only logged, and the result of the delete is logged rather
        // than thrown.
        if (targetFile == null || !targetFile.exists()) {
            LogUtil.w(true, tag, "file is invalid");
            return;
        }

        boolean isDeleted = targetFile.delete();
        LogUtil.i(true, tag, "isDeleted: ", isDeleted);
    }
}
