package com.huawei.iotplatform.appcommon.deviceadd.ble.api;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity;

import cafebabe.BleDevice2;
import cafebabe.BleRequest2;
import cafebabe.BluetoothController;
import cafebabe.ConfigListener;
import cafebabe.SecureConnectCallback;

/**
 * BLE network configuration of one speaker through a SPEKE session: the API over the speaker's
 * BluetoothController, which connects and sends the requests.
 */
public class BleSpekeConfigApi {
    private static final String TAG = "BleSpekeConfigApi";

    private final BluetoothController controller;

    public BleSpekeConfigApi(int speakerId) {
        this.controller = new BluetoothController(speakerId);
    }

    /**
     * Connects securely to the device; results go to the callback.
     */
    public void connectDevice(BleDevice2 device, SecureConnectCallback callback) {
        this.controller.connectDevice(device, callback);
    }

    /**
     * Sends one SPEKE negotiation message to the device.
     */
    public void sendSpekeData(String data, ConfigListener listener) {
        this.controller.sendSpeke(data, listener);
    }

    /**
     * Sends a message of the smart speaker service and hands the device's reply to the callback.
     */
    public void sendNormalMsg(String msg, final BaseCallback<String> callback) {
        Log.info(true, TAG, "send normal msg");
        BleRequest2 request = new BleRequest2("smartspeaker", msg, (byte) 0, (byte) 0);
        this.controller.getChannel().send(request, new ConfigListener() {
            @Override
            public void onResponse(String responseData, int errorCode) {
                callback.onResult(errorCode, "", responseData);
            }
        });
    }

    /**
     * Sends the speak pin info to the device; the reply goes to the listener.
     */
    public void sendSpeakPin(SpeakPinEntity info, ConfigListener listener) {
        this.controller.sendSpeakPin(info, listener);
    }

    /**
     * Sends the network config, encrypted with the SPEKE session result, to the device.
     */
    public void sendConfigData(String configInfo, Object spekeResult, ConfigListener listener) {
        this.controller.sendNetConfig(configInfo, spekeResult, listener);
    }

    /**
     * The controller of the device's BLE session, which sends the raw requests.
     */
    public BluetoothController getBleManager() {
        return this.controller;
    }

    /**
     * Asks the device for its register data; the result goes to the connect callback's
     * onRegisterInfo.
     */
    public void getBleRegisterData(BleDevice2 device, BleConfigInfo info) {
        this.controller.startBleRegister(device, info);
    }

    /**
     * Ends the connection to the device.
     */
    public void disconnectDevice() {
        this.controller.stop();
    }
}
