/*
 * Privacy sign check for the music host terms. showSignDialog records the dialog type and, on a
 * TaskExecutor2 background task, asks PrivacySignManager2 for the sign status of
 * "terms_music_host". The result code is saved as a string under getPrivacyUpdateTag(). When the
 * caller's flag is true and an activity is present, the code and runnable go to dispatchAction on
 * the main thread.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.common.db.DataBaseApi;

public class MusicPrivacyDialogPresenter extends PrivacyStatementChecker {
    public static final String TAG = "";
    /**
     * Starts at 0 and is set only by showSignDialog, so handleNoneStatus uses the type from the
     * latest showSignDialog call.
     */
    public int dialogType;

    public MusicPrivacyDialogPresenter(Activity activity) {
        super(activity);
    }

    private void showDialogForResult(int i, Runnable runnable) {
        dispatchAction(i, runnable);
    }

    private void onSignQueried(boolean z, final Runnable runnable, final int i, String str, Object obj) {
        Logger4.infoWithFile(true, TAG, "isShowDiaolog", z, "checkShowSignDialog eorCode : ", i);
        DataBaseApi.setInternalStorage(getPrivacyUpdateTag(), String.valueOf(i));
        if (this.activity != null && z) {
            TaskExecutor2.runOnMainThread(new Runnable() {
                public void run() {
                    MusicPrivacyDialogPresenter.this.showDialogForResult(i, runnable);
                }
            });
        }
    }

    private void querySignStatus(final Runnable runnable, final boolean z) {
        PrivacySignManager2.getInstance().queryPrivacySign(getCheckerTermsType(), runnable, new ResultCallback14() {
            @Override
            public final void onResult(int i, String str, Object obj) {
                MusicPrivacyDialogPresenter.this.onSignQueried(z, runnable, i, str, obj);
            }
        });
    }

    @Override // cafebabe.PrivacyStatementChecker
    public String getCheckerTermsType() {
        return "terms_music_host";
    }

    @Override // cafebabe.PrivacyStatementChecker
    public void handleNoneStatus() {
        startNoticeActivityForResult("", this.dialogType);
    }

    public void showSignDialog(final Runnable runnable, int i, final boolean z) {
        this.dialogType = i;
        TaskExecutor2.execute(new Runnable() {
            public void run() {
                MusicPrivacyDialogPresenter.this.querySignStatus(runnable, z);
            }
        });
    }
}
