/*
 * Confirm-button handler for the upgrade dialog built in DialogFactory$$ExternalSyntheticLambda2.
 * It closes the dialog, then, if it has a Context, picks one of two static calls by what
 * checkInstallApp returns for the app market package, and always ends with a ConstraintHelper
 * call.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cafebabe.ConstraintHelper;
import cafebabe.setIds;
import cafebabe.strengthsToString;

import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;

public final /* synthetic */ class DialogFactory$$ExternalSyntheticLambda0 implements BaseCustomDialog.onEvent {
    public final /* synthetic */ Context context;

    public /* synthetic */ DialogFactory$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override // com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog.onEvent
    public final void buttonClick(Dialog dialog, View view, String str) {
        Context context = this.context;
        // A null or already hidden dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (context != null) {
            strengthsToString.setLogoDescription();
            boolean z = true;
            // Only a return of exactly 1 takes the setIds.v branch; any other value goes to
            // IconCompatParcelizer.
            if (strengthsToString.checkInstallApp("com.huawei.appmarket") != 1) {
                z = false;
            }
            if (z) {
                setIds.v(context, "com.huawei.smarthome");
            } else {
                setIds.IconCompatParcelizer(context);
            }
        }
        // Runs on every click, even with a null Context.
        ConstraintHelper.getViewWidget();
    }
}
