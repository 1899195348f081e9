/*
 * Keeps per-package attach records in the AttachInfo table, where each AttachInfoEntity is keyed
 * by package name and holds a map from device ID to AttachInfo. Callers pass either responses that
 * share one attach state, or device entities that carry their own subscribe state. Both paths
 * build a device map and hand it to update(String, Map), which creates the entity or merges the
 * map into the stored one, then writes it back with put. BaseCache is given the table name, key
 * field and database supplied here.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.ThreadPoolHelper2;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.AttachInfo;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity.Response;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of attach info entities, stored in the AttachInfo table.
 */
public class AttachInfoManager extends BaseCache<AttachInfoEntity> {

    /**
     * INSTANCE is built when this holder class is first initialized, which happens through
     * getInstance, so the single manager is created lazily without explicit locking.
     */
    public static final class AttachInfoManagerHolder {
        private static final AttachInfoManager INSTANCE = new AttachInfoManager();

        private AttachInfoManagerHolder() {
            // empty
        }
    }

    private static final String TAG_INFO = "AttachInfoManager";

    private static final String TABLE_NAME = "AttachInfo";

    private AttachInfoManager() {
        // empty
    }

    /**
     * get attach info manager
     *
     * @return unique instance
     */
    public static AttachInfoManager getInstance() {
        return AttachInfoManagerHolder.INSTANCE;
    }

    /**
     * Builds the device map for one package from operation responses. Each response with a
     * non-empty device ID gets the given attach state and its operation time as timestamp. Records
     * already stored for the package are changed in place; the others are new objects. Example:
     * responses for devices A and B with state 1, where only A is stored, give {A: stored record
     * now set to 1, B: new record set to 1}.
     */
    private Map<String, AttachInfo> getUpdatedAttachInfo(String pkgName, int attachState, List<Response> devicesInfo) {
        Map<String, AttachInfo> deviceInfoMap = new ConcurrentHashMap<>();

        // A null or empty list gives an empty map, which update still accepts, so an entity with
        // no devices is stored if none existed.
        if (null == devicesInfo || devicesInfo.isEmpty()) {
            return deviceInfoMap;
        }

        AttachInfoEntity attachInfoEntity = AttachInfoManager.getInstance().get(pkgName);
        Map<String, AttachInfoEntity.AttachInfo> attachInfoMap;
        if (null == attachInfoEntity) {
            attachInfoMap = new ConcurrentHashMap<>();
        } else {
            attachInfoMap = attachInfoEntity.getAttachInfo();
        }
        for (AttachInfoEntity.Response response : devicesInfo) {
            if (null == response || TextUtils.isEmpty(response.getDeviceId())) {
                continue;
            }
            AttachInfoEntity.AttachInfo attachInfo;
            // attachInfoMap is null when the stored entity has no map, and then every device gets
            // a fresh record.
            if (null == attachInfoMap || !attachInfoMap.containsKey(response.getDeviceId())) {
                attachInfo = new AttachInfoEntity.AttachInfo();
            } else {
                attachInfo = attachInfoMap.get(response.getDeviceId());
            }

            // A device ID that is present but mapped to null is skipped rather than replaced.
            if (null == attachInfo) {
                continue;
            }
            attachInfo.setAttachState(attachState);
            attachInfo.setTimeStamp(response.getOperationTime());
            deviceInfoMap.put(response.getDeviceId(), attachInfo);
        }
        return deviceInfoMap;
    }

    /**
     * 设备变化处理
     */
    public void dealDeviceListChange() {
        // Runs on a pool thread rather than the caller's. For each stored entity with a non-empty
        // package name it calls getDevicesWithPackage with a null second argument, and it does
        // nothing when the table is empty.
        ThreadPoolHelper2.getInstance().execute(() -> {
            List<AttachInfoEntity> attachInfoEntityList = AttachInfoManager.getInstance().get();
            if (attachInfoEntityList == null || attachInfoEntityList.isEmpty()) {
                return;
            }

            for (AttachInfoEntity attachInfoEntity : attachInfoEntityList) {
                if (null == attachInfoEntity) {
                    continue;
                }

                String pkgName = attachInfoEntity.getPackageName();

                if (TextUtils.isEmpty(pkgName)) {
                    continue;
                }

                DeviceMgrOpenApi.getDevicesWithPackage(pkgName, null);
            }
        });
    }

