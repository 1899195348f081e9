/*
 * Singleton that forwards BLE and device-property requests to a remote core service over an AIDL
 * binder. Each public method follows the same path: some first check string lengths with
 * StringUtil.checkParamIsLegal; then every method fetches the binder from
 * AiLifeProxyServiceManager, asks isServiceSupport about a required capability level, and makes
 * the remote call. Calls with a callback wrap it in an ICommCallback.Stub that forwards the
 * result. The subscribe stubs instead route each event code through handleBleCallback, which picks
 * the matching BleBaseCallback method. Failures end in a log line plus a false return or a silent
 * return, and RemoteException is caught here and never rethrown.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.StringUtil;

/**
 * Forwards BLE requests to the AiLife core service.
 *
 */
public class AiLifeProxyBleManager {
    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "AiLifeProxy";

    /**
     * Eagerly created single instance; the class keeps no other mutable state, so all callers go
     * through the same stateless forwarder.
     */
    private static AiLifeProxyBleManager sBleManager = new AiLifeProxyBleManager();

    /**
     * Private so getInstance is the only way to obtain the manager.
     */
    private AiLifeProxyBleManager() {
    }

    public static AiLifeProxyBleManager getInstance() {
        return sBleManager;
    }

    /**
     * Decodes one event pushed by the core service for a subscription: errorCode selects the
     * BleBaseCallback method and data carries its payload, whose format depends on the code. Only
     * the codes 648011 to 648016 are handled. Any other code only produces the log line at the
     * top. It runs on whatever thread the binder delivers the stub call on.
     */
    final void handleBleCallback(BleBaseCallback bleBaseCallback, int errorCode, String msg, String data) {
        Log.info(true, TAG, "errorCode : ", errorCode, "msg : ", msg);
        switch (errorCode) {
            // Connection-state event: data must be a JSON object with "mac", "status" and
            // "newStatus". For example, {"mac":"m1","status":0,"newStatus":2} calls
            // onConnectionStateChange("m1", 0, 2). If data is empty, no callback is made at all.
            case 648011:
                if (!TextUtils.isEmpty(data)) {
                    JSONObject json = JsonUtil.parseObject(data);
                    if (json == null) {
                        Log.error(true, TAG, "parse json fail");
                        // Returning here has the same effect as break, because nothing runs after
                        // the switch; the callback is simply skipped when the JSON is malformed.
                        return;
                    }
                    bleBaseCallback.onConnectionStateChange(json.getString("mac"),
                        JsonUtil.getInteger(json, "status"), JsonUtil.getInteger(json, "newStatus"));
                }
                break;
            // MTU event: data is a JSON object with "mtu" and "status". For example,
            // {"mtu":247,"status":0} calls onMtuChanged(247, 0). If data is empty, the event is
            // dropped.
            case 648012:
                if (!TextUtils.isEmpty(data)) {
                    JSONObject json = JsonUtil.parseObject(data);
                    if (json == null) {
                        Log.error(true, TAG, "parse json fail");
                        return;
                    }
                    bleBaseCallback.onMtuChanged(JsonUtil.getInteger(json, "mtu"),
                        JsonUtil.getInteger(json, "status"));
                }
                break;
            case 648013:
                // Here data is a plain decimal integer, not JSON: "0" becomes
                // onServicesDiscovered(0). A null, empty or non-numeric data makes
                // Integer.parseInt throw NumberFormatException, so only a log line is written and
                // the callback is never invoked.
                try {
                    bleBaseCallback.onServicesDiscovered(Integer.parseInt(data));
                } catch (NumberFormatException exception) {
                    Log.error(true, TAG, "onServicesDiscovered exception");
                }
                break;
            case 648014:
                // For 648014 to 648016 the raw data string is passed through unchanged, even when
                // it is null or empty.
                bleBaseCallback.onCharacteristicWrite(data);
                break;
            case 648015:
                bleBaseCallback.onCharacteristicRead(data);
                break;
            case 648016:
                bleBaseCallback.onCharacteristicChanged(data);
                break;
            // Unknown codes are ignored deliberately so that new service-side events do not break
            // older callers.
            default:
                break;
        }
    }

