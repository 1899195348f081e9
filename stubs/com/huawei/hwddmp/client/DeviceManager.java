// Stand-in for the maker's distributed soft-bus SDK DeviceManager: the soft-bus device service is not on this system, so binding reports it disconnected and no remote device is online.
package com.huawei.hwddmp.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hwddmp.deviceinfo.NodeBasicInfoList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceManager {
    private final ServiceConnectionListener listener;
    private final List<IDeviceListenerSdk> deviceListeners = new CopyOnWriteArrayList<>();

    public DeviceManager(Context context, ServiceConnectionListener listener) {
        this.listener = listener;
    }

    public interface ServiceConnectionListener {
        void onServiceConnected(int code);

        void onServiceDisconnected(int code);
    }

    /** Marker for the objects told about devices going on and off line. */
    public interface IDeviceListenerSdk {
    }

    public void bindDevMonitor() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onServiceDisconnected(-1));
        }
    }

    public void unbindDevMonitor() {
        deviceListeners.clear();
    }

    public void addDeviceChangeListener(IDeviceListenerSdk deviceListener) {
        if (deviceListener != null) {
            deviceListeners.add(deviceListener);
        }
    }

    public void removeDeviceChangeListener(IDeviceListenerSdk deviceListener) {
        deviceListeners.remove(deviceListener);
    }

    public NodeBasicInfoList getRemoteNodesBasicInfo() {
        return new NodeBasicInfoList(new ArrayList<>());
    }
}
