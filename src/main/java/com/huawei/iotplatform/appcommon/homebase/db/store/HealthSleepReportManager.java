/*
 * Stores sleep-report entities in the "healthSleepReport" table through BaseCache, keyed by
 * service id alone. getHealthSleepReport loads all entities, finds the first one whose service id
 * equals the request, and returns that entity's report list. The database handle comes from the
 * shared HomeBaseDbHelper. The three write overrides each forward the negated
 * DatabaseUtil.isLimitDataBaseSave() flag.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseReportEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SumSleepReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Health report management class
 *
 */
public class HealthSleepReportManager extends BaseCache<DatabaseReportEntity>
{
    private static final String TAG = "HealthSleepReportManager";

    private static final String TABLE_NAME = "healthSleepReport";

    /**
     * Holder idiom: INSTANCE is created on first initialization of this class, which getInstance
     * triggers, and JVM class-initialization locking guarantees that happens exactly once.
     */
    public static class SleepReportManagerHolder
    {
        private static final HealthSleepReportManager INSTANCE = new HealthSleepReportManager();

        private SleepReportManagerHolder()
        {
        }
    }

    public static HealthSleepReportManager getInstance()
    {
        return SleepReportManagerHolder.INSTANCE;
    }

    @Override
    public String getTag()
    {
        return TAG;
    }

    @Override
    public String getTableName()
    {
        return TABLE_NAME;
    }

    @Override
    public String getKeyField(DatabaseReportEntity databaseEntity)
    {
        // The key is the service id alone, so two entities with the same service id share a key.
        // This override dereferences its argument without a check, so it needs a non-null entity.
        return databaseEntity.getServiceId();
    }

    @Override
    public Class<DatabaseReportEntity> getDataClass()
    {
        return DatabaseReportEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase()
    {
        // Returns null when there is no application context or when HomeBaseDbHelper throws
        // SQLiteException. Other exceptions propagate.
        Context context = SdkConfigHolder.getAppContext();
        if (context == null)
        {
            Log.warn(true, TAG, "context invalid");
            return null;
        }
        SQLiteDatabase db = null;
        try
        {
            HomeBaseDbHelper healthDbHelper = HomeBaseDbHelper.getInstance(context);
            db = healthDbHelper.getDatabase();
        }
        catch (SQLiteException dbException)
        {
            Log.error(true, TAG, "getDatabase error");
        }
        return db;
    }

    /**
     * Get the sleep report of the appointed equipment
     *
     * @param serviceId
     *            device ID
     * @return The sleep report of the given device
     */
    public List<SumSleepReportEntity> getHealthSleepReport(String serviceId)
    {
        Log.info(true, TAG, "getHealthSleepReport， serviceId is", CommonLibUtil.fuzzyData(serviceId));
        // An empty service id gives an immutable empty list without reading the cache.
        if (TextUtils.isEmpty(serviceId))
        {
            return Collections.emptyList();
        }
        // This mutable empty list is returned when no entity has the requested service id.
        List<SumSleepReportEntity> sumSleepReportEntities = new ArrayList<>();
        List<DatabaseReportEntity> databaseReportEntities = get();
        // A null table read is treated like no data.
        if (databaseReportEntities == null)
        {
            return Collections.emptyList();
        }
        Log.info(true, TAG, "sleepReport size is", databaseReportEntities.size());
        for (DatabaseReportEntity databaseEntity : databaseReportEntities)
        {
            if (databaseEntity == null)
            {
                continue;
            }
            // Exact string equality on service id. Entities with a null service id never match,
            // and the loop ends at the first match.
            if (serviceId.equals(databaseEntity.getServiceId()))
            {
                sumSleepReportEntities = databaseEntity.getReportList();
                break;
            }
        }
        return sumSleepReportEntities;
    }

    @Override
    public void put(DatabaseReportEntity databaseEntity)
    {
        // The second argument is !DatabaseUtil.isLimitDataBaseSave(). The list put and set below
        // pass the same flag.
        put(databaseEntity, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void set(List<DatabaseReportEntity> reportEntities)
    {
        set(reportEntities, null, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void put(List<DatabaseReportEntity> datas)
    {
        Log.info(true, TAG, "put report List, !DatabaseUtil.isLimitDataBaseSave() ",
            !DatabaseUtil.isLimitDataBaseSave());
        put(datas, !DatabaseUtil.isLimitDataBaseSave());
    }

}
