/*
 * Forwards device-adding work to the IAiLifeCoreService binder that AiLifeProxyServiceManager
 * hands out, fetching the binder again on every call. That work covers scanning, registration,
 * binding, quick-link sessions, BLE messages and owner-authorization queries. Each public method
 * checks its callback, its arguments and the binder, sometimes checks a capability through
 * isServiceSupport, turns entities into JSON with JsonUtil, and passes an ICommCallback.Stub. The
 * stub's onResult delivers an event name and a data string, which package-private dispatchers turn
 * into calls on the typed callback. Discovery data becomes AddDeviceInfo, AddRouterDeviceInfo,
 * AddBleDeviceInfo or AddSleDeviceInfo objects. The only shared state is the eagerly built
 * singleton.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceRegisterCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.QuickLinkCallback;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddSleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleMsgEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceAddBleEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceBindEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.NetworkConfigResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.SpeakerRegisterEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.DeviceUtil;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备配网相关接口
 *
 */
public class AiLifeProxyNetConfigManager {
    /**
     * One tag for every log line here, so all output from this proxy can be filtered together.
     */
    private static final String TAG = "AiLifeProxy";

    /**
     * Built when the class loads, so getInstance needs no locking and always returns this same
     * object. The class has no other fields, so the instance carries no per-call state that
     * concurrent callers could disturb.
     */
    private static AiLifeProxyNetConfigManager sNetConfigManager = new AiLifeProxyNetConfigManager();

    private AiLifeProxyNetConfigManager() {
    }

    /**
     * getInstance
     *
     * @return AiLifeProxyNetConfigManager
     */
    public static AiLifeProxyNetConfigManager getInstance() {
        return sNetConfigManager;
    }

