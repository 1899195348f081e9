/*
 * Bridges four SLE device operations (event subscribe, connect, disconnect and event unsubscribe)
 * from a JS manager to the AiLifeProxy, and reports each outcome back through that manager. Every
 * public method first calls getAiLifeProxy. That method checks the manager, key and id, and
 * returns null after it has already reported an error. The public method then calls the proxy with
 * the app package name. Subscribe, unsubscribe and disconnect answer at once through
 * processResult, while connect answers later from its RequestCallback. A successful connect or
 * disconnect also records the device state in BluetoothDeviceManager under the SLE type.
 */
package com.huawei.smarthome.ble.utils;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceManager;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.smarthome.ble.manager.BleJsBaseApi;
import com.huawei.smarthome.ble.manager.SleJsManager;

public class SleJsUtils {
    /**
     * State values passed to BluetoothDeviceManager.setDeviceBatteryState: 1 after a successful
     * connect, 0 after a successful disconnect.
     */
    private static final int CONNECTED = 1;
    private static final int DISCONNECTED = 0;
    /**
     * Key under which connect places the proxy's result description in the JSON sent back to JS.
     */
    private static final String RESPONSE_DATA = "responseData";
    /**
     * Sle type
     */
    public static final String SLE_TYPE = "sleType";
    private static final String TAG = "SleJsUtils";

    /**
     * Subscribe sle event
     *
     * @param manager jsManager
     * @param deviceKey device key
     * @param deviceId device id
     * @param callbackName callback name string
     */
    public static void subscribeSleEvent(SleJsManager manager, String deviceKey, String deviceId,
            String callbackName) {
        AiLifeProxy aiLifeProxy = getAiLifeProxy(manager, deviceKey, deviceId, callbackName);
        if (aiLifeProxy == null) {
            return;
        }
        // Later events go to a BleJsUtils.SubscribeBleEventCallback built from the manager and
        // callbackName. The boolean returned here only decides the immediate reply given by
        // processResult.
        boolean result = aiLifeProxy.subscribeBleEventEx(AppGlobals.getPackageName(), deviceKey,
            deviceId, new BleJsUtils.SubscribeBleEventCallback(manager, callbackName));
        LogUtil4.infoWithFile(true, TAG, "subscribeBle:", result);
        processResult(result, manager, callbackName);
    }

    /**
     * Sle connect protocol
     *
     * @param manager jsManager
     * @param deviceKey device key
     * @param deviceId device id
     * @param productId product id
     * @param callbackName call back name
     */
    public static void connectSle(SleJsManager manager, String deviceKey, String deviceId, String productId,
            String callbackName) {
        AiLifeProxy aiLifeProxy = getAiLifeProxy(manager, deviceKey, deviceId, callbackName);
        if (aiLifeProxy == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Whether to bond is decided per device key by BleJsUtils.isNeedBond, and the protocol
        // type tells the proxy to use SLE rather than plain BLE.
        bundle.putBoolean("isBond", BleJsUtils.isNeedBond(deviceKey));
        bundle.putString("connectProtocolType", "sle");
        bundle.putString("productId", productId);
        LogUtil4.infoWithFile(true, TAG, "SleConnectHandler", SecurityUtils2.maskText(deviceKey), " begin");
        // No reply is sent when this call returns; the JS callback is answered only when onResult
        // fires.
        aiLifeProxy.connectBleEx(AppGlobals.getPackageName(), deviceKey, deviceId, bundle,
            new RequestCallback() {
                @Override
                public void onResult(int resultCode, String resultDesc) {
                    LogUtil4.infoWithFile(true, TAG, "SleConnectHandler", SecurityUtils2.maskText(deviceKey),
                            "resultcode:", resultCode);
                    // A nonzero result code is passed to commErrCode unchanged, unlike the other
                    // operations, which always report -1.
                    if (resultCode != 0) {
                        manager.commErrCode(resultCode, callbackName);
                        return;
                    }
                    JSONObject connectResult = new JSONObject();
                    connectResult.put("errcode", Integer.valueOf(0));
                    connectResult.put(RESPONSE_DATA, resultDesc);
                    // The connected state is recorded before the success URL is loaded, and only
                    // on a zero result code.
                    BluetoothDeviceManager.setDeviceBatteryState(deviceKey, CONNECTED, SLE_TYPE);
                    manager.loadUrl(BleJsUtils.getLoadUrl(callbackName, connectResult.toJSONString()));
                }
            });
    }

    /**
     * Sle disconnect protocol
     *
     * @param manager jsManager
     * @param deviceKey device key
     * @param deviceId device id
     * @param callbackName call back name
     */
    public static void disconnectSle(SleJsManager manager, String deviceKey, String deviceId, String callbackName) {
        AiLifeProxy aiLifeProxy = getAiLifeProxy(manager, deviceKey, deviceId, callbackName);
        if (aiLifeProxy == null) {
            return;
        }
        boolean disconnectResult = aiLifeProxy.disconnectBleEx(AppGlobals.getPackageName(), deviceKey, deviceId);
        LogUtil4.infoWithFile(true, TAG, "disconnectSleEx", SecurityUtils2.maskText(deviceKey), disconnectResult);
        // The state is cleared only when the proxy accepts the disconnect, so a failed call leaves
        // the recorded state as it was.
        if (disconnectResult) {
            BluetoothDeviceManager.setDeviceBatteryState(deviceKey, DISCONNECTED, SLE_TYPE);
        }
        processResult(disconnectResult, manager, callbackName);
    }

    /**
     * Unsubscribe sle event
     *
     * @param manager jsManager
     * @param deviceKey device key
     * @param deviceId device id
     * @param callbackName callback name string
     */
    public static void unSubscribeSleEvent(SleJsManager manager, String deviceKey, String deviceId,
            String callbackName) {
        AiLifeProxy aiLifeProxy = getAiLifeProxy(manager, deviceKey, deviceId, callbackName);
        if (aiLifeProxy == null) {
            return;
        }
        boolean result = aiLifeProxy.unSubscribeBleEventEx(AppGlobals.getPackageName(), deviceKey, deviceId);
        LogUtil4.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler", SecurityUtils2.maskText(deviceKey),
            " reslut:", result);
        processResult(result, manager, callbackName);
    }

    /**
     * Returns the proxy, or null. When null comes from an empty key or id or a missing proxy, -1
     * has already been reported to callbackName, so callers only need to return. A null manager
     * returns null without any report, since there is nothing to report through.
     */
    private static AiLifeProxy getAiLifeProxy(SleJsManager manager, String deviceKey, String deviceId,
            String callbackName) {
        if (manager == null) {
            return null;
        }
        if (TextUtils.isEmpty(deviceKey) || TextUtils.isEmpty(deviceId)) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.warnWithFile(true, TAG, "disconnectSle params key error");
            return null;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            manager.commErrCode(-1, callbackName);
            LogUtil4.warnWithFile(true, TAG, "disconnectSle proxy is null");
            return null;
        }
        return aiLifeProxy;
    }

    /**
     * Accepts the base API type so any manager subtype can be answered. Success loads the callback
     * URL with {"errcode":0}; failure reports -1 through commErrCode.
     */
    private static void processResult(boolean result, BleJsBaseApi manager, String callbackName) {
        if (result) {
            JSONObject resultJson = new JSONObject();
            resultJson.put("errcode", Integer.valueOf(0));
            manager.loadUrl(BleJsUtils.getLoadUrl(callbackName, resultJson.toJSONString()));
        } else {
            manager.commErrCode(-1, callbackName);
        }
    }
}
