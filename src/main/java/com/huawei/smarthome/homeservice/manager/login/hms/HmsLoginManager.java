/*
 * Keeps the app's account sign-in state in step with the account service. handleLogin takes a
 * LoginInfoEntity and compares it with the stored last id to detect an account switch. Child
 * accounts and disallowed countries are sent to prompt events; any other login is persisted, sets
 * the login state, connects push, publishes results on EventBus4 and fetches a refresh token when
 * the stored one is not valid. A WorkerHandler built by the subclass through createWorkerHandler
 * runs a repeating access-token refresh timer and a deduplicated account-change toast, and passes
 * other messages to handleWorkerMessage. Static flags and an error-code counter are shared by all
 * instances, and the stored login state moves to 2 through checkSetLoggingIn2, to 1 in
 * handleLoginPush and back to 0 through resetLoginInit2.
 */
package com.huawei.smarthome.homeservice.manager.login.hms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.HmsLiteLoginHelper;
import cafebabe.AccountLogoutManager;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.CloudAccountHelper;
import cafebabe.CloudReporter;
import cafebabe.CollectorUtils;
import cafebabe.CommonUtils2;
import cafebabe.CpuArchUtil;
import cafebabe.DeviceAddHelper2;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.GrsUrlManager;
import cafebabe.HmsAccountManager;
import cafebabe.HmsLoginHelper;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.LogUtil9;
import cafebabe.CryptoHelper;
import cafebabe.PrivacySignManager;
import cafebabe.PushManager2;
import cafebabe.RequestCallback2;
import cafebabe.RestfulService2;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.UdidUtils;
import cafebabe.WeakHandler2;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.common.bean.LoginResult;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 华为账号登录入口类
 *
 */
public abstract class HmsLoginManager
{
    public static final String TAG = "a";

    /**
     * Message code for an access-token refresh; handleMessage sends it to the full or the lite
     * helper depending on whether the client is an HmsClient.
     */
    private static final int REFRESH_TOKEN = 2005;

    /**
     * Message code for the account-changed tip; sendUniqueMessage keeps at most one queued, and
     * showToast removes any left over once the tip is shown.
     */
    private static final int PROFILE_REQUEST_ACCOUNT_CHANGE = 2009;

    /**
     * Refresh interval in milliseconds, used as the full delay in resetRefreshTimer and as the
     * bound in scheduleTokenRefresh.
     */
    private static final int REFRESH_DELAY = 3000000;

    /**
     * Reason code passed to the logout manager when a different account signs in.
     */
    private static final int PROFILE_REQUEST_ACCOUNT_CHANGED = -7;

    /**
     * Time in ms of the last call that isRepeatedCall let through; it is only read and written
     * under the class lock.
     */
    public static long lastClickTime;

    public static boolean isAccountModify;

    /**
     * While true, handleForeignAccount does not post the switch event again, and
     * postAccountSwitchEvent is allowed to repost.
     */
    public static boolean isHmsPromptShowing;

    /**
     * Both postAccountSwitchEvent and postChildAccountLogin repost their event only when this is
     * set, and then clear it.
     */
    public static boolean isDarkModeChanged;

    /**
     * While true, handleChildAccount does not store the age range or post the child-account event
     * again.
     */
    public static boolean isChildAccountDialogShowing;

    /**
     * Count of occurrences per error code, shared by all instances; SparseIntArray returns 0 for a
     * code never counted.
     */
    public static SparseIntArray errorCounts = new SparseIntArray();

    /**
     * Non-null once registerLoginReceiver has registered it, which blocks a second registration.
     */
    public static android.content.BroadcastReceiver loginReceiver;

    /**
     * Non-null once initLoginListener has registered it, which keeps the switch listener from
     * being registered twice.
     */
    public static EventBus4.Listener accountSwitchListener;

    /**
     * Used for the push connection and the account-change toast; volatile because handleMessage
     * reads it on the worker handler's looper while clearActivity can null it elsewhere.
     */
    public volatile Activity activity;

    public boolean refreshing = false;

    /**
     * Each run stamps lastRefreshTime and replaces any queued REFRESH_TOKEN with one new message,
     * so repeated runs never stack refresh requests.
     */
    public final Runnable refreshTokenRunnable = new Runnable()
    {
        @Override
        public void run() {
            LogUtil4.infoWithFile(true, TAG, "retry get AT 30min later");
            // Stamped before the message is sent, so scheduleTokenRefresh measures the next
            // interval from this run.
            lastRefreshTime = System.currentTimeMillis();
            workerHandler.removeMessages(REFRESH_TOKEN);
            workerHandler.sendEmptyMessage(REFRESH_TOKEN);
        }
    };

    /**
     * Starts at construction time, so the first scheduleTokenRefresh waits a full interval instead
     * of firing at once.
     */
    public long lastRefreshTime = System.currentTimeMillis();

