/*
 * Stores sleep-fragment entities in the "healthSleepFragment" table through BaseCache, and returns
 * the fragment list stored for one device and one time window. Each entity's key concatenates
 * service id, serial number, start time and end time. The same private helper builds the key for
 * getKeyField and for the lookup query, so a lookup succeeds only on an exact four-value match.
 * The database comes from the shared HomeBaseDbHelper, and the three write overrides each forward
 * the negated DatabaseUtil.isLimitDataBaseSave() flag.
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
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseSleepFragmentEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Health sleep fragment report management class
 *
 */
public class HealthSleepFragmentManager extends BaseCache<DatabaseSleepFragmentEntity>
{
    private static final String TAG = "HealthSleepFragmentManager";

    private static final String TABLE_NAME = "healthSleepFragment";

    /**
     * INSTANCE is created when this holder class is first initialized, which getInstance triggers.
     * JVM class-initialization locking makes that creation happen exactly once.
     */
    public static class SleepFragmentManagerHolder
    {
        private static final HealthSleepFragmentManager INSTANCE = new HealthSleepFragmentManager();

        private SleepFragmentManagerHolder()
        {
        }
    }

    public static HealthSleepFragmentManager getInstance()
    {
        return SleepFragmentManagerHolder.INSTANCE;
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
    public String getKeyField(DatabaseSleepFragmentEntity databaseEntity)
    {
        // A null entity maps to the empty key, the same key as an entity that lacks a service id
        // or serial number.
        if (databaseEntity == null)
        {
            return "";
        }
        return getKeyFieldAssemble(databaseEntity.getServiceId(), databaseEntity.getSerialNo(),
            databaseEntity.getStartTime(), databaseEntity.getEndTime());
    }

    /**
     * Splice database keys
     *
     * @return serviceId + serialNo + startTime + endTime
     */
    private String getKeyFieldAssemble(String serviceId, String serialNo, long startTime, long endTime)
    {
        // A missing id yields "". No query key can equal it, because getHealthSleepFragment
        // rejects empty ids before it matches anything.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo))
        {
            return "";
        }
        // Plain concatenation with decimal longs: ("s1", "n2", 100, 200) becomes "s1n2100200".
        return serviceId + serialNo + startTime + endTime;
    }

    @Override
    public Class<DatabaseSleepFragmentEntity> getDataClass()
    {
        return DatabaseSleepFragmentEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase()
    {
        Context context = SdkConfigHolder.getAppContext();
        // Null is returned when no application context is available or when HomeBaseDbHelper
        // raises SQLiteException. Other exceptions propagate.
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
     * Get the fragment sleep report of the given equipment within a certain time range
     *
     * @param serviceId
     *            device ID
     * @param startTime
     *            Start timestamp of request sleep report
     * @param endTime
     *            End timestamp of request sleep report
     * @return The sleep report within the timestamp range
     */
    public List<SleepFragmentEntity.SleepFragment> getHealthSleepFragment(String serviceId, String serialNo,
        long startTime, long endTime)
    {
        Log.info(true, TAG, "getHealthSleepFragment， serviceId is", CommonLibUtil.fuzzyData(serviceId));
        // Both ids must be non-empty. Otherwise the method returns an immutable empty list and
        // does not read the cache.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo))
        {
            return Collections.emptyList();
        }
        // Reads every cached entity and scans them linearly. A null result is handled like an
        // empty table.
        List<DatabaseSleepFragmentEntity> databaseSleepFragmentEntities = get();
        if (databaseSleepFragmentEntities == null)
        {
            return Collections.emptyList();
        }
        Log.info(true, TAG, "sleepReport size is", databaseSleepFragmentEntities.size());

        // This empty mutable list, with capacity 1, is the result when no stored entity has the
        // requested key.
        List<SleepFragmentEntity.SleepFragment> sleepFragments = new ArrayList<>(1);
        String keyFieldAssemble = getKeyFieldAssemble(serviceId, serialNo, startTime, endTime);
        for (DatabaseSleepFragmentEntity databaseEntity : databaseSleepFragmentEntities)
        {
            if (databaseEntity == null)
            {
                continue;
            }
            // Matching uses the assembled key, the same rule getKeyField applies. The loop stops
            // at the first match.
            if (TextUtils.equals(keyFieldAssemble, getKeyFieldAssemble(databaseEntity.getServiceId(),
                databaseEntity.getSerialNo(), databaseEntity.getStartTime(), databaseEntity.getEndTime())))
            {
                sleepFragments = databaseEntity.getReportFragmentList();
                break;
            }
        }
        return sleepFragments;
    }

    @Override
    public void put(DatabaseSleepFragmentEntity databaseEntity)
    {
        // Passes !DatabaseUtil.isLimitDataBaseSave() as BaseCache's second argument. The list put
        // and set below pass the same flag.
        put(databaseEntity, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void set(List<DatabaseSleepFragmentEntity> databaseEntityList)
    {
        set(databaseEntityList, null, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void put(List<DatabaseSleepFragmentEntity> datas)
    {
        // Logs the flag value before handing the list to the two-argument put.
        Log.info(true, TAG, "put fragment List, !DatabaseUtil.isLimitDataBaseSave() ",
            !DatabaseUtil.isLimitDataBaseSave());
        put(datas, !DatabaseUtil.isLimitDataBaseSave());
    }

}
