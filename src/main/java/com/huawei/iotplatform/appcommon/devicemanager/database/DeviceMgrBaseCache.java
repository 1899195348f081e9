package com.huawei.iotplatform.appcommon.devicemanager.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;

/**
 * A BaseCache kept in the device-manager database (DataBaseHelper).
 */
public abstract class DeviceMgrBaseCache<T> extends BaseCache<T> {
    /**
     * Null when DataBaseHelper has not been initialised or opening the database fails.
     */
    @Override
    public SQLiteDatabase getDatabase() {
        DataBaseHelper helper = DataBaseHelper.getInstance();
        if (helper == null) {
            Log.warn(true, getTag(), "DataBaseHelper not init");
            return null;
        }
        try {
            return helper.getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, getTag(), "getDatabase error");
            return null;
        }
    }
}
