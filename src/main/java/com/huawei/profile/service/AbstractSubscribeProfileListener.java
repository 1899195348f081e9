package com.huawei.profile.service;

import android.os.Bundle;

import cafebabe.ServiceInfo2;

import com.huawei.profile.profile.DeviceProfile;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;

import java.util.List;

/**
 * Receives the events of a device-profile subscription: f when services of subscribed devices
 * change, c with a result code and the device profiles concerned.
 */
public abstract class AbstractSubscribeProfileListener {
    public abstract void f(SubscribeInfo subscribeInfo, List<? extends ServiceInfo2> list, Bundle bundle);

    public abstract void c(int code, List<DeviceProfile> list, Bundle bundle);
}
