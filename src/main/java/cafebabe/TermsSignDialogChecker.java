/*
 * Queries the sign state of the "terms_health_service" terms on a background task and stores the
 * returned error code under the privacy update tag. When a dialog is wanted, it passes that code
 * on the main thread to dispatchAction. showSignDialog must run first, since it sets mBundle and
 * mRequestCode, which the start and none-status methods later pass to
 * startNoticeActivityWithBundle.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.smarthome.common.db.DataBaseApi;

public class TermsSignDialogChecker extends PrivacyStatementChecker {
    public static final String TAG = "me5";
    /**
     * Set by showSignDialog and null until then, so the start methods rely on that call having
     * happened.
     */
    public Bundle mBundle;
    public int mRequestCode;

    public TermsSignDialogChecker(Activity activity) {
        super(activity);
    }

    @Override
    public int getPrivacyUpdateStatus() {
        return -99;
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_health_service";
    }

    public final void dispatchCheckResult(int statueCode, Runnable callBack) {
        dispatchAction(statueCode, callBack);
    }

    @Override
    public void startTermsActivity() {
        // The terms, privacy and both notices use the fixed request code 5012, whereas
        // handleNoneStatus uses the caller's request code.
        startNoticeActivityWithBundle(this.mBundle, "terms", 5012);
    }

    @Override
    public void handleNoneStatus() {
        startNoticeActivityWithBundle(this.mBundle, "", this.mRequestCode);
    }

    @Override
    public void startPrivacyActivity() {
        startNoticeActivityWithBundle(this.mBundle, "privacy", 5012);
    }

    @Override
    public void startBothActivity() {
        startNoticeActivityWithBundle(this.mBundle, "both", 5012);
    }

    public void showSignDialog(Bundle bundle, Runnable callBack, int requestCode, boolean isShowDialog) {
        if (bundle == null || callBack == null) {
            Logger4.warnWithFile(true, TAG, "bundle or runnable is null");
            return;
        }
        this.mRequestCode = requestCode;
        this.mBundle = bundle;
        // Query the sign state off the calling thread
        TaskExecutor2.execute(() -> querySignStatus(callBack, isShowDialog));
    }

    public final void handleSignResult(boolean isShowDialog, Runnable callBack, int errorCode, String message, Object triggerContent) {
        Logger4.infoWithFile(true, TAG, "checkShowSignDialog errorCode : ", Integer.valueOf(errorCode), " isShowDialog: ", Boolean.valueOf(isShowDialog));
        // The code is stored even when no dialog is shown or the activity is gone, so later reads
        // see the latest query result.
        DataBaseApi.setInternalStorage(getPrivacyUpdateTag(), String.valueOf(errorCode));
        if (this.activity == null || !isShowDialog) {
            return;
        }
        // Dialogs must be shown on the main thread
        TaskExecutor2.runOnMainThread(() -> dispatchCheckResult(errorCode, callBack));
    }

    public final void querySignStatus(Runnable callBack, boolean isShowDialog) {
        PrivacySignManager2.getInstance().queryPrivacySign(getCheckerTermsType(), callBack,
                (errorCode, message, triggerContent) -> handleSignResult(isShowDialog, callBack, errorCode, message, triggerContent));
    }
}
