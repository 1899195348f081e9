/*
 * Keeps one device control strategy per NFC tag, with an expiry time, in a SQLite table and in a
 * static in-memory map. set() hashes the tag id with CommonLibUtil.sha, serializes the strategy to
 * JSON and stamps an absolute expiry in milliseconds. It then puts the entry into the map at once
 * and writes the row on a ThreadPoolUtil thread, with the policy encrypted by AppCryptoHelper.
 * get() hashes the tag the same way, looks in the map and then in the table, decrypting the policy
 * on the way in, and parses it back only while its expiry lies in the future. clear() empties the
 * map and deletes every row in the background.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppCryptoHelper;
import cafebabe.SdkConfigHolder;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.OhsDeviceControlStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OhsDeviceControlStrategyDbManager
{

    /**
     * Milliseconds per second; together with SECOND_PER_MINUTE it turns the minutes passed to
     * set() into milliseconds.
     */
    private static final int MIN_TIME = 1000;

    private static final int SECOND_PER_MINUTE = 60;

    private static final String TABLE_NAME = "OhsDeviceControlStrategyTable";

    private static final String COLUMN_DEVICE_POLICY = "policy";

    private static final String COLUMN_TTL = "ttl";

    private static final String COLUMN_NFC_TAG_ID = "nfcTagId";

    private static final String[] COLUMN = new String[] {"nfcTagId", "policy", "ttl" };

    /**
     * The hashed tag id is the primary key, so the table holds at most one row per tag; ttl keeps
     * the absolute expiry in epoch milliseconds.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
        .append(" IF NOT EXISTS ").append(TABLE_NAME).append("(")
        .append(COLUMN_NFC_TAG_ID).append(" NVARCHAR(512) primary key not null,")
        .append(COLUMN_DEVICE_POLICY).append(" NTEXT,")
        .append(COLUMN_TTL).append(" long")
        .append(")")
        .toString();

    static final String TAG = OhsDeviceControlStrategyDbManager.class.getSimpleName();

    private OhsDeviceControlStrategyDbManager()
    {
    }

    /**
     * Keyed by the hashed tag id, not the raw one, and its values keep the decrypted policy JSON,
     * so a hit skips both the query and the decryption; loadFromDatabase, updateDatabase and clear
     * all share it.
     */
    private static volatile ConcurrentHashMap<String, OhsDeviceControlStrategyTable> sCache =
        new ConcurrentHashMap<String, OhsDeviceControlStrategyTable>();

    /**
     * The map is emptied before this returns, while the rows are deleted later on a pool thread.
     */
    public static void clear()
    {
        if (sCache != null)
        {
            sCache.clear();
        }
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
     * Builds an entry from one query row, and a row without a policy column gives null. The tag id
     * is copied as stored, which is already hashed, and the policy is decrypted here because only
     * the encrypted form is kept on disk.
     */
    private static OhsDeviceControlStrategyTable convertToTable(Map<String, Object> result)
    {
        if ((result == null) || (result.isEmpty()) || (!result.containsKey(COLUMN_DEVICE_POLICY)))
        {
            return null;
        }

        OhsDeviceControlStrategyTable dict = new OhsDeviceControlStrategyTable();
        Object value = result.get(COLUMN_NFC_TAG_ID);
        if (value instanceof String)
        {
            dict.setNfcTagId((String)value);
        }

        Object value1 = result.get(COLUMN_DEVICE_POLICY);
        if (value1 instanceof String)
        {
            dict.setPolicy(AppCryptoHelper.decryptText((String)value1));
        }

        Object value2 = result.get(COLUMN_TTL);
        // Any numeric ttl is copied as a long; a missing or non-numeric value leaves ttl at 0,
        // which get() treats as already expired.
        if (value2 instanceof Number)
        {
            dict.setTtL(((Number)value2).longValue());
        }

        return dict;
    }

    /**
     * Returns the stored strategy for a raw tag id, or null when nothing is stored or it has
     * expired. An expired entry is left in the map and the table until set() overwrites it.
     */
    public static OhsDeviceControlStrategy get(String nfcTagId)
    {
        OhsDeviceControlStrategyTable table = loadFromDatabase(nfcTagId);
        if (null != table)
        {
            long currentMill = System.currentTimeMillis();
            // The comparison is strict: with ttl 5000 and now 5000 the entry already counts as
            // expired and null is returned, while at now 4999 the policy is parsed.
            if (table.getTtL() > currentMill)
            {
                Log.info(true, TAG, "loadFromDatabase from cache, ttl = ", table.getTtL());

                return JsonUtil.parseObject(table.getPolicy(), OhsDeviceControlStrategy.class);
            }
        }

        return null;
    }

    /**
     * Returns null when no application context is set or when opening the database throws
     * SQLiteException; callers hand the result to DatabaseUtil as is.
     */
    static SQLiteDatabase getDatabase()
    {
        SQLiteDatabase database = null;
        Context context = SdkConfigHolder.getAppContext();
        if (context == null)
        {
            Log.warn(true, TAG, "get context is null");
            return null;
        }

        try
        {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        }
        catch (SQLiteException exception)
        {
            Log.error(true, TAG, "getDatabase cause exception");
        }

        return database;
    }

    /**
     * Hashes the tag first, since both the map and the table are keyed by the hash. A map hit
     * returns without touching the database; otherwise the first matching row is converted and
     * cached under its stored id, which equals that hash.
     */
    private static OhsDeviceControlStrategyTable loadFromDatabase(String nfcTagId)
    {
        String nfcTagIdSHa = CommonLibUtil.sha(nfcTagId);

        if (!sCache.isEmpty())
        {
            OhsDeviceControlStrategyTable ohsDeviceControlStrategyTable = sCache.get(nfcTagIdSHa);
            if (null != ohsDeviceControlStrategyTable)
            {
                Log.info(true, TAG, "loadFromDatabase from cache, ttl = ", ohsDeviceControlStrategyTable.getTtL());
                return ohsDeviceControlStrategyTable;
            }
        }

        String[] args = new String[] {nfcTagIdSHa };
        List<Map<String, Object>> strategyDataList =
            DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMN, "nfcTagId = ? ", args);

        // A miss is not cached, so every later call for an unknown tag queries the table again.
        if (strategyDataList == null || strategyDataList.isEmpty())
        {
            Log.info(TAG, "the strategyDataList is null");
            return null;
        }

        // The primary key allows at most one matching row, so taking the first one loses nothing.
        OhsDeviceControlStrategyTable strategyTable = convertToTable(CompatUtil.getFirstElement(strategyDataList));
        if (strategyTable != null)
        {
            sCache.put(strategyTable.getNfcTagId(), strategyTable);
        }

        return strategyTable;
    }

    /**
     * Stores a strategy for a raw tag id that expires overtime minutes from now. An empty tag id
     * or a null strategy is only logged, and nothing is stored.
     */
    public static void set(String nfcTagId, OhsDeviceControlStrategy deviceFaControlStrategy, long overtime)
    {
        if (TextUtils.isEmpty(nfcTagId))
        {
            Log.warn(true, TAG, "set nfcStrategy to db, nfcTagId is null.");
            return;
        }

        if (deviceFaControlStrategy == null)
        {
            Log.warn(true, TAG, "set nfcStrategy to db, deviceFaControlStrategy is null.");
            return;
        }

        OhsDeviceControlStrategyTable strategyTable = new OhsDeviceControlStrategyTable();
        strategyTable.setNfcTagId(CommonLibUtil.sha(nfcTagId));
        strategyTable.setPolicy(JsonUtil.toJsonString(deviceFaControlStrategy));

        // overtime is in minutes: 5 gives 5 * 60 * 1000 = 300,000 ms, so ttl lies five minutes
        // ahead; zero or a negative value makes the entry expired at once.
        long overtimeInMills = overtime * SECOND_PER_MINUTE * MIN_TIME;
        long receiveTime = System.currentTimeMillis();
        long ttl = receiveTime + overtimeInMills;
        Log.info(true, TAG, "set nfcStrategy to db, overtime is ", ttl);

        strategyTable.setTtL(ttl);

        updateDatabase(strategyTable);
    }

    /**
     * Rejects entries without a tag id or without policy text before anything is cached or
     * written.
     */
    private static void updateDatabase(final OhsDeviceControlStrategyTable ohsDeviceControlStrategyTable)
    {
        if (ohsDeviceControlStrategyTable == null)
        {
            Log.warn(true, TAG, "update nfcStrategy to db, ohsDeviceControlStrategyTable is null.");
            return;
        }

        if (TextUtils.isEmpty(ohsDeviceControlStrategyTable.getNfcTagId())
            || TextUtils.isEmpty(ohsDeviceControlStrategyTable.getPolicy()))
        {
            Log.warn(true, TAG, "update nfcStrategy to db, data is null.");
            return;
        }

        // The map is updated before the background write, so get() sees the new strategy at once
        // even though the row may not be on disk yet.
        sCache.put(ohsDeviceControlStrategyTable.getNfcTagId(), ohsDeviceControlStrategyTable);
        ThreadPoolUtil.execute(new Runnable()
        {
            @Override
            public void run()
            {
                ContentValues values = new ContentValues();
                values.put(COLUMN_NFC_TAG_ID, ohsDeviceControlStrategyTable.getNfcTagId());
                // Only the persisted copy is encrypted; the cached entry keeps the plain JSON that
                // get() parses.
                values.put(COLUMN_DEVICE_POLICY, AppCryptoHelper.encryptText(ohsDeviceControlStrategyTable.getPolicy()));
                values.put(COLUMN_TTL, ohsDeviceControlStrategyTable.getTtL());

                List<ContentValues> controlStrategiesList = new ArrayList<ContentValues>();
                controlStrategiesList.add(values);

                // Only the row of this tag is replaced, so the policies of other tags stay stored.
                long count = DatabaseUtil.deleteAndInsert(getDatabase(), TABLE_NAME, controlStrategiesList,
                    COLUMN_NFC_TAG_ID + " = ? ", new String[] {ohsDeviceControlStrategyTable.getNfcTagId()});
                // Exactly one row is inserted, so a count below 1 means the write did not take
                // effect.
                if (count < controlStrategiesList.size())
                {
                    Log.warn(true, TAG, "update fa control strategy db fail. count = ", count);
                }
                else
                {
                    Log.info(true, TAG, "update device manager strategy data to db success, ttl = ",
                        ohsDeviceControlStrategyTable.getTtL());
                }
            }
        });
    }

    /**
     * Holds one row: the hashed tag id, the policy JSON in plain text and the absolute expiry in
     * epoch milliseconds. Its constructor is private, so only the enclosing manager creates
     * entries, and the JSONField names match the column names.
     */
    public static class OhsDeviceControlStrategyTable
    {
        @JSONField(name = "nfcTagId")
        private String mNfcTagId;

        @JSONField(name = "policy")
        private String mPolicy;

        @JSONField(name = "ttl")
        private long mTtL;

        private OhsDeviceControlStrategyTable()
        {
        }

        @JSONField(name = "nfcTagId")
        public String getNfcTagId()
        {
            return mNfcTagId;
        }

        @JSONField(name = "policy")
        public String getPolicy()
        {
            return mPolicy;
        }

        @JSONField(name = "ttl")
        public long getTtL()
        {
            return mTtL;
        }

        @JSONField(name = "nfcTagId")
        public void setNfcTagId(String nfcTagId)
        {
            mNfcTagId = nfcTagId;
        }

        @JSONField(name = "policy")
        public void setPolicy(String policy)
        {
            mPolicy = policy;
        }

        @JSONField(name = "ttl")
        public void setTtL(long ttL)
        {
            mTtL = ttL;
        }
    }
}
