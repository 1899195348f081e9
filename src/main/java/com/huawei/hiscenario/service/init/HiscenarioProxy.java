/*
 * Coordinates start-up, account login, cloud login and logout for the scenario service inside a
 * host app, with all state held by one shared instance. The host supplies an Application,
 * adapters, URLs and account or push tokens through the setters. initInSubThread then registers
 * receivers and a permanent account listener, creates the init thread with its LoginHandler, and
 * replays any work that arrived before that thread existed. Account results pass through
 * AuthProvider to onLogin, which records user data in the shared map and queues token fetches.
 * LoginHandler performs the cloud login on the init thread and publishes refresh events on
 * LifeCycleBus, while mInitLock guards the handler reference, deferred work and URL setup.
 */
package com.huawei.hiscenario.service.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.base.ContextHelper;
import com.huawei.hiscenario.common.base.TokenRefreshListener;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.newlog.hiscenario.HiscenarioLogger;
import com.huawei.hiscenario.common.newlog.hiscenario.LogCb;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.storage.PLSharedPreferences;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.devices.interfaces.PluginJump;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.bean.AppDeviceInfo;
import com.huawei.hiscenario.service.bean.login.AbilitySetInfo;
import com.huawei.hiscenario.service.bean.login.ECAItem;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;
import com.huawei.hiscenario.service.bean.login.LoginInfoEntity;
import com.huawei.hiscenario.service.bean.login.LoginReq;
import com.huawei.hiscenario.service.bean.login.LoginReqV3;
import com.huawei.hiscenario.service.bean.login.LoginRes;
import com.huawei.hiscenario.service.bean.login.LoginResV3;
import com.huawei.hiscenario.service.bean.logout.LogoutReq;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.common.android.HiActivityLifeCycleCallbacks;
import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.push.PushTokenProvider;
import com.huawei.hiscenario.service.common.push.PushTokenRefresher;
import com.huawei.hiscenario.service.common.util.DenyUtil;
import com.huawei.hiscenario.service.common.util.ScenarioCardLogoUtil;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.FgcProxy;
import com.huawei.hiscenario.service.init.adapter.AppAdapter;
import com.huawei.hiscenario.service.init.adapter.AppAdapterFactory;
import com.huawei.hiscenario.service.init.adapter.DummyAppAdapter;
import com.huawei.hiscenario.service.init.utils.InitCallBackUtil;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.init.utils.UDIDUtils;
import com.huawei.hiscenario.service.network.AuthProvider;
import com.huawei.hiscenario.service.network.AuthRefresher;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.service.network.NetworkManager;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide singleton reached through INSTANCE; the constructor is private, so every caller
 * shares the same maps, flags and handlers.
 */
public class HiscenarioProxy {
    private static final String TAG = "HiscenarioProxy";

    public static final HiscenarioProxy INSTANCE = new HiscenarioProxy();

    /**
     * Holds one unit of work until the init thread's LoginHandler exists. Each instance remembers
     * at most one pending context: a second tryDo before initialization overwrites the first, so
     * redo replays only the most recent value. The three instances below wrap work whose
     * processing posts to the init thread, and that posting needs mLoginHandler.
     */
    public class DeferredProcessing<T> {
        public DeferredProcessing(String name, Consumer<T> processing) {
            mName = name;
            mProcessing = processing;
        }

        /**
         * Runs the processing at once when mLoginHandler is set, and otherwise stores ctx for
         * redo. The check is repeated under mInitLock because initInSubThread assigns the handler
         * under the same lock. If the handler appeared in between, any stored context is discarded
         * and the current ctx runs instead. Example: setServer called twice before start-up leaves
         * only the second runnable stored.
         */
        public void tryDo(T ctx) {
            if (mLoginHandler == null) {
                synchronized (mInitLock) {
                    if (mLoginHandler == null) {
                        mCtx = ctx;
                        return;
                    }
                    mCtx = null;
                }
            }

            FastLogger.info("tryDo {}", mName);
            mProcessing.accept(ctx);
        }

        /**
         * Takes and clears the stored context under the lock, so a context is never replayed
         * twice, then runs it outside the lock. A second redo finds null and does nothing.
         * initInSubThread calls redo once for each instance after assigning mLoginHandler.
         */
        public void redo() {
            T ctx;

            synchronized (mInitLock) {
                ctx = mCtx;
                mCtx = null;
            }

            if (ctx != null) {
                FastLogger.info("redo {}", mName);
                mProcessing.accept(ctx);
            }
        }

        /**
         * Pending context, read and written only while holding mInitLock; null means nothing is
         * waiting.
         */
        T mCtx;
        String mName;
        Consumer<T> mProcessing;
    }

    private final HiActivityLifeCycleCallbacks mActivityLifeCycleCallbacks =
        new HiActivityLifeCycleCallbacks();
    /**
     * Deferred delivery of account-ID results; the wrapped runnable validates the result and
     * updates AuthProvider on the init thread.
     */
    private final DeferredProcessing<Runnable> mNotifyAuthListeners =
        new DeferredProcessing<>("NotifyAuthListeners", runnable -> runOnInitThread(runnable));
    /**
     * Concurrent string map shared with other modules through getSharedData. Keys written here
     * include AccessToken, UID, AccountLogged and reject_service; the last two hold "true" or
     * "false" or are absent.
     */
    private final Map<String, String> mSharedData = new ConcurrentHashMap<>();
    /**
     * Deferred write of host-supplied URLs into preferences, queued by setServer and replayed by
     * onSaveUrls.
     */
    private final DeferredProcessing<Runnable> mSaveUrls =
            new DeferredProcessing<>("SaveUrls", runnable -> runOnInitThread(runnable));
    /**
     * Deferred manual cloud login, queued by tryLoginCloudManually and replayed by
     * onLoginCloudManually.
     */
    private final DeferredProcessing<Runnable> mLoginCloudManually =
        new DeferredProcessing<>("LoginCloudManually", runnable -> runOnInitThread(runnable));
    /**
     * Guards mLoginHandler, every DeferredProcessing context, mSetServer and mNetworkMgrInitUrl.
     * loadUrlsFromCache and setServer call initNetworkManager while already holding it, which
     * works because Java monitors are reentrant.
     */
    private final Object mInitLock = new Object();

    private ContextHelper mContextHelper;
    private PluginJump mPluginJump;
    private QueryDevice mQueryDevice;
    /**
     * Placeholder adapter; initAppAdapter replaces it only while it is still a DummyAppAdapter.
     */
    private AppAdapter mAppAdapter = new DummyAppAdapter();
    private volatile Application mApplication;
    /**
     * Created by initInSubThread and null before that, which is what DeferredProcessing and
     * tryAccountLoggedIn test.
     */
    private LoginHandler mLoginHandler;
    private HandlerThread mInitThread;
    /**
     * Lets onLogout run once per login, so repeated logout broadcasts are ignored. It is separate
     * from the AccountLogged entry in mSharedData, which other code reads.
     */
    private boolean mAccountLoggedIn;
    /**
     * Set to true by LoginHandler on the init thread after a successful cloud login and read from
     * other threads, hence volatile; cleared by onLogout and clearCloudLoggedIn.
     */
    private volatile boolean mCloudLoggedIn;
    /**
     * UID seen by the last onLogin. A different UID triggers token fetches; the same UID only
     * republishes the login event.
     */
    private String mLastUID;
    private String mRegion = "ZH";
    private Locale mLocale = Locale.getDefault();
    /**
     * Server URL for which NetworkManager was last initialized; initNetworkManager compares
     * against it to skip repeated inits.
     */
    private String mNetworkMgrInitUrl;
    private SafeBroadcastReceiver mLogoutReceiver;
    /**
     * Becomes true once setServer runs, after which loadUrlsFromCache leaves the URLs alone, so
     * host-supplied URLs take precedence over cached ones.
     */
    private boolean mSetServer;
    private int uiVersion;
    private int ecaVersion;
    private String sdkVersionName;
    private AbilitySetInfo abilitySetInfo;
    private boolean isDuolaInited;
    private boolean isShowFgcOnGoingShow = true;
    private volatile boolean isNewLoggerInited;

