/*
 * Keeps third device ids on the speaker entries held by DeviceListSingleton, fetching them from
 * the server when they are missing. A single lazily built instance reads the shared speaker list
 * and current speaker, and writes fetched ids back into those same objects. The current speaker's
 * id is returned from memory when present; otherwise it is requested and written into the list
 * entry whose xin device id matches. The bulk request is skipped when no speaker lacks an id, and
 * each returned pair is matched to list entries by IoT device id. Later calls to
 * getThirdDeviceIdList read the ids these requests stored.
 */
package com.huawei.smarthome.content.speaker.business.devices.thirddeviceid;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.callback.Callback;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.network.HttpCallback;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.speakerapi.ThirdDeviceIdApi;
import com.huawei.smarthome.content.speaker.core.network.speakerapi.ThirdDeviceIdsApi;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取3DDeviceId
 */
public class ThirdDeviceIdServiceImpl implements ThirdDeviceIdService {
    private static final String TAG = ThirdDeviceIdServiceImpl.class.getSimpleName();

    private static final Object LOCK_OBJECT = new Object();

    /**
     * Volatile so that a thread which skips the lock in getInstance sees a fully constructed
     * instance, not a partly initialised one.
     */
    private static volatile ThirdDeviceIdServiceImpl sThirdDeviceIdService;

    private ThirdDeviceIdServiceImpl() {

    }

    /**
     * 获取单例
     *
     * @return ThirdDeviceIdService实例
     */
    public static ThirdDeviceIdServiceImpl getInstance() {
        if (sThirdDeviceIdService == null) {
            synchronized (LOCK_OBJECT) {
                // Second check inside the lock: two threads can both pass the outer check, and
                // without it each would build its own instance.
                if (sThirdDeviceIdService == null) {
                    sThirdDeviceIdService = new ThirdDeviceIdServiceImpl();
                }
            }
        }

        return sThirdDeviceIdService;
    }

    private boolean isAllHasThirdDeviceId() {
        List<DeviceInfoEntity> speakerList = DeviceListSingleton.getInstance().getSpeakerList();

        // A null or empty list counts as complete, so requestThirdDeviceIds sends no request when
        // there are no speakers.
        if (speakerList == null || speakerList.size() == 0) {
            Log.warn(TAG, "speakerList is null");
            return true;
        }

        // Null entries count as having an id. Example: three speakers, one with an empty third id;
        // the predicate matches that one, so this returns false and a request is sent.
        return !ListUtil.some(speakerList, deviceInfoEntity -> {
            if (deviceInfoEntity == null) {
                Log.warn(TAG, "deviceInfoEntity is null");
                return false;
            }

            return TextUtils.isEmpty(deviceInfoEntity.getThirdDeviceId());
        });
    }

    private void setThirdDeviceIdInList(String xinDeviceId, String thirdDeviceId) {
        List<DeviceInfoEntity> deviceList = DeviceListSingleton.getInstance().getSpeakerList();
        if (ObjectUtils.isEmptyList(deviceList)) {
            Log.warn(TAG, "speakerList is empty");
            return;
        }

        // Only the first entry with a matching xin device id is updated; the loop stops there.
        for (DeviceInfoEntity deviceInfo : deviceList) {
            if (TextUtils.equals(deviceInfo.getXinDevId(), xinDeviceId)) {
                deviceInfo.setThirdDeviceId(thirdDeviceId);
                Log.info(TAG, "setThirdDeviceId in DeviceInfoEntity");
                break;
            }
        }
    }

    private void setThirdDeviceIdInListByIotDeviceId(String iotDeviceId, String thirdDeviceId) {
        List<DeviceInfoEntity> deviceList = DeviceListSingleton.getInstance().getSpeakerList();
        if (ObjectUtils.isEmptyList(deviceList)) {
            Log.warn(TAG, "speakerList is empty");
            return;
        }

        // Unlike the xin-id variant, null entries are skipped here, and the first match on IoT
        // device id ends the loop.
        for (DeviceInfoEntity deviceInfo : deviceList) {
            if (deviceInfo == null) {
                continue;
            }

            if (TextUtils.equals(deviceInfo.getDeviceId(), iotDeviceId)) {
                deviceInfo.setThirdDeviceId(thirdDeviceId);
                Log.info(TAG, "setThirdDeviceId in DeviceInfoEntity");
                break;
            }
        }
    }

