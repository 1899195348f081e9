/*
 * Background service that hands each binding client a new LogUploader2 binder. On every start
 * command it passes the intent to the analytics instrumentation and asks to be kept running.
 */
package com.huawei.smarthome.diagnose.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.DebugLogger;
import cafebabe.LogUploader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * 诊断后台服务
 *
 *
 */
public class DiagnoseService extends Service {
    public static final String TAG = "DiagnoseService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LogUploader2();
    }

    @Override
    public void onCreate() {
        DebugLogger.infoWithFlag(true, TAG, "Diagnose Service start...");
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // restarted onStartCommand may then receive a null intent.
        return START_STICKY;
    }
}