    /**
     * connect ble device
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param isBond    isBond
     * @param callback  callback
     * @return boolean
     */
    public boolean connectBle(String pluginId, String mac, boolean isBond, RequestCallback callback) {
        // The null-callback check comes first because every later failure is reported through the
        // callback. With no callback, false is the only signal the caller gets.
        if (callback == null) {
            Log.warn(true, TAG, "connectBle callback is null");
            return false;
        }
        // pluginId may be at most 128 and mac at most 64 (limits as checked by checkParamIsLegal).
        // Failures are reported in a fixed order: -4 for bad params, then -1 when no binder is
        // available, then -5 when capability 6 is unsupported.
        if (!StringUtil.checkParamIsLegal(pluginId, 128) || !StringUtil.checkParamIsLegal(mac, 64)) {
            callback.onResult(-4, "params is invalid, pls check");
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "connectBle aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "connectBle version not match", -5);
            callback.onResult(-5, "service version is not supported");
            return false;
        }
        try {
            // The boolean returned is the service's synchronous answer to the request; the outcome
            // arrives later through onResult. Only resultCode and the third argument reach the
            // caller; requestId and data are dropped.
            return aiLifeService.connectBle(pluginId, mac, isBond, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultCode, String layout, String data) {
                    callback.onResult(resultCode, layout);
                }
            });
        } catch (RemoteException e) {
            // On a RemoteException the method falls through to return false, and the callback is
            // not notified.
            Log.error(true, TAG, "connectBle exception");
        }
        return false;
    }

    /**
     * connect ble by bundle
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param productId productId
     * @param bundleEx  bundleEx
     * @param callback  callback
     * @return boolean
     */
    public boolean connectBleEx(String pluginId, String mac, String productId, Bundle bundleEx, RequestCallback callback) {
        // Unlike connectBle, no string validation is done here. Each failure path returns false
        // without touching the callback, so the caller must check the return value.
        if (callback == null) {
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "connectBleEx aiLifeService is null");
            return false;
        }
        // This bundle-based variant needs capability 22 rather than the 6 used by connectBle.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(22)) {
            Log.warn(true, TAG, "connectBleEx version not match", -5);
            return false;
        }
        try {
            // Only resultCode and msg are forwarded to the RequestCallback; sessionId and data are
            // discarded.
            return aiLifeService.connectBleEx(pluginId, mac, productId, bundleEx, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) throws RemoteException {
                    callback.onResult(resultCode, msg);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "connectBleEx exception");
        }
        return false;
    }

    /**
     * connect ble by bundle
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param productId productId
     * @param isBond    isBond
     * @param callback  callback
     * @return boolean
     */
    public boolean connectBleEx(String pluginId, String mac, String productId, boolean isBond, RequestCallback callback) {
        // Convenience overload that packs isBond into a fresh Bundle under the key "isBond". For
        // example, isBond=true gives the bundle {isBond=true}, and the call then follows the
        // Bundle overload's checks and capability 22.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBond", isBond);
        return connectBleEx(pluginId, mac, productId, bundle, callback);
    }

    /**
     * disconnect ble device
     *
     * @param pluginId pluginId
     * @param mac mac
     * @return boolean
     */
    public boolean disconnectBle(String pluginId, String mac) {
        // Uses the same length limits as connectBle (pluginId 128, mac 64). There is no callback,
        // so the returned boolean is the whole result.
        if (!StringUtil.checkParamIsLegal(pluginId, 128) || !StringUtil.checkParamIsLegal(mac, 64)) {
            Log.warn(true, TAG, "disconnectBle params is invalid");
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "disconnectBle aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "disconnectBle version not match", -5);
            return false;
        }
        try {
            return aiLifeService.disconnectBle(pluginId, mac);
        } catch (RemoteException e) {
            Log.error(true, TAG, "disconnectBle exception");
        }
        return false;
    }

    /**
     * disconnect ble by bundle
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param productId productId
     * @return boolean
     */
    public boolean disconnectBleEx(String pluginId, String mac, String productId) {
        // No parameter validation; the remote call always gets an empty Bundle as its extras.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "disconnectBleEx aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(22)) {
            Log.warn(true, TAG, "disconnectBleEx version not match", -5);
            return false;
        }
        try {
            return aiLifeService.disconnectBleEx(pluginId, mac, productId, new Bundle());
        } catch (RemoteException e) {
            Log.error(true, TAG, "disconnectBleEx exception");
        }
        return false;
    }

    /**
     * modify device property for bundle
     *
     * @param pluginId pluginId
     * @param params   bundle
     * @param callback callback
     */
    public void modifyDevicePropertyEx(String pluginId, Bundle params, BaseCallback<Object> callback) {
        // Void method: when the callback is null, no binder is available, or capability 22 is
        // unsupported, it returns silently and the callback never fires. Callers cannot tell that
        // case apart from a pending result.
        if (callback == null) {
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "modifyDeviceProperityEx aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(22)) {
            Log.warn(true, TAG, "modifyDeviceProperityEx version not match", -5);
            return;
        }
        try {
            // The callback gets all three of resultCode, msg and data. pluginId and params are
            // passed to the service without local checks.
            aiLifeService.modifyDevicePropertyEx(pluginId, params, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) throws RemoteException {
                    callback.onResult(resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "modifyDeviceProperityEx exception");
        }
    }

    /**
     * notify ble characteristic value change
     *
     * @param pluginId         pluginId
     * @param mac              mac
     * @param characteristicId characteristicId
     * @param notifyType       notifyType
     * @return boolean
     */
    public boolean notifyBleCharacteristicValueChange(String pluginId, String mac, String characteristicId,
        ApiConstants.NotifyType notifyType) {
        // The limits here are pluginId 64, mac 128 and characteristicId 128, which differ from the
        // connect and subscribe methods; change them only together with the service's
        // expectations. A null notifyType is rejected because its getNotifyType() value is what
        // the service receives.
        if (!StringUtil.checkParamIsLegal(pluginId, 64) || !StringUtil.checkParamIsLegal(mac, 128)
                || !StringUtil.checkParamIsLegal(characteristicId, 128) || notifyType == null) {
            Log.warn(true, TAG, "notifyBleCharacteristicValueChange params is invalid");
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "notifyBleCharacteristicValueChange aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "notifyBleCharacteristicValueChange version not match",
                -5);
            return false;
        }
        try {
            return aiLifeService.notifyBleCharacteristicValueChange(pluginId, mac, characteristicId, notifyType.getNotifyType());
        } catch (RemoteException e) {
            Log.error(true, TAG, "notifyBleCharacteristicValueChange exception");
        }
        return false;
    }

    /**
     * read ble characteristic value
     *
     * @param pluginId         pluginId
     * @param mac              mac
     * @param characteristicId characteristicId
     */
    public void readBleCharacteristicValue(String pluginId, String mac, String characteristicId) {
        // Same limits as notifyBleCharacteristicValueChange. Nothing is returned: the only path in
        // this class that delivers onCharacteristicRead is a subscription callback through
        // handleBleCallback.
        if (!StringUtil.checkParamIsLegal(pluginId, 64) || !StringUtil.checkParamIsLegal(mac, 128)
                || !StringUtil.checkParamIsLegal(characteristicId, 128)) {
            Log.warn(true, TAG, "readBleCharacteristicValue params is invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "readBleCharacteristicValue aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "readBleCharacteristicValue version not match", -5);
            return;
        }
        try {
            aiLifeService.readBleCharacteristicValue(pluginId, mac, characteristicId);
        } catch (RemoteException e) {
            Log.error(true, TAG, "readBleCharacteristicValue exception");
        }
    }

    /**
     * subscribe ble event
     *
     * @param pluginId pluginId
     * @param mac      mac
     * @param callback callback
     * @return boolean
     */
    public boolean subscribeBleEvent(String pluginId, String mac, final BleBaseCallback callback) {
        // The callback is checked only after the binder and capability checks. A null callback
        // with no service therefore still returns false, only with a different warning logged.
        if (!StringUtil.checkParamIsLegal(pluginId, 128) || !StringUtil.checkParamIsLegal(mac, 64)) {
            Log.warn(true, TAG, "subscribeBleEvent params is invalid");
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "subscribeBleEvent aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "subscribeBleEvent version not match", -5);
            return false;
        }
        if (callback == null) {
            Log.warn(true, TAG, "subscribeBleEvent bleBaseCallback is null");
            return false;
        }
        try {
            // Each call registers a new stub. Every event the service sends back has its
            // resultCode treated as the event code by handleBleCallback, with msg and data passed
            // along.
            return aiLifeService.subscribeBleEvent(pluginId, mac, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) {
                    handleBleCallback(callback, resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "subscribeBleEvent exception");
        }
        return false;
    }

    /**
     * subscribe ble event by bundle
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param productId productId
     * @param callback  callback
     * @return boolean
     */
    public boolean subscribeBleEventEx(String pluginId, String mac, String productId, final BleBaseCallback callback) {
        // No validation of pluginId, mac, productId or callback. Capability 22 is required, and an
        // empty Bundle is sent as the extras.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "subscribeBleEventEx aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(22)) {
            Log.warn(true, TAG, "subscribeBleEventEx version not match", -5);
            return false;
        }
        try {
            return aiLifeService.subscribeBleEventEx(pluginId, mac, productId, new Bundle(), new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) throws RemoteException {
                    handleBleCallback(callback, resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "subscribeBleEventEx exception");
        }
        return false;
    }

    /**
     * un subscribe ble event
     *
     * @param pluginId pluginId
     * @param mac      mac
     * @return boolean
     */
    public boolean unSubscribeBleEvent(String pluginId, String mac) {
        // Limits mirror subscribeBleEvent. Only pluginId and mac are sent; the stub registered at
        // subscribe time is not passed back.
        if (!StringUtil.checkParamIsLegal(pluginId, 128) || !StringUtil.checkParamIsLegal(mac, 64)) {
            Log.warn(true, TAG, "unSubscribeBleEvent params is invalid");
            return false;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "unSubscribeBleEvent aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "unSubscribeBleEvent version not match", -5);
            return false;
        }
        try {
            return aiLifeService.unSubscribeBleEvent(pluginId, mac);
        } catch (RemoteException e) {
            Log.error(true, TAG, "unSubscribeBleEvent exception");
        }
        return false;
    }

    /**
     * un subscribe ble event by bundle
     *
     * @param pluginId  pluginId
     * @param mac       mac
     * @param productId productId
     * @return boolean
     */
    public boolean unSubscribeBleEventEx(String pluginId, String mac, String productId) {
        // Counterpart of subscribeBleEventEx: no parameter validation, capability 22, and an empty
        // Bundle as extras.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "unSubscribeBleEventEx aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(22)) {
            Log.warn(true, TAG, "unSubscribeBleEventEx version not match", -5);
            return false;
        }
        try {
            return aiLifeService.unSubscribeBleEventEx(pluginId, mac, productId, new Bundle());
        } catch (RemoteException e) {
            Log.error(true, TAG, "unSubscribeBleEventEx exception");
        }
        return false;
    }

    /**
     * write ble characteristic value
     *
     * @param pluginId         pluginId
     * @param mac              mac
     * @param characteristicId characteristicId
     * @param encode           encode
     */
    public void writeBleCharacteristicValue(String pluginId, String mac, String characteristicId, String encode) {
        // Validates pluginId (64), mac (128) and characteristicId (128) but not encode. This is
        // fire-and-forget: there is no return value or callback, and write results only surface as
        // onCharacteristicWrite through a subscription.
        if (!StringUtil.checkParamIsLegal(pluginId, 64)
                || !StringUtil.checkParamIsLegal(mac, 128) || !StringUtil.checkParamIsLegal(characteristicId, 128)) {
            Log.warn(true, TAG, "writeBleCharacteristicValue params is invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "writeBleCharacteristicValue aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "writeBleCharacteristicValue version not match", -5);
            return;
        }
        try {
            aiLifeService.writeBleCharacteristicValue(pluginId, mac, characteristicId, encode);
        } catch (RemoteException e) {
            Log.error(true, TAG, "writeBleCharacteristicValue exception");
        }
    }

    /**
     * write characteristic by ble
     *
     * @param pluginId         pluginId
     * @param characteristicId characteristicId
     * @param mac              mac
     * @param encode           encode
     * @param serviceId        serviceId
     * @param callback         callback
     */
    public void writeCharacteristic(String pluginId, String characteristicId, String mac,
            String encode, String serviceId, final BaseCallback callback) {
        // This method checks encode (at most 128) but not characteristicId or serviceId. Note the
        // parameter order: characteristicId comes second in this signature, but mac comes second
        // in the remote call, so the arguments are reordered when forwarding.
        if (!StringUtil.checkParamIsLegal(pluginId, 64)
                || !StringUtil.checkParamIsLegal(mac, 128)
                || !StringUtil.checkParamIsLegal(encode, 128)) {
            Log.warn(true, TAG, "writeCharacteristic params is invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "writeCharacteristic aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "writeCharacteristic version not match", -5);
            return;
        }
        try {
            // resultCode, msg and data are all forwarded to the BaseCallback. Failures before this
            // point return without invoking the callback.
            aiLifeService.writeCharacteristic(pluginId, mac, characteristicId, encode, serviceId, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) throws RemoteException {
                    callback.onResult(resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "writeCharacteristic exception");
        }
    }

    /**
     * setCharacteristicNotificationEx
     *
     * @param pluginId         pluginId
     * @param mac              mac
     * @param characteristicId characteristicId
     * @param descriptorType   descriptorType
     * @param callback         callback
     */
    public void setCharacteristicNotificationEx(String pluginId, String mac, String characteristicId, int descriptorType, final BaseCallback callback) {
        // Despite the Ex suffix, this checks capability 6, not 22, and does no parameter
        // validation; descriptorType is passed to the service unchanged.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "setCharacteristicNotificationEx aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "setCharacteristicNotificationEx version not match", -5);
            return;
        }
        try {
            // The service's result (resultCode, msg, data) is forwarded unchanged. A
            // RemoteException is only logged, so the callback is not invoked in that case.
            aiLifeService.setCharacteristicNotificationEx(pluginId, mac, characteristicId, descriptorType, new ICommCallback.Stub() {
                @Override
                public void onResult(String sessionId, int resultCode, String msg, String data) throws RemoteException {
                    callback.onResult(resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "setCharacteristicNotificationEx exception");
        }
    }
}
