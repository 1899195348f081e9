/*
 * Keeps the in-memory list of speaker and robot devices and the chosen current speaker, built from
 * locally stored device records and filled in with cloud data. handleDevicesData starts a refresh
 * on a worker thread. Stored entities become DeviceInfoEntity objects, each gets its Xin id from a
 * cloud lookup, then stereo groups are fetched and stereo info is attached for each primary before
 * the list is published. The chain's failure branches and its last stereo response end by posting
 * changeSpeakerList and calling setCurrentDeviceForInit, which restores the saved current device
 * or picks an active one. setCurrentSpeaker is the only method that assigns the current device; it
 * persists the id and notifies the event bus, the React Native bridge and an optional Handler.
 * Status and role events edit list entries in place and re-run setCurrentSpeaker when they touch
 * the current device.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.os.Handler;
import android.text.TextUtils;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceServiceEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.business.devices.thirddeviceid.ThirdDeviceIdServiceImpl;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Device list singleton, Get all the information of the hiLinkDevice service of the device and
 * service
 *
 */
public class DeviceListSingleton {
    private static final String TAG = DeviceListSingleton.class.getSimpleName();
    private static final String AI_LIFE_ANDROID_TAG = "AiLifeAndroid";
    private static final String PROD_ID = "prodId";

    /**
     * Minimum length of the fragment that getDeviceByFuzzyDeviceId accepts; a four-character
     * fragment returns null without any search.
     */
    private static final int FUZZY_DEVICE_ID_LENGTH = 5;
    private static final String SERVICE_ROLE_KEY = "role";
    /**
     * Role type used for an unknown role: returned when a device or its role service is missing,
     * and rejected as a value in role change events.
     */
    private static final int DEFAULT_ROLE = -1;
    private static final String DEVICE_ONLINE = "online";

    /**
     * Service id and JSON key that getDeviceWifi reads to fill a device's SSID.
     */
    private static final String DEVICE_SERVICES_NET_INFO = "netInfo";
    private static final String DEVICE_SERVICES_NET_INFO_SSID = "SSID";

    /**
     * Service id and JSON key that getDeviceRoleType reads; the value must be an integer.
     */
    private static final String DEVICE_SERVICES_SPEAKER_ROLE = "speakerrole";
    private static final String DEVICE_SERVICES_ROLE = "role";

    /**
     * Stereo list reply marker: a msg field equal to this text means there are no stereo groups,
     * and mStereoNum is reset to 0.
     */
    private static final String FLAG_MSG = "msg";
    private static final String MSG_NO_STEREO_LIST = "no stereo list";

    /**
     * Keys of each entry in the Xin id lookup reply, pairing a stored device id with its Xin id.
     */
    private static final String IOT_DEVICE_ID_KEY = "ioTDeviceID";
    private static final String DEVICE_ID_KEY = "deviceID";

    private static final String IOT_DEVICE_ID_ARRAY_KEY = "ioTDeviceIDs";

    private static final String STATUS_CHANGE_DEVICE_ID = "devId";
    private static final String STATUS_CHANGE_STATUS = "status";

    private static final String STRING_APK_TYPE = "x-apk-type";
    private static final String STRING_APK_VERSION = "x-apk-version";
    private static final String STRING_DEVICE_ID = "deviceId";

    /**
     * Keys read from the stereo list and stereo info replies; master list entries and slave
     * entries are matched against Xin ids, not stored device ids.
     */
    private static final String STEREO_ATTRIBUTE = "attribute";
    private static final String STEREO_DEVICE_ID = "deviceId";
    private static final String STEREO_DEVICE_IDS = "slaveDeviceIds";
    private static final String STEREO_NAME = "name";
    private static final String STEREO_PRIMARY_DEVICE_ID = "masterDeviceId";
    private static final String STEREO_PRIMARY_DEVICE_LIST = "masterDeviceIdList";

    /**
     * Keys of the map that refreshStereoInfo attaches to each matched slave; STEREO_INFO_COUNT is
     * only that map's initial capacity.
     */
    private static final String STEREO_INFO = "stereoInfo";
    private static final int STEREO_INFO_COUNT = 3;
    private static final String STEREO_INFO_NAME = "stereoName";
    private static final String STEREO_INFO_PRIMARY_DEVICE_ID = "primaryDeviceId";

    private static final int DEFAULT_SPEAKER_INDEX = 0;
    private static final int DEVICE_LIST_CHANGE = 101;
    /**
     * Empty-message code sent to mDeviceChangeHandler at the end of each setCurrentSpeaker.
     */
    private static final int CURRENT_DEVICE_CHANGE = 102;

    /**
     * Selectors for getDeviceInfoEntityByDevId that pick which id field of an entry is compared.
     */
    private static final int XIN_DEVICE_ID = 1;
    private static final int IOT_DEVICE_ID = 2;
    private static final int THIRD_DEVICE_ID = 3;

    private static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DeviceListSingleton sInstance;
    /**
     * Assigned only by setCurrentSpeaker; null until a device is first chosen.
     */
    private DeviceInfoEntity mCurrentSpeaker;
    /**
     * Replaced as a whole by setSpeakerList, and its entries are also edited in place by the
     * status, role, Xin id and stereo updates.
     */
    private List<DeviceInfoEntity> mSpeakerList;
    private Handler mDeviceChangeHandler;
    /**
     * Time in ms of the last accepted handleDevicesData call; it starts at 0, so the first call is
     * never throttled.
     */
    private long mLastRefreshDevicesTime;
    // Whether the next update has been refreshed natively
    private boolean mIsNativeRefreshed = false;
    // Whether to send the sent version no.
    private static boolean sIsSentVersionCodeSuccess = false;

    /**
     * Count of stereo primaries matched in the latest stereo list reply; 0 before any reply, and
     * reset to 0 when the reply has none or none match a listed Xin id.
     */
    private int mStereoNum;

    /**
     * Private; the only instance comes from getInstance.
     */
    private DeviceListSingleton() {
    }

    /**
     * Set the current device.
     * @param deviceInfoEntity ：device information
     */
    public void setCurrentSpeaker(DeviceInfoEntity deviceInfoEntity){
        // A null argument leaves the current device unchanged.
        if(deviceInfoEntity == null){
            Log.warn(TAG, "set current devcie null");
            return;
        }
        // The device must also exist among the stored HiLink records as an AiLifeDeviceEntity; if
        // it does not, the call returns silently and nothing is persisted or notified.
        AiLifeDeviceEntity curDevice = getAiLifeDeviceEntityById(
            deviceInfoEntity.getDeviceId());
        if(curDevice == null){
            return;
        }
        // A secondary speaker in surround mode is swapped for its primary, so the primary becomes
        // current and its id is the one saved; when no primary is found the secondary itself is
        // kept.
        if (SpeakerStereoManager.isSurroundSoundMode(curDevice) && SpeakerStereoManager
            .isSoundSecondary(curDevice)) {
            Log.info(TAG, "set current device is stereo");
            DeviceInfoEntity primaryDeviceInfo = DeviceUtil.getPrimaryDevice(deviceInfoEntity);
            if (primaryDeviceInfo == null) {
                Log.info(TAG, "set current device is primary null");
            } else {
                deviceInfoEntity = primaryDeviceInfo;
            }
        }
        // The field and the saved id are updated before the event, the React Native push and the
        // Handler message, so any receiver that reads getCurrentSpeaker or the saved id gets the
        // new device.
        mCurrentSpeaker = deviceInfoEntity;
        Log.info(TAG, "current device change: ", DeviceUtil.secureDeviceInfo(deviceInfoEntity));
        SpeakerDatabaseApi.saveCurrentDevId(deviceInfoEntity.getDeviceId());
        EventBus4.post(new EventBus4.Event2("changeCurrentDevice"));
        notifyJsModule(deviceInfoEntity);
        if (mDeviceChangeHandler != null) {
            mDeviceChangeHandler.sendEmptyMessage(CURRENT_DEVICE_CHANGE);
        }
        // The current device switch updates the Kugou player's device information
        KuGouManager.getInstance().getKuGouBindInfo();
    }

