/*
 * Binds the generic encrypted cache to device entities: one eagerly built instance stores
 * HiLinkDeviceEntity objects keyed by device id, opening the database through HomeBaseDbHelper
 * with the app context. The one-argument put overloads and set(list) ask
 * DatabaseUtil.isLimitDataBaseSave() on each call and skip the table write when it returns true,
 * leaving only memory updated. The other overloads are inherited unchanged, so set(list, callback)
 * still writes to the table.
 */
package com.huawei.iotplatform.appcommon.homebase.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

public class DeviceManager extends BaseCache<HiLinkDeviceEntity> {
    private static final String TAG = "DeviceManager";

    private static final String TABLE_NAME = "DeviceTable";

    private static DeviceManager sInstance = new DeviceManager();

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return sInstance;
    }

    @Override
    public Class<HiLinkDeviceEntity> getDataClass() {
        return HiLinkDeviceEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Returns null, after logging, when no app context is set or opening throws
        // SQLiteException; BaseCache passes that null straight on to DatabaseUtil.
        Context pContext = SdkConfigHolder.getAppContext();
        if (pContext == null) {
            Log.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }
        SQLiteDatabase sqLiteDatabase = null;
        try {
            HomeBaseDbHelper dbHelper = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext());
            sqLiteDatabase = dbHelper.getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "getDatabase error");
        }
        return sqLiteDatabase;
    }

    @Override
    public String getKeyField(HiLinkDeviceEntity entity) {
        // A null entity gets an empty key, which addToCache and getContentValues reject.
        return entity == null ? "" : entity.getDeviceId();
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void put(HiLinkDeviceEntity entity) {
        put(entity, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void put(List<HiLinkDeviceEntity> entiteis) {
        put(entiteis, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void set(List<HiLinkDeviceEntity> tolist) {
        set(tolist, null, !DatabaseUtil.isLimitDataBaseSave());
    }
}
