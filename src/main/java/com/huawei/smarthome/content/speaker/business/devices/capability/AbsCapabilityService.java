/*
 * Fetches a device's skill capability over HTTP, caches it per xinDevId, publishes the current
 * speaker's capability through LiveData and pushes results to React Native. requestCapability
 * sends the request; on success handleCapabilityResult turns the response into a Capability, and
 * both that path and the failure path end in updateCapability. With a Promise the result goes back
 * through it; without one a capabilityChanged event is pushed instead. The subclass reads and
 * rewrites the shared cache and LiveData.
 */
package com.huawei.smarthome.content.speaker.business.devices.capability;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.core.network.speakerapi.CapabilityApi;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Capability service abstract class.
 *
 */
abstract class AbsCapabilityService implements CapabilityService {
    private static final String TAG = AbsCapabilityService.class.getSimpleName();
    /**
     * Holds only the current speaker's capability. Every write uses postValue, so observers see a
     * new value later on the main thread, not at once.
     */
    protected final MutableLiveData<Capability> mCurrentCapabilityData = new MutableLiveData<>();
    /**
     * Entries are added only for a non-null result, so a failed request leaves any earlier entry
     * in place.
     */
    protected ConcurrentHashMap<String, Capability> mCapabilityMap = new ConcurrentHashMap<>();

    /**
     * Accepts device_skill_capability either as a JSON array or as a string holding one, and
     * rewraps it alone in a new object, dropping every other key. For example,
     * {"device_skill_capability":"[{\"interface\":\"Alerts\"}]","x":1} becomes
     * {"device_skill_capability":[{"interface":"Alerts"}]}. A null response or a missing key gives
     * a null capability.
     */
    private void handleCapabilityResult(String xinDevId, JSONObject response, Promise promise) {
        JSONObject capabilityJson = null;
        if (response != null) {
            JSONArray serviceArray = null;
            Object serviceCapability = response.get("device_skill_capability");
            if (serviceCapability instanceof JSONArray) {
                serviceArray = (JSONArray) serviceCapability;
            } else if (serviceCapability instanceof String) {
                serviceArray = JSON.parseArray((String) serviceCapability);
            }
            if (serviceArray != null) {
                capabilityJson = new JSONObject();
                capabilityJson.put("device_skill_capability", serviceArray);
            }
        }

        Capability capabilityInfo = null;
        if (capabilityJson != null) {
            capabilityInfo = new Capability(capabilityJson);
        } else {
            Log.warn(TAG, "request capability result invalid");
        }

        // The cache and LiveData are updated first. The React Native event is emitted only when no
        // promise is waiting for the answer.
        boolean hasCallback = promise != null;
        updateCapability(xinDevId, capabilityInfo, !hasCallback);
        if (hasCallback) {
            if (capabilityJson != null) {
                promise.resolve(capabilityJson.toJSONString());
            } else {
                promise.reject("", "capability is null");
            }
        }
    }

    /**
     * Posts to the LiveData even when capability is null, so a failed request for the current
     * speaker clears its value there while the cache keeps the old entry. A device that is not the
     * current speaker only touches the cache.
     */
    private void updateCapability(String xinDevId, Capability capability, boolean needEmit) {
        if (TextUtils.isEmpty(xinDevId)) {
            return;
        }
        // 当前LiveData更新
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker != null && xinDevId.equals(currentSpeaker.getXinDevId())) {
            mCurrentCapabilityData.postValue(capability);
        }
        if (capability != null) {
            mCapabilityMap.put(xinDevId, capability);
        }

        // 发送给前端
        if (needEmit) {
            emitToReactNative(xinDevId, capability != null ? capability.get() : null);
        }
    }

    /**
     * 发送给前端.
     *
     * @param xinDevId 设备id.
     * @param capability 能力.
     */
    public void emitToReactNative(String xinDevId, JSONObject capability) {
        if (TextUtils.isEmpty(xinDevId)) {
            return;
        }
        JSONObject eventJson = new JSONObject();
        eventJson.put("xinDevId", xinDevId);
        eventJson.put("capability", capability);
        // The event is dropped, not queued, while the MyReactNativeApp instance is missing or not
        // initialized. The payload is {xinDevId, capability}, where capability may be null.
        ReactInstance reactInstance = ReactBundleManager.getReactInstance("MyReactNativeApp");
        if (reactInstance == null || !reactInstance.isReactInitialed()) {
            Log.warn(TAG, "react is not initialed");
            return;
        }

        ModuleCallJs.getInstance().push("capabilityChanged", eventJson);
    }

    /**
     * 请求capability.
     *
     * @param xinDevId 设备id
     */
    public void requestCapability(String xinDevId) {
        requestCapability(xinDevId, null);
    }

    /**
     * 请求capability.
     * 异步接口.
     *
     * @param xinDevId 设备id
     * @param promise promise
     */
    public void requestCapability(String xinDevId, Promise promise) {
        // An empty id is rejected at once and no request is sent.
        if (TextUtils.isEmpty(xinDevId)) {
            if (promise != null) {
                promise.reject("", "request capability xin dev id is invalid");
            }
            return;
        }
        Log.info(TAG, "request capability: ", Util.formatStringByStar(xinDevId));
        HttpUtil.api(new CapabilityApi().setDeviceId(xinDevId)).request(new OnHttpListener<JSONObject>() {
            @Override
            public void onFail(ErrorData errorData) {
                Log.info(TAG, "request capability fail, has callback: ", promise != null);
                boolean hasCallback = promise != null;
                // A failure stores nothing in the cache. It still posts null if this is the
                // current speaker and, when there is no promise, emits a null capability.
                updateCapability(xinDevId, null, !hasCallback);
                if (hasCallback) {
                    promise.reject("", "request capability failed");
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.info(TAG, "request capability onSuccess, has callback: ", promise != null);
                handleCapabilityResult(xinDevId, jsonObject, promise);
            }
        });
    }
}