    /**
     * Set the current speaker by its index in the speaker list.
     * @param iotIndex ：device index information
     */
    public void setCurrentSpeakerIndex(int iotIndex) {
        List<DeviceInfoEntity> deviceInfoEntities = getSpeakerList();
        if (deviceInfoEntities == null) {
            return;
        }
        // A negative or out-of-range index is ignored, and so is a speaker list that has not been
        // built yet.
        if (iotIndex < 0 || deviceInfoEntities.size() <= iotIndex) {
            return;
        }
        setCurrentSpeaker(deviceInfoEntities.get(iotIndex));
    }

    /**
     * Null-safe role check on a given entry; it is true only for the exact role string owner.
     */
    public boolean isOwnerSpeaker(DeviceInfoEntity deviceInfo) {
        if (deviceInfo != null) {
            return TextUtils.equals(deviceInfo.getRole(), "owner");
        }
        return false;
    }

    /**
     * Determine whether the current device is the owner role
     */
    public boolean isOwnerSpeaker() {
        // Reads the field once into a local, so the null check and the role read use the same
        // object.
        DeviceInfoEntity currentSpeaker = mCurrentSpeaker;
        return currentSpeaker != null && TextUtils
                .equals(currentSpeaker.getRole(), "owner");
    }

    /**
     * Set the current device for intialization
     */
    public void setCurrentDeviceForInit() {
        // The saved id is the stored device id that setCurrentSpeaker persisted. If it is empty or
        // no longer in the list, the active speaker is chosen instead.
        String curDevID = SpeakerDatabaseApi.getCurrentDevId();
        if (TextUtils.isEmpty(curDevID)) {
            Log.info(TAG, "set current device for init current dev id null");
            setActiveSpeakerAsCurrent();
        } else {
            DeviceInfoEntity targetInfo = getDeviceByIotDevId(curDevID);
            if (targetInfo == null) {
                Log.info(TAG, "set current device for init no find current device");
                setActiveSpeakerAsCurrent();
            } else {
                Log.info(TAG, "set current device for init find current device");
                setCurrentSpeaker(targetInfo);
            }
        }
        // The version report is retried on each init until one reply succeeds, because
        // sendAppVersionCode sets the static flag only on its success path.
        if (!sIsSentVersionCodeSuccess) {
            sendAppVersionCode();
        }
    }

    /**
     * Determine whether the speaker list contains a sound series speaker.
     */
    public boolean judgeHasPhoeniDevice() {
        boolean findStatus = false;
        // True when any speaker's product id is in SOUND_SERIES_SPEAKER_LIST; a null or empty list
        // gives false.
        if( mSpeakerList != null && mSpeakerList.size() != 0 ) {
          findStatus = ListUtil.some(mSpeakerList, (deviceEntity) -> SpeakerDatabaseApi.SOUND_SERIES_SPEAKER_LIST.contains(deviceEntity.getProdId()));
        }
        Log.info(TAG, "judgeHasPhoeniDevice page :" + findStatus);
        return findStatus;
    }

    /**
     * Set the active speaker as the current speaker.
     */
    public void setActiveSpeakerAsCurrent() {
        List<DeviceInfoEntity> deviceInfoEntities = getSpeakerList();
        if (deviceInfoEntities == null || deviceInfoEntities.isEmpty()) {
            Log.warn(TAG, "set active speaker list null");
            return;
        }
        // The first entry is the fallback and is used even when no speaker is online.
        DeviceInfoEntity targetInfo = deviceInfoEntities.get(DEFAULT_SPEAKER_INDEX);
        boolean isExist = false;
        // The first online speaker is chosen, but an online speaker that is playing replaces it
        // and ends the scan. For example, with A offline, B online and C online and playing, B is
        // taken first and then replaced by C. Offline speakers are never checked for playing.
        for (DeviceInfoEntity speakerInfo : deviceInfoEntities) {
            if (speakerInfo == null) {
                Log.info(TAG, "set active device null");
                continue;
            }
            if (DEVICE_ONLINE.equals(speakerInfo.getStatus())) {
                if (!isExist) {
                    targetInfo = speakerInfo;
                    isExist = true;
                } else {
                    Log.info(TAG, "set active device is no first online");
                }
                if (DeviceUtil.isPlayingDeviceInfo(speakerInfo)) {
                    Log.info(TAG, "set active device is playging");
                    targetInfo = speakerInfo;
                    isExist = true;
                    break;
                }
            }
        }
        if (!isExist) {
            Log.info(TAG, "set active speaker not find");
        }
        Log.info(TAG, "set active iotInfo = ", Util.formatStringByStar(targetInfo.getDeviceId()),
            "; speaker info = ", Util.formatStringByStar(targetInfo.getXinDevId()));
        setCurrentSpeaker(targetInfo);
    }

    /**
     * Obtain the current device id.
     */
    public String getCurrentDevId() {
        // Returns an empty string, not null, when there is no current device or it has no id; the
        // next three getters follow the same rule for their own fields.
        DeviceInfoEntity curSpekaer = getCurrentSpeaker();
        if (curSpekaer == null) {
            Log.warn(TAG, "get current devid entity null");
            return "";
        }
        if (TextUtils.isEmpty(curSpekaer.getDeviceId())) {
            Log.warn(TAG, "get current devid null");
            return "";
        }
        return curSpekaer.getDeviceId();
    }

    /**
     * Obtain the current Prodid.
     */
    public String getCurrentProdId() {
        DeviceInfoEntity curSpeaker = getCurrentSpeaker();
        if (curSpeaker == null) {
            Log.warn(TAG, "get current prodId entity null");
            return "";
        }
        if (TextUtils.isEmpty(curSpeaker.getProdId())) {
            Log.warn(TAG, "get current prodId null");
            return "";
        }
        return curSpeaker.getProdId();
    }

