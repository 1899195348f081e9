/*
 * Serves as the single CapabilityService, keeping the base class's capability cache and
 * current-speaker LiveData in step with speaker events from EventBus4. A change of current speaker
 * republishes a cached capability or requests one. A new speaker list rebuilds the cache,
 * refreshes the current value and re-emits every cached device to React Native, and a 0604 event
 * with progress 1000 re-requests that device's capability. getInstance and init create the
 * instance lazily with double-checked locking, and after onDestroy unregisters the listener,
 * events no longer reach it.
 */
package com.huawei.smarthome.content.speaker.business.devices.capability;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.Util;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设备能力管理类，用来管理设备能力.
 *
 */
public class CapabilityManager extends AbsCapabilityService {
    /**
     * Progress value in a 0604 event that triggers a fresh capability request; any other value is
     * ignored.
     */
    private static final int UPDATE_PROGRESS_SUCCESS = 1000;

    private static final String TAG = CapabilityManager.class.getSimpleName();
    private static final Object LOCK = new Object();

    /**
     * volatile so that the double-checked locking in init publishes a fully built instance to
     * other threads.
     */
    private static volatile CapabilityService sCapabilityService;

    /**
     * Receives only the three actions registered in the constructor; any other action is logged
     * and ignored.
     */
    private EventBus4.Listener mDeviceChangeListener = event -> {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if ("changeCurrentDevice".equals(action)) {
            handleDeviceChanged();
        } else if ("changeSpeakerList".equals(action)) {
            handleDeviceListChanged();
        } else if ("0604".equals(action)) {
            handleDeviceUpdateProgress(event.getObject());
        } else {
            Log.warn(TAG, "action not handle: ", action);
        }
    };

    /**
     * Private, so instances come only from init. The listener is registered from creation until
     * onDestroy.
     */
    private CapabilityManager() {
        EventBus4.register(mDeviceChangeListener, 0, "changeCurrentDevice", "changeSpeakerList", "0604");
    }

    /**
     * Reads the old cache through getCapability, so a listed device without a cached capability is
     * left out of the rebuilt map.
     */
    private void addDeviceData(Map<String, Capability> capabilityMap, DeviceInfoEntity deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        String xinDevId = deviceInfo.getXinDevId();
        Capability capability = getCapability(xinDevId);
        if (xinDevId != null && capability != null) {
            capabilityMap.put(xinDevId, capability);
        }
    }

    /**
     * 单例获取.
     *
     * @return CapabilityService
     */
    public static CapabilityService getInstance() {
        if (sCapabilityService == null) {
            init();
        }
        return sCapabilityService;
    }

