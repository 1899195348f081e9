/*
 * Stores health-summary entities in the "healthServiceSummary" table through BaseCache, keyed by
 * the home id in each entity's home info. getHealthSummary loads every cached entity and either
 * returns them all or keeps those whose home id matches. The database handle comes from the shared
 * HomeBaseDbHelper. The three write overrides each forward the negated
 * DatabaseUtil.isLimitDataBaseSave() flag.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsHomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSummaryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Health summary management class
 *
 *
 */
public class HealthSummaryManager extends BaseCache<HsSummaryEntity> {
    private static final String TAG = "HealthSummaryManager";

    private static final String TABLE_NAME = "healthServiceSummary";

    /**
     * INSTANCE is built when this holder class is first initialized, which getInstance triggers.
     * JVM class-initialization locking makes that happen once.
     */
    public static class HealthSummaryMangerHolder {
        private static final HealthSummaryManager INSTANCE = new HealthSummaryManager();

        private HealthSummaryMangerHolder() {
        }
    }

    public static HealthSummaryManager getInstance() {
        return HealthSummaryMangerHolder.INSTANCE;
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
    public String getKeyField(HsSummaryEntity databaseEntity) {
        // An entity without home info maps to the empty key, like a null entity.
        if (databaseEntity == null || databaseEntity.getHomeInfo() == null) {
            return "";
        }
        return databaseEntity.getHomeInfo().getHomeId();
    }

    @Override
    public Class<HsSummaryEntity> getDataClass() {
        return HsSummaryEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            // Returns null when no application context exists or when HomeBaseDbHelper throws
            // SQLiteException. Other exceptions propagate.
            Log.error(true, TAG, "context invalid");
            return null;
        }
        SQLiteDatabase db = null;
        try {
            HomeBaseDbHelper healthDbHelper = HomeBaseDbHelper.getInstance(context);
            db = healthDbHelper.getDatabase();
        } catch (SQLiteException dbException) {
            Log.error(true, TAG, "getDatabase error");
        }
        return db;
    }

    /**
     * Get summary data for the specified home
     *
     * @param homeId homeId
     * @return the summary data for the specified home
     */
    public List<HsSummaryEntity> getHealthSummary(String homeId) {
        // The table is read before the argument is checked, because an empty homeId returns this
        // whole unfiltered result.
        List<HsSummaryEntity> hsSummaryEntities = get();
        if (TextUtils.isEmpty(homeId)) {
            return hsSummaryEntities;
        }
        // Unlike the sleep managers, this lookup collects every matching entity. For example,
        // three cached summaries with home ids "h1", "h2" and "h1" queried with "h1" return two
        // entries.
        List<HsSummaryEntity> entities = new ArrayList<>();
        for (HsSummaryEntity summaryEntity : hsSummaryEntities) {
            if (summaryEntity == null) {
                continue;
            }
            HsHomeInfoEntity hsHomeInfo = summaryEntity.getHomeInfo();
            // Entities whose home info is null are skipped and never match.
            if (hsHomeInfo != null && homeId.equals(hsHomeInfo.getHomeId())) {
                entities.add(summaryEntity);
            }
        }
        return entities;
    }

    @Override
    public void put(HsSummaryEntity databaseEntity) {
        // The second argument is !DatabaseUtil.isLimitDataBaseSave(). The list put and set below
        // pass the same flag.
        put(databaseEntity, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void set(List<HsSummaryEntity> databaseEntityList) {
        set(databaseEntityList, null, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void put(List<HsSummaryEntity> datas) {
        put(datas, !DatabaseUtil.isLimitDataBaseSave());
    }
}
