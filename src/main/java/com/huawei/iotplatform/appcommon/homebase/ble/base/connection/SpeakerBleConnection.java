/*
 * Specialises the base BLE session for a speaker by keeping the connect callback when it is a
 * BleDataCallback. That callback receives init results, notified data and close events. All of
 * these except close are dropped once the session stops running. After MTU setup succeeds, a
 * BleDeviceTask is built on the current GATT client and write characteristic;
 * sendOverseaSpeakerControlData hands packet lists to it, and stop releases it.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.connection;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import cafebabe.BleConnectCallback;
import cafebabe.BleDataCallback;
import cafebabe.BleDevice2;
import cafebabe.BleDeviceTask;
import cafebabe.BleSpeakerConnector;
import cafebabe.IntPair;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.List;

public class SpeakerBleConnection
        extends BaseBleConnection
{
    public static final String speakerLogTag = "b";

    public BleDataCallback speakerCallback;

    public BleDeviceTask bluetoothTask;

    public SpeakerBleConnection(Context paramContext, BleSpeakerConnector taskContext)
    {
        super(paramContext);
        this.taskContext = taskContext;
    }

    @Override
    public void onMtuSetSuccess()
    {
        Log.info(true, speakerLogTag, new Object[] { "set mtu success." });
        if (this.handler != null)
        {
            this.handler.removeMessages(1004);
            this.handler.removeMessages(1006);
        }
        // A new task is created on each MTU success, using the GATT client and the write
        // characteristic found during service setup.
        this.bluetoothTask = new BleDeviceTask(this.gattManager.getBluetoothGatt(), this.writeCharacteristic, 1, this.taskContext);
        if (this.speakerCallback != null) {
            this.speakerCallback.onInitBle(true);
        }
    }

    @Override
    public void onSendDataTimeout(int paramInt)
    {
        Log.info(speakerLogTag, new Object[] { "handleSendDataAndConnectTimeOut: ", Integer.valueOf(paramInt) });
        // removeDevice runs before stop because stop nulls deviceInfo.
        this.taskContext.getGattController().removeDevice(this.deviceInfo);
        stop();
    }

    @Override
    public void onNotify(BluetoothGattCharacteristic paramBluetoothGattCharacteristic)
    {
        Log.info(true, speakerLogTag, new Object[] { "handleDeviceNotify, mIsHandling : ", Boolean.valueOf(this.isRunning) });
        if ((this.speakerCallback == null) || (!this.isRunning)) {
            return;
        }
        // A null characteristic is delivered as an empty byte array instead of null.
        if (paramBluetoothGattCharacteristic == null) {
            this.speakerCallback.onDataReceived(CommonLibUtil.getEmptyByteArray());
        } else {
            Log.info(true, speakerLogTag, new Object[] { "onUpdate" });
            this.speakerCallback.onDataReceived(paramBluetoothGattCharacteristic.getValue());
        }
    }

    @Override
    public void startConnection(BleDevice2 paramBleDevice, BleConnectCallback paramConnectCallback, IntPair paramIntPair)
    {
        // speakerCallback is replaced only when the new callback is a BleDataCallback; otherwise
        // the previous one stays. It is assigned even when the base call rejected null arguments.
        super.startConnection(paramBleDevice, paramConnectCallback, paramIntPair);
        if ((paramConnectCallback instanceof BleDataCallback)) {
            this.speakerCallback = ((BleDataCallback)paramConnectCallback);
        }
    }

    public void sendOverseaSpeakerControlData(List<byte[]> paramList)
    {
        Log.info(true, speakerLogTag, new Object[] { "sendOverseaSpeakerControlData." });
        if (paramList == null)
        {
            Log.warn(speakerLogTag, new Object[] { "sendOverseaSpeakerControlData, input is null" });
            return;
        }
        // Packets are dropped with a warning until MTU setup has created the task.
        if (this.bluetoothTask != null)
        {
            Log.info(speakerLogTag, new Object[] { "mDeviceBluetoothTask, ", Integer.valueOf(paramList.size()) });
            this.bluetoothTask.sendPackageData(paramList);
        }
        else
        {
            Log.warn(speakerLogTag, new Object[] { "mDeviceBluetoothTask is null, ", Integer.valueOf(paramList.size()) });
        }
    }

    @Override
    public void onInit(boolean paramBoolean)
    {
        if ((this.speakerCallback == null) || (!this.isRunning)) {
            return;
        }
        Log.info(true, speakerLogTag, new Object[] { "onInit -> bleGattCallback" });
        this.speakerCallback.onInitBle(paramBoolean);
    }

    @Override
    public void onCloseConnect()
    {
        if (this.speakerCallback != null)
        {
            Log.info(true, speakerLogTag, new Object[] { "notifyCloseConnect" });
            this.speakerCallback.onCloseConnect();
        }
    }

    @Override
    public void onInitTimeout()
    {
        if ((this.speakerCallback == null) || (!this.isRunning)) {
            return;
        }
        Log.warn(true, speakerLogTag, new Object[] { "onInitBle, connectOvertime" });
        this.speakerCallback.onInitBle(false);
    }

    @Override
    public void stop()
    {
        // Base teardown runs first, then the packet task is released.
        super.stop();
        if (this.bluetoothTask != null) {
            this.bluetoothTask.release();
        }
    }
}
