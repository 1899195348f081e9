/*
 * Success callback that holds the Context given at construction and, each time onSuccess fires,
 * passes that context to NotificationCompat$1.MediaBrowserCompat$ItemCallback.
 */
package com.huawei.smarthome.homeservice.manager.push;

import android.content.Context;

import cafebabe.NotificationCompat$1;
import cafebabe.setShortcutsVisible;

public final class PushApi$$ExternalSyntheticLambda2 implements setShortcutsVisible {
    public final Context context;

    public PushApi$$ExternalSyntheticLambda2(Context context) {
        this.context = context;
    }

    @Override // cafebabe.setShortcutsVisible
    public final void onSuccess(Object obj) {
        // The result object is never read, so any success leads to the same call.
        NotificationCompat$1.MediaBrowserCompat$ItemCallback(this.context);
    }
}
