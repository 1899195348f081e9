/*
 * Holds service group definitions, one JSON document per action name, in three places: the
 * ServiceGroup table, a per-instance map of parsed ServiceGroupEntity objects, and shared
 * preferences, which keep a version number and the last write time. set() parses the given JSON
 * strings, replaces the map and the version at once, and rewrites the whole table on a pool
 * thread. get() serves lookups from the map and falls back to the table on a miss.
 * getCharacteristicMap and getServiceId answer for an action only when the given product id is
 * listed as supported. checkUpdate starts a ServiceGroupUpdateTask when the region and branch
 * allow it, and isOverTime tells whether the stored data is older than eight hours.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.CountryCodeUtil;
import cafebabe.SdkConfigHolder;
import cafebabe.ServiceGroupUpdateTask;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceGroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service group manager
 *
 */
public class ServiceGroupManager
{
    private static final String TAG = ServiceGroupManager.class.getSimpleName();

    private static final String TABLE_NAME = "ServiceGroup";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTION = "actionName";

    private static final String COLUMN_CONTENT = "content";

    private static final String[] COLUMNS = new String[] {COLUMN_ID, COLUMN_ACTION, COLUMN_CONTENT};

    private static final String KEY_SERVICE_GROUP = "ServiceGroup";

    private static final String SERVICE_GROUP_VERSION = "service_group_version";

    /**
     * 8 * 60 * 60 * 1000 = 28,800,000 ms; the product fits in an int before it is widened to long.
     */
    private static final long CONFIG_REFRESH_INTERVALS = 8 * 60 * 60 * 1000;//8小时

    /**
     * _id is generated and actionName is not unique, so there is one row per action only because
     * set() replaces all rows at once.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
        .append(" IF NOT EXISTS ").append(TABLE_NAME).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_ACTION).append(" NVARCHAR(40) not null,")
        .append(COLUMN_CONTENT).append(" text")
        .append(")").toString();

    /**
     * Created lazily by get() and replaced as a whole by set() and clear(); it is volatile so that
     * other threads see the new map reference.
     */
    private volatile ConcurrentHashMap<String, ServiceGroupEntity> mCache;

    private ServiceGroupManager()
    {

    }

    /**
     * Returns null when the row lacks a String content column; otherwise the stored JSON is parsed
     * into an entity.
     */
    private ServiceGroupEntity convertToTable(Map<String, Object> result)
    {
        if ((result == null) || (result.isEmpty()) || (!result.containsKey(COLUMN_CONTENT)))
        {
            return null;
        }

        Object value = result.get(COLUMN_CONTENT);
        if (!(value instanceof String))
        {
            return null;
        }

        return JsonUtil.parseObject((String)value, ServiceGroupEntity.class);
    }

    /**
     * Looks in the map first and queries the table only on a miss, caching what it finds. An
     * action with no row yields null and is queried again on the next call.
     */
    private ServiceGroupEntity get(String actionName)
    {
        if (mCache == null)
        {
            mCache = new ConcurrentHashMap<>();
        }
        ServiceGroupEntity serviceGroupEntity = mCache.get(actionName);
        if (serviceGroupEntity != null)
        {
            return serviceGroupEntity;
        }

        String[] args = new String[] {actionName};
        List<Map<String, Object>> contractsList =
            DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, "actionName = ? ", args);

        // If several rows share the action name, only the first one returned is used.
        serviceGroupEntity = convertToTable(CompatUtil.getFirstElement(contractsList));
        if (serviceGroupEntity != null)
        {
            mCache.put(actionName, serviceGroupEntity);
        }

