/*
 * Decides whether a privacy sign dialog should be shown. It checks the stored terms flag for the
 * logged-in site id, then queries either the local version check or the cloud sign status, each
 * raced against a 3-second timeout on the main looper. Whichever comes first wins: an answer
 * removes the pending timeout message, and a late answer that finds no message is dropped. Callers
 * receive -1 for no dialog, or 0, 2, 3 or 4 to show one. The singleton keeps only the most recent
 * callback and runnable.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

public class PrivacySignManager2 {
    public static final String TAG = "efc";
    public static final PrivacySignManager2 INSTANCE = new PrivacySignManager2();
    private static final int MSG_CHECK_LOCAL_TIMEOUT = 166;
    private static final int MSG_CHECK_CLOUD_TIMEOUT = 167;
    /**
     * Both timeouts wait 3000 ms before answering on the caller's behalf.
     */
    private static final long EXPIRES_TIME = 3000L;
    /**
     * Stored by queryPrivacySign once the callback and flag checks pass, and run later by
     * runCallback.
     */
    public Runnable runnable;
    public ResultCallback14 resultCallback;
    /**
     * Bound to the main looper, so timeout answers are delivered on the main thread. The handler
     * holds this manager through WeakHandler2.
     */
    public TimeoutHandler handler = new TimeoutHandler(this, Looper.getMainLooper());

    public PrivacySignManager2() {
    }

    public static PrivacySignManager2 getInstance() {
        return INSTANCE;
    }

    public static class TimeoutHandler extends WeakHandler2<PrivacySignManager2> {
        public TimeoutHandler(PrivacySignManager2 ref, Looper looper) {
            super(ref, looper);
        }

        @Override
        public void handleMessage(PrivacySignManager2 privacySignManager, Message msg) {
            if (privacySignManager == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "do not process timeout messages");
                return;
            }
            switch (msg.what) {
                case MSG_CHECK_LOCAL_TIMEOUT:
                    LogUtil4.infoWithFile(true, TAG, "trigger MSG_CHECK_TMS_LOCAL_TIMEOUT");
                    getInstance().resultCallback.onResult(-1, "do not show sign dialog", "");
                    break;
                case MSG_CHECK_CLOUD_TIMEOUT:
                    LogUtil4.infoWithFile(true, TAG, "trigger MSG_CHECK_TMS_CLOUD_TIMEOUT");
                    ((ResultCallback14) msg.obj).onResult(0, "show sign dialog", "");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 查询隐私协议签署状态
     *
     * @param flagType 协议flag
     * @param runnable   由runCallback执行的回调
     * @param callback   处理结果回调
     */
    public void queryPrivacySign(String flagType, Runnable runnable, ResultCallback14 callback) {
        // A null callback or empty flag returns without invoking any callback.
        if (callback == null || TextUtils.isEmpty(flagType)) {
            LogUtil4.warnWithFile(true, TAG, "callback or termsFlagType is null");
            return;
        }
        this.runnable = runnable;
        // No stored last_id means no user is logged in. The caller gets -1 at once and no timeout
        // is posted.
        String siteId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(siteId)) {
            LogUtil4.warnWithFile(true, TAG, "user is not login");
            callback.onResult(-1, "user id is null", "");
            return;
        }
        // The local timeout handler reads the callback from the singleton, so this must be set
        // before that timeout is posted.
        getInstance().resultCallback = callback;

        String resultStr = GdprSignManager.getTermsStorage(flagType, siteId);
        // Only a stored value of exactly "true" takes the local path; any other value, including
        // null, goes to the cloud query.
        if (!TextUtils.equals(resultStr, "true")) {
            queryCloudSign(flagType, callback);
        } else {
            // Removing first leaves a single pending local timeout, so a repeated query restarts
            // the 3-second window.
            handler.removeMessages(MSG_CHECK_LOCAL_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_CHECK_LOCAL_TIMEOUT, EXPIRES_TIME);
            queryLocalSign(flagType, callback);
        }
    }

    public final void queryCloudSign(String flagType, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // The timeout message carries the callback as obj, so the answer below can find and remove
        // exactly its own message.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_CHECK_CLOUD_TIMEOUT, callback), EXPIRES_TIME);
        LogUtil4.infoWithFile(true, TAG, "getCloudSignResult start ", flagType);
        PrivacySignManager3.queryCloudSignStatus(flagType, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object targetObject) {
                LogUtil4.infoWithFile(true, TAG, "getCloudSignResult errorCode: ", errorCode, "msg:", msg);
                // hasMessages matches on both what and obj, so only this callback's timeout is
                // checked. If it already fired, the caller has been answered with 0 and this late
                // answer is ignored.
                if (handler.hasMessages(MSG_CHECK_CLOUD_TIMEOUT, callback)) {
                    handler.removeMessages(MSG_CHECK_CLOUD_TIMEOUT, callback);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "query privacy agreement has timed out");
                    return;
                }
                // sign_version_valid maps to -1. The three invalid messages map to 2, 4 and 3,
                // passing targetObject as text. Any nonzero errorCode or other message maps to 0.
                if (errorCode == 0 && TextUtils.equals(msg, "sign_version_valid")) {
                    // value is computed but unused
                    SecurityUtils2.maskValue(SecurityUtils2.sha256OfHexString(DataBaseApi.getInternalStorage("last_id")));
                    System.currentTimeMillis();
                    callback.onResult(-1, "do not show sign dialog", "");
                } else if (errorCode == 0 && TextUtils.equals(msg, "sign_version_invalid")) {
                    callback.onResult(2, "show sign dialog", String.valueOf(targetObject));
                } else if (errorCode == 0 && TextUtils.equals(msg, "sign_privacy_version_invalid")) {
                    callback.onResult(4, "show sign dialog", String.valueOf(targetObject));
                } else if (errorCode == 0 && TextUtils.equals(msg, "sign_agreement_version_invalid")) {
                    callback.onResult(3, "show sign dialog", String.valueOf(targetObject));
                } else {
                    callback.onResult(0, "show sign dialog", "");
                }
            }
        });
    }

    /**
     * Runs the runnable saved by the latest queryPrivacySign; a null runnable is logged and
     * ignored.
     */
    public void runCallback() {
        if (runnable == null) {
            LogUtil4.warnWithFile(true, TAG, "mRunnable is null");
            return;
        }
        runnable.run();
    }

    public final void queryLocalSign(String flagType, ResultCallback14 callback) {
        PrivacySignManager3.queryThreeInOneVersionValid(flagType, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object targetObject) {
                LogUtil4.infoWithFile(true, TAG, "queryThreeInOnePrivacyIsVersionValid: ", errorCode, " msg: ", msg);
                // The local timeout carries no obj, so any pending local timeout counts as this
                // query's. If none is pending, the 3-second timeout has already answered and this
                // result is dropped.
                if (handler.hasMessages(MSG_CHECK_LOCAL_TIMEOUT)) {
                    handler.removeMessages(MSG_CHECK_LOCAL_TIMEOUT);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "query privacy agreement has timed out");
                    return;
                }
                dispatchResult(PrivacySignManager2.this, errorCode, msg, targetObject, callback);
            }
        });
    }

    /**
     * Static bridge that forwards to notifyResult on the given instance.
     */
    public static void dispatchResult(PrivacySignManager2 task, int errorCode, String msg, Object targetObject, ResultCallback14 callback) {
        task.notifyResult(errorCode, msg, targetObject, callback);
    }

    public final void notifyResult(int errorCode, String msg, @Nullable Object targetObject, ResultCallback14 callback) {
        // This return invokes no callback, and the local timeout was already cleared before this
        // point, so the caller gets no answer in that case.
        if (TextUtils.isEmpty(msg) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "msg or callback is null");
            return;
        }
        // Unlike the cloud mapping, errorCode -1 with sign_version_invalid also means no dialog.
        // Code 0 with sign_version_invalid yields 2 with an empty third argument instead of
        // targetObject.
        if ((errorCode == 0 && TextUtils.equals(msg, "sign_version_valid"))
            || (errorCode == -1 && TextUtils.equals(msg, "sign_version_invalid"))) {
            callback.onResult(-1, "do not show sign dialog", String.valueOf(targetObject));
        } else if ((errorCode == 0 && TextUtils.equals(msg, "sign_version_invalid"))) {
            callback.onResult(2, "show privacy change dialog", "");
        } else if ((errorCode == 0 && TextUtils.equals(msg, "sign_privacy_version_invalid"))) {
            callback.onResult(4, "show sign dialog", String.valueOf(targetObject));
        } else if ((errorCode == 0 && TextUtils.equals(msg, "sign_agreement_version_invalid"))) {
            callback.onResult(3, "show sign dialog", String.valueOf(targetObject));
        } else {
            callback.onResult(0, "show sign dialog", "");
        }
    }
}
