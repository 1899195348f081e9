/*
 * Forwards device-intent requests to a core service over Binder and passes its replies back
 * through BaseCallback. Each public method follows the same order: it returns silently on a null
 * callback, checks its arguments, gets the service binder from AiLifeProxyServiceManager, and
 * confirms that the service supports capability 39. Only then does it pack the arguments into a
 * Bundle and call the matching remote method. Device ids always travel as one serialized list
 * under the devices key, even when there is a single id. Replies arrive asynchronously on an
 * ICommCallback stub that drops the request id, and a RemoteException thrown by the call is
 * reported as -1.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceDataEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备智能体能力相关的proxy
 */
public class AiLifeProxyDevIntentManager {
    /**
     * Log tag shared by every warning in this class.
     */
    private static final String TAG = "AiLifeProxyDevIntentManager";

    /**
     * Keys under which arguments are placed in the Bundle. The remote methods receive their
     * arguments only through these names.
     */
    private static final String DEVICE_LIST = "devices";
    private static final String DEVICE_INTENT_NAME = "deviceIntentName";
    private static final String INTENT_CUSTOM_DATA = "customData";
    private static final String SID = "serviceId";
    private static final String CID = "characterId";
    private static final String SWITCH_STATUS = "switchStatus";

    /**
     * 获取单例模式 AiLifeProxyDevIntentManager
     *
     * @return AiLifeProxyDevIntentManager 实例
     */
    public static AiLifeProxyDevIntentManager getInstance() {
        // The holder class is initialized on the first call here, so the single instance is
        // created lazily. JVM class initialization ensures it is built once even with concurrent
        // callers.
        return AiLifeProxyDevIntentManagerHolder.INSTANCE;
    }

