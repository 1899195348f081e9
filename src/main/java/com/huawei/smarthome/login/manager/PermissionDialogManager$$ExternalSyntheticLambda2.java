/*
 * View callback that holds the Context given at construction and, when b0 fires, calls
 * colorToXYZ.getLong with that context.
 */
package com.huawei.smarthome.login.manager;

import android.content.Context;
import android.view.View;

import cafebabe.colorToXYZ;
import cafebabe.fillStandard;

public final class PermissionDialogManager$$ExternalSyntheticLambda2 implements fillStandard.a_2 {
    public final Context context;

    public PermissionDialogManager$$ExternalSyntheticLambda2(Context context) {
        this.context = context;
    }

    @Override // cafebabe.fillStandard.a_2
    public final void b0(View view) {
        // The clicked View plays no part; only the stored context is used.
        colorToXYZ.getLong(this.context);
    }
}
