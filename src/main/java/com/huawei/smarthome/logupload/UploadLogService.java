/*
 * A started, unbound Android service that can be stopped at creation by a region check and again
 * on each start by a feature check. A start that passes both may move the service to the
 * foreground, depending on the "service_start_mode" extra. It then hands uploadLogFile to
 * TaskExecutor2. That method initializes the EventFileCache singleton and stops the service, and
 * the resulting onDestroy posts a "log_upload_end" event on EventBus3 for other components to
 * observe.
 */
package com.huawei.smarthome.logupload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cafebabe.EventBus3;
import cafebabe.EventFileCache;
import cafebabe.LogUploadManager3;
import cafebabe.Logger;
import cafebabe.TaskExecutor2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 上传日志的后台服务
 */
public class UploadLogService extends Service {
    public static final String TAG = UploadLogService.class.getSimpleName();

    /**
     * Service的启动模式：启动Service
     */
    private static final int START_MODE_START_SERVICE = 0;

    /**
     * Service的启动模式：to前台Service
     */
    private static final int START_MODE_SET_FOREGROUND = 1;

    /**
     * Runs from the runnable queued in onStartCommand. It calls stopSelf only after initialize()
     * returns, so the service stays alive while that call is in progress.
     */
    public final void uploadLogFile() {
        EventFileCache.getInstance().initialize();
        stopSelf();
        Logger.warnWithFile(true, TAG, "uploadLogFile() stopSelf!");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stops the service at creation when CustCommUtil reports the global region.
        if (CustCommUtil.isGlobalRegion()) {
            Logger.warnWithFile(true, TAG, "onCreate() stopSelf!");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // The end event is posted before super.onDestroy, on every stop path: global region,
        // disabled feature, null intent, or a finished uploadLogFile.
        EventBus3.post(new EventBus3.EventMessage("log_upload_end"));
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        Logger.infoWithFile(true, TAG, "onStartCommand() enter");
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            Logger.warnWithFile(true, TAG, "onStartCommand() stopSelf!");
            stopSelf();
            return START_NOT_STICKY;
        }

        // A null intent reaches this point only after the feature check. The service stops
        // itself here, as there is no start request to act on.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // A missing extra defaults to START_MODE_START_SERVICE (0), so only an explicit value of 1
        // takes the foreground branch.
        int startMode = new SafeIntent(intent).getIntExtra("service_start_mode", START_MODE_START_SERVICE);
        Logger.infoWithFile(true, TAG, "onStartCommand() startMode = ", startMode);

        // The instanceof test guards the cast below. If it fails, the service simply keeps running
        // in the background.
        if (startMode == START_MODE_SET_FOREGROUND && getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String packageName = getApplicationContext().getPackageName();
            // The channel id and the builder's channel id are both the package name, so the
            // notification is attached to this channel.
            NotificationChannel notificationChannel = new NotificationChannel(packageName, "UploadLogService",
                NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, packageName).build();
            startForeground(5, notification);
            Logger.infoWithFile(true, TAG, "onStartCommand() startForeground");
        }

        // uploadLogFile is not called directly; it is passed as a Runnable to
        // TaskExecutor2.execute.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                uploadLogFile();
            }
        });
        // START_STICKY lets the system restart the service with a null intent, which the null
        // check above then stops.
        return START_STICKY;
    }
}
