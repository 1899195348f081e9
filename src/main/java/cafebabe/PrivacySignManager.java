/*
 * Keeps the user's choice on the privacy terms, sends it to the cloud through the common handler
 * thread, and tells each service whether a sign dialog must be shown. A sign-in success event
 * schedules CHECK_TO_AUTHORIZE, and checkAuthorize then does one of three things: posts success
 * outside China, runs the version query that leads to an agree sign or to update-dialog events, or
 * runs the disagree flow that clears cloud records. Failed cloud calls back off through
 * scheduleRetry, and its messages come back in through SignHandler. The boolean flags and
 * mRetryCount are shared by the handler, the event listener and the cloud callbacks. A sign-in
 * event only does something once setIsAgree has set mIsAuthorize.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私协议签署与授权管理
 *
 */
public class PrivacySignManager {

    /**
     * Log tag for every log call here; the listener, the handler and the anonymous callbacks reach
     * it through getTag().
     */
    private static final String TAG = "bt4";

    /**
     * Retry message for the short backoff. It queries versions again or sends the agree sign
     * again, as mNeedRetry chooses.
     */
    private static final int MSG_RETRY_AUTHORIZE = 1;

    /**
     * Retry message used once the backoff passes ten minutes. It posts the sign-in event again
     * rather than calling the cloud directly.
     */
    private static final int MSG_RETRY_GAT_TOKEN = 2;

    /**
     * Message that runs checkAuthorize. Pending copies are removed before each new post, so
     * repeated posts collapse into one.
     */
    private static final int CHECK_TO_AUTHORIZE = 3;

    /**
     * Static, so every message goes through one handler bound to the common handler thread looper.
     * The constructor creates it once, so all message handling for this manager runs on that
     * thread.
     */
    private static SignHandler handler;

    /**
     * Gate for checkAuthorize. setIsAgree and reAuthorize set it. resetAuthorizeByAgree, the
     * disagree result and every clear-record callback clear it, so a later sign-in event sends
     * nothing until a new decision arrives.
     */
    private boolean mIsAuthorize = false; // to manager when authorize service

    /**
     * The last decision, agree by default; checkToAuthorize2 picks the agree or disagree flow from
     * it.
     */
    private boolean mIsAgree = true;

    /**
     * Once a disagree sets it, setIsAgree ignores every later call until authorizeUnagree2 clears
     * it again.
     */
    private boolean mIsReject = false;       // authorize result ,true => reject，false => other.

    /**
     * Becomes true only after a successful version query, and from then on a failed agree sign is
     * retried by signing again instead of querying again. A successful sign and setIsAgree(true)
     * clear it.
     */
    private boolean mNeedRetry = false;  // need retry when first agree

    /**
     * Shared by scheduleRetry, where it is the backoff exponent, and retrySign, where a value
     * above 5 ends retrying. It is reset to 1 on a new decision and after a successful agree sign.
     */
    private int mRetryCount = 1;  // retry count

    /**
     * When empty, no user is recorded and isUserChanged reports no change.
     */
    private String mOldUserId = "";// aes encrypted old user id

    /**
     * 懒汉模式
     */
    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, because the JVM initialises the holder class lazily
         * and only once.
         */
        private static final PrivacySignManager INSTANCE = new PrivacySignManager();

