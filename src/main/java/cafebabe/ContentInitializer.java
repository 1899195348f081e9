/*
 * Singleton that wires the content, feed banner, scene (HiScenario), home device services and
 * message-center callbacks. initContent and initFeedBanner stop in basic service mode. With no
 * region or no signed privacy consent, initContent, initFeedBanner and initHiScenarioWhenReady
 * defer their work to a LauncherActivity listener. Once that work runs, it proceeds only for
 * region "ZH", and the content and scene steps also require the main process. Two volatile flags
 * make the scene base setup run once and let server setup be retried until a cloud host is known.
 * Log collection asks HiScenario to write logs into an external directory and waits up to five
 * seconds on a latch for the answer.
 */
package cafebabe;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.common.message.dto.LogFilteringInfo;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.receiver.MiddleScanReceiver;
import com.huawei.smarthome.receiver.WakelockReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ContentInitializer {
    public static final String TAG = "gy";

    /**
     * Eagerly created single instance; getInstance returns it, and the two init flags below live
     * on it.
     */
    public static final ContentInitializer INSTANCE = new ContentInitializer();

    /**
     * Set to true before the HiScenario builder runs, so later initHiScenario calls skip base
     * setup but still reach initHiScenarioServer.
     */
    public volatile boolean hiScenarioInited = false;

    /**
     * Set only once a non-empty scene cloud host is found; while it stays false, each qualifying
     * initHiScenario call tries server setup again.
     */
    public volatile boolean duolaServerInited = false;

    /**
     * Given to HiScenario as its string validator; returns the negation of BooleanParser.isEmpty.
     */
    public static boolean isNotEmpty(String cs) {
        return !BooleanParser.isEmpty(cs);
    }

    /**
     * Static bridge used by the LauncherCallback in initSmartRoomAbility to reach onDeepLink on
     * the given instance.
     */
    public static void dispatchDeepLink(ContentInitializer contentInitializer, Context context, Bundle bundle) {
        contentInitializer.onDeepLink(context, bundle);
    }

    public static ContentInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Registered as a log buffer in initHiScenario. It blocks the calling thread for up to five
     * seconds inside collectLogs and returns an empty list when collection fails or times out.
     */
    public final List<String> collectLogPaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        collectLogs(arrayList);
        return arrayList;
    }

    /**
     * Both receivers share one permission name; if it resolves to an empty string, neither is
     * registered and only a warning is logged.
     */
    public void registerReceivers(Context context) {
        String s = CustCommUtil.getFullPermissionName(".permission.ACTION_BROADCAST");
        if (TextUtils.isEmpty(s)) {
            LogUtil4.warnWithFile(true, TAG, "receiverPermission is empty");
            return;
        }
        BroadcastUtils2.registerReceiverWithPermission(context, new WakelockReceiver(), new IntentFilter("com.huawei.smarthome.action_alarm"), s);
        BroadcastUtils2.registerReceiverWithPermission(context, new MiddleScanReceiver(), new IntentFilter("com.huawei.smarthome.action_start_app"), s);
    }

    /**
     * Appends each entry name of the directory joined to dirPath, without recursing. For example,
     * dirPath "/x/hiscenario_fgc_ca" holding "a.log" adds "/x/hiscenario_fgc_ca/a.log".
     * File.list() returns null for a non-directory or an I/O error, and then nothing is added.
     */
    public final void addFilePaths(List<String> paths, File file, String dirPath) {
        if (file == null) {
            return;
        }
        String[] names = file.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            paths.add(dirPath + File.separator + name);
        }
    }

    /**
     * Reads the original link Uri stored under "_original"; with a null bundle, both the Uri and
     * the bundle reach HiScenario as null.
     */
    public final void onDeepLink(Context context, Bundle bundle) {
        Uri uri = null;
        if (bundle != null) {
            BundleReader bundleReader = new BundleReader(bundle);
            // Android 13 (API 33) adds the class-typed getParcelable overload; older levels take
            // the untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                uri = bundleReader.getParcelable("_original", Uri.class);
            } else {
                uri = (Uri) bundleReader.getParcelable("_original");
            }
        }
        HiScenario.INSTANCE.onDoraDeepLink(context, uri, bundle);
    }

    /**
     * Result callback for the "collectLog" invoke. Only an Integer equal to 0 counts as success
     * and adds the directory listing to list; any other value adds nothing. The latch is counted
     * down in every case, so the waiting collectLogs thread is released.
     */
    public final Object onCollectLogResult(List list, File file, String dirPath, CountDownLatch countDownLatch, Object result) {
        if (result instanceof Integer) {
            if (((Integer) result).intValue() == 0) {
                String tag = TAG;
                LogUtil4.info(tag, "collect CALog or ScenarioLog Success");
                addFilePaths(list, file, dirPath);
            } else {
                LogUtil4.error(TAG, "collect CALog or ScenarioLog Failed");
            }
        }
        countDownLatch.countDown();
        return null;
    }

    public void initWithContext(Context context) {
        AiLifeCoreServiceAdapter2.getInstance().init(context);
    }

    /**
     * Basic service mode stops here. With no region or no signed privacy consent, the internal
     * step is handed to LauncherActivity as a start listener instead of running now.
     */
    public void initContent() {
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil4.infoWithFile(true, TAG, "initContent isBasicServiceMode so return");
        } else if (TextUtils.isEmpty(CustCommUtil.getRegion()) || !PrivacyConfirmUtil.checkPrivacySign()) {
            LauncherActivity.setContentStartListener(() -> initContentInternal());
        } else {
            initContentInternal();
        }
    }

    public final void initContentInternal() {
        // A non-ZH region is logged and skipped; a non-main process is skipped without logging.
        if (!TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            LogUtil4.infoWithFile(true, TAG, "do not support content because of region = ", CustCommUtil.getRegion());
        } else if (!AppGlobals.getInstance().isMainProcess()) {
        } else {
            AarApp.init(AppGlobals.getAppContext());
            ModuleCallJs.getInstance().setAuthRefresher(new SpeakerAuthRefresher());
            MusicAppInitializer.init(AppGlobals.getAppContext());
        }
    }

    /**
     * In a global region, the country code and region are forced to "OVERSEA" before the code is
     * read back. A non-empty code is then saved again, and the log feature switch is refreshed
     * last, after region and country are settled.
     */
    public void initCustomData() {
        if (CustCommUtil.isGlobalRegion()) {
            CustCommUtil.saveCountryCode(AppGlobals.getAppContext(), "OVERSEA");
            CustCommUtil.setRegion("OVERSEA");
        }
        String u = CustCommUtil.getCountryCode(AppGlobals.getAppContext());
        // The country code is masked before it reaches the log file.
        LogUtil4.infoWithFile(true, TAG, new Object[]{" initCustomData countryCode = ", SecurityUtils2.maskText(u)});
        if (!TextUtils.isEmpty(u)) {
            CustCommUtil.saveCountryCode(AppGlobals.getAppContext(), u);
        }
        HivLogManager.getInstance().updateFeatureEnabled();
    }

    public final void registerDataListener() {
        // Opening a device from its id clears the card animation view first, the same steps as the
        // success path set in initDataServices.
        DeviceBridge.getInstance().setDeviceImpl(new StringCallback2() {
            @Override
            public void onValueReceived(String deviceId) {
                CardAnimationController.setView(null);
                DeviceCardController.getInstance().onDeviceIdShortCardClick(deviceId);
            }
        });
    }

    /**
     * Unlike initContent and initFeedBanner, this path has no basic-service-mode check; it only
     * waits for a region and privacy consent.
     */
    public void initHiScenarioWhenReady() {
        if (!TextUtils.isEmpty(CustCommUtil.getRegion()) && PrivacyConfirmUtil.checkPrivacySign()) {
            initHiScenario();
        } else {
            LauncherActivity.setDuolaStartListener(() -> initHiScenario());
        }
    }

    public void initFeedBanner() {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "initFeedBanner");
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil4.infoWithFile(true, tag, "initFeedBanner isBasicServiceMode so return");
        } else if (TextUtils.isEmpty(CustCommUtil.getRegion()) || !PrivacyConfirmUtil.checkPrivacySign()) {
            LauncherActivity.setFeedStartListener(() -> initFeedBannerInternal());
        } else {
            initFeedBannerInternal();
        }
    }

    /**
     * Only the ZH region loads the feed banner; any other region is just logged.
     */
    public final void initFeedBannerInternal() {
        if (!TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            LogUtil4.infoWithFile(true, TAG, "do not support feed banner because of region = ", CustCommUtil.getRegion());
        } else {
            HomeDataManager.initFeedBanner();
        }
    }

    public void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built before detection is added, so an empty VM policy is installed
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Checks run in order: region ZH, then main process, then the one-time base setup, then server
     * setup, which runs on every call that passes the first two checks.
     */
    public final void initHiScenario() {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "initHiScenario : start");
        if (!TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            LogUtil4.infoWithFile(true, tag, "initHiScenario : do not support because region = ", CustCommUtil.getRegion());
            return;
        }
        if (!AppGlobals.getInstance().isMainProcess()) {
            LogUtil4.infoWithFile(true, tag, "initHiScenario : not main process");
        } else {
            if (!this.hiScenarioInited) {
                this.hiScenarioInited = true;
                HiScenario hiScenario = HiScenario.INSTANCE;
                // Every provider and the fixed region "ZH" are set on the builder before
                // initInMainThread, the last call of the chain.
                hiScenario.setApplication(App.getInstance()).setAuthRefresher(new CloudAuthRefresher()).setPushTokenRefresher(new PushTokenRefreshImpl()).setQueryDevice(new HomeDeviceQuery()).setPluginJump(new RoomSelectPluginJump()).setApiKey(RootKeyManager.getHuaweiMapKey()).setJumpManagerListener(new SceneJumpHandler()).setStringValidator(s -> isNotEmpty(s)).setContextHelper(new LanguageContextHelper()).setAppVersion(AppVersionHelper.getInstance().getAppVersionName(App.getInstance())).setPhoneId(UdidUtils.getUdid()).setRegion("ZH").setLocale(LanguageUtil.getCurrentLocale()).setTaskNotify(new SceneTaskNotify()).setPersonalInfoUsageReporter(new PersonalInfoReporter()).initInMainThread();
                FGCUtils.INSTANCE.bindService(App.getInstance());
                // Further setup is queued on the thread pool after initInMainThread has returned.
                ThreadPoolUtils2.execute(hiScenario::initInSubThread);
                initSmartRoomAbility();
                LogUtil4.infoWithFile(true, tag, "initHiScenario : base init finished");
                // Registers collectLogPaths as a log buffer provider.
                LogBufferRegistry.getInstance().addLogBuffer(() -> collectLogPaths());
            }
            initHiScenarioServer();
        }
    }

    /**
     * An empty cloud host returns before the flag is set, leaving server setup to a later call.
     * The two-entry map holds the scene URL and the analytics log URL and is given to setServer
     * before initNetworkManager and initEnd run.
     */
    public final void initHiScenarioServer() {
        if (!this.duolaServerInited) {
            String duolaCloud = IotHostManager.getInstance().getDuolaCloud();
            if (TextUtils.isEmpty(duolaCloud)) {
                LogUtil4.errorWithFile(true, TAG, "initHiScenario : server is empty");
                return;
            }
            this.duolaServerInited = true;
            HashMap hashMap = new HashMap(2);
            hashMap.put("URL_SCENE", duolaCloud);
            hashMap.put("URL_BI", AnalyticLogConfig.getInstance().getLogUrl(AppGlobals.getAppContext()));
            HiScenario hiScenario = HiScenario.INSTANCE;
            hiScenario.setServer(hashMap);
            hiScenario.initNetworkManager();
            hiScenario.initEnd();
            LogUtil4.infoWithFile(true, TAG, "initHiScenario : server init finished");
        }
    }

    /**
     * Does nothing when home service is disabled. Otherwise it configures DeviceManager2 with
     * adapter, context, plugin database, logging, encryption, cloud response and home-id
     * providers, then adds the data services and the device listener.
     */
    public void initHomeServices() {
        if (!CustCommUtil.isHomeServiceEnabled()) {
            return;
        }
        DeviceManager2.getInstance().withDefaultAdapter();
        DeviceManager2.getInstance().withBaseConfig(new HomeContextProvider());
        DeviceManager2.getInstance().withPluginDbConfig(new PluginQueryImpl());
        // Encryption and decryption both delegate to AesCryptUtils.
        DeviceManager2.getInstance().withLogProxy(new LogProxyImpl()).withEncryption(new StringCipher2() {
            @Override
            public String encrypt(String plainText) {
                return AesCryptUtils.aesEncrypt(plainText);
            }

            @Override
            public String decrypt(String cipherText) {
                return AesCryptUtils.aesDecrypt(cipherText);
            }
        }).withHose(new CloudResponseListener() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                // Every cloud response is passed on to plugins as a "defenseNotification" alarm.
                PluginNotifier.getInstance().notifyPluginDealWithAlarm(jSONObject, "defenseNotification");
            }

            @Override
            public String getCloudUrlRootPath() {
                return IotHostManager.getInstance().getCloudUrlRootPath();
            }
        }).withHomeManager(DataBaseApi::getCurrentHomeId);
        initDataServices();
        registerDataListener();
    }

    /**
     * Success on a device id clears the card animation and opens its short card; failure calls
     * onDeviceIdClick instead. Home-switch data is loaded from the database after the whole chain
     * is configured.
     */
    public final void initDataServices() {
        DeviceManager2.getInstance().withPluginPerformer(new LauncherPluginImpl()).withDevice(new ResultListener() {
            @Override
            public void onSuccess(String deviceId) {
                CardAnimationController.setView(null);
                DeviceCardController.getInstance().onDeviceIdShortCardClick(deviceId);
            }

            @Override
            public void onFailure(String deviceId) {
                DeviceCardController.getInstance().onDeviceIdClick(deviceId);
            }
        }).withDeviceCategory(new PersonalDeviceProvider()).withLocale(LanguageUtil::getCurrentLocale).withToastFactory(ToastHelper3.getInstance()).withDialogFactory(PromptDialogFactory.getInstance()).withDeviceUri(new DeviceNameProvider()).withUserInfo(new UserInfoProviderImpl()).withIntroduction(new IntroductionLoader()).withHomeSkillShare(new HotEventReportHandler()).withSceneData(new ScenarioShortcutPresenter()).withMusicContentManager(MusicHouseController.getInstance()).withShareManager(ImageShareManager.getInstance());
        HomeSwitchManager.getInstance().loadDatabaseData();
    }

    /**
     * The four callbacks map to house member calls. onResult and onError both call
     * agreeHouseMemberApplyByWechat, with true plus the nickname or with false plus null. onCancel
     * and onTimeout both call houseMemberDealAccountInvite, with false or with true.
     */
    public void initMessageCenterAbility() {
        MessageCenterManager.getInstance().setHomeMessageCenterAbility(new DeviceOperationListener() {
            @Override
            public void onResult(String timestamp, ResultCallback14 resultCallback14, String nickname) {
                HouseMemberManager.getInstance().agreeHouseMemberApplyByWechat(resultCallback14, timestamp, true, nickname);
            }

            @Override
            public void onCancel(String accountId, ResultCallback14 resultCallback14) {
                HouseMemberManager.getInstance().houseMemberDealAccountInvite(resultCallback14, accountId, false, null);
            }

            @Override
            public void onTimeout(String accountId, ResultCallback14 resultCallback14) {
                HouseMemberManager.getInstance().houseMemberDealAccountInvite(resultCallback14, accountId, true, null);
            }

            @Override
            public void onError(String timestamp, ResultCallback14 resultCallback14) {
                HouseMemberManager.getInstance().agreeHouseMemberApplyByWechat(resultCallback14, timestamp, false, null);
            }
        });
    }

    /**
     * onLaunch opens the scene deep link activity. onDismiss routes the bundle through onDeepLink
     * to extract its "_original" Uri. onDataReceived ignores the entity and opens the scene log
     * view with a new LogFilteringInfo.
     */
    public final void initSmartRoomAbility() {
        SmartSceneManager.getInstance().setSmartRoomAbility(new LauncherCallback() {
            @Override
            public void onLaunch(Context context, Bundle bundle) {
                HiScenario.INSTANCE.startDeepLinkActivity(context, bundle);
            }

            @Override
            public void onDismiss(Context context, Bundle bundle) {
                ContentInitializer.dispatchDeepLink(ContentInitializer.this, context, bundle);
            }

            @Override
            public void onDataReceived(Context context, LauncherDataEntity launcherDataEntity) {
                JumperInfo<LogFilteringInfo> jumperInfo = new JumperInfo<>(JumpSource.COMMON, new LogFilteringInfo());
                HiScenario.INSTANCE.startSceneLogViewWithFilteringInfo(context, jumperInfo);
            }
        });
    }

    /**
     * The log directory is created when missing; if that fails, nothing is added. The request
     * carries the directory path, type 5 and the app context.
     */
    public final void collectLogs(List<String> list) {
        String logDirPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "hiscenario_fgc_ca";
        File file = new File(logDirPath);
        if (!file.exists() && !file.mkdirs()) {
            LogUtil4.error(TAG, "CALog mkdir failure");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("path", logDirPath);
        hashMap.put("type", 5);
        hashMap.put("context", AppGlobals.getAppContext());
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Results land in this separate list and are copied to the caller's list only if the latch
        // reaches zero in time, so a callback arriving after the timeout does not touch the
        // caller's list.
        List<String> collected = new ArrayList<>();
        HiScenario.INSTANCE.invoke("collectLog", hashMap, result -> onCollectLogResult(collected, file, logDirPath, countDownLatch, result));
        // Waits at most five seconds for the collection callback
        try {
            if (countDownLatch.await(5, TimeUnit.SECONDS)) {
                list.addAll(collected);
            }
        } catch (InterruptedException unused) {
            LogUtil4.error(TAG, "InterruptedException");
        }
    }
}
