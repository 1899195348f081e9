/*
 * Caches HomeSkill objects in the "DeviceServiceTable" table through BaseCache, keyed by each
 * skill's home skill id. A single eagerly created instance reaches the database through the shared
 * HomeBaseDbHelper.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;

/**
 * Device service cache class
 *
 *
 */
public class HomeSkillDbManager extends BaseCache<HomeSkill> {
    private static final String TAG = "DeviceServiceDbManager";

    private static final String TABLE_NAME = "DeviceServiceTable";

    /**
     * Created when the class is initialized. The private constructor leaves getInstance as the
     * only way to reach it.
     */
    private static HomeSkillDbManager sInstance = new HomeSkillDbManager();

    private HomeSkillDbManager() {
    }

    public static HomeSkillDbManager getInstance() {
        return sInstance;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getKeyField(HomeSkill skill) {
        // A null skill maps to the empty key.
        if (skill == null) {
            return "";
        }
        return skill.getHomeSkillId();
    }

    @Override
    public Class<HomeSkill> getDataClass() {
        return HomeSkill.class;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        Context context = SdkConfigHolder.getAppContext();
        // Returns null when no application context exists or when HomeBaseDbHelper throws
        // SQLiteException. Other exceptions reach the caller.
        if (context == null) {
            Log.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }
        SQLiteDatabase db = null;
        try {
            HomeBaseDbHelper dbHelper = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext());
            db = dbHelper.getDatabase();
        } catch (SQLiteException dbException) {
            Log.error(true, TAG, "get db error");
        }
        return db;
    }
}
