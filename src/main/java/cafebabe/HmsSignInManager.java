/*
 * Signs a user in through an account authorization service and reports the outcome to a
 * RequestCallback2, using one of two engines. When HMS is installed or the app id is in APP_IDS,
 * init builds an HuaweiIdAuthService and a RetryHandler, and signIn runs a silent sign-in. Its
 * error codes lead to a sign-in Intent, to a network check first, or to delayed retries. Otherwise
 * signIn uses the lite HuaWeiIdSignInClient, which answers through mResultCallback. An Intent is
 * either started with startActivityForResult, with the outcome fed back through onActivityResult2,
 * or handed to the caller as an AuthThirdAccountEntity. The flags mIsSignInConnecting and
 * mIsActivityResultPending and the counter mRetrySignInCount tie these steps together on one
 * instance.
 */
package cafebabe;

import static cafebabe.LogUtil.errorWithFile;
import static cafebabe.LogUtil.infoWithFile;
import static cafebabe.LogUtil.warnWithFile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hwidauth.api.DeviceUtil;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;
import com.huawei.hwidauth.api.ParmaInvalidException;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.SignInResult;
import com.huawei.hwidauth.api.Status;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.entity.entity.model.AuthThirdAccountEntity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hms登录管理类
 */
public class HmsSignInManager {
    private static final String TAG = "tk5";

    /**
     * App ids that force the full HMS service path in both init and signIn, even when
     * isHmsInstalled returns false.
     */
    private static final List<String> APP_IDS = Arrays.asList("<APP_ID_1>", "<APP_ID_2>", "<APP_ID_3>", "<APP_ID_4>");

    /**
     * App ids for which addScopes leaves out the configured base scope while still adding the
     * skill and devices scopes.
     */
    private static final List<String> SPECIAL_APP_IDS = Arrays.asList("<APP_ID_5>", "<APP_ID_6>");

    /**
     * Built only by initHuaweiIdService, so it stays null when init skips the service;
     * getAuthService then runs init again.
     */
    private HuaweiIdAuthService mHmsService;

    private Activity mActivity;

    /**
     * 登录回调
     */
    private RequestCallback2 mCallback;

    /**
     * 用于暂停/恢复web计时器的webview
     */
    private WebView mWebView;

    /**
     * 控制启动sign in重试延迟的handler
     */
    private Handler mHandler;

    /**
     * 标识登录失败接收消息重试次数
     */
    private int mRetrySignInCount = 3;

    /**
     * 是否sign in是否正在连接
     */
    private boolean mIsSignInConnecting = false;

    /**
     * 是否onActivityResult待处理
     */
    private boolean mIsActivityResultPending;

    /**
     * Sub app id given to the service and to the lite client, and saved through DataBaseApi after
     * a lite sign-in succeeds; the no-argument constructor leaves it empty.
     */
    private String mAppId;

    /**
     * Custom scope text, used as one scope, or as several when FastJsonUtils2.parseList returns
     * elements for it.
     */
    private String mScope;

    /**
     * true: 正常流程不返回Intent直接startActivityForResult, 否则返回给前端处理
     */
    private boolean mIsReturnResultOnly;

    /**
     * true: 返回AuthHuaweiId, 否则返回access token code
     */
    private boolean mIsReturnAuthId;

