/*
 * Keeps one shared HMS account client that obtains the account auth service, signs the user in and
 * reports the outcome. It builds auth parameters from the configured scope strings and gets an
 * AccountAuthService from initAccountService or updateActivity; every sign-in path needs that
 * service to be set first. Silent sign-in results, the 15 second timeout and password-verify
 * results travel as messages 3000 to 3004 through the inherited worker handler to
 * handleWorkerMessage. Interactive pages are launched with request codes 1003, 2040 and 2002, and
 * their results come back through handleActivityResult, which the hosting activity must forward. A
 * successful account is converted into two login entity types, one for handleLogin and one for the
 * registered LoginInfoListener. mIsSilentSignInDoing, mResultCallback and mPullHmsCount hold state
 * shared between these callbacks.
 */
package com.huawei.smarthome.homeservice.manager.login.hms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.AccountLogoutManager;
import cafebabe.AccountTask;
import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.Completable;
import cafebabe.CommonStrings;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil;
import cafebabe.LoginInfoListener;
import cafebabe.PushManager2;
import cafebabe.RestfulService2;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.ServiceChecker;
import cafebabe.ThreadPoolUtils;

import com.huawei.hiscenario.service.bean.login.LoginInfoEntity;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.log.HMSExtLogger;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * hms管理类
 *
 */
public class HmsClient extends HmsLoginManager {
    public static final String TAG = HmsClient.class.getSimpleName();

    /**
     * Set by initAccountService and updateActivity. It stays null until one of them succeeds, and
     * keeps its previous value when getService throws IllegalArgumentException. The methods here
     * that use it check for null first.
     */
    public AccountAuthService mHmsService;

    /**
     * Receives 0 with a converted entity after a successful sign-in, and -1 with null on the
     * silent sign-in failure paths.
     */
    public LoginInfoListener mLoginInfoListener;

    /**
     * Counts launches of the under-control sign-in page (request 2040). tryPullHmsInBackground
     * stops at 5, and handleSignInSuccess and clearActivity reset it to 0.
     */
    public int mPullHmsCount = 0;

    /**
     * Stops a second silent sign-in from starting while one is pending. The success, failure and
     * cancel listeners clear it, and so does the 3003 timeout message.
     */
    public boolean mIsSilentSignInDoing = false;

    /**
     * Set by onSignInResult. While true, canSilentSignIn returns true without checking the account
     * state, and retrySignInAfterTimeout clears it once it relaunches sign-in.
     */
    public boolean mIsControlledSignIn = false;

    /**
     * Callback waiting for the password-verify page result. startVerifyPassword sets it and
     * notifyPendingResult uses it once. A second verify request made before the result arrives
     * replaces it.
     */
    public ResultCallback14 mResultCallback = null;

    public HmsClient() {
    }

