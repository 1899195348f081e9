/*
 * Keeps each home's device card order in three places: an in-memory LRU cache holding up to three
 * homes, a JSON string in default preferences under "deviceseq-<homeId>", and cloud customer data
 * under a key chosen by the current smart-switch view. Reads go cache, then preferences, then a
 * cloud fetch that runs only after privacy agreement. Cloud results pass through
 * updateSeqFromJson, which writes preferences, replaces the cache, reports the order and notifies
 * the home's listener. Local edits go through uploadSequence, which updates cache and preferences
 * and pushes to the cloud only for homes that syncingHomeIds marks as fetched. When the cloud
 * returns no order, the fallbacks copy it from the original-view key or read the key without a
 * home id.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: 设备排序管理
 */
public class DeviceSeqManager {
    public static final String TAG = DeviceSeqManager.class.getSimpleName();
    /**
     * 视图对应的云侧排序key格式
     */
    public static final Map<String, String> KEY_FORMATS = new HashMap<String, String>() {{
        // 原始
        put("key_original_view", "devicecardseq-%s");
        // 辅助
        put("key_auxiliary_view", "devicecardseqsmart-%s");
        // 完整
        put("key_totally_view", "devicecardseqfullsmart-%s");
    }};
    // 内存缓存
    public LruCache<String, Map<String, DeviceCardSeq>> seqCache = new LruCache<>(3);
    /**
     * Holds one listener per home id, and a later registration replaces the earlier one. Weak
     * references let a listener be collected while it is still registered; notifyListener skips
     * cleared references but leaves them in the map.
     */
    public Map<String, WeakReference<CacheListener>> listenerMap = new ConcurrentHashMap<>();
    // 已从云侧获取过排序的家庭id
    public static final Set<String> syncingHomeIds = new HashSet<>(5);
    /**
     * Shared by all homes and never reset here. Once logSeqMap has dumped one map, later dumps
     * happen only on a cache miss or a size change.
     */
    public boolean hasPrintedSeq = false;

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static final DeviceSeqManager INSTANCE = new DeviceSeqManager();

        public static DeviceSeqManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取实例
     *
     * @return {@link DeviceSeqManager}
     */
    public static DeviceSeqManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 是否已从云侧同步过排序
     *
     * @param homeId 家庭id
     * @return boolean true表示已同步过
     */
    public static boolean isSyncing(String homeId) {
        // isSyncing and addSyncingHomeId both lock the same static HashSet, so reads and writes of
        // the set never overlap.
        synchronized (syncingHomeIds) {
            return syncingHomeIds.contains(homeId);
        }
    }

    /**
     * 构建云侧排序key
     *
     * @param homeId 家庭id
     * @return 云侧排序key
     */
    public final String buildCloudKey(String homeId) {
        // An empty id yields an empty key instead of a formatted key.
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        // The smart-switch value selects a format from KEY_FORMATS. For example,
        // "key_auxiliary_view" with home "h1" gives "devicecardseqsmart-h1".
        String key = KEY_FORMATS.get(DeviceCategoryManager.getDeviceSmartSwitch());
        return String.format(Locale.ROOT, key, homeId);
    }

