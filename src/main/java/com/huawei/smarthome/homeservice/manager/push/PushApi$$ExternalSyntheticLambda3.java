/*
 * Failure callback that holds the Context given at construction and, when onFailure fires, passes
 * it to NotificationCompat$1.onError.
 */
package com.huawei.smarthome.homeservice.manager.push;

import android.content.Context;

import cafebabe.NotificationCompat$1;
import cafebabe.setQwertyMode;

public final class PushApi$$ExternalSyntheticLambda3 implements setQwertyMode {
    public final Context context;

    public PushApi$$ExternalSyntheticLambda3(Context context) {
        this.context = context;
    }

    @Override // cafebabe.setQwertyMode
    public final void onFailure(Exception exc) {
        // The exception is never read, so every failure leads to the same call.
        NotificationCompat$1.onError(this.context);
    }
}
