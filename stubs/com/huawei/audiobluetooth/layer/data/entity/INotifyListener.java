// Stand-in for the maker's audio-accessory Bluetooth SDK INotifyListener: data an accessory sends on its own.
package com.huawei.audiobluetooth.layer.data.entity;

import com.huawei.audiobluetooth.layer.data.mbb.ReceiveDataEvent;

public interface INotifyListener {
    void onNotify(ReceiveDataEvent event);
}
