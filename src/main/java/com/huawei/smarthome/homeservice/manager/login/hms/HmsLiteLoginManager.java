/*
 * Signs a user in through the lite ID SDK and turns the returned authorization code into a cloud
 * session. It is reached as a lazily built singleton. signIn asks for the combined account and
 * health scopes; the SDK callback passes the code to requestAccessToken, which exchanges it for
 * tokens, and fetchUserInfo then loads the profile and hands everything to the inherited
 * handleLogin and to an optional LoginInfoListener. refreshAccessToken feeds stored tokens through
 * the same fetchUserInfo path. The signingIn and refreshing flags are shared by these asynchronous
 * callbacks, block overlapping runs, and must be cleared on every exit path.
 */
package com.huawei.smarthome.homeservice.manager.login.hms;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import cafebabe.AccountLogoutManager;
import cafebabe.AppGlobals;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil4;
import cafebabe.LoginInfoListener;
import cafebabe.CloudAccountHelper;
import cafebabe.ResultCallback14;
import cafebabe.HmsMissingHandler;

import com.huawei.hiscenario.service.bean.login.LoginInfoEntity;
import com.huawei.hwidauth.api.ChkUserPasswordResult;
import com.huawei.hwidauth.api.ClearAccountResult;
import com.huawei.hwidauth.api.DeviceUtil;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;
import com.huawei.hwidauth.api.HuaweiIdOAuthService;
import com.huawei.hwidauth.api.ParmaInvalidException;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.SignInResult;
import com.huawei.hwidauth.api.SignOutResult;
import com.huawei.hwidauth.api.Status;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RefreshTokenEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * hms-lite sdk login
 *
 */
public class HmsLiteLoginManager extends HmsLoginManager {
    private static final String TAG = "b";

    /**
     * Created lazily on the UI thread and never shown; it exists only so WebView.pauseTimers and
     * resumeTimers can be called, and those calls act on the timers of every WebView in the
     * process.
     */
    private WebView webView;

    /**
     * Receives a success (status 0) or failure (status -1, null info) after each sign-in or
     * refresh attempt; null means nobody is told.
     */
    private LoginInfoListener refreshListener;

    /**
     * True from the start of refreshAccessToken until its request chain ends, so a second refresh
     * started meanwhile returns at once.
     */
    private boolean refreshing;

    /**
     * Set in signIn and cleared by every failure path, by the cancel path and by a completed
     * fetchUserInfo, so a sign-in in progress stays single until then.
     */
    private boolean signingIn;

    private boolean loggedIn;

