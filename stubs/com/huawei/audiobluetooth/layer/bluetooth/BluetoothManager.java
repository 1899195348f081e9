// Stand-in for the maker's audio-accessory Bluetooth SDK BluetoothManager: whether the SDK's Bluetooth layer was set up.
package com.huawei.audiobluetooth.layer.bluetooth;

public final class BluetoothManager {
    private static final BluetoothManager INSTANCE = new BluetoothManager();

    private volatile boolean init;

    private BluetoothManager() {
    }

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