    /**
     * check hms server available
     *
     * @param callback result
     */
    public static void checkHmsServerAvailable(final ResultCallback14 callback) {
        // With no callback there is no one to tell, so no background work is scheduled.
        if (callback == null) {
            return;
        }
        // The reachability probe does network I/O, so it runs on the thread pool, and the callback
        // is invoked on that pool thread rather than the UI thread.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String deviceRequestDomain = DomainConfig.getInstance()
                        .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_default");
                boolean isIotServerAvailable = false;
                // An empty configured domain skips the probe, leaving the flag false, so the
                // callback gets -1.
                if (!TextUtils.isEmpty(deviceRequestDomain)) {
                    isIotServerAvailable = RestfulService2.isHostReachable(deviceRequestDomain,
                            String.valueOf(IotHostManager.getInstance().getCoapHostPort()));
                }
                LogUtil.i(true, TAG, "ping hms host and port, isIotServerAvailable ",
                        isIotServerAvailable);
                // Result 0 means the domain was reachable on the CoAP port and -1 means it was
                // not. The message is always "pingHmsHostAndPort" and data is null.
                if (isIotServerAvailable) {
                    callback.onResult(0, "pingHmsHostAndPort", null);
                } else {
                    callback.onResult(-1, "pingHmsHostAndPort", null);
                }
            }
        });
    }

    /**
     * get the single instance manager
     *
     * @return singleInstance
     */
    public static HmsClient getInstance() {
        // Holder idiom: the instance is created when InstanceHolder is first loaded, which happens
        // on the first getInstance call, and the JVM's class initialisation makes that creation
        // thread-safe.
        return InstanceHolder.singleInstance;
    }

    /**
     * 对应得instance
     *
     */
    public static final class InstanceHolder {

        /**
         * 单例
         */
        public static final HmsClient singleInstance = new HmsClient();
    }

    /**
     * 设置Push通知使能
     *
     * @param isEnableNotify 是否使能
     */
    public final void updateNotifyState(boolean isEnableNotify) {
        LogUtil.i(true, TAG, "handlerReceiveNotifyMsg, enable = ", isEnableNotify);
        // activity is the inherited field set by initAccountService or updateActivity. While it is
        // null the push switch is left unchanged.
        if (activity != null) {
            PushManager2.setPushSwitchIfEnabled(isEnableNotify, activity);
        } else {
            LogUtil.w(true, TAG, "handlerReceiveNotifyMsg activity is null");
        }
    }

    /**
     * post the result to the ui thread
     *
     * @param result the result, 0 means success
     */
    public final void postResultOnUiThread(final int result) {
        // The WeakReference is read right away, so it does not change retention. The activity is
        // the current top one, not activity.
        final WeakReference<Activity> mWeakReference = new WeakReference<Activity>(ActivityStackManager.getInstance().getCurrentActivity());
        final Activity activity = mWeakReference.get();
        // With no current activity the result is dropped, and mResultCallback stays set until a
        // later result arrives.
        if (activity == null) {
            LogUtil.w(true, TAG, "activity is null");
            return;
        }
        // Moves the callback onto the UI thread, because this method is reached from the worker
        // handler for message 3004.
        activity.runOnUiThread(() -> notifyPendingResult(result));
    }

    public void initAccountService(Activity activity) {
        LogUtil.i(true, TAG, "init access");
        // Remembers the activity for later push updates and marks the inherited refreshing flag.
        // clearActivity resets that flag.
        this.activity = activity;
        refreshing = true;
        com.huawei.hms.support.account.request.AccountAuthParams authParams = buildAuthParams();
        try {
            // A null activity is allowed here: the service is then bound to the application
            // context instead.
            if (activity == null) {
                LogUtil.i(true, TAG, "init with context");
                mHmsService = AccountAuthManager.getService(AppGlobals.getAppContext(), authParams);
            } else {
                LogUtil.i(true, TAG, "init with activity");
                mHmsService = AccountAuthManager.getService(activity, authParams);
            }
        } catch (IllegalArgumentException e) {
            LogUtil.w(true, TAG, "HmsClient init failed : IllegalArgumentException");
        }
    }

    public void initHmsLog(Context context) {
        LogUtil.i(true, TAG, "init hms sdk log");
        if (context == null) {
            LogUtil.w(true, TAG, "initHmsLog context is null");
            return;
        }
        MyExtLogger myExtLogger = new MyExtLogger(context);
        // The external logger gets e, i and w lines from the HMS SDK. The boolean passed is false
        // only for debuggable builds.
        if (ServiceChecker.isDebuggable(context)) {
            HMSLog.setExtLogger(myExtLogger, false);
        } else {
            HMSLog.setExtLogger(myExtLogger, true);
        }
    }

    public void installHmsCore() {
        LogUtil.i(true, TAG, "installHmsCore access");
        if (mHmsService == null) {
            LogUtil.w(true, TAG, "installHmsCore mHmsService is null");
            return;
        }
        // Starts a silent sign-in but discards the returned task, so no success or failure is
        // handled from this call.
        mHmsService.silentSignIn();
    }

    /**
     * request the sign in result
     *
     * @param is100Plus whether the sign in is under controlled
     */
    public void onSignInResult(boolean is100Plus) {
        LogUtil.i(true, TAG, "getSignInResult access ", is100Plus);
        mIsControlledSignIn = is100Plus;
        // At most one 3000 message is queued at a time. The handler then runs doSilentSignIn on
        // the worker looper.
        if (!workerHandler.hasMessages(3000)) {
            workerHandler.sendEmptyMessage(3000);
        }
    }

    /**
     * do the silent sign in account operation
     */
    public final void doSilentSignIn() {
        LogUtil.i(true, TAG, "silentSignIn access");
        if (mHmsService == null) {
            LogUtil.w(true, TAG, "silentSignIn mHmsService is null");
            return;
        }
        // Re-entrancy guard: repeated triggers while a task is pending are ignored rather than
        // starting parallel sign-ins.
        if (mIsSilentSignInDoing) {
            LogUtil.w(true, TAG, "silentSignIn doing, not do again");
            return;
        }
        mIsSilentSignInDoing = true;
        AccountTask<AuthAccount> task = mHmsService.silentSignIn();
        // The flag is reset here because none of the listeners that would clear it are ever
        // attached.
        if (task == null) {
            mIsSilentSignInDoing = false;
            LogUtil.w(true, TAG, "silentSignIn task is null");
            return;
        }
        // 注册超时
        scheduleSignInTimeout();
        // Success is posted as message 3001 so that handleSignInSuccess runs on the worker looper
        // and not on the task's callback thread. The timeout is then cancelled and the guard
        // released.
        task.addOnSuccessListener(authAccount -> {
            // 登录成功
            LogUtil.i(true, TAG, "silentSignIn success at time =", System.currentTimeMillis());
            sendSignInResultMessage(authAccount);
            removeSignInTimeoutMessage();
            mIsSilentSignInDoing = false;
        });
        // The timeout is removed first in every failure case. A non-ApiException only releases the
        // guard and notifies no one. An ApiException's status code is posted as 3002 for
        // handleSilentSignInFailed.
        task.addOnFailureListener(e -> {
            removeSignInTimeoutMessage();
            if (!(e instanceof ApiException)) {
                LogUtil.w(true, TAG, "silentSignIn failure");
                mIsSilentSignInDoing = false;
                return;
            }
            ApiException apiException = (ApiException) e;
            sendErrorCodeMessage(apiException.getStatusCode());
            mIsSilentSignInDoing = false;
        });
        // A cancelled task reports nothing further. It only stops the timeout and releases the
        // guard.
        task.addOnCanceledListener(new Completable() {
            @Override
            public void onCanceled() {
                LogUtil.i(true, TAG, "silentSignIn cancel");
                removeSignInTimeoutMessage();
                mIsSilentSignInDoing = false;
            }
        });
    }

    public final void removeSignInTimeoutMessage() {
        // Called on every silent sign-in outcome so that a late 3003 cannot reset a sign-in that
        // already finished.
        if (workerHandler.hasMessages(3003)) {
            workerHandler.removeMessages(3003);
        }
    }

    public final void scheduleSignInTimeout() {
        // Clears any earlier timeout first so only one is pending. If no outcome arrives within
        // 15000 ms, message 3003 releases the guard and calls resetLoginInit2.
        removeSignInTimeoutMessage();
        workerHandler.sendEmptyMessageDelayed(3003, 15000L);
    }

    public final void sendSignInResultMessage(AuthAccount authAccount) {
        // The account travels in message.obj. The handler checks its type, so a null account is
        // logged as an invalid result and not processed.
        Message message = workerHandler.obtainMessage(3001);
        message.obj = authAccount;
        workerHandler.sendMessage(message);
    }

    public final void sendErrorCodeMessage(int errorCode) {
        // The status code travels in arg1 and is read back by the 3002 branch.
        Message message = workerHandler.obtainMessage(3002);
        message.arg1 = errorCode;
        workerHandler.sendMessage(message);
    }

    public void startVerifyPassword(Activity activity, ResultCallback14 resultCallback) {
        // Both arguments are required. When one is missing, nothing is launched and the callback
        // is never invoked.
        if (activity == null || resultCallback == null) {
            LogUtil.e(true, TAG, "startVerifyPassword para invalid");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hwid://com.huawei.hwid/VerifyPasswordV2"));
        // huawei id server package
        intent.setPackage(SecurityUtils.getHmsCorePackageName());
        // verify password type
        intent.putExtra("VERIFY_PWD_TYPE", 0);
        String clientID = String.valueOf(com.huawei.smarthome.cust.CustCommUtil.getClientId());
        intent.putExtra("clientID", clientID);
        intent.putExtra("callingpackage", AppGlobals.getAppContext().getPackageName());

        // The callback is stored before the launch so the result path (request 2002, then message
        // 3004, then notifyPendingResult) can find it. A failed launch answers -1 at once and
        // clears it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mResultCallback = resultCallback;
                    activity.startActivityForResult(intent, 2002);
                } catch (SecurityException | ActivityNotFoundException exception) {
                    resultCallback.onResult(-1, "fail", null);
                    mResultCallback = null;
                    LogUtil.e(true, TAG, "open hms failed");
                }
            }
        });
    }

    public void disconnectService() {
        LogUtil.i(true, TAG, "disconnect");
        // Drops a pending token refresh and any queued 2005 retry before signing out, so neither
        // fires after the disconnect. clearActivity then resets activity, refreshing and the pull
        // counter.
        workerHandler.removeCallbacks(refreshTokenRunnable);
        workerHandler.removeMessages(2005);
        if (mHmsService != null) {
            mHmsService.signOut();
        }
        clearActivity();
    }

    public void enableNotify() {
        updateNotifyState(true);
    }

    public void disableNotify() {
        updateNotifyState(false);
    }

    public void setRefreshListener(LoginInfoListener loginInfoListener) {
        mLoginInfoListener = loginInfoListener;
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        if (msg == null) {
            LogUtil.w(true, TAG, "handleMsg msg is null");
            return;
        }
        // 3000 triggers silent sign-in, 3001 carries a signed-in account, 3002 a silent sign-in
        // status code, 3003 the timeout and 3004 a password-verify result. Codes handled by the
        // base class, such as 2005, do not reach this switch.
        switch (msg.what) {
            case 3000:
                // Collapses duplicate triggers that were queued behind this one.
                if (workerHandler.hasMessages(3000)) {
                    workerHandler.removeMessages(3000);
                }
                doSilentSignIn();
                break;
            case 3001:
                if (msg.obj instanceof AuthAccount) {
                    handleSignInSuccess(((AuthAccount) msg.obj));
                } else {
                    LogUtil.w(true, TAG, "invalid sign in result");
                }
                break;
            case 3002:
                handleSilentSignInFailed(msg.arg1);
                break;
            case 3003:
                // sign in timeout
                mIsSilentSignInDoing = false;
                resetLoginInit2();
                break;
            case 3004:
                // verify pwd result
                postResultOnUiThread(msg.arg1);
                break;
            default:
                LogUtil.w(true, TAG, "handle message error msg id: ", msg.what);
                break;
        }
    }

    public final void notifyPendingResult(int result) {
        // One-shot: the callback is cleared after use, so a second result for the same request is
        // ignored.
        if (mResultCallback != null) {
            // 通知界面密码校验结果
            mResultCallback.onResult(result, "", null);
            mResultCallback = null;
        }
    }

    public final void handleSilentSignInFailed(int statusCode) {
        LogUtil.i(true, TAG, "doSilentSignInFailed statusCode = ", statusCode);
        // The error count is raised for every status code before it is dispatched.
        increaseErrorCount(statusCode);
        switch (statusCode) {
            // Status 2001 signs out and logs out internally, then reopens the interactive sign-in
            // page only when canSilentSignIn allows.
            case 2001:
                retryAccountSignIn();
                break;
            case 2002:
                setIsAccountModify(false);
                if (canSilentSignIn()) {
                    startSignInIntent();
                }
                break;
            // Status 2004 resets sign-in and may relaunch, depending on the controlled flag and
            // the account-modify state.
            case 2004:
                retrySignInAfterTimeout();
                break;
            // These under-control codes try to open the sign-in page in the foreground through
            // tryPullHmsInBackground, but only when canSilentSignIn allows.
            case 2007:
            case 907135003:
            case 907135004:
                if (canSilentSignIn()) {
                    LogUtil.i(true, TAG, "can silent sign in under controlled");
                    tryPullHmsInBackground(statusCode);
                }
                break;
            // Returns early so that signInFailed is skipped and the listener is notified only
            // once.
            case 2012:
            case 2013:
                notifyRefreshListener(-1, null);
                return;
            default:
                // other error
                setIsAccountModify(false);
                signInFailed(statusCode);
                break;
        }
        // Every case except 2012 and 2013 ends here with -1. For example, 2002 clears the
        // account-modify flag, may start the sign-in page, then reports -1.
        notifyRefreshListener(-1, null);
    }

    public final void retryAccountSignIn() {
        // Runs resetSignInState first, so the relaunched page starts from a signed-out state.
        resetSignInState();
        if (canSilentSignIn()) {
            setIsAccountModify(false);
            startSignInIntent();
        }
    }

    public final boolean canSilentSignIn() {
        // Any one of three conditions is enough: a controlled sign-in request, a signed-in Huawei
        // ID, or a stored HMS login state equal to 1.
        if (mIsControlledSignIn) {
            return true;
        }
        // huawei id signed in
        if (HmsAccountManager.isHuaweiIdLogined2()) {
            LogUtil.i(true, TAG, "canSilentSignInUnderControlled huaweiId login");
            return true;
        }
        return DataBaseApi.getHmsLoginState() == 1;
    }

    public final void signInFailed(int statusCode) {
        // Goes through notifySignInFailure, so the failure is reported and a 2005 retry is
        // scheduled after 5 s.
        notifySignInFailure(statusCode, false);
    }

    public final void handleSignInResultFail(int errorCode, boolean isNeedRetry, boolean isForbidReport) {
        LogUtil.i(true, TAG, "doSignInResultFail errorCode = ", errorCode);
        // The failure event is posted for every call, whatever the flags.
        EventBus.Event hmsFail = new EventBus.Event("hms_get_sign_in_result_fail", Integer.valueOf(errorCode));
        EventBus.post(hmsFail);
        // The base class handles 2005. Only the notifySignInFailure path asks for this retry.
        if (isNeedRetry) {
            LogUtil.i(true, TAG, "5s later retry refresh access token");
            workerHandler.sendEmptyMessageDelayed(2005, 5000L);
        }
        final int state = DataBaseApi.getHmsLoginState();
        // Only when the stored login state is 2 is a 2009 can-not-connect message sent (unless
        // reporting is forbidden) and the login init reset. For example, cancelling the 1003 page
        // passes isForbidReport true, so with state 2 it resets without the message.
        if (state == 2) {
            if (!isForbidReport) {
                sendUniqueMessage(2009, errorCode, CommonStrings.getCanNotConnectServer());
            }
            resetLoginInit2();
        }
    }

    public final void handleSignInSuccess(AuthAccount authAccount) {
        // 设置通知使能
        checkPushAgreementState();
        setIsAccountModify(false);
        // 通知云，更新登录信息
        if (authAccount != null) {
            // The cloud entity, which also carries the id token and email, goes to handleLogin.
            // The listener gets the other entity type. A null account skips both, but the error
            // counts are still cleared.
            com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity loginInfoEntity = toCloudLoginInfo(authAccount);
            handleLogin(loginInfoEntity, false);
            notifyRefreshListener(0, toLoginInfoEntity(authAccount));
        }
        // 清除错误计数
        mPullHmsCount = 0;
        clearErrorCounts();
    }

    /**
     * check push agreement State
     */
    public final void checkPushAgreementState() {
        int pushPermission;
        // pushPermission is 0 only when the "push" feature is enabled and the region is not
        // global.
        if (com.huawei.smarthome.cust.CustCommUtil.isFeatureEnabled("push")
                && !com.huawei.smarthome.cust.CustCommUtil.isGlobalRegion()) {
            pushPermission = 0;
        } else {
            pushPermission = 1;
        }
        // Notifications are enabled only when that permission is 0 and the stored
        // NEW_PUSH_AGREEMENT value is the string "true". For example, any global-region build
        // always disables them.
        if ("true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"))
                && pushPermission == 0) {
            enableNotify();
        } else {
            disableNotify();
        }
    }

    public final com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity toCloudLoginInfo(AuthAccount authAccount) {
        // Copies the token fields from the account, plus the id token and email that
        // toLoginInfoEntity leaves out.
        com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity loginInfoEntity = new com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity();
        loginInfoEntity.setUserInfo(toCloudUserInfo(authAccount));
        loginInfoEntity.setAccessToken(authAccount.getAccessToken());
        loginInfoEntity.setAuthCode(authAccount.getAuthorizationCode());
        loginInfoEntity.setScope(authAccount.getRequestedScopes());
        loginInfoEntity.setIdToken(authAccount.getIdToken());
        loginInfoEntity.setEmail(authAccount.getEmail());
        return loginInfoEntity;
    }

    public final GetUserInfoResponseEntity toCloudUserInfo(AuthAccount authAccount) {
        GetUserInfoResponseEntity userInfoEntity = new GetUserInfoResponseEntity();
        userInfoEntity.setUserId(authAccount.getUid());
        userInfoEntity.setUnionId(authAccount.getUnionId());
        userInfoEntity.setGender(authAccount.getGender());
        userInfoEntity.setHeadPictureUrl(authAccount.getAvatarUriString());
        userInfoEntity.setNationalCode(authAccount.getCountryCode());
        userInfoEntity.setNickName(authAccount.getDisplayName());
        userInfoEntity.setOpenId(authAccount.getOpenId());
        userInfoEntity.setServiceNationalCode(authAccount.getServiceCountryCode());
        userInfoEntity.setUserState(authAccount.getStatus());
        // The account's age range is converted with CommonUtils.parseIntOrZero before it is stored
        // on the user entity.
        userInfoEntity.setAgeRange(CommonUtils.parseIntOrZero(authAccount.getAgeRange()));
        return userInfoEntity;
    }

    public final LoginInfoEntity toLoginInfoEntity(AuthAccount authAccount) {
        // Holds the same token fields as toCloudLoginInfo except the id token and email, and uses
        // the user-info type from the hiscenario package. This is the entity handed to the refresh
        // listener.
        LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
        loginInfoEntity.setUserInfo(toHiscenarioUserInfo(authAccount));
        loginInfoEntity.setAccessToken(authAccount.getAccessToken());
        loginInfoEntity.setAuthCode(authAccount.getAuthorizationCode());
        loginInfoEntity.setScope(authAccount.getRequestedScopes());
        return loginInfoEntity;
    }

    public final com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity toHiscenarioUserInfo(AuthAccount authAccount) {
        // Copies the same account fields, in the same order, as toCloudUserInfo, but into the
        // hiscenario user type.
        com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity userInfoEntity = new com.huawei.hiscenario.service.bean.login.GetUserInfoResponseEntity();
        userInfoEntity.setUserId(authAccount.getUid());
        userInfoEntity.setUnionId(authAccount.getUnionId());
        userInfoEntity.setGender(authAccount.getGender());
        userInfoEntity.setHeadPictureUrl(authAccount.getAvatarUriString());
        userInfoEntity.setNationalCode(authAccount.getCountryCode());
        userInfoEntity.setNickName(authAccount.getDisplayName());
        userInfoEntity.setOpenId(authAccount.getOpenId());
        userInfoEntity.setServiceNationalCode(authAccount.getServiceCountryCode());
        userInfoEntity.setUserState(authAccount.getStatus());
        userInfoEntity.setAgeRange(CommonUtils.parseIntOrZero(authAccount.getAgeRange()));
        return userInfoEntity;
    }

    public final void notifyRefreshListener(int result, LoginInfoEntity loginInfoEntity) {
        // Without a registered listener, results are simply not delivered.
        if (mLoginInfoListener != null) {
            mLoginInfoListener.onLoginInfo(result, loginInfoEntity);
        }
    }

    /**
     * update the activity
     *
     * @param activity activity
     */
    public void updateActivity(Activity activity) {
        LogUtil.i(true, TAG, "updateActivity");
        // Unlike initAccountService, a null activity is ignored and the refreshing flag is not
        // touched.
        if (activity == null) {
            LogUtil.i(true, TAG, "activity is null, return");
            return;
        }
        this.activity = activity;
        AccountAuthParams authParams = buildAuthParams();
        try {
            mHmsService = AccountAuthManager.getService(activity, authParams);
        } catch (IllegalArgumentException e) {
            LogUtil.w(true, TAG, "HmsClient init failed : IllegalArgumentException");
        }
    }

    @Override
    public HmsLoginManager.WorkerHandler createWorkerHandler() {
        // The handler is bound to the looper of the thread from createHandlerThread.
        // handleWorkerMessage and the methods it calls run on that looper.
        return new HmsLoginManager.WorkerHandler(this, createHandlerThread().getLooper());
    }

    public final AccountAuthParams buildAuthParams() {
        List<Scope> scopeList = getScopeList();
        // Requests an authorization code, access token, uid and id token with a forced refresh,
        // over the configured scopes. initAccountService and updateActivity both use these same
        // parameters.
        return new AccountAuthParamsHelper(
                        AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setScopeList(scopeList).setForceRefresh().setAuthorizationCode().setAccessToken().setUid()
                .setIdToken().createParams();
    }

    public List<Scope> getScopeList() {
        LogUtil.i(true, TAG, "get scope list enter");
        // The capacity of 5 is only an initial size. Up to 15 scopes can be added: seven here,
        // then one open-cloud, four health, two phone/email and one flags scope, in that order.
        List<Scope> scopeList = new ArrayList<>(5);
        String hmsScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_base_scope);
        // Each scope string comes from the local domain configuration. An empty value is logged
        // and skipped, so the list may hold fewer scopes or none.
        if (!TextUtils.isEmpty(hmsScope)) {
            scopeList.add(new Scope(hmsScope));
        } else {
            LogUtil.w(true, TAG, "baseScope is abnormal");
        }
        String hmsDeviceSkillScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_skill_scope);
        if (!TextUtils.isEmpty(hmsDeviceSkillScope)) {
            scopeList.add(new Scope(hmsDeviceSkillScope));
        } else {
            LogUtil.w(true, TAG, "deviceSkillScope is abnormal");
        }
        String hmsDevicesScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_devices_scope);
        if (!TextUtils.isEmpty(hmsDevicesScope)) {
            scopeList.add(new Scope(hmsDevicesScope));
        } else {
            LogUtil.w(true, TAG, "devicesScope is abnormal");
        }
        String hmsAccountCountryScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_country_scope);
        if (!TextUtils.isEmpty(hmsAccountCountryScope)) {
            scopeList.add(new Scope(hmsAccountCountryScope));
        } else {
            LogUtil.w(true, TAG, "accountCountryScope is abnormal");
        }
        String hmsAccountAgeRangeScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_age_range_scope);
        if (!TextUtils.isEmpty(hmsAccountAgeRangeScope)) {
            scopeList.add(new Scope(hmsAccountAgeRangeScope));
        } else {
            LogUtil.w(true, TAG, "ageRangeScope is abnormal");
        }
        String hmsAccountListScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_list_scope);
        if (!TextUtils.isEmpty(hmsAccountListScope)) {
            scopeList.add(new Scope(hmsAccountListScope));
        } else {
            LogUtil.w(true, TAG, "accountListScope is abnormal");
        }
        String hmsAccountBirthdayScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_birthday_scope);
        if (!TextUtils.isEmpty(hmsAccountBirthdayScope)) {
            scopeList.add(new Scope(hmsAccountBirthdayScope));
        } else {
            LogUtil.w(true, TAG, "birthdayScope is abnormal");
        }
        // These helpers append to the same list, and their order sets the order of the scopes
        // after the seven above.
        addOpenCloudScope(scopeList);
        addHealthScopes(scopeList);
        addPhoneScopes(scopeList);
        addAccountFlagsScope(scopeList);
        return scopeList;
    }

    public final void addOpenCloudScope(List<Scope> scopeList) {
        String hmsAccountOpenCloudScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_opencloud_scope);
        if (!TextUtils.isEmpty(hmsAccountOpenCloudScope)) {
            scopeList.add(new Scope(hmsAccountOpenCloudScope));
        } else {
            LogUtil.w(true, TAG, "openScope is abnormal");
        }
    }

    public final void addPhoneScopes(List<Scope> scopeList) {
        String hmsAccountPhoneNumberScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_phone_number);
        if (!TextUtils.isEmpty(hmsAccountPhoneNumberScope)) {
            scopeList.add(new Scope(hmsAccountPhoneNumberScope));
        } else {
            LogUtil.w(true, TAG, "phoneNumberScope is abnormal");
        }
        String hmsAccountEmailScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_email);
        if (!TextUtils.isEmpty(hmsAccountEmailScope)) {
            scopeList.add(new Scope(hmsAccountEmailScope));
        } else {
            LogUtil.w(true, TAG, "emailScope is abnormal");
        }
    }

    public final void addHealthScopes(List<Scope> scopeList) {
        String healthWeightScope = DomainConfig.getInstance().getFromLocalValues(R.string.helath_kit_height_weight_both_scope);
        if (!TextUtils.isEmpty(healthWeightScope)) {
            scopeList.add(new Scope(healthWeightScope));
        } else {
            LogUtil.w(true, TAG, "healthWeightScope is abnormal");
        }

        String healthBodyFatScope = DomainConfig.getInstance().getFromLocalValues(R.string.helath_kit_bodyfat_both_scope);
        if (!TextUtils.isEmpty(healthBodyFatScope)) {
            scopeList.add(new Scope(healthBodyFatScope));
        } else {
            LogUtil.w(true, TAG, "bodyFatScope is abnormal");
        }

        String healthActivityScope = DomainConfig.getInstance().getFromLocalValues(R.string.helath_kit_activity_both_scope);
        if (!TextUtils.isEmpty(healthActivityScope)) {
            scopeList.add(new Scope(healthActivityScope));
        } else {
            LogUtil.w(true, TAG, "activityScope is abnormal");
        }

        String userinfo_health_scope = DomainConfig.getInstance().getFromLocalValues(R.string.helath_kit_user_info_scope);
        if (!TextUtils.isEmpty(userinfo_health_scope)) {
            scopeList.add(new Scope(userinfo_health_scope));
        } else {
            LogUtil.w(true, TAG, "userInfoHealthScope is abnormal");
        }
    }

    /**
     * add AccountFlagsScope
     * @param scopeList ScopeList
     */
    public final void addAccountFlagsScope(List<Scope> scopeList) {
        String hmsAccountFlagsScope = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_flags);
        if (!TextUtils.isEmpty(hmsAccountFlagsScope)) {
            scopeList.add(new Scope(hmsAccountFlagsScope));
        } else {
            LogUtil.w(true, TAG, "accountFlagsScope is abnormal");
        }
    }

    public final Intent createSignInIntent() {
        // Returns null when no service exists or the SDK gives no intent. Callers treat null as a
        // failure.
        if (mHmsService == null) {
            LogUtil.w(true, TAG, "mHmsService is null");
            return null;
        }
        Intent intent = mHmsService.getSignInIntent();
        if (intent == null) {
            return null;
        }
        // Adds the full-screen extra before the intent reaches any of its callers.
        intent.putExtra("intent.extra.isfullscreen", true);
        return intent;
    }

    /**
     * start the hms sign in page
     */
    public final void startSignInIntent() {
        Intent intent = createSignInIntent();
        if (intent == null) {
            // A missing intent counts as a sign-in failure with code -1, which also schedules the
            // 5 s retry.
            signInFailed(-1);
            LogUtil.w(true, TAG, "intent is null");
            return;
        }
        // if app on background, post the start activity action to service
        if (AppGlobals.getInstance().isAppStateOnPause()) {
            // In the background the intent is posted to HmsService with message 1003 and the login
            // init is reset, instead of starting an activity here.
            HmsService.postMessage(1003, intent);
            resetLoginInit2();
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            signInFailed(-1);
            LogUtil.w(true, TAG, "activity is null");
            return;
        }
        // The launch runs on the UI thread. A launch exception is only logged, so no failure is
        // reported for it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.startActivityForResult(intent, 1003);
                } catch (SecurityException | ActivityNotFoundException exception) {
                    LogUtil.e(true, TAG, "open hms failed");
                }
            }
        });
    }

    public final int getTaskErrorCode(AccountTask<AuthAccount> task) {
        // Returns -1 for a null task or a non-ApiException error, and the SDK status code
        // otherwise. It is used here only for logging.
        if (task == null) {
            LogUtil.w(true, TAG, "task is null");
            return -1;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            LogUtil.w(true, TAG, "task is invalid");
            return -1;
        }
        return ((ApiException) exception).getStatusCode();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(true, TAG, "onActivityResult() requestCode = ", requestCode,
                ", resultCode = ", resultCode);
        // These request codes must match the startActivityForResult calls: 1003 for sign-in, 2040
        // for the under-control pull and 2002 for password verify. The hosting activity must
        // forward its results here.
        if (requestCode == 1003) {
            handleSignInAuthResult(resultCode, data);
        } else if (requestCode == 2040) {
            handleUnderControlAuthResult(resultCode, data);
        } else if (requestCode == 2002) {
            handleVerifyPasswordResult(resultCode, data);
        } else {
            LogUtil.w(true, TAG, "other requestCode");
        }
    }

    public final void handleSignInAuthResult(int resultCode, Intent data) {
        // Success to sign in the Huawei Account
        if (resultCode == Activity.RESULT_OK) {
            AccountTask<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);
            // An OK result that parses to a failed task is reported as error -1 without the retry.
            if (task == null || !task.isSuccessful()) {
                // The sign-in failed. Find the reason for the failure by checking the error code.
                LogUtil.w(true, TAG, "doRequestSignInAuth signIn failed: ", getTaskErrorCode(task));
                handleSignInResultFail(-1, false, false);
            } else {
                // The sign-in succeeded, and the authorization result is obtained.
                LogUtil.i(true, TAG, "doRequestSignInAuth sign in auth success");
                AuthAccount authAccount = task.getResult();
                // Reuses the silent sign-in success route through message 3001.
                sendSignInResultMessage(authAccount);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            LogUtil.i(true, TAG, "doRequestSignInAuth sign canceled");
            // A cancel does not retry, and it passes isForbidReport true so that no 2009 message
            // is sent.
            handleSignInResultFail(-1, false, true);
        } else {
            LogUtil.w(true, TAG, "doRequestSignInAuth sign err solve fail");
            // Any other result code triggers a logout with reason -7 instead of a failure report.
            AccountLogoutManager.getInstance().logout(-7);
        }
    }

    public final void notifySignInFailure(int errorCode, boolean isForbidReport) {
        // The retry flag is always true here, so each caller gets the 2005 retry after 5 s.
        boolean isNeedRetry = true;
        handleSignInResultFail(errorCode, isNeedRetry, isForbidReport);
    }

    public final void handleUnderControlAuthResult(int resultCode, Intent data) {
        // Every failure from the 2040 page is reported as 2007. Only a cancel suppresses the 2009
        // message. Unlike the 1003 handler, other result codes do not log out.
        final int errorCode = 2007;
        // Success to sign in the Huawei Account
        if (resultCode == Activity.RESULT_OK) {
            final AccountTask<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);
            if (task == null || !task.isSuccessful()) {
                // The sign-in failed. Find the reason for the failure by checking the error code.
                LogUtil.w(true, TAG, "doRequestUnderControl signIn failed: ", getTaskErrorCode(task));
                notifySignInFailure(errorCode, false);
            } else {
                // The sign-in succeeded, and the authorization result is obtained.
                LogUtil.i(true, TAG, "doRequestUnderControl sign in auth success");
                final AuthAccount authAccount = task.getResult();
                sendSignInResultMessage(authAccount);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            LogUtil.i(true, TAG, "doRequestUnderControl sign err canceled");
            notifySignInFailure(errorCode, true);
        } else {
            LogUtil.w(true, TAG, "doRequestUnderControl sign err solve fail");
            notifySignInFailure(errorCode, false);
        }
    }

    public final void handleVerifyPasswordResult(int resultCode, Intent data) {
        // Success to verify the Huawei Account's password
        if (resultCode == Activity.RESULT_OK) {
            LogUtil.i(true, TAG, "doRequestPwdVerify success");
            sendPwdVerifyResult(0);
        } else {
            LogUtil.w(true, TAG, "doRequestPwdVerify errCode:", resultCode);
            if (data != null && data.getStringExtra("reason") != null) {
                LogUtil.w(true, TAG, "doRequestPwdVerify errInfo:", data.getStringExtra("reason"));
            }
            sendPwdVerifyResult(-1);
        }
    }

    public final void sendPwdVerifyResult(int result) {
        // The result goes through the worker handler as 3004, then to postResultOnUiThread and
        // finally notifyPendingResult.
        final Message message = workerHandler.obtainMessage(3004);
        message.arg1 = result;
        workerHandler.sendMessage(message);
    }

    @Override
    public void clearActivity() {
        // Also clears refreshing and the pull counter, so a later session starts with five fresh
        // under-control attempts.
        super.clearActivity();
        refreshing = false;
        mPullHmsCount = 0;
    }

    /**
     * Forwards the SDK's error, info and warning lines to LogUtil and drops debug lines. The
     * context argument is not stored.
     */
    public static class MyExtLogger implements HMSExtLogger {
        public MyExtLogger(Context context) {
        }

        @Override
        public void d(String s, String s1) {
        }

        @Override
        public void e(String s, String s1) {
            LogUtil.e(true, s, s1);
        }

        @Override
        public void i(String s, String s1) {
            LogUtil.i(true, s, s1);
        }

        @Override
        public void w(String s, String s1) {
            LogUtil.w(true, s, s1);
        }
    }

    public final void tryPullHmsInBackground(int statusCode) {
        // Each early exit below calls resetLoginInit2, so a skipped attempt still leaves login
        // init reset. For example, after five 2040 launches the sixth attempt resets without
        // launching.
        if (mPullHmsCount >= 5) {
            LogUtil.w(true, TAG, "Hms has try to been pulled too many times..");
            resetLoginInit2();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil.w(true, TAG, "network is not connected, no need process");
            resetLoginInit2();
            return;
        }

        Intent intent = createSignInIntent();
        if (intent == null) {
            LogUtil.w(true, TAG, "intent is null");
            resetLoginInit2();
            return;
        }
        if (AppGlobals.getInstance().isAppOnBackground()) {
            LogUtil.w(true, TAG, "app is on background");
            resetLoginInit2();
            return;
        }
        final Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "current activity is null");
            resetLoginInit2();
            return;
        }
        // While the guiding flag is stored as "true" the page is not opened.
        final String stateValue = DataBaseApi.getInternalStorage("is_hilink_guiding");
        if (TextUtils.equals(stateValue, "true")) {
            LogUtil.w(true, TAG, "isGuiding");
            resetLoginInit2();
            return;
        }

        startHmsAfterNetworkCheck(activity, intent, statusCode);
    }

    public final void startHmsAfterNetworkCheck(final Activity activity, final Intent intent, final int statusCode) {
        // The result arrives on a thread-pool thread. When the host is unreachable, the original
        // status code is sent with the 2009 message.
        HmsClient.checkHmsServerAvailable((result, message, data) -> {
            if (result == 0) {
                // network is connected
                LogUtil.i(true, TAG, "the network is available, try to pull hms");
                startHmsActivityForBackground(activity, intent);
            } else {
                sendUniqueMessage(2009, statusCode, CommonStrings.getCanNotConnectServer());
                resetLoginInit2();
                LogUtil.w(true, TAG, "the network is unavailable, no need pull hms");
            }
        });
    }

    public final void startHmsActivityForBackground(final Activity activity, final Intent intent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the app may have moved to the background between the ping
                // and this UI run.
                if (AppGlobals.getInstance().isAppOnBackground()) {
                    LogUtil.w(true, TAG, "app is on background");
                    resetLoginInit2();
                } else {
                    LogUtil.i(true, TAG, "startActivity for background controlled");
                    try {
                        // The counter is raised before the launch, so a launch that throws still
                        // uses up one of the five attempts.
                        mPullHmsCount++;
                        activity.startActivityForResult(intent, 2040);
                    } catch (SecurityException | ActivityNotFoundException | IllegalArgumentException exception) {
                        LogUtil.e(true, TAG, "open hms failed");
                    }
                }
            }
        });
    }

    public final void resetSignInState() {
        // Disconnects first (signing out and dropping pending refreshes), then logs out internally
        // with reason -7. The second argument is false only in special logout mode.
        disconnectService();
        if (com.huawei.smarthome.cust.CustCommUtil.isSpecialLogoutMode()) {
            AccountLogoutManager.getInstance().logoutInternal(-7, false);
        } else {
            AccountLogoutManager.getInstance().logoutInternal(-7, true);
        }
    }

    public final void retrySignInAfterTimeout() {
        resetSignInState();
        // Relaunches only for a controlled sign-in or when the account-modify flag is false.
        // Setting the flag true means a second 2004 without the controlled flag does not relaunch,
        // until a success, a 2002, another status code or retryAccountSignIn clears it.
        if (mIsControlledSignIn || !isAccountModify()) {
            mIsControlledSignIn = false;
            setIsAccountModify(true);
            startSignInIntent();
        }
    }


    /**
     * True once initAccountService has obtained the account service.
     */
    public boolean isInitialized() {
        return mHmsService != null;
    }
}
