package com.huawei.smarthome.react.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cafebabe.ProcessControlBinder;

/**
 * the process control service.
 */
public class ReactProcessControlService extends Service {
    /**
     * Each bind returns a new ProcessControlBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new ProcessControlBinder();
    }
}