    /**
     * HmsSignIn 引擎库内部回调
     */
    private ResultCallBack<SignInResult> mResultCallback = new ResultCallBack<SignInResult>() {

        private void pauseWebViewTimers() {
            if (mWebView != null) {
                // 停止web计时器
                mWebView.pauseTimers();
            }
        }


        private void resumeWebViewTimers() {
            if (mWebView != null) {
                // 恢复web计时器
                mWebView.resumeTimers();
            }
        }


        @Override
        public void onResult(final SignInResult signInResult) {
            // Web timers are paused as soon as a result arrives, and every failure exit below
            // resumes them on the UI thread; pauseTimers and resumeTimers act on all WebViews in
            // the process, not only on mWebView.
            mActivity.runOnUiThread(() -> pauseWebViewTimers());

            if (signInResult == null) {
                mActivity.runOnUiThread(() -> resumeWebViewTimers());
                reportFailure();
                warnWithFile(true, TAG, "signInResult is null");
                return;
            }

            final Status status = signInResult.getStatus();
            if (status == null) {
                mActivity.runOnUiThread(() -> resumeWebViewTimers());
                reportFailure();
                warnWithFile(true, TAG, "signInResult status is null");
                return;
            }
            // A non-success status passes on the library's own status code, while the null checks
            // above and the empty-code check below report -1.
            if (!status.isSuccess()) {
                final int errorCode = status.getStatusCode();
                mActivity.runOnUiThread(() -> resumeWebViewTimers());
                notifyFailure(errorCode);
                warnWithFile(true, TAG, "hms lite sign in status code: ", errorCode,
                    " msg: ", status.getStatusMessage());
                return;
            }
            final String authCode = signInResult.getAuthorizationCode();
            if (TextUtils.isEmpty(authCode)) {
                mActivity.runOnUiThread(() -> resumeWebViewTimers());
                reportFailure();
                warnWithFile(true, TAG, "authCode is null");
                return;
            }

            infoWithFile(true, TAG, "get code success");
            // 保存已登录的appId
            DataBaseApi.addThirdAuthAppId(mAppId);

            // Success is reported with code 0 and the raw authorization code as the payload, after
            // the app id has been recorded as authorized.
            if (mCallback != null) {
                mActivity.runOnUiThread(() -> resumeWebViewTimers());
                mCallback.onRequestSuccess(0, authCode);
            }
        }
    };

    /**
     * Defaults are an empty app id, an empty scope, and Intents started directly rather than
     * returned to the caller.
     */
    public HmsSignInManager() {
        this("");
    }

    public HmsSignInManager(String appId) {
        this(appId, "");
    }

    public HmsSignInManager(String appId, String scope) {
        this(appId, scope, true);
    }

    /**
     * 构造方法
     *
     * @param appId              appId
     * @param scope              要申请的范围
     * @param isReturnResultOnly true: 直接拉起Intent, 否则结果通过callback返回给调用方
     */
    public HmsSignInManager(String appId, String scope, boolean isReturnResultOnly) {
        // mIsReturnAuthId starts false, so an HMS-path success returns only the authorization code
        // until setParams changes it.
        mAppId = appId;
        mScope = scope;
        mIsReturnResultOnly = isReturnResultOnly;
        mIsReturnAuthId = false;
    }

    /**
     * 设置登录参数，后面只需调用signIn
     *
     * @param appId              应用Id
     * @param scope              授权Scope字符串
     * @param isReturnResultOnly true: 直接拉起Intent, 否则结果通过callback返回给调用方
     * @param isReturnAuthId     true: 返回AuthHuaweiId, 否则返回access token code
     */
    public void setParams(String appId, String scope, boolean isReturnResultOnly, boolean isReturnAuthId) {
        // On the HMS path the new values reach only a service built afterwards, because
        // initHuaweiIdService reads mAppId and mScope when it runs; the lite path reads them again
        // on each signIn.
        mAppId = appId;
        mScope = scope;
        mIsReturnResultOnly = isReturnResultOnly;
        mIsReturnAuthId = isReturnAuthId;
    }

    /**
     * ping iot server
     *
     * @param callback ResultCallback11
     */
    public static void pingIotServer(ResultCallback11 callback) {
        // Blocks on a reachability check of the default device cloud domain and the CoAP port, and
        // an empty host name counts as unreachable; the callback then gets 0 or -1 with a fixed
        // message and no payload.
        boolean isIotServerAvailable = false;
        String hostName = DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_commercial_device_cloud_default");
        if (!TextUtils.isEmpty(hostName)) {
            String hostPort = String.valueOf(IotHostManager.getInstance().getCoapHostPort());
            isIotServerAvailable = RestfulService2.isHostReachable(hostName, hostPort);
        }

        infoWithFile(true, TAG, "isIotServerAvailable = ", isIotServerAvailable);
        if (isIotServerAvailable) {
            callback.onResult(0, "pingHostAndPortSuccess", null);
        } else {
            callback.onResult(-1, "pingHostAndPortFail", null);
        }
    }

