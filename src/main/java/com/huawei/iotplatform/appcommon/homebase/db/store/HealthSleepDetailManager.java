/*
 * Stores sleep-detail entities in the "healthSleepDetail" table through BaseCache, and reads back
 * the detail list for one device and one time window. Each entity's key joins service id, serial
 * number, start time and end time. getKeyField and the lookup in getHealthSleepDetail build that
 * key with the same helper, so a query matches a stored entity only when all four values are
 * equal. The database handle comes from the shared HomeBaseDbHelper, and the three write overrides
 * each pass the negated DatabaseUtil.isLimitDataBaseSave() flag on to BaseCache.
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
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseSleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Health sleep detail report management class
 *
 */
public class HealthSleepDetailManager extends BaseCache<DatabaseSleepDetailEntity>
{
    private static final String TAG = "HealthSleepDetailManager";

    private static final String TABLE_NAME = "healthSleepDetail";

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which getInstance
     * triggers. JVM class-initialization locking therefore creates exactly one manager without
     * explicit synchronization.
     */
    public static class SleepDetailManagerHolder
    {
        private static final HealthSleepDetailManager INSTANCE = new HealthSleepDetailManager();

        private SleepDetailManagerHolder()
        {
        }
    }

    public static HealthSleepDetailManager getInstance()
    {
        return SleepDetailManagerHolder.INSTANCE;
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
    public String getKeyField(DatabaseSleepDetailEntity databaseEntity)
    {
        // A null entity gets the empty key, the same key as an entity whose service id or serial
        // number is empty.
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
        // If either id is missing the result is "". That can never equal a query key, because
        // getHealthSleepDetail returns before matching when either query id is empty.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo))
        {
            return "";
        }
        // The pieces are joined with no separator and the longs are written in decimal, so ("a",
        // "b", 10, 20) gives "ab1020".
        return serviceId + serialNo + startTime + endTime;
    }

    @Override
    public Class<DatabaseSleepDetailEntity> getDataClass()
    {
        return DatabaseSleepDetailEntity.class;
    }

    @Override
    public SQLiteDatabase getDatabase()
    {
        Context context = SdkConfigHolder.getAppContext();
        // Returns null in two cases: there is no application context yet, or HomeBaseDbHelper
        // throws SQLiteException. Any other exception reaches the caller.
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
     * Get the detailed sleep report of the given equipment within a certain time range
     *
     * @param serviceId
     *            device ID
     * @param startTime
     *            Start timestamp of request sleep report
     * @param endTime
     *            End timestamp of request sleep report
     * @return The sleep report within the timestamp range
     */
    public List<SleepDetailEntity.SleepDetail> getHealthSleepDetail(String serviceId, String serialNo,
        long startTime, long endTime)
    {
        Log.info(true, TAG, "getHealthSleepReport， serviceId is", CommonLibUtil.fuzzyData(serviceId));
        // Both ids are required. Without them an immutable empty list is returned and the cache is
        // never read.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo))
        {
            return Collections.emptyList();
        }
        // The whole table is loaded through BaseCache.get and scanned in order. A null result is
        // treated like an empty table.
        List<DatabaseSleepDetailEntity> databaseSleepDetailEntities = get();
        if (databaseSleepDetailEntities == null)
        {
            return Collections.emptyList();
        }
        Log.info(true, TAG, "sleepReport size is", databaseSleepDetailEntities.size());

        // If no entity matches, the caller receives this empty mutable list, created with capacity
        // 1.
        List<SleepDetailEntity.SleepDetail> sleepDetails = new ArrayList<>(1);
        String keyFieldAssemble = getKeyFieldAssemble(serviceId, serialNo, startTime, endTime);
        for (DatabaseSleepDetailEntity databaseEntity : databaseSleepDetailEntities)
        {
            if (databaseEntity == null)
            {
                continue;
            }
            // The method compares assembled key strings rather than the four fields one by one, so
            // matching follows the same rule as getKeyField. Only the first matching entity is
            // used.
            if (TextUtils.equals(keyFieldAssemble, getKeyFieldAssemble(databaseEntity.getServiceId(),
                databaseEntity.getSerialNo(), databaseEntity.getStartTime(), databaseEntity.getEndTime())))
            {
                sleepDetails = databaseEntity.getReportDetailList();
                break;
            }
        }
        return sleepDetails;
    }

    @Override
    public void put(DatabaseSleepDetailEntity databaseEntity)
    {
        // The second argument is the negation of DatabaseUtil.isLimitDataBaseSave(). The list put
        // and set below forward the same flag.
        put(databaseEntity, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void set(List<DatabaseSleepDetailEntity> databaseEntityList)
    {
        set(databaseEntityList, null, !DatabaseUtil.isLimitDataBaseSave());
    }

    @Override
    public void put(List<DatabaseSleepDetailEntity> datas)
    {
        // Logs the flag value, then forwards the list to BaseCache's two-argument put.
        Log.info(true, TAG, "put report List, !DatabaseUtil.isLimitDataBaseSave() ",
            !DatabaseUtil.isLimitDataBaseSave());
        put(datas, !DatabaseUtil.isLimitDataBaseSave());
    }

}
