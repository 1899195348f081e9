/*
 * Checks whether the user must be told about changed privacy or terms statements and reacts to the
 * answer. A subclass supplies the terms type. checkPrivacyStatement runs requestSignStatus on a
 * thread pool, which queries PrivacySignManager2. onSignDialogResult then saves the returned code
 * in internal storage and, when an activity exists and a dialog is wanted, posts dispatchAction to
 * the main thread. There, codes 0, 2, 3 and 4 open a notice activity, and any other code runs the
 * caller's runnable. The static LAST_CHECK_MAP, which all instances share, backs a one-minute
 * recent-check window.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.ThreeInOneDialogActivity;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.ThreeInOnePrivacyChangeNoticeActivity;

import java.util.HashMap;

/**
 * 隐私声明更新检测
 */
public abstract class PrivacyStatementChecker {
    public static final String TAG = PrivacyStatementChecker.class.getSimpleName();

    /**
     * Maps a terms type to the elapsedRealtime of its last recorded check. onSignDialogResult
     * writes it and isRecentlyChecked reads it, across all checker instances.
     */
    public static HashMap<String, Long> LAST_CHECK_MAP = new HashMap<>();

    private static final String PRIVACY_UPDATE_TAG_PREFIX = "privacy_update";

    /**
     * Activity that launches the notice screens and receives their results. When it is null, every
     * launch is skipped with a warning and no status handling is posted.
     */
    public Activity activity;

    /**
     * PrivacyStatementChecker
     *
     * @param activity 创建activity，用于跳转到告知页面
     */
    public PrivacyStatementChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * checkPrivacyStatement
     *
     * @param runnable 上报回调
     * @param isUsedCallback 是否为回调方式
     * @param needStartActivity 是否需要打开告知页面
     */
    public void checkPrivacyStatement(final Runnable runnable, boolean isUsedCallback,
        final boolean needStartActivity) {
        // A null runnable stops the check before any query is made.
        if (runnable == null) {
            LogUtil4.warnWithFile(true, TAG, "checkPrivacyStatement failed, runnable is null");
            return;
        }
        // The query runs off the caller's thread, and its outcome arrives through the lambda in
        // requestSignStatus.
        ThreadPoolUtils2.execute(() -> {
            requestSignStatus(runnable, needStartActivity, isUsedCallback);
        });
    }

    /**
     * 判断是否需要展示隐私变更告知弹窗
     *
     * @param runnable 上报回调
     * @param isShowDialog 是否弹窗
     * @param isUsedCallback 回调方式
     */
    public final void requestSignStatus(final Runnable runnable, final boolean isShowDialog,
        boolean isUsedCallback) {
        // The terms type is read once, so the handler logs the same value that was queried.
        final String terms = getCheckerTermsType();
        PrivacySignManager2.getInstance().queryPrivacySign(terms, runnable, (code, message, requestData) -> {
            onSignDialogResult(terms, isShowDialog, isUsedCallback, runnable, code, message, requestData);
        });
    }

    /**
     * onSignDialogResult
     *
     * @param terms 类型
     * @param isShowDialog 是否弹窗
     * @param isUsedCallback 回调方式
     * @param runnable 数据上报回调
     * @param code 状态值
     * @param message 信息
     * @param requestData requestData
     */
    public final void onSignDialogResult(String terms, final boolean isShowDialog, boolean isUsedCallback,
        final Runnable runnable, int code, String message, Object requestData) {
        LogUtil4.infoWithFile(true, TAG, terms, "isShowDialog:", isShowDialog, "checkShowSignDialog eorCode : ", code,
            "isCached : ", isUsedCallback);
        // Only callback-mode results with code -1 stamp the time, which is what later makes
        // isRecentlyChecked return true.
        if (isUsedCallback && code == -1) {
            LAST_CHECK_MAP.put(getCheckerTermsType(), SystemClock.elapsedRealtime());
        }
        // The code is saved whether or not a dialog follows, so getPrivacyUpdateStatus can read it
        // later under the same tag.
        DataBaseApi.setInternalStorage(getPrivacyUpdateTag(), String.valueOf(code));
        // dispatchAction may start an activity or run the caller's runnable, so it is posted to
        // the main thread. When there is no activity or no dialog is wanted, the runnable is not
        // run on this path.
        if (activity != null && isShowDialog) {
            ThreadPoolUtils2.runOnMainThread(() -> {
                handleStatus(code, runnable);
            });
        }
    }

    private void handleStatus(int code, final Runnable runnable) {
        dispatchAction(code, runnable);
    }

    public int getPrivacyUpdateStatus() {
        final String status = DataBaseApi.getInternalStorage(getPrivacyUpdateTag());
        // -99 means nothing is stored. Text that cannot be parsed also gives -99, because
        // statusCode keeps its initial value.
        int statusCode = -99;
        if (TextUtils.isEmpty(status)) {
            return statusCode;
        }
        try {
            statusCode = Integer.parseInt(status);
        } catch (NumberFormatException exceptIon) {
            LogUtil4.errorWithFile(true, TAG, "getPrivacyUpdateStatus error");
        }
        return statusCode;
    }

    /**
     * The tag joins the prefix, the terms type and the hex SHA-256 of the value stored under
     * "last_id". Statuses are therefore kept apart per terms type and per that stored value, and
     * once that value changes the old status no longer matches, giving -99.
     */
    public String getPrivacyUpdateTag() {
        return PRIVACY_UPDATE_TAG_PREFIX
            + getCheckerTermsType()
            + SecurityUtils2.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
    }