    private Handler mUIHandler;

    private HiscenarioProxy() {
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Accepts a result only when errorCode is 0, the object is non-null, and both UID and access
     * token are non-empty. Example: code 0 with a UID but an empty token returns false and logs
     * which of the two was null or empty.
     */
    private static boolean checkAuthHuaweiId(int errorCode, IAuthHuaweiId authHuaweiId) {
        if (errorCode != 0) {
            FastLogger.error("setAuthHuaweiId() NOK, statusCode={}", errorCode);
            return false;
        }

        if (authHuaweiId == null) {
            FastLogger.error("setAuthHuaweiId() NOK, authId=null");
            return false;
        }

        String nullableUid = authHuaweiId.getUid();
        String nullableAccessToken = authHuaweiId.getAccessToken();

        if (!TextUtils.isEmpty(nullableUid) &&
            !TextUtils.isEmpty(nullableAccessToken)) {
            FastLogger.info("setAuthHuaweiId() OK");
            return true;
        }
        else {
            FastLogger.error("setAuthHuaweiId() NOK, uid={}, accessToken={}",
                FindBugs.nullOrEmpty(nullableUid),
                FindBugs.nullOrEmpty(nullableAccessToken));
        }

        return false;
    }

    /**
     * Runs on the main thread at start-up. When the stored work key is empty, the key is cleared
     * and the whole DataStore directory is wiped. An empty second key is only cleared, with no
     * data touched. The adapter hooks then set up refreshers, binding and device fetching as the
     * host adapter decides.
     */
    private void doCompensate(){
        if (StringUtils.isEmpty(SecurityUtils.getWorkKey(AppContext.getContext()))) {
            FastLogger.error("initInMainThread() workKey is empty");
            SecurityUtils.clearWorkKey(AppContext.getContext());
            DataStore.getInstance().clearDir();
        }
        if (StringUtils.isEmpty(SecurityUtils.getWorkKeyT(AppContext.getContext()))) {
            FastLogger.error("initInMainThread() workKeyT is empty");
            SecurityUtils.clearWorkKeyT(AppContext.getContext());
        }
        mAppAdapter.initAuthRefresherIfNeeded();
        mAppAdapter.initPushRefresherIfNeeded();
        mAppAdapter.bindFgcIfNeeded();
        mAppAdapter.initDevFetcherIfNeeded();
    }
    /**
     * Replays any account result that arrived before the init thread existed, then posts a check
     * that refreshes the token only if none is held. Both runnables are posted to the same looper
     * in this order. A replayed result has therefore already set the latest token when the check
     * runs, and no extra refresh starts.
     */
    private void fetchHwIdWhenInit(){
        FastLogger.info("going to fetch hwid when start..");
        mNotifyAuthListeners.redo();
        runOnInitThread(() -> {
            AuthProvider authProvider = AuthProvider.INSTANCE;
            if (authProvider.getLatestToken() == null){
                FastLogger.info("do refresh Refresh AT start");
                authProvider.refresh(new TokenRefreshListener<IAuthHuaweiId>() {
                    @Override
                    public void onFailure() {
                        FastLogger.info("Refresh AT NOK");
                    }
                    @Override
                    public void onSuccess(IAuthHuaweiId entity) {
                        FastLogger.info("Refresh AT OK");
                    }
                });
            }
        });
    }

    /**
     * Builds the request body shared by logout and the deny flow: device info with the current
     * device ID and fixed "android" types, plus a fixed push id value.
     */
    private LogoutReq getLogoutReq() {
        LogoutReq request = new LogoutReq();

        AppDeviceInfo deviceInfo = new AppDeviceInfo();
        deviceInfo.setDeviceID(UDIDUtils.getDeviceId());
        deviceInfo.setDeviceType("android");
        deviceInfo.setTerminalType("android");

        request.setDeviceInfo(deviceInfo);

        request.setPushtmid("1256");

        return request;
    }

    /**
     * Called from the AuthProvider listener on a successful account result. Null fields are
     * skipped by safePutSharedData instead of being stored. Both the same-UID and the new-UID path
     * end by publishing the refresh and login-success events.
     */
    private void onLogin(IAuthHuaweiId authHuaweiId) {
        FastLogger.info("onLogin()");

        // 更新登录状态
        mAccountLoggedIn = true;

        safePutSharedData("AccessToken", authHuaweiId.getAccessToken());
        safePutSharedData("CountryCode", authHuaweiId.getServiceCountryCode());
        safePutSharedData("UID", authHuaweiId.getUid());
        safePutSharedData("AvatarPath", authHuaweiId.getAvatarUri());
        safePutSharedData("UserName", authHuaweiId.getNickName());

        // Request headers take the new UID and token before the token fetches below are queued.
        HeaderProvider.getInstance().updateUIDAndAT(authHuaweiId);

        // A fresh login resets reject_service, which onDeleteUserData set to "true".
        mSharedData.put("AccountLogged", "true");
        mSharedData.put("reject_service", "false");

        mAppAdapter.onLogin();

        String uid = authHuaweiId.getUid();

        // mLastUID starts null and onLogout resets it to null, so the first login after start-up
        // or logout always takes the else branch. There the UID is recorded and, when the REST
        // client exists, access-token and push-token fetches are queued on the init thread.
        if (uid.equals(mLastUID)) {
            LifeCycleBus.getInstance().publish("ScenarioFragment_on_loginLout", 1);
        } else {
            mLastUID = uid;

            if (isNetworkInit()) {
                // 获取access token
                mLoginHandler.tryGetAccessToken();
                // 获取Push token
                mLoginHandler.tryGetPushToken();
            }
        }

        LifeCycleBus.getInstance().publish("discovery_onRefreshBgDisplay", "");
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1019);
        LifeCycleBus.getInstance().publish("INIT_ACCOUNT_LOGIN_SUCCEED", "");
    }

    /**
     * Replays a manual cloud login requested before the init thread existed; initInSubThread calls
     * it once.
     */
    private void onLoginCloudManually() {
        FastLogger.info("onLoginCloudManually()");
        mLoginCloudManually.redo();
    }

    /**
     * Replays the URL save requested by setServer before the init thread existed; initInSubThread
     * calls it once.
     */
    private void onSaveUrls() {
        FastLogger.info("onSaveUrls()");
        mSaveUrls.redo();
    }

