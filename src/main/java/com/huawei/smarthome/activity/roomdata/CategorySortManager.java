/*
 * Keeps a per-home ordering of room categories as a JSON list of CategorySort entries, stored
 * under "categorySort-<homeId>" in default preferences and mirrored to cloud customer data.
 * saveSequence turns an ordered entity list into indexed entries. persistSequence then writes them
 * locally, signals HomeSwitchManager and uploads them. applySequence and mergeWithSavedOrder read
 * the stored order back to reorder lists. sortList and sortMapByRoomId hold only the current
 * home's entries and are refreshed whenever that home is read or saved. A cloud fetch stores the
 * downloaded sequence locally; owner homes whose per-home cloud value is absent fall back to the
 * shared key "categorySort" and migrate it when it matches the home.
 */
package com.huawei.smarthome.activity.roomdata;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.CollectionUtil;
import cafebabe.DeviceControlUtil;
import cafebabe.ResultCallback14;
import cafebabe.Logger4;
import cafebabe.CloudDataManager;
import cafebabe.HomeSwitchManager;
import cafebabe.PreferenceUtils;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 类别排序管理
 */
public class CategorySortManager {
    public static final String TAG = "CategorySortManager";
    /**
     * Created eagerly at class initialization, so the logout listener in the constructor is
     * registered the first time the class is used.
     */
    public static final CategorySortManager INSTANCE = new CategorySortManager();
    /**
     * Orders entities by ascending index; with Collections.sort, which is stable, entities with
     * equal indexes keep their input order.
     */
    public static Comparator<RoomManageEntity> mIndexComparator = new Comparator<RoomManageEntity>() {
        @Override
        public int compare(RoomManageEntity lft, RoomManageEntity rht) {
            if (lft == null || rht == null) {
                return -1;
            }
            return Integer.compare(lft.getIndex(), rht.getIndex());
        }
    };
    /**
     * Holds the current home's entries in stored order; getLocalSequence and saveSequence rewrite
     * it only when the given home is the current one, and mergeWithSavedOrder reads it.
     */
    public List<CategorySort> sortList = Collections.synchronizedList(new ArrayList<>(10));
    /**
     * Room id to entry for the current home only; buildRoomIdMap returns this same instance for
     * that home, so callers holding it see later refreshes. Unlike sortList it is a plain HashMap.
     */
    public Map<String, CategorySort> sortMapByRoomId = new HashMap<>(10);

    /**
     * On logout, the stored sequences of every home listed in the local database are erased.
     */
    public CategorySortManager() {
        DeviceControlUtil.setOnCategorySortLogoutListener(new DeviceControlUtil.CategorySortLogoutListener() {
            @Override
            public void onSortLogout() {
                Logger4.infoWithFile(true, getTag(), "onLogout");
                clearAllLocalData();
            }
        });
    }

    /**
     * 单例
     *
     * @return CategorySortManager 单例
     */
    public static CategorySortManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridge called from the anonymous callback in fetchOriginalSequenceFromCloud.
     */
    public static void migrateFromOriginalKey(CategorySortManager sortManager, Object value, String key,
        String homeId) {
        sortManager.migrateLegacySequence(value, key, homeId);
    }

    /**
     * 排序
     *
     * @param homeId      家庭ID
     * @param allCategory 类别列表
     */
    public void applySequence(String homeId, List<RoomManageEntity> allCategory) {
        if (TextUtils.isEmpty(homeId) || allCategory == null) {
            return;
        }
        // Reading the map also refreshes the current-home caches; with no saved order the list is
        // left untouched and not even sorted.
        Map<String, CategorySort> sortedMap = buildRoomIdMap(homeId);
        if (sortedMap.isEmpty()) {
            return;
        }
        // 先放指定排序，其余的放在后面
        for (RoomManageEntity entity : allCategory) {
            if (entity == null) {
                continue;
            }
            // Matching is by room id; e.g. with saved indexes 0 to 2 and a list of four holding
            // one unsaved room, that room gets index 4 and sorts last, and several unsaved rooms
            // keep their relative order.
            CategorySort sortInfo = sortedMap.get(entity.getRoomId());
            if (sortInfo == null) {
                // 没查到 代表新建了 放最后面
                entity.setIndex(allCategory.size());
            } else {
                entity.setIndex(sortInfo.getIndex());
            }
        }
        Collections.sort(allCategory, mIndexComparator);
    }

