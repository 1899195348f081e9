/*
 * Gives bound clients a newly constructed DeviceControlService2 as the binder on each onBind call.
 */
package com.huawei.smarthome.external.devicecontrol;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cafebabe.DeviceControlService2;

public class ExternalControlService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        return new DeviceControlService2();
    }
}