    /**
     * Restores server URLs saved earlier by setServer, as long as the host has not supplied URLs
     * in this run. The flag is checked again inside mInitLock because setServer sets it under the
     * same lock. If the cached scene URL is empty, nothing is restored, including the BI, logo,
     * scope and resource URLs. Otherwise the scene URL is applied and NetworkManager initialized
     * before the optional URLs.
     */
    private void loadUrlsFromCache() {
        if (mSetServer){
            FastLogger.info("Already set urls");
            return;
        }

        final PLSharedPreferences sp = SpUtils.getURLInfo(mApplication);
        synchronized (mInitLock) {
            if (!mSetServer) {

                String scnUrl = sp.getString("URL_SCENE");

                if (TextUtils.isEmpty(scnUrl)) {
                    return;
                }

                FastLogger.info("Use URL_SCENE in cache");

                AppUtils.setServer(scnUrl);
                FgcProxy.INSTANCE.setSceneCloudUrl(scnUrl);

                // Still holding mInitLock here; initNetworkManager takes the same lock again on
                // this thread.
                initNetworkManager();

                String biUrl = sp.getString("URL_BI");

                if (!TextUtils.isEmpty(biUrl)) {
                    FastLogger.info("Use URL_BI in cache");
                    BiApi.getInstance().setBiUrl(biUrl);
                    BiApi.getInstance().initBiConfig(mApplication);
                }

                if (!TextUtils.isEmpty(sp.getString("DEVICE_LOGO"))) {
                    InitUtil.setDeviceLogoUrl(sp.getString("DEVICE_LOGO"));
                }

                if (!TextUtils.isEmpty(sp.getString("AT_SCOPE"))) {
                    InitUtil.setAtScope(sp.getString("AT_SCOPE"));
                }

                if (!TextUtils.isEmpty(sp.getString("CARD_RESOURCE"))) {
                    InitUtil.setCardResourceUrl(sp.getString("CARD_RESOURCE"));
                }

                return;
            }

            FastLogger.info("Already set urls");
        }
    }

