/*
 * Uses the base connection flow for a speaker. It keeps a BleCallback4 from connect and passes
 * init results, notifications and close events to it. After the MTU is set it builds a
 * BlePacketSender on the write characteristic so sendSpeakerControlData can send packets. On a
 * connection or send timeout it removes this device from the manager's controller registry, and a
 * send timeout also stops the controller.
 */
package com.huawei.smarthome.overseable.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import cafebabe.BleOverseaManager;
import cafebabe.MarkerInterface5;
import cafebabe.BleDeviceInfo;
import cafebabe.BlePacketSender;
import cafebabe.ConnectConfig;
import cafebabe.LogUtil;
import cafebabe.BleCallback4;

import java.util.List;

import org.eclipse.californium.elements.util.Bytes;

/**
 * 音响设备Ble控制类
 */
public class BleOverseaDeviceController extends BleGattBaseController {
    public static final String deviceControllerTag = "BleOverseaDeviceController";

    /**
     * Created in the first onMtuChanged; until then sendSpeakerControlData drops packets without
     * sending.
     */
    public BlePacketSender deviceTask;

    public BleCallback4 callback;

    public BleOverseaDeviceController(Context context) {
        super(context);
    }

    /**
     * 发送数据包
     *
     * @param packets 数据包
     */
    public void sendSpeakerControlData(List<byte[]> packets) {
        LogUtil.infoWithFile(true, deviceControllerTag, "sendOverseaSpeakerControlData.");
        if (packets == null) {
            LogUtil.warn(deviceControllerTag, "sendOverseaSpeakerControlData, input is null");
            return;
        }
        if (deviceTask != null) {
            LogUtil.info(deviceControllerTag, "mDeviceBluetoothTask. ", packets.size());
            deviceTask.sendPackets(packets);
        }
    }

    @Override
    public void connect(BleDeviceInfo deviceInfo, MarkerInterface5 deviceCallback,
        ConnectConfig connectConfig) {
        super.connect(deviceInfo, deviceCallback, connectConfig);
        // The callback is kept only when it is an BleCallback4. Any other type leaves the
        // previous callback in place.
        if (deviceCallback instanceof BleCallback4) {
            callback = (BleCallback4) deviceCallback;
        }
    }

    @Override
    public void onConnectOvertime() {
        // Called by the base timeout handler before stop, so isHandling and device still hold
        // their values.
        if (callback != null && isHandling) {
            LogUtil.warnWithFile(true, deviceControllerTag, "onInitBle, connectOvertime");
            callback.onInitBle(false);
        }

        BleOverseaManager.getInstance().getMultipleBleGattController().removeController(device);
    }

    @Override
    public void onCharacteristicNotify(BluetoothGattCharacteristic updateCharacteristic) {
        LogUtil.infoWithFile(true, deviceControllerTag, "handleDeviceNotify, mIsHandling : ",
            isHandling);
        if (callback != null && isHandling) {
            if (updateCharacteristic == null) {
                // A null characteristic is reported as an empty array rather than null.
                callback.onBleData(Bytes.EMPTY);
                return;
            }

            LogUtil.infoWithFile(true, deviceControllerTag, "onUpdate");
            callback.onBleData(updateCharacteristic.getValue());
        }
    }

    @Override
    public void onInit(boolean success) {
        if (callback != null && isHandling) {
            LogUtil.infoWithFile(true, deviceControllerTag, "onInit -> bleGattCallback");
            callback.onInitBle(success);
        }
    }

    @Override
    public void onSendDataTimeout(int msgId) {
        LogUtil.info(deviceControllerTag, "handleSendDataAndConnectTimeOut: " + msgId);
        BleOverseaManager.getInstance().getMultipleBleGattController().removeController(device);
        stop();
    }

    @Override
    public void onMtuChanged() {
        LogUtil.infoWithFile(true, deviceControllerTag, "set mtu success.");
        if (handler != null) {
            handler.removeMessages(1006);
        }

        // Built once and reused on later MTU changes; it holds the GATT and write characteristic
        // current at creation.
        if (deviceTask == null) {
            deviceTask = new BlePacketSender(gattManager.getBluetoothGatt(), writeCharacteristic, 1);
        }

        // 通知可以发送数据
        if (callback != null) {
            // Unlike onInit, this call does not check isHandling.
            callback.onInitBle(true);
        }
    }

    @Override
    public void onCloseConnect() {
        if (callback == null) {
            return;
        }
        LogUtil.infoWithFile(true, deviceControllerTag, "notifyCloseConnect");
        callback.onBleConnected();
    }

    @Override
    public void stop() {
        // Base teardown runs first, then the packet sender is stopped.
        super.stop();
        if (deviceTask != null) {
            deviceTask.stop();
        }
    }
}
