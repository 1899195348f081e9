// Stand-in for the maker's audio-accessory Bluetooth SDK IRspListener: the answer to one command sent to an accessory.
package com.huawei.audiobluetooth.layer.data.entity;

public interface IRspListener<T> {
    void onSuccess(T result);

    void onFailed(int errorCode);
}
