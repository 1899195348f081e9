/*
 * Tracks which smart speakers are grouped into stereo or surround sets and answers role, mode,
 * link, name and icon questions about them. A shared map from primary device id to secondary
 * device id is filled by asking a speaker service for stereo groups, guarded by a 10 second
 * main-thread timeout and delayed retries, and is stored as JSON in default shared preferences.
 * Most static helpers first pick a profile version: a device whose "surroundSound" service carries
 * data is read as version 2.0 with enum-name values, and any other device that has services is
 * read as version 1.0 with numeric string codes from the "stereo" service. Ownership checks match
 * pair device ids against locally stored device rows, and removal goes either through a stereo
 * unbind call or a REMOVE command written to the surroundSound property.
 */
package com.huawei.smarthome.homeservice.manager.speaker.stereo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceRules;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.JsonUtil3;
import cafebabe.LogUtil4;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback16;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.content.speaker.business.devices.LotDeviceSingleton;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 音箱立体声/环绕管理
 *
 */
public class SpeakerStereoManager {
    /**
     * Version 1.0 role codes, compared as their string forms "0" and "1" against the "deviceType"
     * field of the stereo service; IDLE_MODE and LINKED_STATE below reuse the same 0.
     */
    public static final Integer MASTER_ROLE = 0;
    public static final Integer SLAVE_ROLE = 1;
    public static final String TAG = SpeakerStereoManager.class.getSimpleName();

    /**
     * speaker指令类型
     */
    public enum CommandType {
        /**
         * speaker指令创建立体声
         */
        CREATE, REPAIR, CANCEL, REMOVE
    }

    /**
     * 立体声/环绕类型
     */
    public enum Type {
        /**
         * 立体声/环绕类型
         */
        WIFI, TWS
    }

    /**
     * 立体声模式
     */
    public enum Mode {
        /**
         * 立体声模式
         */
        IDLE, SURR_2_0, SURR_2_1, SURR_5_0, SURR_5_1, SURR_6_1, SURR_7_1
    }

    /**
     * 立体声连接状态
     */
    public enum LinkState {
        /**
         * 立体声连接状态
         */
        LINKED, UNLINKED, LINKING
    }

    /**
     * 立体声角色
     */
    public enum Role {
        /**
         * 立体声角色
         */
        MASTER, SLAVE
    }

    /**
     * 扬声器模式 2.0
     */
    public enum SpeakerMode {
        /**
         * 扬声器模式 2.0
         */
        MONO, SURROUND_SOUND, ATMOS
    }

    /**
     * Resolves to 0, so a version 1.0 stereoMode of "0" counts as not in surround, both in
     * isSurroundSoundMode and in isSurroundSoundModeActive.
     */
    public static final Integer IDLE_MODE = MASTER_ROLE;
    /**
     * Monitor used by getInstance only around creating the single instance.
     */
    public static final Object LOCK = new Object();
    /**
     * Also resolves to 0, so isSurroundSoundNormal treats a version 1.0 linkState of "0" as
     * linked.
     */
    public static final Integer LINKED_STATE = IDLE_MODE;
    /**
     * Volatile so that the second unlocked read in getInstance sees a fully built instance
     * published by another thread.
     */
    public static volatile SpeakerStereoManager instance = null;

    /**
     * sModeExtraTypeMap
     */
    public static Map<String, String> modeTypeMap = new HashMap<String, String>();
    /**
     * Static and shared by every instance: each key is a primary device id and its value the
     * paired secondary id. Its iterators are weakly consistent, so the scans in getPrimaryDeviceId
     * and isVer1StereoDevice tolerate updates made by handleStereoData at the same time.
     */
    public static Map<String, String> stereoMap = new ConcurrentHashMap<>(10);

    static {
        // Keys are Mode ordinals as strings, so SURR_2_0 maps "1", SURR_2_1 "2", SURR_5_0 "3" and
        // SURR_5_1 "4"; IDLE ("0"), SURR_6_1 ("5") and SURR_7_1 ("6") get no entry. A version 1.0
        // stereoMode of "3" therefore yields "Stereo5.0" in getStereoModeType.
        modeTypeMap.put(Mode.SURR_2_0.ordinal() + "", "Stereo2.0");
        modeTypeMap.put(Mode.SURR_2_1.ordinal() + "", "Stereo2.1");
        modeTypeMap.put(Mode.SURR_5_0.ordinal() + "", "Stereo5.0");
        modeTypeMap.put(Mode.SURR_5_1.ordinal() + "", "Stereo5.1");
    }
    /**
     * Per-instance timeout task made in the constructor and reachable through
     * getConnectTimeoutRunnable; fetchStereoData builds a new task for each call instead of
     * reusing this one.
     */
    public ConnectTimeoutRunnable connectTimeoutRunnable;
    /**
     * Bound to the main looper, so every timeout task posted through it runs on the main thread.
     */
    public Handler handler;
    /**
     * Starts false and changes only through setAppFirstStart; fetchStereoDataOnFirstStart fetches
     * only while it is false.
     */
    public boolean appFirstStart = false;

    public SpeakerStereoManager() {
        handler = new Handler(Looper.getMainLooper());
        connectTimeoutRunnable = new ConnectTimeoutRunnable();
    }

    /**
     * Posted with a delay to stand for an answer that never came; its callback must be set before
     * it runs, since run calls it without a null check.
     */
    public static class ConnectTimeoutRunnable implements Runnable {
        public ResultCallback16 callback;

        public ConnectTimeoutRunnable() {
        }

        @Override
        public void run() {
            LogUtil4.infoWithFile(true, getTag(), "ConnectTimeoutRunnable done");
            // A timeout reaches the caller as errorCode 0 with an empty message and empty-string
            // data instead of a Map.
            callback.onResult(0, "", "");
        }

        public ResultCallback16 getCallback() {
            return callback;
        }

        public void setCallback(ResultCallback16 callback) {
            this.callback = callback;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * APP是否第一次启动
     */
    public boolean isAppFirstStart() {
        return appFirstStart;
    }

    /**
     * 单例
     */
    public static SpeakerStereoManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, the
        // inner test stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SpeakerStereoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询设备是否为立体声主机
     *
     * @param entity 入参
     */
    public boolean isStereoDevice(AiLifeDeviceEntity entity) {
        // Only a device id stored as a key of the stereo map, that is a primary, makes this return
        // true.
        if (entity == null) {
            LogUtil4.infoWithFile(true, getTag(), "isStereoDevice dev is null");
            return false;
        }
        // The local name hides the static field but refers to the same shared map.
        Map<String, String> stereoMap = getStereoMap();
        if (stereoMap == null || stereoMap.isEmpty()) {
            LogUtil4.infoWithFile(true, getTag(), "isStereoDevice has no stereo");
            return false;
        }
        String devId = entity.getDevId();
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, getTag(), "isStereoDevice devId is empty");
            return false;
        }
        // 列表中包含主机id
        if (stereoMap.containsKey(devId)) {
            LogUtil4.infoWithFile(true, getTag(), "isStereoDevice devId is primary stereo");
            return true;
        }
        // A secondary found among the values is only logged; the method still returns false for
        // it.
        if (stereoMap.containsValue(devId)) {
            LogUtil4.infoWithFile(true, getTag(), "isStereoDevice devId is secondary stereo");
        }
        return false;
    }

