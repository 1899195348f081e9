/*
 * Works out which speakers form stereo pairs, and removes a stereo group, through chains of
 * asynchronous cloud calls. For discovery, getStereoDevices stores the callback and converts
 * HiLink devices into DeviceInfoEntity objects. It then fetches their XinDevIds, requests the
 * stereo list, and fetches details for each matching primary device, filling mStereoMap with
 * primary-to-slave deviceId pairs and reporting once every group has answered. For unbinding,
 * unbindStereo looks up the device, fetches its ids, and deletes the group keyed by the first id
 * returned, reporting a boolean through mStereoCallback. Callbacks, speaker list and map are
 * singleton fields that each new request reassigns.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.stereo.utils.CreateStereoManager;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管理
 */
public class LotDeviceSingleton {
    private static final String TAG = LotDeviceSingleton.class.getSimpleName();

    /**
     * Capacity of the one-element speaker list that unbindStereo builds for its single device.
     */
    private static final int ONLY_ONE_SIZE = 1;

    private static final Object LOCK = new Object();

    private static final String DEVICE_ID_KEY = "deviceID";

    private static final String IOT_DEVICE_ID_KEY = "ioTDeviceID";

    private static final String IOT_DEVICE_ID_ARRAY_KEY = "ioTDeviceIDs";

    private static final String STEREO_DEVICE_IDS = "slaveDeviceIds";

    private static final String STEREO_PRIMARY_DEVICE_LIST = "masterDeviceIdList";

    private static final String STEREO_PRIMARY_DEVICE_ID = "masterDeviceId";

    private static final String STEREO_DEVICE_ID = "deviceId";

    private static final String FLAG_MSG = "msg";

    private static final String MSG_NO_STEREO_LIST = "no stereo list";

    /**
     * Set by handleDevicesData before the XinDevId request, then read back in refreshXinDevIdList,
     * which writes each entity's XinDevId in place.
     */
    private List<DeviceInfoEntity> mSpeakerList;

    /**
     * Receives the discovery result: code 0 with a map (possibly empty) on success, or code -1
     * with null on any failure.
     */
    private SpeakerCallback mLotCallback;

    /**
     * Receives the unbind result: code 0 with true on success, or code -1 with false otherwise.
     */
    private SpeakerCallback mStereoCallback;

    /**
     * Maps primary deviceId to slave deviceId; a new map sized to the number of primary devices is
     * created on each stereo-list parse.
     */
    private Map<String, String> mStereoMap;

    private static volatile LotDeviceSingleton sInstance;