    /**
     * 清空全部数据
     */
    public void clearAllLocalData() {
        Logger4.infoWithFile(true, TAG, "clearLocalData entry");
        // Homes come from the local database, so sequences of homes no longer listed there are not
        // removed.
        List<HomeInfoTable> homeInfo = HomeDataBaseApi.getHomeInfo();
        if (homeInfo == null || homeInfo.isEmpty()) {
            return;
        }
        for (HomeInfoTable item : homeInfo) {
            if (item == null) {
                continue;
            }
            String homeId = item.getHomeId();
            if (TextUtils.isEmpty(homeId)) {
                continue;
            }
            clearLocalData(homeId);
        }
    }

    /**
     * 清空指定家庭下的数据
     *
     * @param homeId 家庭id
     */
    public void clearLocalData(String homeId) {
        Logger4.infoWithFile(true, TAG, "clearLocalData with assigned homeId");
        // The shared legacy key is removed on every call along with the per-home key; an empty
        // homeId makes buildSequenceKey return an empty key.
        PreferenceUtils.removeDefaultKey("categorySort");
        PreferenceUtils.removeDefaultKey(buildSequenceKey(homeId));
    }

    /**
     * 根据在历史版本中保存的数据，将其迁移到新版本对应的数据持久化体系中去<br>
     * 在历史版本中，所有家庭的房间信息都保存在同一个key中，用的不是homeId区分，<br>
     * 在新版本中，各个家庭的房间信息用homeId区分开来保存<br>
     * 注意该方法只负责将历史数据迁移，不负责删除历史数据
     *
     * @param value 与历史版本中关联的数据库值
     * @param key 与某个家庭关联的持久化key
     * @param homeId 指定家庭id
     */
    public final void migrateLegacySequence(Object value, String key, String homeId) {
        // A null or non-string "seq" value from the cloud is ignored.
        if (!(value instanceof String)) {
            return;
        }
        String sequence = (String) value;
        // Copies when the legacy list names a room of this home or when this home is the earliest
        // owner home, writing into key unchanged, so key must be the per-home key; the legacy
        // value stays in place.
        if (isLegacyKeyOfHome(sequence, homeId)
            || TextUtils.equals(homeId, HomeDataBaseApi.getEarliestOwnerHomeId())) {
            Logger4.infoWithFile(true, TAG, "use default key to upgrade ", StringUtils3.maskText(homeId));
            PreferenceUtils.putDefaultString(key, sequence);
        }
    }

