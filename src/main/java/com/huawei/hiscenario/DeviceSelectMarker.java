package com.huawei.hiscenario;

/**
 * A marker interface to mark the class as DeviceSelector, use for tag device selector modules
 */
public interface DeviceSelectMarker {
}
