// Stand-in for the maker's audio-accessory Bluetooth SDK AudioBluetoothApi: keeps registered accessories and listeners; no SPP data link can be opened here, so none is ever connected.
package com.huawei.audiobluetooth.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.huawei.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiobluetooth.layer.bluetooth.BluetoothStateMachine;
import com.huawei.audiobluetooth.layer.data.entity.INotifyListener;
import com.huawei.audiobluetooth.layer.device.base.listener.IBtDeviceStatesListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AudioBluetoothApi {
    private static final AudioBluetoothApi INSTANCE = new AudioBluetoothApi();

    private final Map<String, Boolean> registered = new ConcurrentHashMap<>();
    private final Map<String, IBtDeviceStatesListener> statesListeners = new ConcurrentHashMap<>();
    private final Map<String, INotifyListener> notifyListeners = new ConcurrentHashMap<>();
    private BluetoothStateMachine.BluetoothStatesCallback statesCallback;

    private AudioBluetoothApi() {
    }

    public static AudioBluetoothApi getInstance() {
        return INSTANCE;
    }

    public void initBluetooth(Context context, BluetoothStateMachine.BluetoothStatesCallback callback,
        IInitResultCallBack resultCallBack) {
        statesCallback = callback;
        BluetoothManager.getInstance().setInit(true);
    }

    public Set<BluetoothDevice> getBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return Collections.emptySet();
        }
        try {
            Set<BluetoothDevice> devices = adapter.getBondedDevices();
            return devices == null ? Collections.emptySet() : new HashSet<>(devices);
        } catch (SecurityException e) {
            return Collections.emptySet();
        }
    }

    public void registerDevice(String mac, boolean isAutoReconnect) {
        if (mac != null) {
            registered.put(mac, isAutoReconnect);
        }
    }

    public void unregisterDevice(String mac) {
        if (mac != null) {
            registered.remove(mac);
        }
    }

    public void clearRegisteredDevices() {
        registered.clear();
    }

    public void setIsAutoReconnect(String mac, boolean isAutoReconnect) {
        if (mac != null && registered.containsKey(mac)) {
            registered.put(mac, isAutoReconnect);
        }
    }

    /** No SPP data link exists here, so the request leaves the device unconnected. */
    public void connectDeviceSpp(String mac) {
    }

    public boolean isDeviceConnected(String mac) {
        return false;
    }

    public void registerStatesListener(String mac, String tag, IBtDeviceStatesListener listener) {
        if (mac != null && tag != null && listener != null) {
            statesListeners.put(mac + "#" + tag, listener);
        }
    }

    public void removeStatesListener(String mac, String tag) {
        statesListeners.remove(mac + "#" + tag);
    }

    public void registerNotifyListener(String mac, String tag, INotifyListener listener) {
        if (mac != null && tag != null && listener != null) {
            notifyListeners.put(mac + "#" + tag, listener);
        }
    }

    public void unregisterCurrentNotifyListener(String mac, String tag) {
        notifyListeners.remove(mac + "#" + tag);
    }
}
