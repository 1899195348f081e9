// Stand-in for the maker's audio-accessory Bluetooth SDK IBtDeviceStatesListener: link state changes of an accessory.
package com.huawei.audiobluetooth.layer.device.base.listener;

public interface IBtDeviceStatesListener {
    void onBondStateChanged(String mac, int state);

    void onDeviceACLChanged(int state);

    void onDeviceA2DPChanged(int state);

    void onDeviceHFPChanged(int state);

    void onDeviceDataChannelChanged(int state);
}
