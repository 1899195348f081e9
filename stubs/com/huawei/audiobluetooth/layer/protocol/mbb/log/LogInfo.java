// Stand-in for the maker's audio-accessory Bluetooth SDK LogInfo: name and size of a log file on an accessory.
package com.huawei.audiobluetooth.layer.protocol.mbb.log;

public class LogInfo {
    public String name;
    public int size;
}
