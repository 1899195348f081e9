/*
 * Sets up vendor push channels, obtains the push token, and saves it locally and on the cloud
 * account. getAaid gates on isPushEnable, runs initVendorPush while pushInitialized is false, and
 * throttles each caller tag with shouldFetchAaid. It then fetches the AAID on TaskExecutor2; on
 * success, getHmsPushToken gets a token from HmsInstanceId, or, on Honor devices, from the Honor
 * client through a swap call. checkAndPutPushToken2 may bind an account-derived profile first, and
 * savePushTokenToCloud stores the token, records the device id and logs the account in. All paths
 * share static state: retry counters, per-tag fetch times, the init flag, and one refresh listener
 * that receives 0 with the token or -1 with null.
 */
package cafebabe;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.aaid.plugin.ProxyCenter;
import com.huawei.hms.aaid.utils.BaseUtils;
import com.huawei.hms.android.SystemUtils;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.HmsProfile;
import com.huawei.hms.push.plugin.base.proxy.BaseProxy;
import com.huawei.hms.push.plugin.base.proxy.ProxySettings;
import com.huawei.hms.push.plugin.oppo.OPushProxy;
import com.huawei.hms.push.plugin.oppo.OPushSettings;
import com.huawei.hms.push.plugin.vivo.VPushProxy;
import com.huawei.hms.push.plugin.xiaomi.MiPushProxy;
import com.huawei.hms.push.plugin.xiaomi.MiPushSettings;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PushManager
 */
public class PushManager2 {
    public static final String TAG = PushManager2.class.getSimpleName();

    /**
     * 获取aaid/token失败，重试次数
     */
    public static int tokenRetryCount = 3;

    /**
     * addProfile 失败，重试次数
     */
    public static int profileRetryCount;

    /**
     * Single receiver: setRefreshListener replaces it, and notifyRefreshListener skips the call
     * while it is null.
     */
    public static SimpleResultCallback refreshListener = null;

    /**
     * 获取aaid间隔。单位毫秒
     */
    private static final long GET_AAID_INTERVAL = 300000L;

    /**
     * Held only around the submission in fetchAaidWithLock; fetchAaid itself runs on the executor
     * after the lock is released.
     */
    public static final Object LOCK = new Object();

    private static final int MAX_AACD_COUNT = 10;

    /**
     * Maps a caller tag to the epoch-millisecond time of its last accepted fetch. MAX_AACD_COUNT
     * only sets the initial capacity, and entries are never removed.
     */
    public static HashMap<String, Long> lastFetchTimes = new HashMap<>(MAX_AACD_COUNT);

    // 推送初始化开关，默认false
    public static boolean pushInitialized = false;