    /**
     * Obtain the current device type.
     */
    public String getCurrentDeviceType(){
        DeviceInfoEntity currentDevice = getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "get current device type entity null");
            return "";
        }
        if (TextUtils.isEmpty(currentDevice.getDeviceType())) {
            Log.warn(TAG, "get current device type null");
            return "";
        }
        return currentDevice.getDeviceType();
    }

    /**
     * Obtain the current sn.
     */
    public String getCurrentDeviceSn() {
        DeviceInfoEntity currentDevice = getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "get current sn entity null");
            return "";
        }
        if (TextUtils.isEmpty(currentDevice.getSn())) {
            Log.warn(TAG, "get current sn null");
            return "";
        }
        return currentDevice.getSn();
    }

    /**
     * Handle a device status change.
     *
     * @param deviceObject ：map holding the device id and its new status
     */
    public void deviceStatusChange(Map<String, Object> deviceObject) {
        Log.info(TAG, "device status change");
        // The map must hold String values under devId and status; any other shape is logged and
        // ignored.
        if (deviceObject == null || deviceObject.isEmpty()) {
            Log.warn(TAG, "device status change object null");
            return;
        }

        // Object type conversion
        Object devObject = deviceObject.get(STATUS_CHANGE_DEVICE_ID);
        if (!(devObject instanceof String)) {
            Log.warn(TAG, "device status change devid null");
            return;
        }

        String devId = (String) devObject;
        Object statusObject = deviceObject.get(STATUS_CHANGE_STATUS);

        if (!(statusObject instanceof String)) {
            Log.warn(TAG, "device status change status null");
            return;
        }

        String status = (String) statusObject;

        Log.info(TAG, "device status change info = ", Util.formatStringByStar(devId),
            "; status = ", status);
        // The native-refresh flag is raised before the list is searched, so it is set even when
        // the device is unknown or its status is unchanged. It stays set until setNativeRefreshed
        // clears it.
        mIsNativeRefreshed = true;

        refreshDeviceStatus(devId, status);
    }

    /**
     * Handle a device info change event.
     *
     * @param content ：event code
     * @param object ：event data
     */
    public void deviceInfoChange(String content, org.json.JSONObject object) {
        // Only event code 1101 is handled, as a role type update; every other code is logged and
        // dropped.
        switch (content) {
            case "1101":
                refreshDeviceRoleType(object);
                break;
            default:
                Log.warn(TAG, "deivce info change null");
                break;
        }
    }

    private void refreshDeviceRoleType(org.json.JSONObject object) {
        // If devid or value is missing, these defaults stay in place, and the empty id or role -1
        // makes getDeviceInfoEntities return null, so the event changes nothing.
        String devId = "";
        int roleType = -1;
        try {
            devId = object.getString("devid");
            roleType = (int) object.getInt("value");
        } catch (JSONException e) {
            Log.error(TAG, "refresh role type value error");
        }
        List<DeviceInfoEntity> deviceList = getDeviceInfoEntities(devId, roleType);
        if (deviceList == null || deviceList.isEmpty()) {
            Log.warn(TAG, "refresh role type list null");
            return;
        }
        // Only the first entry with the matching stored id is considered, and an unchanged role
        // type returns here without posting any event.
        for (DeviceInfoEntity deviceInfo : deviceList) {
            if (deviceInfo == null) {
                Log.warn(TAG, "refresh role type info null");
                continue;
            }
            if (!TextUtils.equals(deviceInfo.getDeviceId(), devId)) {
                continue;
            }
            Log.info(TAG, "refresh role type find device = ", Util.formatStringByStar(devId),
                "; role type = ", roleType);
            if (deviceInfo.getRoleType() == roleType) {
                Log.warn(TAG, "refresh role type roleType equals");
                return;
            }
            // The entry is edited in place and setSpeakerList receives the same list back. Then
            // listeners are told, and if this is the current device setCurrentSpeaker runs again,
            // so the bridge push reads the new role type through getRoleService.
            deviceInfo.setRoleType(roleType);
            setSpeakerList(deviceList);
            EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
            DeviceInfoEntity currentDevice = getCurrentSpeaker();
            if (currentDevice == null) {
                Log.warn(TAG, "device status change current null");
            } else if (TextUtils.equals(currentDevice.getDeviceId(), devId)) {
                Log.warn(TAG, "device status change is current");
                setCurrentSpeaker(deviceInfo);
            }
            break;
        }
    }

    /**
     * Checks the event fields before handing out the list; role -1 counts as no value.
     */
    private List<DeviceInfoEntity> getDeviceInfoEntities(String devId, int roleType) {
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "refresh role type device null");
            return null;
        }
        if (roleType == DEFAULT_ROLE) {
            Log.warn(TAG, "refresh role type null");
            return null;
        }
        return getSpeakerList();
    }

    /**
     * Handle the device data reported by HiLink service.
     */
    public void handleDevicesData() {
        // A call within 3000 ms of the last accepted one is dropped; for example, calls at 10000
        // and 11500 ms keep only the first. The time is recorded before the worker runs, so a
        // dropped call queues no work.
        if (System.currentTimeMillis() - mLastRefreshDevicesTime < 3000) {
            Log.info(TAG, "handel devices too fast");
            return;
        }
        mLastRefreshDevicesTime = System.currentTimeMillis();
        Log.info(TAG, "handel devices data");

        ThreadPoolUtilsForContent.execute(() -> {
            // Runs on a pool thread because it reads the local device store; an empty store leaves
            // the existing list as it was.
            List<HiLinkDeviceEntity> hiLinkDeviceList = SpeakerDatabaseApi.getAllSpeakerAndRobotDevices();
            if (hiLinkDeviceList.isEmpty()) {
                Log.warn(TAG, "handel device hiLink device list error");
                return;
            }
            int deviceCount = hiLinkDeviceList.size();
            Log.info(TAG, "handle device count = ", deviceCount);
            List<DeviceInfoEntity> deviceInfos = new ArrayList<>(deviceCount);
            // Null store entries are skipped, so the list can be shorter than deviceCount.
            for (HiLinkDeviceEntity deviceEntity : hiLinkDeviceList) {
                if (deviceEntity == null) {
                    Log.warn(TAG, "handle device hiLink device error");
                    continue;
                }
                deviceInfos.add(convertHiLinkDeviceToDeviceInfoEntity(deviceEntity));
            }
            // The list is stored before the Xin id request, so lookups by stored id already work
            // while the cloud chain runs.
            setSpeakerList(deviceInfos);
            // Get Xin device ID
            getXinDevIdList(deviceInfos);
            // Third-party ids are requested once getXinDevIdList returns, and
            // getThirdDeviceIdSuccess is posted when that request's callback fires.
            ThirdDeviceIdServiceImpl.getInstance().requestThirdDeviceIds(() -> {
                Log.info(TAG, "ThirdDeviceIds request call back");
                EventBus4.post(new EventBus4.Event2("getThirdDeviceIdSuccess"));
            });
        });
    }

    private void getXinDevIdList(List<DeviceInfoEntity> speakerList) {
        // Each failure branch here still posts changeSpeakerList and runs setCurrentDeviceForInit,
        // so listeners and the current device are updated from a list without Xin ids.
        if (speakerList == null || speakerList.isEmpty()) {
            Log.warn(TAG, "get xindevid list null");
            EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
            setCurrentDeviceForInit();
            return;
        }
        ContentSpeakerCloudHttp.getXinDevIdList(speakerList, (code, msg, object) -> {
            Log.info(TAG, "get xindevid response");
            // Success needs HTTP 200 and a String body whose ioTDeviceIDs array is present and
            // non-empty.
            if (code == 200 && object instanceof String) {
                JSONObject jsonObject = FastJsonUtils.parseObject((String) object);
                if (jsonObject == null) {
                    Log.warn(TAG, "get xindevid response object null");
                    EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
                    setCurrentDeviceForInit();
                    return;
                }
                JSONArray xinDeviceIds = jsonObject.getJSONArray(IOT_DEVICE_ID_ARRAY_KEY);
                if (xinDeviceIds == null || xinDeviceIds.isEmpty()) {
                    Log.warn(TAG, "get xindevid iot device ids error");
                    EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
                    setCurrentDeviceForInit();
                    return;
                }
                refreshXinDevIdList(xinDeviceIds);
            } else {
                Log.warn(TAG, "get stere list code error = ", code);
                EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
                setCurrentDeviceForInit();
            }
        });
    }

    /**
     * refresh xin device id.
     *
     * @param xinDeviceIds : list of xin dev id
     */
    private void refreshXinDevIdList(JSONArray xinDeviceIds) {
        if (mSpeakerList == null || mSpeakerList.isEmpty()) {
            Log.warn(TAG, "add xindevid list null");
        } else {
            // Each entry gets the Xin id paired with its stored id, or an empty string when the
            // reply has none. For example, a reply entry with ioTDeviceID d1 and deviceID x1 gives
            // device d1 the Xin id x1, and any other device an empty id.
            for (DeviceInfoEntity deviceInfo : mSpeakerList) {
                if (deviceInfo == null) {
                    Log.warn(TAG, "add xindevid device error");
                    continue;
                }
                String iotDeviceId = deviceInfo.getDeviceId();
                String xinDevId = getXinDevIdByIotDevId(iotDeviceId, xinDeviceIds);
                Log.info(TAG, "add xindevid devinfo = ", Util.formatStringByStar(iotDeviceId),
                    "; xindevinfo = ", Util.formatStringByStar(xinDevId));
                deviceInfo.setXinDevId(xinDevId);
            }
        }
        // deviceList collects one primary id per stereo info response. Every getStereoInfo
        // callback of this refresh shares it, and its size decides when the list is final.
        List<String> deviceList = new ArrayList<>();
        // The list captured here is the one that the stereo callbacks fill and finally pass back
        // to setSpeakerList.
        List<DeviceInfoEntity> speakerList = getSpeakerList();
        getStereoList(getSpeakerList(), (code, msg, object) -> {
            Log.info(TAG, "get stereo list response");
            parseStereoList(code, object, speakerList, deviceList);
        });
    }

    /**
     * Get the status information for stereo devices.
     */
    private void getStereoInfo(DeviceInfoEntity primaryInfo, List<String> deviceList, int stereoNum,
        List<DeviceInfoEntity> infoEntities) {
        ContentSpeakerCloudHttp.getStereoInfo(primaryInfo, (code, msg, object) -> {
            Log.info(TAG, "get stereo info response");
            // The primary id is recorded first in the callback, whatever the outcome, so failed
            // responses still count toward completion in checkGetStereoInfoFinish.
            deviceList.add(primaryInfo.getDeviceId());
            String primaryDeviceId;
            JSONObject roleInfo = null;
            // On success the master id comes from the reply and is null if masterDeviceId is
            // absent. On a bad code or an unparsable body it falls back to the queried device's
            // own id, and roleInfo stays null.
            if (code == 200 && object instanceof String) {
                roleInfo = FastJsonUtils.parseObject((String) object);
                if (roleInfo == null) {
                    Log.warn(TAG, "get stereo info object error");
                    primaryDeviceId = primaryInfo.getDeviceId();
                } else {
                    primaryDeviceId = roleInfo.getString(STEREO_PRIMARY_DEVICE_ID);
                }
            } else {
                Log.warn(TAG, "get stereo info code error");
                primaryDeviceId = primaryInfo.getDeviceId();
            }
            refreshStereoInfo(primaryDeviceId, roleInfo, stereoNum, deviceList, infoEntities);
        });
    }

    /**
     * refresh the stereo info.
     *
     * @param primaryDeviceId ：id of main device
     * @param roleInfo ：info of master and slave
     * @param infoEntities : list of dev
     */
    private void refreshStereoInfo(String primaryDeviceId, JSONObject roleInfo, int stereoNum,
        List<String> deviceList, List<DeviceInfoEntity> infoEntities) {
        // Without parsed role info or slave ids nothing is attached, but completion is still
        // checked so that the last response can publish the list.
        if (roleInfo == null) {
            Log.warn(TAG, "refresh stereo info object error");
            checkGetStereoInfoFinish(stereoNum, deviceList, infoEntities); return;
        }
        JSONArray deviceIds = roleInfo.getJSONArray(STEREO_DEVICE_IDS);
        if (deviceIds == null || deviceIds.isEmpty()) {
            Log.warn(TAG, "refresh stereo info device ids error");
            checkGetStereoInfoFinish(stereoNum, deviceList, infoEntities); return;
        }
        JSONObject attribute = roleInfo.getJSONObject(STEREO_ATTRIBUTE);
        String stereoName = attribute.getString(STEREO_NAME);
        // Each slave entry's deviceId is matched against Xin ids, and the first matching speaker
        // gets a map with the primary id, the group name from the attribute object and the whole
        // slave array. Entries that are not objects, or that match no speaker, are skipped.
        for (Object deviceIdObject : deviceIds) {
            if (!(deviceIdObject instanceof JSONObject)) {
                continue;
            }
            String deviceId = ((JSONObject) deviceIdObject).getString(STEREO_DEVICE_ID);
            for (DeviceInfoEntity deviceEntity : infoEntities) {
                if (deviceEntity == null) {
                    Log.warn(TAG, "refresh stereo info device entity error");
                    continue;
                }
                if (TextUtils.equals(deviceId, deviceEntity.getXinDevId())) {
                    Map<String, Object> stereoInfo = new HashMap<>(STEREO_INFO_COUNT);
                    stereoInfo.put(STEREO_INFO_PRIMARY_DEVICE_ID, primaryDeviceId);
                    stereoInfo.put(STEREO_INFO_NAME, stereoName);
                    stereoInfo.put(STEREO_INFO, deviceIds);
                    deviceEntity.setStereoInfo(stereoInfo);
                    break;
                }
            }
        }
        checkGetStereoInfoFinish(stereoNum, deviceList, infoEntities);
    }

    /**
     * Once every stereo info response has arrived, publish the speaker list.
     *
     */
    private void checkGetStereoInfoFinish(int stereoNum, List<String> deviceList,
        List<DeviceInfoEntity> infoEntities) {
        // Only the response that brings the recorded count up to the expected count publishes.
        // With stereoNum 2, the first response just logs; the second sets the list, posts
        // changeSpeakerList and re-inits the current device.
        if (stereoNum == deviceList.size()) {
            Log.info(TAG, "get stereo info finish");
            setSpeakerList(infoEntities);
            publishChangeSpeakerList();
            setCurrentDeviceForInit();
        } else {
            Log.info(TAG, "get stereo info result size < count");
        }
    }

    /**
     * Get XinDevId through IotDevId.
     *
     * @param iotDevId : iot dev id
     * @param devId : list of dev id
     */
    public String getXinDevIdByIotDevId(String iotDevId, JSONArray devId) {
        // Linear search of the reply array: non-object entries are skipped and the first entry
        // whose ioTDeviceID equals the given id wins. Empty input, a null array or no match gives
        // an empty string.
        if (TextUtils.isEmpty(iotDevId) || devId == null) {
            return "";
        }
        for (Object object : devId) {
            if (!(object instanceof JSONObject)) {
                continue;
            }
            JSONObject jsonObject = (JSONObject) object;
            String deviceId = jsonObject.getString(IOT_DEVICE_ID_KEY);
            if (TextUtils.equals(deviceId, iotDevId)) {
                return jsonObject.getString(DEVICE_ID_KEY);
            }
        }
        return "";
    }

    private void notifyJsModule(DeviceInfoEntity newDeviceInfo) {
        // Pushes only while a React Native instance is active; otherwise this change is not sent
        // to JS at all.
        if (ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
            org.json.JSONObject params = new org.json.JSONObject();
            try {
                String deviceId = newDeviceInfo.getDeviceId();
                params.put(STRING_DEVICE_ID, deviceId);
                params.put(PROD_ID, newDeviceInfo.getProdId());
                params.put("deviceType",
                    newDeviceInfo.getDeviceType());
                params.put("fwv", newDeviceInfo.getFwv());
                params.put("homeId", newDeviceInfo.getHomeId());
                params.put("currentProdId", newDeviceInfo.getProdId());
                params.put("XinDeviceId", newDeviceInfo.getXinDevId());
                params.put("role", newDeviceInfo.getRole());
                // RoleType is looked up by device id in the speaker list and converted by
                // DeviceUtil.getRoleType, so a device missing from the list is sent with the value
                // for role -1.
                String roleType = DeviceUtil.getRoleType(getInstance().getRoleService(deviceId));
                params.put("RoleType", roleType);
                SpeakerProfileEntity speakerProfile = SpeakerProfileManager.getSpeakerProfile(
                    newDeviceInfo.getProdId());
                // internalModel is added only when a profile exists for the product id.
                if (speakerProfile != null) {
                    params.put("internalModel",
                        speakerProfile.getInternalModel());
                }
            } catch (JSONException exception) {
                // A JSON failure is only logged, and the partly filled params are still pushed
                // below.
                Log.error(TAG, "add CHANGE_CURRENT_DEVICE message error");
            }
            Log.info(TAG, "send CHANGE_CURRENT_DEVICE message to rn");
            ModuleCallJs.getInstance().push("changeCurrentDevice",
                params);
        }
    }

    /**
     * Holds a single Handler: a new call replaces the previous one, and null stops the
     * current-device messages.
     */
    public void setDeviceChangeHandler(Handler deviceChangeHandler) {
        mDeviceChangeHandler = deviceChangeHandler;
    }

    /**
     * May return null, and then logs a warning on every such call.
     */
    public DeviceInfoEntity getCurrentSpeaker() {
        if (mCurrentSpeaker != null) {
            return mCurrentSpeaker;
        }
        Log.warn(TAG, "get current speaker null");
        return null;
    }

    public List<DeviceInfoEntity> getSpeakerList() {
        return mSpeakerList;
    }

    /**
     * Stores the reference as given; the status, role and stereo updates keep editing entries of
     * this same list afterwards.
     */
    public void setSpeakerList(List<DeviceInfoEntity> speakerList) {
        Log.info(TAG, "set speaker list");
        this.mSpeakerList = speakerList;
    }

    private void publishChangeSpeakerList() {
        EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
    }

    /**
     * Role type of the listed device with this stored id, or -1 when it is not listed.
     */
    public int getRoleService(String devId) {
        DeviceInfoEntity targetDevice = getDeviceByIotDevId(devId);
        if (targetDevice == null) {
            Log.warn(TAG, "get role device error");
            return DEFAULT_ROLE;
        }
        return targetDevice.getRoleType();
    }

    /**
     * deviceType picks the compared field: 1 for the Xin id, 2 for the stored id, 3 for the
     * third-party id. An unknown selector compares against an empty string, which cannot match
     * because an empty devId is rejected first. The first match in list order is returned.
     */
    private DeviceInfoEntity getDeviceInfoEntityByDevId(String devId, int deviceType) {
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "get device by iotdevid error");
            return null;
        }
        List<DeviceInfoEntity> deviceInfoEntities = getSpeakerList();
        if (deviceInfoEntities == null || deviceInfoEntities.isEmpty()) {
            Log.warn(TAG, "get device by iotdevid speaker list error");
            return null;
        }
        for (DeviceInfoEntity deviceInfo : deviceInfoEntities) {
            if (deviceInfo == null) {
                Log.warn(TAG, "get device by iotdevid device error");
                continue;
            }
            String deviceId;
            if (deviceType == XIN_DEVICE_ID) {
                deviceId = deviceInfo.getXinDevId();
            } else if (deviceType == IOT_DEVICE_ID) {
                deviceId = deviceInfo.getDeviceId();
            } else if (deviceType == THIRD_DEVICE_ID){
                deviceId = deviceInfo.getThirdDeviceId();
            } else {
                Log.info(TAG, "no match type");
                deviceId = "";
            }
            if (TextUtils.equals(devId, deviceId)) {
                return deviceInfo;
            }
        }
        return null;
    }

    public DeviceInfoEntity getDeviceByXinDevId(String xinDevId) {
        return getDeviceInfoEntityByDevId(xinDevId, XIN_DEVICE_ID);
    }


    public DeviceInfoEntity getDeviceByIotDevId(String iotDevId) {
        return getDeviceInfoEntityByDevId(iotDevId, IOT_DEVICE_ID);
    }

    public DeviceInfoEntity getDeviceByThirdId(String thirdDevId) {
        return getDeviceInfoEntityByDevId(thirdDevId, THIRD_DEVICE_ID);
    }

    public DeviceInfoEntity getDeviceByFuzzyDeviceId(String deviceId) {
        // Matches by substring of the stored id and returns the first hit in list order; for
        // example, ABCDE matches a device id xxABCDEyy.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < FUZZY_DEVICE_ID_LENGTH) {
            return null;
        }
        List<DeviceInfoEntity> deviceInfoEntities = getSpeakerList();
        if (deviceInfoEntities == null || deviceInfoEntities.isEmpty()) {
            return null;
        }
        for (DeviceInfoEntity deviceInfo : deviceInfoEntities) {
            if (deviceInfo == null) {
                continue;
            }
            if (!TextUtils.isEmpty(deviceInfo.getDeviceId()) && deviceInfo.getDeviceId().contains(deviceId)) {
                return deviceInfo;
            }
        }
        return null;
    }

    private DeviceServiceEntity convertServiceEntityToDeviceServiceEntity(
        ServiceEntity serviceEntity) {
        // A null service yields an empty entity rather than null.
        DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
        if (serviceEntity == null) {
            Log.warn(TAG, "convert service entity error");
            return deviceServiceEntity;
        }
        deviceServiceEntity.setServiceId(serviceEntity.getServiceId());
        deviceServiceEntity.setServiceType(serviceEntity.getServiceType());
        deviceServiceEntity.setTimestamp(serviceEntity.getTimeStamp());
        deviceServiceEntity.setData(serviceEntity.getData());
        deviceServiceEntity.setReportId(serviceEntity.getReportId());
        return deviceServiceEntity;
    }

    /**
     * Raised by deviceStatusChange and cleared only through setNativeRefreshed.
     */
    public boolean isNativeRefreshed() {
        return mIsNativeRefreshed;
    }

    public void setNativeRefreshed(boolean nativeRefreshed) {
        mIsNativeRefreshed = nativeRefreshed;
    }

    public boolean isRobots(){
        // Compares the current device type with the literal A23; with no current device
        // getCurrentDeviceType returns an empty string, so this gives false.
        return ObjectUtils.isEquals(getCurrentDeviceType(), "A23");
    }

    public static DeviceListSingleton getInstance() {
        // Double-checked locking: the unlocked check skips LOCK once the instance exists, and the
        // second check under LOCK stops two threads from both building one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceListSingleton();
                }
            }
        }
        return sInstance;
    }

    private void parseStereoList(int code, Object object, List<DeviceInfoEntity> deviceInfoEntities,
        List<String> deviceList) {
        // Each failure here falls back to refreshSpeakerList, which publishes the list with Xin
        // ids but without stereo info.
        if (code != 200 || !(object instanceof String)) {
            Log.warn(TAG, "get stereo list code error");
            refreshSpeakerList();
            return;
        }
        JSONObject jsonObject = FastJsonUtils.parseObject((String) object);
        if (jsonObject == null) {
            Log.warn(TAG, "get stereo list response error");
            refreshSpeakerList();
            return;
        }
        // A no stereo list reply resets mStereoNum to 0. The code and array failure branches leave
        // mStereoNum at its earlier value.
        if (jsonObject.containsKey(FLAG_MSG) && TextUtils
            .equals(jsonObject.getString(FLAG_MSG), MSG_NO_STEREO_LIST)) {
            Log.warn(TAG, "get stereo list response: no stereo list");
            refreshSpeakerList();
            mStereoNum = 0;
            return;
        }
        // masterDeviceIdList holds the Xin ids of primaries, and removeInvalidDeviceId keeps only
        // those that belong to a listed speaker.
        JSONArray deviceIds = jsonObject.getJSONArray(STEREO_PRIMARY_DEVICE_LIST);
        if (deviceIds == null) {
            Log.warn(TAG, "get stereo list array error");
            refreshSpeakerList();
            return;
        }
        List<DeviceInfoEntity> stereoInfoEntities = removeInvalidDeviceId(deviceIds,
            deviceInfoEntities);
        if (stereoInfoEntities == null || stereoInfoEntities.isEmpty()) {
            Log.warn(TAG, "get stereo list: no valid deviceId");
            mStereoNum = 0;
            refreshSpeakerList();
            return;
        }
        // The number of matched primaries is how many stereo info responses
        // checkGetStereoInfoFinish waits for; each primary gets its own request, and all of them
        // share deviceList.
        int stereoNum = stereoInfoEntities.size();
        mStereoNum = stereoNum;
        for (DeviceInfoEntity deviceEntity : stereoInfoEntities) {
            if (deviceEntity != null) {
                getStereoInfo(deviceEntity, deviceList, stereoNum, deviceInfoEntities);
            }
        }
    }

    public List<DeviceInfoEntity> removeInvalidDeviceId(JSONArray deviceIds,
        List<DeviceInfoEntity> deviceInfos) {
        // Null input yields an immutable empty list.
        if (deviceIds == null || deviceInfos == null) {
            return Collections.emptyList();
        }
        List<DeviceInfoEntity> deviceInfoList = new ArrayList<>(deviceIds.size());
        // Keeps the reply's order and skips non-String entries and ids that no listed speaker has;
        // a repeated id adds the same entity twice and so raises the expected response count.
        for (Object object : deviceIds) {
            if (!(object instanceof String)) {
                continue;
            }
            String deviceId = (String) object;
            for (DeviceInfoEntity entity : deviceInfos) {
                if (entity == null) {
                    continue;
                }
                String xinDeviceId = entity.getXinDevId();
                if (TextUtils.equals(deviceId, xinDeviceId)) {
                    deviceInfoList.add(entity);
                    break;
                }
            }
        }
        return deviceInfoList;
    }

    /**
     * Request the stereo list for the given devices.
     * @param deviceInfoList ：device list information
     * @param speakerCallback ：speaker callback
     */
    public void getStereoList(List<DeviceInfoEntity> deviceInfoList,
        SpeakerCallback speakerCallback) {
        // With a null list or a null callback nothing is requested and the callback is not called.
        if (deviceInfoList == null || speakerCallback == null) {
            return;
        }
        Log.info(TAG, "begin get stereo list");
        List<String> sharedDeviceList = DeviceUtil.findSharedDeviceList(deviceInfoList);
        // When any shared devices are found, their ids go with the request; otherwise the plain
        // stereo list request is made.
        if (sharedDeviceList == null || sharedDeviceList.isEmpty()) {
            ContentSpeakerCloudHttp.getStereoList(speakerCallback);
        } else {
            ContentSpeakerCloudHttp.getStereoListWithShared(sharedDeviceList, speakerCallback);
        }
    }

    public int getStereoNum() {
        return mStereoNum;
    }

    /**
     * Fallback end of the refresh chain: publish the list as it stands, then restore or pick the
     * current device.
     */
    private void refreshSpeakerList() {
        publishChangeSpeakerList();
        setCurrentDeviceForInit();
    }

    /**
     * Get the id of the device that you currently own or that have been shared.
     */
    public List<String> getIotDeviceIdList() {
        // Stored ids in list order, with null entries skipped; an empty list when no list has been
        // built yet.
        List<String> deviceIdList = new ArrayList<>();
        if (ObjectUtils.isEmptyList(mSpeakerList)) {
            return deviceIdList;
        }
        for (DeviceInfoEntity deviceEntity : mSpeakerList) {
            if (deviceEntity == null) {
                continue;
            }
            deviceIdList.add(deviceEntity.getDeviceId());
        }
        return deviceIdList;
    }


    /**
     * Get a list name of a speaker.
     * @return a list of speaker names
     */
    public List<String> getSpeakerNameList() {
        // Null entries and blank names are skipped, so positions in this list need not match
        // positions in getSpeakerList.
        List<String> speakerNameList = new ArrayList<>();
        List<DeviceInfoEntity> deviceEntities = getSpeakerList();
        if (deviceEntities == null) {
            Log.warn(TAG, "get speaker list error");
            return speakerNameList;
        }
        for (DeviceInfoEntity entity : deviceEntities) {
            if (entity == null) {
                Log.warn(TAG, "get speaker list speaker error");
                continue;
            }
            String name = entity.getDevName();
            if (TextUtils.isEmpty(name)) {
                Log.warn(TAG, "get speaker list name error");
                continue;
            }
            speakerNameList.add(name);
        }
        return speakerNameList;
    }

    /**
     * Reads the device store on every call. Only AiLifeDeviceEntity records are matched and the
     * first hit wins; the result is null when the store is empty or has no match.
     */
    public AiLifeDeviceEntity getAiLifeDeviceEntityById(String deviceId) {
        List<HiLinkDeviceEntity> deviceEntities = SpeakerDatabaseApi
            .getAllSpeakerAndRobotDevices();
        if (deviceEntities.isEmpty()) {
            Log.warn(TAG, "device list is empty");
            return null;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceEntities) {
            if (hiLinkDeviceEntity instanceof AiLifeDeviceEntity && TextUtils.equals(deviceId,
                hiLinkDeviceEntity.getDeviceId())) {
                return (AiLifeDeviceEntity) hiLinkDeviceEntity;
            }
        }
        return null;
    }

    /**
     * True only when all four hold: surround type TWS, surround mode on, the device is the
     * secondary, and isNeedFilter is false. A null entry or a device absent from the store gives
     * false.
     */
    public boolean isOnlySecondary(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity == null) {
            return false;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = getAiLifeDeviceEntityById(
            deviceInfoEntity.getDeviceId());
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return TextUtils.equals(SpeakerStereoManager.getSurroundSoundType(aiLifeDeviceEntity),
            SpeakerStereoManager.Type.TWS.toString()) && SpeakerStereoManager.isSurroundSoundMode(
            aiLifeDeviceEntity) && SpeakerStereoManager.isSoundSecondary(aiLifeDeviceEntity)
            && !SpeakerStereoManager.isNeedFilter(aiLifeDeviceEntity);
    }

    /**
     * Returns true when no update is needed: a null entry, no services, or no speaker service.
     * Only the first speaker service decides; empty data, or data without mode, returns true.
     */
    public boolean isSameSpeakerModeAndUpdate(DeviceInfoEntity deviceInfoEntity, String mode) {
        if (deviceInfoEntity == null) {
            return true;
        }
        List<DeviceServiceEntity> deviceServiceEntityList = deviceInfoEntity.getServices();
        if (deviceServiceEntityList == null || deviceServiceEntityList.isEmpty()) {
            return true;
        }
        for (DeviceServiceEntity deviceServiceEntity : deviceServiceEntityList) {
            if (deviceServiceEntity == null || !TextUtils
                .equals(deviceServiceEntity.getServiceId(),
                    "speaker")) {
                continue;
            }
            if(TextUtils.isEmpty(deviceServiceEntity.getData())) {
                return true;
            }
            JSONObject serviceObject = FastJsonUtils.parseObject(deviceServiceEntity.getData());
            if (serviceObject != null && serviceObject.containsKey("mode")) {
                // A different mode is written into the service data in place and false is
                // returned. For example, data with mode a and argument b becomes mode b and gives
                // false; a second call with b gives true.
                if (TextUtils.equals(serviceObject.getString("mode"), mode)) {
                    return true;
                } else {
                    serviceObject.put("mode", mode);
                    deviceServiceEntity.setData(serviceObject.toString());
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    public void handleDeviceStatus(final String deviceId) {
        Log.info(TAG, "handel device status");
        // Runs on a pool thread and copies the stored status onto every list entry with this id;
        // it posts no event and leaves the current device unchanged.
        ThreadPoolUtilsForContent.execute(() -> {
            HiLinkDeviceEntity hiLinkDevice = ListUtil.findFirst(SpeakerDatabaseApi.getAllSpeakerAndRobotDevices(),
                hiLinkDeviceEntity -> ObjectUtils.isEquals(deviceId, hiLinkDeviceEntity.getDeviceId()));
            if (hiLinkDevice == null) {
                Log.warn(TAG, "handleDeviceStatus find device fail");
                return;
            }
            ListUtil.foreach(getSpeakerList(), device -> {
                if (ObjectUtils.isEquals(deviceId, device.getDeviceId())) {
                    Log.info(TAG, "update device status\uff1a",hiLinkDevice.getStatus());
                   device.setStatus(hiLinkDevice.getStatus());
                }
            });
        });
    }

    /**
     * Same in-place pattern as refreshDeviceRoleType, applied to the status string: only the first
     * matching entry is used, an unchanged status returns here, then the event is posted and the
     * current device is refreshed if it matches.
     */
    public void refreshDeviceStatus(String devId, String status){
        List<DeviceInfoEntity> deviceList = getSpeakerList();
        if (deviceList == null || deviceList.isEmpty()) {
            Log.warn(TAG, "device status change list null");
            return;
        }
        for (DeviceInfoEntity deviceInfo : deviceList) {
            if (deviceInfo == null) {
                Log.warn(TAG, "device status change info null");
                continue;
            }
            if (!TextUtils.equals(deviceInfo.getDeviceId(), devId)) {
                continue;
            }
            Log.info(TAG, "device status change find device");
            if (TextUtils.equals(deviceInfo.getStatus(), status)) {
                Log.warn(TAG, "device status change status equals");
                return;
            }
            deviceInfo.setStatus(status);
            setSpeakerList(deviceList);
            EventBus4.post(new EventBus4.Event2("changeSpeakerList"));
            DeviceInfoEntity currentDevice = getCurrentSpeaker();
            if (currentDevice == null) {
                Log.warn(TAG, "device status change current null");
            } else if (TextUtils.equals(currentDevice.getDeviceId(), devId)) {
                Log.warn(TAG, "device status change is current");
                setCurrentSpeaker(deviceInfo);
            }
            break;
        }
    }

    public void changeCurrentDeivceByDevId(String id) {
        // An empty id, or the id of the current device, is ignored. Otherwise the first listed
        // speaker with that stored id becomes current; an unknown id changes nothing.
        if (TextUtils.isEmpty(id)) {
            Log.warn(TAG, "change current device id error");
            return;
        }
        if (TextUtils.equals(id, getCurrentDevId())) {
            Log.info(TAG, "changeCurrentDeivceByDevId speaker is Current, not need change");
            return;
        }
        List<DeviceInfoEntity> speakerList = getSpeakerList();
        if (speakerList == null || speakerList.isEmpty()) {
            Log.warn(TAG, "change current device speaker list error");
            return;
        }
        for (DeviceInfoEntity speaker : speakerList) {
            if (speaker == null) {
                continue;
            }
            if (TextUtils.equals(speaker.getDeviceId(), id)) {
                // setCurrentSpeaker may swap a surround secondary for its primary, so asking again
                // for the secondary's id is not caught by the current-id check above.
                setCurrentSpeaker(speaker);
                return;
            }
        }
    }

    /**
     * Data conversion.
     * @param hiLinkDevice The device information
     * @return DeviceInfoEntity Returns the information after the conversion.
     */
    public DeviceInfoEntity convertHiLinkDeviceToDeviceInfoEntity(HiLinkDeviceEntity hiLinkDevice) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        // A null input gives an empty entity rather than null.
        if (hiLinkDevice == null) {
            Log.warn(TAG, "convert hiLink device error");
            return deviceInfoEntity;
        }
        deviceInfoEntity.setDeviceId(hiLinkDevice.getDeviceId());
        deviceInfoEntity.setDevName(hiLinkDevice.getDeviceName());
        deviceInfoEntity.setStatus(hiLinkDevice.getStatus());
        deviceInfoEntity.setHomeId(hiLinkDevice.getHomeId());
        deviceInfoEntity.setDeviceType(hiLinkDevice.getDeviceType());
        deviceInfoEntity.setRole(hiLinkDevice.getRole());
        deviceInfoEntity.setNodeType(hiLinkDevice.getNodeType());
        deviceInfoEntity.setGatewayId(hiLinkDevice.getGatewayId());
        deviceInfoEntity.setProdId(hiLinkDevice.getProdId());
        deviceInfoEntity.setRoomId(hiLinkDevice.getRoomId());
        deviceInfoEntity.setRoomName(hiLinkDevice.getRoomName());
        deviceInfoEntity.setHomeName(hiLinkDevice.getHomeName());
        // Serial number, sub product id and firmware version come only from the nested device
        // info, and stay unset without it.
        if (hiLinkDevice.getDeviceInfo() != null) {
            deviceInfoEntity.setSn(hiLinkDevice.getDeviceInfo().getSn());
            deviceInfoEntity.setSubProdId(hiLinkDevice.getDeviceInfo().getSubProductId());
            deviceInfoEntity.setFwv(hiLinkDevice.getDeviceInfo().getFirmwareVersion());
        }
        List<ServiceEntity> serviceEntityList = hiLinkDevice.getServices();
        // Without services, the services list, SSID and role type are left unset on the entity.
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            Log.warn(TAG, "convert hiLink service list error");
        } else {
            int serviceSize = serviceEntityList.size();
            List<DeviceServiceEntity> deviceServiceList = new ArrayList<>(serviceSize);
            for (ServiceEntity serviceEntity : serviceEntityList) {
                if (serviceEntity == null) {
                    Log.warn(TAG, "convert hilint device service null");
                    continue;
                }
                deviceServiceList.add(convertServiceEntityToDeviceServiceEntity(serviceEntity));
            }
            deviceInfoEntity.setServices(deviceServiceList);
            // SSID and role type are read from the raw service list, not from the converted
            // copies.
            deviceInfoEntity.setSsid(getDeviceWifi(serviceEntityList));
            deviceInfoEntity.setRoleType(getDeviceRoleType(serviceEntityList));
        }
        return deviceInfoEntity;
    }

    /**
     * Get the SSID of the device's network.
     */
    private String getDeviceWifi(List<ServiceEntity> serviceEntities){
        ServiceEntity netInfoService = getService(serviceEntities,
            DeviceListSingleton.DEVICE_SERVICES_NET_INFO);
        // getService returns an empty placeholder when netInfo is missing, and its empty data
        // leads to an empty SSID.
        if (TextUtils.isEmpty(netInfoService.getData())) {
            Log.warn(TAG, " get device wifi entity error");
            return "";
        }
        JSONObject data = FastJsonUtils.parseObject(netInfoService.getData());
        return data.getString(DeviceListSingleton.DEVICE_SERVICES_NET_INFO_SSID);
    }

    /**
     * Get the role type of the device.
     */
    private int getDeviceRoleType(List<ServiceEntity> serviceEntities){
        ServiceEntity netInfoService = getService(serviceEntities,
            DeviceListSingleton.DEVICE_SERVICES_SPEAKER_ROLE);
        if (TextUtils.isEmpty(netInfoService.getData())) {
            Log.warn(TAG, " get device role type entity error");
            return DEFAULT_ROLE;
        }
        JSONObject data = FastJsonUtils.parseObject(netInfoService.getData());
        // Only an Integer value is accepted: a role of 2 gives 2, while the string "2" gives -1.
        Object object = data.get(DeviceListSingleton.DEVICE_SERVICES_ROLE);
        if (object instanceof Integer) {
            return (Integer) object;
        }
        Log.warn(TAG, " get device role type value null");
        return DEFAULT_ROLE;
    }

    /**
     * Extract from the service information list.
     */
    private ServiceEntity getService(List<ServiceEntity> serviceList, String serviceName) {
        // Returns a fresh empty ServiceEntity instead of null when nothing matches, so callers can
        // read getData without a null check.
        ServiceEntity serviceEntity = new ServiceEntity();
        if (serviceList == null || serviceList.isEmpty()) {
            Log.warn(TAG, "get service list error");
            return serviceEntity;
        }
        for (ServiceEntity entity : serviceList) {
            if (entity == null) {
                Log.warn(TAG, "get service list time error");
                continue;
            }
            if (TextUtils.equals(serviceName, entity.getServiceId())) {
                return entity;
            }
        }
        return serviceEntity;
    }

    public void syncCurrentThirdDeviceId() {
        // Copies the third-party id onto the current device from any list entry with the same Xin
        // id; if several match, the last one wins. Without a current device or a list it does
        // nothing.
        if (mCurrentSpeaker != null && mSpeakerList != null && !mSpeakerList.isEmpty()) {
            for (DeviceInfoEntity device : mSpeakerList) {
                if (device == null) {
                    continue;
                }
                if (TextUtils.equals(device.getXinDevId(), mCurrentSpeaker.getXinDevId())) {
                    mCurrentSpeaker.setThirdDeviceId(device.getThirdDeviceId());
                }
            }
        }
    }

    private static void sendAppVersionCode() {
        // Static, and reads the current device through getInstance, so nothing is sent until a
        // current device exists.
        DeviceListSingleton deviceListSingleton = DeviceListSingleton.getInstance();
        DeviceInfoEntity curSpeakerInfo = deviceListSingleton.getCurrentSpeaker();
        if (curSpeakerInfo == null) {
            Log.warn(TAG, "no curSpeaker");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The body carries the current device's Xin id, a fixed app tag, the app version code and
        // the product id.
        params.put(STRING_DEVICE_ID, curSpeakerInfo.getXinDevId());
        params.put(STRING_APK_TYPE, AI_LIFE_ANDROID_TAG);
        String versionCode = String.valueOf(SpeakerCommonLibUtil.getAppVersionCode(AarApp.getContext()));
        params.put(STRING_APK_VERSION, versionCode);
        params.put(PROD_ID, curSpeakerInfo.getProdId());
        Map<String, String> cookie = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        Map<String, String> servicesParam = new HashMap<>(2);
        servicesParam.put("method", "POST");
        // The target URL comes from the domain manager under URL_POST_CUTOVER and is sent with
        // method POST; the cookie and header maps are empty.
        String url = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_POST_CUTOVER.name());
        servicesParam.put("url", url);
        SpeakerCallback callback = (int responseCode, String message, Object response) -> {
            // The flag is set only for a non-empty reply with code 200; an empty reply or any
            // other code leaves it false, so the next setCurrentDeviceForInit sends the report
            // again.
            if (response == null || TextUtils.isEmpty(response.toString())) {
                Log.warn(true, TAG, "sendAppVersionCode response is null");
                return;
            }
            if (responseCode != 200) {
                Log.warn(true, TAG, "sendAppVersionCode failure", responseCode);
            } else {
                sIsSentVersionCodeSuccess = true;
                Log.info(true, TAG, "changeExperienceState success");
            }
        };
        ContentSpeakerCloudHttp.sendToSpeakerCloud(params, cookie, headers, servicesParam, callback);
    }
}