    /**
     * Listens for the account-removal broadcast. The broadcast alone does not decide the outcome:
     * the receiver asks InitUtil whether an account is still signed in. Only when none is does it
     * clear the cached token and run onLogout.
     */
    private void registerLogoutReceiver() {
        FastLogger.info("registerLogoutReceiver()");

        mLogoutReceiver = new SafeBroadcastReceiver() {
            @Override
            public void onReceiveMsg(Context context, Intent intent) {
                if (!InitUtil.checkIfAccountLogin(context)) {
                    AuthProvider.INSTANCE.setLatestToken(null);
                    onLogout();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");

        mApplication.registerReceiver(mLogoutReceiver, intentFilter);
    }

    /**
     * Skips null values because ConcurrentHashMap rejects null values; the error log names the
     * key.
     */
    private void safePutSharedData(String key, String value) {
        if (value == null) {
            FastLogger.error("Value of {} is null", key);
            return;
        }

        mSharedData.put(key, value);
    }

    /**
     * Wraps validation in a deferred runnable. Before the init thread exists only the latest
     * result is kept; afterwards the runnable is posted to the init thread. A valid result becomes
     * AuthProvider's latest token and is passed to its refresh listeners through onSuccess, and
     * the listener registered in initInSubThread then calls onLogin. An invalid result clears the
     * token and reports onFailure.
     */
    private void setAuthHuaweiId(int errorCode, IAuthHuaweiId authHuaweiId) {
        mNotifyAuthListeners.tryDo(() -> {
            if (checkAuthHuaweiId(errorCode, authHuaweiId)) {
                AuthProvider authProvider = AuthProvider.INSTANCE;

                authProvider.setLatestToken(authHuaweiId);
                authProvider.notifyRefreshListeners(
                    listener -> listener.onSuccess(authHuaweiId));
            }
            else {
                AuthProvider authProvider = AuthProvider.INSTANCE;

                authProvider.setLatestToken(null);
                authProvider.notifyRefreshListeners(listener -> listener.onFailure());
            }
        });
    }

    /**
     * Cloud requests need both a completed cloud login and an initialized REST client; if either
     * is missing the method returns false.
     */
    public boolean checkIsNetWorkReady() {
        if (!isCloudLoggedIn() || !isNetworkInit()) {
            FastLogger.error("Not login cloud or rest client not init");
            return false;
        }

        return true;
    }

    public void clearCloudLoggedIn() {
        mCloudLoggedIn = false;
    }

    /**
     * Handles the user withdrawing consent. It sends a logout request flagged as privacy-cancelled
     * to remove server data, reports a stop-service click event built from getDottingContent, and
     * then deletes local data through onDeleteUserData.
     */
    public void clearUserDataWhenDeny() {
        LogoutReq request = getLogoutReq();
        request.setPrivacyCanceled(true);

        DenyUtil.removeServerData(request);

        JsonObject jsonObj = getDottingContent("stop_service");

        String eventId = "click_stop_service";
        String pageId = "page_stop_service";

        String traceId = BiUtils.getTraceId();

        BiUtils.getHiScenarioClick(eventId, pageId, traceId, GsonUtils.toJson(jsonObj),"", "", "");

        FastLogger.info("smarthome clearUserDataWhenDeny()");
        onDeleteUserData();
    }

    /**
     * Returns true without clearing anything when no context is set. Otherwise it wipes the
     * DataStore directory and all preferences, then asks named callbacks in InitCallBackUtil to
     * drop records and image caches.
     */
    public boolean clearUserLocalData() {
        if(AppContext.getContext() == null){
            return true;
        }
        DataStore.getInstance().clearDir(); // clear context dir
        SpUtils.clearAllSP();

        InitCallBackUtil.invoke("RecordRepository.deleteRecords()", null);
        InitCallBackUtil.invoke("PicassoUtils.clearAllCache()", null);

        return true;
    }

    public AbilitySetInfo getAbilitySetInfo() {
        return abilitySetInfo;
    }

    /**
     * Maps the AccountLogged entry to three states: "true" gives 1, "false" gives -1, and an
     * absent or other value gives 0. tryAccountLoggedIn produces the 0 state while a token fetch
     * is pending.
     */
    public int getAccountLoggedStat() {
        if ("true".equals(mSharedData.get("AccountLogged"))) {
            return 1;
        }

        if ("false".equals(mSharedData.get("AccountLogged"))) {
            return -1;
        }

        return 0;
    }

    public HiActivityLifeCycleCallbacks getActivityLifeCycleCallbacks() {
        return mActivityLifeCycleCallbacks;
    }

    public AppAdapter getAppAdapter() {
        return mAppAdapter;
    }

    public Application getApplication() {
        return mApplication;
    }

    public ContextHelper getContextHelper() {
        return mContextHelper;
    }

    /**
     * Builds the JSON content for analytics events: the given type plus app, service, OS and
     * dependency version fields taken from the current context and FgcProxy.
     */
    public JsonObject getDottingContent(String type) {
        JsonObject contentJsonObj = new JsonObject();

        GsonUtils.put(contentJsonObj, "type", type);
        String versionName = AppContext.getContext() != null ? AppUtils.getVersionName(AppContext.getContext()) : null;
        GsonUtils.put(contentJsonObj, "x-app-version", versionName == null ? "":"11.1.1.218");
        GsonUtils.put(contentJsonObj, "x-hilink-version", FgcProxy.INSTANCE.getServiceVersion());
        GsonUtils.put(contentJsonObj, "x-emui-version", DeviceInfoUtils.getOSSpecificVersion());
        GsonUtils.put(contentJsonObj, "x-dependencies", FgcProxy.INSTANCE.getCaVersion());

        return contentJsonObj;
    }

    public int getEcaVersion() {
        return ecaVersion;
    }

    public Locale getLocale() {
        return mLocale;
    }

    public PluginJump getPluginJump() {
        return mPluginJump;
    }

    public QueryDevice getQueryDevice() {
        return mQueryDevice;
    }

    public String getRegion() {
        return mRegion;
    }

    public Map<String, String> getSharedData() {
        return mSharedData;
    }

    public Handler getUIHandler() {
        return mUIHandler;
    }

    public int getUiVersion() {
        return uiVersion;
    }

    /**
     * Picks the adapter by host package name only while the placeholder is in place, so an adapter
     * set earlier through setAppAdapter is kept. If the factory returns null the host must inject
     * an adapter, and the method throws IllegalStateException.
     */
    public void initAppAdapter(Context context) {
        if (!(mAppAdapter instanceof DummyAppAdapter)) {
            // 已经初始化了mAppAdapter，直接返回
            return;
        }
        mAppAdapter = AppAdapterFactory.getAdapter(context.getPackageName());
        if (mAppAdapter == null) {
            // 要求host注入AppAdapter
            throw new IllegalStateException("AppAdapter not specified");
        }
    }

    /**
     * Marks start-up as finished; setClientDeviceId updates the device-ID header only after this
     * flag is set.
     */
    public void initEnd() {
        isDuolaInited = true;
        FastLogger.info("initEnd()");
    }

    /**
     * Main-thread part of start-up; doCompensate holds the work-key checks and the adapter hooks.
     */
    public void initInMainThread() {
        FastLogger.info("initInMainThread()");

        doCompensate();

        FastLogger.info("initInMainThread() OK");
    }

    /**
     * Second part of start-up. setApplication must run first, because each registration uses
     * mApplication. The order matters: the receivers and the permanent account listener are
     * registered before any deferred account result is replayed, and cached URLs are loaded so
     * NetworkManager may already be ready. mLoginHandler is published under mInitLock before the
     * redo calls, because each replay posts to that handler.
     */
    public void initInSubThread() {
        FastLogger.info("initInSubThread()");

        FastLogger.info("------ Version Name 11.1.1.218------");
        FastLogger.info("------ Build Time 202508252148 -----");

        mApplication.registerActivityLifecycleCallbacks(mActivityLifeCycleCallbacks);

        // 注册账户登出广播
        registerLogoutReceiver();

        // 注册网络变化监听
        NetWorkChangeReceiver.getInstance().register(mApplication);

        // 注册语言变化监听
        LocaleChangeReceiver.getInstance().register(mApplication);

        // 向授权通知接口注册华为账号获取接口
        AuthProvider.INSTANCE.register(new TokenRefreshListener<IAuthHuaweiId>() {
            @Override
            public boolean isThrowaway() {
                return false;
            }

            // A failed fetch sets AccountLogged to "false", so getAccountLoggedStat returns -1,
            // and removes the UID and token headers.
            @Override
            public void onFailure() {
                FastLogger.info("fetch HuaweiId failed, will do clear");

                mSharedData.put("AccountLogged", "false");
                HeaderProvider.getInstance().removeUIDAndAT();

                LifeCycleBus.getInstance().publish("INIT_ACCOUNT_LOGIN_FAILED", "");
            }

            // A successful fetch goes through onLogin, which updates shared data, headers and
            // token fetches.
            @Override
            public void onSuccess(IAuthHuaweiId authHuaweiID) {
                FastLogger.info("fetch HuaweiId success, will init something with hwid");
                onLogin(authHuaweiID);
            }
        });

        // Cached URLs are loaded before the handler exists, so the REST client may already be set
        // up when the first token fetches run.
        loadUrlsFromCache();
        ScenarioServiceUtil.setWhiteListFromCache();

        mInitThread = new HandlerThread("InitThread");
        mInitThread.start();

        Looper initLooper = mInitThread.getLooper();

        // HandlerThread.getLooper returns null if the thread is not alive; the main looper is then
        // used so a handler still exists.
        LoginHandler loginHandler = new LoginHandler(initLooper != null ? initLooper :
                                                     mUIHandler.getLooper());
        synchronized (mInitLock) {
            mLoginHandler = loginHandler;
        }

        // The replays come after the handler is visible; each redo does nothing when no work was
        // deferred.
        fetchHwIdWhenInit();
        onSaveUrls();
        onLoginCloudManually();
        mAppAdapter.fetchPushTokenIfNeeded();

        FastLogger.info("initInSubThread() OK");
    }
    /**
     * Sets up the file logger once; later calls only log the version. The log directory and tag
     * come from mAppAdapter, so the adapter must already be chosen, and setApplication ensures
     * this by calling initAppAdapter first. The version shown is sdkVersionName, or a fixed
     * default when it is empty.
     */
    public void initLog() {
        String versionName =TextUtils.isEmpty(sdkVersionName) ? "11.1.1.218" : sdkVersionName;

        if (isNewLoggerInited) {
            FastLogger.info("newlogger has been inited, sdk version is: ---{}---",versionName);
            return;
        }

        isNewLoggerInited = true;

        HiscenarioLogger.instance().setLogCb(new LogCb() {
            @Override
            public String getPath() throws IllegalStateException {
                return mAppAdapter.getLogDir();
            }

            @Override
            public void onCreate() {

            }
        });
        HiscenarioLogger.instance().init(4);
        HiscenarioLogger.instance().setTag(mAppAdapter.getLogTag());

        FastLogger.info("newlogger been init success, sdk version is: ---{}---", versionName);
    }

    /**
     * Initializes NetworkManager once per server URL by comparing AppUtils.getServer() with
     * mNetworkMgrInitUrl under mInitLock. Example: the first call with server A initializes; a
     * second call with A only logs; after setServer switches to B, the next call initializes
     * again. Refresh events are published outside the lock, and only when an init happened.
     * Without an Application nothing is done.
     */
    public HiscenarioProxy initNetworkManager() {
        FastLogger.info("initNetworkManager()");

        if (mApplication == null) {
            FastLogger.info("NetworkManager can't init when application is null");
            return this;
        }

        boolean isInit = false;

        synchronized (mInitLock) {
            if (Objects.equals(mNetworkMgrInitUrl, AppUtils.getServer())) {
                FastLogger.info("NetworkManager already init");
            }
            else {
                mNetworkMgrInitUrl = AppUtils.getServer();
                NetworkManager.getInstance().init(mApplication);
                isInit = true;

                // The supplier reads the REST client each time FgcProxy calls it, so FgcProxy gets
                // the client current at that moment.
                FgcProxy.INSTANCE.setNetworkCallback(()->NetworkManager.getInstance().getRestClient().toRestClient());
            }
        }

        if (isInit) {
            LifeCycleBus.getInstance().publish("discovery_onRefreshBgDisplay", "");
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1019);
        }

        return this;
    }

    public boolean isAccountLoggedIn() {
        return "true".equals(mSharedData.get("AccountLogged"));
    }

    public boolean isCloudLoggedIn() {
        return mCloudLoggedIn;
    }

    public boolean isDuolaInited() {
        return isDuolaInited;
    }

    /**
     * The REST client counts as ready when NetworkManager's client yields a non-null REST client.
     */
    public boolean isNetworkInit() {
        return NetworkManager.getInstance().getRestClient().toRestClient() != null;
    }

    public boolean isServiceRejected() {
        return "true".equals(mSharedData.get("reject_service"));
    }

    public boolean isShowFgcOnGoingShow() {
        return isShowFgcOnGoingShow;
    }

    public boolean isSupportedRegion() {
        return "ZH".equals(mRegion);
    }

    /**
     * Deletes scenarios through FgcProxy and sets reject_service. isServiceRejected then returns
     * true until onLogin or onLogout resets the entry. Local data is cleared last, and the method
     * returns the result of clearUserLocalData.
     */
    public boolean onDeleteUserData() {
        FastLogger.info("onDeleteUserData()");
        FgcProxy.INSTANCE.deleteScenarios();

        mSharedData.put("reject_service", "true");

        // 删除本地用户数据
        return clearUserLocalData();
    }

    /**
     * Resets login state at most once per login, because mAccountLoggedIn guards it. When the REST
     * client exists, a logout request is sent asynchronously, and the UID and token headers are
     * removed only when it completes or fails. The shared user entries are removed and
     * AccountLogged is set to "false" at once, and listeners receive -1 on the login/logout topic.
     */
    public void onLogout() {
        FastLogger.info("onLogout()");

        if (!mAccountLoggedIn) {
            FastLogger.info("onLogout(), already logout");
            return;
        }

        mAccountLoggedIn = false;
        mCloudLoggedIn = false;
        mLastUID = null;

        if (isNetworkInit()) {
            LogoutReq request = getLogoutReq();

            NetResultCallback callback = new NetResultCallback() {
                @Override
                public void onFailure(Throwable ex) {
                    FastLogger.error("Logout cloud fail");
                    HeaderProvider.getInstance().removeUIDAndAT();
                }

                @Override
                public void onNetResponse(Response response) {
                    if (response.isOK()) {
                        FastLogger.info("Logout cloud OK");
                        // On a successful logout the cached scenario briefs are removed through
                        // InitCallBackUtil.
                        InitCallBackUtil.invoke("ScenarioRepository.INSTANCE.removeBriefs()", null);
                    }
                    else {
                        FastLogger.error(
                            "Logout cloud NOK, code={}, message={}",
                            response.getCode(),
                            response.getMessage());
                    }
                    HeaderProvider.getInstance().removeUIDAndAT();
                }
            };

            // 终止登录态
            NetworkService.proxy().logout(request).enqueue(callback);
        }

        mSharedData.put("AccountLogged", "false");
        mSharedData.remove("AccessToken");
        mSharedData.remove("CountryCode");
        mSharedData.remove("UID");
        mSharedData.remove("AvatarPath");
        mSharedData.remove("UserName");
        mSharedData.remove("reject_service");

        LifeCycleBus.getInstance().publish("ScenarioFragment_on_loginLout", -1);
        InitCallBackUtil.invoke("BriefingVaCacheUtil.removeVaMap()", null);
    }

    /**
     * Requires initInSubThread to have run, because mLoginHandler is null before that. The
     * DeferredProcessing wrappers let early callers avoid reaching this method directly.
     */
    public void runOnInitThread(Runnable r) {
        mLoginHandler.post(r);
    }

    /**
     * Posts to the main looper captured in the constructor.
     */
    public void runOnUiThread(Runnable r) {
        mUIHandler.post(r);
    }

    public void setAbilitySetInfo(AbilitySetInfo abilitySetInfo) {
        this.abilitySetInfo = abilitySetInfo;
    }

    /**
     * A null value is ignored by safePutSharedData, leaving the previous entry in place.
     */
    public void setAccountLogged(String logged) {
        safePutSharedData("AccountLogged", logged);
    }

    /**
     * Replaces the adapter directly. Because initAppAdapter keeps any non-placeholder adapter,
     * calling this before setApplication overrides the factory choice.
     */
    public HiscenarioProxy setAppAdapter(AppAdapter appAdapter) {
        Log.i(TAG, "setAppAdapter()");

        mAppAdapter = appAdapter;

        return this;
    }

    public HiscenarioProxy setAppVersion(String appVersion) {
        FastLogger.info("setAppVersion()");

        HeaderProvider.getInstance().updateHeader("x-app-version", appVersion);

        FgcProxy.INSTANCE.setAppVersion(appVersion);

        return this;
    }

    /**
     * Only the first Application is accepted. The steps are ordered: the adapter is chosen from
     * the package name before initLog reads its log directory and tag.
     */
    public HiscenarioProxy setApplication(Application application) {
        if (mApplication != null) {
            FastLogger.info("Application context has been setted");
            return this;
        }

        Log.i(TAG, "setApplication()");

        mApplication = application;
        initAppAdapter(mApplication);

        // set Application Context
        AppContext.setContext(mApplication);
        // 初始化日志
        initLog();

        return this;
    }

    public HiscenarioProxy setAuthRefresher(AuthRefresher authRefresher) {
        FastLogger.info("setAuthRefresher()");

        AuthProvider.INSTANCE.setRefresher(authRefresher);

        return this;
    }

    /**
     * The ID is always passed to UDIDUtils; the request header changes only after initEnd has run.
     */
    public HiscenarioProxy setClientDeviceId(String deviceId) {
        FastLogger.info("setClientDeviceId()");

        UDIDUtils.setClientDeviceId(deviceId);

        if (isDuolaInited) {
            HeaderProvider.getInstance().updateHeader("x-deviceid", deviceId);
        }

        return this;
    }
    public HiscenarioProxy setContextHelper(ContextHelper contextHelper) {
        mContextHelper = contextHelper;
        AppContext.setContextHelper(contextHelper);

        return this;
    }

    public void setEcaVersion(int ecaVersion) {
        this.ecaVersion = ecaVersion;
    }

    public void setLocale(Locale locale) {
        mLocale = locale;
    }

    /**
     * Converts the entity to IAuthHuaweiId and follows the same deferred validation path as the
     * other setAuthHuaweiId overload.
     */
    public void setLoginInfoEntity(int errorCode, LoginInfoEntity loginInfoEntity) {
        FastLogger.info("setAuthHuaweiId(LoginInfoEntity)");

        IAuthHuaweiId authHuaweiId = IAuthHuaweiId.from(loginInfoEntity);
        setAuthHuaweiId(errorCode, authHuaweiId);
    }

    public HiscenarioProxy setPhoneId(String phoneId) {
        FastLogger.info("setPhoneId()");
        UDIDUtils.setDeviceId(phoneId);

        return this;
    }

    public HiscenarioProxy setPluginJump(PluginJump pluginJump) {
        FastLogger.info("setPluginJump()");

        mPluginJump = pluginJump;

        return this;
    }

    /**
     * Invalid input (a non-zero code or an empty token) is logged and ignored, so the previous
     * push token stays in PushTokenProvider.
     */
    public void setPushToken(int errorCode, String pushToken) {
        FastLogger.info("setPushToken()");

        if (errorCode != 0 || TextUtils.isEmpty(pushToken)) {
            FastLogger.error(
                "setPushToken(statusCode={}, pushToken={}) NOK",
                errorCode,
                FindBugs.nullOrEmpty(pushToken));

            return;
        }

        FastLogger.info("setPushToken() OK");

        PushTokenProvider.INSTANCE.setLatestToken(pushToken);
    }


    public HiscenarioProxy setPushTokenRefresher(PushTokenRefresher pushTokenRefresher) {
        FastLogger.info("setPushTokenRefresher()");

        PushTokenProvider.INSTANCE.setRefresher(pushTokenRefresher);

        return this;
    }

    public HiscenarioProxy setQueryDevice(QueryDevice queryDevice) {
        FastLogger.info("setQueryDevice()");

        mQueryDevice = queryDevice;
        InitUtil.setHomeFetcher(queryDevice);

        return this;
    }

    /**
     * Also passes the region to BI; isSupportedRegion compares against "ZH", which is the default.
     */
    public HiscenarioProxy setRegion(String region) {
        mRegion = region;
        BiApi.getInstance().setMRegion(region);

        return this;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    /**
     * Applies host URLs under mInitLock and sets mSetServer, so cached URLs are no longer loaded.
     * A scene URL equal to the current server is skipped; a different one switches the server and
     * reinitializes NetworkManager. The BI URL likewise rebuilds the BI config only when it
     * changes. The map must be non-null.
     */
    public HiscenarioProxy setServer(Map<String, String> urls) {
        FastLogger.info("setServer()");

        if (mApplication == null) {
            FastLogger.info("setServer failed, application is null");
            return this;
        }

        synchronized (mInitLock) {
            mSetServer = true;

            String scnUrl = urls.get("URL_SCENE");

            if (!TextUtils.isEmpty(scnUrl)) {
                if (Objects.equals(scnUrl, AppUtils.getServer())) {
                    FastLogger.info("URL_SCENE already loaded from cache");
                }
                else {
                    AppUtils.setServer(scnUrl);
                    FgcProxy.INSTANCE.setSceneCloudUrl(scnUrl);

                    // 云侧URL变化了，重新init
                    initNetworkManager();
                }
            }

            String biUrl = urls.get("URL_BI");

            if (!TextUtils.isEmpty(biUrl)) {
                if (Objects.equals(biUrl, BiApi.getInstance().getBiUrl())) {
                    FastLogger.info("URL_BI already loaded from cache");
                }
                else {
                    BiApi.getInstance().setBiUrl(biUrl);
                    BiApi.getInstance().initBiConfig(mApplication);
                }
            }

            if (!TextUtils.isEmpty(urls.get("DEVICE_LOGO"))) {
                InitUtil.setDeviceLogoUrl(urls.get("DEVICE_LOGO"));
            }

            if (!TextUtils.isEmpty(urls.get("AT_SCOPE"))) {
                InitUtil.setAtScope(urls.get("AT_SCOPE"));
            }

            if (!TextUtils.isEmpty(urls.get("CARD_RESOURCE"))) {
                InitUtil.setCardResourceUrl(urls.get("CARD_RESOURCE"));
            }
        }

        // Saving is deferred until the init thread exists and then runs there. Empty values are
        // not written, so existing cached entries for those keys remain.
        mSaveUrls.tryDo(
            () -> {
                PLSharedPreferences sp = SpUtils.getURLInfo(mApplication);

                for (Map.Entry<String, String> entry : urls.entrySet()) {
                    if (TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }

                    sp.putString(entry.getKey(), entry.getValue());
                }
            });

        return this;
    }

    public void setShowFgcOnGoingShow(boolean showFgcOnGoingShow) {
        isShowFgcOnGoingShow = showFgcOnGoingShow;
    }

    public void setUiVersion(int uiVersion) {
        this.uiVersion = uiVersion;
    }

    /**
     * Applies the flag and then rebuilds the BI config with the current application.
     */
    public HiscenarioProxy setUserExperience(boolean flag) {
        FastLogger.info("setUserExperience()");
        BiApi.getInstance().setUserExperience(flag);
        BiApi.getInstance().initBiConfig(mApplication);

        return this;
    }

    /**
     * Empty params are rejected before they reach FgcProxy.
     */
    public boolean syncParamsToFgc(String params) {
        if (TextUtils.isEmpty(params)) {
            FastLogger.error("syncParamsToFgc failed, paramsJson is null");
            return false;
        }

        return FgcProxy.INSTANCE.syncParamsToFgc(params);
    }

    /**
     * Returns true only when AccountLogged is "true". Otherwise, once the handler exists, the
     * entry is removed so getAccountLoggedStat reports 0 while an access-token fetch is queued,
     * and false is returned. The result arrives later through the AuthProvider listener.
     */
    public boolean tryAccountLoggedIn() {
        if ("true".equals(mSharedData.get("AccountLogged"))) {
            return true;
        }

        if (mLoginHandler != null) {
            mSharedData.remove("AccountLogged");
            mLoginHandler.tryGetAccessToken();
        }

        return false;
    }

    /**
     * Does nothing once logged in to the cloud. Otherwise the request goes through
     * mLoginCloudManually, so a call made before start-up is replayed by initInSubThread.
     */
    public void tryLoginCloudManually() {
        if (!isCloudLoggedIn()) {
            FastLogger.warn("Not init from server yet, try to init from server");
            mLoginCloudManually.tryDo(() -> mLoginHandler.tryLoginCloudManually());
        }
    }

    /**
     * Tries the cached URLs only when no REST client exists, then reports whether one exists
     * afterwards; returns false without an Application.
     */
    public boolean tryNetworkInit() {
        if(mApplication == null){
            return false;
        }

        if (NetworkManager.getInstance().getRestClient().toRestClient() != null) {
            return true;
        }

        FastLogger.warn("HiscenarioProxy try to init restclient by cache...");
        loadUrlsFromCache();

        if (NetworkManager.getInstance().getRestClient().toRestClient() == null) {
            return false;
        }

        return true;
    }

    /**
     * Converts the SDK account object and follows the same deferred validation path as the
     * LoginInfoEntity overload.
     */
    public void setAuthHuaweiId(int errorCode, AuthHuaweiId authHuaweiId) {
        FastLogger.info("setAuthHuaweiId(AuthHuaweiId)");

        IAuthHuaweiId iAuthHuaweiId = IAuthHuaweiId.from(authHuaweiId);
        setAuthHuaweiId(errorCode, iAuthHuaweiId);
    }


    /**
     * Runs token fetches and the cloud login on the init thread's looper. Requests arrive as
     * messages, and network callbacks post their outcome back with the session ID in arg1.
     */
    public static class LoginHandler extends Handler {
        private static final int MSG_LOGIN_CLOUD = 1;
        private static final int MSG_LOGIN_CLOUD_RESPONSE = 2;
        private static final int MSG_LOGIN_CLOUD_FAILURE = 3;
        private static final int MSG_GET_ACCESS_TOKEN = 5;
        private static final int MSG_GET_PUSH_TOKEN = 9;
        /**
         * Counts cloud-login attempts. Each loginCloud takes the next value, and results carrying
         * an older value are ignored. Example: attempts 1 and 2 overlap; when attempt 1's response
         * arrives after attempt 2 started, arg1 is 1 while the counter is 2, so the response is
         * dropped.
         */
        private final AtomicInteger mLoginCloudSessionId = new AtomicInteger();

        /**
         * Adjusts the server's ability set to this device. Without voice support, a voice-control
         * event item is added to the getOnlyHwMatchAbilities list. Without NFC, an NFC action item
         * is added to the getHwNoMatchAbilities list. The lists returned by the getters are
         * changed in place, so they must be non-null and mutable.
         */
        private AbilitySetInfo mergeAbilitySetInfo(AbilitySetInfo abilityInfo) {
            if (!ScenarioServiceUtil.checkHiVoiceIsSupport()) {
                List<ECAItem> onlyHwMatchAbilities = abilityInfo.getOnlyHwMatchAbilities();
                ECAItem item = new ECAItem();
                item.setEcaType(0);
                item.setEcaName("events.huawei.hivoice.voiceControl");
                onlyHwMatchAbilities.add(item);
                abilityInfo.setOnlyHwMatchAbilities(onlyHwMatchAbilities);
            }

            if (!AppUtils.checkNfcIsSupport()) {
                List<ECAItem> hwNoMatchAbilities = abilityInfo.getHwNoMatchAbilities();
                ECAItem item = new ECAItem();
                item.setEcaType(1);
                item.setEcaName("actions.huawei.device.setNfc");
                hwNoMatchAbilities.add(item);
                abilityInfo.setHwNoMatchAbilities(hwNoMatchAbilities);
            }
            return abilityInfo;
        }

        /**
         * removeMessages drops duplicate queued requests. Example: three tryGetAccessToken calls
         * queue three messages; handling the first removes the other two, so at most one refresh
         * starts. The refresh runs only when no token is held, and its listener only logs.
         */
        private void onGetAccessToken() {
            FastLogger.info("Get access token");

            removeMessages(MSG_GET_ACCESS_TOKEN);

            AuthProvider authProvider = AuthProvider.INSTANCE;

            if (authProvider.getLatestToken() == null) {
                TokenRefreshListener refreshListener = new TokenRefreshListener<IAuthHuaweiId>() {

                    @Override
                    public void onFailure() {
                        FastLogger.error("Refresh access token NOK");
                    }

                    @Override
                    public void onSuccess(IAuthHuaweiId data) {
                        FastLogger.info("Refresh access token OK");
                    }
                };

                FastLogger.info("Refresh access token");
                authProvider.refresh(refreshListener);
            }
            else {
                FastLogger.info("Get access token OK");
            }
        }

        /**
         * Same collapsing of queued duplicates as onGetAccessToken; a refresh starts only when the
         * held push token is empty.
         */
        private void onGetPushToken() {
            FastLogger.info("Get push token");

            removeMessages(MSG_GET_PUSH_TOKEN);

            PushTokenProvider pushTokenProvider = PushTokenProvider.INSTANCE;

            if (TextUtils.isEmpty(pushTokenProvider.getLatestToken())) {
                TokenRefreshListener<String> refreshListener = new TokenRefreshListener<String>() {
                    @Override
                    public void onFailure() {
                        FastLogger.error("Refresh push token NOK");
                    }

                    @Override
                    public void onSuccess(String data) {
                        FastLogger.info("Refresh push token OK");
                    }
                };

                FastLogger.info("Refresh push token");
                pushTokenProvider.refresh(refreshListener);
            }
            else {
                FastLogger.info("Get push token OK");
            }
        }

        /**
         * Before logging in, writes the two FgcProxy version values and the getCaVersion value
         * into headers when they are non-empty, and sets the device-ID header. An empty push token
         * is sent as an empty string and does not stop the login. Without a device ID the login is
         * abandoned and no failure message is sent, so mCloudLoggedIn stays false.
         */
        private void onLoginCloud() {
            FastLogger.info("Login cloud");

            removeMessages(MSG_LOGIN_CLOUD);

            String pushToken = PushTokenProvider.INSTANCE.getLatestToken();

            if (TextUtils.isEmpty(pushToken)) {
                FastLogger.info("Push token is {}", FindBugs.nullOrEmpty(pushToken));
                pushToken = "";
            }

            String mFgcVersion = "" + FgcProxy.INSTANCE.getServiceVersionName();

            if (TextUtils.isEmpty(mFgcVersion)) {
                FastLogger.info("fgcVersion is {}", FindBugs.nullOrEmpty(mFgcVersion));
            }
            else {
                HeaderProvider.getInstance().updateHeader("x-hilink-version", mFgcVersion);
            }

            String versionName = "" + FgcProxy.INSTANCE.getServiceVersion();

            if (TextUtils.isEmpty(versionName)) {
                FastLogger.info("fgcVersion is {}", FindBugs.nullOrEmpty(versionName));
            }
            else {
                HeaderProvider.getInstance().updateHeader("x-eca-hilink-version", versionName);
            }

            String versionNumber = FgcProxy.INSTANCE.getCaVersion();

            if (TextUtils.isEmpty(versionNumber)) {
                FastLogger.info("caVersion is {}", FindBugs.nullOrEmpty(versionNumber));
            }
            else {
                HeaderProvider.getInstance().updateHeader("x-dependencies", versionNumber);
            }

            String deviceId = UDIDUtils.getDeviceId();

            if (TextUtils.isEmpty(deviceId)) {
                FastLogger.error("deviceId was not specified by host app & can't get deviceId from fgc");
                return;
            }

            FastLogger.info("deviceId is {}", SecurityUtils.fuzzyData(FindBugs.nullOrEmpty(deviceId)));
            HeaderProvider.getInstance().updateHeader("x-deviceid", deviceId);

            loginCloud(pushToken);
        }

        /**
         * Builds one combined request made of the login itself plus the BI key, library resource
         * list, device-support search and config inquiries. It also carries the ability release
         * version stored by the previous successful login.
         */
        private void loginCloud(String pushToken) {
            FastLogger.info("loginCloud begin");
            removeMessages(MSG_LOGIN_CLOUD);

            AppDeviceInfo deviceInfo = new AppDeviceInfo();
            deviceInfo.setDeviceID(UDIDUtils.getDeviceId());
            deviceInfo.setDeviceType("android");
            deviceInfo.setTerminalType("android");

            LoginReq loginReq = new LoginReq();
            loginReq.setDeviceInfo(deviceInfo);
            loginReq.setPushtmid(pushToken);
            loginReq.setAbilityReleaseVersion(DataStore.getInstance().getString("ABILITY_SET_INFO_VERSION"));

            LoginReqV3 request = new LoginReqV3();
            request.loginReq = loginReq;

            request.biApiKeyReq = BiApi.getInstance().createInquiryBiApiKeyReq();
            request.libResourceListReq = InitUtil.createInquiryLibResourceListReq();
            request.searchDeviceSupportReq =
                    InquiryReq.builder()
                            .intent("search_device_support")
                            .slots(Collections.emptyList())
                            .build();
            request.queryConfigReq = InitUtil.createInquiryConfigReq();

            // Taken just before sending; both callbacks capture it so a late result can be matched
            // against the counter.
            int sessionId = mLoginCloudSessionId.incrementAndGet();

            NetResultCallback<LoginResV3> callback =
                new NetResultCallback<LoginResV3>() {
                    @Override
                    public void onFailure(Throwable ex) {
                        FastLogger.error("loginCloud failure");
                        sendMessage(
                            obtainMessage(
                                MSG_LOGIN_CLOUD_FAILURE, sessionId, 0, "loginCloud failure"));
                    }

                    @Override
                    public void onNetResponse(Response<LoginResV3> loginResV3Response) {
                        // A non-OK response is reported as a failure message whose hint includes
                        // the response code.
                        if (!loginResV3Response.isOK()) {
                            String hint =
                                    StringBuilderFactory.newBuilderFrom("loginCloud NOK, responseCode=")
                                            .append(loginResV3Response.getCode())
                                            .toString();

                            FastLogger.error(hint);

                            sendMessage(obtainMessage(MSG_LOGIN_CLOUD_FAILURE, sessionId, 0, hint));
                            return;
                        }

                        FastLogger.info("loginCloud OK");

                        // get result
                        LoginResV3 loginResV3 = loginResV3Response.getBody();
                        if (!TextUtils.isEmpty(loginResV3.stereoProds)) {
                            SpUtils.saveStereoProdsTag(loginResV3.stereoProds);
                        }
                        LoginRes loginRes = loginResV3.getLoginRes();

                        AppUtils.setAppId(loginRes.getAppId());

                        String supportVersion = loginRes.getSupportVersion();
                        String specialVersion = loginRes.getSpecialVersion();

                        FastLogger.info(
                            "Get supportVersion={}, specialVersion={}",
                            supportVersion,
                            specialVersion);

                        HeaderProvider.getInstance().addHeader("x-max-version", supportVersion);
                        HeaderProvider.getInstance().addHeader("x-special-version", specialVersion);

                        // 获取能力更新
                        AbilitySetInfo abilitySetInfo = mergeAbilitySetInfo(loginRes.getAbilitySetInfo());
                        // The ability set is stored as JSON and its release version separately;
                        // the next loginCloud request sends that version.
                        DataStore.getInstance().putString("ABILITY_SET_INFO", GsonUtils.toJson(abilitySetInfo));
                        HiscenarioProxy.INSTANCE.setAbilitySetInfo(abilitySetInfo);
                        DataStore.getInstance().putString("ABILITY_SET_INFO_VERSION",
                                "" + loginRes.getAbilitySetInfo().getAbilityReleaseVersion());
                        InitCallBackUtil.invoke("DepLibHelper.setLoginRes()", loginRes);

                        // A zero refresh time leaves the logo cache age unchanged.
                        if (loginRes.getCacheRefreshTime() != 0) {
                            ScenarioCardLogoUtil.setMaxAge(loginRes.getCacheRefreshTime());
                        }

                        ScenarioServiceUtil.setWhiteList(loginResV3.getAllowedDomainConfig());
                        InitCallBackUtil.invoke("CloudGeneralSettingsUtil.queryCloudCommonSettings()", null);

                        // update notification drop point urls
                        InitUtil.saveNotificationDpUrls(loginResV3.notificationDpUrls);

                        // save clock app string
                        if (!TextUtils.isEmpty(loginResV3.getClockAppString())) {
                            DataStore.getInstance()
                                    .putString(
                                            "voicebriefing_clock_hash",
                                            loginResV3.getClockAppString());
                        }

                        if (loginResV3.getQueryConfigResult() != null
                                && !TextUtils.isEmpty(loginResV3.getQueryConfigResult().getVassistantPatalMapV1())) {
                            FastLogger.info("get petal api key");
                            InitCallBackUtil.invoke("MapManager.setPetalApiKey()", loginResV3.getQueryConfigResult().getVassistantPatalMapV1());
                        }

                        // The whole response travels in obj and is read back by
                        // onLoginCloudWithResp.
                        sendMessage(
                            obtainMessage(MSG_LOGIN_CLOUD_RESPONSE, sessionId, 0, loginResV3Response));
                    }
                };

            FastLogger.info("loginCloud request");

            NetworkService.proxy().loginV3(request).enqueue(callback);

            FastLogger.info("loginCloud end");
        }

        /**
         * Ignores failures from superseded attempts. Otherwise it tells the BI, device-support and
         * library-resource consumers that their inquiries failed.
         */
        private void onLoginCloudNoResp(@NonNull Message msg) {
            FastLogger.info("onLoginCloudWithoutResp()");

            if (msg.arg1 != mLoginCloudSessionId.get()) {
                return;
            }

            BiApi.getInstance().onFailure4InquiryBiApiKey();
            InitCallBackUtil.invoke("SceneFragmentHelper.onFailure4InquirySearchDeviceSupport()", null);
            InitCallBackUtil.invoke("DepLibHelper.onFailure4InquiryLibResourceList()", null);
        }

        /**
         * Drops stale results, then passes the response to the BI key consumer. For an OK response
         * it starts a new BI active ID, sets mCloudLoggedIn, publishes refresh events and runs the
         * home refresh on the UI thread. The device-support and library consumers receive the
         * response either way.
         */
        private void onLoginCloudWithResp(@NonNull Message msg) {
            FastLogger.info("onLoginCloudOK()");

            if (msg.arg1 != mLoginCloudSessionId.get()) {
                return;
            }

            Response<LoginResV3> loginResV3Response = FindBugs.cast(msg.obj);

            BiApi.getInstance().onResponse4InquiryBiApiKey(loginResV3Response);

            if (loginResV3Response.isOK()) {
                BiUtils.setBiActiveId(UUID.randomUUID().toString());
                InitCallBackUtil.invoke("FaSupport.checkFaCacheAsync()", null);
                HiscenarioProxy.INSTANCE.mCloudLoggedIn = true;

                // 通知刷新我的界面场景
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1019);
                // 通知刷新发现界面的bg背景
                LifeCycleBus.getInstance().publish("discovery_onRefreshBgDisplay", "");
                // 通知ai生活刷新
                HiscenarioProxy.INSTANCE.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InitCallBackUtil.invoke("AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh()", null);
                        InitCallBackUtil.invoke("AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber()", null);
                    }
                });
            }

            InitCallBackUtil.invoke("SceneFragmentHelper.onResponse4InquirySearchDeviceSupport()", loginResV3Response);
            InitCallBackUtil.invoke("DepLibHelper.onResponse4InquiryLibResourceList()", loginResV3Response);
        }

