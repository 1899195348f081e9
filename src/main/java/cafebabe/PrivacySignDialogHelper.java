/*
 * Checks whether the security system terms still need to be signed, and opens a notice screen with
 * the stored bundle depending on the result. checkSignDialog stores the error code, the bundle and
 * the main-page flag, then runs the query on a worker thread. The query result is saved under the
 * update tag and, when a dialog is wanted, handled on the main thread through the inherited
 * dispatchAction. When the entry is the security main page, the runnable runs after dispatch and
 * the none status opens nothing.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 隐私声明签署判断辅助类
 *
 */
public class PrivacySignDialogHelper extends PrivacyStatementChecker {
    public static final String TAG = "w6b";
    // 入口是否为安全中心首页
    public boolean securityMainPage = false;
    public int errorCode;
    public Bundle extras;

    public PrivacySignDialogHelper(Activity activity) {
        super(activity);
    }

    private void showSignDialog(final Runnable runnable, final boolean isShowDialog) {
        String type = getCheckerTermsType();
        PrivacySignManager2.getInstance().queryPrivacySign(type, runnable, (errorCode, errorMsg, data) -> {
            LogUtil4.infoWithFile(true, TAG, "checkShowSignDialog errorCode : ", errorCode, " isShowDialog: ", isShowDialog);
            // Saved before the activity and isShowDialog checks, so the result is stored even when
            // no dialog follows.
            DataBaseApi.setInternalStorage(getPrivacyUpdateTag(), String.valueOf(errorCode));
            if (activity == null || !isShowDialog) {
                return;
            }
            // Moved to the main thread because the query callback may arrive on another thread and
            // the handling opens activities.
            ThreadPoolUtils2.runOnMainThread(() -> handleStatus(errorCode, runnable));
        });
    }

    private void handleStatus(int errorCode, Runnable runnable) {
        handleCheckResult(errorCode, runnable);
    }

    public final void handleCheckResult(int errorCode, Runnable runnable) {
        dispatchAction(errorCode, runnable);
        // 若当前入口为安全主页面则允许展示子页面
        if (runnable != null && securityMainPage) {
            runnable.run();
        }
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_security_system";
    }

    @Override
    public void startTermsActivity() {
        // The terms, privacy and both screens pass the fixed code 5014; only the none status
        // passes on the caller's errorCode.
        startNoticeActivityWithBundle(extras, "terms", 5014);
    }

    @Override
    public void startBothActivity() {
        startNoticeActivityWithBundle(extras, "both", 5014);
    }

    @Override
    public void handleNoneStatus() {
        // 若当前入口为安全主页面则无需再次进行公告及声明检查
        if (securityMainPage) {
            LogUtil4.infoWithFile(true, TAG, "security main page check, no need show dialog");
        } else {
            startNoticeActivityWithBundle(extras, "", errorCode);
        }
    }

    @Override
    public void startPrivacyActivity() {
        startNoticeActivityWithBundle(extras, "privacy", 5014);
    }

    public void checkSignDialog(Bundle bundle, final Runnable runnable, int errorCode, final boolean isShowDialog) {
        // Fields are set only after this check, so a rejected call keeps the earlier extras and
        // flag.
        if (bundle == null || runnable == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle or runnable is null");
            return;
        }
        this.errorCode = errorCode;
        this.extras = bundle;
        BundleReader bundleReader = new BundleReader(bundle);
        securityMainPage = bundleReader.getBoolean("isSecurityMainPage");
        ThreadPoolUtils2.execute(() -> showSignDialog(runnable, isShowDialog));
    }
}
