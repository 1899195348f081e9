// Stand-in for the maker's audio-accessory Bluetooth SDK IInitResultCallBack: the handle given to initBluetooth.
package com.huawei.audiobluetooth.api;

public interface IInitResultCallBack {
}