        public LoginHandler(Looper initLooper) {
            super(initLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Unknown message codes go to the base Handler.
            switch (msg.what) {
                case MSG_LOGIN_CLOUD:
                    onLoginCloud();
                    break;

                case MSG_LOGIN_CLOUD_RESPONSE:
                    onLoginCloudWithResp(msg);
                    break;

                case MSG_LOGIN_CLOUD_FAILURE:
                    onLoginCloudNoResp(msg);
                    break;

                case MSG_GET_ACCESS_TOKEN:
                    onGetAccessToken();
                    break;

                case MSG_GET_PUSH_TOKEN:
                    onGetPushToken();
                    break;

                default:
                    super.handleMessage(msg);
                    break;
            }
        }

        /**
         * Uses a message, so calls from any thread are serialized on the init looper; duplicate
         * requests collapse as described in onGetAccessToken.
         */
        public final void tryGetAccessToken() {
            FastLogger.info("tryGetAccessToken()");
            sendEmptyMessage(MSG_GET_ACCESS_TOKEN);
        }

        /**
         * Uses a message, so duplicate requests collapse in onGetPushToken.
         */
        public final void tryGetPushToken() {
            FastLogger.info("tryGetPushToken()");
            sendEmptyMessage(MSG_GET_PUSH_TOKEN);
        }

        /**
         * Sending MSG_LOGIN_CLOUD is wrapped in InitUtil.waitTillOK with the arguments shown; the
         * second action is empty and does nothing.
         */
        public final void tryLoginCloudManually() {
            FastLogger.info("tryLoginCloudManually()");

            InitUtil.waitTillOK(
                () -> {
                    FastLogger.info("tryLoginCloudManually() - waitTillOK");
                    sendEmptyMessage(MSG_LOGIN_CLOUD);
                },
                () -> {},
                5,
                new AtomicInteger(0),
                15,
                200);
        }
    }

    /**
     * System language monitoring: a locale change is passed to HiScenario.setLocale, which clears
     * the data cached for the old locale and updates the language header and the engine.
     */
    public static final class LocaleChangeReceiver extends SafeBroadcastReceiver {
        private static final LocaleChangeReceiver INSTANCE = new LocaleChangeReceiver();

        public static LocaleChangeReceiver getInstance() {
            return INSTANCE;
        }

        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            // Reads the action through SafeIntent. Only locale changes are handled, and the new
            // default locale is passed on.
            if (Intent.ACTION_LOCALE_CHANGED.equals(new SafeIntent(intent).getAction())) {
                HiScenario.INSTANCE.setLocale(Locale.getDefault());
            }
        }

        /**
         * Registers this single instance with the given context; initInSubThread passes the
         * Application.
         */
        public void register(Context context) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
    }
}
