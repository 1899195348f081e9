package com.huawei.ailife.service.kit.callback;

/**
 * 蓝牙设备业务数据监听类
 */
public class BleDeviceDataListener {
    /**
     * 连接状态发生改变
     *
     * @param deviceId 设备id
     * @param status 连接状态
     * @param newState 新状态
     */
    public void onConnectionStateChange(String deviceId, int status, int newState) {
    }

    /**
     * onCharacteristicChanged Characteristic发生改变
     *
     * @param deviceId 设备id
     */
    public void onCharacteristicChanged(String deviceId) {
    }
}
