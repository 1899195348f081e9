/*
 * Notification control service that keeps all of its parent's behaviour and only adds a log line
 * at bind, create, start and destroy.
 */
package com.huawei.smarthome.host;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

/**
 * Notification control service
 *
 */
public class PluginNotificationControlServiceP9 extends PluginNotificationControlService {

    public static final String TAG = PluginNotificationControlServiceP9.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Logs before delegating, so the binder returned is exactly the one the parent provides.
        LogUtil.infoWithFile(true, TAG, "onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.infoWithFile(true, TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.infoWithFile(true, TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.infoWithFile(true, TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }
}