    /**
     * init oppo push
     *
     * @param context 上下文
     * @return 初始化成功与否
     */
    public static boolean initAutoProxy(Context context) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "context is null");
            return false;
        }
        // Unlike the other checks, a non-main process raises UnsupportedOperationException instead
        // of returning false; getAaid checks BaseUtils.isMainProc before reaching here.
        if (!BaseUtils.isMainProc(context)) {
            Logger4.errorWithFile(true, TAG, "Operations in child processes are not supported.");
            throw new UnsupportedOperationException("Operations in child processes are not supported.");
        }
        // initOppoProxy saves this flag after a successful registration, so later calls stop here
        // with false.
        if (BaseProxy.isProxyInitEnabled(context)) {
            Logger4.warnWithFile(true, TAG, "Already enabled auto initialize proxy, return.");
            return false;
        }
        return initOppoProxy(context);
    }

    /**
     * 初始化推送
     *
     * @param context context
     */
    public static void initVendorPush(Context context) {
        pushInitialized = false;
        // Push setup is skipped when the push feature is off or the region is global, leaving
        // pushInitialized false.
        if ((context == null) || !CustCommUtil.isFeatureEnabled("push") || CustCommUtil.isGlobalRegion()) {
            return;
        }
        // Only one vendor branch runs, and the checks are tried in this order; a device that
        // matches several checks takes the first.
        if (AppGlobals.isXiaomi()) {
            ProxySettings.setCountryCode(context, "CN");
            MiPushSettings.setAppId(context, "YOUR_MIPUSH_APP_ID");
            MiPushSettings.setAppKey(context, readAppConfig("X"));
            Logger4.infoWithFile(true, TAG, "init MiPush success：", MiPushProxy.init(context));
        } else if (AppGlobals.isOppo() || AppGlobals.isOnePlus() || AppGlobals.isRealme()) {
            ProxySettings.setCountryCode(context, "CN");
            OPushSettings.setAppId(context, "YOUR_OPUSH_APP_ID");
            OPushSettings.setAppKey(context, readAppConfig("Y"));
            // The secret is decrypted from a string resource. Decryption problems yield "empty"
            // rather than an exception, and the plain value is wiped with SensitiveDataUtil after
            // it is handed to OPushSettings.
            String oppoConfig = decryptWithWhiteBox(context.getString(R.string.push_oppo_config));
            if (TextUtils.isEmpty(oppoConfig)) {
                oppoConfig = "empty";
            }
            OPushSettings.setAppSecret(context, oppoConfig);
            SensitiveDataUtil.clear(oppoConfig);
            // If initAutoProxy throws outside the main process, pushInitialized stays false and
            // the notification channel is not created.
            boolean ret = initAutoProxy(context);
            createPushNotificationChannel();
            Logger4.infoWithFile(true, TAG, "init OPush success：", ret);
        } else if (AppGlobals.isVivo()) {
            ProxySettings.setCountryCode(context, "CN");
            Logger4.infoWithFile(true, TAG, "init VPush success：", VPushProxy.init(context));
        } else if (AppGlobals.isHonor()) {
            initHonorPush(context);
            createPushNotificationChannel();
        } else {
            // Devices from no listed vendor still end up with pushInitialized set to true.
            Logger4.infoWithFile(true, TAG, "not ovm, no need init");
        }
        pushInitialized = true;
    }

    public static boolean isPushAssetsLoaded(Context context) {
        // Only a null context or a missing resource gives false; empty strings are logged but
        // still count as loaded.
        boolean result = true;
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "isPushAssetsLoaded context == null");
            return false;
        } else {
            try {
                String pushCatBody = context.getString(R.string.push_cat_body);
                String pushCatHead = context.getString(R.string.push_cat_head);
                if (TextUtils.isEmpty(pushCatBody) || TextUtils.isEmpty(pushCatHead)) {
                    Logger4.warnWithFile(true, TAG, "pushCatBody | pushCatHead is empty");
                }
            } catch (Resources.NotFoundException e) {
                Logger4.errorWithFile(true, TAG, "isPushAssetsLoaded fail");
                result = false;
            }
        }
        Logger4.infoWithFile(true, TAG, "isPushAssetsLoaded = ", result);
        return result;
    }

    /**
     * 判断推送是否可用
     *
     * @return 是否可用
     */
    public static boolean isPushEnable() {
        // True when HMS is installed or the device belongs to any listed third-party vendor; push
        // is disabled only when both are missing.
        boolean isInstallHuaweiId = DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext());
        boolean isThirdParty = isThirdPartyPush();
        if (!isInstallHuaweiId && !isThirdParty) {
            Logger4.warnWithFile(true, TAG, "isPushEnable isInstallHuaweiId = ", isInstallHuaweiId,
                    " isThirdParty = ", isThirdParty);
            return false;
        }
        return true;
    }

    public static boolean isOppoPushSupported(Context context) {
        // Requires a China ROM and an Oppo, OnePlus or Realme device before asking
        // HeytapPushManager, which it initializes first; initOppoProxy then calls init again.
        if (!SystemUtils.isChinaROM()) {
            return false;
        }
        if (!AppGlobals.isOppo() && !AppGlobals.isOnePlus() && !AppGlobals.isRealme()) {
            return false;
        }
        HeytapPushManager.init(context, true);
        return HeytapPushManager.isSupportPush();
    }

    public static boolean isThirdPartyPush() {
        return AppGlobals.isXiaomi() || AppGlobals.isOppo() || AppGlobals.isVivo()
                || AppGlobals.isOnePlus() || AppGlobals.isRealme() || AppGlobals.isHonor();
    }

    public static void checkAndPutPushToken2(final String pushToken, final Context context) {
        if (TextUtils.isEmpty(pushToken)) {
            Logger4.warnWithFile(true, TAG, "checkAndPutPushToken pushToken isEmpty");
            return;
        }
        // 支持profile且HMS Core已安装时，才调用addProfile
        boolean isSupportProfile = HmsProfile.getInstance(context).isSupportProfile();
        AppGlobals.setSupportProfile(isSupportProfile);
        boolean isInstalled = DeviceControlUtil.isAccountCenterAvailable(context);
        Logger4.infoWithFile(true, TAG, "checkAndPutPushToken isSupportProfile:", isSupportProfile,
                " hms core isInstalled ", isInstalled);
        if (!isSupportProfile || !isInstalled) {
            savePushTokenToCloud(pushToken);
            return;
        }
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "checkAndPutPushToken hmsLoginInfoTable is null");
            savePushTokenToCloud(pushToken);
            return;
        }
        // The profile id is the SHA-256 hex of the stored uid; if it comes out empty, the method
        // returns without saving the token or notifying the listener.
        String profileId = StringUtils3.sha256Hex(hmsLoginInfoTable.getUid());
        if (TextUtils.isEmpty(profileId)) {
            Logger4.warnWithFile(true, TAG, "checkAndPutPushToken profileId is empty");
            return;
        }
        // Fresh retry budget for onProfileAddResult, set for each token.
        profileRetryCount = 3;
        addProfile2(pushToken, context, profileId);
    }

    /**
     * 将profile绑定到推送token中
     *
     * @param pushToken push token
     * @param context context
     * @param profileId profile id
     */
    public static void addProfile2(final String pushToken, final Context context, String profileId) {
        // Asks HMS to bind the profile with type 1; the result is handled asynchronously in
        // onProfileAddResult, which may call back here.
        AccountTask<Void> profileAddTask = HmsProfile.getInstance(context)
                .addProfile(1, profileId);
        profileAddTask.addOnCompleteListener(task -> {
            onProfileAddResult(pushToken, context, profileId, task);
        });
    }

    public static void onProfileAddResult(final String pushToken, final Context context,
            String profileId, AccountTask task) {
        if (task.isSuccessful()) {
            Logger4.infoWithFile(true, TAG, "checkAndPutPushToken add profile success.");
            savePushTokenToCloud(pushToken);
            return;
        }
        Logger4.warnWithFile(true, TAG, "checkAndPutPushToken add profile failed: ", profileRetryCount);
        // With a budget of 3, each failure lowers it and retries until the fourth failure finds 0.
        // The token is saved both on success and once the budget is spent, so a failed binding
        // never blocks the upload.
        if (profileRetryCount > 0) {
            profileRetryCount--;
            addProfile2(pushToken, context, profileId);
        } else {
            Logger4.infoWithFile(true, TAG, "checkAndPutPushToken bindProfileId failed uploadPushTokenToCloud");
            savePushTokenToCloud(pushToken);
        }
    }

    public static void getAaid(Context context, String type) {
        Logger4.infoWithFile(true, TAG, "getAaId tag = ", type);
        if (!isPushEnable()) {
            return;
        }
        // SwitchStatusApi is initialized on every call, before the vendor init and the throttle
        // check.
        SwitchStatusApi.init(context);
        // Vendor push starts on demand here, and only in the main process, because initAutoProxy
        // throws elsewhere.
        if (!pushInitialized && isThirdPartyPush() && BaseUtils.isMainProc(context)) {
            initVendorPush(context);
        }
        // A throttled request is answered from the stored token inside shouldFetchAaid and starts
        // no new fetch.
        if (!shouldFetchAaid(type)) {
            Logger4.warnWithFile(true, TAG, "getAaId !checkGetAaId tag = ", type);
            return;
        }
        // Resets the retry budget that the AAID step and the token step share.
        tokenRetryCount = 3;
        fetchAaidWithLock(context);
    }

    public static void fetchAaidWithLock(final Context context) {
        if (context == null) {
            return;
        }
        // Without loaded push resources, nothing is fetched and no listener is told.
        if (!isPushAssetsLoaded(context)) {
            return;
        }
        synchronized (LOCK) {
            // fetch aaid
            TaskExecutor2.execute(() -> fetchAaid(context));
        }
    }

    public static void fetchAaid(final Context context) {
        HmsInstanceId instance = HmsInstanceId.getInstance(context);
        // Asynchronous: success continues in onAaidSuccess and failure in retryFetchAaid; the AAID
        // value itself is not used.
        AccountTask<AAIDResult> task = instance.getAAID();
        task.addOnSuccessListener(aaidResult -> onAaidSuccess(context, aaidResult))
                .addOnFailureListener(exception -> onAaidFailure(context, exception));
    }

    public static void onAaidSuccess(final Context context, AAIDResult aaIdResult) {
        Logger4.infoWithFile(true, TAG, "getAaId onSuccess");
        onAaidReady(context);
    }

    @SuppressWarnings("unused")
    public static void onAaidFailure(final Context context, Exception exception) {
        retryFetchAaid(context);
    }

    public static void retryFetchAaid(final Context context) {
        // Each retry re-runs the resource check and resubmits to the executor; once the shared
        // budget is 0, the listener gets -1 with a null token.
        if (tokenRetryCount > 0) {
            tokenRetryCount--;
            fetchAaidWithLock(context);
        } else {
            Logger4.warnWithFile(true, TAG, "getAaId onFailure");
            notifyRefreshListener(-1, null);
        }
    }

    public static void onAaidReady(final Context context) {
        Logger4.infoWithFile(true, TAG, "getAaId onSuccess");
        // Token retrieval runs on TaskExecutor2 rather than on the thread that delivered the AAID
        // result.
        TaskExecutor2.execute(() -> fetchPushToken(context));
    }

    public static void fetchPushToken(Context context) {
        getHmsPushToken(context);
    }

    public static void setRefreshListener(SimpleResultCallback listener) {
        refreshListener = listener;
    }

    public static void setPushSwitch(boolean isOn, Activity activity) {
        if (isOn) {
            turnOnPush2(activity);
        } else {
            turnOffPush2(activity);
        }
    }

    /**
     * 打开或关闭推送
     *
     * @param isOn 打开还是关闭
     * @param activity 上下文
     */
    @WorkerThread
    public static void setPushSwitchIfEnabled(boolean isOn, final Activity activity) {
        // Does nothing when push is unavailable, the activity is null or resources are missing.
        // Otherwise the switch runs on TaskExecutor2, and its outcome is only logged by
        // onTurnOnPushResult or onTurnOffPushResult.
        if (!isPushEnable() || (activity == null)) {
            return;
        }
        if (!isPushAssetsLoaded(activity)) {
            return;
        }

        TaskExecutor2.execute(() -> {
            setPushSwitch(isOn, activity);
        });
    }

    public static void turnOnPush2(Activity activity) {
        AccountTask<Void> pushEnableTask = HmsMessaging.getInstance(activity).turnOnPush();
        pushEnableTask.addOnCompleteListener(task -> onTurnOnPushResult(task));
    }

    public static void onTurnOnPushResult(AccountTask task) {
        // A null task counts as a failure.
        if (task != null && task.isSuccessful()) {
            Logger4.infoWithFile(true, TAG, "turnOnPush isSuccessful");
        } else {
            Logger4.warnWithFile(true, TAG, "turnOnPush is fail");
        }
    }

    public static void turnOffPush2(Activity activity) {
        AccountTask<Void> pushDisableTask = HmsMessaging.getInstance(activity).turnOffPush();
        pushDisableTask.addOnCompleteListener(task -> onTurnOffPushResult(task));
    }

    public static void onTurnOffPushResult(AccountTask task) {
        if (task != null && task.isSuccessful()) {
            Logger4.infoWithFile(true, TAG, "turnOffPush isSuccessful");
        } else {
            Logger4.warnWithFile(true, TAG, "turnOffPush is fail");
        }
    }

    /**
     * 清理云端推送token
     */
    public static void clearCloudPushToken() {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "clearCloudPushToken");
        final Context context = AppGlobals.getAppContext();
        boolean isInstalled = DeviceControlUtil.isHmsInstalled(context);
        // HiScenario is logged out only when the app is not re-logging in and HMS is missing. This
        // happens before the login-info check, so it runs even when no login is stored.
        if (!AppGlobals.getInstance().isAppAccountRelogin() && !isInstalled) {
            Logger4.infoWithFile(true, tag, "clearCloudPushToken HiScenario logout");
            HiScenario.INSTANCE.logout();
        }

        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable == null) {
            Logger4.infoWithFile(true, tag, "clearCloudPushToken hmsLoginInfoTable == null");
            return;
        }

        // getLogoutDeviceIds adds the current UDID whenever it is non-empty, so this branch runs
        // only when no ids are stored and getUdid returns an empty value, which is then passed on.
        final List<String> logoutDeviceIds = getLogoutDeviceIds();
        if (logoutDeviceIds.isEmpty()) {
            String currentDeviceId = UdidUtils.getUdid();
            clearCloudToken(currentDeviceId);
            return;
        }

        // Each listed id, the current one included, gets its own logout request.
        for (String deviceId : logoutDeviceIds) {
            clearCloudToken(deviceId);
        }
    }

    /**
     * 清理token
     *
     * @param deviceId 设备id
     */
    public static void clearCloudToken(String deviceId) {
        // The logout result is only logged; failures are neither retried nor reported to the
        // listener.
        SmarthomeAccount.getInstance().logout(deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, Object data) {
                Logger4.infoWithFile(true, TAG, "clearCloudPushToken errCode = ", errCode);
            }
        });
    }

    public static List<String> getLogoutDeviceIds() {
        // 将当前登录的设备id，加入到获取的设备id列表
        String currentDeviceId = UdidUtils.getUdid();
        List<String> logoutDeviceIdList = getPushDeviceIds();
        // Guards against a null result from JSON parsing in getPushDeviceIds.
        if (logoutDeviceIdList == null) {
            logoutDeviceIdList = new ArrayList<>(MAX_AACD_COUNT);
        }
        // The contains check keeps the current id from being listed twice.
        if (!TextUtils.isEmpty(currentDeviceId) && !logoutDeviceIdList.contains(currentDeviceId)) {
            logoutDeviceIdList.add(currentDeviceId);
        }
        Logger4.infoWithFile(true, TAG, "getLogoutDeviceIdList size = ", logoutDeviceIdList.size());
        return logoutDeviceIdList;
    }

    public static void savePushDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "savePushDeviceId deviceId is empty");
            return;
        }
        List<String> pushDeviceIdList = getPushDeviceIds();
        if (pushDeviceIdList == null) {
            pushDeviceIdList = new ArrayList<>(MAX_AACD_COUNT);
        }
        // Writes the JSON list back only when the id is new, so repeated saves of the same UDID
        // leave storage untouched; the list has no size cap.
        if (!pushDeviceIdList.contains(deviceId)) {
            pushDeviceIdList.add(deviceId);
            Logger4.infoWithFile(true, TAG, "savePushDeviceId size = ", pushDeviceIdList.size());
            DataBaseApi.putPushDeviceIds(JSON.toJSONString(pushDeviceIdList));
        }
    }

    public static List<String> getPushDeviceIds() {
        String pushDeviceIds = DataBaseApi.getPushDeviceIds();
        if (TextUtils.isEmpty(pushDeviceIds)) {
            Logger4.warnWithFile(true, TAG, "getPushDeviceIdList pushDeviceIds is empty");
            return new ArrayList<>(MAX_AACD_COUNT);
        }
        // Parses the stored JSON array of ids, so ["a","b"] gives a two-element list; the raw
        // string is then wiped with SensitiveDataUtil.
        List<String> pushDeviceIdList = JsonUtil.parseList(pushDeviceIds, String.class);
        SensitiveDataUtil.clear(pushDeviceIds);
        return pushDeviceIdList;
    }

    public static boolean shouldFetchAaid(String tag) {
        // An empty tag never fetches. The HmsLoginManager tag always fetches and is never
        // recorded, so it bypasses the throttle.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        if (TextUtils.equals(tag, HmsLoginManager.TAG)) {
            return true;
        }
        Long lastTime = lastFetchTimes.get(tag);
        long currentTime = System.currentTimeMillis();
        // Example: the last fetch for a tag was at 1,000,000 ms. A call at 1,200,000 is 200,000
        // apart, within 300,000, so the stored token is reported (0 with it, or -1 with null if
        // none) and false is returned. A call at 1,400,000 is 400,000 apart, so its time is
        // recorded and true is returned.
        if (lastTime != null && currentTime - lastTime <= GET_AAID_INTERVAL) {
            String pushToken = DataBaseApi.getPushToken();
            if (TextUtils.isEmpty(pushToken)) {
                Logger4.warnWithFile(true, TAG, "checkGetAaId pushToken is empty!");
                notifyRefreshListener(-1, null);
            } else {
                notifyRefreshListener(0, pushToken);
            }
            SensitiveDataUtil.clear(pushToken);
            return false;
        }
        // Only accepted fetches update the time, so throttled calls do not extend the window.
        lastFetchTimes.put(tag, currentTime);
        return true;
    }

    public static void getHmsPushToken(Context context) {
        boolean isGetSingleToken = false;
        // Honor devices take the Honor client path, which has no retry and does not notify the
        // listener on failure.
        if (AppGlobals.isHonor()) {
            getHonorPushToken(context);
        } else {
            try {
                final HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(context);
                String appId = String.valueOf(CustCommUtil.getAppId());
                String pushToken = hmsInstanceId.getToken(appId, "HCM");
                isGetSingleToken = true;
                Logger4.infoWithFile(true, TAG, "get push token end");
                // An empty token is stored as is and ends the chain without a listener call; a
                // non-empty one goes on to profile binding and upload.
                if (TextUtils.isEmpty(pushToken)) {
                    Logger4.warnWithFile(true, TAG, "pushToken isEmpty");
                    DataBaseApi.putPushToken(pushToken);
                } else {
                    checkAndPutPushToken2(pushToken, context);
                }
                SensitiveDataUtil.clear(pushToken);
            } catch (ApiException apiException) {
                Logger4.errorWithFile(true, TAG, "getPushToken error");
                if (!isGetSingleToken) {
                    // Retries recursively on the same thread, drawing on the budget shared with
                    // AAID retries; when it reaches 0, the listener gets -1.
                    if (tokenRetryCount > 0) {
                        tokenRetryCount--;
                        getHmsPushToken(context);
                    } else {
                        Logger4.warnWithFile(true, TAG, "get push token Api fail");
                        notifyRefreshListener(-1, null);
                    }
                }
            }
        }
    }

    public static void notifyRefreshListener(int status, String pushToken) {
        if (refreshListener != null) {
            refreshListener.onResult(status, pushToken);
        }
    }

    public static void initHonorPush(Context context) {
        boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(context);
        // Unsupported devices are skipped with a warning; initVendorPush still creates the
        // notification channel afterwards.
        if (!isSupport) {
            Logger4.warnWithFile(true, TAG, "init HonorPush not support");
            return;
        }
        HonorPushClient.getInstance().init(context, false);
        Logger4.infoWithFile(true, TAG, "init HonorPush finish");
    }

    public static void getHonorPushToken(final Context context) {
        boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(context);
        if (!isSupport) {
            Logger4.warnWithFile(true, TAG, "getHonorPushToken not support");
            return;
        }
        // The token arrives asynchronously: success goes to uploadHonorToken, and failure is only
        // logged.
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String honorToken) {
                Logger4.infoWithFile(true, TAG, "honor token");
                uploadHonorToken(honorToken);
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                Logger4.errorWithFile(true, TAG, "get honor token fail, error code: " + errorCode);
            }
        });
    }

    public static void uploadHonorToken(String honorToken) {
        Context context = AppGlobals.getAppContext();
        // Exchanges the Honor token through SwapTokenClient. Only errorCode 0 with String data
        // continues to checkAndPutPushToken2; any other outcome stops without notifying the
        // listener.
        SwapTokenClient.getSwapToken(context, honorToken, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                if (errorCode != 0) {
                    Logger4.warn(TAG, "swap token fail: " + msg);
                    return;
                }
                if (!(data instanceof String)) {
                    return;
                }
                String pushToken = (String) data;
                Logger4.infoWithFile(true, TAG, "push token");
                checkAndPutPushToken2(pushToken, AppGlobals.getAppContext());
            }
        });
    }

    public static void createPushNotificationChannel() {
        String name = AppGlobals.getAppContext().getString(R.string.smarthome_service_notice);
        // Uses the fixed id smarthome_server_push with high importance; Android keeps one channel
        // per id, so repeated calls from initVendorPush do not add another.
        NotificationChannel channel = new NotificationChannel("smarthome_server_push", name,
                NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = AppGlobals.getAppContext()
                .getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        notificationManager.createNotificationChannel(channel);
    }

    public static void savePushTokenToCloud(String pushToken) {
        String temp = DataBaseApi.getPushToken();
        // The comparison with the stored token only drives a log line; the new token is written
        // either way.
        if (!TextUtils.equals(temp, pushToken)) {
            Logger4.warnWithFile(true, TAG, "pushToken changed");
        }
        SensitiveDataUtil.clear(temp);
        Logger4.infoWithFile(true, TAG, "checkAndPutPushToken() putPushToken");
        DataBaseApi.putPushToken(pushToken);
        String udid = UdidUtils.getUdid();
        savePushDeviceId(udid);
        // Logs the account in with this device's UDID; the result is only logged.
        SmarthomeAccount.getInstance().login(udid, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                Logger4.infoWithFile(true, TAG, "login put push token errorCode = ", errorCode);
            }
        });
        // The listener hears 0 with the token immediately, before the login result arrives.
        notifyRefreshListener(0, pushToken);
    }

    public static String readAppConfig(String key) {
        // Returns the string stored under key in the om_ak.json asset. A missing file, unparseable
        // JSON or an absent key all yield "empty", so the result is never null.
        String content = AssetReader.readAssetFile("om_ak.json");
        if (TextUtils.isEmpty(content)) {
            return "empty";
        }
        JSONObject jsonObject = JsonUtils3.parseJsonObject(content);
        if (jsonObject == null) {
            return "empty";
        }
        String appKey = JsonUtils3.getStringValue(jsonObject, key);
        if (appKey == null) {
            Logger4.warnWithFile(true, TAG, "read value from file error");
            return "empty";
        }
        return appKey;
    }

    public static boolean initOppoProxy(Context context) {
        // Any registered proxy, not only an OPushProxy, makes this return false.
        if (ProxyCenter.getProxy() != null) {
            Logger4.warnWithFile(true, TAG, "There is a proxy, no need to init again.");
            return false;
        }
        if (isOppoPushSupported(context)) {
            Logger4.infoWithFile(true, TAG, "oppo push supported, initializing...");
            // Registers OPushProxy and records the init flag through BaseUtils.saveProxyInit,
            // which initAutoProxy checks on later calls.
            HeytapPushManager.init(context, true);
            ProxyCenter.register(new OPushProxy());
            BaseUtils.saveProxyInit(context, true);
            return true;
        } else {
            Logger4.infoWithFile(true, TAG, "oppo push not supported, the next one.");
            return false;
        }
    }

    public static String decryptWithWhiteBox(String encryptStr) {
        // Input must be longer than 32 (0x20) characters: the first 32 characters supply the IV
        // and the rest is hex ciphertext.
        if (TextUtils.isEmpty(encryptStr) || encryptStr.length() <= 0x20) {
            return "empty";
        }
        try {
            WhiteBox.init();
        } catch (UnsatisfiedLinkError error) {
            Logger4.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
            return "empty";
        }
        // The key comes from WhiteBox after its native init; a missing native library or an absent
        // key gives "empty" instead of an exception.
        byte[] key = WhiteBox.getKo();
        if ((key == null) || (key.length == 0)) {
            return "empty";
        }
        // Example: for a 40-character input, characters 0–31 are taken as UTF-8 bytes for the IV,
        // and the last 8 hex digits decode into 4 bytes of input for AesGcmCipher2.decrypt.
        String ivStr = encryptStr.substring(0, 0x20);
        byte[] decryptStr = StringUtils3.hexStringToBytes(encryptStr.substring(0x20));
        byte[] bytes1 = AesGcmCipher2.decrypt(decryptStr, key, ivStr.getBytes(StandardCharsets.UTF_8), null);
        return new String(bytes1, StandardCharsets.UTF_8);
    }
}
