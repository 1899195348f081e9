/*
 * Serves the AIDL core service that client apps bind to. Every incoming transaction first passes
 * onTransact's gate (child-account refusal, privacy-sign check and a per-code scope check). The
 * called method then validates its arguments and forwards the request to a device, home, health,
 * subsystem, BLE or device-add API. Replies travel back through one of three paths:
 * setCallbackResult (an auth-expiry check, then setCallback's send with retries), commonCallback
 * (posted to the main thread, no retry) or onCallback (direct, no retry), and onResponse turns
 * each payload into a string. The binder holds only static constants; all shared state lives in
 * the singletons it calls. Caller identity from Binder is read while the incoming call is still
 * running, before any asynchronous work starts.
 */
package com.huawei.hilink.framework.aidl;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;

import cafebabe.AccountHelper;
import cafebabe.BitUtils;
import cafebabe.BleCommandManager;
import cafebabe.BleConnectionRouter;
import cafebabe.BleLlsmDeviceManager;
import cafebabe.BleEventListener;
import cafebabe.BleSessionManager;
import cafebabe.CallEventCollector;
import cafebabe.CentralDeviceApi;
import cafebabe.CloudServiceProxy;
import cafebabe.CommCallback2;
import cafebabe.DeviceControlHelper;
import cafebabe.FaJumpBroadcaster;
import cafebabe.HiLinkMessenger;
import cafebabe.HomeApiClient;
import cafebabe.HomeDeviceFetcher;
import cafebabe.HomeManager;
import cafebabe.HomeSkillManager;
import cafebabe.HomeSkillManager2;
import cafebabe.DeviceChannelPolicy;
import cafebabe.MqttManager;
import cafebabe.PackageCallerChecker;
import cafebabe.PrivacySignManager4;
import cafebabe.RecommendRoomNames;
import cafebabe.SdkConfigHolder;
import cafebabe.HomeDeviceManager2;
import cafebabe.SkillMessageTask;
import cafebabe.SpekeNegotiator;
import cafebabe.SubsystemApi;
import cafebabe.SubsystemProfileManager;
import cafebabe.TopoManager;
import cafebabe.WeatherManager;
import cafebabe.WholeHouseExecuteLogManager;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RefuseShareEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.HealthCareApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.DeviceCardItemEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleConnectConfigEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.common.openapi.BleControlApi;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientRequest;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.LocalControlApi;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AiLifeCoreServiceBinder extends IAiLifeCoreService.Stub {
    /**
     * Result codes that mean cloud authentication failed. setCallbackResult checks every code
     * against this list and calls HomeManager.onAuthExpiry on a match before replying. For
     * example, 401 or 200201 trigger it, while 403 or -1 do not.
     */
    private static final List<Integer> HTTPS_AUTH_FAIL_STATUS_CODE = Arrays.asList(401, 200201);
    /**
     * Milliseconds that onRetryResponse sleeps on the delivering thread before it resends a reply
     * that overflowed the binder transaction buffer.
     */
    private static final long DELAY_TIME = 10L;
    /**
     * Retries allowed after the first send, so setCallback makes at most four onResult attempts
     * per reply.
     */
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Key of the device array in the wrapped move-devices JSON that getDeviceIdList reads.
     */
    private static final String MOVE_DEVICES_STRING = "devices";
    /**
     * Key read from each element of that device array to get the device id.
     */
    private static final String MOVE_DEVICE_ID_STRING = "devId";
    /**
     * Shared-preferences key under which getHomesForAgent stores the caller's remote-help flag.
     */
    private static final String REMOTE_HELP = "remoteHelp";
    private static final String TAG = "AiLifeCoreServiceBinder";

    /**
     * Replies to checkAiLifeServiceAvailable once the privacy-sign check has passed. A system
     * service, a local service or a package whose signature digest already matches gets 0
     * "success" at once. Any other caller triggers ClientAppManager.checkUpdate, and its callback
     * re-checks the digest and answers 0 or -2 "no permission".
     */
    private void checkPermission(int callingUid, int callingPid, ICommCallback callback) {
        if (callback == null) {
            Log.error(true, TAG, "callback is null");
            return;
        }
        // The uid and pid are parameters because checkAiLifeServiceAvailable reads them on the
        // binder thread. The update callback below may run on another thread, where
        // Binder.getCallingUid would no longer name the client.
        List<String> pkgNameList = ClientManager.getInstance().getPackageListByPid(callingUid, callingPid);
        // The three tests are joined by OR and short-circuit, so a system uid never reaches the
        // package or signature checks.
        if (PackageUtil.isSystemService(callingUid) || PackageUtil.isLocalService(pkgNameList)
                || ClientAppManager.getInstance().checkSignatureDigest(pkgNameList)) {
            Log.info(true, TAG, "local service or check match");
            setCallback(callback, 0, "success", "");
        } else {
            // The package list is fetched again here and once more inside the callback, so the
            // re-check sees whatever the update changed.
            ClientAppManager.getInstance()
                    .checkUpdate(ClientManager.getInstance().getPackageListByPid(callingUid, callingPid),
                            (errCode, errMsg, data) -> {
                                Log.info(true, TAG, "checkPermission", errCode, errMsg, data);
                                // Both conditions must hold: an update error gives -2 even when
                                // the digest would now match.
                                if (errCode == 0 && ClientAppManager.getInstance()
                                        .checkSignatureDigest(
                                                ClientManager.getInstance().getPackageListByPid(callingUid, callingPid))) {
                                    setCallback(callback, 0, "success", "");
                                    Log.info(true, TAG, "checkPermission pass");
                                } else {
                                    setCallback(callback, -2, "no permission", null);
                                }
                            });
        }
    }

    /**
     * Delivers a callback result on the main thread.
     *
     * @param callback ICommCallback aidl callback
     * @param errCode  errCode
     * @param errMsg   errMsg
     * @param obj      obj
     */
    private void commonCallback(ICommCallback callback, int errCode, String errMsg, Object obj) {
        // A null callback drops the reply silently, without a log line.
        if (callback == null) {
            return;
        }
        // Runs inline when already on the main thread, otherwise posts to it. Unlike
        // setCallbackResult, this path does no auth-expiry check and no retry on oversized
        // replies.
        if (ThreadPoolUtil.isMainThread()) {
            onCallback(callback, errCode, errMsg, obj);
        } else {
            ThreadPoolUtil.executeInMainThread(() -> onCallback(callback, errCode, errMsg, obj));
        }
    }

    /**
     * Maps the protType of modifyDevicePropertyEx to the mode argument of
     * DeviceMgrOpenApi.modifyDeviceProperty: 0 gives 0, 1 gives 3, and any other value gives 0.
     * That caller only reaches it with 0 or 1.
     */
    private int convertToMode(int type) {
        if (type == 0) {
            return 0;
        }
        if (type == 1) {
            return 3;
        }
        return 0;
    }

    /**
     * Sets up a BLE security session for a device held in the local DeviceManager and passes the
     * device's role to BleSessionManager. Outcomes reach the client through handleBleCallback
     * tagged "createSession". The sessionId is the value the log line fuzzes as the mac.
     */
    final void createSession(String sessionId, String deviceId, ICommCallback bleBaseCallback) {
        Log.info(true, TAG, "start create session. mac=", CommonLibUtil.fuzzyData(sessionId));
        HiLinkDeviceEntity device = DeviceManager.getInstance().get(deviceId);
        // Only locally cached devices qualify. An uncached id answers -1 without contacting
        // BleSessionManager.
        if (device == null) {
            handleBleCallback(bleBaseCallback, "createSession", -1,
                    "createSession device not exist", "");
            return;
        }
        BleSessionManager.getInstance()
                .createSession(deviceId, sessionId, device.getRole(), (errorCode, failMsg, sessionInfo) -> {
                    // Success needs both code 0 and non-null session info. A zero code with null
                    // info takes the else branch, so the client receives 0 together with
                    // "createSession fail".
                    if (errorCode == 0 && sessionInfo != null) {
                        // The GCM session manager is built from the session info and registered
                        // under the session id with token2. That happens before success is
                        // reported, so the registration is in place when the client hears back.
                        SecuritySessionManager sessionManager = new SecuritySessionManager(sessionInfo,
                                SecuritySessionManager.SecurityType.TYPE_GCM);
                        BleConnectionRouter.setHmacor(sessionId, (byte) 0x03, sessionInfo.getToken2(), sessionManager);
                        handleBleCallback(bleBaseCallback, "createSession", 0,
                                "createSession success", "");
                    } else {
                        handleBleCallback(bleBaseCallback, "createSession", errorCode,
                                "createSession fail", "");
                    }
                });
    }

    /**
     * Fallback for quickControl when the device is not cached: it fetches the property with an
     * empty home id and then quick-controls the fetched entity. The fetch's own code and message
     * are not forwarded; null data answers -1 "not exist device".
     */
    private void doDeviceProperty(String deviceId, ICommCallback callback) {
        DeviceMgrOpenApi.getDeviceProperty("", deviceId, (errorCode, msg, data) -> {
            if (data == null) {
                setCallbackResult(callback, -1, "not exist device", "");
                return;
            }
            DeviceMgrOpenApi.quickControlDevice(data, (quickErrorCode, quickMsg, quickData)
                    -> setCallbackResult(callback, quickErrorCode, quickMsg, quickData));
        });
    }

    /**
     * Resolves the entity under the given home before quick control; an empty home id skips the
     * fetch. The fetch's error code is not checked. A null entity makes quickControl fall back to
     * the cache and then to doDeviceProperty.
     */
    private void getDeviceAndQuickControl(String homeId, String deviceId, ICommCallback callback) {
        if (!TextUtils.isEmpty(homeId)) {
            DeviceMgrOpenApi.getDeviceProperty(homeId, deviceId, new BaseCallback<HiLinkDeviceEntity>() {
                @Override
                public void onResult(int errorCode, String msg, HiLinkDeviceEntity data) {
                    quickControl(data, deviceId, callback);
                }
            });
        } else {
            quickControl(null, deviceId, callback);
        }
    }

    /**
     * Returns "" for an empty id, an uncached device or a cached device without a home id. Callers
     * pass the result straight on as the home id argument.
     */
    private String getDeviceHomeId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        HiLinkDeviceEntity entity = DeviceManager.getInstance().get(deviceId);
        if (entity != null && !TextUtils.isEmpty(entity.getHomeId())) {
            return entity.getHomeId();
        }
        return "";
    }

    /**
     * Reads the wrapped form: an object whose "devices" value is an array, with each element read
     * for its "devId". Elements with an empty or missing id are dropped. For example, elements
     * with devId "a" and "" give ["a"]. A missing or empty array yields an empty list, never null.
     */
    private List<String> getDeviceIdList(String jsonArray) {
        List<String> devIdList = new ArrayList<>();
        String deviceJson = JsonUtil.getString(jsonArray, MOVE_DEVICES_STRING);
        List<String> list = JsonUtil.parseArray(deviceJson, String.class);
        if (list == null || list.isEmpty()) {
            return devIdList;
        }
        for (String j : list) {
            String devId = JsonUtil.getString(j, MOVE_DEVICE_ID_STRING);
            if (!TextUtils.isEmpty(devId)) {
                devIdList.add(devId);
            }
        }
        return devIdList;
    }

    /**
     * Takes the home id from HomeManager.getHomeId for the device, not from the homeId argument.
     * The property fetch is chained inside that lookup's callback.
     */
    private void getDevicePropertyWithOwnerHomeId(String homeId, String deviceId, ICommCallback callback) {
        HomeManager.getInstance()
                .getHomeId(deviceId, (code, message, ownerHomeId) ->
                        DeviceMgrOpenApi.getDeviceProperty(ownerHomeId, deviceId,
                                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data)));
    }

    /**
     * Fetches the device property under the given home and relays code, message and entity
     * unchanged through setCallbackResult. getDeviceProperty validates the device id before it
     * gets here.
     */
    final void getDeviceSnapshot(String homeId, String deviceId, ICommCallback callback) {
        DeviceMgrOpenApi.getDeviceProperty(homeId, deviceId, new BaseCallback<HiLinkDeviceEntity>() {
            @Override
            public void onResult(int errorCode, String msg, HiLinkDeviceEntity data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Second stage of getHmsAt. fetchByKeys with the client id and server auth code starts from
     * inside checkHmsLogin's callback, so it runs only after that check reports back.
     */
    private void getHmsAtWithAuthCode(String clientId, String authCode, ICommCallback callback) {
        HomeManager.getInstance().checkHmsLogin((code, msg, isSuccess) ->
                HomeApiClient.getInstance().fetchByKeys(clientId, authCode, (errorCode, message, data)
                        -> setCallbackResult(callback, errorCode, message, data)));
    }

    /**
     * Reply path for BLE and SPP results. The appId argument becomes the first argument of
     * onResult; callers pass a tag such as "createSession", a mac or a message. There is no retry
     * and no auth-expiry check. A RemoteException is logged with the error message.
     */
    final void handleBleCallback(ICommCallback bleBaseCallback, String appId,
                                 int errorCode, String errorMessage, String data) {
        if (bleBaseCallback == null) {
            Log.error(true, TAG, "bleBaseCallback is null");
            return;
        }
        try {
            bleBaseCallback.onResult(appId, errorCode, errorMessage, data);
        } catch (RemoteException e) {
            Log.error(true, TAG, errorMessage, " exception");
        }
    }

    /**
     * Decodes a hex string two characters per byte, so "0aff" gives {10, -1}. For an odd length
     * such as "abc", the array has one byte and the trailing 'c' is ignored, because a pair needs
     * charIndex + 1 < length. A non-hex pair such as "zz" leaves that byte 0 and logs.
     */
    private byte[] hexStrToByteArray(String hexStr) {
        byte[] byteArray;
        // An empty string gives an empty array; writeCharacteristic already rejects empty data
        // before calling.
        if (hexStr.length() < 1) {
            return new byte[0];
        }
        else {
            // Integer division rounds down, so the array holds exactly the complete pairs.
            byteArray = new byte[hexStr.length() / 2];
            int byteIndex = 0;
            int charIndex = 0;
            while (charIndex + 1 < hexStr.length())
            {
                try {
                    byteArray[byteIndex] = (byte) Integer.parseInt(hexStr.substring(charIndex, charIndex + 2), 16);
                } catch (NumberFormatException e) {
                    Log.error(true, TAG, "get NumberFormatException");
                }
                byteIndex++;
                // charIndex is recomputed from byteIndex, keeping charIndex equal to twice
                // byteIndex. A pair that failed to parse still advances both counters.
                charIndex = byteIndex * 2;
            }
            return byteArray;
        }
    }

    /**
     * Installs DeviceAddApi's control delegate once; a delegate that is already set is left alone.
     * Called from deviceAddInit, startDeviceBind and startDeviceBindSkipConnectAp, so each of
     * those flows finds a delegate in place.
     */
    private void initControlDelegate() {
        if (DeviceAddApi.getControlDelegate() == null) {
            DeviceAddApi
                .setControlDelegate((mode, deviceId, serviceId, data, callback) -> {
                    // updateTopoType is refreshed on every delegated control, so each call chooses
                    // its route from the topology at that moment.
                    int topoType = TopoManager.getInstance().updateTopoType();
                    Log.info(true, TAG, "setControlDelegate ", topoType);
                    // Topo types 1 and 2 send the data, serialized to JSON, to
                    // CentralDeviceApi.removeDevice, whatever the mode, device id and service id.
                    // The result code goes back with an empty message and data.
                    if (topoType == 2 || topoType == 1) {
                        // Stays -1 when removeDevice throws CentralException, so the callback then
                        // receives -1.
                        int ret = -1;
                        try {
                            ret = CentralDeviceApi.removeDevice(JsonUtil.toJsonString(data));
                        }
                        catch (CentralException ex) {
                            Log.error(true, TAG, "setControlDelegate exception");
                        }
                        if (callback != null) {
                            callback.onResult(ret, "", "");
                        }
                        Log.info(true, TAG, "setControlDelegate result ", ret);
                        return;
                    }
                    // Any other topo type becomes a cloud property change. ctrlType is fixed at
                    // "0" here, unlike modifyDevicePropertyEx, where the bundle chooses it.
                    Map<String, String> params = new HashMap<>(1);
                    params.put("deviceId", deviceId);
                    params.put("serviceId", serviceId);
                    params.put("ctrlType", "0");
                    DeviceMgrOpenApi.modifyDeviceProperty(mode, params, data, callback);
                });
        }
    }

    /**
     * True only for a cached device with a non-empty third-party id. An uncached id gives false,
     * so it takes the plain quickControl path.
     */
    private boolean isThirdDeviceQuickControl(String deviceId) {
        HiLinkDeviceEntity device = DeviceMgrOpenApi.getDevice(deviceId);
        return device != null && !TextUtils.isEmpty(device.getThirdPartyId());
    }

    /**
     * Sends on the current thread with TAG as the first argument. Unlike setCallbackResult, there
     * is no auth-expiry check and no retry when the reply is too large. A RemoteException is only
     * logged.
     */
    private void onCallback(ICommCallback callback, int errCode, String errMsg, Object obj) {
        try {
            callback.onResult(TAG, errCode, errMsg, onResponse(obj));
        } catch (RemoteException e) {
            Log.error(true, TAG, "commonCallback exception");
        }
    }

    /**
     * Turns any payload into a string: null becomes "", a String passes through, and anything else
     * is serialized to JSON. A null payload and an empty string therefore look the same to the
     * client.
     */
    private String onResponse(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return JsonUtil.toJsonString(obj);
    }

    // Retries when the binder transaction is too large for the current buffer.
    private void onRetryResponse(ICommCallback callback, int errCode, String errMsg, String data, int retryNumber) {
        // The reply is sent as a string that was already converted, so a retry resends exactly the
        // same data.
        try {
            callback.onResult(TAG, errCode, errMsg, data);
        } catch (TransactionTooLargeException e) {
            Log.error(true, TAG, "onRetryResponse, large Exception, length:", StringUtil.getLength(data),
                    ", retryNumber:", retryNumber);
            // The count goes down on each recursive call. Starting from MAX_RETRY_COUNT 3, sends
            // happen with retryNumber 3, 2, 1 and 0: up to four attempts and 30 ms of sleep. At 0
            // the failure is only logged. The sleep blocks whichever thread is delivering the
            // result.
            if (retryNumber > 0) {
                SystemClock.sleep(DELAY_TIME);
                onRetryResponse(callback, errCode, errMsg, data, retryNumber - 1);
            }
        } catch (RemoteException e) {
            // Other remote failures, such as a client process that has died, are logged and not
            // retried.
            Log.error(true, TAG, "onRetryResponse, RemoteException!");
        }
    }

    /**
     * Quick-controls a device. It uses the given entity first, then the local cache, and only when
     * both are missing fetches through doDeviceProperty. Each path ends in setCallbackResult.
     */
    final void quickControl(HiLinkDeviceEntity entity, String deviceId, ICommCallback callback) {
        HiLinkDeviceEntity device = entity;
        if (device == null) {
            device = DeviceMgrOpenApi.getDevice(deviceId);
            if (device == null) {
                doDeviceProperty(deviceId, callback);
                return;
            }
        }
        DeviceMgrOpenApi.quickControlDevice(device,
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Sends collection event 992500601 with the service name, the calling packages as a JSON list
     * and an empty scope. It reads Binder.getCallingUid and getCallingPid, so it must run inside
     * the incoming call, as registerClient does. On any other thread those calls return this
     * process's own ids.
     */
    private void reportCoreServiceRegister() {
        Map<String, Object> params = new HashMap<>();
        params.put("service", "CoreService");
        params.put("packageName",
                JsonUtil.toJsonString(PackageUtil.getPackageNameList(Binder.getCallingUid(), Binder.getCallingPid())));
        params.put("scope", "");
        CollectManager.getInstance().hiEvent(992500601, params);
    }

    /**
     * The standard send: a null callback is ignored, the payload is converted to a string once,
     * and the send runs with retries on the current thread.
     */
    private void setCallback(ICommCallback callback, int errCode, String errMsg, Object obj) {
        if (callback == null) {
            return;
        }
        onRetryResponse(callback, errCode, errMsg, onResponse(obj), MAX_RETRY_COUNT);
    }

    /**
     * Most methods reply through here. onAuthExpiry is called before the result is sent, so it has
     * run by the time the client sees an auth-failure code.
     */
    final void setCallbackResult(ICommCallback callback, int errCode, String errMsg, Object obj) {
        if (HTTPS_AUTH_FAIL_STATUS_CODE.contains(errCode)) {
            HomeManager.getInstance().onAuthExpiry();
        }
        setCallback(callback, errCode, errMsg, obj);
    }

    private void setCallbackResultInMainThread(ICommCallback callback, int errCode, String errMsg, Object obj) {
        ThreadPoolUtil.executeInMainThread(() -> setCallback(callback, errCode, errMsg, obj));
    }

    /**
     * Starts STS negotiation for the mac with the given bundle. The outcome reaches the client
     * through handleBleCallback tagged "sts", with the code, a fixed success or fail message and
     * empty data in both branches.
     */
    final void startSts(String mac, Bundle bundle, ICommCallback callback) {
        Log.info(true, TAG, "start sts negotiate. mac=", CommonLibUtil.fuzzyData(mac));
        BleSessionManager.getInstance().startSts(mac, bundle, (errorCode, msg, data) -> {
            String result;
            if (errorCode == 0) {
                result = "start sts negotiate success";
            } else {
                result = "start sts negotiate fail";
            }
            handleBleCallback(callback, "sts", errorCode, result, "");
        });
    }

    /**
     * Health-care replies here go through onCallback: they are sent on whatever thread
     * HealthCareApi calls back on, with no retry or auth-expiry check.
     */
    @Override
    public void addCaredPerson(String deviceId, String cardId, int relation, String cardHolderInfo,
            ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "addCaredPerson callback invalid");
            return;
        }
        HealthCareApi.addCaredPerson(deviceId, cardId, relation, cardHolderInfo,
                (errCode, errMsg, list) -> onCallback(callback, errCode, errMsg, list));
    }

    /**
     * All three strings are required; if any is empty the caller gets -1 "invalid params" through
     * setCallbackResult, and nothing reaches HealthCareApi.
     */
    @Override
    public void addContact(String serviceId, String serviceType, String contactInfo, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "addContact callback is null!");
            return;
        }
        if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(serviceType) && !TextUtils.isEmpty(contactInfo)) {
            // The success path uses commonCallback, so this reply is posted to the main thread,
            // unlike the validation error above.
            HealthCareApi.addContact(serviceId, serviceType, contactInfo,
                    (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
        } else {
            setCallbackResult(callback, -1, "invalid params", "");
        }
    }

    /**
     * Needs a home id and member JSON; otherwise it answers -1 with an empty message.
     */
    @Override
    public void addMember(String homeId, String memberInfoData, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "addMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberInfoData)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        // The member JSON is parsed into MemberInfoEntity here, and the parse result goes to
        // addMember without a check.
        DeviceMgrOpenApi.addMember(homeId, JsonUtil.parseObject(memberInfoData, MemberInfoEntity.class), new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    @Override
    public void bindHealthDevice(String serviceId, String serviceType, String cardHolderInfo, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "bindHealthDevice callback invalid");
            return;
        }
        HealthCareApi.bindHealthDevice(serviceId, serviceType, cardHolderInfo,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * An empty phone number or verification code answers -4. On completion only the code and
     * message are forwarded; the data is replaced by null, which the client receives as "".
     */
    @Override
    public void bindPhoneNumber(String phoneNumber, String verifyCode, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "bindPhoneNumber callback is null!");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(verifyCode)) {
            Log.warn(true, TAG, "bindPhoneNumber or verifyCode invalid!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.bindPhoneNumber(phoneNumber, verifyCode, (errorCode, msg, data) -> {
            Log.info(true, TAG, "bindPhoneNumber, errorCode= ", errorCode, ", msg=", msg);
            setCallbackResult(callback, errorCode, msg, null);
        });
    }

    /**
     * Deprecated no-op; no callback is involved.
     */
    @Override
    @Deprecated
    public void calibratePublicKey(List<String> deviceIds, List<String> pinCodeIndexList) {

    }

    /**
     * A null or empty switch list is rejected with -1 before HealthCareApi is called.
     */
    @Override
    public void changeHsCardSequence(List<String> switchInfo, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "changeHsCardSequence callback is null!");
            return;
        }
        if (switchInfo == null || switchInfo.isEmpty()) {
            setCallbackResult(callback, -1, "invalid dataList", "");
            return;
        }
        HealthCareApi.changeHsCardSequence(switchInfo,
            (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Two-stage availability check. A non-zero status from PrivacySignManager4 goes straight back
     * as the error code through setCallback, skipping the auth-expiry check. Zero hands off to
     * checkPermission.
     */
    @Override
    public void checkAiLifeServiceAvailable(ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "checkAiLifeServiceAvailable callback is null");
            return;
        }
        // Captured here on the binder thread because checkPermission may finish asynchronously,
        // after the calling identity is gone.
        int callingUid = Binder.getCallingUid();
        int callingPid = Binder.getCallingPid();
        int checkSign = PrivacySignManager4.getInstance().getSignStatusCode(callingUid, callingPid);
        if (checkSign != 0) {
            setCallback(callback, checkSign, "check sign fail", null);
        } else {
            checkPermission(callingUid, callingPid, callback);
        }
    }

    /**
     * Deprecated; reports false for every device id.
     */
    @Override
    @Deprecated
    public boolean checkDeviceOffline(String deviceId) {
        return false;
    }

    @Override
    @Deprecated
    public void closeSensitiveProtected(String deviceId, ICommCallback callback) {

    }

    /**
     * Only serviceType is validated; deviceId and serviceId are passed on as given, even when
     * empty.
     */
    @Override
    public void closeService(String deviceId, String serviceId, String serviceType, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "closeService callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceType)) {
            setCallbackResult(callback, -1, "invalid serviceType", "");
            return;
        }
        // Replies through commonCallback, so the result is posted to the main thread.
        HealthCareApi.closeService(deviceId, serviceId, serviceType,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * There is no null check on the callback here. setCallback ignores a null callback, so the
     * request still runs and its result is dropped.
     */
    @Override
    public void configNetworkDevice(String json, ICommCallback callback) {
        DeviceAddApi.configNetworkDevice(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The returned boolean is BleControlApi's answer to starting the connection; the link outcome
     * arrives later through onInitBle.
     */
    @Override
    public boolean connectBle(String appId, String appKey, boolean isNeedBond, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectBle callback is null");
            return false;
        }
        // The bond flag is the only connection option set from the caller's arguments.
        BleConnectConfigEntity config = new BleConnectConfigEntity();
        config.setIsNeedBond(isNeedBond);
        return BleControlApi.getInstance().connectBle(SdkConfigHolder.getAppContext(), appId, appKey, config,
                new BleConnectCallback() {
                    @Override
                    public void onInitBle(boolean isInit) {
                        // The BLE control API reports only whether the link came up: 0 if so, else -1.
                        setCallbackResult(callback, isInit ? 0 : -1, "", "");
                    }
                });
    }

    /**
     * A null bundle is replaced by an empty one, so "isBond" defaults to true and the call takes
     * the bonding path. For example, no bundle leads to addLlsmDevice and then connect.
     */
    @Override
    public boolean connectBleEx(String mac, String id, String serviceUuid, Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectBle callback is null");
            return false;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        SafeBundle safeBundle = new SafeBundle(bundle);
        // SafeBundle supplies the true default when "isBond" is absent.
        boolean isNeedBond = safeBundle.getBoolean("isBond", true);
        Log.info(true, TAG, "connectBleEx isBond:", isNeedBond);
        // A separate effectively-final reference is needed because bundle may be reassigned above,
        // and the anonymous callback below can only capture effectively-final locals.
        Bundle finalBundle = bundle;
        // Reports the router's code and message. The integer state is sent as a decimal string,
        // for example 2 becomes "2", or as "" when it is null.
        BaseCallback<Integer> baseCallback = new BaseCallback<Integer>() {
            @Override
            public void onResult(int errorCode, String errorMsg, Integer state) {
                Log.info(true, TAG, "connectBleEx result ", errorCode, " state ", state);
                handleBleCallback(callback, "connectBleEx", errorCode, errorMsg,
                        state == null ? "" : String.valueOf(state));
            }
        };

        // With bonding, the device is first registered through addLlsmDevice with type 3, the id
        // and whether the bundle's "connectProtocolType" is "sle". The connect runs only when that
        // registration returns 0; otherwise its error goes to the client with a null state.
        if (isNeedBond) {
            boolean isSle = TextUtils.equals("sle", bundle.getString("connectProtocolType"));
            BleLlsmDeviceManager.addLlsmDevice(3, id, isSle, new BaseCallback<Void>() {
                @Override
                public void onResult(int errorCode, String errorMsg, Void data) {
                    if (errorCode == 0) {
                        BleConnectionRouter.connect(serviceUuid, finalBundle, toConnectListener(baseCallback));
                    } else {
                        baseCallback.onResult(errorCode, errorMsg, null);
                    }
                }
            });
        } else {
            // Without bonding, the connection is requested directly.
            BleConnectionRouter.connect(serviceUuid, finalBundle, toConnectListener(baseCallback));
        }
        // Returns true once the requests are issued; success or failure arrives only through the
        // callback.
        return true;
    }

    /**
     * No callback check here; a null callback is absorbed by setCallback, so the connection still
     * proceeds.
     */
    @Override
    public void connectDevice(String json, ICommCallback callback) {
        DeviceAddApi.connectDevice(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The result goes through onCallback: no retry and no auth-expiry check.
     */
    @Override
    public void connectQuickLink(String deviceId, String json, ICommCallback callback) {
        DeviceAddApi.connectQuickLink(deviceId, json,
            (errorCode, msg, data) -> onCallback(callback, errorCode, msg, data));
    }

    /**
     * Both branches give the client "" as data, because onResponse maps null to ""; only the code
     * and message differ.
     */
    @Override
    public void connectSpeakerBleDevice(String json, ICommCallback callback) {
        DeviceAddApi.connectSpeakerBleDevice(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                if (errorCode == 0) {
                    setCallbackResult(callback, errorCode, msg, "");
                } else {
                    setCallbackResult(callback, errorCode, msg, null);
                }
            }
        });
    }

    /**
     * The boolean comes from CloudServiceProxy.getCloudData. Later results reach the client
     * through handleBleCallback tagged "connectSpp".
     */
    @Override
    public boolean connectSpp(String macAddress, ICommCallback callback) {
        Log.info(true, TAG, "[connectSpp]");
        return CloudServiceProxy.getInstance().getCloudData(macAddress,
                (errCode, errMsg, data) -> handleBleCallback(callback, "connectSpp", errCode, errMsg, data));
    }

    /**
     * A null callback returns without a log, and empty Wi-Fi JSON answers -1 before DeviceAddApi
     * is called.
     */
    @Override
    public void connectToSsid(String json, ICommCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "wifi information is empty", "");
            return;
        }
        DeviceAddApi.connectToSsid(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The JSON goes unchanged to sendDeviceControlByNan, and its result is relayed through
     * setCallbackResult.
     */
    @Override
    public void controlDeviceByNan(String json, ICommCallback callback) {
        DeviceAddApi.sendDeviceControlByNan(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Success for this call is code 200, not 0. Both branches send "" as data, because null also
     * becomes "", so the subsystem version given to the callback is never forwarded.
     */
    @Override
    public void controlSubsystem(int deviceType, String deviceId, Bundle data, ICommCallback callback) {
        SubsystemApi.getInstance().controlSubsystem(deviceType, deviceId, data, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String subsystemVersion) {
                if (errorCode != 200) {
                    setCallbackResult(callback, errorCode, msg, "");
                } else {
                    setCallbackResult(callback, errorCode, msg, null);
                }
            }
        });
    }

    /**
     * Only the code and message of the bond attempt reach the client; the data is replaced by
     * null.
     */
    @Override
    public void createBond(String address, int timeout, ICommCallback callback) {
        Log.info(true, TAG, "[createBond]");
        DeviceAddApi.createBond(address, timeout, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String errorMsg, String data) {
                setCallbackResult(callback, errorCode, errorMsg, null);
            }
        });
    }

    /**
     * Both ids are required. The room name goes through RecommendRoomNames.translateRoomName
     * before it is sent, so the stored name may differ from the caller's text.
     */
    @Override
    public void createRoom(String homeId, String roomName, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomName)) {
            setCallbackResult(callback, -1, "createRoom params is null", "");
            return;
        }
        DeviceMgrOpenApi.createRoom(homeId, RecommendRoomNames.translateRoomName(roomName),
                (errorCode, message, data) -> setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * An empty rule definition answers -1 with an empty message. On success the new rule id is the
     * reply data.
     */
    @Override
    public void createRule(String info, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createRule callback is null!");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.createRule(info,
                (errorCode, msg, ruleId) -> setCallbackResult(callback, errorCode, msg, ruleId));
    }

    /**
     * Same pattern as createRule, with the new scene id as the reply data.
     */
    @Override
    public void createScene(String info, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createScene callback is null!");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.createScene(info,
                (errorCode, msg, sceneId) -> setCallbackResult(callback, errorCode, msg, sceneId));
    }

    /**
     * Deprecated; returns "" for any input.
     */
    @Override
    @Deprecated
    public String decryptHiLinkIdData(String encryptedData) {
        return "";
    }

    /**
     * Relayed through onCallback, so the reply is sent on HealthCareApi's callback thread without
     * a retry.
     */
    @Override
    public void deleteCaredPerson(String deviceId, String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "deleteCaredPerson callback invalid");
            return;
        }
        HealthCareApi.deleteCaredPerson(deviceId, serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * Both the service id and the contact info are required; if either is empty the caller gets
     * -1.
     */
    @Override
    public void deleteContact(String serviceId, String contactInfo, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "deleteContact callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactInfo)) {
            setCallbackResult(callback, -1, "invalid serviceId or contactInfo", "");
            return;
        }
        HealthCareApi.deleteContact(serviceId, contactInfo,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Only deviceId is validated, with -4. The homeId argument is replaced by the device's cached
     * home from getDeviceHomeId, which is "" for an uncached device.
     */
    @Override
    public void deleteDevice(String homeId, String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteDevice callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            setCallbackResult(callback, -4, "invalid parameter", "");
            return;
        }
        DeviceMgrOpenApi.deleteDevice(getDeviceHomeId(deviceId), deviceId, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * Both the home id and the member id are required, with -1 otherwise; the result is relayed
     * unchanged.
     */
    @Override
    public void deleteMember(String homeId, String memberId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            setCallbackResult(callback, -1, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.deleteMember(homeId, memberId, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object data) {
                setCallbackResult(callback, errorCode, errorMsg, data);
            }
        });
    }

    /**
     * Deprecated; reports true for any input.
     */
    @Override
    @Deprecated
    public boolean deletePublicKey(int indexId, String deviceId) {
        return true;
    }

    /**
     * Empty ids answer -1 with an empty message before DeviceMgrOpenApi is called.
     */
    @Override
    public void deleteRoom(String homeId, String roomId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.deleteRoom(homeId, roomId, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * An empty rule id is logged and answered with -4 "invalid parameter".
     */
    @Override
    public void deleteRule(String ruleId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "deleteRule callback is null");
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            Log.warn(true, TAG, "deleteRule rule id is empty");
            setCallbackResult(callback, -4, "invalid parameter", "");
            return;
        }
        DeviceMgrOpenApi.deleteRule(ruleId, (code, msg, data)
            -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * DeviceAddApi is initialised with the package name first; then the control delegate is
     * installed if none exists yet.
     */
    @Override
    public void deviceAddInit(String packageName) {
        DeviceAddApi.init(packageName);
        initControlDelegate();
    }

    /**
     * Mode 0 answers at once on the binder thread with the cached device list as JSON. Any other
     * mode asks the cloud for the given homes.
     */
    @Override
    public void directGetDevices(int mode, List<String> homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "directGetDevices, callback is null");
            return;
        }
        // CommCallback2 wraps the client callback for both the cached and the cloud answers.
        CommCallback2<String> commCallback = new CommCallback2<>(callback);
        if (mode == 0) {
            commCallback.onResult(0, "", JsonUtil.toJsonString(DeviceMgrOpenApi.getDevices()));
            return;
        }
        // Only a null list is rejected; an empty list is passed on to the cloud query.
        if (homeId == null) {
            Log.warn(true, TAG, "directGetDevices, invalid homeId");
            commCallback.onResult(-1, "invalid homeId", "");
            return;
        }
        DeviceMgrOpenApi.directGetDevices(homeId, (errorCode, msg, data) -> {
            Log.info(true, TAG, "directGetDevices from cloud, errorCode: ", errorCode);
            commCallback.onResult(errorCode, msg, data);
        });
    }

    /**
     * Neither the home list nor the device type is validated; the cloud result is relayed through
     * the same wrapper.
     */
    @Override
    public void directlyGetDevicesByType(List<String> homeIdList, String deviceType, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "directGetDevices, callback is null");
            return;
        }
        CommCallback2<String> commCallback = new CommCallback2<>(callback);
        DeviceMgrOpenApi.directGetDevicesByType(homeIdList, deviceType, (errorCode, msg, data) -> {
            Log.info(true, TAG, "directlyGetDevicesByType from cloud, errorCode: ", errorCode);
            commCallback.onResult(errorCode, msg, data);
        });
    }

    /**
     * Returns BleControlApi's answer for the app id and key.
     */
    @Override
    public boolean disconnectBle(String appId, String appKey) {
        return BleControlApi.getInstance().disconnectBle(appId, appKey);
    }

    /**
     * Only mac is used: the BLE session is removed before the connection is torn down. The result
     * is true whatever those calls did.
     */
    @Override
    public boolean disconnectBleEx(String appId, String appKey, String mac, Bundle masterBundle) {
        BleSessionManager.getInstance().removeSession(mac);
        BleConnectionRouter.disconnect(mac);
        return true;
    }

    /**
     * Uids above 1000, the Android system uid, are resolved to a package name through
     * PackageManager.getNameForUid and passed on. Uids of 1000 or below pass "".
     */
    @Override
    public void disconnectNan(String json, ICommCallback callback) {
        int uid = Binder.getCallingUid();
        String name = "";
        if (uid > 1000) {
            name = SdkConfigHolder.getAppContext().getPackageManager().getNameForUid(uid);
            Log.info(true, TAG, "scanDevice normal app uid:", uid, " name:", name);
        }
        DeviceAddApi.disconnectNan(json, name, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Passes the device id straight to DeviceAddApi, with no reply.
     */
    @Override
    public void disconnectQuickLink(String deviceId) {
        DeviceAddApi.disconnectQuickLink(deviceId);
    }

    /**
     * The boolean is CloudServiceProxy.setFlag's result for the mac and the cache-only flag.
     */
    @Override
    public boolean disconnectSpp(String macAddress, boolean isOnlyCache) {
        return CloudServiceProxy.getInstance().setFlag(macAddress, isOnlyCache);
    }

    /**
     * extraData is not forwarded; only the home, skill and device list reach setBlockDevices.
     */
    @Override
    public void editSkillBlockDevices(String homeId, String skillId, List<String> devices, Bundle extraData,
            ICommCallback callback) {
        HomeSkillManager2.getInstance()
                .setBlockDevices(homeId, skillId, devices,
                        (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Deprecated; returns "" for any input.
     */
    @Override
    @Deprecated
    public String encryptHiLinkIdData(String data) {
        return "";
    }

    /**
     * The bundle is passed on unchecked; only a null callback stops the call.
     */
    @Override
    public void executeDeviceIntent(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeDeviceIntent callback is null");
            return;
        }
        DeviceMgrOpenApi.executeDeviceIntent(bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * An empty id answers -1. MqttManager.connectMqtt is requested first, ahead of the rule
     * execution request.
     */
    @Override
    public void executeRule(String sceneId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeScene callback is null!");
            return;
        }
        if (TextUtils.isEmpty(sceneId)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        MqttManager.getInstance().connectMqtt();
        DeviceMgrOpenApi.executeRule(sceneId,
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Neither the home id nor the scene is validated.
     */
    @Override
    public void executeScenario(String homeId, String scene, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeScenario callback is null!");
            return;
        }
        DeviceMgrOpenApi.executeScenario(homeId, scene,
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Forwards the skill id and intent bundle; the result is relayed unchanged.
     */
    @Override
    public void executeSkillIntent(String skillId, Bundle intent, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeSkillIntent callback is null");
            return;
        }
        HomeSkillManager2.getInstance()
                .executeSkillIntent(skillId, intent,
                        (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * Passes the home id, name and message to executeVA without validation.
     */
    @Override
    public void executeVA(String homeId, String name, String message, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "executeVA callback is null!");
            return;
        }
        DeviceMgrOpenApi.executeVA(homeId, name, message,
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * homeId carries a JSON array of home ids, parsed here into a list; for example, ["h1","h2"]
     * gives two ids. The bundle is not used.
     */
    @Override
    public void getAbilitiesForFilterDevices(String homeId, Bundle bundle,
            ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioDeviceFilter callback is null");
            return;
        }
        DeviceMgrOpenApi.getAbilitiesForFilterDevices(JsonUtil.parseArray(homeId, String.class),
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * Turns the account auth-code lookup into a reply: code 0 with account info sends that info,
     * and every other case sends "".
     */
    @Override
    public void getAccountAuthInfo(String clientId, List<String> scope, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getAccountAuthCode, callback is null");
            return;
        }
        AccountHelper.getAccountAuthCode(clientId, scope, (errorCode, msg, accountInfo) -> {
            if (errorCode == 0) {
                // A zero code without account info is reported as -1 "account login fail".
                if (accountInfo == null) {
                    Log.warn(TAG, "getAccountAuthCode, callback is null");
                    errorCode = -1;
                    msg = "account login fail";
                } else {
                    setCallbackResult(callback, errorCode, msg, accountInfo);
                    return;
                }
            } else {
                // A non-zero code from the lookup is forwarded with its own message and empty
                // data.
                Log.warn(TAG, "getAccountAuthCode, callback is null");
            }
            setCallbackResult(callback, errorCode, msg, "");
        });
    }

    /**
     * An empty home id answers -1 before any lookup.
     */
    @Override
    public void getAllMembers(String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getAllMembers callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getAllMembers(homeId, new CommCallback2<>(callback));
    }

    /**
     * Replies with the subsystem types through onCallback; there is no callback null check before
     * the lookup starts.
     */
    @Override
    public void getAppConfig(ICommCallback callback) throws RemoteException {
        SubsystemApi.getInstance().getSubsystemTypes(
                (errorCode, message, data) -> onCallback(callback, errorCode, message, data));
    }

    /**
     * A null callback returns silently, before the config is requested.
     */
    @Override
    public void getAutoUpgradeConfig(ICommCallback callback) {
        if (callback == null) {
            return;
        }
        DeviceMgrOpenApi.getAutoUpgradeConfig(
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Answers on the binder thread, directly through onResult, without retry or auth-expiry check.
     * The value is SdkConfigHolder.getBrand passed through privacyInfoAnonymityProcess, and an
     * empty result answers -1.
     */
    @Override
    public void getBiAnonymousUserId(ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getBiAnonymousUserId, callback is null");
            return;
        }
        String biId = CommonLibUtil.privacyInfoAnonymityProcess(SdkConfigHolder.getBrand());
        try {
            if (TextUtils.isEmpty(biId)) {
                callback.onResult(TAG, -1, "", "");
            } else {
                callback.onResult(TAG, 0, "", biId);
            }
        } catch (RemoteException exception) {
            Log.error(true, TAG, "get bi anonymous user info fail");
        }
    }

    /**
     * An empty service id answers -1 "invalid serviceId"; valid requests reply on the main thread
     * through commonCallback.
     */
    @Override
    public void getContactList(String serviceId, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getContactList callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid serviceId", "");
            return;
        }
        HealthCareApi.getContactList(serviceId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Looks up the hub's location for the hub's home id. Only a HomeLocationEntity result is
     * answered, with its id and name copied into a HomeInfoEntity. Any other data, null included,
     * leaves the callback uncalled.
     */
    @Override
    public void getCurrentHome(ICommCallback callback) {
        DeviceChannelPolicy.getInstance().getHubLocationInfo(DeviceChannelPolicy.getInstance().getHubHomeId(),
                (errorCode, msg, data) -> {
                    if (!(data instanceof HomeLocationEntity)) {
                        return;
                    }
                    String hubHomeId = ((HomeLocationEntity) data).getHomeId();
                    String hubHomeName = ((HomeLocationEntity) data).getName();
                    HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
                    homeInfoEntity.setHomeId(hubHomeId);
                    homeInfoEntity.setName(hubHomeName);
                    commonCallback(callback, errorCode, msg, homeInfoEntity);
                });
    }

    /**
     * Synchronous; returns whatever DeviceMgrOpenApi reports as the current home id.
     */
    @Override
    public String getCurrentHomeId() {
        return DeviceMgrOpenApi.getCurrentHomeId();
    }

    /**
     * The bundle is not used; the hub device id is sent through onCallback.
     */
    @Override
    public void getCurrentHubDeviceId(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getCloudDeviceId callback invalid");
            return;
        }
        DeviceMgrOpenApi.getCurrentHubDeviceId((errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * Mode 0 tries the local cache first and answers 0 with the cached entity on a hit. A cache
     * miss, or any other mode, goes to getDeviceProperty, which rejects an empty id with -4.
     */
    @Override
    public void getDevice(int mode, String homeId, String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDevices, callback is null");
            return;
        }
        if (mode == 0) {
            HiLinkDeviceEntity device = DeviceMgrOpenApi.getDevice(deviceId);
            if (device != null) {
                setCallbackResult(callback, 0, "", device);
                return;
            }
        }
        getDeviceProperty(homeId, deviceId, callback);
    }

    /**
     * Synchronous and cache-only. It returns "" when the device is not cached or cannot be
     * converted, and otherwise the card entity as JSON.
     */
    @Override
    public String getDeviceCardEntity(String deviceId) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceMgrOpenApi.getDevice(deviceId);
        if (hiLinkDeviceEntity == null) {
            return "";
        }
        DeviceCardItemEntity cardItemEntity = DeviceMgrOpenApi.convertHiLinkEntityToCardItemEntity(hiLinkDeviceEntity);
        if (cardItemEntity == null) {
            return "";
        }
        return JsonUtil.toJsonString(cardItemEntity);
    }

    /**
     * Builds device cards from the private getDevices list for the given type and home.
     */
    @Override
    public void getDeviceCardEntityList(int type, String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getDeviceCardEntityList, callback is null");
            return;
        }
        // Read now because Binder.getCallingPid only names the client during the incoming call,
        // and the conversion below runs later in a callback.
        int callingPid = Binder.getCallingPid();
        getDevices(type, homeId, (errorCode, msg, dataList) -> {
            Log.warn(true, TAG, "getDeviceCardEntityList from cloud, errorCode: ", errorCode);
            // A failed fetch is answered with its code and an empty list rather than null.
            if (errorCode != 0) {
                setCallbackResult(callback, errorCode, msg, CompatUtil.emptyList());
                return;
            }
            if (dataList == null) {
                Log.warn(true, TAG, "getDeviceCardEntityList from cloud, data is null");
                setCallbackResult(callback, errorCode, msg, CompatUtil.emptyList());
                return;
            }
            // Devices that convert to null are skipped, so the card list can be shorter than the
            // device list; three devices with one failed conversion give two cards.
            List<DeviceCardItemEntity> deviceCardItemEntities = new ArrayList<>(dataList.size());
            for (HiLinkDeviceEntity hiLinkDeviceEntity : dataList) {
                DeviceCardItemEntity deviceCardItemEntity =
                        DeviceMgrOpenApi.convertHiLinkEntityToCardItemEntity(hiLinkDeviceEntity);
                if (deviceCardItemEntity != null) {
                    deviceCardItemEntities.add(deviceCardItemEntity);
                }
            }
            new CommCallback2<>(callingPid, callback).onResult(errorCode, msg, deviceCardItemEntities);
        });
    }

    /**
     * Every call is answered -1 "no use interface", whatever the device id.
     */
    @Override
    public void getDeviceFeed(String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceFeed callback is null!");
            return;
        }
        setCallbackResult(callback, -1, "no use interface", "");
    }

    /**
     * The device id, type and token are passed through, and the strategy object is relayed as the
     * reply data.
     */
    @Override
    public void getDeviceGuestStrategy(String deviceId, String deviceType, String cryptToken, ICommCallback callback) {
        DeviceAddApi.getDeviceGuestStrategy(deviceId, deviceType, cryptToken, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Same reply handling as getDeviceGuestStrategy, using the mac-based overload of DeviceAddApi.
     */
    @Override
    public void getDeviceGuestStrategyMac(String macAddress, String masterId, String deviceType,
            String cryptToken, ICommCallback callback) {
        DeviceAddApi.getDeviceGuestStrategy(macAddress, masterId, deviceType, cryptToken, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The request is logged before the callback check; a null bundle answers -1 with null data,
     * which the client receives as "".
     */
    @Override
    public void getDeviceHistory(Bundle bundle, ICommCallback callback) {
        Log.info(true, TAG, "getDeviceHistory");
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            setCallbackResult(callback, -1, "param is null", null);
            return;
        }
        DeviceMgrOpenApi.getDeviceHistory(bundle, new CommCallback2<>(callback));
    }

    /**
     * The card id is not validated; the result is relayed unchanged.
     */
    @Override
    public void getDeviceIfttt(String cardId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceIfttt callback is null!");
            return;
        }
        DeviceConfigApi.getDeviceIfttt(cardId, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String message, String data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * The intent id and bundle are passed on unchecked.
     */
    @Override
    public void getDeviceIntentData(int intentId, Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
            return;
        }
        DeviceMgrOpenApi.getDeviceIntentData(intentId, bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * An empty device id answers -4 before the latest info is requested.
     */
    @Override
    public void getDeviceLatestInfo(String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceLatestInfo callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "getDeviceLatestInfo invalid deviceId!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.getDeviceLatestInfo(deviceId, (errorCode, msg, data) ->
            setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Empty JSON answers -1 with an empty message; otherwise the MainHelpEntity is serialized for
     * the client.
     */
    @Override
    public void getDeviceMainHelp(String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceMainHelp callback is null!");
            return;
        }
        if (TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceConfigApi.getDeviceMainHelp(json, new BaseCallback<MainHelpEntity>() {
            @Override
            public void onResult(int errorCode, String msg, MainHelpEntity data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The card id is passed on unchecked; the reply goes through the CommCallback2 wrapper.
     */
    @Override
    public void getDeviceProfile(String cardId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "profile callback is null");
            return;
        }
        DeviceConfigApi.getDeviceProfile(cardId, new CommCallback2(callback));
    }

    /**
     * Only the device id is validated, with -4; the home id goes to getDeviceSnapshot as given,
     * even when empty.
     */
    @Override
    public void getDeviceProperty(String homeId, String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceProperty callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "getDeviceProperty invalid deviceId!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        getDeviceSnapshot(homeId, deviceId, callback);
    }

    /**
     * Both the device id and the query JSON are required. The JSON is parsed into
     * GetDeviceStatisticsDataEntity before the call.
     */
    @Override
    public void getDeviceStatisticsData(String deviceId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceStatisticsData callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getDeviceStatisticsData(deviceId, JsonUtil.parseObject(json, GetDeviceStatisticsDataEntity.class),
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Hands off to the private overload, with CommCallback2 as the list callback.
     */
    @Override
    public void getDevices(int mode, String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getDevices, callback is null");
            return;
        }
        getDevices(mode, homeId, new CommCallback2(callback));
    }

    /**
     * The bundle is forwarded unchecked to getDevicesIntents.
     */
    @Override
    public void getDevicesIntents(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
            return;
        }
        DeviceMgrOpenApi.getDevicesIntents(bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * Sent through onCallback on HealthCareApi's callback thread.
     */
    @Override
    public void getEnquireNotifySettings(String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getEnquireNotifySettings callback invalid");
            return;
        }
        HealthCareApi.getEnquireNotifySettings(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * Synchronous; returns TopoManager's current handover state.
     */
    @Override
    public int getHandoverState() {
        return TopoManager.getInstance().getCurrentHandoverState();
    }

    /**
     * Logs the result code, then relays it through setCallbackResult.
     */
    @Override
    public void getHealthAirExecuteLog(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getHealthAirExecuteLog, callback is null");
            return;
        }
        WholeHouseExecuteLogManager.getInstance().getHealthAirExecuteLog(bundle, (errorCode, msg, data) -> {
            Log.info(true, TAG, "getHealthAirExecuteLog, errorCode: ", errorCode);
            setCallbackResult(callback, errorCode, msg, data);
        });
    }

    /**
     * An empty service id answers -1; healthType is passed on without range checks.
     */
    @Override
    public void getHealthEvent(int healthType, String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getHealthEvent callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid healthEvent", "");
            return;
        }
        HealthCareApi.getHealthEvent(healthType, serviceId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * The service id is not validated; the result is sent through onCallback.
     */
    @Override
    public void getHealthRelationDevices(String serviceId, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getHealthRelationDevices callback invalid");
            return;
        }
        HealthCareApi.getHealthRelationDevices(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * Three-step chain: get the account auth code, check the server auth code, then exchange it
     * through getHmsAtWithAuthCode. Each failing step answers on its own. The callback is not
     * null-checked here, but setCallback ignores null.
     */
    @Override
    public void getHmsAt(String clientId, List<String> scope, ICommCallback callback) {
        AccountHelper.getAccountAuthCode(clientId, scope, (errorCode, msg, accountInfo) -> {
            Log.info(true, TAG, "getHmsAt getAccountAuthInfo, errorCode is ", errorCode);
            if (errorCode != 0) {
                setCallbackResult(callback, errorCode, msg, "");
                return;
            }
            // A zero code without account info answers -1 with an empty message.
            if (accountInfo == null) {
                Log.warn(true, TAG, "getHmsAt getAccountAuthInfo, accountInfo is null");
                setCallbackResult(callback, -1, "", "");
                return;
            }
            // An empty server auth code also answers -1, so the exchange step only runs with a
            // code.
            if (TextUtils.isEmpty(accountInfo.getServerAuthCode())) {
                Log.warn(true, TAG, "getHmsAt getAccountAuthInfo authCode is empty");
                setCallbackResult(callback, -1, "", "");
                return;
            }
            getHmsAtWithAuthCode(clientId, accountInfo.getServerAuthCode(), callback);
        });
    }

    /**
     * Forwards the home id and bundle unchanged.
     */
    @Override
    public void getHomeSkillMessage(String homeId, Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomeSkillMessage, callback is null");
            return;
        }
        DeviceMgrOpenApi.getHomeSkillMessage(homeId, bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * Builds message query parameters from the bundle and runs a SkillMessageTask for the home. A
     * null bundle answers -4.
     */
    @Override
    public void getHomeSkillMessages(String homeId, String serviceId, Bundle bundle, ICommCallback callback) {
        if (bundle == null) {
            setCallbackResult(callback, -4, "parameter invalid", "");
            return;
        }
        // Missing keys fall back to the values given here: cursor and pageSize 0, device id and
        // message ids "", isRead false. messageType and type are null when absent.
        String messageType = bundle.getString("messageType");
        String type = bundle.getString("type");
        int cursor = bundle.getInt("cursor", 0);
        int pageSize = bundle.getInt("pageSize", 0);
        String devId = bundle.getString("deviceId", "");
        String msgIdsString = bundle.getString("msgIds", "");
        // msgIds arrives as a JSON array string and is parsed into a list.
        List<String> msgIds = JsonUtil.parseArray(msgIdsString, String.class);
        boolean isRead = bundle.getBoolean("isRead", false);

        SkillMessageTask.MessageParams params = new SkillMessageTask.MessageParams();
        params.setMessageType(messageType);
        params.setType(type);
        params.setCursor(cursor);
        params.setPageSize(pageSize);
        params.setDevId(devId);
        params.setMsgIds(msgIds);
        params.setRead(isRead);
        // The service type is set only when HomeSkillDbManager knows the service id; otherwise
        // MessageParams keeps its default.
        HomeSkill homeSkill = HomeSkillDbManager.getInstance().get(serviceId);
        if (homeSkill != null) {
            params.setServiceType(homeSkill.getType());
        }
        SkillMessageTask messageTask = new SkillMessageTask(homeId, params, (code, msg, data) -> setCallbackResult(
            callback, code, msg, data));
        // executeParallel starts the task; the reply arrives through the lambda given to the
        // constructor.
        messageTask.executeParallel();
    }

    /**
     * Neither the home id nor the callback is checked before the skills are requested.
     */
    @Override
    public void getHomeSkills(String homeId, Bundle bundle, ICommCallback callback) {
        HomeSkillManager2.getInstance()
                .getHomeSkills(homeId, bundle,
                        (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    @Override
    public void getHomes(ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomes callback is null!");
            return;
        }
        // The caller's package name is resolved here, on the binder thread, and passed to
        // getHomes.
        String pkgName = PackageUtil.getPackageName(Binder.getCallingUid(), Binder.getCallingPid());
        DeviceMgrOpenApi.getHomes(new CommCallback2<List<HomeInfoEntity>>(callback), pkgName);
    }

    /**
     * Stores the remote-help flag before fetching homes, so the preference is already written when
     * the fetch starts. Otherwise it behaves like getHomes.
     */
    @Override
    public void getHomesForAgent(boolean isRemoteHelp, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomes callback is null!");
            return;
        }
        SharedPreferencesUtil.setBoolean(REMOTE_HELP, isRemoteHelp);
        String pkgName = PackageUtil.getPackageName(Binder.getCallingUid(), Binder.getCallingPid());
        DeviceMgrOpenApi.getHomes(new CommCallback2<List<HomeInfoEntity>>(callback), pkgName);
    }

    /**
     * Synchronous; returns TopoManager.getTopoStatus.
     */
    @Override
    public int getHouseDeliverType() {
        return TopoManager.getInstance().getTopoStatus();
    }

    /**
     * extras is not used. The reply goes through commonCallback, so it is posted to the main
     * thread.
     */
    @Override
    public void getHubHomeInfo(Bundle extras, ICommCallback callback) {
        DeviceChannelPolicy.getInstance().getHomeInfo(
                (error, msg, data) -> commonCallback(callback, error, msg, data));
    }

    /**
     * Empty member info answers -1 with an empty message.
     */
    @Override
    public void getMemberInfo(String memberInfo, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getMemberInfo callback is null!");
            return;
        }
        if (TextUtils.isEmpty(memberInfo)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getMemberInfo(memberInfo, new CommCallback2<>(callback));
    }

    /**
     * An empty service id answers -1; valid requests reply on the main thread.
     */
    @Override
    public void getNotifySettings(String serviceId, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "deleteContact callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid serviceId", "");
            return;
        }
        HealthCareApi.getNotifySettings(serviceId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Replies with the subsystem names through onCallback.
     */
    @Override
    public void getPackageProdIdList(ICommCallback callback) throws RemoteException {
        SubsystemApi.getInstance().getSubsystemNames(
                (errorCode, message, data) -> onCallback(callback, errorCode, message, data));
    }

    /**
     * The product id is passed on unchecked.
     */
    @Override
    public void getProductConfigVersion(String productId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getProductConfigVersion callback is null!");
            return;
        }
        DeviceConfigApi.getProductConfigVersion(productId,
                (errorCode, message, data) -> setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * The lookup runs on a ThreadPoolUtil worker, so the binder thread returns at once; the
     * returned future is deliberately ignored.
     */
    @SuppressWarnings("FutureReturnValueIgnored")
    @Override
    public void getProfileDeviceTypes(ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomeSkillMessage, callback is null");
            return;
        }
        ThreadPoolUtil.execute(() -> DeviceConfigApi.getProfileDeviceTypes(new BaseCallback<List<String>>() {
            @Override
            public void onResult(int errorCode, String message, List<String> data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        }));
    }

    /**
     * A null callback returns silently; an empty home id or JSON answers -1.
     */
    @Override
    public void getRegisterInfo(String homeId, String json, ICommCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "homeId or param is Empty", "");
            return;
        }
        DeviceAddApi.getRegisterInfo(homeId, json, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * An empty home id answers -1 "invalid homeId".
     */
    @Override
    public void getRooms(String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRooms callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            setCallbackResult(callback, -1, "invalid homeId", "");
            return;
        }
        DeviceMgrOpenApi.getRooms(homeId, new CommCallback2<>(callback));
    }

    /**
     * An empty home id is logged and answered with -1. The mode is passed after the home id.
     */
    @Override
    public void getRules(int mode, String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRules callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getRules, homeId is null");
            setCallbackResult(callback, -1, "invalid homeId", "");
            return;
        }
        DeviceMgrOpenApi.getRules(homeId, mode, new CommCallback2(callback));
    }

    /**
     * The data bundle is not used; only the home id is sent.
     */
    @Override
    public void getScenarioAbilityProfile(String homeId, Bundle data, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioList callback is null");
            return;
        }
        DeviceMgrOpenApi.getScenarioAbilityProfile(homeId,
                (code, msg, scenarioList) -> setCallbackResult(callback, code, msg, scenarioList));
    }

    /**
     * The rule id is passed on unchecked.
     */
    @Override
    public void getScenarioDetail(String ruleId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioList callback is null");
            return;
        }
        DeviceMgrOpenApi.getScenarioDetail(ruleId,
                (code, msg, scenarioList) -> setCallbackResult(callback, code, msg, scenarioList));
    }

    /**
     * The bundle is forwarded unchecked; the reply goes through the CommCallback2 wrapper.
     */
    @Override
    public void getScenarioList(Bundle data, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioList callback is null");
            return;
        }
        DeviceMgrOpenApi.getScenarioList(data, new CommCallback2<>(callback));
    }

    /**
     * The data bundle is not used; the settings entity becomes the reply data.
     */
    @Override
    public void getScenarioSettings(String ruleId, Bundle data, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioSettings callback is null");
            return;
        }
        DeviceMgrOpenApi.getScenarioSettings(ruleId,
                (code, msg, ruleSettingsEntity) -> setCallbackResult(callback, code, msg, ruleSettingsEntity));
    }

    /**
     * Empty JSON answers -1 with an empty message.
     */
    @Override
    public void getSceneIconList(String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getSceneIconList callback is null!");
            return;
        }
        if (TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getSceneIconList(json, (errorCode, msg, data) ->
                setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Neither the bundle nor the callback is checked here; the result is relayed unchanged.
     */
    @Override
    public void getSecurityAlarmIcon(Bundle bundle, ICommCallback callback) {
        HomeDeviceManager2.getInstance().getSecurityAlarmIcon(bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * Same handling as getSecurityAlarmIcon, for the security record.
     */
    @Override
    public void getSecurityRecord(Bundle bundle, ICommCallback callback) {
        HomeDeviceManager2.getInstance().getSecurityRecord(bundle,
                (code, msg, data) -> setCallbackResult(callback, code, msg, data));
    }

    /**
     * The contact list comes from SubsystemApi and is sent through onCallback.
     */
    @Override
    public void getServiceDeviceContactV4(String deviceId, ICommCallback callback) throws RemoteException {
        SubsystemApi.getInstance().getContactList(deviceId, (errorCode, message, data)
            -> onCallback(callback, errorCode, message, data));
    }

    /**
     * Both the home id and the share JSON are required, with -1 otherwise.
     */
    @Override
    public void getShareCode(String homeId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getShareCode callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getShareCode(homeId, json,
                (errorCode, message, data) -> setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * An empty rule id answers -1 with an empty message.
     */
    @Override
    public void getSingleRule(String ruleId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getSingleRule callback is null!");
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.getSingleRule(ruleId,
                (errorCode, message, data) -> setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * The home id and skill id are passed on unchecked.
     */
    @Override
    public void getSkillDeviceList(String homeId, String skillId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getSkillDeviceList callback is null");
            return;
        }
        HomeSkillManager2.getInstance().getSkillDeviceList(homeId, skillId, new CommCallback2<>(callback));
    }

    /**
     * An empty service id answers -1. The time bounds are passed on without checking their order.
     */
    @Override
    public void getSleepReport(int type, String serviceId, long beginTime, long endTime,
            ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRooms callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid serviceId", "");
            return;
        }
        HealthCareApi.getSleepReport(type, serviceId, beginTime, endTime,
                new CommCallback2<>(callback));
    }

    /**
     * The version and bundle go to getSubsystemList, and the reply goes through the CommCallback2
     * wrapper.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getSubsystem(int version, Bundle data, ICommCallback callback) {
        SubsystemApi.getInstance().getSubsystemList(version, data,
                new CommCallback2<>(callback));
    }

    /**
     * When BitUtils reports bit 51 of the calling pid as set, the reply goes through the
     * CommCallback2 wrapper. Otherwise it goes through setCallbackResult, with the auth-expiry
     * check and retries.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void getSubsystemDevices(int version, String serviceId, Bundle data, ICommCallback callback) {
        if (BitUtils.isBitSet(Binder.getCallingPid(), 51)) {
            SubsystemApi.getInstance().getDevices(version, serviceId, new CommCallback2<List<HiLinkDeviceEntity>>(callback));
        } else {
            SubsystemApi.getInstance().getDevices(version, serviceId, new BaseCallback<List<HiLinkDeviceEntity>>() {
                @Override
                public void onResult(int errorCode, String message, List<HiLinkDeviceEntity> data) {
                    setCallbackResult(callback, errorCode, message, data);
                }
            });
        }
    }

    /**
     * The data bundle is not used; the version and app id select the entity.
     */
    @Override
    public void getSubsystemInfo(int version, String appId, Bundle data, ICommCallback callback) {
        SubsystemApi.getInstance().getSubsystemEntity(version, appId,
                (errorCode, message, result) -> setCallbackResult(callback, errorCode, message, result));
    }

    /**
     * The service type and id are passed on unchecked.
     */
    @Override
    public void getSubsystemInfoFromCloud(String serviceType, String serviceId, ICommCallback callback) {
        SubsystemApi.getInstance().getSubsystemByIds(serviceType, serviceId, (errorCode, message, data) ->
            setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * The manager's own code and message are replaced: a null profile answers -1 and anything else
     * answers 0 with the profile.
     */
    @Override
    public void getSubsystemProfile(String subsystemVersion, Bundle data, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "profile callback is null");
            return;
        }
        SubsystemProfileManager.getInstance().getSubsystemProfile(subsystemVersion, (errorCode, msg, deviceProfileData)
            -> {
            if (deviceProfileData == null) {
                setCallbackResult(callback, -1, "", "");
            } else {
                setCallbackResult(callback, 0, "", deviceProfileData);
            }
        });
    }

    /**
     * The type, device id and service id are passed on unchecked.
     */
    @Override
    public void getSummaryList(int type, String deviceId, String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getSummaryList callback is null!");
            return;
        }
        HealthCareApi.getSummaryList(type, deviceId, serviceId, new CommCallback2<>(callback));
    }

    /**
     * The list of NFC signers is passed on unchecked.
     */
    @Override
    public void getThirdPartyDevId(List<String> nfcSignerList, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getThirdPartyDevId callback is null");
            return;
        }
        DeviceMgrOpenApi.getThirdPartyDevId(nfcSignerList,
                (code, msg, number) -> setCallbackResult(callback, code, msg, number));
    }

    /**
     * Both the service id and the type are required, with -1 otherwise.
     */
    @Override
    public void getVerifyCode(String serviceId, String serviceType, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "getVerifyCode callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serviceType)) {
            setCallbackResult(callback, -1, "invalid phoneNo or serviceType", "");
            return;
        }
        HealthCareApi.getVerifyCode(serviceId, serviceType,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * A fixed number that every client reads back from getVersion.
     */
    @Override
    public int getVersion() {
        return 72;
    }

    /**
     * The bundle and uid are passed in the opposite order from this method's parameters.
     */
    @Override
    public void getWeather(String uid, Bundle bundle, ICommCallback callback) {
        WeatherManager.getInstance().getWeatherFromBundle(bundle, uid, new BaseCallback<HomeWeatherEntity>() {
            @Override
            public void onResult(int errorCode, String msg, HomeWeatherEntity data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The flag and bundle are passed on unchecked.
     */
    @Override
    public void getWholeHouseExecuteLog(boolean isHarmonyDeviceId, Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getWholeHouseExecuteLog, callback is null");
            return;
        }
        WholeHouseExecuteLogManager.getInstance()
                .getWholeHouseExecuteLog(isHarmonyDeviceId, bundle,
                        (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * An empty home id answers -4 "invalid params".
     */
    @Override
    public void getWholeHouseExecuteLogRoomList(String homeId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getWholeHouseExecuteLog, callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(TAG, "getWholeHouseExecuteLog, homeId is null");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        WholeHouseExecuteLogManager.getInstance()
                .getWholeHouseExecuteLogRoomList(homeId,
                        (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));

    }

    /**
     * Deprecated no-op.
     */
    @Override
    @Deprecated
    public void initSecuritySdk(String uuid, String deviceId, String json) {

    }

    /**
     * Synchronous; returns DeviceAddApi.isPhoneSupportNan as an int.
     */
    @Override
    public int isSupportWifiAware() {
        return DeviceAddApi.isPhoneSupportNan();
    }

    /**
     * Deprecated; returns false for any input.
     */
    @Override
    @Deprecated
    public boolean isTrustCircleOpened(boolean isCloudOpen) {
        return false;
    }

    /**
     * Deprecated; returns false.
     */
    @Override
    @Deprecated
    public boolean isTrustCircleSupported() {
        return false;
    }

    /**
     * Deprecated; returns true for any user and device.
     */
    @Override
    @Deprecated
    public boolean isTrustItem(int userId, String deviceId) {
        return true;
    }

    /**
     * Both the home id and the member info are required, with -1 otherwise.
     */
    @Override
    public void joinFamily(String homeId, String memberInfo, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "addToFamilyGroup callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberInfo)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.joinFamily(homeId, memberInfo, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Sends the bundle name, ability name and data as a broadcast through FaJumpBroadcaster, with
     * no reply.
     */
    @Override
    public void jumpToFa(String bundleName, String abilityName, String data) {
        FaJumpBroadcaster.sendJumpBroadcast(bundleName, abilityName, data);
    }

    /**
     * Sent through onCallback on HealthCareApi's callback thread.
     */
    @Override
    public void modifyCaredPerson(String deviceId, String serviceId, String cardHolderInfo, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "modifyCaredPerson callback invalid");
            return;
        }
        HealthCareApi.modifyCaredPerson(deviceId, serviceId, cardHolderInfo,
                (errorCode, msg, data) -> onCallback(callback, errorCode, msg, data));
    }

    /**
     * Both the service id and the contact info are required, with -1 otherwise.
     */
    @Override
    public void modifyContact(String serviceId, String contactInfo, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "modifyContact callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactInfo)) {
            setCallbackResult(callback, -1, "invalid serviceId or contactInfo", "");
            return;
        }
        HealthCareApi.modifyContact(serviceId, contactInfo,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * The device id and the new name are required, with -4 otherwise. As in deleteDevice, the home
     * id comes from the cache, not from the argument.
     */
    @Override
    public void modifyDeviceName(String homeId, String deviceId, String deviceName, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "modifyDeviceName callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceName)) {
            setCallbackResult(callback, -4, "invalid parameter", "");
            return;
        }
        DeviceMgrOpenApi.modifyDeviceName(getDeviceHomeId(deviceId), deviceId, deviceName, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * An empty device id answers -1. All remaining work runs on a pool thread, so the binder
     * thread returns at once.
     */
    @SuppressWarnings("FutureReturnValueIgnored")
    @Override
    public void modifyDeviceProperty(String deviceId, String serviceId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "modifyDeviceProperty callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            setCallbackResult(callback, -1, "invalid deviceId", "");
            Log.warn(true, TAG, "modifyDeviceProperty invalid parameter data !");
            return;
        }
        ThreadPoolUtil.execute(() -> {
            HiLinkDeviceEntity entity = DeviceMgrOpenApi.getDevice(deviceId);
            // Kit-framework devices, judged by product id, get a "kitAuth" service update instead
            // of the caller's JSON. The serviceId and json arguments are not used on this branch.
            if (entity != null && BluetoothUtil.isKitFwkDevice(entity.getProdId())) {
                DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
                deviceServiceEntity.setServiceId("kitAuth");
                // The timestamp pattern is a year-month-day block, a literal T, an
                // hour-minute-second block and a literal Z. Locale.ENGLISH keeps the digits ASCII
                // whatever the device locale.
                deviceServiceEntity.setTimeStamp(StringUtil.getCurrentFormatTime("yyyyMMdd'T'HHmmss'Z'",
                    Locale.ENGLISH));
                Map<String, Object> data = new HashMap<>();
                // The "policy" value is sent as given; the result of updateKitAuthValue is relayed
                // through setCallbackResult.
                data.put("policy", 0x42);
                deviceServiceEntity.setData(data);
                DeviceStateEntity stateEntity = new DeviceStateEntity();
                stateEntity.setServices(Collections.singletonList(deviceServiceEntity));
                IotCloudMsgUtils.updateKitAuthValue(entity.getDeviceId(), entity.getHomeId(), stateEntity,
                    (code, msg, data2) -> setCallbackResult(callback, code, msg, data2));
            } else {
                // Other devices go to the private overload with the cached entity, possibly null,
                // which chooses the JSON parsing mode.
                modifyDeviceProperty(deviceId, serviceId, json, entity, callback);
            }
        });
    }

    /**
     * Dispatches a property change by the bundle's "protType". A null bundle answers -1.
     */
    @Override
    public void modifyDevicePropertyEx(String deviceId, Bundle bundle, ICommCallback callback) {
        if (bundle == null) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        // protType defaults to 0 when the bundle has no such key.
        int type = bundle.getInt("protType", 0);
        String serviceId = bundle.getString("serviceId");
        String json = bundle.getString("characterKeyValue");

        Map<String, String> params = new HashMap<>(1);
        params.put("deviceId", deviceId);
        params.put("serviceId", serviceId);
        // Bundle.getInt returns 0 for a missing key, so an absent ctrlType adds "0". Only an
        // explicit -1 leaves it out; for example, ctrlType 5 adds "5".
        if (bundle.getInt("ctrlType") != -1) {
            params.put("ctrlType", String.valueOf(bundle.getInt("ctrlType")));
        }

        Log.info(true, TAG, "modifyDevicepropertyEx type:", type);
        // Types 0 and 1 send characterKeyValue, parsed as a JSON object, to the property API in
        // mode 0 or 3. Types other than 0 to 3 match no branch, and the callback is never called.
        if (type == 0 || type == 1) {
            Map<String, Object> data = JsonUtil.fromJsonObject(json);
            DeviceMgrOpenApi.modifyDeviceProperty(convertToMode(type), params, data,
                    (errorCode, msg, result) -> setCallbackResult(callback, errorCode, msg, result));
        } else if (type == 2) {
            // Type 2 sends the bundle's "localControlData" as a local command; the params map
            // built above is not used on this branch.
            String localControlData = bundle.getString("localControlData");
            Map<String, Object> localControlDataMap = JsonUtil.fromJsonObject(localControlData);
            LocalControlApi.getInstance().sendCommand(localControlDataMap,
                    (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
        } else if (type == 3) {
            // Type 3 sends a BLE command, and the reply is tagged "modifyDeviceProperityEx"
            // through handleBleCallback.
            Log.info(true, TAG, "sendBleCommand begin");
            BleCommandManager.getInstance().sendBleCommand(deviceId, bundle, (errCode, errMsg, data) -> {
                Log.info(true, TAG, "sendBleCommand end", errCode);
                handleBleCallback(callback, "modifyDeviceProperityEx", errCode, errMsg, data);
                boolean isNotifyDataChange = false;
                if (bundle != null) {
                    isNotifyDataChange = bundle.getBoolean("isNotifyDataChange", false);
                }
                Log.info(true, TAG, "isNotifyDataChange : ", isNotifyDataChange);
                // Only a successful command whose bundle sets isNotifyDataChange is reported
                // through MqttManager.reportDeviceData, after the client has already been
                // answered.
                if (isNotifyDataChange && errCode == 0) {
                    MqttManager.getInstance().reportDeviceData(deviceId, data);
                }
            });
        }
    }

    /**
     * The home id, member id and member JSON are all required, with -1 otherwise; the JSON is
     * parsed into MemberInfoEntity.
     */
    @Override
    public void modifyMember(String homeId, String memberId, String memberInfoData, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "updateMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId) || TextUtils.isEmpty(memberInfoData)) {
            setCallbackResult(callback, -1, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.updateMember(homeId, memberId,
                JsonUtil.parseObject(memberInfoData, MemberInfoEntity.class), new BaseCallback<Object>() {
                    @Override
                    public void onResult(int errorCode, String message, Object data) {
                        setCallbackResult(callback, errorCode, message, data);
                    }
                });
    }

    /**
     * The home id, room id and info are all required, with -1 otherwise.
     */
    @Override
    public void modifyRoom(String homeId, String roomId, String info, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "updateRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(info)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.modifyRoom(homeId, roomId, info,
                (errorCode, message, data) -> setCallbackResult(callback, errorCode, message, data));
    }

    /**
     * Empty rule info answers -1 "parameter invalid"; on success the rule id is the reply data.
     */
    @Override
    public void modifyRule(String info, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback == null");
        }
        if (TextUtils.isEmpty(info)) {
            setCallbackResult(callback, -1, "parameter invalid", "");
            return;
        }
        DeviceMgrOpenApi.modifyRule(info,
                (errorCode, msg, id) -> setCallbackResult(callback, errorCode, msg, id));
    }

    /**
     * The home, room and device JSON are all required, with -4 otherwise.
     */
    @Override
    public void moveDevices(String homeId, String roomId, String devicesJson, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "moveDevices callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(devicesJson)) {
            Log.warn(true, TAG, "moveDevices invalid params!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        // Read on the binder thread, where it still names the calling process.
        int callingPid = Binder.getCallingPid();
        List<String> devices;
        // Callers with pid bit 17 set, or when this package is "com.huawei.smarthome", are read
        // first as a plain JSON array of device id strings, then as the wrapped object form read
        // by getDeviceIdList. Everyone else sends the wrapped object form.
        if (BitUtils.isBitSet(callingPid, 17) || (!TextUtils.isEmpty(PackageUtil.getPackageName())
                && PackageUtil.getPackageName().equals("com.huawei.smarthome"))) {
            devices = JsonUtil.parseArray(devicesJson, String.class);
            if (devices == null || devices.isEmpty()) {
                devices = getDeviceIdList(devicesJson);
            }
        } else {
            devices = getDeviceIdList(devicesJson);
        }
        // When both parsing forms yield nothing, the call answers -4 "invalid devices" and no move
        // is attempted.
        if (devices == null || devices.isEmpty()) {
            Log.warn(true, TAG, "moveDevices invalid devices!");
            setCallbackResult(callback, -4, "invalid devices", "");
            return;
        }
        DeviceMgrOpenApi.addDeviceToRoom(homeId, roomId, devices, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                // Only the code and message of the move reach the client; the data is replaced by
                // null.
                setCallbackResult(callback, errorCode, message, null);
            }
        });
    }

    /**
     * Returns BleControlApi's answer for the given characteristic and state.
     */
    @Override
    public boolean notifyBleCharacteristicValueChange(String appId, String appKey, String characteristicUuid, int state) {
        return BleControlApi.getInstance().notifyBleCharacteristicValueChange(appId, appKey, characteristicUuid, state);
    }

    /**
     * Deprecated; every call answers -1 "function does not exist".
     */
    @Override
    @Deprecated
    public void notifyDeviceDeleteUserPublicKey(String userId, String deviceId, ICommCallback callback) {
        setCallbackResult(callback, -1, "function does not exist", "");
    }

    /**
     * An empty notification answers -1; valid ones reply on the main thread.
     */
    @Override
    public void notifyEventRead(String eventReadNotify, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "notifyEventRead callback is null!");
            return;
        }
        if (TextUtils.isEmpty(eventReadNotify)) {
            setCallbackResult(callback, -1, "invalid notifyEvent", "");
            return;
        }
        HealthCareApi.notifyEventRead(eventReadNotify,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * An empty report answers -1; valid ones reply on the main thread.
     */
    @Override
    public void notifyMistakeReport(String mistakeReport, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "notifyMistakeReport callback is null!");
            return;
        }
        if (TextUtils.isEmpty(mistakeReport)) {
            setCallbackResult(callback, -1, "invalid mistakeReport", "");
            return;
        }
        HealthCareApi.notifyMistakeReport(mistakeReport,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Gate for every incoming transaction. Codes 1, 86, 89 and 90 skip all checks. Returning false
     * skips the generated dispatch, so the requested method body does not run and no callback is
     * made.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Log.debug(false, TAG, "onTransact start:", code);
        if (code == 1 || code == 86 || code == 89 || code == 90) {
            return super.onTransact(code, data, reply, flags);
        }
        // Child accounts are refused before the signature and scope checks.
        if (HomeManager.getInstance().isChildAccount()) {
            // 判断是否需要帐号登录
            Log.info(true, TAG, "insufficient account permissions!");
            return false;
        }
        int callingUid = Binder.getCallingUid();
        int callingPid = Binder.getCallingPid();
        PrivacySignManager4 privacySign = PrivacySignManager4.getInstance();
        // PrivacySignManager4 must allow the caller; the third argument is passed as false.
        if (!privacySign.checkSignAllowed(callingUid, callingPid, false)) {
            return false;
        }
        // The scope for this code comes from AidlScopeUtil, and the caller's uid and pid must be
        // allowed for it. An allowed call is recorded by CallEventCollector under the service's
        // simple class name before dispatch.
        if (PackageCallerChecker.isCallerAllowed(callingUid, callingPid, AidlScopeUtil.getScope(code))) {
            CallEventCollector.onCallEvent(AiLifeCoreService.class.getSimpleName(), code);
            return super.onTransact(code, data, reply, flags);
        }
        Log.info(true, TAG, "client no permission");
        return false;
    }

    /**
     * The JSON is passed on unchecked; the result is relayed unchanged.
     */
    @Override
    public void oneKeyRegisterDevice(String json, ICommCallback callback) {
        DeviceAddApi.oneKeyRegisterDevice(json, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Deprecated no-op; the callback is never called.
     */
    @Override
    @Deprecated
    public void openSecurityService(String userId, String deviceId, ICommCallback callback) {

    }

    /**
     * Deprecated no-op; the callback is never called.
     */
    @Override
    @Deprecated
    public void openSensitiveProtected(String deviceId, String openInfo, ICommCallback callback) {

    }

    /**
     * Both the home id and the service id are required, with -1 otherwise.
     */
    @Override
    public void openService(String homeId, String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "openService callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid homeId or serviceType", "");
            return;
        }
        HealthCareApi.openService(homeId, serviceId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Deprecated no-op; the callback is never called.
     */
    @Override
    @Deprecated
    public void openTrustCircle(ICommCallback callback) {

    }

    /**
     * Passes the flag straight to DeviceAddApi, with no reply.
     */
    @Override
    public void operateNfcPolling(boolean enabled) {
        DeviceAddApi.operateNfcPolling(enabled);
    }

    /**
     * Three checks in turn, each answering -1 with its own message: a null bundle, an empty
     * "post_device_data", and JSON that does not parse into DeviceStateEntity.
     */
    @Override
    public void postDeviceDataToCloud(String homeId, String deviceId, Bundle bundle, ICommCallback callback) {
        if (bundle == null) {
            setCallbackResult(callback, -1, "param is null", "");
            return;
        }
        String deviceData = bundle.getString("post_device_data", "");
        if (TextUtils.isEmpty(deviceData)) {
            setCallbackResult(callback, -1, "param is empty", "");
            return;
        }
        DeviceStateEntity deviceStateEntity = JsonUtil.parseObject(deviceData, DeviceStateEntity.class);
        if (deviceStateEntity == null) {
            setCallbackResult(callback, -1, "param parse error", "");
            return;
        }
        DeviceMgrOpenApi.postDeviceStateToCloud(homeId, deviceId, deviceStateEntity, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                // On completion the client gets the code and message with empty data.
                setCallbackResult(callback, errorCode, message, "");
            }
        });
    }

    /**
     * Starts HiLinkMessenger for the message id with the app context. The listener is an
     * AiLifeCoreServiceBinder$62 built from this binder, the messenger and the client callback.
     */
    @Override
    public void processHiLinkMessenger(int messageId, ICommCallback iCallback) throws RemoteException {
        Context context = SdkConfigHolder.getAppContext();
        HiLinkMessenger uuaLinkMessenger = HiLinkMessenger.getInstance();
        uuaLinkMessenger.start(messageId, context, new AiLifeCoreServiceBinder$62(this, uuaLinkMessenger, iCallback));
    }

    /**
     * Forwards the negotiation data and uuid to SpekeNegotiator, with no reply.
     */
    @Override
    public void processNegotiateSpekeData(String negotiateDate, String npdUuid) {
        SpekeNegotiator.getInstance().processNegotiateSpekeData(negotiateDate, npdUuid);
    }

    /**
     * Sent through onCallback on HealthCareApi's callback thread.
     */
    @Override
    public void queryBreathFrequency(String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "queryBreathFragment callback invalid");
            return;
        }
        HealthCareApi.queryBreathFrequency(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * The service id is not validated; the result is sent through onCallback.
     */
    @Override
    public void queryCaredPerson(String serviceId, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "queryCaredPerson callback invalid");
            return;
        }
        HealthCareApi.queryCaredPerson(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * The JSON and type are passed on unchecked.
     */
    @Override
    public void queryDevicePersonalInfo(String json, String type, ICommCallback callback) {
        DeviceAddApi.queryDevicePersonalInfo(json, type, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * A negative state answers -4; zero and above are passed on.
     */
    @Override
    public void queryExpressInfoList(int state, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "queryExpressInfoList callback is null!");
            return;
        }
        if (state < 0) {
            Log.warn(true, TAG, "queryExpressInfoList invalid flag!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.queryExpressInfoList(state, (errorCode, msg, phoneList) -> {
            Log.info(true, TAG, "queryExpressInfoList, errorCode= ", errorCode, ", msg=", msg);
            setCallbackResult(callback, errorCode, msg, phoneList);
        });
    }

    /**
     * Relays the phone list after logging the result code.
     */
    @Override
    public void queryPhoneList(ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "bindPhoneNumber callback is null!");
            return;
        }
        DeviceMgrOpenApi.queryPhoneList((errorCode, msg, phoneList) -> {
            Log.info(true, TAG, "queryPhoneList, errorCode= ", errorCode, ", msg=", msg);
            setCallbackResult(callback, errorCode, msg, phoneList);
        });
    }

    /**
     * The time strings and offsets are passed on unchecked; the reply goes through onCallback.
     */
    @Override
    public void querySleepDetail(String beginTime, String endTime, long beforeTime, long afterTime,
            ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepDetail callback invalid");
            return;
        }
        HealthCareApi.querySleepDetail(beginTime, endTime, beforeTime, afterTime,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * The service id is not validated; the reply goes through onCallback.
     */
    @Override
    public void querySleepDetailEx(String serviceId, ICommCallback callback) throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepDetailEx callback invalid");
            return;
        }
        HealthCareApi.querySleepDetailEx(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * Same handling as querySleepDetail, for sleep fragments.
     */
    @Override
    public void querySleepFragment(String beginTime, String endTime, long beforeTime, long afterTime,
            ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepFragment callback invalid");
            return;
        }
        HealthCareApi.querySleepFragment(beginTime, endTime, beforeTime, afterTime,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * The service id is not validated; the reply goes through onCallback.
     */
    @Override
    public void querySleepFragmentEx(String serviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "querySleepFragmentEx callback invalid");
            return;
        }
        HealthCareApi.querySleepFragmentEx(serviceId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * An empty id answers -4. Devices without a third-party id go straight to quickControl.
     */
    @Override
    public void quickControlDevice(String deviceId, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "quickControlDevice callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            setCallbackResult(callback, -4, "invalid param", "");
            return;
        }
        if (!isThirdDeviceQuickControl(deviceId)) {
            quickControl(null, deviceId, callback);
            return;
        }
        // Third-party devices need their home. The cached home is used when present; otherwise
        // HomeManager looks it up, and the entity is fetched under that home before control.
        String homeId = getDeviceHomeId(deviceId);
        if (TextUtils.isEmpty(homeId)) {
            HomeManager.getInstance().getHomeId(deviceId, (code, msg, ownerHomeId) -> {
                getDeviceAndQuickControl(ownerHomeId, deviceId, callback);
            });
            return;
        }
        getDeviceAndQuickControl(homeId, deviceId, callback);
    }

    /**
     * Passes the request to BleControlApi, with no reply.
     */
    @Override
    public void readBleCharacteristicValue(String appId, String appKey, String characteristicUuid) {
        BleControlApi.getInstance().readBleCharacteristicValue(appId, appKey, characteristicUuid);
    }

    /**
     * The home id and JSON are required, with -1 otherwise. The JSON is parsed as an array of
     * RefuseShareEntity, and only the code and message come back.
     */
    @Override
    public void refuseShared(String homeId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "refuseToAccept callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.refuseToAccept(homeId,
                JsonUtil.parseArray(json, RefuseShareEntity.class), new BaseCallback<Object>() {
                    @Override
                    public void onResult(int errorCode, String message, Object data) {
                        setCallbackResult(callback, errorCode, message, null);
                    }
                });
    }

    /**
     * Unparsable or empty JSON is replaced by a fresh ClientRequest, so the switch always has a
     * request to read. No reply is sent from here; the callback reaches ClientManager only for
     * action 0.
     */
    @Override
    public void registerClient(String clientInfoJson, ICommCallback callback) {
        ClientRequest clientRequest = null;
        if (!TextUtils.isEmpty(clientInfoJson)) {
            clientRequest = JsonUtil.parseObject(clientInfoJson, ClientRequest.class);
        }
        if (clientRequest == null) {
            clientRequest = new ClientRequest();
        }
        Log.info(true, TAG, "registerClient, action", clientRequest.getAction());
        // Action 0 registers the client and reports the event, 1 unregisters, 2 updates, and any
        // other action is ignored.
        switch (clientRequest.getAction()) {
            case 0:
                ClientManager.getInstance().registerClient(clientRequest, callback);
                // Runs inside the incoming call, so the collection event can still read the
                // caller's uid and pid.
                reportCoreServiceRegister();
                break;
            case 1:
                ClientManager.getInstance().unregisterClient();
                break;
            case 2:
                ClientManager.getInstance().updateClient(clientRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Each status report for the device is relayed through setCallbackResult.
     */
    @Override
    public void registerDeviceRegisterStatusCallback(String deviceId, ICommCallback callback) {
        DeviceAddApi.registerDeviceRegisterStatusCallback(deviceId, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Disconnect reports for the mac are relayed through setCallbackResult.
     */
    @Override
    public void registerDisconnectCallback(String macAddress, ICommCallback callback) {
        DeviceAddApi.registerDisconnectCallback(macAddress, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * A null or empty filter list, or a null callback, returns without registering.
     */
    @Override
    public void registerEventCallback(String appId, List<String> eventFilters,
            ICommCallback eventCallback) {
        if (eventFilters == null || eventFilters.isEmpty() || eventCallback == null) {
            return;
        }
        // The key is the app id plus the caller's pid, so app "a" from pid 4321 registers as
        // "a4321". The same app id from two processes gets two entries, and
        // unregisterEventCallback rebuilds the key from its own caller's pid.
        String pid = String.valueOf(Binder.getCallingPid());
        MqttManager.getInstance().registerEventCallback(appId + pid, eventFilters,
                new MqttManager.CallbackEntry(eventCallback,
                        PackageUtil.isLocalService(ClientManager.getInstance().getPackageListByPid(
                                Binder.getCallingUid(), Binder.getCallingPid()))));

    }

    /**
     * Control results for the mac are relayed through setCallbackResult.
     */
    @Override
    public void registerNanControlCallback(String macAddress, ICommCallback callback) {
        DeviceAddApi.registerNanControlCallback(macAddress, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Deprecated; every call answers -1 "function does not exist".
     */
    @Override
    @Deprecated
    public void requestAuthorization(String userId, String deviceId, String bleTrustInfo,
            String authInfo, ICommCallback callback) {
        setCallbackResult(callback, -1, "function does not exist", null);
    }

    /**
     * The mac, type and tokens are passed on unchecked; the result is relayed unchanged.
     */
    @Override
    public void requestOwnerAuthorization(String macAddress, String deviceType, String deviceToken,
            String cryptBleToken, ICommCallback callback) {
        DeviceAddApi.requestOwnerAuthorization(macAddress, deviceType, deviceToken, cryptBleToken, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Uses the single-JSON overload of requestOwnerAuthorization.
     */
    @Override
    public void requestOwnerAuthorizationMac(String serviceJson, ICommCallback callback) {
        DeviceAddApi.requestOwnerAuthorization(serviceJson, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * An empty service id answers -1; valid requests reply on the main thread.
     */
    @Override
    public void resetServiceData(String serviceId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "resetServiceData callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId)) {
            setCallbackResult(callback, -1, "invalid serviceId", "");
            return;
        }
        HealthCareApi.resetServiceData(serviceId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Like disconnectNan, only uids above 1000 pass a package name to the scan; the others pass
     * "".
     */
    @Override
    public void scanDevice(String json, ICommCallback callback) {
        int uid = Binder.getCallingUid();
        String name = "";
        if (uid > 1000) {
            name = SdkConfigHolder.getAppContext().getPackageManager().getNameForUid(uid);
            Log.info(true, TAG, "scanDevice normal app uid:", uid, " name:", name);
        }
        DeviceAddApi.scanDevice(json, name, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The Wi-Fi list is relayed as the reply data.
     */
    @Override
    public void scanWifiList(ICommCallback callback) {
        DeviceAddApi.scanWifiList(new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The JSON is passed on unchecked; the result is relayed unchanged.
     */
    @Override
    public void sendAdvBleMsg(String json, ICommCallback callback) {
        DeviceAddApi.sendAdvBleMsg(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * As in connectSpeakerBleDevice, both branches give the client "" as data.
     */
    @Override
    public void sendBleDeviceMsg(String json, ICommCallback callback) {
        DeviceAddApi.sendBleDeviceMsg(json, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                if (errorCode == 0) {
                    setCallbackResult(callback, errorCode, msg, "");
                } else {
                    setCallbackResult(callback, errorCode, msg, null);
                }
            }
        });
    }

    /**
     * The boolean is CloudServiceProxy.saveItem's result.
     */
    @Override
    public boolean sendDataBySpp(String macAddress, String serviceId, String dataJson) {
        return CloudServiceProxy.getInstance().saveItem(macAddress, serviceId, dataJson);
    }

    /**
     * The command JSON is parsed into a map here and passed to LocalControlApi without a check.
     */
    @Override
    public void sendLocalCommand(String localControlData, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendCommand callback is null!");
            return;
        }
        Map<String, Object> localControlDataMap = JsonUtil.fromJsonObject(localControlData);
        LocalControlApi.getInstance().sendCommand(localControlDataMap, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });

    }

    /**
     * The result goes through onCallback: no retry and no auth-expiry check.
     */
    @Override
    public void sendQuickLinkCommond(String deviceId, Bundle bundle, ICommCallback callback) {
        DeviceAddApi.sendQuickLinkCommond(deviceId, bundle,
            (errorCode, msg, data) -> onCallback(callback, errorCode, msg, data));
    }

    /**
     * An empty number answers -4. Only the code and message of the send come back.
     */
    @Override
    public void sendVerificationCode(String phoneNumber, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendVerificationCode callback is null!");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            Log.warn(true, TAG, "sendVerificationCode invalid phoneNumber!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.sendVerificationCode(phoneNumber, (errorCode, msg, data) -> {
            Log.info(true, TAG, "sendVerificationCode, errorCode= ", errorCode, ", msg=", msg);
            setCallbackResult(callback, errorCode, msg, null);
        });
    }

    /**
     * A null callback returns silently, before the config is written.
     */
    @Override
    public void setAutoUpgradeConfig(String upgradeConfig, ICommCallback callback) {
        if (callback == null) {
            return;
        }
        DeviceMgrOpenApi.setAutoUpgradeConfig(upgradeConfig, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The descriptor-write status becomes the reply code, and its message the reply message, with
     * empty data.
     */
    @Override
    public void setCharacteristicNotificationEx(String mac, String id, String serviceUuid, int state,
            ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectBle callback is null");
            return;
        }
        BleConnectionRouter.setCharacteristicNotification(mac, id, serviceUuid, state,
                new BleEventListener() {
                    @Override
                    public void onDescriptorWrite(String errorMessage, int messageStatus) {
                        setCallbackResult(callback, messageStatus, errorMessage, "");
                    }
                });
    }

    /**
     * The router reports a connect through onConnectStatus and a drop through onDisconnected; both
     * reach the callback as a BluetoothProfile state (2 connected, 0 disconnected), a failed
     * connect with -1.
     */
    private static BleEventListener toConnectListener(BaseCallback<Integer> callback) {
        return new BleEventListener() {
            @Override
            public void onConnectStatus(boolean status) {
                // true gives code 0 with state 2, which the client sees as "2"; false gives -1
                // with state 0.
                callback.onResult(status ? 0 : -1, "", status ? 2 : 0);
            }

            @Override
            public void onDisconnected() {
                // A drop reports code 0 with state 0, so it differs from a failed connect only by
                // the code.
                callback.onResult(0, "", 0);
            }
        };
    }

    /**
     * The id is stored through SdkConfigHolder.setAppVersion, with no reply.
     */
    @Override
    public void setCurrentDeviceId(String deviceId) {
        SdkConfigHolder.setAppVersion(deviceId);
    }

    /**
     * The bundle is forwarded unchecked; the JSON result is relayed.
     */
    @Override
    public void setDeviceSwitchStatus(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setDeviceSwitchStatus callback is null");
            return;
        }
        DeviceMgrOpenApi.setDeviceSwitchStatus(bundle,
                (code, msg, json) -> setCallbackResult(callback, code, msg, json));
    }

    /**
     * The JSON is passed on unchecked; the result is relayed unchanged.
     */
    @Override
    public void setNfcRelationWithThirdDevId(String thirdDevIdJson, ICommCallback callback) {
        DeviceAddApi.setNfcRelationWithThirdDevId(thirdDevIdJson, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The device info, type and feature type are passed on unchecked.
     */
    @Override
    public void setNfcStatus(String deviceInfo, String deviceType, String featureType,
            ICommCallback callback) {
        DeviceAddApi.setNfcStatus(deviceInfo, deviceType, featureType, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Both the service id and the switch info are required, with -1 otherwise.
     */
    @Override
    public void setNotifySettings(String serviceId, String switchInfo, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "setNotifySettings callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(switchInfo)) {
            setCallbackResult(callback, -1, "invalid serviceId or switchInfo", "");
            return;
        }
        HealthCareApi.setNotifySettings(serviceId, switchInfo,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Same checks as setNotifySettings, for the extended switch list.
     */
    @Override
    public void setNotifySettingsExtend(String serviceId, String switchList, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "setNotifySettingsExtend callback is null!");
            return;
        }
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(switchList)) {
            setCallbackResult(callback, -1, "invalid serviceId or switchInfo", "");
            return;
        }
        HealthCareApi.setNotifySettingsExtend(serviceId, switchList,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * The home id and share info are required, with -1 otherwise. The info is parsed into
     * ShareInfoEntity, and only the code and message come back.
     */
    @Override
    public void shareDevices(String homeId, String shareInfo, int shareType, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "shareToMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(shareInfo)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        DeviceMgrOpenApi.shareToMember(homeId, JsonUtil.parseObject(shareInfo, ShareInfoEntity.class),
                shareType, new BaseCallback<Object>() {

                    @Override
                    public void onResult(int errorCode, String message, Object data) {
                        setCallbackResult(callback, errorCode, message, null);
                    }
                });
    }

    @Override
    public void startDeviceBind(String json, ICommCallback callback) {
        // The control delegate is installed first, so it is set before DeviceAddApi starts the
        // bind. Client info is collected together with the callback.
        initControlDelegate();
        DeviceAddApi.startDeviceBind(json, ClientManager.getInstance().collectClientInfo(null, callback),
                new BaseCallback<String>() {
                    @Override
                    public void onResult(int errorCode, String msg, String data) {
                        setCallbackResult(callback, errorCode, msg, data);
                    }
                });
    }

    @Override
    public void startDeviceBindSkipConnectAp(boolean supportQrcode, String payload, ICommCallback callback) {
        // Same setup as startDeviceBind, but it skips the AP connection and passes the QR-code
        // flag and payload.
        initControlDelegate();
        DeviceAddApi.startDeviceBindSkipConnectAp(supportQrcode, payload,
                ClientManager.getInstance().collectClientInfo(null, callback),
                (errorCode, msg, data) -> setCallbackResult(callback, errorCode, msg, data));
    }

    /**
     * Only the code and message of registration reach the client; the data is replaced by null.
     */
    @Override
    public void startDeviceRegister(String json, ICommCallback callback) {
        DeviceAddApi.startDeviceRegister(json, ClientManager.getInstance().collectClientInfo(null, callback),
                new BaseCallback<String>() {
                    @Override
                    public void onResult(int errorCode, String msg, String data) {
                        setCallbackResult(callback, errorCode, msg, null);
                    }
                });
    }

    /**
     * Client info is collected with the callback before the scan starts.
     */
    @Override
    public void startDeviceScan(String config, ICommCallback callback) {
        DeviceAddApi.startDeviceScan(config, ClientManager.getInstance().collectClientInfo(null, callback),
                new BaseCallback<String>() {
                    @Override
                    public void onResult(int errorCode, String msg, String data) {
                        setCallbackResult(callback, errorCode, msg, data);
                    }
                });
    }

    /**
     * The scan config JSON is parsed into a map; the found ids are the reply data.
     */
    @Override
    public void startLocalScan(String config, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "startDiscovery allback is null!");
            return;
        }
        Map<String, Object> configMap = JsonUtil.fromJsonObject(config);
        LocalControlApi.getInstance().startScan(configMap, new BaseCallback<List<String>>() {
            @Override
            public void onResult(int errorCode, String msg, List<String> data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * The negotiation result string is relayed unchanged.
     */
    @Override
    public void startNegotiateSpeke(String info, ICommCallback callback) {
        SpekeNegotiator.getInstance()
            .startNegotiateSpeke(info, new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    setCallbackResult(callback, errorCode, msg, data);
                }
            });
    }

    /**
     * Empty body; the callback is never called.
     */
    @Override
    public void startNetworkConfig(String json, ICommCallback callback) {

    }

    /**
     * The result goes through onCallback: no retry and no auth-expiry check.
     */
    @Override
    public void startQuickLinkRegister(String sn, String json, ICommCallback callback) {
        DeviceAddApi.startQuickLinkRegister(sn, json, (errorCode, msg, data)
            -> onCallback(callback, errorCode, msg, data));
    }

    /**
     * Starts privacy signing with 0 as the first argument; only the code and message come back.
     */
    @Override
    public void startSignPrivacy(ICommCallback callback) {
        PrivacySignManager4.getInstance()
                .startSignPrivacy(0, new BaseCallback<Object>() {
                    @Override
                    public void onResult(int errorCode, String msg, Object data) {
                        setCallbackResult(callback, errorCode, msg, null);
                    }
                });
    }

    /**
     * The JSON and register id are passed on unchecked.
     */
    @Override
    public void startSpeakerBleDeviceRegister(String json, String registerId, ICommCallback callback) {
        DeviceAddApi.startSpeakerBleDeviceRegister(json, registerId, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    /**
     * Client info is collected with no callback, so nothing is reported back.
     */
    @Override
    public void stopDeviceBind() {
        DeviceAddApi.stopDeviceBind(ClientManager.getInstance().collectClientInfo(null, null));
    }

    /**
     * Same as stopDeviceBind, for registration.
     */
    @Override
    public void stopDeviceRegister() {
        DeviceAddApi.stopDeviceRegister(ClientManager.getInstance().collectClientInfo(null, null));
    }

    @Override
    public void stopDeviceScan(String json) {
        DeviceAddApi.stopDeviceScan(json);
    }

    /**
     * A null callback returns before the scan is stopped.
     */
    @Override
    public void stopLocalScan(String filter, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "stopDiscovery callback is null!");
            return;
        }
        LocalControlApi.getInstance().stopScan(filter, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                setCallbackResult(callback, errorCode, msg, data);
            }
        });
    }

    @Override
    public void stopNetworkConfig() {

    }

    @Override
    public void stopQuickLinkRegister(String json) {
        DeviceAddApi.stopQuickLinkRegister(json);
    }

    /**
     * Only uids above 1000 pass a package name; both branches give the client "" as data.
     */
    @Override
    public void stopScanBleDevice(String json, ICommCallback callback) {
        Log.info(true, TAG, "stop scan Ble.");
        int uid = Binder.getCallingUid();
        String name = "";
        if (uid > 1000) {
            name = SdkConfigHolder.getAppContext().getPackageManager().getNameForUid(uid);
            Log.info(true, TAG, "stopScanBleDevice normal app uid:", uid, " name:", name);
        }
        DeviceAddApi.stopScanBleDevice(json, name, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                if (errorCode == 0) {
                    setCallbackResult(callback, errorCode, msg, "");
                } else {
                    setCallbackResult(callback, errorCode, msg, null);
                }
            }
        });
    }

    @Override
    public void stopSpeakerBleDeviceRegister(boolean isSuccess) {
        DeviceAddApi.stopSpeakerBleDeviceRegister(isSuccess);
    }

    /**
     * Each GATT event is forwarded through sendBleEvent. For a connection change the status is the
     * code and newState the data; for an MTU change the MTU is the data. The boolean is
     * BleControlApi's result.
     */
    @Override
    public boolean subscribeBleEvent(String appId, String appKey, ICommCallback callback) {
        return BleControlApi.getInstance().subscribeBleEvent(appId, appKey, new BleBaseCallback() {
            @Override
            public void onCharacteristicChanged(String data) {
                sendBleEvent(appId, callback, 0, "onCharacteristicChanged", data);
            }

            @Override
            public void onCharacteristicRead(String data) {
                sendBleEvent(appId, callback, 0, "onCharacteristicRead", data);
            }

            @Override
            public void onCharacteristicWrite(String data) {
                sendBleEvent(appId, callback, 0, "onCharacteristicWrite", data);
            }

            @Override
            public void onConnectionStateChange(String address, int status, int newState) {
                sendBleEvent(appId, callback, status, "onConnectionStateChange", newState);
            }

            @Override
            public void onMtuChanged(int mtu, int status) {
                sendBleEvent(appId, callback, status, "onMtuChanged", mtu);
            }

            @Override
            public void onServicesDiscovered(int status) {
                sendBleEvent(appId, callback, status, "onServicesDiscovered", "");
            }
        });
    }

    /**
     * Each GATT event of a subscription reaches the client under the app id, the event name as its
     * message.
     */
    private void sendBleEvent(String appId, ICommCallback callback, int errorCode, String msg, Object data) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(appId, errorCode, msg, onResponse(data));
        } catch (RemoteException e) {
            Log.error(true, TAG, appId, " subscribeBle failed");
        }
    }

    @Override
    public boolean subscribeBleEventEx(String mac, String id, String serviceUuid, Bundle bleData,
            ICommCallback callback) {
        // Results are tagged with the mac through handleBleCallback; the method returns true
        // whatever happens.
        BleCommandManager manager = BleCommandManager.getInstance();
        manager.subscribeBleEvent(mac, id, serviceUuid, bleData,
                new BaseCallback<String>() {
                    @Override
                    public void onResult(int code, String msg, String data) {
                        handleBleCallback(callback, mac, code, msg, data);
                    }
                });
        return true;
    }

    /**
     * errMsg is used both as the tag and as the message of each reply.
     */
    @Override
    public boolean subscribeSppEvent(String macAddress, String deviceId, ICommCallback callback) {
        return CloudServiceProxy.getInstance().queryWithFilter(macAddress, deviceId,
                (errCode, errMsg, data) -> handleBleCallback(callback, errMsg, errCode, errMsg, data));
    }

    @Override
    public void synchronizeInfo(String appId, String syncInfo) {
        // Passes the app id and sync info straight to DeviceAddApi, with no reply.
        DeviceAddApi.synchronizeInfo(appId, syncInfo);
    }

    /**
     * Only the callback is checked; the home, JSON, device ids and reason are passed as given.
     */
    @Override
    public void transferDevice(String homeId, String json, List<String> deviceIds, String reason, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback is null!");
            return;
        }

        DeviceMgrOpenApi.transferDevice(homeId, json, deviceIds, reason, new BaseCallback<Object>() {

            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, data);
            }
        });
    }

    /**
     * Deprecated; every call answers -1 "function does not exist".
     */
    @Override
    @Deprecated
    public void turnOnSecurityCenterService(String deviceId, String userId, ICommCallback callback) {
        setCallbackResult(callback, -1, "function does not exist", "");
    }

    @Override
    public boolean unSubscribeBleEvent(String appId, String appKey) {
        // Returns BleControlApi's answer for the app id and key.
        return BleControlApi.getInstance().unSubscribeBleEvent(appId, appKey);
    }

    /**
     * Only the mac and service uuid are used; the result is true regardless.
     */
    @Override
    public boolean unSubscribeBleEventEx(String mac, String id, String serviceUuid, Bundle bundle) {
        BleConnectionRouter.removeMaster(mac, serviceUuid);
        return true;
    }

    /**
     * The boolean is CloudServiceProxy.updateItem's result.
     */
    @Override
    public boolean unSubscribeSppEvent(String macAddress, String deviceId) {
        return CloudServiceProxy.getInstance().updateItem(macAddress, deviceId);
    }

    /**
     * The service id and user id are passed on unchecked; the reply goes through onCallback.
     */
    @Override
    public void unbindHealthDevice(String serviceId, String userId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "unbindHealthDevice callback invalid");
            return;
        }
        HealthCareApi.unbindHealthDevice(serviceId, userId,
                (errCode, errMsg, data) -> onCallback(callback, errCode, errMsg, data));
    }

    /**
     * An empty number answers -4; only the code and message come back.
     */
    @Override
    public void unbindPhoneNumber(String phoneNumber, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "bindPhoneNumber callback is null!");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            Log.warn(true, TAG, "unbindPhoneNumber invalid phoneNumber!");
            setCallbackResult(callback, -4, "invalid params", "");
            return;
        }
        DeviceMgrOpenApi.unbindPhoneNumber(phoneNumber, (errorCode, msg, data) -> {
            Log.info(true, TAG, "unbindPhoneNumber, errorCode= ", errorCode, ", msg=", msg);
            setCallbackResult(callback, errorCode, msg, null);
        });
    }

    /**
     * The key must match the one registerEventCallback built, which includes this caller's pid.
     */
    @Override
    public void unregisterEventCallback(String appId, List<String> eventFilters) {
        if (eventFilters == null || eventFilters.isEmpty()) {
            return;
        }
        String pid = String.valueOf(Binder.getCallingPid());
        MqttManager.getInstance().unregisterEventCallback(appId + pid, eventFilters);
    }

    /**
     * The home id and JSON are required. The JSON is logged fuzzed, parsed into UnShareInfoEntity,
     * and only the code and message come back.
     */
    @Override
    public void unshareDevices(String homeId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "cancelShareFromMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        UnShareInfoEntity unShareInfoEntity = JsonUtil.parseObject(json, UnShareInfoEntity.class);
        Log.info(true, TAG, "unshareDevices data is ", CommonLibUtil.fuzzyData(json));
        DeviceMgrOpenApi.cancelShareFromMember(homeId, unShareInfoEntity, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, null);
            }
        });
    }

    /**
     * Deprecated; returns true.
     */
    @Override
    @Deprecated
    public boolean updateAuthorizedStatus(int userId, Bundle bundle) {
        return true;
    }

    /**
     * The schedule id is not validated; the reply is posted to the main thread.
     */
    @Override
    public void updateEventReadFlag(String scheduleId, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "unbindHealthDevice callback invalid");
            return;
        }
        HealthCareApi.updateEventReadFlag(scheduleId,
                (errCode, errMsg, data) -> commonCallback(callback, errCode, errMsg, data));
    }

    /**
     * Logs the result code, then relays it through setCallbackResult.
     */
    @Override
    public void updateHealthAirExecuteLog(Bundle bundle, ICommCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "updateHealthAirExecuteLog, callback is null");
            return;
        }
        WholeHouseExecuteLogManager.getInstance().updateHealthAirExecuteLog(bundle, (errorCode, msg, data) -> {
            Log.info(true, TAG, "updateHealthAirExecuteLog, errorCode: ", errorCode);
            setCallbackResult(callback, errorCode, msg, data);
        });

    }

    /**
     * The home id and JSON are required. JSON that does not parse into HomeLocationEntity answers
     * -1 "param parse json error", and success sends no data.
     */
    @Override
    public void updateHomeLocationInfo(String homeId, String json, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "updateRoomLocationInfo param is null!");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(json)) {
            setCallbackResult(callback, -1, "", "");
            return;
        }
        HomeLocationEntity homeLocationEntity = JsonUtil.parseObject(json, HomeLocationEntity.class);
        if (homeLocationEntity == null) {
            setCallbackResult(callback, -1, "param parse json error", "");
            return;
        }
        DeviceMgrOpenApi.updateHomeLocationInfo(homeId, homeLocationEntity, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                setCallbackResult(callback, errorCode, message, null);
            }
        });
    }

    /**
     * The rule id and data are passed on unchecked.
     */
    @Override
    public void updateScenario(String ruleId, String data, ICommCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getScenarioList callback is null");
            return;
        }
        DeviceMgrOpenApi.updateScenario(ruleId, data,
                (code, msg, result) -> setCallbackResult(callback, code, msg, result));
    }

    /**
     * The data bundle is not used; runSkillTasks receives only the home and skill ids.
     */
    @Override
    public void updateSkillData(String homeId, String skillId, Bundle data, ICommCallback callback) {
        HomeSkillManager2.getInstance()
                .runSkillTasks(homeId, skillId,
                        (code, msg, result) -> setCallbackResult(callback, code, msg, result));
    }

    /**
     * The device id and upgrade data are required, with -1 otherwise; the upgrade info is the
     * reply data.
     */
    @Override
    public void wholeHouseUpgrade(String deviceId, String data, ICommCallback callback)
        throws RemoteException {
        if (callback == null) {
            Log.warn(true, TAG, "wholeHouseUpgrade callback is null!");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(data)) {
            Log.warn(true, TAG, "wholeHouseUpgrade deviceId or data is null");
            setCallbackResult(callback, -1, "parameter invalid", "");
            return;
        }
        DeviceMgrOpenApi.wholeHouseUpgrade(deviceId, data,
                (errCode, errMsg, upgradeInfo) -> setCallbackResult(callback, errCode, errMsg, upgradeInfo));
    }

    /**
     * The encryption result string is relayed unchanged.
     */
    @Override
    public void wifiDataEncrypt(String info, ICommCallback callback) {
        SpekeNegotiator.getInstance()
            .wifiDataEncrypt(info, new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String data) {
                    setCallbackResult(callback, errorCode, msg, data);
                }
            });
    }

    /**
     * Passes the value to BleControlApi, with no reply.
     */
    @Override
    public void writeBleCharacteristicValue(String appId, String appKey, String characteristicUuid,
            String value) {
        BleControlApi.getInstance()
                .writeBleCharacteristicValue(appId, appKey, characteristicUuid, value);
    }

    /**
     * Empty data returns after a log line. Otherwise the hex string is decoded and written through
     * BleConnectionRouter; the id and callback are not used, so no result is reported.
     */
    @Override
    public void writeCharacteristic(String mac, String id, String serviceUuid,
            String characteristicUuid, String data, ICommCallback callback) {
        if (TextUtils.isEmpty(data)) {
            Log.warn(true, TAG, "data is Empty");
            return;
        }
        byte[] dataValue = hexStrToByteArray(data);
        BleConnectionRouter.writeCharacteristic(mac, serviceUuid, characteristicUuid, dataValue);
    }

    /**
     * Shared device lister for getDevices and getDeviceCardEntityList.
     */
    private void getDevices(int type, String homeId,
            BaseCallback<List<HiLinkDeviceEntity>> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDevices, callback is null");
            return;
        }
        // Type 0 is answered synchronously from the cache, without a home id.
        if (type == 0) {
            callback.onResult(0, "", DeviceMgrOpenApi.getDevices());
            return;
        }
        // Every other type needs a home id. An empty one answers -1 with an empty list, never
        // null, so getDeviceCardEntityList gets a list.
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getDevices, invalid homeId");
            callback.onResult(-1, "invalid homeId", new ArrayList<>());
            return;
        }
        // Type 2 uses HomeDeviceFetcher; any other type, such as 1 or 3, falls through to the
        // cloud fetch below.
        if (type == 2) {
            HomeDeviceFetcher.getInstance().fetchDevices(homeId, callback);
            return;
        }
        DeviceMgrOpenApi.getDevices(homeId, (errorCode, msg, dataList) -> {
            Log.info(true, TAG, "getDevices from cloud, errorCode: ", errorCode);
            callback.onResult(errorCode, msg, dataList);
        });
    }

    private void modifyDeviceProperty(String deviceId, String serviceId, String json,
            HiLinkDeviceEntity deviceEntity, ICommCallback callback) {
        // MqttManager.connectMqtt is requested before the change is sent.
        MqttManager.getInstance().connectMqtt();
        Map<String, Object> data;
        // isNfdFormat decides from the entity, which may be null, and the service id whether the
        // JSON is parsed in "NFD" mode.
        if (DeviceControlHelper.isNfdFormat(deviceEntity, serviceId)) {
            data = JsonUtil.fromJsonObject(json, "NFD");
        } else {
            data = JsonUtil.fromJsonObject(json);
        }
        Log.info(true, TAG, "normal control");
        DeviceMgrOpenApi.modifyDeviceProperty(deviceId, serviceId, data, new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                // Only the code and message of the change reach the client; the data is replaced
                // by null.
                setCallbackResult(callback, errorCode, message, null);
            }
        });
    }
}