    @Override
    public Class<AttachInfoEntity> getDataClass() {
        return AttachInfoEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Returns null, after logging, when init has not created the helper yet or when opening
        // the database throws SQLiteException.
        SQLiteDatabase db = null;
        if (DataBaseHelper.getInstance() == null) {
            Log.warn(true, getTag(), "DataBaseHelper not init");
            return db;
        }
        try {
            db = DataBaseHelper.getInstance().getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, getTag(), "getDatabase error");
        }
        return db;
    }

    @Override
    public String getKeyField(AttachInfoEntity device) {
        // A null entity maps to the empty string; otherwise the package name serves as the key
        // field.
        String pkgName = "";
        if (device == null) {
            return pkgName;
        }
        pkgName = device.getPackageName();
        return pkgName;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getTag() {
        return TAG_INFO;
    }

    /**
     * update or insert the data item.
     *
     * @param attachInfoEntity the data item to be inserted or updated.
     */
    public void update(AttachInfoEntity attachInfoEntity) {
        if (attachInfoEntity == null) {
            return;
        }

        put(attachInfoEntity);
    }

    /**
     * update device or scene subscribe status.
     *
     * @param packageName of device or scene status.
     * @param attachState attach state to set
     */
    public void updateAttachStatus(String packageName, int attachState, List<Response> devicesInfo) {
        // Builds the map from the responses first, then merges it; a null or empty list still runs
        // the merge with an empty map.
        getInstance().update(packageName, getUpdatedAttachInfo(packageName, attachState, devicesInfo));
    }

    /**
     * update device or scene subscribe status.
     *
     * @param packageName of device or scene status.
     * @param attachInfoMap devicesInfo
     */
    public void update(String packageName, Map<String, AttachInfo> attachInfoMap) {
        // Rejects a null map or an empty package name. Without a stored entity, a new one is
        // created that holds the given map as is. Otherwise each entry overwrites the stored
        // record under the same device ID, and entries with empty keys are logged and skipped.
        // Devices absent from attachInfoMap stay untouched, and the whole entity is written back.
        if (attachInfoMap == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        AttachInfoEntity attachInfoEntity = get(packageName);
        if (attachInfoEntity == null) {
            AttachInfoEntity infoEntity = new AttachInfoEntity();
            infoEntity.setPackageName(packageName);
            infoEntity.setAttachInfo(attachInfoMap);
            put(infoEntity);
        } else {
            Map<String, AttachInfo> values = attachInfoEntity.getAttachInfo();
            // When the stored map is null, a fresh map is attached to attachInfoEntity so the
            // merged values are written by the put below.
            if (values == null) {
                values = new ConcurrentHashMap<>();
                attachInfoEntity.setAttachInfo(values);
            }
            for (Entry<String, AttachInfo> item : attachInfoMap.entrySet()) {
                if (item == null) {
                    Log.warn(true, TAG_INFO, "attachInfoEntry is null");
                    continue;
                }

                String key = item.getKey();

                if (TextUtils.isEmpty(key)) {
                    Log.warn(true, TAG_INFO, "key is null");
                    continue;
                }

                AttachInfo info = item.getValue();
                values.put(key, info);
            }
            put(attachInfoEntity);
        }
    }

    /**
     * update device or scene subscribe status.
     *
     * @param packageName of device or scene status.
     * @param deviceList devicesInfo
     */
    public void updateAttachStatus(String packageName, List<HiLinkDeviceEntity> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }

        // The map is keyed by device ID, so a later entity with the same ID replaces an earlier
        // one. A null ID is kept here but skipped by update, because TextUtils.isEmpty treats null
        // as empty.
        Map<String, AttachInfo> deviceInfoMap = new HashMap<>();

        for (HiLinkDeviceEntity deviceInfo : deviceList) {
            if (null == deviceInfo) {
                continue;
            }

            AttachInfoEntity.AttachInfo attachInfo = new AttachInfoEntity.AttachInfo();
            attachInfo.setDeviceId(deviceInfo.getDeviceId());
            // Subscribe and registry times go through CompatUtil.getLong with 0 as the fallback.
            // Each entity's own subscribe status becomes its attach state, unlike the other
            // updateAttachStatus, which applies one state to all devices.
            attachInfo.setTimeStamp(CompatUtil.getLong(deviceInfo.getSubscribeTime(), 0L));
            attachInfo.setAttachState(deviceInfo.getSubscribeStatus());
            attachInfo.setRegistryTime(CompatUtil.getLong(deviceInfo.getRegistryTime(), 0L));
            deviceInfoMap.put(deviceInfo.getDeviceId(), attachInfo);
        }

        getInstance().update(packageName, deviceInfoMap);
    }
}
