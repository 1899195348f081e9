package com.huawei.ailife.service.aidl;

import android.os.IBinder;
import android.os.IInterface;

import cafebabe.DeviceAlarmEventListener;

/**
 * Binder listener for device alarm events (the alarm as JSON): the same AIDL interface as
 * cafebabe.DeviceAlarmEventListener, whose descriptor and transactions it uses.
 */
public interface IDeviceAlarmEventListener extends DeviceAlarmEventListener {
    abstract class Stub extends DeviceAlarmEventListener.Stub implements IDeviceAlarmEventListener {
        public static IDeviceAlarmEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceAlarmEventListener) {
                return (IDeviceAlarmEventListener) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy extends DeviceAlarmEventListener.Stub.Proxy
            implements IDeviceAlarmEventListener {
            Proxy(IBinder remote) {
                super(remote);
            }
        }
    }
}
