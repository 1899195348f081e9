/*
 * Runs a BLE provisioning session on top of the base GATT connection. connect starts fetching a
 * registration message through the config helper while the base class opens the link. The two
 * paths meet in startSendBleData, which starts the repeating send task only once
 * regMessageReceived, bleInitialized, multicastInfo and regMessage are all set. The static helpers
 * let other objects set that shared state and retry sending. Device notifications stop the send
 * loop and go to the secure callback both as text and as raw bytes, while sendMsg writes single
 * Base64-decoded control messages. stop clears the session so a later connect begins again.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cafebabe.AppLog;
import cafebabe.BaseConnectCallback;
import cafebabe.BleConfigHelper;
import cafebabe.BleDevice2;
import cafebabe.BleGattConnectCallback;
import cafebabe.CloudUrlConfig;
import cafebabe.ConfigListener;
import cafebabe.DeviceBluetoothTask;
import cafebabe.DeviceDetailEntity;
import cafebabe.DeviceInfo5;
import cafebabe.SecureConnectCallback;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class BleConfigConnection extends BleConnectionBase {
    public static final String DEVICE_TAG = "d";

    /**
     * 是否已经获取到regMessage
     */
    public boolean regMessageReceived;

    /**
     * Registration payload handed to the send task, set through setRegMessage and cleared by stop;
     * startSendBleData waits while it is null even if regMessageReceived is already true.
     */
    public String regMessage;
    /**
     * Created once per instance and reused across connect and stop cycles: startGetRegMessage runs
     * it and stopGetRegMessage stops it.
     */
    public BleConfigHelper configHelper;
    /**
     * Stored by connect after the base connect, read by startGetRegMessage, cleared by stop.
     */
    public BleConfigInfo configInfo;

    /**
     * 蓝牙连接是否初始化完成
     */
    public boolean bleInitialized;

    /**
     * Device identity for the send task, built by buildMulticastInfo and stored through
     * setMulticastInfo; startSendBleData waits while it is null.
     */
    public DeviceInfo5 multicastInfo;
    /**
     * Created on the first startSendBleData that passes every check and reused by later calls
     * until stop drops it.
     */
    public DeviceBluetoothTask sendTask;
    /**
     * Only set when the connect callback is a SecureConnectCallback; while it is null, init
     * results, state codes and notification data are dropped.
     */
    public SecureConnectCallback secureCallback;
    /**
     * Holds the listener of the latest sendMsg; a later call replaces it, so each write result
     * goes to whichever listener was stored last.
     */
    public ConfigListener configListener;

    public BleConfigConnection(Context context) {
        super(context);
        this.configHelper = new BleConfigHelper(0);
    }

    /**
     * The static setters and triggers let objects outside this class update this session's state;
     * each setter returns the value it stored.
     */
    public static boolean setRegMessageReceived(BleConfigConnection connection, boolean received) {
        connection.regMessageReceived = received;
        return received;
    }

    public static DeviceInfo5 createMulticastInfo(BleConfigConnection connection, DeviceDetailEntity entity) {
        return connection.buildMulticastInfo(entity);
    }

    /**
     * If any input is still missing the call only logs and returns, so it can be repeated whenever
     * another input arrives.
     */
    public static void triggerSendBleData(BleConfigConnection connection) {
        connection.startSendBleData();
    }

    public static String getLogTag() {
        return DEVICE_TAG;
    }

    public static DeviceInfo5 setMulticastInfo(BleConfigConnection connection, DeviceInfo5 info) {
        connection.multicastInfo = info;
        return info;
    }

    public static SecureConnectCallback getSecureCallback(BleConfigConnection connection) {
        return connection.secureCallback;
    }

    public static String createConfigData(BleConfigConnection connection, DeviceDetailEntity entity) {
        return connection.buildConfigData(entity);
    }

    public static String setRegMessage(BleConfigConnection connection, String message) {
        connection.regMessage = message;
        return message;
    }

    /**
     * Null device, config info or net config returns before any state changes. The base connect
     * runs first (opening GATT and arming the timeout), and configInfo is stored before the fetch
     * because startGetRegMessage reads it.
     */
    @Override
    public void connect(BleDevice2 device, BleConfigInfo configInfo2,
            BaseConnectCallback callback, BleNetConfig bleNetConfig) {
        AppLog.debug(DEVICE_TAG, " connect");
        if (device == null || configInfo2 == null || bleNetConfig == null) {
            AppLog.error(DEVICE_TAG, "param is null");
            return;
        }
        super.connect(device, configInfo2, callback, bleNetConfig);
        this.configInfo = configInfo2;
        if (callback instanceof SecureConnectCallback) {
            this.secureCallback = (SecureConnectCallback) callback;
        }
        // A regMessage from an earlier run is reused. stop clears both the message and this flag,
        // so a fresh fetch runs after stop.
        if (!this.regMessageReceived) {
            startGetRegMessage();
        }
    }

    /**
     * 发送控制消息
     */
    @Override
    public void sendMsg(BleDevice2 device2,
            String msg, ConfigListener listener) {
        // A null listener returns with no report. After that point, failures are reported to the
        // listener.
        if (listener == null) {
            Log.warn(true, DEVICE_TAG, "send msg fail for callback is null.");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            Log.warn(true, DEVICE_TAG, "send msg fail for msg is null.");
            listener.onResult("msg is null", -1);
            return;
        }
        // The listener is stored before the remaining checks, so the result of the write below
        // reaches it through onCharacteristicWrite.
        this.configListener = listener;
        BluetoothGattCharacteristic characteristic = this.dataCharacteristic;
        if (characteristic == null || this.gattManager == null) {
            Log.warn(true, DEVICE_TAG, "characteristic or gatt operation is null, send msg fail.");
            listener.onResult("characteristic or gatt operation is null", -1);
            return;
        }
        // The write type is set on the shared characteristic object, so it stays set for any later
        // write through dataCharacteristic.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        try {
            // msg must be Base64. Bad input is logged and reported to the listener.
            this.dataCharacteristic.setValue(Base64.decode(msg, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            Log.warn(true, DEVICE_TAG, "input contains incorrect padding. decode error");
            listener.onResult("decode error", -1);
            return;
        }
        BluetoothGatt bluetoothGatt = this.gattManager.getBluetoothGatt();
        if (bluetoothGatt == null) {
            Log.warn(true, DEVICE_TAG, "get bluetoothGatt null");
            listener.onResult("bluetoothGatt is null", -1);
            return;
        }
        // Only queues the write; the outcome arrives later in onCharacteristicWrite, which reports
        // it to configListener.
        bluetoothGatt.writeCharacteristic(this.dataCharacteristic);
        Log.info(true, DEVICE_TAG, "send msg finish.");
    }

    /**
     * 通知数据解码
     */
    @NonNull
    public final String decodeCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        /*
         在通知有数据回来后，需要停掉发送循环
          */
        stopSendBleData();
        // The bytes are read as UTF-8, so a value of {0x6F, 0x6B} yields "ok".
        byte[] bArr = bluetoothGattCharacteristic.getValue();
        return new String(bArr, Charset.forName("utf-8"));
    }

    /**
     * Passes the raw notification bytes on unchanged; with no secure callback they are dropped.
     */
    public final void notifyDataCallback(byte[] bArr) {
        SecureConnectCallback cloudCallback = this.secureCallback;
        if (cloudCallback != null) {
            cloudCallback.onDataReceived(bArr);
        }
    }

    /**
     * The base call first removes pending messages 1004 and 1002. bleInitialized is set even when
     * the session is not started, so the flag is already true for a later send; the init callback
     * and sending only happen while started.
     */
    @Override
    public void doSetMtuSuccess() {
        super.doSetMtuSuccess();
        this.bleInitialized = true;
        if (!this.started) {
            return;
        }
        AppLog.debug(DEVICE_TAG, " doSetMtuSuccess");
        if (this.secureCallback != null && this.started) {
            AppLog.info(DEVICE_TAG, " onInit -> doSetMtuSuccess");
            this.secureCallback.onInitBle(true);
        }
        // If the regMessage is not in yet this only logs and returns, and a later startSendBleData
        // call has to start the task.
        startSendBleData();
    }

    public final void startGetRegMessage() {
        AppLog.warn(DEVICE_TAG, " startGetRegMessage");
        // The helper reads device and configInfo as they are at this moment, which is why connect
        // sets both before calling this.
        this.configHelper.configure(this.device, this.configInfo, new BleGattConnectCallback(this));
    }

    @Override
    public void onNotify(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Log.info(true, DEVICE_TAG, "doDeviceNotify");
        // Notifications after stop are ignored. The same value goes out twice: decoded as text to
        // onStateCode, then as raw bytes to onDataReceived; decoding also stops the send loop.
        if (bluetoothGattCharacteristic == null || !this.started) {
            return;
        }
        String decodeResult = decodeCharacteristic(bluetoothGattCharacteristic);
        SecureConnectCallback cloudCallback = this.secureCallback;
        if (cloudCallback != null) {
            cloudCallback.onStateCode(decodeResult);
        }
        notifyDataCallback(bluetoothGattCharacteristic.getValue());
    }

    @Override
    public void onCharacteristicWrite(
            BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Log.info(true, DEVICE_TAG, "doCharacteristicWrite status: ", Integer.valueOf(status));
        ConfigListener listener = this.configListener;
        if (listener == null) {
            return;
        }
        // Status 0 maps to result 0 and any other status to -1, always with an empty message;
        // without a stored listener the write is only logged.
        String str = "";
        int result = -1;
        if (status == 0) {
            result = 0;
        }
        listener.onResult(str, result);
    }


    @Override
    public void onInitResult(boolean z) {
        // Only forwarded while started, so init results that arrive after stop are dropped.
        if (this.secureCallback != null && this.started) {
            AppLog.info(DEVICE_TAG, "onInit -> bleGattCallback");
            this.secureCallback.onInitBle(z);
        }
    }

    @Override
    public void onConnectTimeout() {
        // A connect timeout is reported to the caller as a failed init, the same signal as
        // onInitBle(false).
        if (this.secureCallback != null && this.started) {
            AppLog.info(DEVICE_TAG, "onInit -> handleConnectOvertime onInitBle");
            this.secureCallback.onInitBle(false);
        }
    }

    @Override
    public void stop() {
        AppLog.debug(DEVICE_TAG, " stop");
        super.stop();
        // super.stop disconnects first. After that, the regMessage fetch and send loop are
        // cancelled and state is cleared, including regMessageReceived and the released sendTask.
        stopGetRegMessage();
        stopSendBleData();
        this.sendTask = null;
        this.multicastInfo = null;
        this.regMessage = null;
        this.regMessageReceived = false;
        this.configInfo = null;
    }

    /**
     * Stops only the helper's current fetch; the helper object is kept for the next connect.
     */
    public final void stopGetRegMessage() {
        AppLog.debug(DEVICE_TAG, " stopGetRegMessage");
        this.configHelper.stop();
    }

    /**
     * regMessage获取和蓝牙初始化都完成后才开始发送
     */
    public final synchronized void startSendBleData() {
        AppLog.debug(DEVICE_TAG, " startSendBleData");
        // Each missing input logs and returns in a fixed order, so an early call does nothing;
        // synchronized keeps calls from the MTU path and the regMessage path from each creating a
        // task.
        if (!this.regMessageReceived) {
            AppLog.debug(DEVICE_TAG, " waiting for getRegMessage");
            return;
        }
        if (!this.bleInitialized) {
            AppLog.debug(DEVICE_TAG, " waiting for initBle");
            return;
        }
        if (this.multicastInfo == null) {
            AppLog.debug(DEVICE_TAG, " multicastInfo is null, please configInfoWithEntity");
            return;
        }
        if (this.regMessage == null) {
            AppLog.debug(DEVICE_TAG, " regMessage is null, please configDataWithEntity");
            return;
        }
        // The task is given the values of these fields at creation; reassigning the fields later
        // does not reach an existing task until stop nulls it and a new one is built.
        if (this.sendTask == null) {
            this.sendTask = new DeviceBluetoothTask(this.multicastInfo, this.regMessage,
                    this.gattManager.getBluetoothGatt(), this.dataCharacteristic, 1);
        }
        this.sendTask.startTask();
    }

    /**
     * Only stops the task; the instance is kept and a later startSendBleData restarts it.
     */
    public final void stopSendBleData() {
        AppLog.debug(DEVICE_TAG, " stopSendBleData");
        if (this.sendTask != null) {
            this.sendTask.stopTask();
        }
    }


    /**
     * Top-level fields come from entity getters and CloudUrlConfig. serverUrl falls back to the
     * active voice device URL when the entity's is empty, registerCode is only added for a
     * non-empty token, and session only when the device supports sessions. On JSONException the
     * partly filled object built so far is returned.
     */
    public final String buildConfigData(DeviceDetailEntity bluetoothDataEntity) {
        String devTypeId = bluetoothDataEntity.getRoomName();
        String psKey = bluetoothDataEntity.getHomeId();
        String devId = bluetoothDataEntity.getWifiName();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", devTypeId);
            jSONObject.put("devId", devId);
            jSONObject.put("psk", psKey);
            jSONObject.put("mode", 0);
            jSONObject.put("cloudUrl", CloudUrlConfig.getInstance().getIomUrl());
            JSONObject jSONObject2 = new JSONObject();
            String registerUrl = bluetoothDataEntity.getServerUrl();
            if (TextUtils.isEmpty(registerUrl)) {
                registerUrl = CloudUrlConfig.getInstance().getActiveVoiceDeviceUrl();
            }
            jSONObject2.put("serverUrl", registerUrl);
            if (!TextUtils.isEmpty(bluetoothDataEntity.getAccessToken())) {
                jSONObject2.put("registerCode", bluetoothDataEntity.getAccessToken());
            }
            BleDevice2 currentDevice = this.device;
            if (currentDevice != null && currentDevice.isSessionSupported()) {
                jSONObject2.put("session", bluetoothDataEntity.getBindCode());
            }
            jSONObject2.put("urlType", bluetoothDataEntity.getUrlType());
            jSONObject2.put("uid", bluetoothDataEntity.getSerialNumber());
            // appData is stored as a string, so it appears as escaped JSON text inside the outer
            // object.
            jSONObject.put("appData", jSONObject2.toString());
            jSONObject.put("appName", bluetoothDataEntity.getAppName());
            jSONObject.put("serviceName", bluetoothDataEntity.getServiceName());
            jSONObject.put("cloudPrimaryUrlKey", bluetoothDataEntity.getCloudUrlKey());
            // Primary and standby keys both take the same entity value.
            jSONObject.put("cloudStandbyUrlKey", bluetoothDataEntity.getCloudUrlKey());
            jSONObject.put("countryCode", CloudUrlConfig.getInstance().getCountryCode());
            AppLog.info(DEVICE_TAG, "configDataWithEntity");
        } catch (JSONException unused) {
            AppLog.error(DEVICE_TAG, "configDataWithEntity error.");
        }
        return jSONObject.toString();
    }

    /**
     * Sub user id and bind ticket suffix are cut from fixed offsets of userId. For a 20-character
     * userId, characters 11 to 19 (nine chars) become the sub user id and characters 15 to 19
     * (five chars) are appended to the bind ticket. A userId of 11 chars or fewer sets neither; 12
     * to 15 chars sets only the sub user id.
     */
    public final DeviceInfo5 buildMulticastInfo(@NonNull DeviceDetailEntity bluetoothDataEntity) {
        DeviceInfo5 deviceInfo5 = new DeviceInfo5();
        deviceInfo5.setProductId(bluetoothDataEntity.getProductId());
        deviceInfo5.setSn(bluetoothDataEntity.getSn());
        String userId = bluetoothDataEntity.getUserId();
        if (!(TextUtils.isEmpty(userId) || userId.length() <= 11)) {
            deviceInfo5.setSubUserId(userId.substring(11));
        }
        deviceInfo5.setModel(bluetoothDataEntity.getDeviceModel());
        String devBindTicket = bluetoothDataEntity.getDevBindTicket();
        if (!(TextUtils.isEmpty(userId) || userId.length() <= 15)) {
            deviceInfo5.setBindTicket(devBindTicket + userId.substring(15));
        }
        return deviceInfo5;
    }
}
