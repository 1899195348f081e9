/*
 * A started-only Android service whose `onBind` returns null. Each start request with an intent
 * may promote the service to the foreground and then registers an "engine" bind task with
 * `HostServiceConnector`. Its create and destroy callbacks only log.
 */
package com.huawei.smarthome.arkui.host;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.HostServiceConnector;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * Ark通用进程服务
 */
public class DeviceCommonArkControlService extends Service {
    public static final String TAG = DeviceCommonArkControlService.class.getSimpleName();

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        Logger4.infoWithFile(true, TAG, "onBind");
        // Returning null means any client calling `bindService` gets no interface, so the service
        // works only through `startService`.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger4.infoWithFile(true, TAG, "DeviceCommonArkControlService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.infoWithFile(true, TAG, "DeviceCommonArkControlService onDestroy");
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        // A null intent returns `START_NOT_STICKY` before the bind task is registered, so such a
        // start does no work.
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // The mode is 0 when the extra is missing, and only the value 1 leads to the foreground
        // path.
        int mode = safeIntent.getIntExtra("service_start_mode", 0);
        // The `instanceof` test also fails when `getSystemService` returns null, so the cast below
        // cannot get a null or wrong type.
        if (mode == 1 && getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Context context = getApplicationContext();
            // The channel id is the app package name and the channel name is this class's simple
            // name, created with `IMPORTANCE_HIGH`.
            String channelId = context.getPackageName();
            NotificationChannel channel =
                new NotificationChannel(channelId, DeviceCommonArkControlService.class.getSimpleName(),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            // The notification is built with only the channel id set.
            startForeground(10016,
                new Notification.Builder(this, channelId).build());
        }
        Logger4.infoWithFile(true, TAG, "onStartCommand");
        // Runs for every start that has an intent, whether or not the foreground path was taken.
        HostServiceConnector.getInstance().registerServiceBindTask("engine", null);
        return super.onStartCommand(intent, flags, startId);
    }
}
