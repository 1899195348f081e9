/*
 * Drives a single BLE session with one device. startConnection resets the per-session flags and
 * either scans for the device or opens GATT directly. The handle* methods respond to
 * connection-state changes, discovered services, MTU attempts and write results, and they post
 * delayed messages to a main-looper Handler bound to BleConnectionHandler, which sequences
 * retries, discovery, MTU setup and timeouts. handleServices and findCharacteristics locate the
 * write and notify characteristics named by the device info; after that, sendMessage can push
 * Base64-decoded payloads. isRunning gates most handlers so events after stop are dropped, and
 * subclasses supply the init, notify, MTU, close and timeout reactions.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import cafebabe.BleAdvDeviceService;
import cafebabe.BleCallback;
import cafebabe.BleConnectCallback;
import cafebabe.BleConnectionHandler;
import cafebabe.BleDevice2;
import cafebabe.BleGattCallbackAdapter;
import cafebabe.BleSpeakerConnector;
import cafebabe.BleWriteResultCallback;
import cafebabe.IntPair;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Iterator;
import java.util.List;

public abstract class BaseBleConnection
{
    public static final String logTag = "a";

    /**
     * Set by findCharacteristics once a characteristic matching the write UUID is seen, and
     * cleared by startConnection. Once both this and isNotifyServiceFound are true, handleServices
     * ignores further service lists.
     */
    public boolean isWriteServiceFound;

    public boolean isNotifyServiceFound;

    public BluetoothGattCharacteristic writeCharacteristic;

    public BluetoothGattCharacteristic notifyCharacteristic;

    public BleAdvDeviceService gattManager;

    /**
     * Messages run on the main thread whatever thread posts them, so the timers and retries here
     * execute one after another. The what-codes 1002 to 1012 posted in this class are acted on by
     * BleConnectionHandler.
     */
    public Handler handler = new Handler(Looper.getMainLooper(),
            new BleConnectionHandler(this));

    public BleDevice2 deviceInfo;

    public BleCallback gattEventListener = new BleGattCallbackAdapter(this);

    public BleWriteResultCallback writeResultCallback;

    /**
     * first is the scan timeout armed as 1002 in scan mode, and also the delay of 1012 after a
     * successful session drops. second is the delay of 1011 or 1005 after a disconnect.
     */
    public IntPair timeoutConfig;

    /**
     * volatile, so a write by stop on one thread is visible to callbacks reading it on another.
     */
    public volatile boolean isRunning;

    /**
     * Set on every connected event. Cleared only when a disconnect arrives before any connection,
     * or arrives with status 133.
     */
    public boolean isConnected;

    /**
     * Cleared by startConnection. While it is false, each connected event restarts the 10 s 1002
     * timer and schedules 1003.
     */
    public boolean isConnectSuccess;

    public Context context;

    public BleSpeakerConnector taskContext;

    /**
     * A null context leaves the field null, and startConnection then builds gattManager with that
     * null context.
     */
    public BaseBleConnection(Context paramContext)
    {
        if (paramContext == null) {
            return;
        }
        this.context = paramContext;
    }

    /**
     * Acts only while running, only when the two characteristics are not both found yet, and only
     * when the device info names both UUIDs. After the search it cancels pending 1003 and 1004 and
     * posts exactly one of them after 500 ms: 1004 when both were found, 1003 otherwise, so
     * another attempt follows.
     */
    private void handleServices(List<BluetoothGattService> paramList)
    {
        if (!this.isRunning) {
            return;
        }
        Log.info(logTag, new Object[] { " handleServices" });
        if ((this.isWriteServiceFound) && (this.isNotifyServiceFound))
        {
            Log.warn(logTag, new Object[] { " handleServices state is wrong" });
            return;
        }
        if (paramList == null)
        {
            Log.warn(logTag, new Object[] { " handleServices gattServices is null" });
            return;
        }
        if ((this.deviceInfo == null) || (TextUtils.isEmpty(this.deviceInfo.getWriteUuid())) || (TextUtils.isEmpty(this.deviceInfo.getNotifyUuid())))
        {
            Log.warn(true, logTag, new Object[] { "handleServices fail, ble device info is error." });
            return;
        }
        findCharacteristics(paramList, this.deviceInfo.getWriteUuid(), this.deviceInfo.getNotifyUuid());
        this.handler.removeMessages(1003);
        this.handler.removeMessages(1004);
        if ((this.isWriteServiceFound) && (this.isNotifyServiceFound)) {
            this.handler.sendEmptyMessageDelayed(1004, 500L);
        } else {
            Log.info(true, logTag, new Object[] { "init service failed, retry" });
            this.handler.sendEmptyMessageDelayed(1003, 500L);
        }
    }

    /**
     * Tears down any scan and GATT client before scanning again by the stored MAC and name, so a
     * retry never overlaps an older link. Needs deviceInfo and gattManager, both set by
     * startConnection.
     */
    public final void handleConnectRetry()
    {
        Log.info(true, logTag, new Object[] { "handleConnectRetry" });

        this.gattManager.stopScan();
        this.gattManager.closeGatt();
        this.gattManager.startScan(this.deviceInfo.getMacAddress(), this.deviceInfo.getDeviceName());
    }

    public final void handleReconnect()
    {
        Log.info(true, logTag, new Object[] { "handleReconnect " });
        this.gattManager.reconnect();
    }

    public final void handleDiscoverService()
    {
        Log.info(true, logTag, new Object[] { "handleDiscoverService" });
        this.gattManager.discoverServices();
    }

    // paramInt1 is the GATT status, paramInt2 the new state (0 = disconnected, 2 = connected)
    public final void handleConnectionState(int paramInt1, int paramInt2)
    {
        Log.info(true, logTag, new Object[] { " handleConnectionState: ", Integer.valueOf(paramInt2), "mIsConnected : ", Boolean.valueOf(this.isConnected), "isSuccess : ", Boolean.valueOf(this.isConnectSuccess) });
        if (!this.isRunning) {
            return;
        }
        // Disconnect: a session that already succeeded arms 1012 after first. A link that never
        // came up, or that dropped with status 133, is marked not connected and re-arms 1011 after
        // second. A drop of an established link arms 1005 after second instead.
        if (paramInt2 == 0)
        {
            if (this.isConnectSuccess) {
                this.handler.sendEmptyMessageDelayed(1012, this.timeoutConfig.getFirst());
            }
            if ((!this.isConnected) || (paramInt1 == 133))
            {
                this.isConnected = false;
                this.handler.removeMessages(1011);
                this.handler.sendEmptyMessageDelayed(1011, this.timeoutConfig.getSecond());
                return;
            }
            this.handler.sendEmptyMessageDelayed(1005, this.timeoutConfig.getSecond());
            return;
        }
        if (paramInt2 != 2) {
            return;
        }
        // Connected: while setup has not succeeded, the 10 s 1002 timer restarts and 1003 fires in
        // 500 ms. In every connected case, the timers armed by an earlier disconnect (1005, 1011,
        // 1012) are cancelled so none of them fire.
        if (!this.isConnected) {
            this.isConnected = true;
        }
        if (!this.isConnectSuccess)
        {
            this.handler.removeMessages(1003);
            this.handler.removeMessages(1004);
            this.handler.removeMessages(1002);
            this.handler.sendEmptyMessageDelayed(1002, 10000L);
            this.handler.sendEmptyMessageDelayed(1003, 500L);
        }
        this.handler.removeMessages(1005);
        this.handler.removeMessages(1011);
        this.handler.removeMessages(1012);
    }

    /**
     * Maps GATT status 0 to 0 and any other status to -1. The result goes to the callback stored
     * by the last sendMessage, with empty strings for the other two arguments.
     */
    public final void handleCharacteristicWrite(BluetoothGattCharacteristic paramBluetoothGattCharacteristic, int paramInt)
    {
        Log.info(true, logTag, new Object[] { "handleCharacteristicWrite status: ", Integer.valueOf(paramInt) });
        if (this.writeResultCallback == null)
        {
            Log.warn(true, logTag, new Object[] { "mWriteDataResultCallback is null." });
            return;
        }
        int i;
        if (paramInt == 0) {
            i = 0;
        } else {
            i = -1;
        }
        this.writeResultCallback.onResult(i, "", "");
    }

    public static String getLogTag()
    {
        return logTag;
    }

    /**
     * Static entry that lets code outside this class reach the private handleServices.
     */
    public static void invokeHandleServices(BaseBleConnection connection, List<BluetoothGattService> serviceList)
    {
        connection.handleServices(serviceList);
    }

    /**
     * Returns without changing state if the device or the timeouts are null. Otherwise it clears
     * every per-session flag and characteristic and reuses one gattManager across sessions. It
     * also drops all pending messages and closes any earlier scan or GATT client first, so a
     * restart inherits no timers or links. The connect callback is not used here.
     */
    public void startConnection(BleDevice2 paramBleDevice, BleConnectCallback paramConnectCallback, IntPair paramIntPair)
    {
        if ((paramBleDevice == null) || (paramIntPair == null))
        {
            Log.error(logTag, new Object[] { "param is null" });
            return;
        }
        this.timeoutConfig = paramIntPair;
        this.deviceInfo = paramBleDevice;
        this.isConnected = false;
        this.isRunning = true;
        this.isConnectSuccess = false;
        this.isWriteServiceFound = false;
        this.isNotifyServiceFound = false;
        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;
        if (this.gattManager == null) {
            this.gattManager = new BleAdvDeviceService(this.context, this.gattEventListener, this.taskContext);
        }
        this.handler.removeCallbacksAndMessages(null);
        this.gattManager.stopScan();
        this.gattManager.closeGatt();
        int deviceIndexNum = paramBleDevice.getConnectMode();
        // index 0 scans for the device first, any other index connects over GATT directly
        if (deviceIndexNum == 0)
        {
            Log.info(true, logTag, new Object[] { "start scan ble device, deviceIndexNum: ", Integer.valueOf(deviceIndexNum) });
            // Only the scan path arms 1002 here. The direct path arms it in handleConnectionState
            // once connected.
            this.handler.sendEmptyMessageDelayed(1002, paramIntPair.getFirst());
            this.gattManager.startScan(paramBleDevice.getMacAddress(), paramBleDevice.getDeviceName());
        }
        else
        {
            Log.info(true, logTag, new Object[] { "start GATT connection, deviceIndexNum: ", Integer.valueOf(deviceIndexNum) });
            this.gattManager.connectGatt(paramBleDevice.getMacAddress(), paramBleDevice.getDeviceName());
        }
    }

    /**
     * Ignores an empty payload or a null callback. The callback is stored before the
     * characteristic check, so it replaces the previous one even when the write is abandoned. The
     * payload is Base64 text: for example, "AQI=" decodes to the bytes 0x01 0x02. Write type 1 is
     * WRITE_TYPE_NO_RESPONSE.
     */
    public void sendMessage(String paramString, BleWriteResultCallback paramResultCallback)
    {
        if ((TextUtils.isEmpty(paramString)) || (paramResultCallback == null)) {
            return;
        }
        this.writeResultCallback = paramResultCallback;
        if ((this.writeCharacteristic == null) || (this.gattManager == null))
        {
            Log.warn(true, logTag, new Object[] { "mWifiCharacteristic or gatt operation is null" });
            return;
        }
        this.writeCharacteristic.setWriteType(1);
        try
        {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which aborts
            // the send without calling the callback.
            this.writeCharacteristic.setValue(Base64.decode(paramString, Base64.DEFAULT));
        }
        catch (IllegalArgumentException localIllegalArgumentException)
        {
            Log.error(true, logTag, new Object[] { "sendMsg setValue fail" });
            return;
        }
        BluetoothGatt localBluetoothGatt = this.gattManager.getBluetoothGatt();
        if (localBluetoothGatt == null)
        {
            Log.warn(true, logTag, new Object[] { "get bluetoothGatt null" });
            return;
        }
        localBluetoothGatt.writeCharacteristic(this.writeCharacteristic);
        Log.info(true, logTag, new Object[] { "send data finish." });
    }

    /**
     * Walks each service and its characteristics, skipping null entries, and compares each UUID
     * string exactly against the two given strings. Because UUID.toString yields lowercase,
     * uppercase UUIDs never match. A notify match also enables notifications through gattManager.
     * The break leaves only the current service's loop, so later services are still scanned and a
     * later match replaces the stored characteristic.
     */
    public final void findCharacteristics(List<BluetoothGattService> paramList, String paramString1, String paramString2)
    {
        Iterator localIterator = paramList.iterator();
        while (localIterator.hasNext())
        {
            BluetoothGattService localBluetoothGattService = (BluetoothGattService)localIterator.next();
            if (localBluetoothGattService == null)
            {
                continue;
            }
            List localList = localBluetoothGattService.getCharacteristics();
            if (localList == null)
            {
                continue;
            }
            Iterator localIterator1 = localList.iterator();
            while (localIterator1.hasNext())
            {
                BluetoothGattCharacteristic localBluetoothGattCharacteristic = (BluetoothGattCharacteristic)localIterator1.next();
                if (localBluetoothGattCharacteristic == null)
                {
                    continue;
                }
                String str = localBluetoothGattCharacteristic.getUuid().toString();
                if (paramString1.equals(str))
                {
                    this.writeCharacteristic = localBluetoothGattCharacteristic;
                    this.isWriteServiceFound = true;
                }
                if (paramString2.equals(str))
                {
                    this.notifyCharacteristic = localBluetoothGattCharacteristic;
                    this.gattManager.setCharacteristicNotification(localBluetoothGattCharacteristic, true);
                    this.isNotifyServiceFound = true;
                }
                if ((this.isWriteServiceFound) && (this.isNotifyServiceFound))
                {
                    Log.info(true, logTag, new Object[] { "service init success" });
                    break;
                }
            }
        }
    }

    /**
     * paramInt counts MTU attempts. Called with 0, 1 or 2, it requests the MTU and posts 1004
     * carrying arg1 = attempt + 1 after 1500 ms; for example, 0 posts arg1 1. Called with 3 or
     * more, it only logs. onMtuSetSuccess cancels the pending 1004.
     */
    public final void handleSetMtu(int paramInt)
    {
        Log.info(true, logTag, new Object[] { "handleSetMtu scene 1" });
        if (paramInt >= 3)
        {
            Log.warn(true, logTag, new Object[] { "set mtu fail." });
            return;
        }

        this.gattManager.requestMtu();

        Message localMessage = this.handler.obtainMessage(1004);
        localMessage.arg1 = (paramInt + 1);
        this.handler.sendMessageDelayed(localMessage, 1500L);
    }

    /**
     * Clears deviceInfo and isRunning, closes scan and GATT, and drops every pending message and
     * the write callback. gattManager itself is kept for reuse by the next startConnection.
     */
    public void stop()
    {
        Log.info(true, logTag, new Object[] { " stop" });
        this.deviceInfo = null;
        this.isRunning = false;
        if (this.gattManager != null)
        {
            this.gattManager.stopScan();
            this.gattManager.closeGatt();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.writeResultCallback = null;
    }

    public final void handleConnectOvertime()
    {
        Log.warn(true, logTag, new Object[] { "handleConnectOvertime" });
        this.handler.removeCallbacksAndMessages(null);
        // onInitTimeout runs before stop because stop clears isRunning, and SpeakerBleConnection's
        // version returns early once that flag is false.
        onInitTimeout();
        stop();
    }

    /**
     * Subclass hooks. Of these, only onInitTimeout is called within this class.
     */
    public abstract void onMtuSetSuccess();

    public abstract void onNotify(BluetoothGattCharacteristic paramBluetoothGattCharacteristic);

    public abstract void onInit(boolean paramBoolean);

    public abstract void onCloseConnect();

    public abstract void onInitTimeout();

    public abstract void onSendDataTimeout(int paramInt);
}