    /**
     * stopDeviceScan
     *
     * @param scanId Scanning ID
     */
    public void stopDeviceScan(String scanId) {
        // The binder is looked up on each call, not cached, so a reconnect in
        // AiLifeProxyServiceManager is seen by the next call. A null binder means the stop request
        // is dropped with only a warning, because this method has no callback.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "stopDeviceScan, aiLifeService is null");
            return;
        }
        // The service must report support for capability 6 before the stop is sent. Otherwise the
        // call returns after a log. startDeviceScan makes no such check.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(6)) {
            Log.warn(true, TAG, "service not support stopDeviceScan");
            return;
        }
        // A RemoteException, which includes the target process having died, is only logged; the
        // caller gets no signal.
        try {
            aiLifeService.stopDeviceScan(scanId);
        } catch (RemoteException e) {
            Log.warn(true, TAG, "stopDeviceScan exception");
        }
    }

    /**
     * startDeviceScan
     *
     * @param deviceScanEntity  The Scanning Config Entity
     * @param deviceScanCallback The Scanning Callback
     */
    public void startDeviceScan(DeviceScanEntity deviceScanEntity, final DeviceScanCallback deviceScanCallback) {
        // Without a callback nothing could be reported, so the request is abandoned before any
        // other check. Every callback-taking method in this class checks the callback first.
        if (deviceScanCallback == null) {
            Log.warn(true, TAG, "startDeviceScan callback is null");
            return;
        }
        if (deviceScanEntity == null) {
            // A null entity is reported as -4, the code the other methods pair with "invalid
            // param"; a missing binder below is reported as -1.
            deviceScanCallback.onFailure(-4);
            Log.warn(true, TAG, "startDeviceScan deviceScanEntity is null");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "startDeviceScan, aiLifeService is null");
            deviceScanCallback.onFailure(-1);
            return;
        }
        try {
            // The AIDL method takes the entity as a JSON string built by JsonUtil, not as a
            // Parcelable object.
            String entityString = JsonUtil.toJsonString(deviceScanEntity);
            // This one stub receives every event of the scan. doResult routes each by its event
            // name, so the same DeviceScanCallback can get onSessionCreated, onDeviceDiscovered,
            // onDeviceDiscoveryFinished and onFailure calls through it.
            aiLifeService.startDeviceScan(entityString, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    AiLifeProxyNetConfigManager.this.doResult(errCode, event, data, deviceScanCallback);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "startDeviceScan exception");
            // A failed transaction gets the same -1 as a missing binder, so the caller cannot tell
            // the two apart from the code alone.
            deviceScanCallback.onFailure(-1);
        }
    }

    /**
     * deviceAddInit
     *
     * @param initParams initParams
     */
    public void deviceAddInit(String initParams) {
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "deviceAddInit aiLifeService is null");
            return;
        }
        try {
            // initParams is passed through unchecked, so a null or empty value reaches the service
            // as it is. Failures are logged at error level and nothing comes back to the caller.
            aiLifeService.deviceAddInit(initParams);
        } catch (RemoteException e) {
            Log.error(true, TAG, "deviceAddInit exception");
        }
    }

    /**
     * startDeviceRegister
     *
     * @param registerEntity         The Register Config Entrity
     * @param deviceRegisterCallback The Register Callback
     */
    public void startDeviceRegister(
        DeviceRegisterEntity registerEntity, final DeviceRegisterCallback deviceRegisterCallback) {
        if (deviceRegisterCallback == null) {
            Log.warn(true, TAG, "startDeviceRegister callback is null");
            return;
        }
        if (registerEntity == null) {
            Log.warn(true, TAG, "startDeviceRegister registerEntity is null");
            // A null register entity is reported as -1 here, while startDeviceScan uses -4 for the
            // same case.
            deviceRegisterCallback.onFailure(-1);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "startDeviceRegister, aiLifeService is null");
            deviceRegisterCallback.onFailure(-1);
            return;
        }
        try {
            // This stub ignores errCode and requestId. processRegisterEvent reads failure codes
            // and statuses from the data string instead, so the service's numeric errCode never
            // reaches DeviceRegisterCallback.
            aiLifeService.startDeviceRegister(JsonUtil.toJsonString(registerEntity), new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    AiLifeProxyNetConfigManager.this.processRegisterEvent(event, data, deviceRegisterCallback);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "startDeviceRegister exception");
            deviceRegisterCallback.onFailure(-1);
        }
    }

    /**
     * stopDeviceRegister
     */
    public void stopDeviceRegister() {
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "stopDeviceRegister, aiLifeService is null");
            return;
        }
        try {
            // Takes no id and is not gated by isServiceSupport; a missing binder or a
            // RemoteException is only logged.
            aiLifeService.stopDeviceRegister();
        } catch (RemoteException e) {
            Log.warn(true, TAG, "stopDeviceRegister exception");
        }
    }

    /**
     * startDeviceBind
     *
     * @param deviceBindEntity The Bind Config Entity
     * @param deviceBindCallback The Bind Callback
     */
    public void startDeviceBind(DeviceBindEntity deviceBindEntity, final DeviceBindCallback deviceBindCallback) {
        // Always passes isAllowSkip as false, so both overloads end in
        // startDeviceBindSkipConnectAp.
        this.startDeviceBind(false, deviceBindEntity, deviceBindCallback);
    }

    /**
     * startDeviceBind
     *
     * @param isAllowSkip Whether connecting to the device AP can be skipped
     * @param deviceBindEntity The Bind Config Entity
     * @param deviceBindCallback The Bind Callback
     */
    public void startDeviceBind(boolean isAllowSkip, DeviceBindEntity deviceBindEntity, final DeviceBindCallback
        deviceBindCallback) {
        if (deviceBindCallback == null) {
            Log.warn(true, TAG, "startDeviceBind callback is null");
            return;
        }
        if (deviceBindEntity == null) {
            Log.warn(true, TAG, "startDeviceBind deviceBindEntity is null");
            deviceBindCallback.onFailure(-1);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "startDeviceBind, aiLifeService is null");
            deviceBindCallback.onFailure(-1);
            return;
        }
        try {
            // getCallback builds the stub. It drops empty events before calling
            // processDeviceBindEvent, which switches on the event string with no guard of its own.
            aiLifeService.startDeviceBindSkipConnectAp(isAllowSkip, JsonUtil.toJsonString(deviceBindEntity),
                getCallback(deviceBindCallback));
        } catch (RemoteException e) {
            Log.warn(true, TAG, "startDeviceBind exception");
            deviceBindCallback.onFailure(-1);
        }
    }

    /**
     * operateNfcPolling
     *
     * @param isOpen If true, it will listen for interesting NFC events; Otherwise, it will close
     */
    public void operateNfcPolling(boolean isOpen) {
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "operateNfcPolling aiLifeService is null");
            return;
        }
        try {
            // The flag is forwarded as it is; no result comes back to the caller, and failures are
            // only logged.
            aiLifeService.operateNfcPolling(isOpen);
        } catch (RemoteException e) {
            Log.warn(true, TAG, "operateNfcPolling exception");
        }
    }

    /**
     * stopDeviceBind
     */
    public void stopDeviceBind() {
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "stopDeviceBind, aiLifeService is null");
            return;
        }
        try {
            aiLifeService.stopDeviceBind();
        } catch (RemoteException e) {
            Log.warn(true, TAG, "stopDeviceBind exception");
        }
    }

    /**
     * synchronizeInfo
     *
     * @param deviceId The deviceId
     * @param permissionCode The  permissionCode value
     */
    public void synchronizeInfo(String deviceId, String permissionCode) {
        // Only permissionCode is checked. deviceId may be null or empty and is sent as it is.
        if (TextUtils.isEmpty(permissionCode)) {
            Log.warn(true, TAG, "synchronizeInfo homeId is empty");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "synchronizeInfo aiLifeService is null");
            return;
        }
        try {
            aiLifeService.synchronizeInfo(deviceId, permissionCode);
        } catch (RemoteException e) {
            Log.error(true, TAG, "synchronizeInfo exception");
        }
    }

    /**
     * connectQuickLink
     *
     * @param uniqueId unique Id
     * @param deviceBindEntity The  Bind Config Entity
     * @param callback The callback
     */
    public void connectQuickLink(String uniqueId, DeviceBindEntity deviceBindEntity,
        final QuickLinkCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectQuickLink callback null");
            return;
        }
        if (TextUtils.isEmpty(uniqueId) || deviceBindEntity == null) {
            // Error results in the quick-link methods carry the reason as the second argument and
            // "" as data for String callbacks. startQuickLinkRegister uses null instead, because
            // its payload type is DeviceRegisterResult.
            callback.onResult(-1, "connectQuickLink params invalid", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            callback.onResult(-1, "connectQuickLink aiLifeService is null", "");
            return;
        }
        // Capability 60 gates all five quick-link calls in this class. Where a callback exists, a
        // refusal is reported as -5 with "service not support"; disconnectQuickLink and
        // stopQuickLinkRegister only log it.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(60)) {
            Log.warn(true, TAG, "connectQuickLink version not match, ", -5);
            callback.onResult(-5, "service not support", "");
            return;
        }
        try {
            aiLifeService.connectQuickLink(uniqueId, JsonUtil.toJsonString(deviceBindEntity),
                new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int errCode, String event, String data) {
                        // T is String here, so an onSuccess payload goes through
                        // JsonUtil.parseObject(data, String.class) before it reaches the callback.
                        AiLifeProxyNetConfigManager.this.processQuickConnectResponse(event, data, callback, String
                            .class);
                    }
                });
        } catch (RemoteException e) {
            // The callback is told before the log line is written, so the caller sees -1 even if
            // logging fails later.
            callback.onResult(-1, "connectQuickLink exception", "");
            Log.error(true, TAG, "connectQuickLink exception");
        }
    }

    /**
     * disconnectQuickLink
     *
     * @param uniqueId unique Id
     */
    public void disconnectQuickLink(String uniqueId) {
        // Every failure path of this method only logs, because there is no callback to report to.
        if (TextUtils.isEmpty(uniqueId)) {
            Log.warn(true, TAG, "disconnectQuickLink params invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "connectQuickLink aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(60)) {
            Log.warn(true, TAG, "disconnectQuickLink version not match, ", -5);
            return;
        }
        try {
            aiLifeService.disconnectQuickLink(uniqueId);
        } catch (RemoteException e) {
            Log.error(true, TAG, "disconnectQuickLink exception");
        }
    }

    /**
     * startQuickLinkRegister
     *
     * @param deviceId The bindDeviceId
     * @param deviceBindEntity The Bind Config Entity
     * @param bindCallback The Bind Callback
     */
    public void startQuickLinkRegister(
        String deviceId, DeviceBindEntity deviceBindEntity, final QuickLinkCallback<DeviceRegisterResult> bindCallback)
    {
        if (bindCallback == null) {
            Log.warn(true, TAG, "startQuickRegister callback null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || deviceBindEntity == null) {
            // null is the data argument on every local failure here, matching the
            // DeviceRegisterResult payload type.
            bindCallback.onResult(-1, "startQuickRegister params invalid", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            bindCallback.onResult(-1, "startQuickRegister aiLifeService null", null);
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(60)) {
            bindCallback.onResult(-5, "service not support", null);
            return;
        }
        try {
            aiLifeService.startQuickLinkRegister(deviceId, JsonUtil.toJsonString(deviceBindEntity),
                new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int errCode, String event, String data) {
                        // Passing DeviceRegisterResult.class makes processQuickConnectResponse
                        // parse an onSuccess payload into that entity. The same dispatcher serves
                        // String callbacks elsewhere.
                        AiLifeProxyNetConfigManager.this.processQuickConnectResponse(event, data, bindCallback,
                            DeviceRegisterResult.class);
                    }
                });
        } catch (RemoteException e) {
            bindCallback.onResult(-1, "startQuickRegister exception", null);
            Log.error(true, TAG, "startQuickRegister exception");
        }
    }

    /**
     * stopQuickLinkRegister
     *
     * @param deviceId The bindDeviceId
     */
    public void stopQuickLinkRegister(String deviceId) {
        // Empty deviceId, missing binder, missing capability and RemoteException each end with a
        // log only.
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "stopQuickRegister params invalid");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "stopQuickRegister aiLifeService is null");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(60)) {
            Log.warn(true, TAG, "stopQuickLinkRegister version not match, ", -5);
            return;
        }
        try {
            aiLifeService.stopQuickLinkRegister(deviceId);
        } catch (RemoteException e) {
            Log.error(true, TAG, "stopQuickRegister exception");
        }
    }

    /**
     * sendQuickLinkCommond
     *
     * @param deviceId The bindDeviceId
     * @param bundle Communication data bindings
     * @param bindCallback The Bind Callback
     */
    public void sendQuickLinkCommond(String deviceId, Bundle bundle, QuickLinkCallback<String> bindCallback) {
        if (bindCallback == null) {
            Log.warn(true, TAG, "sendQuickLinkCommond callback null");
            return;
        }
        // The Bundle is checked only for null and is then sent as it is. Bundle is Parcelable, so
        // it crosses the binder directly instead of as JSON.
        if (TextUtils.isEmpty(deviceId) || bundle == null) {
            bindCallback.onResult(-1, "sendQuickLinkCommond params invalid", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            bindCallback.onResult(-1, "aiLifeService is null", "");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(60)) {
            bindCallback.onResult(-5, "service not support", "");
            return;
        }
        try {
            aiLifeService.sendQuickLinkCommond(deviceId, bundle, new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int errCode, String event, String data) {
                        AiLifeProxyNetConfigManager.this.processQuickConnectResponse(event, data, bindCallback,
                            String.class);
                    }
                });
        } catch (RemoteException e) {
            bindCallback.onResult(-1, "sendQuickLinkCommond exception", "");
            Log.error(true, TAG, "sendQuickLinkCommond exception");
        }
    }

    /**
     * scanWifiList
     *
     * @param callback The scan callback
     */
    public void scanWifiList(BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "scanWifiList callback is null");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "scanWifiList aiLifeService is null");
            // Local failures put a message in the second argument ("aiLifeService is null",
            // "exception"). Remote results put the service's event name there, because the stub
            // below forwards its arguments without dispatch.
            callback.onResult(-1, "aiLifeService is null", "");
            return;
        }
        try {
            aiLifeService.scanWifiList(new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    // Unlike the scan, register and bind flows, errCode, event and data reach the
                    // BaseCallback exactly as received, with no event routing or parsing.
                    callback.onResult(errCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "scanWifiList exception");
            callback.onResult(-1, "exception", "");
        }
    }

    /**
     * connectSpeakerBleDevice
     *
     * @param deviceInfo The DeviceInfo Data Entity
     * @param callback The connect callback
     */
    public void connectSpeakerBleDevice(AddDeviceInfo deviceInfo, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectSpeakerBleDevice callback is null");
            return;
        }
        if (deviceInfo == null) {
            Log.warn(true, TAG, "connectSpeakerBleDevice deviceInfo is null");
            // A null deviceInfo is reported as -4 "invalid param"; a missing binder or a
            // RemoteException as -1.
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "connectSpeakerBleDevice, aiLifeService is null");
            // The local failure text is "onFailure", the same string the dispatchers in this class
            // treat as a failure event name.
            callback.onResult(-1, "onFailure", "");
            return;
        }
        try {
            String addDeviceInfo = JsonUtil.toJsonString(deviceInfo);
            aiLifeService.connectSpeakerBleDevice(addDeviceInfo, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    callback.onResult(errCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "connectSpeakerBleDevice exception");
            callback.onResult(-1, "onFailure", "");
        }
    }

    /**
     * startSpeakerBleDeviceRegister
     *
     * @param registerEntity         The Register Config Entrity
     * @param deviceRegisterCallback The Register Callback
     */
    public void startSpeakerBleDeviceRegister(SpeakerRegisterEntity registerEntity,
        final DeviceRegisterCallback deviceRegisterCallback) {
        if (deviceRegisterCallback == null) {
            Log.warn(true, TAG, "startSpeakerBleDeviceRegister callback is null");
            return;
        }
        if (registerEntity == null) {
            Log.warn(true, TAG, "startSpeakerBleDeviceRegister registerEntity is null");
            deviceRegisterCallback.onFailure(-4);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "startSpeakerBleDeviceRegister, aiLifeService is null");
            deviceRegisterCallback.onFailure(-1);
            return;
        }
        try {
            // The register entity is split into two JSON strings: its add-device info and its BLE
            // config info, serialized separately. Events then go through processRegisterEvent,
            // exactly as in startDeviceRegister, so DeviceRegisterCallback sees the same event
            // set.
            aiLifeService.startSpeakerBleDeviceRegister(JsonUtil.toJsonString(registerEntity.getAddDeviceInfo()),
                JsonUtil.toJsonString(registerEntity.getBleConfigInfo()), new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int errCode, String event, String data)
                        throws RemoteException {
                        AiLifeProxyNetConfigManager.this.processRegisterEvent(event, data, deviceRegisterCallback);
                    }
                });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "startSpeakerBleDeviceRegister exception");
            deviceRegisterCallback.onFailure(-1);
        }
    }

    /**
     * stopSpeakerBleDeviceRegister
     *
     * @param result The register result
     */
    public void stopSpeakerBleDeviceRegister(boolean result) {
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "stopSpeakerBleDeviceRegister, aiLifeService is null");
            return;
        }
        try {
            // The boolean is forwarded as it is; there is no callback, and failures are only
            // logged.
            aiLifeService.stopSpeakerBleDeviceRegister(result);
        } catch (RemoteException e) {
            Log.warn(true, TAG, "stopSpeakerBleDeviceRegister exception");
        }
    }

    /**
     * sendBleDeviceMsg
     *
     * @param deviceMsgEntity The MsgEntity
     * @param callback The send callback
     */
    public void sendBleDeviceMsg(BleMsgEntity deviceMsgEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendNotifySpeak callback is null");
            return;
        }
        if (deviceMsgEntity == null) {
            Log.warn(true, TAG, "sendNotifySpeak entity is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "sendNotifySpeak, aiLifeService is null");
            return;
        }
        try {
            // The serialized BleMsgEntity is the whole request. The service's errCode, event and
            // data reach the callback unchanged, as in scanWifiList.
            aiLifeService.sendBleDeviceMsg(JsonUtil.toJsonString(deviceMsgEntity), new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    callback.onResult(errCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "sendNotifySpeak exception");
        }
    }

    /**
     * sendAdvBleMsg
     *
     * @param deviceMsgEntity The AdvMsgEntity
     * @param callback The Send Callback
     */
    public void sendAdvBleMsg(BleMsgEntity deviceMsgEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendAdvBleMsg callback is null");
            return;
        }
        if (deviceMsgEntity == null) {
            Log.warn(true, TAG, "sendAdvBleMsg entity is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "sendAdvBleMsg, aiLifeService is null");
            return;
        }
        try {
            // Same flow as sendBleDeviceMsg with the same entity type; only the AIDL method
            // differs.
            aiLifeService.sendAdvBleMsg(JsonUtil.toJsonString(deviceMsgEntity), new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    callback.onResult(errCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "sendAdvBleMsg exception");
        }
    }

    /**
     * createBond
     *
     * @param deviceBindEntity The DeviceBindEntity
     * @param bondType The bond type
     * @param callback The Config callback
     */
    public void createBond(String deviceBindEntity, int bondType, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createBond callback is null");
            return;
        }
        // This method takes an already-serialized string, unlike the entity-based methods. An
        // empty one is reported as -1, not -4, and bondType is forwarded without a range check.
        if (TextUtils.isEmpty(deviceBindEntity)) {
            Log.warn(true, TAG, "createBond deviceBindEntity is null");
            callback.onResult(-1, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "createBond, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", "");
            return;
        }
        try {
            aiLifeService.createBond(deviceBindEntity, bondType, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    callback.onResult(errCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "createBond exception");
            callback.onResult(-1, "remote exception", "");
        }
    }

    /**
     * getDeviceGuestStrategy
     *
     * @param uniqueId unique Id
     * @param type type
     * @param prodId The prodId
     * @param callback The Receive Callback
     */
    public void getDeviceGuestStrategy(String uniqueId, String type, String prodId, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceGuestStrategy callback is null");
            return;
        }
        // All three ids must be non-empty. Failing that, -4 "invalid param" is reported before the
        // binder is looked up.
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "synchronizeInfo aiLifeService is null");
            return;
        }
        try {
            // The callback is typed Object but receives the raw data String untouched; no parsing
            // happens in this class.
            aiLifeService.getDeviceGuestStrategy(uniqueId, type, prodId, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String event, String data)
                    throws RemoteException {
                    callback.onResult(errorCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "getDeviceGuestStrategy exception");
        }
    }

    /**
     * getDeviceGuestStrategy
     *
     * @param uniqueId unique Id
     * @param type type
     * @param prodId The prodId
     * @param strategyParams The strategyParams
     * @param callback The Receive Callback
     */
    public void getDeviceGuestStrategy(String uniqueId, String type, String prodId, String strategyParams,
        BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceGuestStrategy callback is null");
            return;
        }
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "synchronizeInfo aiLifeService is null");
            return;
        }
        try {
            // This overload goes to getDeviceGuestStrategyMac and adds strategyParams, which is
            // not checked and may be null or empty.
            aiLifeService.getDeviceGuestStrategyMac(uniqueId, type, prodId, strategyParams,
                new ICommCallback.Stub() {
                    @Override
                    public void onResult(String requestId, int errorCode, String event, String data)
                        throws RemoteException {
                        callback.onResult(errorCode, event, data);
                    }
                });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "getDeviceGuestStrategy exception");
        }
    }

    /**
     * queryDevicePersonalInfo
     *
     * @param uniqueId unique Id
     * @param type type
     * @param callback The Receive Callback
     */
    public void queryDevicePersonalInfo(String uniqueId, String type, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "queryDevicePersonalInfo callback is null");
            return;
        }
        // Only uniqueId and type are required here; there is no prodId argument.
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type)) {
            Log.warn(true, TAG, "queryDevicePersonalInfo failed, uniqueId or type or prodId is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "queryDevicePersonalInfo aiLifeService is null");
            return;
        }
        try {
            aiLifeService.queryDevicePersonalInfo(uniqueId, type, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String event, String data)
                    throws RemoteException {
                    callback.onResult(errorCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "queryDevicePersonalInfo exception");
        }
    }

    /**
     * True for null, for any value that is not a CharSequence, and for an empty one. So null, ""
     * and a Gson Double 5.0 all give true, while "a1" gives false.
     */
    private static boolean isEmptyText(Object value) {
        return !(value instanceof CharSequence) || TextUtils.isEmpty((CharSequence) value);
    }

    /**
     * requestOwnerAuthorization
     *
     * @param deviceInfoString deviceInfo
     * @param callback The Receive Callback
     */
    public void requestOwnerAuthorization(String deviceInfoString, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceInfoString)) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, deviceInfoString is null");
            return;
        }
        // Gson is used here, unlike JsonUtil elsewhere. A raw Map target yields string, Double,
        // Boolean, list and map values, which is why the key checks below test for text.
        Gson gson = new Gson();
        // A string that does not parse as a JSON object is reported as -4.
        Map deviceInfo;
        try {
            deviceInfo = gson.fromJson(deviceInfoString, Map.class);
        } catch (JsonParseException e) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, deviceInfo parse error");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        // The JSON literal "null" makes Gson return null, and "{}" gives an empty map; both end
        // the request here before any key check.
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, deviceInfo is null");
            return;
        }
        // A value that is not a string, such as a JSON number, counts as missing.
        if (isEmptyText(deviceInfo.get("uniqueId")) || isEmptyText(deviceInfo.get("type")) ||
            isEmptyText(deviceInfo.get("prodId"))) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization aiLifeService is null");
            return;
        }
        try {
            // The parsed map only gates the call. The original deviceInfoString is what is sent,
            // so keys beyond the three checked ones pass through unchanged.
            aiLifeService.requestOwnerAuthorizationMac(deviceInfoString, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String event, String data)
                    throws RemoteException {
                    callback.onResult(errorCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "requestOwnerAuthorization exception");
        }
    }

    /**
     * requestOwnerAuthorization
     *
     * @param uniqueId unique Id
     * @param type type
     * @param prodId prodId
     * @param strategyParams strategyParams
     * @param callback The Receive Callback
     */
    public void requestOwnerAuthorization(String uniqueId, String type, String prodId, String strategyParams,
        BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization callback is null");
            return;
        }
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            callback.onResult(-4, "invalid param", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization aiLifeService is null");
            return;
        }
        try {
            // The five-argument overload calls requestOwnerAuthorization, not the Mac variant, and
            // forwards strategyParams without checking it.
            aiLifeService.requestOwnerAuthorization(uniqueId, type, prodId, strategyParams, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String event, String data)
                    throws RemoteException {
                    callback.onResult(errorCode, event, data);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, TAG, "requestOwnerAuthorization exception");
        }
    }

    /**
     * oneKeyRegisterDevice
     *
     * @param deviceAddBleEntity The DeviceAddBleEntity
     * @param callback The Config Callback
     */
    public void oneKeyRegisterDevice(DeviceAddBleEntity deviceAddBleEntity,
        BaseCallback<BleDeviceRegisterCallbackEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "oneKeyRegisterDevice callback is null");
            return;
        }
        // The entity must carry a non-empty homeId. Local failures pass null as data, matching the
        // BleDeviceRegisterCallbackEntity payload type.
        if (deviceAddBleEntity == null || TextUtils.isEmpty(deviceAddBleEntity.getHomeId())) {
            callback.onResult(-1, "invalid para", null);
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "oneKeyRegisterDevice, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.oneKeyRegisterDevice(JsonUtil.toJsonString(deviceAddBleEntity), new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                    // data is parsed into BleDeviceRegisterCallbackEntity for every event,
                    // failures included, while errCode and event pass through untouched.
                    callback.onResult(errCode, event,
                        JsonUtil.parseObject(data, BleDeviceRegisterCallbackEntity.class));
                }
            });
        } catch (RemoteException e) {
            // A failed transaction is reported as -1 with a message and no log line.
            callback.onResult(-1, "oneKeyRegisterDevice exception", null);
        }
    }

    @NonNull
    private ICommCallback.Stub getCallback(final DeviceBindCallback deviceBindCallback) {
        return new ICommCallback.Stub() {
            @Override
            public void onResult(String requestId, int errCode, String event, String data) throws RemoteException {
                // The guard matters because processDeviceBindEvent switches on the event directly,
                // and a switch on a null String throws NullPointerException inside the binder
                // callback.
                if (TextUtils.isEmpty(event)) {
                    return;
                }
                AiLifeProxyNetConfigManager.this.processDeviceBindEvent(event, data, deviceBindCallback);
            }
        };
    }

    /**
     * 根据 sourceType 将 jsonObject 转换为 AddSleDeviceInfo 或 AddBleDeviceInfo 实体类
     *
     * @param jsonObject 传入的jsonObject对象
     * @param sourceType  sourceType来源
     * @return AddBleDeviceInfo 实体类
     */
    private AddBleDeviceInfo getBleInfoByServiceUuid(JSONObject jsonObject, String sourceType) {
        // A null object happens when an array element is JSON null. The null result is then
        // skipped by parseBleDevice.
        if (jsonObject == null) {
            return null;
        }
        // Only the exact value "sle_device" selects the SLE type. Any other value, including null
        // and "ble_device", gives a plain AddBleDeviceInfo. AddSleDeviceInfo is returned through
        // the AddBleDeviceInfo type.
        if (isSleSourceType(sourceType)) {
            return getSleInfoWithoutServiceUuid(jsonObject);
        } else {
            return getBleInfoWithoutServiceUuid(jsonObject);
        }
    }

    private AddBleDeviceInfo getBleInfoWithoutServiceUuid(JSONObject jsonObject) {
        AddBleDeviceInfo addBleDeviceInfo = null;
        try {
            // A conversion failure is caught here and yields null. The JSONException therefore
            // never reaches parseBleDevice's catch, which would stop the loop: one bad element is
            // skipped, not fatal.
            addBleDeviceInfo = jsonObject.toJavaObject(AddBleDeviceInfo.class);
        } catch (JSONException e) {
            Log.error(true, TAG, "getBleInfoWithoutServiceUuid exception");
        }
        return addBleDeviceInfo;
    }

    private boolean isSleSourceType(String sourceType) {
        // TextUtils.equals accepts null, so a missing sourceType simply gives false.
        return TextUtils.equals(sourceType, "sle_device");
    }

    private AddSleDeviceInfo getSleInfoWithoutServiceUuid(JSONObject jsonObject) {
        AddSleDeviceInfo addSleDeviceInfo = null;
        try {
            addSleDeviceInfo = jsonObject.toJavaObject(AddSleDeviceInfo.class);
        } catch (JSONException e) {
            Log.error(true, TAG, "getSleInfoWithoutServiceUuid exception");
        }
        return addSleDeviceInfo;
    }

    private boolean isBleSourceType(String sourceType) {
        return TextUtils.equals(sourceType, "ble_device");
    }

    /**
     * A device type id of "001" or "061" matches regardless of factoryId. Any other id depends on
     * DeviceUtil.isHuaweiRepeter with both ids.
     */
    private boolean isRouterDeviceTypeId(String deviceTypeId, String factoryId) {
        return "001".equals(deviceTypeId) ||
            "061".equals(deviceTypeId) ||
            DeviceUtil.isHuaweiRepeter(deviceTypeId, factoryId);
    }

    private List<AddDeviceInfo> parseAddDeviceInfo(String data) {
        // The result is always a new mutable list, never null, so callers can test isEmpty without
        // a null check.
        List<AddDeviceInfo> addDeviceInfos = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return addDeviceInfos;
        }
        JSONArray array = JsonUtil.parseArray(data);
        if (array == null) {
            return addDeviceInfos;
        }
        // The size is read once, which is fine because the array is local and never changes inside
        // the loop.
        for (int pos = 0, size = array.size(); pos < size; ++pos) {
            JSONObject jsonObject;
            try {
                jsonObject = array.getJSONObject(pos);
                if (jsonObject == null) {
                    continue;
                }
                // Router elements are converted twice. The first pass as AddDeviceInfo reads the
                // two ids; the second, from the same JSONObject, keeps the AddRouterDeviceInfo
                // fields. For example, an element whose deviceTypeId is "061" ends up as an
                // AddRouterDeviceInfo.
                AddDeviceInfo addDeviceInfo = jsonObject.toJavaObject(AddDeviceInfo.class);
                if (addDeviceInfo != null && isRouterDeviceTypeId(addDeviceInfo.getDeviceTypeId(),
                    addDeviceInfo.getFactoryId())) {
                    addDeviceInfo = jsonObject.toJavaObject(AddRouterDeviceInfo.class);
                }
                if (addDeviceInfo != null) {
                    addDeviceInfos.add(addDeviceInfo);
                }
            } catch (JSONException e) {
                Log.error(true, TAG, "parseAddDeviceInfo json error");
                break;
            } catch (ClassCastException e) {
                Log.error(true, TAG, "parseAddDeviceInfo class error");
                break;
            } catch (IllegalStateException e) {
                Log.error(true, TAG, "parseAddDeviceInfo illegal error");
                break;
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "parseAddDeviceInfo format error");
                break;
            }
        }
        return addDeviceInfos;
    }

    private List<AddDeviceInfo> parseDiscoverDevices(String data) {
        // The generic parse runs first even for BLE data, because it supplies the first entry's
        // sourceType.
        List<AddDeviceInfo> addDeviceInfos = parseAddDeviceInfo(data);
        if (addDeviceInfos.isEmpty()) {
            Log.warn(true, TAG, "addDeviceInfos is empty");
            return addDeviceInfos;
        }
        AddDeviceInfo addDeviceInfo = addDeviceInfos.get(0);
        // Only the first entry's sourceType is examined. With "ble_device" or "sle_device" first,
        // every element is reparsed with that type. With any other value first, all elements keep
        // the generic parse.
        if (addDeviceInfo != null &&
            (isBleSourceType(addDeviceInfo.getSourceType()) || isSleSourceType(addDeviceInfo.getSourceType()))) {
            // The BLE or SLE list is rebuilt from the original string, and the generic list is
            // discarded.
            addDeviceInfos = parseBleDevice(data, addDeviceInfo.getSourceType());
        }
        return addDeviceInfos;
    }

    private List<AddDeviceInfo> parseBleDevice(String data, String sourceType) {
        JSONArray array = JsonUtil.parseArray(data);
        List<AddDeviceInfo> addDeviceInfos = new ArrayList<>();
        // An empty or unparsable array gives an empty list, so onDeviceDiscovered then receives an
        // empty list rather than null.
        if (array == null || array.size() == 0) {
            return addDeviceInfos;
        }
        for (int pos = 0; pos < array.size(); ++pos) {
            JSONObject jsonObject;
            try {
                // No null check here; getBleInfoByServiceUuid returns null for a null element, and
                // the add below skips it.
                jsonObject = array.getJSONObject(pos);
                AddBleDeviceInfo bleDeviceInfo = getBleInfoByServiceUuid(jsonObject, sourceType);
                if (bleDeviceInfo != null) {
                    addDeviceInfos.add(bleDeviceInfo);
                }
            } catch (JSONException e) {
                Log.error(true, TAG, "parseBleDevice json error");
                break;
            } catch (ClassCastException e) {
                Log.error(true, TAG, "parseBleDevice class error");
                break;
            } catch (IllegalStateException e) {
                Log.error(true, TAG, "parseBleDevice illegal error");
                break;
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "parseBleDevice format error");
                break;
            }
        }
        return addDeviceInfos;
    }

    /**
     * errCode is used only for onFailure; the other events ignore it. An unknown or empty event is
     * dropped with no log, unlike in the other dispatchers.
     */
    final void doResult(int errCode, String event, String data, DeviceScanCallback deviceScanCallback) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        switch (event) {
            case "onFailure":
                deviceScanCallback.onFailure(errCode);
                break;
            case "onSessionCreated":
                deviceScanCallback.onSessionCreated(data);
                break;
            case "onDeviceDiscovered":
                // Every discovery event is parsed anew from its own data, and the callback is
                // called even when parsing yields an empty list.
                deviceScanCallback.onDeviceDiscovered(parseDiscoverDevices(data));
                break;
            case "onDeviceDiscoveryFinished":
                deviceScanCallback.onDeviceDiscoveryFinished();
                break;
            default:
                break;
        }
    }

    final void processRegisterEvent(String event, String data, DeviceRegisterCallback deviceRegisterCallback) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        switch (event) {
            case "onFailure":
                // The failure code comes from data as a JSON integer: data "3" gives onFailure(3).
                // If parsing gives null, this event produces no callback at all, only a warning.
                Integer registerErrCode = JsonUtil.parseObject(data, Integer.class);
                if (registerErrCode == null) {
                    Log.warn(true, TAG, "startDeviceRegister errorCode is null");
                    return;
                }
                deviceRegisterCallback.onFailure(registerErrCode);
                break;
            case "onStatus":
                // Same handling as onFailure: the status is read from data, and a null parse skips
                // the callback.
                Integer status = JsonUtil.parseObject(data, Integer.class);
                if (status == null) {
                    Log.warn(true, TAG, "startDeviceRegister status is null");
                    return;
                }
                deviceRegisterCallback.onStatus(status);
                break;
            case "onSuccess":
                // Whatever parseObject returns is passed on with no null check, unlike the two
                // integer cases above.
                deviceRegisterCallback.onSuccess(JsonUtil.parseObject(data, DeviceRegisterResult.class));
                break;
            case "onGetVerifyCodeSuccess":
                // processVerifyCode never returns null, so onGetVerifyCodeSuccess always receives
                // an entity.
                deviceRegisterCallback.onGetVerifyCodeSuccess(processVerifyCode(data));
                break;
            case "onWriteVerifyCodeSuccess":
                deviceRegisterCallback.onWriteVerifyCodeSuccess();
                break;
            case "onCreateSessionSuccess":
                deviceRegisterCallback.onCreateSessionSuccess();
                break;
            case "onData":
                // onData receives the raw string with no parsing.
                deviceRegisterCallback.onData(data);
                break;
            default:
                // Unknown events are logged at warning level with the event name and otherwise
                // ignored.
                Log.warn(true, TAG, "startDeviceRegister other event ", event);
                break;
        }
    }

    private GetVerifyCodeEntity processVerifyCode(String data) {
        // A null parse result is replaced by a new entity, so the fallback below always has an
        // object to fill in.
        GetVerifyCodeEntity entity = JsonUtil.parseObject(data, GetVerifyCodeEntity.class);
        if (entity == null) {
            entity = new GetVerifyCodeEntity();
        }
        // without a parsed deviceId, the raw data is used as the deviceId
        if (TextUtils.isEmpty(entity.getDeviceId())) {
            entity.setDeviceId(data);
        }
        return entity;
    }

    final void processDeviceBindEvent(String event, String data, DeviceBindCallback deviceBindCallback) {
        // No empty-event guard here, because getCallback, the only caller in this class, filters
        // empty events. Each event is logged at info level before dispatch.
        Log.info(true, TAG, "processDeviceBindEvent: ", event);
        switch (event) {
            case "onFailure":
                // As in processRegisterEvent, the code comes from data, not from the binder's
                // errCode, and a null parse skips the callback.
                Integer errCode = JsonUtil.parseObject(data, Integer.class);
                if (errCode == null) {
                    Log.warn(true, TAG, "startDeviceBind errorCode is null");
                    return;
                }
                deviceBindCallback.onFailure(errCode);
                break;
            case "onStatus":
                Integer status = JsonUtil.parseObject(data, Integer.class);
                if (status == null) {
                    Log.warn(true, TAG, "startDeviceBind status is null");
                    return;
                }
                Log.info(true, TAG, "startDeviceBind status is ", status);
                deviceBindCallback.onStatus(status);
                break;
            case "onSuccess":
                deviceBindCallback.onSuccess(JsonUtil.parseObject(data, DeviceRegisterResult.class));
                break;
            case "onGetVerifyCodeSuccess":
                deviceBindCallback.onGetVerifyCodeSuccess(processVerifyCode(data));
                break;
            case "onWriteVerifyCodeSuccess":
                deviceBindCallback.onWriteVerifyCodeSuccess();
                break;
            case "onCreateSessionSuccess":
                deviceBindCallback.onCreateSessionSuccess();
                break;
            case "onNetworkConfigSuccess":
                // This event is present only in the bind dispatcher. The register dispatcher has
                // onData in its place.
                deviceBindCallback.onNetworkConfigSuccess(JsonUtil.parseObject(data, NetworkConfigResult.class));
                break;
            default:
                Log.warn(true, TAG, "startDeviceBind other event ", event);
                break;
        }
    }

    /**
     * dataMode ties the success payload's parse target to the callback's type parameter, so the
     * compiler keeps the two in step.
     */
    final <T> void processQuickConnectResponse(String event, String data, QuickLinkCallback<T> bindCallback, Class<T>
        dataMode) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        switch (event) {
            case "onSuccess":
                // Success is always reported as code 0 with a fixed message; only the third
                // argument varies.
                bindCallback.onResult(0, "QuickLink success", JsonUtil.parseObject(data, dataMode));
                break;
            case "onFailure":
                Integer errCode = JsonUtil.parseObject(data, Integer.class);
                // An unparsable code falls back to -1. Data "7" gives 7; data that parses to null
                // gives -1, and the payload is null.
                bindCallback.onResult(errCode == null ? -1 : errCode, "QuickConnect fail", null);
                break;
            case "onConnectionStateChange":
                // Only the "newStatus" field of the data object is forwarded; other fields are
                // ignored. If the data does not parse, the event is logged and no callback
                // happens.
                JSONObject jsonObject = JsonUtil.parseObject(data);
                if (jsonObject == null) {
                    Log.error(true, TAG, "onConnectionStateChange parse json fail");
                    break;
                }
                bindCallback.onConnectionStateChange(JsonUtil.getInteger(jsonObject, "newStatus"));
                break;
            case "onDataChange":
                // The raw data string is forwarded with no parsing.
                bindCallback.onDataChange(data);
                break;
            default:
                // Other events are logged at info level, not warning as in the bind and register
                // dispatchers, and are otherwise ignored.
                Log.info(true, TAG, "processQuickConnectResponse other ", event);
        }
    }
}
