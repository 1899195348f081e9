package com.huawei.iotplatform.appcommon.deviceadd.ble.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.ParamsCheckUtil;

import cafebabe.BleDevice2;
import cafebabe.BleRequest2;
import cafebabe.BluetoothController;
import cafebabe.ConfigListener;
import cafebabe.SecureConnectCallback;
import cafebabe.StringCallback5;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BLE network configuration of speakers being registered: keeps the config info set for the next
 * configuration, and runs each device through its own BluetoothController (secure connect, register
 * data, smart speaker messages, stop).
 */
public class BleConfigApi {
    private static final String TAG = "BleConfigApi";

    /**
     * Controllers by device MAC address.
     */
    private static final Map<String, BluetoothController> CONTROLLERS = new ConcurrentHashMap<>();

    private static final AtomicInteger NEXT_CONTROLLER_ID = new AtomicInteger(0);

    private static volatile BleConfigInfo sConfigInfo;

    private static volatile Context sContext;

    /**
     * Keeps the config info for the next configuration; the listener gets 0 when it passes the
     * net config check, -1 otherwise.
     */
    public static void setBleDeviceConfigInfo(BleConfigInfo configInfo, ConfigListener listener) {
        boolean isValid = configInfo != null && ParamsCheckUtil.checkDeviceNetConfigInfo(configInfo);
        if (isValid) {
            sConfigInfo = configInfo;
        }
        Log.info(true, TAG, "setBleDeviceConfigInfo valid: ", Boolean.valueOf(isValid));
        if (listener != null) {
            listener.onResult("", isValid ? 0 : -1);
        }
    }

    /**
     * Connects securely to the device and asks it for its register data with the kept config info;
     * the results go to the callback.
     */
    public static void startBleDeviceConfig(BleDevice2 device, SecureConnectCallback callback) {
        if (device == null || callback == null) {
            Log.warn(true, TAG, "startBleDeviceConfig inputs is null");
            return;
        }
        BluetoothController controller = getController(device);
        controller.connectDevice(device, callback);
        controller.startBleRegister(device, sConfigInfo);
    }

    /**
     * Sends a message of the smart speaker service; the device's reply goes to the listener.
     */
    public static void sendNormalMsg(BleDevice2 device, String msg, ConfigListener listener) {
        if (device == null || listener == null) {
            Log.warn(true, TAG, "sendNormalMsg inputs is null");
            return;
        }
        BleRequest2 request = new BleRequest2("smartspeaker", msg, (byte) 0, (byte) 0);
        getController(device).getChannel().send(request, listener);
    }

    /**
     * Ends the connection to the device.
     */
    public static void stopBleDeviceConfig(BleDevice2 device) {
        if (device == null) {
            return;
        }
        BluetoothController controller = CONTROLLERS.remove(getKey(device));
        if (controller != null) {
            controller.stop();
        }
    }

    /**
     * Keeps the application context for the cloud requests of the speaker register.
     */
    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    /**
     * Looks up the speaker cloud's device id of an IoT device; the callback gets the id, or null
     * when the cloud gave none.
     */
    public static void getSpeakerDeviceId(String iotDeviceId, StringCallback5 callback) {
        if (TextUtils.isEmpty(iotDeviceId) || callback == null) {
            Log.warn(true, TAG, "getSpeakerDeviceId inputs is invalid");
            return;
        }
        SpeakerCloudHttp.getSpeakerDeviceId(iotDeviceId, "owner", (Consumer<String>) callback::handle);
    }

    /**
     * Reports the speaker's location to the cloud. The speaker cloud here has no location service,
     * so the report fails and the callback gets "-1".
     */
    public static void reportLocationInfoToCloud(StringCallback5 callback) {
        Log.warn(true, TAG, "reportLocationInfoToCloud: no location service");
        if (callback != null) {
            callback.handle("-1");
        }
    }

    /**
     * Reports the speaker's fuzzy location to the cloud; fails as reportLocationInfoToCloud does.
     */
    public static void reportFuzzyLocationToCloud(String data, StringCallback5 callback) {
        Log.warn(true, TAG, "reportFuzzyLocationToCloud: no location service");
        if (callback != null) {
            callback.handle("-1");
        }
    }

    private static BluetoothController getController(BleDevice2 device) {
        String key = getKey(device);
        BluetoothController controller = CONTROLLERS.get(key);
        if (controller == null) {
            controller = new BluetoothController(NEXT_CONTROLLER_ID.getAndIncrement());
            CONTROLLERS.put(key, controller);
        }
        return controller;
    }

    private static String getKey(BleDevice2 device) {
        String mac = device.getMacAddress();
        return TextUtils.isEmpty(mac) ? "" : mac;
    }
}