    /**
     * 删除分类排序
     *
     * @param homeId 家庭id
     */
    public void deleteCategorySequence(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // Same key that buildSequenceKey produces for a non-empty homeId.
        String sequenceKey = String.format(Locale.ROOT, "categorySort-%s", homeId);
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object object) {
                Logger4.infoWithFile(true, getTag(), "deleteCategorySequence errorCode:", errCode);
            }
        };
        // The local copy is removed right after the request is issued, without waiting for the
        // cloud result, which is only logged.
        CloudDataManager.getInstance().deleteCustomerData(sequenceKey, resultCallback, 3);
        PreferenceUtils.removeDefaultKey(sequenceKey);
    }

    /**
     * 获取分类排序
     *
     * @param homeId 家庭id
     * @param resultCallback 结果回调
     */
    public void fetchCategorySequenceFromCloud(String homeId, ResultCallback14 resultCallback) {
        // With no callback nothing is fetched, since the result could not be delivered.
        if (resultCallback == null) {
            return;
        }
        // An empty homeId reports -1 synchronously instead of calling the cloud.
        if (TextUtils.isEmpty(homeId)) {
            resultCallback.onResult(-1, "Error", null);
            return;
        }
        String newCategoryKey = buildSequenceKey(homeId);
        if (TextUtils.isEmpty(newCategoryKey)) {
            resultCallback.onResult(-1, "Error", null);
            return;
        }
        Logger4.infoWithFile(true, TAG, "start to getCategorySequenceFromCloud");
        // The reply goes to onCloudSequenceFetched, which may hand off to the legacy-key fetch
        // before resultCallback is invoked.
        CloudDataManager.getInstance().getCustomerData(newCategoryKey,
            (errCode, errInfo, data) -> onCloudSequenceFetched(newCategoryKey, homeId, resultCallback, errCode,
                errInfo, data), 3);
    }

    /**
     * 同步读取本地数据，可能为空,返回结果可能为空
     *
     * @param homeId 家庭id
     * @return List<CategorySort> 读取到的本地排序
     */
    public List<CategorySort> getLocalSequence(String homeId) {
        // An empty homeId gives an empty key, so an empty list is returned and the caches are not
        // touched.
        String key = buildSequenceKey(homeId);
        if (TextUtils.isEmpty(key)) {
            return CollectionUtil.newEmptyArrayList();
        }
        // 可能为空
        String categoryInfo = PreferenceUtils.getStringFromDefaultPrefs(key);
        if (TextUtils.isEmpty(categoryInfo)) {
            return CollectionUtil.newEmptyArrayList();
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // A string that fails to parse yields an empty list.
        List<CategorySort> ret = JsonUtils3.parseList(categoryInfo, CategorySort.class);
        if (ret == null) {
            ret = CollectionUtil.newEmptyArrayList();
        }
        // Only the current home refreshes sortList; the returned list is the freshly parsed one,
        // not the shared cache.
        if (TextUtils.equals(currentHomeId, homeId)) {
            sortList.clear();
            sortList.addAll(ret);
        }
        return ret;
    }

    /**
     * Builds a room-id lookup from homeId's stored sequence. For the current home it clears
     * sortMapByRoomId, refills it and returns that shared instance. For other homes it returns a
     * new map and leaves the cache alone. With duplicate room ids the later entry wins.
     */
    public final Map<String, CategorySort> buildRoomIdMap(String homeId) {
        List<CategorySort> list = getLocalSequence(homeId);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(currentHomeId, homeId)) {
            sortMapByRoomId.clear();
        }
        // For the current home the cache stays empty here, and the empty map returned is a new
        // one, not the cache.
        if (CollectionUtil.isListEmpty(list)) {
            return new HashMap<>();
        }
        Map<String, CategorySort> ret = new HashMap<>();
        for (CategorySort item : list) {
            if (item == null) {
                continue;
            }
            ret.put(item.getRoomId(), item);
        }
        if (TextUtils.equals(currentHomeId, homeId)) {
            sortMapByRoomId.putAll(ret);
            return sortMapByRoomId;
        }
        return ret;
    }

    /**
     * Returns "" for an empty homeId, which callers such as getLocalSequence and persistSequence
     * treat as having no key.
     */
    public final String buildSequenceKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "categorySort-%s", homeId);
    }

    /**
     * Decides whether a legacy sequence belongs to homeId. It parses the list, looks up this
     * home's rooms using the "last_id" internal storage value, and returns true when any saved
     * room id equals one of those rooms' positive ids as a string. Empty input, an empty parse
     * result or an empty lookup gives false.
     */
    public final boolean isLegacyKeyOfHome(String sequence, String homeId) {
        if (TextUtils.isEmpty(sequence) || TextUtils.isEmpty(homeId)) {
            return false;
        }
        List<CategorySort> ret = JsonUtils3.parseList(sequence, CategorySort.class);
        if (CollectionUtil.isListEmpty(ret)) {
            return false;
        }
        String roomId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        List<RoomInfoTable> rooms = RoomInfoManager.getRooms(roomId, homeId);
        if (CollectionUtil.isListEmpty(rooms)) {
            return false;
        }
        List<String> ids = new ArrayList<>();
        for (RoomInfoTable item : rooms) {
            if (item == null) {
                continue;
            }
            // Non-positive ids are skipped; ids are compared as decimal strings because saved
            // entries keep room ids as strings.
            if (item.getRoomId() > 0) {
                ids.add(String.valueOf(item.getRoomId()));
            }
        }
        if (CollectionUtil.isListEmpty(ids)) {
            return false;
        }
        for (CategorySort item : ret) {
            if (item == null) {
                continue;
            }
            if (ids.contains(item.getRoomId())) {
                Logger4.infoWithFile(true, TAG, "use default homeId");
                return true;
            }
        }
        Logger4.infoWithFile(true, TAG, "not current home");
        return false;
    }

    /**
     * Handles the per-home cloud reply. A successful JSONObject whose "seq" is a string overwrites
     * the local copy. Apart from the fallback below, the raw reply is passed on with the original
     * error code.
     */
    public final void onCloudSequenceFetched(String newCategoryKey, String homeId, ResultCallback14 resultCallback,
            int errorCode, String s, Object data) {
        Logger4.infoWithFile(true, TAG, "getDeviceSequenceFromCloud errCode=", errorCode);
        // A reply of another type, or a "seq" that is not a string, leaves the local copy
        // unchanged.
        if (errorCode == 0 && data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            Object cloudData = object.get("seq");
            if (cloudData instanceof String) {
                PreferenceUtils.putDefaultString(newCategoryKey, (String) cloudData);
            }
        }
        // Success with no data means the per-home key is absent in the cloud; owner homes then try
        // the legacy shared key. resultCallback is then called only from that fetch.
        if (errorCode == 0 && data == null && HomeDataBaseApi.isOwnerHome(homeId)) {
            Logger4.infoWithFile(true, TAG, "try original key");
            fetchOriginalSequenceFromCloud(resultCallback, newCategoryKey, homeId);
            return;
        }
        resultCallback.onResult(errorCode, "get sequence success", data);
    }

    public final void fetchOriginalSequenceFromCloud(ResultCallback14 resultCallback, String newCategoryKey,
            String homeId) {
        if (resultCallback == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "start to getCategoryOriginalSequenceFromCloud");
        // resultCallback gets errCode and the raw reply whether or not migration happened, so the
        // reply alone does not show whether the per-home key was written.
        CloudDataManager.getInstance().getCustomerData("categorySort", new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object object) {
                Logger4.infoWithFile(true, getTag(), "getCategoryOriginalSequenceFromCloud errCode=", errCode);
                if (errCode == 0 && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    Object cloudData = jsonObject.get("seq");
                    // Writes into the per-home key only if migrateLegacySequence finds the legacy
                    // value matches this home.
                    CategorySortManager.migrateFromOriginalKey(
                            CategorySortManager.this, cloudData, newCategoryKey, homeId);
                }
                resultCallback.onResult(errCode, "get original sequence success", object);
            }
        }, 3);
    }

    /**
     * 保存分类顺序
     *
     * @param homeId      家庭ID
     * @param allCategory 房间列表
     */
    public void saveSequence(String homeId, List<RoomManageEntity> allCategory) {
        if (TextUtils.isEmpty(homeId) || allCategory == null) {
            return;
        }
        List<RoomManageEntity> entities = new ArrayList<>(allCategory);
        List<CategorySort> sort = new ArrayList<>(10);
        // Indexes come from list positions with nulls counted, so [A, null, B] stores A at 0 and B
        // at 2; applySequence only relies on the relative order.
        for (int i = 0, size = entities.size(); i < size; i++) {
            final RoomManageEntity categoryInfo = entities.get(i);
            if (categoryInfo == null) {
                continue;
            }
            final CategorySort toJudge = new CategorySort();
            toJudge.setRoomId(categoryInfo.getRoomId());
            toJudge.setRoomName(categoryInfo.getRoomName());
            toJudge.setIndex(i);
            sort.add(toJudge);
        }
        // Caches are replaced only for the current home; other homes are only persisted.
        if (TextUtils.equals(DataBaseApi.getCurrentHomeId(), homeId)) {
            sortList.clear();
            sortList.addAll(sort);
            sortMapByRoomId.clear();
            for (CategorySort item : sort) {
                if (item == null) {
                    continue;
                }
                sortMapByRoomId.put(item.getRoomId(), item);
            }
        }
        persistSequence(homeId, sort);
    }

    /**
     * 同步存分类排序数据<br>
     *
     * @param homeId 家庭id
     * @param sort 将要缓存的数据
     */
    public void persistSequence(String homeId, List<CategorySort> sort) {
        String key = buildSequenceKey(homeId);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The same JSON string is stored locally and, wrapped as {"seq": ...}, sent to the cloud;
        // uploadToCloud wraps it once more under "value".
        String sequence = JsonUtil.toJsonString(sort);
        PreferenceUtils.putDefaultString(key, sequence);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("seq", sequence);
        // The signal comes after the local write, so readers of the preference already see the new
        // order, while the upload finishes later.
        HomeSwitchManager.getInstance().onRoomSeqChanged();
        uploadToCloud(jsonObject, key);
    }

    /**
     * 同步存本地排序
     *
     * @param homeId 家庭ID
     * @param sort   排序数据
     */
    public void saveSequenceLocally(String homeId, List<CategorySort> sort) {
        String key = buildSequenceKey(homeId);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String sequence = JsonUtil.toJsonString(sort);
        // Local preference only: no cache update, change signal or upload.
        PreferenceUtils.putDefaultString(key, sequence);
    }

    /**
     * 用指定数据按照本地排序规则排序
     *
     * @param toMerge 指定数据
     * @return 合并列表
     */
    public List<String> mergeWithSavedOrder(List<String> toMerge) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // For the current home this reloads sortList from preferences before it is read below.
        buildRoomIdMap(currentHomeId);
        // With no saved order or a null input, the input list is returned as it is.
        if (CollectionUtil.isListEmpty(sortList) || toMerge == null) {
            return toMerge;
        }
        List<CategorySort> targetSort = new ArrayList<>(10);
        targetSort.addAll(sortList);
        List<String> toMergeTarget = new ArrayList<>();
        for (CategorySort item : targetSort) {
            if (item != null && !TextUtils.isEmpty(item.getRoomName())) {
                toMergeTarget.add(item.getRoomName());
            }
        }
        // Mutates the caller's list. Saved names come first in stored order, including names
        // absent from toMerge, followed by the remaining input names. E.g. saved [Kitchen, Bed]
        // and input [Bath, Bed] give [Kitchen, Bed, Bath] and leave the input as [Bath].
        toMerge.removeAll(toMergeTarget);
        toMergeTarget.addAll(toMerge);
        return toMergeTarget;
    }

    public final void uploadToCloud(JSONObject jsonObject, String key) {
        JSONObject object = new JSONObject();
        // The payload is nested as a JSON string under "value", and the upload result is only
        // logged here.
        object.put("value", jsonObject.toJSONString());
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object object) {
                Logger4.infoWithFile(true, getTag(), "storeCategorySequenceToCloud errCode=", errCode);
                if (errCode == 0) {
                    Logger4.infoWithFile(true, getTag(), "save to iot cloud success");
                } else {
                    Logger4.infoWithFile(true, getTag(), "save to iot cloud error");
                }
            }
        };
        CloudDataManager.getInstance().storeCustomerData(key, object, 3, resultCallback);
    }

    /**
     * 分类描述，用于存储到yun端
     */
    public static class CategorySort implements Serializable {
        private static final long serialVersionUID = 4299066931242207567L;
        /**
         * 类别id
         */
        private String mRoomId;

        /**
         * 类别索引 用于排序
         */
        private int mIndex;

        /**
         * 类别名称
         */
        private String mRoomName;

        /**
         * 获取类别索引 排序需要
         *
         * @return 类别索引
         */
        public int getIndex() {
            // Position in the stored sequence; saveSequence assigns list positions, so values can
            // have gaps.
            return mIndex;
        }

        /**
         * 获取类别id
         *
         * @return 类别id
         */
        public String getRoomId() {
            // Kept as a string and matched against RoomManageEntity.getRoomId and room table ids
            // converted to strings.
            return mRoomId;
        }

        /**
         * 获取类别名称
         *
         * @return 类别名称
         */
        public String getRoomName() {
            // mergeWithSavedOrder orders by this name and skips entries whose name is empty.
            return mRoomName;
        }

        /**
         * 设置类别index
         *
         * @param index index
         */
        public void setIndex(int index) {
            mIndex = index;
        }

        /**
         * 设置类别id
         *
         * @param roomId roomId
         */
        public void setRoomId(String roomId) {
            mRoomId = roomId;
        }

        /**
         * 设置类别名称
         *
         * @param roomName 名称
         */
        public void setRoomName(String roomName) {
            mRoomName = roomName;
        }
    }
}
