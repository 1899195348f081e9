// Stand-in for the maker's audio-accessory Bluetooth SDK BluetoothStateMachine: the Bluetooth and profile state callbacks.
package com.huawei.audiobluetooth.layer.bluetooth;

public final class BluetoothStateMachine {
    private BluetoothStateMachine() {
    }

    public interface BluetoothStatesCallback {
        void onA2dpServiceChanged(int state);

        void onBluetoothChanged(int state);

        void onHfpServiceChanged(int state);
    }
}
