package com.huawei.react.devicecontrol.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cafebabe.CallerCheckedStub;

/**
 * The main-process service that the React process binds (ReactProcessBinder): its calls reach the
 * device bridge of the main process.
 */
public class MainProcessControlService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new CallerCheckedStub();
    }
}
