/*
 * Runnable that builds the upgrade dialog for the captured Context, stores it in the static
 * ConstraintHelper.prepareBarHighlight and shows it. A null Context only logs a warning and leaves
 * null in that field, and the second null check before showing logs once more. The OK button is
 * handled by DialogFactory$$ExternalSyntheticLambda0 with the same Context, and the cancel button
 * by a new addTag.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cafebabe.ConstraintHelper;
import cafebabe.SolverVariable$1;
import cafebabe.addTag;

import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

public final /* synthetic */ class DialogFactory$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ Context context;

    public /* synthetic */ DialogFactory$$ExternalSyntheticLambda2(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        CommCustomDialog commCustomDialog = null;
        if (context == null) {
            String tag = ConstraintHelper.initBuffers;
            String message = SolverVariable$1.onTransact(new Object[]{"createUpgradeDialog context is null"});
            SolverVariable$1.printLogToConsole("w", tag, message);
            SolverVariable$1.IDefaultCaptureCallback$Default(tag, message);
        } else {
            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
            builder.resetCircleColors = context.getString(R.string.homecommon_upgrade_dialog_title_text);
            // Both button colours come from smarthome_functional_blue, resolved through
            // ContextCompat against this Context.
            CommCustomDialog.Builder mContentText = builder.getItem(false).asInterface(R.string.homecommon_upgrade_dialog_ok_text, new DialogFactory$$ExternalSyntheticLambda0(context)).a(R.string.homecommon_upgrade_dialog_cancel_text, new addTag()).R.id(ContextCompat.getColor(context, R.color.smarthome_functional_blue)).ViewTreeOnBackPressedDispatcherOwner(ContextCompat.getColor(context, R.color.smarthome_functional_blue));
            mContentText.mPaddingTop = 16;
            commCustomDialog = mContentText.applyCustom();
            ConstraintHelper.prepareBarHighlight = commCustomDialog;
        }
        // The field is written on every run, so a run with a null Context replaces any dialog
        // stored by an earlier run with null.
        ConstraintHelper.prepareBarHighlight = commCustomDialog;
        if (commCustomDialog == null) {
            String tag = ConstraintHelper.initBuffers;
            String message = SolverVariable$1.onTransact(new Object[]{"showUpgradeDialog sUpgradeDialog is null"});
            SolverVariable$1.printLogToConsole("w", tag, message);
            SolverVariable$1.IDefaultCaptureCallback$Default(tag, message);
        } else {
            // Reached only when the dialog was built, which needs a non-null Context.
            commCustomDialog.show();
        }
    }
}