    /**
     * Assigned during field initialisation, which runs before any subclass constructor body and
     * subclass field initialisers, so createWorkerHandler implementations cannot rely on subclass
     * fields being set.
     */
    public WorkerHandler workerHandler = createWorkerHandler();

    /**
     * 是否是账号切换
     *
     */
    public static boolean isAccountModify()
    {
        return isAccountModify;
    }

    public static boolean isRepeatedCall()
    {
        // Debounce with a 500 ms window: calls at 1000, 1300 and 1600 ms return false, true and
        // false, because the rejected 1300 call leaves lastClickTime at 1000.
        synchronized (HmsLoginManager.class) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickTime) >= 500) {
                lastClickTime = currentTime;
                return false;
            }
            return true;
        }
    }

    /**
     * 是否出现了出错超过了限制
     *
     */
    public static boolean isErrorLimitReached()
    {
        // A signed-in account is never treated as limited, whatever the counters hold.
        if (HmsAccountManager.isHmsLoggedIn()) {
            return false;
        }
        // One occurrence of either of these two codes is enough, since their sum only has to
        // exceed zero.
        int connectCount = errorCounts.get(907135700);
        int timeOutCount = errorCounts.get(907135004);
        if (connectCount + timeOutCount > 0) {
            LogUtil4.warnWithFile(true, TAG, "connectScopeCount:", connectCount);
            LogUtil4.warnWithFile(true, TAG, "signTimeoutCount:", timeOutCount);
            return true;
        }

        // These codes need two occurrences each: a first increaseErrorCount(106) stores 1 and
        // passes, and a second stores 2 and reaches the limit.
        int cancelCount = errorCounts.get(-9);
        if (cancelCount > 1) {
            LogUtil4.warnWithFile(true, TAG, "accountForceCount:", cancelCount);
            return true;
        }
        int tokenErrCount = errorCounts.get(106);
        if (tokenErrCount > 1) {
            LogUtil4.warnWithFile(true, TAG, "tokenExpireCount:", tokenErrCount);
            return true;
        }
        return false;
    }

    public static void postAccountSwitchEvent()
    {
        // Reposts only when the theme changed while the switch prompt is up, then clears the theme
        // flag so one change gives one repost; the same event also clears error counts through the
        // listener from initLoginListener.
        if (!isDarkModeChanged() || !isHmsPromptShowing()) {
            return;
        }
        EventBus4.post(new EventBus4.Event2("hms_account_switch"));
        setIsDarkModeChanged(false);
    }

    public static void postLoginResult(LoginInfoEntity loginInfo)
    {
        // On an emulator nothing is built or sent.
        if (AppEnvironment2.isEmulator()) {
            LogUtil4.infoWithFile(true, TAG, "LiteVersion do not support content fragment");
            return;
        }
        GetUserInfoResponseEntity responseEntity = loginInfo.getUserInfo();
        if (responseEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "userInfo is invalid");
            return;
        }
        // The result code string 30001 is also the name of the event posted below.
        LoginResult result = new LoginResult(String.valueOf(30001), responseEntity.getHeadPictureUrl(),
            responseEntity.getNickName(), loginInfo.getAccessToken(), loginInfo.getAuthCode(),
            responseEntity.getUserId());
        String cpuArchType = CpuArchUtil.getArchType();
        // The result is already built, but when the reported architecture string equals "32"
        // nothing goes to the JavaScript bridge or the event bus.
        if (TextUtils.equals(cpuArchType, "32")) {
            return;
        }

        ModuleCallJs moduleCallJs = ModuleCallJs.getInstance();
        // Pushed to the JavaScript side under the "link" key first, then posted to native
        // listeners with the same object.
        moduleCallJs.push("link", result);

        EventBus4.post(new EventBus4.Event2(String.valueOf(30001), result));
    }

    public static void postChildAccountLogin()
    {
        // Same pattern as postAccountSwitchEvent, for the child-account dialog: both flags must be
        // set, and the theme flag is cleared after posting.
        if (!isDarkModeChanged() || !isChildAccountDialogShowing()) {
            return;
        }
        EventBus4.post(new EventBus4.Event2("child_account_login"));
        setIsDarkModeChanged(false);
    }

    public static void handleForeignAccount(String accountCountryCode)
    {
        // 国外版本弹框提示租户切换
        LogUtil4.infoWithFile(true, TAG, "account is not domestic, please switch: ", isHmsPromptShowing);
        // While the prompt is already up nothing is stored or posted. Otherwise the country code
        // is saved and the switch event fires, which also clears the error counts if
        // initLoginListener has run.
        if (!isHmsPromptShowing) {
            DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
            DataBaseApi.setInternalStorage("current_hw_account_service_country_code", accountCountryCode);
            EventBus4.post(new EventBus4.Event2("hms_account_switch"));
        }
    }

    /**
     * 监听账号切换事件：切换到新账号后清除错误码计数（只注册一次）
     *
     */
    public static synchronized void initLoginListener()
    {
        // The synchronized method plus this null check register the listener at most once per
        // process.
        if (accountSwitchListener != null) {
            return;
        }
        accountSwitchListener = event -> {
            LogUtil4.infoWithFile(true, TAG, "account switched, clear error counts");
            clearErrorCounts();
        };
        EventBus4.register(accountSwitchListener, 0, "hms_account_switch");
    }

    /**
     * 注册账号移除广播，账号在系统中移除后检查本地登录态
     *
     */
    public static synchronized void registerLoginReceiver()
    {
        Context context = AppGlobals.getAppContext();
        // With no app context yet nothing is registered, so a later call can try again.
        if (context == null || loginReceiver != null) {
            return;
        }
        loginReceiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Only the account-removal action is handled, and the logout check runs on the
                // thread pool because onReceive runs on the main thread.
                if (intent != null && "com.huawei.hwid.ACTION_REMOVE_ACCOUNT".equals(intent.getAction())) {
                    LogUtil4.infoWithFile(true, TAG, "account removed, check hms logout");
                    ThreadPoolUtils2.execute(() -> HmsAccountManager.checkHmsLogout());
                }
            }
        };
        android.content.IntentFilter filter = new android.content.IntentFilter("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        // The broadcast comes from the account app, so the receiver is exported.
        androidx.core.content.ContextCompat.registerReceiver(context.getApplicationContext(), loginReceiver, filter,
            androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * 清除错误码计数
     *
     */
    public static void clearErrorCounts()
    {
        // Resets every code to 0, so isErrorLimitReached only sees errors that arrive after this
        // call.
        errorCounts.clear();
    }

    /**
     * 错误码计数加一，超过限制时发布消息
     *
     */
    public static void increaseErrorCount(int errorCode)
    {
        // The first failure of a code stores 1; the background-control event is posted on every
        // call while the limit stays reached, not just the first time.
        int count = errorCounts.get(errorCode) + 1;
        errorCounts.put(errorCode, count);
        if (isErrorLimitReached()) {
            LogUtil4.warnWithFile(true, TAG, "HmsLoginError publish msg, reason", errorCode);
            EventBus4.post(new EventBus4.Event2("hms_error_backgroud_control"));
        }
    }

    public static boolean isChildAccountDialogShowing()
    {
        return isChildAccountDialogShowing;
    }

    public static boolean isDarkModeChanged()
    {
        return isDarkModeChanged;
    }

    public static boolean isHmsPromptShowing()
    {
        return isHmsPromptShowing;
    }

    /**
     * 调用服务端“获取用户信息”接口获取信息
     *
     */
    public static void requestUserInfo(RequestCallback2 callback)
    {
        // With a null callback the request is not sent at all.
        if (callback == null) {
            return;
        }

        String url = DomainConfig.getInstance().getProperty("domain_account_cloud_host")
            + "/rest.php?nsp_svc=GOpen.User.getInfo";

        // Sends an empty JSON map as the body, and gives up after 10,000 ms with the outcome
        // reported through the callback.
        RestfulService2.postJsonWithTimeout(url, new HashMap<String, Object>(0), 10000, callback);
    }

    /**
     * 是否是账号切换
     *
     */
    public static void setIsAccountModify(boolean isModify)
    {
        isAccountModify = isModify;
    }

    /**
     * HMS 登录系统弹框未被消耗时，更改儿童账号登录状态
     *
     */
    public static void setIsChildAccountDialogShowing(boolean showing)
    {
        isChildAccountDialogShowing = showing;
    }

    /**
     * HMS 登录系统弹框未被消耗时，更改深色模式开关状态
     *
     */
    public static void setIsDarkModeChanged(boolean modeChanged)
    {
        isDarkModeChanged = modeChanged;
    }

    /**
     * HMS 登录系统弹框是否显示
     *
     */
    public static void setIsHmsPromptShowing(boolean showing)
    {
        isHmsPromptShowing = showing;
    }

    /**
     * 初始化安全Sdk
     *
     */
    public static void initSecuritySdk(String accountId, String accessToken)
    {
        // Both values are required; if either is empty, initialisation is skipped without a log.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(accessToken)) {
            return;
        }

        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "initSecuritySdk start");
        String phoneAccountId = CryptoHelper.getPhoneAccountId();
        // Without an AiLifeProxy the start log is written but the SDK is not initialised and no
        // error is reported.
        AiLifeProxy lifeProxy = AppGlobals.getAiLifeProxy();
        if (lifeProxy != null) {
            lifeProxy.initSecuritySdk(accountId, phoneAccountId, accessToken);
            LogUtil4.infoWithFile(true, tag, "initSecuritySdk done");
        }
    }

    /**
     * 判断AccessToken是否有效
     *
     */
    public static boolean isAccessTokenValid()
    {
        // Valid means a stored token exists and the stamp written by onLoginSuc is at most
        // 518,400,000 ms (six days) old.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            LogUtil4.warnWithFile(true, TAG, "isAccessTokenValid: at is empty");
            return false;
        }

        long currentTime = System.currentTimeMillis();
        String lastSignTime = DataBaseApi.getInternalStorage("last_get_at_time_stamp");
        if (TextUtils.isEmpty(lastSignTime)) {
            LogUtil4.warnWithFile(true, TAG, "isAccessTokenValid: last time is empty");
            return false;
        }
        // Example: a stamp 5 days old gives 432,000,000 ms and passes; a stamp 7 days old gives
        // 604,800,000 ms and fails.
        return (currentTime - CommonUtils2.parseLong(lastSignTime)) <= 518400000L;
    }

    /**
     * 是否正在刷新
     *
     */
    public boolean isRefreshing()
    {
        return refreshing;
    }

    /**
     * 创建HandlerThread
     *
     */
    public HandlerThread createHandlerThread()
    {
        return DeviceAddHelper2.getCommonHandlerThread();
    }

    public final void notifyUserChanged()
    {
        // The previous account is logged out first, then the changed-user tip is queued; the tip
        // is dropped if one is already waiting.
        AccountLogoutManager.getInstance().logout(PROFILE_REQUEST_ACCOUNT_CHANGED);
        String accountChangeTip = AppGlobals.getString3(R.string.hms_user_changed);
        sendUniqueMessage(PROFILE_REQUEST_ACCOUNT_CHANGE, -1, accountChangeTip);
    }

    public final boolean isCountryAllowed(String countryCode)
    {
        // Only a masked form of the country code is logged.
        LogUtil4.infoWithFile(true, TAG, "judgeGrsLogic : account countryCode is ",
            SecurityUtils2.maskText(countryCode));
        if (TextUtils.isEmpty(countryCode)) {
            // An empty country code counts as allowed.
            return true;
        }
        return CustCommUtil.isCountryCodeAllowed(countryCode);
    }

    /**
     * 停止token refresh timer
     *
     */
    public void stopTokenRefresh()
    {
        // Only the pending runnable is removed; a REFRESH_TOKEN message already queued still runs,
        // and scheduleTokenRefresh starts the timer again.
        if (workerHandler == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onBackground stop refresh token");
        workerHandler.removeCallbacks(refreshTokenRunnable);
    }

    /**
     * timer计时
     *
     */
    public void scheduleTokenRefresh()
    {
        // Resumes the timer relative to the last run: after 1,000,000 ms the runnable is posted in
        // the remaining 2,000,000 ms, and after the full interval or more it runs at once. The
        // removeCallbacks in each branch keeps at most one pending.
        long timeDiff = System.currentTimeMillis() - lastRefreshTime;
        if (timeDiff >= REFRESH_DELAY) {
            workerHandler.removeCallbacks(refreshTokenRunnable);
            workerHandler.post(refreshTokenRunnable);
        } else {
            long remainingTime = REFRESH_DELAY - timeDiff;
            LogUtil4.infoWithFile(true, TAG, "refresh token delay time ", remainingTime);
            workerHandler.removeCallbacks(refreshTokenRunnable);
            workerHandler.postDelayed(refreshTokenRunnable, remainingTime);
        }
    }

    public final void postSignInResult(boolean isUserChange)
    {
        // Both cases post the same event name; only a user change adds a bundle with
        // is_user_change set to true.
        EventBus4.Event2 entity = null;
        if (isUserChange) {
            Bundle errorBundle = new Bundle();
            errorBundle.putBoolean("is_user_change", true);
            entity = new EventBus4.Event2("hms_get_sign_in_result_suc", errorBundle);
        } else {
            entity = new EventBus4.Event2("hms_get_sign_in_result_suc");
        }
        EventBus4.post(entity);
    }

    public final void refreshHmsLoginInfo(LoginInfoEntity loginInfo, boolean isManualLogin)
    {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "refreshHmsLoginInfoTable");
        // An existing row is updated in place, so fields not set below keep their stored values.
        HmsLoginInfoTable loginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (loginInfoTable == null) {
            loginInfoTable = new HmsLoginInfoTable();
        }
        GetUserInfoResponseEntity userInfo = loginInfo.getUserInfo();
        // Without user info nothing is written, not even the tokens.
        if (userInfo == null) {
            return;
        }
        loginInfoTable.setUid(userInfo.getUserId());
        loginInfoTable.setUnionId(userInfo.getUnionId());
        loginInfoTable.setServerAuthCode(loginInfo.getAuthCode());
        loginInfoTable.setServiceCountryCode(userInfo.getServiceNationalCode());
        loginInfoTable.setGender(userInfo.getGender());
        loginInfoTable.setDeviceId(UdidUtils.getUdid());
        loginInfoTable.setStatus(userInfo.getUserState());
        loginInfoTable.setAccessToken(loginInfo.getAccessToken());
        loginInfoTable.setPhotoUrl(userInfo.getHeadPictureUrl());
        loginInfoTable.setDisplayName(userInfo.getNickName());
        loginInfoTable.setOpenId(userInfo.getOpenId());
        loginInfoTable.setIdToken(loginInfo.getIdToken());
        loginInfoTable.setEmail(loginInfo.getEmail());
        // The site id is taken only from a manual login; automatic logins keep the stored one.
        if (isManualLogin) {
            loginInfoTable.setSiteId(userInfo.getSiteId());
        }
        String refreshToken = loginInfo.getRefreshToken();
        // An empty refresh token leaves the stored token and its time unchanged; a new one also
        // restarts its time stamp.
        if (!TextUtils.isEmpty(refreshToken)) {
            LogUtil4.infoWithFile(true, tag, "refreshHmsLoginInfoTable rt ", SecurityUtils2.maskText(refreshToken));
            loginInfoTable.setRefreshToken(refreshToken);
            loginInfoTable.setRefreshTokenTime(System.currentTimeMillis());
        }
        loginInfoTable.setGrantedScopes(loginInfo.getScope());
        // The row is persisted before the country code and display name are handed to
        // GrsUrlManager and HwIotSdk.
        DataBaseApi.setHmsLoginInfo(loginInfoTable, isManualLogin);
        GrsUrlManager.setAccountCountryCode(userInfo.getNationalCode());
        HwIotSdk.setDisplayName(userInfo.getNickName());
    }

    /**
     * 清除Activity
     *
     */
    public void clearActivity()
    {
        // While null, connectPushToken skips the push connection and showToast returns without a
        // toast.
        activity = null;
    }

    /**
     * 恢复登录初始化
     *
     */
    public void resetLoginInit2()
    {
        LogUtil4.infoWithFile(true, TAG, " resetLoginInit() reset init");
        // Posts the state-changed event after setting state 0; checkResetLoginInit2 calls this
        // only from state 2.
        DataBaseApi.setHmsLoginState(0);
        EventBus4.post(new EventBus4.Event2("hw_account_state_changed"));
    }

    /**
     * 检查恢复登录初始化状态
     *
     */
    public void checkResetLoginInit2()
    {
        // Only state 2 is rolled back to 0; states 0 and 1 are left alone.
        if (DataBaseApi.getHmsLoginState() != 2) {
            LogUtil4.warnWithFile(true, TAG, " checkResetLoginInit() return");
            return;
        }
        resetLoginInit2();
    }

    /**
     * 将登录状态设置为2
     *
     */
    public void checkSetLoggingIn2()
    {
        // Moves to 2 only from a state other than 1 or 2, so a repeated call posts nothing and the
        // state 1 set in handleLoginPush is not overwritten.
        int loginState = DataBaseApi.getHmsLoginState();
        if (loginState == 1 || loginState == 2) {
            LogUtil4.warnWithFile(true, TAG, " checkSetLoggingIn() return loginState = ", loginState);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "login loginState changed, is logging in...");
        DataBaseApi.setHmsLoginState(2);
        EventBus4.post(new EventBus4.Event2("hw_account_state_changed"));
    }

    /**
     * Called during field initialisation, before the subclass constructor runs; see workerHandler.
     */
    public abstract WorkerHandler createWorkerHandler();

    /**
     * Receives every worker message whose what is neither REFRESH_TOKEN nor the account-change
     * code.
     */
    public abstract void handleWorkerMessage(Message msg);

    public final void onLoginSuc(String userId)
    {
        // The logout and relogin flags are cleared before the state and open-id events go out.
        AppGlobals.getInstance().setHuaweiAccountLogout(false);
        AppGlobals.getInstance().setAppAccountRelogin(false);
        EventBus4.post(new EventBus4.Event2("hw_account_state_changed"));
        EventBus4.post(new EventBus4.Event2("hw_account_open_id", userId));
        if (CustCommUtil.isMainApp()) {
            HmsService.postMessage(2000, new Intent());
        }
        // Written last; isAccessTokenValid measures the token's age from this value.
        DataBaseApi.setInternalStorage("last_get_at_time_stamp", String.valueOf(System.currentTimeMillis()));
    }

    public final void syncAppSettingSwitchStatus()
    {
        if (CustCommUtil.isMainApp()) {
            LogUtil4.infoWithFile(true, TAG, "syncAppSettingSwitchStatus");
            AppInitHelper.requestRecommendSwitch();
        }
    }

    public final void saveLoginInfo(GetUserInfoResponseEntity userInfo)
    {
        // Writes the general login table, separate from the row written by refreshHmsLoginInfo; an
        // existing row is updated in place.
        LoginInfoTable loginInfoTable = DataBaseApi.getLoginInfo();
        if (loginInfoTable == null) {
            loginInfoTable = new LoginInfoTable();
        }
        loginInfoTable.setHwUserId(userInfo.getUserId());
        loginInfoTable.setSiteId(userInfo.getSiteId());
        loginInfoTable.setHwDeviceId(UdidUtils.getUdid());
        loginInfoTable.setHwNickName(userInfo.getNickName());
        loginInfoTable.setHwHeadUrl(userInfo.getHeadPictureUrl());
        DataBaseApi.setHwLoginInfo(loginInfoTable);
    }

    public final void resetRefreshTimer()
    {
        // Unlike scheduleTokenRefresh, this always waits the full interval from now, whatever
        // lastRefreshTime holds.
        workerHandler.removeCallbacks(refreshTokenRunnable);
        workerHandler.postDelayed(refreshTokenRunnable, REFRESH_DELAY);
    }

    public final void handleLoginPush(boolean isManualLogin, GetUserInfoResponseEntity userInfo)
    {
        saveLoginInfo(userInfo);
        resetRefreshTimer();
        // Marks the login complete, then records type 1 when the account app is installed and type
        // 2 otherwise.
        DataBaseApi.setHmsLoginState(1);
        if (HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext())) {
            DataBaseApi.setHmsLoginType(1);
        } else {
            DataBaseApi.setHmsLoginType(2);
        }
        // When isHonor and the push support check are both true, push always connects; otherwise
        // only automatic logins connect, and a manual login just logs both flags.
        boolean isHonor = AppGlobals.isHonor();
        boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(AppGlobals.getAppContext());
        if (isHonor && isSupport) {
            connectPushToken();
        } else {
            if (!isManualLogin) {
                connectPushToken();
            } else {
                LogUtil4.infoWithFile(true, TAG, "isHonor = ", isHonor, " isSupport = ", isSupport);
            }
        }
    }

    /**
     * 更新登录信息
     *
     */
    public void handleLogin(LoginInfoEntity loginInfo, boolean isManualLogin)
    {
        // Order matters below: the switch check reads last_id before saveCountryAndUid overwrites
        // it, and child accounts and disallowed countries return before any login row or login
        // state is written.
        if (loginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "input info is null");
            return;
        }

        GetUserInfoResponseEntity userInfo = loginInfo.getUserInfo();
        if (userInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "input info invalid");
            return;
        }


        boolean isSwitchAccount = false;
        String accountId = userInfo.getUserId();
        String lastAccountId = DataBaseApi.getInternalStorage("last_id");
        // A switch needs a stored id that differs from the new one: stored A with new B logs A
        // out, while a first login with no stored id is not a switch.
        if (!TextUtils.isEmpty(lastAccountId) && !TextUtils.equals(lastAccountId, accountId)) {
            isSwitchAccount = true;
            handleUserChange(accountId, lastAccountId);
        }
        // Gets the id read before this login, so it acts only on a first login.
        clearKeyIfNewUser(lastAccountId);
        int ageRange = userInfo.getAgeRange();
        // Age range 2 ends the login here, leaving last_id and the country code unchanged and
        // posting the child-account event instead.
        if (ageRange == 2) {
            LogUtil4.infoWithFile(true, TAG, "child account login");
            if (isManualLogin) {
                HmsAccountManager.clearWebViewData();
            }
            handleChildAccount(ageRange);
            return;
        }
        // Zero is not stored, so an earlier non-zero age range stays in storage.
        if (ageRange != 0) {
            DataBaseApi.setInternalStorage("current_hw_account_service_age_range", String.valueOf(ageRange));
        }
        String countryCode = userInfo.getNationalCode();
        // Saved even when the country check below fails, so last_id already names this account at
        // the next login.
        saveCountryAndUid(countryCode, accountId);
        CollectorUtils.setAutoCollectUid(accountId);
        if (!checkDomainValid(isManualLogin, countryCode)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "Login accessToken = ", SecurityUtils2.maskText(loginInfo.getAccessToken()));

        refreshHmsLoginInfo(loginInfo, isManualLogin);
        handleLoginPush(isManualLogin, userInfo);
        postSignInResult(isSwitchAccount);
        syncAppSettingSwitchStatus();
        onLoginSuc(userInfo.getOpenId());
        LocalRouterHelper.saveRouterSerialNumber(true);
        // Local devices are refreshed only on a first login, and only when local data is enabled.
        if (TextUtils.isEmpty(lastAccountId) && CustCommUtil.isLocalDataEnabled()) {
            DeviceInfoManager.refreshDevice("hasRefreshLocalDevice", DeviceInfoManager.RefreshType.LOGIN);
        }
        deleteRedundantDevices();
        postLoginResult(loginInfo);
        // Runs last and may start an asynchronous token request.
        checkRefreshToken(accountId, loginInfo.getAuthCode());
    }

    public final void checkRefreshToken(String accountId, String authCode)
    {
        if (TextUtils.isEmpty(authCode)) {
            LogUtil4.warnWithFile(true, TAG, "checkRefreshToken authCode is empty!");
            return;
        }
        // A network fetch happens only when the stored refresh token for this account is not
        // valid.
        if (!HmsLoginInfoTableManager.isRefreshTokenValid(accountId)) {
            fetchRefreshToken(authCode);
        }
    }

    public final void clearKeyIfNewUser(String lastAccountId)
    {
        // Only a first login with local data enabled clears the key and the stored ske value; a
        // switch between accounts keeps them.
        if (!TextUtils.isEmpty(lastAccountId) || !CustCommUtil.isLocalDataEnabled()) {
            return;
        }
        AesCryptUtils.cleanKey();
        DataBaseApi.setInternalStorage("ske", "");
    }

    public Activity getActivity()
    {
        return activity;
    }

    public final void connectPushToken()
    {
        // Push is not connected when the push feature is off or the region is global, and it is
        // skipped when there is no activity to pass to getAaid.
        if (!CustCommUtil.isFeatureSupported("push") || CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (activity != null) {
            PushManager2.getAaid(activity, TAG);
        } else {
            LogUtil4.warnWithFile(true, TAG, "connectPushToken mActivity is null");
        }
    }

    public final void deleteRedundantDevices()
    {
        // Runs on the thread pool, so handleLogin does not wait for it and gets no result back.
        ThreadPoolUtils2.execute(new Runnable()
        {
            @Override
            public void run() {
                DeviceInfoManager.deleteRedundancyDevice();
            }
        });
    }

    public final boolean checkDomainValid(boolean isManualLogin, String countryCode)
    {
        // An allowed country turns the GRS and domain flags on, and returning true lets
        // handleLogin go on.
        if (isCountryAllowed(countryCode)) {
            GrsUrlManager.setIsCanUse(true);
            // the account is signed in for the routes of its country (cleared by GrsUrlManager.resetFlags)
            GrsUrlManager.setIsHmsLoginState(true);
            DomainConfig.getInstance().setDownloadState(1001);
            return true;
        }
        // Web data is cleared only for a manual login; returning false stops handleLogin before
        // any login row is persisted.
        if (isManualLogin) {
            HmsAccountManager.clearWebViewData();
        }
        // 非境内账号清除域名、GRS、上报及本地缓存数据
        DomainTableManager.delete();
        GrsUrlManager.clearGrsClient();
        GrsUrlManager.setIsCanUse(false);
        DomainConfig.getInstance().clearDomainsInfoCache();
        CollectorUtils.setIsReportSwitch(false);
        CloudReporter.getInstance(AppGlobals.getAppContext()).setIsCollectorOn(false);
        SharedPrefsHelper2.clearSharedPreferences(AppGlobals.getAppContext());
        LogUtil4.infoWithFile(true, TAG, "shared_prefs delete finish");
        // Stores the country code and posts the switch event, unless the prompt is already
        // showing.
        handleForeignAccount(countryCode);
        return false;
    }

    public final void showToast(Activity activity, final int errorCode, final String errorMsg)
    {
        // The check uses the activity argument, and the toast runs on that activity's UI thread.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "activity is null");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLockedToast(activity, errorMsg);
                LogUtil4.info(TAG, "errorCode = ", errorCode, ", errorMsg = ", errorMsg);
                // Removes any account-change message still queued, since its tip has now been
                // shown.
                workerHandler.removeMessages(PROFILE_REQUEST_ACCOUNT_CHANGE);
            }
        });
    }

    public final void handleUserChange(String accountId, String lastAccountId)
    {
        LogUtil9.printInfo(true, TAG, " oldUserId = ", SecurityUtils2.maskText(lastAccountId), " newUserId = ", SecurityUtils2.maskText(accountId));
        // Logout and the queued tip happen before the old id goes to the privacy manager and the
        // flags are set.
        notifyUserChanged();
        PrivacySignManager.getInstance().setOldUserId(lastAccountId);
        DataBaseApi.setInternalStorage("meetime_user_change_flag", "true");
        DataBaseApi.setInternalStorage("score_task_status_flag", "");
    }

    public final void fetchRefreshToken(String authCode)
    {
        LogUtil4.infoWithFile(true, TAG, "getRefreshToken()");
        GetTokenEntity getTokenEntity = new GetTokenEntity();
        getTokenEntity.setAppId(String.valueOf(CustCommUtil.getAppId()));

        try {
            // The auth code is URL-encoded before it is sent; Java always supports UTF-8, so the
            // catch below is not expected to run.
            String code = URLEncoder.encode(authCode, "UTF-8");
            getTokenEntity.setCode(code);
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "getRefreshToken code encode exception");
            return;
        }

        // The callback arrives asynchronously; a code other than 200, a non-string body, a body
        // that does not parse or a missing stored row each end with a log and no change.
        CloudAccountHelper.getTokenAsync(getTokenEntity, new ResultCallback14()
        {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                String tag = TAG;
                LogUtil4.infoWithFile(true, tag, "getRefreshToken() errorCode:", errorCode);
                if (errorCode != 200) {
                    LogUtil4.warnWithFile(true, tag, "getRefreshToken errorCode error: ", errorCode);
                    return;
                }
                if (!(response instanceof String)) {
                    LogUtil4.warnWithFile(true, tag, "getRefreshToken response is error");
                    return;
                }

                GetTokenResponseEntity entity = FastJsonUtils2.parseObjectOfClass(
                    (String) response, GetTokenResponseEntity.class);
                if (entity == null) {
                    LogUtil4.warnWithFile(true, tag, "getRefreshToken response is invalid");
                    return;
                }
                HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
                if (loginInfo == null) {
                    LogUtil4.warnWithFile(true, tag, "getRefreshToken hmsLoginInfoTable == null");
                    return;
                }
                // Only an existing row is updated with the new tokens; the callback never creates
                // one.
                loginInfo.setRefreshToken(entity.getRefreshToken());
                loginInfo.setRefreshTokenTime(System.currentTimeMillis());
                loginInfo.setAccessToken(entity.getAccessToken());
                DataBaseApi.setHmsLoginInfo(loginInfo);
                // After saving, posts a sign-in result that does not mark a user change.
                postSignInResult(false);
            }
        }, 3);
    }

    public final void handleChildAccount(int ageRange)
    {
        LogUtil4.infoWithFile(true, TAG, "This is child account, please switch: ", isChildAccountDialogShowing);
        // While the dialog is up nothing is stored or posted again.
        if (!isChildAccountDialogShowing) {
            DataBaseApi.setInternalStorage("current_hw_account_service_age_range", String.valueOf(ageRange));
            EventBus4.post(new EventBus4.Event2("child_account_login"));
        }
    }

    public final void saveCountryAndUid(String countryCode, String accountId)
    {
        // handleLogin compares the next login against last_id to detect a switch.
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code", countryCode);
        DataBaseApi.setInternalStorage("last_id", accountId);
    }

    /**
     * 处理Message
     *
     */
    public static final class WorkerHandler extends WeakHandler2<HmsLoginManager> {

        /**
         * 创建管理类
         *
         */
        public WorkerHandler(HmsLoginManager client, Looper looper) {
            super(client, looper);
        }

        /**
         * The client is passed in separately from the message; if either is null, handling ends
         * with a log.
         */
        @Override
        public void handleMessage(HmsLoginManager client, Message msg) {
            if (msg == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage msg is null");
                return;
            }

            if (client == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage client is null");
                return;
            }

            int msgWhat = msg.what;
            String tag = TAG;
            LogUtil4.infoWithFile(true, tag, "WorkerHandler, msg what = ", msgWhat);
            switch (msgWhat) {
                case REFRESH_TOKEN:
                    // HmsClient instances reconnect through HmsLoginHelper; any other client
                    // refreshes through HmsLiteLoginHelper.
                    if (client instanceof HmsClient) {
                        HmsLoginHelper.connectHmsIfNeeded();
                    } else {
                        HmsLiteLoginHelper.refreshAccessToken();
                    }
                    break;
                case PROFILE_REQUEST_ACCOUNT_CHANGE:
                    // arg1 carries the error code, which is -1 from notifyUserChanged, and obj
                    // carries the tip text; a non-string obj is logged and dropped.
                    if (msg.obj instanceof String) {
                        client.showToast(client.activity, msg.arg1, (String) msg.obj);
                    } else {
                        LogUtil4.warnWithFile(true, tag, "message object is error");
                    }
                    break;
                default:
                    client.handleWorkerMessage(msg);
            }
        }
    }

    /**
     * 发送消息
     *
     */
    public void sendUniqueMessage(int what, int arg1, @NonNull String result)
    {
        // A new message is dropped when one with the same what is already queued, so the first
        // queued tip is the one shown.
        if (workerHandler.hasMessages(what)) {
            return;
        }
        Message resultMsg = workerHandler.obtainMessage(what);
        resultMsg.arg1 = arg1;
        resultMsg.obj = result;
        resultMsg.sendToTarget();
    }

}
