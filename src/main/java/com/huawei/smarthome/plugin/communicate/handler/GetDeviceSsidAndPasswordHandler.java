/*
 * Answers a plugin call for a device's access-point SSID and password as a JSON object with ssid
 * and password fields. handleCall reads deviceId from the JSON args and first looks up the pair
 * stored locally through RouterPasswordManager. When nothing is stored, it queries the cloud
 * instead. The cloud reply is a JSON list of key/value assets, and parseRegisterInfo picks the
 * asset keyed by the device id and reads the pair from its value. A successful cloud reply is both
 * sent to the callback and written to local storage, so later calls can be served from storage.
 */
package com.huawei.smarthome.plugin.communicate.handler;

import android.text.TextUtils;

import cafebabe.PluginCallback;
import cafebabe.CallbackResponder;
import cafebabe.CloudAccountHelper;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.PluginCallHandler2;
import cafebabe.RequestCallback2;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.entity.device.WifiInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceNoRouterRegisterInfo;

import java.util.List;

/**
 * 获取Ssid And Password方法处理类
 *
 */
public class GetDeviceSsidAndPasswordHandler implements PluginCallHandler2 {
    public static final String TAG = GetDeviceSsidAndPasswordHandler.class.getSimpleName();

    @Override
    public void handleCall(String method, String args, PluginCallback remoteCallback) {
        // A missing or empty deviceId stops the call with code -1004; every other failure in this
        // class reports -1007.
        String deviceId = CallbackResponder.getJsonString(args, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(remoteCallback, -1004,
                "method args error");
            return;
        }
        WifiInfoEntity wifiInfo = loadWifiInfo(deviceId);
        if (wifiInfo == null) {
            Logger4.warnWithFile(true, TAG, "wifiInfo is empty, query from cloud");
            requestPasswordFromCloud(deviceId, remoteCallback);
        } else {
            CallbackResponder.callbackOperationSuccess(remoteCallback,
                buildSsidPasswordJson(wifiInfo.getSsid(), wifiInfo.getPassword()));
            // After answering from the local copy, the cloud query still runs, with a null
            // callback; on success the cloud pair is written to storage.
            requestPasswordFromCloud(deviceId, null);
        }
    }

    /**
     * remoteCallback may be null here, and each branch hands it to CallbackResponder as it is. A
     * non-string result, a failed request, and an empty or unmatched asset list all end in code
     * -1007.
     */
    public final void requestPasswordFromCloud(String deviceId, PluginCallback remoteCallback) {
        CloudAccountHelper.getPasswordFromCloudRetry(3, deviceId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                Logger4.infoWithFile(true, TAG, "getPasswordFromCloudRetry statusCode ", statusCode);
                if (!(result instanceof String)) {
                    Logger4.warnWithFile(true, TAG, "getPasswordFromCloudRetry fail from cloud ");
                    CallbackResponder.callbackFailure(remoteCallback, -1007,
                        "there is no ssid and password");
                    return;
                }
                DeviceNoRouterRegisterInfo deviceNoRouterRegisterInfo =
                    parseRegisterInfo(deviceId, (String) result);
                if (deviceNoRouterRegisterInfo == null) {
                    Logger4.warnWithFile(true, TAG, "DeviceNoRouterRegisterInfo from cloud is null");
                    CallbackResponder.callbackFailure(remoteCallback, -1007,
                        "there is no ssid and password");
                    return;
                }
                String deviceSsid = deviceNoRouterRegisterInfo.getDeviceApSsid();
                String devicePassword = deviceNoRouterRegisterInfo.getDeviceApPassword();
                Logger4.infoWithFile(true, TAG, "getPasswordFromCloudRetry success from cloud ");
                // 用RemoteCallback把密码返回给主流程
                CallbackResponder.callbackOperationSuccess(remoteCallback,
                    buildSsidPasswordJson(deviceSsid, devicePassword));
                // 把其写入数据库
                new RouterPasswordManager().updateSsidPasswordData(deviceId, deviceSsid, devicePassword);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                Logger4.warnWithFile(true, TAG, "getPasswordFromCloudRetry fail ");
                CallbackResponder.callbackFailure(remoteCallback, -1007,
                    "there is no ssid and password");
            }
        });
    }

    /**
     * Both the local and cloud paths serialize through WifiInfoEntity with fastjson, so callers
     * get the same JSON shape either way.
     */
    public final String buildSsidPasswordJson(String ssid, String password) {
        WifiInfoEntity wifiInfo = new WifiInfoEntity();
        wifiInfo.setSsid(ssid);
        wifiInfo.setPassword(password);
        return JSON.toJSONString(wifiInfo);
    }

    public final WifiInfoEntity loadWifiInfo(String deviceId) {
        return new RouterPasswordManager().getSsidAndPassword(deviceId);
    }

    /**
     * Example: for data [{key:"a",...},{key:"dev1",value:"{...}"}] and deviceId "dev1", the first
     * entry is skipped and the second value is parsed. Null entries and empty keys are skipped,
     * and the first match wins, so later entries with the same key are ignored. Returns null for
     * an empty or unparsable list, or when no key matches.
     */
    public final DeviceNoRouterRegisterInfo parseRegisterInfo(String deviceId, String data) {
        List<AssetEntity> assetList = JsonUtils3.parseList(data, AssetEntity.class);
        if (assetList == null || assetList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseDeviceNoRouterRegisterInfo assetList is null or empty");
            return null;
        }
        for (AssetEntity assetEntity : assetList) {
            if (assetEntity != null && !TextUtils.isEmpty(assetEntity.getKey()) &&
                TextUtils.equals(assetEntity.getKey(), deviceId)) {
                Logger4.infoWithFile(true, TAG, "parseDeviceNoRouterRegisterInfo assetEntity is not null");
                return JsonUtils3.parseObjectOfClass(assetEntity.getValue(), DeviceNoRouterRegisterInfo.class);
            }
        }
        Logger4.warnWithFile(true, TAG, "parseDeviceNoRouterRegisterInfo assetList is not match.");
        return null;
    }
}