    /**
     * 判断是否需要打开告知页
     *
     * @param status 弹窗状态
     * @return 是否需要打开告知页
     */
    public boolean isStatusNeedDialog(int status) {
        // Returns true for exactly the codes that dispatchAction turns into a notice screen.
        return status == 0 || status == 2 || status == 3 || status == 4;
    }

    /**
     * dispatchAction
     *
     * @param statusCode 弹窗状态
     * @param runnable 用户协议变更后的回调函数
     */
    public void dispatchAction(int statusCode, final Runnable runnable) {
        // Code 0 opens the dialog activity with no statement type, while 2, 3 and 4 open the
        // change notice for both, terms or privacy. Every other code runs the runnable instead, if
        // there is one.
        switch (statusCode) {
            case 0:
                handleNoneStatus();
                break;
            case 2:
                startBothActivity();
                break;
            case 3:
                startTermsActivity();
                break;
            case 4:
                startPrivacyActivity();
                break;
            default:
                if (runnable != null) {
                    runnable.run();
                }
                break;
        }
    }

    /**
     * isRecentlyChecked
     *
     * @return 判断一分钟内是否上报过
     */
    public boolean isRecentlyChecked() {
        final String terms = getCheckerTermsType();
        if (TextUtils.isEmpty(terms)) {
            return false;
        }
        Long lastCheckTime = LAST_CHECK_MAP.get(terms);
        if (lastCheckTime == null) {
            return false;
        }
        // elapsedRealtime counts from boot and ignores wall-clock changes. Example: stamped at
        // 100000 and checked at 130000 gives a gap of 30000, below 60000, so the result is true.
        long gapTime = SystemClock.elapsedRealtime() - lastCheckTime;
        LogUtil4.infoWithFile(true, TAG, "terms : ", terms, "gapTime : ", gapTime);
        return gapTime < getCheckIntervalMs();
    }

    /**
     * getCheckIntervalMs
     *
     * @return 一分钟
     */
    public long getCheckIntervalMs() {
        // Subclasses can override this to change the recent-check window used by
        // isRecentlyChecked.
        return 60000L;
    }

    /**
     * 获取类型
     *
     * @return 类型
     */
    public abstract String getCheckerTermsType();

    /**
     * startTermsActivity
     */
    public void startTermsActivity() {
        startNoticeActivity("terms");
    }

    /**
     * startBothActivity
     */
    public void startBothActivity() {
        startNoticeActivity("both");
    }

    /**
     * handleNoneStatus
     */
    public void handleNoneStatus() {
        startDefaultActivity();
    }

    /**
     * startPrivacyActivity
     */
    public void startPrivacyActivity() {
        startNoticeActivity("privacy");
    }

    /**
     * startDefaultActivity
     */
    public void startDefaultActivity() {
        startNoticeActivity("");
    }

    /**
     * startNoticeActivityWithBundle
     *
     * @param bundle data
     * @param noticeType type
     * @param requestCode code
     */
    public void startNoticeActivityWithBundle(Bundle bundle, String noticeType, int requestCode) {
        // Works like startNoticeActivity, but also attaches the bundle when present and lets the
        // caller choose the request code.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startNoticeActivity failed, Activity is null");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("termsType", getCheckerTermsType());
        if (bundle != null) {
            intent.putExtra("health_service_bundle", bundle);
        }
        // A non-empty type opens the change-notice activity with a statementType extra. Null or
        // empty opens the dialog activity without it.
        if (!TextUtils.isEmpty(noticeType)) {
            intent.putExtra("statementType", noticeType);
            intent.setClassName(activity, ThreeInOnePrivacyChangeNoticeActivity.class.getName());
        } else {
            intent.setClassName(activity, ThreeInOneDialogActivity.class.getName());
        }
        try {
            // The instrumentation hook runs before the launch. A missing activity is logged rather
            // than thrown, so callers carry on.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * startNoticeActivity
     *
     * @param noticeType noticeType
     */
    public void startNoticeActivity(String noticeType) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startNoticeActivity failed, Activity is null");
            return;
        }
        // This is the only launch variant with the fixed request code 5007, which dispatchAction's
        // screens rely on to be recognized in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("termsType", getCheckerTermsType());
        if (!TextUtils.isEmpty(noticeType)) {
            intent.putExtra("statementType", noticeType);
            intent.setClassName(activity, ThreeInOnePrivacyChangeNoticeActivity.class.getName());
        } else {
            intent.setClassName(activity, ThreeInOneDialogActivity.class.getName());
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // 该方法会回调到 onActivityResult()
            activity.startActivityForResult(intent, 5007);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * startNoticeActivityForResult
     *
     * @param noticeType noticeType
     * @param requestCode requestCode
     */
    public void startNoticeActivityForResult(String noticeType, int requestCode) {
        // Same as startNoticeActivity, except that the caller supplies the request code and no
        // bundle is attached.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startNoticeActivity failed, Activity is null");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("termsType", getCheckerTermsType());
        if (!TextUtils.isEmpty(noticeType)) {
            intent.putExtra("statementType", noticeType);
            intent.setClassName(activity, ThreeInOnePrivacyChangeNoticeActivity.class.getName());
        } else {
            intent.setClassName(activity, ThreeInOneDialogActivity.class.getName());
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // 该方法会回调到 onActivityResult()
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }
}
