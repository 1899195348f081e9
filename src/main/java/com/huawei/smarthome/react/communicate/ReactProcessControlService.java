package com.huawei.smarthome.react.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cafebabe.ReactPreloadBinder;

/**
 * the process control service.
 */
public class ReactProcessControlService extends Service {
    /**
     * Each bind returns a new ReactPreloadBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new ReactPreloadBinder();
    }
}