    /**
     * 伪登录处理回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     * @return true为已处理，false为未处理
     */
    public boolean onActivityResult2(int requestCode, int resultCode, Intent data) {
        warnWithFile(true, TAG, " onActivityResult() requestCode = ", requestCode, ", resultCode = ", resultCode);
        // 清除未处理标记量
        mIsActivityResultPending = false;

        // Codes 1002 and 1005 come from statuses 2001 and 2004 in startSignInByStatus; on
        // RESULT_OK the silent sign-in starts over with a fresh retry budget of 3.
        if (requestCode == 1002
            || requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                connectAndSignIn(mActivity);
            } else {
                mCallback.onRequestFailure(-1, "");
            }
            return true;
        } else if (requestCode == 1003
            || requestCode == 2040) {
            // Codes 1003 (status 2002) and 2040 (the background-control path) carry the
            // authorization result in the Intent; handleAuthTask reports success, and a false
            // result from it becomes a -1 failure.
            if (resultCode == Activity.RESULT_OK) {
                infoWithFile(true, TAG, "User has authorized");
                AccountTask<AuthHuaweiId> task = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
                if (!handleAuthTask(task)) {
                    mCallback.onRequestFailure(-1, "");
                }
            } else {
                mCallback.onRequestFailure(-1, "");
            }
            return true;
        }
        // Other request codes are not consumed, and false lets the caller handle them.
        return false;
    }

    /**
     * 初始化HMS
     *
     * @param activity Activity
     */
    public void init(Activity activity) {
        // The activity is stored even when HMS is skipped, because the lite path and later
        // launches use it; the handler and service are created only under the same test that
        // signIn uses to choose the HMS path.
        mActivity = activity;
        if (HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext()) || APP_IDS.contains(mAppId)) {
            mHandler = new RetryHandler(this, Looper.getMainLooper());
            initHuaweiIdService();
        }
    }

    /**
     * 登录
     *
     * @param activity Activity
     * @param callback RequestCallback2
     */
    public void signIn(Activity activity, RequestCallback2 callback) {
        // The callback is replaced on every call, so results of an earlier attempt that is still
        // running go to the newest callback.
        mCallback = callback;
        if (HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext()) || APP_IDS.contains(mAppId)) {
            connectAndSignIn(activity);
        } else {
            connectHmsLiteSignIn(activity);
        }
    }

    public void signOut() {
        // Clearing the connecting flag lets the next connectHmsService start at once instead of
        // returning early.
        mIsSignInConnecting = false;
        if (mHmsService != null) {
            mHmsService.signOut();
        }
    }

    /**
     * 检查HmsSignInService是否有待处理的onActivityResult
     *
     * @return true 待处理, false 已处理
     */
    public boolean isActivityResultPending() {
        return mIsActivityResultPending;
    }

    private void initHuaweiIdService() {
        // Capacity 2 is only a starting size: addScopes may add up to three configured scopes plus
        // any custom ones.
        ArrayList<Scope> scopeList = new ArrayList<>(2);
        addScopes(scopeList);
        HuaweiIdAuthParams huaweiIdAuthParams = new HuaweiIdAuthParamsHelper(
            HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setScopeList(scopeList).setAuthorizationCode()
            .setAccessToken().setIdToken().createParams();
        if (mActivity == null) {
            warnWithFile(true, TAG, "activity is empty" );
            return;
        }
        mHmsService = HuaweiIdAuthManager.getService(mActivity, huaweiIdAuthParams);
        // A RuntimeException from setSubAppId is logged and the service is kept, so sign-in goes
        // ahead without the sub app id.
        try {
            mHmsService.setSubAppId(mAppId);
        } catch (RuntimeException e) {
            errorWithFile(true, TAG, "set app id failed" );
        }
    }

    /**
     * 获取登录服务, 未初始化时先进行初始化
     *
     * @return HuaweiIdAuthService
     */
    private HuaweiIdAuthService getAuthService() {
        // If init runs but its HMS test is false, mHmsService stays null, and callers treat that
        // null as a failure.
        if (mHmsService == null) {
            init(mActivity);
        }
        return mHmsService;
    }

    private void createWebView() {
        // Any previous WebView is destroyed so that only one is held; the new one resumes timers
        // in case an earlier result left them paused.
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = new WebView(mActivity);
        // 恢复web计时器
        mWebView.resumeTimers();
    }

    private void addScopes(List<Scope> scopeList) {
        // The self-developed app id gets no scopes at all, so its service requests only the
        // default parameters plus the code, access token and id token.
        if (!TextUtils.equals(mAppId, DomainConfig.getInstance().getFromLocalValues(R.string.huawei_self_developed_app_id))) {
            String baseScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_base_scope);
            String deviceSkillScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_skill_scope);
            String devicesScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_devices_scope);
            if (TextUtils.isEmpty(baseScope) || SPECIAL_APP_IDS.contains(mAppId)) {
                infoWithFile(true, TAG, "baseScope is null");
            } else {
                scopeList.add(new Scope(baseScope));
            }
            // The skill and devices scopes are added as a pair: if either is empty, neither is
            // added.
            if (TextUtils.isEmpty(deviceSkillScope) || TextUtils.isEmpty(devicesScope)) {
                infoWithFile(true, TAG, "deviceSkillScope is null or devicesScope is null");
            } else {
                scopeList.add(new Scope(deviceSkillScope));
                scopeList.add(new Scope(devicesScope));
            }

            if (!TextUtils.isEmpty(mScope)) {
                addCustomScope(scopeList, mScope);
            } else {
                infoWithFile(true, TAG, "mScope is null");
            }
        }
    }

    private void addCustomScope(List<Scope> scopeList, String scope) {
        // If parseList returns no elements, the whole string becomes one scope; for example,
        // parsed entries a, empty and b add two scopes, because empty entries are skipped.
        List<String> newScopeList = FastJsonUtils2.parseList(scope, String.class);
        if (CommonUtils.isListEmpty(newScopeList)) {
            scopeList.add(new Scope(scope));
        } else {
            infoWithFile(true, TAG, "new scope type is list");
            for (String newScope : newScopeList) {
                if (!TextUtils.isEmpty(newScope)) {
                    scopeList.add(new Scope(newScope));
                }
            }
        }
    }

    /**
     * 处理sign in接口返回的任务, 成功后返回授权结果
     *
     * @param task 任务
     * @return true 有效, false 无效
     */
    private boolean handleAuthTask(AccountTask<AuthHuaweiId> task) {

        // A null task, an unsuccessful task or a null account all return false, which
        // onActivityResult2 turns into a -1 failure; on success, onAuthSuccess has already
        // reported the result.
        if (task == null) {
            warnWithFile(true, TAG, "task is null");
            return false;
        }

        // parse taskValid.
        if (task.isSuccessful()) {
            AuthHuaweiId huaweiAccount = task.getResult();
            if (huaweiAccount == null) {
                warnWithFile(true, TAG, "account is null");
                return false;
            }
            onAuthSuccess(huaweiAccount);
            return true;
        }
        warnWithFile(true, TAG, "auth fail");
        return false;
    }

    private void connectAndSignIn(Activity activity) {
        // Without an activity no service can be built, so the caller is told at once.
        if (activity == null) {
            mCallback.onRequestFailure(-1, "");
            return;
        }
        // If init has never run, it runs here with this activity; when mActivity is already set,
        // the activity passed in is ignored.
        if (mActivity == null) {
            warnWithFile(true, TAG, "connect mActivity is null" );
            mActivity = activity;
            init(activity);
        }

        if (getAuthService() == null) {
            mCallback.onRequestFailure(-1, "");
            return;
        }
        connectHmsService(3);
    }

    /**
     * signIn 方式拉起华为服务
     *
     * @param retryCount 重试次数
     */
    private void connectHmsService(int retryCount) {
        // 上一次申请未处理完成时不再发起新的申请
        if (mIsSignInConnecting) {
            warnWithFile(true, TAG, " connectHmsService mIsSignInConnecting is true" );
            return;
        }

        // processSignInResult checks this budget, and RetryHandler passes one less each time.
        // Starting from 3, a lasting error gives four attempts with budgets 3, 2, 1 and 0, ten
        // seconds apart, and then a -1 failure.
        mRetrySignInCount = retryCount;

        long startTime = System.currentTimeMillis();

        connectSignIn();
    }

    /**
     * 处理sign in接口返回的错误码
     *
     * @param errorCode 错误码
     */
    private void processSignInResult(int errorCode) {
        infoWithFile(true, TAG, "processSignInResult errorCode=", errorCode);
        switch (errorCode) {
            // These three statuses need a sign-in screen. The flag is cleared before the Intent is
            // launched so that a later connect is not blocked.
            case 2001:
            case 2002:
            case 2004:
                warnWithFile(true, TAG, "not logged in, wait");
                mIsSignInConnecting = false;
                startSignInByStatus(errorCode);
                return;
            // These four codes fall through together: after a network check and an IoT server
            // ping, the plain sign-in Intent is launched with request code 2040.
            case 2005:
            case 2007:
                // hms 后台管控
            case 907135003:
            case 907135004:
                infoWithFile(true, TAG, "hms background controlled");
                mIsSignInConnecting = false;
                checkNetworkAndPullHms();
                break;
            default:
                // Other codes are retried after 10 seconds, and any queued retry is removed first
                // so that only one is pending.
                if (mRetrySignInCount > 0) {
                    infoWithFile(true, TAG, " mRetrySignInCount = ", mRetrySignInCount);
                    mIsSignInConnecting = false;
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessageDelayed(2,
                        10000L);
                } else {
                    mIsSignInConnecting = false;
                    mCallback.onRequestFailure(-1, "");
                }
                break;
        }
    }

    private String[] getAllScopes() {
        String[] baseScopes = getBaseScopes();
        String[] customScopes = getCustomScopes();
        String[] scopes;
        // Joins base and custom scopes, base first, when both exist, or else uses whichever is
        // non-empty; for example, 8 base and 2 custom scopes give 10 entries, with the custom ones
        // at indexes 8 and 9.
        if (baseScopes.length == 0 || customScopes.length == 0) {
            if (customScopes.length != 0) {
                scopes = customScopes;
            } else if (baseScopes.length != 0) {
                scopes = baseScopes;
            } else {
                scopes = new String[0];
            }
        } else {
            scopes = Arrays.copyOf(baseScopes, baseScopes.length + customScopes.length);
            System.arraycopy(customScopes, 0, scopes, baseScopes.length, customScopes.length);
        }
        return scopes;
    }

    private String[] getCustomScopes() {
        String[] customScopes;
        if (!TextUtils.isEmpty(mScope)) {
            List<String> newScopeList = FastJsonUtils2.parseList(mScope, String.class);
            if (CommonUtils.isListEmpty(newScopeList)) {
                customScopes = new String[1];
                customScopes[0] = mScope;
                infoWithFile(true, TAG, "single scope ");
            } else {
                // Unlike addCustomScope, parsed elements are copied as they are, empty ones
                // included.
                customScopes = new String[newScopeList.size()];
                newScopeList.toArray(customScopes);
            }
        } else {
            infoWithFile(true, TAG, "mScope is null");
            customScopes = new String[0];
        }
        return customScopes;
    }

    private String[] getBaseScopes() {
        String[] baseScopes;
        String baseScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_base_scope);
        String deviceSkillScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_skill_scope);
        String devicesScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_devices_scope);
        String countryScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_country_scope);
        String genderScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_gender_scope);
        String accountListScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_list_scope);
        String birthdayScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_birthday_scope);
        // All seven configured values must be present, birthday included through the early return,
        // or the result is empty; otherwise it always has 8 entries, ending with the literal
        // profile scope.
        if (TextUtils.isEmpty(baseScope) || TextUtils.isEmpty(deviceSkillScope) || TextUtils.isEmpty(
            devicesScope)) {
            warnWithFile(true, TAG, "baseScope or deviceSkillScope or devicesScope is abnormal");
            baseScopes = new String[0];
        } else if (TextUtils.isEmpty(genderScope)  || TextUtils.isEmpty(
            accountListScope) || TextUtils.isEmpty(countryScope)) {
            warnWithFile(true, TAG, "genderScope or accountListScope or accountCountryScope is "
                + "abnormal");
            baseScopes = new String[0];
        } else {
            if (TextUtils.isEmpty(birthdayScope)) {
                warnWithFile(true, TAG, "birthdayScope is abnormal");
                return new String[0];
            }
            baseScopes = new String[8];
            baseScopes[0] = baseScope;
            baseScopes[1] = deviceSkillScope;
            baseScopes[2] = devicesScope;
            baseScopes[3] = countryScope;
            baseScopes[4] = genderScope;
            baseScopes[5] = accountListScope;
            baseScopes[6] = birthdayScope;
            baseScopes[7] = "profile";
        }
        return baseScopes;
    }

    /**
     * 根据状态码拉起登录Intent
     *
     * @param statusCode 状态码
     */
    private void startSignInByStatus(int statusCode) {
        int reqCode;
        // Maps status 2001 to request code 1002, 2002 to 1003 and 2004 to 1005, which
        // onActivityResult2 routes back; any other status fails at once with -1.
        switch (statusCode) {
            case 2001:
                reqCode = 1002;
                break;
            case 2002:
                reqCode = 1003;
                break;
            case 2004:
                reqCode = 1005;
                break;
            default:
                warnWithFile(true, TAG, "inner error", statusCode);
                mCallback.onRequestFailure(-1, "");
                return;
        }

        infoWithFile(true, TAG, "start sign in statusCode:", statusCode);

        if (mHmsService == null) {
            warnWithFile(true, TAG, "mHmsService is null");
            reportFailure();
            return;
        }

        Intent signInIntent = mHmsService.getSignInIntent();
        if (signInIntent == null) {
            warnWithFile(true, TAG, "intent is null");
            reportFailure();
            return;
        }

        launchSignInIntent(signInIntent, reqCode);
    }

    /**
     * Used after a background-control code: it launches the same sign-in Intent under request code
     * 2040, which onActivityResult2 parses like 1003.
     */
    private void startSignInIntent() {
        if (mHmsService == null) {
            warnWithFile(true, TAG, "mHmsService is null");
            reportFailure();
            return;
        }
        Intent signInIntent = mHmsService.getSignInIntent();
        if (signInIntent == null) {
            warnWithFile(true, TAG, "signInIntent is null");
            reportFailure();
            return;
        }

        launchSignInIntent(signInIntent, 2040);
    }

    /**
     * 调用HMSSDK的silentSignIn接口，成功后返回授权结果
     */
    private void connectSignIn() {
        warnWithFile(true, TAG, " connectSignInResult() enter ------");
        // Only one silent sign-in may be in flight; onAuthSuccess, the non-ApiException failure
        // branch and processSignInResult clear the flag.
        if (mIsSignInConnecting) {
            // 防止同一时刻，多次调用华为sign in接口，只允许同一时刻最多一次调用
            return;
        }
        mIsSignInConnecting = true;
        // A budget of 3 marks a fresh start, so any retry still queued from an earlier attempt is
        // dropped.
        if (mRetrySignInCount == 3) {
            warnWithFile(true, TAG, " removeMessages(MSG_RETRY_CONNECT_HMS_SERVICE)" );
            mHandler.removeMessages(2);
        }
        if (mHmsService == null) {
            warnWithFile(true, TAG, "connectSignInResult mHmsService is null");
            return;
        }
        final AccountTask<AuthHuaweiId> signInTask = mHmsService.silentSignIn();
        if (signInTask == null) {
            warnWithFile(true, TAG, "connectSignInResult task is null");
            return;
        }

        signInTask.addOnSuccessListener(new SuccessCallback<AuthHuaweiId>() {

            @Override
            public void onSuccess(AuthHuaweiId signInResult) {
                if (signInResult == null) {
                    warnWithFile(true, TAG, "sign in result is null");
                    return;
                }
                onAuthSuccess(signInResult);
            }
        });

        signInTask.addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception e) {
                // A failure that is not an ApiException has no status code to classify, so it
                // fails at once with -1 instead of being retried.
                if (!(e instanceof ApiException)) {
                    warnWithFile(true, TAG, "signIn failed");
                    mIsSignInConnecting = false;
                    reportFailure();
                    return;
                }
                final ApiException apiException = (ApiException) e;
                final int statusCode = apiException.getStatusCode();
                infoWithFile(true, TAG, "signIn failed, code: ", statusCode);
                processSignInResult(statusCode);
            }
        });
    }

    private void connectHmsLiteSignIn(Activity activity) {
        warnWithFile(true, TAG, " connectHmsLiteSignin() enter ------");
        // 检查网络
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            warnWithFile(true, TAG, "no network return!");
            reportFailure();
            return;
        }

        if (activity == null) {
            warnWithFile(true, TAG, "activity is null");
            reportFailure();
            return;
        }
        mActivity = activity;
        // The WebView is created on the UI thread; mResultCallback later pauses and resumes its
        // timers.
        mActivity.runOnUiThread(() -> createWebView());

        // Device info carries the default uuid from DataBaseApi, and the scopes come from
        // getAllScopes, which may return an empty array.
        HuaWeiIdSignInClient client = new HuaWeiIdSignInClient.Builder(activity).setAppId(mAppId)
            .setRedirectUri("hms://redirect_url").setDeviceInfo(DeviceUtil.getDeviceInfo("",
                DataBaseApi.getDefaultUuid(),
                "", "")).setScopes(getAllScopes()).requestAuthCode(mResultCallback)
            .build();

        try {
            // The stored access token is passed to the client, and a ParmaInvalidException becomes
            // a -1 failure.
            client.signIn("com.huawei.configserver", DataBaseApi.getAccessToken(), true);
        } catch (ParmaInvalidException e) {
            reportFailure();
            warnWithFile(true, TAG, "hms lite sdk sign in error");
        }
    }

    /**
     * 拉起伪登录Intent
     *
     * @param intent intent
     * @param reqCode reqCode
     */
    private void launchSignInIntent(Intent intent, int reqCode) {
        // 返回给调用方处理
        if (!mIsReturnResultOnly) {
            // Code 1 tells the caller that the payload is an Intent and request code to launch
            // itself, unlike code 0, which carries a result.
            infoWithFile(true, TAG, "startActivityForResult : Return result" );
            AuthThirdAccountEntity entity = new AuthThirdAccountEntity(intent, reqCode);
            if (mCallback != null) {
                mCallback.onRequestSuccess(1, entity);
            }
        } else if (mActivity != null) {
            try {
                // The pending flag is set only after a successful launch; a missing target
                // activity becomes a -1 failure.
                mActivity.startActivityForResult(intent, reqCode);
                mIsActivityResultPending = true;
            } catch (ActivityNotFoundException | NullPointerException ex) {
                errorWithFile(true, TAG, "ActivityNotFoundException" );
                reportFailure();
            }
        }
    }

    private void checkNetworkAndPullHms() {
        // When offline this fails at once; when online, the IoT server is pinged on a pool thread
        // and the sign-in Intent is launched only if the ping succeeds.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            warnWithFile(true, TAG, "network is not connected, no need process");
            reportFailure();
        } else {
            ResultCallback11 callback = new ResultCallback11() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object obj) {
                    // This runs on the pool thread that did the ping, so the launch below happens
                    // off the UI thread.
                    if (errorCode == 0) {
                        // 已联网，可进行后续操作
                        infoWithFile(true, TAG, "network is available, try to pull hms");
                        startSignInIntent();
                    } else {
                        warnWithFile(true, TAG, "network is unavailable, no need pull hms");
                        reportFailure();
                    }
                }
            };
            runNetworkCheck(callback);
        }
    }

    /**
     * 授权成功处理方法
     *
     * @param signInResult 返回结果
     */
    private void onAuthSuccess(AuthHuaweiId signInResult) {
        infoWithFile(true, TAG, "get accessToken finish time:", System.currentTimeMillis());

        // Clears the connecting flag and any queued retry, so a late RetryHandler message cannot
        // start a second sign-in.
        mIsSignInConnecting = false;

        // Remove MSG_RETRY_CONNECT_HMS_SERVICE message.
        mHandler.removeMessages(2);
        // mIsReturnAuthId decides the payload: the whole AuthHuaweiId or only its authorization
        // code, both with code 0.
        if (mIsReturnAuthId) {
            // 返回给前端
            mCallback.onRequestSuccess(0, signInResult);
        } else {
            mCallback.onRequestSuccess(0, signInResult.getAuthorizationCode());
        }
    }

    private void notifyFailure(int code) {
        if (mCallback != null) {
            mCallback.onRequestFailure(code, "");
        }
    }

    /**
     * 通知失败
     */
    private void reportFailure() {
        if (mCallback != null) {
            notifyFailure(-1);
        }
    }

    /**
     * ping servers
     *
     * @param callback ResultCallback11
     */
    private void runNetworkCheck(ResultCallback11 callback) {
        final ResultCallback11 checkCallback = callback;
        // The ping blocks, so it runs through ThreadPoolUtils, and the callback is invoked on that
        // worker thread.
        ThreadPoolUtils.execute(() -> pingIotServer(checkCallback));
    }

    /**
     * Turns the delayed message 2 from processSignInResult into another connect attempt with one
     * fewer retry left; other message codes are only logged.
     */
    private static final class RetryHandler extends ActivityHandler<HmsSignInManager> {

        /**
         * 构造方法
         *
         * @param owner  持有者
         * @param looper 消息循环
         */
        RetryHandler(HmsSignInManager owner, Looper looper) {
            super(owner, looper);
        }

        @Override
        public void handleMessage(HmsSignInManager helper, Message msg) {
            if (helper == null || msg == null) {
                return;
            }
            if (msg.what == 2) {
                helper.connectHmsService(helper.mRetrySignInCount - 1);
            } else {
                warnWithFile(true, TAG, "other message: ", msg.what);
            }
        }
    }
}
