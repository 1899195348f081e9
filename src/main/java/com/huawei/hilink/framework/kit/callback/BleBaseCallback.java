package com.huawei.hilink.framework.kit.callback;

/**
 * Ble连接相关状态回调: the kit's name for the GATT event callback of the BLE control API, so a kit
 * callback can be handed to BleControlApi directly.
 */
public interface BleBaseCallback extends com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback {
}
