/*
 * Checks whether the voice panel terms are signed and starts the matching notice screen.
 * startTermsCheck saves the request code, then queries the privacy sign on a ThreadPoolUtils2
 * worker. The result is stored under the privacy update tag and is dispatched on the main thread
 * only when a dialog is wanted and an activity exists.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.common.db.DataBaseApi;

public class VoicePanelTermsPresenter extends PrivacyStatementChecker {
    public static final String TAG = "u6d";
    /**
     * Set by startTermsCheck and read by handleNoneStatus, so a later check overwrites the code
     * saved for an earlier one.
     */
    public int pendingCode;

    public VoicePanelTermsPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_voice_panel";
    }

    @Override
    public void startTermsActivity() {
        // The terms and both screens always use request code 5014, unlike handleNoneStatus.
        startNoticeActivityForResult("terms", 5014);
    }

    @Override
    public void startBothActivity() {
        startNoticeActivityForResult("both", 5014);
    }

    @Override
    public void handleNoneStatus() {
        startNoticeActivityForResult("", this.pendingCode);
    }

    private void handleStatus(int code, Runnable startRunnable) {
        dispatchAction(code, startRunnable);
    }

    public void startTermsCheck(Runnable startRunnable, int code, boolean isShowDialog) {
        this.pendingCode = code;
        ThreadPoolUtils2.execute(() -> checkTerms(startRunnable, isShowDialog));
    }

    private void checkTerms(Runnable startRunnable, boolean isShowDialog) {
        PrivacySignManager2.getInstance().queryPrivacySign(getCheckerTermsType(), startRunnable,
                (errCode, str, obj) -> onTermsCheckResult(isShowDialog, startRunnable, errCode, str, obj));
    }

    private void onTermsCheckResult(boolean isShowDialog, Runnable startRunnable, int errCode, String str, Object obj) {
        LogUtil.infoWithFile(true, TAG, "isShowDialog", Boolean.valueOf(isShowDialog), " errCode : ", Integer.valueOf(errCode));
        // The error code is persisted even when no dialog is shown.
        DataBaseApi.setInternalStorage(getPrivacyUpdateTag(), String.valueOf(errCode));
        if (this.activity != null && isShowDialog) {
            ThreadPoolUtils2.runOnMainThread(() -> handleStatus(errCode, startRunnable));
        }
    }
}