    @Override
    public List<String> getThirdDeviceIdList() {
        List<DeviceInfoEntity> cloudDeviceInfoList = DeviceListSingleton.getInstance().getSpeakerList();

        // A new list is built on every call. Example: entries [null, one with an empty id, one
        // with id X] give [X]; an empty or null speaker list gives an empty list.
        List<String> thirdDeviceIds = new ArrayList<>();

        if (ObjectUtils.isEmptyList(cloudDeviceInfoList)) {
            Log.warn(TAG, "getActiveDeviceInfo no speakerList");
            return thirdDeviceIds;
        }

        for (DeviceInfoEntity deviceInfoEntity : cloudDeviceInfoList) {
            if (deviceInfoEntity == null) {
                Log.info(TAG, "deviceInfoEntity is null");
                continue;
            }

            String thirdDeviceId = deviceInfoEntity.getThirdDeviceId();
            if (TextUtils.isEmpty(thirdDeviceId)) {
                Log.info(TAG, "thirdDeviceId isEmpty");
                continue;
            }

            thirdDeviceIds.add(thirdDeviceId);
            Log.info(TAG, "thirdDeviceId:", Util.formatStringByStar(thirdDeviceId));
        }

        return thirdDeviceIds;
    }

    @Override
    public void requestCurrentThirdDeviceId(ICallback<String> callback) {
        // With no callback, no lookup or request is made.
        if (callback == null) {
            return;
        }

        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            return;
        }

        String thirdDeviceId = currentSpeaker.getThirdDeviceId();
        // An id already cached on the current speaker is handed back at once, with no network
        // call.
        if (!TextUtils.isEmpty(thirdDeviceId)) {
            callback.callback(thirdDeviceId);
            return;
        }

        String xinDeviceId = currentSpeaker.getXinDevId();
        // If the current speaker is null, has no xin id, or the server returns an empty result,
        // the callback is not invoked.
        if (TextUtils.isEmpty(xinDeviceId)) {
            Log.warn(TAG, "xin dev id is empty");
            return;
        }

        HttpUtil.api(new ThirdDeviceIdApi()).request(new HttpCallback<ThirdDeviceIdApi.Bean>() {
            @Override
            public void onSuccess(ThirdDeviceIdApi.Bean data) {
                String info = data.getResult();
                if (TextUtils.isEmpty(info)) {
                    Log.warn(TAG, "ThirdDeviceId is empty");
                    return;
                }

                // Order: the list entry is updated first, then syncCurrentThirdDeviceId is called,
                // and only then is the callback invoked with the new id.
                setThirdDeviceIdInList(xinDeviceId, info);
                DeviceListSingleton.getInstance().syncCurrentThirdDeviceId();

                callback.callback(info);
            }
        });
    }

    @Override
    public void requestThirdDeviceIds(Callback callback) {
        // When this returns early, the callback is not invoked.
        if (isAllHasThirdDeviceId()) {
            Log.warn(TAG, "all device has third device id");
            return;
        }

        HttpUtil.api(new ThirdDeviceIdsApi()).request(new HttpCallback<ThirdDeviceIdsApi.Bean>() {
            @Override
            public void onSuccess(ThirdDeviceIdsApi.Bean data) {
                List<ThirdDeviceIdsApi.Bean.ThirdDeviceIdBean> deviceIds = data.getThirdDeviceIds();
                if (ObjectUtils.isEmptyList(deviceIds)) {
                    Log.warn(TAG, "thirdDeviceIds is empty");
                    return;
                }

                // Read once before the loop. Each returned pair is written to the matching list
                // entry and also to this current speaker object when its device id matches.
                DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();

                for (ThirdDeviceIdsApi.Bean.ThirdDeviceIdBean thirdDeviceIdBean : deviceIds) {
                    setThirdDeviceIdInListByIotDeviceId(thirdDeviceIdBean.getIotDeviceId(),
                            thirdDeviceIdBean.getThirdDeviceId());

                    if (currentSpeaker != null
                            && TextUtils.equals(currentSpeaker.getDeviceId(), thirdDeviceIdBean.getIotDeviceId())) {
                        currentSpeaker.setThirdDeviceId(thirdDeviceIdBean.getThirdDeviceId());
                    }
                }

                // The callback runs only after a non-empty response has been applied; it may be
                // null.
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }
}