    /**
     * 构建原始视图的云侧排序key
     *
     * @param homeId 家庭id
     * @return 原始视图排序key
     */
    public final String buildCardSeqKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        // Always uses the original-view format, whatever the switch says; fetchCloudSeq reads
        // through this key when copying the order into another view.
        return String.format(Locale.ROOT, "devicecardseq-%s", homeId);
    }

    /**
     * 构建客户端排序key
     *
     * @param homeId 家庭id
     * @return 客户端排序key
     */
    public final String buildLocalKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        // The local key has no view part, so a home keeps one local order in preferences whichever
        // view produced it. Example: "h1" gives "deviceseq-h1".
        return String.format(Locale.ROOT, "deviceseq-%s", homeId);
    }

    /**
     * 构建本地排序缓存标记key
     *
     * @param homeId 家庭id
     * @return 标记key
     */
    public final String buildSaveFlagKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        // This key and the update-time, device-seq-time and save-from keys are used in this class
        // only by clearLocalDataForHome, to remove per-home preference entries.
        return String.format(Locale.ROOT, "isSaveDeviceCardSeq-%s", homeId);
    }

    /**
     * 构建from标记key
     *
     * @param homeId 家庭id
     * @return 标记key
     */
    public final String buildSaveFromKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "savefrom-%s", homeId);
    }

    /**
     * 构建更新时间key
     *
     * @param homeId 家庭id
     * @return 更新时间key
     */
    public final String buildUpdateTimeKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "updateCloudTimeStamp-%s", homeId);
    }

    /**
     * 构建更新设备顺序时间key
     *
     * @param homeId 家庭id
     * @return 更新设备顺序时间key
     */
    public final String buildDevSeqTimeKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "updateDevSeqTimeStamp-%s", homeId);
    }

    /**
     * 判断本地是否已保存过该家庭的排序数据
     *
     * @param homeId 家庭id
     * @return boolean true表示已保存过
     */
    public final boolean isLocalSeqLoaded(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is empty");
            return false;
        }
        String deviceSeqStr = PreferenceUtils.getStringFromDefaultPrefs(buildLocalKey(homeId));
        Logger.info(true, TAG, "isLoadedDevSeqWithNewKeyBefore::deviceSeqStr=", StringUtils.mask(deviceSeqStr));
        // Only checks that a non-empty string is stored; it does not check that the string parses.
        return !TextUtils.isEmpty(deviceSeqStr);
    }

    /**
     * Treats only a JSONObject holding a non-empty "deviceseq" array as an order. Elements that
     * cannot be read as objects, or that have no id, are skipped, and a later element with the
     * same id overwrites an earlier one. If every element is skipped, an empty map is still stored
     * and cached, and the method returns true. The steps run in order: log against the old cache,
     * persist, report with type "refresh", replace the cache, then notify.
     */
    public final boolean updateSeqFromJson(String homeId, Object obj) {
        if (obj instanceof JSONObject) {
            JSONArray devJsonArray = JsonUtils.getJsonArray((JSONObject) obj, "deviceseq");
            if (devJsonArray == null || devJsonArray.isEmpty()) {
                Logger.info(true, TAG, "devJsonArray is null or empty no seq for ", StringUtils.mask(homeId));
                return false;
            }
            // Every map placed in seqCache is a ConcurrentHashMap; uploadSequence keeps the same
            // rule by converting other map types.
            ConcurrentHashMap<String, DeviceCardSeq> deviceSeqLocalMap = new ConcurrentHashMap<>(devJsonArray.size());
            for (int i = 0; i < devJsonArray.size(); i++) {
                JSONObject devJson = null;
                try {
                    // Catching here means one malformed element skips only that element instead of
                    // aborting the whole array.
                    devJson = devJsonArray.getJSONObject(i);
                } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException e) {
                    Logger.error(true, TAG, "updateDeviceSeqToSharePreference exception");
                }
                if (devJson == null) {
                    continue;
                }
                DeviceCardSeq deviceSeq = JSON.toJavaObject(devJson, DeviceCardSeq.class);
                if (deviceSeq == null || TextUtils.isEmpty(deviceSeq.getId())) {
                    continue;
                }
                deviceSeqLocalMap.put(deviceSeq.getId(), deviceSeq);
            }
            Logger.info(true, TAG, StringUtils.mask(homeId), "updateDeviceSeqToSharePreference::size=",
                    deviceSeqLocalMap.size());
            // Must run before seqCache.put, because logSeqMap compares the new map with the size
            // of the map still cached.
            logSeqMap(homeId, deviceSeqLocalMap);
            // The string is written in map iteration order, not seq order; each entry carries its
            // own seq value.
            String deviceSeqStr = JSON.toJSONString(deviceSeqLocalMap.values());
            PreferenceUtils.putDefaultString(buildLocalKey(homeId), deviceSeqStr);
            reportSeqOrder(homeId, deviceSeqLocalMap, "refresh");
            seqCache.put(homeId, deviceSeqLocalMap);
            notifyListener(homeId);
            return true;
        }
        Logger.info(true, TAG, "no device seq");
        return false;
    }

    /**
     * 上报排序对应的产品顺序
     *
     * @param homeId       family id
     * @param deviceSeqMap device seq
     * @param type         上报类型
     */
    public void reportSeqOrder(String homeId, Map<String, DeviceCardSeq> deviceSeqMap, String type) {
        // Builds an array of product ids with one slot per entry, using seq % size as the slot,
        // and reports it only when at least one slot was filled.
        if (deviceSeqMap == null || deviceSeqMap.isEmpty()) {
            Logger.warn(true, TAG, "Parameters invalid.");
            return;
        }
        int infoSize = deviceSeqMap.size();
        String[] orderInfo = new String[infoSize];
        boolean isOrderValid = false;
        for (Map.Entry<String, DeviceCardSeq> entry : deviceSeqMap.entrySet()) {
            if (entry == null) {
                Logger.error(true, TAG, "Entry is null.");
                continue;
            }
            String deviceId = entry.getKey();
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
            if (deviceInfo == null) {
                continue;
            }
            String productId = deviceInfo.getProductId();
            // Java's % keeps the sign of the dividend, so a negative seq gives a negative slot and
            // is skipped. Example with 3 entries: seqs 0, 1 and 5 land in slots 0, 1 and 2. A seq
            // of 3 would share slot 0 with seq 0, and the entry iterated later would win. Devices
            // unknown to DeviceInfoManager leave their slot null, which Arrays.toString prints as
            // "null".
            int index = entry.getValue().getSeq() % infoSize;
            if (index < 0) {
                continue;
            }
            orderInfo[index] = productId;
            isOrderValid = true;
        }
        if (isOrderValid) {
            DeviceReportHelper.report(homeId, Arrays.toString(orderInfo), type);
        }
    }

    /**
     * Returns null for a missing or empty array. Otherwise it returns a map keyed by device id,
     * with entries that fail to parse or have no id dropped, so the result can be empty.
     */
    public final Map<String, DeviceCardSeq> parseSeqMap(String deviceSeqStr) {
        JSONArray deviceSeqArray = JSON.parseArray(deviceSeqStr);
        if (deviceSeqArray == null || deviceSeqArray.isEmpty()) {
            return null;
        }
        ConcurrentHashMap<String, DeviceCardSeq> deviceSeqLocalMap = new ConcurrentHashMap<>(deviceSeqArray.size());
        Iterator<Object> itDevice = deviceSeqArray.iterator();
        while (itDevice.hasNext()) {
            // Each element is serialized back to a string and then parsed as a DeviceCardSeq
            // through JsonUtils.
            DeviceCardSeq deviceSeq = JsonUtils.parseObjectOfClass(JSON.toJSONString(itDevice.next()),
                    DeviceCardSeq.class);
            if (deviceSeq != null && !TextUtils.isEmpty(deviceSeq.getId())) {
                deviceSeqLocalMap.put(deviceSeq.getId(), deviceSeq);
            }
        }
        Logger.info(true, TAG, "initDeviceSeqLocalMaps end, mDeviceSeqLocalMap size=", deviceSeqLocalMap.size());
        return deviceSeqLocalMap;
    }

    /**
     * Dumps every entry of the new map when the home has no cached map, when the sizes differ, or
     * when nothing has been printed yet; otherwise it logs nothing.
     */
    public final void logSeqMap(String homeId, ConcurrentHashMap<String, DeviceCardSeq> deviceSeqLocalMap) {
        if (deviceSeqLocalMap == null || TextUtils.isEmpty(homeId)) {
            return;
        }
        Map<String, DeviceCardSeq> cacheMap = seqCache.get(homeId);
        if (cacheMap == null || deviceSeqLocalMap.size() != cacheMap.size() || !hasPrintedSeq) {
            Logger.info(true, TAG, "isPrintedSeq", hasPrintedSeq);
            for (DeviceCardSeq deviceSeq : deviceSeqLocalMap.values()) {
                if (deviceSeq != null) {
                    Logger.info(true, TAG, "DeviceSeq:", deviceSeq.toString());
                }
            }
            hasPrintedSeq = true;
        }
    }

    /**
     * Always writes the local preference when the input is valid. valueJson is optional; when
     * given, it is filled as the cloud payload with "deviceseq", the current time in milliseconds
     * as "updateCloudTimeStamp", and "android" as "savefrom". On invalid input nothing is written
     * and valueJson stays unchanged.
     */
    public final void saveSeqToPreference(String homeId, Map<String, DeviceCardSeq> deviceSeqLocalMap,
                                          JSONObject valueJson) {
        if (TextUtils.isEmpty(homeId) || deviceSeqLocalMap == null || deviceSeqLocalMap.isEmpty()) {
            Logger.warn(true, TAG, "parameters invalid");
            return;
        }
        Collection<DeviceCardSeq> values = deviceSeqLocalMap.values();
        String deviceSeqStr = JSON.toJSONString(values);
        PreferenceUtils.putDefaultString(buildLocalKey(homeId), deviceSeqStr);
        if (valueJson == null) {
            Logger.warn(true, TAG, "updateSharePreference valueJson is null");
            return;
        }
        valueJson.put("deviceseq", values);
        valueJson.put("updateCloudTimeStamp", System.currentTimeMillis());
        valueJson.put("savefrom", "android");
    }

    /**
     * 上传云侧
     *
     * @param homeId  家庭id
     * @param jsonObj 排序数据
     */
    public final void uploadToCloud(String homeId, JSONObject jsonObj) {
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is empty");
            return;
        }
        // A home is marked as syncing only after a successful cloud fetch, so an order edited
        // before any fetch stays local. The id "temp_home_id" is never uploaded.
        if (!isSyncing(homeId) || "temp_home_id".equals(homeId)) {
            // 未经过初始化排序，不允许上传，临时家庭不允许上传
            return;
        }
        JSONObject paramJson = new JSONObject();
        // The whole payload is stored as one JSON string under "value".
        paramJson.put("value", JSON.toJSONString(jsonObj));
        // Stores under the key for the current view. The result is only logged, so a failed upload
        // leaves the cache and preferences updated but the cloud unchanged.
        CloudDataManager.getInstance().storeCustomerData(buildCloudKey(homeId), paramJson,
                3, new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String msg, @Nullable Object obj) {
                        Logger.info(true, TAG, "storeDeviceSequenceToCloud errCode=", errCode);
                    }
                });
    }

    /**
     * Error codes pass straight to the callback. On success the home is marked as syncing before
     * parsing; this lets the copyCloudToSmart chain, which ends in uploadToCloud, pass its syncing
     * check. Three outcomes follow: a parsed order, a copy from the original view, or a fallback
     * to the old key.
     */
    public final void handleSequenceResult(String homeId, ResultCallback14 resultCallback,
                                           boolean isLoadedDevSeqWithNewKeyBefore, int errCode, String msg,
                                           Object obj) {
        Logger.info(true, TAG, "getDeviceSequenceFromCloud errCode=", errCode);
        if (errCode != 0) {
            resultCallback.onResult(errCode, msg, obj);
            return;
        }
        addSyncingHomeId(homeId);
        if (updateSeqFromJson(homeId, obj)) {
            // The callback receives "update_device_ui" before the current smart-switch value is
            // recorded under the local switch key.
            resultCallback.onResult(errCode, "update_device_ui", obj);
            PreferenceUtils.putDefaultString(DeviceCategoryManager.getDeviceLocalSmartSwitchKey(),
                    DeviceCategoryManager.getDeviceSmartSwitch());
            Logger.info(true, TAG, "updateDeviceSeqToSharePreference success");
        } else if (obj == null && SmartCategoryManager.getInstance().isSmartCategorySwitchOn()) {
            copyCloudToSmart(homeId, resultCallback);
        } else {
            // 本地没有保存过排序时，从云侧加载老排序
            if (isLoadedDevSeqWithNewKeyBefore && !isLocalSeqLoaded(homeId)) {
                Logger.info(true, TAG, "load from cloud old seq");
                fetchOldSeqFromCloud(homeId, resultCallback);
            } else {
                Logger.info(true, TAG, "load from local old seq");
                resultCallback.onResult(errCode, msg, obj);
            }
        }
    }

    /**
     * 记录已从云侧同步过排序的家庭
     *
     * @param homeId 家庭id
     */
    public final void addSyncingHomeId(String homeId) {
        synchronized (syncingHomeIds) {
            syncingHomeIds.add(homeId);
        }
    }

    /**
     * Serves as the callback for fetchCloudSeq. On an error, or when nothing parses, it passes a
     * null object, and handleCloudSeqResult treats that null as failure.
     */
    public final void handleUpdateResult(ResultCallback14 resultCallback,
                                         String homeId, int errCode, String msg, Object obj) {
        if (errCode != 0) {
            resultCallback.onResult(errCode, msg, null);
            return;
        }
        addSyncingHomeId(homeId);
        if (updateSeqFromJson(homeId, obj)) {
            resultCallback.onResult(errCode, msg, obj);
            Logger.info(true, TAG, "updateDeviceSeqToSharePreference success");
        } else {
            resultCallback.onResult(errCode, msg, null);
        }
    }

    /**
     * On success the outcome of updateSeqFromJson is ignored, so "update_device_ui" is sent even
     * when the old key held no usable order.
     */
    public final void handleOldSeqResult(String homeId, ResultCallback14 resultCallback,
                                         int errCode, String msg, Object obj) {
        Logger.info(true, TAG, "getOldDeviceSequenceFromCloud errCode=", errCode);
        if (errCode == 0) {
            updateSeqFromJson(homeId, obj);
            addSyncingHomeId(homeId);
            resultCallback.onResult(errCode, "update_device_ui", obj);
            Logger.info(true, TAG, "updateDeviceSeqToSharePreference by old key success");
            return;
        }
        Logger.info(true, TAG, "getOldDeviceSequenceFromCloud or updateDeviceSeqToSharePreference failed");
        resultCallback.onResult(errCode, "not_update_device_ui", obj);
    }

    /**
     * copy云侧数据至缓存
     *
     * @param homeId   家庭id
     * @param callback 回调方法
     */
    public void copyCloudToSmart(String homeId, ResultCallback14 callback) {
        // Reads the original-view cloud order for this home into preferences, then uploads it
        // under the key for the current view.
        Logger.info(true, TAG, "copyCloudDataToSmart");
        if (homeId == null || callback == null) {
            return;
        }
        // Evicting the cache first means that a failed fetch leaves no in-memory copy, so the next
        // query rereads preferences.
        seqCache.remove(homeId);
        fetchCloudSeq(homeId, (errCode, msg, obj) -> handleCloudSeqResult(callback, homeId, errCode, msg, obj));
    }

    public final void handleCloudSeqResult(ResultCallback14 resultCallback,
                                           String homeId, int errCode, String msg, Object obj) {
        Logger.info(true, TAG, "getDeviceSequenceFromCloud errorCode:", errCode);
        // A null object here covers both a cloud error and unparsable data, because
        // handleUpdateResult passes null in both cases. errCode is passed through and can be 0 in
        // the second case.
        if (obj == null) {
            Logger.warn(true, TAG, "getDeviceSequenceFromCloud obj is null");
            resultCallback.onResult(errCode, "Error", "");
            return;
        }
        // Reads the order back from preferences rather than from obj, relying on updateSeqFromJson
        // having just written it under the local key.
        Map<String, DeviceCardSeq> seqMap = loadLocalSeqMap(homeId);
        if (seqMap == null || seqMap.isEmpty()) {
            Logger.warn(true, TAG, "getDeviceSequenceFromCloud seqMap is null or empty");
            resultCallback.onResult(-1, "Error", "");
            return;
        }
        uploadSequence(homeId, seqMap);
        resultCallback.onResult(0, "OK", obj);
    }

    /**
     * 通知数据变化
     *
     * @param homeId 家庭id
     */
    public final void notifyListener(String homeId) {
        WeakReference<CacheListener> weakReference = listenerMap.get(homeId);
        if (weakReference == null) {
            return;
        }
        CacheListener listener = weakReference.get();
        if (listener == null) {
            return;
        }
        listener.onChanged();
    }

    /**
     * Returns null when no string is stored or the array is empty; otherwise it returns the parsed
     * map, which can be empty when every entry was dropped.
     */
    public final Map<String, DeviceCardSeq> loadLocalSeqMap(String homeId) {
        Map<String, DeviceCardSeq> seqMap = null;
        String deviceSeqStr = PreferenceUtils.getStringFromDefaultPrefs(buildLocalKey(homeId));
        if (!TextUtils.isEmpty(deviceSeqStr)) {
            seqMap = parseSeqMap(deviceSeqStr);
        }
        if (seqMap == null || seqMap.isEmpty()) {
            Logger.info(true, TAG, "new deviceSeqStr is empty");
        }
        return seqMap;
    }

    /**
     * 查询排序
     *
     * @param homeId   家庭id
     * @param callback 回调方法
     */
    public void queryDeviceSequence(String homeId, BaseCallback<Map<String, DeviceCardSeq>> callback) {
        // A null callback makes the call a no-op. An empty home id reports -1.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            invokeCallback(callback, -1, "home id is null", null);
            return;
        }
        // The lookup order is the in-memory cache, then preferences (which also fill the cache),
        // then the cloud.
        Map<String, DeviceCardSeq> deviceSeqLocalMap = seqCache.get(homeId);
        if (deviceSeqLocalMap != null) {
            // 有缓存
            invokeCallback(callback, 0, "", deviceSeqLocalMap);
            return;
        }
        deviceSeqLocalMap = loadLocalSeqMap(homeId);
        if (deviceSeqLocalMap != null) {
            // 数据已缓存
            seqCache.put(homeId, deviceSeqLocalMap);
            invokeCallback(callback, 0, "", deviceSeqLocalMap);
            return;
        }
        // The cloud path runs only after privacy agreement. Without it, the callback gets -1
        // together with whatever preferences hold.
        boolean isAgree = PrivacyConfirmUtil.isAgreement();
        Logger.info(true, TAG, " isAgree : ", isAgree);
        if (isAgree) {
            // The result of the category config update is ignored; its completion only triggers
            // the cloud fetch in retryLoadLocal.
            SmartCategoryManager.getInstance().updateCategoryConfig((errCode, msg, obj) -> retryLoadLocal(homeId, callback,
                    errCode, msg, obj));
        } else {
            Logger.info(true, TAG, " homeId : ", StringUtils.mask(homeId));
            invokeCallback(callback, -1, "retry get Local device seq", loadLocalSeqMap(homeId));
        }
    }

    public final void invokeCallback(BaseCallback<Map<String, DeviceCardSeq>> callback,
                                     int errCode, String msg, Map<String, DeviceCardSeq> data) {
        if (callback != null) {
            callback.onResult(errCode, msg, data);
        }
    }

    /**
     * Ignores its own result arguments. It passes false as the flag, so this path never falls back
     * to the old key.
     */
    public final void retryLoadLocal(String homeId, BaseCallback<Map<String, DeviceCardSeq>> callback,
                                     int errCode, String msg, Object obj) {
        fetchSeqFromCloud(homeId, false,
                (code, message, object) -> handleRetryLocalResult(callback, homeId, code, message, object));
    }

    public final void handleRetryLocalResult(BaseCallback<Map<String, DeviceCardSeq>> callback,
                                             String homeId, int errCode, String msg, Object obj) {
        Logger.info(true, TAG, "retry get Local device seq errorCode : ", errCode);
        // The data always comes from preferences, whatever the cloud outcome, so a cloud error can
        // still arrive with a locally stored order.
        invokeCallback(callback, errCode, "retry get Local device seq", loadLocalSeqMap(homeId));
    }

    /**
     * 获取原始视图的云侧排序
     *
     * @param homeId   家庭id
     * @param callback 回调方法
     */
    public final void fetchCloudSeq(String homeId, ResultCallback14 callback) {
        CloudDataManager.getInstance().getCustomerData(buildCardSeqKey(homeId),
                (errCode, msg, obj) -> handleUpdateResult(callback, homeId, errCode, msg, obj), 3);
    }

    /**
     * 从云侧获取排序
     *
     * @param homeId                         家庭id
     * @param isLoadedDevSeqWithNewKeyBefore 云侧无排序时是否尝试加载老排序
     * @param callback                       回调方法
     */
    public void fetchSeqFromCloud(String homeId, boolean isLoadedDevSeqWithNewKeyBefore, ResultCallback14 callback) {
        // A null callback returns silently. An empty home id reports -1, with the reason in the
        // object slot.
        if (callback == null) {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is empty");
            callback.onResult(-1, "getDeviceSequenceFromCloud", "homeId is empty");
            return;
        }
        Logger.info(true, TAG, "start to getDeviceSequenceFromCloud");
        // The dispatcher is told that a sync is starting before the request is sent; the result
        // path in handleSequenceResult does not signal its end.
        DeviceEventDispatcher2.getInstance().onSyncStart();
        CloudDataManager.getInstance().getCustomerData(buildCloudKey(homeId),
                (errCode, msg, obj) -> handleSequenceResult(homeId, callback, isLoadedDevSeqWithNewKeyBefore,
                        errCode, msg, obj), 3);
    }

    /**
     * 从云侧获取老排序
     *
     * @param homeId   家庭id
     * @param callback 回调方法
     */
    public final void fetchOldSeqFromCloud(String homeId, ResultCallback14 callback) {
        Logger.info(true, TAG, "start to getOldDeviceSequenceFromCloud");
        // The old key is the literal "devicecardseq" with no home id. Whatever it holds is stored
        // under the requesting home's local key.
        CloudDataManager.getInstance().getCustomerData("devicecardseq",
                (errCode, msg, obj) -> handleOldSeqResult(homeId, callback, errCode, msg, obj), 3);
    }

    /**
     * 清除云侧数据
     *
     * @param homeId 家庭id
     */
    public void clearCloudData(String homeId) {
        // Deletes only the key for the current view; the other views' keys stay in the cloud.
        String seqKey = buildCloudKey(homeId);
        CloudDataManager.getInstance().deleteCustomerData(seqKey, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                Logger.info(true, TAG, "clearCloudData errorCode:", errorCode);
            }
        }, 3);
    }

    /**
     * 清除所有家庭的本地缓存排序数据
     */
    public void clearAllLocalData() {
        Logger.info(true, TAG, "clearLocalData");
        // Homes come from the database. Null rows and rows with empty ids are skipped.
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getHomeInfo();
        if (homeInfoTables == null || homeInfoTables.isEmpty()) {
            return;
        }
        for (HomeInfoTable table : homeInfoTables) {
            if (table == null) {
                continue;
            }
            String homeId = table.getHomeId();
            if (TextUtils.isEmpty(homeId)) {
                continue;
            }
            clearLocalDataForHome(homeId);
        }
    }

    /**
     * 清除本地缓存排序数据
     *
     * @param homeId 家庭id
     */
    public void clearLocalDataForHome(String homeId) {
        Logger.info(true, TAG, "clearLocalData with assigned homeId");
        // Removes both the unsuffixed key names and this home's suffixed keys, so the unsuffixed
        // ones are removed again for every home. The in-memory cache and syncing set are left as
        // they are.
        List<String> seqKeys = Arrays.asList("deviceseq",
                "updateCloudTimeStamp",
                "updateDevSeqTimeStamp",
                "isSaveDeviceCardSeq",
                "savefrom",
                buildLocalKey(homeId),
                buildUpdateTimeKey(homeId),
                buildDevSeqTimeKey(homeId),
                buildSaveFlagKey(homeId),
                buildSaveFromKey(homeId));
        PreferenceUtils.removeKeys(seqKeys);
    }

    /**
     * 上传排序
     *
     * @param homeId       家庭id
     * @param deviceSeqMap 排序列表
     */
    public void uploadSequence(String homeId, Map<String, DeviceCardSeq> deviceSeqMap) {
        if (TextUtils.isEmpty(homeId) || deviceSeqMap == null || deviceSeqMap.isEmpty()) {
            Logger.warn(true, TAG, "parameters invalid");
            return;
        }
        Logger.info(true, TAG, "uploadSequenceToServer::homeId=", StringUtils.mask(homeId),
                ", deviceSeqLocalMap.size = ", deviceSeqMap.size());
        // Keeps every cache value a ConcurrentHashMap by copying any other map type. Preferences
        // and the cloud payload are written from the map as passed in.
        if (deviceSeqMap instanceof ConcurrentHashMap) {
            seqCache.put(homeId, deviceSeqMap);
        } else {
            ConcurrentHashMap<String, DeviceCardSeq> map = new ConcurrentHashMap<>(deviceSeqMap);
            seqCache.put(homeId, map);
        }
        JSONObject jsonObj = new JSONObject();
        // Must run before uploadToCloud, because it fills jsonObj with the payload. If the upload
        // is then skipped by the syncing check, the cache and preferences are still updated.
        saveSeqToPreference(homeId, deviceSeqMap, jsonObj);
        uploadToCloud(homeId, jsonObj);
        // The listener is notified only after the cache and preferences hold the new order.
        notifyListener(homeId);
    }

    /**
     * 注册家庭排序变化
     *
     * @param homeId   家庭id
     * @param listener 监听器
     */
    public void registerListener(String homeId, CacheListener listener) {
        if (TextUtils.isEmpty(homeId) || listener == null) {
            return;
        }
        // Only a weak reference is kept, so the caller must hold its own strong reference for the
        // listener to stay registered.
        WeakReference<CacheListener> weakReference = new WeakReference<>(listener);
        listenerMap.put(homeId, weakReference);
    }

    /**
     * 排序监听器
     */
    public interface CacheListener {

        /**
         * 数据更新回调
         */
        void onChanged();
    }
}
