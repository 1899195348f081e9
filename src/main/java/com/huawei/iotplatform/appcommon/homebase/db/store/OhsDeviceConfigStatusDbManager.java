/*
 * Keeps a per-NFC-tag device config status with an expiry time, in a static map and a SQLite
 * table, both keyed by CommonLibUtil.sha of the tag id. set() serializes the status to JSON, turns
 * a ttl in seconds into an absolute expiry time, puts the entry in the map at once and writes it
 * on a pool thread with the status encrypted. get() checks the map, falls back to a query and
 * decryption, and returns the parsed status only while the expiry time is later than now. clear()
 * empties the map right away and the table in the background.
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
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.OhsDeviceConfigStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OhsDeviceConfigStatusDbManager {
    static final String TAG = OhsDeviceConfigStatusDbManager.class.getSimpleName();

    private static final String TABLE_NAME = "OhsDeviceConfigStatusTable";

    private static final String COLUMN_NFC_TAG_ID = "nfcTagId";

    private static final String COLUMN_DEVICE_STATUS = "deviceStatus";

    private static final String COLUMN_TTL = "ttl";

    /**
     * Multiplier that turns seconds into milliseconds.
     */
    private static final int MIN_TIME = 1000;

    /**
     * Keyed by the hashed tag id and holding plaintext status JSON. Expired entries stay here
     * because get() does not remove them.
     */
    private static volatile ConcurrentHashMap<String, OhsDeviceConfigStatusTable> sCache =
        new ConcurrentHashMap<>();

    private static final String[] COLUMNS =
        new String[] {
            COLUMN_NFC_TAG_ID, COLUMN_DEVICE_STATUS, COLUMN_TTL
        };

    /**
     * The hashed tag id is the primary key, so there is one row per tag, and ttl holds an absolute
     * expiry time in milliseconds.
     */
    public static final String CREATE_TABLE_SQL =
        new StringBuilder(10)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append(COLUMN_NFC_TAG_ID)
            .append(" NVARCHAR(512) primary key not null,")
            .append(COLUMN_DEVICE_STATUS)
            .append(" NTEXT,")
            .append(COLUMN_TTL)
            .append(" long")
            .append(")")
            .toString();

    /**
     * Only static members are used, so no instances are made.
     */
    private OhsDeviceConfigStatusDbManager() {}

    /**
     * Decrypts the status read from the table. The ttl is taken only when the column value is a
     * Number; any other type leaves it at 0, which get() treats as expired.
     */
    private static OhsDeviceConfigStatusTable convertToTable(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        if (!map.containsKey(COLUMN_DEVICE_STATUS)) {
            return null;
        }
        OhsDeviceConfigStatusTable strategyTable = new OhsDeviceConfigStatusTable();
        Object id = map.get(COLUMN_NFC_TAG_ID);
        if (id instanceof String) {
            strategyTable.setNfcTagId((String) id);
        }
        Object configStatus = map.get(COLUMN_DEVICE_STATUS);
        if (configStatus instanceof String) {
            strategyTable.setDeviceStatus(AppCryptoHelper.decryptText((String) configStatus));
        }
        Object leaseTime = map.get(COLUMN_TTL);
        if (leaseTime instanceof Number) {
            strategyTable.setTtL(((Number) leaseTime).longValue());
        }
        return strategyTable;
    }

    /**
     * Returns null when there is no app context or opening throws SQLiteException. The result goes
     * to DatabaseUtil without a null check.
     */
    static SQLiteDatabase getDatabase() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "App context is null.");
            return null;
        }

        SQLiteDatabase database = null;
        try {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "Get database cause exception.");
        }
        return database;
    }

    // Entries are keyed by the SHA of the NFC tag id
    private static OhsDeviceConfigStatusTable loadFromDatabase(String nfcTagId) {
        // Callers pass the raw id; it is hashed once here and used both as the cache key and as
        // the query argument.
        String nfcTagIdSha = CommonLibUtil.sha(nfcTagId);
        if (!sCache.isEmpty()) {
            OhsDeviceConfigStatusTable cacheResult = sCache.get(nfcTagIdSha);
            if (cacheResult != null) {
                Log.info(TAG, "loadFromDatabase from cache, ttl = ", cacheResult.getTtL());
                return cacheResult;
            }
        }
        String[] columns = {nfcTagIdSha};
        List<Map<String, Object>> deviceStrategyData =
            DatabaseUtil.query(
                getDatabase(), TABLE_NAME, COLUMNS, COLUMN_NFC_TAG_ID + " = ? ", columns);
        if (deviceStrategyData == null || deviceStrategyData.isEmpty()) {
            Log.info(TAG, "the deviceStrategyDataBase is null");
            return null;
        }
        OhsDeviceConfigStatusTable strategyTable =
            convertToTable(CompatUtil.getFirstElement(deviceStrategyData));
        if (strategyTable != null) {
            // The key is the id column read back, which equals the hash just queried, so later
            // lookups hit the cache.
            sCache.put(strategyTable.getNfcTagId(), strategyTable);
        }

        return strategyTable;
    }

    /**
     * The expiry must be strictly later than now. For example, set at 1,000,000 ms with ttl 60
     * gives an expiry of 1,060,000: get at 1,059,999 returns the status, while get at 1,060,000
     * returns null.
     */
    public static OhsDeviceConfigStatus get(String nfcTagId) {
        OhsDeviceConfigStatusTable deviceFusData = loadFromDatabase(nfcTagId);
        if (deviceFusData != null) {
            long intervalTime = System.currentTimeMillis();
            if (deviceFusData.getTtL() > intervalTime) {
                Log.info(
                    TAG, "loadFromDatabase from cache, ttl = ", deviceFusData.getTtL());
                return JsonUtil.parseObject(
                    deviceFusData.getDeviceStatus(), OhsDeviceConfigStatus.class);
            }
        }
        return null;
    }

    /**
     * An empty id or a null status stores nothing. A ttl of zero or less gives an expiry at or
     * before now, so get() returns null right away. A ttl whose product with 1000 exceeds
     * Long.MAX_VALUE wraps to a negative expiry.
     */
    public static void set(
        String nfcTagId, OhsDeviceConfigStatus ohsDeviceConfigStatus, long ttl) {
        if (TextUtils.isEmpty(nfcTagId)) {
            Log.warn(true, TAG, "set nfc device status to db, nfcTagId is null.");
            return;
        }
        if (ohsDeviceConfigStatus == null) {
            Log.warn(true, TAG, "set nfc device status to db, ohsDeviceConfigStatus is null.");
            return;
        }
        OhsDeviceConfigStatusTable strategyTable = new OhsDeviceConfigStatusTable();
        strategyTable.setNfcTagId(CommonLibUtil.sha(nfcTagId));
        strategyTable.setDeviceStatus(JsonUtil.toJsonString(ohsDeviceConfigStatus));
        // ttl is given in seconds; stored as an absolute expiry time in milliseconds
        long overTime = System.currentTimeMillis() + ttl * MIN_TIME;

        strategyTable.setTtL(overTime);
        Log.info(
            true,
            TAG,
            "set nfcStrategy to db, overtime is ",
            strategyTable.getTtL());
        updateDatabase(strategyTable);
    }

    /**
     * The cache is updated before the background write, so get() sees the new value even if the
     * write later fails. Only the database copy is encrypted.
     */
    private static void updateDatabase(OhsDeviceConfigStatusTable table) {
        if (table == null) {
            Log.warn(
                true, TAG, "update configStatus to db, deviceFaConfigStatus is null.");
            return;
        }
        if (TextUtils.isEmpty(table.getNfcTagId()) || TextUtils.isEmpty(table.getDeviceStatus())) {
            Log.warn(true, TAG, "update configStatus to db, data is null.");
            return;
        }
        sCache.put(table.getNfcTagId(), table);
        ThreadPoolUtil.execute(
            () -> {
                ContentValues values = new ContentValues();
                values.put(COLUMN_NFC_TAG_ID, table.getNfcTagId());
                values.put(COLUMN_DEVICE_STATUS, AppCryptoHelper.encryptText(table.getDeviceStatus()));
                values.put(COLUMN_TTL, table.getTtL());
                List<ContentValues> contentValues = new ArrayList<>();
                contentValues.add(values);
                // Deletes and reinserts only the row for this hashed id. Fewer rows than supplied
                // counts as failure, and the cached entry is kept.
                long count =
                    DatabaseUtil.deleteAndInsert(getDatabase(), TABLE_NAME, contentValues,
                        COLUMN_NFC_TAG_ID + " = ? ", new String[] {table.getNfcTagId()});
                if (count < contentValues.size()) {
                    Log.warn(
                        true, TAG, "update configStatus db fail. count = ", count);
                    return;
                }
                Log.info(
                    true,
                    TAG,
                    "update configStatus data to db success, ttl = ",
                   table.getTtL());
            });
    }

    /**
     * The cache is emptied at once, but table rows remain until the pool task runs.
     */
    public static void clear() {
        if (sCache != null) {
            sCache.clear();
        }
        ThreadPoolUtil.execute(
            () -> {
                DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
            });
    }

    /**
     * One table row; the JSON names match the column names, and the status is held as plaintext
     * JSON.
     */
    public static class OhsDeviceConfigStatusTable {
        @JSONField(name = COLUMN_NFC_TAG_ID)
        private String mNfcTagId;

        @JSONField(name = COLUMN_DEVICE_STATUS)
        private String mDeviceStatus;

        /**
         * Holds an absolute expiry time in milliseconds, not a duration.
         */
        @JSONField(name = COLUMN_TTL)
        private long mTimeToLive;

        /**
         * Created only by the enclosing class.
         */
        private OhsDeviceConfigStatusTable() {}

        @JSONField(name = COLUMN_NFC_TAG_ID)
        public String getNfcTagId() {
            return mNfcTagId;
        }

        @JSONField(name = COLUMN_NFC_TAG_ID)
        public void setNfcTagId(String nfcTagId) {
            mNfcTagId = nfcTagId;
        }

        @JSONField(name = COLUMN_DEVICE_STATUS)
        public void setDeviceStatus(String deviceStatus) {
            mDeviceStatus = deviceStatus;
        }

        @JSONField(name = COLUMN_TTL)
        public long getTtL() {
            return mTimeToLive;
        }

        @JSONField(name = COLUMN_TTL)
        public void setTtL(long ttl) {
            this.mTimeToLive = ttl;
        }

        @JSONField(name = COLUMN_DEVICE_STATUS)
        public String getDeviceStatus() {
            return mDeviceStatus;
        }
    }
}
