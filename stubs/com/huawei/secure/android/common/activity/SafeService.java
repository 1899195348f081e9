// Stand-in for the maker's secure SDK SafeService: a Service that hands intents on wrapped in SafeIntent.
package com.huawei.secure.android.common.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.secure.android.common.intent.SafeIntent;

public abstract class SafeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent == null ? null : new SafeIntent(intent), flags, startId);
    }
}
