package com.huawei.ailife.service.kit.manager;

import android.os.Bundle;

import cafebabe.EventListener3;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the device service of the separately installed IoT framework app: it knows no
 * devices, so a device query answers an empty list.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private volatile Bundle options = new Bundle();

    private final Set<EventListener3> deviceListeners = new CopyOnWriteArraySet<>();

    private DeviceManager() {
    }

    public static DeviceManager getInstance(Bundle options) {
        if (options != null) {
            INSTANCE.options = options;
        }
        return INSTANCE;
    }

    public Bundle getOptions() {
        return options;
    }

    public void getDevices(int type, DataCallback<List<HiLinkDevice>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<>());
        }
    }

    /**
     * Keeps the listener subscribed; with no devices known, no device event is ever raised to it.
     */
    public void subscribeDeviceEvent(EventListener3 listener) {
        if (listener != null) {
            deviceListeners.add(listener);
        }
    }

    public void unsubscribeDeviceEvent(EventListener3 listener) {
        if (listener != null) {
            deviceListeners.remove(listener);
        }
    }
}