    /**
     * Reacts only to the "hms_get_sign_in_result" action it is registered for in the constructor;
     * any other action, or a null event or action, is logged or ignored.
     */
    private EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil4.warnWithFile(true, TAG, "onEvent event is null");
                return;
            }
            String action = event.getAction();
            if (action == null) {
                LogUtil4.warnWithFile(true, TAG, "onEvent action is null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "onEvent: ", action);
            if (!TextUtils.equals(action, "hms_get_sign_in_result")) {
                return;
            }
            // 查看当前手机设备是否安装了华为移动服务或者处于正常可用状态
            if (!HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext())) {
                // The missing-services handling runs only when the installed check fails; when the
                // services are present this listener does nothing further.
                HmsMissingHandler.onHmsMissing();
            }
        }
    };

    /**
     * Receives the outcome of signInClient.signIn. Every failure branch clears signingIn, either
     * directly or through the failure handlers, so a later signIn is not blocked; only a non-empty
     * authorization code moves on to the token exchange.
     */
    private ResultCallBack<SignInResult> signInCallback = new ResultCallBack<SignInResult>() {
        @Override
        public void onResult(SignInResult signInResult) {
            // Timers are paused before any check, so they go back to paused whether the result is
            // good, bad or null.
            pauseTimersOnUiThread(activity);
            checkSetLoggingIn2();
            if (signInResult == null) {
                handleLoginFailure();
                LogUtil4.warnWithFile(true, TAG, "signInResult is null");
                return;
            }
            Status status = signInResult.getStatus();
            if (status == null) {
                handleLoginFailure();
                LogUtil4.warnWithFile(true, TAG, "signInResult status is null");
                return;
            }
            if (!status.isSuccess()) {
                // Status code 6 takes the quiet path: no failure message or event is sent and the
                // refresh listener is not told, unlike every other failed status.
                if (isUserCancelled(status)) {
                    signingIn = false;
                    checkResetLoginInit2();
                    LogUtil4.warnWithFile(true, TAG, "hms lite sign in user cancel");
                } else {
                    // The SDK status code is forwarded as the error code of the failure message
                    // and event, rather than the generic -1.
                    int statusCode = status.getStatusCode();
                    handleSignInFailure(statusCode);
                    LogUtil4.warnWithFile(true, TAG, "hms lite sign in status code: ", statusCode,
                            " msg: ", status.getStatusMessage());
                }
                return;
            }
            // 出参授权码
            String authCode = signInResult.getAuthorizationCode();
            // An empty code is handled like any other malformed result: generic failure with code
            // -1 and a -1 notice to the refresh listener.
            if (TextUtils.isEmpty(authCode)) {
                handleLoginFailure();
                LogUtil4.warnWithFile(true, TAG, "signInResult status is null");
                return;
            }
            // 获取accessToken和refreshToken
            requestAccessToken(authCode);
        }
    };

    /**
     * Reads eight scopes from local domain config in a fixed order and returns them together; it
     * is all or nothing, so if any single value is empty the result is an empty array, not the
     * remaining seven.
     */
    private String[] getAccountScopes() {
        String baseScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_base_scope);
        if (TextUtils.isEmpty(baseScope)) {
            LogUtil4.warnWithFile(true, TAG, "baseScope is abnormal");
            return new String[0];
        }
        String deviceSkillScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_skill_scope);
        if (TextUtils.isEmpty(deviceSkillScope)) {
            LogUtil4.warnWithFile(true, TAG, "deviceSkillScope is abnormal");
            return new String[0];
        }
        // 获取所有品类设备
        String devicesScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_devices_scope);
        if (TextUtils.isEmpty(devicesScope)) {
            LogUtil4.warnWithFile(true, TAG, "devicesScope is abnormal");
            return new String[0];
        }
        // 获取账号所在国家
        String accountCountryScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.hms_account_country_scope);
        if (TextUtils.isEmpty(accountCountryScope)) {
            LogUtil4.warnWithFile(true, TAG, "accountCountryScope is abnormal");
            return new String[0];
        }
        // 获取账号性别
        String genderScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.hms_account_gender_scope);
        if (TextUtils.isEmpty(genderScope)) {
            LogUtil4.warnWithFile(true, TAG, "genderScope is abnormal");
            return new String[0];
        }
        // 获取账号列表
        String accountListScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.hms_account_list_scope);
        if (TextUtils.isEmpty(accountListScope)) {
            LogUtil4.warnWithFile(true, TAG, "accountListScope is abnormal");
            return new String[0];
        }
        // 获取账号生日
        String birthdayScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.hms_account_birthday_scope);
        if (TextUtils.isEmpty(birthdayScope)) {
            LogUtil4.warnWithFile(true, TAG, "birthdayScope is abnormal");
            return new String[0];
        }
        // 获取账号信息
        String accountFlagsScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.hms_account_flags);
        if (TextUtils.isEmpty(accountFlagsScope)) {
            LogUtil4.warnWithFile(true, TAG, "accountFlagsScope is abnormal");
            return new String[0];
        }
        // The order here is the order the SDK receives; getAllScopes puts these first, at indexes
        // 0 to 7.
        return new String[] {baseScope, deviceSkillScope, devicesScope, accountCountryScope,
            genderScope, accountListScope, birthdayScope, accountFlagsScope};
    }

    /**
     * Same all-or-nothing rule as getAccountScopes, for four health scopes: one empty value gives
     * an empty array.
     */
    private String[] getHealthKitScopes() {
        // 获取健康-体重读写权限
        String healthWeightScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.helath_kit_height_weight_both_scope);
        if (TextUtils.isEmpty(healthWeightScope)) {
            LogUtil4.warnWithFile(true, TAG, "healthWeightScope is abnormal");
            return new String[0];
        }
        // 获取健康-体脂读写权限
        String bodyFatScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.helath_kit_bodyfat_both_scope);
        if (TextUtils.isEmpty(bodyFatScope)) {
            LogUtil4.warnWithFile(true, TAG, "bodyFatScope is abnormal");
            return new String[0];
        }
        // 获取健康-活动记录读写权限
        String activityScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.helath_kit_activity_both_scope);
        if (TextUtils.isEmpty(activityScope)) {
            LogUtil4.warnWithFile(true, TAG, "activityScope is abnormal");
            return new String[0];
        }
        String userInfoHealthScope = DomainConfig.getInstance()
            .getFromLocalValues(R.string.helath_kit_user_info_scope);
        if (TextUtils.isEmpty(userInfoHealthScope)) {
            LogUtil4.warnWithFile(true, TAG, "userInfoHealthScope is abnormal");
            return new String[0];
        }
        return new String[] {healthWeightScope, bodyFatScope, activityScope, userInfoHealthScope};
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance, and with it the
     * event registration in the constructor, is created once and only then, under the JVM's
     * class-init locking.
     */
    private static final class SingletonHolder {
        private static final HmsLiteLoginManager INSTANCE = new HmsLiteLoginManager();
    }

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance
     */
    public static HmsLiteLoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Registration happens once per process because the constructor is only reached through the
     * singleton holder.
     */
    private HmsLiteLoginManager() {
        EventBus4.register(eventListener, 0,
            "hms_get_sign_in_result");
    }

    @Override
    public HmsLoginManager.WorkerHandler createWorkerHandler() {
        // The worker uses the looper of a fresh handler thread, so the inherited workerHandler
        // runs off the UI thread.
        return new WorkerHandler(this, createHandlerThread().getLooper());
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        // The worker handler receives messages here but every message is only logged.
        LogUtil4.infoWithFile(true, TAG, "handle message do nothing");
    }

    public static String getDeviceInfo() {
        // Only the default UUID is supplied; the other three device-info fields are passed as
        // empty strings.
        return DeviceUtil.getDeviceInfo("", DataBaseApi.getDefaultUuid(), "", "");
    }

    /**
     * Checks run in a fixed order: null activity, repeated call, network, then an in-progress
     * sign-in. The activity is stored before the network check, so even a no-network return
     * replaces the held activity.
     */
    public void signIn(Activity activity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "activity is null");
            return;
        }
        if (isRepeatedCall()) {
            LogUtil4.warnWithFile(true, TAG, "sign too fast");
            return;
        }
        this.activity = activity;
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "no network return!");
            // With no network the failure goes out as message 2009 with code -1, and signingIn is
            // left untouched because it has not been set yet.
            sendUniqueMessage(2009, -1,
                AppGlobals.getString3(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (signingIn) {
            LogUtil4.warnWithFile(true, TAG, "hms lite sdk already sign");
            return;
        }
        // Set before the SDK is called so a second tap while its screen is up returns at the
        // signingIn check above.
        signingIn = true;
        LogUtil4.infoWithFile(true, TAG, "hms lite sdk sign in");
        // Timers are resumed before the SDK shows its pages; the matching pause is the first step
        // of signInCallback.
        resumeTimersOnUiThread(activity);
        // 创建HuaweiIdSignInClient对象
        HuaWeiIdSignInClient signInClient = new HuaWeiIdSignInClient.Builder(activity)
            .setAppId(String.valueOf(CustCommUtil.getHmsAppId()))
            .setRedirectUri("hms://redirect_url")
            .setDeviceInfo(getDeviceInfo())
            .setScopes(getAllScopes())
            .requestAuthCode(signInCallback)
            .build();
        // The result arrives later in signInCallback; only a parameter error thrown here is
        // handled on this thread.
        try {
            // 鉴权接口
            signInClient.signIn("com.huawei.configserver");
        } catch (ParmaInvalidException exception) {
            // handleLoginFailure clears signingIn, so the user can try again after a parameter
            // error.
            handleLoginFailure();
            LogUtil4.errorWithFile(true, TAG, "hms lite sdk sign in error");
        }
    }

    /**
     * A null activity returns before any state is touched, so the session is then left as it was.
     */
    public void signOut(Activity activity) {
        LogUtil4.infoWithFile(true, TAG, "lite signOut");
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "signOut activity invalid");
            return;
        }
        try {
            // 第三方调用HuaweiIdOAuthService的方法，使用第三方应用自己的Context做参数。
            HuaweiIdOAuthService.signOut(activity, result -> onClearAccountResult(result));
        } catch (ParmaInvalidException exception) {
            LogUtil4.errorWithFile(true, TAG, "signOut error");
        }
        // The lite session ends whether or not the SDK sign-out call threw or later succeeds, as
        // HmsClient.disconnectService ends the HMS one; the caller (HmsAccountManager.logoutHms)
        // clears the local account. The SDK result is only logged.
        loggedIn = false;
        HmsAccountManager.clearWebViewData();
        disconnect();
    }

    /**
     * Only logs the SDK outcome; a null result or null status is logged as invalid.
     */
    private static void onClearAccountResult(ClearAccountResult clearResult) {
        if (clearResult != null && clearResult.getStatus() != null) {
            LogUtil4.infoWithFile(true, TAG, "signOut result ", clearResult.getStatus().isSuccess());
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "signOut result params invalid");
    }

    /**
     * 查看账号信息界面
     *
     * @param activity 上下文
     */
    public void openAccountCenter(Activity activity) {
        // Timers are resumed for the SDK's account page and paused again in onSignOutComplete when
        // the page reports back.
        LogUtil4.infoWithFile(true, TAG, "startAccountCenter");
        resumeTimersOnUiThread(activity);
        HuaweiIdOAuthService.openAccountCenter(activity, "com.huawei.configserver",
            DataBaseApi.getAccessToken(), getDeviceInfo(),
                "7", result -> onSignOutComplete(activity, result));
    }

    /**
     * Callback of the account page. A successful status means the user signed out on that page, so
     * the local account is logged out as well; a failure status is only logged.
     */
    private void onSignOutComplete(Activity activity, SignOutResult signOutResult) {
        pauseTimersOnUiThread(activity);
        if (signOutResult == null || signOutResult.getStatus() == null) {
            LogUtil4.warnWithFile(true, TAG, "result or status is null");
            return;
        }
        if (signOutResult.getStatus().isSuccess()) {
            LogUtil4.infoWithFile(true, TAG, "h5 signOut success");
            HmsAccountManager.logoutAccount();
        } else {
            LogUtil4.infoWithFile(true, TAG, "jump into account center status: ",
                signOutResult.getStatus().getStatusMessage());
        }
    }

    /**
     * 验证用户密码，判断用户权限
     *
     * @param activity 上下文
     * @param callback 回调
     */
    public void verifyPassword(Activity activity, ResultCallback14 callback) {
        // Both arguments are required; with either null nothing is opened and the callback is
        // never called.
        if (activity == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "para invalid");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startVerifyPassword");
        resumeTimersOnUiThread(activity);
        // Passed to the SDK as the site ID argument.
        String siteID = "0";
        HuaweiIdOAuthService.chkUserPassword(activity, "com.huawei.configserver",
            DataBaseApi.getAccessToken(), siteID, getDeviceInfo(), result -> onVerifyPasswordResult(activity, callback, result));
    }

    /**
     * Maps the SDK result onto the callback: 0 with "success" only for a non-null successful
     * status, and -1 with "fail" for a null result, a null status or a failed status; the third
     * argument is always null.
     */
    private void onVerifyPasswordResult(Activity activity, ResultCallback14 callback,
        ChkUserPasswordResult chkUserPasswordResult) {
        pauseTimersOnUiThread(activity);
        if (chkUserPasswordResult == null || chkUserPasswordResult.getStatus() == null) {
            LogUtil4.warnWithFile(true, TAG, "result or status is null");
            callback.onResult(-1, "fail", null);
            return;
        }
        if (chkUserPasswordResult.getStatus().isSuccess()) {
            callback.onResult(0, "success", null);
            LogUtil4.infoWithFile(true, TAG, "startVerifyPassword success");
        } else {
            callback.onResult(-1, "fail", null);
            LogUtil4.infoWithFile(true, TAG, "startVerifyPassword fail status code:",
                chkUserPasswordResult.getStatus().getStatusCode(), " msg: ",
                chkUserPasswordResult.getStatus().getStatusMessage());
        }
    }

    /**
     * Posts to the UI thread because the WebView must be created and used there; a null activity
     * only logs, so no timers change.
     */
    private void resumeTimersOnUiThread(final Activity activity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "activity is null");
            return;
        }
        activity.runOnUiThread(() -> resumeTimers(activity));
    }

    private void pauseTimersOnUiThread(Activity activity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "activity is null");
            return;
        }
        // If no WebView has been created yet, pauseTimers finds null and does nothing.
        activity.runOnUiThread(() -> pauseTimers());
    }

    private void pauseTimers() {
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    /**
     * The first call builds the WebView from this activity; later calls reuse it even when a
     * different activity is passed.
     */
    private void resumeTimers(final Activity activity) {
        if (webView == null) {
            // 此处逻辑只用于华为Lite SDK回调后pauseTimers，不显示webView
            webView = new WebView(activity);
        }
        webView.resumeTimers();
    }

    /**
     * Merges the two scope lists. With 8 account and 4 health scopes the result has 12 entries,
     * health at indexes 8 to 11. If one list is empty the other is used alone, for example only
     * the 4 health scopes when any account value is missing; both empty gives an empty array.
     */
    private String[] getAllScopes() {
        String[] accountScopes = getAccountScopes();
        String[] healthKitScopes = getHealthKitScopes();
        String[] allScopes;
        if (accountScopes.length != 0 && healthKitScopes.length != 0) {
            // copyOf keeps the account scopes and pads the array with nulls to the full length,
            // and arraycopy then fills those nulls.
            allScopes = Arrays.copyOf(accountScopes, accountScopes.length + healthKitScopes.length);
            // 把healthKitScopes拷贝到allScopes中，从accountScopes.length开始拷贝
            // healthKitScopes.length个数据
            System.arraycopy(healthKitScopes, 0, allScopes, accountScopes.length,
                healthKitScopes.length);
        } else if (healthKitScopes.length != 0) {
            allScopes = healthKitScopes;
        } else if (accountScopes.length != 0) {
            allScopes = accountScopes;
        } else {
            allScopes = new String[0];
        }
        return allScopes;
    }

    /**
     * First step after sign-in: exchanges the code for tokens, then passes the same code on to
     * fetchUserInfo with isRefresh false, so the refreshing flag is never touched on this path.
     */
    private void requestAccessToken(final String authCode) {
        LogUtil4.infoWithFile(true, TAG, "hms lite start get access token");
        GetTokenEntity getTokenEntity = new GetTokenEntity();
        getTokenEntity.setAppId(String.valueOf(CustCommUtil.getHmsAppId()));
        try {
            // The code is URL-encoded as UTF-8 before it goes into the request; for example
            // "a+b/c" is sent as "a%2Bb%2Fc".
            String code = URLEncoder.encode(authCode, "UTF-8");
            getTokenEntity.setCode(code);
        } catch (UnsupportedEncodingException e) {
            handleLoginFailure();
            LogUtil4.errorWithFile(true, TAG, "getAccessToken code encode exception");
            return;
        }
        CloudAccountHelper.getTokenAsync(getTokenEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                    // Only 200 counts as success; any other value becomes the error code of the
                    // failure message.
                    if (errorCode != 200) {
                        handleSignInFailure(errorCode);
                        LogUtil4.warnWithFile(true, TAG, "getAccessToken errorCode error: ",
                            errorCode);
                        return;
                    }
                    if (!(response instanceof String)) {
                        handleLoginFailure();
                        LogUtil4.warnWithFile(true, TAG, "getAccessToken response is error");
                        return;
                    }
                    // A body that does not parse gives null and a generic failure; the token
                    // fields themselves are checked for emptiness only in fetchUserInfo.
                    GetTokenResponseEntity getTokenResponseEntity = FastJsonUtils2
                        .parseObjectOfClass((String) response, GetTokenResponseEntity.class);
                    if (getTokenResponseEntity == null) {
                        handleLoginFailure();
                        LogUtil4.warnWithFile(true, TAG, "getAccessToken response is invalid");
                        return;
                    }
                    String refreshToken = getTokenResponseEntity.getRefreshToken();
                    String accessToken = getTokenResponseEntity.getAccessToken();
                    fetchUserInfo(authCode, refreshToken, accessToken, false);
                }
            }, 3);
    }

    /**
     * Shared last step of sign-in and of refresh. isRefresh only decides whether refreshing is
     * cleared; every exit path calls resetRefreshing, so a refresh never stays locked. Any failure
     * here also goes through handleLoginFailure, so a failed refresh likewise clears signingIn and
     * may send the login-failed message.
     */
    private void fetchUserInfo(String authCode, String refreshToken, String accessToken,
        boolean isRefresh) {
        LogUtil4.infoWithFile(true, TAG, "hms lite start get info from cloud");
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            handleLoginFailure();
            resetRefreshing(isRefresh);
            LogUtil4.warnWithFile(true, TAG, "no network return!");
            return;
        }
        // All three values must be non-empty; on the refresh path the auth code comes from the
        // database, so an empty stored code fails the refresh here.
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(refreshToken) ||
            TextUtils.isEmpty(accessToken)) {
            handleLoginFailure();
            resetRefreshing(isRefresh);
            LogUtil4.warnWithFile(true, TAG, "getUserLoginInfo info is empty");
            return;
        }
        GetUserInfoEntity getUserInfoEntity = new GetUserInfoEntity();
        getUserInfoEntity.setAccessToken(accessToken);
        CloudAccountHelper.getUserLoginInfoAsync(getUserInfoEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                    if (errorCode != 200) {
                        handleSignInFailure(errorCode);
                        resetRefreshing(isRefresh);
                        LogUtil4.warnWithFile(true, TAG, "getUserLoginInfo errorCode error: ",
                            errorCode);
                        return;
                    }
                    if (!(response instanceof String)) {
                        handleLoginFailure();
                        resetRefreshing(isRefresh);
                        LogUtil4.warnWithFile(true, TAG, "getUserLoginInfo response is error");
                        return;
                    }
                    GetUserInfoResponseEntity getUserInfoResponseEntity = FastJsonUtils2
                        .parseObjectOfClass((String) response, GetUserInfoResponseEntity.class);
                    if (getUserInfoResponseEntity == null) {
                        handleLoginFailure();
                        resetRefreshing(isRefresh);
                        LogUtil4.warnWithFile(true, TAG, "getUserLoginInfo response is invalid");
                        return;
                    }
                    LogUtil4.infoWithFile(true, TAG, "hms-lite login success");
                    // buildLoginInfo runs before buildLoginInfoEntity below and may overwrite the
                    // response's empty nickname with the login name, so the listener then gets
                    // that name too.
                    handleLogin(buildLoginInfo(authCode, refreshToken, accessToken, getUserInfoResponseEntity), true);
                    resetRefreshing(isRefresh);
                    loggedIn = true;
                    // Cleared only after handleLogin has run, so a new signIn cannot start while
                    // the profile is being applied.
                    signingIn = false;
                    notifyRefreshListener(0,
                        buildLoginInfoEntity(authCode, refreshToken, accessToken, getUserInfoResponseEntity));
                }
            }, 3);
    }

    /**
     * Sign-in calls pass false, so a refresh running at the same time keeps its flag.
     */
    private void resetRefreshing(boolean isRefresh) {
        if (isRefresh) {
            refreshing = false;
        }
    }

    /**
     * 刷新AccessToken
     */
    public void refreshAccessToken() {
        LogUtil4.infoWithFile(true, TAG, "hms lite start refresh access token");
        // The network and agreement checks return before refreshing is set, so no flag needs
        // clearing on these returns and no listener is told.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "no network return!");
            return;
        }
        if (!PrivacyConfirmUtil.isAgreement()) {
            LogUtil4.warnWithFile(true, TAG, "refreshing token, not agree user sign! ");
            return;
        }
        // 防止多次调用并发请求
        if (refreshing) {
            LogUtil4.warnWithFile(true, TAG, "refreshing token, not do again!");
            return;
        }
        // Set before the asynchronous call and cleared either in its callback or, on success, by
        // fetchUserInfo.
        refreshing = true;
        RefreshTokenEntity refreshTokenEntity = new RefreshTokenEntity();
        refreshTokenEntity.setAppId(String.valueOf(CustCommUtil.getHmsAppId()));
        refreshTokenEntity.setRefreshToken(DataBaseApi.getRefreshToken());
        CloudAccountHelper.refreshAccessTokenAsync(refreshTokenEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg,
                    @Nullable Object response) {
                    // Error code 400040002 is the one that ends the session: the scheduled refresh
                    // runnable is removed from the worker handler and the account is logged out
                    // with reason -7.
                    if (errorCode == 400040002) {
                        refreshing = false;
                        workerHandler.removeCallbacks(refreshTokenRunnable);
                        AccountLogoutManager.getInstance()
                            .logout(-7);
                        return;
                    }
                    // Any other non-200 code only clears the flag; the session and refresh
                    // schedule stay as they were and no listener is told.
                    if (errorCode != 200) {
                        refreshing = false;
                        LogUtil4.warnWithFile(true, TAG, "refreshAccessToken errorCode error: ",
                            errorCode);
                        return;
                    }
                    if (!(response instanceof String)) {
                        refreshing = false;
                        LogUtil4.warnWithFile(true, TAG, "refreshAccessToken response is error");
                        return;
                    }
                    GetTokenResponseEntity getTokenResponseEntity = FastJsonUtils2
                        .parseObjectOfClass((String) response, GetTokenResponseEntity.class);
                    if (getTokenResponseEntity == null) {
                        refreshing = false;
                        LogUtil4.warnWithFile(true, TAG, "refreshAccessToken response is invalid");
                        return;
                    }
                    // The stored auth code is reused because a refresh returns no new code, and
                    // isRefresh true makes fetchUserInfo clear refreshing when it ends.
                    fetchUserInfo(DataBaseApi.getServerAuthCode(), getTokenResponseEntity.getRefreshToken(),
                        getTokenResponseEntity.getAccessToken(), true);
                }
            }, 3);
    }

    /**
     * Holds one listener; a new call replaces the previous one, and passing null stops
     * notifications.
     */
    public void setRefreshListener(LoginInfoListener listener) {
        refreshListener = listener;
    }

    private void notifyRefreshListener(int status, LoginInfoEntity loginInfos) {
        if (refreshListener != null) {
            refreshListener.onLoginInfo(status, loginInfos);
        }
    }

    /**
     * Builds the listener-facing entity, whose user info is a field-by-field copy made by
     * convertUserInfo.
     */
    private LoginInfoEntity buildLoginInfoEntity(String authCode, String refreshToken,
        String accessToken, GetUserInfoResponseEntity getUserInfoResponseEntity) {
        LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
        loginInfoEntity.setUserInfo(convertUserInfo(getUserInfoResponseEntity));
        loginInfoEntity.setRefreshToken(refreshToken);
        loginInfoEntity.setAccessToken(accessToken);
        loginInfoEntity.setAuthCode(authCode);
        return loginInfoEntity;
    }

    /**
     * Builds the entity given to handleLogin. It holds the response object itself, not a copy, and
     * changes that object's nickname in place when it is empty.
     */
    private com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity buildLoginInfo(String authCode,
        String refreshToken, String accessToken, GetUserInfoResponseEntity getUserInfoResponseEntity) {
        com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity loginInfo
            = new com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity();
        String nickName = getUserInfoResponseEntity.getNickName();
        // Fallback example: nickname "" and login name "user01" leave the response, and so the
        // stored user info, with nickname "user01".
        if (TextUtils.isEmpty(nickName)) {
            getUserInfoResponseEntity.setNickName(getUserInfoResponseEntity.getLoginUserName());
        }
        loginInfo.setUserInfo(getUserInfoResponseEntity);
        loginInfo.setRefreshToken(refreshToken);
        loginInfo.setAccessToken(accessToken);
        loginInfo.setAuthCode(authCode);
        return loginInfo;
    }

    /**
     * Copies the listed profile fields into the listener-side user type; fields not named here are
     * not carried over.
     */
    private com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity convertUserInfo(
        GetUserInfoResponseEntity response) {
        com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity user
            = new com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity();
        user.setUserId(response.getUserId());
        user.setUnionId(response.getUnionId());
        user.setGender(response.getGender());
        user.setHeadPictureUrl(response.getHeadPictureUrl());
        user.setNationalCode(response.getNationalCode());
        String nickName = response.getNickName();
        // Applies the same login-name fallback on the copy, so the copy gets a name even if the
        // response was not changed first.
        if (TextUtils.isEmpty(nickName)) {
            user.setNickName(response.getLoginUserName());
        } else {
            user.setNickName(nickName);
        }
        user.setOpenId(response.getOpenId());
        user.setServiceNationalCode(response.getServiceNationalCode());
        user.setUserState(response.getUserState());
        user.setAgeRange(response.getAgeRange());
        return user;
    }

    /**
     * Generic failure: error code -1 for the message and event, plus a -1 notice with null info to
     * the refresh listener.
     */
    private void handleLoginFailure() {
        handleSignInFailure(-1);
        notifyRefreshListener(-1, null);
    }

    /**
     * Always clears signingIn and calls checkResetLoginInit2; the user-visible part runs only
     * under the login-state check below.
     */
    private void handleSignInFailure(int errorCode) {
        signingIn = false;
        // 预期结果判定未登录时，才发送消息
        if (DataBaseApi.getHmsLoginState() == 2) {
            // Web data is cleared, message 2009 carries the error code and the failure event
            // carries the same code, so both receivers see, for example, the SDK status code or a
            // non-200 cloud code.
            HmsAccountManager.clearWebViewData();
            sendUniqueMessage(2009, errorCode,
                    AppGlobals.getString3(R.string.msg_login_failed));
            EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result_fail", errorCode));
        }
        checkResetLoginInit2();
    }

    /**
     * A null status is never treated as a cancellation.
     */
    private boolean isUserCancelled(Status status) {
        return status != null && status.getStatusCode() == 6;
    }


    /**
     * Lite counterpart of HmsClient.disconnectService: stops the token refresh timer and drops the
     * held activity; the lite sign-in keeps no service connection to sign out of.
     */
    public void disconnect() {
        LogUtil4.infoWithFile(true, TAG, "lite disconnect");
        // The token refresh is stopped before the activity is dropped; sign-out always reaches
        // this, so no refresh keeps running after it.
        stopTokenRefresh();
        clearActivity();
    }
}