        private SingletonHolder() {
        }
    }

    private PrivacySignManager() {
        // Only the first construction creates the handler; later code reuses the static field.
        if (handler == null) {
            handler = new SignHandler(this, DeviceAddHelper2.getCommonHandlerThread().getLooper());
        }
        // Field initialisers run before the constructor body, so eventListener is already non-null
        // here. From now on every sign-in success event reaches it.
        EventBus4.register(eventListener, 0, "hms_get_sign_in_result_suc");
    }

    /**
     * 获取PrivacySignManager实例
     *
     * @return 返回实例
     */
    public static PrivacySignManager getInstance() {
        // With the holder idiom, creation and the event registration happen at most once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * EventListener
     */
    private final EventBus4.Listener eventListener = new EventBus4.Listener() {
        // Handles two actions. Sign-in success restarts the authorize check. action_stop_services,
        // registered only after a successful disagree in China, ends that flow with a music host
        // cleanup or a failure.
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.equals("hms_get_sign_in_result_suc", action)) {
                // Removing first means a burst of sign-in events leads to a single checkAuthorize,
                // run 2000 ms after the last event.
                PrivacySignManager.getHandler().removeMessages(CHECK_TO_AUTHORIZE);
                PrivacySignManager.getHandler().sendEmptyMessageDelayed(CHECK_TO_AUTHORIZE, 2000L);
            }
            LogUtil4.infoWithFile(true, getTag(), " onEvent event = ", action);
            if (TextUtils.equals("action_stop_services", action)) {
                // A missing or empty result counts as a refusal and is reported as a failure.
                if (event.getObject() == null
                    || TextUtils.isEmpty(event.getObject().toString())) {
                    EventBus4.post(new EventBus4.Event2("authorize_service_fail"));
                    return;
                }
                // Only the exact text "true" counts. With isAuthorize true, logoutMusicHost posts
                // the final success or fail event itself.
                if (TextUtils.equals(event.getObject().toString(), "true")) {
                    logoutMusicHost(true, null);
                } else {
                    EventBus4.post(new EventBus4.Event2("authorize_service_fail"));
                }
            }
        }
    };

    /**
     * 设置oldUid
     *
     * @param oldUserId uid
     */
    public void setOldUserId(String oldUserId) {
        // Stores the previous user id encrypted, so isUserChanged can compare it during the next
        // version query. An empty id leaves the stored value as it was.
        LogUtil4.infoWithFile(true, TAG, "setOldUserId()");
        if (TextUtils.isEmpty(oldUserId)) {
            LogUtil4.warnWithFile(true, TAG, "setOldUserId TextUtils.isEmpty(oldUserId) return");
            return;
        }
        String accessUserId = AesCryptUtils.aesEncrypt(oldUserId);
        if (TextUtils.isEmpty(accessUserId)) {
            LogUtil4.warnWithFile(true, TAG, "setOldUserId default_old_user_id");
            // If encryption returns nothing, a fixed non-empty marker is stored so the field does
            // not read as "no user".
            mOldUserId = "default_old_user_id";
        } else {
            mOldUserId = accessUserId;
        }
    }

    /**
     * 设置初始化授权结果
     *
     * @param isAgree 授权结果
     */
    public void setIsAgree(boolean isAgree) {
        LogUtil4.warnWithFile(true, TAG, " initData() isAgree = ", isAgree);
        // A pending disagree wins: every call is ignored until authorizeUnagree2 clears mIsReject.
        if (mIsReject) {
            LogUtil4.warnWithFile(true, TAG, "reject service now");
            return;
        }
        // Agree clears mNeedRetry, so the next check starts with a version query; disagree sets
        // mIsReject.
        if (isAgree) {
            mIsAgree = true;
            mNeedRetry = false;
        } else {
            mIsAgree = false;
            mIsReject = true;
        }
        // Either way a new decision is pending and the retry count starts over, so backoff
        // messages from earlier attempts are cancelled below.
        mIsAuthorize = true;
        mRetryCount = 1;
        // With no handler the flags are still set, but there is nothing to cancel.
        if (getHandler() == null) {
            return;
        }
        PrivacySignManager.getHandler().removeMessages(MSG_RETRY_AUTHORIZE);
        PrivacySignManager.getHandler().removeMessages(MSG_RETRY_GAT_TOKEN);
    }

    /**
     * 重新授权
     */
    public void reAuthorize() {
        // Sends the agree sign at once without waiting for a sign-in event; the sign result then
        // resets or retries as usual.
        LogUtil4.warnWithFile(true, TAG, " dialog again, reAuthorizeAgree!");
        mIsAgree = true;
        mIsAuthorize = true;
        authorizeAgree2();
    }

    private void checkToAuthorize2() {
        // With agree, a retry (count above 1) after a successful version query signs again;
        // otherwise versions are queried first. With disagree, the disagree flow runs. Example:
        // after one failed agree sign, mRetryCount is 2 and mNeedRetry is true, so authorizeAgree2
        // runs directly.
        LogUtil4.warnWithFile(true, TAG, " checkToAuthorize() isAgree = ", mIsAgree, " mRetryCount = ", mRetryCount);
        if (mIsAgree) {
            if (mRetryCount > 1 && mNeedRetry) {
                authorizeAgree2();
            } else {
                checkGdprVersion();
            }
        } else {
            authorizeUnagree2();
        }
    }

    /**
     * checkAuthorize
     */
    private void checkAuthorize() {
        // Runs from CHECK_TO_AUTHORIZE. Without a pending decision or an access token it does
        // nothing, and the next sign-in event tries again.
        LogUtil4.warnWithFile(true, TAG, " mIsAuthorize = ", mIsAuthorize);
        if (!mIsAuthorize) {
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil4.warnWithFile(true, TAG, "empty accessToken return");
            return;
        }
        if (!CustCommUtil.isChinaRegion()) { // 非中国站点，同意服务，不调用相关接口，上报授权成功
            // The flags stay set here, so each later sign-in event outside China posts success
            // again.
            LogUtil4.warnWithFile(true, TAG, "not china region, sign success");
            EventBus4.post(new EventBus4.Event2("authorize_service_success"));
        } else {
            checkToAuthorize2();
        }
    }

    /**
     * 授权接口回调处理
     * 同意授权回调失败会进行重试处理
     *
     * @param errCode  错误码
     * @param errorMsg 错误信息
     * @param obj      返回结果
     */
    private void onAuthorizeAgreeResult(int errCode, String errorMsg, Object obj) {
        // Success resets the retry count and flags, cancels pending retries, stores the app
        // version and sets the agreement claim. Failure goes to scheduleRetry, whose retry either
        // signs again or queries again depending on mNeedRetry.
        LogUtil4.warnWithFile(true, TAG, " sign() onResult errcode = ", errCode);
        if (errCode == 0) {
            LogUtil4.warnWithFile(true, TAG, " sign() success");
            mRetryCount = 1;
            resetAuthorizeByAgree();
            // With no handler, the cancellation, the client version, the success event and the
            // claim are all skipped.
            if (getHandler() == null) {
                return;
            }
            getHandler().removeMessages(MSG_RETRY_AUTHORIZE);
            getHandler().removeMessages(MSG_RETRY_GAT_TOKEN);
            PrivacyConfirmUtil.setClientVersion(AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext()));
            EventBus4.post(new EventBus4.Event2("agree_privacy_change_success"));
            PrivacyConfirmUtil.setAgreementClaim(true);
        } else {
            scheduleRetry();
        }
    }

    private void onLogoutMusicHostResult(ResultCallback14 result, boolean isAuthorize, int errCode, String str,
                                         Object object) {
        // Reports the music host clear. Success wipes the local music host privacy and music
        // content data, answers the callback with 0 and, when called from the authorize flow,
        // posts success. Failure answers -1 and posts failure.
        LogUtil4.infoWithFile(true, TAG, " logoutClearCloudRecordForMusicHost onResult errCode = ", errCode);
        if (errCode == 0) {
            DataBaseApi.clearThreeInOnePrivacy("terms_music_host");
            DataBaseApi.clearMusicContentData();
            if (result != null) {
                result.onResult(0, "OK", null);
            }
            if (isAuthorize) {
                EventBus4.post(new EventBus4.Event2("authorize_service_success"));
            }
        } else {
            if (result != null) {
                result.onResult(-1, "Error", null);
            }
            if (isAuthorize) {
                EventBus4.post(new EventBus4.Event2("authorize_service_fail"));
            }
        }
    }

    /**
     * 不同意授权回调处理
     * 取消授权结果上报
     *
     * @param errCode  错误码
     * @param errorMsg 错误信息
     * @param obj      返回结果
     */
    private void onAuthorizeUnagreeResult(int errCode, String errorMsg, Object obj) {
        LogUtil4.warnWithFile(true, TAG, " sign() unagree onResult errcode = ", errCode);
        // Cleared on both outcomes, so the next sign-in event does not send the disagree again.
        mIsAuthorize = false;
        if (errCode == 0) {
            if (CustCommUtil.isChinaRegion()) {
                // 获取结果注册监听
                EventBus4.register(eventListener, 2, "action_stop_services");
                EventBus4.post(new EventBus4.Event2("trigger_threeinone_privacy_agreement_stop"));
            } else {
                // 取消授权成功，上报授权服务成功
                EventBus4.post(new EventBus4.Event2("authorize_service_success"));
            }
            // An empty stored client version never matches the app version, so checkGdprVersion
            // will not skip the next query.
            PrivacyConfirmUtil.setClientVersion("");
        } else {
            // 取消授权失败，上报授权服务失败
            EventBus4.post(new EventBus4.Event2("authorize_service_fail"));
        }
    }

    /**
     * 签署版本结果返回
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调
     * @param errCode          错误码
     * @param summary          结果信息
     * @param object           返回结果
     */
    private void onSignVersionResult(String cloudServiceType, ResultCallback14 callback, int errCode,
                                     String summary, Object object) {
        // Only a valid version leads on to the cloud sign-status query with needSave true; an
        // error or any other summary answers 0, which shows the dialog.
        if (errCode == 0 && TextUtils.equals(summary, "sign_version_valid")) {
            querySignStatus(cloudServiceType, callback, true);
            return;
        }
        callback.onResult(0, "show sign dialog", "");
    }

    /**
     * signVmallOrClubTerms2回调处理
     *
     * @param callback         回调
     * @param cloudServiceType 签署服务类型
     * @param errCode          错误码
     * @param summary          结果信息
     * @param object           返回结果
     */
    private void onSignVmallResult(ResultCallback14 callback, String cloudServiceType, int errCode, String summary,
                                   Object object) {
        // Success answers 0. Failure goes to retrySign, which repeats both the local record and
        // the cloud sign.
        LogUtil4.infoWithFile(true, TAG, "errorCode:", errCode, "msg:", summary);
        if (errCode == 0) { // successed.
            LogUtil4.infoWithFile(true, TAG, "signVmallOrClubTerms() return sign success");
            if (callback != null) {
                callback.onResult(0, "", null);
            }
        } else {
            retrySign(cloudServiceType, callback);
        }
    }

    /**
     * 本地记录签署情况并调用云侧签署
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调处理
     */
    private void recordSignAgreed(String cloudServiceType, ResultCallback14 callback) {
        // This per-type key is written before the login check, so visitors get a local record too.
        DataBaseApi.setInternalStorage(cloudServiceType, "true");
        // Meet time also gets a per-user key ending in 999, the same key that
        // onSignAgreementResult writes and clearMeetTimeRecord clears.
        if (TextUtils.equals(cloudServiceType, "terms_meettime")) {
            DataBaseApi.setInternalStorage(cloudServiceType
                + SecurityUtils2.maskText(DataBaseApi.getInternalStorage("last_id")) + "999", "true");
        }
        // A visitor gets -1 and no cloud sign; only the local keys above are kept.
        if (!HmsAccountManager.isLoggedIn()) {
            // 未登录
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return;
        }
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        // A per-user flag and a sign timestamp, both keyed by the masked last_id, matching what
        // onSignAgreementResult writes.
        DataBaseApi.setInternalStorage(cloudServiceType + SecurityUtils2.maskText(lastUserId), "true");
        LogUtil4.infoWithFile(true, TAG, "signVmallOrClubTerms() setInternalStorage ", cloudServiceType,
            SecurityUtils2.maskText(lastUserId), "true");
        String term1 = cloudServiceType + "time" + SecurityUtils2.maskText(lastUserId);
        DataBaseApi.setInternalStorage(term1, String.valueOf(System.currentTimeMillis()));
        LogUtil4.infoWithFile(true, TAG, "signVmallOrClubTerms() setInternalStorage ", cloudServiceType, "time",
            SecurityUtils2.maskValue(lastUserId), System.currentTimeMillis());
        // The cloud sign; if it fails, the flow comes back in through retrySign.
        signVmallOrClubTerms2(cloudServiceType, callback);
    }

    /**
     * 按照服务签署协议
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调结果
     */
    public void signAsync(String cloudServiceType, ResultCallback14 callback) {
        // Returns at once. The storage writes and the cloud sign run on the thread pool, and the
        // callback is answered later.
        ThreadPoolUtils2.execute(() -> {
            recordSignAgreed(cloudServiceType, callback);
        });
    }

    /**
     * 签署异常或者未签署弹窗提示用户签署
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调结果
     */
    public void showSignDialog2(String cloudServiceType, ResultCallback14 callback) {
        // Callback codes: 0 shows the dialog, -1 does not. A null callback could not receive the
        // answer, so nothing runs.
        if (callback == null) {
            return;
        }
        // Checks in this order: the visitor's local flag, the user's local flag, a still-valid
        // query time, then a strict version check followed by the cloud sign status.
        boolean isVisitor = !HmsAccountManager.isLoggedIn();
        if (isVisitor) {
            // 游客情况
            checkLocalAuthorize(cloudServiceType, callback, isVisitor);
            return;
        }
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // 校验当前是被产品隐私签过
        String termsValue = GdprSignManager.getTermsStorage(cloudServiceType, lastId);
        if (!TextUtils.equals(termsValue, "true")) { // 未被签过
            checkLocalAuthorize(cloudServiceType, callback, isVisitor);
            return;
        }
        // 校验查询时间
        if (PrivacyConfirmUtil.isQueryTimeValid(cloudServiceType)) {
            callback.onResult(-1, "do not show sign dialog", "");
            LogUtil4.infoWithFile(true, TAG, "showSignDialog() query time valid and do not show sign dialog");
            return;
        }
        // 校验版本
        GdprSignManager.queryIsVersionValidStrict(cloudServiceType, (errCode, summary, object) -> {
            onSignVersionResult(cloudServiceType, callback, errCode, summary, object);
        });
    }

    /**
     * 校验本地授权信息
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调结果
     * @param isVisitor        是否游客
     */
    private void checkLocalAuthorize(String cloudServiceType, ResultCallback14 callback, boolean isVisitor) {
        // A visitor is decided from the local record alone. A logged-in user is checked in the
        // cloud with needSave false, so a reply that the service is invalid still shows the
        // dialog.
        if (isVisitor) {
            String visiterTermsValue = GdprSignManager.getTermsStorage(cloudServiceType, null);
            if (!TextUtils.equals(visiterTermsValue, "true")) { // 游客，未签过则弹窗。
                callback.onResult(0, "show sign dialog", "");
            } else {
                callback.onResult(-1, "do not show sign dialog", "");
            }
        } else {
            // 未签过则查询是否被其余应用签署
            querySignStatus(cloudServiceType, callback, false);
        }
    }

    /**
     * 会议时间处理
     *
     * @param cloudServiceType 签署服务类型
     * @param callback         回调结果
     */
    public void checkMeetTimeSignStatus2(String cloudServiceType, ResultCallback14 callback) {
        // 判断是否展示协议弹窗
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "checkMeetTimeSignStatus() callback is null.");
            return;
        }
        // Same order of checks as showSignDialog2, but it uses the non-strict version query. Its
        // result goes through dealQueryResults, which can ask for an update dialog with codes 2 to
        // 4.
        boolean isVisitor = !HmsAccountManager.isLoggedIn();
        if (isVisitor) {
            // 游客情况
            String visiterTermsValue = GdprSignManager.getTermsStorage(cloudServiceType, null);
            if (!TextUtils.equals(visiterTermsValue, "true")) { // 游客，未签过则弹窗。
                callback.onResult(0, "show sign dialog", "");
            } else {
                callback.onResult(-1, "do not show sign dialog", "");
            }
            return;
        }
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // 校验当前是被产品隐私签过
        String termsValue = GdprSignManager.getTermsStorage(cloudServiceType, lastId);
        if (!TextUtils.equals(termsValue, "true")) { // 未被签过
            LogUtil4.infoWithFile(true, TAG, "checkMeetTimeSignStatus() checkLocalAuthorize");
            checkLocalAuthorize(cloudServiceType, callback, false);
            return;
        }
        // 校验查询时间
        if (PrivacyConfirmUtil.isQueryTimeValid(cloudServiceType)) {
            callback.onResult(-1, "do not show sign dialog", "");
            LogUtil4.infoWithFile(true, TAG, "checkMeetTimeSignStatus() query time valid and do not show sign dialog");
            return;
        }
        // 校验版本
        GdprSignManager.queryIsVersionValid2(cloudServiceType, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String summary, @Nullable Object object) {
                dealQueryResults(errCode, summary, cloudServiceType, callback);
            }
        });
    }

    /**
     * 处理查询结果
     *
     * @param errCode          错误码
     * @param summary          结果信息
     * @param cloudServiceType 签署服务类型
     * @param resultCallback   返回结果
     */
    private void dealQueryResults(int errCode, String summary, String cloudServiceType,
                                  ResultCallback14 resultCallback) {
        // Maps the version summary to a callback code. Valid leads to the cloud sign-status query
        // with needSave true; version invalid gives 2; privacy version invalid gives 4; agreement
        // version invalid gives 3; an error or anything else gives 0, showing the sign dialog.
        // Example: errCode 0 with "sign_agreement_version_invalid" answers 3 and
        // "show_sign_update_dialog_agreement".
        if (errCode == 0 && TextUtils.equals(summary, "sign_version_valid")) {
            LogUtil4.infoWithFile(true, TAG, "dealQueryResults queryIsVersionValid() version is valid.");
            querySignStatus(cloudServiceType, resultCallback, true);
        } else if (errCode == 0 && TextUtils.equals(summary,
            "sign_version_invalid")) { // 版本失效
            LogUtil4.infoWithFile(true, TAG, "dealQueryResults queryIsVersionValid() version is invalid.");
            resultCallback.onResult(2, "show_sign_update_dialog", "");
        } else if (errCode == 0 && TextUtils.equals(summary,
            "sign_privacy_version_invalid")) { // 隐私版本失效
            LogUtil4.infoWithFile(true, TAG, "dealQueryResults queryIsVersionValid() privacy version is invalid.");
            resultCallback.onResult(4, "show_sign_update_dialog_privacy", "");
        } else if (errCode == 0 && TextUtils.equals(summary,
            "sign_agreement_version_invalid")) { // 协议版本失效
            LogUtil4.infoWithFile(true, TAG, "dealQueryResults queryIsVersionValid() agreement version is invalid.");
            resultCallback.onResult(3, "show_sign_update_dialog_agreement", "");
        } else {
            LogUtil4.infoWithFile(true, TAG, "dealQueryResults queryIsVersionValid() else don't show dialog.");
            resultCallback.onResult(0, "show sign dialog", "");
        }
    }

    /**
     * 签署版本查询
     */
    private void checkGdprVersion() {
        // The query is skipped only when three things hold: there is no local authorize record,
        // the TMS query time is still valid, and the stored client version equals the running app
        // version. In that case only the notice dialog event is posted.
        boolean hasAuthorizeRecord = !GdprSignManager.isAuthorizeRecordEmpty();
        String clientVersion = DataBaseApi.getInternalStorage("client_version");
        if (!hasAuthorizeRecord && PrivacyConfirmUtil.isQueryTmsTimeValid("user_agreement_global")
            && TextUtils.equals(clientVersion,
            AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext()))) {
            EventBus4.post(new EventBus4.Event2("msg_show_nudialog"));
            LogUtil4.infoWithFile(true, TAG, "do not meet the query conditions");
            return;
        }
        // 查询前记录用户是否变更
        boolean isChangeUser = isUserChanged(); // before query
        // The user change is measured before the query because dealWithChangeUser, run in the
        // callback, rewrites mOldUserId.
        GdprSignManager.queryGdprVersion2(new ResultCallback14() {
            @Override
            public void onResult(int errCode, String summary, @Nullable Object object) {
                // A failed query backs off with mNeedRetry unchanged; while it is false,
                // MSG_RETRY_AUTHORIZE queries versions again.
                if (errCode != 0) {
                    LogUtil4.errorWithFile(true, getTag(), " queryGdprVersion failed retry");
                    scheduleRetry();
                    return;
                }
                // From here on, a failed agree sign is retried by signing again rather than
                // repeating this query.
                mNeedRetry = true;// auth retry status change
                handleGdprQuery(hasAuthorizeRecord, object);
                dealWithChangeUser(isChangeUser);
            }
        });
    }

    /**
     * 调取云侧签署版本查询接口结束后，设置相关逻辑
     * 展示隐私更新弹窗，或者注册账号弹窗
     *
     * @param hasAuthorizeRecord 是否有授权记录
     * @param object             查询接口返回结果
     */
    private void handleGdprQuery(boolean hasAuthorizeRecord, Object object) {
        // The no-record dialog is chosen only when both cloud lists are empty, the region is China
        // and TARGET_SPECIAL is stored non-empty; every other case goes on to compare versions.
        List<PrivacySignInfo.PrivacySignInfoItem> agreementList = GdprSignManager.getCouldAgreementSignList();
        List<PrivacySignInfo.PrivacySignInfoItem> privacyList = GdprSignManager.getCouldPrivacySignList();
        if (CommonUtils2.isListEmpty(agreementList) && CommonUtils2.isListEmpty(privacyList)
            && CustCommUtil.isChinaRegion() && !isTargetSpecialEmpty()) {
            // 云侧无签署记录，触发弹窗
            LogUtil4.warnWithFile(true, TAG, " queryGdprVersion could not record");
            showNoRecordDialog();
        } else {
            LogUtil4.infoWithFile(true, TAG, " queryGdprVersion hasLocalRecord = ", hasAuthorizeRecord);
            handleSignPrivacyResult(object, agreementList, privacyList);
        }
    }

    private boolean isTargetSpecialEmpty() {
        // A missing stored value and an empty one both count as empty.
        String targetSpecial = DataBaseApi.getInternalStorage("TARGET_SPECIAL");
        return TextUtils.isEmpty(targetSpecial);
    }

    /**
     * 处理签署信息结果
     *
     * @param object        查询接口返回结果
     * @param agreementList 协议信息
     * @param privacyList   隐私信息
     */
    private void handleSignPrivacyResult(Object object, List<PrivacySignInfo.PrivacySignInfoItem> agreementList,
                                         List<PrivacySignInfo.PrivacySignInfoItem> privacyList) {
        // Both checks run before any branch, because each also stores matched and signed versions.
        // Privacy is checked first, then agreement.
        boolean isPrivacyUpdate = checkAgreementVersions(privacyList);
        boolean isTermsUpdate = checkAgreementVersions(agreementList);
        // With the claim set, any update posts the matching update dialog event. Without the
        // claim, any update sends the agree sign at once and shows only the notice. With no update
        // at all, the cloud record is saved locally and the flags reset. Example: privacy update
        // true, terms false and claim false take the shouldShowUpdateDialog branch.
        boolean isAgreementClaim = PrivacyConfirmUtil.getAgreementClaim();
        // 是否弹窗更新弹窗
        if (isPrivacyUpdate && isTermsUpdate && isAgreementClaim) {
            LogUtil4.warnWithFile(true, TAG, " need update all, no local ");
            EventBus4.post(new EventBus4.Event2("msg_show_agreement_privacy"));
        } else if (isTermsUpdate && isAgreementClaim) {
            LogUtil4.warnWithFile(true, TAG, " need update agreement ,no local");
            EventBus4.post(new EventBus4.Event2("msg_show_agreement"));
        } else if (isPrivacyUpdate && isAgreementClaim) {
            LogUtil4.warnWithFile(true, TAG, " need update privacy, no local");
            EventBus4.post(new EventBus4.Event2("msg_show_privacy"));
        } else if (shouldShowUpdateDialog(isAgreementClaim, isPrivacyUpdate, isTermsUpdate)) {
            LogUtil4.warnWithFile(true, TAG, " need update privacy, author");
            PrivacySignManager3.reportSignRecord();
            authorizeAgree2();
            EventBus4.post(new EventBus4.Event2("msg_show_nudialog"));
        } else {
            // 当前版本无需更新。
            PrivacyConfirmUtil.setAgreementClaim(true);
            PrivacySignManager3.reportSignRecord();
            LogUtil4.warnWithFile(true, TAG, " queryGdprVersion agreement not need update");
            // Only a PrivacySignResult is serialised and stored as the account record, together
            // with the client version and the TMS query time; any other object skips that storage.
            if (object instanceof PrivacySignResult) {
                String accountRecord = JSON.toJSONString(object);
                LogUtil4.infoWithFile(true, TAG, " local has not, TMS has authorize, save in local! ");
                DataBaseApi.setCurrentAccountAuthorizeRecord(accountRecord);
                PrivacyConfirmUtil.setClientVersion(AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext()));
                PrivacyConfirmUtil.setTmsQueryTime(DateUtils3.getCurrentTime());
            }
            // Resetting the flags stops a further agree sign for this decision.
            resetAuthorizeByAgree();
            EventBus4.post(new EventBus4.Event2("msg_show_nudialog"));
        }
    }

    /**
     * 无授权信息的用户展示注册账号弹窗
     */
    private void showNoRecordDialog() {
        // With the claim set, the flags reset and the user is asked again: the notice is shown if
        // isNoSignInfo is true, otherwise the user agreement. Without the claim, the agree sign
        // goes out at once.
        LogUtil4.infoWithFile(true, TAG, " local has not, TMS has not, so user has not agreed to authorize, dialog again!");
        if (PrivacyConfirmUtil.getAgreementClaim()) {
            resetAuthorizeByAgree();
            boolean noSignInfo = GdprSignManager.isNoSignInfo();
            if (noSignInfo) {
                EventBus4.post(new EventBus4.Event2("msg_reshow_notice"));
            } else {
                EventBus4.post(new EventBus4.Event2("msg_show_user_agreement"));
            }
        } else {
            EventBus4.post(new EventBus4.Event2("msg_show_nudialog"));
            authorizeAgree2();
        }
    }

    /**
     * 判断是否应该弹更新弹窗
     *
     * @param isFirstLoadAuthorizeStatus 是否第一次加载授权状态
     * @param isPrivacyUpdate            是否隐私更新
     * @param isTermsUpdate              是否条款更新
     * @return 是否更新弹窗
     */
    private boolean shouldShowUpdateDialog(boolean isFirstLoadAuthorizeStatus, boolean isPrivacyUpdate,
                                           boolean isTermsUpdate) {
        // Example: claim false, privacy update true and terms false give true; a claim of true
        // always gives false.
        return !isFirstLoadAuthorizeStatus && (isPrivacyUpdate || isTermsUpdate);
    }

    /**
     * version check
     *
     * @param agreementList 协议信息
     * @return 版本更新
     */
    private boolean checkAgreementVersions(List<PrivacySignInfo.PrivacySignInfoItem> agreementList) {
        // Returns true (update needed) unless some item has needSign "false". An empty list
        // returns true and stores nothing. The last item visited sets the stored matched version,
        // and its type length picks the keys: longer than 3 writes the privacy keys, 3 or shorter
        // the agreement keys. The signed-version key gets a fixed value when an update is needed
        // and the matched version otherwise. Example: items X (needSign "true") and Y (needSign
        // "false") stop at Y, store Y's version and return false.
        LogUtil4.infoWithFile(true, TAG, "check update agreement start");
        List<PrivacySignInfo.PrivacySignInfoItem> itemArrayList = new ArrayList<PrivacySignInfo.PrivacySignInfoItem>(
            10);
        if (CommonUtils2.isListEmpty(agreementList)) {
            LogUtil4.warnWithFile(true, TAG, "agreementList is null, not need update");
            return true;
        } else {
            itemArrayList.addAll(agreementList);
        }
        boolean isUpdateAgreement = true;
        if (!CommonUtils2.isListEmpty(itemArrayList)) {
            String lastMatchPrivacyVersion = "";
            String type = "";
            for (PrivacySignInfo.PrivacySignInfoItem item : itemArrayList) {
                // Null items are skipped. If every item is null, type stays empty and the
                // agreement keys get an empty matched version.
                if (item == null) {
                    continue;
                }
                lastMatchPrivacyVersion = item.getMatchedVersion();
                type = item.getAgrType();
                if (TextUtils.equals(item.getNeedSign(), "false")) {
                    LogUtil4.warnWithFile(true, TAG, " queryGdprVersion agreement not need update");
                    isUpdateAgreement = false;
                    break;
                }
            }
            if (type.length() > 3) {
                DataBaseApi.setInternalStorage("matched_privacy_version", lastMatchPrivacyVersion);
                DataBaseApi.setInternalStorage("sign_user_privacy_version",
                    isUpdateAgreement ? String.valueOf(20250611) : lastMatchPrivacyVersion);
            }
            if (type.length() <= 3) {
                DataBaseApi.setInternalStorage("matched_agreement_version", lastMatchPrivacyVersion);
                DataBaseApi.setInternalStorage("sign_user_agreement_version",
                    isUpdateAgreement ? String.valueOf(20250812) : lastMatchPrivacyVersion);
            }
        }
        return isUpdateAgreement;
    }

    /**
     * retrySign
     *
     * @param cloudServiceType cloudServiceType
     * @param callback         callback
     */
    private void retrySign(String cloudServiceType, ResultCallback14 callback) {
        // Shares mRetryCount with scheduleRetry. Starting from 1, it allows five retries (count 1
        // to 5) before answering -1.
        if (mRetryCount > 5) {
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return;
        }
        mRetryCount += 1;
        // Repeats the full local record and the sign on the thread pool, so the timestamp key is
        // rewritten on each try.
        signAsync(cloudServiceType, callback);
    }

    /**
     * 调用签署服务版本接口
     *
     * @param cloudServiceType serviceCode
     * @param callback         callback
     */
    private void signVmallOrClubTerms2(String cloudServiceType, ResultCallback14 callback) {
        // Every sign result, success or failure, ends in onSignVmallResult.
        PrivacySignManager3.signVmallOrClubTerms3(cloudServiceType, (errCode, summary, object) -> {
            onSignVmallResult(callback, cloudServiceType, errCode, summary, object);
        });
    }

    /**
     * 查询服务条款签署状态： musicHost,vmall and videoClub
     *
     * @param cloudServiceType 业务类型
     * @param callback         callback
     * @param needSave         need save sign flag
     */
    private void querySignStatus(String cloudServiceType, ResultCallback14 callback, boolean needSave) {
        // needSave matters only for the invalid-service reply in onSignAgreementResult.
        if (callback == null) {
            return;
        }
        PrivacySignManager3.queryVmallOrClubSign(cloudServiceType,
            (errCode, summary, object) -> onSignAgreementResult(cloudServiceType, callback, needSave, errCode, summary,
                object));
    }

    /**
     * 签署状态查询结果处理
     *
     * @param userConfirmState 签署服务类型
     * @param callback         callback
     * @param needSave         need save sign flag
     * @param errCode          errCode
     * @param summary          summary
     * @param object           object
     */
    private static void onSignAgreementResult(String userConfirmState, ResultCallback14 callback, boolean needSave,
                                              int errCode, String summary, Object object) {
        // success, summary: "sign_agreement"
        if (errCode == 0 && TextUtils.equals(summary, "sign_agreement")) {
            // A sign found in the cloud is recorded locally in the same way as recordSignAgreed.
            // For meet time, only the key ending in 999 is written, not the plain per-user key.
            String lastUserId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.equals("terms_meettime", userConfirmState)) {
                DataBaseApi.setInternalStorage(userConfirmState + SecurityUtils2.maskText(lastUserId) + "999",
                    "true");
            } else {
                DataBaseApi.setInternalStorage(userConfirmState + SecurityUtils2.maskText(lastUserId),
                    "true");
            }
            DataBaseApi.setInternalStorage(userConfirmState + "time" + SecurityUtils2.maskText(lastUserId),
                String.valueOf(System.currentTimeMillis()));
            LogUtil4.infoWithFile(true, TAG, "getVmallOrClubCloudSignResult() setInternalStorage ",
                userConfirmState, "time", SecurityUtils2.maskValue(lastUserId), System.currentTimeMillis());
            // -1 tells the caller not to show the dialog.
            callback.onResult(-1, "do not show sign dialog", "");
            return;
        } else if (errCode == -1) { // failed.
            // 服务失效时不弹窗。
            if (TextUtils.equals(summary, "terms_service_invalid") && needSave) {
                callback.onResult(-1, "do not show sign dialog", "");
                LogUtil4.infoWithFile(true, TAG, "getVmallOrClubCloudSignResult()  service invalid");
                return;
            }
        }
        // Reached on any other error code, on any other summary, and on an invalid service when
        // needSave is false.
        LogUtil4.infoWithFile(true, TAG, "getVmallOrClubCloudSignResult() else branch");
        // 其余情况弹窗提示签署
        callback.onResult(0, "show sign dialog", "");
    }

    /**
     * 判断当前用户是否与之前记录的用户不同
     *
     * @return 结果
     */
    private boolean isUserChanged() {
        // Compares the decrypted stored id with the current last_id; with nothing stored it
        // reports no change.
        if (TextUtils.isEmpty(mOldUserId)) {
            LogUtil4.warnWithFile(true, TAG, " TextUtils.isEmpty(mOldUserId) return false");
            return false;
        }
        String decryptId = AesCryptUtils.aesDecrypt(mOldUserId);
        boolean isEquals = TextUtils.equals(decryptId, DataBaseApi.getInternalStorage("last_id"));
        return !isEquals;
    }

    /**
     * 处理用户改变情况
     * 用户变更则清空旧用户id，否则记录当前用户id（加密）。
     *
     * @param isChanged 是否有改变
     */
    private void dealWithChangeUser(boolean isChanged) {
        LogUtil4.infoWithFile(true, TAG, " dealWithChangeUser isChangeUser = ", isChanged);
        // When nothing changed, the current id is recorded for the next comparison. A change
        // empties the field, so the next check reports no change.
        if (isChanged) {
            mOldUserId = "";
        } else {
            mOldUserId = AesCryptUtils.aesEncrypt(DataBaseApi.getInternalStorage("last_id"));
        }
    }

    /**
     * 授权异常retry
     */
    private void scheduleRetry() {
        // Waits 5^mRetryCount seconds. Counts 1, 2 and 3 wait 5000, 25000 and 125000 ms on
        // MSG_RETRY_AUTHORIZE. Count 4 gives 625000, which is above 600000, so MSG_RETRY_GAT_TOKEN
        // is used. Count 7 gives 78125000, capped at 21600000. Removing both messages first keeps
        // at most one retry pending.
        if (getHandler() == null) {
            return;
        }
        getHandler().removeMessages(MSG_RETRY_AUTHORIZE);
        getHandler().removeMessages(MSG_RETRY_GAT_TOKEN);
        long delayTime = (long) Math.pow(5, mRetryCount) * 1000;
        LogUtil4.warnWithFile(true, TAG, " retry delayTime = ", delayTime);
        mRetryCount++;
        if (delayTime > 600000) { // more than 10 minutes, retry via gat token
            if (delayTime > 21600000) {
                LogUtil4.warnWithFile(true, TAG, " retry delayTime max = ", 21600000L);
                delayTime = 21600000; // the maximum retry time is 6 hour.
            }
            getHandler().sendEmptyMessageDelayed(MSG_RETRY_GAT_TOKEN, delayTime);
            return;
        }
        getHandler().sendEmptyMessageDelayed(MSG_RETRY_AUTHORIZE, delayTime);
    }

    /**
     * 同意授权
     */
    private void authorizeAgree2() {
        LogUtil4.infoWithFile(true, TAG, "start authorizeAgree()");
        // The result always ends in onAuthorizeAgreeResult, which either resets the flags or
        // schedules a retry.
        GdprSignManager.sign2(true, (errCode, summary, object) -> {
            onAuthorizeAgreeResult(errCode, summary, object);
        });
    }

    /**
     * The agree decision is spent: later sign-in events do not resend it, and retries start over
     * with the version query.
     */
    private void resetAuthorizeByAgree() {
        mIsAuthorize = false;
        mNeedRetry = false;
    }

    /**
     * 不同意授权处理
     */
    private void authorizeUnagree2() {
        LogUtil4.warnWithFile(true, TAG, " authorizeUnagree() start");
        // Clearing mIsReject lets setIsAgree accept new decisions. The seven clears below start
        // without waiting for the disagree sign result.
        mIsReject = false;
        GdprSignManager.sign2(false, (errCode, summary, object) -> {
            onAuthorizeUnagreeResult(errCode, summary, object);
        });
        logoutClearCloudRecord("terms_meettime");
        logoutClearCloudRecord("terms_speaker");
        logoutClearCloudRecord("terms_speaker_new");
        logoutClearCloudRecord("terms_voice_panel");
        logoutClearCloudRecord("terms_aiscreen");
        logoutClearCloudRecord("terms_health_service");
        logoutClearCloudRecord("terms_security_system");
    }

    /**
     * clearMeetTimeRecord
     */
    private void clearMeetTimeRecord() {
        // Runs after every successful clear, whatever its type. With an empty masked id only the
        // plain key is cleared, because the per-user keys are built from that id.
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        String lastId = SecurityUtils2.maskText(lastUserId);
        if (StringUtils5.isEmpty(lastId)) {
            DataBaseApi.setInternalStorage("terms_meettime", "");
            return;
        }
        DataBaseApi.setInternalStorage("terms_meettime", "");
        String key1 = "terms_meettime" + "time" + lastId;
        DataBaseApi.setInternalStorage(key1, "");
        String key = "terms_meettime" + lastId + "999";
        DataBaseApi.setInternalStorage(key, "");
    }

    /**
     * logoutClearCloudRecord
     *
     * @param termsDName termsDName
     */
    public void logoutClearCloudRecord(String termsDName) {
        // An empty type is ignored. The callback clears mIsAuthorize on any result; on success it
        // also clears the meet time keys and passes the type to the health service and security
        // system close calls.
        if (StringUtils5.isEmpty(termsDName)) {
            LogUtil4.warnWithFile(true, TAG, " logoutClearCloudRecord termsFlagType is invalid");
            return;
        }
        GdprSignManager.logoutClearCloudRecord(termsDName, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String summary, @Nullable Object object) {
                LogUtil4.infoWithFile(true, getTag(), " logoutClearCloudRecord onResult errcode = ", errCode);
                mIsAuthorize = false;
                if (errCode == 0) {
                    clearMeetTimeRecord();
                    PrivacySignManager3.closeHealthService(termsDName, null);
                    PrivacySignManager3.closeSecuritySystem(termsDName);
                    LogUtil4.infoWithFile(true, getTag(), " logoutClearCloudRecord success");
                } else {
                    LogUtil4.infoWithFile(true, getTag(), " logoutClearCloudRecord fail");
                }
            }
        });
    }

    /**
     * logoutClearCloudRecordForMusicHost
     *
     * @param isAuthorize isAuthorize
     * @param callback    callback
     */
    public void logoutMusicHost(boolean isAuthorize, ResultCallback14 callback) {
        // All result handling happens in onLogoutMusicHostResult.
        GdprSignManager.logoutClearCloudRecord("terms_music_host",
            (errCode, summary, object) -> onLogoutMusicHostResult(callback, isAuthorize, errCode, summary, object));
    }

    /**
     * get account is agreed
     *
     * @return agreed or not
     */
    public boolean isAgreement() {
        // Answers from PrivacyConfirmUtil alone; none of this class's state is involved.
        return PrivacyConfirmUtil.isAgreement();
    }

    private static String getTag() {
        return TAG;
    }

    private static SignHandler getHandler() {
        return handler;
    }

    /**
     * SignHandler
     */
    private static class SignHandler extends WeakHandler2<PrivacySignManager> {
        private SignHandler(PrivacySignManager sCtrl, Looper looper) {
            super(sCtrl, looper);
        }

        @Override
        public void handleMessage(PrivacySignManager uiController, Message msg) {
            // A message that comes without a manager is dropped.
            if (uiController != null) {
                switch (msg.what) {
                    case MSG_RETRY_AUTHORIZE:
                        LogUtil4.infoWithFile(true, getTag(), " MSG_RETRY_AUTHORIZE");
                        // If mNeedRetry is false, the version query never succeeded, so it runs
                        // again; otherwise the agree sign is sent again.
                        if (!uiController.mNeedRetry) {
                            // 版本查询未成功，重新查询
                            uiController.checkGdprVersion();
                        } else {
                            uiController.authorizeAgree2();
                        }
                        break;
                    case MSG_RETRY_GAT_TOKEN:
                        LogUtil4.warnWithFile(true, getTag(), " MSG_RETRY_GAT_TOKEN");
                        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
                        // In the background the message posts itself again after 3000000 ms and
                        // checks again, instead of acting now.
                        if (AppGlobals.getInstance().isInBackground()) {
                            sendEmptyMessageDelayed(MSG_RETRY_GAT_TOKEN, 3000000L);
                            LogUtil4.warnWithFile(true, getTag(), "app on background");
                            return;
                        }
                        // The success event reaches eventListener, which schedules
                        // CHECK_TO_AUTHORIZE and so restarts checkAuthorize. This class does not
                        // listen for the other event.
                        if (isHmsLogin) {
                            LogUtil4.warnWithFile(true, getTag(), " publis event: " +
                                "HMS_GET_SIGN_IN_RESULT_SUCCESS");
                            LogUtil4.warnWithFile(true, getTag(), "HMS_GET_SIGN_IN_RESULT_SUCCESS 5");
                            EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result_suc"));
                        } else {
                            LogUtil4.warnWithFile(true, getTag(), " publis event: HMS_GET_SIGN_IN_RESULT");
                            EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result"));
                        }
                        break;
                    case CHECK_TO_AUTHORIZE:
                        LogUtil4.infoWithFile(true, getTag(), " CHECK_TO_AUTHORIZE");
                        uiController.checkAuthorize();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