    /**
     * 执行设备智能能力
     *
     * @param deviceId 设备Id
     * @param deviceIntentName intent名
     * @param jsonData json参数
     * @param callback 回调
     */
    public void executeDeviceIntent(String deviceId, String deviceIntentName, String jsonData,
        BaseCallback<String> callback) {
        // Without a callback there is no way to report anything, so the method only logs.
        if (callback == null) {
            Log.warn(true, TAG, "executeDeviceIntent callback is null");
            return;
        }
        // All three strings are required. jsonData is forwarded unchanged as the custom data.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceIntentName) || TextUtils.isEmpty(jsonData)) {
            Log.warn(true, TAG, "executeDeviceIntent, parameter is empty");
            callback.onResult(-1, "executeDeviceIntent parameter is empty", "");
            return;
        }
        // A missing binder is reported through the callback as -1 rather than thrown.
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "executeDeviceIntent, aiLifeService is null");
            callback.onResult(-1, "service is null", "");
            return;
        }
        // An unsupported service gives -5 instead of -1, so callers can tell a service that is too
        // old from one that is absent.
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "executeDeviceIntent version not match");
            callback.onResult(-5, "version is not support", "");
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The single id is wrapped in a one-element list, so the service sees the same list
            // form that getDevicesIntents sends.
            List<String> deviceList = new ArrayList<>();
            deviceList.add(deviceId);
            bundle.putString(DEVICE_LIST, JsonUtil.toJsonString(deviceList));
            bundle.putString(DEVICE_INTENT_NAME, deviceIntentName);
            bundle.putString(INTENT_CUSTOM_DATA, jsonData);
            // The reply comes later through this stub, possibly on a Binder thread rather than the
            // caller's thread. requestId is not passed on.
            aiLifeService.executeDeviceIntent(bundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String response)
                    throws RemoteException {
                    callback.onResult(errorCode, errorMsg, response);
                }
            });
        } catch (RemoteException e) {
            // Only the remote call can throw here. A failure gives -1 with a null payload, while
            // the earlier checks deliver an empty string.
            callback.onResult(-1, "executeDeviceIntent exception", null);
        }
    }

    /**
     * 获取设备智能体数据
     *
     * @param getType 获取type
     * @param deviceId 设备Id
     * @param deviceIntent intent名
     * @param callback 回调
     */
    public void getDeviceIntentData(int getType, String deviceId, String deviceIntent,
        BaseCallback<List<ServiceDataEntity>> callback) {
        // Same order of checks as executeDeviceIntent, but failures deliver a null list.
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
            return;
        }
        // getType is passed through unchecked. Only the device id and intent name must be
        // non-empty.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceIntent)) {
            callback.onResult(-1, "aiLifeService is null", null);
            Log.warn(true, TAG, "getDeviceIntentValue, parameter is empty");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getDeviceIntentValue, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "getDeviceIntentValue version not match");
            callback.onResult(-5, "version is not support", null);
            return;
        }
        try {
            Bundle bundle = new Bundle();
            List<String> deviceList = new ArrayList<>();
            deviceList.add(deviceId);
            bundle.putString(DEVICE_LIST, JsonUtil.toJsonString(deviceList));
            bundle.putString(DEVICE_INTENT_NAME, deviceIntent);
            // getType travels as a separate argument of the remote method, not inside the Bundle.
            aiLifeService.getDeviceIntentData(getType, bundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String response)
                    throws RemoteException {
                    // The raw response string is parsed into ServiceDataEntity objects before
                    // delivery, so the callback receives a list. What it gets for an empty or
                    // malformed response depends on JsonUtil.parseArray.
                    callback.onResult(errorCode, errorMsg, JsonUtil.parseArray(response, ServiceDataEntity.class));
                }
            });
        } catch (RemoteException e) {
            // A failed remote call delivers null in place of the list.
            callback.onResult(-1, "getDeviceIntentValue exception", null);
        }
    }

    /**
     * 获取设备的智能体能力
     *
     * @param deviceIdList 单个或多个设备Id
     * @param callback 回调
     */
    public void getDevicesIntents(List<String> deviceIdList, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDevicesIntents callback is null");
            return;
        }
        // Both null and empty lists are rejected before the service is contacted.
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            Log.warn(true, TAG, "getDevicesIntents parameter is empty");
            callback.onResult(-1, "getDeviceIntents is empty", "");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getDevicesIntents, aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", "");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "getDevicesIntents version not match");
            callback.onResult(-5, "version is not support", "");
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The caller's list is serialized as given, so several devices are queried in one
            // request and one reply.
            bundle.putString(DEVICE_LIST, JsonUtil.toJsonString(deviceIdList));
            aiLifeService.getDevicesIntents(bundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String response)
                    throws RemoteException {
                    // The response string is delivered unparsed.
                    callback.onResult(errorCode, errorMsg, response);
                }
            });
        } catch (RemoteException e) {
            // Unlike the other methods, a failed call here delivers an empty string rather than
            // null.
            callback.onResult(-1, "getDevicesIntents exception", "");
        }
    }

    /**
     * 设置设备开关状态
     *
     * @param deviceIds 单个或多个设备Id
     * @param serviceId service id
     * @param cid character id
     * @param switchStatus  开关值
     * @param callback 回调
     */
    public void setDeviceSwitchStatus(List<String> deviceIds, String serviceId, String cid, int switchStatus,
        BaseCallback<String> callback) {
        // A null callback and an empty serviceId or cid are handled alike: the method logs and
        // returns without calling back. deviceIds is not checked here.
        if (callback == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(cid)) {
            Log.warn(true, TAG, "setDeviceSwitchStatus param is null");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "setDeviceSwitchStatus, aiLifeService is null");
            callback.onResult(-1, "service is null", "");
            return;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(39)) {
            Log.warn(true, TAG, "setDeviceSwitchStatus version not match");
            callback.onResult(-5, "version is not support", "");
            return;
        }
        try {
            Bundle bundle = new Bundle();
            List<String> devices = new ArrayList<>();
            // The ids are copied into a fresh list before serialization, in the caller's order.
            devices.addAll(deviceIds);
            bundle.putString(DEVICE_LIST, JsonUtil.toJsonString(devices));
            bundle.putString(SID, serviceId);
            bundle.putString(CID, cid);
            // switchStatus is stored as an int, while the ids and keys are strings.
            bundle.putInt(SWITCH_STATUS, switchStatus);
            aiLifeService.setDeviceSwitchStatus(bundle, new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int errorCode, String errorMsg, String response)
                    throws RemoteException {
                    // The response string is delivered unparsed, as in executeDeviceIntent.
                    callback.onResult(errorCode, errorMsg, response);
                }
            });
        } catch (RemoteException e) {
            callback.onResult(-1, "executeDeviceIntent exception", null);
        }
    }

    /**
     * AiLifeProxyDevIntentManagerHolder
     */
    public static class AiLifeProxyDevIntentManagerHolder {
        /**
         * Built when the holder class is initialized, which first happens inside getInstance.
         */
        private static final AiLifeProxyDevIntentManager INSTANCE = new AiLifeProxyDevIntentManager();

        /**
         * Private so the holder is never instantiated. It only carries INSTANCE.
         */
        private AiLifeProxyDevIntentManagerHolder() {
        }
    }

    /**
     * AiLifeProxyDevIntentManager
     */
    private AiLifeProxyDevIntentManager() {
        // 私有构造函数
    }
}
