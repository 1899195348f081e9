// Stand-in for the maker's audio-accessory Bluetooth SDK LogRequestResult: the accessory's answer to a log-file request.
package com.huawei.audiobluetooth.layer.protocol.mbb.log;

public class LogRequestResult {
    public int result;
}
