package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 定义蓝牙连接设备返回事件
 */
public interface IJsGattCallback {
    /**
     * 远程特征的notify状态变化触发，接口对齐JS接口和安卓接口相同
     *
     * @param gatt GATT客户端
     * @param characteristic 特征值描述
     */
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    /**
     * 读取远端设备特征值消化的回调，接口对齐JS接口和安卓接口相同
     *
     * @param gatt GATT客户端
     * @param characteristic 特征值描述
     * @param status 成功或错误
     */
    void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    /**
     * 写远端设备特征值消化的回调，接口对齐JS接口和安卓接口相同
     *
     * @param gatt GATTclient
     * @param characteristic 特征值描述
     * @param status 成功或错误
     */
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    /**
     * 连接状态变化的回调，接口对齐JS接口和安卓接口相同
     *
     * @param gatt GATTclient
     * @param status 成功或错误
     * @param newState 连接状态
     */
    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

    /**
     * 远程特征的指示状态变化触发
     *
     * @param advertisementServiceData 标识值
     */
    void onHiLinkSvcCharacteristicChanged(String advertisementServiceData);

    /**
     * 读取远端设备特征值消化的回调
     *
     * @param advertisementServiceData 标识值
     */
    void onHiLinkSvcCharacteristicRead(String advertisementServiceData);

    /**
     * 写远端设备特征值消化的回调
     *
     * @param advertisementServiceData 标识值
     */
    void onHiLinkSvcCharacteristicWrite(String advertisementServiceData);

    /**
     * 连接状态变化的回调
     *
     * @param deviceId 设备ID
     * @param status 成功或错误
     * @param newState 连接状态
     */
    void onHiLinkSvcConnectionStateChange(String deviceId, int status, int newState);

    /**
     * MTU改变的回调
     *
     * @param mtu mtu
     * @param status 成功或错误
     */
    void onHiLinkSvcMtuChanged(int mtu, int status);

    /**
     * 服务发现的回调
     *
     * @param status 成功或错误
     */
    void onHiLinkSvcServicesDiscovered(int status);

    /**
     * 当远程设备的MTU改变时回调，接口对齐JS接口和安卓接口相同
     *
     * @param gatt GATT客户端
     * @param mtu 最大传输单元
     * @param status 成功或错误
     */
    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);

    /**
     * 服务发现的回调
     *
     * @param gatt GATTclient
     * @param status 成功或错误
     */
    void onServicesDiscovered(BluetoothGatt gatt, int status);
}
