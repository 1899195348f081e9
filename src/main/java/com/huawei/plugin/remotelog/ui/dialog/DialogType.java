/*
 * Maps each dialog kind to the one shared BaseDialog instance that it fetches when the enum is
 * initialised. Callers go through a constant to bind an activity to that instance and to show,
 * query or dismiss it.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

public enum DialogType {
    OPEN_SWITCH_DOING(OpenSwitchDoingDialog.getInstance()),
    OPEN_SWITCH_SUCCESS(OpenSwitchSuccessDialog.getInstance()),
    OPEN_SWITCH_FAIL(OpenSwitchFailDialog.getInstance()),
    COLLECT_DOING(CollectDoingDialog.getInstance()),
    FEEDBACK_SUCCESS(FeedbackSuccessDialog.getInstance()),
    FEEDBACK_FAIL(FeedbackFailDialog.getInstance()),
    UPLOAD_DOING(UploadDoingDialog.getInstance()),
    UPLOAD_NO_NET(UploadNoNetDialog.getInstance()),
    CANCEL_FEEDBACK(CancelFeedbackDialog.getInstance()),
    CHOOSE_ITEM(ChooseItemDialog.getInstance());

    private static final String TAG = "DialogType";

    /**
     * Set once, from the constructor. If a dialog class later clears its own static field, the
     * instance this constant holds does not change.
     */
    private BaseDialog mDialog;

    DialogType(BaseDialog iDialog) {
        this.mDialog = iDialog;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Binds the activity and tags the dialog with this constant before returning it. Returns null
     * when no instance is held.
     */
    public BaseDialog getDialog(@NonNull Activity activity) {
        BaseDialog dialog = mDialog;
        if (dialog != null) {
            dialog.setActivity(activity);
            mDialog.setType(this);
        }
        return mDialog;
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }
}
