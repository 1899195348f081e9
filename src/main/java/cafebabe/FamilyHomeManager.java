/*
 * Static helpers for home (family) data. Cloud operations go through CloudDataManager: reading and
 * writing customer-data keys for the auto-switch status, the family name and the name-update
 * state, plus create, delete, rename, split and merge. Each cloud result is logged, reduced to a
 * simple value where needed, and passed to the caller's callback. Local helpers filter homes by
 * role and sort them. A process-wide map caches shared-device lists per family id:
 * cacheSharedDevices fills it, getCachedDevices reads it and clearCachedDevices removes entries.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 家庭业务的管理类
 */
public class FamilyHomeManager {
    /**
     * 日志标签
     */
    public static final String TAG = "at5";

    /**
     * Keyed by family id and holding the lists read from DeviceInfoManager; a ConcurrentHashMap
     * returns null for an id that was never cached.
     */
    public static volatile ConcurrentHashMap<String, List<DeviceInfoTable>> homeDeviceCache =
        new ConcurrentHashMap<>(10);

    /**
     * 获取自动切换家庭状态
     *
     * @param callback 结果回调
     */
    public static void getAutoSwitchHomeStatus(ResultCallback14 callback) {
        CloudDataManager.getInstance().getCustomerData("houseAuthChange", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "getAutoSwitchHomeStatus errCode: ", errorCode);
                parseAutoSwitchStatus(errorCode, extraStr, object, callback);
            }
        }, 3);
    }

    public static void parseAutoSwitchStatus(int errorCode, String extraStr, @Nullable Object object,
        ResultCallback14 callback) {
        // Every failure path reports status 0, so callers always get an Integer: error code -1
        // yields (-1, extraStr, 0).
        if (errorCode != 0) {
            callback.onResult(errorCode, extraStr, 0);
            return;
        }
        if (object == null) {
            callback.onResult(errorCode, extraStr, 0);
            return;
        }
        if (!(object instanceof JSONObject)) {
            callback.onResult(errorCode, extraStr, 0);
            return;
        }
        // A missing or unreadable "status" becomes 0, the same as a failure.
        Integer status = FastJsonUtils2.getInteger((JSONObject) object, "status");
        if (status == null) {
            status = 0;
        }
        LogUtil4.infoWithFile(true, TAG, "get auto switch home status: ", status);
        callback.onResult(errorCode, extraStr, status);
    }

    /**
     * 更新家庭切换状态
     *
     * @param status 切换状态
     */
    public static void updateAutoSwitchHomeStatus(final int status) {
        // With status 1 the stored payload is {"key":"houseAuthChange","value":"{\"status\":1}"};
        // the value is a JSON string, not a nested object.
        JSONObject statusJson = new JSONObject();
        statusJson.put("key", "houseAuthChange");
        JSONObject valueJson = new JSONObject();
        valueJson.put("status", status);
        statusJson.put("value", valueJson.toJSONString());
        CloudDataManager.getInstance().storeCustomerData("houseAuthChange", statusJson,
            3, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                    LogUtil4.infoWithFile(true, TAG, "updateAutoSwitchHomeStatus errCode=",
                        errorCode);
                    // The local status is saved as a string whatever errorCode the cloud call
                    // returned.
                    HomeDataBaseApi.setHomeAutoChangeStatus(String.valueOf(status));
                }
            });
    }

    /**
     * 获取家庭名称
     *
     * @param callback 结果回调
     */
    public static void getOriginalHomeNameFromCloud(ResultCallback14 callback) {
        // A null callback returns without a cloud call; when not logged in, the callback gets (-1,
        // null, null).
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getOriginalHomeNameFromCloud callback is null");
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil4.errorWithFile(true, TAG, "getOriginalHomeNameFromCloud hms not login");
            callback.onResult(-1, null, null);
            return;
        }
        CloudDataManager.getInstance().getCustomerData("familynamekey", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                parseHomeName(errorCode, extraStr, object, callback);
            }
        }, 3);
    }

    public static void parseHomeName(int errorCode, String extraStr, @Nullable Object object, ResultCallback14 callback) {
        // A non-zero code or a non-JSONObject result, null included, yields an empty name rather
        // than null.
        if (errorCode != 0 || !(object instanceof JSONObject)) {
            callback.onResult(errorCode, extraStr, "");
            return;
        }
        callback.onResult(errorCode, extraStr, FastJsonUtils2.getStringValue((JSONObject) object, "familynamekey"));
    }

    /**
     * 家庭分裂
     *
     * @param homeNameId 原家庭id
     * @param homeId 新家庭id
     * @param callback 结果回调
     */
    public static void splitHomes(String homeNameId, String homeId, ResultCallback14 callback) {
        // With an empty id the method returns without calling the callback, so the caller gets no
        // result.
        if (TextUtils.isEmpty(homeNameId) || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "merge home ID is null");
            return;
        }
        CloudDataManager.getInstance().splitFamily(homeNameId, homeId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "splitHomes errCode=", errorCode);
                if (callback != null) {
                    callback.onResult(errorCode, extraStr, object);
                }
            }
        }, 3);
    }

    /***
     * 过滤出所属家庭
     *
     * @param entityList 原列表
     * @param role 角色
     * @return 过滤后的列表
     */
    public static List<HomeInfoTable> filterHomeTablesByRole(List<HomeInfoTable> entityList, String role) {
        // Keeps only non-null entries whose role equals the given one; TextUtils.equals treats two
        // nulls as equal, so a null role selects entries with no role.
        if (CommonUtils2.isListEmpty(entityList)) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<HomeInfoTable> newEntityList = new ArrayList<>(10);
        for (HomeInfoTable entity : entityList) {
            if (entity != null && TextUtils.equals(entity.getRole(), role)) {
                newEntityList.add(entity);
            }
        }
        return newEntityList;
    }

    /***
     * 过滤出所属家庭
     *
     * @param entityList 原列表
     * @param role 角色
     * @return 过滤后的列表
     */
    public static List<AiLifeHomeEntity> filterHomesByRole(List<AiLifeHomeEntity> entityList, String role) {
        // Same filter as filterHomeTablesByRole, applied to AiLifeHomeEntity objects.
        if (CommonUtils2.isListEmpty(entityList)) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<AiLifeHomeEntity> newHomeEntity = new ArrayList<>(10);
        for (AiLifeHomeEntity entity : entityList) {
            if (entity != null && TextUtils.equals(entity.getRole(), role)) {
                newHomeEntity.add(entity);
            }
        }
        return newHomeEntity;
    }

    /***
     * 获取家庭名称的更新状态
     *
     * @param callback 结果回调
     */
    public static void getHomeNameUpdateState(ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getHomeNameUpdateState callback is null");
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil4.errorWithFile(true, TAG, "getHomeNameUpdateState hms not login");
            // Reports a failure without querying the cloud when the account is not logged in.
            callback.onResult(-1, null, null);
            return;
        }
        CloudDataManager.getInstance().getCustomerData("family-name-update-state",
            (errorCode, extraStr, object) -> parseNameUpdateState(callback, errorCode, extraStr, object),
            3);
    }

    public static void parseNameUpdateState(ResultCallback14 callback, int errorCode, String extraStr,
        @Nullable Object object) {
        LogUtil4.infoWithFile(true, TAG, "getHomeNameUpdateState errCode: ", errorCode);
        if (errorCode != 0) {
            callback.onResult(errorCode, extraStr, false);
            return;
        }
        if (!(object instanceof JSONObject)) {
            callback.onResult(errorCode, extraStr, false);
            return;
        }
        // fastjson returns null for a missing key, and null is treated as false.
        Boolean status = ((JSONObject) object).getBoolean("family-name-update-state");
        boolean updateStatus = status != null && status;
        LogUtil4.infoWithFile(true, TAG, "home name update state: ", updateStatus);
        callback.onResult(errorCode, extraStr, updateStatus);
    }

    /**
     * 更新家庭名称的更新状态
     *
     * @param isUpdate 是否标记
     */
    public static void updateHomeNameUpdateState(final boolean isUpdate) {
        JSONObject statusJson = new JSONObject();
        // With true the payload is {"value":"{\"family-name-update-state\":true}"}; unlike the
        // auto-switch payload it has no "key" field.
        statusJson.put("family-name-update-state", isUpdate);
        JSONObject valueJson = new JSONObject();
        valueJson.put("value", statusJson.toJSONString());
        CloudDataManager.getInstance().storeCustomerData("family-name-update-state", valueJson,
            3, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                    // The result is only logged; no local state or caller is updated.
                    LogUtil4.infoWithFile(true, TAG, "updateHomeNameUpdateState errCode=", errorCode);
                }
            });
    }

    /**
     * 创建家庭
     *
     * @param nameHome 家庭名称
     * @param callback 结果回调
     */
    public static void createHome(String nameHome, ResultCallback14 callback) {
        // An empty name returns without a cloud call and without a callback.
        if (TextUtils.isEmpty(nameHome)) {
            LogUtil4.warnWithFile(true, TAG, "familyName is null");
            return;
        }
        AiLifeHomeEntity aiLifeHomeEntity = new AiLifeHomeEntity();
        aiLifeHomeEntity.setName(nameHome);
        CloudDataManager.getInstance().createHome(aiLifeHomeEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "createHome errCode= ", errorCode);
                if (callback != null) {
                    callback.onResult(errorCode, extraStr, object);
                }
            }
        }, 3);
    }

    /**
     * 删除家庭
     *
     * @param deleteHomeName 删除的家庭名称
     * @param callback 结果回调
     */
    public static void deleteHome(String deleteHomeName, ResultCallback14 callback) {
        if (TextUtils.isEmpty(deleteHomeName)) {
            LogUtil4.warnWithFile(true, TAG, "familyName is null");
            return;
        }
        CloudDataManager.getInstance().deleteHome(deleteHomeName, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "deleteHome errCode=", errorCode);
                if (callback != null) {
                    callback.onResult(errorCode, extraStr, object);
                }
            }
        }, 3);
    }

    /**
     * 修改家庭名称
     *
     * @param homeId 更新的家庭主键ID
     * @param newName 家庭名称
     * @param callback 结果回调
     */
    public static void updateHomeNameV3(String homeId, String newName, ResultCallback14 callback) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(newName)) {
            LogUtil4.warnWithFile(true, TAG, "updateHomeNameV3 param invalid");
            return;
        }
        // The row is looked up with the stored "last_id" value and homeId. If the row or its
        // converted entity is missing, the method returns without calling back.
        final String lastDeviceId = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(lastDeviceId, homeId);
        if (homeInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "updateHomeNameV3 HomeInfoTable is null");
            return;
        }
        AiLifeHomeEntity homeEntity = HomeDataBaseApi.tableToEntity(homeInfoTable);
        if (homeEntity != null) {
            homeEntity.setName(newName);
            // The whole entity is sent with only its name changed.
            CloudDataManager.getInstance().updateFamilyName(homeId, homeEntity, (errorCode, extraStr, object) -> {
                notifyHomeNameUpdated(callback, errorCode, extraStr, object);
            }, 3);
        }
    }

    public static void notifyHomeNameUpdated(ResultCallback14 callback, int errorCode, String extraStr,
        @Nullable Object object) {
        // A null callback is allowed; the result is then only logged.
        LogUtil4.infoWithFile(true, TAG, "updateHomeNameV3 errCode=", errorCode);
        if (callback != null) {
            callback.onResult(errorCode, extraStr, object);
        }
    }

    /**
     * 合并家庭
     *
     * @param originFamId 原家庭id
     * @param targetFamId 新家庭id
     * @param callback 结果回调
     */
    public static void mergeHomes(String originFamId, String targetFamId, ResultCallback14 callback) {
        // Empty ids return without a cloud call and without a callback.
        if (TextUtils.isEmpty(originFamId) || TextUtils.isEmpty(targetFamId)) {
            LogUtil4.warnWithFile(true, TAG, "merge home ID is null");
            return;
        }
        CloudDataManager.getInstance().mergeFamily(originFamId, targetFamId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String extraStr, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "mergeHomes errCode=", errorCode);
                if (callback != null) {
                    callback.onResult(errorCode, extraStr, object);
                }
            }
        }, 3);
    }

    /**
     * 根据家庭ID获取缓存的共享设备列表
     *
     * @param familyId 家庭id
     * @return 缓存的共享设备列表
     */
    public static List<DeviceInfoTable> getCachedDevices(String familyId) {
        // An empty id gives an empty list, but an id that was never cached gives null.
        if (TextUtils.isEmpty(familyId)) {
            LogUtil4.errorWithFile(true, TAG, "homeId is null");
            return CommonUtils2.newEmptyArrayList();
        }
        return homeDeviceCache.get(familyId);
    }

    /**
     * 根据家庭ID从数据库获取共享设备列表并缓存
     *
     * @return true表示共享设备列表不为空
     */
    public static boolean cacheSharedDevices(String familyId) {
        // The database is queried even for an empty id, but only a non-empty id is cached; the
        // result reports whether the fetched list has any devices.
        List<DeviceInfoTable> sharedDevices = DeviceInfoManager.getSharedDevicesByHomeId(familyId);
        if (!TextUtils.isEmpty(familyId)) {
            homeDeviceCache.put(familyId, sharedDevices);
        }
        return !sharedDevices.isEmpty();
    }

    /**
     * 清除缓存的共享设备列表
     */
    public static void clearCachedDevices(String familyId) {
        if (TextUtils.isEmpty(familyId)) {
            LogUtil4.errorWithFile(true, TAG, "homeId is null");
            return;
        }
        homeDeviceCache.remove(familyId);
    }

    /**
     * 对家庭列表排序
     *
     * @param sortFamilies 未排序的家庭列表对象
     * @return 排序后的家庭列表
     */
    public static List<AiLifeHomeEntity> sortHomes(List<AiLifeHomeEntity> sortFamilies) {
        // Sorts the caller's list in place by AiLifeHomeEntity's natural order and returns that
        // same list; null gives a new empty list.
        List<AiLifeHomeEntity> tempFamilyList = sortFamilies;
        if (tempFamilyList == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        Collections.sort(tempFamilyList);
        return tempFamilyList;
    }
}
