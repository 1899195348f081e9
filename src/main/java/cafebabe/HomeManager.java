/*
 * Coordinates one account session for the SDK through a single shared instance. Paired init and
 * stop calls are reference-counted: the first init registers network and client listeners, and the
 * last stop tears them down. start, onLoginChanged and the auth hooks decide whether to log in,
 * connect MQTT or load cloud data. They decide from the privacy switch, flag counts from
 * ThreadCounterMonitor and whether networkCapabilitiesMap is empty, which serves as the "no
 * network" test. Account data from login callbacks is written into HwIotSdk and UserManager, and
 * cloud home results pick the owner homes and the current home id. Callback and task objects built
 * in the constructor hold this instance and reach its members through the static access helpers.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceConfigStatusDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceControlStrategyDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.iotplatform.appcommon.openapi.UserManager;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;
import com.huawei.iotplatform.appcommon.securitycontrol.openapi.SecurityControlApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeManager {
    public String accountType;
    public EventCallback<Object> eventCallback;
    /**
     * Wall-clock milliseconds of the last refresh started by onAuthExpiry. It is used only to
     * throttle that method to one refresh per 10 seconds.
     */
    public long lastAuthRefreshTime;
    /**
     * Milliseconds timestamp set through accessSetTokenTime and reset to 0 by clearData. Because a
     * value of 0 is always more than 3,000,000 ms behind the current time, isTokenExpired reports
     * true until this is set again.
     */
    public long tokenTime;
    /**
     * Shared with the callback objects through accessNetworkCapabilitiesMap. Only its emptiness is
     * read here: an empty map makes onLoginChanged, onAuthEmpty, loadDataFromCloud and loginHms
     * skip their network work.
     */
    public Map<Integer, NetworkCapabilities> networkCapabilitiesMap;
    public Context appContext;
    /**
     * Mirrors whether networkCallback is currently handed to NetworkUtil, so
     * registerNetworkCallback neither registers twice nor unregisters when nothing was registered.
     */
    public volatile boolean networkCallbackRegistered;
    /**
     * Number of init calls minus stop calls. Setup runs only when init moves it to 1, and teardown
     * only when stop moves it to 0.
     */
    public AtomicInteger refCount;
    public ConnectivityManager.NetworkCallback networkCallback;
    public BaseEventAction eventListener;
    public DeviceStatusListener2 connectionListener;
    public DeviceStatusListener2 hmsListener;
    public BaseCallback<AccountInfo> accountRefreshCallback;
    public BaseCallback<ClientInfoEntity> clientInfoCallback;
    public BaseCallback<Object> loginResultCallback;

    /**
     * Holds the lazily created singleton.
     */
    public static class InstanceHolder {

        public static final HomeManager INSTANCE = new HomeManager();

        public static HomeManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Runs once per process, through InstanceHolder. Each callback object receives this instance,
     * and three of them are registered with EventCenter here rather than in init, so stop and a
     * later init do not register them again.
     */
    public HomeManager() {
        this.networkCallbackRegistered = false;
        this.refCount = new AtomicInteger(0);
        this.networkCallback = new NetworkStateCallback(this);
        this.eventListener = new ReportDeviceTask(this, 10006);
        this.connectionListener = new HomeDomainChangeHandler(this, 3);
        this.hmsListener = new CdnDomainChangeHandler(this, 4);
        this.accountRefreshCallback = new AccountLoginCallback(this);
        this.clientInfoCallback = new ClientChangeCallback(this);
        this.lastAuthRefreshTime = 0L;
        this.tokenTime = 0L;
        this.networkCapabilitiesMap = new HashMap<>();
        this.appContext = null;
        this.loginResultCallback = new HomeManagerCallback(this);
        EventCenter.getInstance().addEventObserver(this.eventListener);
        EventCenter.getInstance().addDomainObserver(this.connectionListener);
        EventCenter.getInstance().addDomainObserver(this.hmsListener);
    }

    public static HomeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Each static access helper takes the manager explicitly and only forwards to, or reads or
     * writes, the matching instance member.
     */
    public static boolean accessIsAccountUnchanged(HomeManager manager, AccountInfo info) {
        return manager.isAccountUnchanged(info);
    }

    public static void accessApplyAccountInfo(HomeManager manager, AccountInfo info) {
        manager.applyAccountInfo(info);
    }

    public static boolean accessIsTokenExpired(HomeManager manager) {
        return manager.isTokenExpired();
    }

    public static BaseCallback<AccountInfo> accessAccountRefreshCallback(HomeManager manager) {
        return manager.accountRefreshCallback;
    }

    public static BaseCallback<Object> accessLoginResultCallback(HomeManager manager) {
        return manager.loginResultCallback;
    }

    /**
     * Stores the timestamp and returns it unchanged, so the caller can use the assignment as a
     * value.
     */
    public static long accessSetTokenTime(HomeManager manager, long tokenTime) {
        manager.tokenTime = tokenTime;
        return tokenTime;
    }

    public static Map<Integer, NetworkCapabilities> accessNetworkCapabilitiesMap(HomeManager manager) {
        return manager.networkCapabilitiesMap;
    }

    public static void accessResetSignalStrength(HomeManager manager, NetworkCapabilities capabilities) {
        manager.resetSignalStrength(capabilities);
    }

    public static void accessUpdateAccount(HomeManager manager, String oldUserId, AccountInfo info) {
        manager.updateAccount(oldUserId, info);
    }

    public static void accessOnLoginChanged(HomeManager manager, boolean isLogin) {
        manager.onLoginChanged(isLogin);
    }

    /**
     * Push messages from the MQTT channel go to the same event callback as the home events.
     */
    public void registPushCallback() {
        DeviceControlImpl.getInstance().registerEventCallback(eventCallback);
    }

    public void setEventCallback(EventCallback<Object> eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * Nothing happens unless the privacy switch is open. After that, each ThreadCounterMonitor
     * check enables its own step, and the steps run in this order.
     */
    public void start(ClientInfoEntity clientInfo) {
        Log.info(true, "HomeManager", "start");
        if (!PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
            Log.info(true, "HomeManager", "start, not sign privacy");
            return;
        }
        if (clientInfo != null) {
            // A null clientInfo skips registering a key, but the flag checks below still run
            // against whatever counts the monitor already holds.
            ThreadCounterMonitor.getInstance().acquireKey(clientInfo.getPid(), clientInfo.getFlag());
        }
        if (ThreadCounterMonitor.getInstance().hasFlag256Count()) {
            Log.info(true, "HomeManager", "init device add");
            DeviceAddApi.init(null);
        }
        if (ThreadCounterMonitor.getInstance().isActive()) {
            // The report runs on the thread pool. The reporter can be null there, so the report is
            // skipped in that case.
            ThreadPoolUtil.execute(() -> {
                EventReporter reporter = HomeEventNotifier.getInstance().getEventReporter();
                if (reporter != null) {
                    reporter.report(2);
                }
            });
        }
        // When this is true, the method requests a login result with mode 0 and returns. The app
        // router refresh and the cloud load below are skipped for this call.
        if (ThreadCounterMonitor.getInstance().hasTotalCount()) {
            Log.info(true, "HomeManager", "refresh token");
            AccountHelper.getLoginResult(0, this.accountRefreshCallback);
            return;
        }
        ThreadPoolUtil.execute(() -> AppRouterManager.getInstance().startAppRouterRefresh());
        if (ThreadCounterMonitor.getInstance().hasFlag16Count()) {
            Log.info(true, "HomeManager", "load Data From Cloud");
            loadDataFromCloud();
        }
        Log.info(true, "HomeManager", "start finish");
    }

    public void setAccountType(String type) {
        this.accountType = type;
    }

    /**
     * Resolves the home id in two stages: first the local DeviceManager cache, then a cloud device
     * query. For example, with an empty deviceId the answer is -4 and no lookup runs. A cached
     * device whose home id is "H1" answers 0 with "H1". A device unknown to both the cache and the
     * cloud answers -1 "device is invalid".
     */
    public void getHomeId(String deviceId, BaseCallback<String> outerCallback) {
        if (outerCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            outerCallback.onResult(-4, "parameter invalid", "");
            return;
        }
        HiLinkDeviceEntity device = DeviceManager.getInstance().get(deviceId);
        // A cached device with an empty home id does not count as a hit, so the cloud is asked.
        if (device != null) {
            String deviceHomeId = device.getHomeId();
            if (!TextUtils.isEmpty(deviceHomeId)) {
                outerCallback.onResult(0, "", deviceHomeId);
                return;
            }
        }
        DeviceMgrOpenApi.getDevices(Collections.emptyList(), (responseCode, errorCode, devices) -> {
            if (responseCode != 0 || devices == null) {
                Log.warn(true, "HomeManager", "getHomes from cloud fail: ", errorCode);
                outerCallback.onResult(-1, "getHomes from cloud fail", null);
                return;
            }
            // Null entries are skipped. The first entry whose id equals deviceId decides the
            // result, even if its home id is empty.
            for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
                if (hiLinkDeviceEntity != null && TextUtils.equals(deviceId, hiLinkDeviceEntity.getDeviceId())) {
                    String homeIdCloud = hiLinkDeviceEntity.getHomeId();
                    outerCallback.onResult(0, "getHomes success", homeIdCloud);
                    return;
                }
            }
            outerCallback.onResult(-1, "device is invalid", null);
        });
    }

    /**
     * getHomeList runs first so that handleHomesResult can update the current home id and the
     * stored home list. The home result itself is ignored, and the device query runs even when the
     * home query failed.
     */
    public void getDevices(BaseCallback<List<HiLinkDeviceEntity>> outerCallback) {
        getHomeList((responseCode, errorCode, list) -> DeviceMgrOpenApi.getDevices(Collections.emptyList(), outerCallback));
    }

    public final void updateAccount(String oldUserId, AccountInfo info) {
        ThreadPoolUtil.execute(new UserChangeTask(this, oldUserId, info));
    }

    /**
     * Both regions are captured when the call is made, so later writes to the stored region do not
     * change the comparison. For example, "A" to "B" triggers checkHelpUpdates (when privacy is
     * open), "A" to "A" does not, and "A" to "" does not either.
     */
    public final void checkRegionChange(String oldRegion, String newRegion) {
        ThreadPoolUtil.execute(() -> {
            if (!TextUtils.equals(oldRegion, newRegion) && !TextUtils.isEmpty(newRegion)) {
                Log.info(true, "HomeManager", "account region changed");
                if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
                    HomeDeviceManager2.getInstance().checkHelpUpdates();
                }
            }
        });
    }

    /**
     * Runs the privacy checks first. It then either connects MQTT or falls back to loginHms, loads
     * cloud data when allowed, and finally notifies listeners and clients with the same
     * accountRefresh payload.
     */
    public final void onLoginChanged(boolean isLogin) {
        if (PrivacySignManager4.getInstance().needsPrivacySign() && !TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            PrivacySignManager4.getInstance().queryPrivacySign();
        }
        if (PrivacySignManager4.getInstance().isSwitchVisible()) {
            PrivacySignManager4.getInstance().checkRegionSupport();
        }
        // MQTT is connected directly only when there is network, the flag-64 count is present,
        // MQTT is not yet connected and it has subscribers. In every other case, including an
        // already connected MQTT, loginHms is called, and it makes its own network and need-login
        // checks.
        if (!this.networkCapabilitiesMap.isEmpty() && ThreadCounterMonitor.getInstance().hasFlag64Count() && !MqttManager.getInstance().isConnected() && !MqttManager.getInstance().hasNoSubscribers()) {
            Log.info(true, "HomeManager", "connect Mqtt after login hms");
            MqttManager.getInstance().connectMqtt();
        } else {
            loginHms();
        }
        if (!this.networkCapabilitiesMap.isEmpty() && ThreadCounterMonitor.getInstance().hasFlag16Count()) {
            Log.info(true, "HomeManager", "load Data From Cloud after login hms");
            loadDataFromCloud();
        }
        HomeEventNotifier.getInstance().notifyEvent("accountRefresh", buildAccountSwitchJson(isLogin), "");
        ClientNotifier.getInstance().notifyAllClient(1, "accountRefresh", buildAccountSwitchJson(isLogin));
    }

    public boolean isChildAccount() {
        // Compares against the literal "2". An unset (null) or empty account type gives false.
        return TextUtils.equals("2", getAccountType());
    }

    public String getAccountType() {
        return this.accountType;
    }

    /**
     * Serializes a fresh AccountSwitchInfo carrying only the login flag. onLoginChanged calls it
     * once per notification target.
     */
    public final String buildAccountSwitchJson(boolean isLogin) {
        AccountSwitchInfo accountSwitchInfo = new AccountSwitchInfo();
        accountSwitchInfo.setIsAccountSwitch(isLogin);
        return JsonUtil.getJsonString(accountSwitchInfo);
    }

    /**
     * A null callback returns without querying. Every cloud answer, success or failure, is
     * resolved by handleHomesResult.
     */
    public void getHomeList(BaseCallback<List<String>> outerCallback) {
        if (outerCallback == null) {
            return;
        }
        DeviceMgrOpenApi.getHomes((code, errorDescription, homes) -> handleHomesResult(outerCallback, code, errorDescription, homes), "");
    }

    /**
     * Only the call that brings refCount to 0 tears down. An extra stop leaves the count below
     * zero, and the next init then yields 0, not 1, so its setup is skipped.
     */
    public void stop() {
        int count = this.refCount.decrementAndGet();
        Log.info(true, "HomeManager", "stop : ", Integer.valueOf(count));
        if (count != 0) {
            return;
        }
        ThreadCounterMonitor.getInstance().reset();
        registerNetworkCallback(false);
        MqttManager.getInstance().reset();
        // Removes the same listener object that init added before clearing the client registry.
        ClientManager.getInstance().removeListener(this.clientInfoCallback);
        ClientManager.getInstance().clear();
        CallEventCollector.prepare();
        PrivacySignManager4.getInstance().setSignEnabled(false);
        CallEventCollector.flushCallEvents();
        PrivacySignManager4.getInstance().setSwitchEnabled(true);
        AppRouterManager.getInstance().stopRefresh();
        TopoManager.getInstance().stop();
    }

    public Context getAppContext() {
        return this.appContext;
    }

    /**
     * Throttles to one refresh per 10,000 ms. For example, with the last refresh at 1,000,000 ms,
     * a call at 1,008,000 is ignored (8,000 is less than 10,000) and a call at 1,012,000 refreshes
     * with mode 1. The first call always passes, because the stored time starts at 0.
     */
    public void onAuthExpiry() {
        if (System.currentTimeMillis() - this.lastAuthRefreshTime < 10000) {
            Log.info(true, "HomeManager", "onAuthExpiry, too fast");
            return;
        }
        this.lastAuthRefreshTime = System.currentTimeMillis();
        Log.info(true, "HomeManager", "onAuthExpiry, refresh");
        AccountHelper.getLoginResult(1, this.accountRefreshCallback);
    }

    /**
     * Has no throttle, unlike onAuthExpiry. It requests mode 0 and only when network capabilities
     * are known.
     */
    public void onAuthEmpty() {
        if (this.networkCapabilitiesMap.isEmpty()) {
            return;
        }
        Log.info(true, "HomeManager", "onAuthEmpty, refresh");
        AccountHelper.getLoginResult(0, this.accountRefreshCallback);
    }

    /**
     * The devices fetched here are not used directly. Only their count or the error is logged, and
     * any effects come from getDevices and getHomeList.
     */
    public void loadDataFromCloud() {
        if (this.networkCapabilitiesMap.isEmpty()) {
            Log.warn(true, "HomeManager", "loadDataFromCloud, no network");
        } else if (!ThreadCounterMonitor.getInstance().hasFlag16Count()) {
            Log.warn(true, "HomeManager", "loadDataFromCloud, no use");
        } else {
            getDevices((i2, str, list) -> {
                if (i2 == 0 && list != null) {
                    Log.info(true, "HomeManager", "get Devices from cloud, size: ", Integer.valueOf(list.size()));
                } else {
                    Log.warn(true, "HomeManager", "get Devices fail: ", str);
                }
            });
        }
    }

    /**
     * Starts DeviceMgrOpenApi before replaying the registered clients. Each client goes through
     * start, which checks the privacy switch again.
     */
    public void executeClients() {
        if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
            DeviceMgrOpenApi.start();
            ClientManager.getInstance().executeClient(clientInfo -> getInstance().start(clientInfo));
        }
    }

    /**
     * The task runs in parallel, and its result is only logged. Callers get no success or failure
     * signal.
     */
    public final void loginHms() {
        if (this.networkCapabilitiesMap.isEmpty() || !LoginStateHelper.needLogin()) {
            Log.warn(true, "HomeManager", "no network or no need login");
        } else {
            new LoginSmartHomeCloudTask((code, message, result) ->
                    Log.info(true, "HomeManager", "login and put push token result", Integer.valueOf(code))).executeParallel();
        }
    }

    public final void clearDeviceCache() {
        DeviceMgrOpenApi.clear();
    }

    /**
     * An empty stored value read through getAppName also counts as expired. Otherwise, the limit
     * of 3,000,000 ms is 50 minutes since tokenTime.
     */
    public final boolean isTokenExpired() {
        return TextUtils.isEmpty(SdkConfigHolder.getAppName()) || System.currentTimeMillis() - this.tokenTime > 3000000;
    }

    /**
     * Keeps the ids of homes whose role is exactly "owner" and replaces UserManager's stored home
     * list with them. For example, with stored [A, B] and cloud owners [B, C], home A is missing,
     * so memoryNum becomes 1, clearHomeData runs, and [B, C] is stored. With stored [B] and owners
     * [B, C], nothing is cleared.
     */
    public final List<String> getOwnerHomeIds(List<HomeInfoEntity> list) {
        List<String> ownerHomeId;
        if (list == null || list.isEmpty()) {
            Log.warn(true, "HomeManager", "getHomes from cloud, empty data");
            ownerHomeId = Collections.emptyList();
        } else {
            ownerHomeId = new ArrayList<>();
            for (HomeInfoEntity homeInfo : list) {
                // Null entries and non-owner roles are dropped. An owner entry with a null home id
                // is still added.
                if (!(homeInfo == null || !TextUtils.equals(homeInfo.getRole(), "owner"))) {
                    ownerHomeId.add(homeInfo.getHomeId());
                }
            }
            if (ownerHomeId.isEmpty()) {
                Log.warn(true, "HomeManager", "getOwnerHomeId from cloud, no owner");
                ownerHomeId = Collections.emptyList();
            } else {
                List<String> cloudHomeList = UserManager.getInstance().getHomeList();
                // With no stored list there is nothing to compare against, so the owner list is
                // stored without clearing home data.
                if (cloudHomeList == null || cloudHomeList.isEmpty()) {
                    UserManager.getInstance().setHomeList(ownerHomeId);
                } else {
                    long memoryNum = 0;
                    for (String homeId : cloudHomeList) {
                        if (!ownerHomeId.contains(homeId)) {
                            memoryNum++;
                        }
                    }
                    if (memoryNum != 0) {
                        DeviceMgrOpenApi.clearHomeData();
                    }
                    UserManager.getInstance().setHomeList(ownerHomeId);
                    Log.info(true, "HomeManager", "getOwnerHomeId success");
                }
            }
        }
        // Reached for null or empty input and for a list with no owner. The stored home list is
        // emptied and the device cache cleared in each case.
        if (ownerHomeId.isEmpty()) {
            UserManager.getInstance().setHomeList(Collections.emptyList());
            clearDeviceCache();
        }
        return ownerHomeId;
    }

    /**
     * Only acts for child accounts. It tells clients through notifyAllClient with code 5 and also
     * through the registered event callback, which may not be set yet.
     */
    public void handleChildAccountLogin() {
        if (isChildAccount()) {
            Log.info(true, "HomeManager", "child account login");
            ClientNotifier.getInstance().notifyAllClient(5, "insufficientAccountPermission", "");
            EventCallback<Object> eventCallback = this.eventCallback;
            if (eventCallback == null) {
                Log.warn(true, "HomeManager", "handleChildAccountLogin failed, callback is null");
            } else {
                eventCallback.onResult("insufficientAccountPermission", "", null);
            }
        }
    }

    /**
     * Resets the token time, SDK identity fields, user data, device caches, config stores and
     * preferences. branch is passed only to DeviceConfigApi.clear.
     */
    public void clearData(int branch) {
        Log.info(true, "HomeManager", "clearData: ", Integer.valueOf(branch));
        // Reads the uid before UserManager.delete below runs, so the logout notice still carries
        // the old uid.
        HichainUtil.notifyLoggedOut(UserManager.getInstance().getUid());
        // A zero token time makes isTokenExpired report true until a new time is set.
        this.tokenTime = 0;
        HwIotSdk.setAccessToken("");
        HwIotSdk.setUserId("");
        HwIotSdk.setAccountName("");
        HwIotSdk.setRegion("");
        setAccountType("");
        UserManager.getInstance().delete();
        clearDeviceCache();
        SecurityControlApi.clear();
        DeviceConfigApi.clear(branch);
        OhsDeviceConfigStatusDbManager.clear();
        OhsDeviceControlStrategyDbManager.clear();
        LocalControlDbManager.getInstance().clearStorageData();
        AttachInfoManager.getInstance().delete();
        SharedPreferencesUtil.clear();
        LoginStateHelper.clear();
    }

    /**
     * Only the call that brings refCount to 1 sets up; later calls just count.
     */
    public void init(Context context) {
        int count = this.refCount.incrementAndGet();
        Log.info(true, "HomeManager", "init:", Integer.valueOf(count));
        if (count != 1) {
            return;
        }
        if (context != null) {
            // The application context is kept instead of the caller's context, so the stored
            // reference is not tied to the caller's component lifetime. TopoManager below still
            // receives the original argument, which may be null.
            this.appContext = context.getApplicationContext();
        }
        ThreadPoolUtil.execute(new HomeInitTask(this));
        registerNetworkCallback(true);
        ClientManager.getInstance().addAllListener(this.clientInfoCallback);
        TopoManager.getInstance().init(context);
    }

    /**
     * Sets the hidden signal strength field of the given capabilities to 0 via reflection.
     */
    public final void resetSignalStrength(NetworkCapabilities capabilities) {
        // Failures to find or write the field are logged and leave capabilities unchanged. A null
        // capabilities argument makes Field.set throw NullPointerException, which these catches do
        // not handle.
        try {
            Field declaredField = NetworkCapabilities.class.getDeclaredField("mSignalStrength");
            if (declaredField == null) {
                return;
            }
            declaredField.setAccessible(true);
            declaredField.set(capabilities, 0);
        } catch (IllegalAccessException e) {
            Log.error(true, "HomeManager", "fail to get mSignalStrength IllegalAccessException");
        } catch (NoSuchFieldException e) {
            Log.error(true, "HomeManager", "fail to get mSignalStrength NoSuchFieldException");
        }
    }

    /**
     * On success the owner homes come from getOwnerHomeIds. The first home in the list becomes the
     * current home, and the list, even null, is passed to setPackageWhitelist. For example, with
     * code 5 and a stored list [H1], the current home becomes H1 and the caller receives 0
     * "getHomes success" with [H1].
     */
    public final void handleHomesResult(BaseCallback baseCallback, int code, String errorDescription, List homes) {
        List<String> homeList;
        if (code != 0) {
            Log.warn(true, "HomeManager", "getHomes from cloud fail: ", errorDescription);
            // When the cloud call fails, this falls back to the stored list, which may be null.
            // The caller is told -1 / "getHomes from cloud fail" below only when no home is stored.
            homeList = UserManager.getInstance().getHomeList();
        } else {
            homeList = getOwnerHomeIds(homes);
        }
        if (homeList != null && !homeList.isEmpty()) {
            HwIotSdk.setCurrentHomeId(homeList.get(0));
        }
        SdkConfigHolder.setPackageWhitelist(homeList);
        if (code != 0 && (homeList == null || homeList.isEmpty())) {
            baseCallback.onResult(-1, "getHomes from cloud fail", homeList);
            return;
        }
        baseCallback.onResult(0, "getHomes success", homeList);
    }

    /**
     * Does nothing if either config is null. networkChange is true when the private-network flag
     * flips, or when the network stays private and the CDN differs. cerChanged is true when the
     * network is private and the certificate differs. For example, going from a public CDN "X" to
     * a public CDN "Y" with the same branch gives no mainHelp delete or reload, but it does reach
     * the homeskill reload at the end.
     */
    public void onConfigChanged(CommonConfig oldConfig, CommonConfig newConfig) {
        if (oldConfig != null && newConfig != null) {
            boolean networkChange = oldConfig.isPrivateNetwork() != newConfig.isPrivateNetwork() || (newConfig.isPrivateNetwork() && !TextUtils.equals(oldConfig.getCdn(), newConfig.getCdn()));
            boolean cerChanged = newConfig.isPrivateNetwork() && !TextUtils.equals(oldConfig.getPrivateNetworkCer(), newConfig.getPrivateNetworkCer());
            if (networkChange || cerChanged) {
                Log.info(true, "HomeManager", "network or cer change, clean mainHelp config");
                if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
                    MainHelpStore.getInstance().delete();
                    SharedPreferencesUtil.setString("subsystem_profile_url", "");
                }
            }
            // A branch change alone reloads mainHelp without deleting it first. A network or
            // certificate change deletes it first, as above, and then reloads it.
            if (!TextUtils.equals(oldConfig.getBranch(), newConfig.getBranch()) || networkChange || cerChanged) {
                Log.info(true, "HomeManager", "branch has changed, reload mainHelp");
                if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
                    MainHelpStore.getInstance().mustNewest(null);
                }
            }
            // Returns early when the CDN is unchanged or the new one is empty, unless the
            // certificate changed.
            if ((TextUtils.equals(oldConfig.getCdn(), newConfig.getCdn()) || TextUtils.isEmpty(newConfig.getCdn())) && !cerChanged) {
                return;
            }
            Log.info(true, "HomeManager", "cdn changed, reload homeskill config");
            if (PrivacySignManager4.getInstance().isPrivacySwitchOpen()) {
                HomeDeviceManager2.getInstance().checkHelpUpdates();
                SubsystemProfileManager.getInstance().checkUpdate();
            }
        }
    }

    /**
     * A null callback returns silently. The Boolean answer is FALSE when no refresh was needed and
     * TRUE only after a successful mode-1 refresh.
     */
    public void checkHmsLogin(BaseCallback<Boolean> outerCallback) {
        if (outerCallback == null) {
            return;
        }
        if (!isTokenExpired()) {
            Log.info(true, "HomeManager", "checkHmsLogin token ok");
            outerCallback.onResult(0, "at not expiry", Boolean.FALSE);
            return;
        }
        AccountHelper.refreshLoginInfo(1, (code, errorDescription, loginInfo) -> handleLoginRefreshResult(outerCallback, code, errorDescription, loginInfo));
    }

    public final void handleLoginRefreshResult(BaseCallback baseCallback, int code, String errorDescription, AccountInfo loginInfo) {
        String errorCode;
        Boolean result;
        Log.info(true, "HomeManager", "checkHmsLogin callback");
        // Any nonzero code or a null account collapses to -1 "at refresh fail" with FALSE. On
        // success, the account is applied before the callback runs.
        if (code != 0 || loginInfo == null) {
            errorCode = "at refresh fail";
            result = Boolean.FALSE;
            code = -1;
        } else {
            applyAccountInfo(loginInfo);
            result = Boolean.TRUE;
            errorCode = "at refresh success";
            code = 0;
        }
        baseCallback.onResult(code, errorCode, result);
    }

    /**
     * Returns true when info is null or matches the stored account data.
     */
    public final boolean isAccountUnchanged(AccountInfo info) {
        if (info == null) {
            return true;
        }
        // The stored values read through SdkConfigHolder's getAppName, getBrand, getAccountName and
        // getServiceVersion are compared against the access token, uid, display name and region,
        // in that order. All four must match for the account to count as unchanged.
        return TextUtils.equals(info.getAccessToken(), SdkConfigHolder.getAppName()) && TextUtils.equals(info.getUid(), SdkConfigHolder.getBrand()) && TextUtils.equals(info.getDisplayName(), SdkConfigHolder.getAccountName()) && TextUtils.equals(info.getRegion(), SdkConfigHolder.getServiceVersion());
    }

    /**
     * A null info changes nothing. The region check receives the region stored before the HwIotSdk
     * setters below run, so it compares the old value with the new one.
     */
    public final void applyAccountInfo(AccountInfo info) {
        if (info == null) {
            return;
        }
        UserManager.getInstance().setUserId(info.getUid());
        checkRegionChange(SdkConfigHolder.getServiceVersion(), info.getRegion());
        HwIotSdk.setAccessToken(info.getAccessToken());
        HwIotSdk.setUserId(info.getUid());
        HwIotSdk.setAccountName(info.getDisplayName());
        HwIotSdk.setRegion(info.getRegion());
        HwIotSdk.setPushToken(info.getPushToken());
    }

    /**
     * true registers and false unregisters, and each acts only when the flag shows the opposite
     * state. The flag is set before NetworkUtil is called, so it stays true even when registration
     * throws SecurityException.
     */
    public final void registerNetworkCallback(boolean isInit) {
        Log.info(true, "HomeManager", "registerNetworkCallback: want=", Boolean.valueOf(isInit), ", current=", Boolean.valueOf(this.networkCallbackRegistered));
        if (isInit) {
            if (!this.networkCallbackRegistered) {
                this.networkCallbackRegistered = true;
                try {
                    NetworkUtil.registerNetworkCallback(this.networkCallback);
                } catch (SecurityException e) {
                    Log.error("HomeManager", "registerNetworkCallback cause SecurityException.");
                }
            }
        } else if (this.networkCallbackRegistered) {
            this.networkCallbackRegistered = false;
            NetworkUtil.unregisterNetworkCallback(this.networkCallback);
        }
    }
}
