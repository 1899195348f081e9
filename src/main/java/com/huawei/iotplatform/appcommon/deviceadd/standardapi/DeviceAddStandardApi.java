/*
 * Exposes static entry points that take JSON strings from client apps and parse them into
 * parameter objects. They hand device scanning, binding and one-key BLE registration to the shared
 * DeviceAddImpl instance and report back through a BaseCallback with an integer code, a label and
 * a payload. A scan turns each discovered batch into DiscoveredDevice JSON built with the caller's
 * package name. A bind looks the device up by its discover id, checks that the calling package
 * supports it and that DeviceAddProtectUtil allows the operation, then picks one of three paths by
 * source type and product id. The BLE speaker path completes asynchronously through EventBus3 and
 * keeps its listener in the static refreshListener field, which stopDeviceBind unregisters.
 */
package com.huawei.iotplatform.appcommon.deviceadd.standardapi;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.DeviceDiscoveryCallback;
import cafebabe.DeviceStatusListener2;
import cafebabe.DeviceAddImpl;
import cafebabe.EventBus3;
import cafebabe.EventCenter;
import cafebabe.KeyValuePair;
import cafebabe.SpeakerAddCallback;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.BindParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.BleBindParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.params.ScanParams;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.result.DiscoveredDevice;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddProtectUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddStandardDataProcess;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

import java.util.List;

public class DeviceAddStandardApi {
    public static final String LOG_TAG = "DeviceAddStandardApi";

    /**
     * Holds the listener from the last BLE speaker bind so stopDeviceBind can unregister it; a
     * second BLE speaker bind unregisters the earlier one before replacing it.
     */
    public static RefreshAtListenter refreshListener;

    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * Passes the client id straight to the shared DeviceAddImpl instance.
     */
    public static void init(String clientId) {
        DeviceAddImpl.getImplInstance().initDeviceAdd(clientId);
    }

    /**
     * 扫描设备
     *
     * @param scanParamsJson scanParams json string
     * @param clientInfo     client info
     * @param callback       结果回调
     */

