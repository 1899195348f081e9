/*
 * Singleton facade that forwards each BLE request (connect, disconnect, notification toggling,
 * reads, writes and event subscription) to the shared controller manager and returns that
 * manager's result unchanged. It holds no state beyond the manager reference, which it takes once
 * when the eager instance is built at class load.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.openapi;

import android.content.Context;

import cafebabe.BleControllerManager;

import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;

public class BleControlApi {
    private static final String TAG = BleControlApi.class.getSimpleName();
    /**
     * Created eagerly at class load, so getInstance needs no locking and every caller shares one
     * instance.
     */
    private static BleControlApi sInstance = new BleControlApi();
    private BleControllerManager mBleManager = BleControllerManager.getInstance();

    private BleControlApi() {
    }

    public static BleControlApi getInstance() {
        return sInstance;
    }

    public boolean connectBle(Context context, String address, String sessionId, BleConnectConfigEntity configEntity, BleConnectCallback connectCallback) {
        return this.mBleManager.connect(address, sessionId, connectCallback, configEntity, context);
    }

    public boolean disconnectBle(String address, String sessionId) {
        return this.mBleManager.disconnect(address, sessionId);
    }

    public boolean notifyBleCharacteristicValueChange(String characteristicUuid, String address, String sessionId, int enable) {
        // Notification toggling is routed to the manager's readCharacteristicAt, with the enable
        // value passed through as given.
        return this.mBleManager.readCharacteristicAt(characteristicUuid, address, sessionId, enable);
    }

    public void readBleCharacteristicValue(String characteristicUuid, String address, String sessionId) {
        this.mBleManager.readCharacteristic(characteristicUuid, address, sessionId);
    }

    public boolean subscribeBleEvent(String subscriber, String eventId, BleBaseCallback subscribeCallback) {
        return this.mBleManager.subscribeDataChange(subscriber, eventId, subscribeCallback);
    }

    public boolean unSubscribeBleEvent(String eventId, String memberUuid) {
        return this.mBleManager.unsubscribeDataChange(eventId, memberUuid);
    }

    /**
     * Unlike the other operations, writes take no session id, only the device address.
     */
    public void writeBleCharacteristicValue(String characteristicUuid, String packetName, String packetData, String address) {
        this.mBleManager.writeCharacteristic(characteristicUuid, packetName, packetData, address);
    }
}