    /**
     * 判断设备是否处于环绕模式
     *
     * @param deviceEntity deviceEntity
     */
    public boolean isSurroundSound(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        // Version 1.0 reads "stereoStatus" from the stereo service and version 2.0 reads "mode"
        // from the speaker service; only the exact text SURROUND_SOUND gives true.
        String value = getSurroundSoundStatus(deviceEntity);
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, getTag(), "isSurroundSound::value is empty");
            return false;
        }
        LogUtil4.infoWithFile(true, getTag(), "isSurroundSound::value=", value);
        return TextUtils.equals(value, SpeakerMode.SURROUND_SOUND.toString());
    }

    /**
     * Static forwarder through which the fetch callback in fetchStereoData hands its result to
     * handleStereoData on the given manager.
     */
    public static void dispatchStereoResult(SpeakerStereoManager stereoManager, int errorCode, Object data,
        ResultCallback16 callback, int times) {
        stereoManager.handleStereoData(errorCode, data, callback, times);
    }

    /**
     * On errorCode 0 with Map data the shared map is replaced and the caller is told; on any other
     * result one more attempt is scheduled with one fewer remaining try, and the caller hears
     * nothing until an attempt succeeds, runs out or times out.
     */
    public final void handleStereoData(int errorCode, @Nullable Object data, ResultCallback16 callback, int times) {
        if (errorCode == 0 && data instanceof Map) {
            Map<String, String> newStereoMap = (Map<String, String>) data;
            // putAll followed by retainAll leaves exactly the new keys with the new values: old
            // {A=B, C=D} and new {A=E} become {A=E, C=D} and then {A=E}.
            stereoMap.putAll(newStereoMap);
            stereoMap.keySet().retainAll(newStereoMap.keySet());
            // The new map is written to preferences, announced with the
            // content_stereo_data_changed event, and then passed to the callback as the live
            // shared map rather than a copy.
            saveStereoDataToFile();
            EventBus4.post(new EventBus4.Event2("content_stereo_data_changed"));
            LogUtil4.infoWithFile(true, getTag(), "stereo data size = ", stereoMap.size());
            callback.onResult(0, "get success", stereoMap);
        } else {
            // The retry runs on the thread pool after 2 seconds; with times at 1 a failure leads
            // to fetchStereoData(0, ...), which answers -1 "get stereo fail".
            ThreadPoolUtils2.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil4.warnWithFile(false, getTag(), "get stereo data again");
                    // Retries pass null for the extra device, so an extraDeviceEntity given to the
                    // first attempt is not sent again.
                    fetchStereoData(times - 1, null, callback);
                }
            }, 2 * 1000L);
        }
    }

    /**
     * 根据当前的从设备id查找主设备所在房间的id
     *
     * @param devId devId
     * @return 主设备所在房间的id
     */
    public String getPrimaryDeviceId(String devId) {
        // Returns the room id of the primary device as a decimal string, or "" when none is found.
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, SpeakerStereoManager.getTag(), "devId is empty");
            return "";
        }
        // 先判断是1.0还是2.0,2.0需要从数据库中查找对应的主机
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(devId);
        // Version 2.0 devices name their master inside the surroundSound pair list, so that is
        // tried before the stereo map.
        String devRole = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.equals(devRole, "surround_sound_ver_2.0")) {
            LogUtil4.infoWithFile(true, getTag(), "getPrimaryDeviceId getSurroundSoundMasterDeviceId");
            // Two steps: the MASTER pair id from the device's own service data, then the first
            // stored device id that contains it as a substring.
            String masterDevId = SpeakerStereoManager
                .findMasterDeviceId(SpeakerStereoManager.getMasterDeviceId(deviceEntity));
            AiLifeDeviceEntity primaryDeviceEntity = DeviceRepository2.getDeviceById(masterDevId);
            if (primaryDeviceEntity != null) {
                return Long.toString(primaryDeviceEntity.getRoomId());
            }
        }
        // 从立体声map中获取主副设备，map的key是主设备的id
        LogUtil4.infoWithFile(true, getTag(), "getPrimaryDeviceId getStereoMap");
        // Reached for version 1.0 and also for version 2.0 when the master was not found; each
        // entry whose value equals devId has its key, the primary, looked up in turn.
        Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
        if (stereoMap != null && !stereoMap.isEmpty()) {
            for (String key : stereoMap.keySet()) {
                if (TextUtils.equals(stereoMap.get(key), devId)) {
                    // The first primary with a stored entity decides the room; primaries missing
                    // from the repository are skipped.
                    deviceEntity = DeviceRepository2.getDeviceById(key);
                    if (deviceEntity != null) {
                        return Long.toString(deviceEntity.getRoomId());
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取所有音箱数据
     */
    public List<HiLinkDeviceEntity> getAllSpeakerDeviceEntities() {
        // Reads every stored device row; the list is sized for all rows although only speakers are
        // kept.
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        LogUtil4.infoWithFile(true, getTag(), "getAllSpeakerDeviceEntities total size : ", deviceInfoTables.size());
        List<HiLinkDeviceEntity> speakerDevices = new ArrayList<>(deviceInfoTables.size());
        for (DeviceInfoTable table : deviceInfoTables) {
            if (table == null) {
                continue;
            }
            if (table.getDeviceInfo() == null) {
                continue;
            }
            // Rows whose product id is not a smart speaker are skipped, as are rows without device
            // JSON.
            if (!ProductUtils.isSmartSpeaker(table.getProductId())) {
                continue;
            }
            // Rows whose JSON fails to parse come back null and are dropped.
            HiLinkDeviceEntity deviceEntity = FastJsonUtils2
                .parseObjectOfClass(table.getDeviceInfo(), HiLinkDeviceEntity.class);
            if (deviceEntity != null) {
                speakerDevices.add(deviceEntity);
            }
        }
        // The list is a fresh ArrayList, so fetchStereoData may append its extra device to it.
        return speakerDevices;
    }

    /**
     * 获取立体声Map
     */
    public Map<String, String> getStereoMap() {
        // The live shared map; changes callers make to it are visible to every instance, and they
        // reach preferences only at the next saveStereoDataToFile.
        return stereoMap;
    }

    /**
     * 如果app不是第一次启动则获取对应的立体声数据
     */
    public void fetchStereoDataOnFirstStart() {
        // The fetch runs only when the first-start flag is false.
        if (!isAppFirstStart()) {
            LogUtil4.infoWithFile(true, getTag(), "APP is not first start");
            // Three attempts; the callback only logs the final error code.
            SpeakerStereoManager.getInstance().fetchStereoData(3, null, new ResultCallback16() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                    LogUtil4.infoWithFile(true, getTag(), "getStereoData finish errorCode = ", errorCode);
                }
            });
        }
    }

    /**
     * 从本地文件读取立体声配置
     */
    public void loadStereoDataFromFile() {
        // Restores the JSON written by saveStereoDataToFile under the "stereo_data_key"
        // preference.
        String str = SharedPrefsHelper2.getStringFromDefaultPrefs("stereo_data_key");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The map is cleared before parsing, so stored text that does not parse to a Map leaves it
        // empty.
        stereoMap.clear();
        Object obj = JsonUtil.parseObject(str, Map.class);
        if (obj instanceof Map) {
            // The change event goes out only when a map was actually loaded.
            stereoMap.putAll((Map<String, String>) obj);
            EventBus4.post(new EventBus4.Event2("content_stereo_data_changed"));
        }
        LogUtil4.infoWithFile(true, getTag(), "getStereoDataFromFile size: ", stereoMap.size());
    }

    /**
     * 存立体声配置到本地文件
     */
    public final void saveStereoDataToFile() {
        // Overwrites the stored JSON with the whole current map each time.
        SharedPrefsHelper2.putDefaultString("stereo_data_key", JsonUtil.toJsonString(stereoMap));
    }

    /**
     * 合并全部扬声器数据获取立体声数据，获取成功则保存数据，获取失败则重试。
     *
     * @param times 次数
     * @param extraDeviceEntity extraDeviceEntity
     * @param callback callback
     */
    public void fetchStereoData(int times, AiLifeDeviceEntity extraDeviceEntity, ResultCallback16 callback) {
        // With no callback nothing is fetched and no timeout is posted.
        if (callback == null) {
            LogUtil4.warnWithFile(true, SpeakerStereoManager.getTag(), "callback is null");
            return;
        }
        // times counts the attempts still allowed; zero or less ends the chain with -1.
        if (times <= 0) {
            LogUtil4.warnWithFile(true, getTag(), "get stereo times beyond");
            callback.onResult(-1, "get stereo fail", null);
            return;
        }
        // Each fetch posts its own timeout runnable, so overlapping fetches keep their own
        // callback and 10 s window.
        final ConnectTimeoutRunnable timeoutRunnable = new ConnectTimeoutRunnable();
        timeoutRunnable.setCallback(callback);
        // The 10 second window here must match the elapsed-time check in the callback below.
        int connectMillis = 10 * 1000;
        // 10s后 认为结果返回为空
        handler.postDelayed(timeoutRunnable, connectMillis);
        // Start time is taken after the timeout is posted, so the two measure nearly the same
        // window.
        final long startTime = System.currentTimeMillis();
        // Speakers come from stored device rows; an extra device not yet stored can be added to
        // the query.
        List<HiLinkDeviceEntity> speakerDevices = getAllSpeakerDeviceEntities();
        if (extraDeviceEntity != null) {
            speakerDevices.add(extraDeviceEntity);
        }
        LogUtil4.infoWithFile(true, getTag(), "speakers data size = ", speakerDevices.size());
        // The stereo groups for the listed speakers are requested from LotDeviceSingleton; its
        // answer arrives in this callback.
        LotDeviceSingleton.getInstance().getStereoDevices(speakerDevices, new SpeakerCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, getTag(), "stereo data errorCode ", errorCode);
                long endTime = System.currentTimeMillis();
                // An answer after more than 10 seconds is dropped because the timeout task has
                // already reported, so each attempt reaches the caller at most once; an answer at
                // 12 seconds is ignored.
                if (endTime - startTime > 10 * 1000L) {
                    // 超过10s,结果已由超时任务处理
                    LogUtil4.warnWithFile(true, getTag(), "onResult getStereoDevices timeout");
                    return;
                }
                // Removing the pending timeout first keeps it from also calling the callback for
                // this attempt.
                handler.removeCallbacks(timeoutRunnable);
                // 处理返回的立体声数据
                dispatchStereoResult(SpeakerStereoManager.this, errorCode, data, callback, times);
            }
        });
    }

    /**
     * 主从设备移除立体声
     *
     * @param devId devId
     */
    public void removeStereoCache(String devId) {
        // Only an id stored as a key (a primary) is removed; a secondary id matches nothing, and
        // the change is not written to preferences here.
        if (stereoMap == null || stereoMap.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "removeStereoCache: no stereo list");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, getTag(), "removeStereoCache: deviceId is empty");
            return;
        }
        if (stereoMap.containsKey(devId)) {
            LogUtil4.infoWithFile(true, getTag(), "removeStereoCache: success");
            stereoMap.remove(devId);
        }
    }

    /**
     * 设置appFirstStart
     *
     * @param appFirstStart appFirstStart
     */
    public void setAppFirstStart(boolean appFirstStart) {
        // Sets the flag read by fetchStereoDataOnFirstStart.
        LogUtil4.infoWithFile(true, getTag(), "setAppFirstStart: ", appFirstStart);
        this.appFirstStart = appFirstStart;
    }

    /**
     * 是否为需要过滤的环绕从设备
     *
     * @param entity 实体
     */
    public static boolean isNeedFilter(AiLifeDeviceEntity entity) {
        // 不是环绕产品直接返回false
        if (!isSurroundSoundProduct(entity)) {
            return false;
        }
        // True from this method means the device is a surround secondary that should be hidden;
        // any doubt about the profile returns false.
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "sound profileVer is empty");
            return false;
        }
        // Version 1.0 secondaries are found by their id appearing as a value in the shared stereo
        // map.
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return isVer1StereoDevice(entity.getDevId());
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            // Version 2.0 needs both surround mode and the SLAVE role before its type is checked.
            if (!isSurroundSoundMode(entity) || !isSoundSecondary(entity)) {
                LogUtil4.warnWithFile(true, getTag(), "sound The device is not surround sound mode or Secondary");
                return false;
            }
            return isVer2StereoDevice(entity, entity.getDevId());
        }
        LogUtil4.warnWithFile(true, getTag(), "sound unknown profile version");
        return false;
    }

    /**
     * True when the id appears as a value, that is as a secondary, in the shared stereo map;
     * primaries and unknown ids give false.
     */
    public static boolean isVer1StereoDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "ForVer1 deviceId is empty");
            return false;
        }
        Map<String, String> ownStereoMap = SpeakerStereoManager.getInstance().getStereoMap();
        if (ownStereoMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "ForVer1 map is null");
            return false;
        }
        Collection<String> deviceIds = ownStereoMap.values();
        if (deviceIds == null || deviceIds.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "ForVer1 deviceIds is empty");
            return false;
        }
        if (deviceIds.contains(deviceId)) {
            return true;
        }
        return false;
    }

    /**
     * deviceId is only tested for being empty; the surround type decides the result.
     */
    public static boolean isVer2StereoDevice(AiLifeDeviceEntity entity, String deviceId) {
        if (entity == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "ForVer2 entity is null or deviceId is empty");
            return false;
        }
        String type = getSurroundSoundType(entity);
        if (TextUtils.isEmpty(type)) {
            LogUtil4.warnWithFile(true, getTag(), "ForVer2 type is empty");
            return false;
        }
        LogUtil4.infoWithFile(true, getTag(), "type=", type);
        // A TWS secondary counts only when its master is stored in the same home as the
        // secondary's own home id.
        if (TextUtils.equals(type, Type.TWS.toString())) {
            if (!isBelongToSameHomeAsMaster(entity)) {
                LogUtil4.warnWithFile(true, getTag(), "ForVer2 not belong to same user as master");
                return false;
            }
        } else if (TextUtils.equals(type, Type.WIFI.toString())) {
            // WIFI类型无需额外校验
        } else {
            // Any type other than TWS or WIFI is refused.
            LogUtil4.warnWithFile(true, getTag(), "ForVer2 unknown type, type=", type);
            return false;
        }
        // Reached for WIFI, which needs no extra check, and for a TWS device that passed the home
        // check.
        return true;
    }

    /**
     * 环绕叠加设备是否需要过滤
     *
     * @param devId 入参
     */
    public static boolean isNeedFilterById(String devId) {
        // Id form of isNeedFilter; an empty id or a device missing from the repository gives
        // false.
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, getTag(), "isNeedFilter deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(devId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isNeedFilter entity is null");
            return false;
        }
        return isNeedFilter(entity);
    }

    /**
     * 获取环绕名称
     *
     * @param deviceId 入参
     */
    public static String getSurroundSoundNameById(String deviceId) {
        // Id form of getSurroundSoundNameByEntity; returns "" when the id is empty or unknown.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundName deviceId is empty");
            return "";
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundName entity is null");
            return "";
        }
        return getSurroundSoundNameByEntity(entity);
    }

    /**
     * 获取环绕名称
     *
     * @param entity 实体
     */
    public static String getSurroundSoundNameByEntity(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        // The service map is null only when the profile is neither version; an empty map simply
        // yields no name.
        Map<String, String> surroundSoundServiceMap = getSurroundSoundServiceMap(entity);
        if (surroundSoundServiceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "serviceMap is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return "";
        }
        String value = "";
        // Version 1.0 keeps the group name in "stereoName" of the stereo service, version 2.0 in
        // "name" of the surroundSound service.
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getServiceValue(surroundSoundServiceMap, "stereoName");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            value = getServiceValue(surroundSoundServiceMap, "name");
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
        return value;
    }

    /**
     * A surround device here is a supported product in surround mode whose mode value is set and
     * active and whose link state is linked.
     */
    public static boolean isSoundDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSoundDevice entity is null");
            return false;
        }
        if (!isSurroundSoundProduct(entity)) {
            return false;
        }
        // The mode value must also be non-empty and not idle, so a version 1.0 device with
        // stereoMode "0" fails here.
        if (isSurroundSoundMode(entity) && !TextUtils.isEmpty(getSurroundSoundMode(entity))
            && isSurroundSoundModeActive(entity)) {
            // Once in surround mode, a device that is not linked is refused.
            if (!isSurroundSoundNormal(entity)) {
                LogUtil4.warnWithFile(true, getTag(), "isSoundDevice surround sound abnormal");
                return false;
            }
            return true;
        }
        LogUtil4.warnWithFile(true, getTag(), "isSoundDevice not surround sound mode");
        return false;
    }

    /**
     * 是否属于环绕设备
     *
     * @param deviceId 入参
     */
    public static boolean isSurroundDeviceById(String deviceId) {
        // Id form of isSoundDevice; an empty or unknown id gives false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isSurroundDevice deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSurroundDevice entity is null");
            return false;
        }
        return isSoundDevice(entity);
    }

    /**
     * Decides surround mode by profile: version 1.0 uses stereoMode, version 2.0 uses the speaker
     * service mode.
     */
    public static boolean isSurroundSoundMode(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSurroundSoundMode entity is null");
            return false;
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "isSurroundSoundMode profileVer is empty");
            return false;
        }
        String value;
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getSurroundSoundMode(entity);
            if (TextUtils.isEmpty(value)) {
                LogUtil4.warnWithFile(true, getTag(), "isSurroundSoundMode value is empty");
                return false;
            }
            LogUtil4.infoWithFile(true, getTag(), "isSurroundSoundMode value=", value, ", expected value is not 0");
            // Any stereoMode other than "0" counts, so "2" gives true and "0" gives false.
            return !TextUtils.equals(value, String.valueOf(IDLE_MODE));
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            // Version 2.0 reads the speaker service "mode" through getSurroundSoundStatus, not the
            // surroundSound mode.
            value = getSurroundSoundStatus(entity);
            if (TextUtils.isEmpty(value)) {
                LogUtil4.warnWithFile(true, getTag(), "isSurroundSoundMode value is empty");
                return false;
            }
            LogUtil4.infoWithFile(true, getTag(), "isSurroundSoundMode value=", value,
                ", expected value is SURROUND_SOUND");
            return TextUtils.equals(value, SpeakerMode.SURROUND_SOUND.toString());
        }
        LogUtil4.warnWithFile(true, getTag(), "isSurroundSoundMode unknown profile version");
        return false;
    }

    /**
     * Only TWS groups are checked; the master id from the pair list must appear inside a stored
     * device id.
     */
    public static boolean isBelongToCurrentUser(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isBelong entity is null");
            return false;
        }
        String type = getSurroundSoundType(entity);
        if (TextUtils.isEmpty(type) || !TextUtils.equals(type, Type.TWS.toString())) {
            LogUtil4.warnWithFile(true, getTag(), "isBelong type is empty, type=", type);
            return false;
        }
        // An entity without a MASTER pair gives false.
        String deviceId = getMasterDeviceId(entity);
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isBelong masterDeviceId is empty");
            return false;
        }
        return isDeviceIdBelongToCurrentUser(deviceId);
    }

    /**
     * 从设备的主设备是否属于当前用户
     *
     * @param secondaryDeviceId 从设备id
     */
    public static boolean isSecondaryBelongToCurrentUser(String secondaryDeviceId) {
        if (TextUtils.isEmpty(secondaryDeviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "SecondaryDeviceId is empty");
            return false;
        }
        // The repository result is passed on directly; an unknown id gives a null entity and so
        // false.
        return isBelongToCurrentUser(DeviceRepository2.getDeviceById(secondaryDeviceId));
    }

    /**
     * Same TWS and master checks as isBelongToCurrentUser, but limited to the rows of the
     * secondary's own home.
     */
    public static boolean isBelongToSameHomeAsMaster(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isBelongToSameHomeAsMaster entity is null");
            return false;
        }
        String type = getSurroundSoundType(entity);
        if (TextUtils.isEmpty(type) || !TextUtils.equals(type, Type.TWS.toString())) {
            LogUtil4.warnWithFile(true, getTag(), "isBelongToSameHomeAsMaster type is empty, type=", type);
            return false;
        }
        String deviceId = getMasterDeviceId(entity);
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isBelongToSameHomeAsMaster masterDeviceId is empty");
            return false;
        }
        // The secondary's home id decides which stored rows are searched for its master.
        String homeId = entity.getHomeId();
        return isBelongsToCurrentHome(homeId, deviceId);
    }

    /**
     * Searches every stored device row for an id containing deviceId.
     */
    public static boolean isDeviceIdBelongToCurrentUser(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isBelong deviceId is empty");
            return false;
        }
        List<DeviceInfoTable> tables = DataBaseApiBase.getDeviceInfo();
        if (tables == null) {
            LogUtil4.warnWithFile(true, getTag(), "isBelong tables is null");
            return false;
        }
        for (DeviceInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            String id = table.getDeviceId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // A substring test, not equality: "abc" matches a stored "abc" and also a stored
            // "xabc".
            if (id.contains(deviceId)) {
                return true;
            }
        }
        LogUtil4.infoWithFile(true, getTag(), "not current user, masterDeviceId=", SecurityUtils2.maskText(deviceId));
        return false;
    }

    /**
     * Both ids are required; an empty home id or device id gives false.
     */
    public static boolean isBelongsToCurrentHome(String homeId, String deviceId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isBelongsToCurrentHome homeId or deviceId is empty");
            return false;
        }
        // Rows are read for the account id stored under "last_id" and the given home.
        List<DeviceInfoTable> tables =
            DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), homeId);
        if (tables == null) {
            LogUtil4.warnWithFile(true, getTag(), "isBelongsToCurrentHome tables is null");
            return false;
        }
        for (DeviceInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            String id = table.getDeviceId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // Same substring rule as isDeviceIdBelongToCurrentUser, applied only to this home's
            // rows.
            if (id.contains(deviceId)) {
                LogUtil4.infoWithFile(true, getTag(), "isBelongsToCurrentHome is current home, masterDeviceId=",
                    SecurityUtils2.maskText(id));
                return true;
            }
        }
        LogUtil4.infoWithFile(true, getTag(), "isBelongsToCurrentHome not current home, masterDeviceId=",
            SecurityUtils2.maskText(deviceId));
        return false;
    }

    /**
     * 蓝牙环绕是否属于从设备
     *
     * @param deviceId 入参
     */
    public static boolean isBleSurroundSoundSecondary(String deviceId) {
        // Id form of isBleSecondary; an unknown id yields a null entity and so false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isBleSurroundSoundSecondary deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        return isBleSecondary(entity);
    }

    /**
     * True only for a version 2.0 surround device in the SLAVE role whose TWS master is not among
     * the stored devices.
     */
    public static boolean isBleSecondary(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isBleSecondary entity is null");
            return false;
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return false;
        }
        if (!TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is not Ver2.0");
            return false;
        }
        if (!isSoundDevice(entity)) {
            LogUtil4.warnWithFile(true, getTag(), "is not surround sound device");
            return false;
        }
        if (!isSoundSecondary(entity)) {
            LogUtil4.warnWithFile(true, getTag(), "is not surround sound Secondary device");
            return false;
        }
        // The result is inverted here: a master found among the stored devices makes this false.
        if (isBelongToCurrentUser(entity)) {
            return false;
        }
        return true;
    }

    /**
     * getConnectTimeoutRunnable
     *
     * @param stereoManager SpeakerStereoManager
     */
    public static ConnectTimeoutRunnable getConnectTimeoutRunnable(SpeakerStereoManager stereoManager) {
        // Hands out the manager's own timeout task; fetchStereoData does not use it.
        return stereoManager.connectTimeoutRunnable;
    }

    /**
     * The main-thread handler of the given manager.
     */
    public static Handler getHandler(SpeakerStereoManager stereoManager) {
        return stereoManager.handler;
    }

    /**
     * getSurroundSoundIconPath
     *
     * @param entity 入参
     */
    public static String getSurroundSoundIconPath(AiLifeDeviceEntity entity) {
        // Builds the cloud URL of the group icon: root path, product id, "stereo", the icon folder
        // and "iconB.png".
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundIconPath entity is null");
            return "";
        }
        Map<String, String> surroundSoundServiceMap = getSurroundSoundServiceMap(entity);
        if (surroundSoundServiceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundIconPath serviceMap is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundIconPath profileVer is empty");
            return "";
        }
        String value = "";
        // Literal folder name used when the device gives no icon value.
        final String defaultIcon = "11";
        // Both versions read "icon", from the stereo service for 1.0 and from the surroundSound
        // service for 2.0.
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getServiceValue(surroundSoundServiceMap, "icon");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            value = getServiceValue(surroundSoundServiceMap, "icon");
        } else {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundIconPath unknown profile version");
        }
        // With no icon value, products listed by isUseDefaultIcon get the bare "11" back, not a
        // URL; other products build the URL with "11" as the folder.
        if (TextUtils.isEmpty(value)) {
            LogUtil4.infoWithFile(true, getTag(), "getSurroundSoundIconPath value is empty");
            if (ProductUtils.isUseDefaultIcon(entity.getProdId())) {
                return defaultIcon;
            }
            value = defaultIcon;
        }
        // An empty product id gives "" even when an icon value was found.
        String productId = entity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundIconPath productId is empty");
            return "";
        }
        // With product "P1" and icon "3" the result is the cloud root followed by
        // "P1/stereo/3/iconB.png" (File.separator is "/" on Android).
        return IotHostManager.getInstance().getCloudUrlRootPath() + productId + File.separator + "stereo"
            + File.separator + value + File.separator + "iconB.png";
    }

    /**
     * 获取环绕设备的图标
     *
     * @param deviceId 入参
     */
    public static String getSoundIconById(String deviceId) {
        // An empty id gives ""; an unknown id is handed to getSoundIcon as null, which also gives
        // "".
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        return getSoundIcon(entity);
    }

    /**
     * 获取环绕设备的图标
     *
     * @param deviceId 入参
     * @param defaultIconPath 默认图标路径
     */
    public static String getSoundIconOrDefault(String deviceId, String defaultIconPath) {
        // Every failure path, and any product outside the surround list, falls back to
        // defaultIconPath.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "getSoundIcon deviceId is empty");
            return defaultIconPath;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSoundIcon entity is null");
            return defaultIconPath;
        }
        // Only supported surround products go on to the icon lookup.
        if (!isSurroundSoundProduct(entity)) {
            return defaultIconPath;
        }
        // The entity is looked up again inside getSoundIconById; an empty result falls back to the
        // default.
        String iconPath = getSoundIconById(deviceId);
        if (TextUtils.isEmpty(iconPath)) {
            return defaultIconPath;
        } else {
            return iconPath;
        }
    }

    /**
     * The group icon is used only when the device is in surround mode and SpeakerStereoUtil
     * reports stereo support; otherwise the single-speaker icon is used.
     */
    public static String getSoundIcon(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSoundIcon entity is null");
            return "";
        }
        boolean isSupportStereo = SpeakerStereoUtil.getInstance().isStereoSupported(entity);
        if (isSurroundSoundMode(entity) && isSupportStereo) {
            return getSurroundSoundIconPath(entity);
        }
        return getSingleSoundIconPath(entity);
    }

    /**
     * Builds the single-speaker icon URL from the product id and, when one is derived from the
     * device id, a sub-product folder.
     */
    public static String getSingleSoundIconPath(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        String productId = entity.getProdId();
        String deviceId = entity.getDeviceId();
        String subProductId = DeviceUriCommUtils.getSubProductId(productId, deviceId);
        LogUtil4.infoWithFile(true, getTag(), "getSingleSoundIconPath productId = ", productId, " subProdId = ",
            subProductId, " deviceId = ", SecurityUtils2.maskText(deviceId));
        String iconPath = "";
        // Without a sub-product the path is productId/iconB.png; with sub-product "S" it is
        // productId/S/iconB.png, all under the cloud root.
        if (TextUtils.isEmpty(subProductId)) {
            iconPath = productId + File.separator + "iconB.png";
        } else {
            iconPath = productId + File.separator + subProductId + File.separator + "iconB.png";
        }
        return IotHostManager.getInstance().getCloudUrlRootPath() + iconPath;
    }

    /**
     * 是否处于环绕模式
     *
     * @param deviceId 入参
     */
    public static boolean isSurroundSoundModeById(String deviceId) {
        // Id form of isSurroundSoundMode; an empty or unknown id gives false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "deviceId is empty warn");
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null warn");
            return false;
        }
        return isSurroundSoundMode(deviceEntity);
    }

    /**
     * 是否属于环绕产品
     *
     * @param deviceEntity 入参
     */
    public static boolean isSurroundSoundProduct(AiLifeDeviceEntity deviceEntity) {
        // Needs a device type and a product id; the product id falls back to the one inside the
        // device info when the entity's own is empty.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return false;
        }
        String deviceType = deviceEntity.getDeviceType();
        if (TextUtils.isEmpty(deviceType)) {
            LogUtil4.warnWithFile(true, getTag(), "deviceType is empty");
            return false;
        }
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, getTag(), "productId is empty");
            // The fallback source may be absent, in which case the device is not a surround
            // product.
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if (deviceInfoEntity == null) {
                LogUtil4.warnWithFile(true, getTag(), "deviceInfoEntity is null");
                return false;
            }
            productId = deviceInfoEntity.getProductId();
            if (TextUtils.isEmpty(productId)) {
                LogUtil4.warnWithFile(true, getTag(), "productId from deviceInfoEntity is empty");
                return false;
            }
        }
        return isSupportedSurroundProduct(deviceType, productId);
    }

    /**
     * Both values are required; either one empty gives false.
     */
    public static boolean isSupportedSurroundProduct(String deviceType, String productId) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, getTag(), "deviceType or productId is empty");
            return false;
        }
        // Only the literal device type "00A" passes.
        if (!TextUtils.equals(deviceType, "00A")) {
            return false;
        }
        // The product id must also be in the supported surround product list.
        if (!ProdIdConstants.SUPPORT_SURROUND_SOUND_PRODUCT_LIST.contains(productId)) {
            return false;
        }
        return true;
    }

    /**
     * 是否属于环绕产品
     *
     * @param deviceId deviceId
     */
    public static boolean isSoundDeviceById(String deviceId) {
        // Id form of isSurroundSoundProduct; an empty or unknown id gives false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "Sound deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "Sound entity is null");
            return false;
        }
        return isSurroundSoundProduct(deviceEntity);
    }

    /**
     * 是否属于环绕主设备
     *
     * @param deviceId deviceId
     */
    public static boolean isMainDeviceById(String deviceId) {
        // Id form of isMainDevice; an empty or unknown id gives false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isMain deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isMain entity is null");
            return false;
        }
        return isMainDevice(deviceEntity);
    }

    /**
     * 是否属于环绕主设备
     *
     * @param deviceEntity 入参
     */
    public static boolean isMainDevice(AiLifeDeviceEntity deviceEntity) {
        // A master must be a supported surround product with a role value matching its profile
        // version.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "SurroundSound entity is null");
            return false;
        }
        if (!isSurroundSoundProduct(deviceEntity)) {
            return false;
        }
        // The role field is "deviceType" in version 1.0 and "role" in version 2.0.
        String role = getSurroundSoundRole(deviceEntity);
        if (TextUtils.isEmpty(role)) {
            LogUtil4.warnWithFile(true, getTag(), "SurroundSound role is empty");
            return false;
        }
        LogUtil4.infoWithFile(true, getTag(), "SurroundSound deviceName=",
            SecurityUtils2.maskText(deviceEntity.getDeviceName()), ", productId=",
            SecurityUtils2.maskText(deviceEntity.getProdId()), ", role=", role);
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "SurroundSound profileVer is empty");
            return false;
        }
        // Version 1.0 masters carry "0", version 2.0 masters carry "MASTER".
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return TextUtils.equals(role, String.valueOf(MASTER_ROLE));
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            return TextUtils.equals(role, Role.MASTER.toString());
        }
        LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        return false;
    }

    /**
     * 是否属于环绕从设备
     *
     * @param deviceId 入参
     */
    public static boolean isSecondaryById(String deviceId) {
        // Id form of isSoundSecondary; an empty or unknown id gives false.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isSecondary deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSecondary entity is null");
            return false;
        }
        return isSoundSecondary(deviceEntity);
    }

    /**
     * 是否支持删除环绕
     *
     * @param deviceId 入参
     */
    public static boolean isSupportRemove(String deviceId) {
        // Decides whether a group can be removed from this device: it must exist, be controllable,
        // and meet the rule of its profile version.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "isSupportRemove deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSupportRemove entity is null");
            return false;
        }
        // The device is looked up again; one that is not available for control cannot remove a
        // group.
        if (!AiLifeDeviceHelper.isAvailableForControl(DeviceRepository2.getDeviceById(deviceId))) {
            LogUtil4.warnWithFile(true, getTag(), "isSupportRemove device is offline");
            return false;
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        // For version 1.0 the id must be a key of the shared stereo map.
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            Map<String, String> ownStereoMap = SpeakerStereoManager.getInstance().getStereoMap();
            boolean isSecondary = false;
            if (ownStereoMap != null && ownStereoMap.containsKey(deviceId)) {
                isSecondary = true;
            }
            // Where recall is supported the current user must also own the device; otherwise map
            // membership alone decides.
            if (DeviceRules.isSupportRecall(entity)) {
                return isSecondary && DeviceRules.isDeviceOwner(entity);
            } else {
                return isSecondary;
            }
        } else {
            // 是否属于环绕产品，并处于环绕模式，并且不是需要过滤的环绕从设备
            if (!isSurroundSoundProduct(entity) || !isSurroundSoundMode(entity) || isNeedFilterById(deviceId)) {
                // Reached for version 2.0 and for an empty profile: the device must be a surround
                // product in surround mode and not a hidden secondary.
                return false;
            }
            return true;
        }
    }

    /**
     * 是否支持删除环绕
     *
     * @param deviceEntity 入参
     */
    public static boolean isSoundSupportRemove(AiLifeDeviceEntity deviceEntity) {
        // Entity form of the removal rule: controllable, a surround product, in surround mode and
        // not hidden by isNeedFilter, with no separate version 1.0 path.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "isSoundSupportRemove entity is null");
            return false;
        }
        if (!AiLifeDeviceHelper.isAvailableForControl(deviceEntity)) {
            LogUtil4.warnWithFile(true, getTag(), "isSoundSupportRemove device is offline");
            return false;
        }
        // 是否属于环绕产品，并处于环绕模式，并且不是需要过滤的环绕从设备
        if (isSurroundSoundProduct(deviceEntity) && isSurroundSoundMode(deviceEntity)
            && !isNeedFilter(deviceEntity)) {
            return true;
        }
        return false;
    }

    /**
     * getServiceValue
     *
     * @param serviceMap 入参
     * @param characteristicName characteristicName
     */
    public static String getServiceValue(Map<String, String> serviceMap, String characteristicName) {
        // A null map or empty name gives ""; a name absent from the map gives null from Map.get,
        // which callers test with TextUtils.isEmpty.
        if (serviceMap == null || TextUtils.isEmpty(characteristicName)) {
            LogUtil4.warnWithFile(true, getTag(), "serviceMap or characteristicName is null");
            return "";
        }
        return serviceMap.get(characteristicName);
    }

    /**
     * Version 1.0 reads the data of the "stereo" service, version 2.0 that of the "surroundSound"
     * service.
     */
    public static Map<String, String> getSurroundSoundServiceMap(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return Collections.emptyMap();
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return Collections.emptyMap();
        }
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "stereo");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            return AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "surroundSound");
        }
        LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        // null here, unlike the empty maps above, marks a profile that is neither version.
        return null;
    }

    /**
     * Data of the "speaker" service, where version 2.0 keeps the current speaker mode.
     */
    public static Map<String, String> getSpeakerServiceMap(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return Collections.emptyMap();
        }
        return AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "speaker");
    }

    /**
     * Returns "" for a null entity or no services, version 2.0 when any service named
     * surroundSound carries non-empty data, and version 1.0 otherwise.
     */
    public static String getSurroundSoundProfileVer(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundProfileVer entity is null");
            return "";
        }

        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true,getTag(), "getSurroundSoundProfileVer services is null or empty");
            return "";
        }

        // Null entries, entries without an id, other services and a surroundSound service with
        // empty data are all skipped.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }

            if (!TextUtils.equals(serviceId, "surroundSound")) {
                continue;
            }

            String data = serviceEntity.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }

            // The first surroundSound service with data settles the version.
            return "surround_sound_ver_2.0";
        }

        // Also reached when a surroundSound service exists but has empty data, so such a device is
        // read as version 1.0.
        return "surround_sound_ver_1.0";
    }

    /**
     * Returns the value compared against SURROUND_SOUND by isSurroundSound and by version 2.0 in
     * isSurroundSoundMode.
     */
    public static String getSurroundSoundStatus(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return "";
        }
        String characteristicName = "";
        String value = "";
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            // Version 1.0 status comes from "stereoStatus" of the stereo service.
            characteristicName = "stereoStatus";
            Map<String, String> surroundSoundServiceMap = getSurroundSoundServiceMap(deviceEntity);
            if (surroundSoundServiceMap == null) {
                LogUtil4.warnWithFile(true, getTag(), "surroundSoundServiceMap is null");
                return "";
            }
            value = getServiceValue(surroundSoundServiceMap, characteristicName);
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            // Version 2.0 status is the "mode" value of the speaker service, not of the
            // surroundSound service.
            characteristicName = "mode";
            Map<String, String> speakerServiceMap = getSpeakerServiceMap(deviceEntity);
            if (speakerServiceMap == null) {
                LogUtil4.warnWithFile(true, getTag(), "speakerServiceMap is null");
                return "";
            }
            value = getServiceValue(speakerServiceMap, characteristicName);
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
        return value;
    }

    /**
     * Reads "stereoMode" from the stereo service for version 1.0 and "mode" from the surroundSound
     * service for version 2.0.
     */
    public static String getSurroundSoundMode(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundMode entity is null");
            return "";
        }
        Map<String, String> serviceMap = getSurroundSoundServiceMap(deviceEntity);
        if (serviceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundMode serviceMap is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundMode profileVer is empty");
            return "";
        }
        String value = "";
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getServiceValue(serviceMap, "stereoMode");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            value = getServiceValue(serviceMap, "mode");
        } else {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundMode unknown profile version");
        }
        LogUtil4.infoWithFile(true, getTag(), "getSurroundSoundMode value=", value);
        return value;
    }

    /**
     * Active means not idle: version 1.0 compares against "0", version 2.0 against "IDLE".
     */
    public static boolean isSurroundSoundModeActive(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return false;
        }
        String value = getSurroundSoundMode(deviceEntity);
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, getTag(), "value is empty");
            return false;
        }
        LogUtil4.infoWithFile(true, getTag(), "isSurroundSoundMode::value=", value,
            ", expected value is not 0 or IDLE");
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return false;
        }
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return !TextUtils.equals(value, String.valueOf(IDLE_MODE));
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            return !TextUtils.equals(value, Mode.IDLE.toString());
        }
        LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        return false;
    }

    /**
     * Normal means linked: version 1.0 expects "0", version 2.0 expects "LINKED".
     */
    public static boolean isSurroundSoundNormal(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return false;
        }
        final String value = getLinkState(deviceEntity);
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, getTag(), "value is empty");
            return false;
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return false;
        }
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return TextUtils.equals(value, String.valueOf(LINKED_STATE));
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            return TextUtils.equals(value, LinkState.LINKED.toString());
        }
        LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        return false;
    }

    /**
     * A secondary must be a supported surround product whose role value is "1" in version 1.0 or
     * "SLAVE" in version 2.0.
     */
    public static boolean isSoundSecondary(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "SoundSecondary entity is null");
            return false;
        }
        if (!isSurroundSoundProduct(deviceEntity)) {
            return false;
        }
        String role = getSurroundSoundRole(deviceEntity);
        if (TextUtils.isEmpty(role)) {
            LogUtil4.warnWithFile(true, getTag(), "SoundSecondary role is empty");
            return false;
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "SoundSecondary profileVer is empty");
            return false;
        }
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            return TextUtils.equals(role, String.valueOf(SLAVE_ROLE));
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            return TextUtils.equals(role, Role.SLAVE.toString());
        }
        LogUtil4.warnWithFile(true, getTag(), "SoundSecondary unknown profile version");
        return false;
    }

    /**
     * Returns the raw role text; version 1.0 keeps it in a field named "deviceType".
     */
    public static String getSurroundSoundRole(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        Map<String, String> serviceMap = getSurroundSoundServiceMap(deviceEntity);
        if (serviceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "serviceMap is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return "";
        }
        String value = "";
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getServiceValue(serviceMap, "deviceType");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            value = getServiceValue(serviceMap, "role");
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
        return value;
    }

    /**
     * Reads "type" from the surround service map of either version; absent or empty values give
     * "".
     */
    public static String getSurroundSoundType(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundType entity is null");
            return "";
        }
        Map<String, String> surroundSoundServiceMap = getSurroundSoundServiceMap(deviceEntity);
        if (surroundSoundServiceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundType serviceMap is null");
            return "";
        }
        String value = getServiceValue(surroundSoundServiceMap, "type");
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundType value is empty");
            return "";
        }
        return value;
    }

    /**
     * Only TWS groups carry a usable pair list; any other type gives an empty list.
     */
    public static List<Pair> getSurroundSoundPairs(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundPair entity is null");
            return Collections.emptyList();
        }
        String type = getSurroundSoundType(deviceEntity);
        if (TextUtils.isEmpty(type)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundPair type is empty");
            return Collections.emptyList();
        }
        if (!TextUtils.equals(type, Type.TWS.toString())) {
            LogUtil4.warnWithFile(true, getTag(), "unsupported surround sound format, type=", type);
            return Collections.emptyList();
        }
        Map<String, String> serviceMap = getSurroundSoundServiceMap(deviceEntity);
        if (serviceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundPair::serviceMap is null");
            return Collections.emptyList();
        }
        String value = getServiceValue(serviceMap, "pair");
        if (TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundPair::value is empty");
            return Collections.emptyList();
        }
        // The "pair" value is a JSON array parsed into Pair objects; an empty or failed parse
        // gives an empty list.
        List<Pair> pairs = FastJsonUtils2.parseList(value, Pair.class);
        if (CommonUtils2.isListEmpty(pairs)) {
            LogUtil4.warnWithFile(true, getTag(), "getSurroundSoundPair::pairs is empty");
            return Collections.emptyList();
        }
        return pairs;
    }

    /**
     * Returns the device id of the first pair whose role is MASTER, or "".
     */
    public static String getMasterDeviceId(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "SoundMain entity is null");
            return "";
        }
        List<Pair> pairs = getSurroundSoundPairs(deviceEntity);
        if (pairs == null || pairs.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "SoundMain pairs is null or empty");
            return "";
        }
        for (Pair pair : pairs) {
            if (pair == null) {
                LogUtil4.warnWithFile(true, getTag(), "SoundMain pair is null");
                continue;
            }
            String role = pair.getRole();
            if (TextUtils.isEmpty(role)) {
                LogUtil4.warnWithFile(true, getTag(), "SoundMain role is empty");
                continue;
            }
            if (TextUtils.equals(role, Role.MASTER.toString())) {
                return pair.getDevId();
            }
        }
        return "";
    }

    /**
     * Returns the first stored device id containing the given id, so the order of stored rows
     * decides between several matches.
     */
    public static String findMasterDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "Main masterDeviceId is empty");
            return "";
        }
        List<DeviceInfoTable> tables = DataBaseApiBase.getDeviceInfo();
        if (tables == null) {
            LogUtil4.warnWithFile(true, getTag(), "Main tables is null");
            return "";
        }
        for (DeviceInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            String id = table.getDeviceId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            if (id.contains(deviceId)) {
                return id;
            }
        }
        LogUtil4.warnWithFile(true, getTag(), "Main No correct device ID is found");
        return "";
    }

    /**
     * Returns the device id of the first pair whose role is SLAVE, or "".
     */
    public static String getSecondaryDeviceId(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "SoundSecondary entity is null");
            return "";
        }
        List<Pair> pairs = getSurroundSoundPairs(deviceEntity);
        if (pairs == null || pairs.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "SoundSecondary pairs is null or empty");
            return "";
        }
        for (Pair pair : pairs) {
            if (pair == null) {
                LogUtil4.warnWithFile(true, getTag(), "SoundSecondary pair is null");
                continue;
            }
            String role = pair.getRole();
            if (TextUtils.isEmpty(role)) {
                LogUtil4.warnWithFile(true, getTag(), "SoundSecondary role is empty");
                continue;
            }
            if (TextUtils.equals(role, Role.SLAVE.toString())) {
                return pair.getDevId();
            }
        }
        return "";
    }

    /**
     * Both versions read "linkState" from their own surround service map.
     */
    public static String getLinkState(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        Map<String, String> serviceMap = getSurroundSoundServiceMap(deviceEntity);
        if (serviceMap == null) {
            LogUtil4.warnWithFile(true, getTag(), "serviceMap is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return "";
        }
        String value = "";
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            value = getServiceValue(serviceMap, "linkState");
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            value = getServiceValue(serviceMap, "linkState");
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
        return value;
    }

    /**
     * 获取立体声/环绕设备显示的名称
     *
     * @param deviceEntity 实体
     */
    public static String getStereoDeviceName(AiLifeDeviceEntity deviceEntity) {
        // A group name is shown for a master in surround mode, or for a secondary in surround mode
        // that isNeedFilter does not hide; any other device gets "".
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getStereoDeviceName::entity is null");
            return "";
        }
        // Both flags share the isSurroundSoundMode check; only the role test differs.
        boolean isMasterNeedShowAsSurroundSound = isSurroundSoundMode(deviceEntity) && isMainDevice(deviceEntity);
        boolean isSecondaryNeedShowAsSurroundSound = isSurroundSoundMode(deviceEntity) && isSoundSecondary(deviceEntity)
            && !SpeakerStereoManager.isNeedFilter(deviceEntity);
        LogUtil4.infoWithFile(true, getTag(), "getStereoName::deviceName=",
            SecurityUtils2.maskText(deviceEntity.getDeviceName()), ", productId=",
            SecurityUtils2.maskText(deviceEntity.getProdId()),
            ", isMasterNeedShowAsSurroundSound=", isMasterNeedShowAsSurroundSound,
            ", isSecondaryNeedShowAsSurroundSound=", isSecondaryNeedShowAsSurroundSound);
        // 扬声器主机需要显示为环绕设备
        if (isMasterNeedShowAsSurroundSound) {
            return SpeakerStereoManager.getSurroundSoundShowName(deviceEntity);
        }

        // 扬声器从机需要显示为环绕设备
        if (isSecondaryNeedShowAsSurroundSound) {
            return SpeakerStereoManager.getSurroundSoundShowName(deviceEntity);
        }
        // "" tells the caller to keep the device's own name.
        return "";
    }

    /**
     * getSurroundSoundShowName
     */
    public static String getSurroundSoundShowName(AiLifeDeviceEntity deviceEntity) {
        // Uses the group name from the device data, falling back to the stereo_combination_title
        // resource string when it is empty.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(),
                    "getSurroundSoundShowName deviceEntity is empty");
            return "";
        }

        String surroundSoundName = getSurroundSoundNameByEntity(deviceEntity);
        if (!TextUtils.isEmpty(surroundSoundName)) {
            return surroundSoundName;
        }

        // 为空则使用缺省名称
        LogUtil4.warnWithFile(true, getTag(),
                "getShowName surround sound name is empty");
        return AppGlobals.getString3(R.string.stereo_combination_title);
    }

    /**
     * 根据设备id获取环绕显示名称
     */
    public static String getSurroundSoundShowNameById(String deviceId) {
        // Same fallback as getSurroundSoundShowName, but an empty id gives "" without the resource
        // string.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(),
                    "getSurroundSoundShowName deviceId is empty");
            return "";
        }
        String surroundSoundName = getSurroundSoundNameById(deviceId);
        if (!TextUtils.isEmpty(surroundSoundName)) {
            return surroundSoundName;
        }

        // 为空则使用缺省名称
        LogUtil4.warnWithFile(true, getTag(),
                "getSurroundSoundShowName surround sound name is empty");
        return AppGlobals.getString3(R.string.stereo_combination_title);
    }

    /**
     * The fetch result is not examined; the get_devices_from_cloud event is posted whatever the
     * outcome.
     */
    public static void reportGetDevicesFromCloud(int errorCode, String errorMsg, Object data) {
        EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
    }

    /**
     * refreshStereoList
     */
    public static void refreshStereoList() {
        // Three fetch attempts, after which the event is posted whether the fetch succeeded,
        // failed or timed out.
        SpeakerStereoManager.getInstance().fetchStereoData(3, null, (errorCode, errorMsg, obj) ->
                reportGetDevicesFromCloud(errorCode, errorMsg, obj));
    }

    /**
     * 获取立体声/环绕设备显示的名称
     *
     * @param deviceId 入参
     */
    public static String getDeviceNameById(String deviceId) {
        // Only surround products get a group name; other or unknown devices give "".
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, getTag(), "getDeviceName::entity is null");
            return "";
        }
        if (!isSurroundSoundProduct(entity)) {
            return "";
        }
        return getStereoDeviceName(entity);
    }

    /**
     * 保存分享的音箱设备id
     *
     * @param inviteMqttEntity 入參
     */
    public static void saveShareDeviceInfo(MemberInviteMqttEntity inviteMqttEntity) {
        // Stores the speaker ids from a share invitation so handleSavedShareDevices can check them
        // once the share code is used.
        if (inviteMqttEntity == null || TextUtils.isEmpty(inviteMqttEntity.getShareCode())) {
            LogUtil4.warnWithFile(true, getTag(),
                    "saveShareDeviceInfo: entity is null or shareCode is empty");
            return;
        }
        List<MemberInviteMqttEntity.Devices> devices = inviteMqttEntity.getDevices();
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "saveShareDeviceInfo: no share device");
            return;
        }

        List<String> result = new ArrayList<>(devices.size());
        for (MemberInviteMqttEntity.Devices device : devices) {
            // Entries without a device id, and products that are not smart speakers, are left out.
            if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }
            String productId = device.getProductId();
            if (!ProductUtils.isSmartSpeaker(productId)) {
                continue;
            }
            result.add(device.getDeviceId());
        }
        if (result.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "saveShareDeviceInfo: no speaker");
            return;
        }
        LogUtil4.infoWithFile(true, getTag(), "saveShareDeviceInfo: save success");
        // The id list is saved as JSON, AES-encrypted, under a preference key equal to the share
        // code; a later invitation with the same code overwrites it.
        String saveStr = FastJsonUtils2.serializeToJson(result);
        SharedPrefsHelper2
                .putDefaultString(inviteMqttEntity.getShareCode(), AesCryptUtils.aesEncrypt(saveStr));
    }

    /**
     * 分享的设备中有仅支持立体声的设备时刷新立体声列表
     *
     * @param shareCode 入參
     */
    public static void handleSavedShareDevices(String shareCode) {
        // Reads back what saveShareDeviceInfo stored for this share code and refreshes the stereo
        // list if any of those speakers is stereo-only.
        if (TextUtils.isEmpty(shareCode)) {
            LogUtil4.warnWithFile(true, getTag(),
                    "handleSavedShareDevices: shareCode is empty");
            return;
        }
        String shareDevicesStr = SharedPrefsHelper2.getStringFromDefaultPrefs(shareCode);
        if (TextUtils.isEmpty(shareDevicesStr)) {
            LogUtil4.warnWithFile(true, getTag(),
                    "handleSavedShareDevices: share device string is empty");
            return;
        }
        // Decrypts with the same helper used for saving; text that does not parse to ids stops the
        // method.
        String decryptStr = AesCryptUtils.aesDecrypt(shareDevicesStr);
        List<String> speakerDeviceIds = FastJsonUtils2.parseList(decryptStr, String.class);
        if (speakerDeviceIds == null || speakerDeviceIds.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(),
                    "handleSavedShareDevices: share deviceId list is empty");
            return;
        }
        for (String deviceId : speakerDeviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // Ids not yet stored as device rows are skipped.
            DeviceInfoTable table = DataBaseApiBase.getSingleDevice(deviceId);
            if (table == null) {
                continue;
            }
            String deviceInfo = table.getDeviceInfo();
            AiLifeDeviceEntity deviceEntity = JsonUtil3.getInstance()
                    .parseObject(deviceInfo, AiLifeDeviceEntity.class);
            // One stereo-only speaker is enough: the list is refreshed once and the loop stops.
            if (isOnlySupportStereo(deviceEntity)) {
                LogUtil4.infoWithFile(true, getTag(),
                        "handleSavedShareDevices: refresh stereo list");
                SpeakerStereoManager.refreshStereoList();
                break;
            }
        }
    }

    /**
     * True when a "stereo" service is present and no "surroundSound" service is, whether or not
     * either carries data.
     */
    public static boolean isOnlySupportStereo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "isOnlySupportStereo services is null or empty");
            return false;
        }
        boolean isSupportStereo = false;
        boolean isSupportSurroundSound = false;
        for (ServiceEntity entity : services) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getServiceId(), "surroundSound")) {
                isSupportSurroundSound = true;
            } else if (TextUtils.equals(entity.getServiceId(), "stereo")) {
                isSupportStereo = true;
            }
        }
        return isSupportStereo && !isSupportSurroundSound;
    }

    /**
     * 获取立体声模式类型。
     *
     * @param deviceEntity 实体
     */
    public static String getStereoModeType(AiLifeDeviceEntity deviceEntity) {
        // Returns the display label of the current mode, and only for an active master; other
        // devices get "".
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        String stereoMode = getSurroundSoundMode(deviceEntity);
        if (TextUtils.isEmpty(stereoMode)) {
            LogUtil4.warnWithFile(true, getTag(), "stereoMode is empty");
            return "";
        }
        // 立体声模式信息
        if (modeTypeMap == null) {
            // Only "1" to "4" are mapped, so any other mode value comes back as null from this
            // lookup.
            LogUtil4.warnWithFile(true, getTag(), "getStereoModeType sModeExtraTypeMap is null");
            return "";
        }
        // 只有主机才显示立体声模式
        if (isMainDevice(deviceEntity) && isSurroundSoundModeActive(deviceEntity)) {
            return modeTypeMap.get(stereoMode);
        }
        return "";
    }

    /**
     * getStereoIconName
     *
     * @param deviceId 入参
     */
    public static String getStereoIconName(String deviceId) {
        // Picks the icon file name: version 1.0 masters in an active mode get "icon" plus the mode
        // label, everyone else "iconB".
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, getTag(), "deviceId is empty");
            return "";
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "entity is null");
            return "";
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "profileVer is empty");
            return "";
        }
        String iconName = "";
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")) {
            // For a mode label of "Stereo2.0" the name is "iconStereo2.0"; an empty label falls
            // back to "iconB".
            String modeType = getStereoModeType(deviceEntity);
            iconName = "icon" + modeType;
            if (TextUtils.isEmpty(modeType)) {
                iconName = "iconB";
            }
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            // Version 2.0 always uses "iconB".
            iconName = "iconB";
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
        return iconName;
    }

    /**
     * 删除环绕
     *
     * @param deviceEntity 入参
     * @param speakerCallback 入參
     * @param commonCallback 入參
     */
    public static void removeSurroundSoundDevice(AiLifeDeviceEntity deviceEntity,
        SpeakerCallback speakerCallback, ResultCallback14 commonCallback) {
        // Removes a group by one of two routes; the callback matching the route taken must be
        // non-null.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound entity is null");
            return;
        }
        String profileVer = getSurroundSoundProfileVer(deviceEntity);
        if (TextUtils.isEmpty(profileVer)) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound profileVer is empty");
            return;
        }
        // WIFI type is tested before the version 2.0 branch, so a version 2.0 WIFI group also goes
        // through the stereo unbind.
        if (TextUtils.equals(profileVer, "surround_sound_ver_1.0")
            || TextUtils.equals(getSurroundSoundType(deviceEntity), Type.WIFI.toString())) {
            if (speakerCallback == null) {
                LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound speakerCallback is null");
                return;
            }
            String deviceId = deviceEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound deviceId is empty");
                speakerCallback.onResult(-1, "deviceId is empty", null);
                return;
            }
            // The unbind result arrives on speakerCallback.
            unbindStereoDevice(deviceId, speakerCallback);
        } else if (TextUtils.equals(profileVer, "surround_sound_ver_2.0")) {
            if (commonCallback == null) {
                LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound commonCallback is null");
                return;
            }
            // Version 2.0 TWS groups are removed by a property command answered on commonCallback.
            removeSurroundSound(deviceEntity, commonCallback);
        } else {
            LogUtil4.warnWithFile(true, getTag(), "unknown profile version");
        }
    }

    /**
     * Validates the callback and id, then asks LotDeviceSingleton to unbind the stereo group of
     * the device.
     */
    public static void unbindStereoDevice(String devId, SpeakerCallback callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, getTag(), "callback is null");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound deviceId is empty");
            callback.onResult(-1, "deviceId is empty", null);
            return;
        }
        // An empty id is answered with -1 before this call.
        LotDeviceSingleton.getInstance().unbindStereo(devId, callback);
    }

    /**
     * 删除环绕
     *
     * @param deviceEntity 入参
     * @param commonCallback 入參
     */
    public static void removeSurroundSound(AiLifeDeviceEntity deviceEntity,
        ResultCallback14 commonCallback) {
        // Without a callback nothing is sent.
        if (commonCallback == null) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound callback is null");
            return;
        }
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound entity is null");
            commonCallback.onResult(-1, "entity is null", null);
            return;
        }
        String devId = deviceEntity.getDeviceId();
        String productId = deviceEntity.getProdId();
        // The command body is {"commandType": "REMOVE"}, the enum's name.
        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("commandType", CommandType.REMOVE.toString());
        // Device id and product id must both be present, or the callback gets -1 "param is
        // invalid".
        if (TextUtils.isEmpty(devId) || TextUtils
                .isEmpty("surroundSound") || TextUtils.isEmpty(productId) ||
                sendMap.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "removeSurroundSound param is invalid");
            commonCallback.onResult(-1, "param is invalid", null);
            return;
        }
        // The command is written to the surroundSound service of the device; the result goes to
        // commonCallback.
        DeviceControlManager.getInstance().modifyDeviceProperty(devId, "surroundSound", productId, sendMap,
                commonCallback);
    }

    /**
     * 设置环绕卡片描述
     *
     * @param devId 设备id
     * @param currentDes 设备描述
     * @param descriptionTv descriptionTv
     * @param context 上下文
     */
    public static void setCardDescription(String devId, String currentDes,
        TextView descriptionTv, Context context) {
        // Every argument must be present; otherwise the text view is left unchanged.
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(currentDes) || descriptionTv == null
            || context == null) {
            LogUtil4.warnWithFile(true, getTag(), "CardDesc param is invalid");
            return;
        }
        // 仅处理环绕设备
        if (SpeakerStereoManager.isSurroundDeviceById(devId)) {
            // 主机通过副机id判断副机是否属于当前用户，属于则不追加描述
            if (SpeakerStereoManager.isMainDeviceById(devId)) {
                LogUtil4.infoWithFile(true, getTag(), "CardDesc master");
                // For a master, the label is added only when its paired secondary is not among the
                // stored devices.
                AiLifeDeviceEntity mainDeviceEntity = DeviceRepository2.getDeviceById(devId);
                String secondaryDeviceId = SpeakerStereoManager.getSecondaryDeviceId(mainDeviceEntity);
                if (TextUtils.isEmpty(secondaryDeviceId)) {
                    LogUtil4.infoWithFile(true, getTag(), "CardDesc secondaryDeviceId is empty");
                    return;
                }

                // Same substring match on stored device ids as used elsewhere in this class.
                if (SpeakerStereoManager.isDeviceIdBelongToCurrentUser(secondaryDeviceId)) {
                    LogUtil4.infoWithFile(true, getTag(), "CardDesc is belongs to current user");
                    return;
                }
                // A description "Online" becomes "Online | " followed by the master_surround_sound
                // string.
                descriptionTv.setText(currentDes + " | "
                    + context.getResources().getString(R.string.master_surround_sound));
            } else if (SpeakerStereoManager.isSecondaryById(devId)) {
                LogUtil4.infoWithFile(true, getTag(), "CardDesc secondary");
                AiLifeDeviceEntity secondaryDeviceEntity =
                    DeviceRepository2.getDeviceById(devId);
                String masterDeviceId =
                    SpeakerStereoManager.getMasterDeviceId(secondaryDeviceEntity);
                if (TextUtils.isEmpty(masterDeviceId)) {
                    LogUtil4.infoWithFile(true, getTag(), "CardDesc masterDeviceId is empty");
                    return;
                }
                // For a secondary, the label is added only when its master is not among the stored
                // devices.
                if (SpeakerStereoManager.isDeviceIdBelongToCurrentUser(masterDeviceId)) {
                    LogUtil4.infoWithFile(true, getTag(), "CardDesc masterDeviceId is belongs to current user");
                    return;
                }

                // Uses the slave_surround_sound string with the same " | " separator.
                descriptionTv.setText(currentDes + " | "
                    + context.getResources().getString(R.string.slave_surround_sound));
            } else {
                LogUtil4.warnWithFile(true, getTag(), "unknown surround sound device role");
            }
        }
    }

    /**
     * True as soon as any service id is "stereo", "speaker" or "surroundSound"; a null or empty
     * list gives false.
     */
    public static boolean hasStereoService(List<ServiceEntity> serviceEntityList) {
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, getTag(), "whetherService services is empty");
            return false;
        }
        for (ServiceEntity item : serviceEntityList) {
            if (item == null) {
                continue;
            }
            String serviceId = item.getServiceId();
            // Any one of the three ids is enough.
            boolean isStereoService = TextUtils.equals(serviceId, "stereo")
                || TextUtils.equals(serviceId, "speaker")
                || TextUtils.equals(serviceId, "surroundSound");
            if (isStereoService) {
                return true;
            }
        }
        return false;
    }

}