    private LotDeviceSingleton() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static LotDeviceSingleton getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LotDeviceSingleton();
                }
            }
        }
        return sInstance;
    }

    private void deleteStereo(String primaryIotDeviceId) {
        CreateStereoManager.getInstance().deleteStereo(primaryIotDeviceId, (code, result) -> {
            // Success requires both a null code and a result equal to the string "success"; any
            // other combination reports false.
            if (code == null && result instanceof String && TextUtils.equals((String) result, "success")) {
                mStereoCallback.onResult(0, "", true);
            } else {
                mStereoCallback.onResult(-1, "", false);
            }
        });

    }

    /**
     * Never returns null: a null input yields an empty entity with no id or role.
     */
    private DeviceInfoEntity convertHiLinkDeviceToDeviceInfoEntity(HiLinkDeviceEntity hiLinkDeviceEntity) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        if (hiLinkDeviceEntity == null) {
            Log.warn(TAG, "convert hiLink device error");
            return deviceInfoEntity;
        }
        deviceInfoEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        deviceInfoEntity.setRole(hiLinkDeviceEntity.getRole());
        return deviceInfoEntity;
    }

    /**
     * 根据查询XinDevId的结果，取首个设备id删除立体声组
     * 无结果则回调失败
     *
     * @param iotDeviceIds 查询XinDevId的结果
     */
    private void dealDelStereo(JSONArray iotDeviceIds) {
        // Without an unbind callback there is nobody to report to, so the work stops here.
        if (mStereoCallback == null) {
            return;
        }
        if (iotDeviceIds == null || iotDeviceIds.isEmpty()) {
            mStereoCallback.onResult(-1, "", false);
            return;
        }
        // Only the first entry is used, even if the response lists several ids.
        Object obj = iotDeviceIds.get(0);
        if (!(obj instanceof JSONObject)) {
            mStereoCallback.onResult(-1, "", false);
            return;
        }
        String primaryIotDeviceId = ((JSONObject) obj).getString(DEVICE_ID_KEY);
        if (TextUtils.isEmpty(primaryIotDeviceId)) {
            mStereoCallback.onResult(-1, "", false);
            return;
        }
        deleteStereo(primaryIotDeviceId);
    }

    private List<DeviceInfoEntity> getSpeakerList() {
        return mSpeakerList;
    }

    private void getStereoErrorBack() {
        mLotCallback.onResult(-1, "", null);
    }

    /**
     * 再次获取立体声详细信息
     *
     * @param primaryDeviceInfo 主设备信息
     */
    private void getStereoInfo(DeviceInfoEntity primaryDeviceInfo, List<String> deviceList, int totalGroup,
        List<DeviceInfoEntity> tempDeviceInfoList) {
        ContentSpeakerCloudHttp.getStereoInfo(primaryDeviceInfo, (code, msg, result) -> {
            Log.info(TAG, "get stereo info response");
            // The response is counted before its code is checked, so failed groups still count
            // toward totalGroup; otherwise the final callback would never fire.
            deviceList.add(primaryDeviceInfo.getXinDevId());
            if (code != 200 || !(result instanceof String)) {
                Log.warn(TAG, "get stereo info code error");
                checkGetStereoInfoFinish(totalGroup, deviceList);
                return;
            }
            String deviceIdMapString = (String) result;
            JSONObject object = FastJsonUtils.parseObject(deviceIdMapString);
            if (object == null) {
                Log.warn(TAG, "get stereo info object error");
                checkGetStereoInfoFinish(totalGroup, deviceList);
                return;
            }
            refreshStereoInfo(object, totalGroup, deviceList, tempDeviceInfoList);
        });
    }

    private void checkGetStereoInfoFinish(int totalGroup, List<String> deviceList) {
        // Fires only when the count equals totalGroup exactly; with 3 groups, the first two
        // responses only log and the third sends the map.
        if (totalGroup == deviceList.size()) {
            mLotCallback.onResult(0, "success", mStereoMap);
        } else {
            Log.info(TAG, "get stereo info result size < count");
        }
    }

    /**
     * 在云侧查询XinDevId
     * 根据XinDevId是否存在，再决定是否删除立体声组
     *
     * @param speakerList 音箱列表
     */
    private void getXinDevId(List<DeviceInfoEntity> speakerList) {
        // Every failure path passes null to dealDelStereo so the unbind callback still reports
        // false.
        ContentSpeakerCloudHttp.getXinDevIdList(speakerList, (code, msg, result) -> {
            Log.info(TAG, "get speaker device id response");
            if (code != 200 || !(result instanceof String)) {
                dealDelStereo(null);
                Log.warn(TAG, "get speaker device id code error");
                return;
            }
            JSONObject object = FastJsonUtils.parseObject((String) result);
            if (object == null) {
                dealDelStereo(null);
                Log.warn(TAG, "get xindevid response object null");
                return;
            }
            JSONArray iotDeviceIds = object.getJSONArray(IOT_DEVICE_ID_ARRAY_KEY);
            if (iotDeviceIds == null || iotDeviceIds.isEmpty()) {
                dealDelStereo(null);
                Log.warn(TAG, "get xindevid iot device ids error");
                return;
            }
            dealDelStereo(iotDeviceIds);
        });
    }

    /**
     * 获取iotDeviceId与XinDevId
     *
     * @param speakerList 音箱列表
     */
    private void getXinDevIdList(List<DeviceInfoEntity> speakerList) {
        // The list can be empty even for non-empty input, because handleDevicesData drops null
        // devices.
        if (speakerList == null || speakerList.isEmpty()) {
            Log.warn(TAG, "get speaker device id list params error");
            getStereoErrorBack();
            return;
        }
        ContentSpeakerCloudHttp.getXinDevIdList(speakerList, (code, msg, result) -> {
            Log.info(TAG, "get speaker device id list response");
            if (code != 200 || !(result instanceof String)) {
                Log.warn(TAG, "get speaker device id list code error");
                getStereoErrorBack();
                return;
            }
            JSONObject object = FastJsonUtils.parseObject((String) result);
            if (object == null) {
                Log.warn(TAG, "get speaker device id list response object null");
                getStereoErrorBack();
                return;
            }
            JSONArray iotDeviceIds = object.getJSONArray(IOT_DEVICE_ID_ARRAY_KEY);
            if (iotDeviceIds == null || iotDeviceIds.isEmpty()) {
                Log.warn(TAG, "get speaker device id list response, iot device ids null");
                getStereoErrorBack();
                return;
            }
            refreshXinDevIdList(iotDeviceIds);
        });
    }

    private void handleDevicesData(List<HiLinkDeviceEntity> hiLinkDeviceEntityList) {
        int count = hiLinkDeviceEntityList.size();
        Log.info(TAG, "getStereoDevices device count = ", count);
        // Null devices are skipped, so the list can end up shorter than count.
        List<DeviceInfoEntity> speakerList = new ArrayList<>(count);
        for (HiLinkDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntityList) {
            if (hiLinkDeviceEntity == null) {
                Log.warn(TAG, "getStereoDevices error");
                continue;
            }
            speakerList.add(convertHiLinkDeviceToDeviceInfoEntity(hiLinkDeviceEntity));
        }
        // Stored before the request because the asynchronous response reads it through
        // getSpeakerList.
        setSpeakerList(speakerList);
        getXinDevIdList(speakerList);
    }

    private void parseStereoList(int code, Object result, List<DeviceInfoEntity> speakerList,
        List<String> deviceList) {
        if (code != 200 || !(result instanceof String)) {
            Log.warn(TAG, "get stereo list code error");
            mLotCallback.onResult(-1, "", null);
            return;
        }
        String deviceIdMapString = (String) result;
        JSONObject object = FastJsonUtils.parseObject(deviceIdMapString);
        if (object == null) {
            Log.warn(TAG, "get stereo list response error, ");
            mLotCallback.onResult(-1, "", null);
            return;
        }

        // 无立体声，返回空map，表示没有立体声组
        if (object.containsKey(FLAG_MSG) && TextUtils.equals(object.getString(FLAG_MSG), MSG_NO_STEREO_LIST)) {
            Log.warn(TAG, "get stereo list response: no stereo list");
            mLotCallback.onResult(0, MSG_NO_STEREO_LIST, Collections.emptyMap());
            return;
        }

        JSONArray primaryDeviceIdList = object.getJSONArray(STEREO_PRIMARY_DEVICE_LIST);
        if (primaryDeviceIdList == null || primaryDeviceIdList.isEmpty()) {
            Log.warn(TAG, "get stereo list array error");
            mLotCallback.onResult(-1, "", null);
            return;
        }
        // 用于存放 主设备的设备信息
        List<DeviceInfoEntity> primaryDeviceList = DeviceListSingleton.getInstance()
            .removeInvalidDeviceId(primaryDeviceIdList, speakerList);
        // When no primary id matches a local speaker, this is reported as success with an empty
        // map rather than as an error.
        if (primaryDeviceList == null || primaryDeviceList.isEmpty()) {
            Log.warn(TAG, "get stereo list: no valid deviceId");
            mLotCallback.onResult(0, "no primary device", Collections.emptyMap());
            return;
        }
        // The group count is fixed here, and checkGetStereoInfoFinish compares the number of
        // responses against it.
        int totalGroup = primaryDeviceList.size();
        mStereoMap = new HashMap<>(totalGroup);
        for (DeviceInfoEntity primaryDeviceInfo : primaryDeviceList) {
            if (primaryDeviceInfo == null) {
                continue;
            }
            // Sends one request per primary device; each response, successful or not, goes through
            // checkGetStereoInfoFinish.
            getStereoInfo(primaryDeviceInfo, deviceList, totalGroup, speakerList);
        }
    }

    /**
     * 再次根据立体声返回，更新XinDevId
     * 返回格式：
     * {
     * "masterDeviceId": 主设备,
     * "slaveDeviceIds": [
     * {
     * "deviceId": 设备
     * }
     * ]
     * }
     *
     * @param object 立体声信息
     * @param totalGroup 立体声组总数
     * @param deviceList 已返回结果的设备列表
     * @param tempDeviceInfoList 逐个判断是否为主设备 / 从设备
     */
    private void refreshStereoInfo(JSONObject object, int totalGroup, List<String> deviceList,
        List<DeviceInfoEntity> tempDeviceInfoList) {
        if (object == null) {
            Log.warn(TAG, "refresh stereo info object error");
            checkGetStereoInfoFinish(totalGroup, deviceList);
            return;
        }

        // Without slave entries no pair can be built, but the response still counts toward
        // completion.
        JSONArray stereoInfoList = object.getJSONArray(STEREO_DEVICE_IDS);
        if (stereoInfoList == null || stereoInfoList.isEmpty()) {
            Log.warn(TAG, "refresh stereo info device ids error");
            checkGetStereoInfoFinish(totalGroup, deviceList);
            return;
        }
        // 找到更新deviceid的主设备，并存入map
        String primaryXinDevId = object.getString(STEREO_PRIMARY_DEVICE_ID);
        String primaryDeviceId = "";
        String slaveDeviceId = "";
        // Each entry's XinDevId is matched to a local speaker, which counts as primary if it
        // equals masterDeviceId and as slave otherwise, with later matches overwriting earlier
        // ones. Example: masterDeviceId "A" with entries "A" and "B", where local speakers A and B
        // have deviceIds dev1 and dev2, stores dev1 -> dev2.
        for (Object stereoInfo : stereoInfoList) {
            if (!(stereoInfo instanceof JSONObject)) {
                continue;
            }
            JSONObject json = (JSONObject) stereoInfo;
            String xinDevId = json.getString(STEREO_DEVICE_ID);
            DeviceInfoEntity tempDeviceInfo = ListUtil.findFirst(tempDeviceInfoList,
                item -> item != null && TextUtils.equals(xinDevId, item.getXinDevId()));
            if (tempDeviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(primaryXinDevId, tempDeviceInfo.getXinDevId())) {
                primaryDeviceId = tempDeviceInfo.getDeviceId();
            } else {
                slaveDeviceId = tempDeviceInfo.getDeviceId();
            }
        }
        // A pair is stored only when both sides were found among the local speakers.
        if (!TextUtils.isEmpty(primaryDeviceId) && !TextUtils.isEmpty(slaveDeviceId)) {
            // 存储主设备与从设备的deviceId
            mStereoMap.put(primaryDeviceId, slaveDeviceId);
        }
        checkGetStereoInfoFinish(totalGroup, deviceList);
    }

    private void refreshXinDevIdList(JSONArray iotDeviceIds) {
        List<DeviceInfoEntity> speakerList = getSpeakerList();
        // XinDevIds are written into the same entity objects that are passed on to getStereoList
        // and parseStereoList.
        for (DeviceInfoEntity deviceInfoEntity : speakerList) {
            if (deviceInfoEntity == null) {
                Log.warn(TAG, "add xindevid device error");
                continue;
            }
            String iotDeviceId = deviceInfoEntity.getDeviceId();
            String xinDevId = DeviceListSingleton.getInstance().getXinDevIdByIotDevId(iotDeviceId, iotDeviceIds);
            deviceInfoEntity.setXinDevId(xinDevId);
        }

        // Shared by every getStereoInfo callback of this request, so its size tracks how many
        // groups have answered.
        final List<String> deviceList = new ArrayList<>();
        DeviceListSingleton.getInstance().getStereoList(speakerList, (code, msg, result) -> {
            Log.info(TAG, "get stereo list response");
            parseStereoList(code, result, speakerList, deviceList);
        });
    }

    private void setSpeakerList(List<DeviceInfoEntity> speakerList) {
        Log.info(TAG, "set speaker list");
        mSpeakerList = speakerList;
    }

    /**
     * 获取立体声设备列表
     * 1.根据hiLink数据，得到所有音箱设备信息
     * 2.根据音箱微云，得到所有音箱设备对应的XinDevId
     * 3.根据音箱微云，得到立体音箱的主设备id列表，过滤得到与hiLink数据相对应的设备id列表
     * 4.再次根据过滤出来的结果，查询详细的设备信息，得到主设备和从设备的设备id
     * 5.多组结果集处理完成后，返回所有的主设备和从设备的deviceId键值对
     *
     * @param hiLinkDeviceEntityList 音箱设备列表
     * @param speakerCallback 回调
     */
    public void getStereoDevices(List<HiLinkDeviceEntity> hiLinkDeviceEntityList, SpeakerCallback speakerCallback) {
        if (speakerCallback == null) {
            return;
        }
        // Stored before validation so that the error path below can report through it.
        mLotCallback = speakerCallback;
        if (hiLinkDeviceEntityList == null || hiLinkDeviceEntityList.isEmpty()) {
            getStereoErrorBack();
            return;
        }
        handleDevicesData(hiLinkDeviceEntityList);
    }

    /**
     * 根据iot设备id解除立体声
     *
     * @param iotDeviceId 设备iot设备id
     * @param speakerCallback 回调
     */
    public void unbindStereo(String iotDeviceId, SpeakerCallback speakerCallback) {
        if (speakerCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(iotDeviceId)) {
            speakerCallback.onResult(-1, "", false);
            return;
        }
        // The device must already be known to DeviceListSingleton; unknown ids fail at once
        // without a network call.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(iotDeviceId);
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "unbind stereo failed: device not found");
            speakerCallback.onResult(-1, "", false);
            return;
        }
        // Set only after validation succeeds, so early failures report through the argument
        // directly.
        mStereoCallback = speakerCallback;
        List<DeviceInfoEntity> speakerList = new ArrayList<>(ONLY_ONE_SIZE);
        speakerList.add(deviceInfoEntity);
        getXinDevId(speakerList);
    }
}