        return mCache.get(actionName);
    }

    final SQLiteDatabase getDatabase()
    {
        SQLiteDatabase database = null;
        Context context = SdkConfigHolder.getAppContext();
        if (context == null)
        {
            Log.error(true, TAG, "BaseUtil get AppContext() is null.");
            return null;
        }

        try
        {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        }
        catch (SQLiteException exception)
        {
            Log.error(true, TAG, "Get database error.");
        }

        return database;
    }

    public static ServiceGroupManager getInstance()
    {
        return ServiceGroupServiceHolder.INSTANCE;
    }

    /**
     * 静态内部类持有单例
     */
    public static class ServiceGroupServiceHolder
    {
        private static final ServiceGroupManager INSTANCE = new ServiceGroupManager();

        private ServiceGroupServiceHolder()
        {
        }
    }

    /**
     * Outside the China region the callback gets code -1, a message and false, and no task starts.
     * When no service group branch is configured, the method returns without calling the callback.
     */
    public void checkUpdate(BaseCallback<Boolean> callback)
    {
        if (!CountryCodeUtil.isChinaRegion())
        {
            if (callback != null)
            {
                callback.onResult(-1, "country dont support", false);
            }
            Log.info(true, TAG, "country dont support service group");
            return;
        }

        if (TextUtils.isEmpty(SdkConfigHolder.getServiceGroupBranch()))
        {
            Log.info(true, TAG, "dont config service group");
            return;
        }

        ServiceGroupUpdateTask serviceGroupUpdateTask = new ServiceGroupUpdateTask(callback);
        serviceGroupUpdateTask.executeParallel();
    }

    /**
     * Clearing the version first makes getVersion() return the empty-string result of getInteger.
     * mCache is reset as well, so cached entities are no longer served after the table is cleared.
     */
    public void clear()
    {
        SharedPreferencesUtil.removeString(SERVICE_GROUP_VERSION);
        mCache = new ConcurrentHashMap<>();
        ThreadPoolUtil.execute(new Runnable()
        {
            @Override
            public void run()
            {
                DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
            }
        });
    }

    /**
     * Returns a new map of characteristic name to value built from every non-null action profile.
     * It returns an empty map when the action is unknown, has no profiles or does not list
     * productId. For profiles (switch, on) and (brightness, 50) the result holds switch=on and
     * brightness=50, and a repeated name keeps the later value.
     */
    public Map<String, Object> getCharacteristicMap(String actionName, String productId)
    {
        ServiceGroupEntity serviceGroupEntity = get(actionName);
        if (serviceGroupEntity == null)
        {
            return new ConcurrentHashMap<>();
        }

        List<ServiceGroupEntity.ActionProfile> profileList = serviceGroupEntity.getAction();
        if (profileList == null || profileList.isEmpty())
        {
            return new ConcurrentHashMap<>();
        }

        List<String> ids = serviceGroupEntity.getSupportDevices().getProductIds();
        if (ids == null || !ids.contains(productId))
        {
            return new ConcurrentHashMap<>();
        }

        Map<String, Object> characteristicMap = new ConcurrentHashMap<>();
        for (ServiceGroupEntity.ActionProfile profile : profileList)
        {
            if (profile == null)
            {
                continue;
            }

            // ConcurrentHashMap accepts no null keys or values, so each profile is expected to
            // carry both a characteristic name and a value.
            characteristicMap.put(profile.getCharacteristicName(), profile.getCharacteristicValue());
        }

        return characteristicMap;
    }

    /**
     * Uses only the first profile's service id; every failing check returns an empty string rather
     * than null.
     */
    public String getServiceId(String actionName, String productId)
    {
        ServiceGroupEntity serviceGroupEntity = get(actionName);
        if (serviceGroupEntity == null)
        {
            return "";
        }

        List<ServiceGroupEntity.ActionProfile> profileList = serviceGroupEntity.getAction();
        List<String> ids = serviceGroupEntity.getSupportDevices().getProductIds();
        if (ids == null || !ids.contains(productId) || profileList == null || profileList.isEmpty())
        {
            return "";
        }

        return profileList.get(0).getServiceId();
    }

    /**
     * The version is kept as a string in shared preferences and converted by
     * CompatUtil.getInteger.
     */
    public int getVersion()
    {
        return CompatUtil.getInteger(SharedPreferencesUtil.getString(SERVICE_GROUP_VERSION, ""));
    }

    /**
     * True when more than eight hours have passed since the last table write: a write nine hours
     * ago gives 32,400,000 > 28,800,000.
     */
    public boolean isOverTime()
    {
        Long lastTime = SharedPreferencesUtil.getLong(KEY_SERVICE_GROUP);
        Log.info(true, TAG, "lastTime: ", lastTime);
        return System.currentTimeMillis() - lastTime > CONFIG_REFRESH_INTERVALS;
    }

    /**
     * A null or empty list changes nothing, not even the version. Strings that do not parse are
     * skipped, and for a repeated action name the later string wins in both maps.
     */
    public void set(int version, List<String> serviceList)
    {
        if (serviceList == null || serviceList.isEmpty())
        {
            return;
        }

        // Final because the Runnable below reads it; it keeps the raw JSON that gets stored, while
        // the entity map serves reads.
        final ConcurrentHashMap<String, String> serviceGroupStringMap =
            new ConcurrentHashMap<>(serviceList.size());

        ConcurrentHashMap<String, ServiceGroupEntity> serviceGroupEntityMap =
            new ConcurrentHashMap<>(serviceList.size());

        for (String serviceStr : serviceList)
        {
            ServiceGroupEntity entity = JsonUtil.parseObject(serviceStr, ServiceGroupEntity.class);
            if (entity == null)
            {
                continue;
            }

            serviceGroupEntityMap.put(entity.getActionName(), entity);
            serviceGroupStringMap.put(entity.getActionName(), serviceStr);
        }

        // The version and the map change right away, before the table is rewritten, so reads see
        // the new data while the write is still pending.
        setVersion(version);
        mCache = serviceGroupEntityMap;

        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                List<ContentValues> valuesList = new ArrayList<>();

                for (Map.Entry<String, String> entry : serviceGroupStringMap.entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_ACTION, entry.getKey());
                    values.put(COLUMN_CONTENT, entry.getValue());

                    valuesList.add(values);
                }

                // A null where clause deletes every row before the insert, so the table ends up
                // holding exactly the actions from this call.
                DatabaseUtil.deleteAndInsert(getDatabase(), TABLE_NAME, valuesList, null, null);

                // The refresh time is stamped only after the write, so isOverTime stays true until
                // the background task has run.
                SharedPreferencesUtil.setLong(KEY_SERVICE_GROUP, System.currentTimeMillis());
            }
        });
    }

    /**
     * Stored as a string, the form that getVersion reads back.
     */
    public void setVersion(int version)
    {
        SharedPreferencesUtil.setString(SERVICE_GROUP_VERSION, String.valueOf(version));
    }
}