    private void handleDeviceChanged() {
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null) {
            String xinDevId = deviceInfo.getXinDevId();
            Capability capability = getCapability(xinDevId);
            Log.info(TAG, "current speaker change to: ", Util.formatStringByStar(xinDevId));
            // A cached entry is posted and emitted without a request. Otherwise the request's
            // result updates the LiveData and emits when it arrives.
            if (capability != null && capability.get() != null) {
                mCurrentCapabilityData.postValue(capability);
                emitToReactNative(xinDevId, capability.get());
            } else {
                requestCapability(xinDevId);
            }
        } else {
            Log.warn(TAG, "current speaker is null");
            mCurrentCapabilityData.postValue(null);
        }
    }

    private void handleDeviceListChanged() {
        List<DeviceInfoEntity> deviceList = DeviceListSingleton.getInstance().getSpeakerList();
        final int deviceNum = deviceList != null ? deviceList.size() : 0;
        Log.info(TAG, "speaker list changed: ", deviceNum);
        // An empty or null list clears the cache and current value and emits nothing.
        if (deviceList == null || deviceList.isEmpty()) {
            mCapabilityMap.clear();
            mCurrentCapabilityData.postValue(null);
            return;
        }

        Map<String, Capability> capabilityMap = new HashMap<>();
        for (DeviceInfoEntity device : deviceList) {
            addDeviceData(capabilityMap, device);
        }
        // Clearing must come after the loop, because addDeviceData reads the old cache and
        // clearing first would lose every entry. For example, an old cache {A, B, C} with the list
        // [B, D] becomes {B}.
        mCapabilityMap.clear();
        mCapabilityMap.putAll(capabilityMap);

        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker != null) {
            String xinDevId = currentSpeaker.getXinDevId();
            Capability capability = getCapability(xinDevId);
            // Reference comparison, so observers are not notified again with the same instance.
            if (mCurrentCapabilityData.getValue() != capability) {
                mCurrentCapabilityData.postValue(capability);
            }
            // A missing capability for the current speaker is fetched again, and that request
            // emits on its own when it finishes.
            if (!TextUtils.isEmpty(xinDevId) && (capability == null || capability.get() == null)) {
                requestCapability(xinDevId);
            }
        } else {
            mCurrentCapabilityData.postValue(null);
        }

        // Re-sends every device still in the rebuilt cache, even ones whose capability did not
        // change.
        for (String xinDevId : ((AbstractMap<String, Capability>) mCapabilityMap).keySet()) {
            Capability capability = getCapability(xinDevId);
            emitToReactNative(xinDevId, capability != null ? capability.get() : null);
        }
    }

    /**
     * Expects an org.json JSONObject, not a fastjson one, with a devid and a progress value. For
     * example, {"devid":"d1","value":"1000"} searches the speaker list with a predicate that
     * matches d1 against getDeviceId, takes that speaker's xinDevId and requests its capability.
     */
    private void handleDeviceUpdateProgress(Object progressObj) {
        if (!(progressObj instanceof JSONObject)) {
            return;
        }
        JSONObject progressJo = (JSONObject) progressObj;
        String devId = progressJo.optString("devid");
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        String xinDevId = ListUtil.findFirst(DeviceListSingleton.getInstance().getSpeakerList(),
                deviceInfo -> devId.equals(deviceInfo.getDeviceId()), DeviceInfoEntity::getXinDevId);
        if (TextUtils.isEmpty(xinDevId)) {
            return;
        }
        Object value = progressJo.opt("value");
        int progress;
        // Only a String or an Integer is handled; any other type, such as a Long, is logged and
        // dropped.
        if (value instanceof String) {
            try {
                progress = Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                Log.error(TAG, "parse update process error");
                return;
            }
        } else if (value instanceof Integer) {
            progress = (int) value;
        } else {
            Log.warn(TAG, "other not support type");
            return;
        }
        if (progress == UPDATE_PROGRESS_SUCCESS) {
            Log.info(TAG, "speaker is update: ", Util.formatStringByStar(xinDevId));
            requestCapability(xinDevId);
        }
    }

    /**
     * 预初始化.
     */
    public static void init() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed it from creating two instances.
        if (sCapabilityService == null) {
            synchronized (LOCK) {
                if (sCapabilityService == null) {
                    sCapabilityService = new CapabilityManager();
                }
            }
        }
    }

    @Override
    public void emitToReactNative(String xinDevId) {
        if (TextUtils.isEmpty(xinDevId)) {
            Log.warn(TAG, "emit to react native's device is invalid");
            return;
        }
        Capability capability = getCapability(xinDevId);
        com.alibaba.fastjson.JSONObject capabilityJson = capability != null ? capability.get() : null;
        if (capabilityJson != null) {
            emitToReactNative(xinDevId, capabilityJson);
        } else {
            // 重新请求一次能力
            requestCapability(xinDevId);
        }
    }

    @Override
    public Capability getCapability(String xinDevId) {
        if (xinDevId == null) {
            return null;
        }
        return mCapabilityMap.get(xinDevId);
    }

    @Override
    public Capability getCurrentCapability() {
        // May lag behind a value just given to postValue, since that value is applied later on the
        // main thread.
        return mCurrentCapabilityData.getValue();
    }

    @Override
    public MutableLiveData<Capability> getLiveData() {
        return mCurrentCapabilityData;
    }

    @Override
    public void onDestroy() {
        EventBus4.unregister(mDeviceChangeListener);
    }

    @Override
    public void getCapability(String xinDevId, Promise promise) {
        Capability capability = getCapability(xinDevId);
        JSON capabilityJson = capability != null ? capability.get() : null;
        if (capabilityJson == null) {
            // 重新获取一次能力
            requestCapability(xinDevId, promise);
        } else if (promise != null) {
            promise.resolve(capabilityJson.toJSONString());
        }
    }
}
