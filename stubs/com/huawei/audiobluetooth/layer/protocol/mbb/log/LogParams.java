// Stand-in for the maker's audio-accessory Bluetooth SDK LogParams: the transfer parameters an accessory agrees to for log files.
package com.huawei.audiobluetooth.layer.protocol.mbb.log;

public class LogParams {
    public int packageSize;
    public int windowSize;
}
