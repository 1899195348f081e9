package com.huawei.smarthome.host;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.PluginNotificationHelper;

/**
 * 插件通知栏代理Service：由PluginNotificationHelper.getServicePendingIntent构建的PendingIntent启动，
 * 把其中的原始广播交给PluginNotificationHelper.handleServiceProxy发送，与PluginNotificationProxyActivity对应。
 */
public class PluginNotificationProxyService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PluginNotificationHelper.handleServiceProxy(this, intent);
        // Like the proxy activity's finish(), the service is done once the intent is handed on.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }
}