    public static void startDeviceScan(String scanParamsJson,
            @Nullable ClientInfoEntity clientInfo, final BaseCallback<String> callback) {
        Log.info(true, getTag(), "startDeviceScan in");
        // Without a callback there is nowhere to report a result, so the call only logs and
        // returns.
        if (callback == null) {
            Log.warn(true, getTag(), "startDeviceScan callback null");
            return;
        }

        // A null or empty JSON string is rejected with code -4 and the label onFailure before any
        // parsing is attempted.
        if (TextUtils.isEmpty(scanParamsJson)) {
            Log.warn(true, getTag(), "startDeviceScan scanParams null");
            callback.onResult(-4, "onFailure", "");
            return;
        }

        ScanParams scanParams = JsonUtil.parseObject(scanParamsJson, ScanParams.class);

        // The BaseCallback is handed to the DeviceDiscoveryCallback constructor and read back
        // through its callback field in onDeviceDiscovered, which receives each list of found
        // devices.
        DeviceAddImpl.getImplInstance().scanDevice(DeviceAddStandardDataProcess.getDeviceScanEntityFromParams(scanParams),
            clientInfo,
            new DeviceDiscoveryCallback(callback) {

                @Override
                public void onDeviceDiscovered(List<AddDeviceInfo> list) {
                    // A null clientInfo yields an empty package name, which is then used for the
                    // conversion.
                    String packageName = clientInfo != null ? clientInfo.getPackageName() : "";
                    List<DiscoveredDevice> discoveredDevices = DeviceAddStandardDataProcess.getDiscoverDeviceFromAddDeviceInfo(
                        packageName, list);

                    // A batch that converts to no DiscoveredDevice is dropped, so the caller never
                    // receives an empty onDeviceDiscovered result.
                    if (discoveredDevices.isEmpty()) {
                        return;
                    }

                    // Uses the callback stored in DeviceDiscoveryCallback and checks it for null
                    // before reporting code 0 with the device list serialized as JSON.
                    BaseCallback<String> resultCallback = this.callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(0, "onDeviceDiscovered",
                            JsonUtil.toJsonString(discoveredDevices));
                    }

                }
            });
    }

    /**
     * 停止扫描设备
     *
     * @param extraData extra data
     */
    public static void stopDeviceScan(String extraData) {
        // Passes extraData unchanged to DeviceAddImpl and touches none of the bind state held
        // here.
        DeviceAddImpl.getImplInstance().stopDeviceScan(extraData);
    }

    /**
     * 发起设备绑定
     *
     * @param id             id
     * @param discoverId     discoverId
     * @param bindParamsJson  绑定参数
     * @param clientInfo     客户端信息
     * @param callback       设备注册回调
     */

    public static void startDeviceBind(String id, String discoverId, String bindParamsJson,
            @Nullable ClientInfoEntity clientInfo, final BaseCallback<String> callback) {
        Log.info(true, getTag(), "startDeviceBind in");
        if (callback == null) {
            Log.warn(true, getTag(), "startDeviceBind deviceBindCallback is null");
            return;
        }

        // Both discoverId and the bind JSON are required, but id is not checked and may be null or
        // empty.
        if (TextUtils.isEmpty(discoverId) || TextUtils.isEmpty(bindParamsJson)) {
            callback.onResult(-4, "onFailure", "");
            return;
        }

        AddDeviceInfo addDeviceInfo = DeviceAddStandardDataProcess.getAddDeviceInfobyDiscoverId(discoverId);
        BindParams bindParams = JsonUtil.parseObject(bindParamsJson, BindParams.class);

        // Fails with -4 when the discover id matches no known device or the JSON does not parse
        // into BindParams.
        if (addDeviceInfo == null || bindParams == null) {
            callback.onResult(-4, "onFailure", "");
            return;
        }

        String packageName = clientInfo != null ? clientInfo.getPackageName() : "";
        if (!ClientAppManager.getInstance()
                .isDeviceSupport(packageName, addDeviceInfo.getDeviceTypeId(),
                        addDeviceInfo.getFactoryId(),
                        addDeviceInfo.getProductId())) {
            Log.warn(true, getTag(), "startDeviceBind package not support device ",
                    addDeviceInfo.getProductId());
            callback.onResult(-4, "onFailure", "");
            return;
        }

        // Branch order matters: the protection check runs first and reports 601, then a coap
        // source type takes the PIN-based CoAP registration, then a BLE speaker product id takes
        // the event path, and any other device uses the generic bind built from the full
        // BindParams.
        if (!DeviceAddProtectUtil.canOperateBind(clientInfo, addDeviceInfo.getSourceType(), 1)) {
            callback.onResult(601, "onFailure", "");
        } else if ("coap".equals(addDeviceInfo.getSourceType())) {
            DeviceAddStandardDataProcess.startCoapRegister(id, addDeviceInfo, bindParams.getDevicePin(),
                new SpeakerAddCallback(id, addDeviceInfo, callback));

        } else if (AddDeviceUtil.isBleSpeakerDevice(addDeviceInfo.getProductId())) {
            // The listener is registered before notifyEvent(10006) is sent, and the speaker add
            // itself only starts later inside RefreshAtListenter.handlerEvent when an event
            // reaches it.
            EventBus3.getInstance().unregister(refreshListener);
            refreshListener = new RefreshAtListenter(id, addDeviceInfo, bindParams, callback);
            EventBus3.getInstance().register(refreshListener);
            EventCenter.getInstance().notifyEvent(10006);

        } else {
            // The generic path builds a DeviceBindEntity from id, discoverId and the parsed
            // parameters; like the coap path, it wraps the caller's callback in
            // SpeakerAddCallback.
            DeviceBindEntity deviceBindEntity = DeviceAddStandardDataProcess.getDeviceBindEntityFromParams(id,
                discoverId, bindParams);
            DeviceAddImpl.getImplInstance().startDeviceBind(deviceBindEntity, addDeviceInfo,
                new SpeakerAddCallback(id, addDeviceInfo, callback));
        }


    }

    /**
     * 停止设备注册
     *
     * @param clientInfo  客户端信息
     */
    public static void stopDeviceBind(@Nullable ClientInfoEntity clientInfo) {
        Log.info(true, getTag(), "stop device bind");
        // Only a caller that DeviceAddProtectUtil allows may stop a bind; otherwise nothing is
        // stopped, and no result is reported because this method takes no callback.
        if (!DeviceAddProtectUtil.canOperateBind(clientInfo, "", 2)) {
            Log.warn(true, getTag(), "stopDeviceBind other user is binding");
            return;
        }
        // Tears down each of the three bind paths that startDeviceBind can start: the pending BLE
        // speaker listener, pairing mode and the generic bind in DeviceAddImpl, and the CoAP
        // registration.
        EventBus3.getInstance().unregister(refreshListener);
        DeviceAddImpl.getImplInstance().setPairingMode(false);
        DeviceAddImpl.getImplInstance().stopDeviceBind();
        DeviceAddStandardDataProcess.stopCoapRegister();
    }

    /**
     * at刷新监听器
     */
    public static class RefreshAtListenter extends DeviceStatusListener2 {
        /**
         * These are captured from startDeviceBind so the speaker add can run later with the same
         * owner id, device, parameters and callback.
         */
        public String ownerId;
        public AddDeviceInfo deviceInfo;
        public BindParams bindParams;
        public BaseCallback callback;

        public RefreshAtListenter(String id, AddDeviceInfo deviceInfo, BindParams bindParams, BaseCallback<String> callback) {
            super(2);
            this.deviceInfo = deviceInfo;
            this.ownerId = id;
            this.bindParams = bindParams;
            this.callback = callback;
        }

        @Override
        public void handlerEvent(KeyValuePair keyValuePair) {
            // The listener unregisters itself on the first event it receives, so it handles at
            // most one event, whatever its type.
            EventBus3.getInstance().unregister(this);
            String eventType = (keyValuePair != null ? keyValuePair.getKey() : "");
            Object value = (keyValuePair != null ? keyValuePair.getValue() : null);
            Log.info(true, getTag(), "eventType ", eventType);
            // Only the key account_at_refresh_success with a String value starts the speaker add,
            // and that value goes into getBleConfigInfoByBindParams along with the owner id and
            // bind parameters.
            if (TextUtils.equals(eventType, "account_at_refresh_success") && value instanceof String) {
                DeviceAddImpl.getImplInstance()
                        .startSpeakerAddDevice(deviceInfo,
                                DeviceAddStandardDataProcess.getBleConfigInfoByBindParams(ownerId,
                                        (String) value,
                                        bindParams),
                                new SpeakerAddCallback(ownerId, deviceInfo, callback));
            } else {
                // Any other key, a non-String value or a null pair reports -1 with an empty label
                // and payload.
                if (callback != null) {
                    callback.onResult(-1, "", "");
                }
            }
        }
    }

    /**
     * 一键注册
     *
     * @param id             id
     * @param discoverId     discoverId
     * @param bleBindParams  蓝牙绑定参数 json
     * @param clientInfo     客户端信息
     * @param callback       设备注册回调
     */
    public static void oneKeyRegisterDevice(String id, String discoverId, String bleBindParams, @Nullable ClientInfoEntity clientInfo,
            BaseCallback<Object> callback) {
        Log.info(true, getTag(), "oneKeyRegisterDevice in");
        if (callback == null) {
            Log.warn(true, getTag(), "oneKeyRegisterDevice callback null.");
            return;
        }

        // Only the BLE parameter JSON is checked for emptiness; a bad discoverId surfaces through
        // the lookup below.
        if (TextUtils.isEmpty(bleBindParams)) {
            callback.onResult(-4, "", "");
            return;
        }

        AddDeviceInfo addDeviceInfo = DeviceAddStandardDataProcess.getAddDeviceInfobyDiscoverId(discoverId);

        // Reports -4 when the discover id matches no known device.
        if (addDeviceInfo == null) {
            Log.warn(true, getTag(), "oneKeyRegisterDevice addDeviceInfo or bindData is null");
            callback.onResult(-4, "", "");
            return;
        }

        String packageName = clientInfo != null ? clientInfo.getPackageName() : "";
        if (!ClientAppManager.getInstance()
                .isDeviceSupport(packageName, addDeviceInfo.getDeviceTypeId(),
                        addDeviceInfo.getFactoryId(),
                        addDeviceInfo.getProductId())) {
            Log.warn(true, getTag(), "oneKeyRegisterDevice package not support device ",
                    addDeviceInfo.getProductId());
            callback.onResult(-4, "", "");
            return;
        }
        // The JSON is parsed only after the device and package checks pass, and the
        // BaseCallback<Object> goes to startBleAdd unwrapped, so results come straight from
        // DeviceAddImpl.
        BleBindParams params = JsonUtil.parseObject(bleBindParams, BleBindParams.class);
        DeviceAddImpl.getImplInstance().startBleAdd(
                DeviceAddStandardDataProcess.getBleEntityByBleBindParams(id, discoverId, params), callback);
    }
}
